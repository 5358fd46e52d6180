/*
 * Turns history queries and history-maintenance calls into HTTP requests against relative REST
 * resource URLs built by RestUrls. The query methods create a fresh Jackson ObjectNode from the
 * inherited objectMapper, copy the filters that are set into JSON fields named after their
 * getters, POST the node, and hand the reply to getData. Single-record lookups and binary
 * downloads use GET and removals use DELETE. Most id arguments are checked for null or blank
 * before any URL is built. The class keeps no state of its own between calls, so methods can be
 * called in any order.
 */
package galnovex.bpm.rest.impl;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;

import galnovex.bpm.rest.AbstractBaseService;
import galnovex.bpm.rest.HistoryService;
import galnovex.bpm.rest.exception.RestException;
import galnovex.bpm.rest.exception.RestIllegalArgumentException;
import galnovex.bpm.rest.request.QueryVariable;
import galnovex.bpm.rest.request.historic.BpmHistoricProcessInstanceParam;
import galnovex.bpm.rest.request.historic.ExtendHistoricVariableQueryParam;
import galnovex.bpm.rest.request.historic.HistoricActivityQueryParam;
import galnovex.bpm.rest.request.historic.HistoricDetailQueryParam;
import galnovex.bpm.rest.request.historic.HistoricProcessInstancesQueryParam;
import galnovex.bpm.rest.request.historic.HistoricTaskQueryParam;
import galnovex.bpm.rest.request.historic.HistoricVariableQueryParam;
import galnovex.bpm.rest.utils.BaseUtils;
import galnovex.bpm.rest.utils.ConverterObject;
import galnovex.sign.org.activiti.rest.service.api.RestUrls;

/**
 * Extends AbstractBaseService, which supplies objectMapper, the executeHttp*Request helpers,
 * getISODateString and getData; none of these are declared here. The class has no fields of its
 * own. Each method builds its request node as a local variable, so one instance carries nothing
 * from one call to the next. All methods override HistoryService and return whatever the shared
 * request helpers produce.
 */
public class DefaultHistoryService extends AbstractBaseService implements HistoryService {

	/**
	 * Posts an activity-instance query. A null parameter object skips every field and the paging
	 * call, so the body is the empty object {}. Otherwise only non-null getters become fields. For
	 * example, a param with only processInstanceId "p1" produces {"processInstanceId":"p1"}, plus
	 * whatever bindPagetSort adds.
	 */
	@Override
	public Object getHistoricActivityInstances(HistoricActivityQueryParam historicActivityQueryParam) throws RestException {
		// The URL is a fixed relative path with no path arguments, because all filtering travels
		// in the JSON body rather than in the query string.
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_HISTORIC_ACTIVITY_INSTANCE_QUERY);
		ObjectNode requestNode = objectMapper.createObjectNode();
		// Guards the whole block. Without it, every getter below would be called on null. With it,
		// a null param still produces a valid request with an empty body.
		if(null != historicActivityQueryParam){
			if(null != historicActivityQueryParam.getActivityId()) {
				requestNode.put("activityId", historicActivityQueryParam.getActivityId());
			}
			if(null != historicActivityQueryParam.getActivityName()) {
				requestNode.put("activityName", historicActivityQueryParam.getActivityName());
			}
			if(null != historicActivityQueryParam.getActivityType()) {
				requestNode.put("activityType", historicActivityQueryParam.getActivityType());
			}
			if(null != historicActivityQueryParam.getProcessInstanceId()) {
				requestNode.put("processInstanceId", historicActivityQueryParam.getProcessInstanceId());
			}
			if(null != historicActivityQueryParam.getProcessDefinitionId()) {
				requestNode.put("processDefinitionId", historicActivityQueryParam.getProcessDefinitionId());
			}
			if(null != historicActivityQueryParam.getTaskAssignee()) {
				requestNode.put("taskAssignee", historicActivityQueryParam.getTaskAssignee());
			}
			// The null comparison compiles only because getWithoutTenantId returns a reference
			// type. The flag therefore has three states: null leaves the key out, while true or
			// false is written as a JSON boolean.
			if(null != historicActivityQueryParam.getWithoutTenantId()) {
				requestNode.put("withoutTenantId", historicActivityQueryParam.getWithoutTenantId());
			}
			if(null != historicActivityQueryParam.getTenantId()) {
				requestNode.put("tenantId", historicActivityQueryParam.getTenantId());
			}
			if(null != historicActivityQueryParam.getTenantIdLike()) {
				requestNode.put("tenantIdLike", historicActivityQueryParam.getTenantIdLike());
			}
			if(null != historicActivityQueryParam.getExecutionId()) {
				requestNode.put("executionId", historicActivityQueryParam.getExecutionId());
			}
			if(null != historicActivityQueryParam.getActivityInstanceId()) {
				requestNode.put("activityInstanceId", historicActivityQueryParam.getActivityInstanceId());
			}
			// Runs last, after all filter fields are set, and only inside the null guard. A null
			// param therefore never reaches bindPagetSort.
			BaseUtils.bindPagetSort(requestNode, historicActivityQueryParam);
		}
		// A read is still sent as POST, because the filter set travels as the body. The raw
		// JsonNode reply is not returned directly but passed through getData first.
		JsonNode rootNode = executeHttpPostRequest(url, requestNode);
		return getData(rootNode);
	}

	/**
	 * Looks up one historic process instance by id through GET. trim() means a whitespace-only id
	 * such as "   " becomes "" and is rejected like null, with an exception message built from the
	 * argument name.
	 */
	@Override
	public Object getHistoricProcessInstance(String processInstanceId) throws RestException {
		if(processInstanceId == null || "".equals(processInstanceId.trim())){
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processInstanceId"));
		}
		// The result of executeHttpGetRequest is returned as is. Unlike the query methods, it does
		// not go through getData.
		return executeHttpGetRequest(RestUrls.createRelativeResourceUrl(RestUrls.URL_HISTORIC_PROCESS_INSTANCE, processInstanceId));
	}
	
	/**
	 * Variant of the single lookup that posts a parameter object to a different URL,
	 * URL_HISTORIC_PROCESS_INSTANCE_BPM, with the instance id in the path.
	 */
	@Override
	public Object getHistoricProcessInstance(String processInstanceId,
			BpmHistoricProcessInstanceParam bpmHistoricProcessInstanceParam) throws RestException {
		if(processInstanceId == null || "".equals(processInstanceId.trim())){
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processInstanceId"));
		}
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_HISTORIC_PROCESS_INSTANCE_BPM, processInstanceId);
		// No ObjectNode is built here. The parameter object itself is handed to
		// executeHttpPostRequest as the body argument, and that helper's result is returned
		// without getData.
		return executeHttpPostRequest(url, bpmHistoricProcessInstanceParam);
	}

	/**
	 * Hits the same URL as getHistoricProcessInstances but sends a much smaller body:
	 * officialTypes, returnActivity and paging. The param is dereferenced immediately, with no
	 * null guard around the block.
	 */
	@Override
	public Object getHistoricProcessInstancesByOfficialTypes(HistoricProcessInstancesQueryParam historicProcessInstancesParam) throws RestException {
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_HISTORIC_PROCESS_INSTANCE_QUERY_BPM);
		ObjectNode requestNode = objectMapper.createObjectNode();
		// The list is copied element by element, in iteration order, into a new array. Duplicates
		// are kept, and an empty list still produces "officialTypes":[].
		if (null != historicProcessInstancesParam.getOfficialTypes()) {
			ArrayNode arrayNode = requestNode.arrayNode();
			for (String officialType : historicProcessInstancesParam.getOfficialTypes()) {
				arrayNode.add(officialType);
			}
			requestNode.put("officialTypes", arrayNode);
		}
		// Written with no null check, unlike the list above, so the key returnActivity is present
		// in every body this method sends.
		requestNode.put("returnActivity", historicProcessInstancesParam.getReturnActivity());
		BaseUtils.bindPagetSort(requestNode, historicProcessInstancesParam);
		JsonNode rootNode = executeHttpPostRequest(url, requestNode);
		return getData(rootNode);
	}
	
	/**
	 * The largest process-instance query. It copies dozens of optional filters, list filters as
	 * JSON arrays, dates as strings from getISODateString, and variable conditions as nested
	 * objects. The result then goes to getData.
	 */
	@Override
	public Object getHistoricProcessInstances(HistoricProcessInstancesQueryParam historicProcessInstancesParam) throws RestException {
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_HISTORIC_PROCESS_INSTANCE_QUERY_BPM);
		ObjectNode requestNode = objectMapper.createObjectNode();
		if(null != historicProcessInstancesParam){
			if(null != historicProcessInstancesParam.getProcessInstanceId()) {
				requestNode.put("processInstanceId", historicProcessInstancesParam.getProcessInstanceId());
			}
			// This pattern is used for every list filter in the file. requestNode.arrayNode()
			// creates a new, unattached empty array. The loop appends the strings in list order,
			// and put attaches the array under the key. For example, ["a","b"] is sent as
			// "processInstanceIds":["a","b"]. An empty list still writes [].
			if(null != historicProcessInstancesParam.getProcessInstanceIds()) {
				ArrayNode arrayNode = requestNode.arrayNode();
				for(String processInstanceId :historicProcessInstancesParam.getProcessInstanceIds() ) {
					arrayNode.add(processInstanceId);
				}
				requestNode.put("processInstanceIds", arrayNode);
			}
			if(null != historicProcessInstancesParam.getOrgId()) {
				requestNode.put("orgId", historicProcessInstancesParam.getOrgId());
			}
			if(null != historicProcessInstancesParam.getExtend()) {
				requestNode.put("extend", historicProcessInstancesParam.getExtend());
			}
			if(null != historicProcessInstancesParam.getProcessDefinitionKey()) {
				requestNode.put("processDefinitionKey", historicProcessInstancesParam.getProcessDefinitionKey());
			}
			if(null != historicProcessInstancesParam.getProcessDefinitionKeyNotIn()) {
				ArrayNode arrayNode = requestNode.arrayNode();
				for(String processDefinitionKey : historicProcessInstancesParam.getProcessDefinitionKeyNotIn()){
					arrayNode.add(processDefinitionKey);
				}
				requestNode.put("processDefinitionKeyNotIn", arrayNode);
			}
			if(null != historicProcessInstancesParam.getStartedBys()) {
				ArrayNode arrayNode = requestNode.arrayNode();
				// The loop variable is named processDefinitionKey, but it iterates getStartedBys,
				// so the array holds the startedBys values.
				for(String processDefinitionKey : historicProcessInstancesParam.getStartedBys()){
					arrayNode.add(processDefinitionKey);
				}
				requestNode.put("startedBys", arrayNode);
			}
			if(null != historicProcessInstancesParam.getProcessDefinitionId()) {
				requestNode.put("processDefinitionId", historicProcessInstancesParam.getProcessDefinitionId());
			}
			if(null != historicProcessInstancesParam.getBusinessKey()) {
				requestNode.put("businessKey", historicProcessInstancesParam.getBusinessKey());
			}
			if(null != historicProcessInstancesParam.getBusinessKeyLike()) {
				requestNode.put("businessKeyLike", historicProcessInstancesParam.getBusinessKeyLike());
			}
			if(null != historicProcessInstancesParam.getInvolvedUser()) {
				requestNode.put("involvedUser", historicProcessInstancesParam.getInvolvedUser());
			}
			if(null != historicProcessInstancesParam.getFinished()) {
				requestNode.put("finished", historicProcessInstancesParam.getFinished());
			}
			// The flag's own value is the condition, so only true is written. A false orActive
			// leaves the key out of the body entirely instead of sending false.
			if(historicProcessInstancesParam.getOrActive()) {
				requestNode.put("orActive", historicProcessInstancesParam.getOrActive());
			}
			if(null != historicProcessInstancesParam.getSuperProcessInstanceId()) {
				requestNode.put("superProcessInstanceId", historicProcessInstancesParam.getSuperProcessInstanceId());
			}
			if(null != historicProcessInstancesParam.getExcludeSubprocesses()) {
				requestNode.put("excludeSubprocesses", historicProcessInstancesParam.getExcludeSubprocesses());
			}
			// Date filters are not put as Date objects. Each one goes through the inherited
			// getISODateString, and the JSON carries the string that method returns. This holds
			// for all four started/finished bounds below.
			if(null != historicProcessInstancesParam.getFinishedAfter()) {
				requestNode.put("finishedAfter", getISODateString(historicProcessInstancesParam.getFinishedAfter()));
			}
			if(null != historicProcessInstancesParam.getFinishedBefore()) {
				requestNode.put("finishedBefore", getISODateString(historicProcessInstancesParam.getFinishedBefore()));
			}
			if(null != historicProcessInstancesParam.getStartedAfter()) {
				requestNode.put("startedAfter", getISODateString(historicProcessInstancesParam.getStartedAfter()));
			}
			if(null != historicProcessInstancesParam.getStartedBefore()) {
				requestNode.put("startedBefore", getISODateString(historicProcessInstancesParam.getStartedBefore()));
			}
			if(null != historicProcessInstancesParam.getStartedBy()) {
				requestNode.put("startedBy", historicProcessInstancesParam.getStartedBy());
			}
			if(null != historicProcessInstancesParam.getIncludeProcessVariables()) {
				requestNode.put("includeProcessVariables", historicProcessInstancesParam.getIncludeProcessVariables());
			}
			if(null != historicProcessInstancesParam.getTenantId()) {
				requestNode.put("tenantId", historicProcessInstancesParam.getTenantId());
			}
			if(null != historicProcessInstancesParam.getTenantIdLike()) {
				requestNode.put("tenantIdLike", historicProcessInstancesParam.getTenantIdLike());
			}
			if(null != historicProcessInstancesParam.getWithoutTenantId()) {
				requestNode.put("withoutTenantId", historicProcessInstancesParam.getWithoutTenantId());
			}
			if(null != historicProcessInstancesParam.getWithState()) {
				requestNode.put("withState", historicProcessInstancesParam.getWithState());
			}
			if(null != historicProcessInstancesParam.getReturnTasks()) {
				requestNode.put("returnTasks", historicProcessInstancesParam.getReturnTasks());
			}
			if(null != historicProcessInstancesParam.getRootCategoryId()) {
				requestNode.put("rootCategoryId", historicProcessInstancesParam.getRootCategoryId());
			}			
			if(null != historicProcessInstancesParam.getDeleteReason()) {
				requestNode.put("deleteReason", historicProcessInstancesParam.getDeleteReason());
			}
			if(null != historicProcessInstancesParam.getDeleteReasonNotLike()) {
				requestNode.put("deleteReasonNotLike", historicProcessInstancesParam.getDeleteReasonNotLike());
			}
			// Sent as an array of reasons, alongside the single deleteReason and
			// deleteReasonNotLike strings. All three can appear together in one body, because none
			// of their guards depend on the others.
			if(null != historicProcessInstancesParam.getDeleteReasonNotIn()) {
				ArrayNode arrayNode = requestNode.arrayNode();
				for(String deleteReason : historicProcessInstancesParam.getDeleteReasonNotIn()){
					arrayNode.add(deleteReason);
				}
				requestNode.put("deleteReasonNotIn", arrayNode);
			}
			if (null != historicProcessInstancesParam.getCategoryIds()) {
				ArrayNode arrayNode = requestNode.arrayNode();
				// The loop variable spelling cagtegoryId is only a local name. The JSON key is
				// categoryIds.
				for (String cagtegoryId : historicProcessInstancesParam.getCategoryIds()) {
					arrayNode.add(cagtegoryId);
				}
				requestNode.put("categoryIds", arrayNode);
			}
			if (null != historicProcessInstancesParam.getDeleteReasonList()) {
				ArrayNode arrayNode = requestNode.arrayNode();
				for (String deleteReason : historicProcessInstancesParam.getDeleteReasonList()) {
					arrayNode.add(deleteReason);
				}
				requestNode.put("deleteReasonList", arrayNode);
			}
			if(null != historicProcessInstancesParam.getProcessBusinessKeyListLike()) {
				ArrayNode arrayNode = requestNode.arrayNode();
				for (String businessKey : historicProcessInstancesParam.getProcessBusinessKeyListLike()) {
					arrayNode.add(businessKey);
				}
				requestNode.put("processBusinessKeyListLike", arrayNode);
			}
			if(null != historicProcessInstancesParam.getBusinessKeyList()) {
				ArrayNode arrayNode = requestNode.arrayNode();
				for (String businessKey : historicProcessInstancesParam.getBusinessKeyList()) {
					arrayNode.add(businessKey);
				}
				requestNode.put("businessKeyList", arrayNode);
			}
			requestNode.put("returnHistoricTasks", historicProcessInstancesParam.isReturnHistoricTasks());
			requestNode.put("returnActivity", historicProcessInstancesParam.getReturnActivity());
			requestNode.put("returnIcon", historicProcessInstancesParam.isReturnIcon());
			requestNode.put("returnWithDraw", historicProcessInstancesParam.isReturnWithDraw());
			requestNode.put("returnFormDeleteSet", historicProcessInstancesParam.isReturnFormDeleteSet());
			// In contrast to the five flags above, these three return-options are null-guarded, so
			// leaving them unset omits the keys.
			if(null != historicProcessInstancesParam.getReturnCompleteParticipants()) {
				requestNode.put("returnCompleteParticipants", historicProcessInstancesParam.getReturnCompleteParticipants());
			}
			if(null != historicProcessInstancesParam.getReturnTaskParticipants()) {
				requestNode.put("returnTaskParticipants", historicProcessInstancesParam.getReturnTaskParticipants());
			}
			if(null != historicProcessInstancesParam.getReturnProcessDef()) {
				requestNode.put("returnProcessDef", historicProcessInstancesParam.getReturnProcessDef());
			}
			if(null != historicProcessInstancesParam.getProcessInstanceName()) {
				requestNode.put("processInstanceName", historicProcessInstancesParam.getProcessInstanceName());
			}
			if(null != historicProcessInstancesParam.getProcessInstanceNameLike()) {
				requestNode.put("processInstanceNameLike", historicProcessInstancesParam.getProcessInstanceNameLike());
			}
			if(null != historicProcessInstancesParam.getProcessInstanceNameRegexp()){
				requestNode.put("processInstanceNameRegexp", historicProcessInstancesParam.getProcessInstanceNameRegexp());
			}
			if (null != historicProcessInstancesParam.getProcessInstanceNamesLike()){
				ArrayNode arrayNode = requestNode.arrayNode();
				for(String name : historicProcessInstancesParam.getProcessInstanceNamesLike()){
					arrayNode.add(name);
				}
				requestNode.put("processInstanceNamesLike", arrayNode);
			}
			if (null != historicProcessInstancesParam.getCategoryCodesLike()){
				ArrayNode arrayNode = requestNode.arrayNode();
				for(String name : historicProcessInstancesParam.getCategoryCodesLike()){
					arrayNode.add(name);
				}
				requestNode.put("categoryCodesLike", arrayNode);
			}
			if (null != historicProcessInstancesParam.getCategoryCodesNotLike()){
				ArrayNode arrayNode = requestNode.arrayNode();
				for(String name : historicProcessInstancesParam.getCategoryCodesNotLike()){
					arrayNode.add(name);
				}
				requestNode.put("categoryCodesNotLike", arrayNode);
			}
			// Whatever numeric wrapper getPriority returns is written as a JSON int via
			// intValue(). For example, a priority of 5 becomes "priority":5.
			if (null != historicProcessInstancesParam.getPriority()){
				requestNode.put("priority", historicProcessInstancesParam.getPriority().intValue());
			}
			// Variable conditions are sent only when the list is non-null and has at least one
			// entry, so an empty list omits "variables" altogether. One ConverterObject is reused
			// for all entries, and each QueryVariable fills its own fresh ObjectNode before that
			// node is appended in list order.
			if (null != historicProcessInstancesParam.getVariables() && historicProcessInstancesParam.getVariables().size() > 0) {
				ConverterObject converterObject = new ConverterObject();
				ArrayNode variableArray = objectMapper.createArrayNode();
				for (QueryVariable queryVariable : historicProcessInstancesParam.getVariables()) {
					ObjectNode variableNode = objectMapper.createObjectNode();
					converterObject.converterObject(variableNode, queryVariable);
					variableArray.add(variableNode);
				}
				requestNode.put("variables", variableArray);
			}
			// Applied after all filters, inside the null guard, as in the other list queries.
			BaseUtils.bindPagetSort(requestNode, historicProcessInstancesParam);
		}
		// A null param skips the whole block and posts {} to the BPM query URL.
		JsonNode rootNode = executeHttpPostRequest(url, requestNode);
		return getData(rootNode);
	}
	
	/**
	 * Count counterpart of the process-instance query. It posts to a separate COUNT URL with a
	 * smaller set of the same filters and does not call bindPagetSort. Flags such as
	 * returnActivity or returnIcon are not sent here.
	 */
	@Override
	public Object getHistoricProcessInstancesCount(HistoricProcessInstancesQueryParam historicProcessInstancesParam) throws RestException {
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_HISTORIC_PROCESS_INSTANCE_QUERY_BPM_COUNT);
		ObjectNode requestNode = objectMapper.createObjectNode();
		if(null != historicProcessInstancesParam){
			if(null != historicProcessInstancesParam.getProcessInstanceId()) {
				requestNode.put("processInstanceId", historicProcessInstancesParam.getProcessInstanceId());
			}
			if(null != historicProcessInstancesParam.getProcessDefinitionKey()) {
				requestNode.put("processDefinitionKey", historicProcessInstancesParam.getProcessDefinitionKey());
			}
			if(null != historicProcessInstancesParam.getProcessDefinitionKeyNotIn()) {
				ArrayNode arrayNode = requestNode.arrayNode();
				for(String processDefinitionKey : historicProcessInstancesParam.getProcessDefinitionKeyNotIn()){
					arrayNode.add(processDefinitionKey);
				}
				requestNode.put("processDefinitionKeyNotIn", arrayNode);
			}
			if(null != historicProcessInstancesParam.getOrgId()) {
				requestNode.put("orgId", historicProcessInstancesParam.getOrgId());
			}			
			if(null != historicProcessInstancesParam.getRootCategoryId()) {
				requestNode.put("rootCategoryId", historicProcessInstancesParam.getRootCategoryId());
			}
			if(null != historicProcessInstancesParam.getProcessDefinitionId()) {
				requestNode.put("processDefinitionId", historicProcessInstancesParam.getProcessDefinitionId());
			}
			if(null != historicProcessInstancesParam.getBusinessKey()) {
				requestNode.put("businessKey", historicProcessInstancesParam.getBusinessKey());
			}
			if(null != historicProcessInstancesParam.getInvolvedUser()) {
				requestNode.put("involvedUser", historicProcessInstancesParam.getInvolvedUser());
			}
			if(null != historicProcessInstancesParam.getFinished()) {
				requestNode.put("finished", historicProcessInstancesParam.getFinished());
			}
			// Business-key patterns go as an array, following the same copy-in-order rule as the
			// other list filters.
			if (null != historicProcessInstancesParam.getProcessBusinessKeyListLike()){
				ArrayNode arrayNode = requestNode.arrayNode();
				for(String businessKey : historicProcessInstancesParam.getProcessBusinessKeyListLike()){
					arrayNode.add(businessKey);
				}
				requestNode.put("processBusinessKeyListLike",arrayNode);
			}
			if (null != historicProcessInstancesParam.getDeleteReasonList()){
				ArrayNode arrayNode = requestNode.arrayNode();
				for(String deleteReason:historicProcessInstancesParam.getDeleteReasonList() ){
					arrayNode.add(deleteReason);
				}
				requestNode.put("deleteReasonList",arrayNode);
			}
			if(null != historicProcessInstancesParam.getSuperProcessInstanceId()) {
				requestNode.put("superProcessInstanceId", historicProcessInstancesParam.getSuperProcessInstanceId());
			}
			if(null != historicProcessInstancesParam.getExcludeSubprocesses()) {
				requestNode.put("excludeSubprocesses", historicProcessInstancesParam.getExcludeSubprocesses());
			}
			if(null != historicProcessInstancesParam.getFinishedAfter()) {
				requestNode.put("finishedAfter", getISODateString(historicProcessInstancesParam.getFinishedAfter()));
			}
			if(null != historicProcessInstancesParam.getFinishedBefore()) {
				requestNode.put("finishedBefore", getISODateString(historicProcessInstancesParam.getFinishedBefore()));
			}
			if(null != historicProcessInstancesParam.getStartedAfter()) {
				requestNode.put("startedAfter", getISODateString(historicProcessInstancesParam.getStartedAfter()));
			}
			if(null != historicProcessInstancesParam.getStartedBefore()) {
				requestNode.put("startedBefore", getISODateString(historicProcessInstancesParam.getStartedBefore()));
			}
			if(null != historicProcessInstancesParam.getStartedBy()) {
				requestNode.put("startedBy", historicProcessInstancesParam.getStartedBy());
			}
			if(null != historicProcessInstancesParam.getIncludeProcessVariables()) {
				requestNode.put("includeProcessVariables", historicProcessInstancesParam.getIncludeProcessVariables());
			}
			if(null != historicProcessInstancesParam.getTenantId()) {
				requestNode.put("tenantId", historicProcessInstancesParam.getTenantId());
			}
			if(null != historicProcessInstancesParam.getTenantIdLike()) {
				requestNode.put("tenantIdLike", historicProcessInstancesParam.getTenantIdLike());
			}
			if(null != historicProcessInstancesParam.getWithoutTenantId()) {
				requestNode.put("withoutTenantId", historicProcessInstancesParam.getWithoutTenantId());
			}
			if(null != historicProcessInstancesParam.getWithState()) {
				requestNode.put("withState", historicProcessInstancesParam.getWithState());
			}
			if(null != historicProcessInstancesParam.getDeleteReason()) {
				requestNode.put("deleteReason", historicProcessInstancesParam.getDeleteReason());
			}
			if(null != historicProcessInstancesParam.getDeleteReasonNotLike()) {
				requestNode.put("deleteReasonNotLike", historicProcessInstancesParam.getDeleteReasonNotLike());
			}
			if(null != historicProcessInstancesParam.getDeleteReasonNotIn()) {
				ArrayNode arrayNode = requestNode.arrayNode();
				for(String deleteReason : historicProcessInstancesParam.getDeleteReasonNotIn()){
					arrayNode.add(deleteReason);
				}
				requestNode.put("deleteReasonNotIn", arrayNode);
			}
			if(null != historicProcessInstancesParam.getStartedBys()) {
				ArrayNode arrayNode = requestNode.arrayNode();
				for(String processDefinitionKey : historicProcessInstancesParam.getStartedBys()){
					arrayNode.add(processDefinitionKey);
				}
				requestNode.put("startedBys", arrayNode);
			}
			if (null != historicProcessInstancesParam.getCategoryIds()) {
				ArrayNode arrayNode = requestNode.arrayNode();
				for (String cagtegoryId : historicProcessInstancesParam.getCategoryIds()) {
					arrayNode.add(cagtegoryId);
				}
				requestNode.put("categoryIds", arrayNode);
			}
			if(null != historicProcessInstancesParam.getProcessInstanceName()) {
				requestNode.put("processInstanceName", historicProcessInstancesParam.getProcessInstanceName());
			}
			if(null != historicProcessInstancesParam.getProcessInstanceNameLike()) {
				requestNode.put("processInstanceNameLike", historicProcessInstancesParam.getProcessInstanceNameLike());
			}
			// Variable conditions are encoded exactly as in getHistoricProcessInstances, so a
			// count and a list built from the same param filter on the same variables.
			if (null != historicProcessInstancesParam.getVariables() && historicProcessInstancesParam.getVariables().size() > 0) {
				ConverterObject converterObject = new ConverterObject();
				ArrayNode variableArray = objectMapper.createArrayNode();
				for (QueryVariable queryVariable : historicProcessInstancesParam.getVariables()) {
					ObjectNode variableNode = objectMapper.createObjectNode();
					converterObject.converterObject(variableNode, queryVariable);
					variableArray.add(variableNode);
				}
				requestNode.put("variables", variableArray);
			}
		}
		// The count reply goes through getData, like the list query.
		JsonNode rootNode = executeHttpPostRequest(url, requestNode);
		return getData(rootNode);
	}
	
	/**
	 * Deletes the historic record with DELETE on the same resource URL that
	 * getHistoricProcessInstance reads with GET.
	 */
	@Override
	@Deprecated
	public boolean deleteHistoricProcessInstance(String processInstanceId) throws RestException {
		if(processInstanceId == null || "".equals(processInstanceId.trim())){
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processInstanceId"));
		}
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_HISTORIC_PROCESS_INSTANCE, processInstanceId);
		executeHttpDeleteRequest(url);
		// true is returned only when executeHttpDeleteRequest comes back without throwing, so the
		// boolean carries no information beyond the absence of an exception.
		return true;
	}
	
	/**
	 * Convenience overload that always passes callback = true to the two-argument form.
	 */
	@Override
	public boolean deleteHistoricProcessInstanceWithAll(String processInstanceId) throws RestException {
		return deleteHistoricProcessInstanceWithAll(processInstanceId, true);
	}
	
	@Override
	public boolean deleteHistoricProcessInstanceWithAll(String processInstanceId, boolean callback) throws RestException {
		if(processInstanceId == null || "".equals(processInstanceId.trim())){
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processInstanceId"));
		}
		// The boolean callback is passed as a third argument to createRelativeResourceUrl next to
		// the id, so it becomes part of the URL rather than of a request body. This DELETE has no
		// body.
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_INSTANCE_WITHALL, processInstanceId, callback);
		executeHttpDeleteRequest(url);
		return true;
	}

	/**
	 * Reads identity links for one historic process instance through GET, after the usual blank-id
	 * check.
	 */
	@Override
	public Object getHistoricProcessInstancesIdentityLinks(String processInstanceId) throws RestException {
		if(processInstanceId == null || "".equals(processInstanceId.trim())){
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processInstanceId"));
		}
		return executeHttpGetRequest(RestUrls.createRelativeResourceUrl(RestUrls.URL_HISTORIC_PROCESS_INSTANCE_IDENTITY_LINKS, processInstanceId));
	}

	/**
	 * Adds a comment to a process instance. processInstanceId is checked before message, so when
	 * both are blank the exception names processInstanceId.
	 */
	@Override
	public Object createHistoricProcessInstancesComment(String processInstanceId, String message) throws RestException {
		if(processInstanceId == null || "".equals(processInstanceId.trim())){
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processInstanceId"));
		}
		if(message == null || "".equals(message.trim())){
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("message"));
		}
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_HISTORIC_PROCESS_INSTANCE_COMMENT_COLLECTION, processInstanceId);
		ObjectNode requestNode = objectMapper.createObjectNode();
		// The body has one field, "message". The text is sent untrimmed; trim() above is used only
		// for the blank check.
		requestNode.put("message", message);
		return executeHttpPostRequest(url,requestNode);
	}

	/**
	 * Lists comments with GET on the same collection URL that
	 * createHistoricProcessInstancesComment posts to.
	 */
	@Override
	public Object getHistoricProcessInstancesComments(String processInstanceId) throws RestException {
		if(processInstanceId == null || "".equals(processInstanceId.trim())){
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processInstanceId"));
		}
		return executeHttpGetRequest(RestUrls.createRelativeResourceUrl(RestUrls.URL_HISTORIC_PROCESS_INSTANCE_COMMENT_COLLECTION, processInstanceId));
	}
	
	/**
	 * Variant that uses the BPM comment collection URL and narrows it by a type parameter.
	 */
	@Override
	public Object getHistoricProcessInstancesComments(String processInstanceId,String type) throws RestException {
		if(processInstanceId == null || "".equals(processInstanceId.trim())){
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processInstanceId"));
		}
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_HISTORIC_PROCESS_INSTANCE_COMMENT_COLLECTION_BPM, processInstanceId);
		// type is concatenated onto the path as a query string. For example, type "approve" gives
		// ".../comments?type=approve" on whatever path createRelativeResourceUrl produced.
		url = url + "?type=" +type;
		return executeHttpGetRequest(url);
	}

	/**
	 * Fetches one comment. Both path ids are required, and the checks run in argument order, so a
	 * blank processInstanceId is reported before a blank commentId.
	 */
	@Override
	public Object getHistoricProcessInstancesComment(String processInstanceId, String commentId) throws RestException {
		if(processInstanceId == null || "".equals(processInstanceId.trim())){
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processInstanceId"));
		}
		if(commentId == null || "".equals(commentId.trim())){
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("commentId"));
		}
		return executeHttpGetRequest(RestUrls.createRelativeResourceUrl(RestUrls.URL_HISTORIC_PROCESS_INSTANCE_COMMENT, processInstanceId, commentId));
	}

	/**
	 * DELETE on the same single-comment URL that getHistoricProcessInstancesComment reads. It
	 * returns true after the helper returns normally.
	 */
	@Override
	public boolean deleteHistoricProcessInstancesComment(String processInstanceId, String commentId) throws RestException {
		if(processInstanceId == null || "".equals(processInstanceId.trim())){
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processInstanceId"));
		}
		if(commentId == null || "".equals(commentId.trim())){
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("commentId"));
		}
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_HISTORIC_PROCESS_INSTANCE_COMMENT, processInstanceId, commentId);
		executeHttpDeleteRequest(url);
		return true;
	}

	/**
	 * GET by task id against URL_ADDSIGN_TASK. The result is returned as is, without getData.
	 */
	@Override
	public Object getAddSignHistoricTasks(String taskId) throws RestException {
		if(taskId == null || "".equals(taskId.trim())){
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
		}
		return executeHttpGetRequest(RestUrls.createRelativeResourceUrl(RestUrls.URL_ADDSIGN_TASK, taskId));
	}

	/**
	 * GET on the historic task URL. deleteHistoricTaskInstance sends DELETE to the same URL.
	 */
	@Override
	public Object getSingleHistoricTaskInstance(String taskId) throws RestException {
		if(taskId == null || "".equals(taskId.trim())){
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
		}
		return executeHttpGetRequest(RestUrls.createRelativeResourceUrl(RestUrls.URL_HISTORIC_TASK_INSTANCE, taskId));
	}
	
	/**
	 * Main historic-task query. Most task filters pass straight through as strings. Exact
	 * delete-reason filters take precedence over their pattern and list variants. Category lists
	 * are skipped when empty, and task and process variable conditions become nested object
	 * arrays.
	 */
	@Override
	public Object getHistoricTaskInstances(HistoricTaskQueryParam historicTaskQueryParam) throws RestException {
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_HISTORIC_TASK_INSTANCE_QUERY_BPM);
		ObjectNode requestNode = objectMapper.createObjectNode();
		// Created before the null guard and shared by both the taskVariables and processVariables
		// loops below, so one converter instance handles every variable of the request.
		ConverterObject converterObject = new ConverterObject();
		if(null != historicTaskQueryParam){
			if(null != historicTaskQueryParam.getTaskId()) {
				requestNode.put("taskId", historicTaskQueryParam.getTaskId());
			}
			if(null != historicTaskQueryParam.getCheckTaskId()) {
				requestNode.put("checkTaskId", historicTaskQueryParam.getCheckTaskId());
			}
			if(null != historicTaskQueryParam.getExtend()) {
				requestNode.put("extend", historicTaskQueryParam.getExtend());
			}
			if(null != historicTaskQueryParam.getIsDealWithGroup()) {
				requestNode.put("isDealWithGroup", historicTaskQueryParam.getIsDealWithGroup());
			}
			
			if(null != historicTaskQueryParam.getProcessInstanceId()) {
				requestNode.put("processInstanceId", historicTaskQueryParam.getProcessInstanceId());
			}
			if(null != historicTaskQueryParam.getProcessDefinitionKey()) {
				requestNode.put("processDefinitionKey", historicTaskQueryParam.getProcessDefinitionKey());
			}
			if(null != historicTaskQueryParam.getProcessDefinitionKeyLike()) {
				requestNode.put("processDefinitionKeyLike", historicTaskQueryParam.getProcessDefinitionKeyLike());
			}
			if(null != historicTaskQueryParam.getProcessInstanceNameRegexp()) {
				requestNode.put("processInstanceNameRegexp", historicTaskQueryParam.getProcessInstanceNameRegexp());
			}		
			if(null != historicTaskQueryParam.getProcessDefinitionId()) {
				requestNode.put("processDefinitionId", historicTaskQueryParam.getProcessDefinitionId());
			}
			if(null != historicTaskQueryParam.getProcessDefinitionName()) {
				requestNode.put("processDefinitionName", historicTaskQueryParam.getProcessDefinitionName());
			}
			if(null != historicTaskQueryParam.getProcessDefinitionNameLike()) {
				requestNode.put("processDefinitionNameLike", historicTaskQueryParam.getProcessDefinitionNameLike());
			}
			if(null != historicTaskQueryParam.getProcessBusinessKey()) {
				requestNode.put("processBusinessKey", historicTaskQueryParam.getProcessBusinessKey());
			}
			if (null != historicTaskQueryParam.getOrgId()) {
				requestNode.put("orgId", historicTaskQueryParam.getOrgId());
			}
			if (null != historicTaskQueryParam.getStartUserName()) {
				requestNode.put("startUserName", historicTaskQueryParam.getStartUserName());
			}
			if(null != historicTaskQueryParam.getProcessBusinessKeyList()) {
				ArrayNode arrayNode = requestNode.arrayNode();
				for (String businessKey : historicTaskQueryParam.getProcessBusinessKeyList()) {
					arrayNode.add(businessKey);
				}
				requestNode.put("processBusinessKeyList", arrayNode);
			}
			if (null != historicTaskQueryParam.getProcessBusinessKeyListLike()){
				ArrayNode arrayNode = requestNode.arrayNode();
				for(String businessKey : historicTaskQueryParam.getProcessBusinessKeyListLike()){
					arrayNode.add(businessKey);
				}
				requestNode.put("processBusinessKeyListLike",arrayNode);
			}
			if(null != historicTaskQueryParam.getProcessBusinessKeyLike()) {
				requestNode.put("processBusinessKeyLike", historicTaskQueryParam.getProcessBusinessKeyLike());
			}
			if (null != historicTaskQueryParam.getCategoryId()) {
				requestNode.put("categoryId", historicTaskQueryParam.getCategoryId());
			}
			if (null != historicTaskQueryParam.getRootCategoryId()) {
				requestNode.put("rootCategoryId", historicTaskQueryParam.getRootCategoryId());
			}		
			if(null != historicTaskQueryParam.getExecutionId()) {
				requestNode.put("executionId", historicTaskQueryParam.getExecutionId());
			}
			if(null != historicTaskQueryParam.getTaskName()) {
				requestNode.put("taskName", historicTaskQueryParam.getTaskName());
			}
			if(null != historicTaskQueryParam.getTaskNameLike()) {
				requestNode.put("taskNameLike", historicTaskQueryParam.getTaskNameLike());
			}
			if(null != historicTaskQueryParam.getTaskDescription()) {
				requestNode.put("taskDescription", historicTaskQueryParam.getTaskDescription());
			}
			if(null != historicTaskQueryParam.getTaskDescriptionLike()) {
				requestNode.put("taskDescriptionLike", historicTaskQueryParam.getTaskDescriptionLike());
			}
			if(null != historicTaskQueryParam.getTaskDefinitionKey()) {
				requestNode.put("taskDefinitionKey", historicTaskQueryParam.getTaskDefinitionKey());
			}
			// taskDeleteReason is the exact filter. When it is set, the related Like and NotIn
			// filters further down are not written.
			if (null != historicTaskQueryParam.getTaskDeleteReason()){
				requestNode.put("taskDeleteReason",historicTaskQueryParam.getTaskDeleteReason());
			}
			// The pattern is sent only when no exact reason was given. For example,
			// taskDeleteReason "completed" together with taskDeleteReasonLike "%cancel%" sends
			// only "taskDeleteReason":"completed".
			if (null == historicTaskQueryParam.getTaskDeleteReason() && null != historicTaskQueryParam.getTaskDeleteReasonLike()){
				requestNode.put("taskDeleteReasonLike",historicTaskQueryParam.getTaskDeleteReasonLike());
			}
			if(null != historicTaskQueryParam.getTaskAssignee()) {
				requestNode.put("taskAssignee", historicTaskQueryParam.getTaskAssignee());
			}
			if(null != historicTaskQueryParam.getTaskAssigneeLike()) {
				requestNode.put("taskAssigneeLike", historicTaskQueryParam.getTaskAssigneeLike());
			}
			if(null != historicTaskQueryParam.getTaskOwner()) {
				requestNode.put("taskOwner", historicTaskQueryParam.getTaskOwner());
			}
			if(null != historicTaskQueryParam.getTaskOwnerLike()) {
				requestNode.put("taskOwnerLike", historicTaskQueryParam.getTaskOwnerLike());
			}
			if(null != historicTaskQueryParam.getTaskInvolvedUser()) {
				requestNode.put("taskInvolvedUser", historicTaskQueryParam.getTaskInvolvedUser());
			}
			if(null != historicTaskQueryParam.getTaskPriority()) {
				requestNode.put("taskPriority", historicTaskQueryParam.getTaskPriority());
			}
			if(null != historicTaskQueryParam.getFinished()) {
				requestNode.put("finished", historicTaskQueryParam.getFinished());
			}
			if(null != historicTaskQueryParam.getProcessFinished()) {
				requestNode.put("processFinished", historicTaskQueryParam.getProcessFinished());
			}
			if(null != historicTaskQueryParam.getParentTaskId()) {
				requestNode.put("parentTaskId", historicTaskQueryParam.getParentTaskId());
			}
			// The due-date and task-date filters below are all converted with getISODateString
			// before being put, so the server receives strings, not epoch numbers.
			if(null != historicTaskQueryParam.getDueDate()) {
				requestNode.put("dueDate", this.getISODateString(historicTaskQueryParam.getDueDate()));
			}
			if(null != historicTaskQueryParam.getDueDateAfter()) {
				requestNode.put("dueDateAfter", this.getISODateString(historicTaskQueryParam.getDueDateAfter()));
			}
			if(null != historicTaskQueryParam.getDueDateBefore()) {
				requestNode.put("dueDateBefore", this.getISODateString(historicTaskQueryParam.getDueDateBefore()));
			}
			if(null != historicTaskQueryParam.getWithoutDueDate()) {
				requestNode.put("withoutDueDate", historicTaskQueryParam.getWithoutDueDate());
			}
			if(null != historicTaskQueryParam.getTaskCompletedOn()) {
				requestNode.put("taskCompletedOn", this.getISODateString(historicTaskQueryParam.getTaskCompletedOn()));
			}
			if(null != historicTaskQueryParam.getTaskCompletedAfter()) {
				requestNode.put("taskCompletedAfter", this.getISODateString(historicTaskQueryParam.getTaskCompletedAfter()));
			}
			if(null != historicTaskQueryParam.getTaskCompletedBefore()) {
				requestNode.put("taskCompletedBefore", this.getISODateString(historicTaskQueryParam.getTaskCompletedBefore()));
			}
			if(null != historicTaskQueryParam.getTaskCreatedOn()) {
				requestNode.put("taskCreatedOn", this.getISODateString(historicTaskQueryParam.getTaskCreatedOn()));
			}
			if(null != historicTaskQueryParam.getTaskCreatedBefore()) {
				requestNode.put("taskCreatedBefore", this.getISODateString(historicTaskQueryParam.getTaskCreatedBefore()));
			}
			if(null != historicTaskQueryParam.getTaskCreatedAfter()) {
				requestNode.put("taskCreatedAfter", this.getISODateString(historicTaskQueryParam.getTaskCreatedAfter()));
			}
			if(null != historicTaskQueryParam.getIncludeTaskLocalVariables()) {
				requestNode.put("includeTaskLocalVariables", historicTaskQueryParam.getIncludeTaskLocalVariables());
			}
			if(null != historicTaskQueryParam.getIncludeProcessVariables()) {
				requestNode.put("includeProcessVariables", historicTaskQueryParam.getIncludeProcessVariables());
			}
			if(null != historicTaskQueryParam.getReturnParticipants()) {
				requestNode.put("returnParticipants", historicTaskQueryParam.getReturnParticipants());
			}
			if(null != historicTaskQueryParam.getReturnAgentName()) {
				requestNode.put("returnAgentName", historicTaskQueryParam.getReturnAgentName());
			}
			// These three category lists are the only list filters in this method with an isEmpty
			// check. An empty list omits the key, whereas an empty list for the other list filters
			// still sends [].
			if (null != historicTaskQueryParam.getCategoryCodesLike() && !historicTaskQueryParam.getCategoryCodesLike().isEmpty()){
				ArrayNode arrayNode = requestNode.arrayNode();
				for (String categoryCode:historicTaskQueryParam.getCategoryCodesLike()){
					arrayNode.add(categoryCode);
				}
				requestNode.put("categoryCodesLike",arrayNode);
			}
			if (null != historicTaskQueryParam.getCategoryCodesNotLike() && !historicTaskQueryParam.getCategoryCodesNotLike().isEmpty()){
				ArrayNode arrayNode = requestNode.arrayNode();
				for (String categoryCode:historicTaskQueryParam.getCategoryCodesNotLike()){
					arrayNode.add(categoryCode);
				}
				requestNode.put("categoryCodesNotLike",arrayNode);
			}
			if (null != historicTaskQueryParam.getCategoryIdsNotIn() && !historicTaskQueryParam.getCategoryIdsNotIn().isEmpty()){
				ArrayNode arrayNode = requestNode.arrayNode();
				for (String categoryId :historicTaskQueryParam.getCategoryIdsNotIn()){
					arrayNode.add(categoryId);
				}
				requestNode.put("categoryIdsNotIn",arrayNode);
			}
			if(null != historicTaskQueryParam.getReturnTasks()) {
				requestNode.put("returnTasks", historicTaskQueryParam.getReturnTasks());
			}
			if(null != historicTaskQueryParam.getReturnCategory()) {
				requestNode.put("returnCategory", historicTaskQueryParam.getReturnCategory());
			}
			if(null != historicTaskQueryParam.getReturnTaskComment()) {
				requestNode.put("returnTaskComment", historicTaskQueryParam.getReturnTaskComment());
			}
			
			// Here orActive is null-guarded, so unlike the process-instance query, a false value
			// is sent as false and only null omits the key.
			if(null != historicTaskQueryParam.getOrActive()) {
				requestNode.put("orActive", historicTaskQueryParam.getOrActive());
			}
			
			if (null != historicTaskQueryParam.getReturnCommentParticipant()){
				requestNode.put("returnCommentParticipant", historicTaskQueryParam.getReturnCommentParticipant());
			}
			if(null != historicTaskQueryParam.getProcessInstanceName()) {
				requestNode.put("processInstanceName", historicTaskQueryParam.getProcessInstanceName());
			}
			if(null != historicTaskQueryParam.getProcessInstanceNameLike()) {
				requestNode.put("processInstanceNameLike", historicTaskQueryParam.getProcessInstanceNameLike());
			}
			if (null != historicTaskQueryParam.getProcessDeleteReason()){
				requestNode.put("processDeleteReason", historicTaskQueryParam.getProcessDeleteReason());
			}
			// Pattern exclusion for the process delete reason is written only when no exact
			// processDeleteReason is set, mirroring the task delete-reason rule above.
			if (null == historicTaskQueryParam.getProcessDeleteReason() && null != historicTaskQueryParam.getProcessDeleteReasonNotLike()){
				requestNode.put("processDeleteReasonNotLike", historicTaskQueryParam.getProcessDeleteReasonNotLike());
			}
			if (null != historicTaskQueryParam.getProcessInstanceNamesLike()){
				ArrayNode arrayNode = requestNode.arrayNode();
				for(String name : historicTaskQueryParam.getProcessInstanceNamesLike()){
					arrayNode.add(name);
				}
				requestNode.put("processInstanceNamesLike", arrayNode);
			}
			
			if (null == historicTaskQueryParam.getProcessDeleteReason() && null == historicTaskQueryParam.getProcessDeleteReason() && null != historicTaskQueryParam.getProcessDeleteReasonIn()){
				ArrayNode arrayNode = requestNode.arrayNode();
				for(String deleteReason : historicTaskQueryParam.getProcessDeleteReasonIn()){
					arrayNode.add(deleteReason);
				}
				requestNode.put("processDeleteReasonIn", arrayNode);
			}
			// The NotIn list is likewise written only while processDeleteReason is null, so an
			// exact reason suppresses both the In and the NotIn lists.
			if (null == historicTaskQueryParam.getProcessDeleteReason() && null == historicTaskQueryParam.getProcessDeleteReason() && null != historicTaskQueryParam.getProcessDeleteReasonNotIn()){
				ArrayNode arrayNode = requestNode.arrayNode();
				for(String deleteReason : historicTaskQueryParam.getProcessDeleteReasonNotIn()){
					arrayNode.add(deleteReason);
				}
				requestNode.put("processDeleteReasonNotIn", arrayNode);
			}
			if(null != historicTaskQueryParam.getReturnActivity()) {
				requestNode.put("returnActivity", historicTaskQueryParam.getReturnActivity());
			}
			if(null != historicTaskQueryParam.getReturnHistoricProcessInstanceOnly()) {
				requestNode.put("returnHistoricProcessInstanceOnly", historicTaskQueryParam.getReturnHistoricProcessInstanceOnly());
			}
			if(null != historicTaskQueryParam.getReturnHistoricProcessInstance()) {
				requestNode.put("returnHistoricProcessInstance", historicTaskQueryParam.getReturnHistoricProcessInstance());
			}
			if (null != historicTaskQueryParam.getCategoryIds()) {
				ArrayNode arrayNode = requestNode.arrayNode();
				for (String cagtegoryId : historicTaskQueryParam.getCategoryIds()) {
					arrayNode.add(cagtegoryId);
				}
				requestNode.put("categoryIds", arrayNode);
			}
			if (null != historicTaskQueryParam.getOfficialTypes()) {
				ArrayNode arrayNode = requestNode.arrayNode();
				for (String officialType : historicTaskQueryParam.getOfficialTypes()) {
					arrayNode.add(officialType);
				}
				requestNode.put("officialTypes", arrayNode);
			}
			if (null != historicTaskQueryParam.getApproveType()) {
				requestNode.put("approveType", historicTaskQueryParam.getApproveType());
			}
			if(null != historicTaskQueryParam.getApproveTypeNotIn()) {
				ArrayNode arrayNode = requestNode.arrayNode();
				for (String approveTypeNotIn : historicTaskQueryParam.getApproveTypeNotIn()) {
					arrayNode.add(approveTypeNotIn);
				}
				requestNode.put("approveTypeNotIn", arrayNode);				
			}
			if(null != historicTaskQueryParam.getFormKeyNotIn()) {
				ArrayNode arrayNode = requestNode.arrayNode();
				for (String formKey : historicTaskQueryParam.getFormKeyNotIn()) {
					arrayNode.add(formKey);
				}
				requestNode.put("formKeyNotIn", arrayNode);				
			}
			// An exact taskDeleteReason also suppresses this NotIn list, so at most one kind of
			// task delete-reason filter reaches the server when the exact value is present.
			if (null == historicTaskQueryParam.getTaskDeleteReason()
					&& null != historicTaskQueryParam.getTaskDeleteReasonNotIn()) {
				ArrayNode arrayNode = requestNode.arrayNode();
				for (String deleteReason : historicTaskQueryParam.getTaskDeleteReasonNotIn()) {
					arrayNode.add(deleteReason);
				}
				requestNode.put("taskDeleteReasonNotIn", arrayNode);
			}
			
			// Task-local variable conditions are sent only when the list is non-empty, each
			// converted into its own object by the shared converter.
			if (null != historicTaskQueryParam.getTaskVariables() && historicTaskQueryParam.getTaskVariables().size() > 0) {
				ArrayNode variableArray = objectMapper.createArrayNode();
				for (QueryVariable queryVariable : historicTaskQueryParam.getTaskVariables()) {
					ObjectNode variableNode = objectMapper.createObjectNode();
					converterObject.converterObject(variableNode, queryVariable);
					variableArray.add(variableNode);
				}
				requestNode.put("taskVariables", variableArray);
			}
			
			if(null != historicTaskQueryParam.getProcessInstanceCreatedAfter()) {
				requestNode.put("processInstanceCreatedAfter", this.getISODateString(historicTaskQueryParam.getProcessInstanceCreatedAfter()));
			}
			if(null != historicTaskQueryParam.getProcessInstanceCreatedBefore()) {
				requestNode.put("processInstanceCreatedBefore", this.getISODateString(historicTaskQueryParam.getProcessInstanceCreatedBefore()));
			}
			
			// Process variable conditions go under a separate key, processVariables, so the server
			// receives task-level and process-level variable conditions as distinct arrays.
			if(null != historicTaskQueryParam.getProcessVariables() && historicTaskQueryParam.getProcessVariables().size() > 0) {
				ArrayNode variableArray = objectMapper.createArrayNode();
				for( QueryVariable queryVariable: historicTaskQueryParam.getProcessVariables()){
					ObjectNode variableNode = objectMapper.createObjectNode();
					converterObject.converterObject(variableNode, queryVariable);
					variableArray.add(variableNode);
				}
				requestNode.put("processVariables", variableArray);
			}
			// Paging and sorting are applied once, after every filter, inside the null guard.
			BaseUtils.bindPagetSort(requestNode, historicTaskQueryParam);
		}
		JsonNode rootNode = executeHttpPostRequest(url, requestNode);
		return getData(rootNode);
	}
	
	/**
	 * Count of historic tasks. The param is read directly, with no surrounding null guard. The
	 * body covers a subset of the task filters and no variable conditions, and bindPagetSort is
	 * not called.
	 */
	@Override
	public Object getHistoricTasksCount(HistoricTaskQueryParam historicTaskQueryParam) throws RestException {
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_HISTORIC_TASK_INSTANCE_QUERY_BPM_COUNT);
		ObjectNode requestNode = objectMapper.createObjectNode();
		if(null != historicTaskQueryParam.getTaskAssignee()) {
			requestNode.put("taskAssignee", historicTaskQueryParam.getTaskAssignee());
		}
		if (null != historicTaskQueryParam.getCategoryId()) {
			requestNode.put("categoryId", historicTaskQueryParam.getCategoryId());
		}		
		if(null != historicTaskQueryParam.getProcessBusinessKeyListLike()) {
			ArrayNode arrayNode = requestNode.arrayNode();
			for (String businessKey : historicTaskQueryParam.getProcessBusinessKeyListLike()) {
				arrayNode.add(businessKey);
			}
			requestNode.put("processBusinessKeyListLike", arrayNode);
		}
		
		if(null != historicTaskQueryParam.getTaskId()) {
			requestNode.put("taskId", historicTaskQueryParam.getTaskId());
		}	
		if(null != historicTaskQueryParam.getProcessInstanceId()) {
			requestNode.put("processInstanceId", historicTaskQueryParam.getProcessInstanceId());
		}
		if(null != historicTaskQueryParam.getProcessDefinitionKey()) {
			requestNode.put("processDefinitionKey", historicTaskQueryParam.getProcessDefinitionKey());
		}
		if(null != historicTaskQueryParam.getProcessDefinitionKeyLike()) {
			requestNode.put("processDefinitionKeyLike", historicTaskQueryParam.getProcessDefinitionKeyLike());
		}
		if(null != historicTaskQueryParam.getProcessDefinitionId()) {
			requestNode.put("processDefinitionId", historicTaskQueryParam.getProcessDefinitionId());
		}
		if(null != historicTaskQueryParam.getProcessDefinitionName()) {
			requestNode.put("processDefinitionName", historicTaskQueryParam.getProcessDefinitionName());
		}
		if(null != historicTaskQueryParam.getProcessDefinitionNameLike()) {
			requestNode.put("processDefinitionNameLike", historicTaskQueryParam.getProcessDefinitionNameLike());
		}
		if(null != historicTaskQueryParam.getProcessBusinessKey()) {
			requestNode.put("processBusinessKey", historicTaskQueryParam.getProcessBusinessKey());
		}
		if(null != historicTaskQueryParam.getProcessBusinessKeyLike()) {
			requestNode.put("processBusinessKeyLike", historicTaskQueryParam.getProcessBusinessKeyLike());
		}
		
		if (null != historicTaskQueryParam.getCategoryId()) {
			requestNode.put("categoryId", historicTaskQueryParam.getCategoryId());
		}
		if(null != historicTaskQueryParam.getExecutionId()) {
			requestNode.put("executionId", historicTaskQueryParam.getExecutionId());
		}
		if(null != historicTaskQueryParam.getTaskName()) {
			requestNode.put("taskName", historicTaskQueryParam.getTaskName());
		}
		if(null != historicTaskQueryParam.getTaskNameLike()) {
			requestNode.put("taskNameLike", historicTaskQueryParam.getTaskNameLike());
		}
		if(null != historicTaskQueryParam.getTaskDescription()) {
			requestNode.put("taskDescription", historicTaskQueryParam.getTaskDescription());
		}
		if(null != historicTaskQueryParam.getTaskDescriptionLike()) {
			requestNode.put("taskDescriptionLike", historicTaskQueryParam.getTaskDescriptionLike());
		}
		if(null != historicTaskQueryParam.getTaskDefinitionKey()) {
			requestNode.put("taskDefinitionKey", historicTaskQueryParam.getTaskDefinitionKey());
		}
		// The same precedence as the list query applies: an exact taskDeleteReason keeps
		// taskDeleteReasonLike out of the body.
		if (null != historicTaskQueryParam.getTaskDeleteReason()){
			requestNode.put("taskDeleteReason",historicTaskQueryParam.getTaskDeleteReason());
		}
		if (null == historicTaskQueryParam.getTaskDeleteReason() && null != historicTaskQueryParam.getTaskDeleteReasonLike()){
			requestNode.put("taskDeleteReasonLike",historicTaskQueryParam.getTaskDeleteReasonLike());
		}
		if(null != historicTaskQueryParam.getTaskAssignee()) {
			requestNode.put("taskAssignee", historicTaskQueryParam.getTaskAssignee());
		}
		if(null != historicTaskQueryParam.getTaskAssigneeLike()) {
			requestNode.put("taskAssigneeLike", historicTaskQueryParam.getTaskAssigneeLike());
		}
		if(null != historicTaskQueryParam.getTaskOwner()) {
			requestNode.put("taskOwner", historicTaskQueryParam.getTaskOwner());
		}
		if(null != historicTaskQueryParam.getTaskOwnerLike()) {
			requestNode.put("taskOwnerLike", historicTaskQueryParam.getTaskOwnerLike());
		}
		if(null != historicTaskQueryParam.getTaskInvolvedUser()) {
			requestNode.put("taskInvolvedUser", historicTaskQueryParam.getTaskInvolvedUser());
		}
		if(null != historicTaskQueryParam.getTaskPriority()) {
			requestNode.put("taskPriority", historicTaskQueryParam.getTaskPriority());
		}
		if(null != historicTaskQueryParam.getFinished()) {
			requestNode.put("finished", historicTaskQueryParam.getFinished());
		}
		if(null != historicTaskQueryParam.getProcessFinished()) {
			requestNode.put("processFinished", historicTaskQueryParam.getProcessFinished());
		}
		if(null != historicTaskQueryParam.getParentTaskId()) {
			requestNode.put("parentTaskId", historicTaskQueryParam.getParentTaskId());
		}
		if(null != historicTaskQueryParam.getDueDate()) {
			requestNode.put("dueDate", this.getISODateString(historicTaskQueryParam.getDueDate()));
		}
		if(null != historicTaskQueryParam.getDueDateAfter()) {
			requestNode.put("dueDateAfter", this.getISODateString(historicTaskQueryParam.getDueDateAfter()));
		}
		if(null != historicTaskQueryParam.getDueDateBefore()) {
			requestNode.put("dueDateBefore", this.getISODateString(historicTaskQueryParam.getDueDateBefore()));
		}
		if(null != historicTaskQueryParam.getWithoutDueDate()) {
			requestNode.put("withoutDueDate", historicTaskQueryParam.getWithoutDueDate());
		}
		if(null != historicTaskQueryParam.getTaskCompletedOn()) {
			requestNode.put("taskCompletedOn", this.getISODateString(historicTaskQueryParam.getTaskCompletedOn()));
		}
		if(null != historicTaskQueryParam.getTaskCompletedAfter()) {
			requestNode.put("taskCompletedAfter", this.getISODateString(historicTaskQueryParam.getTaskCompletedAfter()));
		}
		if(null != historicTaskQueryParam.getTaskCompletedBefore()) {
			requestNode.put("taskCompletedBefore", this.getISODateString(historicTaskQueryParam.getTaskCompletedBefore()));
		}
		if(null != historicTaskQueryParam.getTaskCreatedOn()) {
			requestNode.put("taskCreatedOn", this.getISODateString(historicTaskQueryParam.getTaskCreatedOn()));
		}
		if(null != historicTaskQueryParam.getTaskCreatedBefore()) {
			requestNode.put("taskCreatedBefore", this.getISODateString(historicTaskQueryParam.getTaskCreatedBefore()));
		}
		if(null != historicTaskQueryParam.getTaskCreatedAfter()) {
			requestNode.put("taskCreatedAfter", this.getISODateString(historicTaskQueryParam.getTaskCreatedAfter()));
		}

		if(null != historicTaskQueryParam.getProcessInstanceName()) {
			requestNode.put("processInstanceName", historicTaskQueryParam.getProcessInstanceName());
		}
		if(null != historicTaskQueryParam.getProcessInstanceNameLike()) {
			requestNode.put("processInstanceNameLike", historicTaskQueryParam.getProcessInstanceNameLike());
		}
		if(null != historicTaskQueryParam.getProcessInstanceCreatedAfter()) {
			requestNode.put("processInstanceCreatedAfter", this.getISODateString(historicTaskQueryParam.getProcessInstanceCreatedAfter()));
		}
		if(null != historicTaskQueryParam.getProcessInstanceCreatedBefore()) {
			requestNode.put("processInstanceCreatedBefore", this.getISODateString(historicTaskQueryParam.getProcessInstanceCreatedBefore()));
		}
		// List filters here have no isEmpty check, so an empty categoryIds list is sent as [].
		if (null != historicTaskQueryParam.getCategoryIds()) {
			ArrayNode arrayNode = requestNode.arrayNode();
			for (String cagtegoryId : historicTaskQueryParam.getCategoryIds()) {
				arrayNode.add(cagtegoryId);
			}
			requestNode.put("categoryIds", arrayNode);
		}
		if (null != historicTaskQueryParam.getOfficialTypes()) {
			ArrayNode arrayNode = requestNode.arrayNode();
			for (String officialType : historicTaskQueryParam.getOfficialTypes()) {
				arrayNode.add(officialType);
			}
			requestNode.put("officialTypes", arrayNode);
		}
		if (null != historicTaskQueryParam.getApproveType()) {
			requestNode.put("approveType", historicTaskQueryParam.getApproveType());
		}
		if (null == historicTaskQueryParam.getTaskDeleteReason()
				&& null != historicTaskQueryParam.getTaskDeleteReasonNotIn()) {
			ArrayNode arrayNode = requestNode.arrayNode();
			for (String deleteReason : historicTaskQueryParam.getTaskDeleteReasonNotIn()) {
				arrayNode.add(deleteReason);
			}
			requestNode.put("taskDeleteReasonNotIn", arrayNode);
		}
		if(null != historicTaskQueryParam.getApproveTypeNotIn()) {
			ArrayNode arrayNode = requestNode.arrayNode();
			for (String approveTypeNotIn : historicTaskQueryParam.getApproveTypeNotIn()) {
				arrayNode.add(approveTypeNotIn);
			}
			requestNode.put("approveTypeNotIn", arrayNode);				
		}
		if(null != historicTaskQueryParam.getFormKeyNotIn()) {
			ArrayNode arrayNode = requestNode.arrayNode();
			for (String formKey : historicTaskQueryParam.getFormKeyNotIn()) {
				arrayNode.add(formKey);
			}
			requestNode.put("formKeyNotIn", arrayNode);				
		}
		if (null == historicTaskQueryParam.getTaskDeleteReason() && null != historicTaskQueryParam.getTaskDeleteReasonNotIn()) {
			ArrayNode arrayNode = requestNode.arrayNode();
			for (String deleteReason : historicTaskQueryParam.getTaskDeleteReasonNotIn()) {
				arrayNode.add(deleteReason);
			}
			requestNode.put("taskDeleteReasonNotIn", arrayNode);
		}
		// An exact processDeleteReason keeps processDeleteReasonNotLike out of the count body.
		if (null != historicTaskQueryParam.getProcessDeleteReason()){
			requestNode.put("processDeleteReason", historicTaskQueryParam.getProcessDeleteReason());
		}
		if (null == historicTaskQueryParam.getProcessDeleteReason() && null != historicTaskQueryParam.getProcessDeleteReasonNotLike()){
			requestNode.put("processDeleteReasonNotLike", historicTaskQueryParam.getProcessDeleteReasonNotLike());
		}
		// Returns the raw executeHttpPostRequest result without getData, unlike the list query and
		// queryHistoricTaskCategoryCount.
		return executeHttpPostRequest(url, requestNode);
	}

	/**
	 * Posts to the assign-name endpoint. Of the whole task param, only processInstanceId is
	 * forwarded. Every other field set on the param is ignored, and a null param posts {}.
	 */
	@Override
	public Object getHistoricTaskInstancesAssignName(HistoricTaskQueryParam historicTaskQueryParam) throws RestException {
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_HISTORIC_TASK_INSTANCE_ASSIGNNAME_QUERY);
		ObjectNode requestNode = objectMapper.createObjectNode();
		if(null != historicTaskQueryParam){
			if(null != historicTaskQueryParam.getProcessInstanceId()) {
				requestNode.put("processInstanceId", historicTaskQueryParam.getProcessInstanceId());
			}
		}
		
		JsonNode rootNode = executeHttpPostRequest(url, requestNode);
		return getData(rootNode);
	}
	
	/**
	 * DELETE on the historic task URL after the blank-id check. It returns true once the helper
	 * returns normally.
	 */
	@Override
	public boolean deleteHistoricTaskInstance(String taskId) throws RestException {
		if(taskId == null || "".equals(taskId.trim())){
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
		}
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_HISTORIC_TASK_INSTANCE, taskId);
		executeHttpDeleteRequest(url);
		return true;
	}

	/**
	 * GET for the identity links of one historic task.
	 */
	@Override
	public Object getHistoricTaskInstancesIdentityLink(String taskId) throws RestException {
		if(taskId == null || "".equals(taskId.trim())){
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
		}
		return executeHttpGetRequest(RestUrls.createRelativeResourceUrl(RestUrls.URL_HISTORIC_TASK_INSTANCE_IDENTITY_LINKS, taskId));
	}

	/**
	 * Historic variable-instance query. It combines scalar filters, an id list and variable
	 * conditions, then applies paging.
	 */
	@Override
	public Object getHistoricVariableInstances(HistoricVariableQueryParam historicVariableQueryParam) throws RestException {
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_HISTORIC_VARIABLE_INSTANCE_QUERY_BPM);
		ObjectNode requestNode = objectMapper.createObjectNode();
		if(null != historicVariableQueryParam){
			if(null != historicVariableQueryParam.getTaskId()) {
				requestNode.put("taskId", historicVariableQueryParam.getTaskId());
			}
			// Boxed flag with three states, like the other null-checked booleans: null omits the
			// key, and false is sent explicitly.
			if(null != historicVariableQueryParam.getExcludeTaskVariables()) {
				requestNode.put("excludeTaskVariables", historicVariableQueryParam.getExcludeTaskVariables());
			}
			if(null != historicVariableQueryParam.getVariableName()) {
				requestNode.put("variableName", historicVariableQueryParam.getVariableName());
			}
			if (null != historicVariableQueryParam.getVariableNameLike()) {
				requestNode.put("variableNameLike", historicVariableQueryParam.getVariableNameLike());
			}
			if (null != historicVariableQueryParam.getProcessInstanceId()) {
				requestNode.put("processInstanceId", historicVariableQueryParam.getProcessInstanceId());
			}
			// The id list is written only when it has at least one entry, so an empty list omits
			// processInstanceIdIn. The array comes from objectMapper.createArrayNode(), which,
			// like requestNode.arrayNode(), yields a new empty array.
			if (null != historicVariableQueryParam.getProcessInstanceIdIn() && historicVariableQueryParam.getProcessInstanceIdIn().size() > 0){
				ArrayNode ProcessInstanceIds = objectMapper.createArrayNode();
				for (String id : historicVariableQueryParam.getProcessInstanceIdIn()){
					ProcessInstanceIds.add(id);
				}
				requestNode.put("processInstanceIdIn",ProcessInstanceIds);
			}
			// A ConverterObject is created here only when variables are present, and it is reused
			// across the loop.
			if (null != historicVariableQueryParam.getVariables() && historicVariableQueryParam.getVariables().size() > 0) {
				ConverterObject converterObject = new ConverterObject();
				ArrayNode variableArray = objectMapper.createArrayNode();
				for (QueryVariable queryVariable : historicVariableQueryParam.getVariables()) {
					ObjectNode variableNode = objectMapper.createObjectNode();
					converterObject.converterObject(variableNode, queryVariable);
					variableArray.add(variableNode);
				}
				requestNode.put("variables", variableArray);
			}
			
			BaseUtils.bindPagetSort(requestNode, historicVariableQueryParam);
		}
		JsonNode rootNode = executeHttpPostRequest(url, requestNode);
		return getData(rootNode);
	}

	/**
	 * Historic-detail query. The param's id and scope ids are copied with the usual null guards,
	 * then paging is applied.
	 */
	@Override
	public Object getHistoricDetail(HistoricDetailQueryParam historicDetailQueryParam) throws RestException {
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_HISTORIC_DETAIL_QUERY);
		ObjectNode requestNode = objectMapper.createObjectNode();
		if(null != historicDetailQueryParam){
			if(null != historicDetailQueryParam.getId()) {
				requestNode.put("id", historicDetailQueryParam.getId());
			}
			if(null != historicDetailQueryParam.getProcessInstanceId()) {
				requestNode.put("processInstanceId", historicDetailQueryParam.getProcessInstanceId());
			}
			if(null != historicDetailQueryParam.getExecutionId()) {
				requestNode.put("executionId", historicDetailQueryParam.getExecutionId());
			}
			// The JSON keys are written exactly as spelled here, so renaming one changes the field
			// name that appears in the request body.
			if(null != historicDetailQueryParam.getActivityInatanceId()) {
				requestNode.put("activityInatanceId", historicDetailQueryParam.getActivityInatanceId());
			}
			if(null != historicDetailQueryParam.getTaskId()) {
				requestNode.put("taskId", historicDetailQueryParam.getTaskId());
			}
			if(null != historicDetailQueryParam.getSelectOnlyFormProperties()) {
				requestNode.put("selectOnlyFormProperties", historicDetailQueryParam.getSelectOnlyFormProperties());
			}
			// Boxed flag. null omits the key, while true or false is sent as given.
			if(null != historicDetailQueryParam.getSelectOnlyVariableUpadates()) {
				requestNode.put("selectOnlyVariableUpadates", historicDetailQueryParam.getSelectOnlyVariableUpadates());
			}
			BaseUtils.bindPagetSort(requestNode, historicDetailQueryParam);
		}
		JsonNode rootNode = executeHttpPostRequest(url, requestNode);
		return getData(rootNode);
	}

	/**
	 * Downloads the raw bytes of a process variable through executeBinaryHttpGetRequest. Both ids
	 * go into the URL path, and both are checked first, in argument order.
	 */
	@Override
	public byte[] getHistoricProcessInstancesVariableData(String processInstanceId, String variableName) throws RestException {
		if(processInstanceId == null || "".equals(processInstanceId.trim())){
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processInstanceId"));
		}
		if(variableName == null || "".equals(variableName.trim())){
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("variableName"));
		}
		

		return executeBinaryHttpGetRequest(RestUrls.createRelativeResourceUrl(RestUrls.URL_HISTORIC_PROCESS_INSTANCE_VARIABLE_DATA, processInstanceId, variableName));
	}

	/**
	 * Binary download for a task variable, with the same two-step validation as the process
	 * variant, but with taskId in place of processInstanceId.
	 */
	@Override
	public byte[] getHistoricTaskInstancesVariableData(String taskId, String variableName) throws RestException {
		if(taskId == null || "".equals(taskId.trim())){
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
		}
		if(variableName == null || "".equals(variableName.trim())){
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("variableName"));
		}
		

		return executeBinaryHttpGetRequest(RestUrls.createRelativeResourceUrl(RestUrls.URL_HISTORIC_TASK_INSTANCE_VARIABLE_DATA, taskId, variableName));
	}

	/**
	 * Binary download keyed only by the variable-instance id. The exception message names
	 * varinstanceId exactly as the parameter is spelled.
	 */
	@Override
	public byte[] getHistoricVariableInstancesData(String varinstanceId) throws RestException {
		if(varinstanceId == null || "".equals(varinstanceId.trim())){
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("varinstanceId"));
		}
		return executeBinaryHttpGetRequest(RestUrls.createRelativeResourceUrl(RestUrls.URL_HISTORIC_VARIABLE_INSTANCE_DATA, varinstanceId));
	}

	/**
	 * Binary download of a historic detail's stored value, keyed by detailId.
	 */
	@Override
	public byte[] getHistoricDetailData(String detailId) throws RestException {
		if(detailId == null || "".equals(detailId.trim())){
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("detailId"));
		}
		return executeBinaryHttpGetRequest(RestUrls.createRelativeResourceUrl(RestUrls.URL_HISTORIC_DETAIL_VARIABLE_DATA, detailId));
	}

	/**
	 * Sends the same request as createHistoricProcessInstancesComment: the same URL, the same
	 * single "message" field, and the same checks. Only the argument name in the error message
	 * differs, comment instead of message.
	 */
	@Override
	public Object addComment(String processInstanceId, String comment) throws RestException {
		if(processInstanceId == null || "".equals(processInstanceId.trim())){
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processInstanceId"));
		}
		if(comment == null || "".equals(comment.trim())){
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("comment"));
		}
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_HISTORIC_PROCESS_INSTANCE_COMMENT_COLLECTION, processInstanceId);
		ObjectNode requestNode = objectMapper.createObjectNode();
		requestNode.put("message", comment);
		return executeHttpPostRequest(url, requestNode);
	}

	/**
	 * Task-scoped comment. The checks run processInstanceId, then taskId, then comment, which
	 * differs from the parameter order.
	 */
	@Override
	public Object addComment(String taskId, String processInstanceId, String comment) throws RestException {
		if(processInstanceId == null || "".equals(processInstanceId.trim())){
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processInstanceId"));
		}
		if(taskId == null || "".equals(taskId.trim())){
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
		}
		if(comment == null || "".equals(comment.trim())){
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("comment"));
		}
		// The URL takes processInstanceId first and taskId second, the reverse of the method's
		// parameter order. Swapping them here would address a different path.
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_HISTORIC_PROCESS_TASK_COMMENT_COLLECTION, processInstanceId, taskId);
		ObjectNode requestNode = objectMapper.createObjectNode();
		requestNode.put("message", comment);
		return executeHttpPostRequest(url, requestNode);
	}

	/**
	 * 更新流程的名称，需要保证不为空
	 */
	@Override
	public Object updateHistoricProcessInstanceName(String processInstanceId, String name) throws RestException {
		
		// Posts a one-field body {"name": name} to the BPM process-instance URL. The extend,
		// withdraw and delete-reason updates below share this URL and differ only in the single
		// key they send.
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_INSTANCE_BPM, processInstanceId);
		ObjectNode requestNode = objectMapper.createObjectNode();
		requestNode.put("name", name);
		return executeHttpPostRequest(url, requestNode);
	}
	
	/**
	 * 更新流程的扩展数据，需要保证不为空
	 */
	@Override
	public Object updateHistoricProcessInstanceExtend(String processInstanceId, String extend) throws RestException {
		
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_INSTANCE_BPM, processInstanceId);
		ObjectNode requestNode = objectMapper.createObjectNode();
		// The body carries only "extend", so the server receives no name or other field alongside
		// it.
		requestNode.put("extend", extend);
		return executeHttpPostRequest(url, requestNode);
	}
	
	/**
	 * 更新流程的收回字段，需要保证不为空
	 */
	@Override
	public Object setHistoricProcessInstanceWithDraw(String processInstanceId, boolean canWithDraw) throws RestException {
		
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_INSTANCE_BPM, processInstanceId);
		ObjectNode requestNode = objectMapper.createObjectNode();
		// canWithDraw is a primitive boolean, so it is always written as true or false and never
		// omitted.
		requestNode.put("canWithDraw", canWithDraw);
		return executeHttpPostRequest(url, requestNode);
	}

	/**
	 * Same activity filters as getHistoricActivityInstances, posted to an extended query URL, plus
	 * the returnActivity option.
	 */
	@Override
	public Object getHistoricActivityInstancesWithProperties(HistoricActivityQueryParam historicActivityQueryParam) throws RestException {
		
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_HISTORIC_ACTIVITY_INSTANCE_EXT_QUERY);
		ObjectNode requestNode = objectMapper.createObjectNode();
		if(null != historicActivityQueryParam) {
			if(null != historicActivityQueryParam.getActivityId()) {
				requestNode.put("activityId", historicActivityQueryParam.getActivityId());
			}
			if(null != historicActivityQueryParam.getActivityName()) {
				requestNode.put("activityName", historicActivityQueryParam.getActivityName());
			}
			if(null != historicActivityQueryParam.getActivityType()) {
				requestNode.put("activityType", historicActivityQueryParam.getActivityType());
			}
			if(null != historicActivityQueryParam.getProcessInstanceId()) {
				requestNode.put("processInstanceId", historicActivityQueryParam.getProcessInstanceId());
			}
			if(null != historicActivityQueryParam.getProcessDefinitionId()) {
				requestNode.put("processDefinitionId", historicActivityQueryParam.getProcessDefinitionId());
			}
			if(null != historicActivityQueryParam.getTaskAssignee()) {
				requestNode.put("taskAssignee", historicActivityQueryParam.getTaskAssignee());
			}
			if(null != historicActivityQueryParam.getWithoutTenantId()) {
				requestNode.put("withoutTenantId", historicActivityQueryParam.getWithoutTenantId());
			}
			if(null != historicActivityQueryParam.getTenantId()) {
				requestNode.put("tenantId", historicActivityQueryParam.getTenantId());
			}
			if(null != historicActivityQueryParam.getTenantIdLike()) {
				requestNode.put("tenantIdLike", historicActivityQueryParam.getTenantIdLike());
			}
			if(null != historicActivityQueryParam.getExecutionId()) {
				requestNode.put("executionId", historicActivityQueryParam.getExecutionId());
			}
			if(null != historicActivityQueryParam.getActivityInstanceId()) {
				requestNode.put("activityInstanceId", historicActivityQueryParam.getActivityInstanceId());
			}
			// The only field this method adds beyond the plain activity query. It is null-guarded,
			// so an unset value omits the key.
			if(null != historicActivityQueryParam.getReturnActivity()) {
				requestNode.put("returnActivity", historicActivityQueryParam.getReturnActivity());
			}
			BaseUtils.bindPagetSort(requestNode, historicActivityQueryParam);	
		}
		JsonNode rootNode = executeHttpPostRequest(url, requestNode);
		
		return getData(rootNode);
	}
	
	/**
	 * Another single-field update on the BPM process-instance URL, this time with {"deleteReason":
	 * deleteReason}.
	 */
	@Override
	public Object updateHistoricProcessInstanceDeleteReason(String processInstanceId, String deleteReason) throws RestException {
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_INSTANCE_BPM, processInstanceId);
		ObjectNode requestNode = objectMapper.createObjectNode();
		requestNode.put("deleteReason", deleteReason);
		return executeHttpPostRequest(url, requestNode);
	}

	/**
	 * Category-count variant of the task query. It reuses most task filters and the variable
	 * encoding, applies paging, and, unlike getHistoricTasksCount, passes the reply through
	 * getData.
	 */
	@Override
	public Object queryHistoricTaskCategoryCount(HistoricTaskQueryParam historicTaskQueryParam) throws RestException {
		
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_HISTORIC_TASK_CATEGORY_COUNT_BPM);
		ObjectNode requestNode = objectMapper.createObjectNode();
		// Shared by the taskVariables and processVariables loops below. It is created even when
		// neither list is present.
		ConverterObject converterObject = new ConverterObject();
		if(null != historicTaskQueryParam){
			if(null != historicTaskQueryParam.getTaskId()) {
				requestNode.put("taskId", historicTaskQueryParam.getTaskId());
			}	
			if(null != historicTaskQueryParam.getProcessInstanceId()) {
				requestNode.put("processInstanceId", historicTaskQueryParam.getProcessInstanceId());
			}
			if(null != historicTaskQueryParam.getProcessDefinitionKey()) {
				requestNode.put("processDefinitionKey", historicTaskQueryParam.getProcessDefinitionKey());
			}
			if(null != historicTaskQueryParam.getProcessDefinitionKeyLike()) {
				requestNode.put("processDefinitionKeyLike", historicTaskQueryParam.getProcessDefinitionKeyLike());
			}
			
			if(null != historicTaskQueryParam.getProcessInstanceNameRegexp()) {
				requestNode.put("processInstanceNameRegexp", historicTaskQueryParam.getProcessInstanceNameRegexp());
			}	
			
			if(null != historicTaskQueryParam.getProcessDefinitionId()) {
				requestNode.put("processDefinitionId", historicTaskQueryParam.getProcessDefinitionId());
			}
			if(null != historicTaskQueryParam.getProcessDefinitionName()) {
				requestNode.put("processDefinitionName", historicTaskQueryParam.getProcessDefinitionName());
			}
			if(null != historicTaskQueryParam.getProcessDefinitionNameLike()) {
				requestNode.put("processDefinitionNameLike", historicTaskQueryParam.getProcessDefinitionNameLike());
			}
			if(null != historicTaskQueryParam.getProcessBusinessKey()) {
				requestNode.put("processBusinessKey", historicTaskQueryParam.getProcessBusinessKey());
			}
			if(null != historicTaskQueryParam.getProcessBusinessKeyList()) {
				ArrayNode arrayNode = requestNode.arrayNode();
				for (String businessKey : historicTaskQueryParam.getProcessBusinessKeyList()) {
					arrayNode.add(businessKey);
				}
				requestNode.put("processBusinessKeyList", arrayNode);
			}
			if(null != historicTaskQueryParam.getProcessBusinessKeyLike()) {
				requestNode.put("processBusinessKeyLike", historicTaskQueryParam.getProcessBusinessKeyLike());
			}
			if(null != historicTaskQueryParam.getCategoryId()) {
				requestNode.put("categoryId", historicTaskQueryParam.getCategoryId());
			}
			if(null != historicTaskQueryParam.getExecutionId()) {
				requestNode.put("executionId", historicTaskQueryParam.getExecutionId());
			}
			if(null != historicTaskQueryParam.getTaskName()) {
				requestNode.put("taskName", historicTaskQueryParam.getTaskName());
			}
			if(null != historicTaskQueryParam.getTaskNameLike()) {
				requestNode.put("taskNameLike", historicTaskQueryParam.getTaskNameLike());
			}
			if(null != historicTaskQueryParam.getTaskDescription()) {
				requestNode.put("taskDescription", historicTaskQueryParam.getTaskDescription());
			}
			if(null != historicTaskQueryParam.getTaskDescriptionLike()) {
				requestNode.put("taskDescriptionLike", historicTaskQueryParam.getTaskDescriptionLike());
			}
			if(null != historicTaskQueryParam.getTaskDefinitionKey()) {
				requestNode.put("taskDefinitionKey", historicTaskQueryParam.getTaskDefinitionKey());
			}
			// Same precedence rule as the task list: an exact taskDeleteReason blocks
			// taskDeleteReasonLike and taskDeleteReasonNotIn.
			if (null != historicTaskQueryParam.getTaskDeleteReason()){
				requestNode.put("taskDeleteReason",historicTaskQueryParam.getTaskDeleteReason());
			}
			if (null == historicTaskQueryParam.getTaskDeleteReason() && null != historicTaskQueryParam.getTaskDeleteReasonLike()){
				requestNode.put("taskDeleteReasonLike",historicTaskQueryParam.getTaskDeleteReasonLike());
			}
			if(null != historicTaskQueryParam.getTaskAssignee()) {
				requestNode.put("taskAssignee", historicTaskQueryParam.getTaskAssignee());
			}
			if(null != historicTaskQueryParam.getTaskAssigneeLike()) {
				requestNode.put("taskAssigneeLike", historicTaskQueryParam.getTaskAssigneeLike());
			}
			if(null != historicTaskQueryParam.getTaskOwner()) {
				requestNode.put("taskOwner", historicTaskQueryParam.getTaskOwner());
			}
			if(null != historicTaskQueryParam.getTaskOwnerLike()) {
				requestNode.put("taskOwnerLike", historicTaskQueryParam.getTaskOwnerLike());
			}
			if(null != historicTaskQueryParam.getTaskInvolvedUser()) {
				requestNode.put("taskInvolvedUser", historicTaskQueryParam.getTaskInvolvedUser());
			}
			if(null != historicTaskQueryParam.getTaskPriority()) {
				requestNode.put("taskPriority", historicTaskQueryParam.getTaskPriority());
			}
			if(null != historicTaskQueryParam.getFinished()) {
				requestNode.put("finished", historicTaskQueryParam.getFinished());
			}
			if(null != historicTaskQueryParam.getProcessFinished()) {
				requestNode.put("processFinished", historicTaskQueryParam.getProcessFinished());
			}
			if(null != historicTaskQueryParam.getParentTaskId()) {
				requestNode.put("parentTaskId", historicTaskQueryParam.getParentTaskId());
			}
			if(null != historicTaskQueryParam.getDueDate()) {
				requestNode.put("dueDate", this.getISODateString(historicTaskQueryParam.getDueDate()));
			}
			if(null != historicTaskQueryParam.getDueDateAfter()) {
				requestNode.put("dueDateAfter", this.getISODateString(historicTaskQueryParam.getDueDateAfter()));
			}
			if(null != historicTaskQueryParam.getDueDateBefore()) {
				requestNode.put("dueDateBefore", this.getISODateString(historicTaskQueryParam.getDueDateBefore()));
			}
			if(null != historicTaskQueryParam.getWithoutDueDate()) {
				requestNode.put("withoutDueDate", historicTaskQueryParam.getWithoutDueDate());
			}
			if(null != historicTaskQueryParam.getTaskCompletedOn()) {
				requestNode.put("taskCompletedOn", this.getISODateString(historicTaskQueryParam.getTaskCompletedOn()));
			}
			if(null != historicTaskQueryParam.getTaskCompletedAfter()) {
				requestNode.put("taskCompletedAfter", this.getISODateString(historicTaskQueryParam.getTaskCompletedAfter()));
			}
			if(null != historicTaskQueryParam.getTaskCompletedBefore()) {
				requestNode.put("taskCompletedBefore", this.getISODateString(historicTaskQueryParam.getTaskCompletedBefore()));
			}
			if(null != historicTaskQueryParam.getTaskCreatedOn()) {
				requestNode.put("taskCreatedOn", this.getISODateString(historicTaskQueryParam.getTaskCreatedOn()));
			}
			if(null != historicTaskQueryParam.getTaskCreatedBefore()) {
				requestNode.put("taskCreatedBefore", this.getISODateString(historicTaskQueryParam.getTaskCreatedBefore()));
			}
			if(null != historicTaskQueryParam.getTaskCreatedAfter()) {
				requestNode.put("taskCreatedAfter", this.getISODateString(historicTaskQueryParam.getTaskCreatedAfter()));
			}
			if(null != historicTaskQueryParam.getIncludeTaskLocalVariables()) {
				requestNode.put("includeTaskLocalVariables", historicTaskQueryParam.getIncludeTaskLocalVariables());
			}
			if(null != historicTaskQueryParam.getIncludeProcessVariables()) {
				requestNode.put("includeProcessVariables", historicTaskQueryParam.getIncludeProcessVariables());
			}
			if(null != historicTaskQueryParam.getReturnParticipants()) {
				requestNode.put("returnParticipants", historicTaskQueryParam.getReturnParticipants());
			}
			if(null != historicTaskQueryParam.getReturnCategory()) {
				requestNode.put("returnCategory", historicTaskQueryParam.getReturnCategory());
			}
			if(null != historicTaskQueryParam.getReturnTaskComment()) {
				requestNode.put("returnTaskComment", historicTaskQueryParam.getReturnTaskComment());
			}
			
			if(null != historicTaskQueryParam.getProcessInstanceName()) {
				requestNode.put("processInstanceName", historicTaskQueryParam.getProcessInstanceName());
			}
			if(null != historicTaskQueryParam.getProcessInstanceNameLike()) {
				requestNode.put("processInstanceNameLike", historicTaskQueryParam.getProcessInstanceNameLike());
			}
			
			// An exact processDeleteReason blocks processDeleteReasonNotLike. This method sends no
			// In or NotIn process delete-reason lists.
			if (null != historicTaskQueryParam.getProcessDeleteReason()){
				requestNode.put("processDeleteReason", historicTaskQueryParam.getProcessDeleteReason());
			}
			if (null == historicTaskQueryParam.getProcessDeleteReason() && null != historicTaskQueryParam.getProcessDeleteReasonNotLike()){
				requestNode.put("processDeleteReasonNotLike", historicTaskQueryParam.getProcessDeleteReasonNotLike());
			}
			if (null != historicTaskQueryParam.getProcessInstanceNamesLike()){
				ArrayNode arrayNode = requestNode.arrayNode();
				for(String name : historicTaskQueryParam.getProcessInstanceNamesLike()){
					arrayNode.add(name);
				}
				requestNode.put("processInstanceNamesLike", arrayNode);
			}
			
			if(null != historicTaskQueryParam.getReturnActivity()) {
				requestNode.put("returnActivity", historicTaskQueryParam.getReturnActivity());
			}
			if(null != historicTaskQueryParam.getReturnHistoricProcessInstance()) {
				requestNode.put("returnHistoricProcessInstance", historicTaskQueryParam.getReturnHistoricProcessInstance());
			}
			
			if (null != historicTaskQueryParam.getCategoryIds()) {
				ArrayNode arrayNode = requestNode.arrayNode();
				for (String cagtegoryId : historicTaskQueryParam.getCategoryIds()) {
					arrayNode.add(cagtegoryId);
				}
				requestNode.put("categoryIds", arrayNode);
			}
			
			if(null != historicTaskQueryParam.getFormKeyNotIn()) {
				ArrayNode arrayNode = requestNode.arrayNode();
				for (String formKey : historicTaskQueryParam.getFormKeyNotIn()) {
					arrayNode.add(formKey);
				}
				requestNode.put("formKeyNotIn", arrayNode);				
			}
			if (null == historicTaskQueryParam.getTaskDeleteReason()
					&& null != historicTaskQueryParam.getTaskDeleteReasonNotIn()) {
				ArrayNode arrayNode = requestNode.arrayNode();
				for (String deleteReason : historicTaskQueryParam.getTaskDeleteReasonNotIn()) {
					arrayNode.add(deleteReason);
				}
				requestNode.put("taskDeleteReasonNotIn", arrayNode);
			}
			
			
			if (null != historicTaskQueryParam.getTaskVariables() && historicTaskQueryParam.getTaskVariables().size() > 0) {
				ArrayNode variableArray = objectMapper.createArrayNode();
				for ( QueryVariable queryVariable : historicTaskQueryParam.getTaskVariables()) {
					ObjectNode variableNode = objectMapper.createObjectNode();
					converterObject.converterObject(variableNode, queryVariable);
					variableArray.add(variableNode);
				}
				requestNode.put("taskVariables", variableArray);
			}
			
			if(null != historicTaskQueryParam.getProcessInstanceCreatedAfter()) {
				requestNode.put("processInstanceCreatedAfter", this.getISODateString(historicTaskQueryParam.getProcessInstanceCreatedAfter()));
			}
			if(null != historicTaskQueryParam.getProcessInstanceCreatedBefore()) {
				requestNode.put("processInstanceCreatedBefore", this.getISODateString(historicTaskQueryParam.getProcessInstanceCreatedBefore()));
			}
			
			if(null != historicTaskQueryParam.getProcessVariables() && historicTaskQueryParam.getProcessVariables().size() > 0) {
				ArrayNode variableArray = objectMapper.createArrayNode();
				for(QueryVariable queryVariable: historicTaskQueryParam.getProcessVariables() ) {
					ObjectNode variableNode = objectMapper.createObjectNode();
					converterObject.converterObject(variableNode, queryVariable);
					variableArray.add(variableNode);
				}
				requestNode.put("processVariables", variableArray);
			}
			
			// Paging is applied here even though the result is a count, so whatever bindPagetSort
			// writes reaches this endpoint too.
			BaseUtils.bindPagetSort(requestNode, historicTaskQueryParam);
		}
		JsonNode rootNode = executeHttpPostRequest(url, requestNode);
		return getData(rootNode);
	}
	
	/**
	 * Instance-count query on its own COUNTINSTANCES URL. The filter set is close to
	 * getHistoricProcessInstancesCount but without orgId, rootCategoryId, startedBys or the
	 * business-key lists, and bindPagetSort is not called.
	 */
	@Override
	public Object queryHistoricProcessInstanceCount(HistoricProcessInstancesQueryParam historicProcessInstancesParam) throws RestException {
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_HISTORIC_PROCESS_INSTANCE_QUERY_BPM_COUNTINSTANCES);
		ObjectNode requestNode = objectMapper.createObjectNode();
		if(null != historicProcessInstancesParam){
			if(null != historicProcessInstancesParam.getProcessInstanceId()) {
				requestNode.put("processInstanceId", historicProcessInstancesParam.getProcessInstanceId());
			}
			if(null != historicProcessInstancesParam.getProcessDefinitionKey()) {
				requestNode.put("processDefinitionKey", historicProcessInstancesParam.getProcessDefinitionKey());
			}
			if(null != historicProcessInstancesParam.getProcessDefinitionKeyNotIn()) {
				ArrayNode arrayNode = requestNode.arrayNode();
				for(String processDefinitionKey : historicProcessInstancesParam.getProcessDefinitionKeyNotIn()){
					arrayNode.add(processDefinitionKey);
				}
				requestNode.put("processDefinitionKeyNotIn", arrayNode);
			}
			if(null != historicProcessInstancesParam.getProcessDefinitionId()) {
				requestNode.put("processDefinitionId", historicProcessInstancesParam.getProcessDefinitionId());
			}
			if(null != historicProcessInstancesParam.getBusinessKey()) {
				requestNode.put("businessKey", historicProcessInstancesParam.getBusinessKey());
			}
			if(null != historicProcessInstancesParam.getInvolvedUser()) {
				requestNode.put("involvedUser", historicProcessInstancesParam.getInvolvedUser());
			}
			if(null != historicProcessInstancesParam.getFinished()) {
				requestNode.put("finished", historicProcessInstancesParam.getFinished());
			}
			if(null != historicProcessInstancesParam.getSuperProcessInstanceId()) {
				requestNode.put("superProcessInstanceId", historicProcessInstancesParam.getSuperProcessInstanceId());
			}
			if(null != historicProcessInstancesParam.getExcludeSubprocesses()) {
				requestNode.put("excludeSubprocesses", historicProcessInstancesParam.getExcludeSubprocesses());
			}
			if(null != historicProcessInstancesParam.getFinishedAfter()) {
				requestNode.put("finishedAfter", getISODateString(historicProcessInstancesParam.getFinishedAfter()));
			}
			if(null != historicProcessInstancesParam.getFinishedBefore()) {
				requestNode.put("finishedBefore", getISODateString(historicProcessInstancesParam.getFinishedBefore()));
			}
			if(null != historicProcessInstancesParam.getStartedAfter()) {
				requestNode.put("startedAfter", getISODateString(historicProcessInstancesParam.getStartedAfter()));
			}
			if(null != historicProcessInstancesParam.getStartedBefore()) {
				requestNode.put("startedBefore", getISODateString(historicProcessInstancesParam.getStartedBefore()));
			}
			if(null != historicProcessInstancesParam.getStartedBy()) {
				requestNode.put("startedBy", historicProcessInstancesParam.getStartedBy());
			}
			if(null != historicProcessInstancesParam.getIncludeProcessVariables()) {
				requestNode.put("includeProcessVariables", historicProcessInstancesParam.getIncludeProcessVariables());
			}
			if(null != historicProcessInstancesParam.getTenantId()) {
				requestNode.put("tenantId", historicProcessInstancesParam.getTenantId());
			}
			if(null != historicProcessInstancesParam.getTenantIdLike()) {
				requestNode.put("tenantIdLike", historicProcessInstancesParam.getTenantIdLike());
			}
			if(null != historicProcessInstancesParam.getWithoutTenantId()) {
				requestNode.put("withoutTenantId", historicProcessInstancesParam.getWithoutTenantId());
			}
			if(null != historicProcessInstancesParam.getWithState()) {
				requestNode.put("withState", historicProcessInstancesParam.getWithState());
			}
			if(null != historicProcessInstancesParam.getDeleteReason()) {
				requestNode.put("deleteReason", historicProcessInstancesParam.getDeleteReason());
			}
			if(null != historicProcessInstancesParam.getDeleteReasonNotLike()) {
				requestNode.put("deleteReasonNotLike", historicProcessInstancesParam.getDeleteReasonNotLike());
			}
			if(null != historicProcessInstancesParam.getDeleteReasonNotIn()) {
				ArrayNode arrayNode = requestNode.arrayNode();
				for(String deleteReason : historicProcessInstancesParam.getDeleteReasonNotIn()){
					arrayNode.add(deleteReason);
				}
				requestNode.put("deleteReasonNotIn", arrayNode);
			}
			if(null != historicProcessInstancesParam.getProcessInstanceName()) {
				requestNode.put("processInstanceName", historicProcessInstancesParam.getProcessInstanceName());
			}
			if(null != historicProcessInstancesParam.getProcessInstanceNameLike()) {
				requestNode.put("processInstanceNameLike", historicProcessInstancesParam.getProcessInstanceNameLike());
			}
			if (null != historicProcessInstancesParam.getCategoryIds()) {
				ArrayNode arrayNode = requestNode.arrayNode();
				for (String cagtegoryId : historicProcessInstancesParam.getCategoryIds()) {
					arrayNode.add(cagtegoryId);
				}
				requestNode.put("categoryIds", arrayNode);
			}
			// Variables are encoded the same way as in the list query, so a count and a list built
			// from the same param agree on variable conditions.
			if (null != historicProcessInstancesParam.getVariables() && historicProcessInstancesParam.getVariables().size() > 0) {
				ConverterObject converterObject = new ConverterObject();
				ArrayNode variableArray = objectMapper.createArrayNode();
				for (QueryVariable queryVariable : historicProcessInstancesParam.getVariables()) {
					ObjectNode variableNode = objectMapper.createObjectNode();
					converterObject.converterObject(variableNode, queryVariable);
					variableArray.add(variableNode);
				}
				requestNode.put("variables", variableArray);
			}
		}
		JsonNode rootNode = executeHttpPostRequest(url, requestNode);
		return getData(rootNode);
	}

	/**
	 * DELETE on the process-instance notice URL after the blank-id check. It returns true once the
	 * helper returns normally.
	 */
	@Override
	public boolean deleteHistoricProcessInstanceNotice(String processInstanceId) throws RestException {
		if(processInstanceId == null || "".equals(processInstanceId.trim())){
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processInstanceId"));
		}
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_INSTANCE_NOTICE, processInstanceId);
		executeHttpDeleteRequest(url);
		return true;
	}

	/**
	 * Takes a task-style param but posts to URL_PROCESS_QUERY_BPM, so task filters are used to
	 * select process instances. The field set resembles getHistoricTaskInstances without extend,
	 * orgId, startUserName or orActive.
	 */
	@Override
	public Object queryHistoricProcessInstancesByTasksQueryParam(HistoricTaskQueryParam historicTaskQueryParam) throws RestException {
		
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_QUERY_BPM);
		ObjectNode requestNode = objectMapper.createObjectNode();
		// One converter is shared by both variable loops and is created before the null guard.
		ConverterObject converterObject = new ConverterObject();
		if(null != historicTaskQueryParam){
			if(null != historicTaskQueryParam.getTaskId()) {
				requestNode.put("taskId", historicTaskQueryParam.getTaskId());
			}	
			if(null != historicTaskQueryParam.getCheckTaskId()) {
				requestNode.put("checkTaskId", historicTaskQueryParam.getCheckTaskId());
			}
			if(null != historicTaskQueryParam.getIsDealWithGroup()) {
				requestNode.put("isDealWithGroup", historicTaskQueryParam.getIsDealWithGroup());
			}
			if(null != historicTaskQueryParam.getProcessInstanceId()) {
				requestNode.put("processInstanceId", historicTaskQueryParam.getProcessInstanceId());
			}
			if(null != historicTaskQueryParam.getProcessDefinitionKey()) {
				requestNode.put("processDefinitionKey", historicTaskQueryParam.getProcessDefinitionKey());
			}
			if(null != historicTaskQueryParam.getProcessDefinitionKeyLike()) {
				requestNode.put("processDefinitionKeyLike", historicTaskQueryParam.getProcessDefinitionKeyLike());
			}
			if(null != historicTaskQueryParam.getProcessInstanceNameRegexp()) {
				requestNode.put("processInstanceNameRegexp", historicTaskQueryParam.getProcessInstanceNameRegexp());
			}
			if(null != historicTaskQueryParam.getProcessDefinitionId()) {
				requestNode.put("processDefinitionId", historicTaskQueryParam.getProcessDefinitionId());
			}
			if(null != historicTaskQueryParam.getProcessDefinitionName()) {
				requestNode.put("processDefinitionName", historicTaskQueryParam.getProcessDefinitionName());
			}
			if(null != historicTaskQueryParam.getProcessDefinitionNameLike()) {
				requestNode.put("processDefinitionNameLike", historicTaskQueryParam.getProcessDefinitionNameLike());
			}
			if(null != historicTaskQueryParam.getProcessBusinessKey()) {
				requestNode.put("processBusinessKey", historicTaskQueryParam.getProcessBusinessKey());
			}
			if(null != historicTaskQueryParam.getReturnTasks()) {
				requestNode.put("returnTasks", historicTaskQueryParam.getReturnTasks());
			}
			if(null != historicTaskQueryParam.getProcessBusinessKeyList()) {
				ArrayNode arrayNode = requestNode.arrayNode();
				for (String businessKey : historicTaskQueryParam.getProcessBusinessKeyList()) {
					arrayNode.add(businessKey);
				}
				requestNode.put("processBusinessKeyList", arrayNode);
			}
			if(null != historicTaskQueryParam.getProcessBusinessKeyLike()) {
				requestNode.put("processBusinessKeyLike", historicTaskQueryParam.getProcessBusinessKeyLike());
			}
			if(null != historicTaskQueryParam.getCategoryId()) {
				requestNode.put("categoryId", historicTaskQueryParam.getCategoryId());
			}
			if(null != historicTaskQueryParam.getExecutionId()) {
				requestNode.put("executionId", historicTaskQueryParam.getExecutionId());
			}
			if(null != historicTaskQueryParam.getTaskName()) {
				requestNode.put("taskName", historicTaskQueryParam.getTaskName());
			}
			if(null != historicTaskQueryParam.getTaskNameLike()) {
				requestNode.put("taskNameLike", historicTaskQueryParam.getTaskNameLike());
			}
			if(null != historicTaskQueryParam.getTaskDescription()) {
				requestNode.put("taskDescription", historicTaskQueryParam.getTaskDescription());
			}
			if(null != historicTaskQueryParam.getTaskDescriptionLike()) {
				requestNode.put("taskDescriptionLike", historicTaskQueryParam.getTaskDescriptionLike());
			}
			if(null != historicTaskQueryParam.getTaskDefinitionKey()) {
				requestNode.put("taskDefinitionKey", historicTaskQueryParam.getTaskDefinitionKey());
			}
			if (null != historicTaskQueryParam.getTaskDeleteReason()){
				requestNode.put("taskDeleteReason",historicTaskQueryParam.getTaskDeleteReason());
			}
			if (null == historicTaskQueryParam.getTaskDeleteReason() && null != historicTaskQueryParam.getTaskDeleteReasonLike()){
				requestNode.put("taskDeleteReasonLike",historicTaskQueryParam.getTaskDeleteReasonLike());
			}
			if(null != historicTaskQueryParam.getTaskAssignee()) {
				requestNode.put("taskAssignee", historicTaskQueryParam.getTaskAssignee());
			}
			if(null != historicTaskQueryParam.getTaskAssigneeLike()) {
				requestNode.put("taskAssigneeLike", historicTaskQueryParam.getTaskAssigneeLike());
			}
			if(null != historicTaskQueryParam.getTaskOwner()) {
				requestNode.put("taskOwner", historicTaskQueryParam.getTaskOwner());
			}
			if(null != historicTaskQueryParam.getTaskOwnerLike()) {
				requestNode.put("taskOwnerLike", historicTaskQueryParam.getTaskOwnerLike());
			}
			if(null != historicTaskQueryParam.getTaskInvolvedUser()) {
				requestNode.put("taskInvolvedUser", historicTaskQueryParam.getTaskInvolvedUser());
			}
			if(null != historicTaskQueryParam.getTaskPriority()) {
				requestNode.put("taskPriority", historicTaskQueryParam.getTaskPriority());
			}
			if(null != historicTaskQueryParam.getFinished()) {
				requestNode.put("finished", historicTaskQueryParam.getFinished());
			}
			if(null != historicTaskQueryParam.getProcessFinished()) {
				requestNode.put("processFinished", historicTaskQueryParam.getProcessFinished());
			}
			if(null != historicTaskQueryParam.getParentTaskId()) {
				requestNode.put("parentTaskId", historicTaskQueryParam.getParentTaskId());
			}
			if(null != historicTaskQueryParam.getDueDate()) {
				requestNode.put("dueDate", this.getISODateString(historicTaskQueryParam.getDueDate()));
			}
			if(null != historicTaskQueryParam.getDueDateAfter()) {
				requestNode.put("dueDateAfter", this.getISODateString(historicTaskQueryParam.getDueDateAfter()));
			}
			if(null != historicTaskQueryParam.getDueDateBefore()) {
				requestNode.put("dueDateBefore", this.getISODateString(historicTaskQueryParam.getDueDateBefore()));
			}
			if(null != historicTaskQueryParam.getWithoutDueDate()) {
				requestNode.put("withoutDueDate", historicTaskQueryParam.getWithoutDueDate());
			}
			if(null != historicTaskQueryParam.getTaskCompletedOn()) {
				requestNode.put("taskCompletedOn", this.getISODateString(historicTaskQueryParam.getTaskCompletedOn()));
			}
			if(null != historicTaskQueryParam.getTaskCompletedAfter()) {
				requestNode.put("taskCompletedAfter", this.getISODateString(historicTaskQueryParam.getTaskCompletedAfter()));
			}
			if(null != historicTaskQueryParam.getTaskCompletedBefore()) {
				requestNode.put("taskCompletedBefore", this.getISODateString(historicTaskQueryParam.getTaskCompletedBefore()));
			}
			if(null != historicTaskQueryParam.getTaskCreatedOn()) {
				requestNode.put("taskCreatedOn", this.getISODateString(historicTaskQueryParam.getTaskCreatedOn()));
			}
			if(null != historicTaskQueryParam.getTaskCreatedBefore()) {
				requestNode.put("taskCreatedBefore", this.getISODateString(historicTaskQueryParam.getTaskCreatedBefore()));
			}
			if(null != historicTaskQueryParam.getTaskCreatedAfter()) {
				requestNode.put("taskCreatedAfter", this.getISODateString(historicTaskQueryParam.getTaskCreatedAfter()));
			}
			if(null != historicTaskQueryParam.getIncludeTaskLocalVariables()) {
				requestNode.put("includeTaskLocalVariables", historicTaskQueryParam.getIncludeTaskLocalVariables());
			}
			if(null != historicTaskQueryParam.getIncludeProcessVariables()) {
				requestNode.put("includeProcessVariables", historicTaskQueryParam.getIncludeProcessVariables());
			}
			if(null != historicTaskQueryParam.getReturnParticipants()) {
				requestNode.put("returnParticipants", historicTaskQueryParam.getReturnParticipants());
			}
			if(null != historicTaskQueryParam.getReturnCategory()) {
				requestNode.put("returnCategory", historicTaskQueryParam.getReturnCategory());
			}
			if(null != historicTaskQueryParam.getReturnTaskComment()) {
				requestNode.put("returnTaskComment", historicTaskQueryParam.getReturnTaskComment());
			}
			
			if(null != historicTaskQueryParam.getReturnCommentParticipant()) {
				requestNode.put("returnCommentParticipant", historicTaskQueryParam.getReturnCommentParticipant());
			}
			
			if(null != historicTaskQueryParam.getProcessInstanceName()) {
				requestNode.put("processInstanceName", historicTaskQueryParam.getProcessInstanceName());
			}
			if(null != historicTaskQueryParam.getProcessInstanceNameLike()) {
				requestNode.put("processInstanceNameLike", historicTaskQueryParam.getProcessInstanceNameLike());
			}
			if (null != historicTaskQueryParam.getProcessDeleteReason()){
				requestNode.put("processDeleteReason", historicTaskQueryParam.getProcessDeleteReason());
			}
			if (null == historicTaskQueryParam.getProcessDeleteReason() && null != historicTaskQueryParam.getProcessDeleteReasonNotLike()){
				requestNode.put("processDeleteReasonNotLike", historicTaskQueryParam.getProcessDeleteReasonNotLike());
			}
			if (null != historicTaskQueryParam.getProcessInstanceNamesLike()){
				ArrayNode arrayNode = requestNode.arrayNode();
				for(String name : historicTaskQueryParam.getProcessInstanceNamesLike()){
					arrayNode.add(name);
				}
				requestNode.put("processInstanceNamesLike", arrayNode);
			}
			
			// Only the In list is sent here, and only when no exact processDeleteReason is set.
			// This method has no processDeleteReasonNotIn.
			if(null == historicTaskQueryParam.getProcessDeleteReason() && null != historicTaskQueryParam.getProcessDeleteReasonIn()) {
				ArrayNode arrayNode = requestNode.arrayNode();
				for(String deleteReason : historicTaskQueryParam.getProcessDeleteReasonIn() ) {
					arrayNode.add(deleteReason);
				}
				requestNode.put("processDeleteReasonIn", arrayNode);
				
			}
			
			if(null != historicTaskQueryParam.getReturnActivity()) {
				requestNode.put("returnActivity", historicTaskQueryParam.getReturnActivity());
			}
			if(null != historicTaskQueryParam.getReturnHistoricProcessInstance()) {
				requestNode.put("returnHistoricProcessInstance", historicTaskQueryParam.getReturnHistoricProcessInstance());
			}
			
			if (null != historicTaskQueryParam.getCategoryIds()) {
				ArrayNode arrayNode = requestNode.arrayNode();
				for (String cagtegoryId : historicTaskQueryParam.getCategoryIds()) {
					arrayNode.add(cagtegoryId);
				}
				requestNode.put("categoryIds", arrayNode);
			}
			if (null != historicTaskQueryParam.getOfficialTypes()) {
				ArrayNode arrayNode = requestNode.arrayNode();
				for (String officialType : historicTaskQueryParam.getOfficialTypes()) {
					arrayNode.add(officialType);
				}
				requestNode.put("officialTypes", arrayNode);
			}
			if(null != historicTaskQueryParam.getApproveType()) {
				requestNode.put("approveType", historicTaskQueryParam.getApproveType());
			}
			if(null != historicTaskQueryParam.getApproveTypeNotIn()) {
				ArrayNode arrayNode = requestNode.arrayNode();
				for (String approveTypeNotIn : historicTaskQueryParam.getApproveTypeNotIn()) {
					arrayNode.add(approveTypeNotIn);
				}
				requestNode.put("approveTypeNotIn", arrayNode);				
			}
			if(null != historicTaskQueryParam.getFormKeyNotIn()) {
				ArrayNode arrayNode = requestNode.arrayNode();
				for (String formKey : historicTaskQueryParam.getFormKeyNotIn()) {
					arrayNode.add(formKey);
				}
				requestNode.put("formKeyNotIn", arrayNode);				
			}
			// An exact taskDeleteReason keeps this NotIn list out, as in the other task queries.
			if (null == historicTaskQueryParam.getTaskDeleteReason()
					&& null != historicTaskQueryParam.getTaskDeleteReasonNotIn()) {
				ArrayNode arrayNode = requestNode.arrayNode();
				for (String deleteReason : historicTaskQueryParam.getTaskDeleteReasonNotIn()) {
					arrayNode.add(deleteReason);
				}
				requestNode.put("taskDeleteReasonNotIn", arrayNode);
			}
			
			if (null != historicTaskQueryParam.getTaskVariables() && historicTaskQueryParam.getTaskVariables().size() > 0) {
				ArrayNode variableArray = objectMapper.createArrayNode();
				for ( QueryVariable queryVariable : historicTaskQueryParam.getTaskVariables() ) {
					ObjectNode variableNode = objectMapper.createObjectNode();
					converterObject.converterObject(variableNode, queryVariable);
					variableArray.add(variableNode);
				}
				requestNode.put("taskVariables", variableArray);
			}
			
			if(null != historicTaskQueryParam.getProcessInstanceCreatedAfter()) {
				requestNode.put("processInstanceCreatedAfter", this.getISODateString(historicTaskQueryParam.getProcessInstanceCreatedAfter()));
			}
			if(null != historicTaskQueryParam.getProcessInstanceCreatedBefore()) {
				requestNode.put("processInstanceCreatedBefore", this.getISODateString(historicTaskQueryParam.getProcessInstanceCreatedBefore()));
			}
			
			if(null != historicTaskQueryParam.getProcessVariables() && historicTaskQueryParam.getProcessVariables().size() > 0) {
				ArrayNode variableArray = objectMapper.createArrayNode();
				for ( QueryVariable queryVariable : historicTaskQueryParam.getProcessVariables() ) {
					ObjectNode variableNode = objectMapper.createObjectNode();
					converterObject.converterObject(variableNode, queryVariable);
					variableArray.add(variableNode);
				}
				requestNode.put("processVariables", variableArray);
			}
			// Paging is applied last, inside the null guard.
			BaseUtils.bindPagetSort(requestNode, historicTaskQueryParam);
		}
		JsonNode rootNode = executeHttpPostRequest(url, requestNode);
		return getData(rootNode);
	}

	/**
	 * Extended variable query. It is the only method here that also skips blank strings: a value
	 * is written only when it is non-null and not empty after trim, so " " omits the key. The
	 * value written is the untrimmed original.
	 */
	@Override
	public Object queryExtendHistoricVariable(ExtendHistoricVariableQueryParam extendHistoricVariableQueryParam) throws RestException {
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_HISTORIC_EXTENDHISTORICVARIABLE);
		ObjectNode requestNode = objectMapper.createObjectNode();
		if(null != extendHistoricVariableQueryParam){
			if(extendHistoricVariableQueryParam.getActivityId() != null && !"".equals(extendHistoricVariableQueryParam.getActivityId().trim())) {
				requestNode.put("activityId", extendHistoricVariableQueryParam.getActivityId());
			}
			if(extendHistoricVariableQueryParam.getActivityInstanceId() != null && !"".equals(extendHistoricVariableQueryParam.getActivityInstanceId().trim())) {
				requestNode.put("activityInstanceId", extendHistoricVariableQueryParam.getActivityInstanceId());
			}
			if(extendHistoricVariableQueryParam.getProcessInstanceId() !=null && !"".equals(extendHistoricVariableQueryParam.getProcessInstanceId().trim())) {
				requestNode.put("processInstanceId", extendHistoricVariableQueryParam.getProcessInstanceId());
			}
			if(extendHistoricVariableQueryParam.getTaskId() != null && !"".equals(extendHistoricVariableQueryParam.getTaskId().trim())) {
				requestNode.put("taskId", extendHistoricVariableQueryParam.getTaskId());
			}
			if(extendHistoricVariableQueryParam.getVariableName() != null && !"".equals(extendHistoricVariableQueryParam.getVariableName().trim())) {
				requestNode.put("variableName", extendHistoricVariableQueryParam.getVariableName());
			}
			if(extendHistoricVariableQueryParam.getVariableNameLike() != null && !"".equals(extendHistoricVariableQueryParam.getVariableNameLike().trim())) {
				requestNode.put("variableNameLike", extendHistoricVariableQueryParam.getVariableNameLike());
			}
			
			// These two come from is* accessors with no guard, so both keys are present in every
			// body with a non-null param.
			requestNode.put("excludeTaskRelated", extendHistoricVariableQueryParam.isExcludeTaskRelated());
			requestNode.put("excludeVariableInitialization", extendHistoricVariableQueryParam.isExcludeVariableInitialization());
			
			BaseUtils.bindPagetSort(requestNode, extendHistoricVariableQueryParam);
		}
		JsonNode rootNode = executeHttpPostRequest(url, requestNode);
		return getData(rootNode);
	}

	/**
	 * Batch task query. It writes the same keys in the same order as getObjectNode, which
	 * dealTaskTimes uses. No variable conditions are sent.
	 */
	@Override
	public Object queryBatchHistoricTaskInstances(HistoricTaskQueryParam historicTaskQueryParam) throws RestException {
		
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_HISTORIC_TASK_INSTANCE_QUERY_BPM_BATCH);
		ObjectNode requestNode = objectMapper.createObjectNode();
		if(null != historicTaskQueryParam){
			if(null != historicTaskQueryParam.getTaskId()) {
				requestNode.put("taskId", historicTaskQueryParam.getTaskId());
			}
			if(null != historicTaskQueryParam.getExtend()) {
				requestNode.put("extend", historicTaskQueryParam.getExtend());
			}
			if(null != historicTaskQueryParam.getIsDealWithGroup()) {
				requestNode.put("isDealWithGroup", historicTaskQueryParam.getIsDealWithGroup());
			}
			
			if(null != historicTaskQueryParam.getProcessInstanceId()) {
				requestNode.put("processInstanceId", historicTaskQueryParam.getProcessInstanceId());
			}
			if(null != historicTaskQueryParam.getProcessDefinitionKey()) {
				requestNode.put("processDefinitionKey", historicTaskQueryParam.getProcessDefinitionKey());
			}
			if(null != historicTaskQueryParam.getProcessDefinitionKeyLike()) {
				requestNode.put("processDefinitionKeyLike", historicTaskQueryParam.getProcessDefinitionKeyLike());
			}	
			if(null != historicTaskQueryParam.getProcessInstanceNameRegexp()) {
				requestNode.put("processInstanceNameRegexp", historicTaskQueryParam.getProcessInstanceNameRegexp());
			}	
			if(null != historicTaskQueryParam.getProcessDefinitionId()) {
				requestNode.put("processDefinitionId", historicTaskQueryParam.getProcessDefinitionId());
			}
			if(null != historicTaskQueryParam.getProcessDefinitionName()) {
				requestNode.put("processDefinitionName", historicTaskQueryParam.getProcessDefinitionName());
			}
			if(null != historicTaskQueryParam.getProcessDefinitionNameLike()) {
				requestNode.put("processDefinitionNameLike", historicTaskQueryParam.getProcessDefinitionNameLike());
			}
			if(null != historicTaskQueryParam.getProcessBusinessKey()) {
				requestNode.put("processBusinessKey", historicTaskQueryParam.getProcessBusinessKey());
			}
			if (null != historicTaskQueryParam.getOrgId()) {
				requestNode.put("orgId", historicTaskQueryParam.getOrgId());
			}
			if (null != historicTaskQueryParam.getStartUserName()) {
				requestNode.put("startUserName", historicTaskQueryParam.getStartUserName());
			}
			if (null != historicTaskQueryParam.getProcessBusinessKeyList()){
				ArrayNode arrayNode = requestNode.arrayNode();
				for(String businessKey : historicTaskQueryParam.getProcessBusinessKeyList()){
					arrayNode.add(businessKey);
				}
				requestNode.put("processBusinessKeyList",arrayNode);
			}
			if (null != historicTaskQueryParam.getProcessBusinessKeyListLike()){
				ArrayNode arrayNode = requestNode.arrayNode();
				for(String businessKey : historicTaskQueryParam.getProcessBusinessKeyListLike()){
					arrayNode.add(businessKey);
				}
				requestNode.put("processBusinessKeyListLike",arrayNode);
			}
			if(null != historicTaskQueryParam.getProcessBusinessKeyLike()) {
				requestNode.put("processBusinessKeyLike", historicTaskQueryParam.getProcessBusinessKeyLike());
			}
			if(null != historicTaskQueryParam.getCategoryId()) {
				requestNode.put("categoryId", historicTaskQueryParam.getCategoryId());
			}
			if(null != historicTaskQueryParam.getExecutionId()) {
				requestNode.put("executionId", historicTaskQueryParam.getExecutionId());
			}
			if(null != historicTaskQueryParam.getTaskName()) {
				requestNode.put("taskName", historicTaskQueryParam.getTaskName());
			}
			if(null != historicTaskQueryParam.getTaskNameLike()) {
				requestNode.put("taskNameLike", historicTaskQueryParam.getTaskNameLike());
			}
			if(null != historicTaskQueryParam.getTaskDescription()) {
				requestNode.put("taskDescription", historicTaskQueryParam.getTaskDescription());
			}
			if(null != historicTaskQueryParam.getTaskDescriptionLike()) {
				requestNode.put("taskDescriptionLike", historicTaskQueryParam.getTaskDescriptionLike());
			}
			if(null != historicTaskQueryParam.getTaskDefinitionKey()) {
				requestNode.put("taskDefinitionKey", historicTaskQueryParam.getTaskDefinitionKey());
			}
			if (null != historicTaskQueryParam.getTaskDeleteReason()){
				requestNode.put("taskDeleteReason",historicTaskQueryParam.getTaskDeleteReason());
			}
			if (null == historicTaskQueryParam.getTaskDeleteReason() && null != historicTaskQueryParam.getTaskDeleteReasonLike()){
				requestNode.put("taskDeleteReasonLike",historicTaskQueryParam.getTaskDeleteReasonLike());
			}
			if(null != historicTaskQueryParam.getTaskAssignee()) {
				requestNode.put("taskAssignee", historicTaskQueryParam.getTaskAssignee());
			}
			if(null != historicTaskQueryParam.getTaskAssigneeLike()) {
				requestNode.put("taskAssigneeLike", historicTaskQueryParam.getTaskAssigneeLike());
			}
			if(null != historicTaskQueryParam.getTaskOwner()) {
				requestNode.put("taskOwner", historicTaskQueryParam.getTaskOwner());
			}
			if(null != historicTaskQueryParam.getTaskOwnerLike()) {
				requestNode.put("taskOwnerLike", historicTaskQueryParam.getTaskOwnerLike());
			}
			if(null != historicTaskQueryParam.getTaskInvolvedUser()) {
				requestNode.put("taskInvolvedUser", historicTaskQueryParam.getTaskInvolvedUser());
			}
			if(null != historicTaskQueryParam.getTaskPriority()) {
				requestNode.put("taskPriority", historicTaskQueryParam.getTaskPriority());
			}
			if(null != historicTaskQueryParam.getFinished()) {
				requestNode.put("finished", historicTaskQueryParam.getFinished());
			}
			if(null != historicTaskQueryParam.getProcessFinished()) {
				requestNode.put("processFinished", historicTaskQueryParam.getProcessFinished());
			}
			if(null != historicTaskQueryParam.getParentTaskId()) {
				requestNode.put("parentTaskId", historicTaskQueryParam.getParentTaskId());
			}
			if(null != historicTaskQueryParam.getDueDate()) {
				requestNode.put("dueDate", this.getISODateString(historicTaskQueryParam.getDueDate()));
			}
			if(null != historicTaskQueryParam.getDueDateAfter()) {
				requestNode.put("dueDateAfter", this.getISODateString(historicTaskQueryParam.getDueDateAfter()));
			}
			if(null != historicTaskQueryParam.getDueDateBefore()) {
				requestNode.put("dueDateBefore", this.getISODateString(historicTaskQueryParam.getDueDateBefore()));
			}
			if(null != historicTaskQueryParam.getWithoutDueDate()) {
				requestNode.put("withoutDueDate", historicTaskQueryParam.getWithoutDueDate());
			}
			if(null != historicTaskQueryParam.getTaskCompletedOn()) {
				requestNode.put("taskCompletedOn", this.getISODateString(historicTaskQueryParam.getTaskCompletedOn()));
			}
			if(null != historicTaskQueryParam.getTaskCompletedAfter()) {
				requestNode.put("taskCompletedAfter", this.getISODateString(historicTaskQueryParam.getTaskCompletedAfter()));
			}
			if(null != historicTaskQueryParam.getTaskCompletedBefore()) {
				requestNode.put("taskCompletedBefore", this.getISODateString(historicTaskQueryParam.getTaskCompletedBefore()));
			}
			if(null != historicTaskQueryParam.getTaskCreatedOn()) {
				requestNode.put("taskCreatedOn", this.getISODateString(historicTaskQueryParam.getTaskCreatedOn()));
			}
			if(null != historicTaskQueryParam.getTaskCreatedBefore()) {
				requestNode.put("taskCreatedBefore", this.getISODateString(historicTaskQueryParam.getTaskCreatedBefore()));
			}
			if(null != historicTaskQueryParam.getTaskCreatedAfter()) {
				requestNode.put("taskCreatedAfter", this.getISODateString(historicTaskQueryParam.getTaskCreatedAfter()));
			}
			if(null != historicTaskQueryParam.getProcessInstanceName()) {
				requestNode.put("processInstanceName", historicTaskQueryParam.getProcessInstanceName());
			}
			if(null != historicTaskQueryParam.getProcessInstanceNameLike()) {
				requestNode.put("processInstanceNameLike", historicTaskQueryParam.getProcessInstanceNameLike());
			}
			if (null != historicTaskQueryParam.getProcessDeleteReason()){
				requestNode.put("processDeleteReason", historicTaskQueryParam.getProcessDeleteReason());
			}
			if (null == historicTaskQueryParam.getProcessDeleteReason() && null != historicTaskQueryParam.getProcessDeleteReasonNotLike()){
				requestNode.put("processDeleteReasonNotLike", historicTaskQueryParam.getProcessDeleteReasonNotLike());
			}
			if (null != historicTaskQueryParam.getProcessInstanceNamesLike()){
				ArrayNode arrayNode = requestNode.arrayNode();
				for(String name : historicTaskQueryParam.getProcessInstanceNamesLike()){
					arrayNode.add(name);
				}
				requestNode.put("processInstanceNamesLike", arrayNode);
			}
			
			// The In list is written only when no exact processDeleteReason is given.
			if(null == historicTaskQueryParam.getProcessDeleteReason() && null != historicTaskQueryParam.getProcessDeleteReasonIn()) {
				ArrayNode arrayNode = requestNode.arrayNode();
				for(String deleteReason : historicTaskQueryParam.getProcessDeleteReasonIn() ) {
					arrayNode.add(deleteReason);
				}
				requestNode.put("processDeleteReasonIn", arrayNode);
				
			}
			
			// The NotIn list follows the same rule, so an exact processDeleteReason suppresses the
			// NotLike, In and NotIn variants together.
			if(null == historicTaskQueryParam.getProcessDeleteReason() && null != historicTaskQueryParam.getProcessDeleteReasonNotIn()) {
				ArrayNode arrayNode = requestNode.arrayNode();
				for(String deleteReason : historicTaskQueryParam.getProcessDeleteReasonNotIn() ) {
					arrayNode.add(deleteReason);
				}
				requestNode.put("processDeleteReasonNotIn", arrayNode);
				
			}
			
			if (null != historicTaskQueryParam.getCategoryIds()) {
				ArrayNode arrayNode = requestNode.arrayNode();
				for (String cagtegoryId : historicTaskQueryParam.getCategoryIds()) {
					arrayNode.add(cagtegoryId);
				}
				requestNode.put("categoryIds", arrayNode);
			}
			if (null != historicTaskQueryParam.getOfficialTypes()) {
				ArrayNode arrayNode = requestNode.arrayNode();
				for (String officialType : historicTaskQueryParam.getOfficialTypes()) {
					arrayNode.add(officialType);
				}
				requestNode.put("officialTypes", arrayNode);
			}
			if(null != historicTaskQueryParam.getApproveType()) {
				requestNode.put("approveType", historicTaskQueryParam.getApproveType());
			}
			if(null != historicTaskQueryParam.getApproveTypeNotIn()) {
				ArrayNode arrayNode = requestNode.arrayNode();
				for (String approveTypeNotIn : historicTaskQueryParam.getApproveTypeNotIn()) {
					arrayNode.add(approveTypeNotIn);
				}
				requestNode.put("approveTypeNotIn", arrayNode);				
			}
			if(null != historicTaskQueryParam.getFormKeyNotIn()) {
				ArrayNode arrayNode = requestNode.arrayNode();
				for (String formKey : historicTaskQueryParam.getFormKeyNotIn()) {
					arrayNode.add(formKey);
				}
				requestNode.put("formKeyNotIn", arrayNode);				
			}
			if (null == historicTaskQueryParam.getTaskDeleteReason()
					&& null != historicTaskQueryParam.getTaskDeleteReasonNotIn()) {
				ArrayNode arrayNode = requestNode.arrayNode();
				for (String deleteReason : historicTaskQueryParam.getTaskDeleteReasonNotIn()) {
					arrayNode.add(deleteReason);
				}
				requestNode.put("taskDeleteReasonNotIn", arrayNode);
			}
			if(null != historicTaskQueryParam.getProcessInstanceCreatedAfter()) {
				requestNode.put("processInstanceCreatedAfter", this.getISODateString(historicTaskQueryParam.getProcessInstanceCreatedAfter()));
			}
			if(null != historicTaskQueryParam.getProcessInstanceCreatedBefore()) {
				requestNode.put("processInstanceCreatedBefore", this.getISODateString(historicTaskQueryParam.getProcessInstanceCreatedBefore()));
			}
			// Paging is applied last, inside the null guard.
			BaseUtils.bindPagetSort(requestNode, historicTaskQueryParam);
		}
		JsonNode rootNode = executeHttpPostRequest(url, requestNode);
		
		return getData(rootNode);
	}
	
	/**
	 * Builds its body with getObjectNode and posts it to the time endpoint, then passes the reply
	 * through getData. A null param yields {}.
	 */
	@Override
	public Object dealTaskTimes(HistoricTaskQueryParam historicTaskQueryParam) throws RestException {
		
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_HISTORIC_TASK_INSTANCE_QUERY_BPM_TIME);
		ObjectNode requestNode = getObjectNode(historicTaskQueryParam);
		JsonNode rootNode = executeHttpPostRequest(url, requestNode);
		
		return getData(rootNode);
	}
	
	/**
	 * Private builder used only by dealTaskTimes. It returns the node without sending it. A null
	 * param returns an empty ObjectNode, with paging not applied.
	 */
	private ObjectNode getObjectNode(HistoricTaskQueryParam historicTaskQueryParam){
		ObjectNode requestNode = objectMapper.createObjectNode();
		if(null != historicTaskQueryParam){
			if(null != historicTaskQueryParam.getTaskId()) {
				requestNode.put("taskId", historicTaskQueryParam.getTaskId());
			}
			if(null != historicTaskQueryParam.getExtend()) {
				requestNode.put("extend", historicTaskQueryParam.getExtend());
			}
			if(null != historicTaskQueryParam.getIsDealWithGroup()) {
				requestNode.put("isDealWithGroup", historicTaskQueryParam.getIsDealWithGroup());
			}
			
			if(null != historicTaskQueryParam.getProcessInstanceId()) {
				requestNode.put("processInstanceId", historicTaskQueryParam.getProcessInstanceId());
			}
			if(null != historicTaskQueryParam.getProcessDefinitionKey()) {
				requestNode.put("processDefinitionKey", historicTaskQueryParam.getProcessDefinitionKey());
			}
			if(null != historicTaskQueryParam.getProcessDefinitionKeyLike()) {
				requestNode.put("processDefinitionKeyLike", historicTaskQueryParam.getProcessDefinitionKeyLike());
			}	
			if(null != historicTaskQueryParam.getProcessInstanceNameRegexp()) {
				requestNode.put("processInstanceNameRegexp", historicTaskQueryParam.getProcessInstanceNameRegexp());
			}	
			if(null != historicTaskQueryParam.getProcessDefinitionId()) {
				requestNode.put("processDefinitionId", historicTaskQueryParam.getProcessDefinitionId());
			}
			if(null != historicTaskQueryParam.getProcessDefinitionName()) {
				requestNode.put("processDefinitionName", historicTaskQueryParam.getProcessDefinitionName());
			}
			if(null != historicTaskQueryParam.getProcessDefinitionNameLike()) {
				requestNode.put("processDefinitionNameLike", historicTaskQueryParam.getProcessDefinitionNameLike());
			}
			if(null != historicTaskQueryParam.getProcessBusinessKey()) {
				requestNode.put("processBusinessKey", historicTaskQueryParam.getProcessBusinessKey());
			}
			if (null != historicTaskQueryParam.getOrgId()) {
				requestNode.put("orgId", historicTaskQueryParam.getOrgId());
			}
			if (null != historicTaskQueryParam.getStartUserName()) {
				requestNode.put("startUserName", historicTaskQueryParam.getStartUserName());
			}
			if (null != historicTaskQueryParam.getProcessBusinessKeyList()){
				ArrayNode arrayNode = requestNode.arrayNode();
				for(String businessKey : historicTaskQueryParam.getProcessBusinessKeyList()){
					arrayNode.add(businessKey);
				}
				requestNode.put("processBusinessKeyList",arrayNode);
			}
			if (null != historicTaskQueryParam.getProcessBusinessKeyListLike()){
				ArrayNode arrayNode = requestNode.arrayNode();
				for(String businessKey : historicTaskQueryParam.getProcessBusinessKeyListLike()){
					arrayNode.add(businessKey);
				}
				requestNode.put("processBusinessKeyListLike",arrayNode);
			}
			if(null != historicTaskQueryParam.getProcessBusinessKeyLike()) {
				requestNode.put("processBusinessKeyLike", historicTaskQueryParam.getProcessBusinessKeyLike());
			}
			if(null != historicTaskQueryParam.getCategoryId()) {
				requestNode.put("categoryId", historicTaskQueryParam.getCategoryId());
			}
			if(null != historicTaskQueryParam.getExecutionId()) {
				requestNode.put("executionId", historicTaskQueryParam.getExecutionId());
			}
			if(null != historicTaskQueryParam.getTaskName()) {
				requestNode.put("taskName", historicTaskQueryParam.getTaskName());
			}
			if(null != historicTaskQueryParam.getTaskNameLike()) {
				requestNode.put("taskNameLike", historicTaskQueryParam.getTaskNameLike());
			}
			if(null != historicTaskQueryParam.getTaskDescription()) {
				requestNode.put("taskDescription", historicTaskQueryParam.getTaskDescription());
			}
			if(null != historicTaskQueryParam.getTaskDescriptionLike()) {
				requestNode.put("taskDescriptionLike", historicTaskQueryParam.getTaskDescriptionLike());
			}
			if(null != historicTaskQueryParam.getTaskDefinitionKey()) {
				requestNode.put("taskDefinitionKey", historicTaskQueryParam.getTaskDefinitionKey());
			}
			// Exact taskDeleteReason first. The Like and NotIn variants below check that it is
			// null before they are written.
			if (null != historicTaskQueryParam.getTaskDeleteReason()){
				requestNode.put("taskDeleteReason",historicTaskQueryParam.getTaskDeleteReason());
			}
			if (null == historicTaskQueryParam.getTaskDeleteReason() && null != historicTaskQueryParam.getTaskDeleteReasonLike()){
				requestNode.put("taskDeleteReasonLike",historicTaskQueryParam.getTaskDeleteReasonLike());
			}
			if(null != historicTaskQueryParam.getTaskAssignee()) {
				requestNode.put("taskAssignee", historicTaskQueryParam.getTaskAssignee());
			}
			if(null != historicTaskQueryParam.getTaskAssigneeLike()) {
				requestNode.put("taskAssigneeLike", historicTaskQueryParam.getTaskAssigneeLike());
			}
			if(null != historicTaskQueryParam.getTaskOwner()) {
				requestNode.put("taskOwner", historicTaskQueryParam.getTaskOwner());
			}
			if(null != historicTaskQueryParam.getTaskOwnerLike()) {
				requestNode.put("taskOwnerLike", historicTaskQueryParam.getTaskOwnerLike());
			}
			if(null != historicTaskQueryParam.getTaskInvolvedUser()) {
				requestNode.put("taskInvolvedUser", historicTaskQueryParam.getTaskInvolvedUser());
			}
			if(null != historicTaskQueryParam.getTaskPriority()) {
				requestNode.put("taskPriority", historicTaskQueryParam.getTaskPriority());
			}
			if(null != historicTaskQueryParam.getFinished()) {
				requestNode.put("finished", historicTaskQueryParam.getFinished());
			}
			if(null != historicTaskQueryParam.getProcessFinished()) {
				requestNode.put("processFinished", historicTaskQueryParam.getProcessFinished());
			}
			if(null != historicTaskQueryParam.getParentTaskId()) {
				requestNode.put("parentTaskId", historicTaskQueryParam.getParentTaskId());
			}
			if(null != historicTaskQueryParam.getDueDate()) {
				requestNode.put("dueDate", this.getISODateString(historicTaskQueryParam.getDueDate()));
			}
			if(null != historicTaskQueryParam.getDueDateAfter()) {
				requestNode.put("dueDateAfter", this.getISODateString(historicTaskQueryParam.getDueDateAfter()));
			}
			if(null != historicTaskQueryParam.getDueDateBefore()) {
				requestNode.put("dueDateBefore", this.getISODateString(historicTaskQueryParam.getDueDateBefore()));
			}
			if(null != historicTaskQueryParam.getWithoutDueDate()) {
				requestNode.put("withoutDueDate", historicTaskQueryParam.getWithoutDueDate());
			}
			if(null != historicTaskQueryParam.getTaskCompletedOn()) {
				requestNode.put("taskCompletedOn", this.getISODateString(historicTaskQueryParam.getTaskCompletedOn()));
			}
			if(null != historicTaskQueryParam.getTaskCompletedAfter()) {
				requestNode.put("taskCompletedAfter", this.getISODateString(historicTaskQueryParam.getTaskCompletedAfter()));
			}
			if(null != historicTaskQueryParam.getTaskCompletedBefore()) {
				requestNode.put("taskCompletedBefore", this.getISODateString(historicTaskQueryParam.getTaskCompletedBefore()));
			}
			if(null != historicTaskQueryParam.getTaskCreatedOn()) {
				requestNode.put("taskCreatedOn", this.getISODateString(historicTaskQueryParam.getTaskCreatedOn()));
			}
			if(null != historicTaskQueryParam.getTaskCreatedBefore()) {
				requestNode.put("taskCreatedBefore", this.getISODateString(historicTaskQueryParam.getTaskCreatedBefore()));
			}
			if(null != historicTaskQueryParam.getTaskCreatedAfter()) {
				requestNode.put("taskCreatedAfter", this.getISODateString(historicTaskQueryParam.getTaskCreatedAfter()));
			}
			if(null != historicTaskQueryParam.getProcessInstanceName()) {
				requestNode.put("processInstanceName", historicTaskQueryParam.getProcessInstanceName());
			}
			if(null != historicTaskQueryParam.getProcessInstanceNameLike()) {
				requestNode.put("processInstanceNameLike", historicTaskQueryParam.getProcessInstanceNameLike());
			}
			if (null != historicTaskQueryParam.getProcessDeleteReason()){
				requestNode.put("processDeleteReason", historicTaskQueryParam.getProcessDeleteReason());
			}
			if (null == historicTaskQueryParam.getProcessDeleteReason() && null != historicTaskQueryParam.getProcessDeleteReasonNotLike()){
				requestNode.put("processDeleteReasonNotLike", historicTaskQueryParam.getProcessDeleteReasonNotLike());
			}
			if (null != historicTaskQueryParam.getProcessInstanceNamesLike()){
				ArrayNode arrayNode = requestNode.arrayNode();
				for(String name : historicTaskQueryParam.getProcessInstanceNamesLike()){
					arrayNode.add(name);
				}
				requestNode.put("processInstanceNamesLike", arrayNode);
			}
			
			// An exact processDeleteReason suppresses this In list and the NotIn list that
			// follows.
			if(null == historicTaskQueryParam.getProcessDeleteReason() && null != historicTaskQueryParam.getProcessDeleteReasonIn()) {
				ArrayNode arrayNode = requestNode.arrayNode();
				for(String deleteReason : historicTaskQueryParam.getProcessDeleteReasonIn() ) {
					arrayNode.add(deleteReason);
				}
				requestNode.put("processDeleteReasonIn", arrayNode);
				
			}
			
			if(null == historicTaskQueryParam.getProcessDeleteReason() && null != historicTaskQueryParam.getProcessDeleteReasonNotIn()) {
				ArrayNode arrayNode = requestNode.arrayNode();
				for(String deleteReason : historicTaskQueryParam.getProcessDeleteReasonNotIn() ) {
					arrayNode.add(deleteReason);
				}
				requestNode.put("processDeleteReasonNotIn", arrayNode);
				
			}
			
			if (null != historicTaskQueryParam.getCategoryIds()) {
				ArrayNode arrayNode = requestNode.arrayNode();
				for (String cagtegoryId : historicTaskQueryParam.getCategoryIds()) {
					arrayNode.add(cagtegoryId);
				}
				requestNode.put("categoryIds", arrayNode);
			}
			if (null != historicTaskQueryParam.getOfficialTypes()) {
				ArrayNode arrayNode = requestNode.arrayNode();
				for (String officialType : historicTaskQueryParam.getOfficialTypes()) {
					arrayNode.add(officialType);
				}
				requestNode.put("officialTypes", arrayNode);
			}
			if(null != historicTaskQueryParam.getApproveType()) {
				requestNode.put("approveType", historicTaskQueryParam.getApproveType());
			}
			if(null != historicTaskQueryParam.getApproveTypeNotIn()) {
				ArrayNode arrayNode = requestNode.arrayNode();
				for (String approveTypeNotIn : historicTaskQueryParam.getApproveTypeNotIn()) {
					arrayNode.add(approveTypeNotIn);
				}
				requestNode.put("approveTypeNotIn", arrayNode);				
			}
			if(null != historicTaskQueryParam.getFormKeyNotIn()) {
				ArrayNode arrayNode = requestNode.arrayNode();
				for (String formKey : historicTaskQueryParam.getFormKeyNotIn()) {
					arrayNode.add(formKey);
				}
				requestNode.put("formKeyNotIn", arrayNode);				
			}
			if (null == historicTaskQueryParam.getTaskDeleteReason()
					&& null != historicTaskQueryParam.getTaskDeleteReasonNotIn()) {
				ArrayNode arrayNode = requestNode.arrayNode();
				for (String deleteReason : historicTaskQueryParam.getTaskDeleteReasonNotIn()) {
					arrayNode.add(deleteReason);
				}
				requestNode.put("taskDeleteReasonNotIn", arrayNode);
			}
			if(null != historicTaskQueryParam.getProcessInstanceCreatedAfter()) {
				requestNode.put("processInstanceCreatedAfter", this.getISODateString(historicTaskQueryParam.getProcessInstanceCreatedAfter()));
			}
			if(null != historicTaskQueryParam.getProcessInstanceCreatedBefore()) {
				requestNode.put("processInstanceCreatedBefore", this.getISODateString(historicTaskQueryParam.getProcessInstanceCreatedBefore()));
			}
			// Paging is applied as the last step, so the returned node is complete when
			// dealTaskTimes posts it.
			BaseUtils.bindPagetSort(requestNode, historicTaskQueryParam);
		}
		return requestNode;
	}

	/**
	 * Looks up process state for a batch of form ids. A null or empty list is rejected before any
	 * URL is built, so this endpoint never receives an empty formIds array.
	 */
	@Override
	public Object getProcStateByFormIds(List<String> formIds) throws RestException {
		if (formIds == null || formIds.isEmpty()) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("formIds"));
		}
		
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_HISTORIC_PROCESS_STATE_BPM);
		ObjectNode requestNode = objectMapper.createObjectNode();
		ArrayNode arrayNode = requestNode.arrayNode();
		// Ids are copied in list order. Duplicates are kept as separate array entries, and null
		// elements are added to the array as they come.
		for (String formId : formIds) {
			arrayNode.add(formId);
		}
		requestNode.put("formIds", arrayNode);
		return executeHttpPostRequest(url, requestNode);
	}

	/**
	 * Records one historic variable for a process instance. The id goes in the URL path, and the
	 * name and value are sent as the strings variableName and variableValue.
	 */
	@Override
	public Object insertHistoricVariableInstance(String procInstId, String name, String value) throws RestException {
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_HISTORY_VARIABLE_BPM, procInstId);
		ObjectNode requestNode = objectMapper.createObjectNode();
		requestNode.put("variableName", name);
		requestNode.put("variableValue", value);
		return executeHttpPostRequest(url, requestNode);
	}

	/**
	 * Same body shape and empty-list rule as getProcStateByFormIds, posted to the task-count URL.
	 * The raw helper result is returned without getData.
	 */
	@Override
	public Object getHisProcCountByFormIds(List<String> formIds) throws RestException {
		if (formIds == null || formIds.isEmpty()) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("formIds"));
		}
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_COUNT_BPM_PROC);
		ObjectNode requestNode = objectMapper.createObjectNode();
		ArrayNode arrayNode = requestNode.arrayNode();
		for (String formId : formIds) {
			arrayNode.add(formId);
		}
		requestNode.put("formIds", arrayNode);
		return executeHttpPostRequest(url, requestNode);
	}

}
