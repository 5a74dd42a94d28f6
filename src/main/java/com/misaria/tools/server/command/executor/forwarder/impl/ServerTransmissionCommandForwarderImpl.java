/*
 * Forwards typed requests to a main server, given by a MainServerRunnable's address, transmission
 * port and timeouts, through an entry-point command forwarder, and returns the typed reply. Each
 * public method picks an operation type and calls either execute, which forwards on every call, or
 * executeWithCache, which stores the first reply or failure per operation and CacheKey and replays
 * it until a clearCache method drops it. Both paths end in doExecute, which forwards, logs, and
 * turns error or empty summaries and forwarder exceptions into this tool's exception types.
 * executeCommandsByOneSocket streams a CommandGroup array through one forwardCommand call with
 * callbacks and bypasses the cache.
 */
package com.misaria.tools.server.command.executor.forwarder.impl;

import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionEchoIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionExecuteCommandOnTechnicalProcessIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionFinishMicroserviceDistributionIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionGetEventLogIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionGetLocalMicroservicesInformationIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionGetMainServerConfigurationAsMapIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionGetMainServerInformationIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionGetMicroserviceConfigurationAsMapIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionGetMicroserviceConfigurationIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionGetMicroserviceLoadBalancersServiceRepositoryIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionGetMicroserviceRemotelyServicesNamesIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionGetMicroserviceSystemPropertiesIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionGetMicroservicesCurrentRepositoryIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionGetMicroservicesStatusMapIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionGetNamesOfAvailableMicroservicesIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionGetOSProcessAsMicroserviceRuntimeDetailIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionGetOSProcessAsTechnicalRuntimeDetailMapIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionGetOtherMainServersAsPeersStateDetailsIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionGetProductInformationIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionGetSystemCpuLoadIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionGetSystemMemoryIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionGetTechnicalProcessConfigurationIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionGetTechnicalProcessNamesIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionIsActivatedMicroserviceIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionIsAllLocalMicroservicesAvailableIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionIsAvailableMicroserviceIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionIsMainServerActivatedIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionIsMainServerDeactivatedForceIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionIsMicroserviceAvailableOnPortIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionReleaseAllLocksIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionRemoveAllMicroservicesIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionRemoveMicroservicesByNamesIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionRestartAllMicroservicesIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionRestartMicroservicesByNamesIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionSavePartZipFileForMicroserviceDistributionIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionServerQuitForceIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionServerQuitForceWithoutCheckingStateIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionServerQuitIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionSetActivatedMainServerForceIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionSetActivatedMainServerIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionSetActivatedMicroserviceIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionSetAvailableAllLocalMicroservicesIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionSetDeactivatedMainServerForceIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionSetDeactivatedMainServerIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionSetDeactivatedMicroserviceIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionSetMainServerConfigurationAsMapIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionSetMicroserviceConfigurationAsMapIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionSetUnavailableAllLocalMicroservicesIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionStartActivatedMicroserviceIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionStartAllNewMicroservicesIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionStartMicroserviceDistributionIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionStartNewMicroservicesByNamesIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionStopAllMicroservicesIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionStopForceAllMicroservicesIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionStopForceMicroservicesByNamesIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionStopMicroservicesByNamesIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.base.MisaRiaMainServerTransmissionBaseInTO;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionEchoOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionExecuteCommandOnTechnicalProcessOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionFinishMicroserviceDistributionOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionGetEventLogOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionGetLocalMicroservicesInformationOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionGetMainServerConfigurationAsMapOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionGetMainServerInformationOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionGetMicroserviceConfigurationAsMapOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionGetMicroserviceConfigurationOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionGetMicroserviceLoadBalancersServiceRepositoryOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionGetMicroserviceRemotelyServicesNamesOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionGetMicroserviceSystemPropertiesOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionGetMicroservicesCurrentRepositoryOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionGetMicroservicesStatusMapOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionGetNamesOfAvailableMicroservicesOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionGetOSProcessAsMicroserviceRuntimeDetailOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionGetOSProcessAsTechnicalRuntimeDetailMapOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionGetOtherMainServersAsPeersStateDetailsOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionGetProductInformationOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionGetSystemCpuLoadOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionGetSystemMemoryOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionGetTechnicalProcessConfigurationOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionGetTechnicalProcessNamesOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionIsActivatedMicroserviceOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionIsAllLocalMicroservicesAvailableOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionIsAvailableMicroserviceOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionIsMainServerActivatedOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionIsMainServerDeactivatedForceOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionIsMicroserviceAvailableOnPortOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionReleaseAllLocksOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionRemoveAllMicroservicesOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionRemoveMicroservicesByNamesOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionRestartAllMicroservicesOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionRestartMicroservicesByNamesOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionSavePartZipFileForMicroserviceDistributionOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionServerQuitForceOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionServerQuitForceWithoutCheckingStateOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionServerQuitOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionSetActivatedMainServerForceOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionSetActivatedMainServerOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionSetActivatedMicroserviceOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionSetAvailableAllLocalMicroservicesOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionSetDeactivatedMainServerForceOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionSetDeactivatedMainServerOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionSetDeactivatedMicroserviceOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionSetMainServerConfigurationAsMapOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionSetMicroserviceConfigurationAsMapOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionSetUnavailableAllLocalMicroservicesOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionStartActivatedMicroserviceOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionStartAllNewMicroservicesOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionStartMicroserviceDistributionOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionStartNewMicroservicesByNamesOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionStopAllMicroservicesOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionStopForceAllMicroservicesOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionStopForceMicroservicesByNamesOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionStopMicroservicesByNamesOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;
import com.misaria.common.microservice.operation.MisaRiaCommonOperationOnMicroserviceSummary;
import com.misaria.common.technical.operation.MisaRiaCommonOperationOnTechnicalSummary;
import com.misaria.control.information.command.interpreter.transmission.main.MisaRiaMainServerTransmissionCommandInterpreterOperationType;
import com.misaria.entrypoint.command.forwarder.exception.MisaRiaEntryPointCommandForwarderException;
import com.misaria.entrypoint.command.forwarder.exception.MisaRiaEntryPointCommandForwarderNoPossibilityOfExecutionException;
import com.misaria.entrypoint.command.forwarder.exception.MisaRiaEntryPointCommandForwarderNotConnectedException;
import com.misaria.entrypoint.command.forwarder.function.MisaRiaAbstractCommandForwarderCallbackWithArgsOutputFunction;
import com.misaria.entrypoint.command.forwarder.function.MisaRiaAbstractCommandForwarderCallbackWithResultInputFunction;
import com.misaria.entrypoint.command.forwarder.transmission.main.MisaRiaMainServerTransmissionEntryPointCommandForwarder;
import com.misaria.impl.util.communication.function.PrintStreamFunction;
import com.misaria.tools.server.command.executor.forwarder.exceptions.ServerTransmissionCommandForwarderException;
import com.misaria.tools.server.command.executor.forwarder.exceptions.ServerTransmissionCommandForwarderNotConnectedException;
import com.misaria.tools.server.command.executor.forwarder.exceptions.ServerTransmissionCommandForwarderReadTimeoutException;
import com.misaria.tools.server.command.executor.forwarder.interfaces.ServerTransmissionCommandForwarder;
import com.misaria.tools.server.command.executor.runnable.interfaces.MainServerRunnable;
import com.misaria.tools.server.command.executor.translation.TranslationBundle;

import java.util.HashMap;
import java.util.Map;

/**
 * The only mutable state is executedCommandsCache; the other fields are final and set once by the
 * constructor. Callers see three exception kinds from every forwarding method: not-connected,
 * read-timeout and the general forwarder exception. A cached method can raise any of them without
 * contacting the server when a failure for the same key has been stored earlier.
 */
public class ServerTransmissionCommandForwarderImpl implements ServerTransmissionCommandForwarder {

	//Logger and print stream
	private final Logger actionsLogger;
	/**
	 * printStream is handed unchanged to every forwardCommand call, both in doExecute and in
	 * executeCommandsByOneSocket; this class does not write to it itself. actionsLogger above
	 * receives only debug messages, all built through TranslationBundle.
	 */
	private final PrintStreamFunction printStream;
	
	//Client name
	private final String clientName;
	
	//Command forwarder
	private final MisaRiaMainServerTransmissionEntryPointCommandForwarder commandForwarder;
	
	//Cache
	private Map<MisaRiaMainServerTransmissionCommandInterpreterOperationType, Map<CacheKey, CacheEntry>> executedCommandsCache;
	
	/**
	 * Only stores its arguments; no connection is opened here. Each call connects using the
	 * MainServerRunnable it is given, so one instance can talk to many main servers, and the cache
	 * keeps their replies apart because every CacheKey starts with address and transmission port.
	 */
	public ServerTransmissionCommandForwarderImpl(Logger actionsLogger,
													PrintStreamFunction printStream,
													String clientName, 
													MisaRiaMainServerTransmissionEntryPointCommandForwarder commandForwarder){
		this.actionsLogger = actionsLogger;
		this.printStream = printStream;
		
		// clientName is passed on each single command in doExecute and to the input callback's
		// constructor in executeCommandsByOneSocket.
		this.clientName = clientName;		

		this.commandForwarder = commandForwarder;	
		
		// Maps each operation type to an inner map of CacheKey to CacheEntry. It starts empty;
		// executeWithCache creates an inner map the first time an operation is used, and
		// clearCache() swaps in a new empty outer map.
		this.executedCommandsCache = new HashMap<>();
	}
	
	/**
	 * Uncached: each call forwards a new RESTART_ALL_MICROSERVICES request, the reply is not
	 * stored, and no cached entry is evicted, so cached getters for this node keep their stored
	 * answers until a clearCache method runs.
	 */
	@Override
	public MisaRiaMainServerTransmissionRestartAllMicroservicesOut restartAllMicroservices(MainServerRunnable mainServerRunnable,
			MisaRiaMainServerTransmissionRestartAllMicroservicesIn in) throws ServerTransmissionCommandForwarderNotConnectedException,
			ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		// doExecute sets doOperation to true on this input before sending, so the caller's input
		// object is changed by the call.
		return execute(MisaRiaMainServerTransmissionCommandInterpreterOperationType.RESTART_ALL_MICROSERVICES, mainServerRunnable, in);
	}

	/**
	 * Uncached like the other state-changing calls; the input is only logged through its toString
	 * and forwarded, its list of names is not inspected by this class.
	 */
	@Override
	public MisaRiaMainServerTransmissionRestartMicroservicesByNamesOut restartMicroservicesByNames(MainServerRunnable mainServerRunnable,
			MisaRiaMainServerTransmissionRestartMicroservicesByNamesIn in) throws ServerTransmissionCommandForwarderNotConnectedException,
			ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		return execute(MisaRiaMainServerTransmissionCommandInterpreterOperationType.RESTART_MICROSERVICES_BY_NAMES, mainServerRunnable, in);
	}

	/**
	 * starAllNewtMicroservices maps to START_ALL_NEW_MICROSERVICES. A reply whose microservice or
	 * technical summary reports an error or emptiness reaches the caller as
	 * ServerTransmissionCommandForwarderException instead of a returned object.
	 */
	@Override
	public MisaRiaMainServerTransmissionStartAllNewMicroservicesOut starAllNewtMicroservices(MainServerRunnable mainServerRunnable,
			MisaRiaMainServerTransmissionStartAllNewMicroservicesIn in) throws ServerTransmissionCommandForwarderNotConnectedException,
			ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		return execute(MisaRiaMainServerTransmissionCommandInterpreterOperationType.START_ALL_NEW_MICROSERVICES, mainServerRunnable, in);
	}

	/**
	 * Uncached; starting services does not touch stored entries such as
	 * GET_NAMES_OF_AVAILABLE_MICROSERVICES or GET_MICROSERVICE_STATUS_MAP for this node, so seeing
	 * the change through those getters requires a clearCache call first.
	 */
	@Override
	public MisaRiaMainServerTransmissionStartNewMicroservicesByNamesOut startNewMicroservicesByNames(MainServerRunnable mainServerRunnable,
			MisaRiaMainServerTransmissionStartNewMicroservicesByNamesIn in) throws ServerTransmissionCommandForwarderNotConnectedException,
			ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		return execute(MisaRiaMainServerTransmissionCommandInterpreterOperationType.START_NEW_MICROSERVICES_BY_NAMES, mainServerRunnable, in);
	}

	/**
	 * Cached per node only: the key holds address and transmission port with no extra objects, so
	 * every call for the same node returns the same stored reply, whatever this input carries,
	 * until the entry is cleared.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public MisaRiaMainServerTransmissionGetNamesOfAvailableMicroservicesOut getNamesOfAvailableMicroservices(MainServerRunnable mainServerRunnable,
			MisaRiaMainServerTransmissionGetNamesOfAvailableMicroservicesIn in)
			throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		// Example: two calls for address A and port 7000 build equal CacheKeys; the first forwards
		// and stores its reply, the second returns that reply without forwarding and without
		// setting doOperation on its own input.
		return executeWithCache(	new CacheKey(mainServerRunnable.getAddress(), mainServerRunnable.getTransmissionPort()), 
																								MisaRiaMainServerTransmissionCommandInterpreterOperationType.GET_NAMES_OF_AVAILABLE_MICROSERVICES,
																								mainServerRunnable,
																								in);
	}

	/**
	 * Uncached; a failure is thrown straight to the caller and is not remembered, so a retry
	 * really forwards again.
	 */
	@Override
	public MisaRiaMainServerTransmissionStopAllMicroservicesOut stopAllMicroservices(MainServerRunnable mainServerRunnable,
			MisaRiaMainServerTransmissionStopAllMicroservicesIn in) throws ServerTransmissionCommandForwarderNotConnectedException,
			ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		return execute(MisaRiaMainServerTransmissionCommandInterpreterOperationType.STOP_ALL_MICROSERVICES, mainServerRunnable, in);
	}

	/**
	 * Uncached; same local path as stopAllMicroservices, only the operation type differs and the
	 * input carries the names.
	 */
	@Override
	public MisaRiaMainServerTransmissionStopMicroservicesByNamesOut stopMicroservicesByNames(MainServerRunnable mainServerRunnable,
			MisaRiaMainServerTransmissionStopMicroservicesByNamesIn in) throws ServerTransmissionCommandForwarderNotConnectedException,
			ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		return execute(MisaRiaMainServerTransmissionCommandInterpreterOperationType.STOP_MICROSERVICES_BY_NAMES, mainServerRunnable, in);
	}

	/**
	 * Uncached. Entries cached for this node are not removed when it is told to quit, so cached
	 * getters keep answering from memory until a clearCache method drops them.
	 */
	@Override
	public MisaRiaMainServerTransmissionServerQuitOut serverQuit(MainServerRunnable mainServerRunnable,
			MisaRiaMainServerTransmissionServerQuitIn in) throws ServerTransmissionCommandForwarderNotConnectedException,
			ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		return execute(MisaRiaMainServerTransmissionCommandInterpreterOperationType.SERVER_QUIT, mainServerRunnable, in);
	}

	/**
	 * Local handling matches serverQuit; only the operation type SERVER_QUIT_FORCE sent to the
	 * server differs.
	 */
	@Override
	public MisaRiaMainServerTransmissionServerQuitForceOut serverQuitForce(MainServerRunnable mainServerRunnable,
			MisaRiaMainServerTransmissionServerQuitForceIn in) throws ServerTransmissionCommandForwarderNotConnectedException,
			ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		return execute(MisaRiaMainServerTransmissionCommandInterpreterOperationType.SERVER_QUIT_FORCE, mainServerRunnable, in);
	}

	/**
	 * Uncached; follows the same local path as stopAllMicroservices, differing only in the
	 * operation type STOP_FORCE_ALL_MICROSERVICES.
	 */
	@Override
	public MisaRiaMainServerTransmissionStopForceAllMicroservicesOut stopForceAllMicroservices(MainServerRunnable mainServerRunnable,
			MisaRiaMainServerTransmissionStopForceAllMicroservicesIn in) throws ServerTransmissionCommandForwarderNotConnectedException,
			ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		return execute(MisaRiaMainServerTransmissionCommandInterpreterOperationType.STOP_FORCE_ALL_MICROSERVICES, mainServerRunnable, in);
	}

	/**
	 * Uncached; the names to stop travel inside the input and are not read by this class.
	 */
	@Override
	public MisaRiaMainServerTransmissionStopForceMicroservicesByNamesOut stopForceMicroservicesByNames(MainServerRunnable mainServerRunnable,
			MisaRiaMainServerTransmissionStopForceMicroservicesByNamesIn in) throws ServerTransmissionCommandForwarderNotConnectedException,
			ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		return execute(MisaRiaMainServerTransmissionCommandInterpreterOperationType.STOP_FORCE_MICROSERVICES_BY_NAMES, mainServerRunnable, in);
	}

	/**
	 * Start, save-part and finish of a distribution are three separate forwarded calls; this class
	 * keeps no state linking them, so the order they must be called in is left to the caller.
	 */
	@Override
	public MisaRiaMainServerTransmissionStartMicroserviceDistributionOut startMicroserviceDistribution(MainServerRunnable mainServerRunnable,
			MisaRiaMainServerTransmissionStartMicroserviceDistributionIn in) throws ServerTransmissionCommandForwarderNotConnectedException,
			ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		return execute(MisaRiaMainServerTransmissionCommandInterpreterOperationType.START_MICROSERVICE_DISTRIBUTION, mainServerRunnable, in);
	}

	/**
	 * Each call forwards one part in its own request; a failed part throws to the caller, and
	 * nothing here retries it or cancels the distribution.
	 */
	@Override
	public MisaRiaMainServerTransmissionSavePartZipFileForMicroserviceDistributionOut savePartZipFileForMicroserviceDistribution(MainServerRunnable mainServerRunnable,
			MisaRiaMainServerTransmissionSavePartZipFileForMicroserviceDistributionIn in) throws ServerTransmissionCommandForwarderNotConnectedException,
			ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		return execute(MisaRiaMainServerTransmissionCommandInterpreterOperationType.SAVE_PART_ZIP_FILE_FOR_MICROSERVICE_DISTRIBUTION, mainServerRunnable, in);
	}

	/**
	 * Uncached; forwards FINISH_MICROSERVICE_DISTRIBUTION once per call, with no link to the
	 * earlier start or part calls kept here.
	 */
	@Override
	public MisaRiaMainServerTransmissionFinishMicroserviceDistributionOut finishMicroserviceDistribution(MainServerRunnable mainServerRunnable,
			MisaRiaMainServerTransmissionFinishMicroserviceDistributionIn in) throws ServerTransmissionCommandForwarderNotConnectedException,
			ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		return execute(MisaRiaMainServerTransmissionCommandInterpreterOperationType.FINISH_MICROSERVICE_DISTRIBUTION, mainServerRunnable, in);
	}

	/**
	 * Uncached; removal does not evict cached entries keyed by the removed microservice names,
	 * which stay until a clearCache method drops them.
	 */
	@Override
	public MisaRiaMainServerTransmissionRemoveMicroservicesByNamesOut removeMicroservicesByNames(MainServerRunnable mainServerRunnable,
			MisaRiaMainServerTransmissionRemoveMicroservicesByNamesIn in) throws ServerTransmissionCommandForwarderNotConnectedException,
			ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		return execute(MisaRiaMainServerTransmissionCommandInterpreterOperationType.REMOVE_MICROSERVICES_BY_NAMES, mainServerRunnable, in);
	}

	/**
	 * Uncached; forwards REMOVE_ALL_MICROSERVICES and returns the checked reply.
	 */
	@Override
	public MisaRiaMainServerTransmissionRemoveAllMicroservicesOut removeAllMicroservices(MainServerRunnable mainServerRunnable,
			MisaRiaMainServerTransmissionRemoveAllMicroservicesIn in) throws ServerTransmissionCommandForwarderNotConnectedException,
			ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		return execute(MisaRiaMainServerTransmissionCommandInterpreterOperationType.REMOVE_ALL_MICROSERVICES, mainServerRunnable, in);
	}

	/**
	 * Cached per node under GET_MICROSERVICE_STATUS_MAP, spelled with singular MICROSERVICE; that
	 * is the constant to pass to clearCache(operationType) to drop these entries.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public MisaRiaMainServerTransmissionGetMicroservicesStatusMapOut getMicroservicesStatusMap(MainServerRunnable mainServerRunnable,
			MisaRiaMainServerTransmissionGetMicroservicesStatusMapIn in)
			throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		return executeWithCache(	new CacheKey(mainServerRunnable.getAddress(), mainServerRunnable.getTransmissionPort()), 
																								MisaRiaMainServerTransmissionCommandInterpreterOperationType.GET_MICROSERVICE_STATUS_MAP,
																								mainServerRunnable,
																								in);
	}

	/**
	 * Cached per node; repeated calls return the repository reply stored on the first successful
	 * or failed call.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public MisaRiaMainServerTransmissionGetMicroservicesCurrentRepositoryOut getMicroservicesCurrentRepository(MainServerRunnable mainServerRunnable,
			MisaRiaMainServerTransmissionGetMicroservicesCurrentRepositoryIn in)
			throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		return executeWithCache(	new CacheKey(mainServerRunnable.getAddress(), mainServerRunnable.getTransmissionPort()), 
																										MisaRiaMainServerTransmissionCommandInterpreterOperationType.GET_MICROSERVICES_CURRENT_REPOSITORY,
																										mainServerRunnable,
																										in);
	}

	/**
	 * Cached per node under GET_LOCAL_MICROSERVICES_INFORMATION; the input's content is not part
	 * of the key.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public MisaRiaMainServerTransmissionGetLocalMicroservicesInformationOut getLocalMicroservicesInformation(MainServerRunnable mainServerRunnable,
			MisaRiaMainServerTransmissionGetLocalMicroservicesInformationIn in)
			throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		return executeWithCache(	new CacheKey(mainServerRunnable.getAddress(), mainServerRunnable.getTransmissionPort()), 
																										MisaRiaMainServerTransmissionCommandInterpreterOperationType.GET_LOCAL_MICROSERVICES_INFORMATION,
																										mainServerRunnable,
																										in);
	}

	/**
	 * The key adds the microservice name, so replies for different names on the same node are
	 * stored side by side; clearCache with operation and node still removes all of them at once,
	 * because it matches address and port only.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public MisaRiaMainServerTransmissionGetMicroserviceRemotelyServicesNamesOut getMicroserviceRemotelyServicesNames(MainServerRunnable mainServerRunnable,
			MisaRiaMainServerTransmissionGetMicroserviceRemotelyServicesNamesIn in)
			throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		// Example: keys (A, 7000, n1) and (A, 7000, n2) differ at objects[0], so the two names get
		// separate entries and separate forwarded requests.
		return executeWithCache(	new CacheKey(mainServerRunnable.getAddress(), mainServerRunnable.getTransmissionPort(), in.getMicroserviceName()),
																										MisaRiaMainServerTransmissionCommandInterpreterOperationType.GET_MICROSERVICE_REMOTELY_SERVICES_NAMES,
																										mainServerRunnable,
																										in);
	}

	/**
	 * Uncached and evicts nothing: a later getMicroserviceConfigurationAsMap or
	 * getMicroserviceConfiguration for the same node and name returns the value stored before this
	 * set, until a clearCache method removes it.
	 */
	@Override
	public MisaRiaMainServerTransmissionSetMicroserviceConfigurationAsMapOut setMicroserviceConfigurationAsMap(MainServerRunnable mainServerRunnable,
			MisaRiaMainServerTransmissionSetMicroserviceConfigurationAsMapIn in) throws ServerTransmissionCommandForwarderNotConnectedException,
			ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		return execute(MisaRiaMainServerTransmissionCommandInterpreterOperationType.SET_MICROSERVICE_CONFIGURATION_AS_MAP, mainServerRunnable, in);
	}

	/**
	 * Cached per node and microservice name under GET_MICROSERVICE_CONFIGURATION_AS_MAP, separate
	 * from the GET_MICROSERVICE_CONFIGURATION entries, so clearing one operation leaves the other.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public MisaRiaMainServerTransmissionGetMicroserviceConfigurationAsMapOut getMicroserviceConfigurationAsMap(MainServerRunnable mainServerRunnable,
			MisaRiaMainServerTransmissionGetMicroserviceConfigurationAsMapIn in)
			throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		return executeWithCache(	new CacheKey(mainServerRunnable.getAddress(), mainServerRunnable.getTransmissionPort(), in.getMicroserviceName()), 
																										MisaRiaMainServerTransmissionCommandInterpreterOperationType.GET_MICROSERVICE_CONFIGURATION_AS_MAP,
																										mainServerRunnable,
																										in);
	}

	/**
	 * Uncached and evicts nothing; a stored GET_MAIN_SERVER_CONFIGURATION_AS_MAP reply for this
	 * node stays in use until cleared.
	 */
	@Override
	public MisaRiaMainServerTransmissionSetMainServerConfigurationAsMapOut setMainServerConfigurationAsMap(MainServerRunnable mainServerRunnable,
			MisaRiaMainServerTransmissionSetMainServerConfigurationAsMapIn in) throws ServerTransmissionCommandForwarderNotConnectedException,
			ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		return execute(MisaRiaMainServerTransmissionCommandInterpreterOperationType.SET_MAIN_SERVER_CONFIGURATION_AS_MAP, mainServerRunnable, in);
	}

	/**
	 * Cached per node only, so the configuration map read first is returned for later calls on the
	 * same node.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public MisaRiaMainServerTransmissionGetMainServerConfigurationAsMapOut getMainServerConfigurationAsMap(MainServerRunnable mainServerRunnable,
			MisaRiaMainServerTransmissionGetMainServerConfigurationAsMapIn in)
			throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		return executeWithCache(	new CacheKey(mainServerRunnable.getAddress(), mainServerRunnable.getTransmissionPort()), 
																										MisaRiaMainServerTransmissionCommandInterpreterOperationType.GET_MAIN_SERVER_CONFIGURATION_AS_MAP,
																										mainServerRunnable,
																										in);
	}

	/**
	 * Cached under GET_OS_PROCESS_AS_MICROSERVICE_RUNTIME_DETAILS, spelled with plural DETAILS,
	 * keyed by node and microservice name; the runtime detail from the first call is what later
	 * calls receive.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public MisaRiaMainServerTransmissionGetOSProcessAsMicroserviceRuntimeDetailOut getOSProcessAsMicroserviceRuntimeDetail(MainServerRunnable mainServerRunnable,
			MisaRiaMainServerTransmissionGetOSProcessAsMicroserviceRuntimeDetailIn in)
			throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		return executeWithCache(	new CacheKey(mainServerRunnable.getAddress(), mainServerRunnable.getTransmissionPort(), in.getMicroserviceName()), 
																											MisaRiaMainServerTransmissionCommandInterpreterOperationType.GET_OS_PROCESS_AS_MICROSERVICE_RUNTIME_DETAILS,
																											mainServerRunnable,
																											in);
	}

	/**
	 * Cached per node; the main server information fetched first is replayed on every later call
	 * until cleared.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public MisaRiaMainServerTransmissionGetMainServerInformationOut getMainServerInformation(MainServerRunnable mainServerRunnable,
			MisaRiaMainServerTransmissionGetMainServerInformationIn in)
			throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		return executeWithCache(	new CacheKey(mainServerRunnable.getAddress(), mainServerRunnable.getTransmissionPort()), 
																								MisaRiaMainServerTransmissionCommandInterpreterOperationType.GET_MAIN_SERVER_INFORMATION,
																								mainServerRunnable,
																								in);
	}

	/**
	 * Uncached, so each call really reaches the server; a connection failure arrives as
	 * ServerTransmissionCommandForwarderNotConnectedException every time instead of being replayed
	 * from the cache.
	 */
	@Override
	public MisaRiaMainServerTransmissionEchoOut echo(MainServerRunnable mainServerRunnable,
			MisaRiaMainServerTransmissionEchoIn in) throws ServerTransmissionCommandForwarderNotConnectedException,
			ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		return execute(MisaRiaMainServerTransmissionCommandInterpreterOperationType.ECHO, mainServerRunnable, in);
	}

	/**
	 * Uncached; a stored IS_ALL_LOCAL_MICROSERVICES_AVAILABLE reply for this node is not updated
	 * by this call.
	 */
	@Override
	public MisaRiaMainServerTransmissionSetUnavailableAllLocalMicroservicesOut setUnavailableAllLocalMicroservices(MainServerRunnable mainServerRunnable,
			MisaRiaMainServerTransmissionSetUnavailableAllLocalMicroservicesIn in)
			throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		return execute(MisaRiaMainServerTransmissionCommandInterpreterOperationType.SET_UNAVAILABLE_ALL_LOCAL_MICROSERVICES, mainServerRunnable, in);
	}

	/**
	 * Uncached counterpart of setUnavailableAllLocalMicroservices with the same cache behaviour:
	 * nothing is evicted.
	 */
	@Override
	public MisaRiaMainServerTransmissionSetAvailableAllLocalMicroservicesOut setAvailableAllLocalMicroservices(MainServerRunnable mainServerRunnable,
			MisaRiaMainServerTransmissionSetAvailableAllLocalMicroservicesIn in)
			throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		return execute(MisaRiaMainServerTransmissionCommandInterpreterOperationType.SET_AVAILABLE_ALL_LOCAL_MICROSERVICES, mainServerRunnable, in);
	}

	/**
	 * The key carries two extra objects, microservice name then port, and equality compares them
	 * position by position, so the same name on another port is a separate entry.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public MisaRiaMainServerTransmissionIsMicroserviceAvailableOnPortOut isMicroserviceAvailableOnPort(MainServerRunnable mainServerRunnable,
			MisaRiaMainServerTransmissionIsMicroserviceAvailableOnPortIn in)
			throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		// in.getPort() is placed into the varargs Object array; if it is a primitive it is boxed,
		// and CacheKey compares it with equals.
		return executeWithCache(	new CacheKey(mainServerRunnable.getAddress(), mainServerRunnable.getTransmissionPort(), in.getMicroserviceName(), in.getPort()), 
																										MisaRiaMainServerTransmissionCommandInterpreterOperationType.IS_MICROSERVICE_AVAILABLE_ON_PORT,
																										mainServerRunnable,
																										in);
	}	
	
	/**
	 * Cached per node and microservice name under GET_MICROSERVICE_CONFIGURATION, an operation
	 * type distinct from the AsMap variant.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public MisaRiaMainServerTransmissionGetMicroserviceConfigurationOut getMicroserviceConfiguration(MainServerRunnable mainServerRunnable,
			MisaRiaMainServerTransmissionGetMicroserviceConfigurationIn in)
			throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		return executeWithCache(	new CacheKey(mainServerRunnable.getAddress(), mainServerRunnable.getTransmissionPort(), in.getMicroserviceName()), 
																									MisaRiaMainServerTransmissionCommandInterpreterOperationType.GET_MICROSERVICE_CONFIGURATION,
																									mainServerRunnable,
																									in);
	}
	
	/**
	 * Cached per node and microservice name; the load balancer repository read first is replayed
	 * for that name until cleared.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public MisaRiaMainServerTransmissionGetMicroserviceLoadBalancersServiceRepositoryOut getMicroserviceLoadBalancersServiceRepository(MainServerRunnable mainServerRunnable,
			MisaRiaMainServerTransmissionGetMicroserviceLoadBalancersServiceRepositoryIn in)
			throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		return executeWithCache(	new CacheKey(mainServerRunnable.getAddress(), mainServerRunnable.getTransmissionPort(), in.getMicroserviceName()), 
																										MisaRiaMainServerTransmissionCommandInterpreterOperationType.GET_MICROSERVICE_LOAD_BALANCERS_SERVICE_REPOSITORY,
																										mainServerRunnable,
																										in);
	}
	
	/**
	 * Uncached; the stored IS_MAIN_SERVER_ACTIVATED reply for this node is left as it was.
	 */
	@Override
	public MisaRiaMainServerTransmissionSetDeactivatedMainServerOut setDeactivatedMainServer(MainServerRunnable mainServerRunnable,
			MisaRiaMainServerTransmissionSetDeactivatedMainServerIn in)
			throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		return execute(MisaRiaMainServerTransmissionCommandInterpreterOperationType.SET_DEACTIVATED_MAIN_SERVER, mainServerRunnable, in);
	}
	
	/**
	 * Uncached; like setDeactivatedMainServer it evicts nothing, so isMainServerActivated may keep
	 * returning the earlier stored answer.
	 */
	@Override
	public MisaRiaMainServerTransmissionSetActivatedMainServerOut setActivatedMainServer(MainServerRunnable mainServerRunnable,
			MisaRiaMainServerTransmissionSetActivatedMainServerIn in)
			throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		return execute(MisaRiaMainServerTransmissionCommandInterpreterOperationType.SET_ACTIVATED_MAIN_SERVER, mainServerRunnable, in);
	}
	
	/**
	 * Cached per node: a repeated call returns the first load reading, not a new sample, until a
	 * clearCache method drops the entry.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public MisaRiaMainServerTransmissionGetSystemCpuLoadOut getSystemCpuLoad(MainServerRunnable mainServerRunnable,
			MisaRiaMainServerTransmissionGetSystemCpuLoadIn in) throws ServerTransmissionCommandForwarderNotConnectedException,
			ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		return executeWithCache(	new CacheKey(mainServerRunnable.getAddress(), mainServerRunnable.getTransmissionPort()), 
																								MisaRiaMainServerTransmissionCommandInterpreterOperationType.GET_SYSTEM_CPU_LOAD,
																								mainServerRunnable,
																								in);
	}
	
	/**
	 * Cached per node like getSystemCpuLoad, so memory figures are those of the first call until
	 * cleared.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public MisaRiaMainServerTransmissionGetSystemMemoryOut getSystemMemory(MainServerRunnable mainServerRunnable,
			MisaRiaMainServerTransmissionGetSystemMemoryIn in) throws ServerTransmissionCommandForwarderNotConnectedException,
			ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		return executeWithCache(	new CacheKey(mainServerRunnable.getAddress(), mainServerRunnable.getTransmissionPort()), 
																								MisaRiaMainServerTransmissionCommandInterpreterOperationType.GET_SYSTEM_MEMORY,
																								mainServerRunnable,
																								in);
	}
	
	/**
	 * Sends GET_MAIN_SERVER_PRODUCT_INFORMATION with the ProductInformation input and output types
	 * and caches per node.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public MisaRiaMainServerTransmissionGetProductInformationOut getMainServerProductInformation(MainServerRunnable mainServerRunnable,
			MisaRiaMainServerTransmissionGetProductInformationIn in) throws ServerTransmissionCommandForwarderNotConnectedException,
			ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		return executeWithCache(	new CacheKey(mainServerRunnable.getAddress(), mainServerRunnable.getTransmissionPort()), 
																								MisaRiaMainServerTransmissionCommandInterpreterOperationType.GET_MAIN_SERVER_PRODUCT_INFORMATION,
																								mainServerRunnable,
																								in);
	}	
	
	/**
	 * Cached per node and microservice name under GET_MICROSERVICE_SYSTEM_PROPERTIES.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public MisaRiaMainServerTransmissionGetMicroserviceSystemPropertiesOut getMicroserviceSystemProperties(MainServerRunnable mainServerRunnable,
			MisaRiaMainServerTransmissionGetMicroserviceSystemPropertiesIn in)
			throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		return executeWithCache(	new CacheKey(mainServerRunnable.getAddress(), mainServerRunnable.getTransmissionPort(), in.getMicroserviceName()), 
																										MisaRiaMainServerTransmissionCommandInterpreterOperationType.GET_MICROSERVICE_SYSTEM_PROPERTIES,
																										mainServerRunnable,
																										in);
	}
	
	/**
	 * Cached per node only; unlike getOSProcessAsMicroserviceRuntimeDetail no name is in the key,
	 * so one stored map serves every call on the node.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public MisaRiaMainServerTransmissionGetOSProcessAsTechnicalRuntimeDetailMapOut getOSProcessAsTechnicalRuntimeDetailMap(MainServerRunnable mainServerRunnable,
			MisaRiaMainServerTransmissionGetOSProcessAsTechnicalRuntimeDetailMapIn in)
			throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		return executeWithCache(	new CacheKey(mainServerRunnable.getAddress(), mainServerRunnable.getTransmissionPort()), 
																											MisaRiaMainServerTransmissionCommandInterpreterOperationType.GET_OS_PROCESS_AS_TECHNICAL_RUNTIME_DETAIL_MAP,
																											mainServerRunnable,
																											in);
	}
	
	/**
	 * Uncached, so every call forwards the command again even when the input is the same.
	 */
	@Override
	public MisaRiaMainServerTransmissionExecuteCommandOnTechnicalProcessOut executeCommandOnTechnicalProcess(MainServerRunnable mainServerRunnable,
			MisaRiaMainServerTransmissionExecuteCommandOnTechnicalProcessIn in)
			throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		return execute(MisaRiaMainServerTransmissionCommandInterpreterOperationType.EXECUTE_COMMAND_ON_TECHNICAL_PROCESS, mainServerRunnable, in);
	}
	
	/**
	 * Cached per node; answers from memory after the first call, including a stored failure.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public MisaRiaMainServerTransmissionIsMainServerActivatedOut isMainServerActivated(MainServerRunnable mainServerRunnable,
			MisaRiaMainServerTransmissionIsMainServerActivatedIn in)
					throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		return executeWithCache(	new CacheKey(mainServerRunnable.getAddress(), mainServerRunnable.getTransmissionPort()), 
																								MisaRiaMainServerTransmissionCommandInterpreterOperationType.IS_MAIN_SERVER_ACTIVATED,
																								mainServerRunnable,
																								in);
	}
	
	/**
	 * Uncached; forwards RELEASE_ALL_LOCKS on each call.
	 */
	@Override
	public MisaRiaMainServerTransmissionReleaseAllLocksOut releaseAllLocks(MainServerRunnable mainServerRunnable,
			MisaRiaMainServerTransmissionReleaseAllLocksIn in) throws ServerTransmissionCommandForwarderNotConnectedException,
			ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		return execute(MisaRiaMainServerTransmissionCommandInterpreterOperationType.RELEASE_ALL_LOCKS, mainServerRunnable, in);
	}
	
	/**
	 * The key uses the input's technical name, so each technical process on a node gets its own
	 * stored configuration.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public MisaRiaMainServerTransmissionGetTechnicalProcessConfigurationOut getTechnicalProcessConfiguration(MainServerRunnable mainServerRunnable,
			MisaRiaMainServerTransmissionGetTechnicalProcessConfigurationIn in)
			throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		return executeWithCache(	new CacheKey(mainServerRunnable.getAddress(), mainServerRunnable.getTransmissionPort(), in.getTechnicalName()), 
																										MisaRiaMainServerTransmissionCommandInterpreterOperationType.GET_TECHNICAL_PROCESS_CONFIGURATION,
																										mainServerRunnable,
																										in);
	}
	
	/**
	 * Cached per node only: later calls return the log stored on the first call, without newer
	 * events, until the entry is cleared.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public MisaRiaMainServerTransmissionGetEventLogOut getEventLog(MainServerRunnable mainServerRunnable,
			MisaRiaMainServerTransmissionGetEventLogIn in)
			throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		return executeWithCache(	new CacheKey(mainServerRunnable.getAddress(), mainServerRunnable.getTransmissionPort()), 
																							MisaRiaMainServerTransmissionCommandInterpreterOperationType.GET_EVENT_LOG,
																							mainServerRunnable,
																							in);
	}
	
	/**
	 * Cached per node; the list of names stays as first fetched until cleared.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public MisaRiaMainServerTransmissionGetTechnicalProcessNamesOut getTechnicalProcessNames(MainServerRunnable mainServerRunnable,
			MisaRiaMainServerTransmissionGetTechnicalProcessNamesIn in)
			throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		return executeWithCache(	new CacheKey(mainServerRunnable.getAddress(), mainServerRunnable.getTransmissionPort()), 
																									MisaRiaMainServerTransmissionCommandInterpreterOperationType.GET_TECHNICAL_PROCESS_NAMES,
																									mainServerRunnable,
																									in);
	}
	
	/**
	 * Cached per node under IS_ALL_LOCAL_MICROSERVICES_AVAILABLE, which the set-available and
	 * set-unavailable calls do not evict.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public MisaRiaMainServerTransmissionIsAllLocalMicroservicesAvailableOut isAllLocalMicroservicesAvailable(MainServerRunnable mainServerRunnable,
			MisaRiaMainServerTransmissionIsAllLocalMicroservicesAvailableIn in)
			throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		return executeWithCache(	new CacheKey(mainServerRunnable.getAddress(), mainServerRunnable.getTransmissionPort()), 
																											MisaRiaMainServerTransmissionCommandInterpreterOperationType.IS_ALL_LOCAL_MICROSERVICES_AVAILABLE,
																											mainServerRunnable,
																											in);
	}
	
	/**
	 * Uncached; local handling is identical to serverQuit and serverQuitForce, only the operation
	 * type differs.
	 */
	@Override
	public MisaRiaMainServerTransmissionServerQuitForceWithoutCheckingStateOut serverQuitForceWithoutCheckingState(MainServerRunnable mainServerRunnable,
			MisaRiaMainServerTransmissionServerQuitForceWithoutCheckingStateIn in)
			throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		return execute(MisaRiaMainServerTransmissionCommandInterpreterOperationType.SERVER_QUIT_FORCE_WITHOUT_CHECKING_STATE, mainServerRunnable, in);
	}
	
	/**
	 * Uncached; the stored IS_ACTIVATED_MICROSERVICE reply for the same node and name stays until
	 * cleared.
	 */
	@Override
	public MisaRiaMainServerTransmissionSetDeactivatedMicroserviceOut setDeactivatedMicroservice(MainServerRunnable mainServerRunnable,
			MisaRiaMainServerTransmissionSetDeactivatedMicroserviceIn in)
			throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		return execute(MisaRiaMainServerTransmissionCommandInterpreterOperationType.SET_DEACTIVATED_MICROSERVICE, mainServerRunnable, in);
	}
	
	/**
	 * Uncached; evicts nothing, like setDeactivatedMicroservice.
	 */
	@Override
	public MisaRiaMainServerTransmissionSetActivatedMicroserviceOut setActivatedMicroservice(MainServerRunnable mainServerRunnable,
			MisaRiaMainServerTransmissionSetActivatedMicroserviceIn in)
			throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		return execute(MisaRiaMainServerTransmissionCommandInterpreterOperationType.SET_ACTIVATED_MICROSERVICE, mainServerRunnable, in);
	}
	
	/**
	 * Cached per node and microservice name under IS_ACTIVATED_MICROSERVICE.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public MisaRiaMainServerTransmissionIsActivatedMicroserviceOut isActivatedMicroservice(MainServerRunnable mainServerRunnable,
			MisaRiaMainServerTransmissionIsActivatedMicroserviceIn in)
			throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		return executeWithCache(new CacheKey(mainServerRunnable.getAddress(), mainServerRunnable.getTransmissionPort(), in.getMicroserviceName()), 
																								MisaRiaMainServerTransmissionCommandInterpreterOperationType.IS_ACTIVATED_MICROSERVICE,
																								mainServerRunnable,
																								in);
	}
	
	/**
	 * Uncached; the forced variant takes the same local path as setActivatedMainServer with its
	 * own operation type.
	 */
	@Override
	public MisaRiaMainServerTransmissionSetActivatedMainServerForceOut setActivatedMainServerForce(MainServerRunnable mainServerRunnable,
			MisaRiaMainServerTransmissionSetActivatedMainServerForceIn in)
			throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		return execute(MisaRiaMainServerTransmissionCommandInterpreterOperationType.SET_ACTIVATED_MAIN_SERVER_FORCE, mainServerRunnable, in);
	}
	
	/**
	 * Uncached; a stored IS_MAIN_SERVER_DEACTIVATED_FORCE reply for this node is not updated by
	 * this call.
	 */
	@Override
	public MisaRiaMainServerTransmissionSetDeactivatedMainServerForceOut setDeactivatedMainServerForce(MainServerRunnable mainServerRunnable,
			MisaRiaMainServerTransmissionSetDeactivatedMainServerForceIn in)
			throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		return execute(MisaRiaMainServerTransmissionCommandInterpreterOperationType.SET_DEACTIVATED_MAIN_SERVER_FORCE, mainServerRunnable, in);
	}
	
	/**
	 * Uncached; forwards START_ACTIVATED_MICROSERVICE and returns the checked reply.
	 */
	@Override
	public MisaRiaMainServerTransmissionStartActivatedMicroserviceOut startActivatedMicroservice(MainServerRunnable mainServerRunnable,
			MisaRiaMainServerTransmissionStartActivatedMicroserviceIn in)
			throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		return execute(MisaRiaMainServerTransmissionCommandInterpreterOperationType.START_ACTIVATED_MICROSERVICE, mainServerRunnable, in);
	}
	
	/**
	 * Cached per node under GET_OTHER_MAIN_SERVERS_AS_PEERS_STATE_DETAILS, with the same cache
	 * behaviour as the other getters.
	 */
	@Override
	public MisaRiaMainServerTransmissionGetOtherMainServersAsPeersStateDetailsOut getOtherMainServersAsPeersStateDetails(MainServerRunnable mainServerRunnable,
		    																MisaRiaMainServerTransmissionGetOtherMainServersAsPeersStateDetailsIn in)
			throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		return executeWithCache(	new CacheKey(mainServerRunnable.getAddress(), mainServerRunnable.getTransmissionPort()), 
																										MisaRiaMainServerTransmissionCommandInterpreterOperationType.GET_OTHER_MAIN_SERVERS_AS_PEERS_STATE_DETAILS,
																										mainServerRunnable,
																										in);
	}
	
	/**
	 * Cached per node; the first answer, or the first failure, is replayed until cleared.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public MisaRiaMainServerTransmissionIsMainServerDeactivatedForceOut isMainServerDeactivatedForce(MainServerRunnable mainServerRunnable,
			MisaRiaMainServerTransmissionIsMainServerDeactivatedForceIn in)
					throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		return executeWithCache(	new CacheKey(mainServerRunnable.getAddress(), mainServerRunnable.getTransmissionPort()), 
																								MisaRiaMainServerTransmissionCommandInterpreterOperationType.IS_MAIN_SERVER_DEACTIVATED_FORCE,
																								mainServerRunnable,
																								in);
	}

	/**
	 * Cached per node and microservice name under IS_AVAILABLE_MICROSERVICE.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public MisaRiaMainServerTransmissionIsAvailableMicroserviceOut isAvailableMicroservice(MainServerRunnable mainServerRunnable,
			MisaRiaMainServerTransmissionIsAvailableMicroserviceIn in)
			throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		return executeWithCache(	new CacheKey(mainServerRunnable.getAddress(), mainServerRunnable.getTransmissionPort(), in.getMicroserviceName()), 
																								MisaRiaMainServerTransmissionCommandInterpreterOperationType.IS_AVAILABLE_MICROSERVICE,
																								mainServerRunnable,
																								in);
	}

	/**
	 * Sends all commands over one forwardCommand call: the forwarder pulls inputs from
	 * inputFunction and pushes replies to outputFunction, and each reply goes to its
	 * CommandGroup's processOutputObject. The cache is not read or written, and doOperation is not
	 * set on the inputs. The first error or empty summary stops further inputs and is thrown after
	 * forwardCommand returns, so commands after it are not sent.
	 */
	@Override
	public void executeCommandsByOneSocket(	MainServerRunnable mainServerRunnable,
											CommandGroup[] commands) 
									throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException, ServerTransmissionCommandForwarderReadTimeoutException {
		// A one-element array lets the anonymous callbacks change the index while the variable
		// stays effectively final. It starts at -1 so the first getNextObject moves it to 0.
		final int[] currentIndex = new int[1];
		currentIndex[0] = -1;
		
		// currentIndex lives outside this try so the catch clauses can still name the operation
		// that was running.
		try {
			//Prepare exception (for throwing if error)
			final ServerTransmissionCommandForwarderException[] outputException = new ServerTransmissionCommandForwarderException[1];
			// setResultObject records the first failure here instead of throwing; it is thrown
			// once forwardCommand has returned.
			outputException[0] = null;
			
			//Prepare input function
			MisaRiaAbstractCommandForwarderCallbackWithResultInputFunction inputFunction = new MisaRiaAbstractCommandForwarderCallbackWithResultInputFunction(this.clientName) {
				// Example with two commands: calls return commands[0] input (index 0), commands[1]
				// input (index 1), then null (index 2). After a recorded error it returns null at
				// once without advancing, so the index still points at the failing command.
				@Override
				public Object getNextObject() {
					//If exception, do not go next
					if(outputException[0] != null) {
						return null;
					}
					
					currentIndex[0]++;
					// The lower bound check covers no case here, since the index is at least 0
					// after the increment; the upper bound turns running past the array into null.
					return currentIndex[0] >= 0 && currentIndex[0] < commands.length ? commands[currentIndex[0]].getInputObject() : null;
				}

				// Does not advance the index: it returns the type of the command whose input
				// getNextObject last handed out, and null if called before the first
				// getNextObject, while the index is still -1.
				@Override
				public MisaRiaMainServerTransmissionCommandInterpreterOperationType getNextMisaRiaMainServerTransmissionCommandInterpreterOperationType() {
					//If exception, do not go next
					if(outputException[0] != null) {
						return null;
					}
					
					return currentIndex[0] >= 0 && currentIndex[0] < commands.length ? commands[currentIndex[0]].getOperationType() : null;
				}
			};
			
			//Prepare output function
			@SuppressWarnings("unchecked")
			MisaRiaAbstractCommandForwarderCallbackWithArgsOutputFunction outputFunction = new MisaRiaAbstractCommandForwarderCallbackWithArgsOutputFunction() {
				// Runs for each reply; the index is the command whose input was handed out last,
				// so reply and command are matched by position only.
				@SuppressWarnings("unchecked")
				@Override
				public void setResultObject(Object o) {
					// A reply arriving while the index is -1 or past the end is ignored.
					if(currentIndex[0] >= 0 && currentIndex[0] < commands.length) {
						// The cast requires every reply to be a
						// MisaRiaMainServerTransmissionBaseOutTO; anything else raises
						// ClassCastException, which the Throwable clause below wraps as unexpected
						// if it propagates out of forwardCommand.
						MisaRiaMainServerTransmissionBaseOutTO outTO = (MisaRiaMainServerTransmissionBaseOutTO)o;
						
						//Check operation on microservice summary
						MisaRiaCommonOperationOnMicroserviceSummary misaRiaCommonOperationOnMicroserviceSummary = outTO.getMisaRiaCommonOperationOnMicroserviceSummary();
						// The checks run in the same order as doExecute: microservice summary
						// before technical, and error before empty within each. A missing summary
						// passes.
						if(misaRiaCommonOperationOnMicroserviceSummary != null) {
							if(misaRiaCommonOperationOnMicroserviceSummary.getError()) {
								// The message names the operation and node; the summary's
								// throwable text becomes the cause. Returning skips
								// processOutputObject, so the failing command gets no output.
								outputException[0] = new ServerTransmissionCommandForwarderException(	
										TranslationBundle.getInstance().translate(	"server_transmission_command_forwarder.error.microservice",
																					commands[currentIndex[0]].getOperationType(), 
																					mainServerRunnable.getHumanReadableId()),
										new ServerTransmissionCommandForwarderException(misaRiaCommonOperationOnMicroserviceSummary.getThrowableAsString()));
								return;
							}
							
							// Only reached when getError is false; the empty reason is put into
							// the message and no cause is attached.
							if(misaRiaCommonOperationOnMicroserviceSummary.getEmpty()) {
								outputException[0] = new ServerTransmissionCommandForwarderException(	
										TranslationBundle.getInstance().translate(	"server_transmission_command_forwarder.error.microservice_empty",
																					commands[currentIndex[0]].getOperationType(), 
																					mainServerRunnable.getHumanReadableId(),
																					misaRiaCommonOperationOnMicroserviceSummary.getEmptyReason()));
								return;
							}
						}
						
						//Check operation on technical summary
						MisaRiaCommonOperationOnTechnicalSummary misaRiaCommonOperationOnTechnicalSummary = outTO.getMisaRiaCommonOperationOnTechnicalSummary();
						// Checked only when the microservice summary passed, so a reply failing
						// both checks reports the microservice error.
						if(misaRiaCommonOperationOnTechnicalSummary != null) {
							if(misaRiaCommonOperationOnTechnicalSummary.getError()) {
								// Same shape as the microservice error above, with the technical
								// message key and the technical summary's throwable text as cause.
								outputException[0] = new ServerTransmissionCommandForwarderException(	
										TranslationBundle.getInstance().translate(	"server_transmission_command_forwarder.error.technical",
																					commands[currentIndex[0]].getOperationType(), 
																					mainServerRunnable.getHumanReadableId()),
																					new ServerTransmissionCommandForwarderException(misaRiaCommonOperationOnTechnicalSummary.getThrowableAsString()));
								return;
							}
							
							// The empty reason goes into the message, as for the microservice
							// empty case.
							if(misaRiaCommonOperationOnTechnicalSummary.getEmpty()) {
								outputException[0] = new ServerTransmissionCommandForwarderException(	
										TranslationBundle.getInstance().translate(	"server_transmission_command_forwarder.error.technical_empty",
																					commands[currentIndex[0]].getOperationType(), 
																					mainServerRunnable.getHumanReadableId(),
																					misaRiaCommonOperationOnTechnicalSummary.getEmptyReason()));
								return;
							}
						}
						
						// Reached only when neither summary reports error or empty.
						commands[currentIndex[0]].processOutputObject(outTO);
					}
				};
			};
			
			//Forward command
			this.commandForwarder.forwardCommand(	mainServerRunnable.getAddress(),
					mainServerRunnable.getTransmissionPort(),
					mainServerRunnable.getConnectionTimeout(), 
					mainServerRunnable.getReadTimeout(),
					this.printStream,
					inputFunction,
					outputFunction);
			
			//If exception on finished, send exception
			if(outputException[0] != null) {
				// Thrown inside the try, caught by the ServerTransmissionCommandForwarderException
				// clause below and rethrown unchanged.
				throw outputException[0];
			}
			
		} 
		catch (MisaRiaEntryPointCommandForwarderException e) {
			// The index can be -1 when forwarding failed before any input was taken, or past the
			// end after the last one; both give "[no operation]".
			throw new ServerTransmissionCommandForwarderException(TranslationBundle.getInstance().translate(	"server_transmission_command_forwarder.error",
					(currentIndex[0] >= 0 && currentIndex[0] < commands.length ? commands[currentIndex[0]].getOperationType() : "[no operation]"),
					mainServerRunnable.getHumanReadableId()),
					e);
		}
		catch (MisaRiaEntryPointCommandForwarderNotConnectedException e1) {
			// A not-connected failure keeps its own type so callers can tell it apart; its message
			// names only the node.
			throw new ServerTransmissionCommandForwarderNotConnectedException(TranslationBundle.getInstance().translate(	"server_transmission_command_forwarder.error.not_connected",
					mainServerRunnable.getHumanReadableId()),
					e1);
		} catch (ServerTransmissionCommandForwarderException e1) {
			// Lets failures already in this tool's type pass through, so the Throwable clause does
			// not wrap them again as unexpected.
			throw e1;
		} catch (Throwable e1){
			// Any other Throwable, including runtime exceptions and errors raised during
			// forwarding, is wrapped as an unexpected failure naming the current operation if
			// there is one.
			throw new ServerTransmissionCommandForwarderException(TranslationBundle.getInstance().translate(	"server_transmission_command_forwarder.error.unexpected",
					(currentIndex[0] >= 0 && currentIndex[0] < commands.length ? commands[currentIndex[0]].getOperationType() : "[no operation]"),
					mainServerRunnable.getHumanReadableId()),
					e1);
		}
	}

	/**
	 * Drops every stored reply and failure for all operations and nodes.
	 */
	@Override
	public void clearCache() {
		actionsLogger.debug(TranslationBundle.getInstance().translate("server_transmission_command_forwarder.debug.clearing_cache"));
		
		// A new map replaces the old one; an executeWithCache call already holding an inner map of
		// the old one stores its entry there, where later lookups no longer find it.
		this.executedCommandsCache = new HashMap<>();
	}

	/**
	 * Drops all entries of one operation, for every node and every extra key part.
	 */
	@Override
	public void clearCache(MisaRiaMainServerTransmissionCommandInterpreterOperationType operationType) {
		actionsLogger.debug(TranslationBundle.getInstance().translate("server_transmission_command_forwarder.debug.clearing_cache_for_operation", operationType.toString()));
		
		// Removing an absent operation does nothing; executeWithCache creates a fresh inner map on
		// the next call for it.
		this.executedCommandsCache.remove(operationType);
	}

	/**
	 * Removes the entries of one operation for one node, whatever extra key parts they have.
	 * Removing through keySet with removeIf deletes the mappings from the inner map itself.
	 * Address and port are compared with equals: two Integer objects for port 8080 can be distinct
	 * instances, so == could miss them, while equals compares the values.
	 */
	@Override
	public void clearCache(MisaRiaMainServerTransmissionCommandInterpreterOperationType operationType, MainServerRunnable mainServerRunnable) {
		// Logs before checking whether the operation has any entries, so the message appears even
		// when nothing is removed.
		actionsLogger.debug(TranslationBundle.getInstance().translate("server_transmission_command_forwarder.debug.clearing_cache_for_operation_and_node", operationType.toString(), mainServerRunnable.getHumanReadableId()));

		//Check if involved operation exists
		if(this.executedCommandsCache.containsKey(operationType)){
			//Get involved operation
			Map<CacheKey, CacheEntry> map = this.executedCommandsCache.get(operationType);

			//Remove all CacheKey's with matching address and port
			map.keySet().removeIf(cacheKey ->
					cacheKey.address.equals(mainServerRunnable.getAddress()) &&
					cacheKey.transmissionPort.equals(mainServerRunnable.getTransmissionPort()));
		}
	}

	/**
	 * Pass-through to doExecute with no caching; T is inferred from the calling method's return
	 * type, and the cast that makes it so sits in doExecute.
	 */
	private <T extends MisaRiaMainServerTransmissionBaseOutTO> T execute(	MisaRiaMainServerTransmissionCommandInterpreterOperationType operationType,
						   													MainServerRunnable mainServerRunnable,
						   													MisaRiaMainServerTransmissionBaseInTO input)
			throws ServerTransmissionCommandForwarderException,
				ServerTransmissionCommandForwarderNotConnectedException,
				ServerTransmissionCommandForwarderReadTimeoutException {
		return doExecute(operationType,
				mainServerRunnable,
				input);
	}

	/**
	 * A hit replays the stored reply or rethrows the stored failure without forwarding; a miss
	 * calls doExecute and stores whatever comes back. Failures are stored as well, so a node that
	 * was unreachable once stays reported as unreachable for this key until a clearCache method
	 * removes the entry.
	 */
	private <T extends MisaRiaMainServerTransmissionBaseOutTO> T executeWithCache(	CacheKey cacheKey,
							MisaRiaMainServerTransmissionCommandInterpreterOperationType operationType,
							MainServerRunnable mainServerRunnable,
							MisaRiaMainServerTransmissionBaseInTO input)
			throws ServerTransmissionCommandForwarderException,
					ServerTransmissionCommandForwarderNotConnectedException,
					ServerTransmissionCommandForwarderReadTimeoutException {
		//Check if involved operation exists, and if not - add it
		if(!this.executedCommandsCache.containsKey(operationType)){
			// Creates the inner map lazily, so the outer map only holds operations that have been
			// used since the last full clear.
			this.executedCommandsCache.put(	operationType, new HashMap<CacheKey, CacheEntry>());
		}

		//Retrieve current map for operation
		Map<CacheKey, CacheEntry> map = this.executedCommandsCache.get(operationType);

		//Check if exist already executed command
		if(map.containsKey(cacheKey)){
			// On a hit the running_command message is logged even though nothing is forwarded; the
			// returning_from_cache message that follows shows the reply came from memory.
			actionsLogger.debug(TranslationBundle.getInstance().translate(	"server_transmission_command_forwarder.debug.running_command",
					operationType.toString(),
					mainServerRunnable.getHumanReadableId(),
					input.toString()));

			// cacheEntry holds either a result or exactly one of three exceptions, decided by the
			// constructor that built it.
			CacheEntry cacheEntry = map.get(cacheKey);
			// Failures are checked in the fixed order general, not-connected, read-timeout, which
			// matches the three CacheEntry exception constructors.
			if(cacheEntry.wasException()){
				// The same exception instance caught on the first call is thrown again, so its
				// stack trace and cause describe the original attempt.
				if(cacheEntry.getException() != null){
					actionsLogger.debug(TranslationBundle.getInstance().translate(	"server_transmission_command_forwarder.debug.returning_from_cache",
							operationType.toString(),
							mainServerRunnable.getHumanReadableId(),
							cacheEntry.getException().toString()));

					//throw exception
					throw cacheEntry.getException();
				}

				// Rethrown with its own type so callers can still react to a lost connection
				// differently from other failures.
				if(cacheEntry.getNotConnectedException() != null){
					actionsLogger.debug(TranslationBundle.getInstance().translate(	"server_transmission_command_forwarder.debug.returning_from_cache",
							operationType.toString(),
							mainServerRunnable.getHumanReadableId(),
							cacheEntry.getNotConnectedException().toString()));

					//throw exception
					throw cacheEntry.getNotConnectedException();
				}

				// Read-timeout failures are replayed with their own type as well.
				if(cacheEntry.getReadTimeoutException() != null){
					actionsLogger.debug(TranslationBundle.getInstance().translate(	"server_transmission_command_forwarder.debug.returning_from_cache",
							operationType.toString(),
							mainServerRunnable.getHumanReadableId(),
							cacheEntry.getReadTimeoutException().toString()));

					//throw exception
					throw cacheEntry.getReadTimeoutException();
				}

				//should never happen - was exception but exception was not set
				actionsLogger.debug(TranslationBundle.getInstance().translate(	"server_transmission_command_forwarder.debug.returning_from_cache",
						operationType.toString(),
						mainServerRunnable.getHumanReadableId(),
						TranslationBundle.getInstance().translate("error.should_never_happen")));
				// This exception is not stored, so a later hit on the same entry reaches this
				// point again.
				throw new ServerTransmissionCommandForwarderException(TranslationBundle.getInstance().translate("error.should_never_happen"));
			}
			else{
				actionsLogger.debug(TranslationBundle.getInstance().translate(	"server_transmission_command_forwarder.debug.returning_from_cache",
						operationType.toString(),
						mainServerRunnable.getHumanReadableId(),
						cacheEntry.getResult().toString()));
				// Unchecked cast: the stored object is checked against the caller's expected type
				// only where the caller assigns it.
				return (T) cacheEntry.getResult();
			}
		}

		//execute command
		T result;
		// On a miss the command is forwarded; a successful result is stored just after these catch
		// clauses, before it is returned.
		try{
			result = doExecute(operationType,
					mainServerRunnable,
					input);
		}
		catch(ServerTransmissionCommandForwarderException e){
			// Each catch's declared type selects the matching CacheEntry constructor, so a later
			// hit rethrows the failure with its original type.
			map.put(cacheKey, new CacheEntry(e));
			throw e;
		}
		catch(ServerTransmissionCommandForwarderNotConnectedException e){
			// Stored as a not-connected entry and rethrown.
			map.put(cacheKey, new CacheEntry(e));
			throw e;
		}
		catch(ServerTransmissionCommandForwarderReadTimeoutException e){
			// Stored as a read-timeout entry and rethrown.
			map.put(cacheKey, new CacheEntry(e));
			throw e;
		}

		//If there is no exception, add result to cache
		map.put(cacheKey, new CacheEntry(result));

		//return result
		return result;
	}

	/**
	 * Forwards the command and checks the summaries of the returned result
	 */
	@SuppressWarnings("unchecked")
	private <T extends MisaRiaMainServerTransmissionBaseOutTO> T doExecute(	MisaRiaMainServerTransmissionCommandInterpreterOperationType operationType,
											MainServerRunnable mainServerRunnable,
											MisaRiaMainServerTransmissionBaseInTO input)
					throws ServerTransmissionCommandForwarderException,
						ServerTransmissionCommandForwarderNotConnectedException,
						ServerTransmissionCommandForwarderReadTimeoutException {
		// Marks the input as a real operation before sending; on a cache hit this is skipped, so
		// the caller's input is left unmodified.
		input.setDoOperation(true);
		
		try {
			// The input's toString appears in the debug log on every forward.
			actionsLogger.debug(TranslationBundle.getInstance().translate(	"server_transmission_command_forwarder.debug.running_command",
																			operationType.toString(),
																			mainServerRunnable.getHumanReadableId(),
																			input.toString()));
			// Forwards one command over its own connection using the node's connection and read
			// timeouts; the reply is cast to the base output type before the summary checks.
			MisaRiaMainServerTransmissionBaseOutTO outTO = (MisaRiaMainServerTransmissionBaseOutTO)this.commandForwarder.forwardCommand(
			 		operationType,
			 		input,
			 		mainServerRunnable.getAddress(),  
			 		mainServerRunnable.getTransmissionPort(), 
			 		mainServerRunnable.getConnectionTimeout(), 
			 		mainServerRunnable.getReadTimeout(),
			 		this.clientName, 
			 		this.printStream);
			
			// The reply is logged before its summaries are checked, so failed replies also show up
			// in the debug log.
			actionsLogger.debug(TranslationBundle.getInstance().translate(	"server_transmission_command_forwarder.debug.returning_result",
					operationType.toString(),
					mainServerRunnable.getHumanReadableId(),
					outTO.toString()));
			
			// An absent summary means no check; a present one is checked for error first, then for
			// emptiness.
			MisaRiaCommonOperationOnMicroserviceSummary misaRiaCommonOperationOnMicroserviceSummary = outTO.getMisaRiaCommonOperationOnMicroserviceSummary();
			if(misaRiaCommonOperationOnMicroserviceSummary != null){
				// The summary's throwable text becomes the cause of the thrown exception; the
				// catch clause for this tool's exception type below rethrows it unwrapped.
				if(misaRiaCommonOperationOnMicroserviceSummary.getError()){
					throw new ServerTransmissionCommandForwarderException(	TranslationBundle.getInstance().translate(	"server_transmission_command_forwarder.error.microservice", 
																														operationType, 
																														mainServerRunnable.getHumanReadableId()),
																			new ServerTransmissionCommandForwarderException(misaRiaCommonOperationOnMicroserviceSummary.getThrowableAsString()));
				}
				
				// Empty without error still fails the call; the message carries the summary's
				// empty reason.
				if(misaRiaCommonOperationOnMicroserviceSummary.getEmpty()){
					throw new ServerTransmissionCommandForwarderException(	TranslationBundle.getInstance().translate(	"server_transmission_command_forwarder.error.microservice_empty", 
																														operationType, 
																														mainServerRunnable.getHumanReadableId(),
																														misaRiaCommonOperationOnMicroserviceSummary.getEmptyReason()));
				}
			}
			
			// The technical summary is checked only after the microservice summary passed, so the
			// microservice failure wins when both report one.
			MisaRiaCommonOperationOnTechnicalSummary misaRiaCommonOperationOnTechnicalSummary = outTO.getMisaRiaCommonOperationOnTechnicalSummary();
			if(misaRiaCommonOperationOnTechnicalSummary != null){
				// Mirrors the microservice error case with the technical message key.
				if(misaRiaCommonOperationOnTechnicalSummary.getError()){
					throw new ServerTransmissionCommandForwarderException(	TranslationBundle.getInstance().translate(	"server_transmission_command_forwarder.error.technical", 
																														operationType, 
																														mainServerRunnable.getHumanReadableId()),
																			new ServerTransmissionCommandForwarderException(misaRiaCommonOperationOnTechnicalSummary.getThrowableAsString()));
				}
				
				// Mirrors the microservice empty case, with the technical summary's empty reason
				// in the message.
				if(misaRiaCommonOperationOnTechnicalSummary.getEmpty()){
					throw new ServerTransmissionCommandForwarderException(	TranslationBundle.getInstance().translate(	"server_transmission_command_forwarder.error.technical_empty", 
																														operationType, 
																														mainServerRunnable.getHumanReadableId(),
																														misaRiaCommonOperationOnTechnicalSummary.getEmptyReason()));
				}
			}
			
			// Unchecked cast to the caller's output type; a mismatch surfaces only where the
			// caller assigns the value.
			return (T)outTO;
		} 
		catch (MisaRiaEntryPointCommandForwarderException e) {
			// Each forwarder failure is logged at debug level, then wrapped in this tool's type
			// with the original as cause.
			actionsLogger.debug(TranslationBundle.getInstance().translate(	"server_transmission_command_forwarder.debug.returning_result",
					operationType.toString(),
					mainServerRunnable.getHumanReadableId(),
					e.toString()));
			
			// The general forwarder failure message names the operation and the node.
			throw new ServerTransmissionCommandForwarderException(TranslationBundle.getInstance().translate(	"server_transmission_command_forwarder.error",
																												operationType,
																												mainServerRunnable.getHumanReadableId()),
																	e);
		} 
		catch (MisaRiaEntryPointCommandForwarderNotConnectedException e) {
			// The forwarder's not-connected failure maps to this tool's not-connected exception,
			// keeping callers able to tell it apart.
			actionsLogger.debug(TranslationBundle.getInstance().translate(	"server_transmission_command_forwarder.debug.returning_result",
					operationType.toString(),
					mainServerRunnable.getHumanReadableId(),
					e.toString()));
			
			// Unlike the other messages, this one names only the node, not the operation.
			throw new ServerTransmissionCommandForwarderNotConnectedException(TranslationBundle.getInstance().translate(	"server_transmission_command_forwarder.error.not_connected",
																															mainServerRunnable.getHumanReadableId()),
																				e);
		} 
		catch (MisaRiaEntryPointCommandForwarderNoPossibilityOfExecutionException e) {
			// No possibility of execution is reported as a general failure using the "empty"
			// message key, with the forwarder's own message included.
			actionsLogger.debug(TranslationBundle.getInstance().translate(	"server_transmission_command_forwarder.debug.returning_result",
					operationType.toString(),
					mainServerRunnable.getHumanReadableId(),
					e.toString()));
			
			throw new ServerTransmissionCommandForwarderException(TranslationBundle.getInstance().translate(	"server_transmission_command_forwarder.error.empty",
																												operationType, 
																												mainServerRunnable.getHumanReadableId(),
																												e.getMessage()),
																	e);
		} 
		catch (ServerTransmissionCommandForwarderException e) {
			// Summary failures thrown in the try pass through unchanged; without this clause the
			// Throwable clause below would wrap them as unexpected.
			throw e;
		}
		catch (Throwable th){
			// Covers everything else, for example a ClassCastException from the reply cast or a
			// runtime exception inside the forwarder.
			actionsLogger.debug(TranslationBundle.getInstance().translate(	"server_transmission_command_forwarder.debug.returning_result",
					operationType.toString(),
					mainServerRunnable.getHumanReadableId(),
					th.toString()));
			
			throw new ServerTransmissionCommandForwarderException(TranslationBundle.getInstance().translate(	"server_transmission_command_forwarder.error.unexpected",
																												operationType, 
																												mainServerRunnable.getHumanReadableId()),
																	th);
		}
	}
	
	/**
	 * Cache key made of node address, transmission port and an ordered list of extra parts, such
	 * as a microservice name. equals and hashCode are overridden so HashMap lookups match keys by
	 * value rather than by instance.
	 */
	private class CacheKey{
		private String address;
		/**
		 * Boxed Integer, compared with equals in equals and in clearCache, and hashed through
		 * Integer.hashCode, which returns the value itself.
		 */
		private Integer transmissionPort;
		/**
		 * The varargs array: a zero-length array when a getter passes no extra parts, so per-node
		 * keys compare equal by length zero.
		 */
		private Object[] objects;

		CacheKey(String address, Integer transmissionPort, Object... objects){
			this.address = address;
			this.transmissionPort = transmissionPort;

			this.objects = objects;
		}

		@Override
		public boolean equals(Object o){
			if(this == o) return true;
			// Requires the exact same runtime class, so a subclass instance never equals a
			// CacheKey.
			if(o == null || getClass() != o.getClass()) return false;

			CacheKey cacheKey = (CacheKey)o;

			// Address and port are compared first; extra parts matter only when both match.
			if(!address.equals(cacheKey.address)) return false;
			if(!transmissionPort.equals(cacheKey.transmissionPort)) return false;

			// The length check keeps the loop below from indexing past the shorter array; a key
			// with one extra part never equals one with two.
			if(objects.length != cacheKey.objects.length){
				return false;
			}
			for(int i = 0; i < objects.length; i++){
				// Parts are compared by position with equals, so (name, port) and (port, name) are
				// different keys.
				if(!objects[i].equals(cacheKey.objects[i])){
					return false;
				}
			}

			return true;
		}

		/**
		 * Built from the same fields as equals, in the same order, so equal keys always hash
		 * alike.
		 */
		@Override
		public int hashCode(){
			int result = address.hashCode();
			// Example: with address hash h and port 9000 this gives 31h + 9000; one extra part p
			// then gives 31(31h + 9000) + p.hashCode().
			result = 31 * result + transmissionPort.hashCode();

			// Each extra part is mixed in by position, so reordered parts usually hash
			// differently.
			for(Object o : objects){
				result = 31 * result + o.hashCode();
			}

			return result;
		}
	}

	/**
	 * Stored outcome of one cached call: either the returned output object or one of the three
	 * exception kinds, with wasException telling which side applies.
	 */
	private class CacheEntry{
		/**
		 * Set only by the success constructor; null in every failure entry.
		 */
		private MisaRiaMainServerTransmissionBaseOutTO result;
		/**
		 * true exactly when one of the three exception constructors built the entry;
		 * executeWithCache reads this first.
		 */
		private boolean wasException;
		/**
		 * Holds a general forwarder failure; set only by the matching constructor, null otherwise.
		 */
		private ServerTransmissionCommandForwarderException exception;
		/**
		 * Holds a not-connected failure; set only by its own constructor.
		 */
		private ServerTransmissionCommandForwarderNotConnectedException notConnectedException;
		/**
		 * Holds a read-timeout failure; set only by its own constructor.
		 */
		private ServerTransmissionCommandForwarderReadTimeoutException readTimeoutException;

		/**
		 * Success entry: the result is kept and all exception fields stay null.
		 */
		CacheEntry(MisaRiaMainServerTransmissionBaseOutTO result){
			this.result = result;

			this.wasException = false;
			this.exception = null;
			this.notConnectedException = null;
			this.readTimeoutException = null;
		}

		/**
		 * Failure entry for the general exception; which of these constructors runs is chosen by
		 * the declared type of the argument.
		 */
		CacheEntry(ServerTransmissionCommandForwarderException exception){
			this.result = null;

			this.wasException = true;
			this.exception = exception;
			this.notConnectedException = null;
			this.readTimeoutException = null;
		}

		/**
		 * Failure entry for the not-connected case; only notConnectedException is set.
		 */
		CacheEntry(ServerTransmissionCommandForwarderNotConnectedException exception){
			this.result = null;

			this.wasException = true;
			this.exception = null;
			this.notConnectedException = exception;
			this.readTimeoutException = null;
		}

		/**
		 * Failure entry for the read-timeout case; only readTimeoutException is set.
		 */
		CacheEntry(ServerTransmissionCommandForwarderReadTimeoutException exception){
			this.result = null;

			this.wasException = true;
			this.exception = null;
			this.notConnectedException = null;
			this.readTimeoutException = exception;
		}

		/**
		 * Returns null for failure entries, so it is read only when wasException is false.
		 */
		MisaRiaMainServerTransmissionBaseOutTO getResult(){
			return result;
		}

		/**
		 * Callers check this before any getter, since exactly one of the four object fields is
		 * non-null for entries built from caught exceptions.
		 */
		boolean wasException(){
			return wasException;
		}

		/**
		 * Non-null only in entries built from the general exception constructor.
		 */
		ServerTransmissionCommandForwarderException getException(){
			return exception;
		}

		/**
		 * Non-null only in entries built from the not-connected constructor.
		 */
		ServerTransmissionCommandForwarderNotConnectedException getNotConnectedException(){
			return notConnectedException;
		}

		/**
		 * Non-null only in entries built from the read-timeout constructor.
		 */
		ServerTransmissionCommandForwarderReadTimeoutException getReadTimeoutException(){
			return readTimeoutException;
		}
	}
}
