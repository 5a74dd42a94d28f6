package com.misaria.tools.server.command.executor.forwarder.interfaces;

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
import com.misaria.control.information.command.interpreter.transmission.main.MisaRiaMainServerTransmissionCommandInterpreterOperationType;
import com.misaria.tools.server.command.executor.forwarder.exceptions.ServerTransmissionCommandForwarderException;
import com.misaria.tools.server.command.executor.forwarder.exceptions.ServerTransmissionCommandForwarderNotConnectedException;
import com.misaria.tools.server.command.executor.forwarder.exceptions.ServerTransmissionCommandForwarderReadTimeoutException;
import com.misaria.tools.server.command.executor.runnable.interfaces.MainServerRunnable;

/**
 * This interface is a template for other classes, which could execute an operation in targeted Main Server instance.
 */
public interface ServerTransmissionCommandForwarder
{
    /**
     * Restarts all Microservices.
     *
     * @param mainServerRunnable                                - instance of Main Server, on which Microservices should be restarted
     * @param misaRiaMainServerTransmissionRestartAllMicroservicesIn - input object of type MisaRiaMainServerTransmissionRestartAllMicroservicesIn
     * @return MisaRiaMainServerTransmissionRestartAllMicroservicesOut - output object of type MisaRiaMainServerTransmissionRestartAllMicroservicesOut
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     * @see MisaRiaMainServerTransmissionRestartAllMicroservicesIn
     * @see MisaRiaMainServerTransmissionRestartAllMicroservicesOut
     */
    public MisaRiaMainServerTransmissionRestartAllMicroservicesOut restartAllMicroservices(MainServerRunnable mainServerRunnable, MisaRiaMainServerTransmissionRestartAllMicroservicesIn misaRiaMainServerTransmissionRestartAllMicroservicesIn)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Restarts only these Microservices, which names are passed as parameter.
     *
     * @param mainServerRunnable                                          - instance of Main Server, on which Microservices should be restarted
     * @param misaRiaMainServerTransmissionRestartMicroservicesByNamesIn - input object of type MisaRiaMainServerTransmissionRestartMicroservicesByNamesIn
     * @return MisaRiaMainServerTransmissionRestartMicroservicesByNamesOut - output object of type MisaRiaMainServerTransmissionRestartMicroservicesByNamesOut
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     * @see MisaRiaMainServerTransmissionRestartMicroservicesByNamesIn
     * @see MisaRiaMainServerTransmissionRestartMicroservicesByNamesOut
     */
    public MisaRiaMainServerTransmissionRestartMicroservicesByNamesOut restartMicroservicesByNames(MainServerRunnable mainServerRunnable, MisaRiaMainServerTransmissionRestartMicroservicesByNamesIn misaRiaMainServerTransmissionRestartMicroservicesByNamesIn)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Stars new distributed Microservices, which have not been started before.
     *
     * @param mainServerRunnable                                       - instance of Main Server, on which Microservices should be started
     * @param misaRiaMainServerTransmissionStartAllNewMicroservicesIn - input object of type MisaRiaMainServerTransmissionStartAllNewMicroservicesIn
     * @return MisaRiaMainServerTransmissionStartAllNewMicroservicesOut - output object of type MisaRiaMainServerTransmissionStartAllNewMicroservicesOut
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     */
    public MisaRiaMainServerTransmissionStartAllNewMicroservicesOut starAllNewtMicroservices(MainServerRunnable mainServerRunnable, MisaRiaMainServerTransmissionStartAllNewMicroservicesIn misaRiaMainServerTransmissionStartAllNewMicroservicesIn)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Stars only these new Microservice, which have not been started before and which names are passed as parameter.
     * If any name is not correct or given Microservice has been already started, its not be started.
     *
     * @param mainServerRunnable                                              - instance of Main Server, on which Microservices should be started
     * @param misaRiaMainServerTransmissionStartNewMicroservicesByNamesIn - input object of type MisaRiaMainServerTransmissionStartNewMicroservicesByNamesIn
     * @return MisaRiaMainServerTransmissionStartNewMicroservicesByNamesOut - output object of type MisaRiaMainServerTransmissionStartNewMicroservicesByNamesOut
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     * @see MisaRiaMainServerTransmissionStartNewMicroservicesByNamesIn
     * @see MisaRiaMainServerTransmissionStartNewMicroservicesByNamesOut
     */
    public MisaRiaMainServerTransmissionStartNewMicroservicesByNamesOut startNewMicroservicesByNames(MainServerRunnable mainServerRunnable, MisaRiaMainServerTransmissionStartNewMicroservicesByNamesIn misaRiaMainServerTransmissionStartNewMicroservicesByNamesIn)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Returns names of these Microservices, which have been started and which are recognized as available Microservices.
     *
     * @param mainServerRunnable                                               - instance of Main Server, on which names of Microservices should be obtained
     * @param misaRiaMainServerTransmissionGetNamesOfAvailableMicroservicesIn - input object of type MisaRiaMainServerTransmissionGetNamesOfAvailableMicroservicesIn
     * @return MisaRiaMainServerTransmissionGetNamesOfAvailableMicroservicesOut - output object of type MisaRiaMainServerTransmissionGetNamesOfAvailableMicroservicesOut
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     */
    public MisaRiaMainServerTransmissionGetNamesOfAvailableMicroservicesOut getNamesOfAvailableMicroservices(MainServerRunnable mainServerRunnable, MisaRiaMainServerTransmissionGetNamesOfAvailableMicroservicesIn misaRiaMainServerTransmissionGetNamesOfAvailableMicroservicesIn)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Stops all available distributed Microservices.
     *
     * @param mainServerRunnable                                      - instance of Main Server, on which Microservices should be stopped
     * @param misaRiaMainServerTransmissionStopAllMicroservicesIn- input object of type MisaRiaMainServerTransmissionStopAllMicroservicesIn
     * @return MisaRiaMainServerTransmissionStopAllMicroservicesOut - output object of type MisaRiaMainServerTransmissionStopAllMicroservicesOut
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     * @see MisaRiaMainServerTransmissionStopAllMicroservicesIn
     * @see MisaRiaMainServerTransmissionStopAllMicroservicesOut
     */
    public MisaRiaMainServerTransmissionStopAllMicroservicesOut stopAllMicroservices(MainServerRunnable mainServerRunnable, MisaRiaMainServerTransmissionStopAllMicroservicesIn misaRiaMainServerTransmissionStopAllMicroservicesIn)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Stops only these available distributed Microservices which have been started before and which names are passed as parameter.
     *
     * @param mainServerRunnable                                           - instance of Main Server, on which Microservices should be stopped
     * @param misaRiaMainServerTransmissionStopMicroservicesByNamesIn - input object of type MisaRiaMainServerTransmissionStopMicroservicesByNamesIn
     * @return MisaRiaMainServerTransmissionStopMicroservicesByNamesOut - output object of type MisaRiaMainServerTransmissionStopMicroservicesByNamesOut
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     */
    public MisaRiaMainServerTransmissionStopMicroservicesByNamesOut stopMicroservicesByNames(MainServerRunnable mainServerRunnable, MisaRiaMainServerTransmissionStopMicroservicesByNamesIn misaRiaMainServerTransmissionStopMicroservicesByNamesIn)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Stops instance of Main Server after stopping all available Microservices and local services.
     *
     * @param mainServerRunnable                                 - instance of Main Server which should be stopped
     * @param misaRiaMainServerTransmissionServerQuitIn - input object of type MisaRiaMainServerTransmissionServerQuitIn
     * @return MisaRiaMainServerTransmissionServerQuitOut - output object of type MisaRiaMainServerTransmissionServerQuitOut
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     * @see MisaRiaMainServerTransmissionServerQuitIn
     * @see MisaRiaMainServerTransmissionServerQuitOut
     */
    public MisaRiaMainServerTransmissionServerQuitOut serverQuit(MainServerRunnable mainServerRunnable, MisaRiaMainServerTransmissionServerQuitIn misaRiaMainServerTransmissionServerQuitIn)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Stops instance of Main Server without stopping all available Microservices or local services.
     *
     * @param mainServerRunnable                                      - instance of Main Server which should be stopped
     * @param misaRiaMainServerTransmissionServerQuitForceIn- input object of type MisaRiaMainServerTransmissionServerQuitForceIn
     * @return MisaRiaMainServerTransmissionServerQuitForceOut - output object of type MisaRiaMainServerTransmissionServerQuitForceOut
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     * @see MisaRiaMainServerTransmissionServerQuitForceIn
     * @see MisaRiaMainServerTransmissionServerQuitForceOut
     */
    public MisaRiaMainServerTransmissionServerQuitForceOut serverQuitForce(MainServerRunnable mainServerRunnable, MisaRiaMainServerTransmissionServerQuitForceIn misaRiaMainServerTransmissionServerQuitForceIn)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Stops without executing STOP command on Services.
     *
     * @param mainServerRunnable                                           - instance of Main Server, on which Microservices should be stopped
     * @param misaRiaMainServerTransmissionStopForceAllMicroservicesIn- input object of type MisaRiaMainServerTransmissionStopForceAllMicroservicesIn
     * @return - output object of type MisaRiaMainServerTransmissionStopForceAllMicroservicesOut
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     * @see MisaRiaMainServerTransmissionStopForceAllMicroservicesIn
     * @see MisaRiaMainServerTransmissionStopForceAllMicroservicesOut
     */
    public MisaRiaMainServerTransmissionStopForceAllMicroservicesOut stopForceAllMicroservices(MainServerRunnable mainServerRunnable, MisaRiaMainServerTransmissionStopForceAllMicroservicesIn misaRiaMainServerTransmissionStopForceAllMicroservicesIn)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Stops without executing STOP command on Services only these available Microservices which have been started before and which names are passed as parameter.
     *
     * @param mainServerRunnable                                                 - instance of Main Server, on which Microservices should be stopped
     * @param misaRiaMainServerTransmissionStopForceMicroservicesByNamesIn- input object of type MisaRiaMainServerTransmissionStopForceMicroservicesByNamesIn
     * @return MisaRiaMainServerTransmissionStopForceMicroservicesByNamesOut - output object of type MisaRiaMainServerTransmissionStopForceMicroservicesByNamesOut
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     */
    public MisaRiaMainServerTransmissionStopForceMicroservicesByNamesOut stopForceMicroservicesByNames(MainServerRunnable mainServerRunnable, MisaRiaMainServerTransmissionStopForceMicroservicesByNamesIn misaRiaMainServerTransmissionStopForceMicroservicesByNamesIn)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Signals indicates, that distribution of Microservices will start soon.
     *
     * @param mainServerRunnable                                              - instance of Main Server, on which distribution of Microservices will start soon
     * @param misaRiaMainServerTransmissionStartMicroserviceDistributionIn- input object of type MisaRiaMainServerTransmissionStartMicroserviceDistributionIn
     * @return MisaRiaMainServerTransmissionStartMicroserviceDistributionOut - output object of type MisaRiaMainServerTransmissionStartMicroserviceDistributionOut
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     * @see MisaRiaMainServerTransmissionStartMicroserviceDistributionIn
     * @see MisaRiaMainServerTransmissionStartMicroserviceDistributionOut
     */
    public MisaRiaMainServerTransmissionStartMicroserviceDistributionOut startMicroserviceDistribution(MainServerRunnable mainServerRunnable, MisaRiaMainServerTransmissionStartMicroserviceDistributionIn misaRiaMainServerTransmissionStartMicroserviceDistributionIn)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Saves one part of zipped Microservices set, which will be distributed as Microservice to Microservice Manager.
     *
     * @param mainServerRunnable                                                     - instance of Main Server, on which part of zipped Microservices set should be saved
     * @param misaRiaMainServerTransmissionSavePartZipFileForMicroserviceDistributionIn- input object of type MisaRiaMainServerTransmissionSavePartZipFileForMicroserviceDistributionIn
     * @return MisaRiaMainServerTransmissionSavePartZipFileForMicroserviceDistributionOut - output object of type MisaRiaMainServerTransmissionSavePartZipFileForMicroserviceDistributionOut
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     */
    public MisaRiaMainServerTransmissionSavePartZipFileForMicroserviceDistributionOut savePartZipFileForMicroserviceDistribution(MainServerRunnable mainServerRunnable, MisaRiaMainServerTransmissionSavePartZipFileForMicroserviceDistributionIn misaRiaMainServerTransmissionSavePartZipFileForMicroserviceDistributionIn)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Signals, that distribution of Microservices is finished.
     *
     * @param mainServerRunnable                                               - instance of Main Server, on which distribution of Microservices has finished
     * @param misaRiaMainServerTransmissionFinishMicroserviceDistributionIn- input object of type MisaRiaMainServerTransmissionFinishMicroserviceDistributionIn
     * @return MisaRiaMainServerTransmissionFinishMicroserviceDistributionOut - output object of type MisaRiaMainServerTransmissionFinishMicroserviceDistributionOut
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     * @see MisaRiaMainServerTransmissionFinishMicroserviceDistributionIn
     * @see MisaRiaMainServerTransmissionFinishMicroserviceDistributionOut
     */
    public MisaRiaMainServerTransmissionFinishMicroserviceDistributionOut finishMicroserviceDistribution(MainServerRunnable mainServerRunnable, MisaRiaMainServerTransmissionFinishMicroserviceDistributionIn misaRiaMainServerTransmissionFinishMicroserviceDistributionIn)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Removes these Microservices, which names are passed as parameter and which have been stopped before.
     * If any name is not correct or given Microservice has been already started, its not be removed.
     *
     * @param mainServerRunnable                                               - instance of Main Server, on which Microservices should be removed
     * @param misaRiaMainServerTransmissionRemoveMicroservicesByNamesIn- input object of type MisaRiaMainServerTransmissionRemoveMicroservicesByNamesIn
     * @return MisaRiaMainServerTransmissionRemoveMicroservicesByNamesOut - output object of type MisaRiaMainServerTransmissionRemoveMicroservicesByNamesOut
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     * @see MisaRiaMainServerTransmissionRemoveMicroservicesByNamesIn
     * @see MisaRiaMainServerTransmissionRemoveMicroservicesByNamesOut
     */
    public MisaRiaMainServerTransmissionRemoveMicroservicesByNamesOut removeMicroservicesByNames(MainServerRunnable mainServerRunnable, MisaRiaMainServerTransmissionRemoveMicroservicesByNamesIn misaRiaMainServerTransmissionRemoveMicroservicesByNamesIn)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Removes all stopped Microservices.
     *
     * @param mainServerRunnable                                           - instance of Main Server, on which Microservices should be removed
     * @param misaRiaMainServerTransmissionRemoveAllMicroservicesIn- input object of type MisaRiaMainServerTransmissionRemoveAllMicroservicesIn
     * @return MisaRiaMainServerTransmissionRemoveAllMicroservicesOut - output object of type MisaRiaMainServerTransmissionRemoveAllMicroservicesOut
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     */
    public MisaRiaMainServerTransmissionRemoveAllMicroservicesOut removeAllMicroservices(MainServerRunnable mainServerRunnable, MisaRiaMainServerTransmissionRemoveAllMicroservicesIn misaRiaMainServerTransmissionRemoveAllMicroservicesIn)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Returns map which contains Microservice name and its status as keys.
     *
     * @param mainServerRunnable                                                 - instance of Main Server, on which status of Microservices is known
     * @param misaRiaMainServerTransmissionGetMicroservicesStatusMapIn- input object of type MisaRiaMainServerTransmissionGetMicroservicesStatusMapIn
     * @return MisaRiaMainServerTransmissionGetMicroservicesStatusMapOut - output object of type MisaRiaMainServerTransmissionGetMicroservicesStatusMapOut
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     * @see MisaRiaMainServerTransmissionGetMicroservicesStatusMapIn
     * @see MisaRiaMainServerTransmissionGetMicroservicesStatusMapOut
     */
    public MisaRiaMainServerTransmissionGetMicroservicesStatusMapOut getMicroservicesStatusMap(MainServerRunnable mainServerRunnable, MisaRiaMainServerTransmissionGetMicroservicesStatusMapIn misaRiaMainServerTransmissionGetMicroservicesStatusMapIn)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Returns catalog, where target Microservices must be placed.
     *
     * @param mainServerRunnable                                                    - instance of Main Server, on which Microservice catalog should be obtained
     * @param misaRiaMainServerTransmissionGetMicroservicesCurrentRepositoryIn- input object of type MisaRiaMainServerTransmissionGetMicroservicesCurrentRepositoryIn
     * @return MisaRiaMainServerTransmissionGetMicroservicesCurrentRepositoryOut - output object of type MisaRiaMainServerTransmissionGetMicroservicesCurrentRepositoryOut
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     * @see MisaRiaMainServerTransmissionGetMicroservicesCurrentRepositoryIn
     * @see MisaRiaMainServerTransmissionGetMicroservicesCurrentRepositoryOut
     */
    public MisaRiaMainServerTransmissionGetMicroservicesCurrentRepositoryOut getMicroservicesCurrentRepository(MainServerRunnable mainServerRunnable, MisaRiaMainServerTransmissionGetMicroservicesCurrentRepositoryIn misaRiaMainServerTransmissionGetMicroservicesCurrentRepositoryIn)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Returns array of local Microservices, which should be placed in parent catalog and until this operation, which are not recognized as Microservices.
     *
     * @param mainServerRunnable                                                  - instance of Main Server, on which array of local Microservices should be obtained
     * @param misaRiaMainServerTransmissionGetLocalMicroservicesInformationIn- input object of type MisaRiaMainServerTransmissionGetLocalMicroservicesInformationIn
     * @return MisaRiaMainServerTransmissionGetLocalMicroservicesInformationOut - output object of type MisaRiaMainServerTransmissionGetLocalMicroservicesInformationOut
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     * @see MisaRiaMainServerTransmissionGetLocalMicroservicesInformationIn
     * @see MisaRiaMainServerTransmissionGetLocalMicroservicesInformationOut
     */
    public MisaRiaMainServerTransmissionGetLocalMicroservicesInformationOut getLocalMicroservicesInformation(MainServerRunnable mainServerRunnable, MisaRiaMainServerTransmissionGetLocalMicroservicesInformationIn misaRiaMainServerTransmissionGetLocalMicroservicesInformationIn)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Returns array of names of Microservice services which available interface is published in Remote Service Repository.
     *
     * @param mainServerRunnable                                                           - instance of Main Server, on which array Microserver Service names should be obtained
     * @param misaRiaMainServerTransmissionGetMicroserviceRemotelyServicesNamesIn- input object of type MisaRiaMainServerTransmissionGetMicroserviceRemotelyServicesNamesIn
     * @return MisaRiaMainServerTransmissionGetMicroserviceRemotelyServicesNamesOut - output object of type MisaRiaMainServerTransmissionGetMicroserviceRemotelyServicesNamesOut
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     * @see MisaRiaMainServerTransmissionGetMicroserviceRemotelyServicesNamesIn
     * @see MisaRiaMainServerTransmissionGetMicroserviceRemotelyServicesNamesOut
     */
    public MisaRiaMainServerTransmissionGetMicroserviceRemotelyServicesNamesOut getMicroserviceRemotelyServicesNames(MainServerRunnable mainServerRunnable, MisaRiaMainServerTransmissionGetMicroserviceRemotelyServicesNamesIn misaRiaMainServerTransmissionGetMicroserviceRemotelyServicesNamesIn)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Sets new configuration of Microservices as Map.
     *
     * @param mainServerRunnable                                                      - instance of Main Server, on which configuration of Microservices should be set
     * @param misaRiaMainServerTransmissionSetMicroserviceConfigurationAsMapIn- input object of type MisaRiaMainServerTransmissionSetMicroserviceConfigurationAsMapIn
     * @return MisaRiaMainServerTransmissionSetMicroserviceConfigurationAsMapOut - output object of type MisaRiaMainServerTransmissionSetMicroserviceConfigurationAsMapOut
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     * @see MisaRiaMainServerTransmissionSetMicroserviceConfigurationAsMapIn
     * @see MisaRiaMainServerTransmissionSetMicroserviceConfigurationAsMapOut
     */
    public MisaRiaMainServerTransmissionSetMicroserviceConfigurationAsMapOut setMicroserviceConfigurationAsMap(MainServerRunnable mainServerRunnable, MisaRiaMainServerTransmissionSetMicroserviceConfigurationAsMapIn misaRiaMainServerTransmissionSetMicroserviceConfigurationAsMapIn)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Returns current configuration of Microservice as Map.
     *
     * @param mainServerRunnable                                                      - instance of Main Server, on which configuration of Microservices should be obtained
     * @param misaRiaMainServerTransmissionGetMicroserviceConfigurationAsMapIn- input object of type MisaRiaMainServerTransmissionGetMicroserviceConfigurationAsMapIn
     * @return MisaRiaMainServerTransmissionGetMicroserviceConfigurationAsMapOut - output object of type MisaRiaMainServerTransmissionGetMicroserviceConfigurationAsMapOut
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     * @see MisaRiaMainServerTransmissionGetMicroserviceConfigurationAsMapIn
     * @see MisaRiaMainServerTransmissionGetMicroserviceConfigurationAsMapOut
     */
    public MisaRiaMainServerTransmissionGetMicroserviceConfigurationAsMapOut getMicroserviceConfigurationAsMap(MainServerRunnable mainServerRunnable, MisaRiaMainServerTransmissionGetMicroserviceConfigurationAsMapIn misaRiaMainServerTransmissionGetMicroserviceConfigurationAsMapIn)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Sets new configuration of Main Server as Map.
     *
     * @param mainServerRunnable                                                  - instance of Main Server, on which configuration of Main Server should be set
     * @param misaRiaMainServerTransmissionSetMainServerConfigurationAsMapIn- input object of type MisaRiaMainServerTransmissionSetMainServerConfigurationAsMapIn
     * @return MisaRiaMainServerTransmissionSetMainServerConfigurationAsMapOut - output object of type MisaRiaMainServerTransmissionSetMainServerConfigurationAsMapOut
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     * @see MisaRiaMainServerTransmissionSetMainServerConfigurationAsMapIn
     * @see MisaRiaMainServerTransmissionSetMainServerConfigurationAsMapOut
     */
    public MisaRiaMainServerTransmissionSetMainServerConfigurationAsMapOut setMainServerConfigurationAsMap(MainServerRunnable mainServerRunnable, MisaRiaMainServerTransmissionSetMainServerConfigurationAsMapIn misaRiaMainServerTransmissionSetMainServerConfigurationAsMapIn)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Returns current configuration of Main Server as Map.
     *
     * @param mainServerRunnable                                                  - instance of Main Server, on which configuration of Main Server should be obtained
     * @param misaRiaMainServerTransmissionGetMainServerConfigurationAsMapIn- input object of type MisaRiaMainServerTransmissionGetMainServerConfigurationAsMapIn
     * @return MisaRiaMainServerTransmissionGetMainServerConfigurationAsMapOut - output object of type MisaRiaMainServerTransmissionGetMainServerConfigurationAsMapOut
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     * @see MisaRiaMainServerTransmissionGetMainServerConfigurationAsMapIn
     * @see MisaRiaMainServerTransmissionGetMainServerConfigurationAsMapOut
     */
    public MisaRiaMainServerTransmissionGetMainServerConfigurationAsMapOut getMainServerConfigurationAsMap(MainServerRunnable mainServerRunnable, MisaRiaMainServerTransmissionGetMainServerConfigurationAsMapIn misaRiaMainServerTransmissionGetMainServerConfigurationAsMapIn)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Returns details about OS Process, on which in Microserver Manager has been executed Microservice.
     *
     * @param mainServerRunnable                                                        - instance of Main Server, on which details about OS Process should be obtained
     * @param misaRiaMainServerTransmissionGetOSProcessAsMicroserviceRuntimeDetailIn- input object of type MisaRiaMainServerTransmissionGetOSProcessAsMicroserviceRuntimeDetailIn
     * @return MisaRiaMainServerTransmissionGetOSProcessAsMicroserviceRuntimeDetailOut - output object of type MisaRiaMainServerTransmissionGetOSProcessAsMicroserviceRuntimeDetailOut
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     * @see MisaRiaMainServerTransmissionGetOSProcessAsMicroserviceRuntimeDetailIn
     * @see MisaRiaMainServerTransmissionGetOSProcessAsMicroserviceRuntimeDetailOut
     */
    public MisaRiaMainServerTransmissionGetOSProcessAsMicroserviceRuntimeDetailOut getOSProcessAsMicroserviceRuntimeDetail(MainServerRunnable mainServerRunnable, MisaRiaMainServerTransmissionGetOSProcessAsMicroserviceRuntimeDetailIn misaRiaMainServerTransmissionGetOSProcessAsMicroserviceRuntimeDetailIn)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Returns information about target Main Server, which on which it is running as map.
     *
     * @param mainServerRunnable                                               - instance of Main Server, which information should be returned
     * @param misaRiaMainServerTransmissionGetMainServerInformationIn- input object of type MisaRiaMainServerTransmissionGetMainServerInformationIn
     * @return MisaRiaMainServerTransmissionGetMainServerInformationOut - output object of type MisaRiaMainServerTransmissionGetMainServerInformationOut
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     * @see MisaRiaMainServerTransmissionGetMainServerInformationIn
     * @see MisaRiaMainServerTransmissionGetMainServerInformationOut
     */
    public MisaRiaMainServerTransmissionGetMainServerInformationOut getMainServerInformation(MainServerRunnable mainServerRunnable, MisaRiaMainServerTransmissionGetMainServerInformationIn misaRiaMainServerTransmissionGetMainServerInformationIn)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Confirms connection with target Main Server. It works as ECHO command.
     *
     * @param mainServerRunnable                             - instance of Main Server, which ECHO command supports this instance
     * @param misaRiaMainServerTransmissionEchoIn - input object of type MisaRiaMainServerTransmissionEchoIn
     * @return MisaRiaMainServerTransmissionEchoOut - output object of type MisaRiaMainServerTransmissionEchoOut
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     * @see MisaRiaMainServerTransmissionEchoIn
     * @see MisaRiaMainServerTransmissionEchoOut
     */
    public MisaRiaMainServerTransmissionEchoOut echo(MainServerRunnable mainServerRunnable, MisaRiaMainServerTransmissionEchoIn misaRiaMainServerTransmissionEchoIn)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Set all local Microservices as unavailable. Useful when certain operations on Microservices are forbidden.
     *
     * @param mainServerRunnable                                                      - instance of Main Server, on which all local Microservices should be marked as unavailable
     * @param misaRiaMainServerTransmissionSetUnavailableAllLocalMicroservicesIn- input object of type MisaRiaMainServerTransmissionSetUnavailableAllLocalMicroservicesIn
     * @return MisaRiaMainServerTransmissionSetUnavailableAllLocalMicroservicesOut - output object of type MisaRiaMainServerTransmissionSetUnavailableAllLocalMicroservicesOut
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     * @see MisaRiaMainServerTransmissionSetUnavailableAllLocalMicroservicesIn
     * @see MisaRiaMainServerTransmissionSetUnavailableAllLocalMicroservicesOut
     */
    public MisaRiaMainServerTransmissionSetUnavailableAllLocalMicroservicesOut setUnavailableAllLocalMicroservices(MainServerRunnable mainServerRunnable, MisaRiaMainServerTransmissionSetUnavailableAllLocalMicroservicesIn misaRiaMainServerTransmissionSetUnavailableAllLocalMicroservicesIn)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Set all local Microservices as available.
     *
     * @param mainServerRunnable                                                    - instance of Main Server, on which all local Microservices should be marked as available
     * @param misaRiaMainServerTransmissionSetAvailableAllLocalMicroservicesIn- input object of type MisaRiaMainServerTransmissionSetAvailableAllLocalMicroservicesIn
     * @return MisaRiaMainServerTransmissionSetAvailableAllLocalMicroservicesOut - output object of type MisaRiaMainServerTransmissionSetAvailableAllLocalMicroservicesOut
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     * @see MisaRiaMainServerTransmissionSetAvailableAllLocalMicroservicesIn
     * @see MisaRiaMainServerTransmissionSetAvailableAllLocalMicroservicesOut
     */
    public MisaRiaMainServerTransmissionSetAvailableAllLocalMicroservicesOut setAvailableAllLocalMicroservices(MainServerRunnable mainServerRunnable, MisaRiaMainServerTransmissionSetAvailableAllLocalMicroservicesIn misaRiaMainServerTransmissionSetAvailableAllLocalMicroservicesIn)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Verifies, whether these Microservices, which names are passed as parameter are available and in RUNNING state.
     * If any name is not correct or given Microservice has not been already started, its considered as not available.
     *
     * @param mainServerRunnable                                                      - instance of Main Server, on which information about availability of Microservices should be obtained
     * @param misaRiaMainServerTransmissionIsMicroserviceAvailableOnPortIn- input object of type MisaRiaMainServerTransmissionIsMicroserviceAvailableOnPortIn
     * @return MisaRiaMainServerTransmissionIsMicroserviceAvailableOnPortOut - output object of type MisaRiaMainServerTransmissionIsMicroserviceAvailableOnPortOut
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     * @see MisaRiaMainServerTransmissionIsMicroserviceAvailableOnPortIn
     * @see MisaRiaMainServerTransmissionIsMicroserviceAvailableOnPortOut
     */
    public MisaRiaMainServerTransmissionIsMicroserviceAvailableOnPortOut isMicroserviceAvailableOnPort(MainServerRunnable mainServerRunnable, MisaRiaMainServerTransmissionIsMicroserviceAvailableOnPortIn misaRiaMainServerTransmissionIsMicroserviceAvailableOnPortIn)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Returns current configuration of Microservice.
     *
     * @param mainServerRunnable                                                    - instance of Main Server, on which configuration of Microservices should be obtained
     * @param misaRiaMainServerTransmissionGetMicroserviceConfigurationIn- input object of type MisaRiaMainServerTransmissionGetMicroserviceConfigurationIn
     * @return MisaRiaMainServerTransmissionGetMicroserviceConfigurationOut - output object of type MisaRiaMainServerTransmissionGetMicroserviceConfigurationOut
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     * @see MisaRiaMainServerTransmissionGetMicroserviceConfigurationIn
     * @see MisaRiaMainServerTransmissionGetMicroserviceConfigurationOut
     */
    public MisaRiaMainServerTransmissionGetMicroserviceConfigurationOut getMicroserviceConfiguration(MainServerRunnable mainServerRunnable, MisaRiaMainServerTransmissionGetMicroserviceConfigurationIn misaRiaMainServerTransmissionGetMicroserviceConfigurationIn)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Returns information about Load Balancer and Services Repository which repository contains all registered Load Balancers.
     *
     * @param mainServerRunnable                                                     - instance of Main Server, on which information about Load Balancers repository should be obtained
     * @param misaRiaMainServerTransmissionGetMicroserviceLoadBalancersServiceRepositoryIn- input object of type MisaRiaMainServerTransmissionGetMicroserviceLoadBalancersServiceRepositoryIn
     * @return MisaRiaMainServerTransmissionGetMicroserviceLoadBalancersServiceRepositoryOut - output object of type MisaRiaMainServerTransmissionGetMicroserviceLoadBalancersServiceRepositoryOut
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     * @see MisaRiaMainServerTransmissionGetMicroserviceLoadBalancersServiceRepositoryIn
     * @see MisaRiaMainServerTransmissionGetMicroserviceLoadBalancersServiceRepositoryOut
     */
    public MisaRiaMainServerTransmissionGetMicroserviceLoadBalancersServiceRepositoryOut getMicroserviceLoadBalancersServiceRepository(MainServerRunnable mainServerRunnable, MisaRiaMainServerTransmissionGetMicroserviceLoadBalancersServiceRepositoryIn misaRiaMainServerTransmissionGetMicroserviceLoadBalancersServiceRepositoryIn)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Set Main Server state to deactivated. If Main Server is in deactivated state, it should be ignored as peer of other Main Server.
     *
     * @param mainServerRunnable                                                  - instance of Main Server which state should be set to deactivated
     * @param misaRiaMainServerTransmissionSetDeactivatedMainServerIn- input object of type MisaRiaMainServerTransmissionSetDeactivatedMainServerIn
     * @return MisaRiaMainServerTransmissionSetDeactivatedMainServerOut - output object of type MisaRiaMainServerTransmissionSetDeactivatedMainServerOut
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     * @see MisaRiaMainServerTransmissionSetDeactivatedMainServerIn
     * @see MisaRiaMainServerTransmissionSetDeactivatedMainServerOut
     */
    public MisaRiaMainServerTransmissionSetDeactivatedMainServerOut setDeactivatedMainServer(MainServerRunnable mainServerRunnable, MisaRiaMainServerTransmissionSetDeactivatedMainServerIn misaRiaMainServerTransmissionSetDeactivatedMainServerIn)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Set Main Server state to activated. If Main Server is in activated state, it can be processed as peer of other Main Server.
     *
     * @param mainServerRunnable                                                - instance of Main Server which state should be set to activated
     * @param misaRiaMainServerTransmissionSetActivatedMainServerIn- input object of type MisaRiaMainServerTransmissionSetActivatedMainServerIn
     * @return - output object of type MisaRiaMainServerTransmissionSetActivatedMainServerOut
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     * @see MisaRiaMainServerTransmissionSetActivatedMainServerIn
     * @see MisaRiaMainServerTransmissionSetActivatedMainServerOut
     */
    public MisaRiaMainServerTransmissionSetActivatedMainServerOut setActivatedMainServer(MainServerRunnable mainServerRunnable, MisaRiaMainServerTransmissionSetActivatedMainServerIn misaRiaMainServerTransmissionSetActivatedMainServerIn)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Returns latest calculated CPU load in percent in range 0 - 100%, which it is commonly used.
     *
     * @param mainServerRunnable                                        - instance of Main Server, on which latest CPU load should obtained
     * @param misaRiaMainServerTransmissionGetSystemCpuLoadIn- input object of type MisaRiaMainServerTransmissionGetSystemCpuLoadIn
     * @return MisaRiaMainServerTransmissionGetSystemCpuLoadOut - output object of type MisaRiaMainServerTransmissionGetSystemCpuLoadOut
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     * @see MisaRiaMainServerTransmissionGetSystemCpuLoadIn
     * @see MisaRiaMainServerTransmissionGetSystemCpuLoadOut
     */
    public MisaRiaMainServerTransmissionGetSystemCpuLoadOut getSystemCpuLoad(MainServerRunnable mainServerRunnable, MisaRiaMainServerTransmissionGetSystemCpuLoadIn misaRiaMainServerTransmissionGetSystemCpuLoadIn)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Returns latest calculated memory in different units.
     *
     * @param mainServerRunnable                                      - instance of Main Server, on which details about memory should be obtained
     * @param misaRiaMainServerTransmissionGetSystemMemoryIn- input object of type MisaRiaMainServerTransmissionGetSystemMemoryIn
     * @return MisaRiaMainServerTransmissionGetSystemMemoryOut - output object of type MisaRiaMainServerTransmissionGetSystemMemoryOut
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     * @see MisaRiaMainServerTransmissionGetSystemMemoryIn
     * @see MisaRiaMainServerTransmissionGetSystemMemoryOut
     */
    public MisaRiaMainServerTransmissionGetSystemMemoryOut getSystemMemory(MainServerRunnable mainServerRunnable, MisaRiaMainServerTransmissionGetSystemMemoryIn misaRiaMainServerTransmissionGetSystemMemoryIn)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Returns information about product (Main Server), which on which it is running as map.
     *
     * @param mainServerRunnable                                                - instance of Main Server, which information should be returned
     * @param misaRiaMainServerTransmissionGetProductInformationIn- input object of type MisaRiaMainServerTransmissionGetProductInformationIn
     * @return MisaRiaMainServerTransmissionGetProductInformationOut - output object of type MisaRiaMainServerTransmissionGetProductInformationOut
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     * @see MisaRiaMainServerTransmissionGetProductInformationIn
     * @see MisaRiaMainServerTransmissionGetProductInformationOut
     */
    public MisaRiaMainServerTransmissionGetProductInformationOut getMainServerProductInformation(MainServerRunnable mainServerRunnable, MisaRiaMainServerTransmissionGetProductInformationIn misaRiaMainServerTransmissionGetProductInformationIn)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Returns system properties of Microservice, which are passed to new created OS process.
     *
     * @param mainServerRunnable                                                      - instance of Main Server, on which information about properties of Microservice should be obtained
     * @param misaRiaMainServerTransmissionGetMicroserviceSystemPropertiesIn- input object of type MisaRiaMainServerTransmissionGetMicroserviceSystemPropertiesIn
     * @return MisaRiaMainServerTransmissionGetMicroserviceSystemPropertiesOut - output object of type MisaRiaMainServerTransmissionGetMicroserviceSystemPropertiesOut
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     * @see MisaRiaMainServerTransmissionGetMicroserviceSystemPropertiesIn
     * @see MisaRiaMainServerTransmissionGetMicroserviceSystemPropertiesOut
     */
    public MisaRiaMainServerTransmissionGetMicroserviceSystemPropertiesOut getMicroserviceSystemProperties(MainServerRunnable mainServerRunnable, MisaRiaMainServerTransmissionGetMicroserviceSystemPropertiesIn misaRiaMainServerTransmissionGetMicroserviceSystemPropertiesIn)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Gets an array of technical processes following untyped map
     * Current available type of processes informing about technical operation is "MisaRiaTechnicalProcessesRepositoryManagerProcessType". Call this method 2 times (for ACTIVE and INACTIVE types to get all of them).
     *
     * @param mainServerRunnable                                                      - instance of Main Server, on which information about properties of Microservice should be obtained
     * @param misaRiaMainServerTransmissionGetOSProcessAsTechnicalRuntimeDetailMapIn- input object of type MisaRiaMainServerTransmissionGetOSProcessAsTechnicalRuntimeDetailMapIn
     * @return MisaRiaMainServerTransmissionGetOSProcessAsTechnicalRuntimeDetailMapOut - output object of type MisaRiaMainServerTransmissionGetOSProcessAsTechnicalRuntimeDetailMapOut
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     * @see MisaRiaMainServerTransmissionGetOSProcessAsTechnicalRuntimeDetailMapIn
     * @see MisaRiaMainServerTransmissionGetOSProcessAsTechnicalRuntimeDetailMapOut
     */
    public MisaRiaMainServerTransmissionGetOSProcessAsTechnicalRuntimeDetailMapOut getOSProcessAsTechnicalRuntimeDetailMap(MainServerRunnable mainServerRunnable, MisaRiaMainServerTransmissionGetOSProcessAsTechnicalRuntimeDetailMapIn misaRiaMainServerTransmissionGetOSProcessAsTechnicalRuntimeDetailMapIn)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Executes technical command on running technical process.
     * The technical process should contain method wearing ITechnicalProcess annotation in its class. Method should take two parameters - MisaRiaTechnicalProcessData and MisaRiaTechnicalProcessAnswer.
     *
     * @param mainServerRunnable                                                     - instance of Main Server, on which information about properties of Microservice should be obtained
     * @param misaRiaMainServerTransmissionExecuteCommandOnTechnicalProcessIn- input object of type MisaRiaMainServerTransmissionExecuteCommandOnTechnicalProcessIn
     * @return MisaRiaMainServerTransmissionExecuteCommandOnTechnicalProcessOut - output object of type MisaRiaMainServerTransmissionExecuteCommandOnTechnicalProcessOut
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     * @see MisaRiaMainServerTransmissionExecuteCommandOnTechnicalProcessIn
     * @see MisaRiaMainServerTransmissionExecuteCommandOnTechnicalProcessOut
     */
    public MisaRiaMainServerTransmissionExecuteCommandOnTechnicalProcessOut executeCommandOnTechnicalProcess(MainServerRunnable mainServerRunnable, MisaRiaMainServerTransmissionExecuteCommandOnTechnicalProcessIn misaRiaMainServerTransmissionExecuteCommandOnTechnicalProcessIn)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Returns an information, whether this Main Server is marked as an activated. Keep in mind, that Main Server which is marked as deactivated (not activated) is blacklisted for every other Main Server.
     *
     * @param mainServerRunnable                                               - instance of Main Server, which information should be returned
     * @param misaRiaMainServerTransmissionIsMainServerActivatedIn- input object of type MisaRiaMainServerTransmissionIsMainServerActivatedIn
     * @return MisaRiaMainServerTransmissionIsMainServerActivatedOut - output object of type MisaRiaMainServerTransmissionIsMainServerActivatedOut
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     * @see MisaRiaMainServerTransmissionIsMainServerActivatedIn
     * @see MisaRiaMainServerTransmissionIsMainServerActivatedOut
     */
    public MisaRiaMainServerTransmissionIsMainServerActivatedOut isMainServerActivated(MainServerRunnable mainServerRunnable, MisaRiaMainServerTransmissionIsMainServerActivatedIn misaRiaMainServerTransmissionIsMainServerActivatedIn)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Releases all locks which have been set by remotely service invocation. It brings the state of all services to default.
     * Any remotely service invocation can lock state for itself. Next time for "unlocking" will keep this service in
     * "waiting" state, as long that "unlock" or "unlock_force" command will be received. If any fault occurs on Client Side
     * (like on Client Device power supply crash), Service will still do not response (keep locked) and it needs to unlock manually.
     *
     * @param mainServerRunnable                                           - instance of Main Server, which Remotely Services and their states should be released
     * @param misaRiaMainServerTransmissionReleaseAllLocksIn- input object of type MisaRiaMainServerTransmissionReleaseAllLocksIn
     * @return MisaRiaMainServerTransmissionReleaseAllLocksOut - output object of type MisaRiaMainServerTransmissionReleaseAllLocksOut
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     * @see MisaRiaMainServerTransmissionReleaseAllLocksIn
     * @see MisaRiaMainServerTransmissionReleaseAllLocksOut
     */
    public MisaRiaMainServerTransmissionReleaseAllLocksOut releaseAllLocks(MainServerRunnable mainServerRunnable, MisaRiaMainServerTransmissionReleaseAllLocksIn misaRiaMainServerTransmissionReleaseAllLocksIn)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Return configuration of Technical Process.
     *
     * @param mainServerRunnable                                                     - instance of Main Server, which is connected of target technical process
     * @param misaRiaMainServerTransmissionGetTechnicalProcessConfigurationIn- input object of type MisaRiaMainServerTransmissionGetTechnicalProcessConfigurationIn
     * @return MisaRiaMainServerTransmissionGetTechnicalProcessConfigurationOut - output object of type MisaRiaMainServerTransmissionGetTechnicalProcessConfigurationOut
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     * @see MisaRiaMainServerTransmissionGetTechnicalProcessConfigurationIn
     * @see MisaRiaMainServerTransmissionGetTechnicalProcessConfigurationOut
     */
    public MisaRiaMainServerTransmissionGetTechnicalProcessConfigurationOut getTechnicalProcessConfiguration(MainServerRunnable mainServerRunnable, MisaRiaMainServerTransmissionGetTechnicalProcessConfigurationIn misaRiaMainServerTransmissionGetTechnicalProcessConfigurationIn)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Returns event log.
     *
     * @param mainServerRunnable                                    - instance of Main Server, which is connected of target technical process
     * @param misaRiaMainServerTransmissionGetEventLogIn- input object of type MisaRiaMainServerTransmissionGetEventLogIn
     * @return MisaRiaMainServerTransmissionGetEventLogOut - output object of type MisaRiaMainServerTransmissionGetEventLogOut
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     * @see MisaRiaMainServerTransmissionGetEventLogOut
     */
    public MisaRiaMainServerTransmissionGetEventLogOut getEventLog(MainServerRunnable mainServerRunnable, MisaRiaMainServerTransmissionGetEventLogIn misaRiaMainServerTransmissionGetEventLogIn)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Gets an array of Technical Processes names for particular type of Technical Process.
     *
     * @param mainServerRunnable                                                  - instance of Main Server, on which information about properties of Microservice should be obtained
     * @param misaRiaMainServerTransmissionGetTechnicalProcessNamesIn- input object of type MisaRiaMainServerTransmissionGetTechnicalProcessNamesIn
     * @return MisaRiaMainServerTransmissionGetTechnicalProcessNamesOut - output object of type MisaRiaMainServerTransmissionGetTechnicalProcessNamesOut
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     * @see MisaRiaMainServerTransmissionGetTechnicalProcessNamesIn
     * @see MisaRiaMainServerTransmissionGetTechnicalProcessNamesOut
     */
    public MisaRiaMainServerTransmissionGetTechnicalProcessNamesOut getTechnicalProcessNames(MainServerRunnable mainServerRunnable, MisaRiaMainServerTransmissionGetTechnicalProcessNamesIn misaRiaMainServerTransmissionGetTechnicalProcessNamesIn)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Verifies, whether status of all local Microservices are the same and boolean state which is included in status.
     * (If no Microservices are running or one of them is in state, which does not cover by main status, it will return null).
     *
     * @param mainServerRunnable                                                        - instance of Main Server, on which information about availability of Microservices should be obtained
     * @param misaRiaMainServerTransmissionIsAllLocalMicroservicesAvailableIn- input object of type MisaRiaMainServerTransmissionIsAllLocalMicroservicesAvailableIn
     * @return MisaRiaMainServerTransmissionIsAllLocalMicroservicesAvailableOut - output object of type MisaRiaMainServerTransmissionIsAllLocalMicroservicesAvailableOut
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     * @see MisaRiaMainServerTransmissionIsAllLocalMicroservicesAvailableIn
     * @see MisaRiaMainServerTransmissionIsAllLocalMicroservicesAvailableOut
     */
    public MisaRiaMainServerTransmissionIsAllLocalMicroservicesAvailableOut isAllLocalMicroservicesAvailable(MainServerRunnable mainServerRunnable, MisaRiaMainServerTransmissionIsAllLocalMicroservicesAvailableIn misaRiaMainServerTransmissionIsAllLocalMicroservicesAvailableIn)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Stops instance of Main Server without checking state of
     * Microservices or local services. MAKE SURE, THAT ALL SERVICE PROCESSES ALREADY STOPPED..
     *
     * @param mainServerRunnable                                                          - instance of Main Server which should be stopped
     * @param misaRiaMainServerTransmissionServerQuitForceWithoutCheckingStateIn- input object of type MisaRiaMainServerTransmissionServerQuitForceWithoutCheckingStateIn
     * @return MisaRiaMainServerTransmissionServerQuitForceWithoutCheckingStateOut - output object of type MisaRiaMainServerTransmissionServerQuitForceWithoutCheckingStateOut
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     * @see MisaRiaMainServerTransmissionServerQuitForceWithoutCheckingStateIn
     * @see MisaRiaMainServerTransmissionServerQuitForceWithoutCheckingStateOut
     */
    public MisaRiaMainServerTransmissionServerQuitForceWithoutCheckingStateOut serverQuitForceWithoutCheckingState(MainServerRunnable mainServerRunnable, MisaRiaMainServerTransmissionServerQuitForceWithoutCheckingStateIn misaRiaMainServerTransmissionServerQuitForceWithoutCheckingStateIn)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Set microservice as deactivated and turns it off if is already running. It will not start (turn on) even if is set to turn on for one of Microservice Managers
     *
     * @param mainServerRunnable                                                     - instance of Main Server, which contains target microservices
     * @param misaRiaMainServerTransmissionSetDeactivatedMicroserviceIn- input object of type MisaRiaMainServerTransmissionSetDeactivatedMicroserviceIn
     * @return MisaRiaMainServerTransmissionSetDeactivatedMicroserviceOut - output object of type MisaRiaMainServerTransmissionSetDeactivatedMicroserviceOut
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     * @see MisaRiaMainServerTransmissionSetDeactivatedMicroserviceIn
     * @see MisaRiaMainServerTransmissionSetDeactivatedMicroserviceOut
     */
    public MisaRiaMainServerTransmissionSetDeactivatedMicroserviceOut setDeactivatedMicroservice(MainServerRunnable mainServerRunnable, MisaRiaMainServerTransmissionSetDeactivatedMicroserviceIn misaRiaMainServerTransmissionSetDeactivatedMicroserviceIn)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Set microservice as activated. We need also to take care about status, because if is turned off, then
     * executing this command will not turn it on. Microservice just became activated.
     *
     * @param mainServerRunnable                                                   - instance of Main Server, which contains target microservices
     * @param misaRiaMainServerTransmissionSetActivatedMicroserviceIn- input object of type MisaRiaMainServerTransmissionSetActivatedMicroserviceIn
     * @return MisaRiaMainServerTransmissionSetActivatedMicroserviceOut - output object of type MisaRiaMainServerTransmissionSetActivatedMicroserviceOut
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     * @see MisaRiaMainServerTransmissionSetActivatedMicroserviceIn
     * @see MisaRiaMainServerTransmissionSetActivatedMicroserviceOut
     */
    public MisaRiaMainServerTransmissionSetActivatedMicroserviceOut setActivatedMicroservice(MainServerRunnable mainServerRunnable, MisaRiaMainServerTransmissionSetActivatedMicroserviceIn misaRiaMainServerTransmissionSetActivatedMicroserviceIn)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Check if Microservice is activated. Keep in mind, that Microservice which is marked as deactivated (not activated)
     * is blacklisted for every other Microservice. Microservice which has status STOP or FREEZE will still be activated.
     *
     * @param mainServerRunnable                                                  - instance of Main Server, which information should be returned
     * @param misaRiaMainServerTransmissionIsActivatedMicroserviceIn- input object of type MisaRiaMainServerTransmissionIsActivatedMicroserviceIn
     * @return MisaRiaMainServerTransmissionIsActivatedMicroserviceOut - output object of type MisaRiaMainServerTransmissionIsActivatedMicroserviceOut
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     * @see MisaRiaMainServerTransmissionIsActivatedMicroserviceIn
     * @see MisaRiaMainServerTransmissionIsActivatedMicroserviceOut
     */
    public MisaRiaMainServerTransmissionIsActivatedMicroserviceOut isActivatedMicroservice(MainServerRunnable mainServerRunnable, MisaRiaMainServerTransmissionIsActivatedMicroserviceIn misaRiaMainServerTransmissionIsActivatedMicroserviceIn)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Set Main Server state to activated. If Main Server is in activated state, it can be processed as peer of other Main Server.
     * If you have one peer, which state is marked as activated, then all changes from parent peer will be synchronized with this target.
     *
     * @param mainServerRunnable                                                       - instance of Main Server which state should be set to activated
     * @param misaRiaMainServerTransmissionSetActivatedMainServerForceIn- input object of type MisaRiaMainServerTransmissionSetActivatedMainServerForceIn
     * @return MisaRiaMainServerTransmissionSetActivatedMainServerForceOut - output object of type MisaRiaMainServerTransmissionSetActivatedMainServerForceOut
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     * @see MisaRiaMainServerTransmissionSetActivatedMainServerForceIn
     * @see MisaRiaMainServerTransmissionSetActivatedMainServerForceOut
     */
    public MisaRiaMainServerTransmissionSetActivatedMainServerForceOut setActivatedMainServerForce(MainServerRunnable mainServerRunnable, MisaRiaMainServerTransmissionSetActivatedMainServerForceIn misaRiaMainServerTransmissionSetActivatedMainServerForceIn)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Set Main Server state to deactivated. If Main Server is in deactivated state, it should be ignored as peer of other Main Server.
     * If you have one peer, which state is marked as deactivated, then changes from parent peer will not be synchronized with this target.
     *
     * @param mainServerRunnable                                                         - instance of Main Server which state should be set to deactivated
     * @param misaRiaMainServerTransmissionSetDeactivatedMainServerForceIn- input object of type MisaRiaMainServerTransmissionSetDeactivatedMainServerForceIn
     * @return MisaRiaMainServerTransmissionSetDeactivatedMainServerForceOut - output object of type MisaRiaMainServerTransmissionSetDeactivatedMainServerForceOut
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     * @see MisaRiaMainServerTransmissionSetDeactivatedMainServerForceIn
     * @see MisaRiaMainServerTransmissionSetDeactivatedMainServerForceOut
     */
    public MisaRiaMainServerTransmissionSetDeactivatedMainServerForceOut setDeactivatedMainServerForce(MainServerRunnable mainServerRunnable, MisaRiaMainServerTransmissionSetDeactivatedMainServerForceIn misaRiaMainServerTransmissionSetDeactivatedMainServerForceIn)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Starts producing new OS Processes for distributed Microservice instances. If target microservice which is activated should be in turned on state
     * but it will be not turned on (didn't start) for some reason, then one new will be created.
     *
     * @param mainServerRunnable                                                     - instance of Main Server, on which all Activated Microservices should be turned on
     * @param misaRiaMainServerTransmissionStartActivatedMicroserviceIn- input object of type MisaRiaMainServerTransmissionStartActivatedMicroserviceIn
     * @return MisaRiaMainServerTransmissionStartActivatedMicroserviceOut - output object of type MisaRiaMainServerTransmissionStartActivatedMicroserviceOut
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     * @see MisaRiaMainServerTransmissionStartActivatedMicroserviceIn
     * @see MisaRiaMainServerTransmissionStartActivatedMicroserviceOut
     */
    public MisaRiaMainServerTransmissionStartActivatedMicroserviceOut startActivatedMicroservice(MainServerRunnable mainServerRunnable, MisaRiaMainServerTransmissionStartActivatedMicroserviceIn misaRiaMainServerTransmissionStartActivatedMicroserviceIn)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Gets information about other Main Servers and their states as peers of target Server.
     *
     * @param mainServerRunnable                                                          - instance of Main Server, on which information should be obtained
     * @param misaRiaMainServerTransmissionGetOtherMainServersAsPeersStateDetailsIn- input object of type MisaRiaMainServerTransmissionGetOtherMainServersAsPeersStateDetailsIn
     * @return MisaRiaMainServerTransmissionGetOtherMainServersAsPeersStateDetailsOut - output object of type MisaRiaMainServerTransmissionGetOtherMainServersAsPeersStateDetailsOut
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     * @see MisaRiaMainServerTransmissionGetOtherMainServersAsPeersStateDetailsIn
     * @see MisaRiaMainServerTransmissionGetOtherMainServersAsPeersStateDetailsOut
     */
    public MisaRiaMainServerTransmissionGetOtherMainServersAsPeersStateDetailsOut getOtherMainServersAsPeersStateDetails(MainServerRunnable mainServerRunnable, MisaRiaMainServerTransmissionGetOtherMainServersAsPeersStateDetailsIn misaRiaMainServerTransmissionGetOtherMainServersAsPeersStateDetailsIn)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Returns an information, whether this Main Server is deactivated. Keep in mind, that Main Server which is marked as deactivated (not activated) is blacklisted for every other Main Server.
     * If no information about this Server has been obtained from Dynamic Repository it also should be marked as deactivated.
     *
     * @param mainServerRunnable                                                     - instance of Main Server, which information should be returned
     * @param misaRiaMainServerTransmissionIsMainServerDeactivatedForceIn- input object of type MisaRiaMainServerTransmissionIsMainServerDeactivatedForceIn
     * @return MisaRiaMainServerTransmissionIsMainServerDeactivatedForceOut - output object of type MisaRiaMainServerTransmissionIsMainServerDeactivatedForceOut
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     * @see MisaRiaMainServerTransmissionIsMainServerDeactivatedForceIn
     * @see MisaRiaMainServerTransmissionIsMainServerDeactivatedForceOut
     */
    public MisaRiaMainServerTransmissionIsMainServerDeactivatedForceOut isMainServerDeactivatedForce(MainServerRunnable mainServerRunnable, MisaRiaMainServerTransmissionIsMainServerDeactivatedForceIn misaRiaMainServerTransmissionIsMainServerDeactivatedForceIn)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Returns information, if the request object of Microservice is ready to process request from other service or client device.
     *
     * @param mainServerRunnable                                                  - instance of Main Server, on with Mircroservice is running
     * @param misaRiaMainServerTransmissionIsAvailableMicroserviceIn- input object of type MisaRiaMainServerTransmissionIsAvailableMicroserviceIn
     * @return MisaRiaMainServerTransmissionIsAvailableMicroserviceOut - output object of type MisaRiaMainServerTransmissionIsAvailableMicroserviceOut
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     * @see MisaRiaMainServerTransmissionIsAvailableMicroserviceIn
     * @see MisaRiaMainServerTransmissionIsAvailableMicroserviceOut
     */
    public MisaRiaMainServerTransmissionIsAvailableMicroserviceOut isAvailableMicroservice(MainServerRunnable mainServerRunnable, MisaRiaMainServerTransmissionIsAvailableMicroserviceIn misaRiaMainServerTransmissionIsAvailableMicroserviceIn)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Make sure, that you do not add command which is different than is used in base JSON Output object.
     *
     * @param mainServerRunnable - instance of Main Server, on which these specified commands in parameter should be executed
     * @param commandGroups      - array of command groups according to double way of parameter conversion, that will be used for every command.
     * @throws ServerTransmissionCommandForwarderNotConnectedException - when cannot connect
     * @throws ServerTransmissionCommandForwarderException             - when operation ends with error
     * @throws ServerTransmissionCommandForwarderReadTimeoutException  - when read timeout occurs
     */
    public void executeCommandsByOneSocket(MainServerRunnable mainServerRunnable, CommandGroup[] commandGroups)
            throws ServerTransmissionCommandForwarderNotConnectedException, ServerTransmissionCommandForwarderException,
            ServerTransmissionCommandForwarderReadTimeoutException;

    /**
     * Clears cache of invoked operations. Should be call as more requests for the same operation are asking within short period of time.
     */
    public void clearCache();

    /**
     * Clear cache of invoked operations for any Main Server instance on this operation.
     *
     * @param misaRiaMainServerTransmissionCommandInterpreterOperationType - clears cache for this operation on any Main Server
     * @see MisaRiaMainServerTransmissionCommandInterpreterOperationType
     */
    public void clearCache(MisaRiaMainServerTransmissionCommandInterpreterOperationType misaRiaMainServerTransmissionCommandInterpreterOperationType);

    /**
     * Clear cache of invoked operations for any one Main Server instance on this operation.
     *
     * @param misaRiaMainServerTransmissionCommandInterpreterOperationType - clears cache for this operation on any Main Server
     * @param mainServerRunnable                                          - clears cache only for this Main Server
     * @see MisaRiaMainServerTransmissionCommandInterpreterOperationType
     */
    public void clearCache(MisaRiaMainServerTransmissionCommandInterpreterOperationType misaRiaMainServerTransmissionCommandInterpreterOperationType, MainServerRunnable mainServerRunnable);

    /**
     * Gives a contract for Logger instance, because used Logger should be decide by user (not the same logger should be used in implementation of this interface and user injected code).
     */
    public interface Logger
    {
        /**
         * Place error message in Logger with chosen name which has been registered before.
         *
         * @param message - this message should be saved in Logger as error type
         */
        public void error(String message);

        /**
         * Place error message in Logger with chosen name which has been registered before.
         *
         * @param throwable - this throwable should be printed on stack and saved to the catalog, where logger has been registered, which
         *                  is invoked after this method.
         */
        public void error(Throwable throwable);

        /**
         * Place error message in Logger with chosen name which has been registered before.
         *
         * @param message   - this message should be saved in Logger as error type
         * @param throwable - this throwable should be printed on stack and saved to the catalog, where logger has been registered, which
         *                  is invoked after this method.
         */
        public void error(String message, Throwable throwable);

        /**
         * Place warning message in Logger with chosen name which has been registered before.
         *
         * @param message - this message should be saved in Logger as warning type
         */
        public void warn(String message);

        /**
         * Place information message in Logger with chosen name which has been registered before.
         *
         * @param message - this message should be saved in Logger as information type
         */
        public void info(String message);

        /**
         * Place debug message in Logger with chosen name which has been registered before.
         *
         * @param message - this message should be saved in Logger as debug type
         */
        public void debug(String message);
    }

    /**
     * Single command for executeCommandsByOneSocket: supplies the input object and operation type and receives the output object.
     */
    public interface CommandGroup
    {
        /**
         * Supplies the request for one command in a batch sent through executeCommandsByOneSocket.
         * The return type is only the shared base class, so the compiler does not tie the concrete
         * input class to the operation reported by getOperationType. Keeping the two consistent is
         * the implementer's job. For a restart of all Microservices, for example, the object
         * should be a MisaRiaMainServerTransmissionRestartAllMicroservicesIn and the operation
         * type should name that same command. The batch Javadoc also asks that a group add no
         * command that differs from the one used in the base JSON output object.
         */
        public MisaRiaMainServerTransmissionBaseInTO getInputObject();

        /**
         * Names the command that the input object stands for. It is the only typed link between
         * the base input, the base output and the actual operation. Whatever this returns must
         * match the concrete class returned by getInputObject and the concrete class expected in
         * processOutputObject.
         */
        public MisaRiaMainServerTransmissionCommandInterpreterOperationType getOperationType();

        /**
         * Receives the answer for this group's command as the base output class. An implementation
         * that needs command-specific fields must cast it to the Out class for the operation named
         * by getOperationType. If the operation type and the expected class do not match, that
         * cast throws ClassCastException. The throws clause of executeCommandsByOneSocket does not
         * cover that exception.
         */
        public void processOutputObject(MisaRiaMainServerTransmissionBaseOutTO outputObject);
    }
}
