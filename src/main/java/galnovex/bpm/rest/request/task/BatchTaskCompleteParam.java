/*
 * Request bean for completing several tasks in one call: taskIds lists the tasks, taskVariablesMap
 * keys each task ID to that task's variables, and check, view and dealFaceApprove are switches
 * sent alongside them. Everything is stored as given, so null arrays or maps and task IDs missing
 * from the map are left for the consumer to handle.
 */
package galnovex.bpm.rest.request.task;

import java.util.List;
import java.util.Map;

import galnovex.bpm.rest.request.RestVariable;

/**
 * 批量提交启动流程参数
 * */
public class BatchTaskCompleteParam {

	// 任务ID的集合
	private String taskIds[];
	
	//是否验证流程表单所有的必填项
	private boolean check;
	
	//流程变量Map Key:任务ID value: 流程变量List
	private Map<String, List<RestVariable>> taskVariablesMap;
	
	//启动流程View
	private String view;
	
	/**
	 * Primitive boolean, so an unset value reads as false rather than null.
	 */
	private boolean dealFaceApprove;

	public String[] getTaskIds() {
		return taskIds;
	}

	public void setTaskIds(String[] taskIds) {
		this.taskIds = taskIds;
	}

	public boolean getCheck() {
		return check;
	}

	public void setCheck(boolean check) {
		this.check = check;
	}

	public Map<String, List<RestVariable>> getTaskVariablesMap() {
		return taskVariablesMap;
	}

	public void setTaskVariablesMap(
			Map<String, List<RestVariable>> taskVariablesMap) {
		this.taskVariablesMap = taskVariablesMap;
	}

	public String getView() {
		return view;
	}

	public void setView(String view) {
		this.view = view;
	}
	
	/**
	 * 批量提交流程是否处理面签审批
	 * @return
	 */
	public boolean getDealFaceApprove() {
		return dealFaceApprove;
	}
	
	/**
	 * 批量提交流程是否处理面签审批
	 * @param dealFaceApprove
	 */
	public void setDealFaceApprove(boolean dealFaceApprove) {
		this.dealFaceApprove = dealFaceApprove;
	}
}
