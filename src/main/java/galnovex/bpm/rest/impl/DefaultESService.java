/*
 * Three wrappers that validate an ESParam and post it as fastjson JSON to the URL_ES_SAVE,
 * URL_ES_DELETE or URL_ES_UPDATE endpoint. Every operation, deletion included, uses POST with the
 * whole param as the body. As in DefaultBusinessDataService, the first failed check returns
 * getErrorResult with code 30001 and no request is made.
 */
package galnovex.bpm.rest.impl;

import com.alibaba.fastjson.JSONObject;

import galnovex.bpm.rest.AbstractBaseService;
import galnovex.bpm.rest.ESService;
import galnovex.bpm.rest.request.es.ESParam;
import galnovex.bpm.rest.utils.BaseUtils;
import galnovex.bpm.rest.utils.StringUtils;
import galnovex.sign.org.activiti.rest.service.api.RestUrls;

public class DefaultESService extends AbstractBaseService implements ESService {

	/**
	 * 保存es数据
	 */

	public String save(ESParam param) {
		// Checks run in this order: param, index, type, then items; only the first failure is
		// reported.
		if (param == null) {
			return getErrorResult(30001, BaseUtils.argumentExceptionMessage("param"));
		}
		if (StringUtils.isBlank(param.getIndex())) {
			return getErrorResult(30001, BaseUtils.argumentExceptionMessage("index"));
		}
		if (StringUtils.isBlank(param.getType())) {
			return getErrorResult(30001, BaseUtils.argumentExceptionMessage("type"));
		}
		// Items must be non-null and non-empty for a save; ids are not looked at.
		if (param.getItems() == null || param.getItems().size() == 0) {
			return getErrorResult(30001, BaseUtils.argumentExceptionMessage("items"));
		}

		String url = RestUrls.createRelativeResourceUrl(URL_ES_SAVE);

		return execHttpPostRequest(url, JSONObject.toJSONString(param));
	}

	/**
	 * 删除es数据
	 */

	public String delete(ESParam param) {
		if (param == null) {
			return getErrorResult(30001, BaseUtils.argumentExceptionMessage("param"));
		}
		if (StringUtils.isBlank(param.getIndex())) {
			return getErrorResult(30001, BaseUtils.argumentExceptionMessage("index"));
		}
		if (StringUtils.isBlank(param.getType())) {
			return getErrorResult(30001, BaseUtils.argumentExceptionMessage("type"));
		}
		// A delete needs ids instead of items, and items are not checked.
		if (param.getIds() == null || param.getIds().size() == 0) {
			return getErrorResult(30001, BaseUtils.argumentExceptionMessage("ids"));
		}

		String url = RestUrls.createRelativeResourceUrl(URL_ES_DELETE);

		return execHttpPostRequest(url, JSONObject.toJSONString(param));
	}

	/**
	 * 更新es数据
	 */
	
	public String update(ESParam param) {
		if (param == null) {
			return getErrorResult(30001, BaseUtils.argumentExceptionMessage("param"));
		}
		if (StringUtils.isBlank(param.getIndex())) {
			return getErrorResult(30001, BaseUtils.argumentExceptionMessage("index"));
		}
		if (StringUtils.isBlank(param.getType())) {
			return getErrorResult(30001, BaseUtils.argumentExceptionMessage("type"));
		}
		// Update checks match save exactly; the two differ only in the target URL.
		if (param.getItems() == null || param.getItems().size() == 0) {
			return getErrorResult(30001, BaseUtils.argumentExceptionMessage("items"));
		}

		String url = RestUrls.createRelativeResourceUrl(URL_ES_UPDATE);

		return execHttpPostRequest(url, JSONObject.toJSONString(param));
	}
}
