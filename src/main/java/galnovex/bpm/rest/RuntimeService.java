package galnovex.bpm.rest;

import java.util.List;

import galnovex.bpm.rest.exception.RestException;
import galnovex.bpm.rest.request.AssignCheckParam;
import galnovex.bpm.rest.request.AssignInfo;
import galnovex.bpm.rest.request.BinaryVariable;
import galnovex.bpm.rest.request.JumpTypeEnum;
import galnovex.bpm.rest.request.Participant;
import galnovex.bpm.rest.request.QueryVariable;
import galnovex.bpm.rest.request.RestVariable;
import galnovex.bpm.rest.request.runtime.ProcessInstanceActionParam;
import galnovex.bpm.rest.request.runtime.ProcessInstanceParam;
import galnovex.bpm.rest.request.runtime.ProcessInstanceStartParam;
import galnovex.bpm.rest.request.runtime.ReceiveSignalsParam;
import galnovex.bpm.rest.request.runtime.StartProcessConditionsParam;
import galnovex.bpm.rest.request.runtime.StartProcessConditionsQueryParam;

/**
 * 流程服务接口
 */
public interface RuntimeService extends BaseService {
    /**
     * 启动Process
     * 
     * @param processDefinitionId
     * @return
     * @throws RestException
     */
    public Object startProcess(String processDefinitionId) throws RestException;

    /**
     * 启动Process,带动态指派
     * 
     * @param processDefinitionId
     * @param assignInfo
     * @return
     * @throws RestException
     */
    public Object startProcess(String processDefinitionId, AssignInfo assignInfo) throws RestException;

    /**
     * Action流程实例
     * 
     * @param processInstanceId
     * @param actionParam
     * @return
     * @throws RestException
     */
    public Object actionProcessInstance(String processInstanceId, ProcessInstanceActionParam actionParam)
        throws RestException;

    /**
     * 
     * @param startParam
     * @return
     * @throws RestException
     */
    public Object startProcess(ProcessInstanceStartParam startParam) throws RestException;

    /**
     * 根据key启动流程
     * 
     * @param processDefinitionKey
     * @param businessKey
     * @return
     * @throws RestException
     * @see {@link #startProcess(ProcessInstanceStartParam)}
     */
    public Object startProcessInstanceByKey(String processDefinitionKey, String businessKey) throws RestException;

    /**
     * @param processDefinitionKey
     * @param businessKey
     * @param assignInfo
     * @return
     * @throws RestException
     * @see {@link #startProcess(ProcessInstanceStartParam)}
     */
    public Object startProcessInstanceByKey(String processDefinitionKey, String businessKey, AssignInfo assignInfo)
        throws RestException;

    /**
     * @param processDefinitionKey
     * @param variables
     * @return
     * @throws RestException
     * @see {@link #startProcess(ProcessInstanceStartParam)}
     */
    public Object startProcessInstanceByKey(String processDefinitionKey, List<RestVariable> variables)
        throws RestException;

    /**
     * @param processDefinitionKey
     * @param variables
     * @param assignInfo
     * @return
     * @throws RestException
     * @see {@link #startProcess(ProcessInstanceStartParam)}
     */
    public Object startProcessInstanceByKey(String processDefinitionKey, List<RestVariable> variables,
        AssignInfo assignInfo) throws RestException;

    /**
     * 根据key启动流程并转发下一步，条件路由可用环境变量表达式 【目前功能，只支持activityid为2个节点的情况：开始到节点】
     * 
     * @param processDefinitionKey and to activityid
     * @return
     * @throws RestException
     */
    public Object startProcessInstanceByKeyAndGoNext(String processDefinitionKey, List<RestVariable> variables,
        String activityId) throws RestException;

    /**
     * 根据key启动流程并转发下一步，条件路由可用环境变量表达式 【目前功能，只支持activityid为2个节点的情况：开始到节点】
     * 
     * @param processDefinitionKey and to activityid
     * @return
     * @throws RestException
     */
    public Object startProcessInstanceByKeyAndGoNext(String processDefinitionKey, String activityId,
        List<RestVariable> variables, String nextUserIds, ProcessInstanceStartParam startParam) throws RestException;

    /**
     * 根据key启动流程
     * 
     * @param processDefinitionKey
     * @param businessKey
     * @param variables
     * @return
     * @throws RestException
     * @see {@link #startProcess(ProcessInstanceStartParam)}
     */
    public Object startProcessInstanceByKey(String processDefinitionKey, String businessKey,
        List<RestVariable> variables) throws RestException;

    /**
     * 根据key,tenantid启动流程
     * 
     * @param processDefinitionKey
     * @param tenantId
     * @return
     * @throws RestException
     * @see {@link #startProcess(ProcessInstanceStartParam)}
     */
    public Object startProcessInstanceByKeyAndTenantId(String processDefinitionKey, String tenantId)
        throws RestException;

    /**
     * 根据key,tenantid,businessKey启动流程
     * 
     * @param processDefinitionKey
     * @param tenantId
     * @param businessKey
     * @return
     * @throws RestException
     * @see {@link #startProcess(ProcessInstanceStartParam)}
     */
    public Object startProcessInstanceByKeyAndTenantId(String processDefinitionKey, String tenantId, String businessKey)
        throws RestException;

    /**
     * 根据key,tenantid,启动流程
     * 
     * @param processDefinitionKey
     * @param variables
     * @param tenantId
     * @return
     * @throws RestException
     * @see {@link #startProcess(ProcessInstanceStartParam)}
     */
    public Object startProcessInstanceByKeyAndTenantId(String processDefinitionKey, List<RestVariable> variables,
        String tenantId) throws RestException;

    /**
     * 根据key,tenantid,businessKey启动流程
     * 
     * @param processDefinitionKey
     * @param tenantId
     * @param variables
     * @param businessKey
     * @return
     * @throws RestException
     * @see {@link #startProcess(ProcessInstanceStartParam)}
     */
    public Object startProcessInstanceByKeyAndTenantId(String processDefinitionKey, String tenantId,
        List<RestVariable> variables, String businessKey) throws RestException;

    /**
     * 根据key,tenantid,businessKey启动流程
     * 
     * @param processDefinitionKey
     * @param tenantId
     * @param variables
     * @param businessKey
     * @param assignInfo
     * @return
     * @throws RestException
     * @see {@link #startProcess(ProcessInstanceStartParam)}
     */
    public Object startProcessInstanceByKeyAndTenantId(String processDefinitionKey, String tenantId,
        List<RestVariable> variables, String businessKey, AssignInfo assignInfo) throws RestException;

    /**
     * 根据ID启动流程
     * 
     * @param processDefinitionId
     * @return
     * @throws RestException
     * @see {@link #startProcess(ProcessInstanceStartParam)}
     */
    public Object startProcessInstanceById(String processDefinitionId) throws RestException;

    /**
     * @param processDefinitionId
     * @param assignInfo
     * @return
     * @throws RestException
     * @see {@link #startProcess(ProcessInstanceStartParam)}
     */
    public Object startProcessInstanceById(String processDefinitionId, AssignInfo assignInfo) throws RestException;

    /**
     * 根据ID启动流程
     * 
     * @param processDefinitionId
     * @param businessKey
     * @return
     * @throws RestException
     * @see {@link #startProcess(ProcessInstanceStartParam)}
     */
    public Object startProcessInstanceById(String processDefinitionId, String businessKey) throws RestException;

    /**
     * 根据ID启动流程
     * 
     * @param processDefinitionId
     * @param variables
     * @return
     * @throws RestException
     * @see {@link #startProcess(ProcessInstanceStartParam)}
     */
    public Object startProcessInstanceById(String processDefinitionId, List<RestVariable> variables)
        throws RestException;

    /**
     * 根据ID启动流程并转发下一步，条件路由可用环境变量表达式
     * 
     * @param processDefinitionId
     * @param variables
     * @param activityId
     * @return
     * @throws RestException
     */
    public Object startProcessInstanceByIdAndGoNext(String processDefinitionId, List<RestVariable> variables,
        String activityId) throws RestException;

    /**
     * 根据ID启动流程
     * 
     * @param processDefinitionId
     * @param businessKey
     * @param variables
     * @return
     * @throws RestException
     * @see {@link #startProcess(ProcessInstanceStartParam)}
     */
    public Object startProcessInstanceById(String processDefinitionId, String businessKey, List<RestVariable> variables)
        throws RestException;

    /**
     * 根据ID启动流程
     * 
     * @param processDefinitionId
     * @param businessKey
     * @param variables
     * @param assignInfo
     * @return
     * @throws RestException
     * @see {@link #startProcess(ProcessInstanceStartParam)}
     */
    public Object startProcessInstanceById(String processDefinitionId, String businessKey, List<RestVariable> variables,
        AssignInfo assignInfo) throws RestException;

    /**
     * 获取Process
     * 
     * @param processInstanceId
     * @return
     * @throws RestException
     */
    public Object getProcessInstance(String processInstanceId) throws RestException;

    /**
     * 获取Process
     * 
     * @param processInstanceId
     * @return
     * @throws RestException
     */
    public Object getProcessInstanceWithSubProcessInstances(String processInstanceId) throws RestException;

    /**
     * 获取processInstances列表
     * 
     * @return
     * @throws RestException
     */
    public Object getProcessInstances(ProcessInstanceParam queryParam) throws RestException;

    /**
     * 获取processInstances的流程图
     * 
     * @param processInstanceId
     * @return
     * @throws RestException
     */
    public byte[] getProcessDiagram(String processInstanceId) throws RestException;

    /**
     * 获取processInstances的IdentityLinks
     * 
     * @param processInstanceId
     * @return
     * @throws RestException
     */
    public Object getIdentityLinks(String processInstanceId) throws RestException;

    /**
     * 创建processInstances的IdentityLinks
     * 
     * @param processInstanceId
     * @return
     * @throws RestException
     */
    public Object createIdentityLink(String processInstanceId, String userId, String type) throws RestException;

    /**
     * 获取新的processInstance的IdentityLinks
     * 
     * @param processInstanceId
     * @param userId
     * @param type
     * @return
     * @throws RestException
     */
    public Object getIdentityLink(String processInstanceId, String userId, String type) throws RestException;

    /**
     * @param processInstanceId
     * @param userId
     * @param type
     * @return
     * @throws RestException
     */
    public boolean deleteIdentityLink(String processInstanceId, String userId, String type) throws RestException;

    /**
     * 删除流程,不会清除业务数据，可以重启流程,该接口在发生子流程时，可能出错
     * 
     * @param processInstanceId
     * @return
     * @throws RestException
     */
    @Deprecated
    public boolean deleteProcessInstance(String processInstanceId) throws RestException;

    /**
     * 删除流程,同时清除所有业务数据，需要重启流程,该接口推荐使用
     * 
     * @param processInstanceId
     * @return
     * @throws RestException
     */
    public boolean deleteProcessInstanceWithAll(String processInstanceId) throws RestException;

    /**
     * 删除流程,同时清除所有业务数据，需要重启流程,该接口更新子流程的状态
     * 
     * @param processInstanceId 如果recursion 参数为false 可以根据id 判断具体是主流程还是子流程
     * @return
     * @throws RestException
     */
    public boolean deleteProcessInstanceWithAll(String processInstanceId, boolean recursions) throws RestException;

    /**
     * 撤销发送使用 不发送消息
     * 
     * @param processInstanceId
     * @param recursions
     * @return
     * @throws RestException
     */
    boolean deleteProcessInstanceWithAllForWithdrawSubmit(String processInstanceId, boolean recursions)
        throws RestException;

    /**
     * 临时接口，流程作废时发送消息
     * 
     * @param processInstanceId
     * @param recursions
     * @return
     * @throws RestException
     */
    public boolean deleteProcessInstanceWithAllSendNotice(String processInstanceId, boolean recursions)
        throws RestException;

    /**
     * 带删除原因的删除流程（使用原因删除，以后可关注删除原因）
     * 
     * @param processInstanceId
     * @param processType
     * @param key
     * @param token
     * @return
     * @throws RestException
     */
    public Object deleteProcessInstanceWithDeleteReason(String processInstanceId, String processType, String key,
        String token) throws RestException;

    /**
     * 清理数据
     * 
     * @param processInstanceId
     * @param processType
     * @param key
     * @param token
     * @param ignoreCode 处理更新前版本的撤销
     * @return
     * @throws RestException
     */
    public Object deleteProcessInstanceWithDeleteReason(String processInstanceId, String processType, String key,
        String token, String ignoreCode) throws RestException;

    /**
     * 带删除原因的删除流程（使用原因删除，以后可关注删除原因）
     * 
     * @param procProcessIds 批量删除
     * @param deleteReason
     * @return
     * @throws RestException
     */
    public Object deleteProcessInstancesWithDeleteReason(String[] procProcessIds, String deleteReason)
        throws RestException;

    /**
     * 挂起流程
     * 
     * @param processInstanceId
     * @return
     * @throws RestException
     */
    public Object suspendProcessInstance(String processInstanceId) throws RestException;

    /**
     * 激活流程
     * 
     * @param processInstanceId
     * @return
     * @throws RestException
     */
    public Object activateProcessInstance(String processInstanceId) throws RestException;

    /**
     * 获取流程变量
     * 
     * @param processInstanceId
     * @param variableName
     * @return
     * @throws RestException
     */
    public Object getProcessInstanceVariable(String processInstanceId, String variableName) throws RestException;

    /**
     * 删除流程变量
     * 
     * @param processInstanceId
     * @param variableName
     * @return
     * @throws RestException
     */
    public boolean deleteProcessVariable(String processInstanceId, String variableName) throws RestException;

    /**
     * 设置流程变量
     * 
     * @param processInstanceId
     * @param variables
     * @return
     * @throws RestException
     */
    public Object createProcessVariables(String processInstanceId, List<RestVariable> variables) throws RestException;

    /**
     * 设置流程变量
     * 
     * @param processInstanceId
     * @param variables
     * @return
     * @throws RestException
     */
    public Object updateProcessVariables(String processInstanceId, List<RestVariable> variables) throws RestException;

    /**
     * 更新流程变量
     * 
     * @param processInstanceId
     * @param variableName
     * @param queryVariable
     * @return
     * @throws RestException
     */
    public Object updateProcessVariable(String processInstanceId, String variableName, QueryVariable queryVariable)
        throws RestException;

    /**
     * 获取所有流程变量
     * 
     * @param processInstanceId
     * @return
     * @throws RestException
     */
    public Object getProcessVariables(String processInstanceId) throws RestException;

    /**
     * 创建流程变量
     * 
     * @param processInstanceId
     * @param variable
     * @return
     * @throws RestException
     */
    public Object createProcessInstanceVariable(String processInstanceId, RestVariable variable) throws RestException;

    /**
     * 删除流程变量
     * 
     * @param processInstanceId
     * @return
     * @throws RestException
     */
    public boolean deleteAllProcessVariables(String processInstanceId) throws RestException;

    /**
     * 对流程变量来说并没有意义
     * 
     * @param processInstanceId
     * @param variableName
     * @return
     * @throws RestException
     */
    public Object getProcessInstanceVariableData(String processInstanceId, String variableName) throws RestException;

    /**
     * 更新二进制流程变量
     * 
     * @param processInstanceId
     * @param variable
     * @return
     * @throws RestException
     */
    public Object updateBinaryProcessVariable(String processInstanceId, BinaryVariable variable) throws RestException;

    /**
     * 创建二进制流程变量
     * 
     * @param processInstanceId
     * @param variable
     * @return
     * @throws RestException
     */
    public Object createBinaryProcessVariable(String processInstanceId, BinaryVariable variable) throws RestException;

    /**
     * 接收异步事件,暂时不提供
     * 
     * @param signalsParam
     * @return
     * @throws RestException
     */
    public Object receiveSignals(ReceiveSignalsParam signalsParam) throws RestException;

    /**
     * 提供流程图映射关系
     * 
     * @param processInstanceId
     * @param coodinatorScale
     * @return
     * @throws RestException
     */
    public Object getProcessInstanceDiagramJson(String processInstanceId, String coodinatorScale)
        throws RestException;

    /**
     * 不做什么处理
     * 
     * @param processInstanceId
     * @return
     * @throws RestException
     */
    public Object getHighlightsProcessInstance(String processInstanceId) throws RestException;

    /**
     * 检查流程是否能够动态指派
     * 
     * @param checkParam
     * @return
     * @throws RestException
     */
    public Object assignCheck(AssignCheckParam checkParam) throws RestException;

    /**
     * 流程跳转
     * 
     * @param processInstanceId
     * @param activityId
     * @param variables
     * @return
     * @throws RestException
     */
    public Object jumpToActivity(String processInstanceId, String activityId, String variables) throws RestException;

    /**
     * 流程跳转到初始节点
     * 
     * @param processInstanceId
     * @param comment
     * @return
     * @throws RestException
     */
    public Object jumpToInitialActivity(String processInstanceId, String comment) throws RestException;

    /**
     * 启动新流程，并跳转到指定节点
     * 
     * @param processInstanceId
     * @param activityId
     * @param startVariables
     * @param jumpVariables
     * @return
     * @throws RestException
     */
    public Object jumpToActivityInNewProcessInstance(String processInstanceId, String activityId,
        String startVariables, String jumpVariables) throws RestException;

    /**
     * 流程跳转
     * 
     * @param processInstanceId
     * @param activityId
     * @param variables
     * @return
     * @throws RestException
     */
    public Object jumpToActivity(String processInstanceId, String activityId, String variables,
        List<Participant> participants) throws RestException;

    /**
     * 启动新流程，并跳转到指定节点
     * 
     * @param processInstanceId
     * @param activityId
     * @param startVariables
     * @param jumpVariables
     * @return
     * @throws RestException
     */
    public Object jumpToActivityInNewProcessInstance(String processInstanceId, String activityId,
        String startVariables, String jumpVariables, List<Participant> participants) throws RestException;

    /**
     * reject到指定节点
     * 
     * @param processInstanceId
     * @param activityId
     * @param jumpVariables
     * @return
     * @throws RestException
     */
    public Object rejectToActivity(String processInstanceId, String activityId, String jumpVariables)
        throws RestException;

    /**
     * Takes the same three String arguments, in the same order, as the three-argument
     * rejectToActivity just above, with jumpVariables passed as one String rather than a List of
     * RestVariable. Unlike jumpToActivityAssignWithCheckSuspension, it has no isCheckSuspension
     * flag, so the caller cannot turn the check off through this method. To choose whether the
     * check runs, or to pass an AssignInfo and a JumpTypeEnum, use that longer method instead.
     */
    public Object jumpToActivityCheckSuspension(String processInstanceId, String activityId, String jumpVariables)
        throws RestException;

    /**
     * reject到指定节点
     * 
     * @param processInstanceId
     * @param activityId
     * @param jumpVariables
     * @return
     * @throws RestException
     */
    public Object rejectToActivity(String processInstanceId, String activityId, String jumpVariables,
        boolean withoutCompensate) throws RestException;

    /**
     * reject到指定节点
     * 
     * @param processInstanceId
     * @param activityId
     * @param jumpVariables
     * @return
     * @throws RestException
     */
    public Object rejectToActivity(String processInstanceId, String activityId, List<Participant> participants,
        String jumpVariables) throws RestException;

    /**
     * reject到指定初始节点
     * 
     * @param processInstanceId
     * @param comment
     * @param jumpVariables
     * @param ownerUserId
     * @return
     * @throws RestException
     */
    public Object rejectToInitialActivity(String processInstanceId, String comment, String jumpVariables,
        String ownerUserId) throws RestException;

    /**
     * reject到指定初始节点
     * 
     * @param processInstanceId
     * @param comment
     * @param jumpVariables
     * @return
     * @throws RestException
     */
    public Object rejectToInitialActivity(String processInstanceId, String comment, String jumpVariables)
        throws RestException;

    /**
     * reject到上一步,
     * 
     * @param processInstanceId
     * @param comment
     * @param jumpVariables
     * @param ownerUserId 流程owner
     * @return
     * @throws RestException
     */
    public Object rejectToPreviousActivity(String processInstanceId, String comment, String jumpVariables,
        String ownerUserId, String businessKey) throws RestException;

    /**
     * reject到上一步,不记录补偿记录
     * 
     * @param processInstanceId
     * @param toActivityId
     * @param fromActivityId
     * @param comment
     * @param withoutCompensate
     * @return
     * @throws RestException
     */
    public Object rejectToActivity(String processInstanceId, String toActivityId, String fromActivityId,
        String comment, boolean withoutCompensate) throws RestException;

    /**
     * reject到指定节点
     * 
     * @param procInstanceId
     * @param branchToActivityId
     * @param branchFromActivityId
     * @param jumpVariables
     * @return
     * @throws RestException
     */
    public Object rejectToActivity(String procInstanceId, String branchToActivityId, String branchFromActivityId,
        String jumpVariables) throws RestException;

    /**
     * 临时接口，启动流程同时reject到指定节点
     * 
     * @param params
     * @param toActivityId
     * @param fromActivityId
     * @return
     * @throws RestException
     */
    public Object startProcessInstanceByKeyAndGoRejectActivity(ProcessInstanceStartParam params, String toActivityId,
        String fromActivityId) throws RestException;

    /**
     * reject到指定节点
     * 
     * @param processInstanceId
     * @param branchToActivityId
     * @param branchFromActivityId
     * @param comment
     * @param withoutCompensate
     * @param ignoreVariable
     * @return
     * @throws RestException
     */
    public Object rejectToActivity(String processInstanceId, String branchToActivityId, String branchFromActivityId,
        String comment, boolean withoutCompensate, boolean ignoreVariable) throws RestException;

    /**
     * 审批后的跳转判定
     * 
     * @param procInstId
     * @return
     * @throws RestException
     */
    public Object jumpToRejectActivityCheck(String procInstId) throws RestException;

    /**
     * 流程批量启动方法
     * 
     * @param params
     * @return
     * @throws RestException
     */
    public Object startProcessBatch(List<ProcessInstanceStartParam> params) throws RestException;

    /**
     * 删除历史状态流程
     * 
     * @param procInstId
     * @param key
     * @param token
     * @return
     * @throws RestException
     */
    Object suspensionHistoricProcessInstanceAndTaskState(String procInstId, String key, String token)
        throws RestException;

    /**
     * 挂起历史状态流程
     * 
     * @param procInstId
     * @param key
     * @param token
     * @return
     * @throws RestException
     */
    Object suspensionHistoricProcessInstanceAndTaskState(String procInstId, String key, String token, String reason)
        throws RestException;

    /**
     * 整改：提交时用
     * 
     * @param procInstId
     * @return
     * @throws RestException
     */
    Object activationHistoricProcessInstanceAndTaskState(String procInstId) throws RestException;

    /**
     * 流程跳转
     * 
     * @param procProcessId
     * @param activityId
     * @param comment
     * @param newParticipant
     * @param newParamsString
     * @param ownerUserId
     * @param jumpType
     * @return
     * @throws RestException
     */
    Object jumpToActivity(String procProcessId, String activityId, String comment, AssignInfo newParticipant,
        List<RestVariable> newParamsString, String ownerUserId, JumpTypeEnum jumpType) throws RestException;

    /**
     * 流程跳转
     * 
     * @param procProcessId
     * @param activityId
     * @param comment
     * @param key
     * @param token
     * @param newParticipant
     * @param newParamsString
     * @param ownerUserId
     * @param jumpType
     * @return
     * @throws RestException
     */
    Object jumpToActivity(String procProcessId, String activityId, String comment,
        String key, String token, AssignInfo newParticipant, List<RestVariable> newParamsString,
        String ownerUserId, JumpTypeEnum jumpType)
        throws RestException;

    /**
     * 流程跳转
     * 
     * @param procProcessId
     * @param activityId
     * @param comment
     * @param newParticipant
     * @param newParamsString
     * @param ownerUserId
     * @param jumpType
     * @return
     * @throws RestException
     */
    Object jumpToActivityAssignWithCheckSuspension(String procProcessId, String activityId, String comment,
        AssignInfo newParticipant, List<RestVariable> newParamsString, String ownerUserId, JumpTypeEnum jumpType,
        boolean isCheckSuspension) throws RestException;

    /**
     * 更新业务数据同时 流程变历史
     * 
     * @param processInstanceId
     * @param variables
     * @param switchEnum
     * @return
     * @throws RestException
     */
    Object updateAndActivationHistory(String processInstanceId, List<RestVariable> variables, String switchEnum,
        boolean cascadeActive) throws RestException;

    /**
     * @param procProcessId
     * @param activityId
     * @param comment
     * @param newParamsString
     * @param ownerUserId
     * @return
     * @throws RestException
     */
    Object jumpToActivity(String procProcessId, String activityId, String comment, String newParamsString,
        String ownerUserId) throws RestException;

    /**
     * 该接口是web端应用户预测下一步的需求：[流程办理过程预测]接口
     * 
     * @param procProcessId
     * @param coodinatorScale
     * @param recurtoistory 是否递归到历史
     * @return
     * @throws RestException
     */
    Object getProcessInstanceDiagramWithPredictJson(String procProcessId, String coodinatorScale,
        boolean recurtoistory) throws RestException;

    /**
     * 前端不填充第三方人员，接口内来填充
     * 
     * @param procProcessId
     * @param newParamsString
     * @param newParticipant
     * @param userType
     * @return
     * @throws RestException
     */
    Object submitProcessInstJudgeGo(String procProcessId, List<RestVariable> newParamsString,
        AssignInfo newParticipant, String userType) throws RestException;

    /**
     * 启动流程流转条件保存
     * 
     * @param startProcessConditionsParam
     * @throws RestException
     */
    void saveStartProcessConditions(StartProcessConditionsParam startProcessConditionsParam) throws RestException;

    /**
     * 启动流程流转条件 删除
     * 
     * @param ids
     * @return
     * @throws RestException
     */
    public boolean deleteStartProcessConditions(List<String> ids) throws RestException;

    /**
     * 启动流程流转条件 获取所有的流转条件
     * 
     * @param queryParam
     * @return
     * @throws RestException
     */
    public Object queryStartProcessConditions(StartProcessConditionsQueryParam queryParam)
        throws RestException;

    /**
     * 根据条件流转，去启动流程，可返回busineskey imp
     * 
     * @param tenantId 租户或anme_id
     * @return
     * @throws RestException
     */
    public Object StartProcessByConditions(String tenantId) throws RestException;

    /**
     * 删除流程实例，商业化平台使用，businesskey =业务的 md5 keyto delete process task master data
     * 
     * @param businessKey
     * @param key
     * @param token
     * @throws RestException
     */
    public Object deleteProcessInstanceUseBusinessKey(String businessKey, String key, String token,
        String deleteReason) throws RestException;

    /**
     * 用户对业务数据进行保存之类的操作
     * 
     * @param businessKey
     * @param actionParam
     */
    public Object actionProcessInstanceUseBusinessKey(String businessKey, ProcessInstanceActionParam actionParam)
        throws RestException;

    /**
     * 撤回接口
     * 
     * @param businessKey
     * @param deleteReason
     * @param assembleId
     * @param ownerUserId
     */
    Object withDrawFormUseBusinessKey(String businessKey, String deleteReason, String assembleId, String ownerUserId)
        throws RestException;

    /**
     * 包装好的修改业务数据接口
     * 
     * @return
     */
    Object updateProcessVariablesByBusinessKey(String businessKey, ProcessInstanceActionParam businessData)
        throws RestException;
}
