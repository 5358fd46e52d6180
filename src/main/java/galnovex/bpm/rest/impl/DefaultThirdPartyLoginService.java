/*
 * Forwards a token to two GET endpoints, login and JWT check. When the token is blank, each
 * returns an error-result string with code 30002 and no request is made.
 */
package galnovex.bpm.rest.impl;

import galnovex.bpm.rest.AbstractBaseService;
import galnovex.bpm.rest.ThirdPartyLoginService;
import galnovex.bpm.rest.utils.StringUtils;
import galnovex.sign.org.activiti.rest.service.api.RestUrls;

public class DefaultThirdPartyLoginService extends AbstractBaseService implements ThirdPartyLoginService {

  @Override
  public String thirdPartyLogin(String token) {

    if (StringUtils.isBlank(token)) {
      return getErrorResult(30002, "token can not be empty");
    }

    // The path is a fixed literal rather than a RestUrls constant, and the token goes into the
    // query exactly as given.
    String url = "thirdpartylogin?token=" + token;
    return execHttpGetRequest(url);
  }

  @Override
  public String checkJWT(String token) {

    if (StringUtils.isBlank(token)) {
      return getErrorResult(30002, "token can not be empty");
    }

    // Here the base path comes from URL_CHECK_JWT, and the token is appended the same way.
    String url = RestUrls.createRelativeResourceUrl(URL_CHECK_JWT);
    url += "?token=" + token;
    return execHttpGetRequest(url);
  }
}
