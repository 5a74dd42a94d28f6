// Stand-in for the MisaRia library (the maker's own, which cannot be had here): see README.
package com.misaria.common.balancer.configuration;

import java.io.Serializable;

public class MisaRiaCommonBalancerConnectionToServerConfiguration implements Serializable {

	private final String microserviceName;

	private final String ip;

	private final Integer port;

	public MisaRiaCommonBalancerConnectionToServerConfiguration(String microserviceName, String ip, Integer port) {
		this.microserviceName = microserviceName;
		this.ip = ip;
		this.port = port;
	}

	public String getMicroserviceName() {
		return microserviceName;
	}

	public String getIp() {
		return ip;
	}

	public Integer getPort() {
		return port;
	}
}
