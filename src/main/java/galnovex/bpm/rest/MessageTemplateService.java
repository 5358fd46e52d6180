/*
 * Declares a message-template REST contract on BaseService: one createMessageTemplateType
 * operation, plus path segment constants combined into its type-create array.
 */
package galnovex.bpm.rest;

import galnovex.bpm.rest.request.template.message.MessageTemplateTypeParam;

public interface MessageTemplateService extends BaseService {

	String SEGMENT_TEMPLATE = "template";
	
	String SEGMENT_MESSAGE = "message";
	
	String SEGMENT_MODEL = "model";
	
	String[] URL_TEMPLATE_MESSAGE_TYPE_CREATE = new String[]{SEGMENT_TEMPLATE,SEGMENT_MESSAGE,"type","create"};
	
	/**
	 * 创建消息模板类型
	 * @param param
	 * @return
	 */
	public String createMessageTemplateType(MessageTemplateTypeParam param);
	
}
