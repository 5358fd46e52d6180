/*
 * Serializable holder for a revision, code, name and type, with getters and setters that store and
 * return values as given.
 */
package galnovex.bpm.rest.request.identity;

import java.io.Serializable;

public class DocResourceParam implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Primitive int, so it reads 0 until set and can never be null.
	 */
	private int revision;
	private String code;
	private String name;
	private String type;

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

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
