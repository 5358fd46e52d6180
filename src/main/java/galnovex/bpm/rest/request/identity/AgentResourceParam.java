/*
 * Holds one record's fields as a mutable serializable bean: ids, a name and type, orgId, start,
 * end, create and modify times, an enable flag, and process and category links, each behind a
 * plain getter and setter. Every field starts null except revision, which starts at 0, and nothing
 * is validated or copied on the way in or out.
 */
package galnovex.bpm.rest.request.identity;

import java.io.Serializable;
import java.util.Date;

public class AgentResourceParam implements Serializable {

	private static final long serialVersionUID = 1L;

	private String agentUserId;
	private String userId;
	private String id;
	/**
	 * revision starts at 0 rather than null, so a new instance reports 0 until set. The boxed
	 * setter still accepts null, after which getRevision returns null and unboxing it throws
	 * NullPointerException.
	 */
	private Integer revision = 0;
	private String name;
	private String type;
	private String orgId;
	/**
	 * startTime and endTime are independent Date references kept without copying; nothing checks
	 * that startTime comes before endTime.
	 */
	private Date startTime;
	private Date endTime;
	private Date createTime;
	private Date modifyTime;
	private Boolean enable;
	private String categoryId;
	private String processDefinitionKey;
	private String processDefinitionId;
	private String processInstanceId;

	public String getAgentUserId() {
		return agentUserId;
	}

	public void setAgentUserId(String agentUserId) {
		this.agentUserId = agentUserId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Integer getRevision() {
		return revision;
	}

	public void setRevision(Integer revision) {
		this.revision = revision;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getOrgId() {
		return orgId;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Date getModifyTime() {
		return modifyTime;
	}

	public void setModifyTime(Date modifyTime) {
		this.modifyTime = modifyTime;
	}

	/**
	 * Boxed Boolean behind an is-prefixed getter; it returns null until setEnable is called.
	 */
	public Boolean isEnable() {
		return enable;
	}

	public void setEnable(Boolean enable) {
		this.enable = enable;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public String getProcessDefinitionKey() {
		return processDefinitionKey;
	}

	public void setProcessDefinitionKey(String processDefinitionKey) {
		this.processDefinitionKey = processDefinitionKey;
	}

	public String getProcessDefinitionId() {
		return processDefinitionId;
	}

	public void setProcessDefinitionId(String processDefinitionId) {
		this.processDefinitionId = processDefinitionId;
	}

	public String getProcessInstanceId() {
		return processInstanceId;
	}

	public void setProcessInstanceId(String processInstanceId) {
		this.processInstanceId = processInstanceId;
	}
}
