// Stand-in for the MisaRia library (the maker's own, which cannot be had here): see README.
package com.misaria.entrypoint.command.forwarder.transmission.main;

import com.misaria.control.information.command.interpreter.transmission.main.MisaRiaMainServerTransmissionCommandInterpreterOperationType;
import com.misaria.entrypoint.command.forwarder.exception.MisaRiaEntryPointCommandForwarderException;
import com.misaria.entrypoint.command.forwarder.exception.MisaRiaEntryPointCommandForwarderNoPossibilityOfExecutionException;
import com.misaria.entrypoint.command.forwarder.exception.MisaRiaEntryPointCommandForwarderNotConnectedException;
import com.misaria.entrypoint.command.forwarder.function.MisaRiaAbstractCommandForwarderCallbackWithArgsOutputFunction;
import com.misaria.entrypoint.command.forwarder.function.MisaRiaAbstractCommandForwarderCallbackWithResultInputFunction;
import com.misaria.impl.util.communication.function.PrintStreamFunction;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;

/**
 * Sends commands to the transmission port of a Main Server: on one connection it writes the client name, then for each
 * command its operation type and input object (Java serialization), and reads back one object, the output object or an
 * entry point exception, which is thrown.
 */
public class MisaRiaMainServerTransmissionEntryPointCommandForwarder {

	public Object forwardCommand(	MisaRiaMainServerTransmissionCommandInterpreterOperationType operationType,
									Object input,
									String address,
									Integer port,
									int connectionTimeout,
									int readTimeout,
									String clientName,
									PrintStreamFunction printStream)
			throws MisaRiaEntryPointCommandForwarderException, MisaRiaEntryPointCommandForwarderNotConnectedException,
			MisaRiaEntryPointCommandForwarderNoPossibilityOfExecutionException {
		final Object[] result = new Object[1];
		forwardCommand(address, port, connectionTimeout, readTimeout, printStream, new MisaRiaAbstractCommandForwarderCallbackWithResultInputFunction(clientName) {
			private boolean sent;

			@Override
			public Object getNextObject() {
				Object next = sent ? null : input;
				sent = true;
				return next;
			}

			@Override
			public MisaRiaMainServerTransmissionCommandInterpreterOperationType getNextMisaRiaMainServerTransmissionCommandInterpreterOperationType() {
				return operationType;
			}
		}, new MisaRiaAbstractCommandForwarderCallbackWithArgsOutputFunction() {
			@Override
			public void setResultObject(Object resultObject) {
				result[0] = resultObject;
			}
		});
		return result[0];
	}

	public void forwardCommand(	String address,
								Integer port,
								int connectionTimeout,
								int readTimeout,
								PrintStreamFunction printStream,
								MisaRiaAbstractCommandForwarderCallbackWithResultInputFunction inputFunction,
								MisaRiaAbstractCommandForwarderCallbackWithArgsOutputFunction outputFunction)
			throws MisaRiaEntryPointCommandForwarderException, MisaRiaEntryPointCommandForwarderNotConnectedException,
			MisaRiaEntryPointCommandForwarderNoPossibilityOfExecutionException {
		Socket socket = new Socket();
		try {
			try {
				socket.connect(new InetSocketAddress(address, port), connectionTimeout);
			}
			catch (ConnectException | SocketTimeoutException e) {
				throw new MisaRiaEntryPointCommandForwarderNotConnectedException(address + ":" + port + ": " + e.getMessage(), e);
			}
			socket.setSoTimeout(readTimeout);
			ObjectOutputStream output = new ObjectOutputStream(socket.getOutputStream());
			output.writeObject(inputFunction.getClientName());
			ObjectInputStream input = null;
			Object next;
			while ((next = inputFunction.getNextObject()) != null) {
				MisaRiaMainServerTransmissionCommandInterpreterOperationType operationType = inputFunction.getNextMisaRiaMainServerTransmissionCommandInterpreterOperationType();
				printStream.println("-> " + address + ":" + port + " " + operationType);
				output.writeObject(operationType);
				output.writeObject(next);
				output.reset();
				output.flush();
				if (input == null) {
					input = new ObjectInputStream(socket.getInputStream());
				}
				Object answer = input.readObject();
				if (answer instanceof MisaRiaEntryPointCommandForwarderNoPossibilityOfExecutionException) {
					throw (MisaRiaEntryPointCommandForwarderNoPossibilityOfExecutionException)answer;
				}
				if (answer instanceof MisaRiaEntryPointCommandForwarderException) {
					throw (MisaRiaEntryPointCommandForwarderException)answer;
				}
				outputFunction.setResultObject(answer);
			}
		}
		catch (IOException | ClassNotFoundException e) {
			throw new MisaRiaEntryPointCommandForwarderException(address + ":" + port + ": " + e, e);
		}
		finally {
			try {
				socket.close();
			}
			catch (IOException ignore) {
			}
		}
	}
}
