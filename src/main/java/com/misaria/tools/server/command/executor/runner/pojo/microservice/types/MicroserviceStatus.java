/*
 * Four lifecycle states of a microservice, as plain enum constants.
 */
package com.misaria.tools.server.command.executor.runner.pojo.microservice.types;

public enum MicroserviceStatus {
	DISTRIBUTED,
	RUNNING,
	FREEZE,
	STOP
}
