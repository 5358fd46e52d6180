/*
 * Holds a task id, a copy-recipient user id and a message title for one message request, each
 * stored and returned unchanged.
 */
package galnovex.bpm.rest.request.task;

import java.io.Serializable;

public class MessageResourceParam implements Serializable {

	private static final long serialVersionUID = 1L;

	private String taskId; // 任务ID
	/**
	 * A single user id string, so one instance names at most one such recipient.
	 */
	private String copyUserId; // 抄送人
	private String title; // 消息标题

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getCopyUserId() {
		return copyUserId;
	}

	public void setCopyUserId(String copyUserId) {
		this.copyUserId = copyUserId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
