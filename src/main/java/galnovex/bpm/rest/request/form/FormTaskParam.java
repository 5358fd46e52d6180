/*
 * Request bean pairing a task id with a FormPropertyParam; both values are stored as given,
 * without checks.
 */
package galnovex.bpm.rest.request.form;

public class FormTaskParam {
	 
	private String taskId;
	private FormPropertyParam  properties;
	public String getTaskId() {
		return taskId;
	}
	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}
	public FormPropertyParam getProperties() {
		return properties;
	}
	public void setProperties(FormPropertyParam properties) {
		this.properties = properties;
	} 
}
