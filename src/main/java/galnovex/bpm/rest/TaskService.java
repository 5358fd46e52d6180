package galnovex.bpm.rest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import galnovex.bpm.rest.exception.RestException;
import galnovex.bpm.rest.request.AssignInfo;
import galnovex.bpm.rest.request.RestVariable;
import galnovex.bpm.rest.request.task.BatchTaskCompleteParam;
import galnovex.bpm.rest.request.task.CustomMessageParam;
import galnovex.bpm.rest.request.task.MessageQueryParam;
import galnovex.bpm.rest.request.task.MessageResourceParam;
import galnovex.bpm.rest.request.task.TaskActionParam;
import galnovex.bpm.rest.request.task.TaskAttachmentResourceParam;
import galnovex.bpm.rest.request.task.TaskBinaryVariableResourceParam;
import galnovex.bpm.rest.request.task.TaskCommentParam;
import galnovex.bpm.rest.request.task.TaskQueryParam;
import galnovex.bpm.rest.request.task.TaskResourceParam;
import galnovex.bpm.rest.utils.RestEnumUtils;

public interface TaskService extends BaseService {
    /**
     * 任务列表，可能包括待阅
     * 
     * @param params
     * @param userId notuse
     * @return
     * @throws RestException
     */
    public Object queryTasks(TaskQueryParam params, String userId) throws RestException;

    /**
     * 待办+代阅列表，不包括待领取及已办列表
     * 
     * @param params
     * @return
     * @throws RestException
     */
    public Object queryTasks(TaskQueryParam params) throws RestException;

    /**
     * The user id comes first here, as in queryTasksToClaim and queryTasksToDo, but second in
     * queryTasks(params, userId). Because the two parameter types differ, a swapped call will not
     * compile.
     */
    public Object queryTaskCategoryCount(String userId, TaskQueryParam params) throws RestException;

    /**
     * 统计结果
     * 
     * @param taskQueryParam
     * @return
     * @throws RestException
     */
    public Object queryTasksCount(TaskQueryParam taskQueryParam) throws RestException;

    /**
     * 域内待领取列表，意外进开的
     * 
     * @param userId
     * @param params
     * @return
     * @throws RestException
     */
    public Object queryTasksToClaim(String userId, TaskQueryParam params) throws RestException;

    /**
     * 域内待办列表，包括领取以后的，包括待领取人员显示
     * 
     * @param userId
     * @param params
     * @return
     * @throws RestException
     */
    public Object queryTasksToDo(String userId, TaskQueryParam params) throws RestException;

    /**
     * Returns Object, so the caller casts the result to the implementation's task type.
     */
    public Object getTask(String taskId) throws RestException;

    /**
     * Takes no id argument. createTask and updateTask share TaskResourceParam, so a field added to
     * that class is seen by both.
     */
    public Object createTask(TaskResourceParam taskParam) throws RestException;

    /**
     * The target task is named by taskId, passed apart from the TaskResourceParam that createTask
     * also uses.
     */
    public Object updateTask(String taskId, TaskResourceParam taskParam) throws RestException;

    /**
     * 
     * @param taskId
     * @param actionParam
     * @return
     * @throws RestException
     */
    public Object sendTaskEsnMsg(String taskId, TaskActionParam actionParam) throws RestException;

    /**
     * 自定义消息内容发送
     * 
     * @param messageParam
     * @return
     * @throws RestException
     */
    public Object sendCustomMsg(CustomMessageParam messageParam) throws RestException;

    /**
     * 消息推送,以及配置相关的推送信息，根据待办相关信息组装一个url地址，用来启动平台待办,url encode
     *
     * @param procProcessId
     * @param taskId
     * @param key 用户id
     * @return
     * @throws RestException
     */
    public Object genDetailUrl(String procProcessId, String taskId, String key) throws RestException;

    /**
     * cascade is a boxed Boolean, so null can be passed here. What null means is left to the
     * implementation, not fixed by this signature. Unlike the other flags in this interface, it is
     * not a primitive.
     */
    public boolean deleteTask(String taskId, Boolean cascade, String deleteReason) throws RestException;

    /**
     * 针对Task的action api
     * 
     * @param taskId
     * @param actionParam
     * @return
     * @throws RestException
     */
    public Object actionTask(String taskId, TaskActionParam actionParam) throws RestException;

    /**
     * 针对Task的complete
     * 
     * @param taskId
     * @return
     * @throws RestException
     */
    public Object complete(String taskId) throws RestException;

    /**
     * 针对Task的complete
     * 
     * @param taskId
     * @return
     * @throws RestException
     */
    public Object complete(String taskId, List<RestVariable> variables) throws RestException;

    /**
     * 批量提交，隐藏的流程id 必须填
     * 
     * @param batchTaskParam
     * @return
     * @throws RestException
     */
    public Object completeTasks(BatchTaskCompleteParam batchTaskParam) throws RestException;

    /**
     * 批量完成任务，并附加comment和流程变量
     * 
     * @param taskIds
     * @param isBatchConsole
     * @param variablesMap 老的接口用来导出
     * @param comment
     * @return
     * @throws RestException
     */
    @Deprecated
    public Object completeTasks(String[] taskIds, boolean isBatchConsole,
        Map<String, List<RestVariable>> variablesMap, String comment) throws RestException;

    /**
     * 批量完成任务，并附加comment和流程变量
     * 
     * @param taskIds
     * @param isBatchConsole
     * @param variablesMap 老的接口用来导出
     * @return
     * @throws RestException
     */
    @Deprecated
    public Object completeTasks(String[] taskIds, boolean isBatchConsole, Map<String, List<RestVariable>> variablesMap)
        throws RestException;

    /**
     * 批量完成任务，并附加comment和流程变量
     * 
     * @param taskIds
     * @param variablesMap
     * @return
     * @throws RestException
     */
    @Deprecated
    public Object completeTasks(String[] taskIds, Map<String, List<RestVariable>> variablesMap) throws RestException;

    /**
     * 针对task的claim，传入为userid
     * 
     * @param taskId
     * @param userId
     * @return
     * @throws RestException
     */
    public boolean claim(String taskId, String userId) throws RestException;

    /**
     * 针对task的unclaim
     * 
     * @param taskId
     * @return
     * @throws RestException
     */
    public boolean unClaim(String taskId) throws RestException;

    /**
     * 获取Task的特定变量
     * 
     * @param taskId
     * @param variableName
     * @return
     * @throws RestException
     */
    public Object getTaskVariable(String taskId, String variableName, String isLocal) throws RestException;
    
    /**
     * @param taskId
     * @param variableName
     * @return
     * @throws RestException
     */
    public Object getTaskVariableCollection(String taskId, String variableName, List<RestVariable> variables) throws RestException;

    /**
     * 删除Task的变量
     * 
     * @param taskId
     * @param variableName
     * @return
     * @throws RestException
     */
    public boolean deleteTaskVariable(String taskId, String variableName, String isLocal) throws RestException;

    /**
     * 更新TAsk变量
     * 
     * @param taskId
     * @param variableName
     * @param restVariable
     * @return
     * @throws RestException
     */
    public Object updateTaskVariable(String taskId, String variableName, RestVariable restVariable)
        throws RestException;

    /**
     * 获取所有的TAsk变量
     * 
     * @param taskId
     * @return
     * @throws RestException
     */
    public Object getTaskVariables(String taskId, String isLocal) throws RestException;

    /**
     * 创建Task变量
     * 
     * @param taskId
     * @param restVariables
     * @return
     * @throws RestException
     */
    public Object createTaskVariables(String taskId, ArrayList<RestVariable> restVariables) throws RestException;

    /**
     * 删除task的个人变量
     * 
     * @param taskId
     * @return
     * @throws RestException
     */
    public boolean deleteAllLocalVariables(String taskId) throws RestException;

    /**
     * 附件列表
     * 
     * @param taskId
     * @return
     * @throws RestException
     */
    public Object getAttachments(String taskId) throws RestException;

    /**
     * 附件列表
     * 
     * @param taskId 任务ID
     * @param params（procProcessId）
     * @return
     * @throws RestException
     */
    public Object getAttachments(String taskId, TaskAttachmentResourceParam params) throws RestException;

    /**
     * 根据流程id更新附件列表
     * 
     * @param taskId
     * @param attachmentParam
     * @return
     * @throws RestException
     */
    public Object updateAttachmentsByProcInst(String[] taskId, TaskAttachmentResourceParam attachmentParam)
        throws RestException;

    /**
     * 附件列表
     * 
     * @param processInstanceId
     * @param attachmentParam
     * @return
     * @throws RestException
     */
    public Object getAttachmentsByProcInst(String processInstanceId, TaskAttachmentResourceParam attachmentParam)
        throws RestException;

    /**
     * 获取Task的特定附件
     * 
     * @param taskId
     * @param attachmentId
     * @return
     * @throws RestException
     */
    public Object getAttachment(String taskId, String attachmentId) throws RestException;

    /**
     * 获取Task的Attach附件
     * 
     * @param taskId
     * @param attachmentId
     * @param attachmentParam
     * @return
     * @throws RestException
     */
    public Object getAttachment(String taskId, String attachmentId, TaskAttachmentResourceParam attachmentParam)
        throws RestException;

    /**
     * 修改Task的附件
     * 
     * @param taskId
     * @param attachmentParam
     * @return
     * @throws RestException
     */
    public Object updateAttachment(String taskId, TaskAttachmentResourceParam attachmentParam) throws RestException;

    /**
     * 添加Task的附件
     * 
     * @param taskId
     * @param attachmentParam
     * @return
     * @throws RestException
     */
    public Object createAttachment(String taskId, TaskAttachmentResourceParam attachmentParam) throws RestException;

    /**
     * 删除Task的附件
     * 
     * @param taskId
     * @param attachmentId
     * @return
     * @throws RestException
     */
    public boolean deleteAttachment(String taskId, String attachmentId) throws RestException;

    /**
     * 显示Task的所有Comment
     * 
     * @param taskId
     * @return
     * @throws RestException
     */
    public Object getComments(String taskId) throws RestException;

    /**
     * 添加Task的Comment
     * 
     * @param taskId
     * @param comment
     * @param isTop
     * @return
     * @throws RestException
     */
    public Object addComment(String taskId, String comment, boolean isTop) throws RestException;

    /**
     * 更新Task的Comments
     * 
     * @param commentParam
     * @return
     * @throws RestException
     */
    public Object updateComments(TaskCommentParam commentParam) throws RestException;

    /**
     * 获取特定的Task的Comment
     * 
     * @param taskId
     * @param commentId
     * @return
     * @throws RestException
     */
    public Object getComment(String taskId, String commentId) throws RestException;

    /**
     * 删除特定的Task的Comment
     * 
     * @param taskId
     * @param commentId
     * @return
     * @throws RestException
     */
    public boolean deleteComment(String taskId, String commentId) throws RestException;

    /**
     * 获取Task的事件
     * 
     * @param taskId
     * @return
     * @throws RestException
     */
    public Object getEvents(String taskId) throws RestException;

    /**
     * 获取Task的特定事件
     * 
     * @param taskId
     * @param eventId
     * @return
     * @throws RestException
     */
    public Object getEvent(String taskId, String eventId) throws RestException;

    /**
     * 删除Task的特定事件
     * 
     * @param taskId
     * @param eventId
     * @return
     * @throws RestException
     */
    public boolean deleteEvent(String taskId, String eventId) throws RestException;

    /**
     * 获取所有的TaskIdentityLink
     * 
     * @param taskId
     * @return
     * @throws RestException
     */
    public Object getTaskIdentityLinks(String taskId) throws RestException;

    /**
     * 根据用户显示所有的TaskIdentityLink
     * 
     * @param taskId
     * @return
     * @throws RestException
     */
    public Object getTaskIdentityLinksByUsers(String taskId) throws RestException;

    /**
     * 创建用户索引
     * 
     * @param taskId
     * @param userId
     * @param type
     * @return
     * @throws RestException
     */
    public Object createTaskIdentityLinkByUsers(String taskId, String userId, String type) throws RestException;

    /**
     * 获取特定的TaskIdentityLink
     * 
     * @param taskId
     * @param family
     * @param type
     * @return
     * @throws RestException
     */
    public Object getTaskIdentityLinkByUsers(String taskId, String family, String type) throws RestException;

    /**
     * 删除TaskIdentityLink
     * 
     * @param taskId
     * @param family
     * @param type
     * @return
     * @throws RestException
     */
    public boolean deleteTaskIdentityLinkByUsers(String taskId, String family, String type) throws RestException;

    /**
     * 获取流程变量，并以流的形式进行存储
     * 
     * @param taskId
     * @return
     * @throws RestException
     */
    public Object getTaskVariableData(String taskId, String variableName, String isLocal) throws RestException;

    /**
     * 更新Task的二进制流程变量
     * 
     * @param taskId
     * @param variableName
     * @return
     * @throws RestException
     */
    public Object updateBinaryTaskVariable(String taskId, String variableName,
        TaskBinaryVariableResourceParam variableParam) throws RestException;

    /**
     * 创建Task的二进制流程变量
     * 
     * @param taskId
     * @param variableParam
     * @return
     * @throws RestException
     */
    public Object createBinaryTaskVariable(String taskId, TaskBinaryVariableResourceParam variableParam)
        throws RestException;

    /**
     * 获取附件的流
     * 
     * @param taskId
     * @param attachmentId
     * @return
     * @throws RestException
     */
    public Object getAttachmentContent(String taskId, String attachmentId) throws RestException;

    /**
     * 上传完成后执行此方法
     * 
     * @param taskId
     * @param attachmentParam
     * @return
     * @throws RestException
     */
    public Object createAttachmentWithContent(String taskId, TaskAttachmentResourceParam attachmentParam)
        throws RestException;

    /**
     * 撤回并计算新任务
     * 
     * @param taskId
     * @return
     */
    public Object withdrawTaskReturnNewTask(String taskId) throws RestException;

    /**
     * 完全撤回
     * 
     * @param taskId
     * @return
     */
    public boolean withdrawTask(String taskId) throws RestException;

    /**
     * 子流程处理撤回
     * 
     * @param taskId
     * @return
     */
    public boolean withdrawCallActivityTask(String taskId) throws RestException;

    /**
     * 完全撤回
     * 
     * @param taskId
     * @param variables
     * @return
     * @throws RestException
     */
    boolean withdrawTaskWithVariables(String taskId, List<RestVariable> variables) throws RestException;

    /**
     * 重写方法，针对子流程 完全撤回
     * 
     * @param taskId
     * @param variables
     * @return
     * @throws RestException
     */
    boolean withdrawCallActivityTaskWithVariables(String taskId, List<RestVariable> variables) throws RestException;

    /**
     * 委托
     *
     * @param taskId
     * @param userId
     * @return
     */
    public boolean delegateTask(String taskId, String userId) throws RestException;

    /**
     * 委派给多个人，需要改写jar包
     *
     * @param taskArr
     * @param agents
     * @return
     * @throws RestException
     */
    public Object delegateTasks(String[] taskArr, String agents) throws RestException;

    /**
     * resolve（PENDING的task切换为OWNER）
     * 委派过审批通过后调用
     *
     * @param taskId
     * @return
     * @throws RestException
     */
    public boolean resolveTask(String taskId) throws RestException;

    /**
     * 完成任务，任务完全是串行的，所以处理多实例不是很好
     *
     * @param taskId
     * @param variables service变量
     * @param assignInfo 经过改造的分派服务
     * @return
     * @throws RestException
     */
    public Object complete(String taskId, List<RestVariable> variables, AssignInfo assignInfo) throws RestException;

    /**
     * 完成任务，并且同时写入comment
     * 
     * @param taskId
     * @param variables
     * @param assignInfo
     * @param comment
     * @param newTheme 生成新的主题，需要后续对rest服务进行改造
     * @return
     * @throws RestException
     */
    public Object completeWithComment(String taskId, List<RestVariable> variables, AssignInfo assignInfo,
        String comment, String newTheme) throws RestException;

    /**
     * 完成任务，并且同时写入comment
     * 
     * @param taskId
     * @param variables
     * @param assignInfo
     * @param comment
     * @param newTheme 生成新的主题，需要后续对rest服务进行改造
     * @return
     * @throws RestException
     */
    Object completeWithCommentAndSamePostApprove(String taskId, List<RestVariable> variables, AssignInfo assignInfo,
        String comment, String newTheme, Boolean isSamePostApprove) throws RestException;

    /**
     * @param taskId
     * @param userIds
     * @return
     * @throws RestException
     */
    Object counterSignAdd(String taskId, List<String> userIds) throws RestException;

    /**
     * Takes a list of users; the overload below takes one userId. Both return Object, while
     * assitTaskConfirm and assitTaskRedo return boolean.
     */
    public Object assitTaskCreate(String taskId, List<String> userIds) throws RestException;

    /**
     * Single-user form of the overload above. Its results are the same shape, Object.
     */
    public Object assitTaskCreate(String taskId, String userId) throws RestException;

    /**
     * Acts on the task id alone, with no user, comment or variables.
     */
    public boolean assitTaskConfirm(String taskId) throws RestException;

    /**
     * Same signature shape as assitTaskConfirm: a task id in, a boolean out.
     */
    public boolean assitTaskRedo(String taskId) throws RestException;

    /**
     * Only the task id is passed, so which agent is cancelled must follow from the task itself.
     */
    boolean agentCancel(String taskId) throws RestException;

    /**
     * Same arguments as delegateTask(taskId, userId); only the method name tells the two apart.
     */
    boolean delegateTaskCompletely(String taskId, String userId) throws RestException;

    /**
     * agents is a single String, as in delegateTasks(String[], String). How several agents are
     * packed into it is not set by this signature. comments travels with the delegation in the
     * same call.
     */
    public boolean delegateTaskCompleelyWithCommants(String taskId, String agents, String comments)
        throws RestException;

    /**
     * Same three String arguments as delegateTaskCompleelyWithCommants. Swapping one method for
     * the other still compiles, so check which is called.
     */
    public boolean delegateTaskMultiWithCommants(String taskId, String agents, String comments) throws RestException;

    /**
     * Same signature as resolveTask(taskId); only the name tells the two apart.
     */
    public boolean resolveTaskCompletely(String taskId) throws RestException;

    /**
     * Returns Object, not boolean, so the caller must read the answer out of the returned value.
     */
    Object isTaskApprove(String taskId) throws RestException;

    /**
     * Returns Object even though the name reads as a yes-or-no question.
     */
    Object isFirstActivity(String taskId) throws RestException;

    /**
     * Single-task check that returns Object. withdrawTask and withdrawCallActivityTask are the
     * boolean actions that go with it.
     */
    Object canWithDraw(String taskId) throws RestException;

    /**
     * Same shape as canWithDraw, but for the CallActivity withdraw path.
     */
    Object canWithDrawCallActivity(String taskId) throws RestException;

    /**
     * Returns the candidates as Object. The activity id chosen from them is what
     * findNextActivityOperators expects as its second argument.
     */
    Object findNextActivities(String taskId) throws RestException;

    /**
     * Needs an activityId besides the task, so the activity is normally picked first via
     * findNextActivities.
     */
    Object findNextActivityOperators(String taskId, String activityId) throws RestException;

    /**
     * Keyed by process instance id rather than task id, unlike getAttachments(taskId).
     */
    Object getProcessInstanceAttachments(String procProcessId) throws RestException;

    /**
     * Has no ignoreException overload, unlike jumpCheck and assignCheck.
     */
    Object rejectCheck(String taskId) throws RestException;

    /**
     * The one-argument form does not say which ignoreException value it uses.
     */
    Object jumpCheck(String taskId) throws RestException;

    /**
     * ignoreException is a primitive, so the caller must always choose a value.
     */
    Object jumpCheck(String taskId, boolean ignoreException) throws RestException;

    /**
     * Same pattern as jumpCheck: a one-argument form, plus an overload with a primitive
     * ignoreException.
     */
    Object assignCheck(String taskId) throws RestException;

    /**
     * Differs from the overload above only by ignoreException.
     */
    Object assignCheck(String taskId, boolean ignoreException) throws RestException;

    /**
     * Single-task check that returns Object, with no flag to control exceptions.
     */
    Object printCheck(String taskId) throws RestException;

    /**
     * Same shape as printCheck: task id in, Object out.
     */
    Object editAttachOnlineCheck(String taskId) throws RestException;

    /**
     * Takes a list, so several messages go in one call. copyMessagesOnlyOne and
     * copyMessagesOnlyOneNotSendMessage take the same list type.
     */
    Object copyMessages(List<MessageResourceParam> messageResourceParams) throws RestException;

    /**
     * statusCode is a free String; this signature does not check its value.
     */
    Object setMessageStatus(String messageId, String statusCode) throws RestException;

    /**
     * Shares MessageQueryParam with queryMessagesCount and deleteMessages, in the same way that
     * queryTasks and queryTasksCount share TaskQueryParam.
     */
    Object queryMessages(MessageQueryParam queryParam) throws RestException;

    /**
     * Takes the same parameter type as queryMessages, so one filter object can drive both the list
     * and its count.
     */
    Object queryMessagesCount(MessageQueryParam queryParam) throws RestException;

    /**
     * Deletes by a query filter, not by message ids, so which messages are removed depends
     * entirely on how the MessageQueryParam is filled.
     */
    Object deleteMessages(MessageQueryParam queryParam) throws RestException;

    /**
     * Same argument list as copyMessages. copyMessagesOnlyOneNotSendMessage adds an
     * insertTransaction flag to it.
     */
    Object copyMessagesOnlyOne(List<MessageResourceParam> messageResourceParams) throws RestException;

    /**
     * Keyed by one messageId; the overload below it is keyed by userId.
     */
    Object compsateOnlyForUndoCenter(String messageId) throws RestException;

    /**
     * Keyed by userId, so one call is not limited to a single message.
     */
    Object compsateOnlyForUndoCenterByUserId(String userId) throws RestException;

    /**
     * Keyed by messageId, like compsateOnlyForUndoCenter.
     */
    Object compensateDoneWithAll(String messageId) throws RestException;

    /**
     * Takes a taskId, not a process instance id, even though getProcessInstanceAttachments is
     * keyed by procProcessId. It uses the same TaskAttachmentResourceParam as createAttachment.
     */
    Object createProcessInstanceAttachment(String taskId, TaskAttachmentResourceParam attachmentParam)
        throws RestException;

    /**
     * checkEnum comes from RestEnumUtils.UserLimitTypeEnum, so the allowed kinds of check are
     * fixed by that enum. throwException lets the caller pick between a thrown RestException and a
     * returned result.
     */
    Object userLimitCheck(String taskId, RestEnumUtils.UserLimitTypeEnum checkEnum, boolean throwException)
        throws RestException;

    /**
     * 此接口只复制消息中心消息不发删除代办
     * 
     * @param messageResourceParams
     * @param insertTransaction
     * @return
     * @throws RestException
     */
    Object copyMessagesOnlyOneNotSendMessage(List<MessageResourceParam> messageResourceParams, boolean insertTransaction)
        throws RestException;
}
