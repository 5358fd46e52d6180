package galnovex.bpm.rest.request;

/**
 * valueOf() matches names exactly, so deletePorcessInstance must be spelled as written here.
 */
public enum ProcessInstanceActionEnum {
    suspend, //挂起类型
    activate, //激活类型
    rejectToActivity, //驳回类型
    deletePorcessInstance, //删除类型
    jumpToActivity, //流转类型
    updateAndActivateProcessAndTask,//激活并改配置
    updateAndActivateProcessAndTaskThenJudge,//激活并改配置、判断跳转
}
