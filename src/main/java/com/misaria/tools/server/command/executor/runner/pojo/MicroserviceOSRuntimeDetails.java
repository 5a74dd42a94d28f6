/*
 * Holds one microservice's OS-process runtime detail as given to the constructor and returns that
 * same reference from its single getter, with no checks or conversion.
 */
package com.misaria.tools.server.command.executor.runner.pojo;

import com.misaria.common.microservice.runtime.MisaRiaCommonOSProcessAsMicroserviceRuntimeDetail;

public class MicroserviceOSRuntimeDetails {
	
	private MisaRiaCommonOSProcessAsMicroserviceRuntimeDetail runtimeDetails;
	
	public MicroserviceOSRuntimeDetails(MisaRiaCommonOSProcessAsMicroserviceRuntimeDetail runtimeDetails) {
		this.runtimeDetails = runtimeDetails;
	}

	public MisaRiaCommonOSProcessAsMicroserviceRuntimeDetail getRuntimeDetails() {
		return runtimeDetails;
	}

}
