/*
 * Submission bean for one form record, holding a table name, raw field values, a business key, a
 * version and process identifiers, plus child records for each subform. Subform rows are built by
 * first calling initSubForm, which creates a fixed number of empty rows for a subform id.
 * setSubFormData then appends fields to a chosen row, and calling it before initSubForm for that
 * id throws. getFormData returns a fresh list that adds version and identifier fields after the
 * stored values, while getRealFormData returns the stored list itself.
 */
package galnovex.bpm.rest.request.form;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import galnovex.bpm.rest.utils.StringUtils;

public class FormSubmitParam {
	private String tableName;
	private List<FormSubmitData> formData;// 表单数据

	private String pkValue;// 业务主键值
	private Integer version; // 单据版本号
	private String pk_temp; //模板id
	private String pk_procdefins;//流程定义实例id
	private String pk_procdef;//流程定义id

	private Boolean genAutoCode;// 是否生成自动单号
	private List<AutoFieldParam> autoFields;// 单号参数数据
	/**
	 * Keyed by subform id; each list position is one child record, itself a FormSubmitParam
	 * carrying the subform's table name.
	 */
	private Map<String/* formId */, List<FormSubmitParam>> subFormMap = new HashMap<String/* formId */, List<FormSubmitParam>>();
	private Boolean handleSubFormData;
	private String source;
	private List<SMSSubmitData> smsData;
	private String startProcesskey;
	 
	public String getStartProcesskey() {
		return startProcesskey;
	}

	public void setStartProcesskey(String startProcesskey) {
		this.startProcesskey = startProcesskey;
	}

	/**
	 * Replaces any rows already registered under subFormId with subFormRecCnt new rows, each with
	 * an empty mutable data list. A count of zero or less registers an empty list, so any later
	 * index lookup on it throws.
	 */
	public void initSubForm(String subFormId, String subTableName, int subFormRecCnt) {
		List<FormSubmitParam> subList = new ArrayList<FormSubmitParam>();
		for (int i = 0; i < subFormRecCnt; i++) {
			FormSubmitParam fsp = new FormSubmitParam();
			fsp.setTableName(subTableName);
			fsp.setFormData(new ArrayList<FormSubmitData>());
			subList.add(fsp);
		}
		subFormMap.put(subFormId, subList);
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	/**
	 * 设置子表数据 未排序，仅记录当前子表数据
	 * 
	 * @param subFormId
	 * @param subDataIndex
	 * @param field
	 * @param val
	 * @param type
	 */
	public void setSubFormData(String subFormId, int subDataIndex, String field, String val, String type) {
		// Returns null if initSubForm was never called for this id, and the next line then throws
		// NullPointerException; an index outside 0..count-1 throws IndexOutOfBoundsException.
		List<FormSubmitParam> subList = subFormMap.get(subFormId);
		FormSubmitParam fsp = subList.get(subDataIndex);
		// Appends to the stored list rather than to getFormData, which returns a copy and would
		// drop the value. Entries are kept in call order, not sorted.
		fsp.getRealFormData().add(new FormSubmitData(field, val, type));
	}

	public Map<String, List<FormSubmitParam>> getSubFormMap() {
		return subFormMap;
	}

	public void setSubFormMap(Map<String, List<FormSubmitParam>> subFormMap) {
		this.subFormMap = subFormMap;
	}

	public List<FormSubmitData> getRealFormData() {
		return this.formData;
	}

	/**
	 * Builds a new list on every call: the stored fields first, then version if it is non-null and
	 * at least 0, then pk_temp, pk_procdefins and pk_procdef if each is not blank. For example,
	 * two stored fields with version 3 and pk_temp T1 give four entries, the last two being
	 * version as number "3" and pk_temp as string "T1". Adding to the result leaves this object
	 * unchanged.
	 */
	public List<FormSubmitData> getFormData() {
		int size = formData != null ? formData.size() : 0;
		// The extra capacity covers the up to four appended entries without the list resizing.
		List<FormSubmitData> datas = new ArrayList<FormSubmitData>(size + 5);
		if (size > 0) {
			datas.addAll(formData);
		}

		// version
		if (version != null && version >= 0) {
			FormSubmitData data = new FormSubmitData();
			data.setName("version");
			data.setType("number");
			data.setValue(version.toString());
			datas.add(data);
		}

		// pk_temp
		if (!StringUtils.isBlank(pk_temp)) {
			FormSubmitData data = new FormSubmitData();
			data.setName("pk_temp");
			data.setType("string");
			data.setValue(pk_temp);
			datas.add(data);
		}
		
		// pk_procdefins
		if (!StringUtils.isBlank(pk_procdefins)) {
			FormSubmitData data = new FormSubmitData();
			data.setName("pk_procdefins");
			data.setType("string");
			data.setValue(pk_procdefins);
			datas.add(data);
		}
		// pk_procdef
		if (!StringUtils.isBlank(pk_procdef)) {
			FormSubmitData data = new FormSubmitData();
			data.setName("pk_procdef");
			data.setType("string");
			data.setValue(pk_procdef);
			datas.add(data);
		}
		return datas;
	}

	public void setFormData(List<FormSubmitData> formData) {
		this.formData = formData;
	}

	public String getPkValue() {
		return pkValue;
	}

	public void setPkValue(String pkValue) {
		this.pkValue = pkValue;
	}

	public Integer getVersion() {
		return version;
	}

	public void setVersion(Integer version) {
		this.version = version;
	}

	public String getPk_temp() {
		return pk_temp;
	}

	public void setPk_temp(String pk_temp) {
		this.pk_temp = pk_temp;
	}

	public String getPk_procdefins() {
		return pk_procdefins;
	}

	public void setPk_procdefins(String pk_procdefins) {
		this.pk_procdefins = pk_procdefins;
	}

	public String getPk_procdef() {
		return pk_procdef;
	}

	public void setPk_procdef(String pk_procdef) {
		this.pk_procdef = pk_procdef;
	}

	public List<AutoFieldParam> getAutoFields() {
		return autoFields;
	}

	public void setAutoFields(List<AutoFieldParam> autoFields) {
		this.autoFields = autoFields;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public List<SMSSubmitData> getSmsData() {
		return smsData;
	}

	public void setSmsData(List<SMSSubmitData> smsData) {
		this.smsData = smsData;
	}

	public Boolean getGenAutoCode() {
		return genAutoCode;
	}

	public void setGenAutoCode(Boolean genAutoCode) {
		this.genAutoCode = genAutoCode;
	}

	public Boolean getHandleSubFormData() {
		return handleSubFormData;
	}

	public void setHandleSubFormData(Boolean handleSubFormData) {
		this.handleSubFormData = handleSubFormData;
	}

}
