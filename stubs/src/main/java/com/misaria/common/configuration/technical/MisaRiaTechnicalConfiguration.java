// Stand-in for the MisaRia library (the maker's own, which cannot be had here): see README.
package com.misaria.common.configuration.technical;

import java.io.Serializable;
import java.util.Map;

public class MisaRiaTechnicalConfiguration implements Serializable {

	private final String name;

	private final Map<String, Object> operationMap;

	public MisaRiaTechnicalConfiguration(String name, Map<String, Object> operationMap) {
		this.name = name;
		this.operationMap = operationMap;
	}

	public String getName() {
		return name;
	}

	public Map<String, Object> getOperationMap() {
		return operationMap;
	}
}
