// Stand-in for the MisaRia library (the maker's own, which cannot be had here): see README.
package com.misaria.common.communication.command.interpreter.transmission.main.to.in.base;

import java.io.Serializable;

public abstract class MisaRiaMainServerTransmissionBaseInTO implements Serializable {

	private boolean doOperation;

	public void setDoOperation(boolean doOperation) {
		this.doOperation = doOperation;
	}
}
