/*
 * Record of one relation between two business objects. relationId points to the relation, dataId
 * and dataName to the related data, and the two busiObject ids to the data on each side. Every
 * field is a plain string, null until set, with no checks between them.
 */
package galnovex.bpm.rest.request.business;

import java.io.Serializable;

public class BusinessRelationDataParam implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * This record's own id, which is separate from relationId.
	 */
	private String id;
	private String relationId; // 关联关系id
	private String dataId; // 关联数据id
	private String dataName; // 关联数据名称
	private String busiObject1DataId; // 业务对象1数据id
	private String busiObject2DataId; // 业务对象2数据id

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getRelationId() {
		return relationId;
	}

	public void setRelationId(String relationId) {
		this.relationId = relationId;
	}

	public String getDataId() {
		return dataId;
	}

	public void setDataId(String dataId) {
		this.dataId = dataId;
	}

	public String getDataName() {
		return dataName;
	}

	public void setDataName(String dataName) {
		this.dataName = dataName;
	}

	public String getBusiObject1DataId() {
		return busiObject1DataId;
	}

	public void setBusiObject1DataId(String busiObject1DataId) {
		this.busiObject1DataId = busiObject1DataId;
	}

	public String getBusiObject2DataId() {
		return busiObject2DataId;
	}

	public void setBusiObject2DataId(String busiObject2DataId) {
		this.busiObject2DataId = busiObject2DataId;
	}
}
