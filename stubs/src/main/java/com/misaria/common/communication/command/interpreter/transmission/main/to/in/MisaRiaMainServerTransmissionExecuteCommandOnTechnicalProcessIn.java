// Stand-in for the MisaRia library (the maker's own, which cannot be had here): see README.
package com.misaria.common.communication.command.interpreter.transmission.main.to.in;

import com.misaria.common.communication.command.interpreter.transmission.main.to.in.base.MisaRiaMainServerTransmissionBaseInTO;

public class MisaRiaMainServerTransmissionExecuteCommandOnTechnicalProcessIn extends MisaRiaMainServerTransmissionBaseInTO {

	private String technicalProcessName;

	private String command;

	public String getTechnicalProcessName() {
		return technicalProcessName;
	}

	public void setTechnicalProcessName(String technicalProcessName) {
		this.technicalProcessName = technicalProcessName;
	}

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}
}
