/*
 * Category record that Example fills with a code, a name and a source before passing it to
 * insertCategory.
 */
package galnovex.bpm.rest.request.category;

import java.io.Serializable;

public class CategoryResourceParam implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id; // 分类ID
	/**
	 * Primitive int, so a fresh object starts at 0. Example never sets it before inserting.
	 */
	private int revision; // 版本号，0为新增
	private String code; // 编码
	private String name; // 名称
	private String source; // 来源

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getRevision() {
		return revision;
	}

	public void setRevision(int revision) {
		this.revision = revision;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}
}
