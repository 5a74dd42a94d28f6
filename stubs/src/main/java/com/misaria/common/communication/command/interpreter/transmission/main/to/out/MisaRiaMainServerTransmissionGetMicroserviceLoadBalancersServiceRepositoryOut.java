// Stand-in for the MisaRia library (the maker's own, which cannot be had here): see README.
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.balancer.configuration.MisaRiaCommonBalancerConnectionToServerConfiguration;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;
import java.util.LinkedList;
import java.util.Map;

public class MisaRiaMainServerTransmissionGetMicroserviceLoadBalancersServiceRepositoryOut extends MisaRiaMainServerTransmissionBaseOutTO {

	private Map<String, Map<String, LinkedList<MisaRiaCommonBalancerConnectionToServerConfiguration>>> repositoryMap;

	public Map<String, Map<String, LinkedList<MisaRiaCommonBalancerConnectionToServerConfiguration>>> getRepositoryMap() {
		return repositoryMap;
	}

	public void setRepositoryMap(Map<String, Map<String, LinkedList<MisaRiaCommonBalancerConnectionToServerConfiguration>>> repositoryMap) {
		this.repositoryMap = repositoryMap;
	}
}
