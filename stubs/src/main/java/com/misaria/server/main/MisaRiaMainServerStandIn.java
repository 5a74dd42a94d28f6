// Stand-in for the MisaRia Main Server (the maker's own program, which cannot be had here): see README.
// It answers the transmission operations from its own state in memory; it starts no OS processes, the microservices
// it "runs" are records.
package com.misaria.server.main;

import com.misaria.common.balancer.configuration.MisaRiaCommonBalancerConnectionToServerConfiguration;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.*;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.*;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;
import com.misaria.common.configuration.technical.MisaRiaTechnicalConfiguration;
import com.misaria.common.enums.entrypoint.MisaRiaCommonEntryPointType;
import com.misaria.common.enums.memory.MisaRiaMemoryType;
import com.misaria.common.eventlog.entry.MisaRiaCommonEventLogEntry;
import com.misaria.common.healthcheck.main.MisaRiaCommonMainServerHealthCheckStatusDetail;
import com.misaria.common.healthcheck.microservice.MisaRiaCommonMicroserviceHealthCheckStatusDetail;
import com.misaria.common.microservice.information.MisaRiaCommonMicroserviceStateDetail;
import com.misaria.common.microservice.operation.MisaRiaCommonOperationOnMicroserviceSummary;
import com.misaria.common.microservice.runtime.MisaRiaCommonOSProcessAsMicroserviceRuntimeDetail;
import com.misaria.common.technical.operation.MisaRiaCommonOperationOnTechnicalSummary;
import com.misaria.common.technical.operation.detail.MisaRiaCommonOperationOnTechnicalStatusDetail;
import com.misaria.common.technical.runtime.MisaRiaCommonOSProcessAsTechnicalRuntimeDetail;
import com.misaria.common.various.MisaRiaMainServerAsPeerStateDetails;
import com.misaria.common.various.MisaRiaMainServerInZoneConfiguration;
import com.misaria.common.various.MisaRiaMainServerProductInformation;
import com.misaria.control.information.command.interpreter.transmission.main.MisaRiaMainServerTransmissionCommandInterpreterOperationType;
import com.misaria.entrypoint.command.forwarder.exception.MisaRiaEntryPointCommandForwarderException;
import com.misaria.entrypoint.command.forwarder.exception.MisaRiaEntryPointCommandForwarderNoPossibilityOfExecutionException;
import org.yaml.snakeyaml.Yaml;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.management.ManagementFactory;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class MisaRiaMainServerStandIn {

	private static final String DISTRIBUTED = "DISTRIBUTED";
	private static final String RUNNING = "RUNNING";
	private static final String FREEZE = "FREEZE";
	private static final String STOP = "STOP";

	//Used when a start does not name the microservice's configuration file
	private static final String DEFAULT_CONFIGURATION_FILE_NAME = "configuration.yml";

	//Connections served at once on the transmission port
	private static final int TRANSMISSION_THREADS = 16;

	private final ServerSocket serverSocket;
	private final ExecutorService executor = Executors.newFixedThreadPool(TRANSMISSION_THREADS);
	private final AtomicInteger connections = new AtomicInteger();
	private final CountDownLatch stopped = new CountDownLatch(1);

	//State
	private Map<String, Object> configuration;
	private final Map<String, Microservice> microservices = new TreeMap<>();
	private final Map<String, Distribution> distributions = new HashMap<>();
	private final Map<String, MisaRiaCommonEventLogEntry> eventLog = new LinkedHashMap<>();
	private final Map<String, String> lastTechnicalCommands = new HashMap<>();
	private boolean activated = true;
	private boolean deactivatedForce = false;
	private int nextServicePort;

	/**
	 * Starts listening on the port (0: any free one) of the address MAIN_SERVER:ip of the configuration.
	 */
	public MisaRiaMainServerStandIn(Map<String, Object> configuration, int port) throws IOException {
		this.configuration = configuration;
		this.serverSocket = new ServerSocket();
		this.serverSocket.bind(new InetSocketAddress(InetAddress.getByName(ip()), port));
		this.nextServicePort = getPort() + 100;
		new Thread(this::accept, "main-server-stand-in-" + getPort()).start();
	}

	public static void main(String[] args) throws Exception {
		Map<String, Object> configuration;
		try (InputStream input = new FileInputStream(args[0])) {
			configuration = new Yaml().load(input);
		}
		MisaRiaMainServerStandIn server = new MisaRiaMainServerStandIn(configuration, (Integer)section(configuration, "MAIN_SERVER").get("transmissionPort"));
		System.out.println("MisaRia Main Server stand-in " + section(configuration, "MAIN_SERVER").get("name") + " listening on " + server.ip() + ":" + server.getPort());
		server.awaitStop();
		System.out.println("MisaRia Main Server stand-in stopped");
	}

	public int getPort() {
		return serverSocket.getLocalPort();
	}

	/**
	 * Stops listening; the connections open go on to their end.
	 */
	public void stop() {
		try {
			serverSocket.close();
		}
		catch (IOException ignore) {
		}
	}

	public void awaitStop() throws InterruptedException {
		stopped.await();
	}

	private void accept() {
		try {
			while (true) {
				Socket socket = serverSocket.accept();
				executor.execute(() -> serve(socket));
			}
		}
		catch (IOException closed) {
			executor.shutdown();
			stopped.countDown();
		}
	}

	private void serve(Socket socket) {
		connections.incrementAndGet();
		try (Socket closing = socket) {
			ObjectInputStream input = new ObjectInputStream(socket.getInputStream());
			ObjectOutputStream output = new ObjectOutputStream(socket.getOutputStream());
			String clientName = (String)input.readObject();
			while (true) {
				Object operationType;
				try {
					operationType = input.readObject();
				}
				catch (EOFException end) {
					return;
				}
				output.writeObject(answer((MisaRiaMainServerTransmissionCommandInterpreterOperationType)operationType, input.readObject(), clientName));
				output.reset();
				output.flush();
			}
		}
		catch (IOException | ClassNotFoundException | ClassCastException e) {
			//the client went away or sent what is not a command: drop the connection
		}
		finally {
			connections.decrementAndGet();
		}
	}

	/**
	 * The output object of the operation (named as its input object), or the entry point exception to throw to the client.
	 */
	private synchronized Object answer(MisaRiaMainServerTransmissionCommandInterpreterOperationType operationType, Object in, String clientName) {
		MisaRiaMainServerTransmissionBaseOutTO out;
		try {
			out = (MisaRiaMainServerTransmissionBaseOutTO)Class.forName(in.getClass().getName().replace(".to.in.", ".to.out.").replaceAll("In$", "Out")).newInstance();
		}
		catch (ReflectiveOperationException | RuntimeException e) {
			return new MisaRiaEntryPointCommandForwarderException("No operation " + operationType + " for " + in, e);
		}
		boolean technical = operationType.name().contains("TECHNICAL");
		try {
			String done = handle(operationType, in, out);
			if (done != null) {
				String id = String.valueOf(eventLog.size() + 1);
				eventLog.put(id, new MisaRiaCommonEventLogEntry(id, new Date(), operationType.name(), clientName, done));
			}
		}
		catch (MisaRiaEntryPointCommandForwarderNoPossibilityOfExecutionException e) {
			return e;
		}
		catch (NothingDone e) {
			if (technical) {
				out.setMisaRiaCommonOperationOnTechnicalSummary(new MisaRiaCommonOperationOnTechnicalSummary(false, null, true, e.getMessage(), null));
			}
			else {
				out.setMisaRiaCommonOperationOnMicroserviceSummary(new MisaRiaCommonOperationOnMicroserviceSummary(false, null, true, e.getMessage()));
			}
		}
		catch (Exception e) {
			StringWriter text = new StringWriter();
			e.printStackTrace(new PrintWriter(text));
			if (technical) {
				out.setMisaRiaCommonOperationOnTechnicalSummary(new MisaRiaCommonOperationOnTechnicalSummary(true, text.toString(), false, null, null));
			}
			else {
				out.setMisaRiaCommonOperationOnMicroserviceSummary(new MisaRiaCommonOperationOnMicroserviceSummary(true, text.toString(), false, null));
			}
		}
		return out;
	}

	/**
	 * Does the operation and fills its output object.
	 *
	 * @return what was done, for the event log, or null when nothing changed
	 */
	private String handle(MisaRiaMainServerTransmissionCommandInterpreterOperationType operationType, Object in, MisaRiaMainServerTransmissionBaseOutTO out) throws Exception {
		switch (operationType) {
			case ECHO:
				((MisaRiaMainServerTransmissionEchoOut)out).setEcho(((MisaRiaMainServerTransmissionEchoIn)in).getEcho());
				return null;

			//Distribution
			case START_MICROSERVICE_DISTRIBUTION: {
				MisaRiaMainServerTransmissionStartMicroserviceDistributionIn input = (MisaRiaMainServerTransmissionStartMicroserviceDistributionIn)in;
				checkNotLocked(input.getMicroserviceName());
				Microservice existing = microservices.get(input.getMicroserviceName());
				if (existing != null && started(existing)) {
					throw new NothingDone("Microservice " + existing.name + " is " + existing.state + ": stop it before distributing it again");
				}
				distributions.put(input.getSessionId(), new Distribution(input.getMicroserviceName(), input.getFileSize()));
				return "Distribution of " + input.getMicroserviceName() + " started";
			}
			case SAVE_PART_ZIP_FILE_FOR_MICROSERVICE_DISTRIBUTION: {
				MisaRiaMainServerTransmissionSavePartZipFileForMicroserviceDistributionIn input = (MisaRiaMainServerTransmissionSavePartZipFileForMicroserviceDistributionIn)in;
				distribution(input.getSessionId()).parts.put(input.getPartNumber(), input.getPartBytes());
				return null;
			}
			case FINISH_MICROSERVICE_DISTRIBUTION: {
				MisaRiaMainServerTransmissionFinishMicroserviceDistributionIn input = (MisaRiaMainServerTransmissionFinishMicroserviceDistributionIn)in;
				Distribution distribution = distribution(input.getSessionId());
				distributions.remove(input.getSessionId());
				ByteArrayOutputStream joined = new ByteArrayOutputStream();
				for (byte[] part : distribution.parts.values()) {
					joined.write(part);
				}
				if (joined.size() < distribution.fileSize) {
					throw new IOException("Microservice " + distribution.name + ": " + joined.size() + " of " + distribution.fileSize + " bytes received");
				}
				byte[] zip = Arrays.copyOf(joined.toByteArray(), (int)distribution.fileSize);
				int entries = 0;
				try (ZipInputStream zipInput = new ZipInputStream(new ByteArrayInputStream(zip))) {
					while (zipInput.getNextEntry() != null) {
						copy(zipInput, new ByteArrayOutputStream());
						entries++;
					}
				}
				if (entries == 0) {
					throw new ZipException("Microservice " + distribution.name + ": the file is not a readable zip file");
				}
				microservices.put(distribution.name, new Microservice(distribution.name, zip));
				return "Microservice " + distribution.name + " distributed (" + zip.length + " bytes)";
			}
			case RELEASE_ALL_LOCKS: {
				Set<String> names = new HashSet<>();
				for (Distribution distribution : distributions.values()) {
					names.add(distribution.name);
				}
				distributions.clear();
				return "Locks released: " + names;
			}

			//Lifecycle
			case START_NEW_MICROSERVICES_BY_NAMES: {
				MisaRiaMainServerTransmissionStartNewMicroservicesByNamesIn input = (MisaRiaMainServerTransmissionStartNewMicroservicesByNamesIn)in;
				return byNames("start", input.getMicroservicesNames(), m -> DISTRIBUTED.equals(m.state), m -> start(m, input.getConfigurationFileName()));
			}
			case START_ALL_NEW_MICROSERVICES:
				return byNames("start", allNames(), m -> DISTRIBUTED.equals(m.state), m -> start(m, null));
			case START_ACTIVATED_MICROSERVICE:
				return byNames("start activated", new String[] { ((MisaRiaMainServerTransmissionStartActivatedMicroserviceIn)in).getMicroserviceName() },
						m -> !started(m), m -> start(m, null));
			case STOP_MICROSERVICES_BY_NAMES:
				return byNames("stop", ((MisaRiaMainServerTransmissionStopMicroservicesByNamesIn)in).getMicroservicesNames(), this::started, m -> m.state = STOP);
			case STOP_FORCE_MICROSERVICES_BY_NAMES:
				return byNames("stop force", ((MisaRiaMainServerTransmissionStopForceMicroservicesByNamesIn)in).getMicroservicesNames(), this::started, m -> m.state = STOP);
			case STOP_ALL_MICROSERVICES:
				return byNames("stop", allNames(), this::started, m -> m.state = STOP);
			case STOP_FORCE_ALL_MICROSERVICES:
				return byNames("stop force", allNames(), this::started, m -> m.state = STOP);
			case RESTART_MICROSERVICES_BY_NAMES: {
				MisaRiaMainServerTransmissionRestartMicroservicesByNamesIn input = (MisaRiaMainServerTransmissionRestartMicroservicesByNamesIn)in;
				return byNames("restart", input.getMicroservicesNames(), this::started, m -> start(m, input.getConfigurationFileName()));
			}
			case RESTART_ALL_MICROSERVICES:
				return byNames("restart", allNames(), this::started, m -> start(m, null));
			case REMOVE_MICROSERVICES_BY_NAMES:
				return byNames("remove", ((MisaRiaMainServerTransmissionRemoveMicroservicesByNamesIn)in).getMicroservicesNames(), m -> !started(m), m -> microservices.remove(m.name));
			case REMOVE_ALL_MICROSERVICES:
				return byNames("remove", allNames(), m -> !started(m), m -> microservices.remove(m.name));

			//Activation and availability of microservices
			case SET_ACTIVATED_MICROSERVICE: {
				Microservice microservice = microservice(((MisaRiaMainServerTransmissionSetActivatedMicroserviceIn)in).getMicroserviceName());
				microservice.activated = true;
				return "Microservice " + microservice.name + " activated";
			}
			case SET_DEACTIVATED_MICROSERVICE: {
				Microservice microservice = microservice(((MisaRiaMainServerTransmissionSetDeactivatedMicroserviceIn)in).getMicroserviceName());
				microservice.activated = false;
				if (started(microservice)) {
					microservice.state = STOP;
				}
				return "Microservice " + microservice.name + " deactivated, " + microservice.state;
			}
			case IS_ACTIVATED_MICROSERVICE: {
				Microservice microservice = microservices.get(((MisaRiaMainServerTransmissionIsActivatedMicroserviceIn)in).getMicroserviceName());
				((MisaRiaMainServerTransmissionIsActivatedMicroserviceOut)out).setActivated(microservice != null && microservice.activated);
				return null;
			}
			case IS_AVAILABLE_MICROSERVICE: {
				Microservice microservice = microservices.get(((MisaRiaMainServerTransmissionIsAvailableMicroserviceIn)in).getMicroserviceName());
				((MisaRiaMainServerTransmissionIsAvailableMicroserviceOut)out).setAvailable(microservice != null && RUNNING.equals(microservice.state));
				return null;
			}
			case IS_MICROSERVICE_AVAILABLE_ON_PORT: {
				MisaRiaMainServerTransmissionIsMicroserviceAvailableOnPortIn input = (MisaRiaMainServerTransmissionIsMicroserviceAvailableOnPortIn)in;
				Microservice microservice = microservices.get(input.getMicroserviceName());
				((MisaRiaMainServerTransmissionIsMicroserviceAvailableOnPortOut)out).setAvailable(
						microservice != null && RUNNING.equals(microservice.state) && Objects.equals(input.getPort(), microservice.servicePort));
				return null;
			}
			case SET_UNAVAILABLE_ALL_LOCAL_MICROSERVICES:
				return "Set unavailable: " + changeState(RUNNING, FREEZE);
			case SET_AVAILABLE_ALL_LOCAL_MICROSERVICES:
				return "Set available: " + changeState(FREEZE, RUNNING);
			case IS_ALL_LOCAL_MICROSERVICES_AVAILABLE: {
				Set<String> states = new HashSet<>();
				for (Microservice microservice : microservices.values()) {
					if (started(microservice)) {
						states.add(microservice.state);
					}
				}
				((MisaRiaMainServerTransmissionIsAllLocalMicroservicesAvailableOut)out).setAvailable(states.size() == 1 ? states.contains(RUNNING) : null);
				return null;
			}
			case GET_NAMES_OF_AVAILABLE_MICROSERVICES: {
				List<String> names = new ArrayList<>();
				for (Microservice microservice : microservices.values()) {
					if (RUNNING.equals(microservice.state)) {
						names.add(microservice.name);
					}
				}
				((MisaRiaMainServerTransmissionGetNamesOfAvailableMicroservicesOut)out).setAvailableMicroservicesList(names);
				return null;
			}

			//Main Server activation
			case SET_ACTIVATED_MAIN_SERVER:
				activated = true;
				return "Main Server activated";
			case SET_DEACTIVATED_MAIN_SERVER:
				activated = false;
				return "Main Server deactivated";
			case SET_ACTIVATED_MAIN_SERVER_FORCE:
				activated = true;
				deactivatedForce = false;
				return "Main Server activated by force";
			case SET_DEACTIVATED_MAIN_SERVER_FORCE:
				activated = false;
				deactivatedForce = true;
				return "Main Server deactivated by force";
			case IS_MAIN_SERVER_ACTIVATED:
				((MisaRiaMainServerTransmissionIsMainServerActivatedOut)out).setActivated(activated);
				return null;
			case IS_MAIN_SERVER_DEACTIVATED_FORCE:
				((MisaRiaMainServerTransmissionIsMainServerDeactivatedForceOut)out).setDeactivatedForce(deactivatedForce);
				return null;

			//Quit
			case SERVER_QUIT: {
				List<String> names = changeState(RUNNING, STOP);
				names.addAll(changeState(FREEZE, STOP));
				stop();
				return "Main Server quit, microservices stopped: " + names;
			}
			case SERVER_QUIT_FORCE:
				for (Microservice microservice : microservices.values()) {
					if (started(microservice)) {
						throw new IllegalStateException("Microservice " + microservice.name + " is " + microservice.state + ": stop it before quitting");
					}
				}
				stop();
				return "Main Server quit by force";
			case SERVER_QUIT_FORCE_WITHOUT_CHECKING_STATE:
				stop();
				return "Main Server quit without checking state";

			//Configuration
			case GET_MAIN_SERVER_CONFIGURATION_AS_MAP:
				((MisaRiaMainServerTransmissionGetMainServerConfigurationAsMapOut)out).setConfigurationMap(configuration);
				return null;
			case SET_MAIN_SERVER_CONFIGURATION_AS_MAP:
				configuration = ((MisaRiaMainServerTransmissionSetMainServerConfigurationAsMapIn)in).getConfigurationMap();
				return "Main Server configuration set";
			case GET_MICROSERVICE_CONFIGURATION_AS_MAP:
				((MisaRiaMainServerTransmissionGetMicroserviceConfigurationAsMapOut)out).setConfigurationMap(
						configured(((MisaRiaMainServerTransmissionGetMicroserviceConfigurationAsMapIn)in).getMicroserviceName()).configuration);
				return null;
			case GET_MICROSERVICE_CONFIGURATION:
				((MisaRiaMainServerTransmissionGetMicroserviceConfigurationOut)out).setConfiguration(
						new Yaml().dump(configured(((MisaRiaMainServerTransmissionGetMicroserviceConfigurationIn)in).getMicroserviceName()).configuration));
				return null;
			case SET_MICROSERVICE_CONFIGURATION_AS_MAP: {
				MisaRiaMainServerTransmissionSetMicroserviceConfigurationAsMapIn input = (MisaRiaMainServerTransmissionSetMicroserviceConfigurationAsMapIn)in;
				Microservice microservice = microservice(input.getMicroserviceName());
				microservice.zip = replaceZipEntry(microservice.zip, microservice.configurationFileName, new Yaml().dump(input.getConfigurationMap()));
				microservice.configuration = input.getConfigurationMap();
				return "Configuration of microservice " + microservice.name + " set in " + microservice.configurationFileName;
			}

			//Repositories
			case GET_MICROSERVICES_CURRENT_REPOSITORY:
				((MisaRiaMainServerTransmissionGetMicroservicesCurrentRepositoryOut)out).setMisaRiaCommonMicroserviceRepositoryConnectionDetailsMap(currentRepository());
				return null;
			case GET_MICROSERVICE_LOAD_BALANCERS_SERVICE_REPOSITORY: {
				Microservice microservice = microservice(((MisaRiaMainServerTransmissionGetMicroserviceLoadBalancersServiceRepositoryIn)in).getMicroserviceName());
				((MisaRiaMainServerTransmissionGetMicroserviceLoadBalancersServiceRepositoryOut)out).setRepositoryMap(
						Collections.singletonMap(microservice.name, currentRepository()));
				return null;
			}
			case GET_MICROSERVICE_REMOTELY_SERVICES_NAMES:
				((MisaRiaMainServerTransmissionGetMicroserviceRemotelyServicesNamesOut)out).setMicroserviceRemotelyServicesNames(
						services(configured(((MisaRiaMainServerTransmissionGetMicroserviceRemotelyServicesNamesIn)in).getMicroserviceName())));
				return null;

			//Details
			case GET_MICROSERVICE_STATUS_MAP: {
				Map<String, MisaRiaCommonMicroserviceStateDetail> statusMap = new TreeMap<>();
				for (Microservice microservice : microservices.values()) {
					statusMap.put(microservice.name, new MisaRiaCommonMicroserviceStateDetail(microservice.state, microservice.activated, RUNNING.equals(microservice.state),
							DISTRIBUTED.equals(microservice.state), (String)settings(microservice).get("type")));
				}
				((MisaRiaMainServerTransmissionGetMicroservicesStatusMapOut)out).setMisaRiaCommonProcessStatusMap(statusMap);
				return null;
			}
			case GET_OS_PROCESS_AS_MICROSERVICE_RUNTIME_DETAILS: {
				Microservice microservice = microservice(((MisaRiaMainServerTransmissionGetOSProcessAsMicroserviceRuntimeDetailIn)in).getMicroserviceName());
				((MisaRiaMainServerTransmissionGetOSProcessAsMicroserviceRuntimeDetailOut)out).setMisaRiaCommonOSProcessAsMicroserviceRuntimeDetails(
						started(microservice) ? new MisaRiaCommonOSProcessAsMicroserviceRuntimeDetail(processId(), microservice.servicePort) : null);
				return null;
			}
			case GET_LOCAL_MICROSERVICES_INFORMATION: {
				List<MisaRiaCommonMicroserviceHealthCheckStatusDetail> details = new ArrayList<>();
				Runtime runtime = Runtime.getRuntime();
				for (Microservice microservice : microservices.values()) {
					if (started(microservice)) {
						Map<String, Object> threads = section(settings(microservice), "threads");
						details.add(new MisaRiaCommonMicroserviceHealthCheckStatusDetail(microservice.name, RUNNING.equals(microservice.state),
								number(threads.get("jlrmc")), 0L, number(threads.get("queue")), 0L, number(threads.get("servlet")), 0L,
								runtime.totalMemory(), runtime.maxMemory(), runtime.freeMemory(), operatingSystem().getProcessCpuLoad(), 0L));
					}
				}
				((MisaRiaMainServerTransmissionGetLocalMicroservicesInformationOut)out).setMisaRiaCommonMicroserviceAvailableStatusDetailsList(details);
				return null;
			}
			case GET_MAIN_SERVER_INFORMATION: {
				Runtime runtime = Runtime.getRuntime();
				MisaRiaCommonMainServerHealthCheckStatusDetail.MainServerStatusDetail transmission = new MisaRiaCommonMainServerHealthCheckStatusDetail.MainServerStatusDetail(
						(long)connections.get(), (long)TRANSMISSION_THREADS, "transmission", MisaRiaCommonEntryPointType.TRANSMISSION);
				((MisaRiaMainServerTransmissionGetMainServerInformationOut)out).setMisaRiaCommonMainServerAvailableStatusDetails(new MisaRiaCommonMainServerHealthCheckStatusDetail(
						new MisaRiaCommonMainServerHealthCheckStatusDetail.MainServerStatusDetail[] { transmission },
						runtime.totalMemory(), runtime.maxMemory(), runtime.freeMemory(), operatingSystem().getProcessCpuLoad()));
				return null;
			}
			case GET_SYSTEM_CPU_LOAD:
				((MisaRiaMainServerTransmissionGetSystemCpuLoadOut)out).setCpuLoad(operatingSystem().getSystemCpuLoad() * 100);
				return null;
			case GET_SYSTEM_MEMORY: {
				Map<MisaRiaMemoryType, Long> memory = new EnumMap<>(MisaRiaMemoryType.class);
				memory.put(MisaRiaMemoryType.TOTAL, operatingSystem().getTotalPhysicalMemorySize());
				memory.put(MisaRiaMemoryType.FREE, operatingSystem().getFreePhysicalMemorySize());
				((MisaRiaMainServerTransmissionGetSystemMemoryOut)out).setMisaRiaMemoryTypeLongEnumMap(memory);
				return null;
			}
			case GET_MAIN_SERVER_PRODUCT_INFORMATION: {
				Map<String, Object> product = section(configuration, "PRODUCT");
				((MisaRiaMainServerTransmissionGetProductInformationOut)out).setMisaRiaMainServerProductInformation(
						new MisaRiaMainServerProductInformation(Objects.toString(product.get("name"), null), Objects.toString(product.get("version"), null)));
				return null;
			}
			case GET_MICROSERVICE_SYSTEM_PROPERTIES: {
				Properties properties = new Properties();
				Microservice microservice = configured(((MisaRiaMainServerTransmissionGetMicroserviceSystemPropertiesIn)in).getMicroserviceName());
				for (Map.Entry<String, Object> property : section(settings(microservice), "systemProperties").entrySet()) {
					properties.setProperty(property.getKey(), String.valueOf(property.getValue()));
				}
				((MisaRiaMainServerTransmissionGetMicroserviceSystemPropertiesOut)out).setMicroserviceSystemProperties(properties);
				return null;
			}

			//Technical processes
			case GET_TECHNICAL_PROCESS_NAMES:
				((MisaRiaMainServerTransmissionGetTechnicalProcessNamesOut)out).setTechnicalProcessNames(section(configuration, "TECHNICAL_PROCESSES").keySet().toArray(new String[0]));
				return null;
			case GET_TECHNICAL_PROCESS_CONFIGURATION: {
				String name = ((MisaRiaMainServerTransmissionGetTechnicalProcessConfigurationIn)in).getTechnicalName();
				((MisaRiaMainServerTransmissionGetTechnicalProcessConfigurationOut)out).setMisaRiaTechnicalConfiguration(
						new MisaRiaTechnicalConfiguration(name, new LinkedHashMap<>(operations(name))));
				return null;
			}
			case GET_OS_PROCESS_AS_TECHNICAL_RUNTIME_DETAIL_MAP: {
				Map<String, MisaRiaCommonOSProcessAsTechnicalRuntimeDetail> details = new TreeMap<>();
				for (String name : section(configuration, "TECHNICAL_PROCESSES").keySet()) {
					details.put(name, new MisaRiaCommonOSProcessAsTechnicalRuntimeDetail(name, processId(), lastTechnicalCommands.get(name)));
				}
				((MisaRiaMainServerTransmissionGetOSProcessAsTechnicalRuntimeDetailMapOut)out).setMisaRiaCommonOSProcessAsTechnicalRuntimeDetailMap(details);
				return null;
			}
			case EXECUTE_COMMAND_ON_TECHNICAL_PROCESS: {
				MisaRiaMainServerTransmissionExecuteCommandOnTechnicalProcessIn input = (MisaRiaMainServerTransmissionExecuteCommandOnTechnicalProcessIn)in;
				boolean known = operations(input.getTechnicalProcessName()).containsKey(input.getCommand());
				MisaRiaCommonOperationOnTechnicalStatusDetail detail = new MisaRiaCommonOperationOnTechnicalStatusDetail(known, null,
						known ? null : "Technical process " + input.getTechnicalProcessName() + " has no command " + input.getCommand());
				out.setMisaRiaCommonOperationOnTechnicalSummary(
						new MisaRiaCommonOperationOnTechnicalSummary(false, null, false, null, Collections.singletonList(detail)));
				if (!known) {
					return null;
				}
				lastTechnicalCommands.put(input.getTechnicalProcessName(), input.getCommand());
				return "Command " + input.getCommand() + " executed on technical process " + input.getTechnicalProcessName();
			}

			//Peers and event log
			case GET_OTHER_MAIN_SERVERS_AS_PEERS_STATE_DETAILS: {
				Map<MisaRiaMainServerInZoneConfiguration, MisaRiaMainServerAsPeerStateDetails> peers = new HashMap<>();
				Map<String, Object> nodePeers = section(configuration, "NODE_PEERS");
				for (String name : nodePeers.keySet()) {
					if (!name.equals(section(configuration, "MAIN_SERVER").get("name"))) {
						String ip = (String)section(nodePeers, name).get("ip");
						Integer port = (Integer)section(nodePeers, name).get("transmissionPort");
						peers.put(new MisaRiaMainServerInZoneConfiguration(name, ip, port), new MisaRiaMainServerAsPeerStateDetails(connects(ip, port)));
					}
				}
				((MisaRiaMainServerTransmissionGetOtherMainServersAsPeersStateDetailsOut)out).setStateAndConfigurationMap(peers);
				return null;
			}
			case GET_EVENT_LOG:
				((MisaRiaMainServerTransmissionGetEventLogOut)out).setEventLogMap(new LinkedHashMap<>(eventLog));
				return null;
			default:
				throw new UnsupportedOperationException(operationType.name());
		}
	}

	private static class Microservice {
		private final String name;
		private byte[] zip;
		private String state = DISTRIBUTED;
		private boolean activated;
		private String configurationFileName = DEFAULT_CONFIGURATION_FILE_NAME;
		private Map<String, Object> configuration;
		private Integer servicePort;

		Microservice(String name, byte[] zip) {
			this.name = name;
			this.zip = zip;
		}
	}

	private static class Distribution {
		private final String name;
		private final long fileSize;
		private final Map<Integer, byte[]> parts = new TreeMap<>();

		Distribution(String name, long fileSize) {
			this.name = name;
			this.fileSize = fileSize;
		}
	}

	/**
	 * Operation that did nothing: answered with an empty summary giving the reason.
	 */
	private static class NothingDone extends Exception {
		NothingDone(String reason) {
			super(reason);
		}
	}

	private interface Action {
		void apply(Microservice microservice) throws Exception;
	}

	/**
	 * Applies the action to the named microservices it applies to, skipping the others.
	 */
	private String byNames(String operation, String[] names, Predicate<Microservice> applies, Action action) throws Exception {
		for (String name : names) {
			checkNotLocked(name);
		}
		List<String> done = new ArrayList<>();
		List<String> skipped = new ArrayList<>();
		for (String name : names) {
			Microservice microservice = microservices.get(name);
			if (microservice != null && applies.test(microservice)) {
				action.apply(microservice);
				done.add(name);
			}
			else {
				skipped.add(name + (microservice == null ? " (unknown)" : " (" + microservice.state + ")"));
			}
		}
		if (done.isEmpty()) {
			throw new NothingDone("Nothing to " + operation + ", skipped: " + skipped);
		}
		return operation + ": " + done + (skipped.isEmpty() ? "" : ", skipped: " + skipped);
	}

	private void start(Microservice microservice, String configurationFileName) throws IOException {
		if (configurationFileName != null) {
			microservice.configurationFileName = configurationFileName;
		}
		String text = readZipEntry(microservice.zip, microservice.configurationFileName);
		if (text == null) {
			throw new FileNotFoundException("No " + microservice.configurationFileName + " in the zip file of microservice " + microservice.name);
		}
		microservice.configuration = new Yaml().load(text);
		if (microservice.servicePort == null) {
			microservice.servicePort = nextServicePort++;
		}
		microservice.state = RUNNING;
		microservice.activated = true;
	}

	private void checkNotLocked(String name) throws MisaRiaEntryPointCommandForwarderNoPossibilityOfExecutionException {
		for (Distribution distribution : distributions.values()) {
			if (distribution.name.equals(name)) {
				throw new MisaRiaEntryPointCommandForwarderNoPossibilityOfExecutionException("Microservice " + name + " is locked by a distribution in progress");
			}
		}
	}

	private Distribution distribution(String sessionId) {
		Distribution distribution = distributions.get(sessionId);
		if (distribution == null) {
			throw new IllegalStateException("No distribution session " + sessionId);
		}
		return distribution;
	}

	private Microservice microservice(String name) throws NothingDone {
		Microservice microservice = microservices.get(name);
		if (microservice == null) {
			throw new NothingDone("No microservice " + name);
		}
		return microservice;
	}

	private Microservice configured(String name) throws NothingDone {
		Microservice microservice = microservice(name);
		if (microservice.configuration == null) {
			throw new NothingDone("Microservice " + name + " has not been started: its configuration has not been read");
		}
		return microservice;
	}

	private boolean started(Microservice microservice) {
		return RUNNING.equals(microservice.state) || FREEZE.equals(microservice.state);
	}

	private String[] allNames() {
		return microservices.keySet().toArray(new String[0]);
	}

	private List<String> changeState(String from, String to) {
		List<String> names = new ArrayList<>();
		for (Microservice microservice : microservices.values()) {
			if (from.equals(microservice.state)) {
				microservice.state = to;
				names.add(microservice.name);
			}
		}
		return names;
	}

	private static Map<String, Object> settings(Microservice microservice) {
		return microservice.configuration == null ? Collections.<String, Object>emptyMap() : section(microservice.configuration, "MICROSERVICE");
	}

	private static List<String> services(Microservice microservice) {
		List<String> services = new ArrayList<>();
		Object configured = settings(microservice).get("services");
		if (configured instanceof List) {
			for (Object service : (List<?>)configured) {
				services.add(String.valueOf(service));
			}
		}
		return services;
	}

	private Map<String, LinkedList<MisaRiaCommonBalancerConnectionToServerConfiguration>> currentRepository() {
		Map<String, LinkedList<MisaRiaCommonBalancerConnectionToServerConfiguration>> repository = new TreeMap<>();
		for (Microservice microservice : microservices.values()) {
			if (RUNNING.equals(microservice.state)) {
				for (String service : services(microservice)) {
					repository.computeIfAbsent(service, key -> new LinkedList<>()).add(
							new MisaRiaCommonBalancerConnectionToServerConfiguration(microservice.name, ip(), microservice.servicePort));
				}
			}
		}
		return repository;
	}

	private Map<String, Object> operations(String technicalProcessName) {
		Map<String, Object> technicalProcesses = section(configuration, "TECHNICAL_PROCESSES");
		if (!technicalProcesses.containsKey(technicalProcessName)) {
			throw new IllegalArgumentException("No technical process " + technicalProcessName);
		}
		return section(section(technicalProcesses, technicalProcessName), "operations");
	}

	private String ip() {
		return (String)section(configuration, "MAIN_SERVER").get("ip");
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Object> section(Map<String, Object> map, String key) {
		Object section = map.get(key);
		return section instanceof Map ? (Map<String, Object>)section : Collections.<String, Object>emptyMap();
	}

	private static Long number(Object value) {
		return value instanceof Number ? ((Number)value).longValue() : null;
	}

	private static boolean connects(String ip, Integer port) {
		try (Socket socket = new Socket()) {
			socket.connect(new InetSocketAddress(ip, port), 1000);
			return true;
		}
		catch (IOException | RuntimeException e) {
			return false;
		}
	}

	private static String processId() {
		return ManagementFactory.getRuntimeMXBean().getName().split("@")[0];
	}

	private static com.sun.management.OperatingSystemMXBean operatingSystem() {
		return (com.sun.management.OperatingSystemMXBean)ManagementFactory.getOperatingSystemMXBean();
	}

	private static String readZipEntry(byte[] zip, String entryName) throws IOException {
		try (ZipInputStream input = new ZipInputStream(new ByteArrayInputStream(zip))) {
			for (ZipEntry entry; (entry = input.getNextEntry()) != null;) {
				if (entry.getName().equals(entryName)) {
					ByteArrayOutputStream text = new ByteArrayOutputStream();
					copy(input, text);
					return new String(text.toByteArray(), StandardCharsets.UTF_8);
				}
			}
		}
		return null;
	}

	private static byte[] replaceZipEntry(byte[] zip, String entryName, String text) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ZipInputStream input = new ZipInputStream(new ByteArrayInputStream(zip)); ZipOutputStream output = new ZipOutputStream(bytes)) {
			for (ZipEntry entry; (entry = input.getNextEntry()) != null;) {
				if (!entry.getName().equals(entryName)) {
					output.putNextEntry(new ZipEntry(entry.getName()));
					copy(input, output);
				}
			}
			output.putNextEntry(new ZipEntry(entryName));
			output.write(text.getBytes(StandardCharsets.UTF_8));
		}
		return bytes.toByteArray();
	}

	private static void copy(InputStream input, OutputStream output) throws IOException {
		byte[] buffer = new byte[8192];
		for (int read; (read = input.read(buffer)) > 0;) {
			output.write(buffer, 0, read);
		}
	}
}
