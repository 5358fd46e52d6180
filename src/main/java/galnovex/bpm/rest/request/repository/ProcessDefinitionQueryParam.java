/*
 * Bundles the filter conditions for a process definition query on top of PageParam. Every field is
 * a plain holder: setters store the argument and getters return it as is, with no validation,
 * defaults or cross-field rules. Flags use Boolean, so each has a third, unset state (null)
 * besides true and false, and collections keep the caller's own instances.
 */
package galnovex.bpm.rest.request.repository;

import galnovex.bpm.rest.request.PageParam;
import java.util.List;
import java.util.Set;

public class ProcessDefinitionQueryParam extends PageParam {

	private static final long serialVersionUID = 1L;

	private String name;
	/**
	 * The exact and Like variants of name, key, category, resourceName and tenantId are all
	 * independent fields, so a request may set any mix of them.
	 */
	private String nameLike;
	private String key;
	private String keyLike;
	/**
	 * Integer, so null means no version was given and 0 remains a distinct value.
	 */
	private Integer version;
	private Boolean latest;
	/**
	 * Boolean, unlike the primitive suspended in ProcessInstanceParam, so null here means no
	 * suspension condition was given.
	 */
	private Boolean suspended;
	private String orgId;
	/**
	 * Stored independently of orgId; setting it neither requires nor changes orgId.
	 */
	private Boolean cascadeOrg; // 按分类级联组织查询
	private String category;
	private String categoryLike;
	private String categoryNotEquals;
	/**
	 * Like applicationIds below, kept as the caller's Set without a copy, so mutating that set
	 * afterwards changes what this object reports.
	 */
	private Set<String> categoryIds;
	private Set<String> applicationIds;
	private String deploymentId;
	/**
	 * A List, so order and duplicate ids are kept as given, unlike the Set fields above; it sits
	 * beside the single deploymentId without merging.
	 */
	private List<String> deploymentIds;
	private String resourceName;
	private String resourceNameLike;
	private String startableByUser;
	private String tenantId;
	private String tenantIdLike;
	/**
	 * Sits beside tenantId and tenantIdLike; the three are stored independently and none clears
	 * another.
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

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getKeyLike() {
		return keyLike;
	}

	public void setKeyLike(String keyLike) {
		this.keyLike = keyLike;
	}

	public Integer getVersion() {
		return version;
	}

	public void setVersion(Integer version) {
		this.version = version;
	}

	public Boolean getLatest() {
		return latest;
	}

	public void setLatest(Boolean latest) {
		this.latest = latest;
	}

	public Boolean getSuspended() {
		return suspended;
	}

	public void setSuspended(Boolean suspended) {
		this.suspended = suspended;
	}

	public String getOrgId() {
		return orgId;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	public Boolean getCascadeOrg() {
		return cascadeOrg;
	}

	public void setCascadeOrg(Boolean cascadeOrg) {
		this.cascadeOrg = cascadeOrg;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getCategoryLike() {
		return categoryLike;
	}

	public void setCategoryLike(String categoryLike) {
		this.categoryLike = categoryLike;
	}

	public String getCategoryNotEquals() {
		return categoryNotEquals;
	}

	public void setCategoryNotEquals(String categoryNotEquals) {
		this.categoryNotEquals = categoryNotEquals;
	}

	public Set<String> getCategoryIds() {
		return categoryIds;
	}

	public void setCategoryIds(Set<String> categoryIds) {
		this.categoryIds = categoryIds;
	}

	public Set<String> getApplicationIds() {
		return applicationIds;
	}

	public void setApplicationIds(Set<String> applicationIds) {
		this.applicationIds = applicationIds;
	}

	public String getDeploymentId() {
		return deploymentId;
	}

	public void setDeploymentId(String deploymentId) {
		this.deploymentId = deploymentId;
	}

	public List<String> getDeploymentIds() {
		return deploymentIds;
	}

	public void setDeploymentIds(List<String> deploymentIds) {
		this.deploymentIds = deploymentIds;
	}

	public String getResourceName() {
		return resourceName;
	}

	public void setResourceName(String resourceName) {
		this.resourceName = resourceName;
	}

	public String getResourceNameLike() {
		return resourceNameLike;
	}

	public void setResourceNameLike(String resourceNameLike) {
		this.resourceNameLike = resourceNameLike;
	}

	public String getStartableByUser() {
		return startableByUser;
	}

	public void setStartableByUser(String startableByUser) {
		this.startableByUser = startableByUser;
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
