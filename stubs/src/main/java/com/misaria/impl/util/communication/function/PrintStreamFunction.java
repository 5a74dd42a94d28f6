// Stand-in for the MisaRia library (the maker's own, which cannot be had here): see README.
package com.misaria.impl.util.communication.function;

/**
 * Where the transport prints what it does, one line at a time.
 */
public interface PrintStreamFunction {

	public void println(String line);
}
