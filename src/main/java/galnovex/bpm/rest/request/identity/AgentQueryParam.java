/*
 * Holds the criteria for an agent query in a mutable serializable bean that extends PageParam,
 * with each field behind its getter and setter and no validation or defaulting in between. Most
 * fields are boxed or reference types and start null, so an unset criterion can be told apart from
 * false. The one exception, notIncludeProcesskeyNull, is a primitive boolean that starts false.
 * Date fields come in After and Before pairs, list fields sit beside single-value counterparts,
 * and the class never checks that the members of a pair agree.
 */
package galnovex.bpm.rest.request.identity;

import galnovex.bpm.rest.request.PageParam;
import java.util.Date;
import java.util.List;

public class AgentQueryParam extends PageParam {

	private static final long serialVersionUID = 1L;

	private String agentId;
	private String type;
	private String name;
	private String nameLike;
	private String nameLikeIgnoreCase;
	private String userId;
	/**
	 * userIds and agentUserIds are held by reference beside the single userId and agentUserId;
	 * setting a list leaves the single value as it was, and both may be set at once.
	 */
	private List<String> userIds;
	private List<String> agentUserIds;
	private String userName;
	/**
	 * Primitive boolean, so it cannot be null: a caller that never calls the setter reads false,
	 * with no way to tell unset from an explicit false.
	 */
	private boolean notIncludeProcesskeyNull;
	private String agentUserId;
	private String agentUserName;
	/**
	 * Each After and Before pair, including endAfter with endtBefore, holds two independent Date
	 * references. Nothing checks that After precedes Before, and a Date changed by the caller
	 * after the setter call changes the value held here.
	 */
	private Date createAfter;
	private Date createBefore;
	private Date modifyAfter;
	private Date modifyBefore;
	/**
	 * enable is a boxed Boolean read through isEnable, so a caller that writes if (q.isEnable())
	 * throws NullPointerException when it was never set.
	 */
	private Boolean enable;
	private String categoryId;
	private String processDefinitionKey;
	private String processDefinitionId;
	private String processInstanceId;
	private Date startAfter;
	private Date startBefore;
	private Date endAfter;
	private Date endtBefore;
	/**
	 * includeAgents, includeCategorys and includeUsers, like the return flags below, are only
	 * stored; each keeps three states: null, TRUE and FALSE.
	 */
	private Boolean includeAgents;
	private Boolean includeCategorys;
	private Boolean includeUsers;
	/**
	 * orderBy is a free-form string with no check against a fixed set of values; whatever is set
	 * is returned unchanged.
	 */
	private String orderBy;
	/**
	 * id sits alongside agentId as a separate field; the two are stored and returned
	 * independently.
	 */
	private String id;
	private String orgId;
	private Boolean returnCategoryName;
	private Boolean returnProcessDefinitionName;
	private Boolean returnUserName;

	public String getAgentId() {
		return agentId;
	}

	public void setAgentId(String agentId) {
		this.agentId = agentId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNameLike() {
		return nameLike;
	}

	public void setNameLike(String nameLike) {
		this.nameLike = nameLike;
	}

	public String getNameLikeIgnoreCase() {
		return nameLikeIgnoreCase;
	}

	public void setNameLikeIgnoreCase(String nameLikeIgnoreCase) {
		this.nameLikeIgnoreCase = nameLikeIgnoreCase;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public List<String> getUserIds() {
		return userIds;
	}

	public void setUserIds(List<String> userIds) {
		this.userIds = userIds;
	}

	public List<String> getAgentUserIds() {
		return agentUserIds;
	}

	public void setAgentUserIds(List<String> agentUserIds) {
		this.agentUserIds = agentUserIds;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * The is prefix on this getter matches the primitive boolean field, which JavaBeans
	 * introspection recognises as the read method for the property notIncludeProcesskeyNull.
	 */
	public boolean isNotIncludeProcesskeyNull() {
		return notIncludeProcesskeyNull;
	}

	public void setNotIncludeProcesskeyNull(boolean notIncludeProcesskeyNull) {
		this.notIncludeProcesskeyNull = notIncludeProcesskeyNull;
	}

	public String getAgentUserId() {
		return agentUserId;
	}

	public void setAgentUserId(String agentUserId) {
		this.agentUserId = agentUserId;
	}

	public String getAgentUserName() {
		return agentUserName;
	}

	public void setAgentUserName(String agentUserName) {
		this.agentUserName = agentUserName;
	}

	public Date getCreateAfter() {
		return createAfter;
	}

	public void setCreateAfter(Date createAfter) {
		this.createAfter = createAfter;
	}

	public Date getCreateBefore() {
		return createBefore;
	}

	public void setCreateBefore(Date createBefore) {
		this.createBefore = createBefore;
	}

	public Date getModifyAfter() {
		return modifyAfter;
	}

	public void setModifyAfter(Date modifyAfter) {
		this.modifyAfter = modifyAfter;
	}

	public Date getModifyBefore() {
		return modifyBefore;
	}

	public void setModifyBefore(Date modifyBefore) {
		this.modifyBefore = modifyBefore;
	}

	public Boolean isEnable() {
		return enable;
	}

	public void setEnable(Boolean enable) {
		this.enable = enable;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public String getProcessDefinitionKey() {
		return processDefinitionKey;
	}

	public void setProcessDefinitionKey(String processDefinitionKey) {
		this.processDefinitionKey = processDefinitionKey;
	}

	public String getProcessDefinitionId() {
		return processDefinitionId;
	}

	public void setProcessDefinitionId(String processDefinitionId) {
		this.processDefinitionId = processDefinitionId;
	}

	public String getProcessInstanceId() {
		return processInstanceId;
	}

	public void setProcessInstanceId(String processInstanceId) {
		this.processInstanceId = processInstanceId;
	}

	public Date getStartAfter() {
		return startAfter;
	}

	public void setStartAfter(Date startAfter) {
		this.startAfter = startAfter;
	}

	public Date getStartBefore() {
		return startBefore;
	}

	public void setStartBefore(Date startBefore) {
		this.startBefore = startBefore;
	}

	public Date getEndAfter() {
		return endAfter;
	}

	public void setEndAfter(Date endAfter) {
		this.endAfter = endAfter;
	}

	public Date getEndtBefore() {
		return endtBefore;
	}

	public void setEndtBefore(Date endtBefore) {
		this.endtBefore = endtBefore;
	}

	public Boolean getIncludeAgents() {
		return includeAgents;
	}

	public void setIncludeAgents(Boolean includeAgents) {
		this.includeAgents = includeAgents;
	}

	public Boolean getIncludeCategorys() {
		return includeCategorys;
	}

	public void setIncludeCategorys(Boolean includeCategorys) {
		this.includeCategorys = includeCategorys;
	}

	public Boolean getIncludeUsers() {
		return includeUsers;
	}

	public void setIncludeUsers(Boolean includeUsers) {
		this.includeUsers = includeUsers;
	}

	public String getOrderBy() {
		return orderBy;
	}

	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getOrgId() {
		return orgId;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	public Boolean getReturnCategoryName() {
		return returnCategoryName;
	}

	public void setReturnCategoryName(Boolean returnCategoryName) {
		this.returnCategoryName = returnCategoryName;
	}

	public Boolean getReturnProcessDefinitionName() {
		return returnProcessDefinitionName;
	}

	public void setReturnProcessDefinitionName(Boolean returnProcessDefinitionName) {
		this.returnProcessDefinitionName = returnProcessDefinitionName;
	}

	public Boolean getReturnUserName() {
		return returnUserName;
	}

	public void setReturnUserName(Boolean returnUserName) {
		this.returnUserName = returnUserName;
	}
}
