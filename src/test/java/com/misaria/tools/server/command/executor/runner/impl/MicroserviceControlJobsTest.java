package com.misaria.tools.server.command.executor.runner.impl;

import com.misaria.tools.server.command.executor.runner.exception.ServerCommandRunnerException;
import com.misaria.tools.server.command.executor.runner.exception.ServerCommandRunnerNotConnectedException;
import com.misaria.tools.server.command.executor.runner.pojo.MicroserviceRuntimeDetails;
import com.misaria.tools.server.command.executor.runner.pojo.attributes.types.ConfigurationAttribute;
import com.misaria.tools.server.command.executor.runner.pojo.attributes.types.RuntimeAttribute;
import org.junit.jupiter.api.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Distribution, lifecycle, activation and shutdown jobs of {@link ServerCommandRunnerImpl} against the stand-in Main Server.
 */
class MicroserviceControlJobsTest extends StandInMainServerTest {

	@Test
	void uploadMicroserviceDistributesAZipOfSeveralChunksReadyToStart() throws Exception {
		// After upload the microservice is DISTRIBUTED and flagged as distributed but not running;
		// its configuration attributes are read only once it has been started.
		runner.uploadMicroservice(mainServer, "orders", zip("orders", MICROSERVICE_CONFIGURATION));

		assertEquals(4, printed.size(), "start, two parts, finish over one socket: " + printed);
		MicroserviceRuntimeDetails details = runner.getMicroserviceRuntimeDetails(mainServer, "orders");
		assertEquals("DISTRIBUTED", details.getStatus().name());
		assertTrue(details.isDistributed());
		runner.startMicroservices(mainServer, names("orders"));
		assertEquals("jdbc:h2:mem:orders", runner.getMicroserviceConfigurationAttributes(mainServer, "orders").getAttribute(
				new ConfigurationAttribute("DATABASE:url")));
	}

	@Test
	void uploadMicroserviceReportsAMissingFileAndAFileThatIsNoZip() throws Exception {
		// A missing file and a file of plain text named .zip are both refused, and neither leaves
		// a microservice behind.
		ServerCommandRunnerException missing = assertThrows(ServerCommandRunnerException.class,
				() -> runner.uploadMicroservice(mainServer, "orders", new File(folder, "missing.zip")));
		assertTrue(missing.getMessage().contains("not found"), missing.getMessage());

		File notZip = new File(folder, "orders.zip");
		Files.write(notZip.toPath(), "not a zip".getBytes(StandardCharsets.UTF_8));
		ServerCommandRunnerException bad = assertThrows(ServerCommandRunnerException.class, () -> runner.uploadMicroservice(mainServer, "orders", notZip));
		assertTrue(messages(bad).contains("not a readable zip file"), messages(bad));
		assertEquals(Collections.emptyList(), runner.getMicroservicesNames(mainServer));
	}

	@Test
	void microservicesAreStartedStoppedRestartedAndRemovedByNames() throws Exception {
		// Three microservices are distributed so one can stay DISTRIBUTED throughout; statuses()
		// is compared as a map, so its order does not matter.
		distribute("orders", "invoices", "stock");

		runner.startMicroservices(mainServer, names("orders", "invoices"));
		assertEquals(states("RUNNING", "RUNNING", "DISTRIBUTED"), statuses());
		runner.stopMicroservices(mainServer, names("orders"));
		// Plain stop and stop force both leave STOP.
		runner.stopForceMicroservices(mainServer, names("invoices"));
		assertEquals(states("STOP", "STOP", "DISTRIBUTED"), statuses());
		// Removing "invoices" and "stock" leaves only the restarted "orders", still RUNNING.
		runner.startAndActivateMicroservices(mainServer, "orders");
		runner.restartMicroservices(mainServer, names("orders", "invoices"));
		runner.removeMicroservices(mainServer, names("invoices", "stock"));
		assertEquals(Collections.singletonMap("orders", "RUNNING"), statuses());

		// Stopping an unknown name fails and marks it "(unknown)" in the message.
		ServerCommandRunnerException unknown = assertThrows(ServerCommandRunnerException.class, () -> runner.stopMicroservices(mainServer, names("nope")));
		assertTrue(unknown.getMessage().contains("nope (unknown)"), unknown.getMessage());
	}

	/**
	 * Builds the expected name-to-status map for the three microservices of the lifecycle test.
	 */
	private static Map<String, String> states(String orders, String invoices, String stock) {
		Map<String, String> states = new TreeMap<>();
		states.put("orders", orders);
		states.put("invoices", invoices);
		states.put("stock", stock);
		return states;
	}

	@Test
	void microserviceActivationAndAvailability() throws Exception {
		distribute("orders");
		runner.startMicroservices(mainServer, names("orders"));
		// A freshly started microservice is neither deactivated nor unavailable.
		assertFalse(runner.isMicroserviceDeactivated(mainServer, "orders"));
		assertTrue(runner.isMicroserviceAvailable(mainServer, "orders"));

		// Deactivation also stops the microservice; the cache is cleared because the flags were
		// read just before.
		runner.deactivateMicroservice(mainServer, "orders");
		forwarder.clearCache();
		assertTrue(runner.isMicroserviceDeactivated(mainServer, "orders"));
		assertFalse(runner.isMicroserviceAvailable(mainServer, "orders"));
		assertEquals("STOP", statuses().get("orders"));

		runner.activateMicroservice(mainServer, "orders");
		forwarder.clearCache();
		assertFalse(runner.isMicroserviceDeactivated(mainServer, "orders"));
		assertEquals("STOP", statuses().get("orders"), "activating does not start it");
	}

	@Test
	void allLocalMicroservicesAreSetUnavailableAndAvailable() throws Exception {
		distribute("orders", "invoices");
		runner.startMicroservices(mainServer, names("orders", "invoices"));
		assertTrue(runner.getAllMicroservicesAvailable(mainServer));

		// Setting all unavailable puts running microservices into FREEZE; setting them available
		// again makes the availability query answer true.
		runner.setAllMicroservicesUnavailable(mainServer);
		forwarder.clearCache();
		assertFalse(runner.getAllMicroservicesAvailable(mainServer));
		assertEquals("FREEZE", statuses().get("invoices"));

		runner.setAllMicroservicesAvailable(mainServer);
		forwarder.clearCache();
		assertTrue(runner.getAllMicroservicesAvailable(mainServer));
	}

	@Test
	void mainServerActivationShowsInItsRuntimeStatus() throws Exception {
		// Status follows the activation state: ENABLED at first, DEACTIVATED after a plain
		// deactivation, DISABLED after a forced one, and ENABLED after forced activation.
		assertEquals("ENABLED", runner.getMainServerRuntimeAttributes(mainServer).getAttribute(RuntimeAttribute.STATUS));

		runner.deactivateMainServer(mainServer);
		forwarder.clearCache();
		assertTrue(runner.isMainServerDeactivated(mainServer));
		assertFalse(runner.isMainServerForceDeactivated(mainServer));
		assertEquals("DEACTIVATED", runner.getMainServerRuntimeAttributes(mainServer).getAttribute(RuntimeAttribute.STATUS));

		runner.deactivateForceMainServer(mainServer);
		forwarder.clearCache();
		assertTrue(runner.isMainServerForceDeactivated(mainServer));
		assertEquals("DISABLED", runner.getMainServerRuntimeAttributes(mainServer).getAttribute(RuntimeAttribute.STATUS));

		runner.activateForceMainServer(mainServer);
		forwarder.clearCache();
		assertEquals("ENABLED", runner.getMainServerRuntimeAttributes(mainServer).getAttribute(RuntimeAttribute.STATUS));
		// Plain deactivation is undone by plain activation.
		runner.deactivateMainServer(mainServer);
		runner.activateMainServer(mainServer);
		forwarder.clearCache();
		assertFalse(runner.isMainServerDeactivated(mainServer));
	}

	@Test
	void shutdownMainServerStopsItAndItIsThenUnavailable() throws Exception {
		distribute("orders");
		runner.startMicroservices(mainServer, names("orders"));

		// After shutdown, echo fails as not connected, while the runtime STATUS attribute reports
		// UNAVAILABLE instead of throwing.
		runner.shutdownMainServer(mainServer);
		standIn.awaitStop();
		assertThrows(ServerCommandRunnerNotConnectedException.class, () -> runner.echoServer(mainServer));
		assertEquals("UNAVAILABLE", runner.getMainServerRuntimeAttributes(mainServer).getAttribute(RuntimeAttribute.STATUS));
	}

	@Test
	void shutdownForceMainServerStopsItAtOnceWithMicroservicesRunning() throws Exception {
		distribute("orders");
		runner.startMicroservices(mainServer, names("orders"));

		runner.shutdownForceMainServer(mainServer);
		standIn.awaitStop();
		assertThrows(ServerCommandRunnerNotConnectedException.class, () -> runner.echoServer(mainServer));
	}

	@Test
	void anUnfinishedDistributionLocksItsMicroserviceUntilLocksAreReleased() throws Exception {
		File zip = zip("orders", MICROSERVICE_CONFIGURATION);
		// The interrupt flag makes this upload fail midway; Thread.interrupted() in the finally
		// clears the flag so later calls in the test are not interrupted.
		Thread.currentThread().interrupt();
		try {
			assertThrows(ServerCommandRunnerException.class, () -> runner.uploadMicroservice(mainServer, "orders", zip));
		}
		finally {
			Thread.interrupted();
		}

		// The unfinished distribution keeps its lock, so a new upload is refused naming
		// START_MICROSERVICE_DISTRIBUTION, and starting "orders" is refused as locked, until the
		// locks are released.
		ServerCommandRunnerException refused = assertThrows(ServerCommandRunnerException.class, () -> runner.uploadMicroservice(mainServer, "orders", zip));
		assertTrue(refused.getMessage().contains("START_MICROSERVICE_DISTRIBUTION"), refused.getMessage());
		ServerCommandRunnerException locked = assertThrows(ServerCommandRunnerException.class, () -> runner.startMicroservices(mainServer, names("orders")));
		assertTrue(locked.getMessage().contains("locked"), locked.getMessage());
		runner.releaseMainServerLocks(mainServer);
		runner.uploadMicroservice(mainServer, "orders", zip);
		assertEquals("DISTRIBUTED", statuses().get("orders"));
	}

	@Test
	void echoServerAnswers() throws Exception {
		// One echo produces exactly one printed entry.
		runner.echoServer(mainServer);
		assertEquals(1, printed.size());
	}
}
