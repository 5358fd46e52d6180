/*
 * Serializable holder for a tenant's values: name, code, id, revision, parent and parentCode,
 * create and modify times, an enable flag, admin, address, curl, createOther, tenantContent,
 * source and type. Every field has a plain getter and setter with no validation.
 */
package galnovex.bpm.rest.request.identity;

import java.io.Serializable;
import java.util.Date;

public class TenantResourceParam implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;
	private String code;
	private String id;
	/**
	 * revision is the only field with an initializer, starting at 0; because it is an Integer,
	 * setRevision(null) still replaces that 0 with null.
	 */
	private Integer revision = 0;
	private String parent;
	private String parentCode;
	/**
	 * The Date fields keep the caller's Date instance without copying it, so later changes to that
	 * object show through here.
	 */
	private Date createTime;
	private Date modifyTime;
	/**
	 * enable is a Boolean that starts as null, giving three states rather than the two of a
	 * primitive boolean.
	 */
	private Boolean enable;
	private String admin;
	private String address;
	private String curl;
	private String createOther;
	/**
	 * tenantContent is stored as an opaque String; no parsing happens in this class.
	 */
	private String tenantContent;
	private String source;
	private String type;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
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

	public String getParent() {
		return parent;
	}

	public void setParent(String parent) {
		this.parent = parent;
	}

	public String getParentCode() {
		return parentCode;
	}

	public void setParentCode(String parentCode) {
		this.parentCode = parentCode;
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

	public Boolean getEnable() {
		return enable;
	}

	public void setEnable(Boolean enable) {
		this.enable = enable;
	}

	public String getAdmin() {
		return admin;
	}

	public void setAdmin(String admin) {
		this.admin = admin;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getCurl() {
		return curl;
	}

	public void setCurl(String curl) {
		this.curl = curl;
	}

	public String getCreateOther() {
		return createOther;
	}

	public void setCreateOther(String createOther) {
		this.createOther = createOther;
	}

	public String getTenantContent() {
		return tenantContent;
	}

	public void setTenantContent(String tenantContent) {
		this.tenantContent = tenantContent;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
