// Stand-in for the MisaRia library (the maker's own, which cannot be had here): see README.
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;
import com.misaria.common.microservice.information.MisaRiaCommonMicroserviceStateDetail;
import java.util.Map;

public class MisaRiaMainServerTransmissionGetMicroservicesStatusMapOut extends MisaRiaMainServerTransmissionBaseOutTO {

	private Map<String, MisaRiaCommonMicroserviceStateDetail> misaRiaCommonProcessStatusMap;

	public Map<String, MisaRiaCommonMicroserviceStateDetail> getMisaRiaCommonProcessStatusMap() {
		return misaRiaCommonProcessStatusMap;
	}

	public void setMisaRiaCommonProcessStatusMap(Map<String, MisaRiaCommonMicroserviceStateDetail> misaRiaCommonProcessStatusMap) {
		this.misaRiaCommonProcessStatusMap = misaRiaCommonProcessStatusMap;
	}
}
