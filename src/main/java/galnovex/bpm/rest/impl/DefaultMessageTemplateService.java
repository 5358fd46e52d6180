/*
 * Validates a message-template type and posts it to the creation endpoint. Validation failures
 * come back as error-result strings rather than exceptions.
 */
package galnovex.bpm.rest.impl;

import galnovex.bpm.rest.AbstractBaseService;
import galnovex.bpm.rest.MessageTemplateService;
import galnovex.bpm.rest.request.template.message.MessageTemplateTypeParam;
import galnovex.bpm.rest.utils.StringUtils;
import galnovex.sign.org.activiti.rest.service.api.RestUrls;

public class DefaultMessageTemplateService extends AbstractBaseService implements MessageTemplateService {

  @Override
  public String createMessageTemplateType(MessageTemplateTypeParam entity) {
    // Checks run in order and each uses code 30002, so only the first problem is reported. A null
    // entity is caught before any of its getters are called.
    if (entity == null) {
      return getErrorResult(30002, "parameter can't be empty");
    }
    if (StringUtils.isBlank(entity.getTypeCode())) {
      return getErrorResult(30002, "typeCode can't be empty");
    }
    if (StringUtils.isBlank(entity.getApplication())) {
      return getErrorResult(30002, "application can't be empty");
    }

    String url = RestUrls.createRelativeResourceUrl(URL_TEMPLATE_MESSAGE_TYPE_CREATE);
    return execHttpPostRequest(url, entity);
  }
}
