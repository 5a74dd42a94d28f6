// Stand-in for the MisaRia library (the maker's own, which cannot be had here): see README.
package com.misaria.common.communication.command.interpreter.transmission.main.to.in;

import com.misaria.common.communication.command.interpreter.transmission.main.to.in.base.MisaRiaMainServerTransmissionBaseInTO;
import java.util.Map;

public class MisaRiaMainServerTransmissionSetMicroserviceConfigurationAsMapIn extends MisaRiaMainServerTransmissionBaseInTO {

	private String microserviceName;

	private Map<String, Object> configurationMap;

	public String getMicroserviceName() {
		return microserviceName;
	}

	public void setMicroserviceName(String microserviceName) {
		this.microserviceName = microserviceName;
	}

	public Map<String, Object> getConfigurationMap() {
		return configurationMap;
	}

	public void setConfigurationMap(Map<String, Object> configurationMap) {
		this.configurationMap = configurationMap;
	}
}
