package galnovex.bpm.rest.request.task;

import java.io.Serializable;

public class TaskBinaryVariableResourceParam implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name; // 变量名
	private String type; // 变量类型
	private String scope; // 作用域，local或global
	private byte[] value; // 变量内容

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

	public String getScope() {
		return scope;
	}

	public void setScope(String scope) {
		this.scope = scope;
	}

	public byte[] getValue() {
		return value;
	}

	public void setValue(byte[] value) {
		this.value = value;
	}
}
