// Stand-in for the MisaRia library (the maker's own, which cannot be had here): see README.
package com.misaria.entrypoint.command.forwarder.function;

import com.misaria.control.information.command.interpreter.transmission.main.MisaRiaMainServerTransmissionCommandInterpreterOperationType;

/**
 * Supplies the commands of a group sent over one connection: the next input object (null ends the group) and its operation type.
 */
public abstract class MisaRiaAbstractCommandForwarderCallbackWithResultInputFunction {

	private final String clientName;

	public MisaRiaAbstractCommandForwarderCallbackWithResultInputFunction(String clientName) {
		this.clientName = clientName;
	}

	public String getClientName() {
		return clientName;
	}

	public abstract Object getNextObject();

	public abstract MisaRiaMainServerTransmissionCommandInterpreterOperationType getNextMisaRiaMainServerTransmissionCommandInterpreterOperationType();
}
