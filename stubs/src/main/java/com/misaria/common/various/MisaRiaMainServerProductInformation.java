// Stand-in for the MisaRia library (the maker's own, which cannot be had here): see README.
package com.misaria.common.various;

import java.io.Serializable;

public class MisaRiaMainServerProductInformation implements Serializable {

	private final String name;

	private final String version;

	public MisaRiaMainServerProductInformation(String name, String version) {
		this.name = name;
		this.version = version;
	}

	public String getName() {
		return name;
	}

	public String getVersion() {
		return version;
	}
}
