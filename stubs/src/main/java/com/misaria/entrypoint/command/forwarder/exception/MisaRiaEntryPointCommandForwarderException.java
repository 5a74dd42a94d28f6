// Stand-in for the MisaRia library (the maker's own, which cannot be had here): see README.
package com.misaria.entrypoint.command.forwarder.exception;

public class MisaRiaEntryPointCommandForwarderException extends Exception {

	public MisaRiaEntryPointCommandForwarderException(String message) {
		super(message);
	}

	public MisaRiaEntryPointCommandForwarderException(String message, Throwable cause) {
		super(message, cause);
	}
}
