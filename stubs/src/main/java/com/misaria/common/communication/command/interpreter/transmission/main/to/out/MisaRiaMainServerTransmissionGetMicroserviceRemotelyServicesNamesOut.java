// Stand-in for the MisaRia library (the maker's own, which cannot be had here): see README.
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;
import java.util.List;

public class MisaRiaMainServerTransmissionGetMicroserviceRemotelyServicesNamesOut extends MisaRiaMainServerTransmissionBaseOutTO {

	private List<String> microserviceRemotelyServicesNames;

	public List<String> getMicroserviceRemotelyServicesNames() {
		return microserviceRemotelyServicesNames;
	}

	public void setMicroserviceRemotelyServicesNames(List<String> microserviceRemotelyServicesNames) {
		this.microserviceRemotelyServicesNames = microserviceRemotelyServicesNames;
	}
}
