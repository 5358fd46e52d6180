/*
 * Assignment request for one task and execution, with a change flag and an array of
 * AssignInfoItem. Each item ties one activity to its participants.
 */
package galnovex.bpm.rest.request;

import java.io.Serializable;

public class AssignInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String taskId; // 任务ID
	private String executionId; // 执行ID
	private boolean userChange; // 是否改派
	private AssignInfoItem[] assignInfoItems; // 各环节的指派

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getExecutionId() {
		return executionId;
	}

	public void setExecutionId(String executionId) {
		this.executionId = executionId;
	}

	public boolean isUserChange() {
		return userChange;
	}

	public void setUserChange(boolean userChange) {
		this.userChange = userChange;
	}

	/**
	 * Returns the stored array itself, so edits by the caller change this object. It is null until
	 * set.
	 */
	public AssignInfoItem[] getAssignInfoItems() {
		return assignInfoItems;
	}

	public void setAssignInfoItems(AssignInfoItem[] assignInfoItems) {
		this.assignInfoItems = assignInfoItems;
	}
}
