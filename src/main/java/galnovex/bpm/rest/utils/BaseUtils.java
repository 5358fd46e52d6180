/*
 * Static helpers shared by request builders: messages for empty arguments, and two ways to pass a
 * PageParam's paging and sorting, either as URL query text or as fields of a JSON request body.
 * Both always send start and size and add sort and order only when they are non-null.
 */
package galnovex.bpm.rest.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import com.fasterxml.jackson.databind.node.ObjectNode;

import galnovex.bpm.rest.request.PageParam;

public class BaseUtils {

	/**
	 * 日期参数的ISO格式
	 */
	public static final String ISO_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

	/**
	 * 参数为空的异常信息
	 */
	public static String argumentExceptionMessage(String argument) {
		return "参数[" + argument + "]不能为空";
	}

	/**
	 * 集合参数为空的异常信息
	 */
	public static String argumentExceptionMessage1(String argument) {
		return "参数[" + argument + "]不能为空，且至少包含一个元素";
	}

	/**
	 * 分页排序的URL参数
	 */
	public static String pageSort(PageParam pageParam) {
		// The text begins with '&', so it must follow an existing query string; e.g. first result
		// 20 and max results 10 give "&start=20&size=10".
		String url = "&start=" + pageParam.getFirstResult() + "&size=" + pageParam.getMaxResults();
		try {
			if (pageParam.getSort() != null) {
				url += "&sort=" + URLEncoder.encode(pageParam.getSort(), "UTF-8");
			}
			if (pageParam.getOrder() != null) {
				url += "&order=" + URLEncoder.encode(pageParam.getOrder(), "UTF-8");
			}
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
		return url;
	}

	/**
	 * 分页排序写入请求体
	 */
	public static void bindPagetSort(ObjectNode requestNode, PageParam pageParam) {
		requestNode.put("start", pageParam.getFirstResult());
		requestNode.put("size", pageParam.getMaxResults());
		if (pageParam.getSort() != null) {
			requestNode.put("sort", pageParam.getSort());
		}
		if (pageParam.getOrder() != null) {
			requestNode.put("order", pageParam.getOrder());
		}
	}
}
