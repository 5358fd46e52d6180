package galnovex.bpm.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import galnovex.bpm.rest.exception.RestIllegalArgumentException;
import galnovex.bpm.rest.param.BaseParam;
import galnovex.bpm.rest.standin.BpmStandInServer;

/**
 * Starts the stand-in BPM server on a free port; services connect to it with param().
 */
public abstract class StandInTestBase {

	protected static final String USER = "admin";
	protected static final String PASSWORD = "secret";

	/**
	 * Shared by every test in a class. It is started once before them and stopped after the last
	 * one.
	 */
	protected static BpmStandInServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		// Port 0 lets the system pick a free port. The second argument is the user:password pair
		// the server accepts, matching what param() sets.
		server = new BpmStandInServer(0, USER + ":" + PASSWORD);
		server.start();
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	protected static String serverUrl() {
		return "http://127.0.0.1:" + server.getPort();
	}

	protected static BaseParam param() {
		BaseParam param = new BaseParam(serverUrl());
		param.setUserName(USER);
		param.setPassWord(PASSWORD);
		param.setOperatorID("operator-1");
		param.setTenant("tenant-1");
		return param;
	}

	protected static <T extends BaseService> T connect(T service) {
		service.setBaseParam(param());
		return service;
	}

	/** The answer as JSON, whether the service gave a JsonNode or its text. */
	protected static JsonNode json(Object answer) throws Exception {
		// An answer that is neither a JsonNode nor a String fails with ClassCastException.
		return answer instanceof JsonNode ? (JsonNode) answer : new ObjectMapper().readTree((String) answer);
	}

	/** The last request to the path that the stand-in answered, checked for its method. */
	protected static JsonNode lastReceived(String method, String path) throws Exception {
		List<String> requests = server.getRequests();
		// Searched newest first, so when a path was hit several times the latest request wins.
		// This serves calls whose own return value is not the echoed request.
		for (int i = requests.size() - 1; i >= 0; i--) {
			if (path.equals(json(requests.get(i)).path("path").asText())) {
				return received(requests.get(i), method, path);
			}
		}
		throw new AssertionError("no request to " + path);
	}

	/** Checks the method and path that the stand-in received and returns what it said. */
	protected static JsonNode received(Object answer, String method, String path) throws Exception {
		JsonNode node = json(answer);
		assertEquals(method, node.path("method").asText());
		assertEquals(path, node.path("path").asText());
		return node;
	}

	/** Checks that the call is refused with RestIllegalArgumentException naming the argument. */
	protected static void assertRejected(Runnable call, String argument) {
		try {
			call.run();
		} catch (RestIllegalArgumentException e) {
			// The argument name must appear in the message. Any other exception propagates and
			// fails the test.
			assertTrue(e.getMessage(), e.getMessage().contains(argument));
			return;
		}
		throw new AssertionError("argument " + argument + " not checked");
	}
}
