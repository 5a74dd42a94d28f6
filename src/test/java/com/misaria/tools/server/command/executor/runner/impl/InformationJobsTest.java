package com.misaria.tools.server.command.executor.runner.impl;

import com.misaria.common.balancer.configuration.MisaRiaCommonBalancerConnectionToServerConfiguration;
import com.misaria.common.eventlog.entry.MisaRiaCommonEventLogEntry;
import com.misaria.common.various.MisaRiaMainServerAsPeerStateDetails;
import com.misaria.common.various.MisaRiaMainServerInZoneConfiguration;
import com.misaria.common.various.MisaRiaMainServerProductInformation;
import com.misaria.server.main.MisaRiaMainServerStandIn;
import com.misaria.tools.server.command.executor.runner.exception.ServerCommandRunnerException;
import com.misaria.tools.server.command.executor.runner.pojo.MainServerLocalRuntimeDetails;
import com.misaria.tools.server.command.executor.runner.pojo.MainServerMemoryDetails;
import com.misaria.tools.server.command.executor.runner.pojo.MainServerPeerDetails;
import com.misaria.tools.server.command.executor.runner.pojo.MicroserviceLocalRuntimeDetails;
import com.misaria.tools.server.command.executor.runner.pojo.MicroserviceOSRuntimeDetails;
import com.misaria.tools.server.command.executor.runner.pojo.MicroserviceRuntimeDetails;
import com.misaria.tools.server.command.executor.runner.pojo.attributes.Attributes;
import com.misaria.tools.server.command.executor.runner.pojo.attributes.types.Attribute;
import com.misaria.tools.server.command.executor.runner.pojo.attributes.types.ConfigurationAttribute;
import com.misaria.tools.server.command.executor.runner.pojo.attributes.types.JavaPropertyAttribute;
import com.misaria.tools.server.command.executor.runner.pojo.attributes.types.RuntimeAttribute;
import org.junit.jupiter.api.Test;

import java.lang.management.ManagementFactory;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Information, configuration, technical-process, attribute and event-log jobs of {@link ServerCommandRunnerImpl} against the stand-in.
 */
class InformationJobsTest extends StandInMainServerTest {

	/**
	 * Distributes "orders" and starts it, the setup for tests that need one running microservice.
	 */
	private void startOrders() throws Exception {
		distribute("orders");
		runner.startMicroservices(mainServer, names("orders"));
	}

	@Test
	@SuppressWarnings("unchecked")
	void mainServerConfigurationIsReadAndReplaced() throws Exception {
		assertEquals("main-server-1", runner.getMainServerName(mainServer));
		assertEquals("zone-1", runner.getMainServerZone(mainServer));
		// Configuration attributes look up nested values by colon path, here the ip key inside
		// MAIN_SERVER.
		assertEquals("127.0.0.1", runner.getMainServerConfigurationAttributes(mainServer).getAttribute(new ConfigurationAttribute("MAIN_SERVER:ip")));

		// The configuration comes back as a nested map that can be edited in place and sent back
		// whole; the zone name read above is cached, hence the clearCache before reading it again.
		Map<String, Object> configuration = runner.getMainServerConfiguration(mainServer);
		((Map<String, Object>) configuration.get("ZONE")).put("name", "zone-9");
		runner.setMainServerConfiguration(mainServer, configuration);
		forwarder.clearCache();
		assertEquals("zone-9", runner.getMainServerZone(mainServer));
	}

	@Test
	@SuppressWarnings("unchecked")
	void microserviceConfigurationIsKeptAcrossARestart() throws Exception {
		startOrders();
		// The DATABASE url is edited in the returned map, saved, and must survive a restart; the
		// whole map read afterwards must equal the edited one.
		Map<String, Object> configuration = runner.getMicroserviceConfiguration(mainServer, "orders");
		((Map<String, Object>) configuration.get("DATABASE")).put("url", "jdbc:h2:mem:orders2");

		runner.setMicroserviceConfiguration(mainServer, "orders", configuration);
		runner.restartMicroservices(mainServer, names("orders"));
		forwarder.clearCache();
		assertEquals("jdbc:h2:mem:orders2", runner.getMicroserviceConfigurationAttributes(mainServer, "orders").getAttribute(new ConfigurationAttribute("DATABASE:url")));
		assertEquals(configuration, runner.getMicroserviceConfiguration(mainServer, "orders"));
	}

	@Test
	@SuppressWarnings("unchecked")
	void peersAreListedWithTheZoneEachOneGivesAndTheirState() throws Exception {
		Map<String, Object> peerConfiguration = loadConfiguration();
		((Map<String, Object>) peerConfiguration.get("MAIN_SERVER")).put("name", "main-server-2");
		((Map<String, Object>) peerConfiguration.get("ZONE")).put("name", "zone-2");
		MisaRiaMainServerStandIn peer = startStandIn(peerConfiguration);
		// Binding port 0 takes a free port, and closing the socket leaves nothing listening there,
		// giving a peer that cannot be reached.
		int closedPort;
		try (ServerSocket socket = new ServerSocket(0)) {
			closedPort = socket.getLocalPort();
		}
		Map<String, Object> nodePeers = new HashMap<>();
		// NODE_PEERS lists this server itself, the live peer and the unreachable one, each by ip
		// and transmission port.
		nodePeers.put("main-server-1", peerMap(standIn.getPort()));
		nodePeers.put("main-server-2", peerMap(peer.getPort()));
		nodePeers.put("main-server-3", peerMap(closedPort));
		Map<String, Object> configuration = runner.getMainServerConfiguration(mainServer);
		configuration.put("NODE_PEERS", nodePeers);
		runner.setMainServerConfiguration(mainServer, configuration);
		forwarder.clearCache();
		try {
			Map<String, String> zones = new HashMap<>();
			for (MainServerPeerDetails details : runner.getMainServerPeers(mainServer)) {
				zones.put(details.getName(), details.getZoneName());
			}
			Map<String, String> expected = new HashMap<>();
			expected.put("main-server-1", "zone-1");
			expected.put("main-server-2", "zone-2");
			// Each zone comes from the peer itself, so the unreachable peer has none and is shown
			// as "-".
			expected.put("main-server-3", "-");
			assertEquals(expected, zones);

			Map<String, Boolean> connected = new HashMap<>();
			for (Map.Entry<MisaRiaMainServerInZoneConfiguration, MisaRiaMainServerAsPeerStateDetails> entry
					: runner.getMainServerPeersStatusDetailsWithoutSelf(mainServer).entrySet()) {
				connected.put(entry.getKey().getName(), entry.getValue().getConnected());
			}
			Map<String, Boolean> expectedConnected = new HashMap<>();
			expectedConnected.put("main-server-2", true);
			expectedConnected.put("main-server-3", false);
			assertEquals(expectedConnected, connected);
		}
		finally {
			// The peer is stopped even when an assertion fails, so it does not outlive the test.
			peer.stop();
		}
	}

	private static Map<String, Object> peerMap(int transmissionPort) {
		Map<String, Object> peer = new HashMap<>();
		peer.put("ip", "127.0.0.1");
		peer.put("transmissionPort", transmissionPort);
		return peer;
	}

	@Test
	void serviceRepositoriesListTheConnectionsOfRunningMicroservices() throws Exception {
		distribute("orders", "invoices");
		runner.startMicroservices(mainServer, names("orders", "invoices"));

		Map<String, LinkedList<MisaRiaCommonBalancerConnectionToServerConfiguration>> repository = runner.getMainServerServiceRepository(mainServer);
		List<String> connections = new ArrayList<>();
		for (MisaRiaCommonBalancerConnectionToServerConfiguration connection : repository.get("orders")) {
			connections.add(connection.getMicroserviceName() + "@" + connection.getIp() + ":" + (connection.getPort() - standIn.getPort()));
		}
		assertEquals(Arrays.asList("invoices@127.0.0.1:101", "orders@127.0.0.1:100"), connections);
		// Asked for one microservice, the repository comes keyed by that name and holds the same
		// service keys as the server-wide repository.
		Map<String, LinkedList<MisaRiaCommonBalancerConnectionToServerConfiguration>> ofOrders = runner.getMicroserviceServiceRepository(mainServer, "orders").get("orders");
		assertEquals(repository.keySet(), ofOrders.keySet());
		assertEquals(2, ofOrders.get("orders").size());
		// The only service "orders" offers is itself.
		assertEquals(names("orders"), runner.getMicroserviceServices(mainServer, "orders"));
	}

	@Test
	void microserviceRuntimeDetailsAndNames() throws Exception {
		distribute("orders", "invoices");
		runner.startMicroservices(mainServer, names("orders"));

		Map<String, MicroserviceRuntimeDetails> details = runner.getMicroservicesRuntimeDetails(mainServer);
		// A started microservice is RUNNING with its type and is no longer flagged distributed;
		// one that is only distributed has type UNKNOWN because its configuration has not been
		// read yet.
		assertEquals("RUNNING BACKEND false", details.get("orders").getStatus() + " " + details.get("orders").getType() + " " + details.get("orders").isDistributed());
		assertEquals("DISTRIBUTED UNKNOWN true", details.get("invoices").getStatus() + " " + details.get("invoices").getType() + " " + details.get("invoices").isDistributed());
		assertEquals(names("invoices", "orders"), runner.getMicroservicesNames(mainServer));
		// Names include every distributed microservice in alphabetical order, active names only
		// the started one, and an unknown name throws with that name in the message.
		assertEquals(names("orders"), runner.getActiveMicroservicesNames(mainServer));
		ServerCommandRunnerException unknown = assertThrows(ServerCommandRunnerException.class, () -> runner.getMicroserviceRuntimeDetails(mainServer, "nope"));
		assertTrue(unknown.getMessage().contains("nope"), unknown.getMessage());
	}

	@Test
	void osRuntimeDetailsOfMicroservicesAndTechnicalProcesses() throws Exception {
		startOrders();
		// The test expects the processes to report this JVM's process id, the part of the runtime
		// MX bean name before "@".
		String processId = ManagementFactory.getRuntimeMXBean().getName().split("@")[0];

		MicroserviceOSRuntimeDetails orders = runner.getMicroserviceOSRuntimeDetails(mainServer, "orders");
		assertEquals(processId, orders.getRuntimeDetails().getProcessId());
		assertEquals(standIn.getPort() + 100, orders.getRuntimeDetails().getServicePort());
		// The only technical process is "repository-manager"; asking for any other name throws.
		assertEquals(Collections.singleton("repository-manager"), runner.getTechnicalMicroserviceOSRuntimeDetailsMap(mainServer).keySet());
		assertEquals(processId, runner.getTechnicalMicroserviceOSRuntimeDetails(mainServer, "repository-manager").getRuntimeDetails().getProcessId());
		assertThrows(ServerCommandRunnerException.class, () -> runner.getTechnicalMicroserviceOSRuntimeDetails(mainServer, "nope"));
	}

	@Test
	void localRuntimeDetailsOfStartedMicroservices() throws Exception {
		startOrders();
		distribute("invoices");

		// Only started microservices are listed, so "invoices", which is just distributed, is left
		// out.
		List<MicroserviceLocalRuntimeDetails> all = runner.getMicroservicesLocalRuntimeDetails(mainServer);
		assertEquals(1, all.size());
		assertEquals(20L, all.get(0).getJLRMCMaxThreads());
		MicroserviceLocalRuntimeDetails orders = runner.getMicroserviceLocalRuntimeDetails(mainServer, "orders");
		assertEquals(Boolean.TRUE, orders.isAvailable());
		assertEquals(0.0, orders.getQueueThreadsLoad());
		assertTrue(orders.getTotalMemory() > 0);
		// For a microservice that is not running, the details come back with no name instead of an
		// exception.
		assertNull(runner.getMicroserviceLocalRuntimeDetails(mainServer, "invoices").getName());
	}

	@Test
	void mainServerInformationSystemLoadAndProduct() throws Exception {
		MainServerLocalRuntimeDetails information = runner.getMainServerInformation(mainServer);
		// The first status detail is the transmission server, which has at least the thread
		// serving this very request.
		MainServerLocalRuntimeDetails.ServerStatusDetail transmission = information.getServerStatusDetails().get(0);
		assertEquals("transmission", transmission.getName());
		assertTrue(transmission.getActiveThreads() >= 1, "this connection");
		assertTrue(information.getUsedMemory() > 0);

		Double cpuLoad = runner.getSystemCPULoad(mainServer);
		// CPU load is a percentage from 0 to 100, and free system memory must be positive and
		// below the total.
		assertTrue(cpuLoad >= 0 && cpuLoad <= 100, String.valueOf(cpuLoad));
		MainServerMemoryDetails memory = runner.getSystemMemory(mainServer);
		assertTrue(memory.getTotalMemory() > memory.getFreeMemory() && memory.getFreeMemory() > 0);
		MisaRiaMainServerProductInformation product = runner.getMainServerProductInformation(mainServer);
		assertEquals("MisaRia Main Server stand-in 1.0", product.getName() + " " + product.getVersion());
	}

	@Test
	void microserviceSystemPropertiesAndTheirAttributes() throws Exception {
		startOrders();

		assertEquals("UTF-8", runner.getMicroserviceSystemProperties(mainServer, "orders").getProperty("file.encoding"));
		// The same Java property is read both as a Properties entry and through a
		// JavaPropertyAttribute key.
		assertEquals("UTF-8", runner.getMicroserviceJavaPropertiesAttributes(mainServer, "orders").getAttribute(new JavaPropertyAttribute("file.encoding")));
	}

	@Test
	void technicalMicroservicesTheirCommandsAndTheirExecution() throws Exception {
		assertEquals(names("repository-manager"), runner.getTechnicalMicroservicesNames(mainServer));
		// The operation map maps each command name to its description; command names come in the
		// order refresh, clear.
		assertEquals("Reloads the service repository",
				runner.getTechnicalMicroserviceConfiguration(mainServer, "repository-manager").getOperationMap().get("refresh"));
		assertEquals(names("refresh", "clear"), runner.getTechnicalMicroserviceCommandNames(mainServer, "repository-manager"));
		assertEquals(2, runner.getTechnicalMicroserviceCommands(mainServer, "repository-manager").size());

		runner.technicalMicroserviceExecuteCommand(mainServer, "repository-manager", "refresh");
		// After a command runs, the cached OS details are cleared so the last command shows as
		// refresh.
		forwarder.clearCache();
		assertEquals("refresh", runner.getTechnicalMicroserviceOSRuntimeDetails(mainServer, "repository-manager").getRuntimeDetails().getLastCommand());
		ServerCommandRunnerException command = assertThrows(ServerCommandRunnerException.class,
				() -> runner.technicalMicroserviceExecuteCommand(mainServer, "repository-manager", "explode"));
		// An unknown command gives this exact message, while an unknown process is checked through
		// messages(process) rather than getMessage().
		assertEquals("Technical process repository-manager has no command explode", command.getMessage());
		ServerCommandRunnerException process = assertThrows(ServerCommandRunnerException.class,
				() -> runner.technicalMicroserviceExecuteCommand(mainServer, "nope", "refresh"));
		assertTrue(messages(process).contains("No technical process nope"), messages(process));
	}

	@Test
	void mainServerAttributesMergeStaticRuntimeAndConfiguration() throws Exception {
		Attributes attributes = runner.getMainServerAttributes(mainServer);
		// Static attributes describe the Main Server as a node of type static, with its name and
		// address.
		assertEquals("node main-server-1 127.0.0.1 static", attributes.getAttribute(Attribute.OBJECT_TYPE) + " " + attributes.getAttribute(Attribute.NAME)
				+ " " + attributes.getAttribute(Attribute.ADDRESS) + " " + attributes.getAttribute(Attribute.TYPE));

		// All attributes merge the static name, runtime values such as STATUS and JVM total memory
		// held as text, and configuration paths like ZONE:name.
		Attributes all = runner.getMainServerAllAttributes(mainServer);
		assertEquals("main-server-1", all.getAttribute(Attribute.NAME));
		assertEquals("ENABLED", all.getAttribute(RuntimeAttribute.STATUS));
		assertTrue(Long.parseLong(all.getAttribute(RuntimeAttribute.JVM_TOTAL_MEMORY)) > 0);
		assertEquals("zone-1", all.getAttribute(new ConfigurationAttribute("ZONE:name")));
	}

	@Test
	void microserviceAttributesMergeStaticRuntimeConfigurationAndProperties() throws Exception {
		startOrders();

		Attributes attributes = runner.getMicroserviceAttributes(mainServer, "orders");
		// A microservice has object type microservice and type dynamic, unlike the Main Server's
		// static.
		assertEquals("microservice orders dynamic", attributes.getAttribute(Attribute.OBJECT_TYPE) + " " + attributes.getAttribute(Attribute.NAME) + " "
				+ attributes.getAttribute(Attribute.TYPE));
		Attributes runtime = runner.getMicroserviceRuntimeAttributes(mainServer, "orders");
		assertEquals("RUNNING BACKEND 20 5 true", runtime.getAttribute(RuntimeAttribute.STATUS) + " " + runtime.getAttribute(RuntimeAttribute.MICRO_TYPE) + " "
				+ runtime.getAttribute(RuntimeAttribute.JLRMC_MAX_THREADS) + " " + runtime.getAttribute(RuntimeAttribute.SERVLET_MAX_THREADS) + " "
				+ runtime.getAttribute(RuntimeAttribute.IS_AVAILABLE));
		assertEquals(String.valueOf(standIn.getPort() + 100), runtime.getAttribute(RuntimeAttribute.SERVICE_PORT));

		// All attributes also take in the microservice's configuration paths and its Java
		// properties.
		Attributes all = runner.getMicroserviceAllAttributes(mainServer, "orders");
		assertEquals("orders", all.getAttribute(Attribute.NAME));
		assertEquals("RUNNING", all.getAttribute(RuntimeAttribute.STATUS));
		assertEquals("jdbc:h2:mem:orders", all.getAttribute(new ConfigurationAttribute("DATABASE:url")));
		assertEquals("UTF-8", all.getAttribute(new JavaPropertyAttribute("file.encoding")));
	}

	@Test
	void eventLogHoldsTheOperationsDoneBeforeIt() throws Exception {
		startOrders();
		// Deactivating the Main Server adds a fourth operation after the three from distributing
		// and starting.
		runner.deactivateMainServer(mainServer);

		List<String> operations = new ArrayList<>();
		// Entries are expected in the order the operations were done, each with the client name
		// "test".
		for (MisaRiaCommonEventLogEntry entry : runner.getMainServerEventsLog(mainServer).values()) {
			operations.add(entry.getOperation() + " by " + entry.getClientName());
		}
		assertEquals(Arrays.asList("START_MICROSERVICE_DISTRIBUTION by test", "FINISH_MICROSERVICE_DISTRIBUTION by test",
				"START_NEW_MICROSERVICES_BY_NAMES by test", "SET_DEACTIVATED_MAIN_SERVER by test"), operations);
		// Entries are keyed by strings; the one under "3" must carry a non-empty description.
		assertFalse(runner.getMainServerEventsLog(mainServer).get("3").getDescription().isEmpty());
	}
}
