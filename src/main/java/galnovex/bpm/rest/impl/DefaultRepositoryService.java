/*
 * Turns repository calls (process definitions, deployments, process models, identity links and
 * activity authorities) into HTTP requests against the workflow REST server, through helpers
 * inherited from AbstractBaseService. Most methods follow the same path: they check their
 * arguments and throw RestIllegalArgumentException for a null or blank value, fill a RestUrls
 * template with createRelativeResourceUrl, then either append query parameters or build a JSON
 * body with the inherited objectMapper, and hand the request to a GET, POST, PUT or DELETE helper.
 * File and archive uploads go as multipart entities from HttpMultipartHelper and are sent with
 * executeBinaryHttpRequest. Collection queries pass the response root through getData, while
 * single-item lookups return the parsed JSON as it is. The class keeps no state of its own beyond
 * what it inherits.
 */
package galnovex.bpm.rest.impl;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.http.Consts;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.ParseException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.util.EntityUtils;

import galnovex.bpm.rest.AbstractBaseService;
import galnovex.bpm.rest.RepositoryService;
import galnovex.bpm.rest.exception.RestException;
import galnovex.bpm.rest.exception.RestIllegalArgumentException;
import galnovex.bpm.rest.request.BpmBatchRequestParam;
import galnovex.bpm.rest.request.RestVariable;
import galnovex.bpm.rest.request.repository.BpmActivityAuthorityParam;
import galnovex.bpm.rest.request.repository.BpmActivityAuthorityQueryParam;
import galnovex.bpm.rest.request.repository.CopyProcessDefinitionModel;
import galnovex.bpm.rest.request.repository.CreateFreeFlowProcessParam;
import galnovex.bpm.rest.request.repository.DeploymentsParam;
import galnovex.bpm.rest.request.repository.ParticipantUseInProDefQueryParam;
import galnovex.bpm.rest.request.repository.ProcessDefinitionModel;
import galnovex.bpm.rest.request.repository.ProcessDefinitionModelQuery;
import galnovex.bpm.rest.request.repository.ProcessDefinitionQueryParam;
import galnovex.bpm.rest.request.runtime.ProcessInstanceStartParam;
import galnovex.bpm.rest.utils.BaseUtils;
import galnovex.bpm.rest.utils.HttpMultipartHelper;
import galnovex.bpm.rest.utils.StringUtils;
import galnovex.sign.org.activiti.rest.service.api.RestUrls;

/**
 * 工作流定义相关服务类。
 */
public class DefaultRepositoryService extends AbstractBaseService implements RepositoryService{

	/**
	 * Uploads an XML file as a multipart entity to the auto-update endpoint and returns the
	 * response body as a UTF-8 string. The other upload methods here pass the response to
	 * getResult instead. A non-null inputStream and a non-blank fileName are both required before
	 * any request is built.
	 */
	@Override
	public Object autoUpdateProcesses(InputStream inputStream, String fileName)throws RestException {
		if (inputStream == null) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("inputStream"));
		}
		if (StringUtils.isBlank(fileName)) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("fileName"));
		}
		HttpPost httpPost = getHttpPost(RestUrls.createRelativeResourceUrl(RestUrls.URL_AUTO_UPDATEPROCESSES));
		try {
			// The name is URL-encoded as UTF-8 before it becomes the multipart file name, so
			// spaces become '+' and non-ASCII characters become percent escapes. The server
			// therefore receives the encoded form of the name.
			fileName=URLEncoder.encode(fileName, "UTF-8");
			httpPost.setEntity(HttpMultipartHelper.getMultiPartEntity(fileName, "application/xml", inputStream, null));
		} catch (IOException e) {
			throw new RestException("createModelByBPMNFile error", e);
		}
		// The response entity is read into a string only once. Both parse and I/O failures during
		// that read are wrapped in RestException, so callers deal with a single exception type.
		HttpResponse response = executeBinaryHttpRequest(httpPost);
		HttpEntity entity = response.getEntity();
		String entityStr=null;
		try {
			entityStr = EntityUtils.toString(entity,  Consts.UTF_8);
		} catch (ParseException e) {
			throw new RestException("autoUpdateProcesses error", e);
		} catch (IOException e) {
			throw new RestException("autoUpdateProcesses error", e);
		}
		return entityStr;
	}
	
	/**
	 * Imports an XML model into the category named by categoryId, which is placed into the URL
	 * template. Only the stream and the file name are validated, so categoryId reaches
	 * createRelativeResourceUrl as given, even when it is null.
	 */
	@Override
	public Object createModelByBPMNFile(InputStream inputStream, String fileName,String categoryId) throws RestException {
		if (inputStream == null) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("inputStream"));
		}
		if (StringUtils.isBlank(fileName)) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("fileName"));
		}
		HttpPost httpPost = getHttpPost(RestUrls.createRelativeResourceUrl(RestUrls.URL_MODEL_COLLECTION_BPM_IMPORTFILE,categoryId));
		try {
			// The file name is URL-encoded here in the same way as in autoUpdateProcesses.
			fileName=URLEncoder.encode(fileName, "UTF-8");
			httpPost.setEntity(HttpMultipartHelper.getMultiPartEntity(fileName, "application/xml", inputStream, null));
			
		} catch (IOException e) {
			throw new RestException("createModelByBPMNFile error", e);
		}
		
		HttpResponse response = executeBinaryHttpRequest(httpPost);
		return getResult(response);
	}

	/**
	 * Imports an XML model and sends the model attributes as extra multipart form fields instead
	 * of putting them in the URL. copyProcessDefinitionModel must be non-null, because its getters
	 * are called without a check.
	 */
	@Override
	public Object createModel(InputStream inputStream, String fileName,CopyProcessDefinitionModel copyProcessDefinitionModel) throws RestException {
		if (inputStream == null) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("inputStream"));
		}
		if (StringUtils.isBlank(fileName)) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("fileName"));
		}
		HttpPost httpPost = null;
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_MODEL_IMPORTF);
		httpPost = getHttpPost(url);
		Map<String, String> additionalParams = new HashMap<String, String>();
		// Each text attribute is added only when it is non-blank after trimming, but the untrimmed
		// value is what gets sent. For example, a name of " Leave " goes out with its spaces,
		// while a name of "   " is left out entirely.
		if (copyProcessDefinitionModel.getOrgId()!= null && !"".equals(copyProcessDefinitionModel.getOrgId().trim())) {
			additionalParams.put("orgId", copyProcessDefinitionModel.getOrgId());
		}
		if (copyProcessDefinitionModel.getCategory()!= null && !"".equals(copyProcessDefinitionModel.getCategory().trim())) {
			additionalParams.put("category", copyProcessDefinitionModel.getCategory());
		}
		if (copyProcessDefinitionModel.getName()!= null && !"".equals(copyProcessDefinitionModel.getName().trim())) {
			additionalParams.put("name", copyProcessDefinitionModel.getName());
		}
		if (copyProcessDefinitionModel.getDetailCategory() != null && !"".equals(copyProcessDefinitionModel.getDetailCategory().trim())) {
			additionalParams.put("detailCategory", copyProcessDefinitionModel.getDetailCategory());
		}
		if (copyProcessDefinitionModel.getKey() != null && !"".equals(copyProcessDefinitionModel.getKey().trim())) {
			additionalParams.put("key", copyProcessDefinitionModel.getKey());
		}
		// cleanUser is always present, as the string "true" or "false", so the server gets an
		// explicit value even when the flag was never set.
		if (copyProcessDefinitionModel.isCleanUser()) {
			additionalParams.put("cleanUser", "true");
		}else {
			additionalParams.put("cleanUser", "false");
		}
		try {
			fileName=URLEncoder.encode(fileName, "UTF-8");
			httpPost.setEntity(HttpMultipartHelper.getMultiPartEntity(fileName, "application/xml", inputStream, additionalParams));
		} catch (IOException e) {
			throw new RestException("createModel error", e);
		}
		HttpResponse response = executeBinaryHttpRequest(httpPost);
		return getResult(response);
	}
	
	/**
	 * Imports an XML model and carries key, name, category and cleanUser as URL template
	 * arguments; the multipart entity holds only the file. copyProcessDefinitionModel must be
	 * non-null, because getOrgId is called on it right away.
	 */
	@Override
	public Object createModelByBPMNFile(InputStream inputStream, String fileName,CopyProcessDefinitionModel copyProcessDefinitionModel) throws RestException {
		if (inputStream == null) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("inputStream"));
		}
		if (StringUtils.isBlank(fileName)) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("fileName"));
		}
		HttpPost httpPost = null;
		// A non-blank orgId selects the ORG template, which takes orgId as a fifth argument after
		// the other four. Otherwise the four-argument template is used. detailCategory is not
		// passed to either template.
		if (copyProcessDefinitionModel.getOrgId() != null && !"".equals(copyProcessDefinitionModel.getOrgId().trim())) {
			httpPost = getHttpPost(RestUrls.createRelativeResourceUrl(RestUrls.URL_MODEL_IMPORTFILE_ORG,copyProcessDefinitionModel.getKey(),copyProcessDefinitionModel.getName(),copyProcessDefinitionModel.getCategory(),copyProcessDefinitionModel.isCleanUser(),copyProcessDefinitionModel.getOrgId()));
		}else {
			httpPost = getHttpPost(RestUrls.createRelativeResourceUrl(RestUrls.URL_MODEL_IMPORTFILE,copyProcessDefinitionModel.getKey(),copyProcessDefinitionModel.getName(),copyProcessDefinitionModel.getCategory(),copyProcessDefinitionModel.isCleanUser()));
		}
		try {
			fileName=URLEncoder.encode(fileName, "UTF-8");
			httpPost.setEntity(HttpMultipartHelper.getMultiPartEntity(fileName, "application/xml", inputStream, null));
		} catch (IOException e) {
			throw new RestException("createModelByBPMNFile error", e);
		}
		HttpResponse response = executeBinaryHttpRequest(httpPost);
		return getResult(response);
	}

	/**
	 * Deploys an XML file straight into the category given by categoryId. Unlike the model-import
	 * methods, this one puts the file name into the multipart entity without URL-encoding it.
	 */
	@Override
	public Object postNewDeploymentBPMNFile(InputStream inputStream,String fileName,String categoryId) throws RestException {
		if (inputStream == null) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("inputStream"));
		}
		if (StringUtils.isBlank(fileName)) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("fileName"));
		}
		HttpPost httpPost = getHttpPost(RestUrls.createRelativeResourceUrl(RestUrls.URL_DEPLOYMENT_COLLECTION_BPM,categoryId));
		
		try {
			httpPost.setEntity(HttpMultipartHelper.getMultiPartEntity(fileName, "application/xml", inputStream, null));
		} catch (IOException e) {
			throw new RestException("postNewDeploymentBPMNFile error", e);
		}
		HttpResponse response = executeBinaryHttpRequest(httpPost);
		return getResult(response);
	}

	/**
	 * Deploys an XML file to the plain deployment collection with no category. The file name is
	 * used as given, not URL-encoded.
	 */
	@Override
	public Object postNewDeploymentBPMNFile(InputStream inputStream,String fileName) throws RestException {
		if (inputStream == null) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("inputStream"));
		}
		if (StringUtils.isBlank(fileName)) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("fileName"));
		}
		HttpPost httpPost = getHttpPost(RestUrls.createRelativeResourceUrl(RestUrls.URL_DEPLOYMENT_COLLECTION));
		
		try {
			httpPost.setEntity(HttpMultipartHelper.getMultiPartEntity(fileName, "application/xml", inputStream, null));
		} catch (IOException e) {
			throw new RestException("postNewDeploymentBPMNFile error", e);
		}
		
		HttpResponse response = executeBinaryHttpRequest(httpPost);
		
		return getResult(response);
	}

	/**
	 * Deploys a zipped archive. toByteArray copies the whole buffer into a new
	 * ByteArrayInputStream, so anything written to zipOutput after this call does not change the
	 * request. The part is labelled application/zip, not XML.
	 */
	@Override
	public Object postNewDeploymentBarFile(ByteArrayOutputStream zipOutput, String fileName) throws RestException {
		if (zipOutput == null) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("zipOutput"));
		}
		if (StringUtils.isBlank(fileName)) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("fileName"));
		}
		HttpPost httpPost = getHttpPost(RestUrls.createRelativeResourceUrl(RestUrls.URL_DEPLOYMENT_COLLECTION));
		
		try {
			httpPost.setEntity(HttpMultipartHelper.getMultiPartEntity(fileName, "application/zip", new ByteArrayInputStream(zipOutput.toByteArray()),null));
		} catch (IOException e) {
			throw new RestException("postNewDeploymentBarFile error", e);
		}
		
		HttpResponse response = executeBinaryHttpRequest(httpPost);
		
		return getResult(response);
	}

	/**
	 * Works like postNewDeploymentBarFile, but also requires a non-blank tenantId, which is sent
	 * as an extra form field next to the archive. The arguments are checked in order (zipOutput,
	 * fileName, tenantId), so the first missing one is the one reported.
	 */
	@Override
	public Object postNewDeploymentBarFileWithTenantId(ByteArrayOutputStream zipOutput, String fileName, String tenantId) throws RestException {
		if (zipOutput == null) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("zipOutput"));
		}
		if (StringUtils.isBlank(fileName)) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("fileName"));
		}
		if (StringUtils.isBlank(tenantId)) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("tenantId"));
		}
		HttpPost httpPost = getHttpPost(RestUrls.createRelativeResourceUrl(RestUrls.URL_DEPLOYMENT_COLLECTION));
		
		try {
			// singletonMap builds an immutable map with one entry, which is all this request needs
			// for its single extra field.
			httpPost.setEntity(HttpMultipartHelper.getMultiPartEntity(fileName, "application/zip", new ByteArrayInputStream(zipOutput.toByteArray()),Collections.singletonMap("tenantId", tenantId)));
		} catch (IOException e) {
			throw new RestException("postNewDeploymentBarFileWithTenantId error", e);
		}
		
		HttpResponse response = executeBinaryHttpRequest(httpPost);
		
		return getResult(response);
	}

	/**
	 * Fetches the model of one process definition and returns the parsed JSON directly, without
	 * unwrapping it through getData.
	 */
	@Override
	public Object getProcessDefinitionModel(String processDefinitionId) throws RestException {
		if (StringUtils.isBlank(processDefinitionId)) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processDefinitionId"));
		}
		String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_DEFINITION_MODEL, processDefinitionId);
		return executeHttpGetRequest(url);
	}
	
	
	/**
	 * Lists process definitions in a category that fall under an organisation's authority. The
	 * query string is built by hand, and blank categories are rejected first.
	 */
	@Override
	public Object getProcessDefinitionInAuthority(String category,String orgId, boolean isCascade) throws RestException {
		if (StringUtils.isBlank(category)) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("category"));
		}
		
		String url=RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_DEFINITION_COLLECTION_BPM_AUTHORITY);
		// category has already been checked as non-blank, so this branch always runs and
		// "?category=" always comes before the '&' parameters. For example, category "hr", orgId
		// null and isCascade true give "...?category=hr&isCascade=true".
		if(category != null)
		{
			url += "?category=" + encode(category);
		}
		if(orgId!=null)
		{
			url += "&orgId=" + encode(orgId);
		}
		// isCascade is a primitive, so it is always appended as "true" or "false".
		url +="&isCascade="+isCascade;
		JsonNode rootNode=executeHttpGetRequest(url);
		return getData(rootNode);
	}

	/**
	 * Builds the query string for a process-definition search from the parameter object. Each
	 * non-null field becomes one "&name=value" pair, with text values passed through encode and
	 * Booleans and the version converted to text. The parameter object itself must be non-null.
	 */
	@Override
	public Object getProcessDefinitions(ProcessDefinitionQueryParam processDefinitionQueryRequest) throws RestException {
		if (processDefinitionQueryRequest == null) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processDefinitionQueryParam"));
		}
		
		String url=RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_DEFINITION_COLLECTION_BPM);
		if((processDefinitionQueryRequest.getCategoryIds() !=null&& processDefinitionQueryRequest.getCategoryIds().size()>0)||  (processDefinitionQueryRequest.getApplicationIds() !=null && processDefinitionQueryRequest.getApplicationIds().size()>0) ){
			url=RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_DEFINITION_COLLECTION_BPM);
		}
		// When a category is given and cascadeOrg is TRUE, the in-category endpoint replaces the
		// default collection URL. A null cascadeOrg is treated the same as false.
		if(processDefinitionQueryRequest.getCategory() !=null && (processDefinitionQueryRequest.getCascadeOrg() !=null && processDefinitionQueryRequest.getCascadeOrg())){
			url=RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_DEFINITION_COLLECTION_IN_CATEGORY);
		}
		 // The "?param=true" placeholder makes sure a query string exists, so every later
		 // parameter can be appended with '&' without tracking which one comes first. It is added
		 // only when the chosen template has no '?' yet.
		 if ( url.indexOf("?") == -1 ){
			url+="?param=true";
		 }
		// Paging and sorting text from BaseUtils.pageSort is appended right after the placeholder
		// and before the filter parameters.
		url = url + BaseUtils.pageSort(processDefinitionQueryRequest);
		if (processDefinitionQueryRequest.getSuspended()!= null)
		{
			url+="&suspended=" +processDefinitionQueryRequest.getSuspended().toString();
		}
		if (processDefinitionQueryRequest.getVersion() != null)
		{
			url+="&version=" +processDefinitionQueryRequest.getVersion();
		}
        if (processDefinitionQueryRequest.getOrgId() != null)
        {
        	url += "&orgId=" + processDefinitionQueryRequest.getOrgId();
		}
		if (processDefinitionQueryRequest.getName() != null)
		{
			url += "&name=" + encode(processDefinitionQueryRequest.getName());
		}
		if (processDefinitionQueryRequest.getNameLike() != null)
		{
			url += "&nameLike=" + encode(processDefinitionQueryRequest.getNameLike());
		}
		if (processDefinitionQueryRequest.getKey() != null)
		{
			url += "&key=" + encode(processDefinitionQueryRequest.getKey());
		}
		if (processDefinitionQueryRequest.getKeyLike() != null)
		{
			url += "&keyLike=" + encode(processDefinitionQueryRequest.getKeyLike());
		}
		if (processDefinitionQueryRequest.getTenantId() != null)
		{
			url += "&tenantId=" + encode(processDefinitionQueryRequest.getTenantId());
		}
		if (processDefinitionQueryRequest.getTenantIdLike() != null)
		{
			url += "&tenantIdLike=" + encode(processDefinitionQueryRequest.getTenantIdLike());
		}
		if (processDefinitionQueryRequest.getWithoutTenantId() != null)
		{
			url += "&withoutTenantId=" + processDefinitionQueryRequest.getWithoutTenantId().toString();
		}
		if (processDefinitionQueryRequest.getResourceName() != null)
		{
			url += "&resourceName=" + encode(processDefinitionQueryRequest.getResourceName());
		}
		if (processDefinitionQueryRequest.getResourceNameLike() != null)
		{
			url += "&resourceNameLike=" + encode(processDefinitionQueryRequest.getResourceNameLike());
		}
		if (processDefinitionQueryRequest.getCategory() != null)
		{
			url +="&category="+ encode(processDefinitionQueryRequest.getCategory());
		}
		if (processDefinitionQueryRequest.getCategoryLike() != null)
		{
			url +="&categoryLike="+ encode(processDefinitionQueryRequest.getCategoryLike());
		}
		if (processDefinitionQueryRequest.getCategoryNotEquals() != null)
		{
			url +="&categoryNotEquals="+ encode(processDefinitionQueryRequest.getCategoryNotEquals());
		}
		if (processDefinitionQueryRequest.getDeploymentId() != null)
		{
			url +="&deploymentId="+ encode(processDefinitionQueryRequest.getDeploymentId());
		}
		if (processDefinitionQueryRequest.getStartableByUser() != null)
		{
			url +="&startableByUser="+ encode(processDefinitionQueryRequest.getStartableByUser());
		}
		if (processDefinitionQueryRequest.getLatest() != null)
		{
			url +="&latest="+ processDefinitionQueryRequest.getLatest().toString();
		}
		// The set members are joined with commas, and the last comma is then removed by deleting
		// from its index to the end. For example, {"a","b"} builds "a,b," and ends as "a,b". The
		// size check guarantees at least one comma, so lastIndexOf always finds one. The order of
		// the ids follows the set's iteration order.
		if ( processDefinitionQueryRequest.getCategoryIds() != null && processDefinitionQueryRequest.getCategoryIds().size() > 0)
		{
			Set<String> categoryIds = processDefinitionQueryRequest.getCategoryIds();
			StringBuffer sb = new StringBuffer();
			for (String string : categoryIds) {
				sb.append(string).append(",");
			}
			sb.delete(sb.lastIndexOf(","), sb.length());
			url+="&categoryIds=" +sb.toString();
		}
		// Joins applicationIds the same way as categoryIds, giving one comma-separated value with
		// no trailing comma.
		if (processDefinitionQueryRequest.getApplicationIds() != null && processDefinitionQueryRequest.getApplicationIds().size() > 0)
		{
			Set<String> applicationIds = processDefinitionQueryRequest.getApplicationIds();
			StringBuffer sb = new StringBuffer();
			for (String string : applicationIds) {
				sb.append(string).append(",");
			}
			sb.delete(sb.lastIndexOf(","), sb.length());
			url+="&applicationIds=" +sb.toString();
		}
		// deploymentIds is a List, so its order is kept in the joined value. For example,
		// ["d2","d1"] becomes "d2,d1".
		if (processDefinitionQueryRequest.getDeploymentIds() !=null && processDefinitionQueryRequest.getDeploymentIds().size()>0) {
			List<String> deploymentIds = processDefinitionQueryRequest.getDeploymentIds();
			StringBuffer sb = new StringBuffer();
			for (String string : deploymentIds) {
				sb.append(string).append(",");
			}
			sb.delete(sb.lastIndexOf(","), sb.length());
			url+="&deploymentIds=" +sb.toString();
		}
		// getData pulls the payload out of the response root before it is returned to the caller.
		JsonNode rootNode=executeHttpGetRequest(url);
		return getData(rootNode);
	}

	/**
	 * Fetches one process definition by id. The id must be non-empty after trimming; otherwise the
	 * method falls through to the throw below.
	 */
	@Override
	public Object getProcessDefinition(String processDefinitionId)throws RestException {
		if (processDefinitionId != null && !"".equals(processDefinitionId.trim())) {
		String url=RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_DEFINITION, processDefinitionId);
		return executeHttpGetRequest(url);
		} 
		throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processDefinitionId"));
	}

	/**
	 * Changes the category of a process definition with a PUT whose JSON body is {"category":
	 * value}. The id is checked first, so when both arguments are blank the error names
	 * processDefinitionId.
	 */
	@Override
	public Object updateProcessDefinitionCategory(String processDefinitionId,
			String category) throws RestException {
		if (processDefinitionId != null && !"".equals(processDefinitionId.trim())) {
			if (category == null || "".equals(category.trim())) {
				throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("category"));
			
			}
			String url=RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_DEFINITION, processDefinitionId);
			url+="?param=true";
			ObjectNode requestNode=objectMapper.createObjectNode();
			requestNode.put("category", category);
			return executeHttpPutRequest(url, requestNode);
		} 
		throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processDefinitionId"));
	}

	/**
	 * Returns the raw bytes of the definition's resource content, fetched with the binary GET
	 * helper instead of being parsed as JSON.
	 */
	@Override
	public byte[] getProcessDefinitionResourceData(String processDefinitionId)
			throws RestException {
		if (processDefinitionId != null && !"".equals(processDefinitionId.trim())) {
			String url=RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_DEFINITION_RESOURCE_CONTENT, processDefinitionId);
			return executeBinaryHttpGetRequest(url);
		} 
		throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processDefinitionId"));
	
	}

	/**
	 * Suspends every definition with the given key by sending a PUT whose JSON body has action
	 * "suspend". includeProcessInstances is always present. The date field is added only when date
	 * is non-null, formatted by getISODateString; without it, the body carries no date at all.
	 */
	@Override
	public Object pauseProcessDefinitionByKey(String processDefinitionKey, boolean includeProcessInstances, Date date)
			throws RestException {
		if (processDefinitionKey != null && !"".equals(processDefinitionKey.trim())) {
			String url=RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_DEFINITION_KEY, processDefinitionKey);
			
			url+="?param=true";
			ObjectNode requestNode=objectMapper.createObjectNode();
			requestNode.put("action", "suspend");
			requestNode.put("includeProcessInstances", includeProcessInstances);
			if (date != null) {
				requestNode.put("date", getISODateString(date));
			}
			return executeHttpPutRequest(url, requestNode);
		} 
		throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processDefinitionKey"));
	
	}

	/**
	 * Mirrors pauseProcessDefinitionByKey with action "activate": the same key URL, the same
	 * includeProcessInstances field and the same optional ISO date.
	 */
	@Override
	public Object activateProcessDefinitionByKey(String processDefinitionKey,
			boolean includeProcessInstances, Date date) throws RestException {
		if (processDefinitionKey != null && !"".equals(processDefinitionKey.trim())) {
			String url=RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_DEFINITION_KEY, processDefinitionKey);
			url+="?param=true";
			ObjectNode requestNode=objectMapper.createObjectNode();
			requestNode.put("action", "activate");
			requestNode.put("includeProcessInstances", includeProcessInstances);
			if (date != null) {
				requestNode.put("date", getISODateString(date));
			}
			return executeHttpPutRequest(url, requestNode);
		} 
		throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processDefinitionKey"));
	
	}

	/**
	 * Suspends a single definition by id. It uses the id template but the same body as the key
	 * variant: action "suspend", includeProcessInstances, and a date only when one is given.
	 */
	@Override
	public Object pauseProcessDefinition(String processDefinitionId, boolean includeProcessInstances,Date date) throws RestException {
		if (processDefinitionId != null && !"".equals(processDefinitionId.trim())) {
			String url=RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_DEFINITION, processDefinitionId);
			
			
			url+="?param=true";
			ObjectNode requestNode=objectMapper.createObjectNode();
			requestNode.put("action", "suspend");
			requestNode.put("includeProcessInstances", includeProcessInstances);
			if (date != null) {
				requestNode.put("date", getISODateString(date));
			}
			return executeHttpPutRequest(url, requestNode);
		} 
		throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processDefinitionId"));
	
	}

	/**
	 * Activates a single definition by id with action "activate". The date field is again added
	 * only when date is non-null.
	 */
	@Override
	public Object activateProcessDefinition(String processDefinitionId,boolean includeProcessInstances, Date date) throws RestException {
		if (processDefinitionId != null && !"".equals(processDefinitionId.trim())) {
			String url=RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_DEFINITION, processDefinitionId);
			
			url+="?param=true";
			ObjectNode requestNode=objectMapper.createObjectNode();
			requestNode.put("action", "activate");
			requestNode.put("includeProcessInstances", includeProcessInstances);
			if (date != null) {
				requestNode.put("date", getISODateString(date));
			}
			return executeHttpPutRequest(url, requestNode);
		} 
		throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processDefinitionId"));
	}

	/**
	 * Lists the identity links of a process definition and returns the parsed JSON as it is.
	 */
	@Override
	public Object getProcessDefinitionIdentitylinks(String processDefinitionId)
			throws RestException {
		if (processDefinitionId != null && !"".equals(processDefinitionId.trim())) {
			String url=RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_DEFINITION_IDENTITYLINKS_COLLECTION, processDefinitionId);
			return executeHttpGetRequest(url);
		} 
		throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processDefinitionId"));
	}

	/**
	 * Adds a user as a candidate link on a definition with a POST whose JSON body is {"user":
	 * userId}. Both ids must be non-blank, and the definition id is checked first.
	 */
	@Override
	public Object addProcessDefinitionIdentitylink(String processDefinitionId,String userId) throws RestException {
		if (processDefinitionId != null && !"".equals(processDefinitionId.trim())) {
			if (userId == null || "".equals(userId.trim())) {
				throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("userId"));
			}
			String url=RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_DEFINITION_IDENTITYLINKS_COLLECTION, processDefinitionId);
			ObjectNode requestNode=objectMapper.createObjectNode();
			requestNode.put("user", userId);
			return executeHttpPostRequest(url, requestNode);
		} 
		throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processDefinitionId"));
	}

	/**
	 * Deletes the link at the path definitionId/users/userId. The method returns true once
	 * executeHttpDeleteRequest returns, without reading any response. A blank userId throws only
	 * after the definition id has passed its check.
	 */
	@Override
	public boolean deleteProcessDefinitionIdentitylink(String processDefinitionId, String userId)
			throws RestException {
		if (processDefinitionId != null && !"".equals(processDefinitionId.trim())) {
			
			if (userId != null && !"".equals(userId.trim())) {
				String url=RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_DEFINITION_IDENTITYLINK, processDefinitionId,"users",userId);
				executeHttpDeleteRequest(url);
				return true;
			} 
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("userId"));
			
		} 
		throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processDefinitionId"));
	}

	/**
	 * Fetches a single user link, using the same definitionId/users/userId path as the delete, but
	 * with GET.
	 */
	@Override
	public Object getProcessDefinitionIdentitylink(String processDefinitionId,String userId) throws RestException {
		if (processDefinitionId != null && !"".equals(processDefinitionId.trim())) {
			if (userId == null || "".equals(userId.trim())) {
				throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("userId"));
			}
			String url=RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_DEFINITION_IDENTITYLINK, processDefinitionId,"users",userId);
			return executeHttpGetRequest(url);
		} 
		throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processDefinitionId"));
	}

	/**
	 * Searches deployments. The URL starts with "?param=true" so that every filter can be appended
	 * with '&', and paging and sorting text from pageSort is appended last. In
	 * getProcessDefinitions it comes first instead.
	 */
	@Override
	public Object getDeployments(DeploymentsParam deploymentsQueryRequest) throws RestException {
		if (deploymentsQueryRequest == null) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("deploymentsParam"));
		}
		String url=RestUrls.createRelativeResourceUrl(RestUrls.URL_DEPLOYMENT_COLLECTION_BPM);
		url+="?param=true";
		
		if (deploymentsQueryRequest.getName() != null)
		{
			url += "&name=" + encode(deploymentsQueryRequest.getName());
		}
		if (deploymentsQueryRequest.getNameLike() != null)
		{
			url += "&nameLike=" + encode(deploymentsQueryRequest.getNameLike());
		}
		if (deploymentsQueryRequest.getCategory() != null)
		{
			url += "&category=" + encode(deploymentsQueryRequest.getCategory());
		}
		if (deploymentsQueryRequest.getCategoryNotEquals() != null)
		{
			url += "&categoryNotEquals=" + encode(deploymentsQueryRequest.getCategoryNotEquals());
		}
		if (deploymentsQueryRequest.getTenantId() != null)
		{
			url += "&tenantId=" + encode(deploymentsQueryRequest.getTenantId());
		}
		if (deploymentsQueryRequest.getTenantIdLike() != null)
		{
			url += "&tenantIdLike=" + encode(deploymentsQueryRequest.getTenantIdLike());
		}
		// withoutTenantId is sent only when it is TRUE, so FALSE and null both leave the parameter
		// out.
		if (deploymentsQueryRequest.getWithoutTenantId() != null && deploymentsQueryRequest.getWithoutTenantId())
		{
			url +="&withoutTenantId="+deploymentsQueryRequest.getWithoutTenantId();
		}
		url+=BaseUtils.pageSort(deploymentsQueryRequest);
		JsonNode rootNode=executeHttpGetRequest(url);
		return getData(rootNode);
	}

	/**
	 * Fetches one deployment by a non-blank id and returns the parsed JSON.
	 */
	@Override
	public Object getDeployment(String deploymentId) throws RestException {
		if (deploymentId != null && !"".equals(deploymentId.trim())) {
			String url=RestUrls.createRelativeResourceUrl(RestUrls.URL_DEPLOYMENT, deploymentId);
			return executeHttpGetRequest(url);
		} 
		throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("deploymentId"));
	}

	/**
	 * Lists the resources of a deployment. The id must be non-empty after trimming.
	 */
	@Override
	public Object getDeploymentResources(String deploymentId)throws RestException {
		if (deploymentId != null && !"".equals(deploymentId.trim())) {
			String url=RestUrls.createRelativeResourceUrl(RestUrls.URL_DEPLOYMENT_RESOURCES, deploymentId);
			return executeHttpGetRequest(url);
		} 
		throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("deploymentId"));
	}

	/**
	 * Fetches the metadata of one resource in a deployment. The deployment id is checked before
	 * the resource id, so when both are blank the error names deploymentId.
	 */
	@Override
	public Object getDeploymentResource(String deploymentId, String resourceId)throws RestException {
		if (deploymentId != null && !"".equals(deploymentId.trim())) {
			if (resourceId != null && !"".equals(resourceId.trim())) {
				String url=RestUrls.createRelativeResourceUrl(RestUrls.URL_DEPLOYMENT_RESOURCE, deploymentId,resourceId);
				return executeHttpGetRequest(url);
			} 
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("resourceId"));
		} 
		
		throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("deploymentId"));
	}

	/**
	 * Returns the raw bytes of one deployment resource, with the same order of argument checks as
	 * getDeploymentResource.
	 */
	@Override
	public byte[] getDeploymentResourceData(String deploymentId, String resourceId) throws RestException {
		if (deploymentId != null && !"".equals(deploymentId.trim())) {
			if (resourceId != null && !"".equals(resourceId.trim())) {
				String url=RestUrls.createRelativeResourceUrl(RestUrls.URL_DEPLOYMENT_RESOURCE_CONTENT, deploymentId,resourceId);
				return executeBinaryHttpGetRequest(url);
			} 
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("resourceId"));
		} 
		throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("deploymentId"));
	}

	/**
	 * Fetches the users assigned to one activity of a definition. processDefinitionId and
	 * activityId both fill the URL template, in that order.
	 */
	@Override
	public Object getProcessDefinitionActivityUser(String processDefinitionId, String activityId)
			throws RestException {
		if (processDefinitionId != null && !"".equals(processDefinitionId.trim())) {
			if (activityId != null && !"".equals(activityId.trim())) {
				String url=RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_DEFINITION_ACTIVITY_USER, processDefinitionId,activityId);
				return executeHttpGetRequest(url);
			} 
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("activityId"));
			
		} 
		throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processDefinitionId"));
	}

	/**
	 * Takes no arguments and returns the count response as parsed JSON.
	 */
	@Override
	public Object getProcessDefinitionsCount() throws RestException {
		String url=RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_DEFINITION_COUNT);
		return executeHttpGetRequest(url);
	}
	
	/**
	 * Lists the activities of a definition, looked up by its id.
	 */
	@Override
	public Object getProcessDefinitionActivities(String processDefinitionId)throws RestException {
		
		if (processDefinitionId != null && !"".equals(processDefinitionId.trim())) {
	    String url=RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_DEFINITION_ACTIVITIES, processDefinitionId);
		return executeHttpGetRequest(url);
		} 
		throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processDefinitionId"));
	}
	
	/**
	 * Lists activities by process definition key instead of id, and uses a different URL template
	 * from getProcessDefinitionActivities.
	 */
	@Override
	public Object getProcDefActivities(String procDefKey) throws RestException {
		if (procDefKey != null && !"".equals(procDefKey.trim())) {
		String url=RestUrls.createRelativeResourceUrl(RestUrls.URL_PROC_DEF_ACTIVITIES, procDefKey);
		return executeHttpGetRequest(url);
		} 
		throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("procDefKey"));
	}
	
	/**
	 * Asks the server whether the item identified by pkBo can be archived. pkBo must be non-blank
	 * and is placed into the URL.
	 */
	@Override
	public Object judgeCanBeArchived(String pkBo) throws RestException {
		if (pkBo != null && !"".equals(pkBo.trim())) {
		String url=RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_ARCHIVED, pkBo);
		return executeHttpGetRequest(url);
		} 
		throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("pkBo"));
	}
	
	/**
	 * Lists the approval activities of a definition by its id.
	 */
	@Override
	public Object getProcessDefinitionApproveActivities(String processDefinitionId) throws RestException {
		if (processDefinitionId != null && !"".equals(processDefinitionId.trim())) {
		String url=RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_DEFINITION_APPROVE_ACTIVITIES, processDefinitionId);
		return executeHttpGetRequest(url);
		} 
		throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processDefinitionId"));
	}
	
	/**
	 * Sends both ids in a JSON POST body instead of the URL, and returns the server's answer for
	 * the activities that follow activityId. activityId is checked only after processDefinitionId
	 * has passed.
	 */
	@Override
	public Object findNextActivities(String processDefinitionId, String activityId)throws RestException {
		if (processDefinitionId != null && !"".equals(processDefinitionId.trim())) {
			if (activityId != null && !"".equals(activityId.trim())) {
				ObjectNode requestNode=objectMapper.createObjectNode();
				requestNode.put("processDefinitionId", processDefinitionId);
				requestNode.put("activityId", activityId);
				String url=RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_INSTANCE_NEXT);
				return executeHttpPostRequest(url, requestNode);
			}
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("activityId"));
			
		}
		throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processDefinitionId"));
	}

	/**
	 * Wraps the id and variables in a new ProcessInstanceStartParam and delegates to
	 * virtualExecuteProcess. variables is not checked, so null is passed on as it is.
	 */
	@Override
	public Object virtualExecuteProcessById(String processDefinitionId,List<RestVariable> variables) throws RestException {
		if (processDefinitionId != null && !"".equals(processDefinitionId.trim())) {
			ProcessInstanceStartParam processInstanceStartParam=new ProcessInstanceStartParam();
			processInstanceStartParam.setProcessDefinitionId(processDefinitionId);
			processInstanceStartParam.setVariables(variables);
			return virtualExecuteProcess(processInstanceStartParam);
		}
		throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processDefinitionId"));
	}

	/**
	 * Works the same way as virtualExecuteProcessById, but sets the definition key instead of the
	 * id.
	 */
	@Override
	public Object virtualExecuteProcessByKey(String processDefinitionKey,List<RestVariable> variables) throws RestException {
		if (processDefinitionKey != null && !"".equals(processDefinitionKey.trim())) {
			ProcessInstanceStartParam processInstanceStartParam=new ProcessInstanceStartParam();
			processInstanceStartParam.setProcessDefinitionKey(processDefinitionKey);
			processInstanceStartParam.setVariables(variables);
			return virtualExecuteProcess(processInstanceStartParam);
		}
		throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processDefinitionKey"));
	}

	/**
	 * Requires both a non-blank key and a non-blank tenantId. The key is checked first, so when
	 * both are blank the error names processDefinitionKey.
	 */
	@Override
	public Object virtualExecuteProcessByKeyAndTenantId(String processDefinitionKey, List<RestVariable> variables,String tenantId) throws RestException {
		
		if (processDefinitionKey != null && !"".equals(processDefinitionKey.trim())) {
			if (tenantId == null || "".equals(tenantId.trim())) {
				throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("tenantId"));
			}
			ProcessInstanceStartParam processInstanceStartParam=new ProcessInstanceStartParam();
			processInstanceStartParam.setProcessDefinitionKey(processDefinitionKey);
			processInstanceStartParam.setTenantId(tenantId);
			processInstanceStartParam.setVariables(variables);
			return virtualExecuteProcess(processInstanceStartParam);
		}
		throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processDefinitionKey"));
	
	}

	/**
	 * Serialises the start parameter with getJsonStringWriter and POSTs it to the activity-info
	 * endpoint. It performs no validation itself, so the three wrappers above are where argument
	 * checks happen.
	 */
	@Override
	public Object virtualExecuteProcess( ProcessInstanceStartParam processInstanceStartParam)throws RestException {
		String url=RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_DEFINITION_ACTIVITYINFOS_BPM);
		return executeHttpPostRequest(url, this.getJsonStringWriter(processInstanceStartParam));
	}
	
	/**
	 * POSTs the model object as it is to the model collection, with no argument checks.
	 */
	@Override
	public Object createProcessDefinitionModel(ProcessDefinitionModel processDefinitionModel) throws RestException{
		String url=RestUrls.createRelativeResourceUrl(RestUrls.URL_MODEL_COLLECTION_BPM);
		return executeHttpPostRequest(url, processDefinitionModel);
	}
	
    /**
     * Saves a model. The isHRCloud flag is placed into the URL template, and the model goes in the
     * POST body.
     */
    @Override
	public Object saveProcessDefinitionModel(ProcessDefinitionModel processDefinitionModel,boolean isHRCloud) throws RestException{
		String url=RestUrls.createRelativeResourceUrl(RestUrls.URL_MODEL_COLLECTION_BPM_CHECK,isHRCloud);
		return executeHttpPostRequest(url, processDefinitionModel);
	}

	/**
	 * Updates a model with a PUT to the UPDATE template. The delete methods below reuse that same
	 * template.
	 */
	@Override
	public Object updateProcessDefinitionModel(String processDefinitionModelId,ProcessDefinitionModel processDefinitionModel)throws RestException {
		if (processDefinitionModelId != null && !"".equals(processDefinitionModelId.trim())) {
			String url=RestUrls.createRelativeResourceUrl(RestUrls.URL_MODEL_COLLECTION_BPM_UPDATE, processDefinitionModelId);
			return executeHttpPutRequest(url, processDefinitionModel);
		} 
		throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processDefinitionModelId"));
		
	}

	/**
	 * Lists models within an organisation's authority. It builds the query string the same way as
	 * getProcessDefinitionInAuthority: a non-blank category is required, so "?category=" is always
	 * present before "&orgId" and "&isCascade".
	 */
	@Override
	public Object getProcessDefinitionModelsInAuthority(
			String category, String orgId, boolean isCascade)
			throws RestException {
		if (StringUtils.isBlank(category)) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("category"));
		}
		String url=RestUrls.createRelativeResourceUrl(RestUrls.URL_MODEL_COLLECTION_BPM_AUTHORITY);
		if(category != null)
		{
			url += "?category=" + encode(category);
		}
		if(orgId!=null)
		{
			url += "&orgId=" + encode(orgId);
		}
		url +="&isCascade="+isCascade;
		JsonNode rootNode=executeHttpGetRequest(url);
		return getData(rootNode);
	}

	/**
	 * Builds the query string for a model search. processDefinitionModelQuery must be non-null,
	 * because its getters are called without a check. Paging and sorting come first, followed by
	 * one '&' pair for each non-null filter.
	 */
	@Override
	public Object getProcessDefinitionModels( ProcessDefinitionModelQuery processDefinitionModelQuery)throws RestException {
		
		String url=RestUrls.createRelativeResourceUrl(RestUrls.URL_MODEL_COLLECTION_BPM);
		 if ( url.indexOf("?") == -1 ){
			 url+="?param=true";
		 }
		url+=BaseUtils.pageSort(processDefinitionModelQuery);
		if (processDefinitionModelQuery.getId() != null)
		{
			url += "&id=" + processDefinitionModelQuery.getId();
		}
		if (processDefinitionModelQuery.getOrgId() != null)
		{
			url += "&orgId=" + processDefinitionModelQuery.getOrgId();
		}
		if (processDefinitionModelQuery.getCategory() != null)
		{
			url += "&category=" + encode(processDefinitionModelQuery.getCategory());
		}
		if (processDefinitionModelQuery.getDetailCategory() != null)
		{
			url += "&detailCategory=" + encode(processDefinitionModelQuery.getDetailCategory());
		}
		// The type is an enum, and its name() is what gets encoded and sent.
		if (processDefinitionModelQuery.getType() != null)
		{
			url += "&type=" + encode(processDefinitionModelQuery.getType().name());
		}
		if (processDefinitionModelQuery.getCreaterId() != null)
		{
			url += "&createrId=" + encode(processDefinitionModelQuery.getCreaterId());
		}
		if (processDefinitionModelQuery.getSimple() != null)
		{
			url += "&simple=" + processDefinitionModelQuery.getSimple();
		}
		if (processDefinitionModelQuery.getCategoryLike() != null)
		{
			url += "&categoryLike=" + encode(processDefinitionModelQuery.getCategoryLike());
		}
		if (processDefinitionModelQuery.getCategoryNotEquals() != null)
		{
			url += "&categoryNotEquals=" + encode(processDefinitionModelQuery.getCategoryNotEquals());
		}
		// The ids are joined with commas and then encoded as one value, so the commas travel as
		// %2C. For example, {"a","b"} is sent as "a%2Cb". getProcessDefinitions appends its joined
		// list without encoding it.
		if (processDefinitionModelQuery.getCategoryIds() != null && processDefinitionModelQuery.getCategoryIds().size() > 0)
		{
			Set<String> categoryIds = processDefinitionModelQuery.getCategoryIds();
			String[] categoryIdArray = categoryIds.toArray(new String[0]);
			url += "&categoryIds=" + encode(StringUtils.join(categoryIdArray, ","));
		}
		if (processDefinitionModelQuery.getName() != null)
		{
			url += "&name=" + encode(processDefinitionModelQuery.getName());
		}
		if (processDefinitionModelQuery.getNameLike() != null)
		{
			url += "&nameLike=" + encode(processDefinitionModelQuery.getNameLike());
		}
		if (processDefinitionModelQuery.getKey() != null)
		{
			url += "&key=" + encode(processDefinitionModelQuery.getKey());
		}
		if (processDefinitionModelQuery.getVersion() != null)
		{
			url += "&version=" + processDefinitionModelQuery.getVersion();
		}
		if (processDefinitionModelQuery.getDeployed() != null)
		{
			url += "&deployed=" + processDefinitionModelQuery.getDeployed();
		}
		if (processDefinitionModelQuery.getNotDeployed() != null)
		{
			url += "&notDeployed=" + processDefinitionModelQuery.getNotDeployed();
		}
		if (processDefinitionModelQuery.getDeploymentId() != null)
		{
			url += "&deploymentId=" + encode(processDefinitionModelQuery.getDeploymentId());
		}
		if (processDefinitionModelQuery.getSource() != null)
		{
			url += "&source=" + processDefinitionModelQuery.getSource();
		}
		if (processDefinitionModelQuery.getSourceNotIncludeNull() != null)
		{
			url += "&sourceNotIncludeNull=" + processDefinitionModelQuery.getSourceNotIncludeNull();
		}
		if (processDefinitionModelQuery.getLatest() != null)
		{
			url += "&latest=" + processDefinitionModelQuery.getLatest().toString();
		}
		JsonNode rootNode=executeHttpGetRequest(url);
		return getData(rootNode);
	}


	/**
	 * Deletes a model through the same UPDATE template used for the PUT update, and returns true
	 * once the DELETE call returns.
	 */
	@Override
	public boolean deleteProcessDefinitionModel(String processModelId) throws RestException {
		if (processModelId != null && !"".equals(processModelId.trim())) {
			String url=RestUrls.createRelativeResourceUrl(RestUrls.URL_MODEL_COLLECTION_BPM_UPDATE, processModelId);
			executeHttpDeleteRequest(url);
			return true;
		} 
		throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processModelId"));
	}

	/**
	 * Deletes a model through the DELETE template, which differs from the UPDATE template used by
	 * deleteProcessDefinitionModel.
	 */
	@Override
	public boolean deleteProcessDefinitionModelCheckSuspension(String processModelId)throws RestException {
		if (processModelId != null && !"".equals(processModelId.trim())) {
			String url=RestUrls.createRelativeResourceUrl(RestUrls.URL_MODEL_COLLECTION_BPM_DELETE, processModelId);
			executeHttpDeleteRequest(url);
			return true;
		} 
		throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processModelId"));
	}
	
	/**
	 * Deletes a model through the WITHOUTFORM template. Like the other deletes, it returns true
	 * without reading any response.
	 */
	@Override
	public boolean deleteProcessDefinitionModelWithOutForm(String processModelId)throws RestException {
		if (processModelId != null && !"".equals(processModelId.trim())) {
			String url=RestUrls.createRelativeResourceUrl(RestUrls.URL_MODEL_COLLECTION_BPM_UPDATE_WITHOUTFORM, processModelId);
			executeHttpDeleteRequest(url);
			return true;
		} 
		throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processModelId"));
	}

	/**
	 * Deploys a model with a POST whose body is an empty string; the model id in the URL is the
	 * only input.
	 */
	@Override
	public Object deployProcessDefinitionModel(String processModelId) throws RestException {
		if (processModelId != null && !"".equals(processModelId.trim())) {
			String url=RestUrls.createRelativeResourceUrl(RestUrls.URL_MODEL_COLLECTION_BPM_DEPLOY, processModelId);
			return executeHttpPostRequest(url,"");
		}
		throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processDefinitionModelId"));
	}

	/**
	 * Copies a model by its old name. oldName is checked before key, and each must be non-null and
	 * non-empty; isEmpty does not trim, so a value of only spaces passes. The request is sent
	 * through the inherited execHttpPostRequest helper.
	 */
	@Override
	public Object copyModelByName(
			CopyProcessDefinitionModel newModel)
			throws RestException {
		if (newModel == null || newModel.getOldName() == null || newModel.getOldName().isEmpty()) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("oldName"));			
		}else if (newModel == null || newModel.getKey() == null || newModel.getKey().isEmpty()) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processKey"));		
		}else {
			String url=RestUrls.createRelativeResourceUrl(RestUrls.URL_MODEL_COPY);
			return execHttpPostRequest(url,newModel);
		}
		
	}
	
	/**
	 * Works like the one-argument copyModelByName with the same checks, but puts isHRCloud into
	 * the URL of the CHECK template.
	 */
	@Override
	public Object copyModelByName(
			CopyProcessDefinitionModel newModel,boolean isHRCloud)
			throws RestException {
		if (newModel == null || newModel.getOldName() == null || newModel.getOldName().isEmpty()) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("oldName"));			
		}else if (newModel == null || newModel.getKey() == null || newModel.getKey().isEmpty()) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processKey"));		
		}else {
			String url=RestUrls.createRelativeResourceUrl(RestUrls.URL_MODEL_COPY_CHECK,isHRCloud);
			return execHttpPostRequest(url,newModel);
		}
		
	}

	/**
	 * Copies a model by id. Only modelId is required. It posts to the same URL_MODEL_COPY endpoint
	 * as the by-name copy, so the two requests differ only in the fields they carry.
	 */
	@Override
	public Object copyModelById(CopyProcessDefinitionModel newModel) throws RestException {
		if (newModel == null || newModel.getModelId() == null || newModel.getModelId().isEmpty()) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("modelId"));			
		}
		String url=RestUrls.createRelativeResourceUrl(RestUrls.URL_MODEL_COPY);
		return execHttpPostRequest(url,newModel);
	}

	/**
	 * Builds a fresh CopyProcessDefinitionModel that carries only the two tenant ids and POSTs it
	 * to the preset endpoint. fromTenantId is checked before toTenantId, and neither is trimmed.
	 */
	@Override
	public Object presetTenantModelAndBasicDate(String fromTenantId, String toTenantId) {
		
		if (fromTenantId == null || fromTenantId.isEmpty()) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("fromTenantId"));			
		}else if (toTenantId == null || toTenantId.isEmpty()) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("toTenantId"));
		}else {
			String url=RestUrls.createRelativeResourceUrl(RestUrls.URL_MODEL_TENANT_PRESET);
			CopyProcessDefinitionModel newModel=new CopyProcessDefinitionModel();
			newModel.setFromTenantId(fromTenantId);
			newModel.setToTenantId(toTenantId);
			return execHttpPostRequest(url,newModel);
		}
		
	}

	/**
	 * Checks whether a participant is used in any process definition. type is checked before id,
	 * and only null is rejected, so empty values pass.
	 */
	@Override
	public Object checkUseInProcessDefinition(
			ParticipantUseInProDefQueryParam participantParam)
			throws RestException {
		
		if (participantParam== null||participantParam.getType() == null ) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("type"));			
		}else if (participantParam== null||participantParam.getId() == null ) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("id"));			
		}else {
			String url=RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_DEFINITION_HAVE);
			return execHttpPostRequest(url,participantParam);
		}
		
	}

	/**
	 * Only a null userId is rejected. An empty string is still placed into the URL template and
	 * sent with execHttpGetRequest.
	 */
	@Override
	public Object userInProcessDefinition(String userId)
			throws RestException {
		
		if (userId == null ) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("userId"));			
		}
		String url=RestUrls.createRelativeResourceUrl(RestUrls.URL_PROCESS_DEFINITION_USER,userId);
		return execHttpGetRequest(url);
	}

	/**
	 * Returns the resource bytes of a definition looked up by key, through the EXT template and
	 * the binary GET helper.
	 */
	@Override
	public byte[] getProcessDefinitionResourceDataByKey(String processDefinitionKey)
			throws RestException {
		if (processDefinitionKey != null && !"".equals(processDefinitionKey.trim())) {
			String url=RestUrls.createRelativeResourceUrl(RestUrls.URL_EXT_ROCESS_DEFINITION_RESOURCE_CONTENT, processDefinitionKey);
			return executeBinaryHttpGetRequest(url);
		} 
		throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processDefinitionKey"));
	}
	/**
	 * Converts the parameter to JSON with getObjectNode, POSTs it, and returns true once the post
	 * returns. The response body is not read.
	 */
	@Override
	public boolean saveActivityAuthority(BpmActivityAuthorityParam param) throws RestException {
		if (param == null ) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("BpmActivityAuthorityParam"));			
		}
		String url=RestUrls.createRelativeResourceUrl(RestUrls.ACTIVITY_AUTHORITY_COLLECTION);
		ObjectNode requestNode=getObjectNode(param);
		executeHttpPostRequest(url, requestNode);
		return true;
	}

	/**
	 * Copies only the string fields that are non-blank after trimming, so a left-out field is
	 * missing from the JSON rather than sent as null. For example, an actName of "  " is left out,
	 * while " A " is sent with its spaces.
	 */
	private ObjectNode getObjectNode(BpmActivityAuthorityParam param) {
		ObjectNode requestNode=objectMapper.createObjectNode();
		if (param.getFormId()!= null && !"".equals(param.getFormId().trim())) {
			requestNode.put("formId", param.getFormId());
		}
		if (param.getActId()!= null && !"".equals(param.getActId().trim())) {
			requestNode.put("actId", param.getActId());
		}
		if (param.getId() != null && !"".equals(param.getId().trim())) {
			requestNode.put("id", param.getId());
		}
		if (param.getActName() != null && !"".equals(param.getActName().trim())) {
			requestNode.put("actName", param.getActName());
		}
		if (param.getProcdefKey() != null && !"".equals(param.getProcdefKey().trim())) {
			requestNode.put("procdefKey", param.getProcdefKey());
		}
		if (param.getTenantId() != null && !"".equals(param.getTenantId().trim())) {
			requestNode.put("tenantId", param.getTenantId());
		}
		if (param.getOrg() != null && !"".equals(param.getOrg().trim())) {
			requestNode.put("org", param.getOrg());
		}
		if (param.getProcdefId() != null && !"".equals(param.getProcdefId().trim())) {
			requestNode.put("procdefId", param.getProcdefId());
		}
		if (param.getActivityContentJson() != null && !"".equals(param.getActivityContentJson().trim())) {
			requestNode.put("activityContentJson", param.getActivityContentJson());
		}
		return requestNode;
	}
	
	/**
	 * Rejects a null or empty list, then sends all ids as one ';'-separated string under the key
	 * "ids" in a JSON POST body. The method returns true once the post returns.
	 */
	@Override
	public boolean deleteActivityAuthority(List<String> ids) throws RestException {
		if (ids == null || ids.isEmpty() ) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("ids"));			
		}
		ObjectNode objectNode = objectMapper.createObjectNode();
    	String deleteIds = "";
    	// The counter is compared with the list size so that a separator goes only between
    	// elements. For example, ["a","b","c"] gives "a;b;c", and a single id gives "a". A null
    	// element is added as the text "null".
    	int i = 0;
    	for(String id : ids) {
    		i++;
    		deleteIds += id;
    		if(i < ids.size()) {
    			deleteIds += ";";
    		}
    	}
    	objectNode.put("ids", deleteIds);
		String url=RestUrls.createRelativeResourceUrl(RestUrls.ACTIVITY_AUTHORITY_DELETE);
		executeHttpPostRequest(url, objectNode);
		return true;
	}
	
	/**
	 * Sends the filters as a JSON POST body instead of a query string, and returns the server's
	 * answer.
	 */
	@Override
	public Object queryActivityAuthoritys(BpmActivityAuthorityQueryParam param) throws RestException {
		if (param == null ) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("param"));			
		}
		String url=RestUrls.createRelativeResourceUrl(RestUrls.ACTIVITY_AUTHORITY_QUERY);
		ObjectNode requestNode=getQueryParam(param);
		return execHttpPostRequest(url, requestNode);
	}

	/**
	 * Builds the query body with the same non-blank rule as getObjectNode. It carries taskId where
	 * getObjectNode carries id, and BaseUtils.bindPagetSort then adds the paging and sorting
	 * fields to the same node.
	 */
	private ObjectNode getQueryParam(BpmActivityAuthorityQueryParam param) {
		ObjectNode requestNode = objectMapper.createObjectNode();
		if(param.getFormId() != null && !"".equals(param.getFormId().trim())) {
			requestNode.put("formId", param.getFormId());
		}
		if (param.getTaskId()!= null && !"".equals(param.getTaskId().trim())) {
			requestNode.put("taskId", param.getTaskId());
		}
		if (param.getActId()!= null && !"".equals(param.getActId().trim())) {
			requestNode.put("actId", param.getActId());
		}
		if (param.getActName() != null && !"".equals(param.getActName().trim())) {
			requestNode.put("actName", param.getActName());
		}
		if (param.getProcdefKey() != null && !"".equals(param.getProcdefKey().trim())) {
			requestNode.put("procdefKey", param.getProcdefKey());
		}
		if (param.getProcdefId() != null && !"".equals(param.getProcdefId().trim())) {
			requestNode.put("procdefId", param.getProcdefId());
		}
		if (param.getTenantId() != null && !"".equals(param.getTenantId().trim())) {
			requestNode.put("tenantId", param.getTenantId());
		}
		if (param.getOrg() != null && !"".equals(param.getOrg().trim())) {
			requestNode.put("org", param.getOrg());
		}
		if (param.getActivityContentJson() != null && !"".equals(param.getActivityContentJson().trim())) {
			requestNode.put("activityContentJson", param.getActivityContentJson());
		}
		BaseUtils.bindPagetSort(requestNode, param);
		return requestNode;
	}
	
	/**
	 * 批量写入节点高级权限分配
	 */
	@Override
	public boolean createActivityAuthoritys(List<BpmActivityAuthorityParam> params) throws RestException {
		//1.先检查参数总体是否符合要求
		if (params == null ) {
			throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("List<BpmActivityAuthorityParam>"));			
		}
		// The backward loop edits the caller's list in place. Going from the end keeps the indices
		// that are not yet visited valid after each removal. Null elements before the stopping
		// point stay in the list. For example, [A(key ""), null, B(key "k"), null] loses only its
		// last null and stops at B.
		String procdefKey = null;
		//2.从后往前移除null元素，直到找到procdefKey不为空的元素
		for(int i = params.size() - 1; i >= 0; i--) {
			if(params.get(i) == null) {
				params.remove(i);
			}else {
				procdefKey = params.get(i).getProcdefKey();
				if(StringUtils.isNotBlank(procdefKey)) {
					break;
				}
			}
		}
		// An empty list, or a list whose visited elements all have blank keys, leaves procdefKey
		// null or blank, and the method throws before any request is made.
		if (StringUtils.isBlank(procdefKey) ) {
			throw new RestIllegalArgumentException("procdefKey must not be null.");			
		}
		String url = RestUrls.createRelativeResourceUrl(RestUrls.ACTIVITY_AUTHORITY_COLLECTION_BATCH);
		// The whole list is wrapped in BpmBatchRequestParam and POSTed as one batch, even though
		// only one element's procdefKey was checked. The method returns true once the post
		// returns.
		BpmBatchRequestParam<BpmActivityAuthorityParam> param = new BpmBatchRequestParam<BpmActivityAuthorityParam>();
		param.setReuqestBody(params);
		executeHttpPostRequest(url, param);
		return true;
	}
	
	/**
	 * Deletes a model and, depending on the flags, the related start-process conditions and
	 * process definition as well. The model id must be non-blank.
	 */
	@Override
	public boolean deleteProcessDefinitionModel(String processModelId,
			boolean isDelStartProcCondition, boolean isDeleteProcessDef)
			throws RestException {		
		if (processModelId != null && !"".equals(processModelId.trim())) {
			// If either flag is true, the ALL template receives both flag values. When both are
			// false, the plain UPDATE template is used, which matches the one-argument
			// deleteProcessDefinitionModel.
			if(isDelStartProcCondition || isDeleteProcessDef){
				String url=RestUrls.createRelativeResourceUrl(RestUrls.URL_MODEL_COLLECTION_BPM_UPDATE_ALL, processModelId,isDelStartProcCondition,isDeleteProcessDef);
				executeHttpDeleteRequest(url);
				return true;
			} else{
				String url=RestUrls.createRelativeResourceUrl(RestUrls.URL_MODEL_COLLECTION_BPM_UPDATE, processModelId);
				executeHttpDeleteRequest(url);
				return true;
			}
		} 
		throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("processModelId"));
	}

	/**
	 * POSTs the free-flow parameter object as it is to the create endpoint, with no argument
	 * checks, and returns the server's answer.
	 */
	@Override
	public Object createFreeFlow(CreateFreeFlowProcessParam createFreeFlowProcessParam) throws RestException {
		String url=RestUrls.createRelativeResourceUrl(RestUrls.URL_FREEFLOW_CREATE);
		return executeHttpPostRequest(url, createFreeFlowProcessParam);
	}

}
