package galnovex.bpm.rest;

import galnovex.bpm.rest.exception.RestException;

/**
 * 短信服务接口
 */
public interface SMSService extends BaseService {
    /**
     * 消息发送
     * 
     * @param sms 需要封装好的AndroidSMS的GSON字符串
     * @return
     * @throws RestException
     */
    public Object send(String sms) throws RestException;
}
