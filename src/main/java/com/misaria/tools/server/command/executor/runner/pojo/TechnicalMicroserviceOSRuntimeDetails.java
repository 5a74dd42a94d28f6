/*
 * Holds one technical microservice's OS-process runtime detail exactly as passed to the
 * constructor and returns that reference from its only getter, with no checks.
 */
package com.misaria.tools.server.command.executor.runner.pojo;

import com.misaria.common.technical.runtime.MisaRiaCommonOSProcessAsTechnicalRuntimeDetail;

public class TechnicalMicroserviceOSRuntimeDetails {
	
	private MisaRiaCommonOSProcessAsTechnicalRuntimeDetail runtimeDetails;
	
	public TechnicalMicroserviceOSRuntimeDetails(MisaRiaCommonOSProcessAsTechnicalRuntimeDetail runtimeDetails) {
		this.runtimeDetails = runtimeDetails;
	}

	public MisaRiaCommonOSProcessAsTechnicalRuntimeDetail getRuntimeDetails() {
		return runtimeDetails;
	}

}
