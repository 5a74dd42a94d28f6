/*
 * Immutable holder of one Main Server's address, transmission port and two timeouts, fixed at
 * construction and returned unchanged by the getters.
 */
package com.misaria.tools.server.command.executor.runnable.impl;

import com.misaria.tools.server.command.executor.runnable.interfaces.MainServerRunnable;

public class SimpleMainServerRunnableImpl implements MainServerRunnable {

	private final String address;
	/**
	 * Boxed, so it may be null, unlike the two timeouts.
	 */
	private final Integer transmissionPort;
	private final int connectionTimeout;
	private final int readTimeout;

	public SimpleMainServerRunnableImpl(String address, Integer transmissionPort, int connectionTimeout, int readTimeout) {
		this.address = address;
		this.transmissionPort = transmissionPort;
		this.connectionTimeout = connectionTimeout;
		this.readTimeout = readTimeout;
	}

	@Override
	public String getAddress() {
		return address;
	}

	@Override
	public Integer getTransmissionPort() {
		return transmissionPort;
	}

	@Override
	public int getConnectionTimeout() {
		return connectionTimeout;
	}

	@Override
	public int getReadTimeout() {
		return readTimeout;
	}

	@Override
	public String getHumanReadableId() {
		// Joins address and port with a colon, so "host" and 9000 give "host:9000"; a null port
		// appears as "null".
		return address + ":" + transmissionPort;
	}
}
