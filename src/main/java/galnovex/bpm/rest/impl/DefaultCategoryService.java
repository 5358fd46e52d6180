/*
 * Builds requests for a remote category API and returns the parsed Jackson responses. Query
 * filters are copied into an ObjectNode one by one, skipping nulls, while insert and update
 * serialize the whole param through getJsonStringWriter. Unlike the string-returning services, an
 * invalid argument throws RestIllegalArgumentException, and every method declares RestException.
 */
package galnovex.bpm.rest.impl;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.StringWriter;
import java.util.Map;

import galnovex.bpm.rest.AbstractBaseService;
import galnovex.bpm.rest.CategoryService;
import galnovex.bpm.rest.exception.RestException;
import galnovex.bpm.rest.exception.RestIllegalArgumentException;
import galnovex.bpm.rest.request.category.CategoryQueryParam;
import galnovex.bpm.rest.request.category.CategoryResourceParam;
import galnovex.bpm.rest.utils.BaseUtils;
import galnovex.sign.org.activiti.rest.service.api.RestUrls;

public class DefaultCategoryService extends AbstractBaseService implements CategoryService {

	/**
	 * categoryQueryParam must be non-null because it is dereferenced without a check; each
	 * optional filter is added only when non-null, so absent filters are left out rather than sent
	 * as JSON null.
	 */
	public Object getCategories(CategoryQueryParam categoryQueryParam) throws RestException {
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_CATEGORY_BPM_QUERY);
		ObjectNode requestNode = objectMapper.createObjectNode();
		
		if(categoryQueryParam.getFlag() != null) {
			requestNode.put("flag", categoryQueryParam.getFlag());
		}
		
		if(categoryQueryParam.getCategoryId() != null) {
			requestNode.put("categoryId", categoryQueryParam.getCategoryId());
		}
		
		if(categoryQueryParam.getCategoryCode() != null) {
			requestNode.put("categoryCode", categoryQueryParam.getCategoryCode());
		}
		
		if(categoryQueryParam.getOrgId() != null) {
			requestNode.put("orgId", categoryQueryParam.getOrgId());
		}
		
		if(categoryQueryParam.getCategoryLinkId() != null) {
			requestNode.put("categoryLinkId", categoryQueryParam.getCategoryLinkId());
		}
		
		// start and size are always sent, taken from getFirstResult and getMaxResults.
		requestNode.put("start", categoryQueryParam.getFirstResult());
		requestNode.put("size", categoryQueryParam.getMaxResults());
		
		// The key goes out under the name keyWord, and an empty string is treated the same as
		// null.
		if(categoryQueryParam.getKey() != null && !categoryQueryParam.getKey().isEmpty()) {
			requestNode.put("keyWord", categoryQueryParam.getKey());
		}
		
		if(categoryQueryParam.getRoleId() != null) {
			requestNode.put("roleId", categoryQueryParam.getRoleId());
		}
		
		if(categoryQueryParam.getUserId() != null) {
			requestNode.put("userId", categoryQueryParam.getUserId());
		}
		
		Map<String, String> map = categoryQueryParam.getOthers();
		
		// The others map is flattened into an array of pairs, so {"a":"1"} becomes
		// [{"key":"a","value":"1"}]; a null or empty map adds no others field.
		if(map != null && map.size() > 0) {
			ArrayNode othersNode = objectMapper.createArrayNode();
			ObjectNode objectNodeTemp;
			for (Map.Entry<String, String> entry: map.entrySet()) {
				objectNodeTemp = objectMapper.createObjectNode();
				objectNodeTemp.put("key", entry.getKey());
				objectNodeTemp.put("value", entry.getValue());
				othersNode.add(objectNodeTemp);
			}
			requestNode.put("others", othersNode);
		}
		
		// Returns what getData extracts from the response, unlike the other methods here, which
		// return the raw response node.
		return getData(executeHttpPostRequest(url, requestNode));
	}

	/**
	 * The revision chooses the operation: revision 0 validates and POSTs to the collection URL,
	 * and any other revision PUTs to the category URL built from getId with no checks.
	 */
	public Object insertCategory(CategoryResourceParam categroyReourceParam) throws RestException {
		JsonNode rootNode;
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_CATEGORY_BPM_COLLECTION);
		// The body is serialized before validation and reflects the param exactly as passed.
		StringWriter sw = getJsonStringWriter(categroyReourceParam);
		
		if(categroyReourceParam.getRevision() == 0) {
			// A value counts as missing when it is null or only whitespace after trim; code, name
			// and source are checked in that order, and only the first failure is reported.
			if(categroyReourceParam.getCode() == null || "".equals(categroyReourceParam.getCode().trim())) {
				throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("code"));
			} else if(categroyReourceParam.getName() == null || "".equals(categroyReourceParam.getName().trim())) {
				throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("name"));
			} else if(categroyReourceParam.getSource() == null || "".equals(categroyReourceParam.getSource().trim())) {
				throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("source"));
			}
			
			rootNode = executeHttpPostRequest(url, sw);
		} else {
			url = RestUrls.createRelativeResourceUrl(RestUrls.URL_CATEGORY_BPM, categroyReourceParam.getId());
			rootNode = executeHttpPutRequest(url, sw);
		}
		
		return rootNode;
	}

	public Object updateCategory(CategoryResourceParam categroyReourceParam) throws RestException {
		// Requires an id and a non-zero revision, since revision 0 is what insertCategory treats
		// as a new category.
		if(categroyReourceParam.getId() == null) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("更新的分类ID不能为空!"));
		} else if(categroyReourceParam.getRevision() == 0) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("更新的分类版本号不能为0"));
		}
		
		StringWriter sw = getJsonStringWriter(categroyReourceParam);
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_CATEGORY_BPM, categroyReourceParam.getId());
		return executeHttpPutRequest(url, sw);
	}

	public Object deleteCategory(String categoryId) throws RestException {
		
		if(categoryId == null || "".equals(categoryId.trim())) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("categoryId"));
		}
		
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_CATEGORY_BPM, categoryId);
		executeHttpDeleteRequest(url);
		
		// Returns true whenever the delete call returns without throwing; the response is
		// discarded.
		return true;
	}
}
