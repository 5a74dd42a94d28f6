/*
 * Wraps a ServerTransmissionCommandForwarder so that each management operation on a main server
 * becomes one method call. Most methods build a transmission input object from their arguments,
 * hand it with the target MainServerRunnable to the forwarder, and unpack, convert or check the
 * output object. Every public operation runs inside catchErrors, so callers only see
 * ServerCommandRunnerException, its not-connected variant or the interrupted variant. The
 * forwarder, fixed at construction, is the only state. Composite queries such as the attribute and
 * peer methods call other public methods, each with its own request; the upload chains start,
 * numbered chunk and finish commands over one socket.
 */
package com.misaria.tools.server.command.executor.runner.impl;

import com.misaria.common.balancer.configuration.MisaRiaCommonBalancerConnectionToServerConfiguration;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionEchoIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionExecuteCommandOnTechnicalProcessIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionFinishMicroserviceDistributionIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionGetEventLogIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionGetLocalMicroservicesInformationIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionGetMainServerConfigurationAsMapIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionGetMainServerInformationIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionGetMicroserviceConfigurationAsMapIn;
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
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionReleaseAllLocksIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionRemoveMicroservicesByNamesIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionRestartMicroservicesByNamesIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionSavePartZipFileForMicroserviceDistributionIn;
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
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionStartMicroserviceDistributionIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionStartNewMicroservicesByNamesIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionStopForceMicroservicesByNamesIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.MisaRiaMainServerTransmissionStopMicroservicesByNamesIn;
import com.misaria.common.communication.command.interpreter.transmission.main.to.in.base.MisaRiaMainServerTransmissionBaseInTO;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionEchoOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionExecuteCommandOnTechnicalProcessOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionGetEventLogOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionGetLocalMicroservicesInformationOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionGetMainServerConfigurationAsMapOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionGetMainServerInformationOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionGetMicroserviceConfigurationAsMapOut;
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
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionRemoveMicroservicesByNamesOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionRestartMicroservicesByNamesOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionSetActivatedMicroserviceOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionSetDeactivatedMicroserviceOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionStartActivatedMicroserviceOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionStartNewMicroservicesByNamesOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionStopForceMicroservicesByNamesOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.MisaRiaMainServerTransmissionStopMicroservicesByNamesOut;
import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;
import com.misaria.common.configuration.technical.MisaRiaTechnicalConfiguration;
import com.misaria.common.enums.memory.MisaRiaMemoryType;
import com.misaria.common.eventlog.entry.MisaRiaCommonEventLogEntry;
import com.misaria.common.healthcheck.microservice.MisaRiaCommonMicroserviceHealthCheckStatusDetail;
import com.misaria.common.microservice.information.MisaRiaCommonMicroserviceStateDetail;
import com.misaria.common.technical.operation.MisaRiaCommonOperationOnTechnicalSummary;
import com.misaria.common.technical.operation.detail.MisaRiaCommonOperationOnTechnicalStatusDetail;
import com.misaria.common.technical.runtime.MisaRiaCommonOSProcessAsTechnicalRuntimeDetail;
import com.misaria.common.various.MisaRiaMainServerAsPeerStateDetails;
import com.misaria.common.various.MisaRiaMainServerInZoneConfiguration;
import com.misaria.common.various.MisaRiaMainServerProductInformation;
import com.misaria.control.information.command.interpreter.transmission.main.MisaRiaMainServerTransmissionCommandInterpreterOperationType;
import com.misaria.impl.util.constants.MisaRiaConstants;
import com.misaria.tools.server.command.executor.forwarder.exceptions.ServerTransmissionCommandForwarderException;
import com.misaria.tools.server.command.executor.forwarder.exceptions.ServerTransmissionCommandForwarderNotConnectedException;
import com.misaria.tools.server.command.executor.forwarder.exceptions.ServerTransmissionCommandForwarderReadTimeoutException;
import com.misaria.tools.server.command.executor.forwarder.interfaces.ServerTransmissionCommandForwarder;
import com.misaria.tools.server.command.executor.runnable.impl.SimpleMainServerRunnableImpl;
import com.misaria.tools.server.command.executor.runnable.interfaces.MainServerRunnable;
import com.misaria.tools.server.command.executor.runner.exception.ServerCommandRunnerException;
import com.misaria.tools.server.command.executor.runner.exception.ServerCommandRunnerInterruptedException;
import com.misaria.tools.server.command.executor.runner.exception.ServerCommandRunnerNotConnectedException;
import com.misaria.tools.server.command.executor.runner.interfaces.ServerCommandRunner;
import com.misaria.tools.server.command.executor.runner.pojo.MainServerLocalRuntimeDetails;
import com.misaria.tools.server.command.executor.runner.pojo.MainServerMemoryDetails;
import com.misaria.tools.server.command.executor.runner.pojo.MainServerPeerDetails;
import com.misaria.tools.server.command.executor.runner.pojo.MicroserviceLocalRuntimeDetails;
import com.misaria.tools.server.command.executor.runner.pojo.MicroserviceOSRuntimeDetails;
import com.misaria.tools.server.command.executor.runner.pojo.MicroserviceRuntimeDetails;
import com.misaria.tools.server.command.executor.runner.pojo.TechnicalMicroserviceOSRuntimeDetails;
import com.misaria.tools.server.command.executor.runner.pojo.attributes.Attributes;
import com.misaria.tools.server.command.executor.runner.pojo.attributes.map.exceptions.ConfigurationAttributesMapException;
import com.misaria.tools.server.command.executor.runner.pojo.attributes.types.Attribute;
import com.misaria.tools.server.command.executor.runner.pojo.attributes.types.ConfigurationAttribute;
import com.misaria.tools.server.command.executor.runner.pojo.attributes.types.RuntimeAttribute;
import com.misaria.tools.server.command.executor.runner.pojo.node.types.NodeStatus;
import com.misaria.tools.server.command.executor.runner.util.StatusConverter;
import com.misaria.tools.server.command.executor.runner.util.TypeConverter;
import com.misaria.tools.server.command.executor.translation.TranslationBundle;
import com.misaria.tools.server.command.executor.util.StringUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;

/**
 * Dostarcza funkcjonalności do zarządzania serwerem MisaRia wskazanym przez
 * instancję interfejsu {@link MainServerRunnable}: od instalacji mikroserwisów,
 * po zmianę konfiguracji, po startowanie i zatrzymywanie mikroserwisów oraz
 * całego serwera / node'a.
 */
public class ServerCommandRunnerImpl implements ServerCommandRunner {

	/**
	 * Kooperant wysyłający i wykonujący polecenia na serwerze, oraz pobierające
	 * odpowiedzi-wartości.
	 */
	private final ServerTransmissionCommandForwarder commandForwarder;

	/**
	 * Konstruktor, który przypisuje instancję
	 * {@link ServerTransmissionCommandForwarder} do wewnętrznej zmiennej.
	 * 
	 * @param serverTransmissionCommandForwarder
	 *            implementacja interfejsu {@link ServerTransmissionCommandForwarder}.
	 */
	public ServerCommandRunnerImpl(ServerTransmissionCommandForwarder serverTransmissionCommandForwarder) {

		// Every operation sends its requests through this forwarder. There is no null check, so a
		// null argument only shows up on the first call, where the resulting NullPointerException
		// is caught by catchErrors and reported as an unexpected error.
		this.commandForwarder = serverTransmissionCommandForwarder;

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#uploadMicroservice(com.misaria.tools.server.command.executor
	 * .runnable.interfaces.MainServerRunnable, java.lang.String, java.io.File)
	 */
	@Override
	public void uploadMicroservice(MainServerRunnable mainServerRunnable, String microserviceName, File zipMicroserviceFile)
			throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {

		// Builds the whole upload as an ordered list of command groups first and sends it only at
		// the end, so a local failure (missing file, read or close error) aborts before the server
		// sees any command. The list is start, then one part per chunk read, then finish; for a
		// file read in three chunks it holds 1 + 3 + 1 = 5 commands. All chunks stay in memory
		// until the single executeCommandsByOneSocket call.
		catchErrors(() -> {

			/**
			 * Wykorzystuje {@link UUID} do identyfikacji sesji transferu.
			 */
			String sessionId = UUID.randomUUID().toString();

			/**
			 * Polecenia serwerowe w formie listy, konkretniej {@link LinkedList},
			 */
			LinkedList<ServerTransmissionCommandForwarder.CommandGroup> commands = new LinkedList<ServerTransmissionCommandForwarder.CommandGroup>();

			/**
			 * Pierwsze polecenie zaczynające ciąg, informujące serwer wykonujący polecenia
			 * o rozpoczęciu transferu pliku.
			 */
			MisaRiaMainServerTransmissionStartMicroserviceDistributionIn startMicroserviceDistributionIn = new MisaRiaMainServerTransmissionStartMicroserviceDistributionIn();
			// A fresh random UUID per call ties the start, every part and the finish command to
			// one transfer, so two uploads of the same microservice carry different session ids.
			startMicroserviceDistributionIn.setSessionId(sessionId);
			startMicroserviceDistributionIn.setMicroserviceName(microserviceName);
			// The size sent up front is File.length(), taken before the file is opened; for a file
			// that does not exist this is 0, but the FileInputStream below then fails before
			// anything is sent.
			startMicroserviceDistributionIn.setFileSize(zipMicroserviceFile.length());

			// The start group is added first because list order is the order handed to the
			// forwarder, and this group carries the name and file size for the session id that
			// every later group repeats.
			commands.addLast(new ServerTransmissionCommandForwarder.CommandGroup() {

				@Override
				public MisaRiaMainServerTransmissionBaseInTO getInputObject() {
					return startMicroserviceDistributionIn;
				}

				/*
				 * (non-Javadoc)
				 * 
				 * @see com.misaria.tools.server.command.executor.forwarder.interfaces.
				 * ServerTransmissionCommandForwarder.CommandGroup#getOperationType()
				 */
				@Override
				public MisaRiaMainServerTransmissionCommandInterpreterOperationType getOperationType() {
					return MisaRiaMainServerTransmissionCommandInterpreterOperationType.START_MICROSERVICE_DISTRIBUTION;
				}

				/*
				 * (non-Javadoc)
				 * 
				 * @see com.misaria.tools.server.command.executor.forwarder.interfaces.
				 * ServerTransmissionCommandForwarder.CommandGroup#processOutputObject(com.misaria
				 * .common.communication.command.interpreter.transmission.main.to.out.
				 * base.MisaRiaMainServerTransmissionBaseOutTO)
				 */
				@Override
				public void processOutputObject(MisaRiaMainServerTransmissionBaseOutTO outputObject) {
					// Checked after the reply to the start command: if the calling thread has been
					// interrupted, the upload is stopped with
					// ServerCommandRunnerInterruptedException, which catchErrors rethrows
					// unchanged when it reaches it, so the caller can tell cancellation from other
					// failures. isInterrupted does not clear the flag, so the checks in the part
					// groups see it too.
					if (Thread.currentThread().isInterrupted()) {
						throw new ServerCommandRunnerInterruptedException(
								TranslationBundle.getInstance().translate("server.command.runner.error.upload_microservice.interrupted"));
					}
				}
			});

			// Uzyskanie wejściowego strumienia pliku .zip dla mikroserwisu do transferu
			FileInputStream inputFileStream = null;
			// The stream is opened without try-with-resources, so it is closed by hand in two
			// places below: in the read-error branch and in the explicit close after the loop.
			try {
				inputFileStream = new FileInputStream(zipMicroserviceFile);
			} catch (FileNotFoundException e) {
				// A missing or unreadable file becomes a ServerCommandRunnerException with the
				// FileNotFoundException as cause; no command has been sent at this point.
				throw new ServerCommandRunnerException(
						TranslationBundle.getInstance().translate("server.command.runner.error.upload_microservice.input_file_not_found"), e);
			}

			// Implementacja kolejnych poleceń, które przesyłają po kawałku zawartość pliku
			// do serwera MisaRia
			int partOfZipNumber = 0;
			// Reads the file chunk by chunk until read reports end of stream. Example with chunk
			// size C and a file of 2.5·C bytes: reads may return C, C and 0.5·C, producing parts
			// 0, 1 and 2, and the next read returns -1 and ends the loop. An empty file returns -1
			// on the first read, so only the start and finish commands are sent.
			while (true) {
				// A new array is allocated for every chunk because each part command keeps a
				// reference to its array until the list is sent at the end; sharing one buffer
				// would leave all parts holding the bytes of the last read.
				byte[] bytes = new byte[MisaRiaConstants.ZIP_FILE_CHUNK_SIZE.intValue()];
				int readBytesAmount = 0;
				try {
					// read returns the number of bytes placed into the array, or -1 at end of
					// file; the array length is taken from the ZIP_FILE_CHUNK_SIZE constant.
					readBytesAmount = inputFileStream.read(bytes);
				} catch (IOException e) {
					// On a read failure the stream is closed before throwing; an exception while
					// closing is attached to the read exception as suppressed, so the read failure
					// stays the reported cause.
					try {
						inputFileStream.close();
					} catch (IOException closingException) {
						e.addSuppressed(closingException);
					}
					throw new ServerCommandRunnerException(
							TranslationBundle.getInstance().translate("server.command.runner.error.upload_microservice.reading_error"), e);
				}
				// Any non-negative count, including a short final read, adds one part command;
				// only -1 ends the loop.
				if (readBytesAmount >= 0) {
					MisaRiaMainServerTransmissionSavePartZipFileForMicroserviceDistributionIn savePartZipFileForMicroserviceDistributionIn = new MisaRiaMainServerTransmissionSavePartZipFileForMicroserviceDistributionIn();
					savePartZipFileForMicroserviceDistributionIn.setSessionId(sessionId);
					savePartZipFileForMicroserviceDistributionIn.setMicroserviceName(microserviceName);
					// The post-increment hands out 0, 1, 2 and so on in read order, so each part
					// number matches the position of its chunk in the file.
					savePartZipFileForMicroserviceDistributionIn.setPartNumber(partOfZipNumber++);
					// The chunk array is attached together with the same session id and
					// microservice name that the start command carries.
					savePartZipFileForMicroserviceDistributionIn.setPartBytes(bytes);

					// Each chunk becomes its own command group appended after the previous one, so
					// parts appear in ascending number order in the list.
					commands.addLast(new ServerTransmissionCommandForwarder.CommandGroup() {

						@Override
						public MisaRiaMainServerTransmissionBaseInTO getInputObject() {
							return savePartZipFileForMicroserviceDistributionIn;
						}

						/*
						 * (non-Javadoc)
						 * 
						 * @see com.misaria.tools.server.command.executor.forwarder.interfaces.
						 * ServerTransmissionCommandForwarder.CommandGroup#getOperationType()
						 */
						@Override
						public MisaRiaMainServerTransmissionCommandInterpreterOperationType getOperationType() {
							// All parts share this operation type; they are told apart only by
							// their part number and grouped by session id.
							return MisaRiaMainServerTransmissionCommandInterpreterOperationType.SAVE_PART_ZIP_FILE_FOR_MICROSERVICE_DISTRIBUTION;
						}

						/*
						 * (non-Javadoc)
						 * 
						 * @see com.misaria.tools.server.command.executor.forwarder.interfaces.
						 * ServerTransmissionCommandForwarder.CommandGroup#processOutputObject(com.
						 * misaria.common.communication.command.interpreter.transmission.main.to.out.
						 * base.MisaRiaMainServerTransmissionBaseOutTO)
						 */
						@Override
						public void processOutputObject(MisaRiaMainServerTransmissionBaseOutTO outputObject) {
							// Same interrupt check as after the start command, run after each
							// part's reply, so an interruption is noticed between chunks rather
							// than only once the whole file has been sent.
							if (Thread.currentThread().isInterrupted()) {
								throw new ServerCommandRunnerInterruptedException(
										TranslationBundle.getInstance().translate("server.command.runner.error.upload_microservice.interrupted"));
							}
						}
					});
				} else {
					// -1 means end of file; apart from a thrown exception this is the only way out
					// of the loop.
					break;
				}
			}

			// The stream is closed before any network traffic, since all bytes are already held in
			// the command list; a close failure aborts the upload with a translated error before
			// anything is sent.
			try {
				inputFileStream.close();
			} catch (IOException e) {
				throw new ServerCommandRunnerException(
						TranslationBundle.getInstance().translate("server.command.runner.error.upload_microservice.closing_error"), e);
			}

			// Ostatnie polecenie, które zamyka sesję transferu dla podanej sesji id.
			MisaRiaMainServerTransmissionFinishMicroserviceDistributionIn finishMicroserviceDistributionIn = new MisaRiaMainServerTransmissionFinishMicroserviceDistributionIn();
			// The finish command repeats the session id and microservice name so it refers to the
			// same transfer as the start and part commands.
			finishMicroserviceDistributionIn.setSessionId(sessionId);
			finishMicroserviceDistributionIn.setMicroserviceName(microserviceName);

			// Added last so it follows every part; its reply handler is empty, so there is no
			// interrupt check after the final command.
			commands.addLast(new ServerTransmissionCommandForwarder.CommandGroup() {

				@Override
				public MisaRiaMainServerTransmissionBaseInTO getInputObject() {
					return finishMicroserviceDistributionIn;
				}

				/*
				 * (non-Javadoc)
				 * 
				 * @see com.misaria.tools.server.command.executor.forwarder.interfaces.
				 * ServerTransmissionCommandForwarder.CommandGroup#getOperationType()
				 */
				@Override
				public MisaRiaMainServerTransmissionCommandInterpreterOperationType getOperationType() {
					return MisaRiaMainServerTransmissionCommandInterpreterOperationType.FINISH_MICROSERVICE_DISTRIBUTION;
				}

				/*
				 * (non-Javadoc)
				 * 
				 * @see com.misaria.tools.server.command.executor.forwarder.interfaces.
				 * ServerTransmissionCommandForwarder.CommandGroup#processOutputObject(com.
				 * misaria.common.communication.command.interpreter.transmission.main.to.out.base.
				 * MisaRiaMainServerTransmissionBaseOutTO)
				 */
				@Override
				public void processOutputObject(MisaRiaMainServerTransmissionBaseOutTO to) {}

			});

			// Wykonanie ciągu poleceń na serwerze przez jedno połączenie.
			commandForwarder.executeCommandsByOneSocket(mainServerRunnable, commands
					.toArray(new ServerTransmissionCommandForwarder.CommandGroup[commands.size()]));

			// Upload has no result; null only satisfies the Callable passed to catchErrors and is
			// discarded by this void method.
			return null;
		});
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#setAllMicroservicesAvailable(com.misaria.tools.server.command.
	 * executor.runnable.interfaces.MainServerRunnable)
	 */
	@Override
	public void setAllMicroservicesAvailable(MainServerRunnable mainServerRunnable)
			throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {

		// No fields are set on the request and the forwarder's result is not read, so success is
		// signalled only by the absence of an exception.
		catchErrors(() -> {
			MisaRiaMainServerTransmissionSetAvailableAllLocalMicroservicesIn allLocalMicroservicesIn = new MisaRiaMainServerTransmissionSetAvailableAllLocalMicroservicesIn();
			commandForwarder.setAvailableAllLocalMicroservices(mainServerRunnable, allLocalMicroservicesIn);
			return null;
		});
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#setAllMicroservicesUnavailable(com.misaria.tools.server.command.
	 * executor.runnable.interfaces.MainServerRunnable)
	 */
	@Override
	public void setAllMicroservicesUnavailable(MainServerRunnable mainServerRunnable)
			throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {

		// Counterpart of setAllMicroservicesAvailable with the unavailable request; likewise empty
		// and with the reply ignored.
		catchErrors(() -> {
			MisaRiaMainServerTransmissionSetUnavailableAllLocalMicroservicesIn allLocalMicroservicesIn = new MisaRiaMainServerTransmissionSetUnavailableAllLocalMicroservicesIn();
			commandForwarder.setUnavailableAllLocalMicroservices(mainServerRunnable, allLocalMicroservicesIn);
			return null;
		});
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#getAllMicroservicesAvailable(com.misaria.tools.server.command.
	 * executor.runnable.interfaces.MainServerRunnable)
	 */
	@Override
	public boolean getAllMicroservicesAvailable(MainServerRunnable mainServerRunnable)
			throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {

		// The answer covers all local microservices at once; the available flag of the reply is
		// returned as is.
		return catchErrors(() -> {

			MisaRiaMainServerTransmissionIsAllLocalMicroservicesAvailableIn isAllLocalMicroservicesAvailableIn = new MisaRiaMainServerTransmissionIsAllLocalMicroservicesAvailableIn();
			MisaRiaMainServerTransmissionIsAllLocalMicroservicesAvailableOut isAllLocalMicroservicesAvailableOut = commandForwarder
					.isAllLocalMicroservicesAvailable(mainServerRunnable, isAllLocalMicroservicesAvailableIn);
			return isAllLocalMicroservicesAvailableOut.getAvailable();
		});
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#activateMainServer(com.misaria.tools.server.command.executor
	 * .runnable.interfaces.MainServerRunnable)
	 */
	@Override
	public void activateMainServer(MainServerRunnable mainServerRunnable)
			throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {

		// Sends an empty set-activated request for the main server; the reply is ignored and only
		// an exception reports failure, as in the deactivate and force variants below.
		catchErrors(() -> {
			MisaRiaMainServerTransmissionSetActivatedMainServerIn transmissionSetActivatedMainServerIn = new MisaRiaMainServerTransmissionSetActivatedMainServerIn();
			commandForwarder.setActivatedMainServer(mainServerRunnable, transmissionSetActivatedMainServerIn);
			return null;
		});

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#deactivateMainServer(com.misaria.tools.server.command.
	 * executor.runnable.interfaces.MainServerRunnable)
	 */
	@Override
	public void deactivateMainServer(MainServerRunnable mainServerRunnable)
			throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {

		// Counterpart of activateMainServer, with the same empty request and ignored reply.
		catchErrors(() -> {
			MisaRiaMainServerTransmissionSetDeactivatedMainServerIn transmissionSetDeactivatedMainServerIn = new MisaRiaMainServerTransmissionSetDeactivatedMainServerIn();
			commandForwarder.setDeactivatedMainServer(mainServerRunnable, transmissionSetDeactivatedMainServerIn);
			return null;
		});
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#isMainServerDeactivated(com.misaria.tools.server.command.
	 * executor.runnable.interfaces.MainServerRunnable)
	 */
	@Override
	public boolean isMainServerDeactivated(MainServerRunnable mainServerRunnable)
			throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {

		// There is no separate deactivated query here: the method asks whether the server is
		// activated and negates the answer, so activated=true gives false and activated=false
		// gives true.
		return catchErrors(() -> {
			MisaRiaMainServerTransmissionIsMainServerActivatedIn isMainServerActivatedIn = new MisaRiaMainServerTransmissionIsMainServerActivatedIn();
			MisaRiaMainServerTransmissionIsMainServerActivatedOut isMainServerActivatedOut = commandForwarder
					.isMainServerActivated(mainServerRunnable, isMainServerActivatedIn);
			return !isMainServerActivatedOut.getActivated();
		});
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#activateForceMainServer(com.misaria.tools.server.command.
	 * executor.runnable.interfaces.MainServerRunnable)
	 */
	@Override
	public void activateForceMainServer(MainServerRunnable mainServerRunnable)
			throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {

		// Force variant of activation, sent through its own forwarder method; like the plain
		// variant it sets no fields and ignores the reply.
		catchErrors(() -> {
			MisaRiaMainServerTransmissionSetActivatedMainServerForceIn transmissionSetActivatedMainServerForceIn = new MisaRiaMainServerTransmissionSetActivatedMainServerForceIn();
			commandForwarder.setActivatedMainServerForce(mainServerRunnable, transmissionSetActivatedMainServerForceIn);
			return null;
		});

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#deactivateForceMainServer(com.misaria.tools.server.command.
	 * executor.runnable.interfaces.MainServerRunnable)
	 */
	@Override
	public void deactivateForceMainServer(MainServerRunnable mainServerRunnable)
			throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {

		// Force variant of deactivation; no fields are set and the reply is ignored.
		catchErrors(() -> {
			MisaRiaMainServerTransmissionSetDeactivatedMainServerForceIn transmissionSetDeactivatedMainServerForceIn = new MisaRiaMainServerTransmissionSetDeactivatedMainServerForceIn();
			commandForwarder.setDeactivatedMainServerForce(mainServerRunnable, transmissionSetDeactivatedMainServerForceIn);
			return null;
		});
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#isMainServerForceDeactivated(com.misaria.tools.server.command.
	 * executor.runnable.interfaces.MainServerRunnable)
	 */
	@Override
	public boolean isMainServerForceDeactivated(MainServerRunnable mainServerRunnable)
			throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {

		// Unlike isMainServerDeactivated, this reads the force-deactivated flag directly without
		// negation; getMainServerRuntimeAttributes combines both answers into one node status.
		return catchErrors(() -> {
			MisaRiaMainServerTransmissionIsMainServerDeactivatedForceIn isMainServerDeactivatedForceIn = new MisaRiaMainServerTransmissionIsMainServerDeactivatedForceIn();
			MisaRiaMainServerTransmissionIsMainServerDeactivatedForceOut isMainServerDeactivatedForceOut = commandForwarder
					.isMainServerDeactivatedForce(mainServerRunnable, isMainServerDeactivatedForceIn);
			return isMainServerDeactivatedForceOut.getDeactivatedForce();
		});

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#activateMicroservice(com.misaria.tools.server.command.executor
	 * .runnable.interfaces.MainServerRunnable, java.lang.String)
	 */
	@Override
	public MisaRiaMainServerTransmissionSetActivatedMicroserviceOut activateMicroservice(MainServerRunnable mainServerRunnable,
			String microserviceName) throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {

		// The microservice name is the only field set; unlike the main server operations, the
		// forwarder's output object is returned to the caller instead of being dropped.
		return catchErrors(() -> {
			MisaRiaMainServerTransmissionSetActivatedMicroserviceIn transmissionSetActivatedMicroserviceIn = new MisaRiaMainServerTransmissionSetActivatedMicroserviceIn();
			transmissionSetActivatedMicroserviceIn.setMicroserviceName(microserviceName);
			return commandForwarder.setActivatedMicroservice(mainServerRunnable, transmissionSetActivatedMicroserviceIn);
		});

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#deactivateMicroservice(com.misaria.tools.server.command.
	 * executor.runnable.interfaces.MainServerRunnable, java.lang.String)
	 */
	@Override
	public MisaRiaMainServerTransmissionSetDeactivatedMicroserviceOut deactivateMicroservice(MainServerRunnable mainServerRunnable,
			String microserviceName) throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {

		// Mirror of activateMicroservice using the deactivate request; the output object goes back
		// to the caller.
		return catchErrors(() -> {
			MisaRiaMainServerTransmissionSetDeactivatedMicroserviceIn transmissionSetDeactivatedMicroserviceIn = new MisaRiaMainServerTransmissionSetDeactivatedMicroserviceIn();
			transmissionSetDeactivatedMicroserviceIn.setMicroserviceName(microserviceName);
			return commandForwarder.setDeactivatedMicroservice(mainServerRunnable, transmissionSetDeactivatedMicroserviceIn);
		});

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#isMicroserviceDeactivated(com.misaria.tools.server.command.
	 * executor.runnable.interfaces.MainServerRunnable, java.lang.String)
	 */
	@Override
	public boolean isMicroserviceDeactivated(MainServerRunnable mainServerRunnable, String microserviceName)
			throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {

		// Like isMainServerDeactivated, this negates the activated flag from the reply, so the
		// result is true exactly when the reply reports the microservice as not activated.
		return catchErrors(() -> {
			MisaRiaMainServerTransmissionIsActivatedMicroserviceIn isActivatedMicroserviceIn = new MisaRiaMainServerTransmissionIsActivatedMicroserviceIn();
			isActivatedMicroserviceIn.setMicroserviceName(microserviceName);
			MisaRiaMainServerTransmissionIsActivatedMicroserviceOut isActivatedMicroserviceOut = commandForwarder
					.isActivatedMicroservice(mainServerRunnable, isActivatedMicroserviceIn);
			return !isActivatedMicroserviceOut.getActivated();
		});
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#isMicroserviceAvailable(com.misaria.tools.server.command.
	 * executor.runnable.interfaces.MainServerRunnable, java.lang.String)
	 */
	@Override
	public boolean isMicroserviceAvailable(MainServerRunnable mainServerRunnable, String microserviceName)
			throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {

		// Availability is returned as reported, without negation, and is a different flag from the
		// activated flag read by isMicroserviceDeactivated.
		return catchErrors(() -> {
			MisaRiaMainServerTransmissionIsAvailableMicroserviceIn isAvailableMicroserviceIn = new MisaRiaMainServerTransmissionIsAvailableMicroserviceIn();
			isAvailableMicroserviceIn.setMicroserviceName(microserviceName);
			MisaRiaMainServerTransmissionIsAvailableMicroserviceOut isAvailableMicroserviceOut = commandForwarder
					.isAvailableMicroservice(mainServerRunnable, isAvailableMicroserviceIn);
			return isAvailableMicroserviceOut.getAvailable();
		});

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#shutdownMainServer(com.misaria.tools.server.command.executor
	 * .runnable.interfaces.MainServerRunnable)
	 */
	@Override
	public void shutdownMainServer(MainServerRunnable mainServerRunnable)
			throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {

		// Plain quit request with no fields set; the reply is ignored.
		catchErrors(() -> {
			MisaRiaMainServerTransmissionServerQuitIn serverQuitIn = new MisaRiaMainServerTransmissionServerQuitIn();
			commandForwarder.serverQuit(mainServerRunnable, serverQuitIn);
			return null;
		});

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#shutdownForceMainServer(com.misaria.tools.server.command.
	 * executor.runnable.interfaces.MainServerRunnable)
	 */
	@Override
	public void shutdownForceMainServer(MainServerRunnable mainServerRunnable)
			throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {

		// Uses the separate quit-without-checking-state request type and forwarder method; no
		// fields are set and the reply is ignored.
		catchErrors(() -> {
			MisaRiaMainServerTransmissionServerQuitForceWithoutCheckingStateIn serverQuitForceWithoutCheckingStateIn = new MisaRiaMainServerTransmissionServerQuitForceWithoutCheckingStateIn();
			commandForwarder.serverQuitForceWithoutCheckingState(mainServerRunnable, serverQuitForceWithoutCheckingStateIn);
			return null;
		});

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#releaseMainServerLocks(com.misaria.tools.server.command.executor
	 * .runnable.interfaces.MainServerRunnable)
	 */
	@Override
	public void releaseMainServerLocks(MainServerRunnable mainServerRunnable)
			throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {

		// Sends the release-all-locks request; nothing is returned, so only an exception signals
		// failure.
		catchErrors(() -> {
			MisaRiaMainServerTransmissionReleaseAllLocksIn releaseAllLocksIn = new MisaRiaMainServerTransmissionReleaseAllLocksIn();
			commandForwarder.releaseAllLocks(mainServerRunnable, releaseAllLocksIn);
			return null;
		});

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#getMainServerPeers(com.misaria.tools.server.command.executor
	 * .runnable.interfaces.MainServerRunnable)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<MainServerPeerDetails> getMainServerPeers(MainServerRunnable mainServerRunnable)
			throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {

		// Builds the peer list from the queried server's own configuration: its NODE_PEERS entry
		// is read as a map from peer name to a map of ip and port values. If that entry is missing
		// the loop throws NullPointerException, and a value of another type throws
		// ClassCastException; catchErrors reports both as unexpected errors.
		return catchErrors(() -> {
			Map<String, Object> nodeMainServerConfiguration = getMainServerConfiguration(mainServerRunnable);
			Map<String, Object> nodeMainServersInZone = (Map<String, Object>) nodeMainServerConfiguration.get("NODE_PEERS");
			List<MainServerPeerDetails> returnedValue = new ArrayList<MainServerPeerDetails>();

			// One request to each peer follows, made one after another, so the run time grows with
			// the number of peers; list order follows the key set order of the received map.
			for (String key : nodeMainServersInZone.keySet()) {
				Map<String, Object> serverMap = (Map<String, Object>) nodeMainServersInZone.get(key);
				// The peer is reached at its ip and transmissionPort; the numeric arguments 1000
				// and 30000 are fixed for every peer rather than taken from the caller's runnable.
				MainServerRunnable peerNode = new SimpleMainServerRunnableImpl((String) serverMap.get("ip"),
						(Integer) serverMap.get("transmissionPort"), 1000, 30000);
				String peerZoneName;
				try {
					// The zone comes from the peer itself: getMainServerZone on the new runnable
					// reads that peer's configuration, not the queried server's.
					peerZoneName = getMainServerZone(peerNode);
				} catch (ServerCommandRunnerException | ServerCommandRunnerNotConnectedException e) {
					// A failing peer is still listed, with "-" as its zone, so one bad peer does
					// not fail the whole call.
					peerZoneName = "-";
				}
				// The peer name comes from the outer map key; the port values are cast to Integer,
				// so a configuration storing them as another type fails here with
				// ClassCastException.
				MainServerPeerDetails mainServerPeerDetails = new MainServerPeerDetails(peerZoneName, key, (String) serverMap.get("ip"),
						(Integer) serverMap.get("jlrmcPort"), (Integer) serverMap.get("queuePort"), (Integer) serverMap.get("transmissionPort"),
						(Integer) serverMap.get("informationPort"));
				returnedValue.add(mainServerPeerDetails);
			}
			return returnedValue;
		});
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#getMainServerServiceRepository(com.misaria.tools.server.command.
	 * executor.runnable.interfaces.MainServerRunnable)
	 */
	@Override
	public Map<String, LinkedList<MisaRiaCommonBalancerConnectionToServerConfiguration>> getMainServerServiceRepository(
			MainServerRunnable mainServerRunnable) throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {

		// Returns the connection-details map from the reply directly, with a LinkedList of
		// balancer connection configurations per key; no conversion is done.
		return catchErrors(() -> {
			MisaRiaMainServerTransmissionGetMicroservicesCurrentRepositoryIn getMicroservicesCurrentRepositoryIn = new MisaRiaMainServerTransmissionGetMicroservicesCurrentRepositoryIn();
			MisaRiaMainServerTransmissionGetMicroservicesCurrentRepositoryOut getMicroservicesCurrentRepositoryOut = commandForwarder
					.getMicroservicesCurrentRepository(mainServerRunnable, getMicroservicesCurrentRepositoryIn);
			return getMicroservicesCurrentRepositoryOut.getMisaRiaCommonMicroserviceRepositoryConnectionDetailsMap();
		});
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#getMicroserviceServiceRepository(com.misaria.tools.server.command
	 * .executor.runnable.interfaces.MainServerRunnable, java.lang.String)
	 */
	@Override
	public Map<String, Map<String, LinkedList<MisaRiaCommonBalancerConnectionToServerConfiguration>>> getMicroserviceServiceRepository(
			MainServerRunnable mainServerRunnable, String microserviceName) throws ServerCommandRunnerException,
			ServerCommandRunnerNotConnectedException {

		// Scoped to one microservice by name, and returns a map one level deeper than
		// getMainServerServiceRepository, passed through unchanged from the reply.
		return catchErrors(() -> {
			MisaRiaMainServerTransmissionGetMicroserviceLoadBalancersServiceRepositoryIn getMicroserviceLoadBalancersServiceRepositoryIn = new MisaRiaMainServerTransmissionGetMicroserviceLoadBalancersServiceRepositoryIn();

			getMicroserviceLoadBalancersServiceRepositoryIn.setMicroserviceName(microserviceName);

			MisaRiaMainServerTransmissionGetMicroserviceLoadBalancersServiceRepositoryOut getMicroserviceLoadBalancersServiceRepositoryOut = commandForwarder
					.getMicroserviceLoadBalancersServiceRepository(mainServerRunnable, getMicroserviceLoadBalancersServiceRepositoryIn);
			return getMicroserviceLoadBalancersServiceRepositoryOut.getRepositoryMap();
		});

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#echoServer(com.misaria.tools.server.command.executor.runnable.
	 * interfaces.MainServerRunnable)
	 */
	@Override
	public void echoServer(MainServerRunnable mainServerRunnable)
			throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {

		// Sends the fixed text "ping" and requires the same text back; a different answer becomes
		// a ServerCommandRunnerException naming the ECHO operation, with a nested exception
		// carrying the different-answer message.
		catchErrors(() -> {
			MisaRiaMainServerTransmissionEchoIn echoIn = new MisaRiaMainServerTransmissionEchoIn();
			echoIn.setEcho("ping");
			MisaRiaMainServerTransmissionEchoOut echoOut = commandForwarder.echo(mainServerRunnable, echoIn);
			// equals is called on the returned echo, so a null echo in the reply causes a
			// NullPointerException, which catchErrors reports as unexpected rather than as a
			// different answer.
			if (!echoOut.getEcho().equals(echoIn.getEcho())) {
				throw new ServerCommandRunnerException(
						TranslationBundle.getInstance().translate("server.command.runner.error.failed_to_execute_command",
								MisaRiaMainServerTransmissionCommandInterpreterOperationType.ECHO),
						new ServerCommandRunnerException(TranslationBundle.getInstance().translate("server.command.runner.error.echo.different_answer")));
			}
			// getMainServerRuntimeAttributes uses this method as a reachability probe, treating
			// only the not-connected exception as unavailable.
			return null;
		});
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#getMainServerConfiguration(com.misaria.tools.server.command.
	 * executor.runnable.interfaces.MainServerRunnable)
	 */
	@Override
	public Map<String, Object> getMainServerConfiguration(MainServerRunnable mainServerRunnable)
			throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {

		// Returns the raw configuration map; getMainServerPeers reads NODE_PEERS from it, and
		// getMainServerConfigurationAttributes sends the same request but wraps the map in
		// Attributes.
		return catchErrors(() -> {
			MisaRiaMainServerTransmissionGetMainServerConfigurationAsMapIn mainServerConfigurationIn = new MisaRiaMainServerTransmissionGetMainServerConfigurationAsMapIn();
			MisaRiaMainServerTransmissionGetMainServerConfigurationAsMapOut mainServerConfigurationOut = commandForwarder
					.getMainServerConfigurationAsMap(mainServerRunnable, mainServerConfigurationIn);
			return mainServerConfigurationOut.getConfigurationMap();
		});
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#getMainServerPeersStatusDetailsWithoutSelf(com.misaria.tools.server
	 * .command.executor.runnable.interfaces.MainServerRunnable)
	 */
	@Override
	public Map<MisaRiaMainServerInZoneConfiguration, MisaRiaMainServerAsPeerStateDetails> getMainServerPeersStatusDetailsWithoutSelf(
			MainServerRunnable mainServerRunnable) throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {

		// No filtering happens here; the map from peer configuration to peer state is returned
		// exactly as the reply holds it.
		return catchErrors(() -> {
			MisaRiaMainServerTransmissionGetOtherMainServersAsPeersStateDetailsIn otherMainServersAsPeersStateDetailsIn = new MisaRiaMainServerTransmissionGetOtherMainServersAsPeersStateDetailsIn();
			MisaRiaMainServerTransmissionGetOtherMainServersAsPeersStateDetailsOut otherMainServersAsPeersStateDetailsOut = commandForwarder
					.getOtherMainServersAsPeersStateDetails(mainServerRunnable, otherMainServersAsPeersStateDetailsIn);
			return otherMainServersAsPeersStateDetailsOut.getStateAndConfigurationMap();
		});
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#setMainServerConfiguration(com.misaria.tools.server.command.
	 * executor.runnable.interfaces.MainServerRunnable, java.util.Map)
	 */
	@Override
	public void setMainServerConfiguration(MainServerRunnable mainServerRunnable, Map<String, Object> configurationMap)
			throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {

		// The caller's map is put into the request as given, with no local merging or validation;
		// the reply is ignored.
		catchErrors(() -> {
			MisaRiaMainServerTransmissionSetMainServerConfigurationAsMapIn mainServerConfigurationIn = new MisaRiaMainServerTransmissionSetMainServerConfigurationAsMapIn();
			mainServerConfigurationIn.setConfigurationMap(configurationMap);
			commandForwarder.setMainServerConfigurationAsMap(mainServerRunnable, mainServerConfigurationIn);
			return null;
		});

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#getMicroserviceConfiguration(com.misaria.tools.server.command.
	 * executor.runnable.interfaces.MainServerRunnable, java.lang.String)
	 */
	@Override
	public Map<String, Object> getMicroserviceConfiguration(MainServerRunnable mainServerRunnable, String microserviceName)
			throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {

		// Same pattern as getMainServerConfiguration, but the request and reply are the
		// microservice configuration types, scoped by the name set on the request; the map comes
		// back unconverted.
		return catchErrors(() -> {
			MisaRiaMainServerTransmissionGetMicroserviceConfigurationAsMapIn mainServerConfigurationIn = new MisaRiaMainServerTransmissionGetMicroserviceConfigurationAsMapIn();
			mainServerConfigurationIn.setMicroserviceName(microserviceName);
			MisaRiaMainServerTransmissionGetMicroserviceConfigurationAsMapOut mainServerConfigurationOut = commandForwarder
					.getMicroserviceConfigurationAsMap(mainServerRunnable, mainServerConfigurationIn);
			return mainServerConfigurationOut.getConfigurationMap();
		});
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#setMicroserviceConfiguration(com.misaria.tools.server.command.
	 * executor.runnable.interfaces.MainServerRunnable, java.lang.String,
	 * java.util.Map)
	 */
	@Override
	public void setMicroserviceConfiguration(MainServerRunnable mainServerRunnable, String microserviceName,
			Map<String, Object> configurationMap) throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {

		// Sets both the microservice name and the map on the request; as with the main server
		// variant, the map is sent unchanged and the reply is ignored.
		catchErrors(() -> {
			MisaRiaMainServerTransmissionSetMicroserviceConfigurationAsMapIn mainServerConfigurationIn = new MisaRiaMainServerTransmissionSetMicroserviceConfigurationAsMapIn();
			mainServerConfigurationIn.setMicroserviceName(microserviceName);
			mainServerConfigurationIn.setConfigurationMap(configurationMap);
			commandForwarder.setMicroserviceConfigurationAsMap(mainServerRunnable, mainServerConfigurationIn);
			return null;
		});

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#getTechnicalMicroserviceConfiguration(com.misaria.tools.server
	 * .command.executor.runnable.interfaces.MainServerRunnable, java.lang.String)
	 */
	@Override
	public MisaRiaTechnicalConfiguration getTechnicalMicroserviceConfiguration(MainServerRunnable mainServerRunnable,
			String technicalMicroserviceName) throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {

		// Looks the technical process up by the name set as technicalName and returns its whole
		// configuration object; getTechnicalMicroserviceCommands and
		// getTechnicalMicroserviceCommandNames send the same request and keep only the operation
		// map keys.
		return catchErrors(() -> {
			MisaRiaMainServerTransmissionGetTechnicalProcessConfigurationIn getTechnicalProcessConfigurationIn = new MisaRiaMainServerTransmissionGetTechnicalProcessConfigurationIn();
			getTechnicalProcessConfigurationIn.setTechnicalName(technicalMicroserviceName);
			MisaRiaMainServerTransmissionGetTechnicalProcessConfigurationOut getTechnicalProcessConfigurationOut = commandForwarder
					.getTechnicalProcessConfiguration(mainServerRunnable, getTechnicalProcessConfigurationIn);
			return getTechnicalProcessConfigurationOut.getMisaRiaTechnicalConfiguration();
		});

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#getMicroservicesRuntimeDetails(com.misaria.tools.server.command.
	 * executor.runnable.interfaces.MainServerRunnable)
	 */
	@Override
	public Map<String, MicroserviceRuntimeDetails> getMicroservicesRuntimeDetails(MainServerRunnable mainServerRunnable)
			throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {

		// One status-map request covers all microservices; each entry is turned into a
		// MicroserviceRuntimeDetails below.
		return catchErrors(() -> {
			MisaRiaMainServerTransmissionGetMicroservicesStatusMapIn getMicroservicesStatusMapIn = new MisaRiaMainServerTransmissionGetMicroservicesStatusMapIn();
			MisaRiaMainServerTransmissionGetMicroservicesStatusMapOut getMicroservicesStatusMapOut = commandForwarder
					.getMicroservicesStatusMap(mainServerRunnable, getMicroservicesStatusMapIn);

			Map<String, MicroserviceRuntimeDetails> result = new HashMap<String, MicroserviceRuntimeDetails>();
			for (Map.Entry<String, MisaRiaCommonMicroserviceStateDetail> entry : getMicroservicesStatusMapOut.getMisaRiaCommonProcessStatusMap()
					.entrySet()) {
				// For each entry the status and type are derived by StatusConverter and
				// TypeConverter from the same state detail, the ready-to-start-after-distribution
				// flag is copied, and the raw detail is kept as the last argument; keys are taken
				// unchanged from the reply.
				result.put(entry.getKey(), new MicroserviceRuntimeDetails(StatusConverter.convertMicroserviceStatus(entry.getValue()),
						entry.getValue().getReadyToStartAfterDistributionProcess(), TypeConverter.convertMicroserviceType(entry.getValue()),
						entry.getValue()));
			}
			// The result is a new HashMap, so its iteration order is unspecified and need not
			// match the order of the reply.
			return result;
		});
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#getMicroserviceRuntimeDetails(com.misaria.tools.server.command.
	 * executor.runnable.interfaces.MainServerRunnable, java.lang.String)
	 */
	@Override
	public MicroserviceRuntimeDetails getMicroserviceRuntimeDetails(MainServerRunnable mainServerRunnable, String microserviceName)
			throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {

		// Fetches the full map through getMicroservicesRuntimeDetails and picks one entry, so
		// asking for one microservice costs the same request as asking for all.
		return catchErrors(() -> {
			Map<String, MicroserviceRuntimeDetails> microservicesRuntimeDetails = getMicroservicesRuntimeDetails(mainServerRunnable);
			// A name missing from the map raises an error carrying that name instead of returning
			// null; containsKey tests the key, not the stored value.
			if (!microservicesRuntimeDetails.containsKey(microserviceName)) {
				throw new ServerCommandRunnerException(TranslationBundle.getInstance()
						.translate("server.command.runner.error.microservice_runtime_details.no_runtime_configuration", microserviceName));
			}
			return microservicesRuntimeDetails.get(microserviceName);
		});

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#getMicroserviceOSRuntimeDetails(com.misaria.tools.server.command.
	 * executor.runnable.interfaces.MainServerRunnable, java.lang.String)
	 */
	@Override
	public MicroserviceOSRuntimeDetails getMicroserviceOSRuntimeDetails(MainServerRunnable mainServerRunnable, String microserviceName)
			throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {

		// Wraps the OS-process runtime detail from the reply in MicroserviceOSRuntimeDetails
		// without checking it; getMicroserviceRuntimeAttributes later tests getRuntimeDetails()
		// for null before reading from it.
		return catchErrors(() -> {
			MisaRiaMainServerTransmissionGetOSProcessAsMicroserviceRuntimeDetailIn getOSProcessAsMicroserviceRuntimeDetailIn = new MisaRiaMainServerTransmissionGetOSProcessAsMicroserviceRuntimeDetailIn();
			getOSProcessAsMicroserviceRuntimeDetailIn.setMicroserviceName(microserviceName);
			MisaRiaMainServerTransmissionGetOSProcessAsMicroserviceRuntimeDetailOut osProcessAsMicroserviceRuntimeDetailOut = commandForwarder
					.getOSProcessAsMicroserviceRuntimeDetail(mainServerRunnable, getOSProcessAsMicroserviceRuntimeDetailIn);
			return new MicroserviceOSRuntimeDetails(osProcessAsMicroserviceRuntimeDetailOut.getMisaRiaCommonOSProcessAsMicroserviceRuntimeDetails());
		});
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#getTechnicalMicroserviceOSRuntimeDetailsMap(com.misaria.tools.
	 * server.command.executor.runnable.interfaces.MainServerRunnable)
	 */
	@Override
	public Map<String, TechnicalMicroserviceOSRuntimeDetails> getTechnicalMicroserviceOSRuntimeDetailsMap(
			MainServerRunnable mainServerRunnable) throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {

		// Fetches runtime details for every technical process in one request and rewraps each
		// value; getTechnicalMicroserviceOSRuntimeDetails picks single entries from this map.
		return catchErrors(() -> {
			MisaRiaMainServerTransmissionGetOSProcessAsTechnicalRuntimeDetailMapIn getOSProcessAsTechnicalRuntimeDetailMapIn = new MisaRiaMainServerTransmissionGetOSProcessAsTechnicalRuntimeDetailMapIn();
			MisaRiaMainServerTransmissionGetOSProcessAsTechnicalRuntimeDetailMapOut osProcessAsTechnicalRuntimeDetailMapOut = commandForwarder
					.getOSProcessAsTechnicalRuntimeDetailMap(mainServerRunnable, getOSProcessAsTechnicalRuntimeDetailMapIn);

			Map<String, TechnicalMicroserviceOSRuntimeDetails> result = new HashMap<String, TechnicalMicroserviceOSRuntimeDetails>();
			for (Map.Entry<String, MisaRiaCommonOSProcessAsTechnicalRuntimeDetail> entry : osProcessAsTechnicalRuntimeDetailMapOut
					.getMisaRiaCommonOSProcessAsTechnicalRuntimeDetailMap().entrySet()) {
				// Keys are carried over unchanged; each value is wrapped in its own
				// TechnicalMicroserviceOSRuntimeDetails.
				result.put(entry.getKey(), new TechnicalMicroserviceOSRuntimeDetails(entry.getValue()));
			}
			return result;
		});

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#getTechnicalMicroserviceOSRuntimeDetails(com.misaria.tools.server
	 * .command.executor.runnable.interfaces.MainServerRunnable, java.lang.String)
	 */
	@Override
	public TechnicalMicroserviceOSRuntimeDetails getTechnicalMicroserviceOSRuntimeDetails(MainServerRunnable mainServerRunnable,
			String technicalMicroserviceName) throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {

		// Same lookup-by-name scheme as getMicroserviceRuntimeDetails: the whole map is fetched
		// and a missing name raises a translated error naming it.
		return catchErrors(() -> {
			Map<String, TechnicalMicroserviceOSRuntimeDetails> technicalMicroserviceOSRuntimeDetailsMap = getTechnicalMicroserviceOSRuntimeDetailsMap(
					mainServerRunnable);
			if (!technicalMicroserviceOSRuntimeDetailsMap.containsKey(technicalMicroserviceName)) {
				throw new ServerCommandRunnerException(TranslationBundle.getInstance().translate(
						"server.command.runner.error.technical_microservice_os_runtime_details.no_runtime_configuration", technicalMicroserviceName));
			}
			return technicalMicroserviceOSRuntimeDetailsMap.get(technicalMicroserviceName);
		});

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#getMicroservicesLocalRuntimeDetails(com.misaria.tools.server.command
	 * .executor.runnable.interfaces.MainServerRunnable)
	 */
	@Override
	public List<MicroserviceLocalRuntimeDetails> getMicroservicesLocalRuntimeDetails(MainServerRunnable mainServerRunnable)
			throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {

		// Converts every health-check status detail in the reply into a
		// MicroserviceLocalRuntimeDetails, keeping the reply's list order.
		return catchErrors(() -> {
			MisaRiaMainServerTransmissionGetLocalMicroservicesInformationIn getLocalMicroservicesInformationIn = new MisaRiaMainServerTransmissionGetLocalMicroservicesInformationIn();
			MisaRiaMainServerTransmissionGetLocalMicroservicesInformationOut getLocalMicroservicesInformationOut = commandForwarder
					.getLocalMicroservicesInformation(mainServerRunnable, getLocalMicroservicesInformationIn);
			List<MicroserviceLocalRuntimeDetails> result = new ArrayList<MicroserviceLocalRuntimeDetails>();
			for (MisaRiaCommonMicroserviceHealthCheckStatusDetail statusDetails : getLocalMicroservicesInformationOut
					.getMisaRiaCommonMicroserviceAvailableStatusDetailsList()) {
				result.add(new MicroserviceLocalRuntimeDetails(statusDetails));
			}
			return result;
		});
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#getMicroserviceLocalRuntimeDetails(com.misaria.tools.server.command
	 * .executor.runnable.interfaces.MainServerRunnable, java.lang.String)
	 */
	@Override
	public MicroserviceLocalRuntimeDetails getMicroserviceLocalRuntimeDetails(MainServerRunnable mainServerRunnable, String microserviceName)
			throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {

		// Sends the same all-microservices request as getMicroservicesLocalRuntimeDetails and
		// scans the list for the first detail whose name equals the argument.
		return catchErrors(() -> {
			MisaRiaMainServerTransmissionGetLocalMicroservicesInformationIn getLocalMicroservicesInformationIn = new MisaRiaMainServerTransmissionGetLocalMicroservicesInformationIn();
			MisaRiaMainServerTransmissionGetLocalMicroservicesInformationOut getLocalMicroservicesInformationOut = commandForwarder
					.getLocalMicroservicesInformation(mainServerRunnable, getLocalMicroservicesInformationIn);
			for (MisaRiaCommonMicroserviceHealthCheckStatusDetail statusDetails : getLocalMicroservicesInformationOut
					.getMisaRiaCommonMicroserviceAvailableStatusDetailsList()) {
				// The comparison is exact and case-sensitive; equals is called on the detail's
				// name, so a detail with a null name throws NullPointerException, reported by
				// catchErrors as unexpected.
				if (statusDetails.getName().equals(microserviceName)) {
					return new MicroserviceLocalRuntimeDetails(statusDetails);
				}
			}
			// When no entry matches, the result wraps null instead of being null or an error, so
			// this method does not return null; what the getters of such an object give depends on
			// MicroserviceLocalRuntimeDetails.
			return new MicroserviceLocalRuntimeDetails(null);
		});

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#getMicroserviceServices(com.misaria.tools.server.command.executor
	 * .runnable.interfaces.MainServerRunnable, java.lang.String)
	 */
	@Override
	public List<String> getMicroserviceServices(MainServerRunnable mainServerRunnable, String microserviceName)
			throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {

		// Returns the service names for one microservice as a new ArrayList, so the caller can
		// change the list without touching the reply's collection.
		return catchErrors(() -> {
			MisaRiaMainServerTransmissionGetMicroserviceRemotelyServicesNamesIn remotelyServicesNamesIn = new MisaRiaMainServerTransmissionGetMicroserviceRemotelyServicesNamesIn();
			remotelyServicesNamesIn.setMicroserviceName(microserviceName);
			MisaRiaMainServerTransmissionGetMicroserviceRemotelyServicesNamesOut remotelyServicesNamesOut = commandForwarder
					.getMicroserviceRemotelyServicesNames(mainServerRunnable, remotelyServicesNamesIn);
			return new ArrayList<>(remotelyServicesNamesOut.getMicroserviceRemotelyServicesNames());
		});

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#startMicroservices(com.misaria.tools.server.command.executor.
	 * runnable.interfaces.MainServerRunnable, java.util.List)
	 */
	@Override
	public MisaRiaMainServerTransmissionStartNewMicroservicesByNamesOut startMicroservices(MainServerRunnable mainServerRunnable,
			List<String> microserviceNames) throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {

		// The list is converted to an array for the request, so a null list throws
		// NullPointerException before anything is sent, while an empty list sends an empty array.
		return catchErrors(() -> {
			MisaRiaMainServerTransmissionStartNewMicroservicesByNamesIn input = new MisaRiaMainServerTransmissionStartNewMicroservicesByNamesIn();
			// The configuration file name is fixed to configuration.yml on every start;
			// restartMicroservices sets the same value, while stop, force-stop and remove set no
			// file name.
			input.setConfigurationFileName("configuration.yml");
			input.setMicroservicesNames(microserviceNames.toArray(new String[microserviceNames.size()]));
			return commandForwarder.startNewMicroservicesByNames(mainServerRunnable, input);
		});

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#stopMicroservices(com.misaria.tools.server.command.executor.
	 * runnable.interfaces.MainServerRunnable, java.util.List)
	 */
	@Override
	public MisaRiaMainServerTransmissionStopMicroservicesByNamesOut stopMicroservices(MainServerRunnable mainServerRunnable,
			List<String> microserviceNames) throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {

		// Names are copied into an array in list order, and the forwarder's output object is
		// returned to the caller as is.
		return catchErrors(() -> {
			MisaRiaMainServerTransmissionStopMicroservicesByNamesIn input = new MisaRiaMainServerTransmissionStopMicroservicesByNamesIn();
			input.setMicroservicesNames(microserviceNames.toArray(new String[microserviceNames.size()]));
			return commandForwarder.stopMicroservicesByNames(mainServerRunnable, input);
		});

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#stopForceMicroservices(com.misaria.tools.server.command.executor
	 * .runnable.interfaces.MainServerRunnable, java.util.List)
	 */
	@Override
	public MisaRiaMainServerTransmissionStopForceMicroservicesByNamesOut stopForceMicroservices(MainServerRunnable mainServerRunnable,
			List<String> microserviceNames) throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {

		// Same shape as stopMicroservices but through the force-stop request and forwarder method.
		return catchErrors(() -> {
			MisaRiaMainServerTransmissionStopForceMicroservicesByNamesIn input = new MisaRiaMainServerTransmissionStopForceMicroservicesByNamesIn();
			input.setMicroservicesNames(microserviceNames.toArray(new String[microserviceNames.size()]));
			return commandForwarder.stopForceMicroservicesByNames(mainServerRunnable, input);
		});

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#restartMicroservices(com.misaria.tools.server.command.executor
	 * .runnable.interfaces.MainServerRunnable, java.util.List)
	 */
	@Override
	public MisaRiaMainServerTransmissionRestartMicroservicesByNamesOut restartMicroservices(MainServerRunnable mainServerRunnable,
			List<String> microserviceNames) throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {

		// Sets both the fixed configuration file name and the names array, matching
		// startMicroservices, and returns the reply unchanged.
		return catchErrors(() -> {
			MisaRiaMainServerTransmissionRestartMicroservicesByNamesIn input = new MisaRiaMainServerTransmissionRestartMicroservicesByNamesIn();
			input.setConfigurationFileName("configuration.yml");
			input.setMicroservicesNames(microserviceNames.toArray(new String[microserviceNames.size()]));
			return commandForwarder.restartMicroservicesByNames(mainServerRunnable, input);

		});
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#removeMicroservices(com.misaria.tools.server.command.executor
	 * .runnable.interfaces.MainServerRunnable, java.util.List)
	 */
	@Override
	public MisaRiaMainServerTransmissionRemoveMicroservicesByNamesOut removeMicroservices(MainServerRunnable mainServerRunnable,
			List<String> microserviceNames) throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {

		// Remove request with only the names array set; the reply is returned unchanged.
		return catchErrors(() -> {
			MisaRiaMainServerTransmissionRemoveMicroservicesByNamesIn input = new MisaRiaMainServerTransmissionRemoveMicroservicesByNamesIn();
			input.setMicroservicesNames(microserviceNames.toArray(new String[microserviceNames.size()]));
			return commandForwarder.removeMicroservicesByNames(mainServerRunnable, input);
		});
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#startAndActivateMicroservices(com.misaria.tools.server.command.
	 * executor.runnable.interfaces.MainServerRunnable, java.lang.String)
	 */
	@Override
	public MisaRiaMainServerTransmissionStartActivatedMicroserviceOut startAndActivateMicroservices(MainServerRunnable mainServerRunnable,
			String microserviceName) throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {

		// Takes a single microservice name and sets it on the start-activated request; the reply
		// is returned unchanged.
		return catchErrors(() -> {
			MisaRiaMainServerTransmissionStartActivatedMicroserviceIn startActivatedMicroserviceIn = new MisaRiaMainServerTransmissionStartActivatedMicroserviceIn();
			startActivatedMicroserviceIn.setMicroserviceName(microserviceName);
			return commandForwarder.startActivatedMicroservice(mainServerRunnable, startActivatedMicroserviceIn);
		});
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#getSystemCPULoad(com.misaria.tools.server.command.executor.runnable
	 * .interfaces.MainServerRunnable)
	 */
	@Override
	public Double getSystemCPULoad(MainServerRunnable mainServerRunnable)
			throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {

		// Returns the CPU load value from the reply with no scaling or rounding.
		return catchErrors(() -> {
			MisaRiaMainServerTransmissionGetSystemCpuLoadIn getSystemCpuLoadIn = new MisaRiaMainServerTransmissionGetSystemCpuLoadIn();
			MisaRiaMainServerTransmissionGetSystemCpuLoadOut result = commandForwarder.getSystemCpuLoad(mainServerRunnable, getSystemCpuLoadIn);
			return result.getCpuLoad();
		});

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#getSystemMemory(com.misaria.tools.server.command.executor.runnable.
	 * interfaces.MainServerRunnable)
	 */
	@Override
	public MainServerMemoryDetails getSystemMemory(MainServerRunnable mainServerRunnable)
			throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {

		// Picks TOTAL and FREE out of the memory-type map in the reply and passes them to
		// MainServerMemoryDetails in that order; a type absent from the map gives null for that
		// argument, as Map.get does.
		return catchErrors(() -> {
			MisaRiaMainServerTransmissionGetSystemMemoryIn getSystemMemoryIn = new MisaRiaMainServerTransmissionGetSystemMemoryIn();
			MisaRiaMainServerTransmissionGetSystemMemoryOut result = commandForwarder.getSystemMemory(mainServerRunnable, getSystemMemoryIn);
			return new MainServerMemoryDetails(result.getMisaRiaMemoryTypeLongEnumMap().get(MisaRiaMemoryType.TOTAL),
					result.getMisaRiaMemoryTypeLongEnumMap().get(MisaRiaMemoryType.FREE));
		});
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#getMainServerProductInformation(com.misaria.tools.server.command.
	 * executor.runnable.interfaces.MainServerRunnable)
	 */
	@Override
	public MisaRiaMainServerProductInformation getMainServerProductInformation(MainServerRunnable mainServerRunnable)
			throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {

		// Returns the product information object from the reply as is.
		return catchErrors(() -> {
			MisaRiaMainServerTransmissionGetProductInformationIn productInformationIn = new MisaRiaMainServerTransmissionGetProductInformationIn();
			MisaRiaMainServerTransmissionGetProductInformationOut result = commandForwarder.getMainServerProductInformation(mainServerRunnable,
					productInformationIn);
			return result.getMisaRiaMainServerProductInformation();
		});
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#getMicroserviceSystemProperties(com.misaria.tools.server.command.
	 * executor.runnable.interfaces.MainServerRunnable, java.lang.String)
	 */
	@Override
	public Properties getMicroserviceSystemProperties(MainServerRunnable mainServerRunnable, String microserviceName)
			throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {

		// Returns the microservice's system Properties from the reply;
		// getMicroserviceJavaPropertiesAttributes sends the same request and wraps the result in
		// Attributes.
		return catchErrors(() -> {
			MisaRiaMainServerTransmissionGetMicroserviceSystemPropertiesIn getMicroserviceSystemPropertiesIn = new MisaRiaMainServerTransmissionGetMicroserviceSystemPropertiesIn();
			getMicroserviceSystemPropertiesIn.setMicroserviceName(microserviceName);
			MisaRiaMainServerTransmissionGetMicroserviceSystemPropertiesOut result = commandForwarder
					.getMicroserviceSystemProperties(mainServerRunnable, getMicroserviceSystemPropertiesIn);
			return result.getMicroserviceSystemProperties();
		});

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#getMainServerInformation(com.misaria.tools.server.command.executor
	 * .runnable.interfaces.MainServerRunnable)
	 */
	@Override
	public MainServerLocalRuntimeDetails getMainServerInformation(MainServerRunnable mainServerRunnable)
			throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {

		// Wraps the main server status details from the reply in MainServerLocalRuntimeDetails;
		// getMainServerRuntimeAttributes reads memory and CPU figures from this object.
		return catchErrors(() -> {
			MisaRiaMainServerTransmissionGetMainServerInformationIn getMainServerInformationIn = new MisaRiaMainServerTransmissionGetMainServerInformationIn();
			MisaRiaMainServerTransmissionGetMainServerInformationOut result = commandForwarder.getMainServerInformation(mainServerRunnable,
					getMainServerInformationIn);
			return new MainServerLocalRuntimeDetails(result.getMisaRiaCommonMainServerAvailableStatusDetails());
		});
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#technicalMicroserviceExecuteCommand(com.misaria.tools.server.command
	 * .executor.runnable.interfaces.MainServerRunnable, java.lang.String,
	 * java.lang.String)
	 */
	@Override
	public void technicalMicroserviceExecuteCommand(MainServerRunnable mainServerRunnable, String technicalMicroserviceName,
			String technicalMicroserviceCommand) throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {

		// Runs a named command on a technical process and turns a reported failure into an
		// exception. A missing summary or status list counts as success, and so does an empty
		// list. The first detail not executed correctly ends the method with an exception, so
		// details after it are not examined.
		catchErrors(() -> {
			MisaRiaMainServerTransmissionExecuteCommandOnTechnicalProcessIn executeCommandOnTechnicalProcessIn = new MisaRiaMainServerTransmissionExecuteCommandOnTechnicalProcessIn();
			executeCommandOnTechnicalProcessIn.setTechnicalProcessName(technicalMicroserviceName);
			executeCommandOnTechnicalProcessIn.setCommand(technicalMicroserviceCommand);
			MisaRiaMainServerTransmissionExecuteCommandOnTechnicalProcessOut result = commandForwarder
					.executeCommandOnTechnicalProcess(mainServerRunnable, executeCommandOnTechnicalProcessIn);
			MisaRiaCommonOperationOnTechnicalSummary misaRiaCommonOperationOnTechnicalSummary = result.getMisaRiaCommonOperationOnTechnicalSummary();
			if (misaRiaCommonOperationOnTechnicalSummary != null) {
				List<MisaRiaCommonOperationOnTechnicalStatusDetail> misaRiaCommonOperationOnTechnicalStatusDetailsList = misaRiaCommonOperationOnTechnicalSummary
						.getMisaRiaCommonOperationOnTechnicalStatusDetailsList();
				if (misaRiaCommonOperationOnTechnicalStatusDetailsList != null) {
					for (MisaRiaCommonOperationOnTechnicalStatusDetail misaRiaCommonOperationOnTechnicalStatusDetail : misaRiaCommonOperationOnTechnicalStatusDetailsList) {
						// Only details whose executed-correctly flag is false raise an error;
						// message and cause are then chosen from the optional error message and
						// throwable text.
						if (!misaRiaCommonOperationOnTechnicalStatusDetail.getExecutedCorrectly()) {
							ServerCommandRunnerException serverCommandRunnerException = null;
							// The remote throwable arrives as text, so it is placed as the message
							// of a new local ServerCommandRunnerException that serves as the cause
							// below.
							if (misaRiaCommonOperationOnTechnicalStatusDetail.getThrowableAsString() != null) {
								serverCommandRunnerException = new ServerCommandRunnerException(misaRiaCommonOperationOnTechnicalStatusDetail.getThrowableAsString());
							}
							// Four outcomes: message and throwable give an exception with the
							// message caused by the throwable text; message only gives the message
							// alone; throwable only gives the translated not-executed-correctly
							// text with the throwable as cause; neither gives that translated text
							// alone. For example errorMessage "x" with throwable text "y" yields
							// "x" caused by "y".
							if (misaRiaCommonOperationOnTechnicalStatusDetail.getErrorMessage() != null) {
								if (serverCommandRunnerException != null) {
									throw new ServerCommandRunnerException(misaRiaCommonOperationOnTechnicalStatusDetail.getErrorMessage(), serverCommandRunnerException);
								} else {
									throw new ServerCommandRunnerException(misaRiaCommonOperationOnTechnicalStatusDetail.getErrorMessage());
								}
							} else {
								if (serverCommandRunnerException != null) {
									// The translation receives the command first and the technical
									// process name second as its arguments.
									throw new ServerCommandRunnerException(TranslationBundle.getInstance()
											.translate("server.command.runner.error.technical_microservice_execute_command.not_executed_correctly",
													technicalMicroserviceCommand, technicalMicroserviceName), serverCommandRunnerException);
								} else {
									throw new ServerCommandRunnerException(TranslationBundle.getInstance().translate(
											"server.command.runner.error.technical_microservice_execute_command.not_executed_correctly",
											technicalMicroserviceCommand, technicalMicroserviceName));
								}
							}
						}
					}
				}
			}
			// The result only satisfies the Callable; this method is void, so the caller never
			// sees it.
			return result;
		});

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#getTechnicalMicroserviceCommands(com.misaria.tools.server.command
	 * .executor.runnable.interfaces.MainServerRunnable, java.lang.String)
	 */
	@Override
	public Set<String> getTechnicalMicroserviceCommands(MainServerRunnable mainServerRunnable, String technicalMicroserviceName)
			throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {

		// Returns the key set of the operation map from the technical configuration, so the
		// commands are the operation names; by the Map contract this set is a view of that map,
		// not a copy. A configuration or operation map missing from the reply throws
		// NullPointerException, reported as unexpected.
		return catchErrors(() -> {
			MisaRiaMainServerTransmissionGetTechnicalProcessConfigurationIn getTechnicalProcessConfigurationIn = new MisaRiaMainServerTransmissionGetTechnicalProcessConfigurationIn();
			getTechnicalProcessConfigurationIn.setTechnicalName(technicalMicroserviceName);
			MisaRiaMainServerTransmissionGetTechnicalProcessConfigurationOut getTechnicalProcessConfigurationOut = commandForwarder
					.getTechnicalProcessConfiguration(mainServerRunnable, getTechnicalProcessConfigurationIn);
			return getTechnicalProcessConfigurationOut.getMisaRiaTechnicalConfiguration().getOperationMap().keySet();
		});

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#getMainServerName(com.misaria.tools.server.command.executor.runnable
	 * .interfaces.MainServerRunnable)
	 */
	@Override
	public String getMainServerName(MainServerRunnable mainServerRunnable) throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {

		// Reads the name through the Attributes wrapper rather than the raw map, using the
		// ConfigurationAttribute key MAIN_SERVER:name.
		return catchErrors(() -> {
			Attributes nodeMainServerConfigurationAttributes = getMainServerConfigurationAttributes(mainServerRunnable);
			try {
				return (String) nodeMainServerConfigurationAttributes.getAttribute(new ConfigurationAttribute("MAIN_SERVER:name"));
			} catch (ConfigurationAttributesMapException e) {
				// A failed lookup becomes a translated error that keeps the map exception as
				// cause; a value that is not a String would instead fail the cast and be reported
				// as unexpected.
				throw new ServerCommandRunnerException(
						TranslationBundle.getInstance().translate("server.command.runner.error.main_server_name.cannot_get_from_configuration"), e);
			}
		});
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#getMainServerZone(com.misaria.tools.server.command.executor
	 * .runnable.interfaces.MainServerRunnable)
	 */
	@Override
	public String getMainServerZone(MainServerRunnable mainServerRunnable) throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {

		// Same lookup as getMainServerName with the key ZONE:name; getMainServerPeers calls this
		// on each peer and replaces any failure with "-".
		return catchErrors(() -> {
			Attributes nodeMainServerConfigurationAttributes = getMainServerConfigurationAttributes(mainServerRunnable);
			try {
				return (String) nodeMainServerConfigurationAttributes.getAttribute(new ConfigurationAttribute("ZONE:name"));
			} catch (ConfigurationAttributesMapException e) {
				throw new ServerCommandRunnerException(
						TranslationBundle.getInstance().translate("server.command.runner.error.main_server_zone.cannot_get_from_configuration"), e);
			}
		});

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#getMicroservicesNames(com.misaria.tools.server.command.executor.
	 * runnable.interfaces.MainServerRunnable)
	 */
	@Override
	public List<String> getMicroservicesNames(MainServerRunnable mainServerRunnable) throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {

		// The names are the keys of the same status map that getMicroservicesRuntimeDetails
		// converts; only the keys are kept, copied into a new list in the map's iteration order.
		return catchErrors(() -> {
			MisaRiaMainServerTransmissionGetMicroservicesStatusMapIn microservicesStatusMapIn = new MisaRiaMainServerTransmissionGetMicroservicesStatusMapIn();
			MisaRiaMainServerTransmissionGetMicroservicesStatusMapOut microservicesStatusMapOut = commandForwarder.getMicroservicesStatusMap(mainServerRunnable,
					microservicesStatusMapIn);
			return new ArrayList<>(microservicesStatusMapOut.getMisaRiaCommonProcessStatusMap().keySet());
		});

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#getActiveMicroservicesNames(com.misaria.tools.server.command.
	 * executor.runnable.interfaces.MainServerRunnable)
	 */
	@Override
	public List<String> getActiveMicroservicesNames(MainServerRunnable mainServerRunnable)
			throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {

		// Uses the names-of-available-microservices request, so the result lists only what the
		// reply lists as available; the copy gives the caller its own list.
		return catchErrors(() -> {
			MisaRiaMainServerTransmissionGetNamesOfAvailableMicroservicesIn in = new MisaRiaMainServerTransmissionGetNamesOfAvailableMicroservicesIn();
			MisaRiaMainServerTransmissionGetNamesOfAvailableMicroservicesOut out = commandForwarder.getNamesOfAvailableMicroservices(mainServerRunnable,
					in);
			return new ArrayList<>(out.getAvailableMicroservicesList());
		});
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#getTechnicalMicroservicesNames(com.misaria.tools.server.command.
	 * executor.runnable.interfaces.MainServerRunnable)
	 */
	@Override
	public List<String> getTechnicalMicroservicesNames(MainServerRunnable mainServerRunnable)
			throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {

		// Arrays.asList gives a fixed-size list backed by the reply's array: set works, but add or
		// remove throws UnsupportedOperationException, unlike the ArrayList copies returned by the
		// other name methods.
		return catchErrors(() -> {
			MisaRiaMainServerTransmissionGetTechnicalProcessNamesIn in = new MisaRiaMainServerTransmissionGetTechnicalProcessNamesIn();
			MisaRiaMainServerTransmissionGetTechnicalProcessNamesOut out = commandForwarder.getTechnicalProcessNames(mainServerRunnable, in);
			return Arrays.asList(out.getTechnicalProcessNames());
		});
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#getTechnicalMicroserviceCommandNames(com.misaria.tools.server.command
	 * .executor.runnable.interfaces.MainServerRunnable, java.lang.String)
	 */
	@Override
	public List<String> getTechnicalMicroserviceCommandNames(MainServerRunnable mainServerRunnable, String technicalMicroserviceName)
			throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {

		// Same request as getTechnicalMicroserviceCommands, but the operation names are copied
		// into a modifiable ArrayList instead of being returned as the key set view.
		return catchErrors(() -> {
			MisaRiaMainServerTransmissionGetTechnicalProcessConfigurationIn in = new MisaRiaMainServerTransmissionGetTechnicalProcessConfigurationIn();
			in.setTechnicalName(technicalMicroserviceName);
			MisaRiaMainServerTransmissionGetTechnicalProcessConfigurationOut out = commandForwarder.getTechnicalProcessConfiguration(mainServerRunnable,
					in);
			return new ArrayList<>(out.getMisaRiaTechnicalConfiguration().getOperationMap().keySet());
		});
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#getMainServerAttributes(com.misaria.tools.server.command.executor
	 * .runnable.interfaces.MainServerRunnable)
	 */
	@Override
	public Attributes getMainServerAttributes(MainServerRunnable mainServerRunnable)
			throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {

		// Builds the descriptive attributes of a node: object type node, type static, the name
		// from configuration and the address of the runnable; the configuration is fetched only to
		// read MAIN_SERVER:name.
		return catchErrors(() -> {
			Attributes configurationAttributes = getMainServerConfigurationAttributes(mainServerRunnable);

			Attributes attributes = new Attributes();
			attributes.setAttribute(Attribute.OBJECT_TYPE, "node");
			// Unlike getMainServerName, a failed name lookup is not given a translated message
			// here; the exception from getAttribute goes straight to catchErrors.
			attributes.setAttribute(Attribute.NAME, (String) configurationAttributes.getAttribute(new ConfigurationAttribute("MAIN_SERVER:name")));
			// The address comes from the local runnable, not from the server, so it is the address
			// the caller used to connect.
			attributes.setAttribute(Attribute.ADDRESS, mainServerRunnable.getAddress());
			attributes.setAttribute(Attribute.TYPE, "static");
			return attributes;
		});

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#getMainServerRuntimeAttributes(com.misaria.tools.server.command.
	 * executor.runnable.interfaces.MainServerRunnable)
	 */
	@Override
	public Attributes getMainServerRuntimeAttributes(MainServerRunnable mainServerRunnable)
			throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {
		// Derives runtime attributes in steps: an echo probe decides reachability, two flag
		// queries give the status, and a main server information query adds JVM figures. Each step
		// is a separate request, so one call makes up to four round trips.
		return catchErrors(() -> {
			Attributes attributes = new Attributes();

			boolean available = true;
			// Only a not-connected failure of the echo marks the node unavailable; any other
			// failure, such as a different echo answer, leaves this method as an exception.
			try {
				echoServer(mainServerRunnable);
			} catch (ServerCommandRunnerNotConnectedException scrnce) {
				available = false;
			}

			if (available) {
				boolean mainServerDeactivated = isMainServerDeactivated(mainServerRunnable);
				boolean mainServerDeactivatedForce = isMainServerForceDeactivated(mainServerRunnable);

				// Status table: neither deactivated nor force-deactivated gives ENABLED;
				// deactivated only gives DEACTIVATED; both give DISABLED; force-deactivated
				// without deactivated gives UNKNOWN. For example activated=false and
				// deactivatedForce=false give deactivated=true and force=false, hence DEACTIVATED.
				if (!mainServerDeactivated && !mainServerDeactivatedForce) {
					attributes.setAttribute(RuntimeAttribute.STATUS, NodeStatus.ENABLED.toString());
				} else if (mainServerDeactivated && !mainServerDeactivatedForce) {
					attributes.setAttribute(RuntimeAttribute.STATUS, NodeStatus.DEACTIVATED.toString());
				} else if (mainServerDeactivated && mainServerDeactivatedForce) {
					attributes.setAttribute(RuntimeAttribute.STATUS, NodeStatus.DISABLED.toString());
				} else {
					attributes.setAttribute(RuntimeAttribute.STATUS, NodeStatus.UNKNOWN.toString());
				}

				// JVM figures are written as strings only when present, so each null figure leaves
				// its attribute unset; the outer null check covers a missing information object.
				MainServerLocalRuntimeDetails mainServerInformation = getMainServerInformation(mainServerRunnable);
				if (mainServerInformation != null) {
					if (mainServerInformation.getTotalMemory() != null) {
						attributes.setAttribute(RuntimeAttribute.JVM_TOTAL_MEMORY, mainServerInformation.getTotalMemory().toString());
					}
					if (mainServerInformation.getMaxMemory() != null) {
						attributes.setAttribute(RuntimeAttribute.JVM_MAX_MEMORY, mainServerInformation.getMaxMemory().toString());
					}
					if (mainServerInformation.getFreeMemory() != null) {
						attributes.setAttribute(RuntimeAttribute.JVM_FREE_MEMORY, mainServerInformation.getFreeMemory().toString());
					}
					if (mainServerInformation.getCpuLoad() != null) {
						attributes.setAttribute(RuntimeAttribute.JVM_PROCESS_CPU_LOAD, mainServerInformation.getCpuLoad().toString());
					}
				}
			} else {
				// An unreachable node gets only the UNAVAILABLE status, with no JVM attributes,
				// and no further requests are made.
				attributes.setAttribute(RuntimeAttribute.STATUS, NodeStatus.UNAVAILABLE.toString());
			}
			return attributes;
		});
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#getMainServerConfigurationAttributes(com.misaria.tools.server.
	 * command.executor.runnable.interfaces.MainServerRunnable)
	 */
	@Override
	public Attributes getMainServerConfigurationAttributes(MainServerRunnable mainServerRunnable)
			throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {
		// Wraps the raw configuration map in Attributes; getMainServerName, getMainServerZone and
		// getMainServerAttributes look keys up through this wrapper.
		return catchErrors(() -> {
			MisaRiaMainServerTransmissionGetMainServerConfigurationAsMapIn in = new MisaRiaMainServerTransmissionGetMainServerConfigurationAsMapIn();
			MisaRiaMainServerTransmissionGetMainServerConfigurationAsMapOut out = commandForwarder.getMainServerConfigurationAsMap(mainServerRunnable, in);
			return new Attributes(out.getConfigurationMap());
		});
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#getMainServerAllAttributes(com.misaria.tools.server.command.executor
	 * .runnable.interfaces.MainServerRunnable)
	 */
	@Override
	public Attributes getMainServerAllAttributes(MainServerRunnable mainServerRunnable)
			throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {
		// Collects node, runtime and configuration attributes with three calls and merges them;
		// the configuration is requested twice, once inside getMainServerAttributes and once here.
		// Which value wins on a shared key is decided by Attributes.merge.
		return catchErrors(() -> {
			Attributes mainServerAttributes = getMainServerAttributes(mainServerRunnable);
			Attributes mainServerRuntimeAttributes = getMainServerRuntimeAttributes(mainServerRunnable);
			Attributes mainServerConfigurationAttributes = getMainServerConfigurationAttributes(mainServerRunnable);

			return Attributes.merge(mainServerAttributes, mainServerRuntimeAttributes, mainServerConfigurationAttributes);
		});
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#getMicroserviceAttributes(com.misaria.tools.server.command.executor
	 * .runnable.interfaces.MainServerRunnable, java.lang.String)
	 */
	@Override
	public Attributes getMicroserviceAttributes(MainServerRunnable mainServerRunnable, String microserviceName)
			throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {

		// Makes no request: the attributes come only from the name argument plus the fixed object
		// type microservice and type dynamic, so this succeeds even when the server cannot be
		// reached.
		return catchErrors(() -> {
			Attributes attributes = new Attributes();
			attributes.setAttribute(Attribute.OBJECT_TYPE, "microservice");
			attributes.setAttribute(Attribute.NAME, microserviceName);
			attributes.setAttribute(Attribute.TYPE, "dynamic");

			return attributes;
		});
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#getMicroserviceRuntimeAttributes
	 * (com.misaria.tools.server.command.executor.runnable.interfaces.MainServerRunnable,
	 * java.lang.String)
	 */
	@Override
	public Attributes getMicroserviceRuntimeAttributes(MainServerRunnable mainServerRunnable, String microserviceName)
			throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {
		// Combines three lookups: status and type from the status map, process id and service port
		// from the OS process details, and thread, memory, CPU and availability figures from the
		// local health-check details. Each is its own request, and the first throws if the
		// microservice has no runtime entry.
		return catchErrors(() -> {

			MicroserviceRuntimeDetails microserviceRuntimeDetails = getMicroserviceRuntimeDetails(mainServerRunnable, microserviceName);

			Attributes attributes = new Attributes();
			if (microserviceRuntimeDetails != null) {
				// The status text is built by StringUtil from the whole runtime details object,
				// and the type is stored through its toString form.
				attributes.setAttribute(RuntimeAttribute.STATUS, StringUtil.microserviceStatusAsStringFromRuntimeDetails(microserviceRuntimeDetails));
				attributes.setAttribute(RuntimeAttribute.MICRO_TYPE, microserviceRuntimeDetails.getType().toString());
			}

			MicroserviceOSRuntimeDetails microserviceOSRuntimeDetails = getMicroserviceOSRuntimeDetails(mainServerRunnable, microserviceName);
			if (microserviceOSRuntimeDetails != null && microserviceOSRuntimeDetails.getRuntimeDetails() != null) {
				// Set only when both the wrapper and its inner runtime detail exist; the port is
				// turned into text with String.valueOf.
				attributes.setAttribute(RuntimeAttribute.PROCESS_ID, microserviceOSRuntimeDetails.getRuntimeDetails().getProcessId());
				attributes.setAttribute(RuntimeAttribute.SERVICE_PORT, String.valueOf(microserviceOSRuntimeDetails.getRuntimeDetails().getServicePort()));
			}

			MicroserviceLocalRuntimeDetails microserviceLocalRuntimeDetails = getMicroserviceLocalRuntimeDetails(mainServerRunnable, microserviceName);
			if (microserviceLocalRuntimeDetails != null) {
				// Thread counts are added only when present and non-negative, so a negative value
				// such as -1 leaves the attribute unset; the memory and CPU figures below are
				// checked for null only.
				if (microserviceLocalRuntimeDetails.getJLRMCActiveThreads() != null && microserviceLocalRuntimeDetails.getJLRMCActiveThreads() >= 0) {
					attributes.setAttribute(RuntimeAttribute.JLRMC_ACTIVE_THREADS, microserviceLocalRuntimeDetails.getJLRMCActiveThreads().toString());
				}
				if (microserviceLocalRuntimeDetails.getJLRMCMaxThreads() != null && microserviceLocalRuntimeDetails.getJLRMCMaxThreads() >= 0) {
					attributes.setAttribute(RuntimeAttribute.JLRMC_MAX_THREADS, microserviceLocalRuntimeDetails.getJLRMCMaxThreads().toString());
				}
				if (microserviceLocalRuntimeDetails.getQueueActiveThreads() != null && microserviceLocalRuntimeDetails.getQueueActiveThreads() >= 0) {
					attributes.setAttribute(RuntimeAttribute.QUEUE_ACTIVE_THREADS, microserviceLocalRuntimeDetails.getQueueActiveThreads().toString());
				}
				if (microserviceLocalRuntimeDetails.getQueueMaxThreads() != null && microserviceLocalRuntimeDetails.getQueueMaxThreads() >= 0) {
					attributes.setAttribute(RuntimeAttribute.QUEUE_MAX_THREADS, microserviceLocalRuntimeDetails.getQueueMaxThreads().toString());
				}
				if (microserviceLocalRuntimeDetails.getServletActiveThreads() != null && microserviceLocalRuntimeDetails.getServletActiveThreads() >= 0) {
					attributes.setAttribute(RuntimeAttribute.SERVLET_ACTIVE_THREADS, microserviceLocalRuntimeDetails.getServletActiveThreads().toString());
				}
				if (microserviceLocalRuntimeDetails.getServletMaxThreads() != null && microserviceLocalRuntimeDetails.getServletMaxThreads() >= 0) {
					attributes.setAttribute(RuntimeAttribute.SERVLET_MAX_THREADS, microserviceLocalRuntimeDetails.getServletMaxThreads().toString());
				}
				if (microserviceLocalRuntimeDetails.getTotalMemory() != null) {
					attributes.setAttribute(RuntimeAttribute.JVM_TOTAL_MEMORY, microserviceLocalRuntimeDetails.getTotalMemory().toString());
				}
				if (microserviceLocalRuntimeDetails.getMaxMemory() != null) {
					attributes.setAttribute(RuntimeAttribute.JVM_MAX_MEMORY, microserviceLocalRuntimeDetails.getMaxMemory().toString());
				}
				if (microserviceLocalRuntimeDetails.getFreeMemory() != null) {
					attributes.setAttribute(RuntimeAttribute.JVM_FREE_MEMORY, microserviceLocalRuntimeDetails.getFreeMemory().toString());
				}
				if (microserviceLocalRuntimeDetails.getCpuLoad() != null) {
					attributes.setAttribute(RuntimeAttribute.JVM_PROCESS_CPU_LOAD, microserviceLocalRuntimeDetails.getCpuLoad().toString());
				}
				// IS_AVAILABLE is written as the text true or false through String.valueOf.
				if (microserviceLocalRuntimeDetails.isAvailable() != null) {
					attributes.setAttribute(RuntimeAttribute.IS_AVAILABLE, String.valueOf(microserviceLocalRuntimeDetails.isAvailable()));
				}
			}

			// Any figure that was null, negative or not reached stays absent from the result
			// rather than being stored as an empty value.
			return attributes;

		});
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#getMicroserviceConfigurationAttributes(com.misaria.tools.server.command
	 * .executor.runnable.interfaces.MainServerRunnable, java.lang.String)
	 */
	@Override
	public Attributes getMicroserviceConfigurationAttributes(MainServerRunnable mainServerRunnable, String microserviceName)
			throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {
		// Wraps the microservice configuration map in Attributes; getMicroserviceConfiguration
		// sends the same request but returns the map unwrapped.
		return catchErrors(() -> {
			MisaRiaMainServerTransmissionGetMicroserviceConfigurationAsMapIn in = new MisaRiaMainServerTransmissionGetMicroserviceConfigurationAsMapIn();
			in.setMicroserviceName(microserviceName);
			MisaRiaMainServerTransmissionGetMicroserviceConfigurationAsMapOut out = commandForwarder.getMicroserviceConfigurationAsMap(mainServerRunnable, in);
			return new Attributes(out.getConfigurationMap());
		});
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#getMicroserviceJavaPropertiesAttributes(com.misaria.tools.server
	 * .command.executor.runnable.interfaces.MainServerRunnable, java.lang.String)
	 */
	@Override
	public Attributes getMicroserviceJavaPropertiesAttributes(MainServerRunnable mainServerRunnable, String microserviceName)
			throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {
		// Builds Attributes from the microservice's system properties, fetched with the same
		// request as getMicroserviceSystemProperties.
		return catchErrors(() -> {
			MisaRiaMainServerTransmissionGetMicroserviceSystemPropertiesIn in = new MisaRiaMainServerTransmissionGetMicroserviceSystemPropertiesIn();
			in.setMicroserviceName(microserviceName);
			MisaRiaMainServerTransmissionGetMicroserviceSystemPropertiesOut out = commandForwarder.getMicroserviceSystemProperties(mainServerRunnable, in);
			return new Attributes(out.getMicroserviceSystemProperties());
		});
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#getMicroserviceAllAttributes(com.misaria.tools.server.command.executor
	 * .runnable.interfaces.MainServerRunnable, java.lang.String)
	 */
	@Override
	public Attributes getMicroserviceAllAttributes(MainServerRunnable mainServerRunnable, String microserviceName)
			throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {
		// Runs four lookups, the request-free base attributes, runtime, configuration and Java
		// properties, and merges them in that order; precedence on shared keys is up to
		// Attributes.merge. A failure in any one lookup fails the whole call.
		return catchErrors(() -> {
			Attributes microserviceAttributes = getMicroserviceAttributes(mainServerRunnable, microserviceName);
			Attributes microserviceRuntimeAttributes = getMicroserviceRuntimeAttributes(mainServerRunnable, microserviceName);
			Attributes microserviceConfigurationAttributes = getMicroserviceConfigurationAttributes(mainServerRunnable, microserviceName);
			Attributes microserviceJavaPropertiesAttributes = getMicroserviceJavaPropertiesAttributes(mainServerRunnable, microserviceName);

			return Attributes.merge(microserviceAttributes, microserviceRuntimeAttributes, microserviceConfigurationAttributes,
					microserviceJavaPropertiesAttributes);
		});
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.misaria.tools.server.command.executor.runner.interfaces.
	 * ServerCommandRunner#getMainServerEventsLog(com.misaria.tools.server.command.executor
	 * .runnable.interfaces.MainServerRunnable)
	 */
	@Override
	public Map<String, MisaRiaCommonEventLogEntry> getMainServerEventsLog(MainServerRunnable mainServerRunnable)
			throws ServerCommandRunnerException, ServerCommandRunnerNotConnectedException {
		// Returns the event log map from the reply unchanged, keyed by string.
		return catchErrors(() -> {
			MisaRiaMainServerTransmissionGetEventLogIn in = new MisaRiaMainServerTransmissionGetEventLogIn();
			MisaRiaMainServerTransmissionGetEventLogOut out = commandForwarder.getEventLog(mainServerRunnable, in);
			return out.getEventLogMap();
		});
	}

	/**
	 * Wykonuje podaną funkcję i tłumaczy wyjątki wyrzucane przez
	 * {@link #commandForwarder} na wyjątki odpowiadające typem
	 * {@link ServerCommandRunner}; pozostałe nieoczekiwane wyjątki są opakowywane
	 * w {@link ServerCommandRunnerException}.
	 * 
	 * @param fun
	 *            funkcja do wykonania.
	 * @return wynik funkcji {@code fun}.
	 * @throws ServerCommandRunnerException
	 * @throws ServerCommandRunnerInterruptedException
	 * @throws ServerCommandRunnerNotConnectedException
	 */
	private <T> T catchErrors(Callable<T> fun) throws ServerCommandRunnerException, ServerCommandRunnerInterruptedException,
			ServerCommandRunnerNotConnectedException {
		// fun.call() may throw any Exception, and the first matching catch clause wins, so the
		// order below matters. The runner's own interrupted and general exceptions pass through
		// unchanged, so a ServerCommandRunnerException raised inside a lambda or by a nested call
		// to another method of this class keeps its type and message instead of being wrapped
		// again as unexpected.
		try {
			return fun.call();
		} catch (ServerCommandRunnerInterruptedException e) {
			throw e;
		} catch (ServerCommandRunnerException e) {
			throw e;
		} catch (ServerTransmissionCommandForwarderNotConnectedException e) {
			// A not-connected failure of the forwarder becomes the runner's not-connected
			// exception with the same message and the original as cause;
			// getMainServerRuntimeAttributes relies on this type to mark a node unavailable.
			throw new ServerCommandRunnerNotConnectedException(e.getMessage(), e);
		} catch (ServerTransmissionCommandForwarderException | ServerTransmissionCommandForwarderReadTimeoutException e) {
			// Other forwarder failures, including read timeouts, become a plain
			// ServerCommandRunnerException that keeps the forwarder's message and the original
			// exception as cause.
			throw new ServerCommandRunnerException(e.getMessage(), e);
		} catch (Throwable th) {
			// Anything else, from runtime exceptions such as NullPointerException or
			// ClassCastException to Errors, is wrapped with a translated unexpected-error message,
			// so nothing leaves this method except the runner's exception types.
			throw new ServerCommandRunnerException(TranslationBundle.getInstance().translate("server.command.runner.error.unexpected"), th);
		}
	}
}
