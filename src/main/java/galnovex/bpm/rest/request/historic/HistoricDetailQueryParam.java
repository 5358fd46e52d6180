/*
 * Paged filter for historic detail records by id, process instance, execution, activity instance
 * and task, plus two selectOnly options. The offset, size and sort come from PageParam.
 */
package galnovex.bpm.rest.request.historic;

import galnovex.bpm.rest.request.PageParam;

public class HistoricDetailQueryParam extends PageParam {

	private static final long serialVersionUID = 1L;

	private String id;
	private String processInstanceId;
	private String executionId;
	private String activityInatanceId;
	private String taskId;
	/**
	 * Both selectOnly options are boxed Booleans, so each can be null, true or false. Nothing here
	 * stops both from being true at once.
	 */
	private Boolean selectOnlyFormProperties;
	private Boolean selectOnlyVariableUpadates;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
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

	public String getActivityInatanceId() {
		return activityInatanceId;
	}

	public void setActivityInatanceId(String activityInatanceId) {
		this.activityInatanceId = activityInatanceId;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	/**
	 * Unboxing a null return into a boolean throws NullPointerException, so callers should test
	 * for null first.
	 */
	public Boolean getSelectOnlyFormProperties() {
		return selectOnlyFormProperties;
	}

	public void setSelectOnlyFormProperties(Boolean selectOnlyFormProperties) {
		this.selectOnlyFormProperties = selectOnlyFormProperties;
	}

	public Boolean getSelectOnlyVariableUpadates() {
		return selectOnlyVariableUpadates;
	}

	public void setSelectOnlyVariableUpadates(Boolean selectOnlyVariableUpadates) {
		this.selectOnlyVariableUpadates = selectOnlyVariableUpadates;
	}
}
