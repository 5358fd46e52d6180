/*
 * Custom data entry with an id, a code and a name. It is linked to its business object
 * configuration only by the configId string, not by an object reference.
 */
package galnovex.bpm.rest.request.business;

import java.io.Serializable;

public class BusinessCustomDataParam implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private String code; // 编码
	private String name; // 名称
	private String configId; // 业务对象配置ID

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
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

	public String getConfigId() {
		return configId;
	}

	public void setConfigId(String configId) {
		this.configId = configId;
	}
}
