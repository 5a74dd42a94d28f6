/*
 * Checked exception carrying a message, optionally with the cause it wraps.
 */
package com.misaria.tools.server.command.executor.runner.exception;

public class ServerCommandRunnerException extends Exception {

	public ServerCommandRunnerException(String message) {
		super(message);
	}

	public ServerCommandRunnerException(String message, Throwable cause) {
		super(message, cause);
	}
}
