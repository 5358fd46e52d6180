/*
 * Names the actions that can be taken on a task: completing, claiming, delegating,
 * counter-signing, assist steps and complete transfers. The constant names are the values, so
 * renaming or reordering them changes name() and ordinal() for any code that relies on them.
 */
package galnovex.bpm.rest.request;

public enum TaskActionTypeEnum {
    complete,                           // 完成当前节点任务
    claim,                              // 待办认领
    delegate,                           // 待办委派
    resolve,                            // 代为处理，当前节点审批人将待办委派给其代理人，由代理人处理并完成当前节点
    counterSignAdd,                     // 加签
    removeCounterSign,                  // 取回加签
    counterSignAfterAdd,                // 后加签
    counterSignRemove,                  // 隐藏待办后加签
    agentCancel,                        // 取回委派
    assistCreate,                       // 发送协同
    assistRedo,                         // 协同重做
    assistConfirm,                      // 协同确认
    delegateCompletely,                 // 完全转移：当前待办转移给其他人，无委托状态
    delegateCompletelyMulti,            // 完全转移多个：待办转给多个指定人员
    resolveCompletely                   // 完全代为处理
}
