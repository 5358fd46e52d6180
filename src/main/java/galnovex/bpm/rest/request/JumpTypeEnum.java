package galnovex.bpm.rest.request;

/**
 * name() and valueOf() use the exact constant spelling, so renaming a constant changes its text
 * form.
 */
public enum JumpTypeEnum {
    startActivity,//开始节点跳转
    rejectActivity,//自动驳回
    appointActivity//自由跳转
}
