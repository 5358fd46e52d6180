package galnovex.bpm.rest.request.form;

import java.util.List;

/**
 * One condition in a form-data query. It names a column through pkAttribute, columnCode or code,
 * and compares it with a single value or a list of values through a QueryOperator that defaults to
 * Equal. columnValue and columnValues are independent fields, so both can be set at once.
 */
public class IFormDataQueryCondition {
	/**
	 * Besides comparisons, the operators include And, Or and parenthesis markers, so a condition
	 * object can also stand for a connector or a bracket.
	 */
	public enum QueryOperator {
		Equal, Like, NotLike, In, More, Less, MoreAndEqual, LessAndEqual, And, Or, L_Parentheses, R_Parentheses
	}

	private String pkAttribute;
	private String columnCode;
	private String code;
	private Object columnValue;
	private List<Object> columnValues;

	/**
	 * Defaults to Equal, so a condition built without choosing an operator tests for equality.
	 */
	private QueryOperator queryOperator = QueryOperator.Equal;

	public String getPkAttribute() {
		return pkAttribute;
	}

	public void setPkAttribute(String pkAttribute) {
		this.pkAttribute = pkAttribute;
	}

	public String getColumnCode() {
		return columnCode;
	}

	public void setColumnCode(String columnCode) {
		this.columnCode = columnCode;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public Object getColumnValue() {
		return columnValue;
	}

	public void setColumnValue(Object columnValue) {
		this.columnValue = columnValue;
	}

	public List<Object> getColumnValues() {
		return columnValues;
	}

	public void setColumnValues(List<Object> columnValues) {
		this.columnValues = columnValues;
	}

	public QueryOperator getQueryOperator() {
		return queryOperator;
	}

	public void setQueryOperator(QueryOperator queryOperator) {
		this.queryOperator = queryOperator;
	}
}
