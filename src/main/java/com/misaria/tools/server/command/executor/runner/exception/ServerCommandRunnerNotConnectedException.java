/*
 * Checked exception that always needs both a message and a cause.
 */
package com.misaria.tools.server.command.executor.runner.exception;

public class ServerCommandRunnerNotConnectedException extends Exception {

	public ServerCommandRunnerNotConnectedException(String message, Throwable cause) {
		super(message, cause);
	}
}
