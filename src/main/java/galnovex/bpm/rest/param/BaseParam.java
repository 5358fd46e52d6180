/*
 * Carries the settings for one REST call to the BPM server. Connection settings (server base URL,
 * credentials, proxy, client token, server version) are plain fields. Context values such as
 * tenant, org, operator, language and tracking ids live in one insertion-ordered header map. Each
 * typed getter and setter for a context value wraps getHeader or addHeader with one of the name
 * constants, so the map is the only store for those values and getHeaderNames lists what has been
 * set, in first-set order.
 */
package galnovex.bpm.rest.param;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public class BaseParam implements Serializable {
    private String restServerVersion = null;
    private static final long serialVersionUID = 1L;
    /**
     * These are header names, and each typed accessor reads or writes the map entry under one of
     * them; a constant with no accessor can still be used with getHeader and addHeader directly.
     */
    public static final String AUTH_HEADER = "Authorization";
    public static final String AGENT_HEADER = "User-Agent";
    public static final String SIGN_SER_HEADER = "sign";
    public static final String CLIENTTYPE_SER_HEADER = "clientType";
    public static final String BEGINTS_SER_HEADER = "beginTs";
    public static final String EXPIRETS_SER_HEADER = "expireTs";
    public static final String IPAUTH_SER_HEADER = "ipAuth";
    public static final String IPADDRESS_SER_HEADER = "ipAddress";
    public static final String OPERATOR_SER_HEADER = "Operator";
    public static final String OPERATORCODE_SER_HEADER = "OperatorCode";
    public static final String TENANT_SER_HEADER = "tenant";
    public static final String TENANT_LIMIT_HEADER = "tenantL";
    public static final String TENANT_LIMIT_ID_HEADER = "tenantLId";
    public static final String MULTILEVEL_CONTROL_ID = "multilevelControlId";
    public static final String ORG_HEADER = "org";
    public static final String STARTPROCESS_ORG_ID = "startProcessOrg";
    public static final String MAKE_BILL_USER_ID = "makeBillUserId";
    public static final String CURRENT_LANGUAGE = "language";
    public static final String SOURCE_HEADER = "source";
    public static final String SOURCES_HEADER = "sources";
    public static final String SOURCE_ALL = "sourceAll";

    /**
     * Id keys share the same map and are stored under these exact strings; for example,
     * setObject_id puts its value under object_id.
     */
    public static final String OBJECTID = "object_id";
    public static final String TRACKCODE = "trackCode";
    public static final String QZID = "qz_id";
    public static final String MEMBERID = "memberId";
    public static final String INSTANCEID = "instanceId";
    public static final String MEMBERNAME = "memberName";
    public static final String USERID = "userId";

    public String getInstanceId() {

        return getHeader(INSTANCEID);
    }

    public void setInstanceId(String instanceId) {
        addHeader(INSTANCEID, instanceId);
    }

    public String getMemberName() {
        return getHeader(MEMBERNAME);
    }

    public void setMemberName(String memberName) {
        addHeader(MEMBERNAME, memberName);
    }


    public String getUserId() {
        return getHeader(USERID);
    }

    public void setUserId(String userId) {
        addHeader(USERID, userId);
    }



    public String getMemberId() {
        return getHeader(MEMBERID);
    }

    public void setMemberId(String memberId) {
        addHeader(MEMBERID, memberId);
    }


    public String getTrackCode() {
        return getHeader(TRACKCODE);
    }

    public void setTrackCode(String trackCode) {
        addHeader(TRACKCODE, trackCode);
    }

    public String getQz_id() {
        return getHeader(QZID);
    }

    public void setQz_id(String qz_id) {
        addHeader(QZID, qz_id);
    }


    public String getObject_id() {
        return getHeader(OBJECTID);
    }

    public void setObject_id(String object_id) {
        addHeader(OBJECTID, object_id);
    }

    /**
     * server, userName, passWord, proxyUrl and clientToken are plain fields, not headers, so
     * getHeaderNames never lists them.
     */
    private String server;
    private String userName;
    private String passWord;
    private String proxyUrl;
    /**
     * LinkedHashMap keeps first-insertion order: setting tenant then org gives names tenant, org,
     * and setting tenant again replaces its value without moving it. A name set to null stays in
     * the map, so getHeaderNames lists it while getHeader returns null, the same as for a name
     * never set.
     */
    private Map<String, String> headers = new LinkedHashMap<String, String>();
    private String clientToken;

    /**
     * Leaves every field null and the header map empty, so isUseProxy is false until a proxy URL
     * is set.
     */
    public BaseParam(){}

    public BaseParam(String serverUrlBase) {
        // Passes a null proxy, so isUseProxy returns false.
        this(serverUrlBase, null);
    }

    public BaseParam(String serverUrlBase, String proxyUrl) {
        server = serverUrlBase;
        this.proxyUrl = proxyUrl;
    }

    public String getRestServerVersion() {
        return restServerVersion;
    }

    public void setRestServerVersion(String restServerVersion) {
        this.restServerVersion = restServerVersion;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    /**
     * Returns a new array in insertion order; editing it leaves the map unchanged, and later
     * additions do not show up in it.
     */
    public String[] getHeaderNames() {
        return headers.keySet().toArray(new String[headers.size()]);
    }

    public String getHeader(String name) {
        return headers.get(name);
    }

    /**
     * A second call with the same name overwrites the first value, so each name holds one value.
     */
    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public String getProxyUrl() {
        return proxyUrl;
    }

    public void setProxyUrl(String proxyUrl) {
        this.proxyUrl = proxyUrl;
    }

    public boolean isUseProxy() {
        // Depends only on proxyUrl being non-null; any string at all turns the proxy on.
        return proxyUrl != null;
    }

    public String getOperatorID() {
        return getHeader(OPERATOR_SER_HEADER);
    }

    public void setOperatorID(String operatorID) {
        addHeader(OPERATOR_SER_HEADER, operatorID);
    }

    public String getMakeBillUserID() {
        return getHeader(MAKE_BILL_USER_ID);
    }

    public void setMakeBillUserID(String makeBillUserID) {
        addHeader(MAKE_BILL_USER_ID, makeBillUserID);
    }

    /**
     * 建议使用 ID
     */
    @Deprecated
    public String getOperatorCode() {
        return getHeader(OPERATORCODE_SER_HEADER);
    }

    /**
     * 建议使用 ID
     */
    @Deprecated
    public void setOperatorCode(String operatorCode) {
        addHeader(OPERATORCODE_SER_HEADER, operatorCode);
    }

    public String getBeginTs() {
        return getHeader(BEGINTS_SER_HEADER);
    }

    public void setBeginTs(String beginTs) {
        addHeader(BEGINTS_SER_HEADER, beginTs);
    }

    public String getExpireTs() {
        return getHeader(EXPIRETS_SER_HEADER);
    }

    public void setExpireTs(String expireTs) {
        addHeader(EXPIRETS_SER_HEADER, expireTs);
    }

    public String getIpAuth() {
        return getHeader(IPAUTH_SER_HEADER);
    }

    public void setIpAuth(Boolean ipAuth) {
        // ipAuth must be non-null, since toString on null throws NullPointerException; the stored
        // text is true or false, and getIpAuth returns that string.
        addHeader(IPAUTH_SER_HEADER, ipAuth.toString());
    }

    public String getIpAddress() {
        return getHeader(IPADDRESS_SER_HEADER);
    }

    public void setIpAddress(String ipAddress) {
        addHeader(IPADDRESS_SER_HEADER, ipAddress);
    }

    public String getTenantLimit() {
        return getHeader(TENANT_LIMIT_HEADER);
    }

    /**
     * Writes the tenantL key, which is separate from the tenant key used by setTenant and the
     * tenantLId key used by setTenantLimitId, despite the shared parameter name.
     */
    public void setTenantLimit(String tenant) {
        addHeader(TENANT_LIMIT_HEADER, tenant);
    }

    public String getTenantLimitId() {
        return getHeader(TENANT_LIMIT_ID_HEADER);
    }

    public void setTenantLimitId(String tenant) {
        addHeader(TENANT_LIMIT_ID_HEADER, tenant);
    }

    public String getMultilevelControlId(){
        return getHeader(MULTILEVEL_CONTROL_ID);
    }

    public void setMultilevelControlId(String multilevelControlId){
        addHeader(MULTILEVEL_CONTROL_ID, multilevelControlId);
    }

    public String getStartProcessOrg() {
        return getHeader(STARTPROCESS_ORG_ID);
    }

    public void setStartProcessOrg(String stratProcessOrg) {
        addHeader(STARTPROCESS_ORG_ID, stratProcessOrg);
    }

    public String getSources() {
        return getHeader(SOURCES_HEADER);
    }

    public void setSources(String sources) {
        addHeader(SOURCES_HEADER, sources);
    }

    public String getTenant() {
        return getHeader(TENANT_SER_HEADER);
    }

    public void setTenant(String tenant) {
        addHeader(TENANT_SER_HEADER, tenant);
    }

    public String getClientToken() {
        return clientToken;
    }

    public void setClientToken(String clientToken) {
        this.clientToken = clientToken;
    }

    public String getOrg() {
        return getHeader(ORG_HEADER);
    }

    public void setOrg(String org) {
        addHeader(ORG_HEADER, org);
    }

    public String getLanguage() { return getHeader(CURRENT_LANGUAGE); }

    public void setLanguage(String language) { addHeader(CURRENT_LANGUAGE,language); }

    public String getSource() { return getHeader(SOURCE_HEADER); }

    public void setSource(String source) { addHeader(SOURCE_HEADER,source); }

}
