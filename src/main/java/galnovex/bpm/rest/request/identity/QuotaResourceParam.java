/*
 * Serializable holder for revision, user, quota, id, type and dept values, with plain getters and
 * setters.
 */
package galnovex.bpm.rest.request.identity;

import java.io.Serializable;

public class QuotaResourceParam implements Serializable {

	private static final long serialVersionUID = 1L;

	private int revision;
	private String userId;
	/**
	 * quota is a String, so no numeric parsing or range check happens in this class.
	 */
	private String quota;
	private String id;
	private String type;
	/**
	 * dept is a String here, while QuotaQueryParam holds a boolean of the same name; this class
	 * does no conversion between the two.
	 */
	private String dept;

	public int getRevision() {
		return revision;
	}

	public void setRevision(int revision) {
		this.revision = revision;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getQuota() {
		return quota;
	}

	public void setQuota(String quota) {
		this.quota = quota;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getDept() {
		return dept;
	}

	public void setDept(String dept) {
		this.dept = dept;
	}
}
