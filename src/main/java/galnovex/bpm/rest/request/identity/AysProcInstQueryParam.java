/*
 * Holds the filter values for a query, adding to PageParam a type, category, process key,
 * department, organization, date range, user, calendar period, tenant, ordering and id. Each
 * member is a plain field with a getter and setter that store and return values unchanged. There
 * is no validation and no default beyond Java's own: null for objects and lists, and 0 for the int
 * period fields.
 */
package galnovex.bpm.rest.request.identity;

import galnovex.bpm.rest.request.PageParam;
import java.util.List;

public class AysProcInstQueryParam extends PageParam {

	private static final long serialVersionUID = 1L;

	private String type;
	private String categoryId;
	private String processKey;
	private String deptId;
	private String orgId;
	private String orgName;
	/**
	 * The getters return the very list passed to the setter, so changes the caller makes after
	 * setting show through this object, and the reverse; a null list stays null.
	 */
	private List<String> orgIds;
	private List<String> deptIds;
	private List<String> categoryIds;
	/**
	 * The date bounds are kept as strings, so no parsing or format check happens here, and an
	 * unparseable value passes through as given.
	 */
	private String dayAfter;
	private String dayBefore;
	private String userId;
	/**
	 * The four int period fields cannot be null, so an unset one reads as 0 and cannot be told
	 * apart from an explicit 0; nothing here limits their range.
	 */
	private int year;
	private int month;
	private int quarter;
	private int week;
	private String tenantId;
	private String orderBy;
	private String id;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public String getProcessKey() {
		return processKey;
	}

	public void setProcessKey(String processKey) {
		this.processKey = processKey;
	}

	public String getDeptId() {
		return deptId;
	}

	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}

	public String getOrgId() {
		return orgId;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public List<String> getOrgIds() {
		return orgIds;
	}

	public void setOrgIds(List<String> orgIds) {
		this.orgIds = orgIds;
	}

	public List<String> getDeptIds() {
		return deptIds;
	}

	public void setDeptIds(List<String> deptIds) {
		this.deptIds = deptIds;
	}

	public List<String> getCategoryIds() {
		return categoryIds;
	}

	public void setCategoryIds(List<String> categoryIds) {
		this.categoryIds = categoryIds;
	}

	public String getDayAfter() {
		return dayAfter;
	}

	public void setDayAfter(String dayAfter) {
		this.dayAfter = dayAfter;
	}

	public String getDayBefore() {
		return dayBefore;
	}

	public void setDayBefore(String dayBefore) {
		this.dayBefore = dayBefore;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public int getYear() {
		return year;
	}

	public void setYear(int year) {
		this.year = year;
	}

	public int getMonth() {
		return month;
	}

	public void setMonth(int month) {
		this.month = month;
	}

	public int getQuarter() {
		return quarter;
	}

	public void setQuarter(int quarter) {
		this.quarter = quarter;
	}

	public int getWeek() {
		return week;
	}

	public void setWeek(int week) {
		this.week = week;
	}

	public String getTenantId() {
		return tenantId;
	}

	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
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
}
