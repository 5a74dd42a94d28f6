/*
 * Checked exception whose only constructor needs both a message and the wrapped cause.
 */
package com.misaria.tools.server.command.executor.forwarder.exceptions;

public class ServerTransmissionCommandForwarderNotConnectedException extends Exception {

	public ServerTransmissionCommandForwarderNotConnectedException(String message, Throwable cause) {
		super(message, cause);
	}
}
