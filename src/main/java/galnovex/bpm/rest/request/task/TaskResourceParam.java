/*
 * Serializable holder for a task's name, description and assignee; each String field passes
 * through its own plain accessor with no checks, so any of them may stay null.
 */
package galnovex.bpm.rest.request.task;

import java.io.Serializable;

public class TaskResourceParam implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name; // 任务名称
	private String description; // 任务描述
	private String assignee; // 办理人

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getAssignee() {
		return assignee;
	}

	public void setAssignee(String assignee) {
		this.assignee = assignee;
	}
}
