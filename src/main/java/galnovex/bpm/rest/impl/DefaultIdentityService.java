package galnovex.bpm.rest.impl;

import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import galnovex.bpm.rest.AbstractBaseService;
import galnovex.bpm.rest.IdentityService;
import galnovex.bpm.rest.exception.RestException;
import galnovex.bpm.rest.exception.RestIllegalArgumentException;
import galnovex.bpm.rest.request.AuthorityControlParam;
import galnovex.bpm.rest.request.AuthorityControlQueryParam;
import galnovex.bpm.rest.request.BpmBatchRequestParam;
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
import galnovex.bpm.rest.utils.BaseUtils;
import galnovex.bpm.rest.utils.StringUtils;
import galnovex.sign.org.activiti.rest.service.api.RestUrls;

public class DefaultIdentityService extends AbstractBaseService implements IdentityService {

    /**
     * Rejects a null or whitespace-only id before any request is made; the id becomes the last
     * path segment of the agent URL. The JSON node returned by the GET is handed back as is, not
     * passed through getData as the query methods do.
     */
    @Override
    public Object getAgent(String agentId) throws RestException {
        if (agentId == null || "".equals(agentId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("agentId"));
        }
        String relativeResourceUrl = RestUrls.createRelativeResourceUrl(RestUrls.URL_AGENT_BPM, agentId);
        return executeHttpGetRequest(relativeResourceUrl);
    }


    /**
     * Returns true once executeHttpDeleteRequest returns without throwing; false is never
     * returned, so a caller learns of a failed delete only through the exception.
     */
    @Override
    public boolean deleteAgent(String agentId) throws RestException {
        if (agentId == null || "".equals(agentId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("agentId"));
        }

        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_AGENT_BPM, agentId);
        executeHttpDeleteRequest(url);
        return true;
    }


    /**
     * Builds the query body key by key, so a null field is simply absent from the JSON rather than
     * sent as null. A null agentQueryParam fails with a NullPointerException on the first getter,
     * since it is not checked. The response is reduced with the inherited getData before it is
     * returned.
     */
    @Override
    public Object queryAgents(AgentQueryParam agentQueryParam) throws RestException {
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_AGENT_QUERY_BPM);
        ObjectNode requestNode = objectMapper.createObjectNode();

        if (agentQueryParam.getAgentId() != null) {
            requestNode.put("agentId", agentQueryParam.getAgentId());
        }
        if (agentQueryParam.getType() != null) {
            requestNode.put("type", agentQueryParam.getType());
        }
        if (agentQueryParam.getName() != null) {
            requestNode.put("name", agentQueryParam.getName());
        }
        // The two like filters also need a length above zero, so an empty string is dropped here,
        // while an empty name, type or agentId is still sent because those checks test only for
        // null.
        if (agentQueryParam.getNameLike() != null && agentQueryParam.getNameLike().length() > 0) {
            requestNode.put("nameLike", agentQueryParam.getNameLike());
        }
        if (agentQueryParam.getNameLikeIgnoreCase() != null && agentQueryParam.getNameLikeIgnoreCase().length() > 0) {
            requestNode.put("nameLikeIgnoreCase", agentQueryParam.getNameLikeIgnoreCase());
        }
        if (agentQueryParam.getUserId() != null) {
            requestNode.put("userId", agentQueryParam.getUserId());
        }
        // Each id list is copied element by element into a Jackson ArrayNode; a null list leaves
        // the key out, but an empty list is sent as an empty array because only null is tested.
        if (agentQueryParam.getUserIds() != null) {
            ArrayNode arrayNode = requestNode.arrayNode();
            for (String processDefinitionKey : agentQueryParam.getUserIds()) {
                arrayNode.add(processDefinitionKey);
            }
            requestNode.put("userIds", arrayNode);
        }
        if (agentQueryParam.getAgentUserIds() != null) {
            ArrayNode arrayNode = requestNode.arrayNode();
            for (String processDefinitionKey : agentQueryParam.getAgentUserIds()) {
                arrayNode.add(processDefinitionKey);
            }
            requestNode.put("agentUserIds", arrayNode);
        }
        if (agentQueryParam.getUserName() != null) {
            requestNode.put("userName", agentQueryParam.getUserName());
        }
        // Written on every call, whatever its value, so this flag reaches the server even when the
        // caller never set it.
        requestNode.put("notIncludeProcesskeyNull", agentQueryParam.isNotIncludeProcesskeyNull());

        if (agentQueryParam.getAgentUserId() != null) {
            requestNode.put("agentUserId", agentQueryParam.getAgentUserId());
        }
        if (agentQueryParam.getAgentUserName() != null) {
            requestNode.put("agentUserName", agentQueryParam.getAgentUserName());
        }

        // Date
        if (agentQueryParam.getCreateAfter() != null) {
            // Dates go through the inherited getISODateString and are stored as strings; each
            // bound is optional on its own, so a range may be open at either end.
            requestNode.put("createAfter", getISODateString(agentQueryParam.getCreateAfter()));
        }
        if (agentQueryParam.getCreateBefore() != null) {
            requestNode.put("createBefore", getISODateString(agentQueryParam.getCreateBefore()));
        }
        if (agentQueryParam.getModifyAfter() != null) {
            requestNode.put("modifyAfter", getISODateString(agentQueryParam.getModifyAfter()));
        }
        if (agentQueryParam.getModifyBefore() != null) {
            requestNode.put("modifyBefore", getISODateString(agentQueryParam.getModifyBefore()));
        }
        // isEnable is compared with null, so it returns a wrapper: false is sent just like true,
        // and only null leaves the key out.
        if (agentQueryParam.isEnable()!=null) {
            requestNode.put("enable", agentQueryParam.isEnable());
        }
        if (agentQueryParam.getCategoryId() != null) {
            requestNode.put("categoryId", agentQueryParam.getCategoryId());
        }
        if (agentQueryParam.getProcessDefinitionKey() != null) {
            requestNode.put("processDefinitionKey", agentQueryParam.getProcessDefinitionKey());
        }
        if (agentQueryParam.getProcessDefinitionId() != null) {
            requestNode.put("processDefinitionId", agentQueryParam.getProcessDefinitionId());
        }
        if (agentQueryParam.getProcessInstanceId() != null) {
            requestNode.put("processInstanceId", agentQueryParam.getProcessInstanceId());
        }
        if (agentQueryParam.getStartAfter() != null) {
            requestNode.put("startAfter", getISODateString(agentQueryParam.getStartAfter()));
        }
        if (agentQueryParam.getStartBefore() != null) {
            requestNode.put("startBefore", getISODateString(agentQueryParam.getStartBefore()));
        }
        if (agentQueryParam.getEndAfter() != null) {
            requestNode.put("endAfter", getISODateString(agentQueryParam.getEndAfter()));
        }
        // The getter getEndtBefore maps to the JSON key endBefore; keep the key as it is if the
        // getter is renamed, since the body is matched by key.
        if (agentQueryParam.getEndtBefore() != null) {
            requestNode.put("endBefore", getISODateString(agentQueryParam.getEndtBefore()));
        }
        // The three include values are copied as given, without any conversion, whenever they are
        // non-null.
        if (agentQueryParam.getIncludeAgents() != null) {
            requestNode.put("includeAgents", agentQueryParam.getIncludeAgents());
        }
        if (agentQueryParam.getIncludeCategorys() != null) {
            requestNode.put("includeCategorys", agentQueryParam.getIncludeCategorys());
        }
        if (agentQueryParam.getIncludeUsers() != null) {
            requestNode.put("includeUsers", agentQueryParam.getIncludeUsers());
        }
        // Order by
        if (agentQueryParam.getOrderBy() != null) {
            requestNode.put("orderBy", agentQueryParam.getOrderBy());
        }

        if (agentQueryParam.getId() != null) {
            requestNode.put("id", agentQueryParam.getId());
        }
        
        if(agentQueryParam.getOrgId() != null){
        	requestNode.put("orgId", agentQueryParam.getOrgId());
        }
        
        if(agentQueryParam.getReturnCategoryName() != null){
        	requestNode.put("returnCategoryName", agentQueryParam.getReturnCategoryName());
        }
        
        if(agentQueryParam.getReturnProcessDefinitionName() != null){
        	requestNode.put("returnProcessDefinitionName", agentQueryParam.getReturnProcessDefinitionName());
        }
        
        if(agentQueryParam.getReturnUserName() != null){
        	requestNode.put("returnUserName", agentQueryParam.getReturnUserName());
        }

        // 排序分页语句拼接
        BaseUtils.bindPagetSort(requestNode, agentQueryParam);

        // Execute the POST request
        JsonNode rootNode = executeHttpPostRequest(url, requestNode);
        // getData runs on the response here, unlike the save methods of this class, which return
        // the raw node from the HTTP helper.
        return this.getData(rootNode);
    }


    /**
     * agentUserId and userId must both be non-blank for create and update alike, and they are
     * checked before the body is built, so nothing is sent when either is missing.
     */
    @Override
    public Object saveAgent(AgentResourceParam agentResourceParam) throws RestException {
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_AGENT_COLLECTION_BPM);
        if(agentResourceParam.getAgentUserId() == null || "".equals(agentResourceParam.getAgentUserId().trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("agentUserId"));
        }
        if(agentResourceParam.getUserId() == null || "".equals(agentResourceParam.getUserId().trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("userId"));
        }
        ObjectNode requestNode = objectMapper.createObjectNode();

        // The id is copied into the body whenever it is set, so a create call may carry a
        // caller-chosen id as well.
        if (agentResourceParam.getId() != null) {
            requestNode.put("id", agentResourceParam.getId());
        }
        if (agentResourceParam.getRevision() != null) {
            requestNode.put("revision", agentResourceParam.getRevision());
        }
        if (agentResourceParam.getName() != null) {
            requestNode.put("name", agentResourceParam.getName());
        }
        if (agentResourceParam.getType() != null) {
            requestNode.put("type", agentResourceParam.getType());
        }
        if (agentResourceParam.getUserId() != null) {
            requestNode.put("userId", agentResourceParam.getUserId());
        }
        if (agentResourceParam.getAgentUserId() != null) {
        	requestNode.put("agentUserId", agentResourceParam.getAgentUserId());
        }

        // Date
        if (agentResourceParam.getOrgId() != null) {
			requestNode.put("orgId", agentResourceParam.getOrgId());
        }
        if (agentResourceParam.getStartTime() != null) {
            requestNode.put("startTime", getISODateString(agentResourceParam.getStartTime()));
        }
        if (agentResourceParam.getEndTime() != null) {
            requestNode.put("endTime", getISODateString(agentResourceParam.getEndTime()));
        }
        if (agentResourceParam.getCreateTime() != null) {
            requestNode.put("createTime", getISODateString(agentResourceParam.getCreateTime()));
        }
        if (agentResourceParam.getModifyTime() != null) {
            requestNode.put("modifyTime", getISODateString(agentResourceParam.getModifyTime()));
        }
        if (agentResourceParam.isEnable() != null) {
            requestNode.put("enable", agentResourceParam.isEnable());
        }
        if (agentResourceParam.getCategoryId() != null) {
            requestNode.put("categoryId", agentResourceParam.getCategoryId());
        }
        if (agentResourceParam.getProcessDefinitionKey() != null) {
            requestNode.put("processDefinitionKey", agentResourceParam.getProcessDefinitionKey());
        }
        if (agentResourceParam.getProcessDefinitionId() != null) {
            requestNode.put("processDefinitionId", agentResourceParam.getProcessDefinitionId());
        }
        if (agentResourceParam.getProcessInstanceId() != null) {
            requestNode.put("processInstanceId", agentResourceParam.getProcessInstanceId());
        }

        // Execute the POST request
        JsonNode rootNode = null;
        // The null test comes first so a null revision is never unboxed. Example: revision null or
        // 0 sends a POST to the agent collection URL; revision 3 sends a PUT to the agent item URL
        // built from getId().
        if (agentResourceParam.getRevision() == null || agentResourceParam.getRevision() == 0) {
            rootNode = executeHttpPostRequest(url, requestNode);
        } else {
            // The update URL is rebuilt from the id, replacing the collection URL assigned at the
            // start of the method.
            url = RestUrls.createRelativeResourceUrl(RestUrls.URL_AGENT_BPM, agentResourceParam.getId());
            rootNode = executeHttpPutRequest(url, requestNode);
        }

        return rootNode;
    }


    /**
     * Same pattern as getAgent: a blank id is rejected, the id becomes the path segment and the
     * raw GET result is returned.
     */
    @Override
    public Object getUser(String userId) throws RestException {
        if (userId == null || "".equals(userId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("userId"));
        }
        String relativeResourceUrl = RestUrls.createRelativeResourceUrl(RestUrls.URL_USER_BPM, userId);
        return executeHttpGetRequest(relativeResourceUrl);
    }

    
    /**
     * Reports failures as a String result instead of throwing: a null or empty list returns
     * getErrorResult(30002, ...) without a request.
     */
    @Override
	public String getUsersByIds(List<String> userIds) {
		if (userIds == null || userIds.size() == 0) {
			return getErrorResult(30002, "userIds must not be null");
		}
		// The literal "ids" fills the path slot, and the ids themselves travel in the body inside
		// a fresh UserQueryParam where only the id list is set.
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_USER_IDS_BPM, "ids");
		UserQueryParam userQueryParam = new UserQueryParam();
		userQueryParam.setIds(userIds);
		try {
			return getRestResult(executeHttpPostRequest(url, userQueryParam));
		} catch (RestException e) {
			// A RestException from the POST is caught and becomes an error result with code -1 and
			// the exception message.
			return getErrorResult(-1, e.getMessage());
		}
	}


    /**
     * Both the code and the password must be non-blank. They are sent in the POST body, inside a
     * UserResourceParam with only those two fields set, and not in the URL.
     */
    @Override
    public Object getUserByUserCode(String userCode, String password) throws RestException {
        if (userCode == null || "".equals(userCode.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("userCode"));
        }
        if (password == null || "".equals(password.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("password"));
        }
        UserResourceParam userResourceParam = new UserResourceParam();
        userResourceParam.setPassword(password);
        userResourceParam.setCode(userCode);
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_USER_USERCODE_BPM);
        return executeHttpPostRequest(url, userResourceParam);
    }

    /**
     * The user code is placed in the URL path of a GET, so no body is sent; a blank code throws
     * before the request.
     */
    @Override
    public Object userCodeCheck(String userCode) throws RestException {
        if (userCode == null || "".equals(userCode.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("userCode"));
        }
        String relativeResourceUrl = RestUrls.createRelativeResourceUrl(RestUrls.URL_USER_USERCODECHECK_BPM, userCode);
        return executeHttpGetRequest(relativeResourceUrl);
    }
    /**
     * The whole param is serialized by getJsonStringWriter, so the JSON keys come from that
     * serialization rather than from hand-written keys as in queryAgents.
     */
    @Override
    public Object queryUsers(UserQueryParam userQueryParam) throws RestException {
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_USER_QUERY_BPM);
        StringWriter sw = getJsonStringWriter(userQueryParam);
        // Execute the POST request
        JsonNode rootNode = executeHttpPostRequest(url, sw);
        return this.getData(rootNode);
    }

	/**
	 * Same body and handling as queryUsers; only the target URL differs.
	 */
	@Override
	public Object queryUsersFromyht(UserQueryParam userQueryParam) throws RestException {
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_USER_QUERY_BPM_YHT);
        StringWriter sw = getJsonStringWriter(userQueryParam);
        // Execute the POST request
        JsonNode rootNode = executeHttpPostRequest(url, sw);
        return this.getData(rootNode);
	}

	/**
	 * A null param yields an error result instead of an exception; otherwise the param object is
	 * posted unchanged and the raw response goes through getRestResult, not getData.
	 */
	@Override
	public String queryNCUsers(UserQueryParam userQueryParam) {
		if (userQueryParam == null) {
			return getErrorResult(30002, "UserQueryParam must not be null");
		}
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_NC_USER_QUERY_BPM);
		try {
			return getRestResult(executeHttpPostRequest(url, userQueryParam));
		} catch (RestException e) {
			return getErrorResult(-1, e.getMessage());
		}
	}

	/**
	 * Picks the endpoint from the id. Example: id "u1" posts to the single-user relation URL with
	 * "u1" in the path; a blank id posts to the batch relation URL. The whole param is sent as the
	 * body in both cases.
	 */
	@Override
	public String getUserRelations(UserQueryParam userQueryParam) {
		if (userQueryParam == null) {
			return getErrorResult(30002, "UserQueryParam must not be null");
		}
		String url = null;

		if (StringUtils.isNotBlank(userQueryParam.getId())) {
			url = RestUrls.createRelativeResourceUrl(RestUrls.URL_USER_RELATION_QUERY_BPM, userQueryParam.getId());
		} else {
			url = RestUrls.createRelativeResourceUrl(RestUrls.URL_USER_RELATION_BATCH_QUERY_BPM);
		}

		return execHttpPostRequest(url, userQueryParam);
	}

	/**
	 * URL_USER_MSG_SAVE is used without the RestUrls prefix and is not declared here, so it is
	 * inherited from a supertype. execHttpPostRequest already returns a String, so this method has
	 * no try/catch of its own.
	 */
	@Override
	public String saveUserMsg(UserResourceParam userResourceParam) {
		if (userResourceParam == null) {
			return getErrorResult(30002, "userResourceParam must not be null");
		}
		String url = RestUrls.createRelativeResourceUrl(URL_USER_MSG_SAVE);
		return execHttpPostRequest(url, userResourceParam);
	}


    /**
     * A null param throws. Other fields are only checked on the create path, by
     * checkUserResourceParam.
     */
    @Override
    public Object saveUser(UserResourceParam userResourceParam) throws RestException {
        if (userResourceParam == null) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("userResourceParam"));
        }
        // orgReplaceDept must run before getJsonStringWriter, because the body is serialized from
        // the param right after; swapping the two lines would send the org values in their
        // original fields.
        orgReplaceDept(userResourceParam);
        StringWriter sw = getJsonStringWriter(userResourceParam);

        JsonNode rootNode = null;
        // Revision 0 means create: code, name and source are checked and the body is posted to the
        // user collection URL. Any other revision puts the same body to the user item URL keyed by
        // getId().
        if (userResourceParam.getRevision() == 0) {
            checkUserResourceParam(userResourceParam);
            String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_USER_COLLECTION_BPM);
            rootNode = executeHttpPostRequest(url, sw);
        } else {
            String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_USER_BPM, userResourceParam.getId());
            rootNode = executeHttpPutRequest(url, sw);
        }

        return rootNode;
    }

    /**
     * Same flow as saveUser, but checkUserResourceParam is never called, so a create here does not
     * require code, name or source.
     */
    @Override
    public Object saveManagerUser(UserResourceParam userResourceParam) throws RestException {
        if (userResourceParam == null) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("userResourceParam"));
        }
        orgReplaceDept(userResourceParam);

        StringWriter sw = getJsonStringWriter(userResourceParam);

        JsonNode rootNode = null;
        if (userResourceParam.getRevision() == 0) {
            String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_USER_COLLECTION_BPM);
            rootNode = executeHttpPostRequest(url, sw);
        } else {
            String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_USER_BPM, userResourceParam.getId());
            rootNode = executeHttpPutRequest(url, sw);
        }

        return rootNode;
    }


    @Override
    public boolean deleteUser(String userId) throws RestException {
        if (userId == null || "".equals(userId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("userId"));
        }

        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_USER_BPM, userId);
        executeHttpDeleteRequest(url);
        return true;
    }


    /**
     * Null entries are skipped and each remaining entry gets orgReplaceDept before sending. The
     * zero-length check counts array slots, not non-null entries, so an array holding only nulls
     * still sends a batch with an empty list.
     */
    @Override
    public Object deleteUsers(UserResourceParam[] userResourceParams) throws RestException {
        int len = userResourceParams != null ? userResourceParams.length : 0;
        if (len == 0) {
            throw new RestIllegalArgumentException("Parameter userResourceParams length cannot be zero");
        }
        List<UserResourceParam> params = new ArrayList<UserResourceParam>(len);
        for (UserResourceParam param : userResourceParams) {
            if (param != null) {
                orgReplaceDept(param);
                params.add(param);
            }
        }
        // The list is wrapped in BpmBatchRequestParam via setReuqestBody and serialized with
        // getJsonStringWriter, the envelope shared by the batch methods of this class.
        BpmBatchRequestParam<UserResourceParam> bpmBatchRequestParam = new BpmBatchRequestParam<UserResourceParam>();
        bpmBatchRequestParam.setReuqestBody(params);
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_USER_BATCH_BPM_DELETE);
        return executeHttpPostRequest(url, getJsonStringWriter(bpmBatchRequestParam));
    }


    /**
     * A blank tenant id throws before the GET; otherwise the raw response node is returned.
     */
    @Override
    public Object getTenant(String tenantId) throws RestException {
        if (tenantId == null || "".equals(tenantId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("tenatId"));
        }
        String relativeResourceUrl = RestUrls.createRelativeResourceUrl(RestUrls.URL_TENANT_BPM, tenantId);
        return executeHttpGetRequest(relativeResourceUrl);
    }

    /**
     * String variant: a blank id returns an error result, and execHttpGetRequest returns the
     * response already as a String.
     */
    @Override
	public String getTenantShow(String tenantId) {
		if (StringUtils.isBlank(tenantId)) {
			return getErrorResult(30002, "tenantId can not be empty");
		}
		return execHttpGetRequest(RestUrls.createRelativeResourceUrl(RestUrls.URL_GET_TENANT_SHOW, tenantId));
	}


    /**
     * Builds the tenant query body key by key, leaving out every null filter. Paging and sorting
     * are added last, and getData reduces the response.
     */
    @Override
    public Object queryTenants(TenantQueryParam tenantQueryParam) throws RestException {
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TENANT_QUERY_BPM);
        ObjectNode requestNode = objectMapper.createObjectNode();

        if (tenantQueryParam.getId() != null) {
            requestNode.put("id", tenantQueryParam.getId());
        }
        if (tenantQueryParam.getSource() != null) {
            requestNode.put("source", tenantQueryParam.getSource());
        }
        if (tenantQueryParam.getAdmin() != null) {
            requestNode.put("admin", tenantQueryParam.getAdmin());
        }
        if (tenantQueryParam.getName() != null) {
            requestNode.put("name", tenantQueryParam.getName());
        }
        if (tenantQueryParam.getNameLike() != null && tenantQueryParam.getNameLike().length() > 0) {
            requestNode.put("nameLike", tenantQueryParam.getNameLike());
        }
        if (tenantQueryParam.getNameLikeIgnoreCase() != null && tenantQueryParam.getNameLikeIgnoreCase().length() > 0) {
            requestNode.put("nameLikeIgnoreCase", tenantQueryParam.getNameLikeIgnoreCase());
        }
        if (tenantQueryParam.getCode() != null) {
            requestNode.put("code", tenantQueryParam.getCode());
        }
        // codeLike is only null-checked, so an empty string is sent, unlike nameLike,
        // codeLikeIgnoreCase and addressLike, which also need a length above zero.
        if (tenantQueryParam.getCodeLike() != null) {
            requestNode.put("codeLike", tenantQueryParam.getCodeLike());
        }
        if (tenantQueryParam.getCodeLikeIgnoreCase() != null && tenantQueryParam.getCodeLikeIgnoreCase().length() > 0) {
            requestNode.put("codeLikeIgnoreCase", tenantQueryParam.getCodeLikeIgnoreCase());
        }
        if (tenantQueryParam.getAddress() != null) {
            requestNode.put("address", tenantQueryParam.getAddress());
        }
        if (tenantQueryParam.getAddressLike() != null && tenantQueryParam.getAddressLike().length() > 0) {
            requestNode.put("addressLike", tenantQueryParam.getAddressLike());
        }
        if (tenantQueryParam.getCurl() != null) {
            requestNode.put("curl", tenantQueryParam.getCurl());
        }
        // The like filter is sent under the key cUrlLike with a capital U, while the exact filter
        // uses curl; the two keys differ in case.
        if (tenantQueryParam.getCurlLike() != null && tenantQueryParam.getCurlLike().length() > 0) {
            requestNode.put("cUrlLike", tenantQueryParam.getCurlLike());
        }
        // Date getCreateTime
        if (tenantQueryParam.getCreateAfter() != null) {
            requestNode.put("createAfter", getISODateString(tenantQueryParam.getCreateAfter()));
        }
        if (tenantQueryParam.getCreateBefore() != null) {
            requestNode.put("createBefore", getISODateString(tenantQueryParam.getCreateBefore()));
        }
        // getModifyTime
        if (tenantQueryParam.getModifyAfter() != null) {
            requestNode.put("modifyAfter", getISODateString(tenantQueryParam.getModifyAfter()));
        }
        if (tenantQueryParam.getModifyBefore() != null) {
            requestNode.put("modifyBefore", getISODateString(tenantQueryParam.getModifyBefore()));
        }
        if (tenantQueryParam.getEnable() != null) {
            requestNode.put("enable", tenantQueryParam.getEnable());
        }
        if (tenantQueryParam.getType() != null) {
            requestNode.put("type", tenantQueryParam.getType());
        }

        // 排序分页语句拼接
        BaseUtils.bindPagetSort(requestNode, tenantQueryParam);

        // Execute the POST request
        JsonNode rootNode = executeHttpPostRequest(url, requestNode);
        return this.getData(rootNode);
    }

    /**
     * name and code must be non-blank on both create and update, and they are checked before the
     * body is built.
     */
    @Override
    public Object saveTenant(TenantResourceParam tenantResourceParam) throws RestException {
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TENANT_COLLECTION_BPM);

        if (tenantResourceParam.getName() == null || "".equals(tenantResourceParam.getName().trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("name"));
        }
        if (tenantResourceParam.getCode() == null || "".equals(tenantResourceParam.getCode().trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("code"));
        }
        ObjectNode requestNode = objectMapper.createObjectNode();

        if (tenantResourceParam.getId() != null) {
            requestNode.put("id", tenantResourceParam.getId());
        }
        if (tenantResourceParam.getRevision() != null) {
            requestNode.put("revision", tenantResourceParam.getRevision());
        }
        if (tenantResourceParam.getCode() != null) {
            requestNode.put("code", tenantResourceParam.getCode());
        }
        if (tenantResourceParam.getName() != null) {
            requestNode.put("name", tenantResourceParam.getName());
        }
        if (tenantResourceParam.getParent() != null) {
            requestNode.put("parent", tenantResourceParam.getParent());
        }
        // parent and parentCode are copied independently, so either, both or neither may be sent.
        if (tenantResourceParam.getParentCode() != null) {
            requestNode.put("parentCode", tenantResourceParam.getParentCode());
        }

        // Date getCreateTime
        if (tenantResourceParam.getCreateTime() != null) {
            requestNode.put("createTime", getISODateString(tenantResourceParam.getCreateTime()));
        }
        // getModifyTime
        if (tenantResourceParam.getModifyTime() != null) {
            requestNode.put("modifyTime", getISODateString(tenantResourceParam.getModifyTime()));
        }
        if (tenantResourceParam.getEnable() != null) {
            requestNode.put("enable", tenantResourceParam.getEnable());
        }

        if (tenantResourceParam.getAdmin() != null) {
            requestNode.put("admin", tenantResourceParam.getAdmin());
        }
        if (tenantResourceParam.getAddress() != null) {
            requestNode.put("address", tenantResourceParam.getAddress());
        }
        if (tenantResourceParam.getCurl() != null) {
            requestNode.put("curl", tenantResourceParam.getCurl());
        }
        // createOther and tenantContent are copied as given whenever they are non-null.
        if (tenantResourceParam.getCreateOther() != null) {
            requestNode.put("createOther", tenantResourceParam.getCreateOther());
        }
        if (tenantResourceParam.getTenantContent() != null) {
            requestNode.put("tenantContent", tenantResourceParam.getTenantContent());
        }
        if (tenantResourceParam.getSource() != null) {
            requestNode.put("source", tenantResourceParam.getSource());
        }
        if (tenantResourceParam.getType() != null) {
            requestNode.put("type", tenantResourceParam.getType());
        }

        // Execute the POST request
        JsonNode rootNode = null;
        // Same null-then-zero order as saveAgent. Example: revision null creates via POST to the
        // tenant collection URL; revision 2 updates via PUT to the tenant item URL built from
        // getId().
        if (tenantResourceParam.getRevision() == null || tenantResourceParam.getRevision() == 0) {
            rootNode = executeHttpPostRequest(url, requestNode);
        } else {
            url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TENANT_BPM, tenantResourceParam.getId());
            rootNode = executeHttpPutRequest(url, requestNode);
        }

        return rootNode;
    }


    /**
     * Returns true after the DELETE call returns without throwing; a blank id throws before any
     * request.
     */
    @Override
    public boolean deleteTenant(String tenantId) throws RestException {
        if (tenantId == null || "".equals(tenantId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("tenatId"));
        }

        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TENANT_BPM, tenantId);
        executeHttpDeleteRequest(url);
        return true;
    }

    /**
     * The link query param is serialized whole, and the response goes through getData.
     */
    @Override
    public Object queryTenantLinks(TenantLinkQueryParam tenantLinkQueryParam) throws RestException {
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TENANTLINK_QUERY_BPM);
        StringWriter sw = getJsonStringWriter(tenantLinkQueryParam);
        // Execute the POST request
        JsonNode rootNode = executeHttpPostRequest(url, sw);
        return this.getData(rootNode);
    }

    /**
     * targetId, tenantId and type are required on create and on update alike, and are checked
     * before anything is serialized.
     */
    @Override
    public Object saveTenantLink(TenantLinkResourceParam param) throws RestException {

        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TENANTLINK_COLLECTION_BPM);
        if (StringUtils.isBlank(param.getTargetId())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("targetId"));
        }
        if (StringUtils.isBlank(param.getTenantId())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("tenantId"));
        }
        if (StringUtils.isBlank(param.getType())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("type"));
        }

        // JSONObject.toJSON converts the param with fastjson, so the body keys follow fastjson's
        // bean mapping rather than the Jackson writer used by getJsonStringWriter elsewhere.
        Object requestNode = JSONObject.toJSON(param);
        JsonNode rootNode = null;
        // Revision 0 posts to the link collection URL; any other revision puts to the link item
        // URL built from getId().
        if (param.getRevision() == 0) {
            rootNode = executeHttpPostRequest(url, requestNode);
        } else {
            url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TENANTLINK_BPM, param.getId());
            rootNode = executeHttpPutRequest(url, requestNode);
        }

        return rootNode;
    }

    /**
     * Uses StringUtils.isBlank for the id check, then sends a DELETE to the link item URL and
     * returns true once that call returns.
     */
    @Override
    public boolean deleteTenantLink(String id) throws RestException {
        if (StringUtils.isBlank(id)) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("id"));
        }
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TENANTLINK_BPM, id);
        executeHttpDeleteRequest(url);
        return true;
    }

    /**
     * The group id is required and becomes the path segment of a GET; the raw response is
     * returned.
     */
    @Override
    public Object getUserGroup(String userGroupId) throws RestException {
        if (userGroupId == null || "".equals(userGroupId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("userId"));
        }
        String relativeResourceUrl = RestUrls.createRelativeResourceUrl(RestUrls.URL_USERGROUP_BPM, userGroupId);
        return executeHttpGetRequest(relativeResourceUrl);
    }


    /**
     * The group query param is serialized whole and posted; getData reduces the response.
     */
    @Override
    public Object queryUserGroups(UserGroupQueryParam userGroupQueryParam) throws RestException {
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_USERGROUP_QUERY_BPM);
        StringWriter sw = getJsonStringWriter(userGroupQueryParam);
        // Execute the POST request
        JsonNode rootNode = executeHttpPostRequest(url, sw);
        return this.getData(rootNode);
    }

    /**
     * The body is serialized before the revision branch. code and name are required only when
     * revision is 0, so an update may omit them.
     */
    @Override
    public Object saveUserGroup(UserGroupResourceParam userGroupResourceParam) throws RestException {
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_USERGROUP_COLLECTION_BPM);
        StringWriter sw = getJsonStringWriter(userGroupResourceParam);
        // Execute the POST request
        JsonNode rootNode = null;
        if (userGroupResourceParam.getRevision() == 0) {
            if (userGroupResourceParam.getCode() == null || "".equals(userGroupResourceParam.getCode().trim())) {
                throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("code"));
            }
            if (userGroupResourceParam.getName() == null || "".equals(userGroupResourceParam.getName().trim())) {
                throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("name"));
            }
            rootNode = executeHttpPostRequest(url, sw);
        } else {
            // Updates replace the collection URL with the group item URL built from getId().
            url = RestUrls.createRelativeResourceUrl(RestUrls.URL_USERGROUP_BPM, userGroupResourceParam.getId());
            rootNode = executeHttpPutRequest(url, sw);
        }

        return rootNode;
    }

    /**
     * Returns true after the DELETE call returns; a blank id throws first.
     */
    @Override
    public boolean deleteUserGroup(String userGroupId) throws RestException {
        if (userGroupId == null || "".equals(userGroupId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("userGroupId"));
        }

        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_USERGROUP_BPM, userGroupId);
        executeHttpDeleteRequest(url);
        return true;
    }

    /**
     * The org id is required and becomes the path segment of a GET; the raw response is returned.
     */
    @Override
    public Object getOrg(String orgId) throws RestException {
        if (orgId == null || "".equals(orgId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("orgId"));
        }
        String relativeResourceUrl = RestUrls.createRelativeResourceUrl(RestUrls.URL_ORG_BPM, orgId);
        return executeHttpGetRequest(relativeResourceUrl);
    }


    /**
     * The org query param is serialized whole and posted; getData reduces the response.
     */
    @Override
    public Object queryOrgs(OrgQueryParam orgQueryParam) throws RestException {
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_ORG_QUERY_BPM);
        StringWriter sw = getJsonStringWriter(orgQueryParam);
        // Execute the POST request
        JsonNode rootNode = executeHttpPostRequest(url, sw);
        return this.getData(rootNode);
    }


    /**
     * Takes the same OrgQueryParam body as queryOrgs; only the endpoint differs.
     */
    @Override
    public Object queryAllOrgAndUser(OrgQueryParam orgQueryParam) throws RestException {
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_ALL_ORG_USER_QUERY_BPM);
        StringWriter sw = getJsonStringWriter(orgQueryParam);
        // Execute the POST request
        JsonNode rootNode = executeHttpPostRequest(url, sw);
        return this.getData(rootNode);
    }


    /**
     * Create needs a non-blank code and name; update skips both checks and puts to the org item
     * URL built from getId().
     */
    @Override
    public Object saveOrg(OrgResourceParam orgResourceParam) throws RestException {
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_ORG_COLLECTION_BPM);
        StringWriter sw = getJsonStringWriter(orgResourceParam);
        // Execute the POST request
        JsonNode rootNode = null;
        if (orgResourceParam.getRevision() == 0) {
            if (orgResourceParam.getCode() == null || "".equals(orgResourceParam.getCode().trim())) {
                throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("code"));
            }
            if (orgResourceParam.getName() == null || "".equals(orgResourceParam.getName().trim())) {
                throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("name"));
            }
            rootNode = executeHttpPostRequest(url, sw);
        } else {
            url = RestUrls.createRelativeResourceUrl(RestUrls.URL_ORG_BPM, orgResourceParam.getId());
            rootNode = executeHttpPutRequest(url, sw);
        }

        return rootNode;
    }

	/**
	 * String variant of an org update: the param is checked before the id, so when both are
	 * missing the result reports the param.
	 */
	@Override
	public String updateOrg(String id, OrgResourceParam orgResourceParam) {
		if(orgResourceParam==null){
			return getErrorResult(30002, "Param must not be null");
		}
		if(StringUtils.isBlank(id)){
			return getErrorResult(30002, "Id must not be null");
		}
		// The id argument, trimmed, forms the URL. The param's own id field does not affect the
		// URL.
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_ORG_BPM, id.trim());
		// fastjson serializes the body to a String, which goes straight to executeHttpPutRequest;
		// a caught RestException becomes an error result with code -1.
		String jsonStr = JSONObject.toJSONString(orgResourceParam);
		try {
			return getRestResult(executeHttpPutRequest(url, jsonStr));
		} catch (RestException e) {
			return getErrorResult(-1, e.getMessage());
		}
	}


    /**
     * Returns true after the DELETE call returns; a blank id throws first.
     */
    @Override
    public boolean deleteOrg(String orgId) throws RestException {
        if (orgId == null || "".equals(orgId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("orgId"));
        }

        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_ORG_BPM, orgId);
        executeHttpDeleteRequest(url);
        return true;
    }


    /**
     * Unlike deleteUsers, Arrays.asList keeps null entries and is backed by the caller's array, so
     * nulls reach the batch body and no per-entry normalization happens.
     */
    @Override
    public Object deleteOrgs(OrgResourceParam[] orgResourceParams) throws RestException {
        int len = orgResourceParams != null ? orgResourceParams.length : 0;
        if (len == 0) {
            throw new RestIllegalArgumentException("Parameter orgResourceParams length cannot be zero");
        }
        BpmBatchRequestParam<OrgResourceParam> bpmBatchRequestParam = new BpmBatchRequestParam<OrgResourceParam>();
        bpmBatchRequestParam.setReuqestBody(Arrays.asList(orgResourceParams));
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_ORG_BATCH_BPM_DELETE);
        return executeHttpPostRequest(url, getJsonStringWriter(bpmBatchRequestParam));
    }


    /**
     * Each non-null entry is normalized and then validated in array order, and the first invalid
     * entry throws before any request. Example: if the second of three users has revision 0 and no
     * source, nothing is sent.
     */
    @Override
    public Object saveUsers(UserResourceParam[] userResourceParams) throws RestException {
        int len = userResourceParams != null ? userResourceParams.length : 0;
        if (len == 0) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("userResourceParams"));
        }
        List<UserResourceParam> params = new ArrayList<UserResourceParam>(len);
        for (UserResourceParam param : userResourceParams) {
            if (param != null) {
                orgReplaceDept(param);
                checkUserResourceParam(param);
                params.add(param);
            }
        }
        BpmBatchRequestParam<UserResourceParam> bpmBatchRequestParam = new BpmBatchRequestParam<UserResourceParam>();
        bpmBatchRequestParam.setReuqestBody(params);
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_USER_BATCH_BPM);
        return executeHttpPostRequest(url, getJsonStringWriter(bpmBatchRequestParam));
    }

    /**
     * Null entries are dropped, but entries are neither normalized by orgReplaceDept nor
     * validated, and the batch goes to the iform batch URL.
     */
    @Override
    public Object saveUsers_iform(UserResourceParam[] userResourceParams) throws RestException {
        int len = userResourceParams != null ? userResourceParams.length : 0;
        if (len == 0) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("userResourceParams"));
        }
        List<UserResourceParam> params = new ArrayList<UserResourceParam>(len);
        for (UserResourceParam param : userResourceParams) {
            if (param != null) {
                params.add(param);
            }
        }
        BpmBatchRequestParam<UserResourceParam> bpmBatchRequestParam = new BpmBatchRequestParam<UserResourceParam>();
        bpmBatchRequestParam.setReuqestBody(params);
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_USER_BATCH_BPM_IFORM);
        return executeHttpPostRequest(url, getJsonStringWriter(bpmBatchRequestParam));
    }

    /**
     * Same as saveUsers_iform, except the batch is marked as incremental with setIncrement(true)
     * before it is serialized.
     */
    @Override
    public Object incrementUsers_iform(UserResourceParam[] userResourceParams) throws RestException {
        int len = userResourceParams != null ? userResourceParams.length : 0;
        if (len == 0) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("userResourceParams"));
        }
        List<UserResourceParam> params = new ArrayList<UserResourceParam>(len);
        for (UserResourceParam param : userResourceParams) {
            if (param != null) {
                params.add(param);
            }
        }
        BpmBatchRequestParam<UserResourceParam> bpmBatchRequestParam = new BpmBatchRequestParam<UserResourceParam>();
        bpmBatchRequestParam.setReuqestBody(params);
        bpmBatchRequestParam.setIncrement(true);//注意增量同步
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_USER_BATCH_BPM_IFORM);
        return executeHttpPostRequest(url, getJsonStringWriter(bpmBatchRequestParam));
    }

    /**
     * Same per-entry normalization and validation as saveUsers and the same batch URL; only the
     * increment flag differs.
     */
    @Override
    public Object incrementUsers(UserResourceParam[] userResourceParams) throws RestException {
        int len = userResourceParams != null ? userResourceParams.length : 0;
        if (len == 0) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("userResourceParams"));
        }
        List<UserResourceParam> params = new ArrayList<UserResourceParam>(len);
        for (UserResourceParam param : userResourceParams) {
            if (param != null) {
                orgReplaceDept(param);
                checkUserResourceParam(param);
                params.add(param);
            }
        }
        BpmBatchRequestParam<UserResourceParam> bpmBatchRequestParam = new BpmBatchRequestParam<UserResourceParam>();
        bpmBatchRequestParam.setReuqestBody(params);
        bpmBatchRequestParam.setIncrement(true);//注意增量同步
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_USER_BATCH_BPM);
        return executeHttpPostRequest(url, getJsonStringWriter(bpmBatchRequestParam));
    }

    /**
     * A null param is skipped quietly, and only creates (revision 0) are checked, so any non-zero
     * revision passes. The checks run in the order code, name, source, and the first blank one
     * throws.
     */
    protected void checkUserResourceParam(UserResourceParam userResourceParam) {
        if (userResourceParam == null) {
            return;
        }
        if (userResourceParam.getRevision() == 0) {
            if (userResourceParam.getCode() == null || "".equals(userResourceParam.getCode().trim())) {
                throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("code"));
            }
            if (userResourceParam.getName() == null || "".equals(userResourceParam.getName().trim())) {
                throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("name"));
            }
            if (userResourceParam.getSource() == null || "".equals(userResourceParam.getSource().trim())) {
                throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("source来源字段必须设置！"));
            }
        }
    }

    /**
     * Moves org/orgCode into dept/deptCode when no dept is set.
     */
   protected void orgReplaceDept(UserResourceParam param){
	   if(param==null){
		   return;
	   }
	   // Moves values only when both dept and deptCode are blank, and it changes the caller's
	   // object. Example: dept "", deptCode null, org "O1", orgCode "C1" becomes dept "O1",
	   // deptCode "C1", with org and orgCode set to null. If dept is set but deptCode is blank,
	   // nothing moves.
	   if(StringUtils.isBlank(param.getDept()) && StringUtils.isBlank(param.getDeptCode())){
		   param.setDept(param.getOrg());
		   param.setDeptCode(param.getOrgCode());
		   param.setOrg(null);
		   param.setOrgCode(null);
	   }
   }

    /**
     * Null entries are dropped and the rest pass through orgReplaceDept, but
     * checkUserResourceParam is not applied; the batch goes to the insert URL.
     */
    @Override
    public Object insertUsers(UserResourceParam[] userResourceParams) throws RestException {
        int len = userResourceParams != null ? userResourceParams.length : 0;
        if (len == 0) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("userResourceParams"));
        }
        List<UserResourceParam> params = new ArrayList<>(len);
        for (UserResourceParam param : userResourceParams) {
            if (param != null) {
                orgReplaceDept(param);
                params.add(param);
            }
        }
        BpmBatchRequestParam<UserResourceParam> bpmBatchRequestParam = new BpmBatchRequestParam<UserResourceParam>();
        bpmBatchRequestParam.setReuqestBody(params);
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_USER_BATCH_BPM_INSERT);
        return executeHttpPostRequest(url, getJsonStringWriter(bpmBatchRequestParam));
    }

    /**
     * The link id is required and becomes the path segment of a GET; the raw response is returned.
     */
    @Override
    public Object getUserLink(String userLinkId) throws RestException {
        if (userLinkId == null || "".equals(userLinkId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("userLinkId"));
        }
        String relativeResourceUrl = RestUrls.createRelativeResourceUrl(RestUrls.URL_USERLINK_BPM, userLinkId);
        return executeHttpGetRequest(relativeResourceUrl);
    }


    /**
     * The link query param is serialized whole and posted; getData reduces the response.
     */
    @Override
    public Object queryUserLinks(UserLinkQueryParam userLinkQueryParam) throws RestException {
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_USERLINK_QUERY_BPM);
        StringWriter sw = getJsonStringWriter(userLinkQueryParam);
        // Execute the POST request
        JsonNode rootNode = executeHttpPostRequest(url, sw);
        return this.getData(rootNode);
    }


    /**
     * The body is serialized before the revision branch, so the checks below read the param but do
     * not change what is sent.
     */
    @Override
    public Object saveUserLink(UserLinkResourceParam userLinkResourceParam) throws RestException {
        String url = null;
        StringWriter sw = getJsonStringWriter(userLinkResourceParam);
        JsonNode rootNode = null;
        if (userLinkResourceParam.getRevision() == 0) {
	            // On create, each side may be named by id or by code: the check fails only when
	            // both are blank. Example: targetCode "T1", userId "u1" and a type pass even
	            // though targetId and userCode are empty.
	            if (StringUtils.isBlank(userLinkResourceParam.getTargetId()) && StringUtils.isBlank(userLinkResourceParam.getTargetCode())) {
	            	 throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("targetId 或 targetCode"));
	            }
	            if(StringUtils.isBlank(userLinkResourceParam.getUserId()) && StringUtils.isBlank(userLinkResourceParam.getUserCode())){
	            	 throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("userId 或 userCode"));
	            }
	            if(StringUtils.isBlank(userLinkResourceParam.getType())){
	            	throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("type"));
	            }
	            url = RestUrls.createRelativeResourceUrl(RestUrls.URL_USERLINK_COLLECTION_BPM);
	            rootNode = executeHttpPostRequest(url, sw);
        } else {
            // Updates skip all three checks and put to the link item URL built from getId().
            url = RestUrls.createRelativeResourceUrl(RestUrls.URL_USERLINK_BPM, userLinkResourceParam.getId());
            rootNode = executeHttpPutRequest(url, sw);
        }

        return rootNode;
    }

    /**
     * Returns true after the DELETE call returns; a blank id throws first.
     */
    @Override
    public boolean deleteUserLink(String userLinkId) throws RestException {
        if (userLinkId == null || "".equals(userLinkId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("userLinkId"));
        }

        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_USERLINK_BPM, userLinkId);
        executeHttpDeleteRequest(url);
        return true;
    }


    /**
     * Only an empty or null array is rejected. Entries are not checked one by one, and nulls pass
     * through Arrays.asList into the batch.
     */
    @Override
    public Object saveUserLinks(UserLinkResourceParam[] userLinkResourceParams) throws RestException {
        if (userLinkResourceParams == null || userLinkResourceParams.length == 0) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("userLinkResourceParams"));
        }

        BpmBatchRequestParam<UserLinkResourceParam> bpmBatchRequestParam = new BpmBatchRequestParam<UserLinkResourceParam>();
        bpmBatchRequestParam.setReuqestBody(Arrays.asList(userLinkResourceParams));

        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_USERLINK_BATCH_BPM);
        return executeHttpPostRequest(url, getJsonStringWriter(bpmBatchRequestParam));
    }

    /**
     * Same batch and URL as saveUserLinks, marked as incremental with setIncrement(true).
     */
    @Override
    public Object incrementUserLinks(UserLinkResourceParam[] userLinkResourceParams) throws RestException {
        if (userLinkResourceParams == null || userLinkResourceParams.length == 0) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("userLinkResourceParams"));
        }

        BpmBatchRequestParam<UserLinkResourceParam> bpmBatchRequestParam = new BpmBatchRequestParam<UserLinkResourceParam>();
        bpmBatchRequestParam.setReuqestBody(Arrays.asList(userLinkResourceParams));
        bpmBatchRequestParam.setIncrement(true);
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_USERLINK_BATCH_BPM);
        return executeHttpPostRequest(url, getJsonStringWriter(bpmBatchRequestParam));
    }

    /**
     * Only an empty or null array is rejected; entries, including nulls, are passed through
     * Arrays.asList unchecked.
     */
    @Override
    public Object saveUserGroups(UserGroupResourceParam[] userGroupResourceParams) throws RestException {
        if (userGroupResourceParams == null || userGroupResourceParams.length == 0) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("userGroupResourceParams"));
        }

        BpmBatchRequestParam<UserGroupResourceParam> bpmBatchRequestParam = new BpmBatchRequestParam<UserGroupResourceParam>();
        bpmBatchRequestParam.setReuqestBody(Arrays.asList(userGroupResourceParams));

        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_USERGROUP_BATCH_BPM);
        return executeHttpPostRequest(url, getJsonStringWriter(bpmBatchRequestParam));
    }


    /**
     * Only an empty or null array is rejected; the batch is posted to the org batch save URL.
     */
    @Override
    public Object saveOrgs(OrgResourceParam[] orgResourceParams) throws RestException {
        if (orgResourceParams == null || orgResourceParams.length == 0) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("orgResourceParams"));
        }

        BpmBatchRequestParam<OrgResourceParam> bpmBatchRequestParam = new BpmBatchRequestParam<OrgResourceParam>();
        bpmBatchRequestParam.setReuqestBody(Arrays.asList(orgResourceParams));

        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_ORG_BATCH_BPM_SAVE);
        return executeHttpPostRequest(url, getJsonStringWriter(bpmBatchRequestParam));
    }

	/**
	 * Returns error results instead of throwing. Null entries are skipped, and each non-null entry
	 * needs a non-blank code and name.
	 */
	@Override
	public String incrementOrgs(OrgResourceParam[] orgResourceParams) {
		int len = orgResourceParams != null ? orgResourceParams.length : 0;
		if (len == 0) {
			return getErrorResult(30002, "OrgResourceParams must not be null");
		}
		List<OrgResourceParam> list = new ArrayList<>(len);
		Set<String> codes = new HashSet<>(len);
		for (OrgResourceParam param : orgResourceParams) {
			if (param != null) {
				if (StringUtils.isBlank(param.getCode()) || StringUtils.isBlank(param.getName())) {
					return getErrorResult(30002,
							"Org code and name must not be null, code(" + param.getCode() + "), name("
									+ param.getName() + ")");
				}
				// HashSet.add returns false for a code already seen. Example: codes A, B, A give
				// an error result naming code(A) at the third entry, and nothing is sent.
				if (!codes.add(param.getCode())) {
					return getErrorResult(30002,
							"Org code must not be repeat, code(" + param.getCode() + ")");
				}
				list.add(param);
			}
		}
		// Catches an array made only of nulls, which passes the length check above but leaves the
		// list empty.
		if (list.size() == 0) {
			return getErrorResult(30002, "OrgResourceParams must not be null");
		}
		BpmBatchRequestParam<OrgResourceParam> bpmBatchRequestParam = new BpmBatchRequestParam<OrgResourceParam>();
		bpmBatchRequestParam.setReuqestBody(list);
		bpmBatchRequestParam.setIncrement(true);
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_ORG_BATCH_BPM_SAVE);
		// The batch is serialized with fastjson to a String and posted to the same URL as saveOrgs
		// with the increment flag set; a RestException becomes an error result with code -1.
		String jsonStr = JSONObject.toJSONString(bpmBatchRequestParam);
		try {
			return getRestResult(executeHttpPostRequest(url, jsonStr));
		} catch (RestException e) {
			return getErrorResult(-1, e.getMessage());
		}
	}

    /**
     * Only an empty or null array is rejected; entries go unchecked to the org batch insert URL.
     */
    @Override
    public Object insertOrgs(OrgResourceParam[] orgResourceParams) throws RestException {
        if (orgResourceParams == null || orgResourceParams.length == 0) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("orgResourceParams"));
        }

        BpmBatchRequestParam<OrgResourceParam> bpmBatchRequestParam = new BpmBatchRequestParam<OrgResourceParam>();
        bpmBatchRequestParam.setReuqestBody(Arrays.asList(orgResourceParams));

        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_ORG_BATCH_BPM_INSERT);
        return executeHttpPostRequest(url, getJsonStringWriter(bpmBatchRequestParam));
    }


    /**
     * The post id is required and becomes the path segment of a GET; the raw response is returned.
     */
    @Override
    public Object getPost(String postId) throws RestException {
        if (postId == null || "".equals(postId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("postId"));
        }
        String relativeResourceUrl = RestUrls.createRelativeResourceUrl(RestUrls.URL_POST_BPM, postId);
        return executeHttpGetRequest(relativeResourceUrl);
    }


    /**
     * The post query param is serialized whole and posted; getData reduces the response.
     */
    @Override
    public Object queryPosts(PostQueryParam postQueryParam) throws RestException {
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_POST_QUERY_BPM);
        StringWriter sw = getJsonStringWriter(postQueryParam);
        JsonNode rootNode = executeHttpPostRequest(url, sw);
        return this.getData(rootNode);
    }
    /**
     * Takes the same PostQueryParam body as queryPosts but posts it to the duty endpoint.
     */
    @Override
	public Object queryDutys(PostQueryParam postQueryParam) throws RestException{
    	 String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_POST_DUTY_BPM);
         StringWriter sw = getJsonStringWriter(postQueryParam);
         JsonNode rootNode = executeHttpPostRequest(url, sw);
         return this.getData(rootNode);
    }

    /**
     * Only a revision of 0 sends anything. Code and name are then required and the body is posted;
     * with any other revision no request is made and null is returned.
     */
    @Override
    public Object insertPost(PostResourceParam postResouceParam) throws RestException {
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_POST_COLLECTION_BPM);
        StringWriter sw = getJsonStringWriter(postResouceParam);
        JsonNode rootNode = null;
        if (postResouceParam.getRevision() == 0) {
            if (postResouceParam.getCode() == null || "".equals(postResouceParam.getCode().trim())) {
                throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("code"));
            }
            if (postResouceParam.getName() == null || "".equals(postResouceParam.getName().trim())) {
                throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("name"));
            }
            rootNode = executeHttpPostRequest(url, sw);
        }
        return rootNode;
    }

    /**
     * Checks code, then name, then that the revision is above zero, so a call with revision 0 is
     * refused here. The PUT targets the post item URL built from getId().
     */
    @Override
    public Object updatePost(PostResourceParam postResouceParam) throws RestException {
        StringWriter sw = getJsonStringWriter(postResouceParam);
        JsonNode rootNode = null;
        if (postResouceParam.getCode() == null || "".equals(postResouceParam.getCode().trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("code"));
        }
        if (postResouceParam.getName() == null || "".equals(postResouceParam.getName().trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("name"));
        }
        if (postResouceParam.getRevision() <= 0) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("revision"));
        }
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_POST_BPM, postResouceParam.getId());
        rootNode = executeHttpPutRequest(url, sw);
        return rootNode;
    }


    /**
     * Returns true after the DELETE call returns; a blank id throws first.
     */
    @Override
    public boolean deletePost(String postId) throws RestException {
        if (postId == null || "".equals(postId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("postId"));
        }

        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_POST_BPM, postId);
        executeHttpDeleteRequest(url);
        return true;
    }


    /**
     * Only an empty or null array is rejected; entries go unchecked to the post batch save URL.
     */
    @Override
    public Object savePosts(PostResourceParam[] postResourceParams) throws RestException {
        if (postResourceParams == null || postResourceParams.length == 0) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("postResourceParams"));
        }

        BpmBatchRequestParam<PostResourceParam> bpmBatchRequestParam = new BpmBatchRequestParam<PostResourceParam>();
        bpmBatchRequestParam.setReuqestBody(Arrays.asList(postResourceParams));

        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_POST_BATCH_BPM_SAVE);
        return executeHttpPostRequest(url, getJsonStringWriter(bpmBatchRequestParam));
    }

	/**
	 * Mirrors incrementOrgs for posts: null entries are skipped, each non-null entry needs a code
	 * and a name, and a repeated code returns an error result before anything is sent.
	 */
	@Override
	public String incrementPosts(PostResourceParam[] postResourceParams) {
		int len = postResourceParams != null ? postResourceParams.length : 0;
		if (len == 0) {
			return getErrorResult(30002, "PostResourceParams can not be empty");
		}
		List<PostResourceParam> list = new ArrayList<>(len);
		Set<String> codes = new HashSet<>(len);
		for (PostResourceParam param : postResourceParams) {
			if (param != null) {
				if (StringUtils.isBlank(param.getCode()) || StringUtils.isBlank(param.getName())) {
					return getErrorResult(30002, "Post code and name can not be empty, code(" + param.getCode()
							+ "), name(" + param.getName() + ")");
				}
				if (!codes.add(param.getCode())) {
					return getErrorResult(30002, "Post code can not be repeat, code(" + param.getCode()
							+ ")");
				}
				list.add(param);
			}
		}
		if (list.size() == 0) {
			return getErrorResult(30002, "PostResourceParams can not be empty");
		}
		BpmBatchRequestParam<PostResourceParam> bpmBatchRequestParam = new BpmBatchRequestParam<>();
		bpmBatchRequestParam.setReuqestBody(list);
		bpmBatchRequestParam.setIncrement(true);
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_POST_BATCH_BPM_SAVE);
		// The batch object itself is handed to execHttpPostRequest, which returns a String, so
		// there is no try/catch here.
		return execHttpPostRequest(url, bpmBatchRequestParam);
	}


	/**
	 * Has no revision branch: code and name are required on every call, and the body is always
	 * posted to the basic-data collection URL.
	 */
	@Override
    public Object insertBasicData(BasicDataResourceParam basicDataResouceParam) throws RestException {
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_BASICDATA_COLLECTION_BPM);
        StringWriter sw = getJsonStringWriter(basicDataResouceParam);
        JsonNode rootNode = null;
        if (basicDataResouceParam.getCode() == null || "".equals(basicDataResouceParam.getCode().trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("code"));
        }
        if (basicDataResouceParam.getName() == null || "".equals(basicDataResouceParam.getName().trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("name"));
        }
        rootNode = executeHttpPostRequest(url, sw);
        return rootNode;
    }

    /**
     * The collection URL built first is replaced by the update URL once the id check passes; a
     * blank id throws, and the body goes out as a PUT.
     */
    @Override
    public Object updateBasicData(BasicDataResourceParam basicDataResouceParam) throws RestException {
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_BASICDATA_COLLECTION_BPM);
        StringWriter sw = getJsonStringWriter(basicDataResouceParam);
        JsonNode rootNode = null;
        if (basicDataResouceParam.getId() == null || "".equals(basicDataResouceParam.getId().trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("id"));
        }
            url = RestUrls.createRelativeResourceUrl(RestUrls.URL_UPDATE_BASICDATA_BPM, basicDataResouceParam.getId());
            rootNode = executeHttpPutRequest(url, sw);
        return rootNode;
    }

    /**
     * Only the code is checked; tenantId is placed in the URL as passed, including null.
     */
    @Override
    public boolean deleteBasicData(String basicDataCode, String tenantId) throws RestException {
        if (basicDataCode == null || "".equals(basicDataCode.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("basicDataCode"));
        }

        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_BASICDATA_BPM, basicDataCode, tenantId);
        executeHttpDeleteRequest(url);
        return true;
    }

    /**
     * Deletes by id through a separate id-based URL; a blank id throws first.
     */
    @Override
    public boolean deleteBasicData(String basicDataId) throws RestException {
        if (basicDataId == null || "".equals(basicDataId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("id"));
        }

        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_BASICDATA_BPM_ID, basicDataId);
        executeHttpDeleteRequest(url);
        return true;
    }


	/**
	 * Code and type are required, tenantId is not; all three fill the URL in that order.
	 */
	@Override
	public boolean deleteBasicData(String basicDataCode,String type, String tenantId) throws RestException {
        if (basicDataCode == null || "".equals(basicDataCode.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("basicDataCode"));
        }
        if (type == null || "".equals(type.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("type"));
        }
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_BASICDATA_BPM_TYPE, basicDataCode,type,tenantId);
        executeHttpDeleteRequest(url);
        return true;
		
	}


    /**
     * The id is required and becomes the path segment of a GET; the raw response is returned.
     */
    @Override
	public Object getProcessAcess(String acessId) throws RestException {
		if (acessId == null || "".equals(acessId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("acessId"));
        }
        String relativeResourceUrl = RestUrls.createRelativeResourceUrl(RestUrls.URL_ACCESS_BPM, acessId);
        return executeHttpGetRequest(relativeResourceUrl);
	}


	/**
	 * No field is checked. The param's id fills the collection URL template, and the whole param
	 * is posted as the body.
	 */
	@Override
	public Object insertAcess(AcessResourceParam acessResourceParam) throws RestException {
            String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_ACCESS_COLLECTION_BPM,acessResourceParam.getId());
            JsonNode rootNode = null;
            StringWriter sw = getJsonStringWriter(acessResourceParam);
            rootNode = executeHttpPostRequest(url, sw);
        return rootNode;
	}


	/**
	 * Returns true after the DELETE call returns; a blank id throws first.
	 */
	@Override
	public boolean deleteAcess(String acessId) throws RestException {
        if (acessId == null || "".equals(acessId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("acessId"));
        }

        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_ACCESS_BPM, acessId);
        executeHttpDeleteRequest(url);
        return true;
	}


	/**
	 * The query param is serialized whole and posted; getData reduces the response.
	 */
	@Override
	public Object queryProcessesAcess(AcessQueryParam acessQueryParam) throws RestException {
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_ACESS_QUERY_BPM);
        StringWriter sw = getJsonStringWriter(acessQueryParam);
        // Execute the POST request
        JsonNode rootNode = executeHttpPostRequest(url, sw);
        return this.getData(rootNode);
	}


	/**
	 * No field is checked; the PUT goes to the item URL built from getId().
	 */
	@Override
	public Object updateAcess(AcessResourceParam acessResourceParam) throws RestException {
        StringWriter sw = getJsonStringWriter(acessResourceParam);
        JsonNode rootNode = null;
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_ACCESS_BPM, acessResourceParam.getId());
        rootNode = executeHttpPutRequest(url, sw);
        return rootNode;
	}


	/**
	 * Null entries are dropped. An array holding only nulls still passes the length check and
	 * sends an empty batch.
	 */
	@Override
	public Object saveAcess(AcessResourceParam[] acessResourceParams) throws RestException {
        int len = acessResourceParams != null ? acessResourceParams.length : 0;
        if (len == 0) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("accessResourceParams"));
        }
        List<AcessResourceParam> params = new ArrayList<AcessResourceParam>(len);
        for (AcessResourceParam param : acessResourceParams) {
            if (param != null) {
                params.add(param);
            }
        }
        BpmBatchRequestParam<AcessResourceParam> bpmBatchRequestParam = new BpmBatchRequestParam<AcessResourceParam>();
        bpmBatchRequestParam.setReuqestBody(params);
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_ACCESS_BATCH_BPM);
        return executeHttpPostRequest(url, getJsonStringWriter(bpmBatchRequestParam));
	}


	/**
	 * The user id is required and becomes the path segment of a GET.
	 */
	@Override
	public Object queryFormsByUserId(String userId) throws RestException {
		 if (userId == null || "".equals(userId.trim())) {
	            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("userId"));
	        }
	     String relativeResourceUrl = RestUrls.createRelativeResourceUrl(RestUrls.URL_ACCESS_FORM_BPM, userId);
	     return executeHttpGetRequest(relativeResourceUrl);
	}

	/**
	 * Throwing variant of the user update: the param and a non-blank id are required, and the
	 * trimmed id builds the update URL. The body is the fastjson String of the whole param.
	 */
	@Override
	public Object updateUser(UserResourceParam userResourceParam) throws RestException {
		if (userResourceParam == null) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("userResourceParam"));
		}
		if(StringUtils.isBlank(userResourceParam.getId())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("id"));
		}
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_USER_UPDATE_BPM, userResourceParam.getId().trim());
		String jsonStr = JSONObject.toJSONString(userResourceParam);
		return executeHttpPutRequest(url, jsonStr);
	}
	
	/**
	 * String variant: the id is checked before the param, the reverse of updateOrg, and the id
	 * argument, trimmed, forms the URL whatever id the param holds.
	 */
	@Override
	public String updateUser(String id, UserResourceParam userResourceParam) {
		if (StringUtils.isBlank(id)) {
			return getErrorResult(30002, "Id must not be null");
		}
		if (userResourceParam == null) {
			return getErrorResult(30002, "Param must not be null");
		}
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_USER_UPDATE_BPM, id.trim());
		String jsonStr = JSONObject.toJSONString(userResourceParam);
		try {
			return getRestResult(executeHttpPutRequest(url, jsonStr));
		} catch (RestException e) {
			return getErrorResult(-1, e.getMessage());
		}
	}


	/**
	 * The query param is serialized whole and posted; getData reduces the response.
	 */
	@Override
	public Object queryBasicdatas(BasicdataQueryParam basicdataQueryParam) throws RestException {
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_BASICDATA_QUERY_BPM);
        StringWriter sw = getJsonStringWriter(basicdataQueryParam);
        // Execute the POST request
        JsonNode rootNode = executeHttpPostRequest(url, sw);
        return this.getData(rootNode);
	}


	/**
	 * code, name and type are checked only when revision is 0, but the POST to the collection URL
	 * happens for every revision; there is no PUT branch here.
	 */
	@Override
	public Object saveDoc(DocResourceParam docResourceParam) throws RestException {
       String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_DOC_COLLECTION_BPM);
        StringWriter sw = getJsonStringWriter(docResourceParam);
        JsonNode rootNode = null;
        if (docResourceParam.getRevision() == 0) {
	            if (docResourceParam.getCode() == null || "".equals(docResourceParam.getCode().trim())) {
	                throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("code"));
	            }
	            if (docResourceParam.getName() == null || "".equals(docResourceParam.getName().trim())) {
	                throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("name"));
	            }
	            if (docResourceParam.getType() == null || "".equals(docResourceParam.getType().trim())) {
	                throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("type"));
	            }
        }
           rootNode = executeHttpPostRequest(url, sw);
       
        return rootNode;
	}


	/**
	 * The query param is serialized whole and posted; getData reduces the response.
	 */
	@Override
	public Object queryDocs(DocQueryParam docQueryParam) throws RestException {
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_DOC_QUERY_BPM);
        StringWriter sw = getJsonStringWriter(docQueryParam);
        // Execute the POST request
        JsonNode rootNode = executeHttpPostRequest(url, sw);
        return this.getData(rootNode);
	}


	/**
	 * Returns true after the DELETE call returns; a blank id throws first.
	 */
	@Override
	public boolean deleteDoc(String docId) throws RestException {
        if (docId == null || "".equals(docId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("docId"));
        }

        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_DOC_BPM, docId);
        executeHttpDeleteRequest(url);
        return true;
	}


	/**
	 * Returns true after the DELETE call returns; a blank id throws first.
	 */
	@Override
	public boolean deleteDocItem(String docItemId) throws RestException {
		if (docItemId == null || "".equals(docItemId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("docItemId"));
        }
		
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_DOCITEM_BPM, docItemId);
        executeHttpDeleteRequest(url);
        return true;
	}


	/**
	 * Removes entries from the caller's list, so the list must allow removal. A fixed-size list
	 * from Arrays.asList throws UnsupportedOperationException once a null is met.
	 */
	@Override
	public Object insertDocItems(List<DocItemResourceParam> docItemResourceParams) throws RestException {
		int size = docItemResourceParams!=null ? docItemResourceParams.size() : 0;
		if(size == 0){
			throw new RestIllegalArgumentException("docItemResourceParams must not be null.");
		}
		String docId = null;
		// Walks from the end, dropping null entries until an item with a docId is found
		int i = size - 1;
		// Walking backward keeps each remove(i) from shifting entries not yet visited. Example: [a
		// (blank docId), null, b (docId "d1"), null] removes index 3, stops at b, and leaves [a,
		// null, b] with docId "d1". Nulls before the stopping point stay.
		for(; i >= 0; i--){
			if(docItemResourceParams.get(i) == null){
				docItemResourceParams.remove(i);
			}else{
				docId = docItemResourceParams.get(i).getDocId();
				if(StringUtils.isNotBlank(docId)){
					break;
				}
			}
		}
		// The size is read again after the removals; a list made only of nulls ends up empty and
		// throws here before the docId check.
		size = docItemResourceParams.size();
		if(size == 0){
			throw new RestIllegalArgumentException("docItemResourceParams must not be null.");
		}
		// If no entry carries a docId, docId holds the value of the last non-null entry visited,
		// which is blank, so this throws.
		if(StringUtils.isBlank(docId)){
			throw new RestIllegalArgumentException("docId must not be null.");
		}

		BpmBatchRequestParam<DocItemResourceParam> bpmBatchRequestParam = new BpmBatchRequestParam<DocItemResourceParam>();
		bpmBatchRequestParam.setReuqestBody(docItemResourceParams);
	       
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_DOCITEM_COLLECTION_BPM);
        // The batch is serialized with fastjson to a String before posting, instead of through
        // getJsonStringWriter.
        String data = JSONObject.toJSONString(bpmBatchRequestParam);
        return executeHttpPostRequest(url, data);
	}


	/**
	 * The query param is serialized whole and posted; getData reduces the response.
	 */
	@Override
	public Object queryDocItem(DocItemQueryParam docItemQueryParam) throws RestException {
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_DOCITEM_QUERY_BPM);
        StringWriter sw = getJsonStringWriter(docItemQueryParam);
        // Execute the POST request
        JsonNode rootNode = executeHttpPostRequest(url, sw);
        return this.getData(rootNode);
	}
	
	
	/**
	 * The id is required and becomes the path segment of a GET; the raw response is returned.
	 */
	@Override
	public Object getCommon(String commonId) throws RestException {
		
		if (commonId == null || "".equals(commonId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("commonId"));
        }
        String relativeResourceUrl = RestUrls.createRelativeResourceUrl(RestUrls.URL_COMMON_BPM, commonId);
        return executeHttpGetRequest(relativeResourceUrl);
	}

	/**
	 * Builds the body key by key. keyWords must also be non-empty, and the boolean flags add a key
	 * only when they are true.
	 */
	@Override
	public Object queryCommons(CommonQueryParam agentQueryParam) throws RestException {
		
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_COMMON_QUERY_BPM);
        ObjectNode requestNode = objectMapper.createObjectNode();

        if (agentQueryParam.getSort() != null) {
            requestNode.put("sort", agentQueryParam.getSort());
        }
        if (agentQueryParam.getValue() != null) {
            requestNode.put("value", agentQueryParam.getValue());
        }
        if (agentQueryParam.getKeyWords() != null && agentQueryParam.getKeyWords().length() > 0) {
            requestNode.put("keyWords", agentQueryParam.getKeyWords());
        }
        if (agentQueryParam.getUserId() != null) {
            requestNode.put("userId", agentQueryParam.getUserId());
        }
        // Both flags write the same key, so the later one wins. Example: isEnable and isUnable
        // both true send enable false; both false leave enable out.
        if (agentQueryParam.isEnable()) {
            requestNode.put("enable", true);
        }
        if (agentQueryParam.isUnable()) {
            requestNode.put("enable", false);
        }
        if (agentQueryParam.isIncludeSystem()) {
            requestNode.put("includeSystem", true);
        }
        if (agentQueryParam.getSource() != null) {
            requestNode.put("source", agentQueryParam.getSource());
        }

        // Order by
        if (agentQueryParam.getOrderBy() != null) {
            requestNode.put("orderBy", agentQueryParam.getOrderBy());
        }

        if (agentQueryParam.getId() != null) {
            requestNode.put("id", agentQueryParam.getId());
        }

        // 排序分页语句拼接
        BaseUtils.bindPagetSort(requestNode, agentQueryParam);

        // Execute the POST request
        JsonNode rootNode = executeHttpPostRequest(url, requestNode);
        return this.getData(rootNode);
	}

	/**
	 * On create (revision 0), userId and value must be non-blank; an update may leave both out.
	 */
	@Override
	public Object saveCommon(CommonResourceParam agentResourceParam) throws RestException {
		
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_COMMON_COLLECTION_BPM);
        if(agentResourceParam.getRevision() == 0 && (agentResourceParam.getUserId() == null || "".equals(agentResourceParam.getUserId().trim()))) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("userId"));
        }
        if(agentResourceParam.getRevision() == 0 && (agentResourceParam.getValue() == null || "".equals(agentResourceParam.getValue().trim()))) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("value"));
        }
        ObjectNode requestNode = objectMapper.createObjectNode();

        // Blank userId and value are left out of the body, which matters for updates where they
        // are optional.
        if (StringUtils.isNotBlank(agentResourceParam.getUserId())) {
            requestNode.put("userId", agentResourceParam.getUserId());
        }
        if (StringUtils.isNotBlank(agentResourceParam.getValue())) {
            requestNode.put("value", agentResourceParam.getValue());
        }
        if (agentResourceParam.getId() != null) {
            requestNode.put("id", agentResourceParam.getId());
        }
        // Zero stands for unset: revision and sort go out only when non-zero, so a sort of 0
        // cannot be sent.
        if (agentResourceParam.getRevision() != 0) {
            requestNode.put("revision", agentResourceParam.getRevision());
        }
        if (agentResourceParam.getSort() != 0) {
            requestNode.put("sort", agentResourceParam.getSort());
        }
        // often is sent only on an update and only when non-zero; a create never carries it.
        if (agentResourceParam.getRevision() != 0 && agentResourceParam.getOften() != 0) {
            requestNode.put("often", agentResourceParam.getOften());
        }
        // Only creates carry a source, with "personal" when the caller gave none; an update never
        // sends source.
        if(agentResourceParam.getRevision() == 0) {
	        if (agentResourceParam.getSource() != null) {
	            requestNode.put("source", agentResourceParam.getSource());
	        }else{
	        	requestNode.put("source", "personal");
	        }
        }
        // enable is written on every call, so an update always sets it, to false unless the caller
        // sets it true.
        requestNode.put("enable", agentResourceParam.isEnable());

        // Execute the POST request
        JsonNode rootNode = null;
        // Revision 0 posts to the collection URL; any other revision puts to the item URL built
        // from getId().
        if (agentResourceParam.getRevision() == 0) {
            rootNode = executeHttpPostRequest(url, requestNode);
        } else {
            url = RestUrls.createRelativeResourceUrl(RestUrls.URL_COMMON_BPM, agentResourceParam.getId());
            rootNode = executeHttpPutRequest(url, requestNode);
        }

        return rootNode;
	}


	/**
	 * Returns true after the DELETE call returns; a blank id throws first.
	 */
	@Override
	public boolean deleteCommon(String commonId) throws RestException {
		
		if (commonId == null || "".equals(commonId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("commonId"));
        }

        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_COMMON_BPM, commonId);
        executeHttpDeleteRequest(url);
        return true;
	}


	/**
	 * Blank string filters and empty lists are left out of the body; each id list is copied into
	 * its own ArrayNode.
	 */
	@Override
	public Object queryAysProcInsts(AysProcInstQueryParam aysProcInstQueryParam) throws RestException {
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_AYSPROCINST_QUERY_BPM);
        ObjectNode requestNode = objectMapper.createObjectNode();
        if (StringUtils.isNotBlank(aysProcInstQueryParam.getType())) {
            requestNode.put("type", aysProcInstQueryParam.getType());
        }
        if (StringUtils.isNotBlank(aysProcInstQueryParam.getCategoryId())) {
            requestNode.put("categoryId", aysProcInstQueryParam.getCategoryId());
        }
        if (StringUtils.isNotBlank(aysProcInstQueryParam.getProcessKey())) {
            requestNode.put("processKey", aysProcInstQueryParam.getProcessKey());
        }
        if (StringUtils.isNotBlank(aysProcInstQueryParam.getDeptId())) {
            requestNode.put("deptId", aysProcInstQueryParam.getDeptId());
        }
        if (StringUtils.isNotBlank(aysProcInstQueryParam.getOrgId())) {
            requestNode.put("orgId", aysProcInstQueryParam.getOrgId());
        }
        if (StringUtils.isNotBlank(aysProcInstQueryParam.getOrgName())) {
            requestNode.put("orgName", aysProcInstQueryParam.getOrgName());
        }
        if(aysProcInstQueryParam.getOrgIds() != null && aysProcInstQueryParam.getOrgIds().size()>0){
	        ArrayNode arrayNode1 = requestNode.arrayNode();
	        for (String orgId : aysProcInstQueryParam.getOrgIds()) {
	            arrayNode1.add(orgId);
	        }
	        requestNode.put("orgIds", arrayNode1);
        }
        if(aysProcInstQueryParam.getDeptIds() != null && aysProcInstQueryParam.getDeptIds().size()>0){
	        ArrayNode arrayNode = requestNode.arrayNode();
	        for (String deptId : aysProcInstQueryParam.getDeptIds()) {
	            arrayNode.add(deptId);
	        }
	        requestNode.put("deptIds", arrayNode);
        }
        if(aysProcInstQueryParam.getCategoryIds() != null && aysProcInstQueryParam.getCategoryIds().size()>0){
	        ArrayNode arrayNode = requestNode.arrayNode();
	        for (String deptId : aysProcInstQueryParam.getCategoryIds()) {
	            arrayNode.add(deptId);
	        }
	        requestNode.put("categoryIds", arrayNode);
        }

        // 按天查询
        if (aysProcInstQueryParam.getDayAfter() != null) {
            // The day bounds are copied as given, with no getISODateString conversion, unlike the
            // date filters of queryAgents.
            requestNode.put("dayAfter", aysProcInstQueryParam.getDayAfter());
        }
        if (aysProcInstQueryParam.getDayBefore() != null) {
            requestNode.put("dayBefore", aysProcInstQueryParam.getDayBefore());
        }
        if (StringUtils.isNotBlank(aysProcInstQueryParam.getUserId())) {
            requestNode.put("userId", aysProcInstQueryParam.getUserId());
        }
        // 0 means unset for year, month, quarter and week, so a real value of 0 cannot be sent.
        if(aysProcInstQueryParam.getYear()!=0){
        	//按年查询
        	requestNode.put("year", aysProcInstQueryParam.getYear());
        }
        if(aysProcInstQueryParam.getMonth()!=0){
        	requestNode.put("month", aysProcInstQueryParam.getMonth());
        }
        if(aysProcInstQueryParam.getQuarter()!=0){
        	requestNode.put("quarter", aysProcInstQueryParam.getQuarter());
        }
        if(aysProcInstQueryParam.getWeek()!=0){
        	requestNode.put("week", aysProcInstQueryParam.getWeek());
        }
        if (StringUtils.isNotBlank(aysProcInstQueryParam.getTenantId())) {
            requestNode.put("tenantId", aysProcInstQueryParam.getTenantId());
        }
        // Order by
        if (aysProcInstQueryParam.getOrderBy() != null) {
            requestNode.put("orderBy", aysProcInstQueryParam.getOrderBy());
        }

        if (aysProcInstQueryParam.getId() != null) {
            requestNode.put("id", aysProcInstQueryParam.getId());
        }

        // 排序分页语句拼接
        BaseUtils.bindPagetSort(requestNode, aysProcInstQueryParam);

        // Execute the POST request
        JsonNode rootNode = executeHttpPostRequest(url, requestNode);
		return this.getData(rootNode);
	}


	/**
	 * Builds the same filter body as queryAysProcInsts but adds no paging or sorting and returns
	 * the raw node without getData; a change to one filter list likely belongs in both methods.
	 */
	@Override
	public Object queryAysProcInstsCount(AysProcInstQueryParam aysProcInstQueryParam) throws RestException {
		
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_AYSPROCINST_QUERY_BPM_COUNT);
        ObjectNode requestNode = objectMapper.createObjectNode();
        if (StringUtils.isNotBlank(aysProcInstQueryParam.getType())) {
            requestNode.put("type", aysProcInstQueryParam.getType());
        }
        if (StringUtils.isNotBlank(aysProcInstQueryParam.getCategoryId())) {
            requestNode.put("categoryId", aysProcInstQueryParam.getCategoryId());
        }
        if (StringUtils.isNotBlank(aysProcInstQueryParam.getProcessKey())) {
            requestNode.put("processKey", aysProcInstQueryParam.getProcessKey());
        }
        if (StringUtils.isNotBlank(aysProcInstQueryParam.getDeptId())) {
            requestNode.put("deptId", aysProcInstQueryParam.getDeptId());
        }
        if (StringUtils.isNotBlank(aysProcInstQueryParam.getOrgId())) {
            requestNode.put("orgId", aysProcInstQueryParam.getOrgId());
        }
        if (StringUtils.isNotBlank(aysProcInstQueryParam.getOrgName())) {
            requestNode.put("orgName", aysProcInstQueryParam.getOrgName());
        }
        if(aysProcInstQueryParam.getOrgIds() != null && aysProcInstQueryParam.getOrgIds().size()>0){
	        ArrayNode arrayNode1 = requestNode.arrayNode();
	        for (String orgId : aysProcInstQueryParam.getOrgIds()) {
	            arrayNode1.add(orgId);
	        }
	        requestNode.put("orgIds", arrayNode1);
        }
        if(aysProcInstQueryParam.getDeptIds() != null && aysProcInstQueryParam.getDeptIds().size()>0){
	        ArrayNode arrayNode = requestNode.arrayNode();
	        for (String deptId : aysProcInstQueryParam.getDeptIds()) {
	            arrayNode.add(deptId);
	        }
	        requestNode.put("deptIds", arrayNode);
        }
        if(aysProcInstQueryParam.getCategoryIds() != null && aysProcInstQueryParam.getCategoryIds().size()>0){
	        ArrayNode arrayNode = requestNode.arrayNode();
	        for (String deptId : aysProcInstQueryParam.getCategoryIds()) {
	            arrayNode.add(deptId);
	        }
	        requestNode.put("categoryIds", arrayNode);
        }
        // 按天查询
        if (aysProcInstQueryParam.getDayAfter() != null) {
            requestNode.put("dayAfter", aysProcInstQueryParam.getDayAfter());
        }
        if (aysProcInstQueryParam.getDayBefore() != null) {
            requestNode.put("dayBefore", aysProcInstQueryParam.getDayBefore());
        }
        if (StringUtils.isNotBlank(aysProcInstQueryParam.getUserId())) {
            requestNode.put("userId", aysProcInstQueryParam.getUserId());
        }
        if(aysProcInstQueryParam.getYear()!=0){
        	//按年查询
        	requestNode.put("year", aysProcInstQueryParam.getYear());
        }
        if(aysProcInstQueryParam.getMonth()!=0){
        	requestNode.put("month", aysProcInstQueryParam.getMonth());
        }
        if(aysProcInstQueryParam.getQuarter()!=0){
        	requestNode.put("quarter", aysProcInstQueryParam.getQuarter());
        }
        if(aysProcInstQueryParam.getWeek()!=0){
        	requestNode.put("week", aysProcInstQueryParam.getWeek());
        }
        // 租户ID
        if (StringUtils.isNotBlank(aysProcInstQueryParam.getTenantId())) {
            requestNode.put("tenantId", aysProcInstQueryParam.getTenantId());
        }
        // Order by
        if (aysProcInstQueryParam.getOrderBy() != null) {
            requestNode.put("orderBy", aysProcInstQueryParam.getOrderBy());
        }

        if (aysProcInstQueryParam.getId() != null) {
            requestNode.put("id", aysProcInstQueryParam.getId());
        }

        // Execute the POST request
        return executeHttpPostRequest(url, requestNode);
	}
	
	 /**
     * 批量新增/修改
     */
	@Override
	public Object saveAysProcInsts(List<AysProcInstResourceParam> aysProcInstResourceParams) throws RestException {
		// The list is used as given: null entries are not filtered and fields are not checked,
		// only a null or empty list is rejected.
		if (aysProcInstResourceParams == null || aysProcInstResourceParams.size() == 0) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("aysProcInstResourceParams"));
        }

        BpmBatchRequestParam<AysProcInstResourceParam> bpmBatchRequestParam = new BpmBatchRequestParam<AysProcInstResourceParam>();
        bpmBatchRequestParam.setReuqestBody(aysProcInstResourceParams);

        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_AYSPROCINST_COLLECTION_BPM);
        return executeHttpPostRequest(url, getJsonStringWriter(bpmBatchRequestParam));
	}

	 /**
     * 删除所有
     */
	@Override
	public boolean deleteAysProcInsts() throws RestException {
		 // No id or filter narrows this DELETE; it targets the collection URL itself.
		 String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_AYSPROCINST_COLLECTION_BPM);
		 executeHttpDeleteRequest(url);
		 return true;
	}
	
	/**
	 * The tenant id is not checked and fills the URL as passed, including null or blank.
	 */
	@Override
	public boolean deleteAysProcInsts(String teanantId) throws RestException {
		 String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_AYSPROCINST_BPM, teanantId);
		 executeHttpDeleteRequest(url);
		 return true;
	}
	

	/**
	 * The id is required and becomes the path segment of a GET; the raw response is returned.
	 */
	@Override
	public Object getQuota(String quotaId) throws RestException {
		if (quotaId == null || "".equals(quotaId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("quotaId"));
        }
        String relativeResourceUrl = RestUrls.createRelativeResourceUrl(RestUrls.URL_QUOTA_BPM, quotaId);
        return executeHttpGetRequest(relativeResourceUrl);
	}


	/**
	 * Blank string filters are left out. The two dept flags write the same key, so isNotdept wins
	 * when both are true and neither flag sends dept when both are false.
	 */
	@Override
	public Object queryQuotas(QuotaQueryParam quotaQueryParam) throws RestException {
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_QUOTA_QUERY_BPM);
        ObjectNode requestNode = objectMapper.createObjectNode();
        if (StringUtils.isNotBlank(quotaQueryParam.getType())) {
            requestNode.put("type", quotaQueryParam.getType());
        }
        if (StringUtils.isNotBlank(quotaQueryParam.getQuota())) {
            requestNode.put("quota", quotaQueryParam.getQuota());
        }
        if (StringUtils.isNotBlank(quotaQueryParam.getUserId())) {
            requestNode.put("userId", quotaQueryParam.getUserId());
        }
        if (quotaQueryParam.isDept()) {
            requestNode.put("dept", true);
        }
        if (quotaQueryParam.isNotdept()) {
            requestNode.put("dept", false);
        }

        if (quotaQueryParam.getId() != null) {
            requestNode.put("id", quotaQueryParam.getId());
        }

        // 排序分页语句拼接
        BaseUtils.bindPagetSort(requestNode, quotaQueryParam);

        // Execute the POST request
        JsonNode rootNode = executeHttpPostRequest(url, requestNode);
        return this.getData(rootNode);
	}


	/**
	 * On create (revision 0), userId and quota must be non-blank; updates may omit them and then
	 * leave them out of the body.
	 */
	@Override
	public Object saveQuota(QuotaResourceParam quotaResourceParam) throws RestException {
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_QUOTA_COLLECTION_BPM);
        if (quotaResourceParam.getRevision() == 0 && (quotaResourceParam.getUserId() == null || "".equals(quotaResourceParam.getUserId().trim()))) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("userId"));
        }
        if (quotaResourceParam.getRevision() == 0 && (quotaResourceParam.getQuota() == null || "".equals(quotaResourceParam.getQuota().trim()))) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("quota"));
        }
        ObjectNode requestNode = objectMapper.createObjectNode();

        if (StringUtils.isNotBlank(quotaResourceParam.getUserId())) {
            requestNode.put("userId", quotaResourceParam.getUserId());
        }
        if (StringUtils.isNotBlank(quotaResourceParam.getQuota())) {
            requestNode.put("quota", quotaResourceParam.getQuota());
        }
        if (quotaResourceParam.getId() != null) {
            requestNode.put("id", quotaResourceParam.getId());
        }
        // revision goes out only when non-zero; type is left out when blank; dept is null-checked,
        // so false is sent as a value.
        if (quotaResourceParam.getRevision() != 0) {
            requestNode.put("revision", quotaResourceParam.getRevision());
        }
        if (StringUtils.isNotBlank(quotaResourceParam.getType())) {
            requestNode.put("type", quotaResourceParam.getType());
        }
        if(quotaResourceParam.getDept()!=null) {
            requestNode.put("dept", quotaResourceParam.getDept());
        }
        // Execute the POST request
        JsonNode rootNode = null;
        // Revision 0 posts to the quota collection URL; any other revision puts to the quota item
        // URL built from getId().
        if (quotaResourceParam.getRevision() == 0) {
            rootNode = executeHttpPostRequest(url, requestNode);
        } else {
            url = RestUrls.createRelativeResourceUrl(RestUrls.URL_QUOTA_BPM, quotaResourceParam.getId());
            rootNode = executeHttpPutRequest(url, requestNode);
        }

        return rootNode;
	}


	/**
	 * Returns true after the DELETE call returns; a blank id throws first.
	 */
	@Override
	public boolean deleteQuota(String quotaId) throws RestException {
		if (quotaId == null || "".equals(quotaId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("commonId"));
        }

        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_QUOTA_BPM, quotaId);
        executeHttpDeleteRequest(url);
        return true;
	}
	
	
	/**
	 * The id is required and becomes the path segment of a GET; the raw response is returned.
	 */
	@Override
	public Object getTransForm(String transFormId) throws RestException {
		if (transFormId == null || "".equals(transFormId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("transFormId"));
        }
        String relativeResourceUrl = RestUrls.createRelativeResourceUrl(RestUrls.URL_TRANSFORM_BPM, transFormId);
        return executeHttpGetRequest(relativeResourceUrl);
	}


	/**
	 * Blank string filters are left out of the body; the call activity id goes under the key
	 * callActivitId as spelled here.
	 */
	@Override
	public Object queryTransForms(FormTransQueryParam formTransQueryParam) throws RestException {
		 String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TRANSFORM_QUERY_BPM);
	        ObjectNode requestNode = objectMapper.createObjectNode();

	        if (StringUtils.isNotBlank(formTransQueryParam.getCallActivityId())) {
	            requestNode.put("callActivitId", formTransQueryParam.getCallActivityId());
	        }
	        
	        if (StringUtils.isNotBlank(formTransQueryParam.getFromTempId())) {
	            requestNode.put("fromTempId", formTransQueryParam.getFromTempId());
	        }
	        
	        if (StringUtils.isNotBlank(formTransQueryParam.getToTempId())) {
	            requestNode.put("toTempId", formTransQueryParam.getToTempId());
	        }
	        
	        if (formTransQueryParam.getId() != null) {
	            requestNode.put("id", formTransQueryParam.getId());
	        }

	        // 排序分页语句拼接
	        BaseUtils.bindPagetSort(requestNode, formTransQueryParam);

	        // Execute the POST request
	        JsonNode rootNode = executeHttpPostRequest(url, requestNode);
	        return this.getData(rootNode);
	}


	/**
	 * The three ids and a non-empty transFields list are required on create and update alike, and
	 * checked before the body is built.
	 */
	@Override
	public Object saveTransForm(FormTransParam formTransParam) throws RestException {
		 String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TRANSFORM_COLLECTION_BPM);
	        if(formTransParam.getCallActivityId() == null || "".equals(formTransParam.getCallActivityId().trim())) {
	            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("callActivityId"));
	        }
	        if(formTransParam.getFromTempId() == null || "".equals(formTransParam.getFromTempId().trim())) {
	            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("fromTempId"));
	        }
	        if(formTransParam.getToTempId() == null || "".equals(formTransParam.getToTempId().trim())) {
	            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("toTempId"));
	        }
	        if(formTransParam.getTransFields() == null || formTransParam.getTransFields().size() == 0) {
	            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("transFields"));
	        }
	        
	        ObjectNode requestNode = objectMapper.createObjectNode();

	        if (formTransParam.getId() != null) {
	            requestNode.put("id", formTransParam.getId());
	        }
	        // revision is written whatever its value, so a create sends 0 explicitly.
	        requestNode.put("revision", formTransParam.getRevision());
	        
	        if (formTransParam.getCallActivityId() != null) {
	            requestNode.put("callActivitId", formTransParam.getCallActivityId());
	        }
	        
	        if (formTransParam.getFromTempId() != null) {
	            requestNode.put("fromTempId", formTransParam.getFromTempId());
	        }
	        
	        if (formTransParam.getToTempId() != null) {
	            requestNode.put("toTempId", formTransParam.getToTempId());
	        }
	       
	        if (formTransParam.getTransFields() != null && formTransParam.getTransFields().size()>0) {
	        	// transFields is stored as one JSON string produced by fastjson, not as a JSON
	        	// array, so the receiver gets text it must parse itself.
	        	requestNode.put("transfield", JSONObject.toJSONString(formTransParam.getTransFields()));
	        }
	        
	        if (formTransParam.getCreator() != null) {
	            requestNode.put("creator", formTransParam.getCreator());
	        }
	        if (formTransParam.getModifier() != null) {
	            requestNode.put("modifier", formTransParam.getModifier());
	        }
	        
	        if (formTransParam.getCreateTime() != null) {
	            requestNode.put("createTime", getISODateString(formTransParam.getCreateTime()));
	        }
	        if (formTransParam.getModifyTime() != null) {
	            requestNode.put("modifyTime", getISODateString(formTransParam.getModifyTime()));
	        }
	        // enable is written on every call, as for saveCommon.
	        requestNode.put("enable", formTransParam.isEnable());
	        
	        // Execute the POST request
	        JsonNode rootNode = null;
	        // Revision 0 posts to the collection URL; any other revision puts to the item URL
	        // built from getId().
	        if (formTransParam.getRevision() == 0) {
	            rootNode = executeHttpPostRequest(url, requestNode);
	        } else {
	        	url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TRANSFORM_BPM, formTransParam.getId());
	            rootNode = executeHttpPutRequest(url, requestNode);
	        }
	        return rootNode;
	}


	/**
	 * Returns true after the DELETE call returns; a blank id throws first.
	 */
	@Override
	public boolean deleteTransForm(String transFormId) throws RestException {
		 if (transFormId == null || "".equals(transFormId.trim())) {
	            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("transFormId"));
	        }

	     String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TRANSFORM_BPM, transFormId);
	     executeHttpDeleteRequest(url);
	     return true;
	}


	/**
	 * Declared to return a String, yet bad input throws RestIllegalArgumentException rather than
	 * returning an error result as the other String methods do.
	 */
	@Override
	public String transformUPESNBDId2ApproveId(String dataType, List<String> esnIdList) {
		if(StringUtils.isBlank(dataType)){
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("dataType"));
		}
		if(esnIdList == null || esnIdList.size() == 0){
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("esnIdList"));
		}
		// The URL constant comes from a supertype; the body is a fastjson object with the keys
		// dataType and esnIdList.
		String url = RestUrls.createRelativeResourceUrl(URL_TRANSFORM_UPESN_BD_ID_2_APPROVE_ID);
		JSONObject data = new JSONObject();
		data.put("dataType", dataType);
		data.put("esnIdList", esnIdList);
		return execHttpPostRequest(url, data);
	}
	
	
	/**
	 * A null or empty array sends nothing and still returns true; otherwise the array itself is
	 * the POST body and the response is ignored.
	 */
	@Override
	public boolean updateDocs(String[] docIds) throws RestException {
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_DOC_UPDATE_BPM);
		if(docIds!=null && docIds.length>0) {
			executeHttpPostRequest(url, docIds);
		}
		return true;
	}
	
	/**
	 * Posts the whole doc param to the previous-page URL, ignores the response and returns true
	 * once the call returns.
	 */
	@Override
	public boolean updateDocToPreviousPage(DocResourceParam docResourceParam) throws RestException {
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_DOC_UPDATE_BPM_PREVIOUSPAGE);
		StringWriter sw = getJsonStringWriter(docResourceParam);
		executeHttpPostRequest(url, sw);
		return true;
	}
	/**
	 * Same as updateDocToPreviousPage, with the next-page URL.
	 */
	@Override
	public boolean updateDocToNextPage(DocResourceParam docResourceParam) throws RestException {
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_DOC_UPDATE_BPM_NEXTPAGE);
		StringWriter sw = getJsonStringWriter(docResourceParam);
		executeHttpPostRequest(url, sw);
		return true;
	}
	/**
	 * Same as updateDocToPreviousPage, with the top URL.
	 */
	@Override
	public boolean updateDocToTop(DocResourceParam docResourceParam) throws RestException {
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_DOC_UPDATE_BPM_TOP);
		StringWriter sw = getJsonStringWriter(docResourceParam);
		executeHttpPostRequest(url, sw);
		return true;
	}
	/**
	 * Same as updateDocToPreviousPage, with the bottom URL.
	 */
	@Override
	public boolean updateDocToBottom(DocResourceParam docResourceParam) throws RestException {
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_DOC_UPDATE_BPM_BOTTOM);
		StringWriter sw = getJsonStringWriter(docResourceParam);
		executeHttpPostRequest(url, sw);
		return true;
	}

	/**
	 * Uses the same URL as exportTenantToken but with GET; the response is ignored and true is
	 * returned once the call returns.
	 */
	@Override
	public boolean createTenantToken(String tenantId) throws RestException {
		if (tenantId == null || "".equals(tenantId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("tenantId"));
        }
		
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_KEY_TENANT_BPM, tenantId);
		executeHttpGetRequest(url);
		
		return true;
	}

	/**
	 * Sends a POST with a null body to the same tenant key URL that createTenantToken calls with
	 * GET, and returns the raw response.
	 */
	@Override
	public Object exportTenantToken(String tenantId) throws RestException {
		if (tenantId == null || "".equals(tenantId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("tenantId"));
        }
		
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_KEY_TENANT_BPM, tenantId);
		return executeHttpPostRequest(url, null);
	}

	/**
	 * Each of the four id lists is added only when non-empty, so a subordinate with no lists posts
	 * an empty JSON object. A null subordinate fails on the first getter.
	 */
	@Override
	public Object getUserfromYHT(Subordinate subordinate) throws RestException {
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_USER_QUERY_BPM_YHT_OTHER);
		ObjectNode requestNode = objectMapper.createObjectNode();
        if(subordinate.getUserGroupIds() != null && subordinate.getUserGroupIds().size()>0){
	        ArrayNode arrayNode = requestNode.arrayNode();
	        for (String userGroupId : subordinate.getUserGroupIds()) {
	            arrayNode.add(userGroupId);
	        }
	        requestNode.put("userGroupIds", arrayNode);
        }
        if(subordinate.getDutyIds() != null && subordinate.getDutyIds().size()>0){
	        ArrayNode arrayNode = requestNode.arrayNode();
	        for (String dutyId : subordinate.getDutyIds()) {
	            arrayNode.add(dutyId);
	        }
	        requestNode.put("dutyIds", arrayNode);
        }
        if(subordinate.getPostIds() != null && subordinate.getPostIds().size()>0){
	        ArrayNode arrayNode = requestNode.arrayNode();
	        for (String postId : subordinate.getPostIds()) {
	            arrayNode.add(postId);
	        }
	        requestNode.put("postIds", arrayNode);
        }
        if(subordinate.getOrgIds() != null && subordinate.getOrgIds().size()>0){
	        ArrayNode arrayNode = requestNode.arrayNode();
	        for (String orgId : subordinate.getOrgIds()) {
	            arrayNode.add(orgId);
	        }
	        requestNode.put("orgIds", arrayNode);
        }
       return executeHttpPostRequest(url, requestNode);
	}

	/**
	 * source defaults to "iform" when blank.
	 */
	@Override
	public Object queryManageOrgs(String userId, String source) throws RestException {
		if (userId == null || "".equals(userId.trim())) {
	        throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("userId"));
	    }
		
		if (source == null || "".equals(source.trim())) {
			source = "iform";
		}
	    // Both userId and the source, defaulted when blank, go into the URL; the body is an empty
	    // JSON object, and getData reduces the response.
	    String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_MANAGEORGS_QUERY_BPM, userId, source);
	    ObjectNode requestNode = objectMapper.createObjectNode();
	    JsonNode rootNode = executeHttpPostRequest(url, requestNode);
	    return this.getData(rootNode);
	}

	/**
	 * serverName is read null-safely first, so a null param and a blank server name give the same
	 * argument error.
	 */
	@Override
	public Object transRpcToRest(DiworkToRestParam diworkToRestParam) throws RestException {
        String serverName = diworkToRestParam == null ? null : diworkToRestParam.getServerName();
        if (diworkToRestParam == null || serverName == null || "".equals(serverName.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("serverName"));
        }

        // methodName is checked only after serverName passes, and then the whole param is
        // serialized as the body.
        String methodName = diworkToRestParam.getMethodName();
        if (methodName == null || "".equals(methodName.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("methodName"));
        }
        
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_DIWORK_SERVICE_TRANSRPC);
        StringWriter sw = getJsonStringWriter(diworkToRestParam);
        return executeHttpPostRequest(url, sw);
	}


	/**
	 * Delegates with no permanent code, so the body carries only corpId.
	 */
	@Override
	public String esnSyncData(String qzId) {
		return esnSyncData(qzId, null);
	}

	@Override
	public String esnSyncData(String qzId, String permanentCode) {
		if(StringUtils.isBlank(qzId)){
			return getErrorResult(30002, "qzId can not be empty");
		}
		// The initial capacity of 1 is a sizing hint for the fastjson map; adding permanent_code
		// past it is allowed.
		JSONObject param = new JSONObject(1);
		param.put("corpId", qzId);
		// permanent_code is added only when non-blank, so a blank code sends the same body as the
		// one-argument overload.
		if (StringUtils.isNotBlank(permanentCode)) {
			param.put("permanent_code", permanentCode);
		}
		String url = RestUrls.createRelativeResourceUrl(URL_ESN_SYNC_DATA);
		return execHttpPostRequest(url, param);
	}


	/**
	 * Delegates with no permanent code to the private-sync variant.
	 */
	@Override
	public String esnSyncDataPrivate(String qzId) {
		return esnSyncDataPrivate(qzId, null);
	}


	/**
	 * Same body rules as esnSyncData; only the URL differs.
	 */
	@Override
	public String esnSyncDataPrivate(String qzId, String permanentCode) {
		if(StringUtils.isBlank(qzId)){
			return getErrorResult(30002, "qzId can not be empty");
		}
		JSONObject param = new JSONObject(1);
		param.put("corpId", qzId);
		if (StringUtils.isNotBlank(permanentCode)) {
			param.put("permanent_code", permanentCode);
		}
		String url = RestUrls.createRelativeResourceUrl(URL_ESN_SYNC_DATA_PRIVATE);
		return execHttpPostRequest(url, param);
	}
	
	/**
	 * Passes null extra data, so the helper starts from an empty JSON object.
	 */
	@Override
	public String esnUserEventSyncData(String qzId, List<String> memberIdList) {
		return esnUserEventSyncData(qzId, memberIdList, null);
	}
	
	/**
	 * Pre-fills disable true; the helper then adds qzId and the member key or keys to this same
	 * object.
	 */
	@Override
	public String esnUserEventDisable(String qzId, List<String> memberIdList) {
		JSONObject data = new JSONObject();
		data.put("disable", true);
		return esnUserEventSyncData(qzId, memberIdList, data);
	}
	
	/**
	 * Shared by the sync and disable calls; a blank qzId or a null or empty list returns an error
	 * result before any request.
	 */
	private String esnUserEventSyncData(String qzId, List<String> memberIdList, JSONObject data) {
		if(StringUtils.isBlank(qzId)){
			return getErrorResult(30002, "qzId can not be empty");
		}
		int size = memberIdList != null ? memberIdList.size() : 0;
		if(size == 0){
			return getErrorResult(30002, "memberIdList can not be empty");
		}
		String url = RestUrls.createRelativeResourceUrl(URL_ESN_USER_EVENT_SYNC_DATA);
		if(data == null){
			data = new JSONObject();
		}
		// One member is sent under memberId, a plain string, and must be non-blank. Two or more go
		// under memberIds as the list, without a blank check. Example: ["m1"] sends memberId "m1";
		// ["m1","m2"] sends memberIds.
		if(size == 1){
			String memberId = memberIdList.get(0);
			if(StringUtils.isBlank(memberId)){
				return getErrorResult(30002, "memberIdList can not be empty");
			}
			data.put("qzId", qzId);
			data.put("memberId", memberId);
		}else{
			data.put("qzId", qzId);
			data.put("memberIds", memberIdList);
		}
		return execHttpPostRequest(url, data);
	}


	/**
	 * Passes null extra data, so the helper starts from an empty JSON object.
	 */
	@Override
	public String esnDeptEventSyncData(String qzId, List<String> esnDeptIdList) {
		return esnDeptEventSyncData(qzId, esnDeptIdList, null);
	}
	
	/**
	 * Pre-fills disable true before the helper adds qzId and the dept key or keys.
	 */
	@Override
	public String esnDeptEventDisable(String qzId, List<String> esnDeptIdList) {
		JSONObject data = new JSONObject();
		data.put("disable", true);
		return esnDeptEventSyncData(qzId, esnDeptIdList, data);
	}
	
	/**
	 * Mirrors the member helper: qzId and a non-empty list are required, with error results
	 * instead of exceptions.
	 */
	private String esnDeptEventSyncData(String qzId, List<String> esnDeptIdList, JSONObject data) {
		if(StringUtils.isBlank(qzId)){
			return getErrorResult(30002, "qzId can not be empty");
		}
		int size = esnDeptIdList != null ? esnDeptIdList.size() : 0;
		if(size == 0){
			return getErrorResult(30002, "esnDeptIdList can not be empty");
		}
		String url = RestUrls.createRelativeResourceUrl(URL_ESN_DEPT_EVENT_SYNC_DATA);
		if(data == null){
			data = new JSONObject();
		}
		// One id goes under esnDeptId and must be non-blank; several go under esnDeptIds as the
		// list, unchecked.
		if(size == 1){
			String esnDeptId = esnDeptIdList.get(0);
			if(StringUtils.isBlank(esnDeptId)){
				return getErrorResult(30002, "esnDeptIdList can not be empty");
			}
			data.put("qzId", qzId);
			data.put("esnDeptId", esnDeptId);
		}else{
			data.put("qzId", qzId);
			data.put("esnDeptIds", esnDeptIdList);
		}
		return execHttpPostRequest(url, data);
	}

	/**
	 * A null param throws; otherwise the body from getObjectNode is always posted to the
	 * collection URL, with no revision branch.
	 */
	@Override
	public Object saveAuthorityControl(AuthorityControlParam param) throws RestException {
		if (param == null) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("AuthorityControlParam"));
        }
        String url = RestUrls.createRelativeResourceUrl(RestUrls.AUTHORITY_CONTROL_COLLECTION);
        ObjectNode requestNode = getObjectNode(param);
        return executeHttpPostRequest(url, requestNode);
	}

	/**
	 * 組裝對象
	 * @param param
	 * @return
	 */
	private ObjectNode getObjectNode(AuthorityControlParam param) {
		// Copies only non-null fields into a fresh ObjectNode from the shared objectMapper.
		ObjectNode requestNode = objectMapper.createObjectNode();
		
		if(param.getId()!=null) {
			requestNode.put("id", param.getId());
		}
		
		// The key is spelled revison, the same as the getter, and getQueryNode uses the same key,
		// so any rename must change both.
		if(param.getRevison()!=null) {
			requestNode.put("revison", param.getRevison());
		}
		
		if(param.getName()!=null) {
			requestNode.put("name", param.getName());
		}
		
		if(param.getCode()!=null) {
			requestNode.put("code", param.getCode());
		}
		
		if(param.getDescription()!=null){
			requestNode.put("description", param.getDescription());
		}
		
		// enable is sent as the string "true" and only when true; false leaves the key out, unlike
		// getQueryNode, which sends the Boolean value.
		if(param.isEnable()){
			requestNode.put("enable", "true");
		}
		
		if(param.getOrg() != null) {
			requestNode.put("org", param.getOrg());
		}
		if(param.getTenantId()!=null) {
			requestNode.put("tenantId", param.getTenantId());
		}
		// getCategroy is written under the key category.
		if(param.getCategroy()!=null) {
			requestNode.put("category", param.getCategroy());
		}
		return requestNode;
	}

	/**
	 * Returns true after the DELETE call returns; a blank id throws first.
	 */
	@Override
	public boolean deleteAuthorityControl(String authorityControlId) throws RestException {
		if (authorityControlId == null || "".equals(authorityControlId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("authorityControlId"));
        }

        String url = RestUrls.createRelativeResourceUrl(RestUrls.AUTHORITY_CONTROL_DELETE, authorityControlId);
        executeHttpDeleteRequest(url);
        return true;
	}

	/**
	 * A null param throws; otherwise the filter body from getQueryNode is posted and getData
	 * reduces the response.
	 */
	@Override
	public Object queryAuthorityControl(AuthorityControlQueryParam param) throws RestException {
		if (param == null) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("AuthorityControlParam"));
        }
        String url = RestUrls.createRelativeResourceUrl(RestUrls.AUTHORITY_CONTROL_QUERY);
        
        ObjectNode requestNode = getQueryNode(param);
        
        JsonNode rootNode = executeHttpPostRequest(url, requestNode);
        
        return getData(rootNode);
	}
	
	/**
	 * Same keys as getObjectNode, but enable is the wrapper value when non-null, so false is sent
	 * too, and paging and sorting are appended.
	 */
	private ObjectNode getQueryNode(AuthorityControlQueryParam param) {
		ObjectNode requestNode = objectMapper.createObjectNode();
		
		if(param.getId()!=null) {
			requestNode.put("id", param.getId());
		}
		
		if(param.getRevison()!=null) {
			requestNode.put("revison", param.getRevison());
		}
		
		if(param.getName()!=null) {
			requestNode.put("name", param.getName());
		}
		
		if(param.getCode()!=null) {
			requestNode.put("code", param.getCode());
		}
		
		if(param.getDescription() != null){
			requestNode.put("description", param.getDescription());
		}
		
		if(param.getEnable() != null){
			requestNode.put("enable", param.getEnable());
		}
		
		if(param.getOrg()!=null) {
			requestNode.put("org", param.getOrg());
		}
		if(param.getTenantId()!=null) {
			requestNode.put("tenantId", param.getTenantId());
		}
		if(param.getCategroy()!=null) {
			requestNode.put("category", param.getCategroy());
		}
		
		// 排序分页语句拼接
        BaseUtils.bindPagetSort(requestNode, param);
		
		return requestNode;
	}

	/**
	 * The local named serverName holds the token; a null param or a blank token throws with the
	 * yht_acess_token argument message.
	 */
	@Override
	public Object queryU8cDomain(U8cDomainParam u8cDomainParam) throws RestException {
        String serverName = u8cDomainParam == null ? null : u8cDomainParam.getToken();
        if (u8cDomainParam == null || serverName == null || "".equals(serverName.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("yht_acess_token"));
        }
        
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_U8C_SERVICE_APPS);
        StringWriter sw = getJsonStringWriter(u8cDomainParam);
        return executeHttpPostRequest(url, sw);
	}
	
	/**
	 * No token or other field is checked here, unlike the other queryU8c methods; the param is
	 * serialized and posted as is.
	 */
	@Override
	public Object queryU8cDomainCache(U8cDomainParam u8cDomainParam) throws RestException {
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_U8C_SERVICE_APPS_CACHE);
        StringWriter sw = getJsonStringWriter(u8cDomainParam);
        return executeHttpPostRequest(url, sw);
	
	}

	/**
	 * Requires the token as queryU8cDomain does, then posts the whole param to the bills URL.
	 */
	@Override
	public Object queryU8cBill(U8cDomainParam u8cDomainParam) throws RestException {
        String serverName = u8cDomainParam == null ? null : u8cDomainParam.getToken();
        if (u8cDomainParam == null || serverName == null || "".equals(serverName.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("yht_acess_token"));
        }
        
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_U8C_SERVICE_BILLS);
        StringWriter sw = getJsonStringWriter(u8cDomainParam);
        return executeHttpPostRequest(url, sw);
	}
	
	/**
	 * setIsSupportWorkflow changes the caller's param before it is serialized, so the flag stays
	 * set on that object after the call.
	 */
	@Override
	public Object queryU8cBill(U8cDomainParam u8cDomainParam, Boolean isSupportWorkflow) throws RestException {
        String serverName = u8cDomainParam == null ? null : u8cDomainParam.getToken();
        if (u8cDomainParam == null || serverName == null || "".equals(serverName.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("yht_acess_token"));
        }
        
        u8cDomainParam.setIsSupportWorkflow(isSupportWorkflow);
        
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_U8C_SERVICE_BILLS_SUPPORTWORKFLOW);
        StringWriter sw = getJsonStringWriter(u8cDomainParam);
        return executeHttpPostRequest(url, sw);
	}

	/**
	 * Needs a token and a non-blank billNo, checked in that order; the repeated null test on the
	 * param cannot fail once the token check has passed.
	 */
	@Override
	public Object queryU8cVo(U8cDomainParam u8cDomainParam) throws RestException {
        String serverName = u8cDomainParam == null ? null : u8cDomainParam.getToken();
        if (u8cDomainParam == null || serverName == null || "".equals(serverName.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("yht_acess_token"));
        }
        
        String billNo = u8cDomainParam.getBillNo();
        if (u8cDomainParam == null || billNo == null || "".equals(billNo.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("billNo"));
        }
        
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_U8C_SERVICE_FORMS);
        StringWriter sw = getJsonStringWriter(u8cDomainParam);
        return executeHttpPostRequest(url, sw);
	}

	/**
	 * Needs a token and a non-blank billTypeId, checked in that order, before posting the whole
	 * param.
	 */
	@Override
	public Object queryU8cTransactionType(U8cDomainParam u8cDomainParam) throws RestException {
        String serverName = u8cDomainParam == null ? null : u8cDomainParam.getToken();
        if (u8cDomainParam == null || serverName == null || "".equals(serverName.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("yht_acess_token"));
        }
        
        String billTypeId = u8cDomainParam.getBillTypeId();
        if (u8cDomainParam == null || billTypeId == null || "".equals(billTypeId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("billTypeId"));
        }
        
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_U8C_SERVICE_TRANSACTIONTYPE);
        StringWriter sw = getJsonStringWriter(u8cDomainParam);
        return executeHttpPostRequest(url, sw);
	}

	/**
	 * Needs a token; the whole param is then posted to the pubdocref URL.
	 */
	@Override
	public Object queryU8cPubDocRef(U8cDomainParam u8cDomainParam) throws RestException {
        String serverName = u8cDomainParam == null ? null : u8cDomainParam.getToken();
        if (u8cDomainParam == null || serverName == null || "".equals(serverName.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("yht_acess_token"));
        }
        
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_U8C_SERVICE_PUBDOCREF);
        StringWriter sw = getJsonStringWriter(u8cDomainParam);
        return executeHttpPostRequest(url, sw);
	}

	/**
	 * Needs a token and a non-blank refCode, checked in that order, before posting the whole
	 * param.
	 */
	@Override
	public Object queryU8cPubDocRefMeta(U8cDomainParam u8cDomainParam) throws RestException {
        String serverName = u8cDomainParam == null ? null : u8cDomainParam.getToken();
        if (u8cDomainParam == null || serverName == null || "".equals(serverName.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("yht_acess_token"));
        }
        
        String refCode = u8cDomainParam.getRefCode();
        if (u8cDomainParam == null || refCode == null || "".equals(refCode.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("refCode"));
        }
        
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_U8C_SERVICE_PUBDOCREFMETA);
        StringWriter sw = getJsonStringWriter(u8cDomainParam);
        return executeHttpPostRequest(url, sw);
	}

	/**
	 * Needs a token; the whole param is then posted to the pubdocref data URL.
	 */
	@Override
	public Object queryU8cPubDocRefData(U8cDomainParam u8cDomainParam) throws RestException {
        String serverName = u8cDomainParam == null ? null : u8cDomainParam.getToken();
        if (u8cDomainParam == null || serverName == null || "".equals(serverName.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("yht_acess_token"));
        }
        
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_U8C_SERVICE_PUBDOCREFDATA);
        StringWriter sw = getJsonStringWriter(u8cDomainParam);
        return executeHttpPostRequest(url, sw);
	}
}
