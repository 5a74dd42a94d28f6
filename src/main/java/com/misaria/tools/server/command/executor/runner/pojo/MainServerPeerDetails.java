/*
 * Holds the address details of one peer main server: its zone, name, IP and four port numbers. All
 * are set once in the constructor, and the class exposes them only through getters.
 */
package com.misaria.tools.server.command.executor.runner.pojo;

/**
 * Main Server peer details.
 */
public class MainServerPeerDetails {
	
	private String zoneName;
	private String name;
	private String ip;
	/**
	 * The ports are boxed Integers, so a caller may leave any of them null; no range check is made
	 * here.
	 */
	private Integer jlrmcPort;
	private Integer queuePort;
	private Integer transmissionPort;
	private Integer informationPort;
	
	public MainServerPeerDetails(
			String zoneName, 
			String name, 
			String ip, 
			Integer jlrmcPort,
			Integer queuePort,
			Integer transmissionPort, 
			Integer informationPort) {
		this.zoneName = zoneName;
		this.name = name;
		this.ip = ip;
		this.jlrmcPort = jlrmcPort;
		this.queuePort = queuePort;
		this.transmissionPort = transmissionPort;
		this.informationPort = informationPort;
	}
	
	public String getZoneName() {
		return zoneName;
	}
	
	public String getName() {
		return name;
	}
	
	public String getIp() {
		return ip;
	}
	
	public Integer getJlrmcPort() {
		return jlrmcPort;
	}
	
	public Integer getQueuePort() {
		return queuePort;
	}
	
	public Integer getTransmissionPort() {
		return transmissionPort;
	}
	
	public Integer getInformationPort() {
		return informationPort;
	}
	
}
