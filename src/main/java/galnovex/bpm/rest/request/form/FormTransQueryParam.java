/*
 * Paging query bean, extending PageParam, that filters records by their own id, a call-activity
 * id, and source and target template ids. Each filter is a protected string that stays null unless
 * set.
 */
package galnovex.bpm.rest.request.form;

import galnovex.bpm.rest.request.PageParam;

public class FormTransQueryParam extends PageParam {

	protected String id;
	protected String callActivityId;
	protected String fromTempId;
	protected String toTempId;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCallActivityId() {
		return callActivityId;
	}

	public void setCallActivityId(String callActivityId) {
		this.callActivityId = callActivityId;
	}

	public String getFromTempId() {
		return fromTempId;
	}

	public void setFromTempId(String fromTempId) {
		this.fromTempId = fromTempId;
	}

	public String getToTempId() {
		return toTempId;
	}

	public void setToTempId(String toTempId) {
		this.toTempId = toTempId;
	}

}
