/*
 * Carries a single process instance id in a serializable holder; the setter stores any value, null
 * included, and the getter returns it unchanged.
 */
package galnovex.bpm.rest.request.identity;

import java.io.Serializable;

public class AysProcInstResourceParam implements Serializable {

	private static final long serialVersionUID = 1L;

	private String processInstanceId;

	public String getProcessInstanceId() {
		return processInstanceId;
	}

	public void setProcessInstanceId(String processInstanceId) {
		this.processInstanceId = processInstanceId;
	}
}
