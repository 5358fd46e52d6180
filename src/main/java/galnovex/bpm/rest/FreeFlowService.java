/*
 * Declares free-flow calls that add activities by process instance, activity or business key, and
 * that bind or read form assignees for a given process definition, form and node. Every call may
 * throw RestException.
 */
package galnovex.bpm.rest;

import java.util.List;

import galnovex.bpm.rest.exception.RestException;

/**自由流服务
 */
public interface FreeFlowService extends BaseService {

    Object addActivity(String instanceId, List<String> nodeIds, Boolean validate) throws RestException;

    Object runtimeAddActivity(String activityId, List<String> nodeIds, Boolean validate) throws RestException;

    /**
     * Overload adding a primitive withCountersign flag; validate stays a boxed Boolean and so may
     * be null.
     */
    Object runtimeAddActivity(String activityId, List<String> nodeIds, Boolean validate, boolean withCountersign) throws RestException;

    Object runtimeAddActivityWithType(String activityId, List<String> nodeIds, Boolean validate, String type) throws RestException;

    Object addMultiActivity(String businessKey, List<String> params) throws RestException;

    /**
     * Binds assignees given as free text; getFormAssignees below reads them back with the same
     * three keys minus the text.
     */
    Object bindFormAssignees(String processDefinitionId, String formId, String nodeId, String text) throws RestException;

    Object getFormAssignees(String processDefinitionId, String formId, String nodeId) throws RestException;
}
