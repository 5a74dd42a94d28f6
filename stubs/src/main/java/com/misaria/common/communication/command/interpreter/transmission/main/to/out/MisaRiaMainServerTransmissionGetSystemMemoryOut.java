// Stand-in for the MisaRia library (the maker's own, which cannot be had here): see README.
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;
import com.misaria.common.enums.memory.MisaRiaMemoryType;
import java.util.Map;

public class MisaRiaMainServerTransmissionGetSystemMemoryOut extends MisaRiaMainServerTransmissionBaseOutTO {

	private Map<MisaRiaMemoryType, Long> misaRiaMemoryTypeLongEnumMap;

	public Map<MisaRiaMemoryType, Long> getMisaRiaMemoryTypeLongEnumMap() {
		return misaRiaMemoryTypeLongEnumMap;
	}

	public void setMisaRiaMemoryTypeLongEnumMap(Map<MisaRiaMemoryType, Long> misaRiaMemoryTypeLongEnumMap) {
		this.misaRiaMemoryTypeLongEnumMap = misaRiaMemoryTypeLongEnumMap;
	}
}
