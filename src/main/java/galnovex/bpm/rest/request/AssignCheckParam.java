/*
 * Serializable request bean that points at a place in a process through its definition id and key,
 * activity, execution and task. It also carries a category, two boolean options and a list of
 * RestVariable values. It holds data only, and every member is a direct getter or setter on one
 * field.
 */
package galnovex.bpm.rest.request;

import java.io.Serializable;
import java.util.List;

public class AssignCheckParam implements Serializable {

	private static final long serialVersionUID = 1L;

	private String processDefinitionId;
	private String processDefinitionKey;
	private String activityId;
	private String executionId;
	private String taskId;
	private String category;
	/**
	 * Both options are primitive, so they start false and cannot be left unset, unlike the boxed
	 * Boolean fields in the query params.
	 */
	private boolean judgeAssemble;
	private boolean useStartConditionInDetailCategory;
	/**
	 * Each RestVariable has its own name, type, value and scope. The list is null until set.
	 */
	private List<RestVariable> taskVariables;

	public String getProcessDefinitionId() {
		return processDefinitionId;
	}

	public void setProcessDefinitionId(String processDefinitionId) {
		this.processDefinitionId = processDefinitionId;
	}

	public String getProcessDefinitionKey() {
		return processDefinitionKey;
	}

	public void setProcessDefinitionKey(String processDefinitionKey) {
		this.processDefinitionKey = processDefinitionKey;
	}

	public String getActivityId() {
		return activityId;
	}

	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}

	public String getExecutionId() {
		return executionId;
	}

	public void setExecutionId(String executionId) {
		this.executionId = executionId;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public boolean isJudgeAssemble() {
		return judgeAssemble;
	}

	public void setJudgeAssemble(boolean judgeAssemble) {
		this.judgeAssemble = judgeAssemble;
	}

	public boolean isUseStartConditionInDetailCategory() {
		return useStartConditionInDetailCategory;
	}

	public void setUseStartConditionInDetailCategory(boolean useStartConditionInDetailCategory) {
		this.useStartConditionInDetailCategory = useStartConditionInDetailCategory;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes the caller makes to it show up in
	 * this object.
	 */
	public List<RestVariable> getTaskVariables() {
		return taskVariables;
	}

	public void setTaskVariables(List<RestVariable> taskVariables) {
		this.taskVariables = taskVariables;
	}
}
