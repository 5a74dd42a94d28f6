// Stand-in for the MisaRia library (the maker's own, which cannot be had here): see README.
package com.misaria.common.communication.command.interpreter.transmission.main.to.in;

import com.misaria.common.communication.command.interpreter.transmission.main.to.in.base.MisaRiaMainServerTransmissionBaseInTO;

public class MisaRiaMainServerTransmissionSavePartZipFileForMicroserviceDistributionIn extends MisaRiaMainServerTransmissionBaseInTO {

	private String sessionId;

	private String microserviceName;

	private int partNumber;

	private byte[] partBytes;

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getMicroserviceName() {
		return microserviceName;
	}

	public void setMicroserviceName(String microserviceName) {
		this.microserviceName = microserviceName;
	}

	public int getPartNumber() {
		return partNumber;
	}

	public void setPartNumber(int partNumber) {
		this.partNumber = partNumber;
	}

	public byte[] getPartBytes() {
		return partBytes;
	}

	public void setPartBytes(byte[] partBytes) {
		this.partBytes = partBytes;
	}
}
