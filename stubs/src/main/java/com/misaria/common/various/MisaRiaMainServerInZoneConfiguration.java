// Stand-in for the MisaRia library (the maker's own, which cannot be had here): see README.
package com.misaria.common.various;

import java.io.Serializable;

public class MisaRiaMainServerInZoneConfiguration implements Serializable {

	private final String name;

	private final String ip;

	private final Integer transmissionPort;

	public MisaRiaMainServerInZoneConfiguration(String name, String ip, Integer transmissionPort) {
		this.name = name;
		this.ip = ip;
		this.transmissionPort = transmissionPort;
	}

	public String getName() {
		return name;
	}

	public String getIp() {
		return ip;
	}

	public Integer getTransmissionPort() {
		return transmissionPort;
	}
}
