// Stand-in for the MisaRia library (the maker's own, which cannot be had here): see README.
package com.misaria.entrypoint.command.forwarder.function;

/**
 * Receives the answer to each command of a group sent over one connection.
 */
public abstract class MisaRiaAbstractCommandForwarderCallbackWithArgsOutputFunction {

	public abstract void setResultObject(Object resultObject);
}
