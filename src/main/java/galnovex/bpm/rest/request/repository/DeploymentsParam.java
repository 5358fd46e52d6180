/*
 * Deployment query filter extending PageParam with exact and Like name matches, a category and an
 * excluded category, and tenant filters. The getters and setters store and return values
 * unchanged.
 */
package galnovex.bpm.rest.request.repository;

import galnovex.bpm.rest.request.PageParam;

public class DeploymentsParam extends PageParam {

	private static final long serialVersionUID = 1L;

	private String name;
	private String nameLike;
	private String category;
	/**
	 * category and categoryNotEquals are independent, so both may be set at once; nothing here
	 * checks that they differ.
	 */
	private String categoryNotEquals;
	private String tenantId;
	private String tenantIdLike;
	/**
	 * A Boolean wrapper that starts as null, so it has a third, unset state besides true and
	 * false.
	 */
	private Boolean withoutTenantId;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNameLike() {
		return nameLike;
	}

	public void setNameLike(String nameLike) {
		this.nameLike = nameLike;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getCategoryNotEquals() {
		return categoryNotEquals;
	}

	public void setCategoryNotEquals(String categoryNotEquals) {
		this.categoryNotEquals = categoryNotEquals;
	}

	public String getTenantId() {
		return tenantId;
	}

	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}

	public String getTenantIdLike() {
		return tenantIdLike;
	}

	public void setTenantIdLike(String tenantIdLike) {
		this.tenantIdLike = tenantIdLike;
	}

	public Boolean getWithoutTenantId() {
		return withoutTenantId;
	}

	public void setWithoutTenantId(Boolean withoutTenantId) {
		this.withoutTenantId = withoutTenantId;
	}
}
