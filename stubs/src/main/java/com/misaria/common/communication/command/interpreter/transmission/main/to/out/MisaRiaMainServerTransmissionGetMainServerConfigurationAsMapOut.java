// Stand-in for the MisaRia library (the maker's own, which cannot be had here): see README.
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;
import java.util.Map;

public class MisaRiaMainServerTransmissionGetMainServerConfigurationAsMapOut extends MisaRiaMainServerTransmissionBaseOutTO {

	private Map<String, Object> configurationMap;

	public Map<String, Object> getConfigurationMap() {
		return configurationMap;
	}

	public void setConfigurationMap(Map<String, Object> configurationMap) {
		this.configurationMap = configurationMap;
	}
}
