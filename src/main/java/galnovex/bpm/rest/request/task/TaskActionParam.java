/*
 * Serializable request bean describing one action on a task, chosen by a TaskActionTypeEnum,
 * together with the assignee, assignee list, message and comment-visibility data that action may
 * need. Its Boolean return flags choose which related data a response includes; the setters for
 * the task, participant, activity and execution flags also force returnHistoricProcessInstance to
 * true when given TRUE, and the two participant setters additionally switch on their matching task
 * flag through the other setter. Passing false or null sets only the flag itself and never undoes
 * those side effects.
 */
package galnovex.bpm.rest.request.task;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import galnovex.bpm.rest.request.AssignInfo;
import galnovex.bpm.rest.request.RestVariable;
import galnovex.bpm.rest.request.TaskActionTypeEnum;

/**
 * <p>
 * Title:TaskActionParam
 * </p>
 * <p>
 * Description: 流程任务操作.
 * </p>
 * 
 */
public class TaskActionParam implements Serializable {

	private static final long serialVersionUID = 1L;

	
    private String sendMessageType;
    
    private String processInstanceId;

	public String getCommentVisibleRange() {
		return commentVisibleRange;
	}

	public void setCommentVisibleRange(String commentVisibleRange) {
		this.commentVisibleRange = commentVisibleRange;
	}

	public String getCommentHideRange() {
		return commentHideRange;
	}

	public void setCommentHideRange(String commentHideRange) {
		this.commentHideRange = commentHideRange;
	}

	public List<Map<String, String>> getMapMessage() {
		return mapMessage;
	}

	public void setMapMessage(List<Map<String, String>> mapMessage) {
		this.mapMessage = mapMessage;
	}

	/**
	 * String constants for the two countersign modes; per the field comments below, the
	 * countersign mode uses assignee and the grab mode uses assignees.
	 */
	public static final String ACTION_COUNTERSIGN_GRAB = "grab";
    public static final String ACTION_COUNTERSIGN_COUNTERSIGN = "countersign";

    /**
     * Names of message delivery modes; sendMessageType is described as the sending method, but
     * nothing in this class checks it against these values.
     */
    public static final String MSG_SEND_ESN = "ESN";
    public static final String MSG_SEND_PERSONAL = "personal";

    /**
     * The action decides which of the following fields matter; this class stores them all
     * independently and does not clear fields unrelated to the chosen action.
     */
    private TaskActionTypeEnum action;
    private List<RestVariable> taskVariables;
	// ACTION_COUNTERSIGN_COUNTERSIGN
	private String assignee;
	// 转签时
	private AssignInfo assignInfo;
	// ACTION_COUNTERSIGN_GRAB
	private List<String> assignees;
	// 加签时，0前，1后
	private String messageType;
	// 加签时
	private String message;
	// 消息发送范围
	private List<Map<String, String>> mapMessage;
	// 评论隐藏范围
	private String commentHideRange;
	// 评论可视范围
	private String commentVisibleRange;
    /**
     * Only this flag starts at false; the other Boolean fields start null, so their getters can
     * return null and callers must check before unboxing.
     */
    private Boolean returnHistoricProcessInstance = false;
    private Boolean returnVariables;
    private Boolean returnHistoricTasks;
    private Boolean returnHistoricTaskParticipants;
    private Boolean returnTasks;
    private Boolean returnTaskParticipants;
    private Boolean returnHistoricActivityInstances;
    private Boolean returnExecutions;
    private Boolean samepostApprove;
    private String counterSignType;
    

    public List<RestVariable> getTaskVariables() {
        return taskVariables;
    }

    public void setTaskVariables(List<RestVariable> taskVariables) {
        this.taskVariables = taskVariables;
    }

	public TaskActionTypeEnum getAction() {
		return action;
	}

	public void setAction(TaskActionTypeEnum action) {
		this.action = action;
	}

	public String getAssignee() {
		return assignee;
	}

	public void setAssignee(String assignee) {
		this.assignee = assignee;
	}

	public List<String> getAssignees() {
		return assignees;
	}

	public void setAssignees(List<String> assignees) {
		this.assignees = assignees;
	}

	public AssignInfo getAssignInfo() {
		return assignInfo;
	}

	public void setAssignInfo(AssignInfo assignInfo) {
		this.assignInfo = assignInfo;
	}

	public String getMessageType() {
		return messageType;
	}

	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}


	public Boolean getReturnVariables() {
		return returnVariables;
	}

	public void setReturnVariables(Boolean returnVariables) {
		this.returnVariables = returnVariables;
	}

	public Boolean getReturnHistoricProcessInstance() {
    	return returnHistoricProcessInstance;
    }

    /**
     * Plain assignment with no cascade, so calling it with false after a cascading setter has run
     * turns the flag off again; call order decides the final value.
     */
    public void setReturnHistoricProcessInstance(Boolean returnHistoricProcessInstance) {
    	this.returnHistoricProcessInstance = returnHistoricProcessInstance;
    }

	public Boolean getReturnHistoricTasks() {
		return returnHistoricTasks;
	}

	
	public void setReturnHistoricTasks(Boolean returnHistoricTasks) {
		this.returnHistoricTasks = returnHistoricTasks;
		// Boolean.TRUE.equals lets a null argument be stored without unboxing and without
		// triggering the cascade.
		if(Boolean.TRUE.equals(returnHistoricTasks)){
			returnHistoricProcessInstance = true;
		}
	}

	public Boolean getReturnTasks() {
		return returnTasks;
	}

	public void setReturnTasks(Boolean returnTasks) {
		this.returnTasks = returnTasks;
		if(Boolean.TRUE.equals(returnTasks)){
			returnHistoricProcessInstance = true;
		}
	}

	
	public Boolean getReturnTaskParticipants() {
		return returnTaskParticipants;
	}

	
	public void setReturnTaskParticipants(Boolean returnTaskParticipants) {
		this.returnTaskParticipants = returnTaskParticipants;
		if(Boolean.TRUE.equals(returnTaskParticipants)){
			returnHistoricProcessInstance = true;
			// Example: setReturnTaskParticipants(true) leaves returnTaskParticipants, returnTasks
			// and returnHistoricProcessInstance all true; setReturnTasks repeats the same
			// assignment to returnHistoricProcessInstance.
			setReturnTasks(true);
		}
	}

	public Boolean getReturnHistoricActivityInstances() {
		return returnHistoricActivityInstances;
	}

	public void setReturnHistoricActivityInstances(
			Boolean returnHistoricActivityInstances) {
		this.returnHistoricActivityInstances = returnHistoricActivityInstances;
		if(Boolean.TRUE.equals(returnHistoricActivityInstances)){
			returnHistoricProcessInstance = true;
		}
	}

	public Boolean getReturnExecutions() {
		return returnExecutions;
	}

	public void setReturnExecutions(Boolean returnExecutions) {
		this.returnExecutions = returnExecutions;
		if(Boolean.TRUE.equals(returnExecutions)){
			returnHistoricProcessInstance = true;
		}
	}

	public Boolean getReturnHistoricTaskParticipants() {
		return returnHistoricTaskParticipants;
	}

	public void setReturnHistoricTaskParticipants(
			Boolean returnHistoricTaskParticipants) {
		this.returnHistoricTaskParticipants = returnHistoricTaskParticipants;
		if(Boolean.TRUE.equals(returnHistoricTaskParticipants)){
			returnHistoricProcessInstance = true;
			// Mirrors the task-participant case for history: TRUE also sets returnHistoricTasks
			// through its setter, so a later setReturnHistoricTasks(false) would turn that flag
			// off while returnHistoricTaskParticipants stays true.
			setReturnHistoricTasks(true);
		}
	}

	public Boolean getSamepostApprove() {
		return samepostApprove;
	}

	public void setSamepostApprove(Boolean samepostApprove) {
		this.samepostApprove = samepostApprove;
	}

	public String getCounterSignType() {
		return counterSignType;
	}

	public void setCounterSignType(String counterSignType) {
		this.counterSignType = counterSignType;
	}

	/**
	 * 消息发送方式
	 * @return 
	 */
	public String getSendMessageType() {
		return sendMessageType;
	}

	/**
	 * 消息发送方式
	 * @param sendMessageType
	 */
	public void setSendMessageType(String sendMessageType) {
		this.sendMessageType = sendMessageType;
	}
	/**
	 * @return 流程实例id
	 */
	public String getProcessInstanceId() {
		return processInstanceId;
	}

	/**
	 * @param processInstanceId 流程实例id
	 */
	public void setProcessInstanceId(String processInstanceId) {
		this.processInstanceId = processInstanceId;
	}
}
