// Stand-in for the MisaRia library (the maker's own, which cannot be had here): see README.
package com.misaria.entrypoint.command.forwarder.exception;

public class MisaRiaEntryPointCommandForwarderNoPossibilityOfExecutionException extends Exception {

	public MisaRiaEntryPointCommandForwarderNoPossibilityOfExecutionException(String message) {
		super(message);
	}

	public MisaRiaEntryPointCommandForwarderNoPossibilityOfExecutionException(String message, Throwable cause) {
		super(message, cause);
	}
}
