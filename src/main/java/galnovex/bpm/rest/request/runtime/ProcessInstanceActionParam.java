/*
 * Carries one action request on a process instance: the action constant, the task and target
 * activity it concerns, texts such as reasons and comments, participant, assignment and variable
 * data, and a set of switches. Setters store values as given and getters return them unchanged.
 * Object fields default to null, while the six switches are primitive booleans that default to
 * false, so an omitted switch reads the same as an explicit false.
 */
package galnovex.bpm.rest.request.runtime;

import galnovex.bpm.rest.request.AssignInfo;
import galnovex.bpm.rest.request.JumpTypeEnum;
import galnovex.bpm.rest.request.Participant;
import galnovex.bpm.rest.request.ProcessInstanceActionEnum;
import galnovex.bpm.rest.request.RestVariable;
import java.io.Serializable;
import java.util.List;

public class ProcessInstanceActionParam implements Serializable {

	/**
	 * Fixed at 1, so Java serialization of this class still reads older streams after fields are
	 * added; fields absent from such a stream come back as null or false.
	 */
	private static final long serialVersionUID = 1L;

	private ProcessInstanceActionEnum action; // 操作类型
	private String activityId; // 目标环节ID
	private String taskId; // 任务ID
	private String processDefinitionId; // 新流程实例的流程定义ID
	private String jumpOrigin; // 跳转或驳回意见
	private String deleteReason; // 删除或驳回原因
	private String rejectInitialReason; // 驳回到制单人的原因
	private String comments; // 批语
	/**
	 * Kept as a raw string; nothing here parses or checks the JSON, so any text passes through
	 * unchanged.
	 */
	private String commentHideRange; // 批语隐藏范围JSON
	/**
	 * The participants and variables lists are kept as the caller's instances, not copied, so
	 * later edits to those lists show through the getters.
	 */
	private List<Participant> participants; // 目标环节参与者
	private AssignInfo assignInfo; // 指派信息
	private List<RestVariable> variables; // 流程变量
	private String keyFeature; // 关键特征
	private JumpTypeEnum jumpType; // 跳转类型
	/**
	 * From here on the flags are primitives: a new instance has all of them false, and there is no
	 * separate state for a value that was not given.
	 */
	private boolean assigned; // 是否指派
	private boolean useHistory; // 是否使用历史参与者
	private boolean checkSuspension; // 是否校验挂起状态
	/**
	 * The JavaBeans property name follows this field spelling through isCreateNewProcesInstance
	 * and setCreateNewProcesInstance, so renaming either changes the name that bean-based binding
	 * sees.
	 */
	private boolean createNewProcesInstance; // 是否在新流程实例中跳转
	private boolean updateHisTask; // 是否更新历史任务
	private boolean withDrawForm; // 是否为收回单据

	public ProcessInstanceActionEnum getAction() {
		return action;
	}

	public void setAction(ProcessInstanceActionEnum action) {
		this.action = action;
	}

	public String getActivityId() {
		return activityId;
	}

	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getProcessDefinitionId() {
		return processDefinitionId;
	}

	public void setProcessDefinitionId(String processDefinitionId) {
		this.processDefinitionId = processDefinitionId;
	}

	public String getJumpOrigin() {
		return jumpOrigin;
	}

	public void setJumpOrigin(String jumpOrigin) {
		this.jumpOrigin = jumpOrigin;
	}

	public String getDeleteReason() {
		return deleteReason;
	}

	public void setDeleteReason(String deleteReason) {
		this.deleteReason = deleteReason;
	}

	public String getRejectInitialReason() {
		return rejectInitialReason;
	}

	public void setRejectInitialReason(String rejectInitialReason) {
		this.rejectInitialReason = rejectInitialReason;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public String getCommentHideRange() {
		return commentHideRange;
	}

	public void setCommentHideRange(String commentHideRange) {
		this.commentHideRange = commentHideRange;
	}

	public List<Participant> getParticipants() {
		return participants;
	}

	public void setParticipants(List<Participant> participants) {
		this.participants = participants;
	}

	public AssignInfo getAssignInfo() {
		return assignInfo;
	}

	public void setAssignInfo(AssignInfo assignInfo) {
		this.assignInfo = assignInfo;
	}

	public List<RestVariable> getVariables() {
		return variables;
	}

	public void setVariables(List<RestVariable> variables) {
		this.variables = variables;
	}

	public String getKeyFeature() {
		return keyFeature;
	}

	public void setKeyFeature(String keyFeature) {
		this.keyFeature = keyFeature;
	}

	public JumpTypeEnum getJumpType() {
		return jumpType;
	}

	public void setJumpType(JumpTypeEnum jumpType) {
		this.jumpType = jumpType;
	}

	public boolean isAssigned() {
		return assigned;
	}

	public void setAssigned(boolean assigned) {
		this.assigned = assigned;
	}

	public boolean isUseHistory() {
		return useHistory;
	}

	public void setUseHistory(boolean useHistory) {
		this.useHistory = useHistory;
	}

	public boolean isCheckSuspension() {
		return checkSuspension;
	}

	public void setCheckSuspension(boolean checkSuspension) {
		this.checkSuspension = checkSuspension;
	}

	public boolean isCreateNewProcesInstance() {
		return createNewProcesInstance;
	}

	public void setCreateNewProcesInstance(boolean createNewProcesInstance) {
		this.createNewProcesInstance = createNewProcesInstance;
	}

	public boolean isUpdateHisTask() {
		return updateHisTask;
	}

	public void setUpdateHisTask(boolean updateHisTask) {
		this.updateHisTask = updateHisTask;
	}

	public boolean isWithDrawForm() {
		return withDrawForm;
	}

	public void setWithDrawForm(boolean withDrawForm) {
		this.withDrawForm = withDrawForm;
	}
}
