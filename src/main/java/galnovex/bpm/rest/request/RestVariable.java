/*
 * Process variable bean with a name, a type string, an Object value, a valueUrl string and a scope
 * from the nested enum. AssignCheckParam carries lists of it.
 */
package galnovex.bpm.rest.request;

import java.io.Serializable;

/**
 * 流程变量
 */
public class RestVariable implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 变量作用域
	 */
	public enum RestVariableScope {
		LOCAL, GLOBAL
	}

	private String name; // 变量名
	private String type; // 变量类型，如string、integer、boolean、date
	/**
	 * Typed Object, so nothing here checks the value against the type string.
	 */
	private Object value; // 变量值
	private String valueUrl; // 二进制变量的地址
	/**
	 * Null until set, which gives a third state beside the two enum constants.
	 */
	private RestVariableScope variableScope; // 作用域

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

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}

	public String getValueUrl() {
		return valueUrl;
	}

	public void setValueUrl(String valueUrl) {
		this.valueUrl = valueUrl;
	}

	public RestVariableScope getVariableScope() {
		return variableScope;
	}

	public void setVariableScope(RestVariableScope variableScope) {
		this.variableScope = variableScope;
	}
}
