/*
 * Unchecked exception with only a message, so callers need not declare it.
 */
package com.misaria.tools.server.command.executor.runner.exception;

public class ServerCommandRunnerInterruptedException extends RuntimeException {

	public ServerCommandRunnerInterruptedException(String message) {
		super(message);
	}
}
