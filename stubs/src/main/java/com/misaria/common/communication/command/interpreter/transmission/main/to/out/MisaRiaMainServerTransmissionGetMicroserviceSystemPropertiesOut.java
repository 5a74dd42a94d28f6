// Stand-in for the MisaRia library (the maker's own, which cannot be had here): see README.
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;
import java.util.Properties;

public class MisaRiaMainServerTransmissionGetMicroserviceSystemPropertiesOut extends MisaRiaMainServerTransmissionBaseOutTO {

	private Properties microserviceSystemProperties;

	public Properties getMicroserviceSystemProperties() {
		return microserviceSystemProperties;
	}

	public void setMicroserviceSystemProperties(Properties microserviceSystemProperties) {
		this.microserviceSystemProperties = microserviceSystemProperties;
	}
}
