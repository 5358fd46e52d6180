/*
 * Serializable bean that links a call activity to a source template id and a target template id
 * through a list of FormTransField entries. It also holds record bookkeeping: id, revision,
 * creator, modifier, create and modify times, and an enable flag. It holds data only, with no
 * checks between fields.
 */
package galnovex.bpm.rest.request.form;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class FormTransParam implements Serializable {

	private static final long serialVersionUID = 1L;

	private String callActivityId;
	private String fromTempId;
	private String toTempId;
	private List<FormTransField> transFields;
	private String id;
	/**
	 * Primitive int, so it starts at 0 and cannot be left unset.
	 */
	private int revision;
	private String creator;
	private String modifier;
	/**
	 * Both times are java.util.Date, which is mutable and stored by reference. Changing a Date
	 * after setting it also changes this object.
	 */
	private Date createTime;
	private Date modifyTime;
	/**
	 * Primitive boolean, so it is false until set and has no unset state.
	 */
	private boolean enable;

	public String getCallActivityId() {
		return callActivityId;
	}

	public void setCallActivityId(String callActivityId) {
		this.callActivityId = callActivityId;
	}

	public String getFromTempId() {
		return fromTempId;
	}

	public void setFromTempId(String fromTempId) {
		this.fromTempId = fromTempId;
	}

	public String getToTempId() {
		return toTempId;
	}

	public void setToTempId(String toTempId) {
		this.toTempId = toTempId;
	}

	public List<FormTransField> getTransFields() {
		return transFields;
	}

	public void setTransFields(List<FormTransField> transFields) {
		this.transFields = transFields;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getRevision() {
		return revision;
	}

	public void setRevision(int revision) {
		this.revision = revision;
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public String getModifier() {
		return modifier;
	}

	public void setModifier(String modifier) {
		this.modifier = modifier;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Date getModifyTime() {
		return modifyTime;
	}

	public void setModifyTime(Date modifyTime) {
		this.modifyTime = modifyTime;
	}

	public boolean isEnable() {
		return enable;
	}

	public void setEnable(boolean enable) {
		this.enable = enable;
	}
}
