/*
 * Holds the filter conditions for a process instance query on top of PageParam, with plain getters
 * and setters and no checks. String fields are null until set; the four flags are primitive
 * booleans, so they start false and a caller cannot leave them unset. Variable conditions arrive
 * as a list of QueryVariable kept as given.
 */
package galnovex.bpm.rest.request.runtime;

import galnovex.bpm.rest.request.PageParam;
import galnovex.bpm.rest.request.QueryVariable;
import java.util.List;

public class ProcessInstanceParam extends PageParam {

	private static final long serialVersionUID = 1L;

	private String id; // 流程实例ID
	private String businessKey;
	/**
	 * Independent of businessKey; either, both or neither may be set.
	 */
	private String businessKeyLike;
	private String processDefinitionKey;
	private String processDefinitionId;
	private String involvedUser; // 参与人
	/**
	 * A primitive, so every instance carries suspended as false unless set; unlike the Boolean in
	 * ProcessDefinitionQueryParam, there is no null to mark the condition as absent.
	 */
	private boolean suspended;
	private boolean includeProcessVariables;
	/**
	 * The super and sub instance ids are separate fields; nothing here ties them together or
	 * requires either.
	 */
	private String superProcessInstanceId;
	private String subProcessInstanceId;
	/**
	 * Primitive like suspended, so it reads false by default even when tenantId and tenantIdLike
	 * are also null.
	 */
	private boolean withoutTenantId;
	private boolean excludeSubprocesses;
	private String tenantId;
	private String tenantIdLike;
	/**
	 * Stored without copying; the getter returns the caller's own list, which may be null or
	 * empty.
	 */
	private List<QueryVariable> variables; // 流程变量条件

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getBusinessKey() {
		return businessKey;
	}

	public void setBusinessKey(String businessKey) {
		this.businessKey = businessKey;
	}

	public String getBusinessKeyLike() {
		return businessKeyLike;
	}

	public void setBusinessKeyLike(String businessKeyLike) {
		this.businessKeyLike = businessKeyLike;
	}

	public String getProcessDefinitionKey() {
		return processDefinitionKey;
	}

	public void setProcessDefinitionKey(String processDefinitionKey) {
		this.processDefinitionKey = processDefinitionKey;
	}

	public String getProcessDefinitionId() {
		return processDefinitionId;
	}

	public void setProcessDefinitionId(String processDefinitionId) {
		this.processDefinitionId = processDefinitionId;
	}

	public String getInvolvedUser() {
		return involvedUser;
	}

	public void setInvolvedUser(String involvedUser) {
		this.involvedUser = involvedUser;
	}

	public boolean isSuspended() {
		return suspended;
	}

	public void setSuspended(boolean suspended) {
		this.suspended = suspended;
	}

	public boolean isIncludeProcessVariables() {
		return includeProcessVariables;
	}

	public void setIncludeProcessVariables(boolean includeProcessVariables) {
		this.includeProcessVariables = includeProcessVariables;
	}

	public String getSuperProcessInstanceId() {
		return superProcessInstanceId;
	}

	public void setSuperProcessInstanceId(String superProcessInstanceId) {
		this.superProcessInstanceId = superProcessInstanceId;
	}

	public String getSubProcessInstanceId() {
		return subProcessInstanceId;
	}

	public void setSubProcessInstanceId(String subProcessInstanceId) {
		this.subProcessInstanceId = subProcessInstanceId;
	}

	public boolean isWithoutTenantId() {
		return withoutTenantId;
	}

	public void setWithoutTenantId(boolean withoutTenantId) {
		this.withoutTenantId = withoutTenantId;
	}

	public boolean isExcludeSubprocesses() {
		return excludeSubprocesses;
	}

	public void setExcludeSubprocesses(boolean excludeSubprocesses) {
		this.excludeSubprocesses = excludeSubprocesses;
	}

	public String getTenantId() {
		return tenantId;
	}

	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}

	public String getTenantIdLike() {
		return tenantIdLike;
	}

	public void setTenantIdLike(String tenantIdLike) {
		this.tenantIdLike = tenantIdLike;
	}

	public List<QueryVariable> getVariables() {
		return variables;
	}

	public void setVariables(List<QueryVariable> variables) {
		this.variables = variables;
	}
}
