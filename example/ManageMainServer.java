/*
 * Runs a console walkthrough against one Main Server: it builds the server from the host and port
 * arguments, wires a forwarder with a console logger into a command runner, then echoes the
 * server, uploads the zip from the third argument as "orders", starts it, prints each microservice
 * and finally the server's name and zone. Each call runs in turn and any exception ends main.
 */
import com.misaria.entrypoint.command.forwarder.transmission.main.MisaRiaMainServerTransmissionEntryPointCommandForwarder;
import com.misaria.tools.server.command.executor.forwarder.impl.ServerTransmissionCommandForwarderImpl;
import com.misaria.tools.server.command.executor.forwarder.interfaces.ServerTransmissionCommandForwarder;
import com.misaria.tools.server.command.executor.runnable.impl.SimpleMainServerRunnableImpl;
import com.misaria.tools.server.command.executor.runnable.interfaces.MainServerRunnable;
import com.misaria.tools.server.command.executor.runner.impl.ServerCommandRunnerImpl;
import com.misaria.tools.server.command.executor.runner.interfaces.ServerCommandRunner;
import com.misaria.tools.server.command.executor.runner.pojo.MicroserviceRuntimeDetails;

import java.io.File;
import java.util.Collections;
import java.util.Map;

/**
 * Example: java -cp target/classes example/ManageMainServer.java host port microservice.zip
 */
public class ManageMainServer {

	public static void main(String[] args) throws Exception {
		// The first two arguments are required and the port must parse as an integer; 1000 and
		// 30000 are the connection and read timeouts.
		MainServerRunnable mainServer = new SimpleMainServerRunnableImpl(args[0], Integer.valueOf(args[1]), 1000, 30000);
		// Errors and warnings go to standard error, while info and debug messages are dropped.
		ServerTransmissionCommandForwarder.Logger logger = new ServerTransmissionCommandForwarder.Logger() {
			public void error(String message) { System.err.println(message); }
			public void error(Throwable throwable) { throwable.printStackTrace(); }
			public void error(String message, Throwable throwable) { System.err.println(message); throwable.printStackTrace(); }
			public void warn(String message) { System.err.println(message); }
			public void info(String message) { }
			public void debug(String message) { }
		};
		// Forwarded output is printed to standard out.
		ServerTransmissionCommandForwarder forwarder = new ServerTransmissionCommandForwarderImpl(logger, System.out::println, "example",
				new MisaRiaMainServerTransmissionEntryPointCommandForwarder());
		ServerCommandRunner runner = new ServerCommandRunnerImpl(forwarder);

		runner.echoServer(mainServer);
		runner.uploadMicroservice(mainServer, "orders", new File(args[2]));
		runner.startMicroservices(mainServer, Collections.singletonList("orders"));
		// The forwarder cache is cleared after starting and before the details are read.
		forwarder.clearCache();
		for (Map.Entry<String, MicroserviceRuntimeDetails> microservice : runner.getMicroservicesRuntimeDetails(mainServer).entrySet()) {
			// Prints one line per entry, for example "orders: RUNNING, BACKEND".
			System.out.println(microservice.getKey() + ": " + microservice.getValue().getStatus() + ", " + microservice.getValue().getType());
		}
		System.out.println("Main Server " + runner.getMainServerName(mainServer) + " in zone " + runner.getMainServerZone(mainServer));
	}
}
