// Stand-in for the MisaRia library (the maker's own, which cannot be had here): see README.
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;
import com.misaria.common.healthcheck.main.MisaRiaCommonMainServerHealthCheckStatusDetail;

public class MisaRiaMainServerTransmissionGetMainServerInformationOut extends MisaRiaMainServerTransmissionBaseOutTO {

	private MisaRiaCommonMainServerHealthCheckStatusDetail misaRiaCommonMainServerAvailableStatusDetails;

	public MisaRiaCommonMainServerHealthCheckStatusDetail getMisaRiaCommonMainServerAvailableStatusDetails() {
		return misaRiaCommonMainServerAvailableStatusDetails;
	}

	public void setMisaRiaCommonMainServerAvailableStatusDetails(MisaRiaCommonMainServerHealthCheckStatusDetail misaRiaCommonMainServerAvailableStatusDetails) {
		this.misaRiaCommonMainServerAvailableStatusDetails = misaRiaCommonMainServerAvailableStatusDetails;
	}
}
