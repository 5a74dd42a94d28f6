/*
 * Groups four separately supplied facts about a microservice: its status, whether it is
 * distributed, its type and the common state detail. All are set once in the constructor and read
 * back unchanged. isDistributed returns a boxed Boolean, so it can be null.
 */
package com.misaria.tools.server.command.executor.runner.pojo;

import com.misaria.common.microservice.information.MisaRiaCommonMicroserviceStateDetail;
import com.misaria.tools.server.command.executor.runner.pojo.microservice.types.MicroserviceStatus;
import com.misaria.tools.server.command.executor.runner.pojo.microservice.types.MicroserviceType;

public class MicroserviceRuntimeDetails {
	
	private MicroserviceStatus status;
	private Boolean distributed;
	private MicroserviceType type;
	private MisaRiaCommonMicroserviceStateDetail runtimeStatus;
	
	public MicroserviceRuntimeDetails(
			MicroserviceStatus status, 
			Boolean distributed, 
			MicroserviceType type, 
			MisaRiaCommonMicroserviceStateDetail runtimeStatus) {
		this.status = status;
		this.distributed = distributed;
		this.type = type;
		this.runtimeStatus = runtimeStatus;
	}

	public MicroserviceStatus getStatus() {
		return status;
	}

	public Boolean isDistributed() {
		return distributed;
	}

	public MicroserviceType getType() {
		return type;
	}

	public MisaRiaCommonMicroserviceStateDetail getRuntimeStatus() {
		return runtimeStatus;
	}

}
