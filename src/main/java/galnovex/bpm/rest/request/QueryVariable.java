/*
 * One variable condition in a query, holding a name, an operation string, a type and an Object
 * value. HistoricProcessInstancesQueryParam collects these in a list.
 */
package galnovex.bpm.rest.request;

import java.io.Serializable;

public class QueryVariable implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name; // 变量名
	/**
	 * Any object fits here; nothing in this class checks it against the type or the operation.
	 */
	private Object value; // 变量值
	private String operation; // 比较方式，如equals、like
	private String type; // 变量类型

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}

	public String getOperation() {
		return operation;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
