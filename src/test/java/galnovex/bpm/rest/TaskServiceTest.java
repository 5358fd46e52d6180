/*
 * Exercises the task operations of DefaultTaskService against the shared echoing server, checking
 * the method, path and the body or query fields each call sends. Calls that return the server's
 * answer are checked with received(); calls that return a boolean or nothing are checked
 * afterwards with lastReceived(), which searches the request log newest first, so those assertions
 * rely on the call just made being the latest one to that path. Batch and action calls also send
 * compensation requests in the background, which awaitReceived() polls the log for. One test
 * starts its own HTTP server so it can choose the batch answer that decides which tasks are
 * compensated.
 */
package galnovex.bpm.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

import org.junit.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import galnovex.bpm.rest.impl.DefaultTaskService;
import galnovex.bpm.rest.param.BaseParam;
import galnovex.bpm.rest.request.AssignInfo;
import galnovex.bpm.rest.request.AssignInfoItem;
import galnovex.bpm.rest.request.Participant;
import galnovex.bpm.rest.request.QueryVariable;
import galnovex.bpm.rest.request.RestVariable;
import galnovex.bpm.rest.request.TaskActionTypeEnum;
import galnovex.bpm.rest.request.task.BatchTaskCompleteParam;
import galnovex.bpm.rest.request.task.CustomMessageParam;
import galnovex.bpm.rest.request.task.MessageQueryParam;
import galnovex.bpm.rest.request.task.MessageResourceParam;
import galnovex.bpm.rest.request.task.TaskActionParam;
import galnovex.bpm.rest.request.task.TaskAttachmentResourceParam;
import galnovex.bpm.rest.request.task.TaskBinaryVariableResourceParam;
import galnovex.bpm.rest.request.task.TaskCommentParam;
import galnovex.bpm.rest.request.task.TaskQueryParam;
import galnovex.bpm.rest.request.task.TaskResourceParam;
import galnovex.bpm.rest.utils.RestEnumUtils;

public class TaskServiceTest extends StandInTestBase {

	/**
	 * Path of the single-task action endpoint for task t1, shared by complete, claim, delegate,
	 * resolve and assist calls.
	 */
	private static final String TASK = "/task/bpm/t1";

	private final TaskService service = connect(new DefaultTaskService());

	/**
	 * A new mutable list on each call, holding one local boolean variable "approved" = true;
	 * taskVariables casts the result to ArrayList, so the concrete type matters.
	 */
	private static List<RestVariable> variables() {
		RestVariable approved = new RestVariable();
		approved.setName("approved");
		approved.setType("boolean");
		approved.setValue(true);
		approved.setVariableScope(RestVariable.RestVariableScope.LOCAL);
		return new ArrayList<RestVariable>(Collections.singletonList(approved));
	}

	/** Waits for a request to the path after the first {@code since} ones, which the library sends in the background. */
	private static JsonNode awaitReceived(int since, String method, String path) throws Exception {
		// Up to 100 polls 50 ms apart, about 5 seconds, before failing.
		for (int wait = 0; wait < 100; wait++) {
			List<String> requests = server.getRequests();
			// Starting at since skips requests to the same path made before the call under test;
			// the oldest match after that point wins.
			for (int i = since; i < requests.size(); i++) {
				if (path.equals(json(requests.get(i)).path("path").asText())) {
					return received(requests.get(i), method, path);
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no request to " + path);
	}

	@Test
	public void queryTasksInEveryForm() throws Exception {
		TaskQueryParam query = new TaskQueryParam();
		query.setNameLike("Approve%");
		query.setPriority(50);
		query.setCandidateGroupIn(Arrays.asList("g1", "g2"));
		// Date(0) is the epoch, so in any time zone the sent date starts with "19" (1969 or 1970).
		query.setCreatedAfter(new java.util.Date(0));
		QueryVariable amount = new QueryVariable();
		amount.setName("amount");
		amount.setOperation("lessThan");
		amount.setValue(500);
		query.setProcessInstanceVariables(Collections.singletonList(amount));
		query.setOr(true);
		JsonNode body = received(service.queryTasks(query), "POST", "/task/query/bpm").path("body");
		assertEquals("Approve%", body.path("nameLike").asText());
		assertEquals(50, body.path("priority").asInt());
		assertEquals("g2", body.path("candidateGroupIn").get(1).asText());
		assertTrue(body.path("createdAfter").asText().startsWith("19"));
		assertEquals("lessThan", body.path("processInstanceVariables").get(0).path("operation").asText());
		assertTrue(body.path("or").asBoolean());
		// unassigned was never set, so it is left out of the body instead of being sent as null.
		assertTrue(body.path("unassigned").isMissingNode());

		// The to-do query sends the user as assignee, while the claim query sends it as
		// candidateUser, both to the same path.
		assertEquals("u1", received(service.queryTasksToDo("u1", null), "POST", "/task/query/bpm").path("body").path("assignee").asText());
		assertEquals("u1", received(service.queryTasksToClaim("u1", null), "POST", "/task/query/bpm").path("body").path("candidateUser").asText());
		received(service.queryTaskCategoryCount("u1", null), "POST", "/task/categorycount/bpm");
		// The second argument replaces the query path, giving /custom/tasks.
		received(service.queryTasks(new TaskQueryParam(), "custom/tasks"), "POST", "/custom/tasks");
		query.setCategoryId("c1");
		// The count variant appends /count to the query path and sends the same fields.
		assertEquals("c1", received(service.queryTasksCount(query), "POST", "/task/query/bpm/count").path("body").path("categoryId").asText());
	}

	@Test
	public void taskRecords() throws Exception {
		TaskResourceParam task = new TaskResourceParam();
		task.setName("Review");
		assertEquals("Review", received(service.createTask(task), "POST", "/task/collection/bpm").path("body").path("name").asText());
		// Reading a task uses the /runtime/tasks path, while update uses the /task/bpm path in
		// TASK.
		received(service.getTask("t1"), "GET", "/runtime/tasks/t1");
		received(service.updateTask("t1", task), "PUT", TASK);
		// deleteTask gives nothing to check, so the request is read from the log; both flags
		// travel as query parameters, the boolean as the text "true".
		service.deleteTask("t1", true, "duplicate");
		JsonNode query = lastReceived("DELETE", "/runtime/tasks/t1").path("query");
		assertEquals("true", query.path("cascadeHistory").asText());
		assertEquals("duplicate", query.path("deleteReason").asText());
	}

	@Test
	public void completeSendsVariablesAndAssignInfo() throws Exception {
		// With only an id, complete sends action "complete" to TASK.
		assertEquals("complete", received(service.complete("t1"), "POST", TASK).path("body").path("action").asText());
		JsonNode variable = received(service.complete("t1", variables()), "POST", TASK).path("body").path("variables").get(0);
		// The boolean value is echoed as the text "true", and the LOCAL scope is sent in lower
		// case.
		assertEquals("true", variable.path("value").asText());
		assertEquals("local", variable.path("variableScope").asText());

		Participant participant = new Participant();
		participant.setId("u2");
		participant.setPriority(1);
		AssignInfoItem item = new AssignInfoItem();
		item.setActivityId("a2");
		item.setParticipants(new Participant[] {participant});
		AssignInfo assignInfo = new AssignInfo();
		assignInfo.setAssignInfoItems(new AssignInfoItem[] {item});
		JsonNode body = received(service.complete("t1", variables(), assignInfo), "POST", TASK).path("body");
		assertEquals("u2", body.path("assignInfo").path("assignInfoItems").get(0).path("participants").get(0).path("id").asText());
		// The fourth argument arrives as messageType and the fifth as message.
		body = received(service.completeWithComment("t1", null, null, "agree", "Agreed"), "POST", TASK).path("body");
		assertEquals("Agreed", body.path("message").asText());
		assertEquals("agree", body.path("messageType").asText());
		// The same-post flag is sent under the field name samepostApprove.
		assertTrue(received(service.completeWithCommentAndSamePostApprove("t1", null, null, "agree", "ok", true), "POST", TASK).path("body").path("samepostApprove").asBoolean());
	}

	@Test
	public void completeTasksInABatchThenCompensatesTheCompletedOnes() throws Exception {
		Map<String, List<RestVariable>> variables = Collections.singletonMap("t1", variables());
		// The log size before the batch, so awaitReceived ignores compensation requests left by
		// earlier tests.
		int since = server.getRequests().size();
		// Snapshot of live threads, used below to find the threads this batch call started.
		Set<Thread> before = Thread.getAllStackTraces().keySet();
		JsonNode answer = json(service.completeTasks(new String[] {"t1", "t2"}, variables));
		assertEquals("t2", answer.get(1).path("taskId").asText());
		JsonNode sent = lastReceived("POST", "/tasks/bpm").path("body");
		// The batch body is an array with one element per task id; the first carries the variables
		// mapped to "t1".
		assertEquals("approved", sent.get(0).path("bpmTaskActionRequest").path("variables").get(0).path("name").asText());
		assertTrue(sent.get(1).path("check").asBoolean());
		// The compensation is sent in the background; both task ids are expected in it, t1 first.
		JsonNode compensated = awaitReceived(since, "POST", "/tasks/compensate/batch").path("body").path("taskIds");
		assertEquals("t1", compensated.get(0).asText());
		assertEquals(2, compensated.size());
		// Every new thread named "pool-…", the default naming of Executors thread pools, must end
		// within 2 seconds, so the compensation work has to leave no pool thread running.
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (!before.contains(thread) && thread.getName().startsWith("pool-")) {
				thread.join(2000);
				assertFalse("the compensation thread is left running", thread.isAlive());
			}
		}

		BatchTaskCompleteParam batch = new BatchTaskCompleteParam();
		batch.setTaskIds(new String[] {"t3"});
		// The view is copied into each element of the batch body.
		batch.setView("mobile");
		json(service.completeTasks(batch));
		assertEquals("mobile", lastReceived("POST", "/tasks/bpm").path("body").get(0).path("view").asText());
		// Overload that takes the view as its fourth argument.
		json(service.completeTasks(new String[] {"t4"}, false, null, "pc"));
		assertEquals("pc", lastReceived("POST", "/tasks/bpm").path("body").get(0).path("view").asText());
		// An empty id array is refused by throwing RestIllegalArgumentException, not by returning
		// an error result.
		assertRejected(new Runnable() { public void run() { service.completeTasks(new String[0], null); } }, "taskIds");
	}

	@Test
	public void delegateTasksThenCompensatesTheDelegatedOnes() throws Exception {
		final List<String> compensations = Collections.synchronizedList(new ArrayList<String>());
		// A second server on a free port, so this test decides the batch answer itself.
		HttpServer delegating = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		delegating.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				// The "\A" delimiter matches only the start of input, so next() returns the whole
				// request body as one token.
				String body = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next();
				// Only compensation bodies are kept; the delegate batch itself is answered but not
				// recorded.
				if (exchange.getRequestURI().getPath().equals("/tasks/compensate/batch")) {
					compensations.add(body);
				}
				// Every request gets the same answer, which marks t1 with ":true" and t2 with
				// ":false".
				byte[] answer = "[\"t1:true\",\"t2:false\"]".getBytes(StandardCharsets.UTF_8);
				exchange.sendResponseHeaders(200, answer.length);
				exchange.getResponseBody().write(answer);
				exchange.close();
			}
		});
		delegating.start();
		try {
			TaskService tasks = new DefaultTaskService();
			// BaseParam with only the URL; this server checks no user or tenant.
			tasks.setBaseParam(new BaseParam("http://127.0.0.1:" + delegating.getAddress().getPort()));
			assertEquals("t1:true", json(tasks.delegateTasks(new String[] {"t1", "t2"}, "u9")).get(0).asText());
			// Waits up to about 5 seconds for the background compensation to arrive.
			for (int wait = 0; wait < 100 && compensations.isEmpty(); wait++) {
				Thread.sleep(50);
			}
			// Only t1 is compensated: the entry ending in ":false" is left out.
			assertEquals("[\"t1\"]", json(compensations.get(0)).path("taskIds").toString());
		} finally {
			// Stops the server at once, even when an assertion above has failed.
			delegating.stop(0);
		}
	}

	/**
	 * Action name of the latest POST to TASK, for calls that return nothing.
	 */
	private static String actionSent() throws Exception {
		return lastReceived("POST", TASK).path("body").path("action").asText();
	}

	@Test
	public void claimDelegateResolveAndTheOtherActions() throws Exception {
		assertTrue(service.claim("t1", "u1"));
		assertEquals("u1", lastReceived("POST", TASK).path("body").path("assignee").asText());
		assertTrue(service.unClaim("t1"));
		// unClaim sends assignee as an explicit JSON null, unlike unset query fields, which are
		// left out.
		assertTrue(lastReceived("POST", TASK).path("body").path("assignee").isNull());
		service.delegateTask("t1", "u2");
		assertEquals("delegate", actionSent());
		service.delegateTaskCompletely("t1", "u2");
		assertEquals("delegateCompletely", actionSent());
		service.delegateTaskCompleelyWithCommants("t1", "u2", "please");
		assertEquals("please", lastReceived("POST", TASK).path("body").path("message").asText());
		// Several assignees are passed as one comma-separated string.
		service.delegateTaskMultiWithCommants("t1", "u2,u3", "please");
		assertEquals("delegateCompletelyMulti", actionSent());
		service.resolveTask("t1");
		assertEquals("resolve", actionSent());
		service.resolveTaskCompletely("t1");
		assertEquals("resolveCompletely", actionSent());
		// counterSignAdd sends the list as "assignees" to the single-task action path.
		assertEquals("u3", received(service.counterSignAdd("t1", Arrays.asList("u3")), "POST", TASK).path("body").path("assignees").get(0).asText());
		assertEquals("assistCreate", received(service.assitTaskCreate("t1", "u4"), "POST", TASK).path("body").path("action").asText());
		received(service.assitTaskCreate("t1", Arrays.asList("u4", "u5")), "POST", TASK);
		service.assitTaskConfirm("t1");
		assertEquals("assistConfirm", actionSent());
		service.assitTaskRedo("t1");
		assertEquals("assistRedo", actionSent());
		service.agentCancel("t1");
		assertEquals("agentCancel", actionSent());

		// The second element of the answer carries the delegate request for t2 with assignee u9.
		JsonNode delegated = json(service.delegateTasks(new String[] {"t1", "t2"}, "u9"));
		assertEquals("u9", delegated.get(1).path("bpmTaskActionRequest").path("assignee").asText());
		// The delegate batch goes to its own path, /tasks/bpm/delegate.
		lastReceived("POST", "/tasks/bpm/delegate");

		final TaskActionParam noAssignee = new TaskActionParam();
		noAssignee.setAction(TaskActionTypeEnum.delegate);
		// A delegate action without an assignee is refused with an exception naming "assignee".
		assertRejected(new Runnable() { public void run() { service.actionTask("t1", noAssignee); } }, "assignee");
		// An empty assignee list is refused with an exception naming "assignees".
		assertRejected(new Runnable() { public void run() { service.counterSignAdd("t1", Collections.<String>emptyList()); } }, "assignees");
	}

	@Test
	public void actionTaskThenCompensatesForTheUndoCentre() throws Exception {
		TaskActionParam action = new TaskActionParam();
		action.setAction(TaskActionTypeEnum.claim);
		action.setAssignee("u7");
		// returnTasks is set to null explicitly before the action is sent.
		action.setReturnTasks(null);
		// The log size before the action, so only a compensation sent after it can match.
		int since = server.getRequests().size();
		received(service.actionTask("t7", action), "POST", "/task/bpm/t7");
		// The action on t7 is followed by a background compensation request for the same task.
		awaitReceived(since, "POST", "/task/compensate/t7");
	}

	@Test
	public void withdrawAndCompensation() throws Exception {
		// Withdraw with a new task uses PUT, while the boolean withdrawTask uses DELETE on the
		// same path.
		received(service.withdrawTaskReturnNewTask("t1"), "PUT", "/task/withdraw/t1");
		assertTrue(service.withdrawTask("t1"));
		lastReceived("DELETE", "/task/withdraw/t1");
		assertTrue(service.withdrawCallActivityTask("t1"));
		// Withdraw of a call activity without variables uses DELETE on the
		// withdrawcallactivityvariables path; the variant with variables below uses POST on it.
		lastReceived("DELETE", "/task/withdrawcallactivityvariables/t1");
		assertTrue(service.withdrawTaskWithVariables("t1", variables()));
		assertEquals("approved", lastReceived("POST", "/task/withdrawvariables/t1").path("body").path("variables").get(0).path("name").asText());
		assertTrue(service.withdrawCallActivityTaskWithVariables("t1", variables()));
		lastReceived("POST", "/task/withdrawcallactivityvariables/t1");
		received(service.canWithDraw("h1"), "GET", "/task/canwithdraw/h1");
		received(service.canWithDrawCallActivity("h1"), "GET", "/task/canwithdrawcallactivity/h1");
		// Both compensation calls for a task go to the same path.
		received(service.compensateDoneWithAll("t1"), "POST", "/task/compensate/t1");
		received(service.compsateOnlyForUndoCenter("t1"), "POST", "/task/compensate/t1");
		// Compensation by user puts the user id under /task/compensate/user.
		received(service.compsateOnlyForUndoCenterByUserId("u1"), "POST", "/task/compensate/user/u1");
	}

	@Test
	public void checks() throws Exception {
		assertEquals("t1", received(service.assignCheck("t1"), "POST", "/process/instance/assigncheck").path("body").path("taskId").asText());
		// The second argument is sent as notCheckAssSel.
		assertTrue(received(service.assignCheck("t1", true), "POST", "/process/instance/assigncheck").path("body").path("notCheckAssSel").asBoolean());
		received(service.jumpCheck("t1"), "POST", "/task/jumpcheck/bpm/t1");
		// With true, jumpCheck switches to the /task/jumpcheck/assemble path and sends
		// judgeAssemble.
		assertTrue(received(service.jumpCheck("t1", true), "POST", "/task/jumpcheck/assemble").path("body").path("judgeAssemble").asBoolean());
		received(service.rejectCheck("t1"), "POST", "/task/rejectcheck/bpm/t1");
		received(service.printCheck("t1"), "GET", "/print/t1");
		received(service.editAttachOnlineCheck("t1"), "GET", "/editattachonline/t1");
		// The enum is sent by its name in the "type" field.
		assertEquals("delegate", received(service.userLimitCheck("t1", RestEnumUtils.UserLimitTypeEnum.delegate, true), "POST", "/task/userlimitcheck").path("body").path("type").asText());
		received(service.isTaskApprove("t1"), "GET", "/task/isapprove/t1");
		received(service.isFirstActivity("t1"), "GET", "/task/isfirstactivity/t1");
		received(service.findNextActivities("t1"), "POST", "/process/instance/next");
		assertEquals("pd1", received(service.findNextActivityOperators("pd1", "t1"), "POST", "/process/instance/next/operator").path("body").path("processDefinitionId").asText());
		// The process instance id goes into the path, while the copy id goes into the copyToId
		// query parameter.
		assertEquals("c1", received(service.genDetailUrl("t1", "pi1", "c1"), "GET", "/task/mes/pi1").path("query").path("copyToId").asText());
		TaskActionParam esn = new TaskActionParam();
		esn.setSendMessageType(TaskActionParam.MSG_SEND_ESN);
		// A null task id puts "undef" in the path.
		received(service.sendTaskEsnMsg(null, esn), "POST", "/task/mes/undef");
	}

	@Test
	public void taskVariables() throws Exception {
		String collection = "/runtime/tasks/t1/variables";
		// The scope goes into the "scope" query parameter.
		assertEquals("local", received(service.getTaskVariable("t1", "approved", "local"), "GET", collection + "/approved").path("query").path("scope").asText());
		received(service.getTaskVariables("t1", ""), "GET", collection);
		assertEquals("approved", received(service.getTaskVariableCollection("t1", "", variables()), "POST", "/task/variables/collection/query/t1").path("body").path("variables").get(0).path("name").asText());
		// Variable data comes back as raw bytes; decoding them as UTF-8 lets the echo be checked
		// like the other answers.
		received(new String((byte[]) service.getTaskVariableData("t1", "approved", ""), StandardCharsets.UTF_8), "GET", collection + "/approved/data");
		// The cast is needed because createTaskVariables takes an ArrayList; variables() returns
		// one, declared as List.
		assertEquals("boolean", json(service.createTaskVariables("t1", (ArrayList<RestVariable>) variables())).get(0).path("type").asText());
		assertEquals("true", received(service.updateTaskVariable("t1", "approved", variables().get(0)), "PUT", collection + "/approved").path("body").path("value").asText());
		assertTrue(service.deleteTaskVariable("t1", "approved", "local"));
		lastReceived("DELETE", collection + "/approved");
		// Deleting all local variables sends DELETE to the whole variables collection.
		assertTrue(service.deleteAllLocalVariables("t1"));
		lastReceived("DELETE", collection);

		TaskBinaryVariableResourceParam binary = new TaskBinaryVariableResourceParam();
		binary.setName("scan");
		binary.setScope("local");
		binary.setValue(new byte[] {7, 7});
		// The binary variable is sent as a multipart form: the echo splits it into fields and
		// files, and the two bytes give a file size of 2.
		JsonNode body = received(service.createBinaryTaskVariable("t1", binary), "POST", collection).path("body");
		assertEquals("local", body.path("fields").path("scope").asText());
		assertEquals(2, body.path("files").get(0).path("size").asInt());
		received(service.updateBinaryTaskVariable("t1", "scan", binary), "PUT", collection + "/scan");
	}

	@Test
	public void commentsAndEvents() throws Exception {
		// The third argument arrives as saveProcessInstanceId.
		JsonNode body = received(service.addComment("t1", "fine", true), "POST", "/runtime/tasks/t1/comments").path("body");
		assertEquals("fine", body.path("message").asText());
		assertTrue(body.path("saveProcessInstanceId").asBoolean());
		received(service.getComments("t1"), "GET", "/runtime/tasks/t1/comments");
		received(service.getComment("t1", "c1"), "GET", "/runtime/tasks/t1/comments/c1");
		assertTrue(service.deleteComment("t1", "c1"));
		lastReceived("DELETE", "/runtime/tasks/t1/comments/c1");
		TaskCommentParam update = new TaskCommentParam();
		update.setIds(new LinkedHashSet<String>(Arrays.asList("c1")));
		// The hide range is sent as JSON text in a string field.
		update.setCommentHideRange("{\"userId\":\"u1\"}");
		assertEquals("c1", received(service.updateComments(update), "POST", "/update/comment").path("body").path("ids").get(0).asText());
		// A comment update with no ids is refused with an exception naming "taskIds".
		assertRejected(new Runnable() { public void run() { service.updateComments(new TaskCommentParam()); } }, "taskIds");

		received(service.getEvents("t1"), "GET", "/runtime/tasks/t1/events");
		received(service.getEvent("t1", "e1"), "GET", "/runtime/tasks/t1/events/e1");
		assertTrue(service.deleteEvent("t1", "e1"));
		lastReceived("DELETE", "/runtime/tasks/t1/events/e1");
	}

	@Test
	public void attachments() throws Exception {
		TaskAttachmentResourceParam attachment = new TaskAttachmentResourceParam();
		attachment.setName("contract 1.pdf");
		attachment.setType("application/pdf");
		attachment.setLimitWidth(200);
		attachment.setValue(new byte[] {1, 2, 3, 4});
		// With a task id, createAttachment posts to the ext/ext path; limitHeight was never set,
		// so it is left out.
		JsonNode body = received(service.createAttachment("t1", attachment), "POST", "/task/attachment/collection/ext/ext/t1").path("body");
		assertEquals(200, body.path("limitWidth").asInt());
		assertTrue(body.path("limitHeight").isMissingNode());
		// A null task id switches to the /attachment/collection path.
		received(service.createAttachment(null, attachment), "POST", "/attachment/collection");
		body = received(service.createAttachmentWithContent("t1", attachment), "POST", "/runtime/tasks/t1/attachments").path("body");
		// The space in "contract 1.pdf" arrives as '+' in the form field, and the four bytes give
		// a file size of 4.
		assertEquals("contract+1.pdf", body.path("fields").path("name").asText());
		assertEquals(4, body.path("files").get(0).path("size").asInt());
		received(service.createProcessInstanceAttachment("pi1", attachment), "POST", "/processinstance/attachment/pi1");

		received(service.getAttachments("t1"), "GET", "/runtime/tasks/t1/attachments");
		assertEquals(200, received(service.getAttachments("t1", attachment), "POST", "/task/attachment/collection/ext/t1").path("body").path("limitWidth").asInt());
		received(service.getAttachmentsByProcInst("pi1", attachment), "POST", "/task/attachment/collection/proceinst/ext/pi1");
		received(service.getProcessInstanceAttachments("pi1"), "GET", "/process/instance/attachment/bpm/pi1");
		received(service.getAttachment("t1", "a1"), "GET", "/runtime/tasks/t1/attachments/a1");
		// A null task id switches to the /attachment/{id} path.
		received(service.getAttachment(null, "a1"), "GET", "/attachment/a1");
		received(service.getAttachment("t1", "a1", attachment), "POST", "/task/attachment/ext/t1/a1");
		// Attachment content comes back as raw bytes, decoded here as UTF-8 before checking.
		received(new String((byte[]) service.getAttachmentContent("t1", "a1"), StandardCharsets.UTF_8), "GET", "/runtime/tasks/t1/attachments/a1/content");
		received(service.updateAttachment("a1", attachment), "POST", "/task/attachment/collection/proceinst/update/a1");
		// The process instance ids are joined with '=' in the path: pi1 and pi2 give "pi1=pi2".
		received(service.updateAttachmentsByProcInst(new String[] {"pi1", "pi2"}, attachment), "POST", "/task/attachment/collection/proceinst/ext/update/pi1=pi2");
		assertTrue(service.deleteAttachment("t1", "a1"));
		lastReceived("DELETE", "/runtime/tasks/t1/attachments/a1");
	}

	@Test
	public void identityLinks() throws Exception {
		received(service.getTaskIdentityLinks("t1"), "GET", "/runtime/tasks/t1/identitylinks");
		received(service.getTaskIdentityLinksByUsers("t1"), "GET", "/runtime/tasks/t1/identitylinks/users");
		// The link type goes into the body's "type" field.
		assertEquals("candidate", received(service.createTaskIdentityLinkByUsers("t1", "u1", "candidate"), "POST", "/runtime/tasks/t1/identitylinks").path("body").path("type").asText());
		received(service.getTaskIdentityLinkByUsers("t1", "u1", "candidate"), "GET", "/runtime/tasks/t1/identitylinks/users/u1/candidate");
		assertTrue(service.deleteTaskIdentityLinkByUsers("t1", "u1", "candidate"));
		lastReceived("DELETE", "/runtime/tasks/t1/identitylinks/users/u1/candidate");
	}

	@Test
	public void messages() throws Exception {
		MessageQueryParam query = new MessageQueryParam();
		query.setCopyUserId("u1");
		query.setOfficialTypes(Arrays.asList("notice"));
		assertEquals("u1", received(service.queryMessages(query), "POST", "/message/query/bpm").path("body").path("copyUserId").asText());
		assertEquals("notice", received(service.queryMessagesCount(query), "POST", "/message/query/bpm/count").path("body").path("officialTypes").get(0).asText());
		assertEquals("u1", received(service.deleteMessages(query), "POST", "/message/delete/bpm").path("body").path("copyUserId").asText());
		// The status is sent with PUT as taskStatus.
		assertEquals("read", received(service.setMessageStatus("m1", "read"), "PUT", "/messagesave/update/bpm/m1").path("body").path("taskStatus").asText());

		MessageResourceParam copy = new MessageResourceParam();
		copy.setTaskId("t1");
		copy.setCopyUserId("u2");
		List<MessageResourceParam> copies = Collections.singletonList(copy);
		// copyMessages wraps the list under the field "reuqestBody", spelled as the client sends
		// it.
		assertEquals("u2", received(service.copyMessages(copies), "POST", "/messagesave/bpm").path("body").path("reuqestBody").get(0).path("copyUserId").asText());
		received(service.copyMessagesOnlyOne(copies), "POST", "/messagesave/bpm/onlyone");
		// The flag selects the onlyone/notsendmessage path.
		received(service.copyMessagesOnlyOneNotSendMessage(copies, true), "POST", "/messagesave/bpm/onlyone/notsendmessage");

		CustomMessageParam custom = new CustomMessageParam();
		custom.setTitle("Reminder");
		custom.setUserIds(Arrays.asList("u1"));
		assertEquals("Reminder", received(service.sendCustomMsg(custom), "POST", "/task/custommes").path("body").path("title").asText());
	}
}
