// Stand-in for the MisaRia library (the maker's own, which cannot be had here): see README.
package com.misaria.impl.util.constants;

public final class MisaRiaConstants {

	//Size of one part of a zip file sent in a microservice distribution
	public static final Integer ZIP_FILE_CHUNK_SIZE = 64 * 1024;

	private MisaRiaConstants() {
	}
}
