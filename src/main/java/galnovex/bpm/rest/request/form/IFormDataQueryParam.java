/*
 * Carries the filters for a form-data query on top of what PageParam holds: the form definition or
 * definitions the rows belong to, and-conditions and or-conditions with an operator between them,
 * an extra list of SQL conditions, and Boolean switches for sub-form and reference data. Each
 * method only reads or writes its own field with no checks, so every list and switch stays null
 * until a caller sets it.
 */
package galnovex.bpm.rest.request.form;

import java.util.List;

import galnovex.bpm.rest.request.PageParam;

public class IFormDataQueryParam extends PageParam {

	private static final long serialVersionUID = 1L;
	
	// 数据引用表单定义
	private String pkBo;
	// 数据所属表单定义ID
	private String pkBoins;
	// 数据所属表单定义ID集合
	private List<String> pkBoinsList;
	
	// 筛选条件集合 - 与
	private List<IFormDataQueryCondition> andQueryConditions;
	// 筛选条件集合 - 或
	private List<IFormDataQueryCondition> orQueryConditions;
	// 条件集合间的操作符
	private IFormDataQueryCondition.QueryOperator queryOperator = IFormDataQueryCondition.QueryOperator.And;
	// SQL过滤条件集合 - 与
	private List<IFormDataQueryCondition> sqlConditions;
	
	// 属性开关
	// 是否查询包含子表记录
	private Boolean includeSubForm;
	// 是否查询包含参照数据
	private Boolean includeRefData;
	// 是否查询子表数据
	private Boolean querySubForm;
	//是否带子表前缀
	private Boolean subFormPrefix;
	
	/**
	 * Like the other switches this is a boxed Boolean that is null until set, so callers that
	 * unbox it must test for null first.
	 */
	public Boolean getSubFormPrefix() {
		return subFormPrefix;
	}
	public void setSubFormPrefix(Boolean subFormPrefix) {
		this.subFormPrefix = subFormPrefix;
	}
	public String getPkBo() {
		return pkBo;
	}
	public void setPkBo(String pkBo) {
		this.pkBo = pkBo;
	}
	public String getPkBoins() {
		return pkBoins;
	}
	public void setPkBoins(String pkBoins) {
		this.pkBoins = pkBoins;
	}
	/**
	 * Kept apart from pkBoins, and the class never merges the two, so a caller may fill either one
	 * or both.
	 */
	public List<String> getPkBoinsList() {
		return pkBoinsList;
	}
	public void setPkBoinsList(List<String> pkBoinsList) {
		this.pkBoinsList = pkBoinsList;
	}
	public List<IFormDataQueryCondition> getAndQueryConditions() {
		return andQueryConditions;
	}
	public void setAndQueryConditions(List<IFormDataQueryCondition> andQueryConditions) {
		this.andQueryConditions = andQueryConditions;
	}
	public List<IFormDataQueryCondition> getOrQueryConditions() {
		return orQueryConditions;
	}
	public void setOrQueryConditions(List<IFormDataQueryCondition> orQueryConditions) {
		this.orQueryConditions = orQueryConditions;
	}
	/**
	 * Returns And unless a caller chose another value, because the field is initialised to And;
	 * setQueryOperator(null) removes that default and makes this return null.
	 */
	public IFormDataQueryCondition.QueryOperator getQueryOperator() {
		return queryOperator;
	}
	public void setQueryOperator(IFormDataQueryCondition.QueryOperator queryOperator) {
		this.queryOperator = queryOperator;
	}
	/**
	 * Uses the same element type as the and and or lists, but is a separate list that the class
	 * never combines with them.
	 */
	public List<IFormDataQueryCondition> getSqlConditions() {
		return sqlConditions;
	}
	public void setSqlConditions(List<IFormDataQueryCondition> sqlConditions) {
		this.sqlConditions = sqlConditions;
	}
	public Boolean getIncludeSubForm() {
		return includeSubForm;
	}
	public void setIncludeSubForm(Boolean includeSubForm) {
		this.includeSubForm = includeSubForm;
	}
	public Boolean getIncludeRefData() {
		return includeRefData;
	}
	public void setIncludeRefData(Boolean includeRefData) {
		this.includeRefData = includeRefData;
	}
	public Boolean getQuerySubForm() {
		return querySubForm;
	}
	public void setQuerySubForm(Boolean querySubForm) {
		this.querySubForm = querySubForm;
	}
	
}
