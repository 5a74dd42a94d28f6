// Stand-in for the MisaRia library (the maker's own, which cannot be had here): see README.
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;
import com.misaria.common.configuration.technical.MisaRiaTechnicalConfiguration;

public class MisaRiaMainServerTransmissionGetTechnicalProcessConfigurationOut extends MisaRiaMainServerTransmissionBaseOutTO {

	private MisaRiaTechnicalConfiguration misaRiaTechnicalConfiguration;

	public MisaRiaTechnicalConfiguration getMisaRiaTechnicalConfiguration() {
		return misaRiaTechnicalConfiguration;
	}

	public void setMisaRiaTechnicalConfiguration(MisaRiaTechnicalConfiguration misaRiaTechnicalConfiguration) {
		this.misaRiaTechnicalConfiguration = misaRiaTechnicalConfiguration;
	}
}
