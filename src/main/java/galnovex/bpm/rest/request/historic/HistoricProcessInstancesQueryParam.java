/*
 * Filter for a paged query of historic process instances, with PageParam supplying the offset,
 * page size and sort. Most criteria come in families of one exact value, a like pattern and a
 * list. For example, processInstanceName sits beside its Like and Regexp forms and
 * processInstanceNamesLike. The class keeps each criterion as its own field without merging them
 * or checking them against each other. The return flags mix boxed and primitive booleans, which
 * decides whether an unset value can exist.
 */
package galnovex.bpm.rest.request.historic;

import galnovex.bpm.rest.request.PageParam;
import galnovex.bpm.rest.request.QueryVariable;
import java.util.Date;
import java.util.List;

public class HistoricProcessInstancesQueryParam extends PageParam {

	private static final long serialVersionUID = 1L;

	/**
	 * List fields like this one are null until set and are stored and returned by reference. A
	 * caller that edits the list afterward therefore changes this query.
	 */
	private List<String> officialTypes;
	/**
	 * Boxed Boolean, so null means the caller gave no value, which stays distinct from false.
	 */
	private Boolean returnActivity;
	/**
	 * processInstanceId holds one exact id and processInstanceIds a list. Both may be set at once,
	 * and nothing here decides which one wins.
	 */
	private String processInstanceId;
	private List<String> processInstanceIds;
	private String orgId;
	private String extend;
	private String processDefinitionKey;
	/**
	 * Keys to exclude, kept apart from the single processDefinitionKey. Nothing here stops the
	 * same key from appearing in both.
	 */
	private List<String> processDefinitionKeyNotIn;
	/**
	 * List form beside the single startedBy field; the two are independent.
	 */
	private List<String> startedBys;
	private String processDefinitionId;
	/**
	 * businessKey, businessKeyLike, businessKeyList and processBusinessKeyListLike are four
	 * separate business key criteria kept side by side.
	 */
	private String businessKey;
	private String businessKeyLike;
	private String involvedUser;
	/**
	 * Boxed, so it has three states: null when unset, true or false. getFinished returns the
	 * Boolean, and unboxing a null result into a boolean throws NullPointerException.
	 */
	private Boolean finished;
	/**
	 * Primitive, so it starts false and has no unset state. Its getter is getOrActive rather than
	 * isOrActive, which Jackson still reads as the property orActive.
	 */
	private boolean orActive;
	private String superProcessInstanceId;
	private Boolean excludeSubprocesses;
	/**
	 * The four date bounds are java.util.Date objects, which are mutable and kept by reference.
	 * Nothing here checks that an after bound comes earlier than its before bound.
	 */
	private Date finishedAfter;
	private Date finishedBefore;
	private Date startedAfter;
	private Date startedBefore;
	private String startedBy;
	private Boolean includeProcessVariables;
	/**
	 * tenantId, tenantIdLike and withoutTenantId are independent. Setting withoutTenantId to true
	 * alongside a tenantId is not rejected here.
	 */
	private String tenantId;
	private String tenantIdLike;
	private Boolean withoutTenantId;
	/**
	 * Free string; this class defines no set of allowed values for it.
	 */
	private String withState;
	private Boolean returnTasks;
	private String rootCategoryId;
	/**
	 * deleteReason, deleteReasonNotLike, deleteReasonNotIn and deleteReasonList are four separate
	 * fields, and none is derived from another.
	 */
	private String deleteReason;
	private String deleteReasonNotLike;
	private List<String> deleteReasonNotIn;
	/**
	 * categoryIds holds ids, while categoryCodesLike and categoryCodesNotLike hold code patterns,
	 * so ids and codes go into different fields.
	 */
	private List<String> categoryIds;
	private List<String> deleteReasonList;
	private List<String> processBusinessKeyListLike;
	private List<String> businessKeyList;
	/**
	 * These four flags are primitive, so they start false, cannot be left unset, and use the is
	 * prefix on their getters. The three fields that follow are boxed Booleans that start null.
	 */
	private boolean returnHistoricTasks;
	private boolean returnIcon;
	private boolean returnWithDraw;
	private boolean returnFormDeleteSet;
	private Boolean returnCompleteParticipants;
	private Boolean returnTaskParticipants;
	private Boolean returnProcessDef;
	/**
	 * Name criteria come in four forms: exact, like pattern, the Regexp string, and a list of like
	 * patterns. The class stores each form as given.
	 */
	private String processInstanceName;
	private String processInstanceNameLike;
	private String processInstanceNameRegexp;
	private List<String> processInstanceNamesLike;
	private List<String> categoryCodesLike;
	private List<String> categoryCodesNotLike;
	/**
	 * Boxed Integer, so null means no priority was given, rather than 0.
	 */
	private Integer priority;
	/**
	 * Each QueryVariable carries its own name, operation, type and value. The list is null until
	 * set.
	 */
	private List<QueryVariable> variables;

	public List<String> getOfficialTypes() {
		return officialTypes;
	}

	public void setOfficialTypes(List<String> officialTypes) {
		this.officialTypes = officialTypes;
	}

	public Boolean getReturnActivity() {
		return returnActivity;
	}

	public void setReturnActivity(Boolean returnActivity) {
		this.returnActivity = returnActivity;
	}

	public String getProcessInstanceId() {
		return processInstanceId;
	}

	public void setProcessInstanceId(String processInstanceId) {
		this.processInstanceId = processInstanceId;
	}

	public List<String> getProcessInstanceIds() {
		return processInstanceIds;
	}

	public void setProcessInstanceIds(List<String> processInstanceIds) {
		this.processInstanceIds = processInstanceIds;
	}

	public String getOrgId() {
		return orgId;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	public String getExtend() {
		return extend;
	}

	public void setExtend(String extend) {
		this.extend = extend;
	}

	public String getProcessDefinitionKey() {
		return processDefinitionKey;
	}

	public void setProcessDefinitionKey(String processDefinitionKey) {
		this.processDefinitionKey = processDefinitionKey;
	}

	public List<String> getProcessDefinitionKeyNotIn() {
		return processDefinitionKeyNotIn;
	}

	public void setProcessDefinitionKeyNotIn(List<String> processDefinitionKeyNotIn) {
		this.processDefinitionKeyNotIn = processDefinitionKeyNotIn;
	}

	public List<String> getStartedBys() {
		return startedBys;
	}

	public void setStartedBys(List<String> startedBys) {
		this.startedBys = startedBys;
	}

	public String getProcessDefinitionId() {
		return processDefinitionId;
	}

	public void setProcessDefinitionId(String processDefinitionId) {
		this.processDefinitionId = processDefinitionId;
	}

	public String getBusinessKey() {
		return businessKey;
	}

	public void setBusinessKey(String businessKey) {
		this.businessKey = businessKey;
	}

	public String getBusinessKeyLike() {
		return businessKeyLike;
	}

	public void setBusinessKeyLike(String businessKeyLike) {
		this.businessKeyLike = businessKeyLike;
	}

	public String getInvolvedUser() {
		return involvedUser;
	}

	public void setInvolvedUser(String involvedUser) {
		this.involvedUser = involvedUser;
	}

	public Boolean getFinished() {
		return finished;
	}

	public void setFinished(Boolean finished) {
		this.finished = finished;
	}

	/**
	 * Returns a primitive boolean, so it is never null, and the default is false.
	 */
	public boolean getOrActive() {
		return orActive;
	}

	public void setOrActive(boolean orActive) {
		this.orActive = orActive;
	}

	public String getSuperProcessInstanceId() {
		return superProcessInstanceId;
	}

	public void setSuperProcessInstanceId(String superProcessInstanceId) {
		this.superProcessInstanceId = superProcessInstanceId;
	}

	public Boolean getExcludeSubprocesses() {
		return excludeSubprocesses;
	}

	public void setExcludeSubprocesses(Boolean excludeSubprocesses) {
		this.excludeSubprocesses = excludeSubprocesses;
	}

	public Date getFinishedAfter() {
		return finishedAfter;
	}

	public void setFinishedAfter(Date finishedAfter) {
		this.finishedAfter = finishedAfter;
	}

	public Date getFinishedBefore() {
		return finishedBefore;
	}

	public void setFinishedBefore(Date finishedBefore) {
		this.finishedBefore = finishedBefore;
	}

	public Date getStartedAfter() {
		return startedAfter;
	}

	public void setStartedAfter(Date startedAfter) {
		this.startedAfter = startedAfter;
	}

	public Date getStartedBefore() {
		return startedBefore;
	}

	public void setStartedBefore(Date startedBefore) {
		this.startedBefore = startedBefore;
	}

	public String getStartedBy() {
		return startedBy;
	}

	public void setStartedBy(String startedBy) {
		this.startedBy = startedBy;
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

	public String getWithState() {
		return withState;
	}

	public void setWithState(String withState) {
		this.withState = withState;
	}

	public Boolean getReturnTasks() {
		return returnTasks;
	}

	public void setReturnTasks(Boolean returnTasks) {
		this.returnTasks = returnTasks;
	}

	public String getRootCategoryId() {
		return rootCategoryId;
	}

	public void setRootCategoryId(String rootCategoryId) {
		this.rootCategoryId = rootCategoryId;
	}

	public String getDeleteReason() {
		return deleteReason;
	}

	public void setDeleteReason(String deleteReason) {
		this.deleteReason = deleteReason;
	}

	public String getDeleteReasonNotLike() {
		return deleteReasonNotLike;
	}

	public void setDeleteReasonNotLike(String deleteReasonNotLike) {
		this.deleteReasonNotLike = deleteReasonNotLike;
	}

	public List<String> getDeleteReasonNotIn() {
		return deleteReasonNotIn;
	}

	public void setDeleteReasonNotIn(List<String> deleteReasonNotIn) {
		this.deleteReasonNotIn = deleteReasonNotIn;
	}

	public List<String> getCategoryIds() {
		return categoryIds;
	}

	public void setCategoryIds(List<String> categoryIds) {
		this.categoryIds = categoryIds;
	}

	public List<String> getDeleteReasonList() {
		return deleteReasonList;
	}

	public void setDeleteReasonList(List<String> deleteReasonList) {
		this.deleteReasonList = deleteReasonList;
	}

	public List<String> getProcessBusinessKeyListLike() {
		return processBusinessKeyListLike;
	}

	public void setProcessBusinessKeyListLike(List<String> processBusinessKeyListLike) {
		this.processBusinessKeyListLike = processBusinessKeyListLike;
	}

	public List<String> getBusinessKeyList() {
		return businessKeyList;
	}

	public void setBusinessKeyList(List<String> businessKeyList) {
		this.businessKeyList = businessKeyList;
	}

	public boolean isReturnHistoricTasks() {
		return returnHistoricTasks;
	}

	public void setReturnHistoricTasks(boolean returnHistoricTasks) {
		this.returnHistoricTasks = returnHistoricTasks;
	}

	public boolean isReturnIcon() {
		return returnIcon;
	}

	public void setReturnIcon(boolean returnIcon) {
		this.returnIcon = returnIcon;
	}

	public boolean isReturnWithDraw() {
		return returnWithDraw;
	}

	public void setReturnWithDraw(boolean returnWithDraw) {
		this.returnWithDraw = returnWithDraw;
	}

	public boolean isReturnFormDeleteSet() {
		return returnFormDeleteSet;
	}

	public void setReturnFormDeleteSet(boolean returnFormDeleteSet) {
		this.returnFormDeleteSet = returnFormDeleteSet;
	}

	public Boolean getReturnCompleteParticipants() {
		return returnCompleteParticipants;
	}

	public void setReturnCompleteParticipants(Boolean returnCompleteParticipants) {
		this.returnCompleteParticipants = returnCompleteParticipants;
	}

	public Boolean getReturnTaskParticipants() {
		return returnTaskParticipants;
	}

	public void setReturnTaskParticipants(Boolean returnTaskParticipants) {
		this.returnTaskParticipants = returnTaskParticipants;
	}

	public Boolean getReturnProcessDef() {
		return returnProcessDef;
	}

	public void setReturnProcessDef(Boolean returnProcessDef) {
		this.returnProcessDef = returnProcessDef;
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

	/**
	 * May return null, and assigning that result to an int throws NullPointerException.
	 */
	public Integer getPriority() {
		return priority;
	}

	public void setPriority(Integer priority) {
		this.priority = priority;
	}

	/**
	 * Returns the stored list itself, not a copy.
	 */
	public List<QueryVariable> getVariables() {
		return variables;
	}

	public void setVariables(List<QueryVariable> variables) {
		this.variables = variables;
	}
}
