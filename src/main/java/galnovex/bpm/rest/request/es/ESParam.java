/*
 * Request for one index and type. It carries two separate lists, whole documents as maps and bare
 * ids, and each is null until set.
 */
package galnovex.bpm.rest.request.es;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ESParam implements Serializable {

	private static final long serialVersionUID = 1L;

	private String index; // 索引
	private String type; // 类型
	/**
	 * Example sends a single map with only an id entry. Values are typed Object, so no field type
	 * is enforced here.
	 */
	private List<Map<String, Object>> items; // 要保存或更新的数据
	private List<String> ids; // 要删除的数据ID

	public String getIndex() {
		return index;
	}

	public void setIndex(String index) {
		this.index = index;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public List<Map<String, Object>> getItems() {
		return items;
	}

	public void setItems(List<Map<String, Object>> items) {
		this.items = items;
	}

	public List<String> getIds() {
		return ids;
	}

	public void setIds(List<String> ids) {
		this.ids = ids;
	}
}
