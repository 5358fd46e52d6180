/*
 * Carries a custom message's title, content and list of recipient user ids as one serializable
 * request.
 */
package galnovex.bpm.rest.request.task;

import java.io.Serializable;
import java.util.List;

public class CustomMessageParam implements Serializable {

	private static final long serialVersionUID = 1L;

	private String title; // 消息标题
	private String content; // 消息内容
	/**
	 * The recipient list is stored as passed in, so it may be null, empty or hold duplicates.
	 */
	private List<String> userIds; // 接收人

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public List<String> getUserIds() {
		return userIds;
	}

	public void setUserIds(List<String> userIds) {
		this.userIds = userIds;
	}
}
