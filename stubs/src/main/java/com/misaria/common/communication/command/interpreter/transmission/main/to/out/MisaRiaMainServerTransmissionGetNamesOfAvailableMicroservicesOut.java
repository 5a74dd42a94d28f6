// Stand-in for the MisaRia library (the maker's own, which cannot be had here): see README.
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;
import java.util.List;

public class MisaRiaMainServerTransmissionGetNamesOfAvailableMicroservicesOut extends MisaRiaMainServerTransmissionBaseOutTO {

	private List<String> availableMicroservicesList;

	public List<String> getAvailableMicroservicesList() {
		return availableMicroservicesList;
	}

	public void setAvailableMicroservicesList(List<String> availableMicroservicesList) {
		this.availableMicroservicesList = availableMicroservicesList;
	}
}
