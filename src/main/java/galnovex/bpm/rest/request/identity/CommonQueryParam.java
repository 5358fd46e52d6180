/*
 * Filter values for a query extending PageParam: a value, keywords, a user, three boolean
 * switches, a source, an ordering and an id. The getters and setters copy values in and out
 * unchanged.
 */
package galnovex.bpm.rest.request.identity;

import galnovex.bpm.rest.request.PageParam;

public class CommonQueryParam extends PageParam {

	private static final long serialVersionUID = 1L;

	private String value;
	private String keyWords;
	private String userId;
	/**
	 * enable and unable are separate primitives, both false by default, so a request can set both,
	 * neither or one; nothing here keeps them exclusive.
	 */
	private boolean enable;
	private boolean unable;
	/**
	 * includeSystem also reads false when it is not set.
	 */
	private boolean includeSystem;
	private String source;
	private String orderBy;
	private String id;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getKeyWords() {
		return keyWords;
	}

	public void setKeyWords(String keyWords) {
		this.keyWords = keyWords;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public boolean isEnable() {
		return enable;
	}

	public void setEnable(boolean enable) {
		this.enable = enable;
	}

	public boolean isUnable() {
		return unable;
	}

	public void setUnable(boolean unable) {
		this.unable = unable;
	}

	public boolean isIncludeSystem() {
		return includeSystem;
	}

	public void setIncludeSystem(boolean includeSystem) {
		this.includeSystem = includeSystem;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getOrderBy() {
		return orderBy;
	}

	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
