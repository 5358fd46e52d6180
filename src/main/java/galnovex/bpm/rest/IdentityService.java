/*
 * Declares the identity-management REST contract on top of BaseService. Most of it is get, query,
 * save, insert, update, increment and delete operations for tenants, users, orgs, posts, basic
 * data, docs, quotas and related records, plus esn sync calls and U8c domain lookups. Queries and
 * saves take request parameter beans, batch writes take arrays or lists of them, and single-id
 * deletes return boolean. Every String-returning method, and only those, omits the RestException
 * clause. The constants at the top are path segment arrays, and the four esn sync arrays share a
 * common prefix built from shared segment strings.
 */
package galnovex.bpm.rest;

import java.util.List;

import galnovex.bpm.rest.exception.RestException;
import galnovex.bpm.rest.request.AuthorityControlParam;
import galnovex.bpm.rest.request.AuthorityControlQueryParam;
import galnovex.bpm.rest.request.diwork.DiworkToRestParam;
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

/**
 * 身份管理服务REST接口
 */
public interface IdentityService extends BaseService {
	
	/**
	 * First element of all four esn sync arrays below, so a change here moves every one of them
	 * together.
	 */
	String SEGMENT_SYNC = "sync";
	
	/**
	 * Second element of the same four sync arrays, always following SEGMENT_SYNC.
	 */
	String SEGMENT_ESN = "esn";
	
	/**
	 * Third element of URL_ESN_DEPT_EVENT_SYNC_DATA, in the position where the users array has the
	 * literal users.
	 */
	String SEGMENT_DEPTS = "depts";
	
	/**
	 * Appended as the fourth element of URL_ESN_SYNC_DATA_PRIVATE, after the three elements it
	 * shares with URL_ESN_SYNC_DATA.
	 */
	String SEGMENT_PRIVATE = "private";
	
	/**
	 * Written entirely as literals rather than from the shared segment constants, so edits to
	 * those constants leave this array unchanged.
	 */
	String[] URL_USER_MSG_SAVE = new String[] { "user", "ext", "usermsg", "save" };
	
	/**
	 * Also four literal elements; it shares no constant with the sync arrays.
	 */
	String[] URL_TRANSFORM_UPESN_BD_ID_2_APPROVE_ID = new String[] { "transform", "ext", "query", "qzbdid2approveid" };
	
	/**
	 * Holds three elements: the shared sync and esn segments, then the literal users.
	 */
	String[] URL_ESN_USER_EVENT_SYNC_DATA = new String[] {SEGMENT_SYNC, SEGMENT_ESN, "users"};
	
	/**
	 * Differs from the users array only in its last element.
	 */
	String[] URL_ESN_DEPT_EVENT_SYNC_DATA = new String[] {SEGMENT_SYNC, SEGMENT_ESN, SEGMENT_DEPTS};
	
	String[] URL_ESN_SYNC_DATA = new String[] {SEGMENT_SYNC, SEGMENT_ESN, "data"};
	
	/**
	 * Repeats the literal data of URL_ESN_SYNC_DATA instead of sharing it, so changing that
	 * segment means editing both arrays to keep their first three elements equal.
	 */
	String[] URL_ESN_SYNC_DATA_PRIVATE = new String[] {SEGMENT_SYNC, SEGMENT_ESN, "data", SEGMENT_PRIVATE};

	public Object getTenant(String tenantId) throws RestException;
	
	/**
	 * Returns a String and declares no RestException, unlike getTenant, which takes the same id
	 * and returns Object.
	 */
	public String getTenantShow(String tenantId);

	public Object queryTenants(TenantQueryParam tenantParam) throws RestException;

	public Object saveTenant(TenantResourceParam resourceParam)  throws RestException;

	/**
	 * Single-id delete that reports its outcome as a boolean rather than a result object.
	 */
	public boolean deleteTenant(String tenantId) throws RestException;
	
	public Object queryTenantLinks(TenantLinkQueryParam paramBean)
			throws RestException;

	public Object saveTenantLink(TenantLinkResourceParam resourceParam)
			throws RestException;
	
	public boolean deleteTenantLink(String tenantId) throws RestException;
	
	
	public Object getAgent(String agentId) throws RestException;

	public Object queryAgents(AgentQueryParam queryParam) throws RestException;

	public Object saveAgent(AgentResourceParam resourceParam) throws RestException;
	
	public boolean deleteAgent(String agentId) throws RestException;
	
	public Object getUser(String userId) throws RestException;
	
	/**
	 * Takes a whole list of user ids and returns one String for all of them, with no RestException
	 * clause.
	 */
	public String getUsersByIds(List<String> userIds);
	
	public Object userCodeCheck(String code) throws RestException;
	
	/**
	 * Takes the tenant id alongside the user code, so the same code can be looked up under
	 * different tenants.
	 */
	public Object getUserByUserCode(String userCode, String tenantId) throws RestException;

	public Object queryUsers(UserQueryParam queryParam) throws RestException;
	/**
	 * Shares UserQueryParam with queryUsers, queryNCUsers and getUserRelations; only the first two
	 * of these declare RestException.
	 */
	public Object queryUsersFromyht(UserQueryParam queryParam) throws RestException;

	public String queryNCUsers(UserQueryParam queryParam);
	
	public String getUserRelations(UserQueryParam queryParam);
	
	public String saveUserMsg(UserResourceParam resourceParam);

	public Object saveUser(UserResourceParam resourceParam) throws RestException;
	
	public Object updateUser(UserResourceParam resourceParam) throws RestException;

	/**
	 * Overload keyed by an explicit user id that returns String and drops the RestException
	 * clause. The single-argument form above returns Object and declares it.
	 */
	public String updateUser(String userId,UserResourceParam resourceParam);
	
	/**
	 * Batch write over an array of user beans; saveUsers_iform and incrementUsers_iform below have
	 * this same signature.
	 */
	public Object saveUsers(UserResourceParam[] resourceParams) throws RestException;
	public Object saveUsers_iform(UserResourceParam[] resourceParams) throws RestException;
	public Object incrementUsers_iform(UserResourceParam[] resourceParams) throws RestException;
	
	public Object incrementUsers(UserResourceParam[] resourceParams) throws RestException;
	
	public Object insertUsers(UserResourceParam[] resourceParams) throws RestException;
	
	public boolean deleteUser(String userId) throws RestException;
	
	/**
	 * Batch delete that returns Object, whereas the single-id deleteUser returns boolean.
	 */
	public Object deleteUsers(UserResourceParam[] resourceParams) throws RestException;

	
	public Object getUserGroup(String groupId) throws RestException;

	public Object queryUserGroups(UserGroupQueryParam queryParam) throws RestException;

	public Object saveUserGroup(UserGroupResourceParam resourceParam) throws RestException;
	
	public Object saveUserGroups(UserGroupResourceParam[] resourceParams) throws RestException;
	
	public boolean deleteUserGroup(String groupId) throws RestException;
	
	public Object getOrg(String orgId) throws RestException;



	/**
	 * Takes a Subordinate bean rather than a query parameter or an id.
	 */
	public Object getUserfromYHT(Subordinate resourceParam) throws RestException;
	
	public Object queryOrgs(OrgQueryParam queryParam) throws RestException;
	/**
	 * Takes a code and a tenant id as plain strings instead of an OrgQueryParam.
	 */
	public Object queryManageOrgs(String code,String tenantId) throws RestException;

	public Object queryAllOrgAndUser(OrgQueryParam queryParam) throws RestException;
	
	public Object saveOrg(OrgResourceParam resourceParam) throws RestException;

	/**
	 * Follows the two-argument updateUser pattern: explicit id plus bean, String result, no
	 * RestException.
	 */
	public String updateOrg(String orgId,OrgResourceParam resourceParam);

	public Object insertOrgs(OrgResourceParam[] resourceParams) throws RestException;
	
	public Object saveOrgs(OrgResourceParam[] resourceParams) throws RestException;
	
	/**
	 * Returns String without RestException, unlike the sibling batch methods insertOrgs and
	 * saveOrgs, which take the same array type.
	 */
	public String incrementOrgs(OrgResourceParam[] resourceParams);

	public boolean deleteOrg(String orgId) throws RestException;
	
	public Object deleteOrgs(OrgResourceParam[] resourceParams) throws RestException;
	
	
	public Object getUserLink(String userLinkId) throws RestException;

	public Object queryUserLinks(UserLinkQueryParam queryParam) throws RestException;

	public Object saveUserLink(UserLinkResourceParam resourceParam) throws RestException;

	public Object saveUserLinks(UserLinkResourceParam[] resourceParams) throws RestException;
	
	public Object incrementUserLinks(UserLinkResourceParam[] resourceParams) throws RestException;
	
	public boolean deleteUserLink(String userLinkId) throws RestException;
	
	
	public Object getPost(String postId) throws RestException;

	public Object queryPosts(PostQueryParam queryParam) throws RestException;

	/**
	 * Reuses PostQueryParam, so posts and dutys are queried with the same bean type.
	 */
	public Object queryDutys(PostQueryParam queryParam) throws RestException;

	public Object insertPost(PostResourceParam resourceParam) throws RestException;
	
	public Object updatePost(PostResourceParam resourceParam) throws RestException;
	
	public boolean deletePost(String postId) throws RestException;
	
	public Object savePosts(PostResourceParam[] resourceParam) throws RestException;
	
	/**
	 * Same array type as savePosts, but it returns String and declares no RestException.
	 */
	public String incrementPosts(PostResourceParam[] resourceParams);
	

	public Object insertBasicData(BasicDataResourceParam resourceParam) throws RestException;
	
	public Object updateBasicData(BasicDataResourceParam resourceParam) throws RestException;

	/**
	 *@Deprecated 使用{@link #deleteBasicData(String, String, String)}
	 */
	@Deprecated
	public boolean deleteBasicData(String code, String bdType) throws RestException;
	
	/**
	 * Three-argument replacement for the deprecated overload above; it adds the tenant id to code
	 * and type.
	 */
	public boolean deleteBasicData(String code, String bdType, String tenantId) throws RestException;
	
	/**
	 * A single String argument selects this id-based overload, while two or three strings select
	 * the code-based forms.
	 */
	public boolean deleteBasicData(String id) throws RestException;
	
	public Object queryBasicdatas(BasicdataQueryParam queryParam) throws RestException;
	
	public Object getProcessAcess(String accessId) throws RestException;

	public Object queryProcessesAcess(AcessQueryParam queryParam) throws RestException;

	public Object insertAcess(AcessResourceParam resourceParam) throws RestException;
	
	public Object updateAcess(AcessResourceParam resourceParam) throws RestException;
	
	public boolean deleteAcess(String accessId) throws RestException;

	/**
	 * Batch counterpart of insertAcess and updateAcess that takes an array of the same bean type.
	 */
	public Object saveAcess(AcessResourceParam[] resourceParam) throws RestException;
	
	public Object queryFormsByUserId(String userId) throws RestException;
	
	public Object saveManagerUser(UserResourceParam resourceParam) throws RestException;

	public Object saveDoc(DocResourceParam docResourceParam) throws RestException;

	/**
	 * Takes a bare array of doc ids rather than DocResourceParam beans.
	 */
	public boolean updateDocs(String[] docIds) throws RestException;

	/**
	 * First of four positional moves, along with next page, top and bottom. Each takes a
	 * DocResourceParam and returns boolean.
	 */
	public boolean updateDocToPreviousPage(DocResourceParam docResourceParam)
			throws RestException;

	public boolean updateDocToNextPage(DocResourceParam docResourceParam)
			throws RestException;

	public boolean updateDocToTop(DocResourceParam docResourceParam) throws RestException;

	public boolean updateDocToBottom(DocResourceParam docResourceParam)
			throws RestException;

	/**
	 * Takes a List, unlike the array-based batch methods elsewhere in this interface.
	 */
	public Object insertDocItems(List<DocItemResourceParam> docItemResourceParams)
			throws RestException;

	public Object queryDocs(DocQueryParam queryParam) throws RestException;

	public Object queryDocItem(DocItemQueryParam queryParam) throws RestException;

	public boolean deleteDoc(String docId) throws RestException;

	public boolean deleteDocItem(String docItemId) throws RestException;

	public Object getTransForm(String id) throws RestException;

	public Object queryTransForms(FormTransQueryParam formTransQueryParam)
			throws RestException;

	public Object saveTransForm(FormTransParam entity) throws RestException;

	public boolean deleteTransForm(String id) throws RestException;

	public Object getCommon(String id) throws RestException;

	public Object queryCommons(CommonQueryParam commonQueryParam)
			throws RestException;

	public Object saveCommon(CommonResourceParam resourceParam)
			throws RestException;

	public boolean deleteCommon(String id) throws RestException;
	
	public Object queryAysProcInsts(AysProcInstQueryParam commonQueryParam)
			throws RestException;

	/**
	 * Takes the same parameter type as queryAysProcInsts, so one bean can drive both the list and
	 * its count.
	 */
	public Object queryAysProcInstsCount(AysProcInstQueryParam commonQueryParam)
			throws RestException;

	public Object saveAysProcInsts(List<AysProcInstResourceParam> resourceParam)
			throws RestException;

	/**
	 * No-argument overload that takes no id or filter at all; the form below takes a single id.
	 */
	public boolean deleteAysProcInsts() throws RestException;

	public boolean deleteAysProcInsts(String id) throws RestException;

	public Object getQuota(String id) throws RestException;

	public Object queryQuotas(QuotaQueryParam quotaQueryParam)
			throws RestException;

	public Object saveQuota(QuotaResourceParam resourceParam)
			throws RestException;

	public boolean deleteQuota(String id) throws RestException;
	
	/**
	 * Takes a tenant id and a list of upesnbdid values together, and returns String without
	 * RestException.
	 */
	public String transformUPESNBDId2ApproveId(String tenantId, List<String> upesnbdids);

	/**
	 * Returns boolean for the create step, while exportTenantToken, which takes the same tenant
	 * id, returns Object.
	 */
	public boolean createTenantToken(String tenantId) throws RestException;

	public Object exportTenantToken(String tenantId) throws RestException;
	
	public Object transRpcToRest(DiworkToRestParam params) throws RestException;
	
	/**
	 * Version-only overloads; the two-argument forms also pass a defaultPwd. The Private pair
	 * below has the same two shapes.
	 */
	public String esnSyncData(String version);
	
	public String esnSyncData(String version, String defaultPwd);
	
	public String esnSyncDataPrivate(String version);
	
	public String esnSyncDataPrivate(String version, String defaultPwd);
	
	/**
	 * First of four event methods that each take an upesnbdid and a list of ids; users and depts
	 * each have a SyncData and a Disable form.
	 */
	public String esnUserEventSyncData(String upesnbdid, List<String> userIds);
	
	public String esnUserEventDisable(String upesnbdid, List<String> userIds);
	
	public String esnDeptEventSyncData(String upesnbdid, List<String> deptIds);
	
	public String esnDeptEventDisable(String upesnbdid, List<String> deptIds);
	
	public Object saveAuthorityControl(AuthorityControlParam param) throws RestException;
	
	public boolean deleteAuthorityControl(String id) throws RestException;
	
	public Object queryAuthorityControl(AuthorityControlQueryParam queryParam) throws RestException;
	/**
	 * 查询U8C领域相关信息
	 * @param param
	 * @return
	 * @throws RestException
	 */
	public Object queryU8cDomain(U8cDomainParam param) throws RestException;

	/**
	 * 强制刷新U8C参照缓存
	 * @param param
	 * @return
	 * @throws RestException
	 */
	public Object queryU8cDomainCache(U8cDomainParam param) throws RestException;

	public Object queryU8cBill(U8cDomainParam param) throws RestException;
	/**
	 * Takes a boxed Boolean, so callers may pass null as well as true or false. The one-argument
	 * overload has no such flag.
	 */
	public Object queryU8cBill(U8cDomainParam param, Boolean isAddTransbtype) throws RestException;

	/**
	 * Each U8c query here takes the same U8cDomainParam bean, so one parameter object can be
	 * reused across them.
	 */
	public Object queryU8cVo(U8cDomainParam param) throws RestException;
	public Object queryU8cTransactionType(U8cDomainParam param) throws RestException;
	public Object queryU8cPubDocRef(U8cDomainParam param) throws RestException;

	/**
	 * Meta and Data calls are separate methods that take the same U8cDomainParam.
	 */
	public Object queryU8cPubDocRefMeta(U8cDomainParam param) throws RestException;
	public Object queryU8cPubDocRefData(U8cDomainParam param) throws RestException;


}
