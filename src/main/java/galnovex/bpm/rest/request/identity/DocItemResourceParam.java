/*
 * Serializable holder for a single document id, stored and returned unchanged through its getter
 * and setter.
 */
package galnovex.bpm.rest.request.identity;

import java.io.Serializable;

public class DocItemResourceParam implements Serializable {

	private static final long serialVersionUID = 1L;

	private String docId;

	public String getDocId() {
		return docId;
	}

	public void setDocId(String docId) {
		this.docId = docId;
	}
}
