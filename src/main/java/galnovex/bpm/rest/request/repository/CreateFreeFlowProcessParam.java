/*
 * Serializable wrapper around one list of FreeFlowActivityInfo entries; the getter returns the
 * same list the setter received, and null stays null.
 */
package galnovex.bpm.rest.request.repository;

import java.io.Serializable;
import java.util.List;

public class CreateFreeFlowProcessParam implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<FreeFlowActivityInfo> activities; // 自由流环节

	public List<FreeFlowActivityInfo> getActivities() {
		return activities;
	}

	public void setActivities(List<FreeFlowActivityInfo> activities) {
		this.activities = activities;
	}
}
