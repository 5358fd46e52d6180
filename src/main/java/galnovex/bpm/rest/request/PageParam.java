/*
 * Base class for paged queries, holding an offset, a page size and the sort settings that the
 * query params extend.
 */
package galnovex.bpm.rest.request;

import java.io.Serializable;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 分页查询参数基类
 */
public class PageParam implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The defaults ask for the first 10 records. For example, with maxResults 10 the third page
	 * would be firstResult 20.
	 */
	private int firstResult = 0; // 起始记录
	private int maxResults = 10; // 每页记录数
	private String sort; // 排序字段
	private String order; // 排序方式 asc/desc

	/**
	 * Jackson uses the names start and size for these two properties instead of the field names,
	 * and every subclass inherits these renames.
	 */
	@JsonProperty("start")
	public int getFirstResult() {
		return firstResult;
	}

	public void setFirstResult(int firstResult) {
		this.firstResult = firstResult;
	}

	@JsonProperty("size")
	public int getMaxResults() {
		return maxResults;
	}

	public void setMaxResults(int maxResults) {
		this.maxResults = maxResults;
	}

	public String getSort() {
		return sort;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}

	public String getOrder() {
		return order;
	}

	public void setOrder(String order) {
		this.order = order;
	}
}
