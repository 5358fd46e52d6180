/*
 * Paging query bean for forms, extending PageParam. It has single-value and array filters for ids,
 * codes, parent, organization, model, process and activity, plus options for including fields and
 * subforms, ordering, and an authorization-scoped generic query. pId and activityId act as
 * tri-state markers: they start as the sentinel IS_NULL and can be switched to IS_NOT_NULL or set
 * to a real id. A consumer must therefore compare them against these constants before treating the
 * value as an id. The primitive flags default to false, and phoneEnabled defaults to null.
 */
package galnovex.bpm.rest.request.form;

import galnovex.bpm.rest.request.PageParam;

public class FormQueryParam extends PageParam {

	private static final long serialVersionUID = 1L;

	/**
	 * These sentinel strings are what the IsNull and IsNotNull setters write into pId and
	 * activityId, in place of an actual id.
	 */
	public static final String IS_NULL = "null";
	public static final String IS_NOT_NULL = "notNull";

	// traditional query params
	private String[] ids;
	private String formId;
	private String[] formIds;
	private String[] codes;

	/**
	 * Starts as IS_NULL rather than null, so a fresh query already carries the null-parent marker;
	 * calling setpId(null) removes the marker entirely.
	 */
	private String pId = IS_NULL;
	private String[] pIds;

	private String organizationKey;
	private String[] organizationKeys;
	private String modelId;
	private String[] modelIds;

	private String processId;
	private String[] processIds;
	private String processKey;
	private String[] processKeys;

	/**
	 * Like pId, this starts as the IS_NULL marker rather than an absent value.
	 */
	private String activityId = IS_NULL;
	private String[] activityIds;

	/**
	 * A boxed Boolean, so null stays distinct from false here, unlike the primitive flags in this
	 * class.
	 */
	private Boolean phoneEnabled = null;

	private String titleLike;

	private boolean includeFields = false;
	private boolean includeSubForms = false;

	/**
	 * The default is a column name padded with spaces; setOrderBy replaces it verbatim, and the
	 * stored text is not checked.
	 */
	private String orderBy = " CREATE_TIME_ ";

	private String category;

	// for generic query
	private String authType;
	private String authId;
	private String accessType;
	private String source;
	/**
	 * withoutAuth and the auth, access and source fields above it are grouped under the generic
	 * query; withoutAuth defaults to false.
	 */
	private boolean withoutAuth = false;

	private boolean baseOnCategory = false;

	public String[] getIds() {
		return ids;
	}

	public void setIds(String[] ids) {
		this.ids = ids;
	}

	public String getFormId() {
		return formId;
	}

	public void setFormId(String formId) {
		this.formId = formId;
	}

	public String[] getFormIds() {
		return formIds;
	}

	public void setFormIds(String[] formIds) {
		this.formIds = formIds;
	}

	public String[] getCodes() {
		return codes;
	}

	public void setCodes(String[] codes) {
		this.codes = codes;
	}

	public String getpId() {
		return pId;
	}

	public void setpId(String pId) {
		this.pId = pId;
	}

	/**
	 * The marker setters overwrite any id stored earlier through setpId; whichever call comes last
	 * wins.
	 */
	public void setpIdIsNull() {
		this.pId = IS_NULL;
	}

	public void setpIdIsNotNull() {
		this.pId = IS_NOT_NULL;
	}

	public String[] getpIds() {
		return pIds;
	}

	public void setpIds(String[] pIds) {
		this.pIds = pIds;
	}

	public String getOrganizationKey() {
		return organizationKey;
	}

	public void setOrganizationKey(String organizationKey) {
		this.organizationKey = organizationKey;
	}

	public String[] getOrganizationKeys() {
		return organizationKeys;
	}

	public void setOrganizationKeys(String[] organizationKeys) {
		this.organizationKeys = organizationKeys;
	}

	public String getModelId() {
		return modelId;
	}

	public void setModelId(String modelId) {
		this.modelId = modelId;
	}

	public String[] getModelIds() {
		return modelIds;
	}

	public void setModelIds(String[] modelIds) {
		this.modelIds = modelIds;
	}

	public String getProcessId() {
		return processId;
	}

	public void setProcessId(String processId) {
		this.processId = processId;
	}

	public String[] getProcessIds() {
		return processIds;
	}

	public void setProcessIds(String[] processIds) {
		this.processIds = processIds;
	}

	public String getProcessKey() {
		return processKey;
	}

	public void setProcessKey(String processKey) {
		this.processKey = processKey;
	}

	public String[] getProcessKeys() {
		return processKeys;
	}

	public void setProcessKeys(String[] processKeys) {
		this.processKeys = processKeys;
	}

	public String getActivityId() {
		return activityId;
	}

	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}

	/**
	 * Same overwrite rule as the pId markers: the last of setActivityId, setActivityIdIsNull and
	 * setActivityIdIsNotNull decides the value.
	 */
	public void setActivityIdIsNull() {
		this.activityId = IS_NULL;
	}

	public void setActivityIdIsNotNull() {
		this.activityId = IS_NOT_NULL;
	}

	public String[] getActivityIds() {
		return activityIds;
	}

	public void setActivityIds(String[] activityIds) {
		this.activityIds = activityIds;
	}

	public boolean isIncludeFields() {
		return includeFields;
	}

	public void setIncludeFields(boolean includeFields) {
		this.includeFields = includeFields;
	}

	public boolean isIncludeSubForms() {
		return includeSubForms;
	}

	public void setIncludeSubForms(boolean includeSubForms) {
		this.includeSubForms = includeSubForms;
	}

	public Boolean getPhoneEnabled() {
		return phoneEnabled;
	}

	public void setPhoneEnabled(Boolean phoneEnabled) {
		this.phoneEnabled = phoneEnabled;
	}

	public String getTitleLike() {
		return titleLike;
	}

	public void setTitleLike(String titleLike) {
		this.titleLike = titleLike;
	}

	public String getOrderBy() {
		return orderBy;
	}

	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}

	public String getAuthType() {
		return authType;
	}

	public void setAuthType(String authType) {
		this.authType = authType;
	}

	public String getAuthId() {
		return authId;
	}

	public void setAuthId(String authId) {
		this.authId = authId;
	}

	public String getAccessType() {
		return accessType;
	}

	public void setAccessType(String accessType) {
		this.accessType = accessType;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public boolean isWithoutAuth() {
		return withoutAuth;
	}

	public void setWithoutAuth(boolean withoutAuth) {
		this.withoutAuth = withoutAuth;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public boolean isBaseOnCategory() {
		return baseOnCategory;
	}

	public void setBaseOnCategory(boolean baseOnCategory) {
		this.baseOnCategory = baseOnCategory;
	}

}
