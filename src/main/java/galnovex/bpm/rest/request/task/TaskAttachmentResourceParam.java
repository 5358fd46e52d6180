/*
 * Describes one task attachment: name, description, type, an external address, raw content bytes
 * and three image limit settings. Values pass through setters and getters unchanged.
 */
package galnovex.bpm.rest.request.task;

import java.io.Serializable;

public class TaskAttachmentResourceParam implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name; // 附件名称
	private String description; // 附件描述
	private String type; // 附件类型
	private String externalUrl; // 外部地址
	/**
	 * The byte array is kept by reference, so changing the caller's array after setValue also
	 * changes what getValue returns.
	 */
	private byte[] value; // 附件内容
	/**
	 * Primitive ints, so both limits are 0 when not set; a limit of 0 therefore cannot be told
	 * apart from an omitted one.
	 */
	private int limitWidth; // 图片限宽
	private int limitHeight; // 图片限高
	private String limitModel; // 图片限制方式

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getExternalUrl() {
		return externalUrl;
	}

	public void setExternalUrl(String externalUrl) {
		this.externalUrl = externalUrl;
	}

	public byte[] getValue() {
		return value;
	}

	public void setValue(byte[] value) {
		this.value = value;
	}

	public int getLimitWidth() {
		return limitWidth;
	}

	public void setLimitWidth(int limitWidth) {
		this.limitWidth = limitWidth;
	}

	public int getLimitHeight() {
		return limitHeight;
	}

	public void setLimitHeight(int limitHeight) {
		this.limitHeight = limitHeight;
	}

	public String getLimitModel() {
		return limitModel;
	}

	public void setLimitModel(String limitModel) {
		this.limitModel = limitModel;
	}
}
