package galnovex.bpm.rest.request.repository;

import java.io.Serializable;

/**
 * @Description:自由流streamflow 
 */
public class FreeFlowActivityInfo implements Serializable {
	
	/**
	 * Fixed serial version: a field change that breaks already serialized forms needs this value
	 * changed too.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * 审批节点名称
	 */
	private String activityName;
	
	/**
	 * 是否会签
	 */
	private boolean counterSign;
	
	/**
	 * 人工审批节点的参与者userName
	 */
	private String[] participants;
	
	/**
	 * 人工审批节点，是串行审批 ，true 是 ，false 否
	 */
	private boolean sequential;
	
	/**
	 * 自由流过程中的抄送人
	 */
	private String[] copyToParticipants;

	/**
	 * @return the activityName
	 */
	public String getActivityName() {
		return activityName;
	}

	/**
	 * @param activityName the activityName to set
	 */
	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}

	/**
	 * @return the counterSign
	 */
	public boolean isCounterSign() {
		return counterSign;
	}

	/**
	 * @param counterSign the counterSign to set
	 */
	public void setCounterSign(boolean counterSign) {
		this.counterSign = counterSign;
	}

	/**
	 * @return the participants
	 */
	public String[] getParticipants() {
		// Returns the stored array itself, so edits by the caller change this object; null until
		// set.
		return participants;
	}

	/**
	 * @param participants the participants to set
	 */
	public void setParticipants(String[] participants) {
		// Keeps a reference to the caller's array, so later edits to that array show through here.
		this.participants = participants;
	}

	/**
	 * @return the sequential
	 */
	public boolean isSequential() {
		return sequential;
	}

	/**
	 * @param sequential the sequential to set
	 */
	public void setSequential(boolean sequential) {
		this.sequential = sequential;
	}

	/**
	 * @return the copyToParticipants
	 */
	public String[] getCopyToParticipants() {
		// Same sharing as participants: the array is returned as stored, and null if never set.
		return copyToParticipants;
	}

	/**
	 * @param copyToParticipants the copyToParticipants to set
	 */
	public void setCopyToParticipants(String[] copyToParticipants) {
		this.copyToParticipants = copyToParticipants;
	}
}
