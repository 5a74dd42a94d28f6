// Stand-in for the MisaRia library (the maker's own, which cannot be had here): see README.
package com.misaria.common.communication.command.interpreter.transmission.main.to.in;

import com.misaria.common.communication.command.interpreter.transmission.main.to.in.base.MisaRiaMainServerTransmissionBaseInTO;

public class MisaRiaMainServerTransmissionGetMicroserviceConfigurationIn extends MisaRiaMainServerTransmissionBaseInTO {

	private String microserviceName;

	public String getMicroserviceName() {
		return microserviceName;
	}

	public void setMicroserviceName(String microserviceName) {
		this.microserviceName = microserviceName;
	}
}
