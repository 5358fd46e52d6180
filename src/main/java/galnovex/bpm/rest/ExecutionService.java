/*
 * Declares calls on a process execution identified by executionId: reading its activities and
 * state, managing its variables, and triggering actions, signals and events. Variable reads and
 * deletes take a scope string. Binary variables go through a dedicated param object instead of
 * RestVariable lists. Every method may throw RestException.
 */
package galnovex.bpm.rest;

import java.util.List;

import galnovex.bpm.rest.exception.RestException;
import galnovex.bpm.rest.request.RestVariable;
import galnovex.bpm.rest.request.execution.ExecutionBinaryVariableParam;
import galnovex.bpm.rest.request.runtime.ExecutionActionParam;
import galnovex.bpm.rest.request.runtime.ExecutionParam;
import galnovex.bpm.rest.request.runtime.ExecutionQueryParam;

/**流程执行接口
 */
public interface ExecutionService extends BaseService {

    Object getActivities(String executionId) throws RestException;

    Object actionExecutions(String executionId, ExecutionParam executionActionParam) throws RestException;

    /**
     * The only call here not keyed by a single executionId; it filters executions through
     * ExecutionQueryParam.
     */
    Object getExecutions(ExecutionQueryParam executionQueryParam) throws RestException;

    Object getExecution(String executionId) throws RestException;

    Object getExecutionVariables(String executionId, String scope) throws RestException;

    Object getExecutionVariable(String executionId, String variableName, String scope) throws RestException;

    /**
     * Returns a boolean rather than an Object, unlike the other variable calls.
     */
    boolean deleteExecutionVariable(String executionId, String variableName, String scope) throws RestException;

    /**
     * Create and update take the same List of RestVariable, so only the method chosen tells them
     * apart.
     */
    Object createExecutionVariables(String executionId, List<RestVariable> variables) throws RestException;

    Object updateExecutionVariables(String executionId, List<RestVariable> variables) throws RestException;

    /**
     * Single-variable update; the variable name travels inside the RestVariable rather than as a
     * separate argument.
     */
    Object updateExecutionVariable(String executionId, RestVariable variable) throws RestException;

    Object createBinaryExecutionVariable(String executionId, ExecutionBinaryVariableParam executionBinaryVariableParam) throws RestException;

    Object updateBinaryExecutionVariable(String executionId, ExecutionBinaryVariableParam executionBinaryVariableParam) throws RestException;

    Object performExecutionAction(String executionId, ExecutionActionParam executionActionParam) throws RestException;

    /**
     * Plain signal carries only variables, while the two calls below also name the signal or
     * message received.
     */
    Object signal(String executionId, List<RestVariable> variables) throws RestException;

    Object signalEventReceived(String executionId, String signalName, List<RestVariable> variables) throws RestException;

    Object messageEventReceived(String executionId, String messageName, List<RestVariable> variables) throws RestException;
}
