/*
 * Gathers the filters for a form-definition query on top of PageParam: ids, codes, names and
 * categories as single values or arrays, like-patterns, status flags, authorisation parameters and
 * include switches. Beside the plain accessors it keeps a lazily created extendData map guarded by
 * getExtendData and addExtendData, and five named accessor pairs keep their values there under
 * keys from EnumUtils.DataSourceU8cEnum. Three deprecated is-methods read a null Boolean as false,
 * while the matching get-methods return the raw value.
 */
package galnovex.bpm.rest.request.form;

import java.util.HashMap;
import java.util.Map;

import galnovex.bpm.rest.request.PageParam;
import galnovex.bpm.rest.util.EnumUtils;
import galnovex.bpm.rest.utils.StringUtils;

/**
 * 表单元数据查询模型
 */
public class IFormQueryParam extends PageParam {

	private static final long serialVersionUID = 1L;
	
	/** 表单定义ID */
	private String pkBo;
	/** 表单定义ID集合 */
	private String[] pkBos;
	/** 表单定义编号 */
	private String boCode;
	/** 表单定义编号集合 */
	private String[] boCodes;
	/** 表单定义名称 */
	private String boName;
	/** 表单定义名称集合 */
	private String[] boNames;
	
	/** 表单名称模糊查询 */
	private String boNameLike;
	/** 表单英文名模糊查询 */
	private String boName2Like;
	
	/**表单分类*/
	private String pkBoType;
	/**表单分类集合*/
	private String[] pkBoTypes;
	/** 版本号 */
	private Integer enableVersion;
	
	/** 根据sysext3查询条件 */
	private String sysext3;
	/**
	 * Boxed, so null means unset; isIncludeFields and isIncludeSubForms read that null as false.
	 */
	private Boolean includeFields;
	private Boolean includeSubForms;
	private Boolean includeFormTemp;
	
	private String authType; //用户/角色
	private String authId; //用户id/角色id
	private String accessType; // 权限类型，可入、可读、可写
	private String source; // 来源，falcon业务流
	/**
	 * Boxed, so null, true and false are distinct states; isWithoutAuth reads null as false.
	 */
	private Boolean withoutAuth; //不需要权限过滤
	
	/** 根据busiext3查询条件模糊匹配 */
	private String busiext3Like;
	
	/** 是否隐藏*/
	private Boolean hide;
	/** 是否启用*/
	private Boolean enable;
	/** 是否停用*/
	private Boolean unable; 
	/** 是否包含表单流程字段*/
	private Boolean includeProcessField;
	
	/**
	 * Starts null and is created only by addExtendData on its first accepted entry; setExtendData
	 * keeps the map object given, so later additions go into the caller's map, and an unmodifiable
	 * map there makes them throw UnsupportedOperationException.
	 */
	private Map<String, Object> extendData;
	
	public String getPkBo() {
		return pkBo;
	}
	public void setPkBo(String pkBo) {
		this.pkBo = pkBo;
	}
	public String[] getPkBos() {
		return pkBos;
	}
	public void setPkBos(String[] pkBos) {
		this.pkBos = pkBos;
	}
	public String getBoCode() {
		return boCode;
	}
	public void setBoCode(String boCode) {
		this.boCode = boCode;
	}
	public String[] getBoCodes() {
		return boCodes;
	}
	public void setBoCodes(String[] boCodes) {
		this.boCodes = boCodes;
	}
	public String getBoName() {
		return boName;
	}
	public void setBoName(String boName) {
		this.boName = boName;
	}
	public String[] getBoNames() {
		return boNames;
	}
	public void setBoNames(String[] boNames) {
		this.boNames = boNames;
	}
	public String getBoNameLike() {
		return boNameLike;
	}
	public void setBoNameLike(String boNameLike) {
		this.boNameLike = boNameLike;
	}
	public String getBoName2Like() {
		return boName2Like;
	}
	public void setBoName2Like(String boName2Like) {
		this.boName2Like = boName2Like;
	}
	
	public String getPkBoType() {
		return pkBoType;
	}
	public void setPkBoType(String pkBoType) {
		this.pkBoType = pkBoType;
	}
	public String[] getPkBoTypes() {
		return pkBoTypes;
	}
	public void setPkBoTypes(String[] pkBoTypes) {
		this.pkBoTypes = pkBoTypes;
	}
	public Integer getEnableVersion() {
		return enableVersion;
	}
	public void setEnableVersion(Integer enableVersion) {
		this.enableVersion = enableVersion;
	}
	public String getSysext3() {
		return sysext3;
	}
	public void setSysext3(String sysext3) {
		this.sysext3 = sysext3;
	}
	
	/**
	 * Unboxes with null read as false, e.g. an unset includeFields gives false here while
	 * getIncludeFields gives null.
	 */
	@Deprecated
	public boolean isIncludeFields() {
		return this.includeFields != null ? this.includeFields : false;
	}
	public Boolean getIncludeFields() {
		return includeFields;
	}
	public void setIncludeFields(Boolean includeFields) {
		this.includeFields = includeFields;
	}
	
	@Deprecated
	public boolean isIncludeSubForms() {
		return this.includeSubForms != null ? this.includeSubForms : false;
	}
	public Boolean getIncludeSubForms() {
		return includeSubForms;
	}
	public void setIncludeSubForms(Boolean includeSubForms) {
		this.includeSubForms = includeSubForms;
	}
	
	public Boolean getIncludeFormTemp() {
		return includeFormTemp;
	}

	public void setIncludeFormTemp(Boolean includeFormTemp) {
		this.includeFormTemp = includeFormTemp;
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
	
	@Deprecated
	public boolean isWithoutAuth() {
		return this.withoutAuth != null ? this.withoutAuth : false;
	}
	public Boolean getWithoutAuth() {
		return withoutAuth;
	}
	public void setWithoutAuth(Boolean withoutAuth) {
		this.withoutAuth = withoutAuth;
	}
	/**
	 * Overload for a primitive argument; it autoboxes, so unlike the Boolean overload it can never
	 * store null.
	 */
	public void setWithoutAuth(boolean withoutAuth) {
		this.withoutAuth = withoutAuth;
	}
	public String getBusiext3Like() {
		return busiext3Like;
	}
	public void setBusiext3Like(String busiext3Like) {
		this.busiext3Like = busiext3Like;
	}
	public Boolean getHide() {
		return hide;
	}
	public void setHide(Boolean hide) {
		this.hide = hide;
	}
	public Boolean getEnable() {
		return enable;
	}
	public void setEnable(Boolean enable) {
		this.enable = enable;
	}
	public Boolean getUnable() {
		return unable;
	}
	public void setUnable(Boolean unable) {
		this.unable = unable;
	}
	public Boolean getIncludeProcessField() {
		return includeProcessField;
	}
	public void setIncludeProcessField(Boolean includeProcessField) {
		this.includeProcessField = includeProcessField;
	}

	public Map<String, Object> getExtendData() {
		return extendData;
	}
	public void setExtendData(Map<String, Object> extendData) {
		this.extendData = extendData;
	}
	
	/**
	 * Returns null when StringUtils.isBlank(key) is true or no map exists yet, so those cases look
	 * the same to callers as a key that is simply absent.
	 */
	public Object getExtendData(String key) {
		if (StringUtils.isBlank(key)) {
			return null;
		}
		if (extendData == null) {
			return null;
		}
		return extendData.get(key);
	}
	
	/**
	 * Does nothing when the key is blank or the value is null, so null never removes an entry:
	 * after setBillNo("A1"), setBillNo(null) leaves getBillNo returning "A1". An equal key
	 * overwrites the earlier value.
	 */
	public void addExtendData(String key, Object value) {
		if (StringUtils.isBlank(key)) {
			return;
		}
		if (value == null) {
			return;
		}
		if (extendData == null) {
			extendData = new HashMap<String, Object>();
		}
		extendData.put(key, value);
	}
	
	/**
	 * The cast throws ClassCastException if something other than a String was stored under this
	 * key, for example through addExtendData or setExtendData.
	 */
	public String getU8cToken() {
		return (String) this.getExtendData(EnumUtils.DataSourceU8cEnum.U8C_TOKEN.getValue());
	}
	public void setU8cToken(String u8cToken) {
		this.addExtendData(EnumUtils.DataSourceU8cEnum.U8C_TOKEN.getValue(), u8cToken);
	}
	
	public String getBillNo() {
		return (String) this.getExtendData(EnumUtils.DataSourceU8cEnum.BILL_NO.getValue());
	}

	public void setBillNo(String billNo) {
		this.addExtendData(EnumUtils.DataSourceU8cEnum.BILL_NO.getValue(), billNo);
	}
	
	/**
	 * Returns null when never set; the cast fails if a non-Boolean value sits under this key.
	 */
	public Boolean getIncludeConditionField() {
		return (Boolean) this.getExtendData(EnumUtils.DataSourceU8cEnum.INCLUDE_CONDITION_FIELD.getValue());
	}

	public void setIncludeConditionField(Boolean includeConditionField) {
		this.addExtendData(EnumUtils.DataSourceU8cEnum.INCLUDE_CONDITION_FIELD.getValue(), includeConditionField);
	}
	
	public Boolean getIncludeAuthorityField() {
		return (Boolean) this.getExtendData(EnumUtils.DataSourceU8cEnum.INCLUDE_AUTHORITY_FIELD.getValue());
	}

	public void setIncludeAuthorityField(Boolean includeAuthorityField) {
		this.addExtendData(EnumUtils.DataSourceU8cEnum.INCLUDE_AUTHORITY_FIELD.getValue(), includeAuthorityField);
	}
	
	/**
	 * Follows the same rules as the other map-backed accessors: null is returned when unset, and
	 * passing null to the setter is ignored.
	 */
	public Boolean getIncludeProcStartConditionField() {
		return (Boolean) this.getExtendData(EnumUtils.DataSourceU8cEnum.INCLUDE_PROCESS_START_CONDITION_FIELD.getValue());
	}

	public void setIncludeProcStartConditionField(Boolean includeProcStartConditionField) {
		this.addExtendData(EnumUtils.DataSourceU8cEnum.INCLUDE_PROCESS_START_CONDITION_FIELD.getValue(), includeProcStartConditionField);
	}
	
}
