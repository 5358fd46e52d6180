/*
 * Request bean for an operation on a running execution, inheriting paging fields from PageParam.
 * The caller names the operation in action, whose expected values sit in the public static
 * constants, and fills signalName or messageName plus executionVariables to match; the accessors
 * do no validation or cross-checking between these fields.
 */
package galnovex.bpm.rest.request.runtime;

import galnovex.bpm.rest.request.PageParam;
import galnovex.bpm.rest.request.QueryVariable;

public class ExecutionParam extends PageParam {

  private static final long serialVersionUID = 1L;

  /**
   * 流程实例操作相关定义
   */

  /**
   * 流程实例激发信号
   */
  public static String SIGNAL_ACTION = "signal";
  /**
   * These action names are public static but not final, so they are shared mutable state across
   * every instance rather than compile-time constants.
   */
  public static String SIGNALEVENTRECEIVED_ACTION = "signalEventReceived";
  public static String MESSAGEEVENTRECEIVED_ACTION = "messageEventReceived";

  /**
   * 执行操作类型
   */
  private String action;

  /**
   * 信号名称
   */
  private String signalName;
  
  /**
   * 信息名称
   */
  private String messageName;

  /**
   * 执行实例变量，和流程实例变量相反
   */
  private QueryVariable executionVariables;

  /**
   * getter / setter
   */
  
  public String getMessageName() {
	return messageName;
}

public void setMessageName(String messageName) {
	this.messageName = messageName;
}

public String getAction() {
    return action;
  }

  public void setAction(String action) {
    this.action = action;
  }

  public String getSignalName() {
    return signalName;
  }

  public void setSignalName(String signalName) {
    this.signalName = signalName;
  }

  public QueryVariable getExecutionVariables() {
    return executionVariables;
  }

  public void setExecutionVariables(QueryVariable executionVariables) {
    this.executionVariables = executionVariables;
  }
}
