package com.misaria.tools.server.command.executor.runner.impl;

import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionGetMicroserviceConfigurationIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionIsMicroserviceAvailableOnPortIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionRemoveAllMicroservicesIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionRestartAllMicroservicesIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionServerQuitForceIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionStartAllNewMicroservicesIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionStopAllMicroservicesIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionStopForceAllMicroservicesIn;
import com.misaria.control.information.command.interpreter.transmission.main.MisaRiaMainServerTransmissionCommandInterpreterOperationType;
import com.misaria.tools.server.command.executor.forwarder.exceptions.ServerTransmissionCommandForwarderException;
import com.misaria.tools.server.command.executor.runnable.impl.SimpleMainServerRunnableImpl;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Collections;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * ServerTransmissionCommandForwarderImpl itself: its cache, and the commands and queries the runner does not use.
 */
class ForwarderJobsTest extends StandInMainServerTest {

	@Test
	void queriesAreAnsweredFromTheCacheUntilItIsCleared() throws Exception {
		// The first query fills the cache with an empty answer, so the "orders" distribution done
		// next stays invisible at the following check.
		assertEquals(names(), runner.getMicroservicesNames(mainServer));
		distribute("orders");
		assertEquals(names(), runner.getMicroservicesNames(mainServer));

		forwarder.clearCache(MisaRiaMainServerTransmissionCommandInterpreterOperationType.GET_MICROSERVICE_STATUS_MAP,
				new SimpleMainServerRunnableImpl("127.0.0.1", standIn.getPort() + 1, 1000, 1000));
		assertEquals(names(), runner.getMicroservicesNames(mainServer));
		forwarder.clearCache(MisaRiaMainServerTransmissionCommandInterpreterOperationType.GET_MICROSERVICE_STATUS_MAP, mainServer);
		assertEquals(names("orders"), runner.getMicroservicesNames(mainServer));

		distribute("invoices");
		// Clearing a different operation type leaves the status map cached, so "invoices" shows
		// only after the status map type is cleared for every server; the expected list is in
		// alphabetical order.
		forwarder.clearCache(MisaRiaMainServerTransmissionCommandInterpreterOperationType.GET_MAIN_SERVER_CONFIGURATION_AS_MAP);
		assertEquals(names("orders"), runner.getMicroservicesNames(mainServer));
		forwarder.clearCache(MisaRiaMainServerTransmissionCommandInterpreterOperationType.GET_MICROSERVICE_STATUS_MAP);
		assertEquals(names("invoices", "orders"), runner.getMicroservicesNames(mainServer));
	}

	@Test
	void microserviceConfigurationAndAvailabilityOnAPort() throws Exception {
		distribute("orders");
		runner.startMicroservices(mainServer, names("orders"));

		MisaRiaMainServerTransmissionGetMicroserviceConfigurationIn configuration = new MisaRiaMainServerTransmissionGetMicroserviceConfigurationIn();
		configuration.setMicroserviceName("orders");
		// The configuration comes back as text holding the database url of the distributed
		// "orders" configuration.
		assertTrue(forwarder.getMicroserviceConfiguration(mainServer, configuration).getConfiguration().contains("jdbc:h2:mem:orders"));
		MisaRiaMainServerTransmissionIsMicroserviceAvailableOnPortIn onPort = new MisaRiaMainServerTransmissionIsMicroserviceAvailableOnPortIn();
		onPort.setMicroserviceName("orders");
		onPort.setPort(standIn.getPort() + 100);
		assertTrue(forwarder.isMicroserviceAvailableOnPort(mainServer, onPort).getAvailable());
		onPort.setPort(standIn.getPort() + 101);
		assertFalse(forwarder.isMicroserviceAvailableOnPort(mainServer, onPort).getAvailable());
	}

	@Test
	void allMicroservicesAreStartedRestartedStoppedAndRemoved() throws Exception {
		distribute("orders", "invoices");

		// Starting all new then restarting all leaves both RUNNING; statuses().values() is
		// compared with the list that names() builds.
		forwarder.starAllNewtMicroservices(mainServer, new MisaRiaMainServerTransmissionStartAllNewMicroservicesIn());
		forwarder.restartAllMicroservices(mainServer, new MisaRiaMainServerTransmissionRestartAllMicroservicesIn());
		assertEquals(names("RUNNING", "RUNNING"), new ArrayList<>(statuses().values()));
		forwarder.stopAllMicroservices(mainServer, new MisaRiaMainServerTransmissionStopAllMicroservicesIn());
		assertEquals(names("STOP", "STOP"), new ArrayList<>(statuses().values()));
		// A normal stop has left nothing running, so stop force fails with this message, and
		// removing all then empties the status map.
		ServerTransmissionCommandForwarderException nothing = assertThrows(ServerTransmissionCommandForwarderException.class,
				() -> forwarder.stopForceAllMicroservices(mainServer, new MisaRiaMainServerTransmissionStopForceAllMicroservicesIn()));
		assertTrue(nothing.getMessage().contains("Nothing to stop force"), nothing.getMessage());
		forwarder.removeAllMicroservices(mainServer, new MisaRiaMainServerTransmissionRemoveAllMicroservicesIn());
		assertEquals(Collections.emptyMap(), statuses());
	}

	@Test
	void serverQuitForceIsRefusedWhileMicroservicesRun() throws Exception {
		distribute("orders");
		runner.startMicroservices(mainServer, names("orders"));

		ServerTransmissionCommandForwarderException running = assertThrows(ServerTransmissionCommandForwarderException.class,
				() -> forwarder.serverQuitForce(mainServer, new MisaRiaMainServerTransmissionServerQuitForceIn()));
		assertTrue(running.getCause().getMessage().contains("stop it before quitting"), running.getCause().getMessage());
		forwarder.stopForceAllMicroservices(mainServer, new MisaRiaMainServerTransmissionStopForceAllMicroservicesIn());
		forwarder.serverQuitForce(mainServer, new MisaRiaMainServerTransmissionServerQuitForceIn());
		standIn.awaitStop();
	}
}
