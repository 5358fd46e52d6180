/*
 * Holds the filter fields for querying start conditions on top of PageParam: an id, a category, a
 * condition expression, a definition key, tenant and organization ids, creator and modifier ids
 * and a description. Each is a plain string that stays null until set, with no checks.
 */
package galnovex.bpm.rest.request.runtime;

import galnovex.bpm.rest.request.PageParam;

public class StartProcessConditionsQueryParam extends PageParam {

	private static final long serialVersionUID = 1L;

	private String id;
	private String category; // 分类
	/**
	 * Kept as raw text; nothing in this class parses or evaluates the expression.
	 */
	private String expression; // 条件表达式
	private String procdefKey; // 流程定义编码
	private String tenantId;
	private String orgId;
	/**
	 * Creator and modifier ids are independent; setting one does not fill the other.
	 */
	private String createUserId;
	private String modifyUserId;
	private String description;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getExpression() {
		return expression;
	}

	public void setExpression(String expression) {
		this.expression = expression;
	}

	public String getProcdefKey() {
		return procdefKey;
	}

	public void setProcdefKey(String procdefKey) {
		this.procdefKey = procdefKey;
	}

	public String getTenantId() {
		return tenantId;
	}

	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}

	public String getOrgId() {
		return orgId;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	public String getCreateUserId() {
		return createUserId;
	}

	public void setCreateUserId(String createUserId) {
		this.createUserId = createUserId;
	}

	public String getModifyUserId() {
		return modifyUserId;
	}

	public void setModifyUserId(String modifyUserId) {
		this.modifyUserId = modifyUserId;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
