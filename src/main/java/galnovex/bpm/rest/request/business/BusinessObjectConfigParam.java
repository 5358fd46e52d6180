/*
 * Holds only an id and a name for a business object configuration, both null until set.
 */
package galnovex.bpm.rest.request.business;

import java.io.Serializable;

public class BusinessObjectConfigParam implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private String name; // 业务对象名称

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
