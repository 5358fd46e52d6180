/*
 * Holds the criteria for a historic variable query as a serializable bean extending PageParam,
 * with one getter and setter per field and no checks between them.
 */
package galnovex.bpm.rest.request.historic;

import galnovex.bpm.rest.request.PageParam;
import galnovex.bpm.rest.request.QueryVariable;
import java.util.List;

public class HistoricVariableQueryParam extends PageParam {

	private static final long serialVersionUID = 1L;

	private String taskId;
	/**
	 * Boxed Boolean, so that null, meaning not given, stays apart from FALSE; unboxing an unset
	 * value throws NullPointerException.
	 */
	private Boolean excludeTaskVariables;
	private String variableName;
	private String variableNameLike;
	private String processInstanceId;
	/**
	 * processInstanceId and processInstanceIdIn are stored separately; setting the list leaves the
	 * single id untouched. The list is kept by reference, so later edits to the caller's list are
	 * seen here.
	 */
	private List<String> processInstanceIdIn;
	private List<QueryVariable> variables;

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public Boolean getExcludeTaskVariables() {
		return excludeTaskVariables;
	}

	public void setExcludeTaskVariables(Boolean excludeTaskVariables) {
		this.excludeTaskVariables = excludeTaskVariables;
	}

	public String getVariableName() {
		return variableName;
	}

	public void setVariableName(String variableName) {
		this.variableName = variableName;
	}

	public String getVariableNameLike() {
		return variableNameLike;
	}

	public void setVariableNameLike(String variableNameLike) {
		this.variableNameLike = variableNameLike;
	}

	public String getProcessInstanceId() {
		return processInstanceId;
	}

	public void setProcessInstanceId(String processInstanceId) {
		this.processInstanceId = processInstanceId;
	}

	public List<String> getProcessInstanceIdIn() {
		return processInstanceIdIn;
	}

	public void setProcessInstanceIdIn(List<String> processInstanceIdIn) {
		this.processInstanceIdIn = processInstanceIdIn;
	}

	public List<QueryVariable> getVariables() {
		return variables;
	}

	public void setVariables(List<QueryVariable> variables) {
		this.variables = variables;
	}
}
