// Stand-in for the MisaRia library (the maker's own, which cannot be had here): see README.
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;

public class MisaRiaMainServerTransmissionGetTechnicalProcessNamesOut extends MisaRiaMainServerTransmissionBaseOutTO {

	private String[] technicalProcessNames;

	public String[] getTechnicalProcessNames() {
		return technicalProcessNames;
	}

	public void setTechnicalProcessNames(String[] technicalProcessNames) {
		this.technicalProcessNames = technicalProcessNames;
	}
}
