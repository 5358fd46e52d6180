/*
 * Paged filter for historic variables by activity, activity instance, process instance and task,
 * with the variable name given exactly or as a like pattern. The offset, page size and sort come
 * from PageParam, so Jackson names them start and size.
 */
package galnovex.bpm.rest.request.historic;

import galnovex.bpm.rest.request.PageParam;

public class ExtendHistoricVariableQueryParam extends PageParam {

	private static final long serialVersionUID = 1L;

	private String activityId;
	private String activityInstanceId;
	private String processInstanceId;
	private String taskId;
	/**
	 * variableName and variableNameLike are separate fields that can both be set; this class does
	 * not pick between them.
	 */
	private String variableName;
	private String variableNameLike;
	/**
	 * Both exclude flags are primitive. They start false, so an unset flag reads the same as an
	 * explicit false.
	 */
	private boolean excludeTaskRelated;
	private boolean excludeVariableInitialization;

	public String getActivityId() {
		return activityId;
	}

	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}

	public String getActivityInstanceId() {
		return activityInstanceId;
	}

	public void setActivityInstanceId(String activityInstanceId) {
		this.activityInstanceId = activityInstanceId;
	}

	public String getProcessInstanceId() {
		return processInstanceId;
	}

	public void setProcessInstanceId(String processInstanceId) {
		this.processInstanceId = processInstanceId;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getVariableName() {
		return variableName;
	}

	public void setVariableName(String variableName) {
		this.variableName = variableName;
	}

	public String getVariableNameLike() {
		return variableNameLike;
	}

	public void setVariableNameLike(String variableNameLike) {
		this.variableNameLike = variableNameLike;
	}

	public boolean isExcludeTaskRelated() {
		return excludeTaskRelated;
	}

	public void setExcludeTaskRelated(boolean excludeTaskRelated) {
		this.excludeTaskRelated = excludeTaskRelated;
	}

	public boolean isExcludeVariableInitialization() {
		return excludeVariableInitialization;
	}

	public void setExcludeVariableInitialization(boolean excludeVariableInitialization) {
		this.excludeVariableInitialization = excludeVariableInitialization;
	}
}
