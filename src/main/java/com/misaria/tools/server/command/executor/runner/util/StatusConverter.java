/*
 * Maps a state detail's state string onto the matching status constant.
 */
package com.misaria.tools.server.command.executor.runner.util;

import com.misaria.common.microservice.information.MisaRiaCommonMicroserviceStateDetail;
import com.misaria.tools.server.command.executor.runner.pojo.microservice.types.MicroserviceStatus;

public final class StatusConverter {

	private StatusConverter() {
	}

	public static MicroserviceStatus convertMicroserviceStatus(MisaRiaCommonMicroserviceStateDetail stateDetail) {
		// The string must match a constant name exactly, e.g. "RUNNING"; any other text throws
		// IllegalArgumentException.
		return MicroserviceStatus.valueOf(stateDetail.getState());
	}
}
