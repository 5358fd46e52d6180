/*
 * Names a referencing form definition and, keyed by form definition id, the lists of referenced
 * primary keys, on top of PageParam; both fields are protected, so subclasses reach them directly.
 */
package galnovex.bpm.rest.request.form;

import java.util.List;
import java.util.Map;

import galnovex.bpm.rest.request.PageParam;

public class IFormRefDataQueryParam extends PageParam {

	private static final long serialVersionUID = 1L;
	
	// 数据引用表单定义
	protected String pkBo;
	// 数据所属表单定义ID对应参照表单主键列表集合 key 为 表单定义ID
	protected Map<String, List<String>> refPkMap;
	
	public String getPkBo() {
		return pkBo;
	}
	public void setPkBo(String pkBo) {
		this.pkBo = pkBo;
	}
	public Map<String, List<String>> getRefPkMap() {
		return refPkMap;
	}
	public void setRefPkMap(Map<String, List<String>> refPkMap) {
		this.refPkMap = refPkMap;
	}

}
