/*
 * Names a tenant and a form definition id, plus flags for table sync, sub-forms and how fields are
 * updated, as a plain serializable bean with one getter and setter per field.
 */
package galnovex.bpm.rest.request.form;

import java.io.Serializable;

/**
 * 表单元数据数据库模型,对应的是form表单的vo
 */
public class IFormModel implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 租户ID */
	private String tenantId;
	/** 表单定义ID */
	private String pkBo;
	/** 同步数据库表 */
	private Boolean createDBTable;
	
	/**
	 * A primitive, so it is false by default and can never be null, unlike the Boolean flags here;
	 * of those, only useModelFields has a default.
	 */
	private boolean withSubForm = false;
	
	/** 通过fields更新 */
	private Boolean updateWithFields;
	/**
	 * 是否更新模型字段
	 */
	private Boolean useModelFields = true;
	
	public String getTenantId() {
		return tenantId;
	}
	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}
	public String getPkBo() {
		return pkBo;
	}
	public void setPkBo(String pkBo) {
		this.pkBo = pkBo;
	}
	public Boolean getCreateDBTable() {
		return createDBTable;
	}
	public void setCreateDBTable(Boolean createDBTable) {
		this.createDBTable = createDBTable;
	}
	public Boolean getUpdateWithFields() {
		return updateWithFields;
	}
	public void setUpdateWithFields(Boolean updateWithFields) {
		this.updateWithFields = updateWithFields;
	}
	public boolean isWithSubForm() {
		return withSubForm;
	}
	public void setWithSubForm(boolean withSubForm) {
		this.withSubForm = withSubForm;
	}
	/**
	 * Returns true unless set otherwise, because the field starts true; setting null makes it
	 * return null.
	 */
	public Boolean getUseModelFields() {
		return useModelFields;
	}
	public void setUseModelFields(Boolean useModelFields) {
		this.useModelFields = useModelFields;
	}
	
}
