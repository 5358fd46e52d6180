/*
 * Checks that the management client turns each call into the expected HTTP request. Each test
 * calls a DefaultManagementService prepared by connect from the base class. It then reads the
 * recorded request back through received or lastReceived, which check the method and path and hand
 * back a JSON node. That node's query or body fields show the parameters that went out.
 */
package galnovex.bpm.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.Test;

import com.fasterxml.jackson.databind.JsonNode;

import galnovex.bpm.rest.impl.DefaultManagementService;
import galnovex.bpm.rest.request.management.QueryJobsParam;

public class ManagementServiceTest extends StandInTestBase {

	/**
	 * JUnit 4 builds a new test instance for every test method, so each test gets its own freshly
	 * connected service.
	 */
	private final ManagementService service = connect(new DefaultManagementService());

	@Test
	public void engineAndProperties() throws Exception {
		received(service.getEngine(), "GET", "/management/engine");
		received(service.getProperties(), "GET", "/management/properties");
	}

	@Test
	public void queryJobsSendsConditionsAsQuery() throws Exception {
		QueryJobsParam jobs = new QueryJobsParam();
		jobs.setProcessInstanceId("pi 1");
		jobs.setWithException(true);
		// Date(0) is the epoch, which is 1970 in UTC and 1969 in zones behind UTC; both years
		// begin with "19", which is all the check below relies on.
		jobs.setDueBefore(new Date(0));
		jobs.setMaxResults(5);
		jobs.setSort("dueDate");
		// Only set conditions appear in the query: timersOnly was never set and must be absent
		// rather than false, and maxResults 5 goes out under the name size.
		JsonNode query = received(service.getJobs(jobs), "GET", "/management/jobs").path("query");
		assertEquals("pi 1", query.path("processInstanceId").asText());
		assertEquals("true", query.path("withException").asText());
		assertTrue(query.path("dueBefore").asText().startsWith("19"));
		assertTrue(query.path("timersOnly").isMissingNode());
		assertEquals("5", query.path("size").asText());
		assertEquals("dueDate", query.path("sort").asText());
	}

	@Test
	public void jobGetExecuteDeleteAndStackTrace() throws Exception {
		received(service.getJob("j1"), "GET", "/management/jobs/j1");
		// doJob and deleteJob return only a boolean, so the request they sent is fetched
		// afterwards with lastReceived; the execute call must carry action "execute" in its body.
		assertTrue(service.doJob("j1"));
		assertEquals("execute", lastReceived("POST", "/management/jobs/j1").path("body").path("action").asText());
		assertTrue(service.deleteJob("j1"));
		lastReceived("DELETE", "/management/jobs/j1");
		received(service.getJobException("j1"), "GET", "/management/jobs/j1/exception-stacktrace");
	}

	@Test
	public void jobIdIsChecked() {
		// A blank id is refused, and the failure text must name jobId.
		assertRejected(new Runnable() { public void run() { service.getJob(" "); } }, "jobId");
	}
}
