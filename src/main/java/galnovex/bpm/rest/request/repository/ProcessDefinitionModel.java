/*
 * Holds a process definition's key, name and category as three nullable strings behind plain
 * getters and setters, and can be Java-serialized with a fixed version id.
 */
package galnovex.bpm.rest.request.repository;

import java.io.Serializable;

public class ProcessDefinitionModel implements Serializable {

	private static final long serialVersionUID = 1L;

	private String key; // 流程编码
	private String name; // 流程名称
	private String category; // 分类

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}
}
