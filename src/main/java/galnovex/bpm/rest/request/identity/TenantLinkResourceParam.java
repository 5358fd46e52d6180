/*
 * Serializable holder for a target id, tenant id, type, revision and id, all stored and returned
 * unchanged through getters and setters.
 */
package galnovex.bpm.rest.request.identity;

import java.io.Serializable;

public class TenantLinkResourceParam implements Serializable {

	private static final long serialVersionUID = 1L;

	private String targetId;
	private String tenantId;
	private String type;
	/**
	 * revision is a primitive int, so it reads 0 when a request omits it.
	 */
	private int revision;
	private String id;

	public String getTargetId() {
		return targetId;
	}

	public void setTargetId(String targetId) {
		this.targetId = targetId;
	}

	public String getTenantId() {
		return tenantId;
	}

	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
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
}
