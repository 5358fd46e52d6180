/*
 * Gathers every condition and return option for a task query, on top of whatever PageParam adds.
 * Fields fall into groups: task identity and text, priority, owner and assignee, candidates,
 * process instance and definition, creation and due dates, tenant, approval type and category,
 * variable conditions, and switches for what to return. All setters store the argument and all
 * getters return it unchanged, with no validation and no links between fields. Every flag but or
 * is a Boolean, so null marks a condition or option left unset; or is a primitive and starts
 * false.
 */
package galnovex.bpm.rest.request.task;

import galnovex.bpm.rest.request.PageParam;
import galnovex.bpm.rest.request.QueryVariable;
import java.util.Date;
import java.util.List;

public class TaskQueryParam extends PageParam {

	private static final long serialVersionUID = 1L;

	/**
	 * A plain string, null until set, kept apart from processInstanceId and executionId.
	 */
	private String taskId;
	private String name;
	/**
	 * Name, description, owner and assignee each have a Like companion held separately; setting
	 * one never changes the other, and the same pairing recurs below for keys, names and tenant.
	 */
	private String nameLike;
	private String description;
	private String descriptionLike;
	/**
	 * Integer, so null means no priority condition, while 0 is a value distinct from unset.
	 */
	private Integer priority;
	/**
	 * The minimum and maximum are stored independently of each other and of priority; any ordering
	 * between them, such as minimum 3 and maximum 1, is left to whoever reads them.
	 */
	private Integer minimumPriority;
	private Integer maximumPriority;
	private String owner;
	private String ownerLike;
	private String assignee;
	private String assigneeLike;
	/**
	 * A Boolean next to assignee and assigneeLike; null here means the caller gave no unassigned
	 * condition, not false.
	 */
	private Boolean unassigned;
	/**
	 * A free-form string; nothing here restricts it to a fixed set of states.
	 */
	private String delegationState;
	private String candidateUser;
	private String candidateGroup;
	/**
	 * Kept as the caller's List, so order and duplicates survive and later edits to that list show
	 * through the getter; it sits beside the single candidateGroup.
	 */
	private List<String> candidateGroupIn;
	/**
	 * A single string, separate from candidateUser and involvedUser; each of the three is stored
	 * on its own.
	 */
	private String candidateOrAssigned;
	private String involvedUser;
	private String processInstanceId;
	/**
	 * The execution id and process instance id are independent; setting one does not fill the
	 * other.
	 */
	private String executionId;
	private String processInstanceBusinessKey;
	private String processInstanceBusinessKeyLike;
	/**
	 * The business key lists are held apart from the single key and its Like form; a List keeps
	 * the order and any duplicate entries.
	 */
	private List<String> processBusinessKeyList;
	/**
	 * A list of strings rather than one value, so one request can carry several entries for this
	 * condition.
	 */
	private List<String> processBusinessKeyListLike;
	/**
	 * Definition key and definition name each come as an exact and a Like field, four independent
	 * strings.
	 */
	private String processDefinitionKey;
	private String processDefinitionKeyLike;
	private String processDefinitionName;
	private String processDefinitionNameLike;
	/**
	 * Besides the exact name and its Like form, the instance name has a regexp string and a list
	 * form, four fields in all.
	 */
	private String processInstanceName;
	private String processInstanceNameLike;
	/**
	 * Stored as plain text; nothing in this class compiles or checks it as a regular expression,
	 * so any pattern passes through.
	 */
	private String processInstanceNameRegexp;
	private List<String> processInstanceNamesLike;
	/**
	 * java.util.Date values are mutable and kept by reference, so changing a Date after passing it
	 * in changes what the getter returns; this holds for every Date field below.
	 */
	private Date createdOn;
	private Date createdAfter;
	/**
	 * The after and before bounds are stored independently, so a request may carry one bound,
	 * both, or both together with createdOn.
	 */
	private Date createdBefore;
	/**
	 * Kept apart from createdAfter and createdBefore; setting one pair leaves the other pair null.
	 */
	private Date processInstanceCreatedAfter;
	private Date processInstanceCreatedBefore;
	private Boolean excludeSubTasks;
	private String taskDefinitionKey;
	private String taskDefinitionKeyLike;
	/**
	 * As with creation, dueDate, dueAfter and dueBefore are three independent Dates.
	 */
	private Date dueDate;
	private Date dueAfter;
	private Date dueBefore;
	/**
	 * Stored independently of the three due date fields.
	 */
	private Boolean withoutDueDate;
	private Boolean active;
	/**
	 * Two separate Boolean options for including variables; null for either means the caller gave
	 * no choice.
	 */
	private Boolean includeTaskLocalVariables;
	private Boolean includeProcessVariables;
	/**
	 * tenantId, tenantIdLike and withoutTenantId are three independent fields; none clears another
	 * when set.
	 */
	private String tenantId;
	private String tenantIdLike;
	/**
	 * Boolean, unlike the primitive withoutTenantId in ProcessInstanceParam, so here it can be
	 * left null.
	 */
	private Boolean withoutTenantId;
	private String approveType; // 审批类型
	/**
	 * Holds several approval types in a List next to the single approveType; an empty list and
	 * null are distinct values.
	 */
	private List<String> approveTypeNotIn;
	/**
	 * categoryId, categoryIds, categoryIdsNotIn, categoryCodesLike, categoryCodesNotLike and
	 * rootCategoryId are six independent fields; each list is stored as given, so order,
	 * duplicates, null and empty all survive.
	 */
	private String categoryId;
	/**
	 * A List here, so duplicates and order are kept, unlike the Set named categoryIds in
	 * ProcessDefinitionQueryParam.
	 */
	private List<String> categoryIds;
	private List<String> categoryIdsNotIn;
	private List<String> categoryCodesLike;
	private List<String> categoryCodesNotLike;
	private String rootCategoryId;
	/**
	 * A list of form keys held as given; nothing here checks the entries.
	 */
	private List<String> formKeyNotIn;
	/**
	 * Variable conditions are split into two QueryVariable lists, one per field, and each is kept
	 * without copying.
	 */
	private List<QueryVariable> taskVariables;
	private List<QueryVariable> processInstanceVariables;
	/**
	 * Kept as an opaque string; this class does not parse or validate it.
	 */
	private String extend; // 扩展条件
	/**
	 * A Boolean, so null is distinct from an explicit false; the same holds for
	 * onlyIncludeProcessInstance below.
	 */
	private Boolean onlyTask; // 只返回任务
	private Boolean onlyIncludeProcessInstance;
	/**
	 * The six return flags are independent Booleans; each may be null, true or false regardless of
	 * the others.
	 */
	private Boolean returnParticipants;
	private Boolean returnActivity;
	private Boolean returnCategory;
	private Boolean returnProcessInstance;
	private Boolean returnTaskComment;
	private Boolean returnOperations;
	/**
	 * The only primitive flag here: it starts false, so a request that never calls setOr carries
	 * false.
	 */
	private boolean or; // 条件间为或

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNameLike() {
		return nameLike;
	}

	public void setNameLike(String nameLike) {
		this.nameLike = nameLike;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescriptionLike() {
		return descriptionLike;
	}

	public void setDescriptionLike(String descriptionLike) {
		this.descriptionLike = descriptionLike;
	}

	public Integer getPriority() {
		return priority;
	}

	public void setPriority(Integer priority) {
		this.priority = priority;
	}

	public Integer getMinimumPriority() {
		return minimumPriority;
	}

	public void setMinimumPriority(Integer minimumPriority) {
		this.minimumPriority = minimumPriority;
	}

	public Integer getMaximumPriority() {
		return maximumPriority;
	}

	public void setMaximumPriority(Integer maximumPriority) {
		this.maximumPriority = maximumPriority;
	}

	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public String getOwnerLike() {
		return ownerLike;
	}

	public void setOwnerLike(String ownerLike) {
		this.ownerLike = ownerLike;
	}

	public String getAssignee() {
		return assignee;
	}

	public void setAssignee(String assignee) {
		this.assignee = assignee;
	}

	public String getAssigneeLike() {
		return assigneeLike;
	}

	public void setAssigneeLike(String assigneeLike) {
		this.assigneeLike = assigneeLike;
	}

	public Boolean getUnassigned() {
		return unassigned;
	}

	public void setUnassigned(Boolean unassigned) {
		this.unassigned = unassigned;
	}

	public String getDelegationState() {
		return delegationState;
	}

	public void setDelegationState(String delegationState) {
		this.delegationState = delegationState;
	}

	public String getCandidateUser() {
		return candidateUser;
	}

	public void setCandidateUser(String candidateUser) {
		this.candidateUser = candidateUser;
	}

	public String getCandidateGroup() {
		return candidateGroup;
	}

	public void setCandidateGroup(String candidateGroup) {
		this.candidateGroup = candidateGroup;
	}

	public List<String> getCandidateGroupIn() {
		return candidateGroupIn;
	}

	public void setCandidateGroupIn(List<String> candidateGroupIn) {
		this.candidateGroupIn = candidateGroupIn;
	}

	public String getCandidateOrAssigned() {
		return candidateOrAssigned;
	}

	public void setCandidateOrAssigned(String candidateOrAssigned) {
		this.candidateOrAssigned = candidateOrAssigned;
	}

	public String getInvolvedUser() {
		return involvedUser;
	}

	public void setInvolvedUser(String involvedUser) {
		this.involvedUser = involvedUser;
	}

	public String getProcessInstanceId() {
		return processInstanceId;
	}

	public void setProcessInstanceId(String processInstanceId) {
		this.processInstanceId = processInstanceId;
	}

	public String getExecutionId() {
		return executionId;
	}

	public void setExecutionId(String executionId) {
		this.executionId = executionId;
	}

	public String getProcessInstanceBusinessKey() {
		return processInstanceBusinessKey;
	}

	public void setProcessInstanceBusinessKey(String processInstanceBusinessKey) {
		this.processInstanceBusinessKey = processInstanceBusinessKey;
	}

	public String getProcessInstanceBusinessKeyLike() {
		return processInstanceBusinessKeyLike;
	}

	public void setProcessInstanceBusinessKeyLike(String processInstanceBusinessKeyLike) {
		this.processInstanceBusinessKeyLike = processInstanceBusinessKeyLike;
	}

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

	public String getProcessInstanceNameRegexp() {
		return processInstanceNameRegexp;
	}

	public void setProcessInstanceNameRegexp(String processInstanceNameRegexp) {
		this.processInstanceNameRegexp = processInstanceNameRegexp;
	}

	public List<String> getProcessInstanceNamesLike() {
		return processInstanceNamesLike;
	}

	public void setProcessInstanceNamesLike(List<String> processInstanceNamesLike) {
		this.processInstanceNamesLike = processInstanceNamesLike;
	}

	public Date getCreatedOn() {
		return createdOn;
	}

	public void setCreatedOn(Date createdOn) {
		this.createdOn = createdOn;
	}

	public Date getCreatedAfter() {
		return createdAfter;
	}

	public void setCreatedAfter(Date createdAfter) {
		this.createdAfter = createdAfter;
	}

	public Date getCreatedBefore() {
		return createdBefore;
	}

	public void setCreatedBefore(Date createdBefore) {
		this.createdBefore = createdBefore;
	}

	public Date getProcessInstanceCreatedAfter() {
		return processInstanceCreatedAfter;
	}

	public void setProcessInstanceCreatedAfter(Date processInstanceCreatedAfter) {
		this.processInstanceCreatedAfter = processInstanceCreatedAfter;
	}

	public Date getProcessInstanceCreatedBefore() {
		return processInstanceCreatedBefore;
	}

	public void setProcessInstanceCreatedBefore(Date processInstanceCreatedBefore) {
		this.processInstanceCreatedBefore = processInstanceCreatedBefore;
	}

	public Boolean getExcludeSubTasks() {
		return excludeSubTasks;
	}

	public void setExcludeSubTasks(Boolean excludeSubTasks) {
		this.excludeSubTasks = excludeSubTasks;
	}

	public String getTaskDefinitionKey() {
		return taskDefinitionKey;
	}

	public void setTaskDefinitionKey(String taskDefinitionKey) {
		this.taskDefinitionKey = taskDefinitionKey;
	}

	public String getTaskDefinitionKeyLike() {
		return taskDefinitionKeyLike;
	}

	public void setTaskDefinitionKeyLike(String taskDefinitionKeyLike) {
		this.taskDefinitionKeyLike = taskDefinitionKeyLike;
	}

	public Date getDueDate() {
		return dueDate;
	}

	public void setDueDate(Date dueDate) {
		this.dueDate = dueDate;
	}

	public Date getDueAfter() {
		return dueAfter;
	}

	public void setDueAfter(Date dueAfter) {
		this.dueAfter = dueAfter;
	}

	public Date getDueBefore() {
		return dueBefore;
	}

	public void setDueBefore(Date dueBefore) {
		this.dueBefore = dueBefore;
	}

	public Boolean getWithoutDueDate() {
		return withoutDueDate;
	}

	public void setWithoutDueDate(Boolean withoutDueDate) {
		this.withoutDueDate = withoutDueDate;
	}

	public Boolean getActive() {
		return active;
	}

	public void setActive(Boolean active) {
		this.active = active;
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

	public String getTenantId() {
		return tenantId;
	}

	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}

	public String getTenantIdLike() {
		return tenantIdLike;
	}

	public void setTenantIdLike(String tenantIdLike) {
		this.tenantIdLike = tenantIdLike;
	}

	public Boolean getWithoutTenantId() {
		return withoutTenantId;
	}

	public void setWithoutTenantId(Boolean withoutTenantId) {
		this.withoutTenantId = withoutTenantId;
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

	public String getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public List<String> getCategoryIds() {
		return categoryIds;
	}

	public void setCategoryIds(List<String> categoryIds) {
		this.categoryIds = categoryIds;
	}

	public List<String> getCategoryIdsNotIn() {
		return categoryIdsNotIn;
	}

	public void setCategoryIdsNotIn(List<String> categoryIdsNotIn) {
		this.categoryIdsNotIn = categoryIdsNotIn;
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

	public String getRootCategoryId() {
		return rootCategoryId;
	}

	public void setRootCategoryId(String rootCategoryId) {
		this.rootCategoryId = rootCategoryId;
	}

	public List<String> getFormKeyNotIn() {
		return formKeyNotIn;
	}

	public void setFormKeyNotIn(List<String> formKeyNotIn) {
		this.formKeyNotIn = formKeyNotIn;
	}

	public List<QueryVariable> getTaskVariables() {
		return taskVariables;
	}

	public void setTaskVariables(List<QueryVariable> taskVariables) {
		this.taskVariables = taskVariables;
	}

	public List<QueryVariable> getProcessInstanceVariables() {
		return processInstanceVariables;
	}

	public void setProcessInstanceVariables(List<QueryVariable> processInstanceVariables) {
		this.processInstanceVariables = processInstanceVariables;
	}

	public String getExtend() {
		return extend;
	}

	public void setExtend(String extend) {
		this.extend = extend;
	}

	public Boolean getOnlyTask() {
		return onlyTask;
	}

	public void setOnlyTask(Boolean onlyTask) {
		this.onlyTask = onlyTask;
	}

	public Boolean getOnlyIncludeProcessInstance() {
		return onlyIncludeProcessInstance;
	}

	public void setOnlyIncludeProcessInstance(Boolean onlyIncludeProcessInstance) {
		this.onlyIncludeProcessInstance = onlyIncludeProcessInstance;
	}

	public Boolean getReturnParticipants() {
		return returnParticipants;
	}

	public void setReturnParticipants(Boolean returnParticipants) {
		this.returnParticipants = returnParticipants;
	}

	public Boolean getReturnActivity() {
		return returnActivity;
	}

	public void setReturnActivity(Boolean returnActivity) {
		this.returnActivity = returnActivity;
	}

	public Boolean getReturnCategory() {
		return returnCategory;
	}

	public void setReturnCategory(Boolean returnCategory) {
		this.returnCategory = returnCategory;
	}

	public Boolean getReturnProcessInstance() {
		return returnProcessInstance;
	}

	public void setReturnProcessInstance(Boolean returnProcessInstance) {
		this.returnProcessInstance = returnProcessInstance;
	}

	public Boolean getReturnTaskComment() {
		return returnTaskComment;
	}

	public void setReturnTaskComment(Boolean returnTaskComment) {
		this.returnTaskComment = returnTaskComment;
	}

	public Boolean getReturnOperations() {
		return returnOperations;
	}

	public void setReturnOperations(Boolean returnOperations) {
		this.returnOperations = returnOperations;
	}

	/**
	 * Uses the get prefix on a primitive boolean, which JavaBeans also accepts, so the property is
	 * still named or.
	 */
	public boolean getOr() {
		return or;
	}

	public void setOr(boolean or) {
		this.or = or;
	}
}
