/*
 * Builds JSON request bodies for free-flow operations and sends each one as a POST through the
 * inherited executeHttpPostRequest, returning whatever that call yields. Each method creates a
 * fresh ObjectNode from the shared objectMapper, resolves its endpoint with
 * RestUrls.createRelativeResourceUrl, and copies its arguments into named fields, turning user
 * lists into JSON arrays. The three runtimeAddActivity variants share one endpoint and differ only
 * in the extra field they add, sequential or type. Only those three reject a null or empty user
 * list before any request is built.
 */
package galnovex.bpm.rest.impl;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;

import galnovex.bpm.rest.AbstractBaseService;
import galnovex.bpm.rest.FreeFlowService;
import galnovex.bpm.rest.exception.RestException;
import galnovex.bpm.rest.exception.RestIllegalArgumentException;
import galnovex.bpm.rest.utils.BaseUtils;
import galnovex.sign.org.activiti.rest.service.api.RestUrls;

public class DefaultFreeFlowService extends AbstractBaseService implements FreeFlowService {

  public static final String APPROVE_TYPE_ADDSIGNBEHIND = "addsignBehind";
  public static final String APPROVE_TYPE_CIRCULATE = "circulate";

  /**
   * Posts processId, the user ids and counterSign. userIdList is not checked here, so a null list
   * fails at size() with a NullPointerException and an empty list is sent as an empty array.
   */
  @Override
  public Object addActivity(String processId, List<String> userIdList, Boolean counterSign) throws RestException {

    ObjectNode requestNode = objectMapper.createObjectNode();
    String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_FREEFLOW_ADDACTIVITY);

    requestNode.put("processId", processId);
    ArrayNode userArray = objectMapper.createArrayNode();
    // Copies ids in list order, so the JSON array keeps the caller's ordering: ["u1","u2"] stays
    // ["u1","u2"].
    for (int i = 0; i < userIdList.size(); i++) {
      userArray.add(userIdList.get(i));
    }
    requestNode.put("userIdList", userArray);
    // Jackson writes a null Boolean as a JSON null rather than leaving the field out.
    requestNode.put("counterSign", counterSign);

    return executeHttpPostRequest(url, requestNode);
  }

  /**
   * Sends the same body as addActivity without the counterSign field, to the multi-activity
   * endpoint.
   */
  @Override
  public Object addMultiActivity(String processId, List<String> userIdList) throws RestException {

    ObjectNode requestNode = objectMapper.createObjectNode();
    String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_FREEFLOW_ADDMULTIACTIVITY);

    requestNode.put("processId", processId);
    ArrayNode userArray = objectMapper.createArrayNode();
    for (int i = 0; i < userIdList.size(); i++) {
      userArray.add(userIdList.get(i));
    }
    requestNode.put("userIdList", userArray);

    return executeHttpPostRequest(url, requestNode);
  }

  /**
   * Sends all four values as plain string fields; assignees is passed through as one string and is
   * not split into an array.
   */
  @Override
  public Object bindFormAssignees(String tenantId, String userId, String formId, String assignees)
      throws RestException {

    ObjectNode requestNode = objectMapper.createObjectNode();
    String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_FREEFLOW_BINDFORMASSIGNEES);

    requestNode.put("tenantId", tenantId);
    requestNode.put("userId", userId);
    requestNode.put("formId", formId);
    requestNode.put("assignees", assignees);

    return executeHttpPostRequest(url, requestNode);
  }

  /**
   * Matches bindFormAssignees without the assignees field, sent to the lookup endpoint.
   */
  @Override
  public Object getFormAssignees(String tenantId, String userId, String formId) throws RestException {

    ObjectNode requestNode = objectMapper.createObjectNode();
    String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_FREEFLOW_GETFORMASSIGNEES);

    requestNode.put("tenantId", tenantId);
    requestNode.put("userId", userId);
    requestNode.put("formId", formId);

    return executeHttpPostRequest(url, requestNode);
  }

  @Override
  public Object runtimeAddActivity(String taskId, List<String> userIdList, Boolean counterSign) throws RestException {

    // Rejects a null or empty list up front with RestIllegalArgumentException, so no request is
    // built without at least one user.
    if (userIdList == null || userIdList.size() == 0) {
      throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("userIdList"));
    }

    ObjectNode requestNode = objectMapper.createObjectNode();
    String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_FREEFLOW_RUNTIMEADDACTIVITY);
    requestNode.put("taskId", taskId);
    ArrayNode userArray = objectMapper.createArrayNode();
    for (int i = 0; i < userIdList.size(); i++) {
      userArray.add(userIdList.get(i));
    }
    requestNode.put("userIdList", userArray);
    requestNode.put("counterSign", counterSign);

    return executeHttpPostRequest(url, requestNode);
  }

  /**
   * Uses the same endpoint and body as the three-argument overload plus a primitive sequential
   * flag, so that field is always present as true or false.
   */
  @Override
  public Object runtimeAddActivity(String taskId, List<String> userIdList, Boolean counterSign, boolean sequential)
      throws RestException {

    if (userIdList == null || userIdList.size() == 0) {
      throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("userIdList"));
    }

    ObjectNode requestNode = objectMapper.createObjectNode();
    String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_FREEFLOW_RUNTIMEADDACTIVITY);
    requestNode.put("taskId", taskId);
    ArrayNode userArray = objectMapper.createArrayNode();
    for (int i = 0; i < userIdList.size(); i++) {
      userArray.add(userIdList.get(i));
    }
    requestNode.put("userIdList", userArray);
    requestNode.put("counterSign", counterSign);
    requestNode.put("sequential", sequential);

    return executeHttpPostRequest(url, requestNode);
  }

  /**
   * Adds a free-text type field to the runtime body. Any string is accepted, including null, which
   * Jackson writes as a JSON null.
   */
  @Override
  public Object runtimeAddActivityWithType(String taskId, List<String> userIdList, Boolean counterSign, String type)
      throws RestException {

    if (userIdList == null || userIdList.size() == 0) {
      throw new RestIllegalArgumentException(BaseUtils.argumentExceptionMessage("userIdList"));
    }

    ObjectNode requestNode = objectMapper.createObjectNode();
    String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_FREEFLOW_RUNTIMEADDACTIVITY);
    requestNode.put("taskId", taskId);
    ArrayNode userArray = objectMapper.createArrayNode();
    for (int i = 0; i < userIdList.size(); i++) {
      userArray.add(userIdList.get(i));
    }
    requestNode.put("userIdList", userArray);
    requestNode.put("counterSign", counterSign);
    requestNode.put("type", type);

    return executeHttpPostRequest(url, requestNode);
  }

}
