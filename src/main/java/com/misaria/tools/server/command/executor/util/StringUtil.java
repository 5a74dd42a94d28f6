package com.misaria.tools.server.command.executor.util;

import com.misaria.tools.server.command.executor.runner.pojo.MicroserviceRuntimeDetails;

public final class StringUtil {

	private StringUtil() {
	}

	/**
	 * @return status of the microservice, and whether it has been distributed and waits to be started
	 */
	public static String microserviceStatusAsStringFromRuntimeDetails(MicroserviceRuntimeDetails microserviceRuntimeDetails) {
		String status = String.valueOf(microserviceRuntimeDetails.getStatus());
		return Boolean.TRUE.equals(microserviceRuntimeDetails.isDistributed()) ? status + " (ready to start)" : status;
	}
}
