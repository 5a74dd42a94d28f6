// Stand-in for the MisaRia library (the maker's own, which cannot be had here): see README.
package com.misaria.common.eventlog.entry;

import java.io.Serializable;
import java.util.Date;

public class MisaRiaCommonEventLogEntry implements Serializable {

	private final String id;

	private final Date time;

	private final String operation;

	private final String clientName;

	private final String description;

	public MisaRiaCommonEventLogEntry(String id, Date time, String operation, String clientName, String description) {
		this.id = id;
		this.time = time;
		this.operation = operation;
		this.clientName = clientName;
		this.description = description;
	}

	public String getId() {
		return id;
	}

	public Date getTime() {
		return time;
	}

	public String getOperation() {
		return operation;
	}

	public String getClientName() {
		return clientName;
	}

	public String getDescription() {
		return description;
	}
}
