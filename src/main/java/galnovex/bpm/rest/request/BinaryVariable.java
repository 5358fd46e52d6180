/*
 * Variable whose content is raw bytes, with a name and a type string. The byte array is stored and
 * returned as the same reference, not copied, and nothing here limits its length.
 */
package galnovex.bpm.rest.request;

import java.io.Serializable;

public class BinaryVariable implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name; // 变量名
	private String type; // 变量类型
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

	public byte[] getValue() {
		return value;
	}

	public void setValue(byte[] value) {
		this.value = value;
	}
}
