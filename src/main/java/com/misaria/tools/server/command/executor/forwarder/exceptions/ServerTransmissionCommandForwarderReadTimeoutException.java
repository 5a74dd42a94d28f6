/*
 * Checked exception that can only be built from a message and a cause.
 */
package com.misaria.tools.server.command.executor.forwarder.exceptions;

public class ServerTransmissionCommandForwarderReadTimeoutException extends Exception {

	public ServerTransmissionCommandForwarderReadTimeoutException(String message, Throwable cause) {
		super(message, cause);
	}
}
