/*
 * Packs a signal name, a list of variables and an async switch into one serializable request
 * object; the switch is a primitive, so it is false unless set.
 */
package galnovex.bpm.rest.request.runtime;

import galnovex.bpm.rest.request.RestVariable;
import java.io.Serializable;
import java.util.List;

public class ReceiveSignalsParam implements Serializable {

	private static final long serialVersionUID = 1L;

	private String signalName; // 信号名称
	/**
	 * Stored as the caller's list, not copied.
	 */
	private List<RestVariable> variables; // 变量
	private boolean async; // 是否异步

	public String getSignalName() {
		return signalName;
	}

	public void setSignalName(String signalName) {
		this.signalName = signalName;
	}

	public List<RestVariable> getVariables() {
		return variables;
	}

	public void setVariables(List<RestVariable> variables) {
		this.variables = variables;
	}

	public boolean isAsync() {
		return async;
	}

	public void setAsync(boolean async) {
		this.async = async;
	}
}
