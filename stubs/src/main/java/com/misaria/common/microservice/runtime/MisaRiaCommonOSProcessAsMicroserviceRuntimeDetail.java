// Stand-in for the MisaRia library (the maker's own, which cannot be had here): see README.
package com.misaria.common.microservice.runtime;

import java.io.Serializable;

public class MisaRiaCommonOSProcessAsMicroserviceRuntimeDetail implements Serializable {

	private final String processId;

	private final Integer servicePort;

	public MisaRiaCommonOSProcessAsMicroserviceRuntimeDetail(String processId, Integer servicePort) {
		this.processId = processId;
		this.servicePort = servicePort;
	}

	public String getProcessId() {
		return processId;
	}

	public Integer getServicePort() {
		return servicePort;
	}
}
