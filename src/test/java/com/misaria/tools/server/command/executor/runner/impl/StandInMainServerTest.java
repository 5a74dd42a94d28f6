/*
 * Shared base for tests that run a MisaRiaMainServerStandIn in the same JVM and reach it through
 * the same layers a program uses. Before each test, startStandIn loads the YAML configuration,
 * starts the server and builds three layers: a SimpleMainServerRunnableImpl aimed at the server's
 * loopback port, a ServerTransmissionCommandForwarderImpl whose printed lines are collected in
 * printed, and a ServerCommandRunnerImpl over that forwarder. After each test the server is
 * stopped. The helpers write microservice zips into a JUnit temporary folder, upload them through
 * the runner, read back each microservice's status, and flatten exception chains into text that
 * assertions can search.
 */
package com.misaria.tools.server.command.executor.runner.impl;

import com.misaria.entrypoint.command.forwarder.transmission.main.MisaRiaMainServerTransmissionEntryPointCommandForwarder;
import com.misaria.server.main.MisaRiaMainServerStandIn;
import com.misaria.tools.server.command.executor.forwarder.impl.ServerTransmissionCommandForwarderImpl;
import com.misaria.tools.server.command.executor.forwarder.interfaces.ServerTransmissionCommandForwarder;
import com.misaria.tools.server.command.executor.runnable.impl.SimpleMainServerRunnableImpl;
import com.misaria.tools.server.command.executor.runnable.interfaces.MainServerRunnable;
import com.misaria.tools.server.command.executor.runner.pojo.MicroserviceRuntimeDetails;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Starts the stand-in Main Server of stubs/ in-process on a free loopback port, and joins the library to it as a program does:
 * runner over forwarder over the transport.
 */
abstract class StandInMainServerTest {

	/**
	 * YAML put into every zip that distribute uploads: a MICROSERVICE section with its type,
	 * services, system properties and thread counts, plus a DATABASE section.
	 */
	static final String MICROSERVICE_CONFIGURATION = "MICROSERVICE:\n  type: BACKEND\n  services: [orders]\n"
			+ "  systemProperties: {file.encoding: UTF-8}\n  threads: {jlrmc: 20, queue: 10, servlet: 5}\nDATABASE:\n  url: jdbc:h2:mem:orders\n";

	/**
	 * JUnit makes a new temporary directory for each test and injects it here, so zip files from
	 * one test never meet another's.
	 */
	@TempDir
	File folder;

	MisaRiaMainServerStandIn standIn;
	MainServerRunnable mainServer;
	ServerTransmissionCommandForwarderImpl forwarder;
	ServerCommandRunnerImpl runner;
	/**
	 * The forwarder's printer callback is printed::add, so every line it prints ends up here for
	 * assertions.
	 */
	final List<String> printed = new ArrayList<>();

	@BeforeEach
	void startStandIn() throws IOException {
		// The configuration asks for port 0, so the real port is known only after start and is
		// read from getPort.
		standIn = startStandIn(loadConfiguration());
		mainServer = new SimpleMainServerRunnableImpl("127.0.0.1", standIn.getPort(), 1000, 10000);
		// Every logger method is empty, so log output is dropped and only printed lines are kept.
		forwarder = new ServerTransmissionCommandForwarderImpl(new ServerTransmissionCommandForwarder.Logger() {
			public void error(String message) { }
			public void error(Throwable throwable) { }
			public void error(String message, Throwable throwable) { }
			public void warn(String message) { }
			public void info(String message) { }
			public void debug(String message) { }
		}, printed::add, "test", new MisaRiaMainServerTransmissionEntryPointCommandForwarder());
		runner = new ServerCommandRunnerImpl(forwarder);
	}

	@AfterEach
	void stopStandIn() {
		// Each test starts its own server in startStandIn, so this stops that server before the
		// next test begins.
		standIn.stop();
	}

	/**
	 * stubs/main-server.yml, with the transmission port set to 0 (any free one).
	 */
	@SuppressWarnings("unchecked")
	static Map<String, Object> loadConfiguration() throws IOException {
		// The path is relative to the working directory, so the tests must run from the folder
		// that holds stubs/; a missing file makes setup throw IOException.
		try (InputStream input = Files.newInputStream(Paths.get("stubs", "main-server.yml"))) {
			// The next statement assumes a top-level MAIN_SERVER mapping; without one, get returns
			// null and put throws NullPointerException.
			Map<String, Object> configuration = new Yaml().load(input);
			((Map<String, Object>) configuration.get("MAIN_SERVER")).put("transmissionPort", 0);
			return configuration;
		}
	}

	static MisaRiaMainServerStandIn startStandIn(Map<String, Object> configuration) throws IOException {
		return new MisaRiaMainServerStandIn(configuration, 0);
	}

	/**
	 * A microservice zip holding its configuration file and, after it, bytes that make it larger than one chunk of the upload.
	 */
	File zip(String name, String configuration) throws IOException {
		File zip = new File(folder, name + ".zip");
		try (ZipOutputStream output = new ZipOutputStream(new FileOutputStream(zip))) {
			// A null configuration gives a zip whose only entry is the jar.
			if (configuration != null) {
				output.putNextEntry(new ZipEntry("configuration.yml"));
				output.write(configuration.getBytes(StandardCharsets.UTF_8));
			}
			// 100 * 1024 = 102400 bytes. Random seeded with 7 yields the same bytes on every run,
			// and random data barely compresses, so the zip stays close to that size.
			byte[] classes = new byte[100 * 1024];
			new Random(7).nextBytes(classes);
			output.putNextEntry(new ZipEntry("lib/" + name + ".jar"));
			output.write(classes);
		}
		return zip;
	}

	void distribute(String... names) throws Exception {
		// Each name gets its own zip with the same configuration and is uploaded in order; an
		// exception stops the remaining uploads.
		for (String name : names) {
			runner.uploadMicroservice(mainServer, name, zip(name, MICROSERVICE_CONFIGURATION));
		}
	}

	Map<String, String> statuses() throws Exception {
		// The forwarder's cache is cleared first so the query below is not answered from results
		// cached earlier in the test.
		forwarder.clearCache();
		// TreeMap keeps microservice names sorted, so the map compares and prints in a fixed
		// order; String.valueOf turns a null status into "null".
		Map<String, String> statuses = new TreeMap<>();
		for (Map.Entry<String, MicroserviceRuntimeDetails> entry : runner.getMicroservicesRuntimeDetails(mainServer).entrySet()) {
			statuses.put(entry.getKey(), String.valueOf(entry.getValue().getStatus()));
		}
		return statuses;
	}

	static List<String> names(String... names) {
		return Arrays.asList(names);
	}

	/**
	 * Messages of the exception and all its causes.
	 */
	static String messages(Throwable throwable) {
		StringBuilder messages = new StringBuilder();
		// Follows getCause until null and writes one line per throwable: a wrapper "a" caused by
		// "b" gives "a\nb\n". A null message is written as "null".
		for (Throwable cause = throwable; cause != null; cause = cause.getCause()) {
			messages.append(cause.getMessage()).append('\n');
		}
		return messages.toString();
	}
}
