// Stand-in for the MisaRia library (the maker's own, which cannot be had here): see README.
package com.misaria.common.technical.runtime;

import java.io.Serializable;

public class MisaRiaCommonOSProcessAsTechnicalRuntimeDetail implements Serializable {

	private final String name;

	private final String processId;

	private final String lastCommand;

	public MisaRiaCommonOSProcessAsTechnicalRuntimeDetail(String name, String processId, String lastCommand) {
		this.name = name;
		this.processId = processId;
		this.lastCommand = lastCommand;
	}

	public String getName() {
		return name;
	}

	public String getProcessId() {
		return processId;
	}

	public String getLastCommand() {
		return lastCommand;
	}
}
