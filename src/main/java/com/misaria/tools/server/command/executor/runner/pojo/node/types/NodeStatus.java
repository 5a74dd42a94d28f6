/*
 * Five states a node can report, as plain enum constants.
 */
package com.misaria.tools.server.command.executor.runner.pojo.node.types;

public enum NodeStatus {
	ENABLED,
	DEACTIVATED,
	DISABLED,
	UNKNOWN,
	UNAVAILABLE
}
