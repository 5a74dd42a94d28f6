// Stand-in for the MisaRia library (the maker's own, which cannot be had here): see README.
package com.misaria.common.various;

import java.io.Serializable;

public class MisaRiaMainServerAsPeerStateDetails implements Serializable {

	private final boolean connected;

	public MisaRiaMainServerAsPeerStateDetails(boolean connected) {
		this.connected = connected;
	}

	public boolean getConnected() {
		return connected;
	}
}
