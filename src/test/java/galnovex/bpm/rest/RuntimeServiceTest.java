/*
 * Checks that the runtime client builds the right requests for starting, querying, acting on and
 * deleting process instances, and for variables, identity links, jumps, rejects, signals and start
 * conditions. Each test calls a DefaultRunTimeService connected by the base class and reads the
 * recorded request back through received, lastReceived or json. Several overloads share one path
 * and are told apart only by body fields, such as action, activityId or flags, so the tests check
 * those fields. Date values are compared with text formatted by BaseUtils.ISO_DATE_FORMAT. One
 * test starts its own local HTTP server that answers 404, to check the error message.
 */
package galnovex.bpm.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import galnovex.bpm.rest.impl.DefaultRunTimeService;
import galnovex.bpm.rest.param.BaseParam;
import galnovex.bpm.rest.request.AssignCheckParam;
import galnovex.bpm.rest.request.AssignInfo;
import galnovex.bpm.rest.request.BinaryVariable;
import galnovex.bpm.rest.request.JumpTypeEnum;
import galnovex.bpm.rest.request.Participant;
import galnovex.bpm.rest.request.ProcessInstanceActionEnum;
import galnovex.bpm.rest.request.QueryVariable;
import galnovex.bpm.rest.request.RestVariable;
import galnovex.bpm.rest.request.runtime.ProcessInstanceActionParam;
import galnovex.bpm.rest.request.runtime.ProcessInstanceParam;
import galnovex.bpm.rest.request.runtime.ProcessInstanceStartParam;
import galnovex.bpm.rest.request.runtime.ReceiveSignalsParam;
import galnovex.bpm.rest.request.runtime.StartProcessConditionsParam;
import galnovex.bpm.rest.request.runtime.StartProcessConditionsQueryParam;
import galnovex.bpm.rest.utils.BaseUtils;

public class RuntimeServiceTest extends StandInTestBase {

	/**
	 * Nearly every start overload posts to this create path, so the tests tell them apart by the
	 * body fields they set.
	 */
	private static final String CREATE = "/process/instance/create";
	/**
	 * Actions, jumps, rejects and reason-based deletes on instance pi1 are all PUTs to this one
	 * path, with the operation named in the body's action field.
	 */
	private static final String ACTION = "/process/instance/bpm/pi1";

	private final RuntimeService service = connect(new DefaultRunTimeService());

	/**
	 * Each call returns a new single-item list, so no test sees another test's changes to the
	 * amount variable.
	 */
	private static List<RestVariable> variables() {
		RestVariable amount = new RestVariable();
		amount.setName("amount");
		amount.setType("integer");
		amount.setValue(100);
		return Collections.singletonList(amount);
	}

	private static AssignInfo assignInfo() {
		AssignInfo assignInfo = new AssignInfo();
		assignInfo.setTaskId("t1");
		return assignInfo;
	}

	private static Participant participant() {
		Participant participant = new Participant();
		participant.setId("u2");
		participant.setType("user");
		return participant;
	}

	@Test
	public void startByDefinitionIdKeyAndTenant() throws Exception {
		// Only the one-argument startProcess uses the runtime collection path; the other start
		// forms use CREATE.
		assertEquals("k1", received(service.startProcess("k1"), "POST", "/runtime/process-instances").path("body").path("processDefinitionKey").asText());
		assertEquals("pd1", received(service.startProcessInstanceById("pd1"), "POST", CREATE).path("body").path("processDefinitionId").asText());
		assertEquals("bk1", received(service.startProcessInstanceById("pd1", "bk1"), "POST", CREATE).path("body").path("businessKey").asText());
		JsonNode body = received(service.startProcessInstanceByKey("k1", "bk1", variables()), "POST", CREATE).path("body");
		assertEquals("k1", body.path("processDefinitionKey").asText());
		// The integer variable value 100 goes out as a JSON number.
		assertEquals(100, body.path("variables").get(0).path("value").asInt());
		body = received(service.startProcessInstanceByKeyAndTenantId("k1", "bk1", variables(), "t1"), "POST", CREATE).path("body");
		assertEquals("t1", body.path("tenantId").asText());
		assertEquals("bk1", body.path("businessKey").asText());
		received(service.startProcessInstanceByKeyAndTenantId("k1", "t1"), "POST", CREATE);
		received(service.startProcessInstanceByKeyAndTenantId("k1", variables(), "t1"), "POST", CREATE);
		received(service.startProcessInstanceById("pd1", variables()), "POST", CREATE);
		received(service.startProcessInstanceByKey("k1", variables()), "POST", CREATE);
		// An empty variable list is refused with a message naming variables, and a blank tenant id
		// with one naming tenantId.
		assertRejected(new Runnable() { public void run() { service.startProcessInstanceByKey("k1", Collections.<RestVariable>emptyList()); } }, "variables");
		assertRejected(new Runnable() { public void run() { service.startProcessInstanceByKeyAndTenantId("k1", " "); } }, "tenantId");
	}

	@Test
	public void startWithAssignInfoAndGoingToTheNextActivity() throws Exception {
		// The AssignInfo object is nested in the body, so its taskId appears under assignInfo.
		assertEquals("t1", received(service.startProcess("k1", assignInfo()), "POST", CREATE).path("body").path("assignInfo").path("taskId").asText());
		received(service.startProcessInstanceByKey("k1", "bk1", assignInfo()), "POST", CREATE);
		received(service.startProcessInstanceByKey("k1", variables(), assignInfo()), "POST", CREATE);
		received(service.startProcessInstanceByKeyAndTenantId("k1", "bk1", variables(), "t1", assignInfo()), "POST", CREATE);
		received(service.startProcessInstanceById("pd1", assignInfo()), "POST", CREATE);
		received(service.startProcessInstanceById("pd1", "bk1", variables(), assignInfo()), "POST", CREATE);

		// The go-next forms set isNext true and send the given user as assignee.
		JsonNode body = received(service.startProcessInstanceByKeyAndGoNext("k1", variables(), "u1"), "POST", CREATE).path("body");
		assertTrue(body.path("isNext").asBoolean());
		assertEquals("u1", body.path("assignee").asText());
		assertEquals("pd1", received(service.startProcessInstanceByIdAndGoNext("pd1", variables(), "u1"), "POST", CREATE).path("body").path("processDefinitionId").asText());
		body = received(service.startProcessInstanceByKeyAndGoNext("k1", "bk1", variables(), "u1", new ProcessInstanceStartParam()), "POST", CREATE).path("body");
		assertEquals("bk1", body.path("businessKey").asText());
	}

	@Test
	public void startFromParamInABatchAndByConditions() throws Exception {
		ProcessInstanceStartParam start = new ProcessInstanceStartParam();
		start.setProcessDefinitionKey("k1");
		received(service.startProcess(start), "POST", CREATE);
		// The batch start wraps the list under reuqestBody, keeping each start's
		// processDefinitionKey.
		JsonNode batch = received(service.startProcessBatch(Arrays.asList(start)), "POST", "/process/instance/create/batch").path("body");
		assertEquals("k1", batch.path("reuqestBody").get(0).path("processDefinitionKey").asText());

		// Going to the reject activity sets gotoRejectActivity and carries the earlier instance id
		// as oldProcessInstanceId.
		JsonNode body = received(service.startProcessInstanceByKeyAndGoRejectActivity(start, "old1", "u1"), "POST", CREATE).path("body");
		assertTrue(body.path("gotoRejectActivity").asBoolean());
		assertEquals("old1", body.path("oldProcessInstanceId").asText());
		received(service.StartProcessByConditions("c1"), "GET", "/process/start/condition/do/c1");
	}

	@Test
	public void readProcessInstances() throws Exception {
		// A single-instance lookup is a POST to the query path with the id in the body, not a GET
		// by id.
		assertEquals("pi1", received(service.getProcessInstance("pi1"), "POST", "/process/instance/query/bpm").path("body").path("processInstanceId").asText());
		received(service.getProcessInstanceWithSubProcessInstances("pi1"), "GET", "/process/instance/sub/bpm/pi1/true");
		// The diagram call with one argument ends its path in "/null".
		received(new String(service.getProcessDiagram("pi1"), StandardCharsets.UTF_8), "GET", "/process/instance/alldiagram/pi1/null");
		// A null instance id selects the definition-only diagram path; a given id uses the
		// instance path with both ids.
		received(service.getProcessInstanceDiagramJson("pd1", null), "GET", "/process/diagram/json/pd1");
		received(service.getProcessInstanceDiagramJson("pd1", "pi1"), "GET", "/process/instance/diagram/json/pd1/pi1");
		received(service.getProcessInstanceDiagramWithPredictJson("pd1", "pi1", true), "GET", "/process/instance/diagram/predict/json/pd1/pi1/true");
		received(service.getHighlightsProcessInstance("pi1"), "GET", "/process/instance/highlight/pi1");
	}

	@Test
	public void queryProcessInstancesSendsEveryVariableCondition() throws Exception {
		ProcessInstanceParam query = new ProcessInstanceParam();
		query.setBusinessKey("bk1");
		QueryVariable first = new QueryVariable();
		first.setName("amount");
		first.setOperation("greaterThan");
		first.setValue(10);
		QueryVariable second = new QueryVariable();
		second.setName("dept");
		second.setValue("d1");
		query.setVariables(Arrays.asList(first, second));
		// businessKey goes out as processBusinessKey. Each query variable becomes one entry in
		// processInstanceVariables, keeping its order, operation and value type.
		JsonNode body = received(service.getProcessInstances(query), "POST", "/process/instance/query/bpm").path("body");
		assertEquals("bk1", body.path("processBusinessKey").asText());
		JsonNode conditions = body.path("processInstanceVariables");
		assertEquals(2, conditions.size());
		assertEquals("greaterThan", conditions.get(0).path("operation").asText());
		assertEquals(10, conditions.get(0).path("value").asInt());
		assertEquals("d1", conditions.get(1).path("value").asText());
	}

	@Test
	public void datesGoAsIsoText() throws Exception {
		// The expected text comes from the same format pattern the client uses, so the check does
		// not depend on the local time zone.
		Date date = new Date(1700000000000L);
		String iso = new SimpleDateFormat(BaseUtils.ISO_DATE_FORMAT).format(date);
		RestVariable due = new RestVariable();
		due.setName("due");
		due.setType("date");
		due.setValue(date);
		List<RestVariable> dates = Collections.singletonList(due);
		// The same date must go out as this ISO text whether it is updated as a variable, given at
		// start, or used as a query condition.
		assertEquals(iso, json(service.updateProcessVariables("pi1", dates)).get(0).path("value").asText());
		assertEquals(iso, received(service.startProcessInstanceByKey("k1", dates), "POST", CREATE).path("body").path("variables").get(0).path("value").asText());
		QueryVariable after = new QueryVariable();
		after.setName("due");
		after.setValue(date);
		ProcessInstanceParam query = new ProcessInstanceParam();
		query.setVariables(Collections.singletonList(after));
		JsonNode body = received(service.getProcessInstances(query), "POST", "/process/instance/query/bpm").path("body");
		assertEquals(iso, body.path("processInstanceVariables").get(0).path("value").asText());
	}

	@Test
	public void missingInstanceIsNamed() throws Exception {
		// Port 0 lets the system choose a free port. The handler answers 404 with length -1,
		// meaning no body, and closes.
		HttpServer missing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		missing.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				exchange.sendResponseHeaders(404, -1);
				exchange.close();
			}
		});
		missing.start();
		try {
			final DefaultRunTimeService runtime = new DefaultRunTimeService();
			// This service is pointed straight at the local server instead of going through
			// connect.
			runtime.setBaseParam(new BaseParam("http://127.0.0.1:" + missing.getAddress().getPort()));
			final ProcessInstanceActionParam action = new ProcessInstanceActionParam();
			action.setAction(ProcessInstanceActionEnum.suspend);
			// The failure message must begin with the status and end with the missing instance id
			// "pi-9".
			assertRejected(new Runnable() { public void run() { runtime.actionProcessInstance("pi-9", action); } }, "404 找不到流程实例id：pi-9");
		} finally {
			// The server is stopped in finally so a failed assertion does not leave it bound.
			missing.stop(0);
		}
	}

	@Test
	public void actOnAProcessInstance() throws Exception {
		ProcessInstanceActionParam action = new ProcessInstanceActionParam();
		action.setAction(ProcessInstanceActionEnum.suspend);
		// A commentHideRange of "{}" goes out as JSON null, while a non-empty one goes out
		// unchanged as a string.
		action.setCommentHideRange("{}");
		JsonNode body = received(service.actionProcessInstance("pi1", action), "PUT", ACTION).path("body");
		assertEquals("suspend", body.path("action").asText());
		assertTrue(body.path("commentHideRange").isNull());
		action.setCommentHideRange("{\"userId\":\"u1\"}");
		assertEquals("{\"userId\":\"u1\"}", received(service.actionProcessInstance("pi1", action), "PUT", ACTION).path("body").path("commentHideRange").asText());
		received(service.actionProcessInstanceUseBusinessKey("bk1", action), "PUT", "/process/instance/bpm/businesskey/bk1");
		assertEquals("activate", received(service.activateProcessInstance("pi1"), "PUT", ACTION).path("body").path("action").asText());
		assertEquals("suspend", received(service.suspendProcessInstance("pi1"), "PUT", ACTION).path("body").path("action").asText());
		// An action parameter without an action is refused with a message naming action.
		assertRejected(new Runnable() { public void run() { service.actionProcessInstance("pi1", new ProcessInstanceActionParam()); } }, "action");
	}

	@Test
	public void deleteProcessInstancesInEveryForm() throws Exception {
		// The withall delete forms put their boolean flag last in the path; the one-argument form
		// sends true.
		assertTrue(service.deleteProcessInstance("pi1"));
		lastReceived("DELETE", "/runtime/process-instances/pi1");
		service.deleteProcessInstanceWithAll("pi1");
		lastReceived("DELETE", "/process/instance/withall/pi1/true");
		service.deleteProcessInstanceWithAll("pi1", false);
		lastReceived("DELETE", "/process/instance/withall/pi1/false");
		service.deleteProcessInstanceWithAllForWithdrawSubmit("pi1", true);
		lastReceived("DELETE", "/process/instance/withallnotcallbackform/pi1/true");
		service.deleteProcessInstanceWithAllSendNotice("pi1", true);
		lastReceived("DELETE", "/process/instance/withallwithnotice/pi1/true");

		// Deleting with a reason is a PUT action, not a DELETE, with the action named
		// deletePorcessInstance and the reason and task id in the body.
		JsonNode body = received(service.deleteProcessInstanceWithDeleteReason("pi1", "wrong", "t1", "no"), "PUT", ACTION).path("body");
		assertEquals("deletePorcessInstance", body.path("action").asText());
		assertEquals("wrong", body.path("deleteReason").asText());
		assertEquals("t1", body.path("taskId").asText());
		received(service.deleteProcessInstanceWithDeleteReason("pi1", "wrong", "t1", "no", "{\"activityId\":\"a1\"}"), "PUT", ACTION);
		// The batch delete sends the id array in order, so pi2 is at index 1.
		body = received(service.deleteProcessInstancesWithDeleteReason(new String[] {"pi1", "pi2"}, "batch"), "POST", "/process/instance/bpm/batch").path("body");
		assertEquals("pi2", body.path("processInstanceIds").get(1).asText());
		assertEquals("no", received(service.deleteProcessInstanceUseBusinessKey("bk1", "wrong", "t1", "no"), "PUT", "/process/instance/bpm/businesskey/bk1").path("body").path("comments").asText());
		// The withdraw form reuses the business-key path and marks the body with withDrawForm
		// true.
		assertTrue(received(service.withDrawFormUseBusinessKey("bk1", "back", "t1", null), "PUT", "/process/instance/bpm/businesskey/bk1").path("body").path("withDrawForm").asBoolean());
	}

	@Test
	public void historicStateAndHistoryUpdate() throws Exception {
		// With no hide range given, commentHideRange is absent from the body rather than null.
		JsonNode body = received(service.suspensionHistoricProcessInstanceAndTaskState("pi1", "t1", "hold"), "POST", "/process/suspension/instance/bpm/pi1").path("body");
		assertEquals("hold", body.path("comment").asText());
		assertTrue(body.path("commentHideRange").isMissingNode());
		received(service.activationHistoricProcessInstanceAndTaskState("pi1"), "POST", "/process/activation/instance/bpm/pi1");
		// Both history updates are PUT actions on the instance. Judge-go uses its own action name,
		// which extends the plain one.
		body = received(service.updateAndActivationHistory("pi1", variables(), "kf", true), "PUT", ACTION).path("body");
		assertEquals("updateAndActivateProcessAndTask", body.path("action").asText());
		assertTrue(body.path("updateHisTask").asBoolean());
		body = received(service.submitProcessInstJudgeGo("pi1", variables(), assignInfo(), "kf"), "PUT", ACTION).path("body");
		assertEquals("updateAndActivateProcessAndTaskThenJudge", body.path("action").asText());
	}

	@Test
	public void processVariables() throws Exception {
		String collection = "/runtime/process-instances/pi1/variables";
		received(service.getProcessInstanceVariable("pi1", "amount"), "GET", collection + "/amount");
		received(service.getProcessVariables("pi1"), "GET", collection);
		received(new String((byte[]) service.getProcessInstanceVariableData("pi1", "amount"), StandardCharsets.UTF_8), "GET", collection + "/amount/data");

		// json parses the answer from createProcessVariables as the sent variable array; the
		// integer 100 reads back as "100" and the type stays "integer".
		JsonNode sent = json(service.createProcessVariables("pi1", variables()));
		assertEquals("100", sent.get(0).path("value").asText());
		assertEquals("integer", sent.get(0).path("type").asText());
		lastReceived("POST", collection);
		RestVariable empty = new RestVariable();
		empty.setName("note");
		// A variable with no value is still sent, with value null.
		assertTrue(json(service.createProcessVariables("pi1", Collections.singletonList(empty))).get(0).path("value").isNull());
		assertEquals("amount", json(service.createProcessInstanceVariable("pi1", variables().get(0))).get(0).path("name").asText());
		json(service.updateProcessVariables("pi1", variables()));
		lastReceived("PUT", collection);

		QueryVariable one = new QueryVariable();
		one.setName("amount");
		one.setValue(5);
		assertEquals(5, received(service.updateProcessVariable("pi1", "amount", one), "PUT", collection + "/amount").path("body").path("value").asInt());

		RestVariable untyped = new RestVariable();
		untyped.setName("approved");
		untyped.setValue(true);
		ProcessInstanceActionParam byKey = new ProcessInstanceActionParam();
		byKey.setVariables(Collections.singletonList(untyped));
		// An untyped variable holding true is sent with type "boolean".
		JsonNode variable = received(service.updateProcessVariablesByBusinessKey("bk1", byKey), "PUT", "/process/instance/variables/bk1").path("body").path("variables").get(0);
		assertEquals("boolean", variable.path("type").asText());
		assertTrue(variable.path("value").asBoolean());

		assertTrue(service.deleteProcessVariable("pi1", "amount"));
		lastReceived("DELETE", collection + "/amount");
		assertTrue(service.deleteAllProcessVariables("pi1"));
		lastReceived("DELETE", collection);
	}

	@Test
	public void binaryProcessVariables() throws Exception {
		BinaryVariable file = new BinaryVariable();
		file.setName("scan");
		file.setType("binary");
		file.setValue(new byte[] {1, 2, 3});
		// A binary variable is uploaded as multipart: the three bytes form the file part, and name
		// and type travel as fields.
		JsonNode body = received(service.createBinaryProcessVariable("pi1", file), "POST", "/runtime/process-instances/pi1/variables").path("body");
		assertEquals(3, body.path("files").get(0).path("size").asInt());
		assertEquals("scan", body.path("fields").path("name").asText());
		assertEquals("binary", body.path("fields").path("type").asText());
		received(service.updateBinaryProcessVariable("pi1", file), "PUT", "/runtime/process-instances/pi1/variables");
		file.setValue(null);
		final BinaryVariable empty = file;
		// Once its value is null the binary variable is refused, and the message names
		// binaryVariable.value.
		assertRejected(new Runnable() { public void run() { service.createBinaryProcessVariable("pi1", empty); } }, "binaryVariable.value");
	}

	@Test
	public void identityLinks() throws Exception {
		received(service.getIdentityLinks("pi1"), "GET", "/runtime/process-instances/pi1/identitylinks");
		// The link type goes in the body when creating and as the last path segment when reading
		// or deleting.
		JsonNode body = received(service.createIdentityLink("pi1", "u1", "participant"), "POST", "/runtime/process-instances/pi1/identitylinks").path("body");
		assertEquals("participant", body.path("type").asText());
		received(service.getIdentityLink("pi1", "u1", "participant"), "GET", "/runtime/process-instances/pi1/identitylinks/users/u1/participant");
		assertTrue(service.deleteIdentityLink("pi1", "u1", "participant"));
		lastReceived("DELETE", "/runtime/process-instances/pi1/identitylinks/users/u1/participant");
	}

	/**
	 * Checks that a jump or reject went to the shared action path and names the expected action
	 * and target activity. It returns the body for further checks.
	 */
	private static JsonNode action(Object answer, String action, String activityId) throws Exception {
		JsonNode body = received(answer, "PUT", ACTION).path("body");
		assertEquals(action, body.path("action").asText());
		assertEquals(activityId, body.path("activityId").asText());
		return body;
	}

	@Test
	public void jumpInEveryForm() throws Exception {
		List<Participant> participants = Collections.singletonList(participant());
		assertEquals("go", action(service.jumpToActivity("pi1", "a2", "go"), "jumpToActivity", "a2").path("jumpOrigin").asText());
		// Jumping to the initial activity sends the marker "##initial##" as the activity id.
		action(service.jumpToInitialActivity("pi1", "go"), "jumpToActivity", "##initial##");
		assertEquals("t1", action(service.jumpToActivity("pi1", "a2", "t1", "go", "why"), "jumpToActivity", "a2").path("taskId").asText());
		assertEquals("u2", action(service.jumpToActivity("pi1", "a2", "go", participants), "jumpToActivity", "a2").path("participants").get(0).path("id").asText());
		JsonNode body = action(service.jumpToActivityInNewProcessInstance("pi1", "pd2", "a2", "go"), "jumpToActivity", "a2");
		assertTrue(body.path("createNewProcesInstance").asBoolean());
		assertEquals("pd2", body.path("processDefinitionId").asText());
		action(service.jumpToActivityInNewProcessInstance("pi1", "pd2", "a2", "go", participants), "jumpToActivity", "a2");
		assertTrue(action(service.jumpToActivityCheckSuspension("pi1", "a2", "go"), "jumpToActivity", "a2").path("checkSuspension").asBoolean());
		// The jump type enum goes out by name, and the key feature argument as keyFeature.
		body = action(service.jumpToActivity("pi1", "a2", "go", assignInfo(), variables(), "kf", JumpTypeEnum.appointActivity), "jumpToActivity", "a2");
		assertEquals("appointActivity", body.path("jumpType").asText());
		assertEquals("kf", body.path("keyFeature").asText());
		assertEquals("why", action(service.jumpToActivity("pi1", "a2", "t1", "go", "why", assignInfo(), variables(), "kf", JumpTypeEnum.startActivity), "jumpToActivity", "a2").path("deleteReason").asText());
		// The check-suspension variant sets checkSuspension true in addition to the full set of
		// jump arguments.
		assertTrue(action(service.jumpToActivityAssignWithCheckSuspension("pi1", "a2", "go", assignInfo(), variables(), "kf", JumpTypeEnum.rejectActivity, true), "jumpToActivity", "a2").path("checkSuspension").asBoolean());
		received(service.jumpToRejectActivityCheck("k1"), "GET", "/process/instance/jumptorejectcheck/k1");
	}

	@Test
	public void rejectInEveryForm() throws Exception {
		action(service.rejectToActivity("pi1", "a1", "back"), "rejectToActivity", "a1");
		// The boolean overloads add assigned, and then useHistory when a second boolean follows
		// the task id.
		assertTrue(action(service.rejectToActivity("pi1", "a1", "back", true), "rejectToActivity", "a1").path("assigned").asBoolean());
		action(service.rejectToActivity("pi1", "a1", Collections.singletonList(participant()), "back"), "rejectToActivity", "a1");
		assertEquals("t1", action(service.rejectToActivity("pi1", "a1", "back", "t1"), "rejectToActivity", "a1").path("taskId").asText());
		action(service.rejectToActivity("pi1", "a1", "back", "t1", true), "rejectToActivity", "a1");
		assertTrue(action(service.rejectToActivity("pi1", "a1", "back", "t1", true, true), "rejectToActivity", "a1").path("useHistory").asBoolean());
		// Reject-to-initial and reject-to-previous reuse rejectToActivity with the markers
		// "##initial##" and "##previous##".
		assertEquals("why", action(service.rejectToInitialActivity("pi1", "why", "no"), "rejectToActivity", "##initial##").path("deleteReason").asText());
		action(service.rejectToInitialActivity("pi1", "why", "no", "t1"), "rejectToActivity", "##initial##");
		assertEquals("init", action(service.rejectToPreviousActivity("pi1", "why", "init", "no", "t1"), "rejectToActivity", "##previous##").path("rejectInitialReason").asText());
	}

	@Test
	public void signalsAndAssignCheck() throws Exception {
		ReceiveSignalsParam signal = new ReceiveSignalsParam();
		signal.setSignalName("paid");
		// A plain synchronous signal is accepted, and its name arrives as signalName.
		assertEquals(true, service.receiveSignals(signal));
		assertEquals("paid", lastReceived("POST", "/runtime/signals").path("body").path("signalName").asText());
		signal.setVariables(variables());
		signal.setAsync(true);
		// Asking for async delivery with variables must throw IllegalArgumentException. If the
		// call returns normally, the AssertionError fails the test.
		try {
			service.receiveSignals(signal);
			throw new AssertionError("async with variables must be refused");
		} catch (IllegalArgumentException expected) {
			// refused before sending
		}

		AssignCheckParam check = new AssignCheckParam();
		check.setTaskId("t1");
		check.setTaskVariables(variables());
		// The assign check posts the task id together with its variables.
		JsonNode body = received(service.assignCheck(check), "POST", "/process/instance/assigncheck").path("body");
		assertEquals("t1", body.path("taskId").asText());
		assertEquals("amount", body.path("taskVariables").get(0).path("name").asText());
	}

	@Test
	public void startProcessConditions() throws Exception {
		StartProcessConditionsParam condition = new StartProcessConditionsParam();
		condition.setExpression("${amount > 100}");
		condition.setModifyUserId("u1");
		// modifyUserId goes out under the body name userId.
		service.saveStartProcessConditions(condition);
		JsonNode body = lastReceived("POST", "/process/start/condition").path("body");
		assertEquals("${amount > 100}", body.path("expression").asText());
		assertEquals("u1", body.path("userId").asText());
		// A condition without an expression is refused with a message naming expression.
		assertRejected(new Runnable() { public void run() { service.saveStartProcessConditions(new StartProcessConditionsParam()); } }, "expression");

		assertTrue(service.deleteStartProcessConditions(Arrays.asList("c1", "c2")));
		// Condition ids are joined with ';' into one ids string, as with activity authorities.
		assertEquals("c1;c2", lastReceived("POST", "/process/start/condition/delete").path("body").path("ids").asText());

		StartProcessConditionsQueryParam query = new StartProcessConditionsQueryParam();
		query.setProcdefKey("k1");
		assertEquals("k1", received(service.queryStartProcessConditions(query), "POST", "/process/start/condition/query").path("body").path("procdefKey").asText());
	}
}
