/*
 * Declares read and maintenance calls on historic process, task, activity, variable and detail
 * records, plus comments and a few extension updates. Query calls take param objects and return
 * untyped Objects. Variable-data calls return raw byte arrays, and delete calls report their
 * outcome as a boolean. Every method may throw RestException.
 */
package galnovex.bpm.rest;

import java.util.List;

import galnovex.bpm.rest.exception.RestException;
import galnovex.bpm.rest.request.historic.BpmHistoricProcessInstanceParam;
import galnovex.bpm.rest.request.historic.ExtendHistoricVariableQueryParam;
import galnovex.bpm.rest.request.historic.HistoricActivityQueryParam;
import galnovex.bpm.rest.request.historic.HistoricDetailQueryParam;
import galnovex.bpm.rest.request.historic.HistoricProcessInstancesQueryParam;
import galnovex.bpm.rest.request.historic.HistoricTaskQueryParam;
import galnovex.bpm.rest.request.historic.HistoricVariableQueryParam;

/** 历史查询服务接口
 */
public interface HistoryService extends BaseService {

    /**
     * Looks up process instances through task criteria, taking a HistoricTaskQueryParam rather
     * than the process-instance query param.
     */
    Object queryHistoricProcessInstancesByTasksQueryParam(HistoricTaskQueryParam historicTaskQueryParam) throws RestException;

    Object getHistoricActivityInstances(HistoricActivityQueryParam queryRequest) throws RestException;

    /**
     * Takes the same HistoricActivityQueryParam as getHistoricActivityInstances, so one request
     * object can feed either call.
     */
    Object getHistoricActivityInstancesWithProperties(HistoricActivityQueryParam queryRequest) throws RestException;

    Object getHistoricProcessInstance(String id) throws RestException;

    Object getHistoricProcessInstancesByOfficialTypes(HistoricProcessInstancesQueryParam queryRequest) throws RestException;

    /**
     * List and count calls share HistoricProcessInstancesQueryParam, so the same request can drive
     * both the list and its count.
     */
    Object getHistoricProcessInstances(HistoricProcessInstancesQueryParam queryRequest) throws RestException;

    Object getHistoricProcessInstancesCount(HistoricProcessInstancesQueryParam queryRequest) throws RestException;

    /**
     * 废弃方法
     * @param queryRequest
     * @return
     * @throws RestException
     */
    @Deprecated
    Object queryHistoricProcessInstanceCount(HistoricProcessInstancesQueryParam queryRequest) throws RestException;

    /**
     * Deprecated; the two deleteHistoricProcessInstanceWithAll overloads are the non-deprecated
     * deletes keyed by process instance id.
     */
    @Deprecated
    boolean deleteHistoricProcessInstance(String processInstanceId) throws RestException;

    /**
     * Single-argument form; the overload below adds the needOpinion flag.
     */
    boolean deleteHistoricProcessInstanceWithAll(String processInstanceId) throws RestException;

    /**
     *
     * @param processInstanceId
     * @param needOpinion 是否需要返回意见表中processInstanceId的数据
     * @return
     * @throws RestException
     */
    boolean deleteHistoricProcessInstanceWithAll(String processInstanceId,boolean needOpinion) throws RestException;

    Object getHistoricProcessInstancesIdentityLinks(String processInstanceId) throws RestException;

    Object createHistoricProcessInstancesComment(String processInstanceId, String message) throws RestException;

    Object getHistoricProcessInstancesComments(String processInstanceId) throws RestException;

    /**
     * Overload adding an opinionType argument to the comment lookup by process instance.
     */
    Object getHistoricProcessInstancesComments(String processInstanceId,String opinionType) throws RestException;

    Object getHistoricProcessInstancesComment(String processInstanceId, String commentId) throws RestException;

    boolean deleteHistoricProcessInstancesComment(String processInstanceId, String commentId) throws RestException;

    Object getSingleHistoricTaskInstance(String taskId) throws RestException;

    /**
     * Keyed by parentTaskId rather than by a task id or query param.
     */
    Object getAddSignHistoricTasks(String parentTaskId) throws RestException;

    /**
     * This call and several below take HistoricTaskQueryParam, so one param type feeds task lists,
     * counts, assignee names, category counts and dealTaskTimes.
     */
    Object queryBatchHistoricTaskInstances(HistoricTaskQueryParam queryRequest) throws RestException;

    Object getHistoricTaskInstances(HistoricTaskQueryParam queryRequest) throws RestException;
    Object getHistoricTasksCount(HistoricTaskQueryParam queryRequest) throws RestException;

    Object getHistoricTaskInstancesAssignName(HistoricTaskQueryParam queryRequest) throws RestException;

    boolean deleteHistoricTaskInstance(String taskId) throws RestException;

    Object getHistoricTaskInstancesIdentityLink(String taskId) throws RestException;

    Object getHistoricVariableInstances(HistoricVariableQueryParam queryRequest) throws RestException;

    Object getHistoricDetail(HistoricDetailQueryParam queryRequest) throws RestException;

    /**
     * The four byte[] calls key differently: the process instance and task forms pair an owner id
     * with variableName, while the variable and detail forms take one id.
     */
    byte[] getHistoricProcessInstancesVariableData(String processInstanceId, String variableName) throws RestException;

    byte[] getHistoricTaskInstancesVariableData(String taskId, String variableName) throws RestException;

    byte[] getHistoricVariableInstancesData(String variableId) throws RestException;

    byte[] getHistoricDetailData(String detailId) throws RestException;

    /**
     * Keyed by businessKey rather than processInstanceId; the overload below adds opinionType.
     */
    Object addComment(String businessKey, String comment) throws RestException;

    Object addComment(String businessKey, String comment, String opinionType) throws RestException;

    /**
     * Overload of getHistoricProcessInstance that adds a BpmHistoricProcessInstanceParam to the
     * id.
     */
    Object getHistoricProcessInstance(String id, BpmHistoricProcessInstanceParam param) throws RestException;

    /**
     * Each of the three updates here takes the process instance id and one String value.
     */
    Object updateHistoricProcessInstanceName(String processInstanceId, String name) throws RestException;

    Object updateHistoricProcessInstanceExtend(String processInstanceId, String taskRequiredFields) throws RestException;

    Object updateHistoricProcessInstanceDeleteReason(String processInstanceId, String deleteReason) throws RestException;


    Object queryHistoricTaskCategoryCount(HistoricTaskQueryParam queryRequest) throws RestException;

    boolean deleteHistoricProcessInstanceNotice(String id) throws RestException;

    Object queryExtendHistoricVariable(ExtendHistoricVariableQueryParam extendHistoricVariableQueryParam) throws RestException;

    Object dealTaskTimes(HistoricTaskQueryParam queryRequest) throws RestException;

    /**
     * Takes a list of form ids, as getHisProcCountByFormIds does, so one call covers several
     * forms.
     */
    Object getProcStateByFormIds(List<String> ids) throws RestException;

    /**
     * Keyed by formId and processKey rather than by a process instance id.
     */
    Object insertHistoricVariableInstance(String formId, String processKey, String variable) throws RestException;

    Object getHisProcCountByFormIds(List<String> formIds) throws RestException;

    /**
     * withDraw is a primitive boolean, so callers must pass true or false explicitly.
     */
    Object setHistoricProcessInstanceWithDraw(String historicProcessInstanceId, boolean withDraw) throws RestException;
}
