/*
 * Serializable holder for a revision, code, name and id, each reached through a plain getter and
 * setter that neither validates nor transforms.
 */
package galnovex.bpm.rest.request.identity;

import java.io.Serializable;

public class OrgResourceParam implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Defaults to 0 and cannot be null, unlike the String fields, which start as null.
	 */
	private int revision;
	private String code;
	private String name;
	private String id;

	public int getRevision() {
		return revision;
	}

	public void setRevision(int revision) {
		this.revision = revision;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
