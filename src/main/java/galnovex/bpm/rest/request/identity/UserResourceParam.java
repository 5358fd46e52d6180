/*
 * Serializable holder for a user's password, code, revision, id, name and source, plus a
 * department and an organization that each appear as a value and a code. The getters and setters
 * store and return values unchanged, and every field except revision starts as null.
 */
package galnovex.bpm.rest.request.identity;

import java.io.Serializable;

public class UserResourceParam implements Serializable {

	private static final long serialVersionUID = 1L;

	private String password;
	private String code;
	/**
	 * Primitive int revision, 0 until set.
	 */
	private int revision;
	private String id;
	private String name;
	private String source;
	/**
	 * dept and deptCode, and likewise org and orgCode, are separate fields with no link kept
	 * between them here, so a caller may set either or both.
	 */
	private String dept;
	private String deptCode;
	private String org;
	private String orgCode;

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public int getRevision() {
		return revision;
	}

	public void setRevision(int revision) {
		this.revision = revision;
	}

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

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getDept() {
		return dept;
	}

	public void setDept(String dept) {
		this.dept = dept;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}

	public String getOrg() {
		return org;
	}

	public void setOrg(String org) {
		this.org = org;
	}

	public String getOrgCode() {
		return orgCode;
	}

	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}
}
