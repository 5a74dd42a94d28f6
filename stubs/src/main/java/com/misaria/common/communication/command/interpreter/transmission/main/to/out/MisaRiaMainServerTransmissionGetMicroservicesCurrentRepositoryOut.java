// Stand-in for the MisaRia library (the maker's own, which cannot be had here): see README.
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.balancer.configuration.MisaRiaCommonBalancerConnectionToServerConfiguration;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;
import java.util.LinkedList;
import java.util.Map;

public class MisaRiaMainServerTransmissionGetMicroservicesCurrentRepositoryOut extends MisaRiaMainServerTransmissionBaseOutTO {

	private Map<String, LinkedList<MisaRiaCommonBalancerConnectionToServerConfiguration>> misaRiaCommonMicroserviceRepositoryConnectionDetailsMap;

	public Map<String, LinkedList<MisaRiaCommonBalancerConnectionToServerConfiguration>> getMisaRiaCommonMicroserviceRepositoryConnectionDetailsMap() {
		return misaRiaCommonMicroserviceRepositoryConnectionDetailsMap;
	}

	public void setMisaRiaCommonMicroserviceRepositoryConnectionDetailsMap(Map<String, LinkedList<MisaRiaCommonBalancerConnectionToServerConfiguration>> misaRiaCommonMicroserviceRepositoryConnectionDetailsMap) {
		this.misaRiaCommonMicroserviceRepositoryConnectionDetailsMap = misaRiaCommonMicroserviceRepositoryConnectionDetailsMap;
	}
}
