/*
 * Client-side runtime service that turns Java calls into HTTP requests against a remote process
 * engine's REST API and returns the parsed responses. Most methods follow the same path: check
 * required arguments, throwing RestIllegalArgumentException for null or blank values; build a
 * relative URL with RestUrls; build a body; and pass it to the inherited execute helpers. The body
 * is a Jackson node made with the inherited objectMapper, a request bean, or raw bytes. The start
 * overloads mostly fill a fresh ProcessInstanceStartParam and end in
 * startProcess(ProcessInstanceStartParam). Suspend, activate, jump, reject and delete-with-reason
 * calls build a ProcessInstanceActionParam and end in actionProcessInstance, which does the shared
 * validation.
 */
package galnovex.bpm.rest.impl;

import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import galnovex.bpm.rest.AbstractBaseService;
import galnovex.bpm.rest.RuntimeService;
import galnovex.bpm.rest.exception.RestException;
import galnovex.bpm.rest.exception.RestIllegalArgumentException;
import galnovex.bpm.rest.request.AssignCheckParam;
import galnovex.bpm.rest.request.AssignInfo;
import galnovex.bpm.rest.request.BinaryVariable;
import galnovex.bpm.rest.request.BpmBatchRequestParam;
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
import galnovex.bpm.rest.utils.ConverterObject;
import galnovex.sign.org.activiti.rest.service.api.RestUrls;

/**
 * @Description：rest运行时服务
 */
public class DefaultRunTimeService extends AbstractBaseService implements RuntimeService {

    /**
     * Base start call that most start overloads in this class end in. It does no validation of its
     * own and posts the given ProcessInstanceStartParam as the body to the process-instance create
     * endpoint. The post's result is returned as is, without the getData unwrapping that the query
     * methods apply.
     */
    @Override
    public Object startProcess(ProcessInstanceStartParam processInstanceStartParam) throws RestException {
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_INSTANCE_CREATE);
        return executeHttpPostRequest(url, processInstanceStartParam);
    }

    /**
     * Looks up one instance through the same POST query endpoint that getProcessInstances uses,
     * rather than a GET on an instance URL. The body carries only processInstanceId, and the
     * response tree goes through getData before it is returned.
     */
    @Override
    public Object getProcessInstance(String processInstanceId) throws RestException {
        // The trim() makes a whitespace-only id count as missing, so null, "" and "   " all fail
        // before any URL or body is built. The same guard is repeated for most required string
        // arguments below, each naming its own argument in the message.
        if (processInstanceId == null || "".equals(processInstanceId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processInstanceId"));
        }       
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_INSTANCE_QUERY_BPM);
        ObjectNode requestNode = objectMapper.createObjectNode();
        requestNode.put("processInstanceId", processInstanceId);
        JsonNode rootNode  = executeHttpPostRequest(url, requestNode);        
        return getData(rootNode);
    }

    /**
     * Fills the sub-process URL template with the id and the literal string "true". Because the
     * flag is fixed, this method always asks for the instance together with its sub-process
     * instances; there is no variant here that passes false.
     */
    @Override
    public Object getProcessInstanceWithSubProcessInstances(String processInstanceId) throws RestException {
        if (processInstanceId == null || "".equals(processInstanceId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processInstanceId"));
        }
        return executeHttpGetRequest(RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_INSTANCE_SUB_BPM,
                processInstanceId, "true"));
    }

    /**
     * Returns the raw bytes of a binary GET. The second template argument is the four-character
     * string "null", not a Java null, so the built URL always carries that text in that slot.
     */
    @Override
    public byte[] getProcessDiagram(String processInstanceId) throws RestException {
        if (processInstanceId == null || "".equals(processInstanceId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processInstanceId"));
        }
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_INSTANCE_ALLDIAGRAM, processInstanceId,
                "null");
        return executeBinaryHttpGetRequest(url);
    }
    
    /**
     * Turns the query bean into a JSON body field by field. A null param fails with
     * NullPointerException at the first getter, since there is no null check here.
     */
    @Override
    public Object getProcessInstances(ProcessInstanceParam processInstanceParam) throws RestException{
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_INSTANCE_QUERY_BPM);
        ObjectNode requestNode = objectMapper.createObjectNode();
        // One converter instance is reused for every query variable in the loop further down.
        ConverterObject converterObject = new ConverterObject();
        if(processInstanceParam.getId()!=null){
            // The bean's id goes out as processInstanceId, and its businessKey goes out as
            // processBusinessKey. The other filters keep their bean names, so a new filter needs
            // its server-side key chosen explicitly rather than copied from the getter.
            requestNode.put("processInstanceId", processInstanceParam.getId());
        }
        if(processInstanceParam.getBusinessKey()!=null){
            requestNode.put("processBusinessKey", processInstanceParam.getBusinessKey());
        }
        if(processInstanceParam.getBusinessKeyLike()!=null){
            requestNode.put("businessKeyLike", processInstanceParam.getBusinessKeyLike());
        }
        if(processInstanceParam.getProcessDefinitionKey()!=null){
            requestNode.put("processDefinitionKey", processInstanceParam.getProcessDefinitionKey());
        }        
        if(processInstanceParam.getProcessDefinitionId()!=null){
            requestNode.put("processDefinitionId", processInstanceParam.getProcessDefinitionId());
        }
        if(processInstanceParam.getInvolvedUser()!=null){
            requestNode.put("involvedUser", processInstanceParam.getInvolvedUser());
        }
        // These four boolean flags (suspended, includeProcessVariables, withoutTenantId,
        // excludeSubprocesses) are written without a null test. They are therefore present on
        // every request, whereas the object-valued filters around them are absent from the body
        // when null, rather than sent as JSON null.
        requestNode.put("suspended", processInstanceParam.isSuspended());
        requestNode.put("includeProcessVariables", processInstanceParam.isIncludeProcessVariables());
        if(processInstanceParam.getSuperProcessInstanceId()!=null){
            requestNode.put("superProcessInstanceId", processInstanceParam.getSuperProcessInstanceId());
        }
        if(processInstanceParam.getSubProcessInstanceId()!=null){
            requestNode.put("subProcessInstanceId", processInstanceParam.getSubProcessInstanceId());
        }
        requestNode.put("withoutTenantId", processInstanceParam.isWithoutTenantId());
        requestNode.put("excludeSubprocesses", processInstanceParam.isExcludeSubprocesses());
        if(processInstanceParam.getTenantId()!=null){
            requestNode.put("tenantId", processInstanceParam.getTenantId());
        }
        if(processInstanceParam.getTenantIdLike()!=null){
            requestNode.put("tenantIdLike", processInstanceParam.getTenantIdLike());
        }        
        // Variable filters go out only for a non-empty list. Each QueryVariable is converted into
        // its own object node, and the nodes are collected in list order under
        // processInstanceVariables. For example, two query variables give an array of two objects.
        if(processInstanceParam.getVariables()!=null && processInstanceParam.getVariables().size()>0){
            ArrayNode variableArray = objectMapper.createArrayNode();
            for (QueryVariable queryVariable : processInstanceParam.getVariables()) {
                ObjectNode variableNode = objectMapper.createObjectNode();
                converterObject.converterObject(variableNode,queryVariable);
                variableArray.add(variableNode);
            }           
            requestNode.put("processInstanceVariables", variableArray);
        }
        // Runs after all filters are written and just before the post, so whatever bindPagetSort
        // adds to the node from the same param travels in this request.
        BaseUtils.bindPagetSort(requestNode, processInstanceParam);
        // As in getProcessInstance, the response tree is unwrapped through getData rather than
        // returned whole.
        JsonNode rootNode = executeHttpPostRequest(url, requestNode);
        return getData(rootNode);
    }

    /**
     * Unlike the other start overloads, this one does not go through
     * startProcess(ProcessInstanceStartParam) and the create endpoint. It posts a hand-built node
     * holding only processDefinitionKey to URL_PROCESS_INSTANCE_COLLECTION.
     */
    @Override
    public Object startProcess(String processDefinitionKey) throws RestException {
        if (processDefinitionKey == null || "".equals(processDefinitionKey.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processDefinitionKey"));
        }
        ObjectNode requestNode = objectMapper.createObjectNode();      
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_INSTANCE_COLLECTION);
        requestNode.put("processDefinitionKey", processDefinitionKey);
        return executeHttpPostRequest(url, requestNode);
    }

    /**
     * Rejects a null or empty list. It then wraps the list in a BpmBatchRequestParam and posts the
     * JSON text produced by the inherited getJsonStringWriter. The elements themselves are not
     * checked here, so all entries go to the batch endpoint in one request whatever they contain.
     */
    @Override
    public Object startProcessBatch(List<ProcessInstanceStartParam> processInstanceStartParamList) throws RestException {
        if (processInstanceStartParamList == null || processInstanceStartParamList.size() == 0) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processInstanceStartParamList"));
        }
        BpmBatchRequestParam<ProcessInstanceStartParam> bpmBatchRequestParam = new BpmBatchRequestParam<ProcessInstanceStartParam>();
        bpmBatchRequestParam.setReuqestBody(processInstanceStartParamList);
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_INSTANCE_CREATE_BATCH);
        return executeHttpPostRequest(url, getJsonStringWriter(bpmBatchRequestParam));
    }
    
    /**
     * Both the definition key and the business key are mandatory here. Both are copied into a
     * fresh start param before delegating to the create call.
     */
    @Override
    public Object startProcessInstanceByKey(String processDefinitionKey, String businessKey) throws RestException {
        if (processDefinitionKey == null || "".equals(processDefinitionKey.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processDefinitionKey"));
        }
        if (businessKey == null || "".equals(businessKey.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("businessKey"));
        }
        ProcessInstanceStartParam processInstanceStartParam = new ProcessInstanceStartParam();
        processInstanceStartParam.setProcessDefinitionKey(processDefinitionKey);
        if (businessKey != null)
            processInstanceStartParam.setBusinessKey(businessKey);
        return startProcess(processInstanceStartParam);
    }

    /**
     * The variables list must be non-empty. An empty list fails here instead of starting an
     * instance with no variables.
     */
    @Override
    public Object startProcessInstanceByKey(String processDefinitionKey, List<RestVariable> variables)
            throws RestException {
        if (processDefinitionKey == null || "".equals(processDefinitionKey.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processDefinitionKey"));
        }
        if (variables == null || variables.size() == 0) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("variables"));
        }
        ProcessInstanceStartParam processInstanceStartParam = new ProcessInstanceStartParam();
        processInstanceStartParam.setProcessDefinitionKey(processDefinitionKey);
        processInstanceStartParam.setVariables(variables);
        return startProcess(processInstanceStartParam);
    }
    
    /**
     * The "GoNext" start needs a key, a non-empty variables list and an assignee. It sets isNext
     * to true together with the assignee, so the create request carries both the flag and the
     * name.
     */
    @Override
    public Object startProcessInstanceByKeyAndGoNext(String processDefinitionKey, List<RestVariable> variables, String assignee)
            throws RestException {
        if (processDefinitionKey == null || "".equals(processDefinitionKey.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processDefinitionKey"));
        }
        if (variables == null || variables.size() == 0) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("variables"));
        }
        if (assignee == null || "".equals(assignee.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("assignee"));
        }
        ProcessInstanceStartParam processInstanceStartParam = new ProcessInstanceStartParam();
        processInstanceStartParam.setProcessDefinitionKey(processDefinitionKey);
        processInstanceStartParam.setIsNext(true);
        processInstanceStartParam.setAssignee(assignee);
        processInstanceStartParam.setVariables(variables);
        return startProcess(processInstanceStartParam);
    }
    
    /**
     * Works on the caller's own start param rather than a copy. It sets gotoRejectActivity to true
     * and stores oldProcessInstanceId, so the caller's object holds these values after the call.
     * The assignee is optional and is copied only when non-null; otherwise any assignee already on
     * the param stays. A null param fails with NullPointerException in the first check.
     */
    @Override
    public Object startProcessInstanceByKeyAndGoRejectActivity(ProcessInstanceStartParam processInstanceStartParam, String oldProcessInstanceId, String assignee) throws RestException {
        if (processInstanceStartParam.getProcessDefinitionKey() == null || "".equals(processInstanceStartParam.getProcessDefinitionKey().trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processDefinitionKey"));
        }
        if (oldProcessInstanceId == null || "".equals(oldProcessInstanceId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("oldProcessInstanceId"));
        }
        processInstanceStartParam.setGotoRejectActivity(true);
        processInstanceStartParam.setOldProcessInstanceId(oldProcessInstanceId);
        if (assignee != null) {
            processInstanceStartParam.setAssignee(assignee);
        }
        return startProcess(processInstanceStartParam);
    }
    
    /**
     * In this overload the key, the business key and a non-empty variables list are all required
     * before the create call is made.
     */
    @Override
    public Object startProcessInstanceByKey(String processDefinitionKey, String businessKey, List<RestVariable> variables)
            throws RestException {
        if (processDefinitionKey == null || "".equals(processDefinitionKey.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processDefinitionKey"));
        }
        if (businessKey == null || "".equals(businessKey.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("businessKey"));
        }
        if (variables == null || variables.size() == 0) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("variables"));
        }
        ProcessInstanceStartParam processInstanceStartParam = new ProcessInstanceStartParam();
        processInstanceStartParam.setProcessDefinitionKey(processDefinitionKey);
        if (businessKey != null)
            processInstanceStartParam.setBusinessKey(businessKey);
        processInstanceStartParam.setVariables(variables);
        return startProcess(processInstanceStartParam);
    }
    
    /**
     * Tenant overloads add a non-blank tenantId check. The tenant id is copied into the start
     * param next to the definition key.
     */
    @Override
    public Object startProcessInstanceByKeyAndTenantId(String processDefinitionKey, String tenantId) throws RestException {
        if (processDefinitionKey == null || "".equals(processDefinitionKey.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processDefinitionKey"));
        }
        if (tenantId == null || "".equals(tenantId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("tenantId"));
        }
        ProcessInstanceStartParam processInstanceStartParam = new ProcessInstanceStartParam();
        processInstanceStartParam.setProcessDefinitionKey(processDefinitionKey);
        processInstanceStartParam.setTenantId(tenantId);
        return startProcess(processInstanceStartParam);
    }
    
    /**
     * Key, business key and tenant id are each required and copied as given; no variables are
     * sent.
     */
    @Override
    public Object startProcessInstanceByKeyAndTenantId(String processDefinitionKey, String businessKey,
            String tenantId) throws RestException {
        if (processDefinitionKey == null || "".equals(processDefinitionKey.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processDefinitionKey"));
        }
        if (businessKey == null || "".equals(businessKey.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("businessKey"));
        }
        if (tenantId == null || "".equals(tenantId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("tenantId"));
        }
        ProcessInstanceStartParam processInstanceStartParam = new ProcessInstanceStartParam();
        processInstanceStartParam.setProcessDefinitionKey(processDefinitionKey);
        processInstanceStartParam.setBusinessKey(businessKey);
        processInstanceStartParam.setTenantId(tenantId);
        return startProcess(processInstanceStartParam);
    }
    
    /**
     * The checks run in the order key, tenantId, variables, and that order decides which argument
     * the error names. For example, a blank tenantId together with an empty variables list reports
     * tenantId.
     */
    @Override
    public Object startProcessInstanceByKeyAndTenantId(String processDefinitionKey,
            List<RestVariable> variables, String tenantId) throws RestException {
        if (processDefinitionKey == null || "".equals(processDefinitionKey.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processDefinitionKey"));
        }
        if (tenantId == null || "".equals(tenantId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("tenantId"));
        }
        if (variables == null || variables.size() == 0) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("variables"));
        }
        ProcessInstanceStartParam processInstanceStartParam = new ProcessInstanceStartParam();
        processInstanceStartParam.setProcessDefinitionKey(processDefinitionKey);
        processInstanceStartParam.setTenantId(tenantId);
        processInstanceStartParam.setVariables(variables);
        return startProcess(processInstanceStartParam);
    }
    
    /**
     * Same as the tenant-and-variables overload plus a business key. The business key is checked
     * last, so it is reported only when the other three arguments are valid.
     */
    @Override
    public Object startProcessInstanceByKeyAndTenantId(String processDefinitionKey, String businessKey,
            List<RestVariable> variables, String tenantId) throws RestException {
        if (processDefinitionKey == null || "".equals(processDefinitionKey.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processDefinitionKey"));
        }
        if (tenantId == null || "".equals(tenantId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("tenantId"));
        }
        if (variables == null || variables.size() == 0) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("variables"));
        }
        if (businessKey == null || "".equals(businessKey.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("businessKey"));
        }
        ProcessInstanceStartParam processInstanceStartParam = new ProcessInstanceStartParam();
        processInstanceStartParam.setProcessDefinitionKey(processDefinitionKey);
        processInstanceStartParam.setBusinessKey(businessKey);
        processInstanceStartParam.setTenantId(tenantId);
        processInstanceStartParam.setVariables(variables);
        return startProcess(processInstanceStartParam);
    }

    /**
     * The by-id starts fill processDefinitionId instead of processDefinitionKey; otherwise they
     * build and delegate the same way as the by-key starts.
     */
    @Override
    public Object startProcessInstanceById(String processDefinitionId) throws RestException {
        if (processDefinitionId == null || "".equals(processDefinitionId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processDefinitionId"));
        }
        ProcessInstanceStartParam processInstanceStartParam = new ProcessInstanceStartParam();
        processInstanceStartParam.setProcessDefinitionId(processDefinitionId);
        return startProcess(processInstanceStartParam);
    }
    
    /**
     * Definition id and business key are both required; no variables are attached.
     */
    @Override
    public Object startProcessInstanceById(String processDefinitionId, String businessKey) throws RestException {
        if (processDefinitionId == null || "".equals(processDefinitionId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processDefinitionId"));
        }
        if (businessKey == null || "".equals(businessKey.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("businessKey"));
        }
        ProcessInstanceStartParam processInstanceStartParam = new ProcessInstanceStartParam();
        processInstanceStartParam.setProcessDefinitionId(processDefinitionId);
        processInstanceStartParam.setBusinessKey(businessKey);
        return startProcess(processInstanceStartParam);
    }

    /**
     * Requires a non-empty variables list, matching the by-key variant with variables.
     */
    @Override
    public Object startProcessInstanceById(String processDefinitionId, List<RestVariable> variables)
            throws RestException {
        if (processDefinitionId == null || "".equals(processDefinitionId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processDefinitionId"));
        }
        if (variables == null || variables.size() == 0) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("variables"));
        }
        ProcessInstanceStartParam processInstanceStartParam = new ProcessInstanceStartParam();
        processInstanceStartParam.setProcessDefinitionId(processDefinitionId);
        processInstanceStartParam.setVariables(variables);
        return startProcess(processInstanceStartParam);
    }
    
    /**
     * The param is created before validation, so a failed check simply discards it. Checks run id,
     * assignee, variables, which differs from the by-key GoNext order (variables before assignee)
     * and changes which argument is reported first.
     */
    @Override
    public Object startProcessInstanceByIdAndGoNext(String processDefinitionId, List<RestVariable> variables, String assignee)
            throws RestException {
        ProcessInstanceStartParam processInstanceStartParam = new ProcessInstanceStartParam();
        if (processDefinitionId == null || "".equals(processDefinitionId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processDefinitionId"));
        }
        if (assignee == null || "".equals(assignee.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("assignee"));
        }
        if (variables == null || variables.size() == 0) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("variables"));
        }
        processInstanceStartParam.setProcessDefinitionId(processDefinitionId);
        processInstanceStartParam.setVariables(variables);
        processInstanceStartParam.setIsNext(true);
        processInstanceStartParam.setAssignee(assignee);
        return startProcess(processInstanceStartParam);
    }

    /**
     * Checks run id, variables, then business key, so the business key is reported only when the
     * other two are valid.
     */
    @Override
    public Object startProcessInstanceById(String processDefinitionId, String businessKey, List<RestVariable> variables)
            throws RestException {
        if (processDefinitionId == null || "".equals(processDefinitionId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processDefinitionId"));
        }
        if (variables == null || variables.size() == 0) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("variables"));
        }
        if (businessKey == null || "".equals(businessKey.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("businessKey"));
        }
        ProcessInstanceStartParam processInstanceStartParam = new ProcessInstanceStartParam();
        processInstanceStartParam.setProcessDefinitionId(processDefinitionId);
        processInstanceStartParam.setBusinessKey(businessKey);
        processInstanceStartParam.setVariables(variables);
        return startProcess(processInstanceStartParam);
    }

    /**
     * Reads the identity links of one instance with a GET on the instance's identity-link
     * collection URL.
     */
    @Override
    public Object getIdentityLinks(String processInstanceId) throws RestException {
        if (processInstanceId == null || "".equals(processInstanceId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processInstanceId"));
        }
        return executeHttpGetRequest(RestUrls.createRelativeResourceUrl(
                RestUrls.URL_PROCESS_INSTANCE_IDENTITYLINKS_COLLECTION, processInstanceId));
    }

    /**
     * All three arguments are required. The userId parameter goes out in the body under the key
     * user, not userId, and the type goes out under type, in a POST to the collection URL.
     */
    @Override
    public Object createIdentityLink(String processInstanceId, String userId, String type) throws RestException {
        if (processInstanceId == null || "".equals(processInstanceId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processInstanceId"));
        }
        if (userId == null || "".equals(userId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("userId"));
        }
        if (type == null || "".equals(type.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("type"));
        }
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_INSTANCE_IDENTITYLINKS_COLLECTION,
                processInstanceId);
        ObjectNode requestNode = objectMapper.createObjectNode();
        requestNode.put("user", userId);
        requestNode.put("type", type);
        return executeHttpPostRequest(url, requestNode);
    }

    /**
     * A single link is addressed entirely by the URL, built from instance id, user id and type.
     * The GET carries no body.
     */
    @Override
    public Object getIdentityLink(String processInstanceId, String userId, String type) throws RestException {
        if (processInstanceId == null || "".equals(processInstanceId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processInstanceId"));
        }
        if (userId == null || "".equals(userId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("userId"));
        }
        if (type == null || "".equals(type.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("type"));
        }
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_INSTANCE_IDENTITYLINK, processInstanceId,
                userId, type);
        return executeHttpGetRequest(url);
    }

    /**
     * Returns true whenever the inherited DELETE helper returns without throwing. A failed delete
     * surfaces as an exception, so this method never returns false.
     */
    @Override
    public boolean deleteIdentityLink(String processInstanceId, String userId, String type) throws RestException {
        if (processInstanceId == null || "".equals(processInstanceId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processInstanceId"));
        }
        if (userId == null || "".equals(userId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("userId"));
        }
        if (type == null || "".equals(type.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("type"));
        }
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_INSTANCE_IDENTITYLINK, processInstanceId,
                userId, type);
        executeHttpDeleteRequest(url);
        return true;
    }

    /**
     * Deletes on the bare instance URL with no reason, task or comments, and returns true under
     * the same no-exception rule. The deleteProcessInstanceWithAll variants further down address
     * other URL templates.
     */
    @Override
    @Deprecated
    public boolean deleteProcessInstance(String processInstanceId) throws RestException {
        if (processInstanceId == null || "".equals(processInstanceId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processInstanceId"));
        }
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_INSTANCE, processInstanceId);
        executeHttpDeleteRequest(url);
        return true;
    }
    
    /**
     * Passes null for commentHideRange, so the action param leaves that field unset.
     */
    @Override
    public Object deleteProcessInstanceWithDeleteReason(String processInstanceId, String deleteReason, String taskId,
            String comments) throws RestException {
        return deleteProcessInstanceWithDeleteReason(processInstanceId, deleteReason, taskId, comments, null);
    }
    
    /**
     * Builds a deletePorcessInstance action for actionProcessInstance. The process instance id is
     * not checked here; the delegate rejects a blank one before any request is made.
     */
    @Override
    public Object deleteProcessInstanceWithDeleteReason(String processInstanceId, String deleteReason, String taskId,
            String comments,String commentHideRange) throws RestException {
        ProcessInstanceActionParam processInstanceActionParam = new ProcessInstanceActionParam();
        // Each optional text is copied only when non-blank, so "" and "   " behave exactly like
        // null and leave the field unset on the action param.
        processInstanceActionParam.setAction(ProcessInstanceActionEnum.deletePorcessInstance);
        if (deleteReason != null && !"".equals(deleteReason.trim())) {
            processInstanceActionParam.setDeleteReason(deleteReason);
        }
        if (comments != null && !"".equals(comments.trim())) {
            processInstanceActionParam.setComments(comments);
        }
        if (taskId != null && !"".equals(taskId.trim())) {
            processInstanceActionParam.setTaskId(taskId);
        }
        if (commentHideRange != null && !"".equals(commentHideRange.trim())) {
            processInstanceActionParam.setCommentHideRange(commentHideRange);
        }
        return actionProcessInstance(processInstanceId, processInstanceActionParam);
    }

    /**
     * Same delete action as the id-based form, but addressed by business key through
     * actionProcessInstanceUseBusinessKey. This form takes no commentHideRange.
     */
    @Override
    public Object deleteProcessInstanceUseBusinessKey(String businessKey, String deleteReason, String taskId,
            String comments) throws RestException {
        if (businessKey == null || "".equals(businessKey.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("businessKey"));
        }
        ProcessInstanceActionParam processInstanceActionParam = new ProcessInstanceActionParam();
        processInstanceActionParam.setAction(ProcessInstanceActionEnum.deletePorcessInstance);
        if (deleteReason != null && !"".equals(deleteReason.trim())) {
            processInstanceActionParam.setDeleteReason(deleteReason);
        }
        if (comments != null && !"".equals(comments.trim())) {
            processInstanceActionParam.setComments(comments);
        }
        if (taskId != null && !"".equals(taskId.trim())) {
            processInstanceActionParam.setTaskId(taskId);
        }
        return actionProcessInstanceUseBusinessKey(businessKey, processInstanceActionParam);
    }

    /**
     * Builds exactly the same delete action as deleteProcessInstanceUseBusinessKey and sends it to
     * the same business-key endpoint.
     */
    @Override
    public Object withDrawFormUseBusinessKey(String businessKey, String deleteReason, String taskId, String comments)
            throws RestException {
        if (businessKey == null || "".equals(businessKey.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("businessKey"));
        }
        ProcessInstanceActionParam processInstanceActionParam = new ProcessInstanceActionParam();
        processInstanceActionParam.setAction(ProcessInstanceActionEnum.deletePorcessInstance);
        if (deleteReason != null && !"".equals(deleteReason.trim())) {
            processInstanceActionParam.setDeleteReason(deleteReason);
        }
        if (comments != null && !"".equals(comments.trim())) {
            processInstanceActionParam.setComments(comments);
        }
        if (taskId != null && !"".equals(taskId.trim())) {
            processInstanceActionParam.setTaskId(taskId);
        }
        // This flag is the only field that sets this request apart from
        // deleteProcessInstanceUseBusinessKey.
        processInstanceActionParam.setWithDrawForm(true);
        return actionProcessInstanceUseBusinessKey(businessKey, processInstanceActionParam);
    }

    /**
     * Sends any action param to the business-key action URL with a PUT. Unlike
     * actionProcessInstance, it does not normalize commentHideRange before sending.
     */
    @Override
    public Object actionProcessInstanceUseBusinessKey(String businessKey,
            ProcessInstanceActionParam processInstanceActionParam) throws RestException {
        if (businessKey == null || "".equals(businessKey.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("businessKey"));
        }
        // A missing action is mapped to a null string so that the check below reports the argument
        // named action. A null param object itself would still fail with NullPointerException at
        // getAction().
        String action = processInstanceActionParam.getAction() == null ? null : processInstanceActionParam.getAction()
                .toString();
        if (action == null || "".equals(action.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("action"));
        }
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_INSTANCE_BPM_BUSINESSKEY, businessKey);
        // Only RestIllegalArgumentException from the PUT is caught. It is replaced with a new one
        // whose message starts with 404 and ends with the business key. Other RestException types
        // reach the caller unchanged.
        try {
        return executeHttpPutRequest(url, processInstanceActionParam);
        } catch (RestIllegalArgumentException e) {
            throw new RestIllegalArgumentException("404 找不到流程实例id："+businessKey);
        }
    }

    /**
     * Shared action call that the suspend, activate, jump, reject, delete-with-reason and
     * update-and-activate methods delegate to. It checks the instance id and the action, adjusts
     * commentHideRange, then PUTs the whole param to the instance's action URL.
     */
    @Override
    public Object actionProcessInstance(String processInstanceId, ProcessInstanceActionParam processInstanceActionParam)
            throws RestException {
        if (processInstanceId == null || "".equals(processInstanceId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processInstanceId"));
        }
        String action = processInstanceActionParam.getAction() == null ? null : processInstanceActionParam.getAction()
                .toString();
        if (action == null || "".equals(action.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("action"));
        }
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_INSTANCE_BPM, processInstanceId);
        // The hide range is treated as JSON object text and parsed with fastjson, but only when it
        // is non-blank.
        if(processInstanceActionParam.getCommentHideRange() != null && !"".equals(processInstanceActionParam.getCommentHideRange().trim())) {
        	// The parse happens on every call that carries a non-blank range. If the text is not a
        	// JSON object, the call fails at this point, before any request is sent.
        	JSONObject parseObject = JSONObject.parseObject(processInstanceActionParam.getCommentHideRange());
        	// 未设置 userId 或 activityId 范围时，则置空
        	if(parseObject.isEmpty() || (!parseObject.containsKey("userId") && !parseObject.containsKey("activityId"))) {
        		// Clears the range on the caller's param when the parsed object is empty or has
        		// neither a userId nor an activityId key. For example, {} and {"foo":1} are
        		// cleared, while {"userId":"u1"} and {"activityId":"a1"} are kept as given.
        		processInstanceActionParam.setCommentHideRange(null);
        	}
        }
        // Same translation as in the business-key form: a RestIllegalArgumentException from the
        // PUT becomes one with a 404-prefixed message ending in the instance id.
        try {
            return executeHttpPutRequest(url, processInstanceActionParam);   
        } catch (RestIllegalArgumentException e) {
            throw new RestIllegalArgumentException("404 找不到流程实例id："+processInstanceId);
        }

    }

    /**
     * Only the action is set here; the blank-id check happens inside actionProcessInstance.
     */
    @Override
    public Object suspendProcessInstance(String processInstanceId) throws RestException {
        ProcessInstanceActionParam processInstanceActionParam = new ProcessInstanceActionParam();
        processInstanceActionParam.setAction(ProcessInstanceActionEnum.suspend);
        return actionProcessInstance(processInstanceId, processInstanceActionParam);
    }

    /**
     * Mirror of suspendProcessInstance with the activate action; it also relies on the delegate
     * for id validation.
     */
    @Override
    public Object activateProcessInstance(String processInstanceId) throws RestException {
        ProcessInstanceActionParam processInstanceActionParam = new ProcessInstanceActionParam();
        processInstanceActionParam.setAction(ProcessInstanceActionEnum.activate);
        return actionProcessInstance(processInstanceId, processInstanceActionParam);
    }

    /**
     * Reads one variable with a GET on the URL built from the instance id and the variable name;
     * both are required.
     */
    @Override
    public Object getProcessInstanceVariable(String processInstanceId, String variable) throws RestException {
        if (processInstanceId == null || "".equals(processInstanceId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processInstanceId"));
        }
        if (variable == null || "".equals(variable.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("variable"));
        }
        return executeHttpGetRequest(RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_INSTANCE_VARIABLE,
                processInstanceId, variable));
    }

    /**
     * Deletes one variable on the same per-variable URL that the read uses, and returns true
     * whenever no exception is thrown.
     */
    @Override
    public boolean deleteProcessVariable(String processInstanceId, String variable) throws RestException {
        if (processInstanceId == null || "".equals(processInstanceId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processInstanceId"));
        }
        if (variable == null || "".equals(variable.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("variable"));
        }
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_INSTANCE_VARIABLE, processInstanceId,
                variable);
        executeHttpDeleteRequest(url);
        return true;
    }

    /**
     * Converts each RestVariable into one object node, in list order, and POSTs the bare array to
     * the instance's variable collection. A null or empty list is rejected before the URL is
     * built.
     */
    @Override
    public Object createProcessVariables(String processInstanceId, List<RestVariable> processVariable) throws RestException{
        if (processInstanceId == null || "".equals(processInstanceId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processInstanceId"));
        }
        if (processVariable == null || processVariable.size() == 0) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processVariable"));
        }
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_INSTANCE_VARIABLE_COLLECTION,
                processInstanceId);
        ConverterObject converterObject = new ConverterObject();
        ArrayNode variableArray = objectMapper.createArrayNode();
        if (processVariable != null && processVariable.size() > 0) {
            for (RestVariable pv : processVariable) {
                ObjectNode variableNode = objectMapper.createObjectNode();
                converterObject.converterObject(variableNode, pv);
                variableArray.add(variableNode);
            }
        }
        return executeHttpPostRequest(url, variableArray);
    }
    
    /**
     * Same conversion and the same collection URL as createProcessVariables. The two differ only
     * in sending a PUT instead of a POST.
     */
    @Override
    public Object updateProcessVariables(String processInstanceId, List<RestVariable> queryVariable)
            throws RestException {
        if (processInstanceId == null || "".equals(processInstanceId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processInstanceId"));
        }
        if (queryVariable == null || queryVariable.size() == 0) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("queryVariable"));
        }
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_INSTANCE_VARIABLE_COLLECTION,
                processInstanceId);
        ConverterObject converterObject = new ConverterObject();
        ArrayNode variableArray = objectMapper.createArrayNode();
        if (queryVariable != null && queryVariable.size() > 0) {
            for (RestVariable qv : queryVariable) {
                ObjectNode variableNode = objectMapper.createObjectNode();
                converterObject.converterObject(variableNode, qv);
                variableArray.add(variableNode);
            }
        }
        return executeHttpPutRequest(url, variableArray);
    }
    
    /**
     * Addresses the variables by business key on URL_PROCESS_INSTANCE_VARIABLES. Only the action
     * param's variables are sent; its action and other fields are not copied into the body.
     */
    @Override
    public Object updateProcessVariablesByBusinessKey(String businessKey,
            ProcessInstanceActionParam processInstanceActionParam) throws RestException {
        if (businessKey == null || "".equals(businessKey.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processInstanceId"));
        }
        if (processInstanceActionParam.getVariables() == null || processInstanceActionParam.getVariables().size() == 0) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("queryVariable"));
        }
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_INSTANCE_VARIABLES,
                businessKey);
        ConverterObject converterObject = new ConverterObject();
        ArrayNode variableArray = objectMapper.createArrayNode();
        ObjectNode requestNode = objectMapper.createObjectNode();
        if (processInstanceActionParam.getVariables() != null && processInstanceActionParam.getVariables().size() > 0) {
            for (RestVariable qv : processInstanceActionParam.getVariables()) {
                ObjectNode variableNode = objectMapper.createObjectNode();
                // Uses converterObjectUseRealType, where the other variable writers in this class
                // use converterObject.
                converterObject.converterObjectUseRealType(variableNode, qv);
                variableArray.add(variableNode);
            }
        }
        // The array is wrapped as {"variables": [...]} here, while createProcessVariables and
        // updateProcessVariables send the array bare.
        requestNode.put("variables", variableArray);
        return executeHttpPutRequest(url, requestNode);
    }
    
    /**
     * Single-variable update: the name appears only in the URL. The converted QueryVariable
     * becomes the whole object body of the PUT, not a one-element array.
     */
    @Override
    public Object updateProcessVariable(String processInstanceId, String variableName, QueryVariable queryVariables) throws RestException{
        if (processInstanceId == null || "".equals(processInstanceId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processInstanceId"));
        }
        if (variableName == null || "".equals(variableName.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("variableName"));
        }
        if (queryVariables == null) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("queryVariables"));
        }          
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_INSTANCE_VARIABLE, processInstanceId, variableName);
        ObjectNode requestNode = objectMapper.createObjectNode();
        ConverterObject converterObject=new ConverterObject();
        converterObject.converterObject(requestNode, queryVariables);
        return executeHttpPutRequest(url, requestNode);
    }
    
    /**
     * Reads every variable of the instance with a GET on the collection URL.
     */
    @Override
    public Object getProcessVariables(String processInstanceId) throws RestException {
        if (processInstanceId == null || "".equals(processInstanceId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processInstanceId"));
        }
        return executeHttpGetRequest(RestUrls.createRelativeResourceUrl(
                RestUrls.URL_PROCESS_INSTANCE_VARIABLE_COLLECTION, processInstanceId));
    }

    /**
     * Creates one variable using the same array body shape as the bulk create.
     */
    @Override
    public Object createProcessInstanceVariable(String processInstanceId, RestVariable queryVariable)
            throws RestException {
        if (processInstanceId == null || "".equals(processInstanceId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processInstanceId"));
        }
        if (queryVariable == null) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("queryVariable"));
        }
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_INSTANCE_VARIABLE_COLLECTION,
                processInstanceId);
        ArrayNode requestNode = objectMapper.createArrayNode();
        // addObject appends an empty object to the array and returns it, and the converter then
        // fills it in place. The posted body is therefore a one-element array, the same shape
        // createProcessVariables sends for a single item.
        ObjectNode variableNode = requestNode.addObject();
        ConverterObject converterObject = new ConverterObject();
        converterObject.converterObject(variableNode, queryVariable);
        return executeHttpPostRequest(url, requestNode);
    }

    /**
     * Sends a DELETE to the whole variable collection URL rather than to a single variable.
     * Returns true when no exception is thrown.
     */
    @Override
    public boolean deleteAllProcessVariables(String processInstanceId) throws RestException {
        if (processInstanceId == null || "".equals(processInstanceId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processInstanceId"));
        }
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_INSTANCE_VARIABLE_COLLECTION,
                processInstanceId);
        executeHttpDeleteRequest(url);
        return true;
    }

    /**
     * Fetches a variable's data as raw bytes through the binary GET helper. The bytes are returned
     * typed as Object.
     */
    @Override
    public Object getProcessInstanceVariableData(String processInstanceId, String variable) throws RestException {
        if (processInstanceId == null || "".equals(processInstanceId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processInstanceId"));
        }
        if (variable == null || "".equals(variable.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("variable"));
        }
        return executeBinaryHttpGetRequest(RestUrls.createRelativeResourceUrl(
                RestUrls.URL_PROCESS_INSTANCE_VARIABLE_DATA, processInstanceId, variable));
    }
    
    /**
     * Binary update: a null value or a blank name is rejected. The name and the optional type
     * travel as extra string fields beside the raw value in the binary PUT.
     */
    @Override
    public Object updateBinaryProcessVariable(String processInstanceId, BinaryVariable binaryVariable) throws RestException{
        if (processInstanceId == null || "".equals(processInstanceId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processInstanceId"));
        }
        if (binaryVariable == null) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("binaryVariable"));
        }
        if (binaryVariable.getValue() == null) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("binaryVariable.value"));
        }
        if (binaryVariable.getName() == null || "".equals(binaryVariable.getName().trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("binaryVariable.name"));
        }
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_INSTANCE_VARIABLE_COLLECTION, processInstanceId);
        Map<String, String> additionalFields = new HashMap<>();
        additionalFields.put("name", binaryVariable.getName());
        // The type is added only when non-null, so an empty type string is still sent while a null
        // type is left out of the field map.
        if (binaryVariable.getType() != null)
            additionalFields.put("type", binaryVariable.getType());
        return executeBinaryHttpPutRequest(url,additionalFields,binaryVariable.getValue());
    }
    
    /**
     * Create counterpart of updateBinaryProcessVariable. It builds the same checks and field map
     * and sends them with the binary POST helper to the same collection URL.
     */
    @Override
    public Object createBinaryProcessVariable(String processInstanceId, BinaryVariable binaryVariable) throws RestException{
        if (processInstanceId == null || "".equals(processInstanceId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processInstanceId"));
        }
        if (binaryVariable == null) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("binaryVariable"));
        }
        if (binaryVariable.getValue() == null) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("binaryVariable.value"));
        }
        if (binaryVariable.getName() == null || "".equals(binaryVariable.getName().trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("binaryVariable.name"));
        }
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_INSTANCE_VARIABLE_COLLECTION, processInstanceId);
        Map<String, String> additionalFields = new HashMap<>();
        additionalFields.put("name", binaryVariable.getName());
        if (binaryVariable.getType() != null)
            additionalFields.put("type", binaryVariable.getType());
        return executeBinaryHttpPostRequest(url,additionalFields,binaryVariable.getValue());
    }
    
    /**
     * A null signal name is allowed; only a non-null name that is blank after trim() is rejected.
     */
    @Override
    public Object receiveSignals(ReceiveSignalsParam receiveSignalsParam) throws RestException{
        if (receiveSignalsParam == null) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("receiveSignalsParam"));
        }  
        if ((receiveSignalsParam.getSignalName()!=null)&&("".equals(receiveSignalsParam.getSignalName().trim()))) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("signalName"));
        }      
        // The async check runs whenever variables is non-null, even for an empty list. This rule
        // raises the JDK IllegalArgumentException rather than RestIllegalArgumentException.
        if (receiveSignalsParam.getVariables() != null) {
            if (receiveSignalsParam.isAsync()==true) {
                throw new IllegalArgumentException("当variables变量数组不为空时，async不能设置为true");
            }               
        } 
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_SIGNALS);
        // The post's response is not read, and the method reports true once the call returns
        // without throwing.
        executeHttpPostRequestNoReturn(url,receiveSignalsParam);
        return true;
    }
    
    /**
     * Chooses between two URLs. A null or blank instance id selects the definition-level diagram
     * JSON, built from processDefinitionId alone; any other id selects the instance-level URL
     * built from both ids. processDefinitionId itself is never checked.
     */
    @Override
    public Object getProcessInstanceDiagramJson(String processDefinitionId, String processInstanceId) throws RestException{
        if (processInstanceId == null || "".equals(processInstanceId.trim())) {
            try {
                return executeHttpGetRequest(RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_DIAGRAM_JSON, processDefinitionId));
            } catch (RestIllegalArgumentException e) {
                throw new RestIllegalArgumentException("404 找不到流程实例id："+processInstanceId);
            }
        }
        try {
            return executeHttpGetRequest(RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_INSTANCE_DIAGRAM_JSON, processDefinitionId, processInstanceId));
        } catch (RestIllegalArgumentException e) {
            throw new RestIllegalArgumentException("404 找不到流程实例id："+processInstanceId);
        }
    }
    
    /**
     * Requires the instance id. The boolean predict is passed to the URL template as its third
     * argument, after both ids.
     */
    @Override
    public Object getProcessInstanceDiagramWithPredictJson(String processDefinitionId, String processInstanceId,boolean predict)
            throws RestException {
        if (processInstanceId == null || "".equals(processInstanceId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processInstanceId"));
        }
        try {
            return executeHttpGetRequest(RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_INSTANCE_DIAGRAM_PREDICT_JSON, processDefinitionId, processInstanceId,predict));
        } catch (RestIllegalArgumentException e) {
            throw new RestIllegalArgumentException("404 找不到流程实例id："+processInstanceId);
        }
    }
    
    /**
     * Reads highlight data for one instance with a GET; only the instance id is required.
     */
    @Override
    public Object getHighlightsProcessInstance(String processInstanceId) throws RestException{
        if (processInstanceId == null || "".equals(processInstanceId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processInstanceId"));
        }    
        return executeHttpGetRequest(RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_INSTANCE_HIGHLIGHT, processInstanceId));
    }
    
    /**
     * The URL is built before the null check, so a null param still fails without sending
     * anything.
     */
    @Override
    public Object assignCheck(AssignCheckParam assignCheckParam) throws RestException{
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_INSTANCE_ASSIGNCHECK);
        if (assignCheckParam == null) {
            throw new RestIllegalArgumentException(
                    BaseUtils.argumentExceptionMessage("bpmAssignCheckRequest"));
        }
        ObjectNode requestNode = objectMapper.createObjectNode();      
        // Every scalar field is put without a null test, so fields that are unset on the param are
        // present in the body with null values rather than left out.
        requestNode.put("activityId", assignCheckParam.getActivityId());
        requestNode.put("executionId", assignCheckParam.getExecutionId());
        requestNode.put("processDefinitionId", assignCheckParam.getProcessDefinitionId());
        requestNode.put("processDefinitionKey", assignCheckParam.getProcessDefinitionKey());
        requestNode.put("taskId", assignCheckParam.getTaskId());
        requestNode.put("judgeAssemble", assignCheckParam.isJudgeAssemble());
        requestNode.put("category", assignCheckParam.getCategory());
        requestNode.put("useStartConditionInDetailCategory", assignCheckParam.isUseStartConditionInDetailCategory());
        ArrayNode variableArray = objectMapper.createArrayNode();
        // The taskVariables key is present only for a non-empty list. Each entry is converted,
        // then extended with valueUrl and the scope.
        if (assignCheckParam.getTaskVariables() != null && assignCheckParam.getTaskVariables().size() > 0) {
            for (RestVariable queryVariable : assignCheckParam.getTaskVariables()) {
                ObjectNode variableNode = objectMapper.createObjectNode();
                ConverterObject converterObject = new ConverterObject();
                converterObject.converterObject(variableNode,queryVariable);
                variableNode.put("valueUrl", queryVariable.getValueUrl());  
                // The scope goes out as its enum name in lower case, or as null when unset. For
                // example, a constant named ABC would be sent as "abc".
                variableNode.put("variableScope", queryVariable.getVariableScope()==null?null:queryVariable.getVariableScope().name().toLowerCase());
                variableArray.add(variableNode);
            }
            requestNode.put("taskVariables", variableArray);       
        }
        return executeHttpPostRequest(url, requestNode);
    }

    /**
     * Sets assignInfo on a fresh param without checking it, so a null assignInfo is passed along
     * as given.
     */
    @Override
    public Object startProcess(String processDefinitionKey, AssignInfo assignInfo) throws RestException {
        if (processDefinitionKey == null || "".equals(processDefinitionKey.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processDefinitionKey"));
        }
        ProcessInstanceStartParam processInstanceStartParam = new ProcessInstanceStartParam();
        processInstanceStartParam.setProcessDefinitionKey(processDefinitionKey);
        processInstanceStartParam.setAssignInfo(assignInfo);
        return startProcess(processInstanceStartParam);
    }

    /**
     * Key and business key are required; assignInfo is copied unchecked.
     */
    @Override
    public Object startProcessInstanceByKey(String processDefinitionKey, String businessKey, AssignInfo assignInfo)
            throws RestException {
        if (processDefinitionKey == null || "".equals(processDefinitionKey.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processDefinitionKey"));
        }
        if (businessKey == null || "".equals(businessKey.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("businessKey"));
        }
        ProcessInstanceStartParam processInstanceStartParam = new ProcessInstanceStartParam();
        processInstanceStartParam.setProcessDefinitionKey(processDefinitionKey);
        if (businessKey != null) {
            processInstanceStartParam.setBusinessKey(businessKey);
        }
        processInstanceStartParam.setAssignInfo(assignInfo);
        return startProcess(processInstanceStartParam);
    }

    /**
     * Unlike startProcessInstanceByKey(key, variables), this overload does not validate the
     * variables list, so null or empty is sent as given.
     */
    @Override
    public Object startProcessInstanceByKey(String processDefinitionKey, List<RestVariable> variables,AssignInfo assignInfo)
            throws RestException {
        if (processDefinitionKey == null || "".equals(processDefinitionKey.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processDefinitionKey"));
        }
        ProcessInstanceStartParam processInstanceStartParam = new ProcessInstanceStartParam();
        processInstanceStartParam.setProcessDefinitionKey(processDefinitionKey);
        processInstanceStartParam.setVariables(variables);
        processInstanceStartParam.setAssignInfo(assignInfo);
        return startProcess(processInstanceStartParam);
    }

    /**
     * Only the key and tenant id are checked. The business key, variables and assignInfo are
     * copied as given, including null.
     */
    @Override
    public Object startProcessInstanceByKeyAndTenantId(String processDefinitionKey, String businessKey,
        List<RestVariable> variables, String tenantId,AssignInfo assignInfo) throws RestException {
        if (processDefinitionKey == null || "".equals(processDefinitionKey.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processDefinitionKey"));
        }
        if (tenantId == null || "".equals(tenantId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("tenantId"));
        }
        ProcessInstanceStartParam processInstanceStartParam = new ProcessInstanceStartParam();
        processInstanceStartParam.setProcessDefinitionKey(processDefinitionKey);
        processInstanceStartParam.setBusinessKey(businessKey);
        processInstanceStartParam.setVariables(variables);
        processInstanceStartParam.setTenantId(tenantId);
        processInstanceStartParam.setAssignInfo(assignInfo);
        return startProcess(processInstanceStartParam);
    }

    /**
     * Same as startProcess(key, assignInfo), but filling processDefinitionId instead of the key.
     */
    @Override
    public Object startProcessInstanceById(String processDefinitionId, AssignInfo assignInfo) throws RestException {
        if (processDefinitionId == null || "".equals(processDefinitionId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processDefinitionId"));
        }
        ProcessInstanceStartParam processInstanceStartParam = new ProcessInstanceStartParam();
        processInstanceStartParam.setProcessDefinitionId(processDefinitionId);
        processInstanceStartParam.setAssignInfo(assignInfo);
        return startProcess(processInstanceStartParam);
    }

    /**
     * Here the variables list is required while the business key and assignInfo are not.
     */
    @Override
    public Object startProcessInstanceById(String processDefinitionId, String businessKey, List<RestVariable> variables,
        AssignInfo assignInfo) throws RestException {
        if (processDefinitionId == null || "".equals(processDefinitionId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processDefinitionId"));
        }
        if (variables == null || variables.size() == 0) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("variables"));
        }
        ProcessInstanceStartParam processInstanceStartParam = new ProcessInstanceStartParam();
        processInstanceStartParam.setProcessDefinitionId(processDefinitionId);
        processInstanceStartParam.setBusinessKey(businessKey);
        processInstanceStartParam.setVariables(variables);
        processInstanceStartParam.setAssignInfo(assignInfo);
        return startProcess(processInstanceStartParam);
    }

    /**
     * Jumps using the fixed marker "##initial##" as the activity id instead of a real one.
     * jumpOrigin is passed along unchecked.
     */
    @Override
    public Object jumpToInitialActivity(String processInstanceId,String jumpOrigin) throws RestException {
        ProcessInstanceActionParam processInstanceActionParam = new ProcessInstanceActionParam();
        processInstanceActionParam.setAction(ProcessInstanceActionEnum.jumpToActivity);
        processInstanceActionParam.setActivityId("##initial##");
        processInstanceActionParam.setJumpOrigin(jumpOrigin);
        return actionProcessInstance(processInstanceId, processInstanceActionParam);
    }

    /**
     * Plain jump. The activity id and jumpOrigin are not validated here; only the instance id and
     * action are checked, in actionProcessInstance.
     */
    @Override
    public Object jumpToActivity(String processInstanceId, String activityId,String jumpOrigin) throws RestException {
        ProcessInstanceActionParam processInstanceActionParam = new ProcessInstanceActionParam();
        processInstanceActionParam.setAction(ProcessInstanceActionEnum.jumpToActivity);
        processInstanceActionParam.setActivityId(activityId);
        processInstanceActionParam.setJumpOrigin(jumpOrigin);
        return actionProcessInstance(processInstanceId, processInstanceActionParam);
    }

    // 跳转时校验流程实例的挂起状态
    @Override
    public Object jumpToActivityCheckSuspension(String processInstanceId, String activityId,String jumpOrigin) throws RestException {
        // Matches the three-argument jumpToActivity except that checkSuspension is always true.
        ProcessInstanceActionParam processInstanceActionParam = new ProcessInstanceActionParam();
        processInstanceActionParam.setAction(ProcessInstanceActionEnum.jumpToActivity);
        processInstanceActionParam.setActivityId(activityId);
        processInstanceActionParam.setJumpOrigin(jumpOrigin);
        processInstanceActionParam.setCheckSuspension(true);
        return actionProcessInstance(processInstanceId, processInstanceActionParam);
    }
    
    /**
     * Adds taskId and deleteReason to the plain jump, both copied unchecked.
     */
    @Override
    public Object jumpToActivity(String processInstanceId, String activityId, String taskId, String jumpOrigin,String deleteReason) throws RestException {
        ProcessInstanceActionParam processInstanceActionParam = new ProcessInstanceActionParam();
        processInstanceActionParam.setAction(ProcessInstanceActionEnum.jumpToActivity);
        processInstanceActionParam.setActivityId(activityId);
        processInstanceActionParam.setTaskId(taskId);
        processInstanceActionParam.setJumpOrigin(jumpOrigin);
        processInstanceActionParam.setDeleteReason(deleteReason);
        return actionProcessInstance(processInstanceId, processInstanceActionParam);
    }

    /**
     * Sets createNewProcesInstance to true together with a processDefinitionId. The existing
     * instance id still selects the URL the action is sent to.
     */
    @Override
    public Object jumpToActivityInNewProcessInstance(String processInstanceId, String processDefinitionId, String activityId, String jumpOrigin)
            throws RestException {
        ProcessInstanceActionParam processInstanceActionParam = new ProcessInstanceActionParam();
        processInstanceActionParam.setAction(ProcessInstanceActionEnum.jumpToActivity);
        processInstanceActionParam.setActivityId(activityId);
        processInstanceActionParam.setJumpOrigin(jumpOrigin);
        processInstanceActionParam.setCreateNewProcesInstance(true);
        processInstanceActionParam.setProcessDefinitionId(processDefinitionId);
        return actionProcessInstance(processInstanceId, processInstanceActionParam);
    }

	/**
	 * Plain jump that also carries the participant list as given.
	 */
	@Override
	public Object jumpToActivity(String processInstanceId, String activityId, String jumpOrigin,
			List<Participant> assignParticipants) throws RestException {
		ProcessInstanceActionParam processInstanceActionParam = new ProcessInstanceActionParam();
        processInstanceActionParam.setAction(ProcessInstanceActionEnum.jumpToActivity);
        processInstanceActionParam.setActivityId(activityId);
        processInstanceActionParam.setJumpOrigin(jumpOrigin);
        processInstanceActionParam.setParticipants(assignParticipants);
        return actionProcessInstance(processInstanceId, processInstanceActionParam);
	}

	/**
	 * Combines the new-instance jump with a participant list; the fields are set in a different
	 * order from the sibling, which does not change the resulting param.
	 */
	@Override
	public Object jumpToActivityInNewProcessInstance(String processInstanceId, String processDefinitionId,
			String activityId, String jumpOrigin, List<Participant> assignParticipants) throws RestException {
		ProcessInstanceActionParam processInstanceActionParam = new ProcessInstanceActionParam();
        processInstanceActionParam.setAction(ProcessInstanceActionEnum.jumpToActivity);
        processInstanceActionParam.setActivityId(activityId);
        processInstanceActionParam.setJumpOrigin(jumpOrigin);
        processInstanceActionParam.setProcessDefinitionId(processDefinitionId);
        processInstanceActionParam.setParticipants(assignParticipants);
        processInstanceActionParam.setCreateNewProcesInstance(true);
        return actionProcessInstance(processInstanceId, processInstanceActionParam);
	}

	/**
	 * Uses the rejectToActivity action. The comment argument is stored in the jumpOrigin field,
	 * not in comments, in every rejectToActivity overload.
	 */
	@Override
	public Object rejectToActivity(String processInstanceId, String activityId, List<Participant> rejectParticipants,
			String comment) throws RestException {
		ProcessInstanceActionParam processInstanceActionParam = new ProcessInstanceActionParam();
        processInstanceActionParam.setAction(ProcessInstanceActionEnum.rejectToActivity);
        processInstanceActionParam.setActivityId(activityId);
        processInstanceActionParam.setJumpOrigin(comment);
        processInstanceActionParam.setParticipants(rejectParticipants);
        return actionProcessInstance(processInstanceId, processInstanceActionParam);
	}

	/**
	 * Minimal reject: only the activity id and the comment (stored as jumpOrigin) are set.
	 */
	@Override
	public Object rejectToActivity(String processInstanceId, String activityId,String comment) throws RestException {
		ProcessInstanceActionParam processInstanceActionParam = new ProcessInstanceActionParam();
        processInstanceActionParam.setAction(ProcessInstanceActionEnum.rejectToActivity);
        processInstanceActionParam.setActivityId(activityId);
        processInstanceActionParam.setJumpOrigin(comment);
        return actionProcessInstance(processInstanceId, processInstanceActionParam);
	}

	/**
	 * Adds the assigned flag to the minimal reject.
	 */
	@Override
	public Object rejectToActivity(String processInstanceId, String activityId, String comment,boolean assigned) throws RestException {
		ProcessInstanceActionParam processInstanceActionParam = new ProcessInstanceActionParam();
        processInstanceActionParam.setAction(ProcessInstanceActionEnum.rejectToActivity);
        processInstanceActionParam.setActivityId(activityId);
        processInstanceActionParam.setJumpOrigin(comment);
        processInstanceActionParam.setAssigned(assigned);

        return actionProcessInstance(processInstanceId, processInstanceActionParam);
	}
	/**
	 * Carries both a task id and the assigned flag.
	 */
	@Override
	public Object rejectToActivity(String processInstanceId, String activityId, String comment, String taskId, boolean assigned)
		throws RestException {
		ProcessInstanceActionParam processInstanceActionParam = new ProcessInstanceActionParam();
		processInstanceActionParam.setAction(ProcessInstanceActionEnum.rejectToActivity);
		processInstanceActionParam.setActivityId(activityId);
		processInstanceActionParam.setJumpOrigin(comment);
		processInstanceActionParam.setTaskId(taskId);
		processInstanceActionParam.setAssigned(assigned);

		return actionProcessInstance(processInstanceId, processInstanceActionParam);
	}

	/**
	 * Carries a task id but leaves assigned at its default on the new param.
	 */
	@Override
	public Object rejectToActivity(String processInstanceId, String activityId, String comment, String taskId)
			throws RestException {
		ProcessInstanceActionParam processInstanceActionParam = new ProcessInstanceActionParam();
		processInstanceActionParam.setAction(ProcessInstanceActionEnum.rejectToActivity);
		processInstanceActionParam.setActivityId(activityId);
		processInstanceActionParam.setJumpOrigin(comment);
		processInstanceActionParam.setTaskId(taskId);
		return actionProcessInstance(processInstanceId, processInstanceActionParam);
	}
    
    /**
     * Rejects to the "##initial##" marker. Unlike rejectToActivity, the reason goes into
     * deleteReason and the comments go into comments.
     */
    @Override
    public Object rejectToInitialActivity(String processInstanceId,String rejectReason,String comments, String taskId) throws RestException {
        ProcessInstanceActionParam processInstanceActionParam = new ProcessInstanceActionParam();
        processInstanceActionParam.setAction(ProcessInstanceActionEnum.rejectToActivity);
        processInstanceActionParam.setActivityId("##initial##");
        processInstanceActionParam.setDeleteReason(rejectReason);
        processInstanceActionParam.setComments(comments);
        processInstanceActionParam.setTaskId(taskId);
        return actionProcessInstance(processInstanceId, processInstanceActionParam);
    }
    
    /**
     * Same as the four-argument form without a task id.
     */
    @Override
    public Object rejectToInitialActivity(String processInstanceId,String rejectReason,String comments) throws RestException {
        ProcessInstanceActionParam processInstanceActionParam = new ProcessInstanceActionParam();
        processInstanceActionParam.setAction(ProcessInstanceActionEnum.rejectToActivity);
        processInstanceActionParam.setActivityId("##initial##");
        processInstanceActionParam.setDeleteReason(rejectReason);
        processInstanceActionParam.setComments(comments);
        return actionProcessInstance(processInstanceId, processInstanceActionParam);
    }
    
    /**
     * Rejects to the "##previous##" marker. rejectInitialReason is kept apart from rejectReason,
     * which again goes into deleteReason.
     */
    @Override
    public Object rejectToPreviousActivity(String processInstanceId,String rejectReason,String rejectInitialReason, String comments, String taskId) throws RestException {
        ProcessInstanceActionParam processInstanceActionParam = new ProcessInstanceActionParam();
        processInstanceActionParam.setAction(ProcessInstanceActionEnum.rejectToActivity);
        processInstanceActionParam.setActivityId("##previous##");
        processInstanceActionParam.setRejectInitialReason(rejectInitialReason);
        processInstanceActionParam.setDeleteReason(rejectReason);
        processInstanceActionParam.setComments(comments);
        processInstanceActionParam.setTaskId(taskId);
        return actionProcessInstance(processInstanceId, processInstanceActionParam);
    }

    /**
     * Fills and sends the caller's own param, overwriting its key, business key, isNext, assignee
     * and variables. The variables are not validated and may be null, which replaces any list
     * already on the param. A null param fails with NullPointerException once validation passes.
     */
    @Override
    public Object startProcessInstanceByKeyAndGoNext(String processDefinitionKey, String businessKey,
            List<RestVariable> variables, String assignee, ProcessInstanceStartParam startProcessParam) throws RestException {
        if (processDefinitionKey == null || "".equals(processDefinitionKey.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processDefinitionKey"));
        }
        if (businessKey == null || "".equals(businessKey.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("businessKey"));
        }
        if (assignee == null || "".equals(assignee.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("assignee"));
        }
        startProcessParam.setProcessDefinitionKey(processDefinitionKey);
        startProcessParam.setBusinessKey(businessKey);
        startProcessParam.setIsNext(true);
        startProcessParam.setAssignee(assignee);
        startProcessParam.setVariables(variables);
        return startProcess(startProcessParam);
    }

	/**
	 * The fullest reject form, adding useHistory to the task id and assigned flag.
	 */
	@Override
	public Object rejectToActivity(String processInstanceId, String activityId, String comment, String taskId,
			boolean assigned, boolean useHistory) throws RestException {
		ProcessInstanceActionParam processInstanceActionParam = new ProcessInstanceActionParam();
        processInstanceActionParam.setAction(ProcessInstanceActionEnum.rejectToActivity);
        processInstanceActionParam.setActivityId(activityId);
        processInstanceActionParam.setJumpOrigin(comment);
        processInstanceActionParam.setTaskId(taskId);
        processInstanceActionParam.setAssigned(assigned);
        processInstanceActionParam.setUseHistory(useHistory);
        return actionProcessInstance(processInstanceId, processInstanceActionParam);
	}

    /**
     * Defaults callback to true.
     */
    @Override
    public boolean deleteProcessInstanceWithAll(String processInstanceId) throws RestException {
        return deleteProcessInstanceWithAll(processInstanceId, true);
    }

    /**
     * The callback flag is passed into the URL template after the id. Returns true when the DELETE
     * does not throw.
     */
    @Override
    public boolean deleteProcessInstanceWithAll(String processInstanceId, boolean callback) throws RestException {
        if (processInstanceId == null || "".equals(processInstanceId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processInstanceId"));
        }
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_INSTANCE_WITHALL, processInstanceId,callback);
        executeHttpDeleteRequest(url);
        return true;
    }
    
    /**
     * Same contract as deleteProcessInstanceWithAll(id, callback), but on the
     * WITHALLNOTCALLBACKFORM URL template.
     */
    @Override
    public boolean deleteProcessInstanceWithAllForWithdrawSubmit(String processInstanceId, boolean callback) throws RestException {
    	if (processInstanceId == null || "".equals(processInstanceId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processInstanceId"));
        }
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_INSTANCE_WITHALLNOTCALLBACKFORM, processInstanceId,callback);
        executeHttpDeleteRequest(url);
        return true;
    }

    /**
     * Same contract again, on the WITHALLWITHNOTICE URL template.
     */
    @Override
    public boolean deleteProcessInstanceWithAllSendNotice(String processInstanceId,boolean callback) throws RestException {
        if (processInstanceId == null || "".equals(processInstanceId.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processInstanceId"));
        }
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_INSTANCE_WITHALLWITHNOTICE,
                processInstanceId,callback);
        executeHttpDeleteRequest(url);
        return true;
    }

	/**
	 * Sends a GET keyed by the process definition key rather than an instance id.
	 */
	@Override
	public Object jumpToRejectActivityCheck(String processDefinitionKey) throws RestException {
		if (processDefinitionKey == null || "".equals(processDefinitionKey.trim())) {
            throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processDefinitionKey"));
        }    
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_INSTANCE_JUMPTOREJECTCHECK, processDefinitionKey);
        return executeHttpGetRequest(url);
	}
	
	/**
	 * Passes a null commentHideRange, so that key is left out of the body.
	 */
	@Override
	public Object suspensionHistoricProcessInstanceAndTaskState(String processInstanceId, String taskId,String comment) throws RestException{
		return suspensionHistoricProcessInstanceAndTaskState(processInstanceId, taskId, comment,null);
	}
	
	/**
	 * Does not check the instance id. The taskId and comment keys are always written, even when
	 * null, and the POST goes to the suspension URL.
	 */
	@Override
    public Object suspensionHistoricProcessInstanceAndTaskState(String processInstanceId, String taskId,String comment,String commentHideRange) throws RestException{
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_SUSPENSION_INSTANCE_BPM, processInstanceId);
        ObjectNode requestNode = objectMapper.createObjectNode();
        requestNode.put("taskId", taskId);
        requestNode.put("comment", comment);
        
        // Written whenever non-null, with no blank or JSON check, unlike actionProcessInstance; an
        // empty string is sent as is.
        if(commentHideRange != null)
            requestNode.put("commentHideRange", commentHideRange);
        return executeHttpPostRequest(url, requestNode);
    }

	/**
	 * Jump that also carries assignInfo, variables, keyFeature and jump type, all unchecked.
	 */
	@Override
	public Object jumpToActivity(String processInstanceId, String activityId, String jumpOrigin,AssignInfo assignInfo,List<RestVariable> variables,String keyFeature, JumpTypeEnum type)
			throws RestException {
		ProcessInstanceActionParam processInstanceActionParam = new ProcessInstanceActionParam();
		processInstanceActionParam.setAction(ProcessInstanceActionEnum.jumpToActivity);
		processInstanceActionParam.setActivityId(activityId);
		processInstanceActionParam.setJumpOrigin(jumpOrigin);
		processInstanceActionParam.setAssignInfo(assignInfo);
		processInstanceActionParam.setVariables(variables);
		processInstanceActionParam.setKeyFeature(keyFeature);
		processInstanceActionParam.setJumpType(type);
		return actionProcessInstance(processInstanceId, processInstanceActionParam);
	}
	
	/**
	 * Same as the previous overload plus taskId and deleteReason.
	 */
	@Override
	public Object jumpToActivity(String processInstanceId, String activityId, String taskId, String jumpOrigin,String deleteReason, AssignInfo assignInfo,List<RestVariable> variables,String keyFeature, JumpTypeEnum type)
			throws RestException {
		ProcessInstanceActionParam processInstanceActionParam = new ProcessInstanceActionParam();
		processInstanceActionParam.setAction(ProcessInstanceActionEnum.jumpToActivity);
		processInstanceActionParam.setActivityId(activityId);
		processInstanceActionParam.setJumpOrigin(jumpOrigin);
		processInstanceActionParam.setAssignInfo(assignInfo);
		processInstanceActionParam.setVariables(variables);
		processInstanceActionParam.setKeyFeature(keyFeature);
		processInstanceActionParam.setJumpType(type);
	    processInstanceActionParam.setTaskId(taskId);
	    processInstanceActionParam.setDeleteReason(deleteReason);
		return actionProcessInstance(processInstanceId, processInstanceActionParam);
	}


	/**
	 * checkSuspension comes from the argument here, whereas jumpToActivityCheckSuspension always
	 * sets true.
	 */
	@Override
	public Object jumpToActivityAssignWithCheckSuspension(String processInstanceId, String activityId, String jumpOrigin,
			AssignInfo assignInfo, List<RestVariable> variables, String keyFeature, JumpTypeEnum type,boolean checkSuspension)
			throws RestException {
		ProcessInstanceActionParam processInstanceActionParam = new ProcessInstanceActionParam();
		processInstanceActionParam.setAction(ProcessInstanceActionEnum.jumpToActivity);
		processInstanceActionParam.setActivityId(activityId);
		processInstanceActionParam.setJumpOrigin(jumpOrigin);
		processInstanceActionParam.setAssignInfo(assignInfo);
		processInstanceActionParam.setVariables(variables);
		processInstanceActionParam.setKeyFeature(keyFeature);
		processInstanceActionParam.setJumpType(type);
		processInstanceActionParam.setCheckSuspension(checkSuspension);
		return actionProcessInstance(processInstanceId, processInstanceActionParam);
	}
	
	/**
	 * POSTs an empty JSON object to the activation URL. The instance id is not checked and appears
	 * only in the URL.
	 */
	@Override
	public Object activationHistoricProcessInstanceAndTaskState(String processInstanceId) throws RestException{
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_ACTIVATION_INSTANCE_BPM, processInstanceId);
        ObjectNode requestNode = objectMapper.createObjectNode();
        return executeHttpPostRequest(url, requestNode);
	}
	
	/**
	 * Uses the updateAndActivateProcessAndTask action with variables, keyFeature and the
	 * updateHisTask flag.
	 */
	@Override
	public Object updateAndActivationHistory(String processInstanceId, List<RestVariable> variables,String keyFeature,boolean updateHisTask) throws RestException{
		ProcessInstanceActionParam processInstanceActionParam = new ProcessInstanceActionParam();
		processInstanceActionParam.setAction(ProcessInstanceActionEnum.updateAndActivateProcessAndTask);
		processInstanceActionParam.setVariables(variables);
		processInstanceActionParam.setKeyFeature(keyFeature);
		processInstanceActionParam.setUpdateHisTask(updateHisTask);
		return actionProcessInstance(processInstanceId, processInstanceActionParam);
	}

	/**
	 * Uses the ...ThenJudge action, sending assignInfo in place of the history flag.
	 */
	@Override
	public Object submitProcessInstJudgeGo(String processInstanceId, List<RestVariable> variables, AssignInfo assignInfo,
			String keyFeature) throws RestException {
		ProcessInstanceActionParam processInstanceActionParam = new ProcessInstanceActionParam();
		processInstanceActionParam.setAction(ProcessInstanceActionEnum.updateAndActivateProcessAndTaskThenJudge);
		processInstanceActionParam.setVariables(variables);
		processInstanceActionParam.setKeyFeature(keyFeature);
		processInstanceActionParam.setAssignInfo(assignInfo);
		return actionProcessInstance(processInstanceId, processInstanceActionParam);
	}

	/**
	 * Does no validation. A null or empty array posts a body without a processInstanceIds key,
	 * carrying at most deleteReason.
	 */
	@Override
	public Object deleteProcessInstancesWithDeleteReason(String[] processInstanceIds, String deleteReason) throws RestException {
		ObjectNode requestNode = objectMapper.createObjectNode();
		// deleteReason is sent only when non-blank, matching the single-instance delete.
		if (deleteReason != null && !"".equals(deleteReason.trim())) {
			requestNode.put("deleteReason", deleteReason);
		}
		if (processInstanceIds != null && processInstanceIds.length > 0) {
			// The array is created from the request node, filled in the order given, and then
			// attached under processInstanceIds.
			ArrayNode arrayNode = requestNode.arrayNode();
			for (String processInstanceId : processInstanceIds) {
				arrayNode.add(processInstanceId);
			}
			requestNode.put("processInstanceIds", arrayNode);
		}
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_INSTANCE_BPM_BATCH);
		return executeHttpPostRequest(url, requestNode);
	}

	/**
	 * Only a null expression is rejected. A blank expression passes this check but is then left
	 * out of the body by getObjectNode. The post's result is discarded because the method returns
	 * void.
	 */
	@Override
	public void saveStartProcessConditions(StartProcessConditionsParam param) throws RestException {
		if (param == null) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("param"));
		}
		if (param.getExpression() == null) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("expression"));
		}

		ObjectNode requestNode = getObjectNode(param);
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_START_CONDITION);
		executeHttpPostRequest(url, requestNode);
	}

	/**
	 * Copies each text field only when non-blank, so "" and "  " are left out like null. The
	 * modifyUserId getter goes out under the key userId.
	 */
	private ObjectNode getObjectNode(StartProcessConditionsParam param) {
		ObjectNode requestNode = objectMapper.createObjectNode();
		if (param.getId() != null && !"".equals(param.getId().trim())) {
			requestNode.put("id", param.getId());
		}
		if (param.getCategory() != null && !"".equals(param.getCategory().trim())) {
			requestNode.put("category", param.getCategory());
		}
		if (param.getExpression() != null && !"".equals(param.getExpression().trim())) {
			requestNode.put("expression", param.getExpression());
		}
		if (param.getExpressionDisplay() != null && !"".equals(param.getExpressionDisplay().trim())) {
			requestNode.put("expressionDisplay", param.getExpressionDisplay());
		}
		if (param.getProcdefKey() != null && !"".equals(param.getProcdefKey().trim())) {
			requestNode.put("procdefKey", param.getProcdefKey());
		}
		if (param.getTenantId() != null && !"".equals(param.getTenantId().trim())) {
			requestNode.put("tenantId", param.getTenantId());
		}
		if (param.getModifyUserId() != null && !"".equals(param.getModifyUserId().trim())) {
			requestNode.put("userId", param.getModifyUserId());
		}
		if (param.getCreateUserId() != null && !"".equals(param.getCreateUserId().trim())) {
			requestNode.put("createUserId", param.getCreateUserId());
		}
		if (param.getOrgId() != null && !"".equals(param.getOrgId().trim())) {
			requestNode.put("orgId", param.getOrgId());
		}
		if (param.getDescription() != null && !"".equals(param.getDescription().trim())) {
			requestNode.put("description", param.getDescription());
		}
		return requestNode;
	}

	/**
	 * A null or empty list falls through to the throw at the end. Otherwise the ids are joined
	 * into one string and posted, and true is returned when no exception is thrown.
	 */
	@Override
	public boolean deleteStartProcessConditions(List<String> ids) throws RestException {
		if (ids != null && !ids.isEmpty()) {
			ObjectNode objectNode = objectMapper.createObjectNode();
			String deleteIds = "";
			int i = 0;
			// The counter counts the ids already appended, so a separator follows every id but the
			// last. For ["a","b","c"]: after a, 1<3 adds ";"; after b, 2<3 adds ";"; after c, 3<3
			// is false, giving "a;b;c".
			for (String id : ids) {
				i++;
				deleteIds += id;
				if (i < ids.size()) {
					deleteIds += ";";
				}
			}
			objectNode.put("ids", deleteIds);
			String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_START_CONDITION_DELETE);
			executeHttpPostRequest(url, objectNode);
			return true;
		}
		throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("ids"));
	}

	/**
	 * Only a null param is rejected; every filter is optional and paging comes from the same
	 * param.
	 */
	@Override
	public Object queryStartProcessConditions(StartProcessConditionsQueryParam param) throws RestException {
		if (param == null) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("param"));
		}

		ObjectNode requestNode = getQueryObjectNode(param);
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_START_CONDITION_QUERY);
		return executeHttpPostRequest(url, requestNode);
	}

	/**
	 * Same non-blank copying and userId mapping as getObjectNode, without expressionDisplay. After
	 * the filters, bindPagetSort is given the node and param.
	 */
	private ObjectNode getQueryObjectNode(StartProcessConditionsQueryParam param) {
		ObjectNode requestNode = objectMapper.createObjectNode();
		if (param.getId() != null && !"".equals(param.getId().trim())) {
			requestNode.put("id", param.getId());
		}
		if (param.getCategory() != null && !"".equals(param.getCategory().trim())) {
			requestNode.put("category", param.getCategory());
		}
		if (param.getExpression() != null && !"".equals(param.getExpression().trim())) {
			requestNode.put("expression", param.getExpression());
		}
		if (param.getProcdefKey() != null && !"".equals(param.getProcdefKey().trim())) {
			requestNode.put("procdefKey", param.getProcdefKey());
		}
		if (param.getTenantId() != null && !"".equals(param.getTenantId().trim())) {
			requestNode.put("tenantId", param.getTenantId());
		}
		if (param.getModifyUserId() != null && !"".equals(param.getModifyUserId().trim())) {
			requestNode.put("userId", param.getModifyUserId());
		}
		if (param.getCreateUserId() != null && !"".equals(param.getCreateUserId().trim())) {
			requestNode.put("createUserId", param.getCreateUserId());
		}
		if (param.getOrgId() != null && !"".equals(param.getOrgId().trim())) {
			requestNode.put("orgId", param.getOrgId());
		}
		if (param.getDescription() != null && !"".equals(param.getDescription().trim())) {
			requestNode.put("description", param.getDescription());
		}
		BaseUtils.bindPagetSort(requestNode, param);
		return requestNode;
	}

	/**
	 * Only null is rejected, so an empty or blank categoryId still goes into the URL of the GET.
	 */
	@Override
	public Object StartProcessByConditions(String categoryId) throws RestException {
		if(categoryId == null){
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("categoryId"));
		}
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_START_CONDITION_DO,categoryId);
		return executeHttpGetRequest(url);
	}

}
