/*
 * Paged filter for categories. PageParam supplies the offset, page size and sort. This class adds
 * single-value string criteria such as category id and code, org, link, role and user, along with
 * a keyword and a flag. Any criterion without a dedicated field goes into the others map as a
 * string key and value.
 */
package galnovex.bpm.rest.request.category;

import galnovex.bpm.rest.request.PageParam;
import java.util.Map;

public class CategoryQueryParam extends PageParam {

	private static final long serialVersionUID = 1L;

	private String flag; // 标识
	private String categoryId; // 分类ID
	private String categoryCode; // 分类编码
	private String orgId; // 组织ID
	private String categoryLinkId; // 分类关联ID
	private String key; // 关键字
	private String roleId; // 角色ID
	private String userId; // 用户ID
	/**
	 * Null until set and kept by reference, so edits the caller makes to the map after setting it
	 * show up here.
	 */
	private Map<String, String> others; // 其他条件

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public String getCategoryCode() {
		return categoryCode;
	}

	public void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}

	public String getOrgId() {
		return orgId;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	public String getCategoryLinkId() {
		return categoryLinkId;
	}

	public void setCategoryLinkId(String categoryLinkId) {
		this.categoryLinkId = categoryLinkId;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Map<String, String> getOthers() {
		return others;
	}

	public void setOthers(Map<String, String> others) {
		this.others = others;
	}
}
