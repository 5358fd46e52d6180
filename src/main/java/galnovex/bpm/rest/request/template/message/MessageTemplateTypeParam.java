/*
 * Serializable holder pairing a type code with an application value; both Strings pass through
 * plain accessors without validation, so either may be null.
 */
package galnovex.bpm.rest.request.template.message;

import java.io.Serializable;

public class MessageTemplateTypeParam implements Serializable {

	private static final long serialVersionUID = 1L;

	private String typeCode; // 类型编码
	private String application; // 应用

	public String getTypeCode() {
		return typeCode;
	}

	public void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}

	public String getApplication() {
		return application;
	}

	public void setApplication(String application) {
		this.application = application;
	}
}
