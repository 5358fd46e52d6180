/*
 * Adds a scope string to the fields inherited from BinaryVariable, stored and returned unchanged.
 */
package galnovex.bpm.rest.request.task;

import galnovex.bpm.rest.request.BinaryVariable;

/**
 * 任务的二进制变量
 */
public class TaskBinaryVariableResourceParam extends BinaryVariable {

	private static final long serialVersionUID = 1L;

	/**
	 * Any string, or null, is accepted; nothing here limits it to local or global.
	 */
	private String scope; // 作用域，local或global

	public String getScope() {
		return scope;
	}

	public void setScope(String scope) {
		this.scope = scope;
	}
}
