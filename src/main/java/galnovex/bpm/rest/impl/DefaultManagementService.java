/*
 * Calls management endpoints for engine properties and engine info, and for looking up, deleting,
 * executing and querying jobs. Each method turns its arguments into a relative URL via RestUrls
 * and delegates to the inherited GET, POST or DELETE helpers. The job-id methods validate the id
 * first, but they throw different exception types: RestIllegalArgumentException, plain
 * IllegalArgumentException, or RestException.
 */
package galnovex.bpm.rest.impl;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import galnovex.bpm.rest.AbstractBaseService;
import galnovex.bpm.rest.ManagementService;
import galnovex.bpm.rest.exception.RestException;
import galnovex.bpm.rest.exception.RestIllegalArgumentException;
import galnovex.bpm.rest.request.management.QueryJobsParam;
import galnovex.bpm.rest.utils.BaseUtils;
import galnovex.bpm.rest.utils.StringUtils;
import galnovex.sign.org.activiti.rest.service.api.RestUrls;

public class DefaultManagementService extends AbstractBaseService implements ManagementService {

  @Override
  public Object getProperties() throws RestException {
    String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_PROPERTIES_COLLECTION);

    return executeHttpGetRequest(url);
  }

  @Override
  public Object getEngine() throws RestException {
    String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_ENGINE_INFO);
    return executeHttpGetRequest(url);
  }

  @Override
  public Object getJob(String jobId) throws RestException {
    // A blank or whitespace-only id such as "  " is rejected before any URL is built.
    if (jobId == null || "".equals(jobId.trim())) {
      throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("jobId"));
    }

    String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_JOB, jobId);
    return executeHttpGetRequest(url);
  }

  /**
   * Whenever this method returns normally the result is true, because the delete helper's own
   * return value is ignored.
   */
  @Override
  public boolean deleteJob(String jobId) throws RestException {
    if (jobId == null || "".equals(jobId.trim())) {
      throw new IllegalArgumentException(BaseUtils.argumentExceptionMessage("jobId"));
    }

    String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_JOB, jobId);
    executeHttpDeleteRequest(url);
    return true;
  }

  @Override
  public boolean doJob(String jobId) throws RestException {
    if (jobId == null || "".equals(jobId.trim())) {
      throw new IllegalArgumentException(BaseUtils.argumentExceptionMessage("jobId"));
    }

    String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_JOB, jobId);
    url += "?param=true";
    // The body {"action":"execute"} selects execution as the action on the job resource; nothing
    // from the response is returned.
    ObjectNode requestNode = objectMapper.createObjectNode();
    requestNode.put("action", "execute");
    executeHttpPostRequestNoReturn(url, requestNode);
    return true;
  }

  @Override
  public Object getJobs(QueryJobsParam jobsParam) throws RestException {
    String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_JOB_COLLECTION);
    // Starting the query with param=true lets each optional filter below be appended with a
    // leading & no matter which filters are set.
    url += "?param=true";

    // Only non-null filters are added, and their string values go through encode. For example, id
    // "j1" with timersOnly set gives ...?param=true&id=j1&timersOnly=true before the paging part.
    if (jobsParam.getId() != null) {
      url += "&id=" + encode(jobsParam.getId());
    }
    if (jobsParam.getProcessInstanceId() != null) {
      url += "&processInstanceId=" + encode(jobsParam.getProcessInstanceId());
    }
    if (jobsParam.getExecutionId() != null) {
      url += "&executionId=" + encode(jobsParam.getExecutionId());
    }
    if (jobsParam.getProcessDefinitionId() != null) {
      url += "&processDefinitionId=" + encode(jobsParam.getProcessDefinitionId());
    }

    // Boolean filters are sent only when true, so the value written is always true; a false flag
    // simply leaves that filter off.
    if (jobsParam.isWithRetriesLeft()) {
      url += "&withRetriesLeft=" + jobsParam.isWithRetriesLeft();
    }

    if (jobsParam.isExecutable()) {
      url += "&executable=" + jobsParam.isExecutable();
    }

    if (jobsParam.isTimersOnly()) {
      url += "&timersOnly=" + jobsParam.isTimersOnly();
    }
    if (jobsParam.isMessagesOnly()) {
      url += "&messagesOnly=" + jobsParam.isMessagesOnly();
    }
    if (jobsParam.isWithException()) {
      url += "&withException=" + jobsParam.isWithException();
    }

    // Dates are turned into strings by getISODateString and then encoded like the other text
    // filters.
    if (jobsParam.getDueBefore() != null) {
      url += "&dueBefore=" + encode(getISODateString(jobsParam.getDueBefore()));
    }
    if (jobsParam.getDueAfter() != null) {
      url += "&dueAfter=" + encode(getISODateString(jobsParam.getDueAfter()));
    }

    if (jobsParam.getExceptionMessage() != null) {
      url += "&exceptionMessage=" + encode(jobsParam.getExceptionMessage());
    }

    if (jobsParam.getTenantId() != null) {
      url += "&tenantId=" + encode(jobsParam.getTenantId());
    }
    if (jobsParam.getTenantIdLike() != null) {
      url += "&tenantIdLike=" + encode(jobsParam.getTenantIdLike());
    }
    // Paging and sorting parameters from the same param object are appended last.
    url += BaseUtils.pageSort(jobsParam);

    JsonNode rootNode = executeHttpGetRequest(url);
    // Unlike the single-object getters, this passes the response through getData instead of
    // returning the whole node.
    return getData(rootNode);
  }

  @Override
  public Object getJobException(String jobId) throws RestException {
    // StringUtils.isBlank decides blankness here, and a blank id raises a plain RestException
    // rather than an argument exception.
    if (StringUtils.isBlank(jobId)) {
      throw new RestException(BaseUtils.argumentExceptionMessage("jobId"));
    }

    String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_JOB_EXCEPTION_STRACKTRACE, jobId);
    return executeHttpGetRequest(url);
  }
}
