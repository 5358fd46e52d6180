/*
 * Serializable holder for a revision, a target given by id and code, a user given by id and code,
 * a type and an id, with plain getters and setters.
 */
package galnovex.bpm.rest.request.identity;

import java.io.Serializable;

public class UserLinkResourceParam implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Defaults to 0 as a primitive int.
	 */
	private int revision;
	/**
	 * Ids and codes are stored independently, so nothing here keeps targetId consistent with
	 * targetCode, or userId with userCode.
	 */
	private String targetId;
	private String targetCode;
	private String userId;
	private String userCode;
	private String type;
	private String id;

	public int getRevision() {
		return revision;
	}

	public void setRevision(int revision) {
		this.revision = revision;
	}

	public String getTargetId() {
		return targetId;
	}

	public void setTargetId(String targetId) {
		this.targetId = targetId;
	}

	public String getTargetCode() {
		return targetCode;
	}

	public void setTargetCode(String targetCode) {
		this.targetCode = targetCode;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
