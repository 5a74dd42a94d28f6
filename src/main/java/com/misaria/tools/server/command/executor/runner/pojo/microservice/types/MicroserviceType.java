/*
 * Three kinds of microservice, with UNKNOWN as the fallback constant.
 */
package com.misaria.tools.server.command.executor.runner.pojo.microservice.types;

public enum MicroserviceType {
	BACKEND,
	WEB,
	UNKNOWN
}
