/*
 * Serializable holder for everything one copy request needs about its source and its result, kept
 * as plain fields with getters and setters that neither validate nor transform.
 */
package galnovex.bpm.rest.request.repository;

import java.io.Serializable;

public class CopyProcessDefinitionModel implements Serializable {

	private static final long serialVersionUID = 1L;

	private String modelId; // 源模型ID
	/**
	 * oldName is held separately from modelId, so nothing here guarantees it matches the model
	 * that id names.
	 */
	private String oldName; // 源模型名称
	/**
	 * The new key is not checked against any existing key in this class.
	 */
	private String key; // 新流程编码
	private String name; // 新流程名称
	private String category; // 分类
	private String detailCategory; // 明细分类
	private String orgId; // 组织ID
	/**
	 * Primitive boolean, so a request that omits it reads false.
	 */
	private boolean cleanUser; // 是否清空参与者
	/**
	 * Both tenant ids may be null or equal to each other; this class does not compare them.
	 */
	private String fromTenantId; // 源租户
	private String toTenantId; // 目标租户

	public String getModelId() {
		return modelId;
	}

	public void setModelId(String modelId) {
		this.modelId = modelId;
	}

	public String getOldName() {
		return oldName;
	}

	public void setOldName(String oldName) {
		this.oldName = oldName;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getDetailCategory() {
		return detailCategory;
	}

	public void setDetailCategory(String detailCategory) {
		this.detailCategory = detailCategory;
	}

	public String getOrgId() {
		return orgId;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	public boolean isCleanUser() {
		return cleanUser;
	}

	public void setCleanUser(boolean cleanUser) {
		this.cleanUser = cleanUser;
	}

	public String getFromTenantId() {
		return fromTenantId;
	}

	public void setFromTenantId(String fromTenantId) {
		this.fromTenantId = fromTenantId;
	}

	public String getToTenantId() {
		return toTenantId;
	}

	public void setToTenantId(String toTenantId) {
		this.toTenantId = toTenantId;
	}
}
