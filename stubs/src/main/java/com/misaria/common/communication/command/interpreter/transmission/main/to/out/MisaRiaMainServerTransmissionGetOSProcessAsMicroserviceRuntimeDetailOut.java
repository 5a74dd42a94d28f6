// Stand-in for the MisaRia library (the maker's own, which cannot be had here): see README.
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;
import com.misaria.common.microservice.runtime.MisaRiaCommonOSProcessAsMicroserviceRuntimeDetail;

public class MisaRiaMainServerTransmissionGetOSProcessAsMicroserviceRuntimeDetailOut extends MisaRiaMainServerTransmissionBaseOutTO {

	private MisaRiaCommonOSProcessAsMicroserviceRuntimeDetail misaRiaCommonOSProcessAsMicroserviceRuntimeDetails;

	public MisaRiaCommonOSProcessAsMicroserviceRuntimeDetail getMisaRiaCommonOSProcessAsMicroserviceRuntimeDetails() {
		return misaRiaCommonOSProcessAsMicroserviceRuntimeDetails;
	}

	public void setMisaRiaCommonOSProcessAsMicroserviceRuntimeDetails(MisaRiaCommonOSProcessAsMicroserviceRuntimeDetail misaRiaCommonOSProcessAsMicroserviceRuntimeDetails) {
		this.misaRiaCommonOSProcessAsMicroserviceRuntimeDetails = misaRiaCommonOSProcessAsMicroserviceRuntimeDetails;
	}
}
