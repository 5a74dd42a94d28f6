// Stand-in for the MisaRia library (the maker's own, which cannot be had here): see README.
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;
import com.misaria.common.healthcheck.microservice.MisaRiaCommonMicroserviceHealthCheckStatusDetail;
import java.util.List;

public class MisaRiaMainServerTransmissionGetLocalMicroservicesInformationOut extends MisaRiaMainServerTransmissionBaseOutTO {

	private List<MisaRiaCommonMicroserviceHealthCheckStatusDetail> misaRiaCommonMicroserviceAvailableStatusDetailsList;

	public List<MisaRiaCommonMicroserviceHealthCheckStatusDetail> getMisaRiaCommonMicroserviceAvailableStatusDetailsList() {
		return misaRiaCommonMicroserviceAvailableStatusDetailsList;
	}

	public void setMisaRiaCommonMicroserviceAvailableStatusDetailsList(List<MisaRiaCommonMicroserviceHealthCheckStatusDetail> misaRiaCommonMicroserviceAvailableStatusDetailsList) {
		this.misaRiaCommonMicroserviceAvailableStatusDetailsList = misaRiaCommonMicroserviceAvailableStatusDetailsList;
	}
}
