/*
 * Checked exception with a message and, through the second constructor, an optional cause.
 */
package com.misaria.tools.server.command.executor.forwarder.exceptions;

public class ServerTransmissionCommandForwarderException extends Exception {

	public ServerTransmissionCommandForwarderException(String message) {
		super(message);
	}

	public ServerTransmissionCommandForwarderException(String message, Throwable cause) {
		super(message, cause);
	}
}
