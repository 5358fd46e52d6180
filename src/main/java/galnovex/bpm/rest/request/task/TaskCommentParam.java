/*
 * Serializable request bean naming a set of comment IDs together with two range strings, one for
 * who cannot see the comments and one for who can. The Set drops duplicate IDs, and fields are
 * stored as given with no check that the two ranges agree.
 */
package galnovex.bpm.rest.request.task;

import java.io.Serializable;
import java.util.Set;

public class TaskCommentParam implements Serializable {

    private static final long serialVersionUID = 1L;

    private Set<String> ids;
    //Not visible to
    private String commentHideRange;
    //Visible to
    private String commentVisibleRange;

	
	public Set<String> getIds() {
		return ids;
	}

	
	public void setIds(Set<String> ids) {
		this.ids = ids;
	}

	
	public String getCommentHideRange() {
		return commentHideRange;
	}

	
	public void setCommentHideRange(String commentHideRange) {
		this.commentHideRange = commentHideRange;
	}

	
	public String getCommentVisibleRange() {
		return commentVisibleRange;
	}

	
	public void setCommentVisibleRange(String commentVisibleRange) {
		this.commentVisibleRange = commentVisibleRange;
	}
}
