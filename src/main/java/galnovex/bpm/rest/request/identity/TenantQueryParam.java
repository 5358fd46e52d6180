/*
 * Filter values for a tenant query extending PageParam. It offers exact and Like variants for
 * name, code, address and curl, case-ignoring variants for name and code, and creation and
 * modification date bounds. It also holds an enable flag, an id, a source, an admin and a type.
 * The getters and setters store and return values unchanged, and nothing ties an exact field to
 * its Like variant.
 */
package galnovex.bpm.rest.request.identity;

import galnovex.bpm.rest.request.PageParam;
import java.util.Date;

public class TenantQueryParam extends PageParam {

	private static final long serialVersionUID = 1L;

	private String id;
	private String source;
	private String admin;
	private String name;
	/**
	 * The Like and LikeIgnoreCase strings are kept exactly as given; nothing in this class adds
	 * wildcards or changes case.
	 */
	private String nameLike;
	private String nameLikeIgnoreCase;
	private String code;
	private String codeLike;
	private String codeLikeIgnoreCase;
	private String address;
	private String addressLike;
	private String curl;
	private String curlLike;
	/**
	 * The Date fields hold the Date object passed in, not a copy, so changing that Date afterwards
	 * also changes the value seen here.
	 */
	private Date createAfter;
	/**
	 * No check here keeps createAfter earlier than createBefore or keeps the modify bounds in
	 * order, and either bound may be null.
	 */
	private Date createBefore;
	private Date modifyAfter;
	private Date modifyBefore;
	/**
	 * A Boolean wrapper rather than a boolean, so it has three states, null, true and false, and
	 * starts as null.
	 */
	private Boolean enable;
	private String type;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getAdmin() {
		return admin;
	}

	public void setAdmin(String admin) {
		this.admin = admin;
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

	public String getNameLikeIgnoreCase() {
		return nameLikeIgnoreCase;
	}

	public void setNameLikeIgnoreCase(String nameLikeIgnoreCase) {
		this.nameLikeIgnoreCase = nameLikeIgnoreCase;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCodeLike() {
		return codeLike;
	}

	public void setCodeLike(String codeLike) {
		this.codeLike = codeLike;
	}

	public String getCodeLikeIgnoreCase() {
		return codeLikeIgnoreCase;
	}

	public void setCodeLikeIgnoreCase(String codeLikeIgnoreCase) {
		this.codeLikeIgnoreCase = codeLikeIgnoreCase;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAddressLike() {
		return addressLike;
	}

	public void setAddressLike(String addressLike) {
		this.addressLike = addressLike;
	}

	public String getCurl() {
		return curl;
	}

	public void setCurl(String curl) {
		this.curl = curl;
	}

	public String getCurlLike() {
		return curlLike;
	}

	public void setCurlLike(String curlLike) {
		this.curlLike = curlLike;
	}

	public Date getCreateAfter() {
		return createAfter;
	}

	public void setCreateAfter(Date createAfter) {
		this.createAfter = createAfter;
	}

	public Date getCreateBefore() {
		return createBefore;
	}

	public void setCreateBefore(Date createBefore) {
		this.createBefore = createBefore;
	}

	public Date getModifyAfter() {
		return modifyAfter;
	}

	public void setModifyAfter(Date modifyAfter) {
		this.modifyAfter = modifyAfter;
	}

	public Date getModifyBefore() {
		return modifyBefore;
	}

	public void setModifyBefore(Date modifyBefore) {
		this.modifyBefore = modifyBefore;
	}

	public Boolean getEnable() {
		return enable;
	}

	public void setEnable(Boolean enable) {
		this.enable = enable;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
