// Stand-in for the MisaRia library (the maker's own, which cannot be had here): see README.
package com.misaria.common.technical.operation;

import com.misaria.common.technical.operation.detail.MisaRiaCommonOperationOnTechnicalStatusDetail;
import java.io.Serializable;
import java.util.List;

public class MisaRiaCommonOperationOnTechnicalSummary implements Serializable {

	private final boolean error;

	private final String throwableAsString;

	private final boolean empty;

	private final String emptyReason;

	private final List<MisaRiaCommonOperationOnTechnicalStatusDetail> misaRiaCommonOperationOnTechnicalStatusDetailsList;

	public MisaRiaCommonOperationOnTechnicalSummary(boolean error, String throwableAsString, boolean empty, String emptyReason, List<MisaRiaCommonOperationOnTechnicalStatusDetail> misaRiaCommonOperationOnTechnicalStatusDetailsList) {
		this.error = error;
		this.throwableAsString = throwableAsString;
		this.empty = empty;
		this.emptyReason = emptyReason;
		this.misaRiaCommonOperationOnTechnicalStatusDetailsList = misaRiaCommonOperationOnTechnicalStatusDetailsList;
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

	public List<MisaRiaCommonOperationOnTechnicalStatusDetail> getMisaRiaCommonOperationOnTechnicalStatusDetailsList() {
		return misaRiaCommonOperationOnTechnicalStatusDetailsList;
	}
}
