// Stand-in for the MisaRia library (the maker's own, which cannot be had here): see README.
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;
import com.misaria.common.various.MisaRiaMainServerProductInformation;

public class MisaRiaMainServerTransmissionGetProductInformationOut extends MisaRiaMainServerTransmissionBaseOutTO {

	private MisaRiaMainServerProductInformation misaRiaMainServerProductInformation;

	public MisaRiaMainServerProductInformation getMisaRiaMainServerProductInformation() {
		return misaRiaMainServerProductInformation;
	}

	public void setMisaRiaMainServerProductInformation(MisaRiaMainServerProductInformation misaRiaMainServerProductInformation) {
		this.misaRiaMainServerProductInformation = misaRiaMainServerProductInformation;
	}
}
