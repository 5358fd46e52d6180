/*
 * Collects what a start request for a process instance carries: definition id and key, tenant,
 * business key, variables, assignment info, a next-step switch with its assignee, a
 * reject-activity switch and a previous instance id. Values pass through setters and getters
 * unchanged; the two switches are primitives and start false.
 */
package galnovex.bpm.rest.request.runtime;

import galnovex.bpm.rest.request.AssignInfo;
import galnovex.bpm.rest.request.RestVariable;
import java.io.Serializable;
import java.util.List;

public class ProcessInstanceStartParam implements Serializable {

	/**
	 * Fixed at 1, so serialized forms stay readable when fields are added.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Both the definition id and the key are kept; neither setter clears the other.
	 */
	private String processDefinitionId;
	private String processDefinitionKey;
	private String tenantId;
	private String businessKey;
	/**
	 * The caller's list is stored directly, not copied.
	 */
	private List<RestVariable> variables;
	private AssignInfo assignInfo; // 指派信息
	/**
	 * Accessed through isIsNext and setIsNext, which under JavaBeans naming expose a property
	 * called isNext, matching the field name.
	 */
	private boolean isNext; // 是否流转到下一环节
	private String assignee; // 下一环节办理人
	private boolean gotoRejectActivity; // 是否到驳回环节
	private String oldProcessInstanceId; // 原流程实例ID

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

	public String getTenantId() {
		return tenantId;
	}

	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}

	public String getBusinessKey() {
		return businessKey;
	}

	public void setBusinessKey(String businessKey) {
		this.businessKey = businessKey;
	}

	public List<RestVariable> getVariables() {
		return variables;
	}

	public void setVariables(List<RestVariable> variables) {
		this.variables = variables;
	}

	public AssignInfo getAssignInfo() {
		return assignInfo;
	}

	public void setAssignInfo(AssignInfo assignInfo) {
		this.assignInfo = assignInfo;
	}

	public boolean isIsNext() {
		return isNext;
	}

	public void setIsNext(boolean isNext) {
		this.isNext = isNext;
	}

	public String getAssignee() {
		return assignee;
	}

	public void setAssignee(String assignee) {
		this.assignee = assignee;
	}

	public boolean isGotoRejectActivity() {
		return gotoRejectActivity;
	}

	public void setGotoRejectActivity(boolean gotoRejectActivity) {
		this.gotoRejectActivity = gotoRejectActivity;
	}

	public String getOldProcessInstanceId() {
		return oldProcessInstanceId;
	}

	public void setOldProcessInstanceId(String oldProcessInstanceId) {
		this.oldProcessInstanceId = oldProcessInstanceId;
	}
}
