// Stand-in for the MisaRia library (the maker's own, which cannot be had here): see README.
package com.misaria.common.communication.command.interpreter.transmission.main.to.out.base;

import com.misaria.common.microservice.operation.MisaRiaCommonOperationOnMicroserviceSummary;
import com.misaria.common.technical.operation.MisaRiaCommonOperationOnTechnicalSummary;

import java.io.Serializable;

public abstract class MisaRiaMainServerTransmissionBaseOutTO implements Serializable {

	private MisaRiaCommonOperationOnMicroserviceSummary misaRiaCommonOperationOnMicroserviceSummary;

	private MisaRiaCommonOperationOnTechnicalSummary misaRiaCommonOperationOnTechnicalSummary;

	public MisaRiaCommonOperationOnMicroserviceSummary getMisaRiaCommonOperationOnMicroserviceSummary() {
		return misaRiaCommonOperationOnMicroserviceSummary;
	}

	public void setMisaRiaCommonOperationOnMicroserviceSummary(MisaRiaCommonOperationOnMicroserviceSummary misaRiaCommonOperationOnMicroserviceSummary) {
		this.misaRiaCommonOperationOnMicroserviceSummary = misaRiaCommonOperationOnMicroserviceSummary;
	}

	public MisaRiaCommonOperationOnTechnicalSummary getMisaRiaCommonOperationOnTechnicalSummary() {
		return misaRiaCommonOperationOnTechnicalSummary;
	}

	public void setMisaRiaCommonOperationOnTechnicalSummary(MisaRiaCommonOperationOnTechnicalSummary misaRiaCommonOperationOnTechnicalSummary) {
		this.misaRiaCommonOperationOnTechnicalSummary = misaRiaCommonOperationOnTechnicalSummary;
	}
}
