/*
 * One participant entry made of string identifiers and an int priority. AssignInfoItem holds
 * arrays of these entries.
 */
package galnovex.bpm.rest.request;

import java.io.Serializable;

public class Participant implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id; // 参与者ID
	private String code; // 编码
	private String name; // 名称
	private String type; // 参与者类型
	/**
	 * Primitive int, so it reads 0 when never set. This class sets no range and no ordering rule
	 * for it.
	 */
	private int priority; // 优先级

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

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public int getPriority() {
		return priority;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}
}
