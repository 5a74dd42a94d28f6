// Stand-in for the MisaRia library (the maker's own, which cannot be had here): see README.
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;
import com.misaria.common.technical.runtime.MisaRiaCommonOSProcessAsTechnicalRuntimeDetail;
import java.util.Map;

public class MisaRiaMainServerTransmissionGetOSProcessAsTechnicalRuntimeDetailMapOut extends MisaRiaMainServerTransmissionBaseOutTO {

	private Map<String, MisaRiaCommonOSProcessAsTechnicalRuntimeDetail> misaRiaCommonOSProcessAsTechnicalRuntimeDetailMap;

	public Map<String, MisaRiaCommonOSProcessAsTechnicalRuntimeDetail> getMisaRiaCommonOSProcessAsTechnicalRuntimeDetailMap() {
		return misaRiaCommonOSProcessAsTechnicalRuntimeDetailMap;
	}

	public void setMisaRiaCommonOSProcessAsTechnicalRuntimeDetailMap(Map<String, MisaRiaCommonOSProcessAsTechnicalRuntimeDetail> misaRiaCommonOSProcessAsTechnicalRuntimeDetailMap) {
		this.misaRiaCommonOSProcessAsTechnicalRuntimeDetailMap = misaRiaCommonOSProcessAsTechnicalRuntimeDetailMap;
	}
}
