// Stand-in for the MisaRia library (the maker's own, which cannot be had here): see README.
package com.misaria.common.microservice.information;

import java.io.Serializable;

public class MisaRiaCommonMicroserviceStateDetail implements Serializable {

	private final String state;

	private final Boolean activated;

	private final Boolean available;

	private final Boolean readyToStartAfterDistributionProcess;

	private final String type;

	public MisaRiaCommonMicroserviceStateDetail(String state, Boolean activated, Boolean available, Boolean readyToStartAfterDistributionProcess, String type) {
		this.state = state;
		this.activated = activated;
		this.available = available;
		this.readyToStartAfterDistributionProcess = readyToStartAfterDistributionProcess;
		this.type = type;
	}

	public String getState() {
		return state;
	}

	public Boolean getActivated() {
		return activated;
	}

	public Boolean getAvailable() {
		return available;
	}

	public Boolean getReadyToStartAfterDistributionProcess() {
		return readyToStartAfterDistributionProcess;
	}

	public String getType() {
		return type;
	}
}
