/*
 * Query filter extending PageParam with a type, quota, user, two boolean switches and an id, all
 * kept as plain fields behind getters and setters that pass values through unchanged.
 */
package galnovex.bpm.rest.request.identity;

import galnovex.bpm.rest.request.PageParam;

public class QuotaQueryParam extends PageParam {

	private static final long serialVersionUID = 1L;

	private String type;
	private String quota;
	private String userId;
	/**
	 * dept and notdept are independent primitives defaulting to false; both may be true at once,
	 * since nothing here ties them together.
	 */
	private boolean dept;
	private boolean notdept;
	private String id;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getQuota() {
		return quota;
	}

	public void setQuota(String quota) {
		this.quota = quota;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public boolean isDept() {
		return dept;
	}

	public void setDept(boolean dept) {
		this.dept = dept;
	}

	public boolean isNotdept() {
		return notdept;
	}

	public void setNotdept(boolean notdept) {
		this.notdept = notdept;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
