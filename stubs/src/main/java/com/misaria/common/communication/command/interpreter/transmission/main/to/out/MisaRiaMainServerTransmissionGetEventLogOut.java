// Stand-in for the MisaRia library (the maker's own, which cannot be had here): see README.
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;
import com.misaria.common.eventlog.entry.MisaRiaCommonEventLogEntry;
import java.util.Map;

public class MisaRiaMainServerTransmissionGetEventLogOut extends MisaRiaMainServerTransmissionBaseOutTO {

	private Map<String, MisaRiaCommonEventLogEntry> eventLogMap;

	public Map<String, MisaRiaCommonEventLogEntry> getEventLogMap() {
		return eventLogMap;
	}

	public void setEventLogMap(Map<String, MisaRiaCommonEventLogEntry> eventLogMap) {
		this.eventLogMap = eventLogMap;
	}
}
