/*
 * Exercises DefaultHistoryService against the test base, one test per area of historic data. Most
 * calls hand their result to received along with the HTTP method and path the request must have
 * used, and the returned node's body or query is then read to check how query fields were mapped.
 * Calls that return a boolean are followed by lastReceived, which checks the latest request
 * instead. assertRejected runs a call that must fail and names a word its rejection has to
 * mention. The builders return new objects on each call, so no test can change another's input.
 */
package galnovex.bpm.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import org.junit.Test;

import com.fasterxml.jackson.databind.JsonNode;

import galnovex.bpm.rest.impl.DefaultHistoryService;
import galnovex.bpm.rest.request.QueryVariable;
import galnovex.bpm.rest.request.historic.BpmHistoricProcessInstanceParam;
import galnovex.bpm.rest.request.historic.ExtendHistoricVariableQueryParam;
import galnovex.bpm.rest.request.historic.HistoricActivityQueryParam;
import galnovex.bpm.rest.request.historic.HistoricDetailQueryParam;
import galnovex.bpm.rest.request.historic.HistoricProcessInstancesQueryParam;
import galnovex.bpm.rest.request.historic.HistoricTaskQueryParam;
import galnovex.bpm.rest.request.historic.HistoricVariableQueryParam;

public class HistoryServiceTest extends StandInTestBase {

	/**
	 * Shared prefix for the process-instance query routes; the count variants append /count and
	 * /countinstances to it.
	 */
	private static final String PROCESS_QUERY = "/historic/process/instance/query/bpm";
	private static final String TASK_QUERY = "/historic/task/instance/query/bpm";

	/**
	 * JUnit 4 creates a new test-class instance for every test method, so each test works on its
	 * own connected service.
	 */
	private final HistoryService service = connect(new DefaultHistoryService());

	/**
	 * Builds a new variable filter on each call, so tests that mutate the result cannot affect one
	 * another.
	 */
	private static QueryVariable amount() {
		QueryVariable amount = new QueryVariable();
		amount.setName("amount");
		amount.setOperation("greaterThan");
		amount.setValue(100);
		return amount;
	}

	/**
	 * Shared task query used by several routes; maxResults 20 is checked later to arrive in the
	 * body as size.
	 */
	private static HistoricTaskQueryParam taskQuery() {
		HistoricTaskQueryParam query = new HistoricTaskQueryParam();
		query.setTaskAssignee("u1");
		query.setFinished(true);
		query.setTaskCompletedAfter(new Date(0));
		query.setTaskVariables(Collections.singletonList(amount()));
		query.setMaxResults(20);
		return query;
	}

	@Test
	public void queryAndCountHistoricProcessInstances() throws Exception {
		HistoricProcessInstancesQueryParam query = new HistoricProcessInstancesQueryParam();
		query.setBusinessKey("bk1");
		query.setFinished(false);
		query.setStartedAfter(new Date(0));
		query.setOrActive(true);
		query.setVariables(Collections.singletonList(amount()));
		// The request body is kept so the checks below can look at individual fields of the posted
		// query.
		JsonNode body = received(service.getHistoricProcessInstances(query), "POST", PROCESS_QUERY).path("body");
		assertEquals("bk1", body.path("businessKey").asText());
		assertTrue(body.path("orActive").asBoolean());
		// new Date(0) is the epoch, which falls on either 1969 or 1970 depending on the time zone,
		// so any year-first serialisation starts with "19".
		assertTrue(body.path("startedAfter").asText().startsWith("19"));
		assertEquals("greaterThan", body.path("variables").get(0).path("operation").asText());

		query.setOfficialTypes(Arrays.asList("expense"));
		// Reuses the same query object with officialTypes added; it posts to the same path as the
		// plain query, so the check looks at the new field in the body.
		assertEquals("expense", received(service.getHistoricProcessInstancesByOfficialTypes(query), "POST", PROCESS_QUERY).path("body").path("officialTypes").get(0).asText());
		// Posts a task-style query to a process route, and the task assignee must still appear in
		// the body.
		assertEquals("u1", received(service.queryHistoricProcessInstancesByTasksQueryParam(taskQuery()), "POST", "/process/query/bpm").path("body").path("taskAssignee").asText());
		received(service.getHistoricProcessInstancesCount(query), "POST", PROCESS_QUERY + "/count");
		received(service.queryHistoricProcessInstanceCount(query), "POST", PROCESS_QUERY + "/countinstances");
	}

	@Test
	public void getUpdateAndDeleteHistoricProcessInstances() throws Exception {
		// The overload taking only an id is a GET on the standard history path, while the overload
		// that also takes a parameter object POSTs to the bpm path.
		received(service.getHistoricProcessInstance("pi1"), "GET", "/history/historic-process-instances/pi1");
		BpmHistoricProcessInstanceParam param = new BpmHistoricProcessInstanceParam();
		param.setReturnTasks(true);
		assertTrue(received(service.getHistoricProcessInstance("pi1", param), "POST", "/historic/process/instance/bpm/pi1").path("body").path("returnTasks").asBoolean());
		// All four updates post to the same instance path and differ only in which body field
		// carries the value: name, extend, deleteReason or canWithDraw.
		assertEquals("New name", received(service.updateHistoricProcessInstanceName("pi1", "New name"), "POST", "/process/instance/bpm/pi1").path("body").path("name").asText());
		assertEquals("{}", received(service.updateHistoricProcessInstanceExtend("pi1", "{}"), "POST", "/process/instance/bpm/pi1").path("body").path("extend").asText());
		assertEquals("why", received(service.updateHistoricProcessInstanceDeleteReason("pi1", "why"), "POST", "/process/instance/bpm/pi1").path("body").path("deleteReason").asText());
		assertTrue(received(service.setHistoricProcessInstanceWithDraw("pi1", true), "POST", "/process/instance/bpm/pi1").path("body").path("canWithDraw").asBoolean());

		assertTrue(service.deleteHistoricProcessInstance("pi1"));
		lastReceived("DELETE", "/history/historic-process-instances/pi1");
		// With no flag the delete-with-all path ends in true, matching the explicit two-argument
		// call with true; false gives the /false path.
		service.deleteHistoricProcessInstanceWithAll("pi1");
		lastReceived("DELETE", "/process/instance/withall/pi1/true");
		service.deleteHistoricProcessInstanceWithAll("pi1", false);
		lastReceived("DELETE", "/process/instance/withall/pi1/false");
		assertTrue(service.deleteHistoricProcessInstanceNotice("pi1"));
		lastReceived("DELETE", "/process/instance/notice/pi1");
		// A blank id must be rejected, and the rejection must mention processInstanceId.
		assertRejected(new Runnable() { public void run() { service.deleteHistoricProcessInstanceNotice(" "); } }, "processInstanceId");
	}

	@Test
	public void identityLinksVariableDataAndFormState() throws Exception {
		received(service.getHistoricProcessInstancesIdentityLinks("pi1"), "GET", "/history/historic-process-instances/pi1/identitylinks");
		// These calls return raw bytes, so they are decoded as UTF-8 before received checks the
		// request they came from.
		received(new String(service.getHistoricProcessInstancesVariableData("pi1", "scan"), StandardCharsets.UTF_8), "GET", "/history/historic-process-instances/pi1/variables/scan/data");
		received(new String(service.getHistoricTaskInstancesVariableData("t1", "scan"), StandardCharsets.UTF_8), "GET", "/history/historic-task-instances/t1/variables/scan/data");
		received(new String(service.getHistoricVariableInstancesData("v1"), StandardCharsets.UTF_8), "GET", "/history/historic-variable-instances/v1/data");
		received(new String(service.getHistoricDetailData("d1"), StandardCharsets.UTF_8), "GET", "/history/historic-detail/d1/data");
		// The order of the form ids is kept in the posted list: the second entry is f2.
		assertEquals("f2", received(service.getProcStateByFormIds(Arrays.asList("f1", "f2")), "POST", "/historic/process/state/bpm").path("body").path("formIds").get(1).asText());
		received(service.getHisProcCountByFormIds(Arrays.asList("f1")), "POST", "/task/count/bpm/proc");
		// An empty formIds list must be rejected instead of being posted.
		assertRejected(new Runnable() { public void run() { service.getProcStateByFormIds(Collections.<String>emptyList()); } }, "formIds");
	}

	@Test
	public void historicTasks() throws Exception {
		// maxResults is sent as size, and the list of task variables keeps its entries in order.
		JsonNode body = received(service.getHistoricTaskInstances(taskQuery()), "POST", TASK_QUERY).path("body");
		assertEquals("u1", body.path("taskAssignee").asText());
		assertTrue(body.path("finished").asBoolean());
		assertEquals(20, body.path("size").asInt());
		assertEquals("amount", body.path("taskVariables").get(0).path("name").asText());
		received(service.getHistoricTasksCount(taskQuery()), "POST", TASK_QUERY + "/count");
		received(service.queryBatchHistoricTaskInstances(taskQuery()), "POST", TASK_QUERY + "/batch");
		received(service.getHistoricTaskInstancesAssignName(taskQuery()), "POST", "/historic/task/instance/assignname/query");
		received(service.queryHistoricTaskCategoryCount(taskQuery()), "POST", "/historic/task/category/count/bpm");
		// dealTaskTimes posts the whole task query to the /time route, so the assignee is checked
		// there as well.
		assertEquals("u1", received(service.dealTaskTimes(taskQuery()), "POST", TASK_QUERY + "/time").path("body").path("taskAssignee").asText());
		received(service.getSingleHistoricTaskInstance("t1"), "GET", "/history/historic-task-instances/t1");
		received(service.getAddSignHistoricTasks("t1"), "GET", "/addsign/task/t1");
		received(service.getHistoricTaskInstancesIdentityLink("t1"), "GET", "/history/historic-task-instances/t1/identitylinks");
		// Delete calls report success as a boolean, so the request is checked afterwards with
		// lastReceived.
		assertTrue(service.deleteHistoricTaskInstance("t1"));
		lastReceived("DELETE", "/history/historic-task-instances/t1");
	}

	@Test
	public void activitiesDetailsAndVariables() throws Exception {
		HistoricActivityQueryParam activities = new HistoricActivityQueryParam();
		activities.setActivityType("userTask");
		assertEquals("userTask", received(service.getHistoricActivityInstances(activities), "POST", "/query/historic-activity-instances").path("body").path("activityType").asText());
		received(service.getHistoricActivityInstancesWithProperties(activities), "POST", "/historic/activity/instance/ext/query");

		HistoricDetailQueryParam details = new HistoricDetailQueryParam();
		details.setSelectOnlyVariableUpadates(true);
		// The body field keeps the parameter's own spelling, selectOnlyVariableUpadates.
		assertTrue(received(service.getHistoricDetail(details), "POST", "/query/historic-detail").path("body").path("selectOnlyVariableUpadates").asBoolean());

		HistoricVariableQueryParam variables = new HistoricVariableQueryParam();
		variables.setProcessInstanceIdIn(Arrays.asList("pi1", "pi2"));
		variables.setVariables(Collections.singletonList(amount()));
		JsonNode body = received(service.getHistoricVariableInstances(variables), "POST", "/historic/variable/instance/query/bpm").path("body");
		assertEquals("pi2", body.path("processInstanceIdIn").get(1).asText());

		ExtendHistoricVariableQueryParam extend = new ExtendHistoricVariableQueryParam();
		extend.setVariableNameLike("amo%");
		extend.setTaskId(" ");
		body = received(service.queryExtendHistoricVariable(extend), "POST", "/historic/extendhistoricvariable").path("body");
		assertEquals("amo%", body.path("variableNameLike").asText());
		// A blank taskId is left out of the body entirely instead of being sent as a blank string.
		assertTrue(body.path("taskId").isMissingNode());

		body = received(service.insertHistoricVariableInstance("pi1", "amount", "5"), "POST", "/history/variable/bpm/pi1").path("body");
		assertEquals("amount", body.path("variableName").asText());
		assertEquals("5", body.path("variableValue").asText());
	}

	@Test
	public void processInstanceComments() throws Exception {
		String comments = "/history/historic-process-instances/pi1/comments";
		// The two-argument addComment posts to the same comments path as
		// createHistoricProcessInstancesComment, with the text as message.
		assertEquals("ok", received(service.addComment("pi1", "ok"), "POST", comments).path("body").path("message").asText());
		// In the three-argument form the path puts the process instance id before the task id,
		// although the arguments come the other way round.
		received(service.addComment("t1", "pi1", "ok"), "POST", "/historic/process/task/comment/collection/pi1/t1");
		assertEquals("hello", received(service.createHistoricProcessInstancesComment("pi1", "hello"), "POST", comments).path("body").path("message").asText());
		// An empty message must be rejected, and the rejection must name [message].
		assertRejected(new Runnable() { public void run() { service.createHistoricProcessInstancesComment("pi1", ""); } }, "[message]");
		received(service.getHistoricProcessInstancesComments("pi1"), "GET", comments);
		// The comment type is sent as a query parameter, not in a body.
		assertEquals("agree", received(service.getHistoricProcessInstancesComments("pi1", "agree"), "GET", "/historic/process/instance/comment/collection/bpm/pi1").path("query").path("type").asText());
		received(service.getHistoricProcessInstancesComment("pi1", "c1"), "GET", comments + "/c1");
		assertTrue(service.deleteHistoricProcessInstancesComment("pi1", "c1"));
		lastReceived("DELETE", comments + "/c1");
	}
}
