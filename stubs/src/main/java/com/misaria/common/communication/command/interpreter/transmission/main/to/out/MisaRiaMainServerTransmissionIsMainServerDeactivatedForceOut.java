// Stand-in for the MisaRia library (the maker's own, which cannot be had here): see README.
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;

public class MisaRiaMainServerTransmissionIsMainServerDeactivatedForceOut extends MisaRiaMainServerTransmissionBaseOutTO {

	private Boolean deactivatedForce;

	public Boolean getDeactivatedForce() {
		return deactivatedForce;
	}

	public void setDeactivatedForce(Boolean deactivatedForce) {
		this.deactivatedForce = deactivatedForce;
	}
}
