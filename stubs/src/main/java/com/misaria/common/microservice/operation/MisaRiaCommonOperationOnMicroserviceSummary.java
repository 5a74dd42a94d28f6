// Stand-in for the MisaRia library (the maker's own, which cannot be had here): see README.
package com.misaria.common.microservice.operation;

import java.io.Serializable;

public class MisaRiaCommonOperationOnMicroserviceSummary implements Serializable {

	private final boolean error;

	private final String throwableAsString;

	private final boolean empty;

	private final String emptyReason;

	public MisaRiaCommonOperationOnMicroserviceSummary(boolean error, String throwableAsString, boolean empty, String emptyReason) {
		this.error = error;
		this.throwableAsString = throwableAsString;
		this.empty = empty;
		this.emptyReason = emptyReason;
	}

	public boolean getError() {
		return error;
	}

	public String getThrowableAsString() {
		return throwableAsString;
	}

	public boolean getEmpty() {
		return empty;
	}

	public String getEmptyReason() {
		return emptyReason;
	}
}
