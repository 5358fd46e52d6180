/*
 * Paged filter for authority control records. PageParam supplies the offset, page size and sort.
 * This class adds string criteria for identity, naming, org, tenant and category, plus a revision
 * and an enable option.
 */
package galnovex.bpm.rest.request;

import galnovex.bpm.rest.request.PageParam;

public class AuthorityControlQueryParam extends PageParam {

	private static final long serialVersionUID = 1L;

	private String id;
	/**
	 * Boxed Integer, so null means no revision was given, which is distinct from 0.
	 */
	private Integer revison;
	private String name;
	private String code;
	private String description;
	/**
	 * Boxed Boolean with three states: null when unset, true or false.
	 */
	private Boolean enable;
	private String org;
	private String tenantId;
	private String categroy;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Integer getRevison() {
		return revison;
	}

	public void setRevison(Integer revison) {
		this.revison = revison;
	}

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

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Boolean getEnable() {
		return enable;
	}

	public void setEnable(Boolean enable) {
		this.enable = enable;
	}

	public String getOrg() {
		return org;
	}

	public void setOrg(String org) {
		this.org = org;
	}

	public String getTenantId() {
		return tenantId;
	}

	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}

	public String getCategroy() {
		return categroy;
	}

	public void setCategroy(String categroy) {
		this.categroy = categroy;
	}
}
