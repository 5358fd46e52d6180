/*
 * Client-side wrappers for a remote business-data REST API covering four kinds of resource: object
 * configs, custom data, relations and relation data. Each method checks its arguments, builds a
 * URL with RestUrls.createRelativeResourceUrl from an inherited URL constant and sometimes an id,
 * and passes it to the inherited execHttp*Request helper, with request bodies serialized by
 * fastjson. Failed checks never reach the network; they come back as the string from
 * getErrorResult with code 30001, so callers get a String either way. The batch methods prune the
 * caller's list in place and then wrap it in a BpmBatchRequestParam before sending.
 */
package galnovex.bpm.rest.impl;

import com.alibaba.fastjson.JSONObject;

import java.util.Iterator;
import java.util.List;

import galnovex.bpm.rest.AbstractBaseService;
import galnovex.bpm.rest.BusinessDataService;
import galnovex.bpm.rest.request.BpmBatchRequestParam;
import galnovex.bpm.rest.request.business.BusinessCustomDataParam;
import galnovex.bpm.rest.request.business.BusinessCustomDataQueryParam;
import galnovex.bpm.rest.request.business.BusinessObjectConfigParam;
import galnovex.bpm.rest.request.business.BusinessObjectConfigQueryParam;
import galnovex.bpm.rest.request.business.BusinessRelationDataParam;
import galnovex.bpm.rest.request.business.BusinessRelationDataQueryParam;
import galnovex.bpm.rest.request.business.BusinessRelationParam;
import galnovex.bpm.rest.request.business.BusinessRelationQueryParam;
import galnovex.bpm.rest.utils.BaseUtils;
import galnovex.bpm.rest.utils.StringUtils;
import galnovex.sign.org.activiti.rest.service.api.RestUrls;

/**
 * Declares no fields, so each call depends only on its argument and the inherited request helpers.
 */
public class DefaultBusinessDataService extends AbstractBaseService implements BusinessDataService {

	/**
	 * 保存业务数据配置
	 */

	public String saveBusinessObjectConfig(BusinessObjectConfigParam param) {
		// A null param comes back as an error result with code 30001 rather than an exception,
		// like every other check in this class.
		if (param == null) {
			return getErrorResult(30001, BaseUtils.argumentExceptionMessage("param"));
		}
		// Only the name is required to save a config; no id is checked, and the body goes out as
		// given.
		if (StringUtils.isBlank(param.getName())) {
			return getErrorResult(30001, BaseUtils.argumentExceptionMessage("name"));
		}
		String url = RestUrls.createRelativeResourceUrl(URL_BUSINESS_DATA_CONFIG_SAVE);

		// The whole param object is serialized with JSONObject.toJSONString and sent as the POST
		// body.
		return execHttpPostRequest(url, JSONObject.toJSONString(param));
	}

	/**
	 * 删除业务数据配置
	 */

	public String deleteBusinessObjectConfig(String id) {
		if (StringUtils.isBlank(id)) {
			return getErrorResult(30001, BaseUtils.argumentExceptionMessage("id"));
		}
		// The id goes to createRelativeResourceUrl along with the delete template, so the target
		// is named in the URL and no body is sent.
		String url = RestUrls.createRelativeResourceUrl(URL_BUSINESS_DATA_CONFIG_DELETE, id);

		return execHttpDeleteRequest(url);
	}

	/**
	 * 更新业务数据配置
	 */

	public String updateBusinessObjectConfig(BusinessObjectConfigParam param) {
		if (param == null) {
			return getErrorResult(30001, BaseUtils.argumentExceptionMessage("param"));
		}
		// An update is addressed by the id inside the param, and the same object, id included, is
		// also sent as the PUT body.
		if (StringUtils.isBlank(param.getId())) {
			return getErrorResult(30001, BaseUtils.argumentExceptionMessage("id"));
		}
		// Uses the same param id that was checked above, so a blank id can never reach this URL.
		String url = RestUrls.createRelativeResourceUrl(URL_BUSINESS_DATA_CONFIG_UPDATE, param.getId());

		return execHttpPutRequest(url, JSONObject.toJSONString(param));
	}

	/**
	 * 获取业务数据配置
	 */

	public String getBusinessObjectConfig(String id) {
		if (StringUtils.isBlank(id)) {
			return getErrorResult(30001, BaseUtils.argumentExceptionMessage("id"));
		}
		String url = RestUrls.createRelativeResourceUrl(URL_BUSINESS_DATA_CONFIG_QUERY_ID, id);

		return execHttpGetRequest(url);
	}

	/**
	 * 查询业务数据配置
	 */

	public String getBusinessObjectConfigs(BusinessObjectConfigQueryParam param) {
		// A query only needs a non-null param; its filter fields are not checked and are sent as a
		// JSON body through POST, not GET.
		if (param == null) {
			return getErrorResult(30001, BaseUtils.argumentExceptionMessage("param"));
		}
		String url = RestUrls.createRelativeResourceUrl(URL_BUSINESS_DATA_CONFIG_QUERY);

		return execHttpPostRequest(url, JSONObject.toJSONString(param));
	}

	/**
	 * 获取业务数据
	 */

	public String getDataByObjectConfigId(String id) {
		// The config id selects the data that belongs to that config, fetched with GET and no
		// body.
		if (StringUtils.isBlank(id)) {
			return getErrorResult(30001, BaseUtils.argumentExceptionMessage("id"));
		}
		String url = RestUrls.createRelativeResourceUrl(URL_BUSINESS_DATA_CONFIG_QUERY_DATA_QUERY, id);

		return execHttpGetRequest(url);
	}

	/**
	 * 保存业务数据
	 */

	public String saveBusinessCustomData(BusinessCustomDataParam param) {
		if (param == null) {
			return getErrorResult(30001, BaseUtils.argumentExceptionMessage("param"));
		}
		// Code, name and configId must all be non-blank; one combined message is returned
		// whichever of them is missing.
		if (StringUtils.isBlank(param.getCode()) || StringUtils.isBlank(param.getName())
				|| StringUtils.isBlank(param.getConfigId())) {
			return getErrorResult(30001, BaseUtils.argumentExceptionMessage("code, name and config id"));
		}
		String url = RestUrls.createRelativeResourceUrl(URL_BUSINESS_CUSTOM_DATA_SAVE);

		return execHttpPostRequest(url, JSONObject.toJSONString(param));
	}

	/**
	 * 批量保存业务数据
	 */

	public String saveBusinessCustomDatas(List<BusinessCustomDataParam> paramList, Boolean increment) {
		// A null list counts as empty, so both fail with the same paramList error before any
		// iteration.
		int size = paramList != null ? paramList.size() : 0;
		if (size == 0) {
			return getErrorResult(30001, BaseUtils.argumentExceptionMessage("paramList"));
		}

		// The loop edits the caller's list in place through the iterator, so null entries are gone
		// from the caller's list afterwards. A list whose iterator does not support remove, such
		// as one from Arrays.asList, throws UnsupportedOperationException here when it meets a
		// null.
		Iterator<BusinessCustomDataParam> it = paramList.iterator();
		while (it.hasNext()) {
			BusinessCustomDataParam param = it.next();
			if (param == null) {
				it.remove();
				continue;
			} else if (StringUtils.isBlank(param.getConfigId())) {
				return getErrorResult(30001, BaseUtils.argumentExceptionMessage("config id"));
			}
		}

		// The size is counted again because removals may have emptied the list: [null, null]
		// passes the first check with size 2, loses both entries in the loop and fails here with
		// size 0.
		size = paramList.size();
		if (size == 0) {
			return getErrorResult(30001, BaseUtils.argumentExceptionMessage("paramList"));
		}

		// The surviving entries and the increment flag travel together in one batch envelope;
		// increment is passed through unchanged, null included.
		BpmBatchRequestParam<BusinessCustomDataParam> bpmBatchRequestParam = new BpmBatchRequestParam<BusinessCustomDataParam>();
		bpmBatchRequestParam.setReuqestBody(paramList);
		bpmBatchRequestParam.setIncrement(increment);

		String url = RestUrls.createRelativeResourceUrl(URL_BUSINESS_CUSTOM_DATA_BATCH_SAVE);

		return execHttpPostRequest(url, JSONObject.toJSONString(bpmBatchRequestParam));
	}

	/**
	 * 删除业务数据
	 */

	public String deleteBusinessCustomData(String id) {
		if (StringUtils.isBlank(id)) {
			return getErrorResult(30001, BaseUtils.argumentExceptionMessage("id"));
		}
		String url = RestUrls.createRelativeResourceUrl(URL_BUSINESS_CUSTOM_DATA_DELETE, id);

		return execHttpDeleteRequest(url);
	}

	/**
	 * 更新业务数据
	 */

	public String updateBusinessCustomData(BusinessCustomDataParam param) {
		if (param == null) {
			return getErrorResult(30001, BaseUtils.argumentExceptionMessage("param"));
		}
		if (StringUtils.isBlank(param.getId())) {
			return getErrorResult(30001, BaseUtils.argumentExceptionMessage("id"));
		}
		// The PUT is addressed by the param's own id, which was checked for blankness just above.
		String url = RestUrls.createRelativeResourceUrl(URL_BUSINESS_CUSTOM_DATA_UPDATE, param.getId());

		return execHttpPutRequest(url, JSONObject.toJSONString(param));
	}

	/**
	 * 获取业务数据
	 */

	public String getBusinessCustomData(String id) {
		if (StringUtils.isBlank(id)) {
			return getErrorResult(30001, BaseUtils.argumentExceptionMessage("id"));
		}
		// Fetches a single custom-data record by id with GET; a blank id never builds a URL.
		String url = RestUrls.createRelativeResourceUrl(URL_BUSINESS_CUSTOM_DATA_QUERY_ID, id);

		return execHttpGetRequest(url);
	}

	/**
	 * 查询业务数据
	 */

	public String getBusinessCustomDatas(BusinessCustomDataQueryParam param) {
		if (param == null) {
			return getErrorResult(30001, BaseUtils.argumentExceptionMessage("param"));
		}
		String url = RestUrls.createRelativeResourceUrl(URL_BUSINESS_CUSTOM_DATA_QUERY);

		// Query filters are not checked; any non-null param is posted as JSON.
		return execHttpPostRequest(url, JSONObject.toJSONString(param));
	}

	/**
	 * 保存业务关系
	 */

	public String saveBusinessRelation(BusinessRelationParam param) {
		if (param == null) {
			return getErrorResult(30001, BaseUtils.argumentExceptionMessage("param"));
		}
		// As with object configs, only the name is required to save a relation.
		if (StringUtils.isBlank(param.getName())) {
			return getErrorResult(30001, BaseUtils.argumentExceptionMessage("name"));
		}
		String url = RestUrls.createRelativeResourceUrl(URL_BUSINESS_RELATION_SAVE);

		return execHttpPostRequest(url, JSONObject.toJSONString(param));
	}

	/**
	 * 删除业务关系
	 */

	public String deleteBusinessRelation(String id) {
		if (StringUtils.isBlank(id)) {
			return getErrorResult(30001, BaseUtils.argumentExceptionMessage("id"));
		}
		String url = RestUrls.createRelativeResourceUrl(URL_BUSINESS_RELATION_DELETE, id);

		return execHttpDeleteRequest(url);
	}

	/**
	 * 更新业务关系
	 */

	public String updateBusinessRelation(BusinessRelationParam param) {
		if (param == null) {
			return getErrorResult(30001, BaseUtils.argumentExceptionMessage("param"));
		}
		if (StringUtils.isBlank(param.getId())) {
			return getErrorResult(30001, BaseUtils.argumentExceptionMessage("id"));
		}
		// The relation id comes from the param and the whole param is the PUT body.
		String url = RestUrls.createRelativeResourceUrl(URL_BUSINESS_RELATION_UPDATE, param.getId());

		return execHttpPutRequest(url, JSONObject.toJSONString(param));
	}

	/**
	 * 获取业务关系
	 */

	public String getBusinessRelation(String id) {
		if (StringUtils.isBlank(id)) {
			return getErrorResult(30001, BaseUtils.argumentExceptionMessage("id"));
		}
		String url = RestUrls.createRelativeResourceUrl(URL_BUSINESS_RELATION_QUERY_ID, id);

		return execHttpGetRequest(url);
	}

	/**
	 * 查询业务关系
	 */

	public String getBusinessRelations(BusinessRelationQueryParam param) {
		if (param == null) {
			return getErrorResult(30001, BaseUtils.argumentExceptionMessage("param"));
		}
		String url = RestUrls.createRelativeResourceUrl(URL_BUSINESS_RELATION_QUERY);

		// Relation queries, like the other queries here, use POST so that the filter object can
		// travel as a body.
		return execHttpPostRequest(url, JSONObject.toJSONString(param));
	}

	/**
	 * 保存业务关系数据
	 */

	public String saveBusinessRelationData(BusinessRelationDataParam param) {
		if (param == null) {
			return getErrorResult(30001, BaseUtils.argumentExceptionMessage("param"));
		}
		// Relation data needs relationId, dataId and dataName first; the two business-object data
		// ids are checked only once those are present, so a param missing fields from both groups
		// reports only the first group.
		if (StringUtils.isBlank(param.getRelationId()) || StringUtils.isBlank(param.getDataId())
				|| StringUtils.isBlank(param.getDataName())) {
			return getErrorResult(30001, BaseUtils.argumentExceptionMessage("relationId, dataId and dataName"));
		} else if (StringUtils.isBlank(param.getBusiObject1DataId())
				|| StringUtils.isBlank(param.getBusiObject2DataId())) {
			return getErrorResult(30001,
					BaseUtils.argumentExceptionMessage("busiObjectData1Id and busiObjectData2Id"));
		}
		String url = RestUrls.createRelativeResourceUrl(URL_BUSINESS_RELATION_DATA_SAVE);

		return execHttpPostRequest(url, JSONObject.toJSONString(param));
	}

	/**
	 * 批量保存业务关系数据
	 */

	public String saveBusinessRelationDatas(List<BusinessRelationDataParam> paramList, Boolean increment) {
		int size = paramList != null ? paramList.size() : 0;
		if (size == 0) {
			return getErrorResult(30001, BaseUtils.argumentExceptionMessage("paramList"));
		}

		// Same in-place pruning as the custom-data batch, but each non-null entry must pass both
		// field groups of the single save; the first failing entry aborts the call with nothing
		// sent.
		Iterator<BusinessRelationDataParam> it = paramList.iterator();
		while (it.hasNext()) {
			BusinessRelationDataParam param = it.next();
			if (param == null) {
				it.remove();
				continue;
			} else if (StringUtils.isBlank(param.getRelationId()) || StringUtils.isBlank(param.getDataId())
					|| StringUtils.isBlank(param.getDataName())) {
				return getErrorResult(30001, BaseUtils.argumentExceptionMessage("relationId, dataId and dataName"));
			} else if (StringUtils.isBlank(param.getBusiObject1DataId())
					|| StringUtils.isBlank(param.getBusiObject2DataId())) {
				return getErrorResult(30001,
						BaseUtils.argumentExceptionMessage("busiObjectData1Id and busiObjectData2Id"));
			}
		}

		// Catches a list made only of nulls, which is non-empty at the first check but empty after
		// the loop.
		size = paramList.size();
		if (size == 0) {
			return getErrorResult(30001, BaseUtils.argumentExceptionMessage("paramList"));
		}

		BpmBatchRequestParam<BusinessRelationDataParam> bpmBatchRequestParam = new BpmBatchRequestParam<BusinessRelationDataParam>();
		bpmBatchRequestParam.setReuqestBody(paramList);
		// The increment flag is forwarded unchanged, as in the custom-data batch.
		bpmBatchRequestParam.setIncrement(increment);

		String url = RestUrls.createRelativeResourceUrl(URL_BUSINESS_RELATION_DATA_BATCH_SAVE);

		return execHttpPostRequest(url, JSONObject.toJSONString(bpmBatchRequestParam));
	}

	/**
	 * 删除业务关系数据
	 */

	public String deleteBusinessRelationData(String id) {
		if (StringUtils.isBlank(id)) {
			return getErrorResult(30001, BaseUtils.argumentExceptionMessage("id"));
		}
		String url = RestUrls.createRelativeResourceUrl(URL_BUSINESS_RELATION_DATA_DELETE, id);

		return execHttpDeleteRequest(url);
	}

	/**
	 * 批量删除业务关系数据
	 */

	public String deleteBusinessRelationDatas(List<BusinessRelationDataParam> paramList) {
		// Unlike the save batches, this method drops bad entries instead of rejecting the call.
		if (paramList == null || paramList.size() == 0) {
			return getErrorResult(30001, BaseUtils.argumentExceptionMessage("paramList"));
		}

		// Nulls, entries with a blank relationId and entries missing either business-object data
		// id are removed from the caller's list; the rest are deleted. For example, a list holding
		// one complete entry and one with a blank relationId sends only the complete entry.
		Iterator<BusinessRelationDataParam> it = paramList.iterator();
		while (it.hasNext()) {
			BusinessRelationDataParam param = it.next();
			if (param == null) {
				it.remove();
				continue;
			}
			if (StringUtils.isBlank(param.getRelationId())) {
				it.remove();
				continue;
			}

			if (StringUtils.isBlank(param.getBusiObject1DataId())
					|| StringUtils.isBlank(param.getBusiObject2DataId())) {
				it.remove();
			}
		}

		// Fails only when every entry was dropped, with a message naming the fields whose absence
		// caused the drops.
		if (paramList.size() == 0) {
			return getErrorResult(30001,
					BaseUtils.argumentExceptionMessage("relationId, busiObject1Id, busiObject2Id"));
		}

		// No increment flag is set here, so the envelope carries only the remaining entries.
		BpmBatchRequestParam<BusinessRelationDataParam> bpmBatchRequestParam = new BpmBatchRequestParam<BusinessRelationDataParam>();
		bpmBatchRequestParam.setReuqestBody(paramList);

		String url = RestUrls.createRelativeResourceUrl(URL_BUSINESS_RELATION_DATA_BATCH_DELETE);

		// The batch delete is sent as a POST with the envelope as its body.
		return execHttpPostRequest(url, JSONObject.toJSONString(bpmBatchRequestParam));
	}

	/**
	 * 更新业务关系数据
	 */

	public String updateBusinessRelationData(BusinessRelationDataParam param) {
		if (param == null) {
			return getErrorResult(30001, BaseUtils.argumentExceptionMessage("param"));
		}
		if (StringUtils.isBlank(param.getId())) {
			return getErrorResult(30001, BaseUtils.argumentExceptionMessage("id"));
		}
		// Addressed by the param id; dataId and the relation fields are not checked for an update.
		String url = RestUrls.createRelativeResourceUrl(URL_BUSINESS_RELATION_DATA_UPDATE, param.getId());

		return execHttpPutRequest(url, JSONObject.toJSONString(param));
	}

	/**
	 * 获取业务关系数据
	 */

	public String getBusinessRelationData(String id) {
		if (StringUtils.isBlank(id)) {
			return getErrorResult(30001, BaseUtils.argumentExceptionMessage("id"));
		}
		String url = RestUrls.createRelativeResourceUrl(URL_BUSINESS_RELATION_DATA_QUERY_ID, id);

		return execHttpGetRequest(url);
	}

	/**
	 * 查询业务关系数据
	 */

	public String getBusinessRelationDatas(BusinessRelationDataQueryParam param) {
		if (param == null) {
			return getErrorResult(30001, BaseUtils.argumentExceptionMessage("param"));
		}
		String url = RestUrls.createRelativeResourceUrl(URL_BUSINESS_RELATION_DATA_QUERY);

		// Like the other queries, any non-null filter object is posted unchanged.
		return execHttpPostRequest(url, JSONObject.toJSONString(param));
	}
}
