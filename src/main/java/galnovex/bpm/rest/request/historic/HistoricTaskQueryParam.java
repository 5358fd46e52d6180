/*
 * Holds the criteria for a historic task query as a flat, mutable, serializable bean that extends
 * PageParam. Each instance field starts null and is exposed through a plain getter and setter pair
 * that stores or returns the value with no validation, defaulting or copying. Fields come in
 * groups that share a subject, such as an exact value beside Like, NotLike, In or NotIn
 * companions, or a Date beside After and Before bounds, and the class never checks that the
 * members of a group agree. Boxed Boolean and Integer types keep an unset field as null, distinct
 * from FALSE or zero.
 */
package galnovex.bpm.rest.request.historic;

import galnovex.bpm.rest.request.PageParam;
import galnovex.bpm.rest.request.QueryVariable;
import java.util.Date;
import java.util.List;

/**
 * No method here is synchronized and every field is mutable, so one instance shared between
 * threads needs outside coordination around its setters.
 */
public class HistoricTaskQueryParam extends PageParam {

	/**
	 * Declared explicitly so the serialized class version stays at 1 when fields are added;
	 * changing this number makes instances serialized under the old value fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * taskId and checkTaskId are separate strings; setting one never changes the other.
	 */
	private String taskId;
	private String checkTaskId;
	private String extend;
	/**
	 * Boxed Boolean with three states: null, TRUE and FALSE. Code that unboxes it, as in if
	 * (p.getIsDealWithGroup()), throws NullPointerException when the setter was never called.
	 */
	private Boolean isDealWithGroup;
	private String processInstanceId;
	private String processDefinitionKey;
	/**
	 * processDefinitionKey and this Like companion are stored side by side; setting both leaves
	 * both populated, and nothing here decides between them.
	 */
	private String processDefinitionKeyLike;
	/**
	 * Kept as a raw string and never compiled here, so the setter accepts a malformed pattern and
	 * it only fails where it is compiled.
	 */
	private String processInstanceNameRegexp;
	private String processDefinitionId;
	private String processDefinitionName;
	private String processDefinitionNameLike;
	private String processBusinessKey;
	private String orgId;
	private String startUserName;
	/**
	 * Both business key lists are held by reference: the setter keeps the caller's List object, so
	 * items added to it later appear here, and an empty list stays empty rather than becoming
	 * null.
	 */
	private List<String> processBusinessKeyList;
	private List<String> processBusinessKeyListLike;
	private String processBusinessKeyLike;
	/**
	 * categoryId and rootCategoryId are independent values; nothing here requires one when the
	 * other is set.
	 */
	private String categoryId;
	private String rootCategoryId;
	private String executionId;
	private String taskName;
	private String taskNameLike;
	private String taskDescription;
	private String taskDescriptionLike;
	private String taskDefinitionKey;
	private String taskDeleteReason;
	private String taskDeleteReasonLike;
	/**
	 * Each assignee and owner field has an exact form and a Like form, stored separately; both may
	 * be set at once.
	 */
	private String taskAssignee;
	private String taskAssigneeLike;
	private String taskOwner;
	private String taskOwnerLike;
	private String taskInvolvedUser;
	/**
	 * Boxed Integer, so null means no priority was given, while 0 is a value a caller can set
	 * explicitly.
	 */
	private Integer taskPriority;
	/**
	 * finished and processFinished each hold null, TRUE or FALSE, so the pair accepts all nine
	 * combinations without any check, including finished TRUE with processFinished FALSE.
	 */
	private Boolean finished;
	private Boolean processFinished;
	private String parentTaskId;
	/**
	 * Dates are stored as the caller's own java.util.Date objects: after setDueDateAfter(d),
	 * calling d.setTime(...) moves the bound held here too. No check ties dueDateAfter to
	 * dueDateBefore, or withoutDueDate to dueDate.
	 */
	private Date dueDate;
	private Date dueDateAfter;
	private Date dueDateBefore;
	private Boolean withoutDueDate;
	/**
	 * taskCompletedOn sits beside the After and Before bounds as a separate value; the three are
	 * never combined in this class.
	 */
	private Date taskCompletedOn;
	private Date taskCompletedAfter;
	private Date taskCompletedBefore;
	/**
	 * The created trio follows the same rules as the completed one: three independent Date
	 * references, none checked against another.
	 */
	private Date taskCreatedOn;
	private Date taskCreatedBefore;
	private Date taskCreatedAfter;
	/**
	 * From here to returnCommentParticipant, the Boolean fields carry no logic in this class; each
	 * is passed through exactly as set, null included.
	 */
	private Boolean includeTaskLocalVariables;
	private Boolean includeProcessVariables;
	private Boolean returnParticipants;
	private Boolean returnAgentName;
	/**
	 * Lists are kept as given, duplicates included; a value placed in both categoryCodesLike and
	 * categoryCodesNotLike stays in both.
	 */
	private List<String> categoryCodesLike;
	private List<String> categoryCodesNotLike;
	private List<String> categoryIdsNotIn;
	private Boolean returnTasks;
	private Boolean returnCategory;
	private Boolean returnTaskComment;
	/**
	 * orActive is only stored and returned; nothing in this class combines it with any other
	 * field.
	 */
	private Boolean orActive;
	private Boolean returnCommentParticipant;
	private String processInstanceName;
	private String processInstanceNameLike;
	private String processDeleteReason;
	/**
	 * processDeleteReason has three companions: a NotLike string and In and NotIn lists. A reason
	 * listed in both processDeleteReasonIn and processDeleteReasonNotIn is kept in both.
	 */
	private String processDeleteReasonNotLike;
	private List<String> processInstanceNamesLike;
	private List<String> processDeleteReasonIn;
	private List<String> processDeleteReasonNotIn;
	private Boolean returnActivity;
	/**
	 * returnHistoricProcessInstanceOnly and returnHistoricProcessInstance are independent, so both
	 * can be TRUE at once.
	 */
	private Boolean returnHistoricProcessInstanceOnly;
	private Boolean returnHistoricProcessInstance;
	/**
	 * categoryIds is a list held beside the single categoryId and the categoryIdsNotIn list; an id
	 * may appear in both lists without error.
	 */
	private List<String> categoryIds;
	private List<String> officialTypes;
	private String approveType;
	/**
	 * approveType holds one value and approveTypeNotIn holds a list; formKeyNotIn and
	 * taskDeleteReasonNotIn follow the same by-reference rule as the other list fields.
	 */
	private List<String> approveTypeNotIn;
	private List<String> formKeyNotIn;
	private List<String> taskDeleteReasonNotIn;
	/**
	 * QueryVariable elements are stored as the caller supplied them; this class never looks inside
	 * them.
	 */
	private List<QueryVariable> taskVariables;
	/**
	 * The process-instance creation bounds are two separate Date references with no ordering
	 * check.
	 */
	private Date processInstanceCreatedAfter;
	private Date processInstanceCreatedBefore;
	private List<QueryVariable> processVariables;

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getCheckTaskId() {
		return checkTaskId;
	}

	public void setCheckTaskId(String checkTaskId) {
		this.checkTaskId = checkTaskId;
	}

	public String getExtend() {
		return extend;
	}

	public void setExtend(String extend) {
		this.extend = extend;
	}

	/**
	 * Under JavaBeans naming, this getter exposes a property called isDealWithGroup, matching
	 * setIsDealWithGroup, because the get prefix is followed by IsDealWithGroup.
	 */
	public Boolean getIsDealWithGroup() {
		return isDealWithGroup;
	}

	public void setIsDealWithGroup(Boolean isDealWithGroup) {
		this.isDealWithGroup = isDealWithGroup;
	}

	public String getProcessInstanceId() {
		return processInstanceId;
	}

	public void setProcessInstanceId(String processInstanceId) {
		this.processInstanceId = processInstanceId;
	}

	public String getProcessDefinitionKey() {
		return processDefinitionKey;
	}

	public void setProcessDefinitionKey(String processDefinitionKey) {
		this.processDefinitionKey = processDefinitionKey;
	}

	public String getProcessDefinitionKeyLike() {
		return processDefinitionKeyLike;
	}

	public void setProcessDefinitionKeyLike(String processDefinitionKeyLike) {
		this.processDefinitionKeyLike = processDefinitionKeyLike;
	}

	public String getProcessInstanceNameRegexp() {
		return processInstanceNameRegexp;
	}

	public void setProcessInstanceNameRegexp(String processInstanceNameRegexp) {
		this.processInstanceNameRegexp = processInstanceNameRegexp;
	}

	public String getProcessDefinitionId() {
		return processDefinitionId;
	}

	public void setProcessDefinitionId(String processDefinitionId) {
		this.processDefinitionId = processDefinitionId;
	}

	public String getProcessDefinitionName() {
		return processDefinitionName;
	}

	public void setProcessDefinitionName(String processDefinitionName) {
		this.processDefinitionName = processDefinitionName;
	}

	public String getProcessDefinitionNameLike() {
		return processDefinitionNameLike;
	}

	public void setProcessDefinitionNameLike(String processDefinitionNameLike) {
		this.processDefinitionNameLike = processDefinitionNameLike;
	}

	public String getProcessBusinessKey() {
		return processBusinessKey;
	}

	public void setProcessBusinessKey(String processBusinessKey) {
		this.processBusinessKey = processBusinessKey;
	}

	public String getOrgId() {
		return orgId;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	public String getStartUserName() {
		return startUserName;
	}

	public void setStartUserName(String startUserName) {
		this.startUserName = startUserName;
	}

	/**
	 * Returns the stored list itself, not a copy, so a caller who adds to the result changes this
	 * object's criteria; returns null when never set.
	 */
	public List<String> getProcessBusinessKeyList() {
		return processBusinessKeyList;
	}

	public void setProcessBusinessKeyList(List<String> processBusinessKeyList) {
		this.processBusinessKeyList = processBusinessKeyList;
	}

	public List<String> getProcessBusinessKeyListLike() {
		return processBusinessKeyListLike;
	}

	public void setProcessBusinessKeyListLike(List<String> processBusinessKeyListLike) {
		this.processBusinessKeyListLike = processBusinessKeyListLike;
	}

	public String getProcessBusinessKeyLike() {
		return processBusinessKeyLike;
	}

	public void setProcessBusinessKeyLike(String processBusinessKeyLike) {
		this.processBusinessKeyLike = processBusinessKeyLike;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public String getRootCategoryId() {
		return rootCategoryId;
	}

	public void setRootCategoryId(String rootCategoryId) {
		this.rootCategoryId = rootCategoryId;
	}

	public String getExecutionId() {
		return executionId;
	}

	public void setExecutionId(String executionId) {
		this.executionId = executionId;
	}

	public String getTaskName() {
		return taskName;
	}

	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}

	public String getTaskNameLike() {
		return taskNameLike;
	}

	/**
	 * Stores the string as given; any wildcard characters in it are neither added nor escaped
	 * here.
	 */
	public void setTaskNameLike(String taskNameLike) {
		this.taskNameLike = taskNameLike;
	}

	public String getTaskDescription() {
		return taskDescription;
	}

	public void setTaskDescription(String taskDescription) {
		this.taskDescription = taskDescription;
	}

	public String getTaskDescriptionLike() {
		return taskDescriptionLike;
	}

	public void setTaskDescriptionLike(String taskDescriptionLike) {
		this.taskDescriptionLike = taskDescriptionLike;
	}

	public String getTaskDefinitionKey() {
		return taskDefinitionKey;
	}

	public void setTaskDefinitionKey(String taskDefinitionKey) {
		this.taskDefinitionKey = taskDefinitionKey;
	}

	public String getTaskDeleteReason() {
		return taskDeleteReason;
	}

	public void setTaskDeleteReason(String taskDeleteReason) {
		this.taskDeleteReason = taskDeleteReason;
	}

	public String getTaskDeleteReasonLike() {
		return taskDeleteReasonLike;
	}

	public void setTaskDeleteReasonLike(String taskDeleteReasonLike) {
		this.taskDeleteReasonLike = taskDeleteReasonLike;
	}

	public String getTaskAssignee() {
		return taskAssignee;
	}

	public void setTaskAssignee(String taskAssignee) {
		this.taskAssignee = taskAssignee;
	}

	public String getTaskAssigneeLike() {
		return taskAssigneeLike;
	}

	public void setTaskAssigneeLike(String taskAssigneeLike) {
		this.taskAssigneeLike = taskAssigneeLike;
	}

	public String getTaskOwner() {
		return taskOwner;
	}

	public void setTaskOwner(String taskOwner) {
		this.taskOwner = taskOwner;
	}

	public String getTaskOwnerLike() {
		return taskOwnerLike;
	}

	public void setTaskOwnerLike(String taskOwnerLike) {
		this.taskOwnerLike = taskOwnerLike;
	}

	public String getTaskInvolvedUser() {
		return taskInvolvedUser;
	}

	public void setTaskInvolvedUser(String taskInvolvedUser) {
		this.taskInvolvedUser = taskInvolvedUser;
	}

	/**
	 * Unboxing this into an int throws NullPointerException when no priority was set, so callers
	 * need to test for null first.
	 */
	public Integer getTaskPriority() {
		return taskPriority;
	}

	public void setTaskPriority(Integer taskPriority) {
		this.taskPriority = taskPriority;
	}

	/**
	 * Returns the boxed value, which is null until setFinished is called.
	 */
	public Boolean getFinished() {
		return finished;
	}

	public void setFinished(Boolean finished) {
		this.finished = finished;
	}

	public Boolean getProcessFinished() {
		return processFinished;
	}

	public void setProcessFinished(Boolean processFinished) {
		this.processFinished = processFinished;
	}

	public String getParentTaskId() {
		return parentTaskId;
	}

	public void setParentTaskId(String parentTaskId) {
		this.parentTaskId = parentTaskId;
	}

	public Date getDueDate() {
		return dueDate;
	}

	public void setDueDate(Date dueDate) {
		this.dueDate = dueDate;
	}

	public Date getDueDateAfter() {
		return dueDateAfter;
	}

	public void setDueDateAfter(Date dueDateAfter) {
		this.dueDateAfter = dueDateAfter;
	}

	public Date getDueDateBefore() {
		return dueDateBefore;
	}

	public void setDueDateBefore(Date dueDateBefore) {
		this.dueDateBefore = dueDateBefore;
	}

	public Boolean getWithoutDueDate() {
		return withoutDueDate;
	}

	public void setWithoutDueDate(Boolean withoutDueDate) {
		this.withoutDueDate = withoutDueDate;
	}

	/**
	 * Returns the same Date object that was set, so mutating the result also changes what this
	 * object holds.
	 */
	public Date getTaskCompletedOn() {
		return taskCompletedOn;
	}

	public void setTaskCompletedOn(Date taskCompletedOn) {
		this.taskCompletedOn = taskCompletedOn;
	}

	public Date getTaskCompletedAfter() {
		return taskCompletedAfter;
	}

	public void setTaskCompletedAfter(Date taskCompletedAfter) {
		this.taskCompletedAfter = taskCompletedAfter;
	}

	public Date getTaskCompletedBefore() {
		return taskCompletedBefore;
	}

	public void setTaskCompletedBefore(Date taskCompletedBefore) {
		this.taskCompletedBefore = taskCompletedBefore;
	}

	public Date getTaskCreatedOn() {
		return taskCreatedOn;
	}

	public void setTaskCreatedOn(Date taskCreatedOn) {
		this.taskCreatedOn = taskCreatedOn;
	}

	public Date getTaskCreatedBefore() {
		return taskCreatedBefore;
	}

	public void setTaskCreatedBefore(Date taskCreatedBefore) {
		this.taskCreatedBefore = taskCreatedBefore;
	}

	public Date getTaskCreatedAfter() {
		return taskCreatedAfter;
	}

	public void setTaskCreatedAfter(Date taskCreatedAfter) {
		this.taskCreatedAfter = taskCreatedAfter;
	}

	public Boolean getIncludeTaskLocalVariables() {
		return includeTaskLocalVariables;
	}

	public void setIncludeTaskLocalVariables(Boolean includeTaskLocalVariables) {
		this.includeTaskLocalVariables = includeTaskLocalVariables;
	}

	public Boolean getIncludeProcessVariables() {
		return includeProcessVariables;
	}

	public void setIncludeProcessVariables(Boolean includeProcessVariables) {
		this.includeProcessVariables = includeProcessVariables;
	}

	public Boolean getReturnParticipants() {
		return returnParticipants;
	}

	public void setReturnParticipants(Boolean returnParticipants) {
		this.returnParticipants = returnParticipants;
	}

	public Boolean getReturnAgentName() {
		return returnAgentName;
	}

	public void setReturnAgentName(Boolean returnAgentName) {
		this.returnAgentName = returnAgentName;
	}

	public List<String> getCategoryCodesLike() {
		return categoryCodesLike;
	}

	public void setCategoryCodesLike(List<String> categoryCodesLike) {
		this.categoryCodesLike = categoryCodesLike;
	}

	public List<String> getCategoryCodesNotLike() {
		return categoryCodesNotLike;
	}

	public void setCategoryCodesNotLike(List<String> categoryCodesNotLike) {
		this.categoryCodesNotLike = categoryCodesNotLike;
	}

	public List<String> getCategoryIdsNotIn() {
		return categoryIdsNotIn;
	}

	public void setCategoryIdsNotIn(List<String> categoryIdsNotIn) {
		this.categoryIdsNotIn = categoryIdsNotIn;
	}

	public Boolean getReturnTasks() {
		return returnTasks;
	}

	public void setReturnTasks(Boolean returnTasks) {
		this.returnTasks = returnTasks;
	}

	public Boolean getReturnCategory() {
		return returnCategory;
	}

	public void setReturnCategory(Boolean returnCategory) {
		this.returnCategory = returnCategory;
	}

	public Boolean getReturnTaskComment() {
		return returnTaskComment;
	}

	public void setReturnTaskComment(Boolean returnTaskComment) {
		this.returnTaskComment = returnTaskComment;
	}

	public Boolean getOrActive() {
		return orActive;
	}

	public void setOrActive(Boolean orActive) {
		this.orActive = orActive;
	}

	public Boolean getReturnCommentParticipant() {
		return returnCommentParticipant;
	}

	public void setReturnCommentParticipant(Boolean returnCommentParticipant) {
		this.returnCommentParticipant = returnCommentParticipant;
	}

	public String getProcessInstanceName() {
		return processInstanceName;
	}

	public void setProcessInstanceName(String processInstanceName) {
		this.processInstanceName = processInstanceName;
	}

	public String getProcessInstanceNameLike() {
		return processInstanceNameLike;
	}

	public void setProcessInstanceNameLike(String processInstanceNameLike) {
		this.processInstanceNameLike = processInstanceNameLike;
	}

	public String getProcessDeleteReason() {
		return processDeleteReason;
	}

	public void setProcessDeleteReason(String processDeleteReason) {
		this.processDeleteReason = processDeleteReason;
	}

	public String getProcessDeleteReasonNotLike() {
		return processDeleteReasonNotLike;
	}

	public void setProcessDeleteReasonNotLike(String processDeleteReasonNotLike) {
		this.processDeleteReasonNotLike = processDeleteReasonNotLike;
	}

	public List<String> getProcessInstanceNamesLike() {
		return processInstanceNamesLike;
	}

	/**
	 * Keeps the caller's list object; an empty list and null are stored as given and remain
	 * different values.
	 */
	public void setProcessInstanceNamesLike(List<String> processInstanceNamesLike) {
		this.processInstanceNamesLike = processInstanceNamesLike;
	}

	public List<String> getProcessDeleteReasonIn() {
		return processDeleteReasonIn;
	}

	public void setProcessDeleteReasonIn(List<String> processDeleteReasonIn) {
		this.processDeleteReasonIn = processDeleteReasonIn;
	}

	public List<String> getProcessDeleteReasonNotIn() {
		return processDeleteReasonNotIn;
	}

	public void setProcessDeleteReasonNotIn(List<String> processDeleteReasonNotIn) {
		this.processDeleteReasonNotIn = processDeleteReasonNotIn;
	}

	public Boolean getReturnActivity() {
		return returnActivity;
	}

	public void setReturnActivity(Boolean returnActivity) {
		this.returnActivity = returnActivity;
	}

	public Boolean getReturnHistoricProcessInstanceOnly() {
		return returnHistoricProcessInstanceOnly;
	}

	public void setReturnHistoricProcessInstanceOnly(Boolean returnHistoricProcessInstanceOnly) {
		this.returnHistoricProcessInstanceOnly = returnHistoricProcessInstanceOnly;
	}

	public Boolean getReturnHistoricProcessInstance() {
		return returnHistoricProcessInstance;
	}

	public void setReturnHistoricProcessInstance(Boolean returnHistoricProcessInstance) {
		this.returnHistoricProcessInstance = returnHistoricProcessInstance;
	}

	public List<String> getCategoryIds() {
		return categoryIds;
	}

	public void setCategoryIds(List<String> categoryIds) {
		this.categoryIds = categoryIds;
	}

	public List<String> getOfficialTypes() {
		return officialTypes;
	}

	public void setOfficialTypes(List<String> officialTypes) {
		this.officialTypes = officialTypes;
	}

	public String getApproveType() {
		return approveType;
	}

	public void setApproveType(String approveType) {
		this.approveType = approveType;
	}

	public List<String> getApproveTypeNotIn() {
		return approveTypeNotIn;
	}

	public void setApproveTypeNotIn(List<String> approveTypeNotIn) {
		this.approveTypeNotIn = approveTypeNotIn;
	}

	public List<String> getFormKeyNotIn() {
		return formKeyNotIn;
	}

	public void setFormKeyNotIn(List<String> formKeyNotIn) {
		this.formKeyNotIn = formKeyNotIn;
	}

	public List<String> getTaskDeleteReasonNotIn() {
		return taskDeleteReasonNotIn;
	}

	public void setTaskDeleteReasonNotIn(List<String> taskDeleteReasonNotIn) {
		this.taskDeleteReasonNotIn = taskDeleteReasonNotIn;
	}

	public List<QueryVariable> getTaskVariables() {
		return taskVariables;
	}

	/**
	 * Replaces the whole list reference. This class has no method to add one QueryVariable, so
	 * callers build the list first or mutate the one returned by getTaskVariables.
	 */
	public void setTaskVariables(List<QueryVariable> taskVariables) {
		this.taskVariables = taskVariables;
	}

	public Date getProcessInstanceCreatedAfter() {
		return processInstanceCreatedAfter;
	}

	public void setProcessInstanceCreatedAfter(Date processInstanceCreatedAfter) {
		this.processInstanceCreatedAfter = processInstanceCreatedAfter;
	}

	/**
	 * Returns the stored Date itself, so a caller that changes it moves the bound held here.
	 */
	public Date getProcessInstanceCreatedBefore() {
		return processInstanceCreatedBefore;
	}

	public void setProcessInstanceCreatedBefore(Date processInstanceCreatedBefore) {
		this.processInstanceCreatedBefore = processInstanceCreatedBefore;
	}

	public List<QueryVariable> getProcessVariables() {
		return processVariables;
	}

	/**
	 * Passing null sets the field back to unset, while an empty list is stored as empty; the two
	 * stay distinct for anything that reads getProcessVariables.
	 */
	public void setProcessVariables(List<QueryVariable> processVariables) {
		this.processVariables = processVariables;
	}
}
