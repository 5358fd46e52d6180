/*
 * User query filter extending PageParam with a single id and a list of ids; nothing here prevents
 * setting both.
 */
package galnovex.bpm.rest.request.identity;

import galnovex.bpm.rest.request.PageParam;
import java.util.List;

public class UserQueryParam extends PageParam {

	private static final long serialVersionUID = 1L;

	private List<String> ids;
	private String id;

	public List<String> getIds() {
		return ids;
	}

	public void setIds(List<String> ids) {
		this.ids = ids;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
