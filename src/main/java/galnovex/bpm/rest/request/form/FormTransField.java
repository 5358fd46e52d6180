/*
 * Mapping entry linking a source form field id to a target field id with a type string; the fields
 * are protected, so subclasses can read them directly, bypassing the accessors.
 */
package galnovex.bpm.rest.request.form;

public class FormTransField {
  
	protected String formFieldId;
	protected String toFieldId;
	protected String type;
	
	public String getFormFieldId() {
		return formFieldId;
	}

	public void setFormFieldId(String formFieldId) {
		this.formFieldId = formFieldId;
	}

	public String getToFieldId() {
		return toFieldId;
	}

	public void setToFieldId(String toFieldId) {
		this.toFieldId = toFieldId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
