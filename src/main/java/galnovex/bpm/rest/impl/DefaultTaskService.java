/*
 * Turns task-level calls into JSON REST requests against the BPM service. Most methods check their
 * arguments, build a relative URL from RestUrls, and fill a Jackson body from the caller's
 * parameter object. They then call the HTTP helpers inherited from AbstractBaseService and return
 * the reply. Many convenience calls such as complete, claim, delegate and the assist calls only
 * fill a TaskActionParam and pass it to actionTask, which does the per-action checks and body
 * building. Several calls that change task state then start a compensation request on a
 * short-lived background thread whose errors are dropped. List queries apply paging and sorting;
 * count queries copy a smaller filter set and skip paging.
 */
package galnovex.bpm.rest.impl;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import galnovex.bpm.rest.AbstractBaseService;
import galnovex.bpm.rest.TaskService;
import galnovex.bpm.rest.exception.RestException;
import galnovex.bpm.rest.exception.RestIllegalArgumentException;
import galnovex.bpm.rest.request.AssignInfo;
import galnovex.bpm.rest.request.AssignInfoItem;
import galnovex.bpm.rest.request.BpmBatchRequestParam;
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
import galnovex.bpm.rest.utils.BaseUtils;
import galnovex.bpm.rest.utils.ConverterObject;
import galnovex.bpm.rest.utils.RestEnumUtils;
import galnovex.bpm.rest.utils.StringUtils;
import galnovex.sign.org.activiti.rest.service.api.RestUrls;

/**
 * Declares no fields of its own. Every call builds its URL and body from scratch, using the
 * inherited objectMapper, getISODateString, encode, getData, getJsonStringWriter and execute*
 * helpers. The only threads it creates are single-task executors started for compensation.
 */
public class DefaultTaskService extends AbstractBaseService implements TaskService {

	/**
	 * Passes a null URL so the two-argument overload picks the default task-query endpoint. The
	 * reply is unwrapped the same way in both cases.
	 */
	@Override
	public Object queryTasks(TaskQueryParam taskQueryParam) throws RestException {
		return queryTasks(taskQueryParam, null);
	}

	/**
	 * The url parameter lets other calls, such as queryTaskCategoryCount, send the same filter
	 * body to a different endpoint. taskQueryParam must not be null: the first getter call would
	 * throw a NullPointerException before any request is sent.
	 */
	@Override
	public Object queryTasks(TaskQueryParam taskQueryParam, String url) throws RestException {

		// Only a null url falls back to the default query endpoint. A caller-supplied url is used
		// exactly as given.
		if (url == null) {
			url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_QUERY_BPM);
		}

		// build request
		ObjectNode requestNode = objectMapper.createObjectNode();

		// One converter instance is shared by the taskVariables and processInstanceVariables loops
		// below, since each call writes into a fresh variable node.
		ConverterObject converterObject = new ConverterObject();

		// Every scalar filter follows the same rule: it is copied only when non-null, so an unset
		// filter is left out of the JSON instead of being sent as a null field.
		if (taskQueryParam.getOnlyTask() != null) {
			requestNode.put("onlyTask", taskQueryParam.getOnlyTask());
		}

		if (taskQueryParam.getExtend() != null) {
			requestNode.put("extend", taskQueryParam.getExtend());
		}

		if (taskQueryParam.getOnlyIncludeProcessInstance() != null) {
			requestNode.put("onlyIncludeProcessInstance", taskQueryParam.getOnlyIncludeProcessInstance());
		}

		if (taskQueryParam.getName() != null) {
			requestNode.put("name", taskQueryParam.getName());
		}

		// nameLike has an extra emptiness check: "" leaves the key out, while "a" is sent as
		// "nameLike":"a". Other string filters, such as descriptionLike, are sent even when empty.
		if (taskQueryParam.getNameLike() != null && taskQueryParam.getNameLike().length() > 0) {
			requestNode.put("nameLike", taskQueryParam.getNameLike());
		}

		if (taskQueryParam.getDescription() != null) {
			requestNode.put("description", taskQueryParam.getDescription());
		}

		if (taskQueryParam.getDescriptionLike() != null) {
			requestNode.put("descriptionLike", taskQueryParam.getDescriptionLike());
		}

		if (taskQueryParam.getPriority() != null) {
			// Priority filters are unboxed to int before being added, so the server receives JSON
			// numbers rather than strings.
			requestNode.put("priority", taskQueryParam.getPriority().intValue());
		}

		if (taskQueryParam.getMinimumPriority() != null) {
			requestNode.put("minimumPriority", taskQueryParam.getMinimumPriority().intValue());
		}

		if (taskQueryParam.getMaximumPriority() != null) {
			requestNode.put("maximumPriority", taskQueryParam.getMaximumPriority().intValue());
		}

		if (taskQueryParam.getOwner() != null) {
			requestNode.put("owner", taskQueryParam.getOwner());
		}

		if (taskQueryParam.getAssignee() != null) {
			requestNode.put("assignee", taskQueryParam.getAssignee());
		}

		if (taskQueryParam.getOwnerLike() != null) {
			requestNode.put("ownerLike", taskQueryParam.getOwnerLike());
		}

		if (taskQueryParam.getAssigneeLike() != null) {
			requestNode.put("assigneeLike", taskQueryParam.getAssigneeLike());
		}

		// Boolean filters are unboxed, so an explicitly set false is sent as false. Only null
		// leaves the key out.
		if (taskQueryParam.getUnassigned() != null) {
			requestNode.put("unassigned", taskQueryParam.getUnassigned().booleanValue());
		}

		if (taskQueryParam.getDelegationState() != null) {
			requestNode.put("delegationState", taskQueryParam.getDelegationState());
		}

		if (taskQueryParam.getCandidateUser() != null) {
			requestNode.put("candidateUser", taskQueryParam.getCandidateUser());
		}

		if (taskQueryParam.getCandidateGroup() != null) {
			requestNode.put("candidateGroup", taskQueryParam.getCandidateGroup());
		}

		// candidateGroupIn is only sent when it has at least one entry, so an empty list behaves
		// like no filter. Some other list filters below check only for null.
		if (taskQueryParam.getCandidateGroupIn() != null && taskQueryParam.getCandidateGroupIn().size() > 0) {
			ArrayNode arrayNode = requestNode.arrayNode();
			for (String candidateGroup : taskQueryParam.getCandidateGroupIn()) {
				arrayNode.add(candidateGroup);
			}
			// ObjectNode.put with a node value replaces any earlier value under the same key, so
			// each key appears at most once in the body.
			requestNode.put("candidateGroupIn", arrayNode);
		}
		if (taskQueryParam.getInvolvedUser() != null) {
			requestNode.put("involvedUser", taskQueryParam.getInvolvedUser());
		}
		if (taskQueryParam.getProcessInstanceId() != null) {
			requestNode.put("processInstanceId", taskQueryParam.getProcessInstanceId());
		}
		if (taskQueryParam.getExecutionId() != null) {
			requestNode.put("executionId", taskQueryParam.getExecutionId());
		}
		if (taskQueryParam.getProcessInstanceBusinessKey() != null) {
			requestNode.put("processInstanceBusinessKey", taskQueryParam.getProcessInstanceBusinessKey());
		}
		if (taskQueryParam.getProcessInstanceBusinessKeyLike() != null) {
			requestNode.put("processInstanceBusinessKeyLike", taskQueryParam.getProcessInstanceBusinessKeyLike());
		}
		if (taskQueryParam.getProcessDefinitionKey() != null) {
			requestNode.put("processDefinitionKey", taskQueryParam.getProcessDefinitionKey());
		}
		if (taskQueryParam.getProcessDefinitionKeyLike() != null) {
			requestNode.put("processDefinitionKeyLike", taskQueryParam.getProcessDefinitionKeyLike());
		}
		if (taskQueryParam.getProcessDefinitionName() != null) {
			requestNode.put("processDefinitionName", taskQueryParam.getProcessDefinitionName());
		}
		if (taskQueryParam.getProcessDefinitionNameLike() != null) {
			requestNode.put("processDefinitionNameLike", taskQueryParam.getProcessDefinitionNameLike());
		}
		if (taskQueryParam.getCreatedOn() != null) {
			// Date filters go through the inherited getISODateString and are sent as strings, not
			// as epoch numbers.
			requestNode.put("createdOn", this.getISODateString(taskQueryParam.getCreatedOn()));
		}
		if (taskQueryParam.getCreatedAfter() != null) {
			requestNode.put("createdAfter", this.getISODateString(taskQueryParam.getCreatedAfter()));
		}
		if (taskQueryParam.getCreatedBefore() != null) {
			requestNode.put("createdBefore", this.getISODateString(taskQueryParam.getCreatedBefore()));
		}
		if (taskQueryParam.getProcessInstanceCreatedAfter() != null) {
			requestNode.put("processInstanceCreatedAfter", this.getISODateString(taskQueryParam.getProcessInstanceCreatedAfter()));
		}
		if (taskQueryParam.getProcessInstanceCreatedBefore() != null) {
			requestNode.put("processInstanceCreatedBefore", this.getISODateString(taskQueryParam.getProcessInstanceCreatedBefore()));
		}
		if (taskQueryParam.getExcludeSubTasks() != null) {
			requestNode.put("excludeSubTasks", taskQueryParam.getExcludeSubTasks().booleanValue());
		}
		if (taskQueryParam.getTaskDefinitionKey() != null) {
			requestNode.put("taskDefinitionKey", taskQueryParam.getTaskDefinitionKey());
		}
		if (taskQueryParam.getTaskDefinitionKeyLike() != null) {
			requestNode.put("taskDefinitionKeyLike", taskQueryParam.getTaskDefinitionKeyLike());
		}
		if (taskQueryParam.getDueDate() != null) {
			requestNode.put("dueDate", this.getISODateString(taskQueryParam.getDueDate()));
		}
		if (taskQueryParam.getDueAfter() != null) {
			requestNode.put("dueAfter", this.getISODateString(taskQueryParam.getDueAfter()));
		}
		if (taskQueryParam.getDueBefore() != null) {
			requestNode.put("dueBefore", this.getISODateString(taskQueryParam.getDueBefore()));
		}
		if (taskQueryParam.getActive() != null) {
			requestNode.put("active", taskQueryParam.getActive().booleanValue());
		}
		if (taskQueryParam.getWithoutDueDate() != null) {
			requestNode.put("withoutDueDate", taskQueryParam.getWithoutDueDate().booleanValue());
		}
		if (taskQueryParam.getIncludeTaskLocalVariables() != null) {
			requestNode.put("includeTaskLocalVariables", taskQueryParam.getIncludeTaskLocalVariables().booleanValue());
		}
		if (taskQueryParam.getIncludeProcessVariables() != null) {
			requestNode.put("includeProcessVariables", taskQueryParam.getIncludeProcessVariables().booleanValue());
		}
		if (taskQueryParam.getTenantId() != null) {
			requestNode.put("tenantId", taskQueryParam.getTenantId());
		}
		if (taskQueryParam.getTenantIdLike() != null) {
			requestNode.put("tenantIdLike", taskQueryParam.getTenantIdLike());
		}
		if (taskQueryParam.getWithoutTenantId() != null) {
			requestNode.put("withoutTenantId", taskQueryParam.getWithoutTenantId().booleanValue());
		}
		if (taskQueryParam.getApproveType() != null) {
			requestNode.put("approveType", taskQueryParam.getApproveType());
		}
		// Only null is checked here, so an empty approveTypeNotIn list is still sent as
		// "approveTypeNotIn":[] rather than being left out.
		if (taskQueryParam.getApproveTypeNotIn() != null) {
			ArrayNode arrayNode = requestNode.arrayNode();
			for (String approveTypeNotIn : taskQueryParam.getApproveTypeNotIn()) {
				arrayNode.add(approveTypeNotIn);
			}
			requestNode.put("approveTypeNotIn", arrayNode);
		}

		if (taskQueryParam.getCategoryId() != null) {
			requestNode.put("categoryId", taskQueryParam.getCategoryId());
		}

		if (taskQueryParam.getCandidateOrAssigned() != null) {
			requestNode.put("candidateOrAssigned", taskQueryParam.getCandidateOrAssigned());
		}

		// Each QueryVariable becomes its own object node through ConverterObject, and the array
		// keeps the caller's order. An empty list is left out entirely.
		if (taskQueryParam.getTaskVariables() != null && taskQueryParam.getTaskVariables().size() > 0) {
			ArrayNode variableArray = objectMapper.createArrayNode();
			for (QueryVariable queryVariable : taskQueryParam.getTaskVariables()) {
				ObjectNode variableNode = objectMapper.createObjectNode();
				converterObject.converterObject(variableNode, queryVariable);
				variableArray.add(variableNode);
			}
			requestNode.put("taskVariables", variableArray);
		}

		// formKeyNotIn, like approveTypeNotIn, is sent whenever the list is non-null, even if it
		// is empty.
		if (taskQueryParam.getFormKeyNotIn() != null) {
			ArrayNode arrayNode = requestNode.arrayNode();
			for (String formKey : taskQueryParam.getFormKeyNotIn()) {
				arrayNode.add(formKey);
			}
			requestNode.put("formKeyNotIn", arrayNode);
		}

		if (taskQueryParam.getProcessInstanceVariables() != null && taskQueryParam.getProcessInstanceVariables().size() > 0) {
			ArrayNode variableArray = objectMapper.createArrayNode();
			for (QueryVariable queryVariable : taskQueryParam.getProcessInstanceVariables()) {
				ObjectNode variableNode = objectMapper.createObjectNode();
				converterObject.converterObject(variableNode, queryVariable);
				variableArray.add(variableNode);
			}
			requestNode.put("processInstanceVariables", variableArray);
		}

		if (taskQueryParam.getReturnParticipants() != null) {
			requestNode.put("returnParticipants", taskQueryParam.getReturnParticipants());
		}

		if (taskQueryParam.getReturnActivity() != null) {
			requestNode.put("returnActivity", taskQueryParam.getReturnActivity());
		}

		// returnCategory is only sent when it is TRUE, so false and null both leave the key out.
		// The other return* flags are sent whenever they are non-null.
		if (taskQueryParam.getReturnCategory() != null && taskQueryParam.getReturnCategory()) {
			requestNode.put("returnCategory", taskQueryParam.getReturnCategory());
		}

		if (taskQueryParam.getReturnProcessInstance() != null) {
			requestNode.put("returnProcessInstance", taskQueryParam.getReturnProcessInstance());
		}

		if (taskQueryParam.getReturnTaskComment() != null) {
			requestNode.put("returnTaskComment", taskQueryParam.getReturnTaskComment());
		}

		if (taskQueryParam.getProcessInstanceName() != null) {
			requestNode.put("processInstanceName", taskQueryParam.getProcessInstanceName());
		}

		if (taskQueryParam.getProcessInstanceNameLike() != null) {
			requestNode.put("processInstanceNameLike", taskQueryParam.getProcessInstanceNameLike());
		}

		if (taskQueryParam.getProcessInstanceNameRegexp() != null) {
			requestNode.put("processInstanceNameRegexp", taskQueryParam.getProcessInstanceNameRegexp());
		}

		if (taskQueryParam.getProcessInstanceNamesLike() != null) {
			ArrayNode arrayNode = requestNode.arrayNode();
			for (String name : taskQueryParam.getProcessInstanceNamesLike()) {
				arrayNode.add(name);
			}
			requestNode.put("processInstanceNamesLike", arrayNode);
		}

		if (taskQueryParam.getCategoryIds() != null) {
			ArrayNode arrayNode = requestNode.arrayNode();
			for (String cagtegoryId : taskQueryParam.getCategoryIds()) {
				arrayNode.add(cagtegoryId);
			}
			requestNode.put("categoryIds", arrayNode);
		}

		// The list from getProcessBusinessKeyList goes out under the key processBusinessKeyIds.
		// The JSON key does not match the getter name, and it is the key the server reads.
		if (taskQueryParam.getProcessBusinessKeyList() != null) {
			ArrayNode arrayNode = requestNode.arrayNode();
			for (String processBusinessKey : taskQueryParam.getProcessBusinessKeyList()) {
				arrayNode.add(processBusinessKey);
			}
			requestNode.put("processBusinessKeyIds", arrayNode);
		}

		if (taskQueryParam.getProcessBusinessKeyListLike() != null) {
			ArrayNode arrayNode = requestNode.arrayNode();
			for (String processBusinessKey : taskQueryParam.getProcessBusinessKeyListLike()) {
				arrayNode.add(processBusinessKey);
			}
			requestNode.put("processBusinessKeyListLike", arrayNode);
		}

		if (taskQueryParam.getReturnOperations() != null) {
			requestNode.put("returnOperations", taskQueryParam.getReturnOperations());
		}

		if (taskQueryParam.getTaskId() != null) {
			requestNode.put("taskId", taskQueryParam.getTaskId());
		}

		if (taskQueryParam.getRootCategoryId() != null) {
			requestNode.put("rootCategoryId", taskQueryParam.getRootCategoryId());
		}

		// The three category-code and category-id exclusion lists are skipped when empty, so []
		// never reaches the server for these keys.
		if ((taskQueryParam.getCategoryCodesLike() != null) && (!taskQueryParam.getCategoryCodesLike().isEmpty())) {
			ArrayNode arrayNode = requestNode.arrayNode();
			for (String categoryCode : taskQueryParam.getCategoryCodesLike()) {
				arrayNode.add(categoryCode);
			}
			requestNode.put("categoryCodesLike", arrayNode);
		}

		if ((taskQueryParam.getCategoryCodesNotLike() != null) && (!taskQueryParam.getCategoryCodesNotLike().isEmpty())) {
			ArrayNode arrayNode = requestNode.arrayNode();
			for (String categoryCode : taskQueryParam.getCategoryCodesNotLike()) {
				arrayNode.add(categoryCode);
			}
			requestNode.put("categoryCodesNotLike", arrayNode);
		}

		if ((taskQueryParam.getCategoryIdsNotIn() != null) && (!taskQueryParam.getCategoryIdsNotIn().isEmpty())) {
			ArrayNode arrayNode = requestNode.arrayNode();
			for (String categoryId : taskQueryParam.getCategoryIdsNotIn()) {
				arrayNode.add(categoryId);
			}
			requestNode.put("categoryIdsNotIn", arrayNode);
		}

		// getOr is used directly as the condition, so it must give a non-null value. The key is
		// only added when it is true, and a false value is left out.
		if (taskQueryParam.getOr()) {
			requestNode.put("or", taskQueryParam.getOr());
		}

		// Paging and sorting are bound after all filters. queryTasksCount does not make this call,
		// so counts ignore page settings.
		BaseUtils.bindPagetSort(requestNode, taskQueryParam);

		// The reply of the POST is a JsonNode; getData unwraps it before it is returned.
		// queryTasksCount returns its reply without this step.
		JsonNode rootNode = executeHttpPostRequest(url, requestNode);

		return getData(rootNode);
	}

	/**
	 * Builds a count request from a subset of the queryTasks filters. Among the filters not sent
	 * here are onlyTask, extend, onlyIncludeProcessInstance, excludeSubTasks, the tenant filters,
	 * taskId, rootCategoryId, processInstanceNameRegexp, processInstanceNamesLike,
	 * processBusinessKeyList, or, and every return* flag. A filter added to queryTasks must also
	 * be added here for list and count to agree.
	 */
	@Override
	public Object queryTasksCount(TaskQueryParam taskQueryParam) throws RestException {

		// The count endpoint is fixed; unlike queryTasks there is no overload that takes a custom
		// URL.
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_QUERY_BPM_COUNT);

		// build request
		ObjectNode requestNode = objectMapper.createObjectNode();
		// Keys written more than once further down, such as assignee and categoryId, hold the same
		// value each time, because put replaces the earlier entry.
		if (taskQueryParam.getAssignee() != null) {
			requestNode.put("assignee", taskQueryParam.getAssignee());
		}
		if (taskQueryParam.getCategoryId() != null) {
			requestNode.put("categoryId", taskQueryParam.getCategoryId());
		}

		if (taskQueryParam.getProcessBusinessKeyListLike() != null) {
			ArrayNode arrayNode = requestNode.arrayNode();
			for (String processBusinessKey : taskQueryParam.getProcessBusinessKeyListLike()) {
				arrayNode.add(processBusinessKey);
			}
			requestNode.put("processBusinessKeyListLike", arrayNode);
		}

		if ((taskQueryParam.getCategoryCodesLike() != null) && (!taskQueryParam.getCategoryCodesLike().isEmpty())) {
			ArrayNode arrayNode = requestNode.arrayNode();
			for (String categoryCode : taskQueryParam.getCategoryCodesLike()) {
				arrayNode.add(categoryCode);
			}
			requestNode.put("categoryCodesLike", arrayNode);
		}

		if ((taskQueryParam.getCategoryCodesNotLike() != null) && (!taskQueryParam.getCategoryCodesNotLike().isEmpty())) {
			ArrayNode arrayNode = requestNode.arrayNode();
			for (String categoryCode : taskQueryParam.getCategoryCodesNotLike()) {
				arrayNode.add(categoryCode);
			}
			requestNode.put("categoryCodesNotLike", arrayNode);
		}

		if ((taskQueryParam.getCategoryIdsNotIn() != null) && (!taskQueryParam.getCategoryIdsNotIn().isEmpty())) {
			ArrayNode arrayNode = requestNode.arrayNode();
			for (String categoryId : taskQueryParam.getCategoryIdsNotIn()) {
				arrayNode.add(categoryId);
			}
			requestNode.put("categoryIdsNotIn", arrayNode);
		}

		if (taskQueryParam.getName() != null) {
			requestNode.put("name", taskQueryParam.getName());
		}

		if (taskQueryParam.getApproveType() != null) {
			requestNode.put("approveType", taskQueryParam.getApproveType());
		}
		if (taskQueryParam.getApproveTypeNotIn() != null) {
			ArrayNode arrayNode = requestNode.arrayNode();
			for (String approveTypeNotIn : taskQueryParam.getApproveTypeNotIn()) {
				arrayNode.add(approveTypeNotIn);
			}
			requestNode.put("approveTypeNotIn", arrayNode);
		}

		// Same rule as in queryTasks: an empty nameLike is left out of the body.
		if (taskQueryParam.getNameLike() != null && taskQueryParam.getNameLike().length() > 0) {
			requestNode.put("nameLike", taskQueryParam.getNameLike());
		}

		if (taskQueryParam.getDescription() != null) {
			requestNode.put("description", taskQueryParam.getDescription());
		}

		if (taskQueryParam.getDescriptionLike() != null) {
			requestNode.put("descriptionLike", taskQueryParam.getDescriptionLike());
		}

		if (taskQueryParam.getPriority() != null) {
			requestNode.put("priority", taskQueryParam.getPriority().intValue());
		}

		if (taskQueryParam.getMinimumPriority() != null) {
			requestNode.put("minimumPriority", taskQueryParam.getMinimumPriority().intValue());
		}

		if (taskQueryParam.getMaximumPriority() != null) {
			requestNode.put("maximumPriority", taskQueryParam.getMaximumPriority().intValue());
		}

		if (taskQueryParam.getOwner() != null) {
			requestNode.put("owner", taskQueryParam.getOwner());
		}

		if (taskQueryParam.getAssignee() != null) {
			requestNode.put("assignee", taskQueryParam.getAssignee());
		}

		if (taskQueryParam.getOwnerLike() != null) {
			requestNode.put("ownerLike", taskQueryParam.getOwnerLike());
		}

		if (taskQueryParam.getAssigneeLike() != null) {
			requestNode.put("assigneeLike", taskQueryParam.getAssigneeLike());
		}

		if (taskQueryParam.getUnassigned() != null) {
			requestNode.put("unassigned", taskQueryParam.getUnassigned().booleanValue());
		}

		if (taskQueryParam.getDelegationState() != null) {
			requestNode.put("delegationState", taskQueryParam.getDelegationState());
		}

		if (taskQueryParam.getCandidateUser() != null) {
			requestNode.put("candidateUser", taskQueryParam.getCandidateUser());
		}

		if (taskQueryParam.getCandidateGroup() != null) {
			requestNode.put("candidateGroup", taskQueryParam.getCandidateGroup());
		}

		if (taskQueryParam.getCandidateGroupIn() != null && taskQueryParam.getCandidateGroupIn().size() > 0) {
			ArrayNode arrayNode = requestNode.arrayNode();
			for (String candidateGroup : taskQueryParam.getCandidateGroupIn()) {
				arrayNode.add(candidateGroup);
			}
			requestNode.put("candidateGroupIn", arrayNode);
		}
		if (taskQueryParam.getInvolvedUser() != null) {
			requestNode.put("involvedUser", taskQueryParam.getInvolvedUser());
		}
		if (taskQueryParam.getProcessInstanceId() != null) {
			requestNode.put("processInstanceId", taskQueryParam.getProcessInstanceId());
		}
		if (taskQueryParam.getExecutionId() != null) {
			requestNode.put("executionId", taskQueryParam.getExecutionId());
		}
		if (taskQueryParam.getProcessInstanceBusinessKey() != null) {
			requestNode.put("processInstanceBusinessKey", taskQueryParam.getProcessInstanceBusinessKey());
		}
		if (taskQueryParam.getProcessInstanceBusinessKeyLike() != null) {
			requestNode.put("processInstanceBusinessKeyLike", taskQueryParam.getProcessInstanceBusinessKeyLike());
		}
		if (taskQueryParam.getProcessDefinitionKey() != null) {
			requestNode.put("processDefinitionKey", taskQueryParam.getProcessDefinitionKey());
		}
		if (taskQueryParam.getProcessDefinitionKeyLike() != null) {
			requestNode.put("processDefinitionKeyLike", taskQueryParam.getProcessDefinitionKeyLike());
		}
		if (taskQueryParam.getProcessDefinitionName() != null) {
			requestNode.put("processDefinitionName", taskQueryParam.getProcessDefinitionName());
		}
		if (taskQueryParam.getProcessDefinitionNameLike() != null) {
			requestNode.put("processDefinitionNameLike", taskQueryParam.getProcessDefinitionNameLike());
		}
		if (taskQueryParam.getCreatedOn() != null) {
			requestNode.put("createdOn", this.getISODateString(taskQueryParam.getCreatedOn()));
		}
		if (taskQueryParam.getCreatedAfter() != null) {
			requestNode.put("createdAfter", this.getISODateString(taskQueryParam.getCreatedAfter()));
		}
		if (taskQueryParam.getCreatedBefore() != null) {
			requestNode.put("createdBefore", this.getISODateString(taskQueryParam.getCreatedBefore()));
		}
		if (taskQueryParam.getTaskDefinitionKey() != null) {
			requestNode.put("taskDefinitionKey", taskQueryParam.getTaskDefinitionKey());
		}
		if (taskQueryParam.getTaskDefinitionKeyLike() != null) {
			requestNode.put("taskDefinitionKeyLike", taskQueryParam.getTaskDefinitionKeyLike());
		}
		if (taskQueryParam.getDueDate() != null) {
			requestNode.put("dueDate", this.getISODateString(taskQueryParam.getDueDate()));
		}
		if (taskQueryParam.getDueAfter() != null) {
			requestNode.put("dueAfter", this.getISODateString(taskQueryParam.getDueAfter()));
		}
		if (taskQueryParam.getDueBefore() != null) {
			requestNode.put("dueBefore", this.getISODateString(taskQueryParam.getDueBefore()));
		}
		if (taskQueryParam.getActive() != null) {
			requestNode.put("active", taskQueryParam.getActive().booleanValue());
		}
		if (taskQueryParam.getWithoutDueDate() != null) {
			requestNode.put("withoutDueDate", taskQueryParam.getWithoutDueDate().booleanValue());
		}

		if (taskQueryParam.getCategoryId() != null) {
			requestNode.put("categoryId", taskQueryParam.getCategoryId());
		}

		if (taskQueryParam.getCandidateOrAssigned() != null) {
			requestNode.put("candidateOrAssigned", taskQueryParam.getCandidateOrAssigned());
		}

		if (taskQueryParam.getProcessInstanceName() != null) {
			requestNode.put("processInstanceName", taskQueryParam.getProcessInstanceName());
		}

		if (taskQueryParam.getProcessInstanceNameLike() != null) {
			requestNode.put("processInstanceNameLike", taskQueryParam.getProcessInstanceNameLike());
		}
		if (taskQueryParam.getCategoryIds() != null) {
			ArrayNode arrayNode = requestNode.arrayNode();
			for (String cagtegoryId : taskQueryParam.getCategoryIds()) {
				arrayNode.add(cagtegoryId);
			}
			requestNode.put("categoryIds", arrayNode);
		}
		if (taskQueryParam.getFormKeyNotIn() != null) {
			ArrayNode arrayNode = requestNode.arrayNode();
			for (String formKey : taskQueryParam.getFormKeyNotIn()) {
				arrayNode.add(formKey);
			}
			requestNode.put("formKeyNotIn", arrayNode);
		}

		if (taskQueryParam.getProcessInstanceCreatedAfter() != null) {
			requestNode.put("processInstanceCreatedAfter", getISODateString(taskQueryParam.getProcessInstanceCreatedAfter()));
		}
		if (taskQueryParam.getProcessInstanceCreatedBefore() != null) {
			requestNode.put("processInstanceCreatedBefore", getISODateString(taskQueryParam.getProcessInstanceCreatedBefore()));
		}
		if (taskQueryParam.getIncludeTaskLocalVariables() != null) {
			requestNode.put("includeTaskLocalVariables", taskQueryParam.getIncludeTaskLocalVariables().booleanValue());
		}

		if (taskQueryParam.getIncludeProcessVariables() != null) {
			requestNode.put("includeProcessVariables", taskQueryParam.getIncludeProcessVariables().booleanValue());
		}

		// Unlike queryTasks, a new ConverterObject is made for each variable here; the result per
		// variable node is the same.
		if (taskQueryParam.getTaskVariables() != null && taskQueryParam.getTaskVariables().size() > 0) {
			ArrayNode variableArray = objectMapper.createArrayNode();
			for (QueryVariable queryVariable : taskQueryParam.getTaskVariables()) {
				ObjectNode variableNode = objectMapper.createObjectNode();
				ConverterObject converterObject = new ConverterObject();
				converterObject.converterObject(variableNode, queryVariable);
				variableArray.add(variableNode);
			}
			requestNode.put("taskVariables", variableArray);
		}

		if (taskQueryParam.getFormKeyNotIn() != null) {
			ArrayNode arrayNode = requestNode.arrayNode();
			for (String formKey : taskQueryParam.getFormKeyNotIn()) {
				arrayNode.add(formKey);
			}
			requestNode.put("formKeyNotIn", arrayNode);
		}

		if (taskQueryParam.getProcessInstanceVariables() != null && taskQueryParam.getProcessInstanceVariables().size() > 0) {
			ArrayNode variableArray = objectMapper.createArrayNode();
			for (QueryVariable queryVariable : taskQueryParam.getProcessInstanceVariables()) {
				ObjectNode variableNode = objectMapper.createObjectNode();
				ConverterObject converterObject = new ConverterObject();
				converterObject.converterObject(variableNode, queryVariable);
				variableArray.add(variableNode);
			}
			requestNode.put("processInstanceVariables", variableArray);
		}

		// Returns the raw reply of the POST without getData.
		return executeHttpPostRequest(url, requestNode);
	}

	/**
	 * Only a null candidateUser is rejected; an empty or blank value is accepted and sent. This
	 * differs from queryTasksToDo, which also rejects blank values.
	 */
	@Override
	public Object queryTasksToClaim(String candidateUser, TaskQueryParam taskQueryParam) throws RestException {
		if (candidateUser == null) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("candidateUser"));
		}
		// A null query object is replaced by an empty one, so the candidate-user filter alone
		// drives the query.
		if (taskQueryParam == null) {
			taskQueryParam = new TaskQueryParam();
		}
		// Writes into the caller's object, so a TaskQueryParam reused after this call still
		// carries the candidate user.
		taskQueryParam.setCandidateUser(candidateUser);

		return this.queryTasks(taskQueryParam);
	}

	/**
	 * Rejects null or whitespace-only assignees, then lists that user's tasks through queryTasks
	 * with default paging from the parameter object.
	 */
	@Override
	public Object queryTasksToDo(String assignee, TaskQueryParam taskQueryParam) throws RestException {
		if (assignee == null || "".equals(assignee.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("assignee"));
		}
		if (taskQueryParam == null) {
			taskQueryParam = new TaskQueryParam();
		}
		// Like queryTasksToClaim, this writes the assignee into the caller's TaskQueryParam rather
		// than into a copy.
		taskQueryParam.setAssignee(assignee);

		return this.queryTasks(taskQueryParam);
	}

	/**
	 * Uses the full queryTasks filter body but sends it to the category-count endpoint. Because it
	 * goes through queryTasks, its reply is also unwrapped with getData and paging fields are
	 * bound.
	 */
	@Override
	public Object queryTaskCategoryCount(String assignee, TaskQueryParam taskQueryParam) throws RestException {
		if (assignee == null || "".equals(assignee.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("assignee"));
		}
		if (taskQueryParam == null) {
			taskQueryParam = new TaskQueryParam();
		}
		taskQueryParam.setAssignee(assignee);

		// The URL override is the only difference from queryTasksToDo.
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_CATEGORYCOUNT_BPM);

		return queryTasks(taskQueryParam, url);
	}

	/**
	 * Plain GET on the task resource. A null or whitespace-only id is rejected before any request
	 * is made.
	 */
	@Override
	public Object getTask(String taskId) throws RestException {
		if (taskId == null || "".equals(taskId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
		}

		return executeHttpGetRequest(RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK, taskId));
	}

	/**
	 * The parameter object is passed to the POST helper as is, with no validation here; how it is
	 * serialized depends on the inherited helper.
	 */
	@Override
	public Object createTask(TaskResourceParam taskResourceParam) throws RestException {
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_COLLECTION_BPM);
		return executeHttpPostRequest(url, taskResourceParam);
	}

	/**
	 * Updates use URL_TASK_BPM with PUT, while getTask and deleteTask use URL_TASK; the two
	 * templates differ.
	 */
	@Override
	public Object updateTask(String taskId, TaskResourceParam taskResourceParam) throws RestException {
		if (taskId == null || "".equals(taskId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
		}

		// The whole TaskResourceParam is sent as the PUT body; fields the caller left unset are
		// not filtered out here.
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_BPM, taskId);
		return executeHttpPutRequest(url, taskResourceParam);
	}

	/**
	 * A blank or null taskId is not rejected. The literal undef is used instead so the message URL
	 * still has a path segment.
	 */
	@Override
	public Object sendTaskEsnMsg(String taskId, TaskActionParam taskActionParam) throws RestException {
		// The substitution only affects the URL; taskActionParam is sent unchanged as the body.
		if (taskId == null || "".equals(taskId.trim())) {
			taskId = "undef";
		}

		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_MES, taskId);
		return executeHttpPostRequest(url, taskActionParam);
	}

	/**
	 * Reuses the URL_TASK_MES template as sendTaskEsnMsg, with the process instance id as the path
	 * segment, and issues a GET instead of a POST. processInstId itself is not checked.
	 */
	@Override
	public Object genDetailUrl(String taskId, String processInstId, String copyToId) throws RestException {
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_MES, processInstId);
		// The fixed param=true entry starts the query string, so each optional part can always be
		// joined with "&". Example: taskId "t1" and no copyToId give the base URL, then
		// "?param=true&taskId=" followed by the encoded "t1".
		url = url + "?param=true";
		if (taskId != null && !"".equals(taskId.trim())) {
			url = url + "&taskId=" + encode(taskId);
		}
		if (copyToId != null && !"".equals(copyToId.trim())) {
			url = url + "&copyToId=" + encode(copyToId);
		}
		return executeHttpGetRequest(url);
	}

	/**
	 * Deletes a task, with optional history cascade and reason passed as query parameters. It
	 * returns true whenever the DELETE helper returns normally; any failure reaches the caller as
	 * an exception.
	 */
	@Override
	public boolean deleteTask(String taskId, Boolean cascadeHistory, String deleteReason) throws RestException {
		if (taskId == null || "".equals(taskId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
		}

		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK, taskId);
		url = url + "?param=true";
		// Boolean.toString gives "true" or "false", which is then passed through encode; null
		// leaves the parameter out.
		if (cascadeHistory != null) {
			url = url + "&cascadeHistory=" + encode(cascadeHistory.toString());
		}

		// An empty deleteReason is left out, but a whitespace-only reason is still sent.
		if (deleteReason != null && deleteReason.length() > 0) {
			url = url + "&deleteReason=" + encode(deleteReason);
		}

		executeHttpDeleteRequest(url);

		// The result is not read from the reply; true only means no exception was thrown.
		return true;
	}

	/**
	 * Central path for single-task actions. It checks the id and action, builds a body whose
	 * fields depend on the action string, and POSTs it to URL_TASK_BPM. It then schedules a
	 * delayed compensation call. claim, unClaim, delegateTask, resolveTask, the complete variants
	 * and the assist, counter-sign and delegate-completely helpers all end up here.
	 */
	@Override
	public Object actionTask(String taskId, TaskActionParam taskActionParam) throws RestException {
		if (taskId == null || "".equals(taskId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
		}

		// taskActionParam must not be null, since its action is read here. A missing action is
		// rejected before any JSON is built.
		if (taskActionParam.getAction() == null) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskActionParam.action"));
		}

		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_BPM, taskId);

		// generate json params
		ObjectNode requestNode = objectMapper.createObjectNode();
		// The action is written with toString, and every branch below compares the same string.
		// The enum's toString must therefore yield exactly names such as delegate, claim or
		// complete.
		requestNode.put("action", taskActionParam.getAction().toString());

		// delegate needs a non-empty assignee. The check does not trim, so a value made only of
		// spaces passes and is sent.
		if (taskActionParam.getAction().toString().equals("delegate")) {
			if (taskActionParam.getAssignee() == null || "".equals(taskActionParam.getAssignee())) {
				throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskActionParam.assignee"));
			}
			requestNode.put("assignee", taskActionParam.getAssignee());
		}
		// claim copies the assignee even when it is null; Jackson writes "assignee":null. unClaim
		// depends on this to release the task.
		if (taskActionParam.getAction().toString().equals("claim")) {
			requestNode.put("assignee", taskActionParam.getAssignee());
		}

		// Only complete sends variables. Each one is converted, then given its valueUrl and a
		// variableScope made from the scope enum's name() in lower case. A null scope is written
		// as JSON null.
		if (taskActionParam.getAction().toString().equals("complete")) {
			if (taskActionParam.getTaskVariables() != null && taskActionParam.getTaskVariables().size() > 0) {
				ArrayNode variableArray = objectMapper.createArrayNode();
				for (RestVariable queryVariable : taskActionParam.getTaskVariables()) {
					ObjectNode variableNode = objectMapper.createObjectNode();
					ConverterObject converterObject = new ConverterObject();
					converterObject.converterObject(variableNode, queryVariable);
					variableNode.put("valueUrl", queryVariable.getValueUrl());
					// Because the ternary yields a null String, put stores an explicit null node,
					// so the key is present even when no scope was given.
					variableNode.put("variableScope", queryVariable.getVariableScope() == null ? null : queryVariable.getVariableScope().name().toLowerCase());
					variableArray.add(variableNode);

				}
				requestNode.put("variables", variableArray);
			}
		}
		if (!taskActionParam.getAction().toString().equals("assistRedo")
				&& !taskActionParam.getAction().toString().equals("assistConfirm")
				&& !taskActionParam.getAction().toString().equals("agentCancel")
				&& !taskActionParam.getAction().toString().equals("resolveCompletely")
				&& !taskActionParam.getAction().toString().equals("complete")
				&& !taskActionParam.getAction().toString().equals("delegateCompletely")
				&& !taskActionParam.getAction().toString().equalsIgnoreCase("counterSignAdd")
				&& taskActionParam.getAction().toString().equalsIgnoreCase("assistCreate")) {
			;
		}
		// delegateCompletely and delegateCompletelyMulti each require a non-empty assignee,
		// checked the same way as delegate.
		if (taskActionParam.getAction().toString().equals("delegateCompletely")) {
			if (taskActionParam.getAssignee() == null || "".equals(taskActionParam.getAssignee())) {
				throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskActionParam.assignee"));
			}
			requestNode.put("assignee", taskActionParam.getAssignee());
		}
		// Matching is exact and case-sensitive here, unlike the counter-sign checks below, which
		// use equalsIgnoreCase.
		if (taskActionParam.getAction().toString().equals("delegateCompletelyMulti")) {
			if (taskActionParam.getAssignee() == null || "".equals(taskActionParam.getAssignee())) {
				throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskActionParam.assignee"));
			}
			requestNode.put("assignee", taskActionParam.getAssignee());
		}

		// counterSignAdd, assistCreate and counterSignAfterAdd are matched without regard to case.
		// Each requires a non-empty assignees list, sent as a JSON array in the caller's order.
		if (taskActionParam.getAction().toString().equalsIgnoreCase("counterSignAdd")
				|| taskActionParam.getAction().toString().equalsIgnoreCase("assistCreate")
				|| taskActionParam.getAction().toString().equalsIgnoreCase("counterSignAfterAdd")) {
			if (taskActionParam.getAssignees() == null || taskActionParam.getAssignees().size() == 0) {
				throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskActionParam.assignees"));
			}

			ArrayNode assigneesArray = objectMapper.createArrayNode();
			for (String assigneeTemp : taskActionParam.getAssignees()) {
				assigneesArray.add(assigneeTemp);
			}
			requestNode.put("assignees", assigneesArray);
		}

		// build other params
		if (taskActionParam.getAction().toString().equals("complete")) {
			if (taskActionParam.getAssignInfo() != null) {
				AssignInfo assignInfo = taskActionParam.getAssignInfo();
				ObjectNode assignInfoNode = objectMapper.createObjectNode();
				assignInfoNode.put("taskId", assignInfo.getTaskId());
				assignInfoNode.put("executionId", assignInfo.getExecutionId());
				assignInfoNode.put("userChange", assignInfo.isUserChange());
				// userChange is sent here, but the batch builder in getTasksResult copies only
				// taskId and executionId from AssignInfo.
				AssignInfoItem[] assignInfoItems = assignInfo.getAssignInfoItems();
				if (assignInfoItems != null && assignInfoItems.length > 0) {
					ArrayNode assignInfoItemsArray = objectMapper.createArrayNode();
					for (AssignInfoItem assignInfoItem : assignInfoItems) {
						ObjectNode assignInfoItemNode = objectMapper.createObjectNode();
						assignInfoItemNode.put("activityId", assignInfoItem.getActivityId());
						assignInfoItemNode.put("activityName", assignInfoItem.getActivityName());
						Participant[] participants = assignInfoItem.getParticipants();
						// A participants array of length zero leaves the key out, so the server
						// sees the same thing as when there are no participants at all.
						if (participants != null && participants.length > 0) {
							ArrayNode participantsArray = objectMapper.createArrayNode();
							for (Participant participant : participants) {
								ObjectNode participantNode = objectMapper.createObjectNode();
								participantNode.put("code", participant.getCode());
								participantNode.put("id", participant.getId());
								participantNode.put("name", participant.getName());
								participantNode.put("priority", participant.getPriority());
								participantNode.put("type", participant.getType());
								participantsArray.add(participantNode);
							}
							assignInfoItemNode.put("participants", participantsArray);
						}
						assignInfoItemsArray.add(assignInfoItemNode);
					}
					assignInfoNode.put("assignInfoItems", assignInfoItemsArray);
				}
				requestNode.put("assignInfo", assignInfoNode);

			}
		}

		// messageType is only sent together with a message. A type given without a message, as in
		// delegateTaskCompleelyWithCommants with a null message, is dropped.
		if (taskActionParam.getMessage() != null) {
			requestNode.put("message", taskActionParam.getMessage());
			// Nesting this check keeps a stray messageType from reaching the server without the
			// message it describes.
			if (taskActionParam.getMessageType() != null) {
				requestNode.put("messageType", taskActionParam.getMessageType());
			}
		}
		if (taskActionParam.getCommentHideRange() != null) {
			requestNode.put("commentHideRange", taskActionParam.getCommentHideRange());
		}
		if (taskActionParam.getCommentVisibleRange() != null) {
			requestNode.put("commentVisibleRange", taskActionParam.getCommentVisibleRange());
		}

		// The optional reply-shaping and approval flags below are each sent only when non-null, so
		// an unset Boolean leaves the server default in place.
		Boolean returnHistoricProcessInstance = taskActionParam.getReturnHistoricProcessInstance();
		if (returnHistoricProcessInstance != null) {
			requestNode.put("returnHistoricProcessInstance", taskActionParam.getReturnHistoricProcessInstance());
		}
		Boolean samepostApprove = taskActionParam.getSamepostApprove();
		if (samepostApprove != null) {
			requestNode.put("samepostApprove", taskActionParam.getSamepostApprove());
		}

		if (taskActionParam.getReturnHistoricActivityInstances() != null) {
			requestNode.put("returnHistoricActivityInstances", taskActionParam.getReturnHistoricActivityInstances());
		}
		if (taskActionParam.getReturnExecutions() != null) {
			requestNode.put("returnExecutions", taskActionParam.getReturnExecutions());
		}
		if (taskActionParam.getReturnHistoricTasks() != null) {
			requestNode.put("returnHistoricTasks", taskActionParam.getReturnHistoricTasks());
		}
		if (taskActionParam.getReturnHistoricTaskParticipants() != null) {
			requestNode.put("returnHistoricTaskParticipants", taskActionParam.getReturnHistoricTaskParticipants());
		}
		if (taskActionParam.getReturnTasks() != null) {
			requestNode.put("returnTasks", taskActionParam.getReturnTasks());
		}
		if (taskActionParam.getReturnVariables() != null) {
			requestNode.put("returnVariables", taskActionParam.getReturnVariables());
		}
		if (taskActionParam.getReturnTaskParticipants() != null) {
			requestNode.put("returnTaskParticipants", taskActionParam.getReturnTaskParticipants());
		}
		if (taskActionParam.getCounterSignType() != null) {
			requestNode.put("counterSignType", taskActionParam.getCounterSignType());
		}

		// The finally block schedules compensation whether the POST returns or throws. Any
		// exception from the POST still reaches the caller after the background task has been
		// queued.
		try{
			return executeHttpPostRequest(url, requestNode);
		} finally {
			// Runs about two seconds later on its own thread, so the caller gets its result first
			// and never waits for compensation.
			asysnCompsateOnlyForUndoCenter(taskId);
		}
	}

	/**
	 * Completes with no variables by calling the list overload with a null list, which actionTask
	 * treats the same as an empty one.
	 */
	@Override
	public Object complete(String taskId) throws RestException {
		List<RestVariable> taskVariables = null;
		return complete(taskId, taskVariables);
	}

	/**
	 * Builds a complete action with the given variables and hands it to actionTask, which does the
	 * taskId check and schedules compensation.
	 */
	@Override
	public Object complete(String taskId, List<RestVariable> taskVariables) throws RestException {
		TaskActionParam taskActionParam = new TaskActionParam();
		taskActionParam.setTaskVariables(taskVariables);
		taskActionParam.setAction(TaskActionTypeEnum.complete);
		return actionTask(taskId, taskActionParam);
	}

	/**
	 * Defaults check to true and leaves view unset.
	 */
	@Override
	public Object completeTasks(String[] taskIds, Map<String, List<RestVariable>> map) throws RestException {
		return this.completeTasks(taskIds, true, map);
	}

	/**
	 * Delegates to the four-argument form with a null view, which is sent as JSON null in each
	 * entry.
	 */
	@Override
	public Object completeTasks(String[] taskIds, boolean check, Map<String, List<RestVariable>> taskVariablesMap) throws RestException {
		return this.completeTasks(taskIds, check, taskVariablesMap, null);
	}

	/**
	 * Completes many tasks in one POST. Every taskId is checked while the body is built, before
	 * the request goes out. Tasks the reply marks as done are then passed to a single batch
	 * compensation call in the background.
	 */
	@Override
	public Object completeTasks(String[] taskIds, boolean check, Map<String, List<RestVariable>> map, String view) throws RestException {
		// A null or empty array is rejected using argumentExceptionMessage1, the variant used
		// elsewhere for array arguments.
		if(taskIds == null || taskIds.length == 0) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage1("taskIds"));
		}
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASKS_BPM);
		// Throws on the first blank taskId, so a batch with one bad id sends nothing.
		ArrayNode tasksCondition = getTasksCondition(taskIds, check, map, view);
		// The reply must be a JSON array; any other node type makes this cast throw
		// ClassCastException after the completions have already been sent.
		ArrayNode node = (ArrayNode)executeHttpPostRequest(url, tasksCondition);
			List<String> compensateTaskIds = new ArrayList<>();
			// An element counts as done when it has no exceptionReason and does have a taskId.
			// Example: [{"taskId":"a"},{"taskId":"b","exceptionReason":"x"},{}] yields ["a"].
			for (JsonNode jsonNode : node) {
				if(jsonNode.get("exceptionReason") != null) {
					continue;
				}
				JsonNode taskId = jsonNode.get("taskId");
				if(taskId == null) {
					continue;
				}
				compensateTaskIds.add(taskId.asText());
			}
			// Compensation is only started when at least one task completed.
			if(compensateTaskIds.size() > 0) {
				// A new single-thread executor per call. shutdown lets the one queued task run and
				// then lets the thread end. The list is not changed after this point, so the
				// worker reads a stable set of ids, and any exception it raises is dropped.
				ExecutorService executor = Executors.newSingleThreadExecutor();
				executor.execute(new Runnable() {
					@Override
					public void run() {
						try {
							compensateDonesWithAll(compensateTaskIds.toArray(new String[compensateTaskIds.size()]));
						} catch(Exception e) {
							;
						}
					}

				});
				// shutdown does not wait, so the method returns the reply at once while
				// compensation runs on its own.
				executor.shutdown();
			}
		return node;
	}

	/**
	 * Same flow as the array overload, but check, view and dealFaceApprove come from the parameter
	 * object, and dealFaceApprove is only sent by this variant. param must not be null.
	 */
	@Override
	public Object completeTasks(BatchTaskCompleteParam param) throws RestException {
		if(param.getTaskIds() == null || param.getTaskIds().length == 0) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage1("taskIds"));
		}
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASKS_BPM);
		// Builds the array body from the parameter object; as in the other overload, a blank
		// taskId aborts before any request.
		ArrayNode tasksCondition = getTasksCondition(param);
		ArrayNode node = (ArrayNode)executeHttpPostRequest(url, tasksCondition);
			List<String> compensateTaskIds = new ArrayList<>();
			for (JsonNode jsonNode : node) {
				if(jsonNode.get("exceptionReason") != null) {
					continue;
				}
				JsonNode taskId = jsonNode.get("taskId");
				if(taskId == null) {
					continue;
				}
				compensateTaskIds.add(taskId.asText());
			}
			if(compensateTaskIds.size() > 0) {
				ExecutorService executor = Executors.newSingleThreadExecutor();
				executor.execute(new Runnable() {
					@Override
					public void run() {
						try {
							compensateDonesWithAll(compensateTaskIds.toArray(new String[compensateTaskIds.size()]));
						} catch(Exception e) {
							;
						}
					}

				});
				executor.shutdown();
			}
		return node;
	}
	
	/**
	 * Builds one entry per task of the form {taskId, check, view, dealFaceApprove,
	 * bpmTaskActionRequest:{action:"complete", variables?}}. Variables come from the map under the
	 * same taskId key.
	 */
	private ArrayNode getTasksCondition(BatchTaskCompleteParam param) {
		ArrayNode arrayNode = objectMapper.createArrayNode();
		// One TaskActionParam is reused for every task, so its variables must be reset on each
		// pass.
		TaskActionParam taskActionParam = new TaskActionParam();
		Map<String, List<RestVariable>> map = param.getTaskVariablesMap();
		for(String taskId : param.getTaskIds()) {
			ObjectNode node = objectMapper.createObjectNode();
			// The else branch clears variables left over from the previous task. Example: map
			// {a:[v]} with ids [a, b] gives a its variables and b none; without the reset, b would
			// be sent a's variables.
			if(map != null && map.get(taskId) != null) {
				taskActionParam.setTaskVariables(map.get(taskId));
			} else {
				taskActionParam.setTaskVariables(null);
			}
			taskActionParam.setAction(TaskActionTypeEnum.complete);
			// The id check runs after the map lookup but before any JSON is added for this task,
			// and a throw here discards the whole array.
			if (taskId == null || "".equals(taskId.trim())) {
				throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
			}

			if (taskActionParam.getAction() == null) {
				throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskActionParam.action"));
			}

			// generate json params
			ObjectNode requestNode = objectMapper.createObjectNode();
			requestNode.put("action", taskActionParam.getAction().toString());

			if (taskActionParam.getTaskVariables() != null && taskActionParam.getTaskVariables().size() > 0) {
				ArrayNode variableArray = objectMapper.createArrayNode();
				for (RestVariable queryVariable : taskActionParam.getTaskVariables()) {
					ObjectNode variableNode = objectMapper.createObjectNode();
					ConverterObject converterObject = new ConverterObject();
					converterObject.converterObject(variableNode, queryVariable);
					variableNode.put("valueUrl", queryVariable.getValueUrl());
					variableNode.put("variableScope", queryVariable.getVariableScope() == null ? null : queryVariable.getVariableScope().name().toLowerCase());
					variableArray.add(variableNode);

				}
				requestNode.put("variables", variableArray);
			}
			// Batch-level settings from the parameter object are copied into every entry; this
			// method does not vary them per task.
			node.put("taskId", taskId);
			node.put("check", param.getCheck());
			node.put("view", param.getView());
			// dealFaceApprove is only part of this overload's entries; the array-based builder
			// does not send it.
			node.put("dealFaceApprove", param.getDealFaceApprove());
			node.put("bpmTaskActionRequest", requestNode);
			arrayNode.add(node);
		}
		return arrayNode;
		
	}
	

	/**
	 * Same entry shape as the other builder but without dealFaceApprove. check is a primitive, so
	 * it is always sent, and a null view becomes JSON null in each entry.
	 */
	private ArrayNode getTasksCondition(String[] taskIds, boolean check, Map<String, List<RestVariable>> map, String view) {
		ArrayNode arrayNode = objectMapper.createArrayNode();
		TaskActionParam taskActionParam = new TaskActionParam();
		for(String taskId : taskIds) {
			ObjectNode node = objectMapper.createObjectNode();
			if(map != null && map.get(taskId) != null) {
				taskActionParam.setTaskVariables(map.get(taskId));
			} else {
				taskActionParam.setTaskVariables(null);
			}
			taskActionParam.setAction(TaskActionTypeEnum.complete);
			if (taskId == null || "".equals(taskId.trim())) {
				throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
			}

			if (taskActionParam.getAction() == null) {
				throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskActionParam.action"));
			}

			// generate json params
			ObjectNode requestNode = objectMapper.createObjectNode();
			requestNode.put("action", taskActionParam.getAction().toString());

			if (taskActionParam.getTaskVariables() != null && taskActionParam.getTaskVariables().size() > 0) {
				ArrayNode variableArray = objectMapper.createArrayNode();
				for (RestVariable queryVariable : taskActionParam.getTaskVariables()) {
					ObjectNode variableNode = objectMapper.createObjectNode();
					ConverterObject converterObject = new ConverterObject();
					converterObject.converterObject(variableNode, queryVariable);
					variableNode.put("valueUrl", queryVariable.getValueUrl());
					variableNode.put("variableScope", queryVariable.getVariableScope() == null ? null : queryVariable.getVariableScope().name().toLowerCase());
					variableArray.add(variableNode);

				}
				requestNode.put("variables", variableArray);
			}
			node.put("taskId", taskId);
			// The same check value is written into every entry of the batch.
			node.put("check", check);
			node.put("view", view);
			node.put("bpmTaskActionRequest", requestNode);
			arrayNode.add(node);
		}
		return arrayNode;
		
	}

	/**
	 * Both ids must be non-blank. The claim goes through actionTask, so a compensation call is
	 * also scheduled for the task.
	 */
	@Override
	public boolean claim(String taskId, String userId) throws RestException {
		if (taskId == null || "".equals(taskId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
		}

		if (userId == null || "".equals(userId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("userId"));
		}

		TaskActionParam taskActionParam = new TaskActionParam();
		taskActionParam.setAction(TaskActionTypeEnum.claim);
		taskActionParam.setAssignee(userId);

		// actionTask's reply is discarded; returning true only means no exception was thrown.
		actionTask(taskId, taskActionParam);

		return true;
	}

	/**
	 * Releases a claim by sending a claim action whose assignee is null.
	 */
	@Override
	public boolean unClaim(String taskId) throws RestException {
		if (taskId == null || "".equals(taskId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
		}

		TaskActionParam taskActionParam = new TaskActionParam();
		taskActionParam.setAction(TaskActionTypeEnum.claim);
		// Setting null explicitly makes actionTask write "assignee":null, which is how the body
		// tells a release apart from a claim.
		taskActionParam.setAssignee(null);

		actionTask(taskId, taskActionParam);

		return true;
	}

	/**
	 * Reads one task variable. scope is optional and is left out when null or empty.
	 */
	@Override
	public Object getTaskVariable(String taskId, String variable, String scope) throws RestException {
		if (taskId == null || "".equals(taskId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
		}

		if (variable == null || "".equals(variable.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("variable"));
		}

		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_VARIABLE, taskId, variable);
		// Seeds the query string as in deleteTask, so the optional scope always joins with "&".
		url = url + "?param=true";
		if (scope != null && scope.length() > 0) {
			url = url + "&scope=" + encode(scope);
		}

		return executeHttpGetRequest(url);
	}

	/**
	 * Deletes one variable with the same URL rules as getTaskVariable and returns true if the
	 * DELETE helper returns normally.
	 */
	@Override
	public boolean deleteTaskVariable(String taskId, String variable, String scope) throws RestException {
		if (taskId == null || "".equals(taskId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
		}

		if (variable == null || "".equals(variable.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("variable"));
		}

		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_VARIABLE, taskId, variable);
		url = url + "?param=true";
		if (scope != null && scope.length() > 0) {
			url = url + "&scope=" + encode(scope);
		}

		executeHttpDeleteRequest(url);

		return true;
	}

	/**
	 * Converts the whole RestVariable into the PUT body. The variable name in the path comes from
	 * the variable argument, not from the object, so both are sent and may differ.
	 */
	@Override
	public Object updateTaskVariable(String taskId, String variable, RestVariable taskVariableResourceParam) throws RestException {
		if (taskId == null || "".equals(taskId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
		}

		if (variable == null || "".equals(variable.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("variable"));
		}

		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_VARIABLE, taskId, variable);
		ObjectNode requestNode = objectMapper.createObjectNode();
		ConverterObject converterObject = new ConverterObject();
		// taskVariableResourceParam is handed to the converter without a null check.
		converterObject.converterObject(requestNode, taskVariableResourceParam);
		return executeHttpPutRequest(url, requestNode);
	}

	/**
	 * Lists a task's variables; scope is optional and left out when empty.
	 */
	@Override
	public Object getTaskVariables(String taskId, String scope) throws RestException {
		if (taskId == null || "".equals(taskId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
		}

		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_VARIABLES_COLLECTION, taskId);
		url = url + "?param=true";
		if (scope != null && scope.length() > 0) {
			url = url + "&scope=" + encode(scope);
		}

		return executeHttpGetRequest(url);
	}

	/**
	 * Asks for specific variables by name; only each RestVariable's name is sent. taskVariables
	 * must not be null, because the loop reads it directly. An empty list is sent as
	 * "variables":[].
	 */
	@Override
	public Object getTaskVariableCollection(String taskId, String scope, List<RestVariable> taskVariables) throws RestException {
		if (taskId == null || "".equals(taskId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
		}

		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_VARIABLES_COLLECTION_QUERY, taskId);

		// build request
		ObjectNode requestNode = objectMapper.createObjectNode();

		ArrayNode variableArray = objectMapper.createArrayNode();
		// Any value or type on the passed variables is ignored; the body carries names only.
		for (RestVariable queryVariable : taskVariables) {
			ObjectNode variableNode = objectMapper.createObjectNode();
			variableNode.put("name", queryVariable.getName());
			variableArray.add(variableNode);
		}

		requestNode.put("variables", variableArray);

		return executeHttpPostRequest(url, requestNode);
	}

	/**
	 * Posts a top-level JSON array with one converted object per variable, in list order. The list
	 * must not be null; an empty list sends [].
	 */
	@Override
	public Object createTaskVariables(String taskId, ArrayList<RestVariable> taskVariableResourceParam) throws RestException {
		if (taskId == null || "".equals(taskId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
		}

		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_VARIABLES_COLLECTION, taskId);

		ArrayNode requestNode = objectMapper.createArrayNode();

		ConverterObject converterObject = new ConverterObject();

		for (int i = 0; i < taskVariableResourceParam.size(); i++) {
			// addObject appends a new empty object to the array and returns it, so the converter
			// fills it in place.
			ObjectNode variableNode = requestNode.addObject();
			converterObject.converterObject(variableNode, taskVariableResourceParam.get(i));
		}

		return executeHttpPostRequest(url, requestNode);
	}

	/**
	 * Sends DELETE to the variables collection URL and returns true once the helper returns.
	 */
	@Override
	public boolean deleteAllLocalVariables(String taskId) throws RestException {
		if (taskId == null || "".equals(taskId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
		}

		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_VARIABLES_COLLECTION, taskId);

		executeHttpDeleteRequest(url);

		return true;
	}

	/**
	 * Plain GET of a task's attachments; a blank taskId is rejected.
	 */
	@Override
	public Object getAttachments(String taskId) throws RestException {
		if (taskId == null || "".equals(taskId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
		}

		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_ATTACHMENT_COLLECTION, taskId);

		return executeHttpGetRequest(url);
	}
	
	/**
	 * With no filter object it falls back to the plain GET. Otherwise it POSTs the filters from
	 * limitImage to the extended collection URL.
	 */
	@Override
	public Object getAttachments(String taskId, TaskAttachmentResourceParam param) throws RestException {
		// The null check on param comes first, so with a null param the taskId is validated by the
		// one-argument overload instead.
		if (param == null) {
			return getAttachments(taskId);
		}
		if(StringUtils.isBlank(taskId)) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
		}
		ObjectNode requestNode = objectMapper.createObjectNode();
		this.limitImage(requestNode, param);
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_ATTACHMENT_COLLECTION_EXT, taskId);
		return executeHttpPostRequest(url, requestNode);
	}
	
	/**
	 * param may be null; limitImage then returns at once and an empty JSON object is posted.
	 */
	@Override
	public Object getAttachmentsByProcInst(String processInstanceId, TaskAttachmentResourceParam param) throws RestException {
		if(StringUtils.isBlank(processInstanceId)) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processInstanceId"));
		}
		ObjectNode requestNode = objectMapper.createObjectNode();
		// Only non-blank text fields and positive size limits reach the body; see limitImage.
		this.limitImage(requestNode, param);
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_ATTACHMENT_COLLECTION_PROCEINST_EXT, processInstanceId);
		return executeHttpPostRequest(url, requestNode);
	}

	/**
	 * Picks the task-scoped URL when a taskId is given and the global attachment URL otherwise.
	 */
	@Override
	public Object getAttachment(String taskId, String attachmentId) throws RestException {
		if (attachmentId == null || "".equals(attachmentId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("attachmentId"));
		}

		String url = null;
		// Only an exactly empty string counts as absent here, because the value is not trimmed. A
		// taskId of spaces still selects the task-scoped URL, whereas deleteAttachment trims it
		// first.
		if (taskId != null && !taskId.equals("")) {
			url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_ATTACHMENT, taskId, attachmentId);
		} else {
			url = RestUrls.createRelativeResourceUrl(RestUrls.URL_ATTACHMENT, attachmentId);
		}

		return executeHttpGetRequest(url);
	}

	/**
	 * With a null param this falls back to the GET overload; otherwise it POSTs limitImage's
	 * fields to the extended URL.
	 */
	@Override
	public Object getAttachment(String taskId, String attachmentId, TaskAttachmentResourceParam param) throws RestException {
		if (param == null) {
			return getAttachment(taskId, attachmentId);
		}
		if (StringUtils.isBlank(attachmentId)) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("attachmentId"));
		}
		ObjectNode requestNode = objectMapper.createObjectNode();
		this.limitImage(requestNode, param);
		String url = null;
		// Uses StringUtils.isBlank to choose the URL, where the overload above compares with ""
		// instead.
		if (StringUtils.isBlank(taskId)) {
			url = RestUrls.createRelativeResourceUrl(RestUrls.URL_ATTACHMENT_EXT, attachmentId);
		} else {
			url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_ATTACHMENT_EXT, taskId, attachmentId);
		}
		return executeHttpPostRequest(url, requestNode);
	}
	
	/**
	 * Copies optional attachment fields into the body. Strings are copied only when not blank, and
	 * height and width only when above zero. A null node or param leaves the body unchanged.
	 * Shared by the filtered getAttachments, getAttachmentsByProcInst, getAttachment,
	 * updateAttachment and updateAttachmentsByProcInst.
	 */
	protected void limitImage(ObjectNode requestNode, TaskAttachmentResourceParam param) {
		if (requestNode == null || param == null) {
			return;
		}
		if(!StringUtils.isBlank(param.getName())) {
			requestNode.put("name", param.getName());
		}
		if(!StringUtils.isBlank(param.getDescription())) {
			requestNode.put("description", param.getDescription());
		}
		if(!StringUtils.isBlank(param.getType())) {
			requestNode.put("type", param.getType());
		}
		if(!StringUtils.isBlank(param.getExternalUrl())) {
			requestNode.put("externalUrl", param.getExternalUrl());
		}
		// Zero or a negative limit is treated as no limit. Example: limitHeight 0 is left out,
		// while 300 is sent as "limitHeight":300.
		if (param.getLimitHeight() > 0) {
			requestNode.put("limitHeight", param.getLimitHeight());
		}
		if (param.getLimitWidth() > 0) {
			requestNode.put("limitWidth", param.getLimitWidth());
		}
		if (!StringUtils.isBlank(param.getLimitModel())) {
			requestNode.put("limitModel", param.getLimitModel());
		}
	}

	/**
	 * Creates attachment metadata without content. It uses the task-scoped collection URL when a
	 * taskId is given and the global collection otherwise.
	 */
	@Override
	public Object createAttachment(String taskId, TaskAttachmentResourceParam taskAttachmentResourceParam) throws RestException {
		String url = null;
		// Only an exactly empty string selects the global URL; a taskId of spaces still selects
		// the task URL.
		if (taskId != null && !"".equals(taskId)) {
			url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_ATTACHMENT_COLLECTION_EXT_EXT, taskId);
		} else {
			url = RestUrls.createRelativeResourceUrl(RestUrls.URL_ATTACHMENT_COLLECTION);
		}

		// build request
		ObjectNode requestNode = objectMapper.createObjectNode();

		// These text fields use null checks, so unlike limitImage, empty strings are still sent.
		// limitModel alone uses the isBlank check.
		if (taskAttachmentResourceParam.getName() != null) {
			requestNode.put("name", taskAttachmentResourceParam.getName());
		}
		if (taskAttachmentResourceParam.getDescription() != null) {
			requestNode.put("description", taskAttachmentResourceParam.getDescription());
		}
		if (taskAttachmentResourceParam.getType() != null) {
			requestNode.put("type", taskAttachmentResourceParam.getType());
		}
		if (taskAttachmentResourceParam.getExternalUrl() != null) {
			requestNode.put("externalUrl", taskAttachmentResourceParam.getExternalUrl());
		}
		if (taskAttachmentResourceParam.getLimitHeight() > 0) {
			requestNode.put("limitHeight", taskAttachmentResourceParam.getLimitHeight());
		}
		if (taskAttachmentResourceParam.getLimitWidth() > 0) {
			requestNode.put("limitWidth", taskAttachmentResourceParam.getLimitWidth());
		}
		if (!StringUtils.isBlank(taskAttachmentResourceParam.getLimitModel())) {
			requestNode.put("limitModel", taskAttachmentResourceParam.getLimitModel());
		}
		return executeHttpPostRequest(url, requestNode);
	}

	/**
	 * Deletes by attachment id, using the task-scoped URL only when a non-blank taskId is given.
	 * Returns true once the DELETE helper returns.
	 */
	@Override
	public boolean deleteAttachment(String taskId, String attachmentId) throws RestException {
		if (attachmentId == null || "".equals(attachmentId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("attachmentId"));
		}

		String url = null;
		// Here the taskId is trimmed, so spaces alone select the global attachment URL.
		if (taskId != null && !"".equals(taskId.trim())) {
			url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_ATTACHMENT, taskId, attachmentId);
		} else {
			url = RestUrls.createRelativeResourceUrl(RestUrls.URL_ATTACHMENT, attachmentId);
		}

		executeHttpDeleteRequest(url);

		return true;
	}

	/**
	 * GET of a task's comments; a blank taskId is rejected.
	 */
	@Override
	public Object getComments(String taskId) throws RestException {
		if (taskId == null || "".equals(taskId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
		}

		return executeHttpGetRequest(RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_COMMENT_COLLECTION, taskId));
	}

	/**
	 * Adds a comment. The comment text must be non-blank and is sent as the message field.
	 */
	@Override
	public Object addComment(String taskId, String comment, boolean saveProcessInstanceId) throws RestException {
		if (taskId == null || "".equals(taskId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
		}

		if (comment == null || "".equals(comment.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("comment"));
		}

		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_COMMENT_COLLECTION, taskId);

		// build request
		ObjectNode requestNode = objectMapper.createObjectNode();
		requestNode.put("message", comment);
		// saveProcessInstanceId is only sent when true, so false and leaving it out look the same
		// to the server.
		if (saveProcessInstanceId) {
			requestNode.put("saveProcessInstanceId", saveProcessInstanceId);
		}
		return executeHttpPostRequest(url, requestNode);
	}

	/**
	 * Changes the visibility ranges of existing comments by id. At least one id is required.
	 */
	@Override
	public Object updateComments(TaskCommentParam param) throws RestException {
		if (param == null || param.getIds() == null || param.getIds().isEmpty()) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskIds"));
		}
		ObjectNode requestNode = objectMapper.createObjectNode();
		ArrayNode ids = objectMapper.createArrayNode();
		for (String id : param.getIds()) {
			ids.add(id);
		}
		requestNode.put("ids", ids);
		// Each range is sent only when non-null and non-empty, so an empty range leaves the stored
		// value to the server.
		if (param.getCommentVisibleRange() != null && !"".equals(param.getCommentVisibleRange())) {
			requestNode.put("commentVisibleRange", param.getCommentVisibleRange());
		}
		if (param.getCommentHideRange() != null && !"".equals(param.getCommentHideRange())) {
			requestNode.put("commentHideRange", param.getCommentHideRange());
		}
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_UPDATE_COMMENT);
		return executeHttpPostRequest(url, requestNode);
	}

	/**
	 * Fetches one comment under its task; both ids must be non-blank.
	 */
	@Override
	public Object getComment(String taskId, String commentId) throws RestException {
		if (taskId == null || "".equals(taskId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
		}

		if (commentId == null || "".equals(commentId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("commentId"));
		}

		return executeHttpGetRequest(RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_COMMENT, taskId, commentId));
	}

	/**
	 * Deletes one comment under its task and returns true once the helper returns.
	 */
	@Override
	public boolean deleteComment(String taskId, String commentId) throws RestException {
		if (taskId == null || "".equals(taskId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
		}

		if (commentId == null || "".equals(commentId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("commentId"));
		}

		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_COMMENT, taskId, commentId);

		executeHttpDeleteRequest(url);

		return true;
	}

	/**
	 * GET of a task's event list; a blank taskId is rejected.
	 */
	@Override
	public Object getEvents(String taskId) throws RestException {
		if (taskId == null || "".equals(taskId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
		}

		return executeHttpGetRequest(RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_EVENT_COLLECTION, taskId));
	}

	/**
	 * GET of one task event; both ids must be non-blank.
	 */
	@Override
	public Object getEvent(String taskId, String eventId) throws RestException {
		if (taskId == null || "".equals(taskId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
		}

		if (eventId == null || "".equals(eventId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("eventId"));
		}

		return executeHttpGetRequest(RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_EVENT, taskId, eventId));
	}

	/**
	 * Deletes one task event and returns true once the helper returns.
	 */
	@Override
	public boolean deleteEvent(String taskId, String eventId) throws RestException {
		if (taskId == null || "".equals(taskId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
		}

		if (eventId == null || "".equals(eventId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("eventId"));
		}

		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_EVENT, taskId, eventId);

		executeHttpDeleteRequest(url);

		return true;
	}

	/**
	 * Lists all identity links on the task.
	 */
	@Override
	public Object getTaskIdentityLinks(String taskId) throws RestException {
		if (taskId == null || "".equals(taskId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
		}

		return executeHttpGetRequest(RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_IDENTITYLINKS_COLLECTION, taskId));
	}

	/**
	 * Narrows the identity-link list to the users sub-path.
	 */
	@Override
	public Object getTaskIdentityLinksByUsers(String taskId) throws RestException {
		if (taskId == null || "".equals(taskId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
		}

		// The sub-path is added by string concatenation, so the collection template must not
		// already end in a slash.
		return executeHttpGetRequest(RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_IDENTITYLINKS_COLLECTION, taskId) + "/users");
	}

	/**
	 * Adds a user identity link. userId and type must be non-blank and are sent as the user and
	 * type fields.
	 */
	@Override
	public Object createTaskIdentityLinkByUsers(String taskId, String userId, String type) throws RestException {
		if (taskId == null || "".equals(taskId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
		}

		if (userId == null || "".equals(userId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("userId"));
		}

		if (type == null || "".equals(type.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("type"));
		}

		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_IDENTITYLINKS_COLLECTION, taskId);

		// build request
		ObjectNode requestNode = objectMapper.createObjectNode();
		requestNode.put("user", userId);
		requestNode.put("type", type);

		return executeHttpPostRequest(url, requestNode);
	}

	/**
	 * Reads one user identity link; the template is filled with taskId, the literal users, userId
	 * and type in that order.
	 */
	@Override
	public Object getTaskIdentityLinkByUsers(String taskId, String userId, String type) throws RestException {
		if (taskId == null || "".equals(taskId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
		}

		if (userId == null || "".equals(userId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("userId"));
		}

		if (type == null || "".equals(type.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("type"));
		}
		// The literal users fills the family segment of the template, so these methods only reach
		// user links.
		return executeHttpGetRequest(RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_IDENTITYLINK, taskId, "users", userId, type));
	}

	/**
	 * Deletes one user identity link, addressed the same way as the getter, and returns true once
	 * the helper returns.
	 */
	@Override
	public boolean deleteTaskIdentityLinkByUsers(String taskId, String userId, String type) throws RestException {
		if (taskId == null || "".equals(taskId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
		}

		if (userId == null || "".equals(userId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("userId"));
		}

		if (type == null || "".equals(type.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("type"));
		}

		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_IDENTITYLINK, taskId, "users", userId, type);

		executeHttpDeleteRequest(url);

		return true;
	}

	/**
	 * Fetches a variable's raw content through the binary GET helper, not the JSON one.
	 */
	@Override
	public Object getTaskVariableData(String taskId, String variable, String scope) throws RestException {
		if (taskId == null || "".equals(taskId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
		}

		if (variable == null || "".equals(variable.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("variable"));
		}

		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_VARIABLE_DATA, taskId, variable);
		// The scope starts the query string with "?" directly, since no other parameter is added
		// here.
		if (scope != null && scope.length() > 0) {
			url = url + "?scope=" + encode(scope);
		}

		return executeBinaryHttpGetRequest(url);
	}

	/**
	 * Replaces a binary variable's content. Value and name are required, while type and scope are
	 * optional. The name goes in the extra-fields map sent alongside the bytes; the path variable
	 * is a separate argument.
	 */
	@Override
	public Object updateBinaryTaskVariable(String taskId, String variable, TaskBinaryVariableResourceParam taskVariableResourceParam) throws RestException {
		if (taskId == null || "".equals(taskId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
		}

		if (variable == null || "".equals(variable.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("variable"));
		}

		if (taskVariableResourceParam.getValue() == null) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskVariableResourceParam.value"));
		}

		if (taskVariableResourceParam.getName() == null || "".equals(taskVariableResourceParam.getName().trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskVariableResourceParam.name"));
		}

		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_VARIABLE, taskId, variable);

		// The extra-fields map always carries name. type and scope are added only when non-null.
		Map<String, String> additionalFields = new HashMap<String, String>();
		additionalFields.put("name", taskVariableResourceParam.getName());

		if (taskVariableResourceParam.getType() != null) {
			additionalFields.put("type", taskVariableResourceParam.getType());
		}
		if (taskVariableResourceParam.getScope() != null) {
			additionalFields.put("scope", taskVariableResourceParam.getScope());
		}

		return executeBinaryHttpPutRequest(url, additionalFields, taskVariableResourceParam.getValue());

	}

	/**
	 * Creates a binary variable on the task's variables collection, with the same required fields
	 * and extra-field rules as the update.
	 */
	@Override
	public Object createBinaryTaskVariable(String taskId, TaskBinaryVariableResourceParam taskVariableResourceParam) throws RestException {
		if (taskId == null || "".equals(taskId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
		}

		if (taskVariableResourceParam.getValue() == null) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskVariableResourceParam.value"));
		}

		if (taskVariableResourceParam.getName() == null || "".equals(taskVariableResourceParam.getName().trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskVariableResourceParam.name"));
		}

		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_VARIABLES_COLLECTION, taskId);

		Map<String, String> additionalFields = new HashMap<String, String>();
		additionalFields.put("name", taskVariableResourceParam.getName());
		if (taskVariableResourceParam.getType() != null) {
			additionalFields.put("type", taskVariableResourceParam.getType());
		}
		if (taskVariableResourceParam.getScope() != null) {
			additionalFields.put("scope", taskVariableResourceParam.getScope());
		}

		return executeBinaryHttpPostRequest(url, additionalFields, taskVariableResourceParam.getValue());
	}


	/**
	 * Downloads attachment content as binary, using the task-scoped URL only when a non-blank
	 * taskId is given.
	 */
	@Override
	public Object getAttachmentContent(String taskId, String attachmentId) throws RestException {
		if (attachmentId == null || "".equals(attachmentId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("attachmentId"));
		}

		String url = null;
		if (taskId != null && !"".equals(taskId.trim())) {
			url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_ATTACHMENT_DATA, taskId, attachmentId);
		} else {
			url = RestUrls.createRelativeResourceUrl(RestUrls.URL_ATTACHMENT_DATA, attachmentId);
		}

		return executeBinaryHttpGetRequest(url);

	}

	/**
	 * Uploads an attachment with content. value and name are required. When a taskId is given, the
	 * task is fetched first, and the upload is refused if the reply is null; that costs an extra
	 * GET before the upload.
	 */
	@Override
	public Object createAttachmentWithContent(String taskId, TaskAttachmentResourceParam taskAttachmentResourceParam) throws RestException {

		if (taskAttachmentResourceParam.getValue() == null) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskAttachmentResourceParam.value"));
		}

		if (taskAttachmentResourceParam.getName() == null || "".equals(taskAttachmentResourceParam.getName().trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskAttachmentResourceParam.name"));
		}

		String url = null;
		if (taskId != null && !"".equals(taskId)) {
			url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_ATTACHMENT_COLLECTION, taskId);
			// This check runs before any extra fields are built, so a refused upload sends nothing
			// beyond the GET.
			Object task = getTask(taskId);
            if(task == null) {
                throw new RestIllegalArgumentException("当前任务已经完成,不能上传附件!");
            }
		} else {
			url = RestUrls.createRelativeResourceUrl(RestUrls.URL_ATTACHMENT_COLLECTION);
		}

		Map<String, String> additionalFields = new HashMap<String, String>();
		try {
			// Name and description are URL-encoded as UTF-8 before being sent as fields; for
			// example "a b.pdf" becomes "a+b.pdf". Every Java platform supports UTF-8, so the
			// raw-value fallback in the catch is not reached in practice.
			additionalFields.put("name", URLEncoder.encode(taskAttachmentResourceParam.getName(), "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			additionalFields.put("name", taskAttachmentResourceParam.getName());
		}
		if (taskAttachmentResourceParam.getDescription() != null) {
			try {
				additionalFields.put("description", URLEncoder.encode(taskAttachmentResourceParam.getDescription(), "UTF-8"));
			} catch (UnsupportedEncodingException e) {
				additionalFields.put("description", taskAttachmentResourceParam.getDescription());
			}
		}
		// type is sent without encoding, unlike name and description.
		if (taskAttachmentResourceParam.getType() != null) {
			additionalFields.put("type", taskAttachmentResourceParam.getType());
		}
		
		return executeBinaryHttpPostRequest(url, additionalFields, taskAttachmentResourceParam.getValue());

	}
	
	/**
	 * Withdraws a task with a PUT and an empty body. withdrawTask sends a DELETE to the same URL
	 * instead. Compensation is scheduled in the finally block whatever the outcome.
	 */
	@Override
    public Object withdrawTaskReturnNewTask(String taskId)
          throws RestException {
       if (taskId == null || "".equals(taskId.trim())) {
          throw new RestIllegalArgumentException(
                BaseUtils.argumentExceptionMessage("taskId"));
       }
       String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_WITHDRAW,
             taskId);
       ObjectNode requestNode = objectMapper.createObjectNode();
       
       try {
       // Returns the PUT reply; any exception still propagates after compensation has been queued.
       return executeHttpPutRequest(url, requestNode);
       } finally {
			asysnCompsateOnlyForUndoCenter(taskId);
		}
    }

	/**
	 * Withdraws with a DELETE to the same withdraw URL and schedules compensation whether the
	 * DELETE succeeds or throws.
	 */
	@Override
	public boolean withdrawTask(String taskId) throws RestException {
		if (taskId == null || "".equals(taskId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
		}

		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_WITHDRAW, taskId);

		try {
			executeHttpDeleteRequest(url);
		} finally {
			asysnCompsateOnlyForUndoCenter(taskId);
		}

		return true;
	}

	/**
	 * Withdraws while posting variables to a separate URL. taskVariables must not be null, because
	 * it is looped over directly; an empty list sends "variables":[].
	 */
	@Override
	public boolean withdrawTaskWithVariables(String taskId, List<RestVariable> taskVariables) throws RestException {
		if (taskId == null || "".equals(taskId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
		}

		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_WITHDRAWVARIABLES, taskId);

		// build request
		ObjectNode requestNode = objectMapper.createObjectNode();

		ArrayNode variableArray = objectMapper.createArrayNode();
		// Unlike actionTask, only ConverterObject's output is sent; valueUrl and variableScope are
		// not added.
		for (RestVariable queryVariable : taskVariables) {
			ObjectNode variableNode = objectMapper.createObjectNode();
			ConverterObject converterObject = new ConverterObject();
			converterObject.converterObject(variableNode, queryVariable);
			variableArray.add(variableNode);
		}

		requestNode.put("variables", variableArray);
		
		try {
		     executeHttpPostRequest(url, requestNode);
		} finally {
			asysnCompsateOnlyForUndoCenter(taskId);
		}

		return true;
	}

	/**
	 * Checks both ids here, then delegates through actionTask, which checks the assignee once more
	 * and schedules compensation.
	 */
	@Override
	public boolean delegateTask(String taskId, String userId) throws RestException {
		if (taskId == null || "".equals(taskId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
		}

		if (userId == null || "".equals(userId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("userId"));
		}

		TaskActionParam taskActionParam = new TaskActionParam();
		taskActionParam.setAction(TaskActionTypeEnum.delegate);
		taskActionParam.setAssignee(userId);

		actionTask(taskId, taskActionParam);

		return true;
	}

	/**
	 * Sends a resolve action with no other fields set.
	 */
	@Override
	public boolean resolveTask(String taskId) throws RestException {
		if (taskId == null || "".equals(taskId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
		}

		TaskActionParam taskActionParam = new TaskActionParam();
		taskActionParam.setAction(TaskActionTypeEnum.resolve);

		actionTask(taskId, taskActionParam);

		return true;
	}

	/**
	 * Completes with variables and an optional AssignInfo. Its nested JSON is built in actionTask.
	 */
	@Override
	public Object complete(String taskId, List<RestVariable> taskVariables, AssignInfo assignInfo) throws RestException {
		TaskActionParam taskActionParam = new TaskActionParam();
		taskActionParam.setTaskVariables(taskVariables);
		taskActionParam.setAction(TaskActionTypeEnum.complete);
		taskActionParam.setAssignInfo(assignInfo);
		return actionTask(taskId, taskActionParam);
	}

	/**
	 * Completes with variables, assignment info and a required comment. messageType may be null
	 * and is only sent together with the message.
	 */
	@Override
	public Object completeWithComment(String taskId, List<RestVariable> taskVariables, AssignInfo assignInfo, String messageType, String message) throws RestException {
		TaskActionParam taskActionParam = new TaskActionParam();
		taskActionParam.setTaskVariables(taskVariables);
		taskActionParam.setAction(TaskActionTypeEnum.complete);
		taskActionParam.setAssignInfo(assignInfo);
		taskActionParam.setMessageType(messageType);
		// The message check runs after the parameter object is filled but before actionTask, so a
		// missing message stops the call before any request.
		if (message == null || "".equals(message.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("message"));
		}
		taskActionParam.setMessage(message);
		return actionTask(taskId, taskActionParam);
	}

	/**
	 * Same as completeWithComment, and also passes samepostApprove. A null value leaves that key
	 * out, because actionTask only sends non-null flags.
	 */
	@Override
	public Object completeWithCommentAndSamePostApprove(String taskId, List<RestVariable> taskVariables, AssignInfo assignInfo, String messageType, String message, Boolean samepostApprove) throws RestException {
		TaskActionParam taskActionParam = new TaskActionParam();
		taskActionParam.setTaskVariables(taskVariables);
		taskActionParam.setAction(TaskActionTypeEnum.complete);
		taskActionParam.setAssignInfo(assignInfo);
		taskActionParam.setMessageType(messageType);

		// 添加标志
		taskActionParam.setSamepostApprove(samepostApprove);

		if (message == null || "".equals(message.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("message"));
		}
		taskActionParam.setMessage(message);
		return actionTask(taskId, taskActionParam);
	}

	/**
	 * The taskId and a non-empty assignees list are both checked inside actionTask, not here.
	 */
	@Override
	public Object counterSignAdd(String taskId, List<String> assignees) throws RestException {
		TaskActionParam taskActionParam = new TaskActionParam();
		taskActionParam.setAction(TaskActionTypeEnum.counterSignAdd);
		taskActionParam.setAssignees(assignees);
		return actionTask(taskId, taskActionParam);
	}

	/**
	 * Requests assistants for the task; a null or empty assignees list is rejected by actionTask.
	 */
	@Override
	public Object assitTaskCreate(String taskId, List<String> assignees) throws RestException {
		TaskActionParam taskActionParam = new TaskActionParam();
		taskActionParam.setAction(TaskActionTypeEnum.assistCreate);
		taskActionParam.setAssignees(assignees);
		return actionTask(taskId, taskActionParam);
	}

	/**
	 * Wraps the single assignee in a one-element list so it follows the same assistCreate path as
	 * the list overload.
	 */
	@Override
	public Object assitTaskCreate(String taskId, String assignee) throws RestException {
		List<String> assignees = new ArrayList<String>(2);
		assignees.add(assignee);
		TaskActionParam taskActionParam = new TaskActionParam();
		taskActionParam.setAction(TaskActionTypeEnum.assistCreate);
		taskActionParam.setAssignees(assignees);
		return actionTask(taskId, taskActionParam);
	}

	/**
	 * Sends a bare assistRedo action; the taskId is checked only inside actionTask.
	 */
	@Override
	public boolean assitTaskRedo(String taskId) throws RestException {
		TaskActionParam taskActionParam = new TaskActionParam();
		taskActionParam.setAction(TaskActionTypeEnum.assistRedo);
		actionTask(taskId, taskActionParam);
		return true;
	}

	@Override
	public boolean assitTaskConfirm(String taskId) throws RestException {
		TaskActionParam taskActionParam = new TaskActionParam();
		taskActionParam.setAction(TaskActionTypeEnum.assistConfirm);
		actionTask(taskId, taskActionParam);
		return true;
	}

	/**
	 * agentCancel, like the assist redo and confirm helpers, sends no fields besides the action.
	 */
	@Override
	public boolean agentCancel(String taskId) throws RestException {
		TaskActionParam taskActionParam = new TaskActionParam();
		taskActionParam.setAction(TaskActionTypeEnum.agentCancel);
		actionTask(taskId, taskActionParam);
		return true;
	}

	/**
	 * The assignee is checked by actionTask's delegateCompletely branch, which rejects a null or
	 * empty userId.
	 */
	@Override
	public boolean delegateTaskCompletely(String taskId, String userId) throws RestException {
		TaskActionParam taskActionParam = new TaskActionParam();
		taskActionParam.setAction(TaskActionTypeEnum.delegateCompletely);
		taskActionParam.setAssignee(userId);
		actionTask(taskId, taskActionParam);
		return true;
	}

	/**
	 * Same as delegateTaskCompletely, adding the comment as message. No messageType is set, so
	 * only the message field is sent.
	 */
	@Override
	public boolean delegateTaskCompleelyWithCommants(String taskId, String userId, String coments) throws RestException {
		TaskActionParam taskActionParam = new TaskActionParam();
		taskActionParam.setAction(TaskActionTypeEnum.delegateCompletely);
		taskActionParam.setAssignee(userId);
		taskActionParam.setMessage(coments);
		actionTask(taskId, taskActionParam);
		return true;
	}

	/**
	 * Uses the delegateCompletelyMulti action, which needs an assignee exactly as
	 * delegateCompletely does.
	 */
	@Override
	public boolean delegateTaskMultiWithCommants(String taskId, String userId, String coments) throws RestException {
		TaskActionParam taskActionParam = new TaskActionParam();
		taskActionParam.setAction(TaskActionTypeEnum.delegateCompletelyMulti);
		taskActionParam.setAssignee(userId);
		taskActionParam.setMessage(coments);
		actionTask(taskId, taskActionParam);
		return true;
	}

	/**
	 * Sends a bare resolveCompletely action through actionTask.
	 */
	@Override
	public boolean resolveTaskCompletely(String taskId) throws RestException {
		TaskActionParam taskActionParam = new TaskActionParam();
		taskActionParam.setAction(TaskActionTypeEnum.resolveCompletely);
		actionTask(taskId, taskActionParam);
		return true;
	}

	/**
	 * Read-only GET check on the task; only a non-blank id is required.
	 */
	@Override
	public Object isTaskApprove(String taskId) throws RestException {
		if (taskId == null || "".equals(taskId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
		}

		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_ISAPPROVE, taskId);

		return executeHttpGetRequest(url);
	}

	/**
	 * Read-only GET check on the task's activity; only a non-blank id is required.
	 */
	@Override
	public Object isFirstActivity(String taskId) throws RestException {
		if (taskId == null || "".equals(taskId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
		}

		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_ISFIRSTACTIVITY, taskId);

		return executeHttpGetRequest(url);
	}

	/**
	 * Takes a historic task id rather than a live one and only issues a GET.
	 */
	@Override
	public Object canWithDraw(String historyTaskId) throws RestException {
		if (historyTaskId == null || "".equals(historyTaskId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("historyTaskId"));
		}

		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_CANWITHDRAW, historyTaskId);

		return executeHttpGetRequest(url);
	}

	/**
	 * Sends the taskId in the JSON body rather than the path, to the next-activity endpoint.
	 */
	@Override
	public Object findNextActivities(String taskId) throws RestException {
		if (taskId == null || "".equals(taskId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
		}

		// generate json params
		ObjectNode requestNode = objectMapper.createObjectNode();
		requestNode.put("taskId", taskId);

		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_INSTANCE_NEXT);
		return executeHttpPostRequest(url, requestNode);
	}

	/**
	 * At least one of the two ids must be non-blank; the other may be null and is then sent as
	 * JSON null. Example: taskId t1 with no definition id sends
	 * {"taskId":"t1","processDefinitionId":null}.
	 */
	@Override
	public Object findNextActivityOperators(String processDefinationId, String taskId) throws RestException {
		if ((taskId == null || "".equals(taskId.trim())) && (processDefinationId == null || "".equals(processDefinationId.trim()))) {
			throw new RestIllegalArgumentException("taskId与processDefinationId不能同时为空!");
		}

		// generate json params
		ObjectNode requestNode = objectMapper.createObjectNode();
		// The body key is spelled processDefinitionId even though the parameter is named
		// processDefinationId.
		requestNode.put("taskId", taskId);
		requestNode.put("processDefinitionId", processDefinationId);

		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_INSTANCE_NEXT_OPERATOR);
		return executeHttpPostRequest(url, requestNode);

	}

	/**
	 * Lists attachments for a whole process instance; a blank id is rejected in the else branch.
	 */
	@Override
	public Object getProcessInstanceAttachments(String processInstanceId) throws RestException {
		if (processInstanceId != null && !"".equals(processInstanceId.trim())) {
			return executeHttpGetRequest(RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_INSTANCE_ATTACHMENT_BPM, processInstanceId));
		} else {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processInstanceId"));
		}
	}

	/**
	 * POSTs with a null body; only the task id in the path carries information.
	 */
	@Override
	public Object rejectCheck(String taskId) throws RestException {
		if (taskId == null || "".equals(taskId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
		}

		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_REJECTCHECK_BPM, taskId);
		return executeHttpPostRequest(url, null);
	}

	/**
	 * Only a null taskId is rejected, so an empty or blank id is still sent in the body.
	 */
	@Override
	public Object assignCheck(String taskId) throws RestException {
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_INSTANCE_ASSIGNCHECK);
		if (taskId == null) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
		}
		// generate json params
		ObjectNode requestNode = objectMapper.createObjectNode();
		requestNode.put("taskId", taskId);

		return executeHttpPostRequest(url, requestNode);
	}

	/**
	 * Same check as the one-argument form, with notCheckAssSel always sent because it is a
	 * primitive.
	 */
	@Override
	public Object assignCheck(String taskId, boolean notCheckAssSel) throws RestException {
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_INSTANCE_ASSIGNCHECK);
		if (taskId == null) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
		}
		// generate json params
		ObjectNode requestNode = objectMapper.createObjectNode();
		requestNode.put("taskId", taskId);
		requestNode.put("notCheckAssSel", notCheckAssSel);

		return executeHttpPostRequest(url, requestNode);
	}

	/**
	 * Withdraws a call-activity task with a DELETE and schedules compensation in the finally
	 * block.
	 */
	@Override
	public boolean withdrawCallActivityTask(String taskId) throws RestException {

		if (taskId == null || "".equals(taskId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
		}

		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_WITHDRAWCALLACTIVITYVARIABLES, taskId);

		try {
			executeHttpDeleteRequest(url);
		} finally {
			asysnCompsateOnlyForUndoCenter(taskId);
		}
		return true;
	}

	/**
	 * Posts variables to the same call-activity withdraw URL. This variant schedules no
	 * compensation, unlike withdrawCallActivityTask. taskVariables must not be null.
	 */
	@Override
	public boolean withdrawCallActivityTaskWithVariables(String taskId, List<RestVariable> taskVariables) throws RestException {

		if (taskId == null || "".equals(taskId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
		}

		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_WITHDRAWCALLACTIVITYVARIABLES, taskId);

		// build request
		ObjectNode requestNode = objectMapper.createObjectNode();

		ArrayNode variableArray = objectMapper.createArrayNode();
		for (RestVariable queryVariable : taskVariables) {
			ObjectNode variableNode = objectMapper.createObjectNode();
			ConverterObject converterObject = new ConverterObject();
			converterObject.converterObject(variableNode, queryVariable);
			variableArray.add(variableNode);
		}

		requestNode.put("variables", variableArray);

		// The reply is discarded; returning true only means the POST helper did not throw.
		executeHttpPostRequest(url, requestNode);

		return true;
	}

	/**
	 * GET check for call-activity withdrawal, keyed by a historic task id.
	 */
	@Override
	public Object canWithDrawCallActivity(String historyTaskId) throws RestException {
		if (historyTaskId == null || "".equals(historyTaskId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("historyTaskId"));
		}

		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_CANWITHDRAWCALLACTIVITY, historyTaskId);

		return executeHttpGetRequest(url);
	}

	/**
	 * Saves copy messages in one batch. The list is wrapped in BpmBatchRequestParam, serialized by
	 * getJsonStringWriter, and posted as that string. The two OnlyOne variants differ only in
	 * endpoint.
	 */
	@Override
	public Object copyMessages(List<MessageResourceParam> messageResourceParam) throws RestException {
		if (messageResourceParam == null || messageResourceParam.size() == 0) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("messageResourceParam"));
		}
		BpmBatchRequestParam<MessageResourceParam> bpmBatchRequestParam = new BpmBatchRequestParam<MessageResourceParam>();
		// A null or empty list was already rejected above, so the wrapper always carries at least
		// one message.
		bpmBatchRequestParam.setReuqestBody(messageResourceParam);
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_MESSAGESAVE_BPM);
		return executeHttpPostRequest(url, getJsonStringWriter(bpmBatchRequestParam));
	}

	/**
	 * Updates one message's status; taskStatus may be null and is then sent as JSON null.
	 */
	@Override
	public Object setMessageStatus(String messageId, String taskStatus) throws RestException {
		if (messageId == null || "".equals(messageId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("messageId"));
		}
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_MESSAGESAVE_UPDATE_BPM, messageId);
		ObjectNode requestNode = objectMapper.createObjectNode();
		requestNode.put("taskStatus", taskStatus);
		return executeHttpPutRequest(url, requestNode);
	}

	/**
	 * Builds message filters with bulidRequest, binds paging and sorting, and unwraps the reply
	 * with getData.
	 */
	@Override
	public Object queryMessages(MessageQueryParam messageQueryParam) throws RestException {
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_MESSAGE_QUERY_BPM);
		ObjectNode requestNode = objectMapper.createObjectNode();
		requestNode = bulidRequest(requestNode, messageQueryParam);
		BaseUtils.bindPagetSort(requestNode, messageQueryParam);
		JsonNode rootNode = executeHttpPostRequest(url, requestNode);
		return getData(rootNode);
	}

	/**
	 * Uses the same filters as queryMessages but without paging, and returns the raw reply.
	 */
	@Override
	public Object queryMessagesCount(MessageQueryParam messageQueryParam) throws RestException {
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_MESSAGE_QUERY_BPM_COUNT);
		ObjectNode requestNode = objectMapper.createObjectNode();
		requestNode = bulidRequest(requestNode, messageQueryParam);
		if (messageQueryParam.getOfficialTypes() != null) {
			ArrayNode arrayNode = requestNode.arrayNode();
			for (String officialType : messageQueryParam.getOfficialTypes()) {
				arrayNode.add(officialType);
			}
			requestNode.put("officialTypes", arrayNode);
		}
		return executeHttpPostRequest(url, requestNode);
	}

	/**
	 * Builds its own smaller body with ids, copy users, process instance, task and business key,
	 * binds paging, and unwraps the reply with getData. messageQueryParam must not be null.
	 */
	@Override
	public Object deleteMessages(MessageQueryParam messageQueryParam) throws RestException {
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_MESSAGE_DELETE_BPM);
		ObjectNode requestNode = objectMapper.createObjectNode();
		if (messageQueryParam.getId() != null) {
			requestNode.put("id", messageQueryParam.getId());
		}
		if (messageQueryParam.getIds() != null) {
			ArrayNode arrayNode = requestNode.arrayNode();
			for (String id : messageQueryParam.getIds()) {
				arrayNode.add(id);
			}
			requestNode.put("ids", arrayNode);
		}
		if (messageQueryParam.getCopyUserId() != null) {
			requestNode.put("copyUserId", messageQueryParam.getCopyUserId());
		}
		if (messageQueryParam.getCopyUserIds() != null) {
			ArrayNode arrayNode = requestNode.arrayNode();
			for (String copyUserId : messageQueryParam.getCopyUserIds()) {
				arrayNode.add(copyUserId);
			}
			requestNode.put("copyUserIds", arrayNode);
		}
		if (messageQueryParam.getProcssInstId() != null) {
			requestNode.put("procssInstId", messageQueryParam.getProcssInstId());
		}
		if (messageQueryParam.getTaskId() != null) {
			requestNode.put("taskId", messageQueryParam.getTaskId());
		}
		if (messageQueryParam.getBusinessKey() != null) {
			requestNode.put("businessKey", messageQueryParam.getBusinessKey());
		}
		// Paging is bound here as for queries, so the server receives page and sort fields for the
		// delete too.
		BaseUtils.bindPagetSort(requestNode, messageQueryParam);
		JsonNode rootNode = executeHttpPostRequest(url, requestNode);
		return getData(rootNode);
	}

	/**
	 * Same batch wrapping as copyMessages, posted to the OnlyOne endpoint.
	 */
	@Override
	public Object copyMessagesOnlyOne(List<MessageResourceParam> messageResourceParam) throws RestException {
		if (messageResourceParam == null || messageResourceParam.size() == 0) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("messageResourceParam"));
		}
		BpmBatchRequestParam<MessageResourceParam> bpmBatchRequestParam = new BpmBatchRequestParam<MessageResourceParam>();
		bpmBatchRequestParam.setReuqestBody(messageResourceParam);
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_MESSAGESAVE_BPM_ONLYONE);
		return executeHttpPostRequest(url, getJsonStringWriter(bpmBatchRequestParam));
	}

	/**
	 * Same batch wrapping, posted to the endpoint named for not sending messages.
	 */
	@Override
	public Object copyMessagesOnlyOneNotSendMessage(List<MessageResourceParam> messageResourceParam, boolean notSendMessage) throws RestException {
		if (messageResourceParam == null || messageResourceParam.size() == 0) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("messageResourceParam"));
		}
		BpmBatchRequestParam<MessageResourceParam> bpmBatchRequestParam = new BpmBatchRequestParam<MessageResourceParam>();
		bpmBatchRequestParam.setReuqestBody(messageResourceParam);
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_MESSAGESAVE_BPM_ONLYONE_NOTSENDMESSAGE);
		return executeHttpPostRequest(url, getJsonStringWriter(bpmBatchRequestParam));
	}

	/**
	 * Synchronous compensation call for one task. It hits the same URL with the same empty body as
	 * compensateDoneWithAll and returns the reply.
	 */
	@Override
	public Object compsateOnlyForUndoCenter(String taskId) throws RestException {
		if (taskId == null || "".equals(taskId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
		}
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_COMPENSATE, taskId);

		ObjectNode requestNode = objectMapper.createObjectNode();
		return executeHttpPostRequest(url, requestNode);
	}

	/**
	 * Synchronous compensation keyed by user id; a blank id is rejected.
	 */
	@Override
	public Object compsateOnlyForUndoCenterByUserId(String userId) throws RestException {
		if (userId == null || "".equals(userId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("userId"));
		}
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_COMPENSATE_USER, userId);

		ObjectNode requestNode = objectMapper.createObjectNode();
		return executeHttpPostRequest(url, requestNode);
	}

	/**
	 * Queues one compensation request per call on a new single-thread executor. The worker sleeps
	 * 2000 ms, so the request goes out about two seconds later, then calls compensateDoneWithAll.
	 * Every exception, including interruption of the sleep, is dropped, so compensation failures
	 * never reach the caller.
	 */
	private void asysnCompsateOnlyForUndoCenter(String taskId) {
		ExecutorService executor = Executors.newSingleThreadExecutor();
		executor.execute(new Runnable() {
			@Override
			public void run() {
				try {
					// The two-second wait runs on the worker thread only; the calling thread has
					// already returned.
					Thread.sleep(2000);
					compensateDoneWithAll(taskId);
				} catch (Exception e) {
					;
				}
			}

		});
		// shutdown lets the queued task finish and then ends the thread, so no executor outlives
		// the call.
		executor.shutdown();
	}

	/**
	 * Fills and returns the same node it was given, copying each non-null message filter. Both
	 * queryMessages and queryMessagesCount use it.
	 */
	private ObjectNode bulidRequest(ObjectNode requestNode, MessageQueryParam messageQueryParam) {
		if (messageQueryParam.getId() != null) {
			requestNode.put("id", messageQueryParam.getId());
		}

		if (messageQueryParam.getOfficialTypes() != null) {
			ArrayNode arrayNode = requestNode.arrayNode();
			for (String officialType : messageQueryParam.getOfficialTypes()) {
				arrayNode.add(officialType);
			}
			requestNode.put("officialTypes", arrayNode);
		}
		if (messageQueryParam.getCopyUserId() != null) {
			requestNode.put("copyUserId", messageQueryParam.getCopyUserId());
		}
		if (messageQueryParam.getExtend() != null) {
			requestNode.put("extend", messageQueryParam.getExtend());
		}
		if (messageQueryParam.getTaskStatus() != null) {
			requestNode.put("taskStatus", messageQueryParam.getTaskStatus());
		}
		if (messageQueryParam.getTitle() != null) {
			requestNode.put("title", messageQueryParam.getTitle());
		}
		if (messageQueryParam.getTitleLike() != null) {
			requestNode.put("titleLike", messageQueryParam.getTitleLike());
		}
		if (messageQueryParam.getProcssInstId() != null) {
			requestNode.put("procssInstId", messageQueryParam.getProcssInstId());
		}

		// These primitive flags are only sent when true, so false cannot be told apart from unset.
		if (messageQueryParam.isReturnProcessInstance()) {
			requestNode.put("returnProcessInstance", messageQueryParam.isReturnProcessInstance());
		}

		if (messageQueryParam.getRootCategoryId() != null) {
			requestNode.put("rootCategoryId", messageQueryParam.getRootCategoryId());
		}

		if (messageQueryParam.getStartedBefore() != null) {
			requestNode.put("startedBefore", this.getISODateString(messageQueryParam.getStartedBefore()));
		}
		if (messageQueryParam.getStartedAfter() != null) {
			requestNode.put("startedAfter", this.getISODateString(messageQueryParam.getStartedAfter()));
		}
		if (messageQueryParam.getModifyTimeBefore() != null) {
			requestNode.put("modifyTimeBefore", this.getISODateString(messageQueryParam.getModifyTimeBefore()));
		}

		if (messageQueryParam.getModifyTimeAfter() != null) {
			requestNode.put("modifyTimeAfter", this.getISODateString(messageQueryParam.getModifyTimeAfter()));
		}

		if (messageQueryParam.isProcessFinished()) {
			requestNode.put("processFinished", messageQueryParam.isProcessFinished());
		}
		if (messageQueryParam.isProcessUnfinished()) {
			requestNode.put("processUnfinished", messageQueryParam.isProcessUnfinished());
		}

		if (messageQueryParam.isProcessDeleted()) {
			requestNode.put("processDeleted", messageQueryParam.isProcessDeleted());
		}
		if (messageQueryParam.isProcessUnDeleted()) {
			requestNode.put("processUnDeleted", messageQueryParam.isProcessUnDeleted());
		}

		// orActive is only sent when true; getOrActive must give a non-null value, since it is
		// tested directly.
		if (messageQueryParam.getOrActive()) {
			requestNode.put("orActive", messageQueryParam.getOrActive());
		}

		if (messageQueryParam.getBusinessKey() != null) {
			requestNode.put("businessKey", messageQueryParam.getBusinessKey());
		}

		if (messageQueryParam.getIds() != null) {
			ArrayNode arrayNode = requestNode.arrayNode();
			for (String id : messageQueryParam.getIds()) {
				arrayNode.add(id);
			}
			requestNode.put("ids", arrayNode);
		}

		if (messageQueryParam.getProcessBusinessKeyListLike() != null) {
			ArrayNode arrayNode = requestNode.arrayNode();
			for (String businessKey : messageQueryParam.getProcessBusinessKeyListLike()) {
				arrayNode.add(businessKey);
			}
			requestNode.put("processBusinessKeyListLike", arrayNode);
		}

		if (messageQueryParam.getCopyUserIds() != null) {
			ArrayNode arrayNode = requestNode.arrayNode();
			for (String copyUserId : messageQueryParam.getCopyUserIds()) {
				arrayNode.add(copyUserId);
			}
			requestNode.put("copyUserIds", arrayNode);
		}

		if (messageQueryParam.getTaskId() != null) {
			requestNode.put("taskId", messageQueryParam.getTaskId());
		}
		if (messageQueryParam.getCategoryIds() != null) {
			ArrayNode arrayNode = requestNode.arrayNode();
			for (String cagtegoryId : messageQueryParam.getCategoryIds()) {
				arrayNode.add(cagtegoryId);
			}
			requestNode.put("categoryIds", arrayNode);
		}

		if (messageQueryParam.getProcessInstanceNamesLike() != null) {
			ArrayNode arrayNode = requestNode.arrayNode();
			for (String name : messageQueryParam.getProcessInstanceNamesLike()) {
				arrayNode.add(name);
			}
			requestNode.put("processInstanceNamesLike", arrayNode);
		}
		if (messageQueryParam.getProcessInstanceNameRegexp() != null) {
			requestNode.put("processInstanceNameRegexp", messageQueryParam.getProcessInstanceNameRegexp());
		}
		// includeCategory is a Boolean and is sent whenever non-null, including an explicit false.
		if (messageQueryParam.getIncludeCategory() != null) {
			requestNode.put("includeCategory", messageQueryParam.getIncludeCategory().booleanValue());
		}

		// The same node object is returned, so the caller's reassignment of requestNode keeps
		// pointing at it.
		return requestNode;
	}

	/**
	 * 任务补偿操作
	 * */
	@Override
	public Object compensateDoneWithAll(String taskId) throws RestException {
		// This is the call made by the delayed background task, where any exception it throws,
		// including the blank-id one, is dropped.
		if (taskId == null || "".equals(taskId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
		}
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_COMPENSATE, taskId);

		ObjectNode requestNode = objectMapper.createObjectNode();
		return executeHttpPostRequest(url, requestNode);
	}
	
	/**
	 * 批量任务补偿操作
	 * */
	public Object compensateDonesWithAll(String[] taskIds) throws RestException {
		// Compensates many tasks with one POST. An empty array is rejected, and the background
		// callers catch and drop that exception.
		if (taskIds == null || taskIds.length == 0) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage1("taskIds"));
		}
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASKS_COMPENSATE_BATCH);

		ObjectNode requestNode = objectMapper.createObjectNode();
		// putPOJO keeps the array as is, and Jackson writes it out as a JSON array when the body
		// is serialized, e.g. "taskIds":["a","b"].
		requestNode.putPOJO("taskIds", taskIds);
		return executeHttpPostRequest(url, requestNode);
	}

	/**
	 * GET check on whether the task can be printed; a blank id is rejected.
	 */
	@Override
	public Object printCheck(String taskId) throws RestException {
		if (taskId == null || "".equals(taskId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
		}
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_PRINT, taskId);
		return executeHttpGetRequest(url);
	}

	@Override
	public Object editAttachOnlineCheck(String taskId) throws RestException {
		if (taskId == null || "".equals(taskId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
		}
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_EDITATTACHONLINE, taskId);
		return executeHttpGetRequest(url);
	}

	/**
	 * POSTs a null body to the task's jump-check URL; only the id in the path is used.
	 */
	@Override
	public Object jumpCheck(String taskId) throws RestException {
		if (taskId == null || "".equals(taskId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
		}

		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_JUMPCHECK_BPM, taskId);
		return executeHttpPostRequest(url, null);
	}

	/**
	 * Only a null taskId is rejected. The id and judgeAssemble flag go in the body, not the path,
	 * to a fixed URL.
	 */
	@Override
	public Object jumpCheck(String taskId, boolean judgeAssemble) throws RestException { 
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_JUMPCHECK_ASSEMBLE);
		if (taskId == null) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
		}
		// generate json params
		ObjectNode requestNode = objectMapper.createObjectNode();
		requestNode.put("taskId", taskId);
		requestNode.put("judgeAssemble", judgeAssemble);

		return executeHttpPostRequest(url, requestNode);
	}
	
	/**
	 * Creates process-instance attachment metadata with the same field rules as createAttachment.
	 * It falls back to the global collection when the id is exactly empty or null.
	 */
	@Override
	public Object createProcessInstanceAttachment(String processInstanceId, TaskAttachmentResourceParam taskAttachmentResourceParam) throws RestException {
		String url = null;
		if (processInstanceId != null && !"".equals(processInstanceId)) {
			url = RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESSINSTANCE_ATTACHMENT, processInstanceId);
		} else {
			url = RestUrls.createRelativeResourceUrl(RestUrls.URL_ATTACHMENT_COLLECTION);
		}

		// build request
		ObjectNode requestNode = objectMapper.createObjectNode();

		if (taskAttachmentResourceParam.getName() != null) {
			requestNode.put("name", taskAttachmentResourceParam.getName());
		}
		if (taskAttachmentResourceParam.getDescription() != null) {
			requestNode.put("description", taskAttachmentResourceParam.getDescription());
		}
		if (taskAttachmentResourceParam.getType() != null) {
			requestNode.put("type", taskAttachmentResourceParam.getType());
		}
		if (taskAttachmentResourceParam.getExternalUrl() != null) {
			requestNode.put("externalUrl", taskAttachmentResourceParam.getExternalUrl());
		}
		if (taskAttachmentResourceParam.getLimitHeight() > 0) {
			requestNode.put("limitHeight", taskAttachmentResourceParam.getLimitHeight());
		}
		if (taskAttachmentResourceParam.getLimitWidth() > 0) {
			requestNode.put("limitWidth", taskAttachmentResourceParam.getLimitWidth());
		}
		if (!StringUtils.isBlank(taskAttachmentResourceParam.getLimitModel())) {
			requestNode.put("limitModel", taskAttachmentResourceParam.getLimitModel());
		}
		return executeHttpPostRequest(url, requestNode);
	}

	/**
	 * Delegates many tasks to one user in a single POST. Array and user are checked here, and each
	 * id is checked while the body is built.
	 */
	@Override
	public Object delegateTasks(String[] taskIds, String userId) throws RestException {
		if (taskIds == null || taskIds.length == 0) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage1("taskIds"));
		}
		if (userId == null || "".equals(userId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("userId"));
		}
		return getTasksResult(taskIds, userId);
		
	}
	
	/**
	 * Builds one entry per task of the form {taskId, bpmTaskActionRequest:{action:"delegate",
	 * assignee}} and posts the array to the batch delegate URL. It then compensates, in the
	 * background, the tasks whose reply entries report success.
	 */
	private Object getTasksResult(String[] taskIds, String userId) throws RestException {
		ArrayNode arrayNode = objectMapper.createArrayNode();
		TaskActionParam taskActionParam = new TaskActionParam();
		for(String taskId : taskIds) {
			ObjectNode node = objectMapper.createObjectNode();
			// The shared TaskActionParam gets the same action and assignee on every pass, so each
			// entry carries identical request fields apart from taskId.
			taskActionParam.setAction(TaskActionTypeEnum.delegate);
			taskActionParam.setAssignee(userId);
			if (taskId == null || "".equals(taskId.trim())) {
				throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
			}

			if (taskActionParam.getAction() == null) {
				throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskActionParam.action"));
			}

			// generate json params
			ObjectNode requestNode = objectMapper.createObjectNode();
			requestNode.put("action", taskActionParam.getAction().toString());

			if (taskActionParam.getAction().toString().equals("delegate")) {
				if (taskActionParam.getAssignee() == null || "".equals(taskActionParam.getAssignee())) {
					throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskActionParam.assignee"));
				}
				requestNode.put("assignee", taskActionParam.getAssignee());
			}
			if (taskActionParam.getAction().toString().equals("claim")) {
				requestNode.put("assignee", taskActionParam.getAssignee());
			}

			if (taskActionParam.getAction().toString().equals("complete")) {
				if (taskActionParam.getTaskVariables() != null && taskActionParam.getTaskVariables().size() > 0) {
					ArrayNode variableArray = objectMapper.createArrayNode();
					for (RestVariable queryVariable : taskActionParam.getTaskVariables()) {
						ObjectNode variableNode = objectMapper.createObjectNode();
						ConverterObject converterObject = new ConverterObject();
						converterObject.converterObject(variableNode, queryVariable);
						variableNode.put("valueUrl", queryVariable.getValueUrl());
						variableNode.put("variableScope", queryVariable.getVariableScope() == null ? null : queryVariable.getVariableScope().name().toLowerCase());
						variableArray.add(variableNode);

					}
					requestNode.put("variables", variableArray);
				}
			}
			if (!taskActionParam.getAction().toString().equals("assistRedo")
					&& !taskActionParam.getAction().toString().equals("assistConfirm")
					&& !taskActionParam.getAction().toString().equals("agentCancel")
					&& !taskActionParam.getAction().toString().equals("resolveCompletely")
					&& !taskActionParam.getAction().toString().equals("complete")
					&& !taskActionParam.getAction().toString().equals("delegateCompletely")
					&& !taskActionParam.getAction().toString().equalsIgnoreCase("counterSignAdd")
					&& taskActionParam.getAction().toString().equalsIgnoreCase("assistCreate")) {
				;
			}
			if (taskActionParam.getAction().toString().equals("delegateCompletely")) {
				if (taskActionParam.getAssignee() == null || "".equals(taskActionParam.getAssignee())) {
					throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskActionParam.assignee"));
				}
				requestNode.put("assignee", taskActionParam.getAssignee());
			}
			if (taskActionParam.getAction().toString().equals("delegateCompletelyMulti")) {
				if (taskActionParam.getAssignee() == null || "".equals(taskActionParam.getAssignee())) {
					throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskActionParam.assignee"));
				}
				requestNode.put("assignee", taskActionParam.getAssignee());
			}

			if (taskActionParam.getAction().toString().equalsIgnoreCase("counterSignAdd")
					|| taskActionParam.getAction().toString().equalsIgnoreCase("assistCreate")) {
				if (taskActionParam.getAssignees() == null || taskActionParam.getAssignees().size() == 0) {
					throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskActionParam.assignees"));
				}

				ArrayNode assigneesArray = objectMapper.createArrayNode();
				for (String assigneeTemp : taskActionParam.getAssignees()) {
					assigneesArray.add(assigneeTemp);
				}
				requestNode.put("assignees", assigneesArray);
			}

			// build other params
			if (taskActionParam.getAction().toString().equals("complete")) {
				if (taskActionParam.getAssignInfo() != null) {
					AssignInfo assignInfo = taskActionParam.getAssignInfo();
					ObjectNode assignInfoNode = objectMapper.createObjectNode();
					assignInfoNode.put("taskId", assignInfo.getTaskId());
					assignInfoNode.put("executionId", assignInfo.getExecutionId());
					AssignInfoItem[] assignInfoItems = assignInfo.getAssignInfoItems();
					if (assignInfoItems != null && assignInfoItems.length > 0) {
						ArrayNode assignInfoItemsArray = objectMapper.createArrayNode();
						for (AssignInfoItem assignInfoItem : assignInfoItems) {
							ObjectNode assignInfoItemNode = objectMapper.createObjectNode();
							assignInfoItemNode.put("activityId", assignInfoItem.getActivityId());
							assignInfoItemNode.put("activityName", assignInfoItem.getActivityName());
							Participant[] participants = assignInfoItem.getParticipants();
							if (participants != null && participants.length > 0) {
								ArrayNode participantsArray = objectMapper.createArrayNode();
								for (Participant participant : participants) {
									ObjectNode participantNode = objectMapper.createObjectNode();
									participantNode.put("code", participant.getCode());
									participantNode.put("id", participant.getId());
									participantNode.put("name", participant.getName());
									participantNode.put("priority", participant.getPriority());
									participantNode.put("type", participant.getType());
									participantsArray.add(participantNode);
								}
								assignInfoItemNode.put("participants", participantsArray);
							}
							assignInfoItemsArray.add(assignInfoItemNode);
						}
						assignInfoNode.put("assignInfoItems", assignInfoItemsArray);
					}
					requestNode.put("assignInfo", assignInfoNode);

				}
			}

			if (taskActionParam.getMessage() != null) {
				requestNode.put("message", taskActionParam.getMessage());
				if (taskActionParam.getMessageType() != null) {
					requestNode.put("messageType", taskActionParam.getMessageType());
				}
			}

			Boolean returnHistoricProcessInstance = taskActionParam.getReturnHistoricProcessInstance();
			if (returnHistoricProcessInstance != null) {
				requestNode.put("returnHistoricProcessInstance", taskActionParam.getReturnHistoricProcessInstance());
			}
			Boolean samepostApprove = taskActionParam.getSamepostApprove();
			if (samepostApprove != null) {
				requestNode.put("samepostApprove", taskActionParam.getSamepostApprove());
			}

			if (taskActionParam.getReturnHistoricActivityInstances() != null) {
				requestNode.put("returnHistoricActivityInstances", taskActionParam.getReturnHistoricActivityInstances());
			}
			if (taskActionParam.getReturnExecutions() != null) {
				requestNode.put("returnExecutions", taskActionParam.getReturnExecutions());
			}
			if (taskActionParam.getReturnHistoricTasks() != null) {
				requestNode.put("returnHistoricTasks", taskActionParam.getReturnHistoricTasks());
			}
			if (taskActionParam.getReturnHistoricTaskParticipants() != null) {
				requestNode.put("returnHistoricTaskParticipants", taskActionParam.getReturnHistoricTaskParticipants());
			}
			if (taskActionParam.getReturnTasks() != null) {
				requestNode.put("returnTasks", taskActionParam.getReturnTasks());
			}
			if (taskActionParam.getReturnVariables() != null) {
				requestNode.put("returnVariables", taskActionParam.getReturnVariables());
			}
			if (taskActionParam.getReturnTaskParticipants() != null) {
				requestNode.put("returnTaskParticipants", taskActionParam.getReturnTaskParticipants());
			}
			if (taskActionParam.getCounterSignType() != null) {
				requestNode.put("counterSignType", taskActionParam.getCounterSignType());
			}
			// Unlike the completion batch, entries carry only taskId and the action request, with
			// no check or view fields.
			node.put("taskId", taskId);
			node.put("bpmTaskActionRequest", requestNode);
			arrayNode.add(node);
		}
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASKS_BPM_DELEGATE);
		List<String> compensateTaskIds = new ArrayList<>();
		// The reply must be a JSON array for this cast to succeed.
		ArrayNode node = (ArrayNode)executeHttpPostRequest(url, arrayNode);
		if(node == null || node.size() == 0) {
			ExecutorService executor = Executors.newSingleThreadExecutor();
			executor.execute(new Runnable() {
				@Override
				public void run() {
					try {
						compensateDonesWithAll(compensateTaskIds.toArray(new String[compensateTaskIds.size()]));
					} catch(Exception e) {
						;
					}
				}

			});
			executor.shutdown();
			return node;
		}
			
			// Reads each reply element as text and keeps those containing true, stripping the
			// ":true" suffix. Example: ["t1:true","t2:false"] gives ["t1"]. Object elements return
			// an empty string from asText and are skipped.
			for (JsonNode jsonNode : node) {
				String taskResult = jsonNode.asText();
				if(!taskResult.contains("true")) {
					continue;
				}
				    // Only the exact suffix ":true" is removed; the rest of the string is taken as
				    // the task id.
				    String taskId = taskResult.replace(":true", "");
				    compensateTaskIds.add(taskId);
			}


		// One batch compensation for all delegated tasks, run on a single-use thread with errors
		// dropped, while the reply is returned at once.
		ExecutorService executor = Executors.newSingleThreadExecutor();
		executor.execute(new Runnable() {
			@Override
			public void run() {
				try {
					compensateDonesWithAll(compensateTaskIds.toArray(new String[compensateTaskIds.size()]));
				} catch(Exception e) {
					;
				}
			}

		});
		executor.shutdown();
		return node;

	}

	/**
	 * Updates attachment metadata with limitImage's fields; a null param posts an empty object.
	 */
	@Override
	public Object updateAttachment(String attachmentId, TaskAttachmentResourceParam param) throws RestException {
		if(StringUtils.isBlank(attachmentId)) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("attachmentId"));
		}
		ObjectNode requestNode = objectMapper.createObjectNode();
		this.limitImage(requestNode, param);
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_ATTACHMENT_COLLECTION_PROCEINST_UPDATE, attachmentId);
		return executeHttpPostRequest(url, requestNode);
	}

	/**
	 * Requires exactly two entries, which are joined into one path segment with "=". Example:
	 * ["p1","p2"] gives "p1=p2". The entries themselves are not checked for null or blank.
	 */
	@Override
	public Object updateAttachmentsByProcInst(String[] processInstanceIds, TaskAttachmentResourceParam param)  throws RestException {
		if(processInstanceIds == null || processInstanceIds.length != 2) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processInstanceIds"));
		}
		ObjectNode requestNode = objectMapper.createObjectNode();
		this.limitImage(requestNode, param);
		// A null entry would be concatenated as the text null, since string concatenation converts
		// it.
		String processInstanceId = processInstanceIds[0] + "=" + processInstanceIds[1];
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_ATTACHMENT_COLLECTION_PROCEINST_EXT_UPDATE, processInstanceId);
        return executeHttpPostRequest(url, requestNode);
	}

	/**
	 * Posts the custom message object directly with no checks; serialization is left to the
	 * inherited helper.
	 */
	@Override
	public Object sendCustomMsg(CustomMessageParam customMessageParam) throws RestException {
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_CUSTOMMES);
		return executeHttpPostRequest(url, customMessageParam);
	}
	
	/**
	 * Only a null taskId is rejected. type must not be null, because its name() is read to build
	 * the body. judgeAssemble is always sent.
	 */
	@Override
	public Object userLimitCheck(String taskId, RestEnumUtils.UserLimitTypeEnum type, boolean judgeAssemble) throws RestException { 
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_TASK_USERLIMITCHECK);
		if (taskId == null) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("taskId"));
		}
		// generate json params
		ObjectNode requestNode = objectMapper.createObjectNode();
		requestNode.put("taskId", taskId);
		// The enum's name() is sent, so renaming a constant changes the value the server receives.
		requestNode.put("type", type.name());
		requestNode.put("judgeAssemble", judgeAssemble);

		return executeHttpPostRequest(url, requestNode);
	}
}
