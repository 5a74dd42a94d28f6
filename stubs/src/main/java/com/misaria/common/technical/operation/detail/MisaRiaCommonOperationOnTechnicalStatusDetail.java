// Stand-in for the MisaRia library (the maker's own, which cannot be had here): see README.
package com.misaria.common.technical.operation.detail;

import java.io.Serializable;

public class MisaRiaCommonOperationOnTechnicalStatusDetail implements Serializable {

	private final boolean executedCorrectly;

	private final String throwableAsString;

	private final String errorMessage;

	public MisaRiaCommonOperationOnTechnicalStatusDetail(boolean executedCorrectly, String throwableAsString, String errorMessage) {
		this.executedCorrectly = executedCorrectly;
		this.throwableAsString = throwableAsString;
		this.errorMessage = errorMessage;
	}

	public boolean getExecutedCorrectly() {
		return executedCorrectly;
	}

	public String getThrowableAsString() {
		return throwableAsString;
	}

	public String getErrorMessage() {
		return errorMessage;
	}
}
