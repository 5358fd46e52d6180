/*
 * Ties one activity, by id and name, to the Participant array chosen for it. AssignInfo holds an
 * array of these items.
 */
package galnovex.bpm.rest.request;

import java.io.Serializable;

public class AssignInfoItem implements Serializable {

	private static final long serialVersionUID = 1L;

	private String activityId; // 环节ID
	private String activityName; // 环节名称
	/**
	 * Null until set, and kept by reference rather than copied.
	 */
	private Participant[] participants; // 参与者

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

	public Participant[] getParticipants() {
		return participants;
	}

	public void setParticipants(Participant[] participants) {
		this.participants = participants;
	}
}
