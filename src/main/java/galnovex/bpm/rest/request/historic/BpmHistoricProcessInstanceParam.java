/*
 * Two Boolean options for a historic process instance request. Because they are boxed, each stays
 * null when the caller does not set it, which is distinct from both true and false.
 */
package galnovex.bpm.rest.request.historic;

import java.io.Serializable;

public class BpmHistoricProcessInstanceParam implements Serializable {

	private static final long serialVersionUID = 1L;

	private Boolean returnTasks; // 是否返回任务
	private Boolean returnActivity; // 是否返回环节

	public Boolean getReturnTasks() {
		return returnTasks;
	}

	public void setReturnTasks(Boolean returnTasks) {
		this.returnTasks = returnTasks;
	}

	public Boolean getReturnActivity() {
		return returnActivity;
	}

	public void setReturnActivity(Boolean returnActivity) {
		this.returnActivity = returnActivity;
	}
}
