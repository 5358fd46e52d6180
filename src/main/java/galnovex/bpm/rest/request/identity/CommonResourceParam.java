/*
 * Serializable holder for one record's values: revision, user, value, id, sort, often, source and
 * an enable flag, each with a getter and setter that do no checking.
 */
package galnovex.bpm.rest.request.identity;

import java.io.Serializable;

public class CommonResourceParam implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * revision, sort and often are primitive ints that default to 0, so an omitted value and an
	 * explicit 0 look the same to any reader of this object.
	 */
	private int revision;
	private String userId;
	private String value;
	private String id;
	private int sort;
	private int often;
	private String source;
	private boolean enable;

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

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getSort() {
		return sort;
	}

	public void setSort(int sort) {
		this.sort = sort;
	}

	public int getOften() {
		return often;
	}

	public void setOften(int often) {
		this.often = often;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public boolean isEnable() {
		return enable;
	}

	public void setEnable(boolean enable) {
		this.enable = enable;
	}
}
