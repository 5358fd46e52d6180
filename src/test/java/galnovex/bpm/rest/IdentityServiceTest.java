/*
 * Exercises DefaultIdentityService against the test base, covering users, groups, links,
 * organisations, posts, tenants, docs, basic and common data, agents, access rights, quotas,
 * process analysis, form transfers and the esn and u8c calls. Most calls pass their result to
 * received with the HTTP method and path expected, and the returned node's body is checked for
 * renamed fields, defaults and null entries that were dropped. Calls that return a boolean are
 * checked through lastReceived, while results that must not produce a request are parsed with json
 * and their code or message is read. assertRejected runs a call that must fail and names the field
 * its rejection has to mention.
 */
package galnovex.bpm.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import com.fasterxml.jackson.databind.JsonNode;

import galnovex.bpm.rest.impl.DefaultIdentityService;
import galnovex.bpm.rest.request.AuthorityControlParam;
import galnovex.bpm.rest.request.AuthorityControlQueryParam;
import galnovex.bpm.rest.request.diwork.DiworkToRestParam;
import galnovex.bpm.rest.request.form.FormTransField;
import galnovex.bpm.rest.request.form.FormTransParam;
import galnovex.bpm.rest.request.form.FormTransQueryParam;
import galnovex.bpm.rest.request.identity.AcessQueryParam;
import galnovex.bpm.rest.request.identity.AcessResourceParam;
import galnovex.bpm.rest.request.identity.AgentQueryParam;
import galnovex.bpm.rest.request.identity.AgentResourceParam;
import galnovex.bpm.rest.request.identity.AysProcInstQueryParam;
import galnovex.bpm.rest.request.identity.AysProcInstResourceParam;
import galnovex.bpm.rest.request.identity.BasicDataResourceParam;
import galnovex.bpm.rest.request.identity.BasicdataQueryParam;
import galnovex.bpm.rest.request.identity.CommonQueryParam;
import galnovex.bpm.rest.request.identity.CommonResourceParam;
import galnovex.bpm.rest.request.identity.DocItemQueryParam;
import galnovex.bpm.rest.request.identity.DocItemResourceParam;
import galnovex.bpm.rest.request.identity.DocQueryParam;
import galnovex.bpm.rest.request.identity.DocResourceParam;
import galnovex.bpm.rest.request.identity.OrgQueryParam;
import galnovex.bpm.rest.request.identity.OrgResourceParam;
import galnovex.bpm.rest.request.identity.PostQueryParam;
import galnovex.bpm.rest.request.identity.PostResourceParam;
import galnovex.bpm.rest.request.identity.QuotaQueryParam;
import galnovex.bpm.rest.request.identity.QuotaResourceParam;
import galnovex.bpm.rest.request.identity.Subordinate;
import galnovex.bpm.rest.request.identity.TenantLinkQueryParam;
import galnovex.bpm.rest.request.identity.TenantLinkResourceParam;
import galnovex.bpm.rest.request.identity.TenantQueryParam;
import galnovex.bpm.rest.request.identity.TenantResourceParam;
import galnovex.bpm.rest.request.identity.UserGroupQueryParam;
import galnovex.bpm.rest.request.identity.UserGroupResourceParam;
import galnovex.bpm.rest.request.identity.UserLinkQueryParam;
import galnovex.bpm.rest.request.identity.UserLinkResourceParam;
import galnovex.bpm.rest.request.identity.UserQueryParam;
import galnovex.bpm.rest.request.identity.UserResourceParam;
import galnovex.bpm.rest.request.u8c.app.U8cDomainParam;

public class IdentityServiceTest extends StandInTestBase {

	/**
	 * A new service is connected for each test method, because JUnit 4 builds a new instance per
	 * test.
	 */
	private final IdentityService service = connect(new DefaultIdentityService());

	/**
	 * Builds a complete user with a source and an org; the id is derived from the code, so
	 * user("zs") gives id u-zs, which the update paths below use.
	 */
	private static UserResourceParam user(String code) {
		UserResourceParam user = new UserResourceParam();
		user.setId("u-" + code);
		user.setCode(code);
		user.setName("User " + code);
		user.setSource("erp");
		user.setOrg("o1");
		user.setOrgCode("org1");
		return user;
	}

	@Test
	public void saveAndUpdateUsers() throws Exception {
		JsonNode body = received(service.saveUser(user("zs")), "POST", "/user/collection/bpm").path("body");
		assertEquals("zs", body.path("code").asText());
		// The user's org value o1 is sent as dept, while the org field itself is present in the
		// body with a JSON null.
		assertEquals("o1", body.path("dept").asText());
		assertTrue(body.path("org").isNull());
		UserResourceParam saved = user("zs");
		saved.setRevision(2);
		// Once a revision is set, saveUser becomes a PUT on the user's own id path instead of a
		// POST to the collection.
		received(service.saveUser(saved), "PUT", "/user/bpm/u-zs");
		received(service.updateUser(saved), "PUT", "/user/update/bpm/u-zs");
		// The two-argument update takes its path id from the first argument, u-zs, rather than
		// from the param.
		assertEquals("zs", received(service.updateUser("u-zs", user("zs")), "PUT", "/user/update/bpm/u-zs").path("body").path("code").asText());
		received(service.saveManagerUser(user("admin")), "POST", "/user/collection/bpm");
		received(service.saveUserMsg(user("zs")), "POST", "/user/ext/usermsg/save");
		UserResourceParam noSource = user("ls");
		noSource.setSource(null);
		final UserResourceParam invalid = noSource;
		// A user without a source must be rejected, and the rejection must name source.
		assertRejected(new Runnable() { public void run() { service.saveUser(invalid); } }, "source");
	}

	@Test
	public void usersInBatches() throws Exception {
		// The null in the middle checks that null entries are skipped: three slots produce two
		// posted users.
		UserResourceParam[] users = {user("a"), null, user("b")};
		// The batch is wrapped under the body field reuqestBody, spelled as it is sent.
		assertEquals(2, received(service.saveUsers(users), "POST", "/user/batch/bpm").path("body").path("reuqestBody").size());
		// Increment sends the same batch to the same path as saveUsers, with increment true.
		assertTrue(received(service.incrementUsers(users), "POST", "/user/batch/bpm").path("body").path("increment").asBoolean());
		received(service.insertUsers(users), "POST", "/user/batch/bpm/insert");
		received(service.deleteUsers(users), "POST", "/user/batch/bpm/delete");
		// The iform save sends increment as an explicit JSON null, while the iform increment below
		// sends true.
		assertTrue(received(service.saveUsers_iform(users), "POST", "/user/batch/bpm/iform").path("body").path("increment").isNull());
		assertTrue(received(service.incrementUsers_iform(users), "POST", "/user/batch/bpm/iform").path("body").path("increment").asBoolean());
		assertTrue(service.deleteUser("u1"));
		lastReceived("DELETE", "/user/bpm/u1");
	}

	@Test
	public void readUsers() throws Exception {
		received(service.getUser("u1"), "GET", "/user/bpm/u1");
		assertEquals("u2", received(service.getUsersByIds(Arrays.asList("u1", "u2")), "POST", "/user/ids/bpm").path("body").path("ids").get(1).asText());
		// An empty id list produces a result whose code is 30002; it is parsed with json, so no
		// request method or path is checked.
		assertEquals(30002, json(service.getUsersByIds(Collections.<String>emptyList())).path("code").asInt());
		JsonNode body = received(service.getUserByUserCode("zs", "pw"), "POST", "/user/usercode/bpm").path("body");
		// The password travels in the POST body rather than in the path.
		assertEquals("pw", body.path("password").asText());
		received(service.userCodeCheck("zs"), "GET", "/user/usercodecheck/bpm/zs");
		UserQueryParam query = new UserQueryParam();
		query.setId("u1");
		received(service.queryUsers(query), "POST", "/user/query/bpm");
		received(service.queryUsersFromyht(query), "POST", "/user/query/bpm/yht");
		received(service.queryNCUsers(query), "POST", "/nc/user/query/bpm");
		// With an id set, relations are queried on a path that ends in that id; a query without an
		// id goes to the batch route.
		received(service.getUserRelations(query), "POST", "/user/relation/query/bpm/u1");
		received(service.getUserRelations(new UserQueryParam()), "POST", "/user/relation/batch/query/bpm");
		Subordinate subordinate = new Subordinate();
		subordinate.setOrgIds(Arrays.asList("o1"));
		// The org id list of the Subordinate is posted unchanged as orgIds.
		assertEquals("o1", received(service.getUserfromYHT(subordinate), "POST", "/user/query/bpm/yht/other").path("body").path("orgIds").get(0).asText());
	}

	@Test
	public void userGroupsAndUserLinks() throws Exception {
		UserGroupResourceParam group = new UserGroupResourceParam();
		group.setCode("g1");
		group.setName("Group");
		// A single group posts to the collection route, while an array goes to the batch route.
		received(service.saveUserGroup(group), "POST", "/usergroup/collection/bpm");
		received(service.saveUserGroups(new UserGroupResourceParam[] {group}), "POST", "/usergroup/batch/bpm");
		received(service.getUserGroup("g1"), "GET", "/usergroup/bpm/g1");
		received(service.queryUserGroups(new UserGroupQueryParam()), "POST", "/usergroup/query/bpm");
		assertTrue(service.deleteUserGroup("g1"));
		lastReceived("DELETE", "/usergroup/bpm/g1");

		UserLinkResourceParam link = new UserLinkResourceParam();
		link.setTargetId("g1");
		link.setUserId("u1");
		link.setType("group");
		assertEquals("g1", received(service.saveUserLink(link), "POST", "/userlink/collection/bpm").path("body").path("targetId").asText());
		received(service.saveUserLinks(new UserLinkResourceParam[] {link}), "POST", "/userlink/batch/bpm");
		// Increment goes to the same batch path as saveUserLinks and differs only by increment
		// true in the body.
		assertTrue(received(service.incrementUserLinks(new UserLinkResourceParam[] {link}), "POST", "/userlink/batch/bpm").path("body").path("increment").asBoolean());
		received(service.getUserLink("l1"), "GET", "/userlink/bpm/l1");
		received(service.queryUserLinks(new UserLinkQueryParam()), "POST", "/userlink/query/bpm");
		assertTrue(service.deleteUserLink("l1"));
		lastReceived("DELETE", "/userlink/bpm/l1");
	}

	/**
	 * The id is derived from the code, so org("o1") gives id o-o1, which the update path below
	 * uses.
	 */
	private static OrgResourceParam org(String code) {
		OrgResourceParam org = new OrgResourceParam();
		org.setId("o-" + code);
		org.setCode(code);
		org.setName("Org " + code);
		return org;
	}

	@Test
	public void organisations() throws Exception {
		received(service.saveOrg(org("o1")), "POST", "/org/collection/bpm");
		// The update path takes the explicit id argument, o-o1, while the code stays in the body.
		assertEquals("o1", received(service.updateOrg("o-o1", org("o1")), "PUT", "/org/bpm/o-o1").path("body").path("code").asText());
		OrgResourceParam[] orgs = {org("o1"), org("o2")};
		received(service.insertOrgs(orgs), "POST", "/org/batch/bpm/insert");
		received(service.saveOrgs(orgs), "POST", "/org/batch/bpm/save");
		// Increment shares the save path and adds increment true to the body.
		assertTrue(received(service.incrementOrgs(orgs), "POST", "/org/batch/bpm/save").path("body").path("increment").asBoolean());
		// Two orgs with the same code in one increment produce a message naming the duplicate code
		// instead of a request.
		assertTrue(json(service.incrementOrgs(new OrgResourceParam[] {org("o1"), org("o1")})).path("message").asText().contains("o1"));
		received(service.getOrg("o1"), "GET", "/org/bpm/o1");
		received(service.queryOrgs(new OrgQueryParam()), "POST", "/org/query/bpm");
		received(service.queryAllOrgAndUser(new OrgQueryParam()), "POST", "/all/org/user/query/bpm");
		// Passing null as the second argument still gives the route ending in /iform.
		received(service.queryManageOrgs("u1", null), "POST", "/manageorgs/query/bpm/u1/iform");
		received(service.deleteOrgs(orgs), "POST", "/org/batch/bpm/delete");
		assertTrue(service.deleteOrg("o1"));
		lastReceived("DELETE", "/org/bpm/o1");
	}

	/**
	 * firstResult 40 and maxResults 20 are renamed to start and size, and firstResult itself must
	 * not appear in the posted body.
	 */
	@Test
	public void queriesSentWholeCarryStartAndSize() throws Exception {
		OrgQueryParam query = new OrgQueryParam();
		query.setFirstResult(40);
		query.setMaxResults(20);
		JsonNode body = received(service.queryOrgs(query), "POST", "/org/query/bpm").path("body");
		assertEquals(40, body.path("start").asInt());
		assertEquals(20, body.path("size").asInt());
		assertTrue(body.path("firstResult").isMissingNode());
	}

	@Test
	public void postsAndDuties() throws Exception {
		PostResourceParam post = new PostResourceParam();
		post.setId("p1");
		post.setCode("mgr");
		post.setName("Manager");
		// Without a revision the post is created at the collection route; after revision 1 is set,
		// updatePost uses a PUT on the post's id.
		received(service.insertPost(post), "POST", "/post/collection/bpm");
		post.setRevision(1);
		received(service.updatePost(post), "PUT", "/post/bpm/p1");
		received(service.savePosts(new PostResourceParam[] {post}), "POST", "/post/batch/bpm/save");
		// Increment shares the save path and adds increment true to the body.
		assertTrue(received(service.incrementPosts(new PostResourceParam[] {post}), "POST", "/post/batch/bpm/save").path("body").path("increment").asBoolean());
		received(service.getPost("p1"), "GET", "/post/bpm/p1");
		received(service.queryPosts(new PostQueryParam()), "POST", "/post/query/bpm");
		// Duty queries take the same PostQueryParam type as post queries but use their own route.
		received(service.queryDutys(new PostQueryParam()), "POST", "/post/duty/bpm");
		assertTrue(service.deletePost("p1"));
		lastReceived("DELETE", "/post/bpm/p1");
	}

	@Test
	public void tenantsTenantLinksAndTokens() throws Exception {
		TenantResourceParam tenant = new TenantResourceParam();
		tenant.setCode("t1");
		tenant.setName("Tenant");
		tenant.setCreateTime(new Date(0));
		JsonNode body = received(service.saveTenant(tenant), "POST", "/tenant/collection/bpm").path("body");
		assertEquals("t1", body.path("code").asText());
		// No revision was set on the tenant, yet the body carries revision 0.
		assertEquals(0, body.path("revision").asInt());
		tenant.setRevision(null);
		// An explicit null revision still goes to the create route.
		received(service.saveTenant(tenant), "POST", "/tenant/collection/bpm");
		received(service.getTenant("t1"), "GET", "/tenant/bpm/t1");
		received(service.getTenantShow("t1"), "GET", "/get/tenant/show/t1");
		TenantQueryParam query = new TenantQueryParam();
		query.setNameLike("Ten%");
		// The nameLike pattern, wildcard included, is posted unchanged.
		assertEquals("Ten%", received(service.queryTenants(query), "POST", "/tenant/query/bpm").path("body").path("nameLike").asText());
		assertTrue(service.deleteTenant("t1"));
		lastReceived("DELETE", "/tenant/bpm/t1");

		TenantLinkResourceParam link = new TenantLinkResourceParam();
		link.setTargetId("u1");
		link.setTenantId("t1");
		link.setType("user");
		assertEquals("u1", received(service.saveTenantLink(link), "POST", "/tenantlink/collection/bpm").path("body").path("targetId").asText());
		received(service.queryTenantLinks(new TenantLinkQueryParam()), "POST", "/tenantlink/query/bpm");
		assertTrue(service.deleteTenantLink("l1"));
		lastReceived("DELETE", "/tenantlink/bpm/l1");

		// createTenantToken returns a boolean and issues a GET, while exportTenantToken below
		// POSTs to the same path.
		assertTrue(service.createTenantToken("t1"));
		lastReceived("GET", "/key/tenant/bpm/t1");
	}

	@Test
	public void nullBodySendsNoBody() throws Exception {
		// The export call's request has no body field at all, not even a JSON null.
		assertTrue(received(service.exportTenantToken("t1"), "POST", "/key/tenant/bpm/t1").path("body").isMissingNode());
	}

	@Test
	public void docsAndDocItems() throws Exception {
		DocResourceParam doc = new DocResourceParam();
		doc.setCode("d1");
		doc.setName("Doc");
		doc.setType("list");
		received(service.saveDoc(doc), "POST", "/doc/collection/bpm");
		// The four move calls post the doc to routes that end in top, bottom, previouspage and
		// nextpage.
		assertTrue(service.updateDocToTop(doc));
		lastReceived("POST", "/doc/update/bpm/top");
		service.updateDocToBottom(doc);
		lastReceived("POST", "/doc/update/bpm/bottom");
		service.updateDocToPreviousPage(doc);
		lastReceived("POST", "/doc/update/bpm/previouspage");
		service.updateDocToNextPage(doc);
		lastReceived("POST", "/doc/update/bpm/nextpage");
		assertTrue(service.updateDocs(new String[] {"d1", "d2"}));
		// updateDocs posts the id array itself as the body, so index 1 holds d2.
		assertEquals("d2", lastReceived("POST", "/doc/update/bpm").path("body").get(1).asText());
		received(service.queryDocs(new DocQueryParam()), "POST", "/doc/query/bpm");
		assertTrue(service.deleteDoc("d1"));
		lastReceived("DELETE", "/doc/bpm/d1");

		DocItemResourceParam item = new DocItemResourceParam();
		item.setDocId("d1");
		// The list holds a real item and a null; only the item's docId is checked in reuqestBody.
		List<DocItemResourceParam> items = new ArrayList<DocItemResourceParam>(Arrays.asList(item, null));
		assertEquals("d1", received(service.insertDocItems(items), "POST", "/docitem/collection/bpm").path("body").path("reuqestBody").get(0).path("docId").asText());
		final List<DocItemResourceParam> noDoc = new ArrayList<DocItemResourceParam>(Arrays.asList(new DocItemResourceParam()));
		// An item without a docId must be rejected, and the rejection must name docId.
		assertRejected(new Runnable() { public void run() { service.insertDocItems(noDoc); } }, "docId");
		received(service.queryDocItem(new DocItemQueryParam()), "POST", "/docitem/query/bpm");
		assertTrue(service.deleteDocItem("i1"));
		lastReceived("DELETE", "/docitem/bpm/i1");
	}

	@Test
	public void basicAndCommonData() throws Exception {
		BasicDataResourceParam data = new BasicDataResourceParam();
		data.setId("b1");
		data.setCode("c1");
		data.setName("Basic");
		received(service.insertBasicData(data), "POST", "/basicdata/collection/bpm");
		// The update path uses the record's id b1, not its code.
		received(service.updateBasicData(data), "PUT", "/update/basicdata/bpm/b1");
		received(service.queryBasicdatas(new BasicdataQueryParam()), "POST", "/basicdata/query/bpm");
		// The three deleteBasicData overloads pick their route by argument count: code and tenant,
		// code with type and tenant under /type, or id alone under /id.
		service.deleteBasicData("c1", "t1");
		lastReceived("DELETE", "/basicdata/bpm/c1/t1");
		service.deleteBasicData("c1", "dept", "t1");
		lastReceived("DELETE", "/basicdata/bpm/type/c1/dept/t1");
		service.deleteBasicData("b1");
		lastReceived("DELETE", "/basicdata/bpm/id/b1");

		received(service.getCommon("m1"), "GET", "/common/bpm/m1");
		CommonResourceParam common = new CommonResourceParam();
		common.setUserId("u1");
		common.setValue("phrase");
		// The phrase text is posted as value, next to the user id.
		assertEquals("phrase", received(service.saveCommon(common), "POST", "/common/collection/bpm").path("body").path("value").asText());
		CommonQueryParam query = new CommonQueryParam();
		query.setKeyWords("ph");
		assertEquals("ph", received(service.queryCommons(query), "POST", "/common/query/bpm").path("body").path("keyWords").asText());
		assertTrue(service.deleteCommon("m1"));
		lastReceived("DELETE", "/common/bpm/m1");
	}

	@Test
	public void agentsAccessRightsAuthorityControlAndQuotas() throws Exception {
		AgentResourceParam agent = new AgentResourceParam();
		agent.setUserId("u1");
		agent.setAgentUserId("u2");
		agent.setStartTime(new Date(0));
		// The agent's start time is serialised as a date string; Date(0) falls in 1969 or 1970
		// depending on the time zone, so it starts with "19".
		JsonNode body = received(service.saveAgent(agent), "POST", "/agent/collection/bpm").path("body");
		assertEquals("u2", body.path("agentUserId").asText());
		assertTrue(body.path("startTime").asText().startsWith("19"));
		// Clearing the revision keeps the call on the create route.
		agent.setRevision(null);
		received(service.saveAgent(agent), "POST", "/agent/collection/bpm");
		received(service.getAgent("a1"), "GET", "/agent/bpm/a1");
		AgentQueryParam agents = new AgentQueryParam();
		agents.setUserIds(Arrays.asList("u1"));
		assertEquals("u1", received(service.queryAgents(agents), "POST", "/agent/query/bpm").path("body").path("userIds").get(0).asText());
		assertTrue(service.deleteAgent("a1"));
		lastReceived("DELETE", "/agent/bpm/a1");

		AcessResourceParam access = new AcessResourceParam();
		access.setId("r1");
		// Unlike most create calls, the access insert puts the record id at the end of its
		// collection path.
		received(service.insertAcess(access), "POST", "/access/collection/bpm/r1");
		received(service.updateAcess(access), "PUT", "/access/bpm/r1");
		// Null entries are dropped from the batch, so two slots become one element in reuqestBody.
		assertEquals(1, received(service.saveAcess(new AcessResourceParam[] {access, null}), "POST", "/access/batch/bpm").path("body").path("reuqestBody").size());
		received(service.getProcessAcess("r1"), "GET", "/access/bpm/r1");
		// The query route is spelled acess, while the other access routes use access.
		received(service.queryProcessesAcess(new AcessQueryParam()), "POST", "/acess/query/bpm");
		received(service.queryFormsByUserId("u1"), "GET", "/access/form/bpm/u1");
		assertTrue(service.deleteAcess("r1"));
		lastReceived("DELETE", "/access/bpm/r1");

		AuthorityControlParam control = new AuthorityControlParam();
		control.setCategroy("c1");
		control.setEnable(true);
		body = received(service.saveAuthorityControl(control), "POST", "/authority/control/collection").path("body");
		// The param's categroy value is posted as category, and the boolean enable is posted as
		// the string "true".
		assertEquals("c1", body.path("category").asText());
		assertEquals("true", body.path("enable").asText());
		AuthorityControlQueryParam controls = new AuthorityControlQueryParam();
		controls.setCode("k1");
		assertEquals("k1", received(service.queryAuthorityControl(controls), "POST", "/authority/control/query").path("body").path("code").asText());
		assertTrue(service.deleteAuthorityControl("x1"));
		lastReceived("DELETE", "/authority/control/delete/x1");

		QuotaResourceParam quota = new QuotaResourceParam();
		quota.setUserId("u1");
		quota.setQuota("5000");
		received(service.saveQuota(quota), "POST", "/quota/collection/bpm");
		QuotaQueryParam quotas = new QuotaQueryParam();
		quotas.setNotdept(true);
		// notdept true is sent as dept false; the default of true passed to asBoolean makes the
		// check fail if dept were missing.
		assertEquals(false, received(service.queryQuotas(quotas), "POST", "/quota/query/bpm").path("body").path("dept").asBoolean(true));
		received(service.getQuota("q1"), "GET", "/quota/bpm/q1");
		assertTrue(service.deleteQuota("q1"));
		lastReceived("DELETE", "/quota/bpm/q1");
	}

	@Test
	public void processAnalysisTransFormsAndDiwork() throws Exception {
		AysProcInstQueryParam analysis = new AysProcInstQueryParam();
		analysis.setYear(2026);
		assertEquals(2026, received(service.queryAysProcInsts(analysis), "POST", "/aysprocinst/query/bpm").path("body").path("year").asInt());
		received(service.queryAysProcInstsCount(analysis), "POST", "/aysprocinst/query/bpm/count");
		AysProcInstResourceParam record = new AysProcInstResourceParam();
		record.setProcessInstanceId("pi1");
		received(service.saveAysProcInsts(Collections.singletonList(record)), "POST", "/aysprocinst/collection/bpm");
		// With no argument the delete targets the whole collection, while a tenant id selects the
		// /bpm/{id} route.
		assertTrue(service.deleteAysProcInsts());
		lastReceived("DELETE", "/aysprocinst/collection/bpm");
		assertTrue(service.deleteAysProcInsts("t1"));
		lastReceived("DELETE", "/aysprocinst/bpm/t1");

		FormTransField field = new FormTransField();
		field.setFormFieldId("amount");
		field.setToFieldId("total");
		FormTransParam trans = new FormTransParam();
		trans.setCallActivityId("call1");
		trans.setFromTempId("f1");
		trans.setToTempId("f2");
		trans.setTransFields(Collections.singletonList(field));
		JsonNode body = received(service.saveTransForm(trans), "POST", "/transform/collection/bpm").path("body");
		// callActivityId is posted as callActivitId, and the list of field mappings is posted as
		// one text value that contains the target field id.
		assertEquals("call1", body.path("callActivitId").asText());
		assertTrue(body.path("transfield").asText().contains("total"));
		received(service.getTransForm("tf1"), "GET", "/transform/bpm/tf1");
		FormTransQueryParam transQuery = new FormTransQueryParam();
		transQuery.setFromTempId("f1");
		assertEquals("f1", received(service.queryTransForms(transQuery), "POST", "/transform/query/bpm").path("body").path("fromTempId").asText());
		assertTrue(service.deleteTransForm("tf1"));
		lastReceived("DELETE", "/transform/bpm/tf1");

		DiworkToRestParam rpc = new DiworkToRestParam();
		rpc.setServerName("bill");
		rpc.setMethodName("approve");
		assertEquals("approve", received(service.transRpcToRest(rpc), "POST", "/diwork/service/transrpc").path("body").path("methodName").asText());
	}

	@Test
	public void esnSync() throws Exception {
		// The first argument is sent as corpId and the second as permanent_code; the one-argument
		// overloads use the same routes.
		JsonNode body = received(service.esnSyncData("qz1", "pc1"), "POST", "/sync/esn/data").path("body");
		assertEquals("qz1", body.path("corpId").asText());
		assertEquals("pc1", body.path("permanent_code").asText());
		received(service.esnSyncData("qz1"), "POST", "/sync/esn/data");
		received(service.esnSyncDataPrivate("qz1"), "POST", "/sync/esn/data/private");
		received(service.esnSyncDataPrivate("qz1", "pc1"), "POST", "/sync/esn/data/private");
		// A sync with one member sends it as memberId, while the disable call sends the whole list
		// as memberIds with disable true.
		assertEquals("m1", received(service.esnUserEventSyncData("qz1", Arrays.asList("m1")), "POST", "/sync/esn/users").path("body").path("memberId").asText());
		body = received(service.esnUserEventDisable("qz1", Arrays.asList("m1", "m2")), "POST", "/sync/esn/users").path("body");
		assertTrue(body.path("disable").asBoolean());
		assertEquals("m2", body.path("memberIds").get(1).asText());
		// Department events mirror the user events: a single id is sent as esnDeptId, and disable
		// sends the list with disable true.
		assertEquals("d1", received(service.esnDeptEventSyncData("qz1", Arrays.asList("d1")), "POST", "/sync/esn/depts").path("body").path("esnDeptId").asText());
		assertTrue(received(service.esnDeptEventDisable("qz1", Arrays.asList("d1", "d2")), "POST", "/sync/esn/depts").path("body").path("disable").asBoolean());
		// An empty member list produces a result whose code is 30002; it is parsed with json, so
		// no request is checked.
		assertEquals(30002, json(service.esnUserEventSyncData("qz1", Collections.<String>emptyList())).path("code").asInt());
		// The data type argument is posted as dataType next to the list of ids.
		assertEquals("user", received(service.transformUPESNBDId2ApproveId("user", Arrays.asList("e1")), "POST", "/transform/ext/query/qzbdid2approveid").path("body").path("dataType").asText());
	}

	@Test
	public void u8c() throws Exception {
		U8cDomainParam param = new U8cDomainParam();
		param.setToken("tk");
		param.setBillNo("b1");
		param.setBillTypeId("bt1");
		param.setRefCode("r1");
		assertEquals("tk", received(service.queryU8cDomain(param), "POST", "/u8c/service/apps").path("body").path("token").asText());
		received(service.queryU8cDomainCache(param), "POST", "/u8c/service/apps/cache");
		received(service.queryU8cBill(param), "POST", "/u8c/service/bills");
		// With the extra true flag the bill query moves to the supportworkflow route and adds
		// isSupportWorkflow to the body.
		assertTrue(received(service.queryU8cBill(param, true), "POST", "/u8c/service/bills/supportworkflow").path("body").path("isSupportWorkflow").asBoolean());
		received(service.queryU8cVo(param), "POST", "/u8c/service/forms");
		received(service.queryU8cTransactionType(param), "POST", "/u8c/service/transactiontype");
		received(service.queryU8cPubDocRef(param), "POST", "/u8c/service/pubdocref");
		received(service.queryU8cPubDocRefMeta(param), "POST", "/u8c/service/pubdocrefmeta");
		received(service.queryU8cPubDocRefData(param), "POST", "/u8c/service/pubdocrefdata");
		final U8cDomainParam noBill = new U8cDomainParam();
		noBill.setToken("tk");
		// A form query without a bill number must be rejected, and the rejection must name billNo.
		assertRejected(new Runnable() { public void run() { service.queryU8cVo(noBill); } }, "billNo");
	}
}
