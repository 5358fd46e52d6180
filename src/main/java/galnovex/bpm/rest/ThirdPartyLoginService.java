package galnovex.bpm.rest;

/**
 * 第三方登录服务接口
 */
public interface ThirdPartyLoginService extends BaseService {
    /**
     * 第三方登录服务(URL地址段)
     */
    public static final String SEGMENT_THIRD_PARTY_LOGIN = "thirdpartylogin";

    /**
     * JWT验证服务(URL地址段)
     */
    public static final String SEGMENT_JWT = "jwt";
    
    /**
     * 第三方登录JWT校验URL
     */
    public static final String[] URL_CHECK_JWT = { SEGMENT_THIRD_PARTY_LOGIN, SEGMENT_JWT };

    /**
     * 第三方登录
     * 
     * @param loginInfo 登录信息，包括客户名称、用户名和密码，使用JSON字符串表达。
     * @return 登录成功码和JWT，成功返回如：{"code":1,"token":"xxxxxxxxx"}
     */
    public String thirdPartyLogin(String loginInfo);

    /**
     * JWT验证
     * 
     * @param jwt 需要校验的JWT字符串
     * @return 登录成功码和JWT，成功返回如：{"code":1,"token":"xxxxxxxxx"}
     */
    public String checkJWT(String jwt);
}
