/*
 * Query filter extending PageParam with nine String fields, each stored and returned unchanged by
 * its getter and setter; all of them start as null.
 */
package galnovex.bpm.rest.request.repository;

import galnovex.bpm.rest.request.PageParam;

public class BpmActivityAuthorityQueryParam extends PageParam {

	private static final long serialVersionUID = 1L;

	private String formId; // 表单ID
	private String taskId; // 任务ID
	private String actId; // 环节ID
	private String actName; // 环节名称
	/**
	 * procdefKey and procdefId are independent, so a caller may set either, both or neither, and
	 * nothing here checks that they refer to the same definition.
	 */
	private String procdefKey; // 流程定义编码
	private String procdefId; // 流程定义ID
	private String tenantId; // 租户
	private String org; // 组织
	/**
	 * Held as raw text; no JSON parsing or validation happens in this class, so malformed content
	 * passes through as given.
	 */
	private String activityContentJson; // 权限内容JSON

	public String getFormId() {
		return formId;
	}

	public void setFormId(String formId) {
		this.formId = formId;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getActId() {
		return actId;
	}

	public void setActId(String actId) {
		this.actId = actId;
	}

	public String getActName() {
		return actName;
	}

	public void setActName(String actName) {
		this.actName = actName;
	}

	public String getProcdefKey() {
		return procdefKey;
	}

	public void setProcdefKey(String procdefKey) {
		this.procdefKey = procdefKey;
	}

	public String getProcdefId() {
		return procdefId;
	}

	public void setProcdefId(String procdefId) {
		this.procdefId = procdefId;
	}

	public String getTenantId() {
		return tenantId;
	}

	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}

	public String getOrg() {
		return org;
	}

	public void setOrg(String org) {
		this.org = org;
	}

	public String getActivityContentJson() {
		return activityContentJson;
	}

	public void setActivityContentJson(String activityContentJson) {
		this.activityContentJson = activityContentJson;
	}
}
