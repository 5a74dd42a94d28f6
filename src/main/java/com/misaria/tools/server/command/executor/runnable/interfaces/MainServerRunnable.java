package com.misaria.tools.server.command.executor.runnable.interfaces;

/**
 * A Main Server to which commands are sent: the address and transmission port it listens on, and the timeouts to use.
 */
public interface MainServerRunnable {

	public String getAddress();

	public Integer getTransmissionPort();

	public int getConnectionTimeout();

	public int getReadTimeout();

	/**
	 * @return name of the Main Server to use in messages
	 */
	public String getHumanReadableId();
}
