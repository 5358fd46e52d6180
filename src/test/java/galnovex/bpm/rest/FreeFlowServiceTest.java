/*
 * Checks the JSON bodies that DefaultFreeFlowService posts for adding activities, adding them at
 * runtime, and binding or reading form assignees, each read back from the echoed body.
 */
package galnovex.bpm.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import com.fasterxml.jackson.databind.JsonNode;

import galnovex.bpm.rest.impl.DefaultFreeFlowService;

public class FreeFlowServiceTest extends StandInTestBase {

	private final FreeFlowService service = connect(new DefaultFreeFlowService());

	@Test
	public void addActivityAndMultiActivity() throws Exception {
		JsonNode body = received(service.addActivity("p1", Arrays.asList("u1", "u2"), true), "POST", "/freeflow/addactivity").path("body");
		assertEquals("p1", body.path("processId").asText());
		assertEquals("u2", body.path("userIdList").get(1).asText());
		// The boolean argument is sent as counterSign.
		assertTrue(body.path("counterSign").asBoolean());

		body = received(service.addMultiActivity("p1", Arrays.asList("u3")), "POST", "/freeflow/addmultiactivity").path("body");
		assertEquals("u3", body.path("userIdList").get(0).asText());
	}

	@Test
	public void runtimeAddActivityInEveryForm() throws Exception {
		String path = "/freeflow/runtimeaddactivity";
		JsonNode body = received(service.runtimeAddActivity("t1", Arrays.asList("u1"), false), "POST", path).path("body");
		assertEquals("t1", body.path("taskId").asText());
		// The three-argument form leaves sequential out of the body altogether.
		assertTrue(body.path("sequential").isMissingNode());

		body = received(service.runtimeAddActivity("t1", Arrays.asList("u1"), false, true), "POST", path).path("body");
		// The fourth argument supplies sequential.
		assertTrue(body.path("sequential").asBoolean());

		body = received(service.runtimeAddActivityWithType("t1", Arrays.asList("u1"), true, "circulate"), "POST", path).path("body");
		// The type string is passed through unchanged as type.
		assertEquals("circulate", body.path("type").asText());

		assertRejected(new Runnable() {
			public void run() {
				// An empty user list is refused with a message naming userIdList.
				service.runtimeAddActivity("t1", Collections.<String>emptyList(), false);
			}
		}, "userIdList");
	}

	@Test
	public void bindAndGetFormAssignees() throws Exception {
		JsonNode body = received(service.bindFormAssignees("tenant", "u1", "f1", "u2,u3"), "POST", "/freeflow/bindformassignees").path("body");
		assertEquals("f1", body.path("formId").asText());
		// Assignees stay a single comma-separated string and are not split into a list.
		assertEquals("u2,u3", body.path("assignees").asText());

		// Reading assignees also uses POST, with the user id in the body.
		body = received(service.getFormAssignees("tenant", "u1", "f1"), "POST", "/freeflow/getformassignees").path("body");
		assertEquals("u1", body.path("userId").asText());
	}
}
