/*
 * Checks that the repository client maps deployments, process definitions, models, activity
 * authorities and related calls onto the expected HTTP method, path and payload. Each test calls a
 * DefaultRepositoryService connected by the base class and hands the returned answer to received,
 * or calls lastReceived when the method returns only a boolean. Both return the recorded request
 * as JSON with query, body, files and fields parts. File uploads go through the uploaded helper,
 * which also checks the multipart file part. Small builders supply fresh streams and parameter
 * objects, because a stream can be read only once.
 */
package galnovex.bpm.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;

import org.junit.Test;

import com.fasterxml.jackson.databind.JsonNode;

import galnovex.bpm.rest.impl.DefaultRepositoryService;
import galnovex.bpm.rest.request.RestVariable;
import galnovex.bpm.rest.request.repository.BpmActivityAuthorityParam;
import galnovex.bpm.rest.request.repository.BpmActivityAuthorityQueryParam;
import galnovex.bpm.rest.request.repository.CopyProcessDefinitionModel;
import galnovex.bpm.rest.request.repository.CreateFreeFlowProcessParam;
import galnovex.bpm.rest.request.repository.DeploymentsParam;
import galnovex.bpm.rest.request.repository.FreeFlowActivityInfo;
import galnovex.bpm.rest.request.repository.ParticipantUseInProDefQueryParam;
import galnovex.bpm.rest.request.repository.ProcessDefinitionModel;
import galnovex.bpm.rest.request.repository.ProcessDefinitionModelQuery;
import galnovex.bpm.rest.request.repository.ProcessDefinitionQueryParam;
import galnovex.bpm.rest.utils.RestEnumUtils;

public class RepositoryServiceTest extends StandInTestBase {

	/**
	 * The upload size checks compare against BPMN.length(). That count matches the UTF-8 byte
	 * count only because the text is all ASCII.
	 */
	private static final String BPMN = "<definitions id=\"d\"/>";

	private final RepositoryService service = connect(new DefaultRepositoryService());

	/**
	 * A new stream is built per call, because an uploaded stream is consumed and cannot be sent
	 * twice.
	 */
	private static InputStream bpmn() {
		return new ByteArrayInputStream(BPMN.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Two bytes give a known size of 2 for the bar upload checks.
	 */
	private static ByteArrayOutputStream bar() {
		ByteArrayOutputStream bar = new ByteArrayOutputStream();
		bar.write(1);
		bar.write(2);
		return bar;
	}

	/** Checks the uploaded file and returns the multipart fields. */
	private static JsonNode uploaded(Object answer, String path, String fileName, String contentType, int size) throws Exception {
		// Only the first file part is checked, so each upload here is expected to send exactly one
		// file.
		JsonNode body = received(answer, "POST", path).path("body");
		JsonNode file = body.path("files").get(0);
		assertEquals(fileName, file.path("name").asText());
		assertEquals(contentType, file.path("contentType").asText());
		assertEquals(size, file.path("size").asInt());
		// The non-file form fields are returned so callers can check extra values such as
		// tenantId, or assert that there are none.
		return body.path("fields");
	}

	@Test
	public void nonAsciiFileNameArrivesAsGiven() throws Exception {
		// The non-ASCII name must reach the receiver unchanged, both in the multipart file name
		// and as given to the call.
		uploaded(service.postNewDeploymentBPMNFile(bpmn(), "费用报销.bpmn", "finance"), "/deployment/collection/bpm/finance", "费用报销.bpmn", "application/xml", BPMN.length());
	}

	@Test
	public void deployBpmnAndBarFiles() throws Exception {
		// With a category the BPMN upload goes to the category collection path; without one it
		// goes to the generic deployments path.
		uploaded(service.postNewDeploymentBPMNFile(bpmn(), "a.bpmn", "cat1"), "/deployment/collection/bpm/cat1", "a.bpmn", "application/xml", BPMN.length());
		uploaded(service.postNewDeploymentBPMNFile(bpmn(), "a.bpmn"), "/repository/deployments", "a.bpmn", "application/xml", BPMN.length());
		// A bar upload without a tenant must send the file alone, with zero extra fields.
		assertEquals(0, uploaded(service.postNewDeploymentBarFile(bar(), "a.bar"), "/repository/deployments", "a.bar", "application/zip", 2).size());
		JsonNode fields = uploaded(service.postNewDeploymentBarFileWithTenantId(bar(), "a.bar", "t1"), "/repository/deployments", "a.bar", "application/zip", 2);
		assertEquals("t1", fields.path("tenantId").asText());
		// autoUpdateProcesses returns plain text, which received still reads as the request
		// record. The space in "up date.bpmn" arrives as '+', so the name is form-encoded on this
		// path only.
		String text = (String) service.autoUpdateProcesses(bpmn(), "up date.bpmn");
		uploaded(text, "/auto/updateprocesses", "up+date.bpmn", "application/xml", BPMN.length());
	}

	@Test
	public void deployments() throws Exception {
		DeploymentsParam query = new DeploymentsParam();
		query.setNameLike("exp%");
		// withoutTenantId false is left out of the query, not sent as "false", and start defaults
		// to "0" when not set.
		query.setWithoutTenantId(false);
		JsonNode sent = received(service.getDeployments(query), "GET", "/deployment/collection/bpm").path("query");
		assertEquals("exp%", sent.path("nameLike").asText());
		assertTrue(sent.path("withoutTenantId").isMissingNode());
		assertEquals("0", sent.path("start").asText());
		received(service.getDeployment("d1"), "GET", "/repository/deployments/d1");
		received(service.getDeploymentResources("d1"), "GET", "/repository/deployments/d1/resources");
		received(service.getDeploymentResource("d1", "r1"), "GET", "/repository/deployments/d1/resources/r1");
		// Resource data comes back as bytes; decoding them as UTF-8 yields the same request record
		// that received checks.
		byte[] data = service.getDeploymentResourceData("d1", "r1");
		received(new String(data, StandardCharsets.UTF_8), "GET", "/repository/deployments/d1/resourcedata/r1");
	}

	@Test
	public void queryAndCountProcessDefinitions() throws Exception {
		ProcessDefinitionQueryParam query = new ProcessDefinitionQueryParam();
		query.setKey("expense");
		query.setLatest(true);
		// A LinkedHashSet keeps insertion order, so the ids join predictably as "c1,c2".
		query.setCategoryIds(new LinkedHashSet<String>(Arrays.asList("c1", "c2")));
		query.setMaxResults(50);
		JsonNode sent = received(service.getProcessDefinitions(query), "GET", "/process/definition/collection/bpm").path("query");
		assertEquals("expense", sent.path("key").asText());
		assertEquals("true", sent.path("latest").asText());
		assertEquals("c1,c2", sent.path("categoryIds").asText());
		// maxResults 50 goes out under the query name size.
		assertEquals("50", sent.path("size").asText());

		// Setting a category with cascadeOrg switches the same query to the in/category path.
		query.setCategory("c1");
		query.setCascadeOrg(true);
		received(service.getProcessDefinitions(query), "GET", "/process/definition/collection/in/category");
		received(service.getProcessDefinitionsCount(), "GET", "/process/definition/count");
		// The authority lookup sends the organisation as orgId in the query.
		sent = received(service.getProcessDefinitionInAuthority("c1", "org1", true), "GET", "/process/definition/collection/bpm/authority").path("query");
		assertEquals("org1", sent.path("orgId").asText());
	}

	@Test
	public void processDefinitionAndItsResources() throws Exception {
		received(service.getProcessDefinition("pd1"), "GET", "/repository/process-definitions/pd1");
		received(new String(service.getProcessDefinitionResourceData("pd1"), StandardCharsets.UTF_8), "GET", "/repository/process-definitions/pd1/resourcedata");
		// The by-key resource path is used exactly as the client builds it.
		received(new String(service.getProcessDefinitionResourceDataByKey("k1"), StandardCharsets.UTF_8), "GET", "/ext/rocess/definition/resource/content/k1");
		received(service.getProcessDefinitionModel("pd1"), "GET", "/repository/process-definitions/pd1/model");
	}

	@Test
	public void activitiesOfAProcessDefinition() throws Exception {
		received(service.getProcessDefinitionActivities("pd1"), "GET", "/process/definition/activities/pd1");
		received(service.getProcessDefinitionApproveActivities("pd1"), "GET", "/process/definition/approve/activities/pd1");
		received(service.getProcessDefinitionActivityUser("pd1", "a1"), "GET", "/process/definition/activity/user/pd1/a1");
		received(service.getProcDefActivities("k1"), "GET", "/proc/def/activities/k1");
		JsonNode body = received(service.findNextActivities("pd1", "a1"), "POST", "/process/instance/next").path("body");
		assertEquals("a1", body.path("activityId").asText());
	}

	@Test
	public void suspendActivateAndChangeCategory() throws Exception {
		// Suspending with a date puts the date in the body. Passing null for the date leaves the
		// field out entirely, as the activate call below shows.
		JsonNode body = received(service.pauseProcessDefinition("pd1", true, new Date(0)), "PUT", "/repository/process-definitions/pd1").path("body");
		assertEquals("suspend", body.path("action").asText());
		assertTrue(body.path("includeProcessInstances").asBoolean());
		assertTrue(body.has("date"));
		body = received(service.activateProcessDefinition("pd1", false, null), "PUT", "/repository/process-definitions/pd1").path("body");
		assertEquals("activate", body.path("action").asText());
		assertTrue(body.path("date").isMissingNode());
		// The by-key suspend and activate calls share one path and differ only in the action
		// field.
		assertEquals("suspend", received(service.pauseProcessDefinitionByKey("k1", false, null), "PUT", "/process/definition/key/k1").path("body").path("action").asText());
		assertEquals("activate", received(service.activateProcessDefinitionByKey("k1", false, null), "PUT", "/process/definition/key/k1").path("body").path("action").asText());
		assertEquals("c2", received(service.updateProcessDefinitionCategory("pd1", "c2"), "PUT", "/repository/process-definitions/pd1").path("body").path("category").asText());
	}

	@Test
	public void identityLinks() throws Exception {
		// The user id is sent in the body as user, and a blank user id is refused with a message
		// naming userId.
		assertEquals("u1", received(service.addProcessDefinitionIdentitylink("pd1", "u1"), "POST", "/repository/process-definitions/pd1/identitylinks").path("body").path("user").asText());
		received(service.getProcessDefinitionIdentitylinks("pd1"), "GET", "/repository/process-definitions/pd1/identitylinks");
		received(service.getProcessDefinitionIdentitylink("pd1", "u1"), "GET", "/repository/process-definitions/pd1/identitylinks/users/u1");
		assertTrue(service.deleteProcessDefinitionIdentitylink("pd1", "u1"));
		lastReceived("DELETE", "/repository/process-definitions/pd1/identitylinks/users/u1");
		assertRejected(new Runnable() { public void run() { service.addProcessDefinitionIdentitylink("pd1", " "); } }, "userId");
	}

	/**
	 * A fresh copy model per call, so a test changing one (orgId, key) does not affect the others.
	 */
	private static CopyProcessDefinitionModel copy() {
		CopyProcessDefinitionModel copy = new CopyProcessDefinitionModel();
		copy.setModelId("m1");
		copy.setOldName("old");
		copy.setKey("k2");
		copy.setName("n2");
		copy.setCategory("c1");
		return copy;
	}

	@Test
	public void createModelsFromFiles() throws Exception {
		uploaded(service.createModelByBPMNFile(bpmn(), "m.bpmn", "c1"), "/model/collection/bpm/importfile/c1", "m.bpmn", "application/xml", BPMN.length());
		// Without an orgId the import path is built from key, name and category followed by
		// "false". Adding orgId "o1" switches to the org form with o1 appended at the end.
		uploaded(service.createModelByBPMNFile(bpmn(), "m.bpmn", copy()), "/model/importfile/k2/n2/c1/false", "m.bpmn", "application/xml", BPMN.length());
		CopyProcessDefinitionModel withOrg = copy();
		withOrg.setOrgId("o1");
		uploaded(service.createModelByBPMNFile(bpmn(), "m.bpmn", withOrg), "/model/importfile/org/k2/n2/c1/false/o1", "m.bpmn", "application/xml", BPMN.length());
		// createModel sends the copy settings as multipart fields instead of path segments,
		// cleanUser among them as "false".
		JsonNode fields = uploaded(service.createModel(bpmn(), "m.bpmn", withOrg), "/model/importf", "m.bpmn", "application/xml", BPMN.length());
		assertEquals("o1", fields.path("orgId").asText());
		assertEquals("k2", fields.path("key").asText());
		assertEquals("false", fields.path("cleanUser").asText());
	}

	@Test
	public void copyModels() throws Exception {
		assertEquals("m1", received(service.copyModelById(copy()), "POST", "/model/copy").path("body").path("modelId").asText());
		assertEquals("old", received(service.copyModelByName(copy()), "POST", "/model/copy").path("body").path("oldName").asText());
		// The check flag true adds "/check/true" to the copy path.
		received(service.copyModelByName(copy(), true), "POST", "/model/copy/check/true");
		final CopyProcessDefinitionModel noKey = copy();
		noKey.setKey(null);
		// Copying by name with a null key is refused, and the message names processKey.
		assertRejected(new Runnable() { public void run() { service.copyModelByName(noKey); } }, "processKey");
	}

	@Test
	public void createSaveUpdateDeployAndQueryModels() throws Exception {
		ProcessDefinitionModel model = new ProcessDefinitionModel();
		model.setKey("k1");
		model.setName("Expense");
		// The same model object is reused for create, save and update; save with check true
		// appends "/check/true".
		assertEquals("k1", received(service.createProcessDefinitionModel(model), "POST", "/model/collection/bpm").path("body").path("key").asText());
		received(service.saveProcessDefinitionModel(model, true), "POST", "/model/collection/bpm/check/true");
		assertEquals("Expense", received(service.updateProcessDefinitionModel("m1", model), "PUT", "/model/collection/bpm/update/m1").path("body").path("name").asText());
		received(service.deployProcessDefinitionModel("m1"), "POST", "/model/collection/bpm/deploy/m1");

		ProcessDefinitionModelQuery query = new ProcessDefinitionModelQuery();
		query.setType(RestEnumUtils.ModelTypeEnum.FREEFLOW);
		query.setDeployed(true);
		// The model type enum is sent by its name. Without maxResults the size defaults to "10".
		JsonNode sent = received(service.getProcessDefinitionModels(query), "GET", "/model/collection/bpm").path("query");
		assertEquals("FREEFLOW", sent.path("type").asText());
		assertEquals("true", sent.path("deployed").asText());
		assertEquals("10", sent.path("size").asText());
		received(service.getProcessDefinitionModelsInAuthority("c1", null, false), "GET", "/model/collection/bpm/authority");
	}

	@Test
	public void deleteModelsInEveryForm() throws Exception {
		// The one-argument delete and the two false flags both use the plain update path. Setting
		// the first flag switches to the "all" path carrying both flags.
		assertTrue(service.deleteProcessDefinitionModel("m1"));
		lastReceived("DELETE", "/model/collection/bpm/update/m1");
		service.deleteProcessDefinitionModel("m1", false, false);
		lastReceived("DELETE", "/model/collection/bpm/update/m1");
		service.deleteProcessDefinitionModel("m1", true, false);
		lastReceived("DELETE", "/model/collection/bpm/update/all/m1/true/false");
		service.deleteProcessDefinitionModelWithOutForm("m1");
		lastReceived("DELETE", "/model/collection/bpm/update/withoutform/m1");
		service.deleteProcessDefinitionModelCheckSuspension("m1");
		lastReceived("DELETE", "/model/collection/bpm/delete/m1");
	}

	/**
	 * formId is set to a blank string so the save test can show that blank values are dropped from
	 * the body.
	 */
	private static BpmActivityAuthorityParam authority(String procdefKey) {
		BpmActivityAuthorityParam authority = new BpmActivityAuthorityParam();
		authority.setActId("a1");
		authority.setProcdefKey(procdefKey);
		authority.setFormId(" ");
		return authority;
	}

	@Test
	public void activityAuthorities() throws Exception {
		assertTrue(service.saveActivityAuthority(authority("k1")));
		JsonNode body = lastReceived("POST", "/activity/authority/collection").path("body");
		assertEquals("a1", body.path("actId").asText());
		assertTrue(body.path("formId").isMissingNode());

		// The null entry is dropped before sending, so the batch body under reuqestBody holds one
		// item.
		List<BpmActivityAuthorityParam> batch = new ArrayList<BpmActivityAuthorityParam>(Arrays.asList(authority("k1"), null));
		assertTrue(service.createActivityAuthoritys(batch));
		assertEquals(1, lastReceived("POST", "/activity/authority/collection/batch").path("body").path("reuqestBody").size());
		final List<BpmActivityAuthorityParam> noKey = new ArrayList<BpmActivityAuthorityParam>(Arrays.asList(authority(null)));
		// Every batch entry must have a procdefKey, or the call is refused with a message naming
		// it.
		assertRejected(new Runnable() { public void run() { service.createActivityAuthoritys(noKey); } }, "procdefKey");

		// The ids go out as one string joined with ';', here "x;y".
		assertTrue(service.deleteActivityAuthority(Arrays.asList("x", "y")));
		assertEquals("x;y", lastReceived("POST", "/activity/authority/delete").path("body").path("ids").asText());

		BpmActivityAuthorityQueryParam query = new BpmActivityAuthorityQueryParam();
		query.setTaskId("t1");
		assertEquals("t1", received(service.queryActivityAuthoritys(query), "POST", "/activity/authority/query").path("body").path("taskId").asText());
	}

	@Test
	public void participantUseAndArchiving() throws Exception {
		ParticipantUseInProDefQueryParam use = new ParticipantUseInProDefQueryParam();
		use.setId("r1");
		use.setType(RestEnumUtils.ParticipantTypeEnum.ROLE);
		// The participant type enum goes out by its name, here "ROLE".
		assertEquals("ROLE", received(service.checkUseInProcessDefinition(use), "POST", "/process/definition/have").path("body").path("type").asText());
		received(service.userInProcessDefinition("u1"), "GET", "/process/definition/user/u1");
		received(service.judgeCanBeArchived("bo1"), "GET", "/process/archived/bo1");
	}

	@Test
	public void virtualExecutionFreeFlowAndTenantPreset() throws Exception {
		RestVariable amount = new RestVariable();
		amount.setName("amount");
		amount.setValue(100);
		List<RestVariable> variables = Collections.singletonList(amount);
		String path = "/process/definition/activityinfos/bpm";
		// All three virtual execution forms post to one path and differ only in which body fields
		// are filled: definition id, key or tenantId.
		assertEquals("pd1", received(service.virtualExecuteProcessById("pd1", variables), "POST", path).path("body").path("processDefinitionId").asText());
		assertEquals("amount", received(service.virtualExecuteProcessByKey("k1", variables), "POST", path).path("body").path("variables").get(0).path("name").asText());
		assertEquals("t1", received(service.virtualExecuteProcessByKeyAndTenantId("k1", variables, "t1"), "POST", path).path("body").path("tenantId").asText());

		FreeFlowActivityInfo activity = new FreeFlowActivityInfo();
		activity.setActivityName("approve");
		activity.setParticipants(new String[] {"u1"});
		CreateFreeFlowProcessParam freeFlow = new CreateFreeFlowProcessParam();
		freeFlow.setActivities(Collections.singletonList(activity));
		// The free-flow activities keep their participant arrays, so "u1" is the first participant
		// of the first activity.
		JsonNode sent = received(service.createFreeFlow(freeFlow), "POST", "/freeflow/create").path("body").path("activities").get(0);
		assertEquals("u1", sent.path("participants").get(0).asText());

		// Preset copies from one tenant to another; both ids must arrive under their own names.
		JsonNode body = received(service.presetTenantModelAndBasicDate("t0", "t1"), "POST", "/model/tenant/preset").path("body");
		assertEquals("t0", body.path("fromTenantId").asText());
		assertEquals("t1", body.path("toTenantId").asText());
	}
}
