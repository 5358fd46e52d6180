/*
 * Carries the filter fields for a model query on top of PageParam. Each setter stores its argument
 * and each getter returns it unchanged, with no checks, defaults or links between fields.
 * Object-typed fields start as null, so a reader can tell a condition that was never set from one
 * explicitly set to false or zero.
 */
package galnovex.bpm.rest.request.repository;

import galnovex.bpm.rest.request.PageParam;
import galnovex.bpm.rest.utils.RestEnumUtils;
import java.util.Set;

public class ProcessDefinitionModelQuery extends PageParam {

	private static final long serialVersionUID = 1L;

	private String id;
	private String name;
	private String nameLike;
	private String key;
	/**
	 * Integer rather than int, so leaving it out gives null instead of 0, and 0 stays a distinct
	 * value.
	 */
	private Integer version;
	/**
	 * Three states: null when not given, or an explicit true or false.
	 */
	private Boolean latest;
	private String orgId;
	private String category;
	private String categoryLike;
	private String categoryNotEquals;
	/**
	 * Kept as the caller's own Set instance, not copied, so later changes to that set show through
	 * the getter.
	 */
	private Set<String> categoryIds;
	private String detailCategory;
	/**
	 * Holds a constant of RestEnumUtils.ModelTypeEnum, or null when no type was given.
	 */
	private RestEnumUtils.ModelTypeEnum type;
	private String createrId;
	private Boolean simple;
	/**
	 * Stored independently of notDeployed below, so a request may carry either flag, both or
	 * neither.
	 */
	private Boolean deployed;
	private Boolean notDeployed;
	private String deploymentId;
	private String source;
	/**
	 * Stored apart from source; setting one leaves the other untouched.
	 */
	private Boolean sourceNotIncludeNull;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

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

	public String getOrgId() {
		return orgId;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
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

	public String getDetailCategory() {
		return detailCategory;
	}

	public void setDetailCategory(String detailCategory) {
		this.detailCategory = detailCategory;
	}

	public RestEnumUtils.ModelTypeEnum getType() {
		return type;
	}

	public void setType(RestEnumUtils.ModelTypeEnum type) {
		this.type = type;
	}

	public String getCreaterId() {
		return createrId;
	}

	public void setCreaterId(String createrId) {
		this.createrId = createrId;
	}

	public Boolean getSimple() {
		return simple;
	}

	public void setSimple(Boolean simple) {
		this.simple = simple;
	}

	public Boolean getDeployed() {
		return deployed;
	}

	public void setDeployed(Boolean deployed) {
		this.deployed = deployed;
	}

	public Boolean getNotDeployed() {
		return notDeployed;
	}

	public void setNotDeployed(Boolean notDeployed) {
		this.notDeployed = notDeployed;
	}

	public String getDeploymentId() {
		return deploymentId;
	}

	public void setDeploymentId(String deploymentId) {
		this.deploymentId = deploymentId;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public Boolean getSourceNotIncludeNull() {
		return sourceNotIncludeNull;
	}

	public void setSourceNotIncludeNull(Boolean sourceNotIncludeNull) {
		this.sourceNotIncludeNull = sourceNotIncludeNull;
	}
}
