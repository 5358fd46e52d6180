/*
 * Filter values for a query over jobs. It extends PageParam with ids for the job, process
 * instance, execution and process definition, five boolean switches, a due-date window, an
 * exception message and tenant filters. The getters and setters pass values through unchanged.
 */
package galnovex.bpm.rest.request.management;

import galnovex.bpm.rest.request.PageParam;
import java.util.Date;

public class QueryJobsParam extends PageParam {

	private static final long serialVersionUID = 1L;

	private String id;
	private String processInstanceId;
	private String executionId;
	private String processDefinitionId;
	/**
	 * The five switches are primitive booleans defaulting to false, so a switch left out of a
	 * request reads the same as one set to false; nothing here stops timersOnly and messagesOnly
	 * from both being true.
	 */
	private boolean withRetriesLeft;
	private boolean executable;
	private boolean timersOnly;
	private boolean messagesOnly;
	private boolean withException;
	/**
	 * dueBefore and dueAfter keep the caller's Date instances without copying, and no order
	 * between them is checked; either may be null.
	 */
	private Date dueBefore;
	private Date dueAfter;
	private String exceptionMessage;
	/**
	 * tenantId and tenantIdLike are independent strings, and the Like value is stored as given,
	 * with no wildcard added.
	 */
	private String tenantId;
	private String tenantIdLike;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getProcessInstanceId() {
		return processInstanceId;
	}

	public void setProcessInstanceId(String processInstanceId) {
		this.processInstanceId = processInstanceId;
	}

	public String getExecutionId() {
		return executionId;
	}

	public void setExecutionId(String executionId) {
		this.executionId = executionId;
	}

	public String getProcessDefinitionId() {
		return processDefinitionId;
	}

	public void setProcessDefinitionId(String processDefinitionId) {
		this.processDefinitionId = processDefinitionId;
	}

	public boolean isWithRetriesLeft() {
		return withRetriesLeft;
	}

	public void setWithRetriesLeft(boolean withRetriesLeft) {
		this.withRetriesLeft = withRetriesLeft;
	}

	public boolean isExecutable() {
		return executable;
	}

	public void setExecutable(boolean executable) {
		this.executable = executable;
	}

	public boolean isTimersOnly() {
		return timersOnly;
	}

	public void setTimersOnly(boolean timersOnly) {
		this.timersOnly = timersOnly;
	}

	public boolean isMessagesOnly() {
		return messagesOnly;
	}

	public void setMessagesOnly(boolean messagesOnly) {
		this.messagesOnly = messagesOnly;
	}

	public boolean isWithException() {
		return withException;
	}

	public void setWithException(boolean withException) {
		this.withException = withException;
	}

	public Date getDueBefore() {
		return dueBefore;
	}

	public void setDueBefore(Date dueBefore) {
		this.dueBefore = dueBefore;
	}

	public Date getDueAfter() {
		return dueAfter;
	}

	public void setDueAfter(Date dueAfter) {
		this.dueAfter = dueAfter;
	}

	public String getExceptionMessage() {
		return exceptionMessage;
	}

	public void setExceptionMessage(String exceptionMessage) {
		this.exceptionMessage = exceptionMessage;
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
}
