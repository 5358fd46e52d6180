/*
 * Groups four id lists, for user groups, duties, posts and organizations, into one serializable
 * object.
 */
package galnovex.bpm.rest.request.identity;

import java.io.Serializable;
import java.util.List;

public class Subordinate implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Each getter returns the same list instance its setter received, so no copy is made, and a
	 * list set to null stays null.
	 */
	private List<String> userGroupIds;
	private List<String> dutyIds;
	private List<String> postIds;
	private List<String> orgIds;

	public List<String> getUserGroupIds() {
		return userGroupIds;
	}

	public void setUserGroupIds(List<String> userGroupIds) {
		this.userGroupIds = userGroupIds;
	}

	public List<String> getDutyIds() {
		return dutyIds;
	}

	public void setDutyIds(List<String> dutyIds) {
		this.dutyIds = dutyIds;
	}

	public List<String> getPostIds() {
		return postIds;
	}

	public void setPostIds(List<String> postIds) {
		this.postIds = postIds;
	}

	public List<String> getOrgIds() {
		return orgIds;
	}

	public void setOrgIds(List<String> orgIds) {
		this.orgIds = orgIds;
	}
}
