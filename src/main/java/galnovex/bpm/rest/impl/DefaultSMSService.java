/*
 * Sends one GET whose path is built from the SMS-send URL and the given mobile value, with no
 * check on that value, and returns the helper's result.
 */
package galnovex.bpm.rest.impl;

import galnovex.bpm.rest.AbstractBaseService;
import galnovex.bpm.rest.SMSService;
import galnovex.bpm.rest.exception.RestException;
import galnovex.sign.org.activiti.rest.service.api.RestUrls;

public class DefaultSMSService extends AbstractBaseService implements SMSService {
    @Override
    public Object send(String mobile)  throws RestException{
        String url = RestUrls.createRelativeResourceUrl(RestUrls.URL_SMS_SEND, mobile);
        return executeHttpGetRequest(url);
    }
}
