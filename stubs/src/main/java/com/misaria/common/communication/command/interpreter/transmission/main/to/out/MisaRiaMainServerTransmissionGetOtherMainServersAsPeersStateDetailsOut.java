// Stand-in for the MisaRia library (the maker's own, which cannot be had here): see README.
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;
import com.misaria.common.various.MisaRiaMainServerAsPeerStateDetails;
import com.misaria.common.various.MisaRiaMainServerInZoneConfiguration;
import java.util.Map;

public class MisaRiaMainServerTransmissionGetOtherMainServersAsPeersStateDetailsOut extends MisaRiaMainServerTransmissionBaseOutTO {

	private Map<MisaRiaMainServerInZoneConfiguration, MisaRiaMainServerAsPeerStateDetails> stateAndConfigurationMap;

	public Map<MisaRiaMainServerInZoneConfiguration, MisaRiaMainServerAsPeerStateDetails> getStateAndConfigurationMap() {
		return stateAndConfigurationMap;
	}

	public void setStateAndConfigurationMap(Map<MisaRiaMainServerInZoneConfiguration, MisaRiaMainServerAsPeerStateDetails> stateAndConfigurationMap) {
		this.stateAndConfigurationMap = stateAndConfigurationMap;
	}
}
