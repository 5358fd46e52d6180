/*
 * Paged filter for historic activity records. PageParam supplies the offset, page size and sort.
 * This class adds string criteria on the activity, its process instance and definition, the
 * execution, the assignee and the tenant, plus boxed Boolean options. Each field is only stored
 * and returned, and no two fields are checked against each other.
 */
package galnovex.bpm.rest.request.historic;

import galnovex.bpm.rest.request.PageParam;

public class HistoricActivityQueryParam extends PageParam {

	private static final long serialVersionUID = 1L;

	private String activityId;
	private String activityName;
	/**
	 * Free string; this class defines no set of allowed activity types.
	 */
	private String activityType;
	private String processInstanceId;
	private String processDefinitionId;
	private String taskAssignee;
	/**
	 * Boxed, so null leaves the option unset, which differs from false.
	 */
	private Boolean withoutTenantId;
	/**
	 * tenantId holds one exact value and tenantIdLike a pattern. Both can be set together with
	 * withoutTenantId, and nothing here rejects that mix.
	 */
	private String tenantId;
	private String tenantIdLike;
	private String executionId;
	private String activityInstanceId;
	/**
	 * Also boxed, so it stays null when the caller does not set it.
	 */
	private Boolean returnActivity;

	public String getActivityId() {
		return activityId;
	}

	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}

	public String getActivityName() {
		return activityName;
	}

	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}

	public String getActivityType() {
		return activityType;
	}

	public void setActivityType(String activityType) {
		this.activityType = activityType;
	}

	public String getProcessInstanceId() {
		return processInstanceId;
	}

	public void setProcessInstanceId(String processInstanceId) {
		this.processInstanceId = processInstanceId;
	}

	public String getProcessDefinitionId() {
		return processDefinitionId;
	}

	public void setProcessDefinitionId(String processDefinitionId) {
		this.processDefinitionId = processDefinitionId;
	}

	public String getTaskAssignee() {
		return taskAssignee;
	}

	public void setTaskAssignee(String taskAssignee) {
		this.taskAssignee = taskAssignee;
	}

	/**
	 * Returns the Boolean itself. Unboxing a null result into a boolean throws
	 * NullPointerException.
	 */
	public Boolean getWithoutTenantId() {
		return withoutTenantId;
	}

	public void setWithoutTenantId(Boolean withoutTenantId) {
		this.withoutTenantId = withoutTenantId;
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

	public String getExecutionId() {
		return executionId;
	}

	public void setExecutionId(String executionId) {
		this.executionId = executionId;
	}

	public String getActivityInstanceId() {
		return activityInstanceId;
	}

	public void setActivityInstanceId(String activityInstanceId) {
		this.activityInstanceId = activityInstanceId;
	}

	public Boolean getReturnActivity() {
		return returnActivity;
	}

	public void setReturnActivity(Boolean returnActivity) {
		this.returnActivity = returnActivity;
	}
}
