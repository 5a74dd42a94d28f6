// Stand-in for the MisaRia library (the maker's own, which cannot be had here): see README.
package com.misaria.common.enums.entrypoint;

public enum MisaRiaCommonEntryPointType {
	TRANSMISSION,
	INFORMATION,
	JLRMC,
	QUEUE
}
