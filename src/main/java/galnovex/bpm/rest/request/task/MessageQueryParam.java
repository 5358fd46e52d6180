package galnovex.bpm.rest.request.task;

import java.util.Date;
import java.util.List;

import galnovex.bpm.rest.request.PageParam;

/**
 * Paging comes from PageParam. Every filter starts null or false, so an unset primitive flag
 * cannot be told apart from an explicit false.
 */
public class MessageQueryParam extends PageParam {

	private static final long serialVersionUID = 1L;
	protected String title;// 消息标题
	protected String titleLike;// 消息标题LIKE
	protected String taskStatus;// 消息状态
	protected String copyUserId; // 抄送人
	protected String id; // 消息ID
	/**
	 * The spelling procssInstId also names the accessors, so renaming it changes the bound
	 * property name.
	 */
	protected String procssInstId;
	private boolean returnProcessInstance;// 是否返回流程实例
	protected List<String> processInstanceNamesLike;// 流程实例名称LIKE
	/**
	 * Kept as a raw string and not compiled here, so a malformed pattern only fails where it is
	 * used.
	 */
	private String processInstanceNameRegexp;// 流程实例名称正则表达式
	/**
	 * Finished and unfinished are separate flags, as are deleted and undeleted; nothing here stops
	 * both of a pair being true.
	 */
	protected boolean processFinished;// 流程实例是否完成
	protected boolean processUnfinished;// 流程实例未完成
	protected boolean processDeleted;
	protected boolean processUnDeleted;
	protected List<String> categoryIds; // Many categories
	protected List<String> copyUserIds; // 抄送人列表
	protected List<String> ids; // 消息ID列表
	protected String taskId;
	/**
	 * With startedBefore this forms a time window; the class does not check that After precedes
	 * Before.
	 */
	private Date startedAfter;// 开始筛选时间
	private Date startedBefore;// 结束筛选时间
	// 修改时间
	private Date modifyTimeAfter;

	/**
	 * Pairs with modifyTimeAfter as a window; no ordering check is made here.
	 */
	private Date modifyTimeBefore;

	/**
	 * Boxed, so null means not given, unlike the primitive flags which default to false.
	 */
	private Boolean includeCategory;

	private List<String> officialTypes;

	/**
	 * Returns the list itself; callers share it with this object.
	 */
	public List<String> getOfficialTypes() {
		return officialTypes;
	}

	public void setOfficialTypes(List<String> officialTypes) {
		this.officialTypes = officialTypes;
	}

	/**
	 * The field starts with a capital letter, but the accessors getOrActive and setOrActive give
	 * the property name orActive.
	 */
	protected boolean OrActive;
	private String extend;
	private List<String> processBusinessKeyListLike;
	private String businessKey;

	protected String rootCategoryId;

	

	public String getRootCategoryId() {
		return rootCategoryId;
	}

	public void setRootCategoryId(String rootCategoryId) {
		this.rootCategoryId = rootCategoryId;
	}

	public String getExtend() {
		return extend;
	}

	public void setExtend(String extend) {
		this.extend = extend;
	}

	public List<String> getProcessBusinessKeyListLike() {
		return processBusinessKeyListLike;
	}

	public void setProcessBusinessKeyListLike(List<String> processBusinessKeyListLike) {
		this.processBusinessKeyListLike = processBusinessKeyListLike;
	}

	public String getBusinessKey() {
		return businessKey;
	}

	public void setBusinessKey(String businessKey) {
		this.businessKey = businessKey;
	}

	/**
	 * 
	 * Title:getOrActive<br>
	 * Description: <所有任务 和处于激活状态的流程 或者和所有已经处理完成的>
	 * 
	 * @return
	 */
	public boolean getOrActive() {
		return OrActive;
	}

	/**
	 * No this. prefix is needed here, because the field OrActive and the parameter orActive differ
	 * in case.
	 */
	public void setOrActive(boolean orActive) {
		OrActive = orActive;
	}

	/**
	 * Title:getTitle<br>
	 * Description: <标题>
	 * 
	 * @return
	 * @see MessageQueryParam#getTitle()
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * void
	 * 
	 * @param title
	 * @see MessageQueryParam#setTitle(String)
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Stored exactly as given; this class adds no wildcard to the LIKE value.
	 */
	public String getTitleLike() {
		return titleLike;
	}

	public void setTitleLike(String titleLike) {
		this.titleLike = titleLike;
	}

	public String getTaskStatus() {
		return taskStatus;
	}

	public void setTaskStatus(String taskStatus) {
		this.taskStatus = taskStatus;
	}

	/**
	 * Title:getCopyUserId<br>
	 * Description: <抄送人>
	 * 
	 * @return
	 * @see MessageQueryParam#getCopyUserId()
	 */
	public String getCopyUserId() {
		return copyUserId;
	}

	/**
	 * void
	 * 
	 * @param copyUserId
	 * @see MessageQueryParam#setCopyUserId(String)
	 */
	public void setCopyUserId(String copyUserId) {
		this.copyUserId = copyUserId;
	}

	/**
	 * Title:getId<br>
	 * Description: <消息id>
	 * 
	 * @return
	 * @see MessageQueryParam#getId()
	 */
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Title:getProcssInstId<br>
	 * Description: <流程实例id>
	 * 
	 * @return
	 * @see MessageQueryParam#getProcssInstId()
	 */
	public String getProcssInstId() {
		return procssInstId;
	}

	/**
	 * void
	 * 
	 * @param procssInstId
	 * @see MessageQueryParam#setProcssInstId(String)
	 */
	public void setProcssInstId(String procssInstId) {
		this.procssInstId = procssInstId;
	}

	/**
	 * Title:isReturnProcessInstance<br>
	 * Description: <true or false>
	 * 
	 * @return
	 * @see MessageQueryParam#isReturnProcessInstance()
	 */
	public boolean isReturnProcessInstance() {
		return returnProcessInstance;
	}

	/**
	 * void
	 * 
	 * @param returnProcessInstance
	 * @see MessageQueryParam#setReturnProcessInstance(boolean)
	 */
	public void setReturnProcessInstance(boolean returnProcessInstance) {
		this.returnProcessInstance = returnProcessInstance;
	}

	/**
	 * Title:getProcessInstanceNamesLike<br>
	 * Description: <流程实例名称模糊>
	 * 
	 * @return
	 * @see MessageQueryParam#getProcessInstanceNamesLike()
	 */
	public List<String> getProcessInstanceNamesLike() {
		return processInstanceNamesLike;
	}

	/**
	 * void
	 * 
	 * @param processInstanceNamesLike
	 * @see MessageQueryParam#setProcessInstanceNamesLike(List)
	 */
	public void setProcessInstanceNamesLike(List<String> processInstanceNamesLike) {
		this.processInstanceNamesLike = processInstanceNamesLike;
	}

	

	/**
	 * Title:isProcessFinished<br>
	 * Description: <true 流程已经结束>
	 * 
	 * @return
	 * @see MessageQueryParam#isProcessFinished()
	 */
	public boolean isProcessFinished() {
		return processFinished;
	}

	/**
	 * void
	 * 
	 * @param processFinished
	 * @see MessageQueryParam#setProcessFinished(boolean)
	 */
	public void setProcessFinished(boolean processFinished) {
		this.processFinished = processFinished;
	}


	/**
	 * Title:getCategoryIds<br>
	 * Description: <多种类型ids>
	 * 
	 * @return
	 * @see MessageQueryParam#getCategoryIds()
	 */
	public List<String> getCategoryIds() {
		return categoryIds;
	}

	/**
	 * void
	 * 
	 * @param categoryIds
	 * @see MessageQueryParam#setCategoryIds(List)
	 */
	public void setCategoryIds(List<String> categoryIds) {
		this.categoryIds = categoryIds;
	}


	/**
	 * Title:getStartedAfter<br>
	 * Description: <开始执行时间>
	 * 
	 * @return
	 * @see MessageQueryParam#getStartedAfter()
	 */
	public Date getStartedAfter() {
		return startedAfter;
	}

	/**
	 * void
	 * 
	 * @param startedAfter
	 * @see MessageQueryParam#setStartedAfter(Date)
	 */
	public void setStartedAfter(Date startedAfter) {
		this.startedAfter = startedAfter;
	}

	/**
	 * Title:getStartedBefore<br>
	 * Description: <结束执行时间>
	 * 
	 * @return
	 * @see MessageQueryParam#getStartedBefore()
	 */
	public Date getStartedBefore() {
		return startedBefore;
	}

	public void setStartedBefore(Date startedBefore) {
		this.startedBefore = startedBefore;
	}

	/**
	 * Title:isProcessUnfinished<br>
	 * Description: <未完成>
	 * 
	 * @return
	 * @see MessageQueryParam#isProcessUnfinished()
	 */
	public boolean isProcessUnfinished() {
		return processUnfinished;
	}

	public void setProcessUnfinished(boolean processUnfinished) {
		this.processUnfinished = processUnfinished;
	}

	/**
	 * Title:getCopyUserIds<br>
	 * Description: <抄送人列表>
	 * 
	 * @return
	 * @see MessageQueryParam#getCopyUserIds()
	 */
	public List<String> getCopyUserIds() {
		return copyUserIds;
	}

	/**
	 * void
	 * 
	 * @param copyUserIds
	 * @see MessageQueryParam#setCopyUserIds(List)
	 */
	public void setCopyUserIds(List<String> copyUserIds) {
		this.copyUserIds = copyUserIds;
	}

	/**
	 * Title:getIds<br>
	 * Description: <消息ID list>
	 * 
	 * @return
	 * @see MessageQueryParam#getIds()
	 */
	public List<String> getIds() {
		return ids;
	}

	public void setIds(List<String> ids) {
		this.ids = ids;
	}

	/**
	 * Title:getTaskId<br>
	 * Description: <消息taskid>
	 * 
	 * @return
	 * @see MessageQueryParam#getTaskId()
	 */
	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	/**
	 * Title:getProcessInstanceNameRegexp<br>
	 * Description: <流程实例名称正则表达式>
	 * 
	 * @return
	 * @see MessageQueryParam#getProcessInstanceNameRegexp()
	 */
	public String getProcessInstanceNameRegexp() {
		return processInstanceNameRegexp;
	}

	public void setProcessInstanceNameRegexp(String processInstanceNameRegexp) {
		this.processInstanceNameRegexp = processInstanceNameRegexp;
	}

	/**
	 * Title:isProcessDeleted<br>
	 * Description: <true or false 流程已删除为true，未删除则为false>
	 * 
	 * @return
	 * @see MessageQueryParam#isProcessDeleted()
	 */
	public boolean isProcessDeleted() {
		return processDeleted;
	}

	public void setProcessDeleted(boolean processDeleted) {
		this.processDeleted = processDeleted;
	}

	/**
	 * Title:isProcessUnDeleted<br>
	 * Description: <流程未删除>
	 * 
	 * @return
	 */
	public boolean isProcessUnDeleted() {
		return processUnDeleted;
	}

	public void setProcessUnDeleted(boolean processUnDeleted) {
		this.processUnDeleted = processUnDeleted;
	}

	/**
	 * May return null; unboxing it without a check throws NullPointerException.
	 */
	public Boolean getIncludeCategory() {
		return includeCategory;
	}

	public void setIncludeCategory(Boolean includeCategory) {
		this.includeCategory = includeCategory;
	}

	public Date getModifyTimeAfter() {
		return modifyTimeAfter;
	}

	public void setModifyTimeAfter(Date modifyTimeAfter) {
		this.modifyTimeAfter = modifyTimeAfter;
	}

	public Date getModifyTimeBefore() {
		return modifyTimeBefore;
	}

	public void setModifyTimeBefore(Date modifyTimeBefore) {
		this.modifyTimeBefore = modifyTimeBefore;
	}
}
