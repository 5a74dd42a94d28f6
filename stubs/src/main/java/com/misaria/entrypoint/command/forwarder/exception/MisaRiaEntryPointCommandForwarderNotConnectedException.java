// Stand-in for the MisaRia library (the maker's own, which cannot be had here): see README.
package com.misaria.entrypoint.command.forwarder.exception;

public class MisaRiaEntryPointCommandForwarderNotConnectedException extends Exception {

	public MisaRiaEntryPointCommandForwarderNotConnectedException(String message) {
		super(message);
	}

	public MisaRiaEntryPointCommandForwarderNotConnectedException(String message, Throwable cause) {
		super(message, cause);
	}
}
