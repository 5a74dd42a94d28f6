package com.misaria.tools.server.command.executor.runner.util;

import com.misaria.common.microservice.information.MisaRiaCommonMicroserviceStateDetail;
import com.misaria.tools.server.command.executor.runner.pojo.microservice.types.MicroserviceType;

public final class TypeConverter {

	private TypeConverter() {
	}

	/**
	 * @return type of the microservice, UNKNOWN while its configuration has not been read (before its first start)
	 */
	public static MicroserviceType convertMicroserviceType(MisaRiaCommonMicroserviceStateDetail stateDetail) {
		return stateDetail.getType() == null ? MicroserviceType.UNKNOWN : MicroserviceType.valueOf(stateDetail.getType());
	}
}
