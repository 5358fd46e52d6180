/*
 * Holds one form field's definition as a serializable bean: naming, type and SQL column details,
 * the ids linking it to form, sub-form and metadata definitions, display flags, ordering and
 * extension strings. Each method only reads or writes its own field, with no checks or
 * conversions. The six flags required, hidden, visible, readonly, visibleongrid and visibleoncard
 * have primitive setters but Boolean getters, while list and deleted take Boolean both ways.
 */
package galnovex.bpm.rest.request.form;

import java.io.Serializable;

public class IFormFieldResourceParam implements Serializable {

	/**
	 * Fixed version id for Java serialization, so serialized forms still match when the class
	 * changes.
	 */
	private static final long serialVersionUID = 1L;
	
	/** 字段(属性)名称 */
	private String name;
	/** 字段编码 */
	private String code;
	/** 描述 */
	private String descripsion;
	/** 类型 */
	private String type;
	/** sql类型 */
	private String sqltype;
	/** 属性在表单vo文件中对应的字段 */
	private String columncode;
	/** 字段长度 */
	private Integer columnlength;
	/** 所对应的业务表id */
	private String tableid;

	/** 元数据属性ID */
	private String pkAttribute;
	/** 表单定义ID */
	private String pkBo;
	/** 子表对象定义ID */
	private String pkSubBo;

	/** 元数据ID */
	private String pkMetadata;
	/** 元数据属性对应ID */
	private String pkMetadataAttr;

	/** 是否必填 */
	private Boolean required;
	/** 是否隐藏 */
	private Boolean hidden;
	/** 是否可见 */
	private Boolean visible;
	/** 是否只读 */
	private Boolean readonly;
	/** 是否列表可见 */
	private Boolean visibleongrid;
	/** 是否卡片可见 */
	private Boolean visibleoncard;
	/** 排序号 */
	private Integer orderid;
	
	/**
	 * Five free string slots, sysext to sysext5, on which this class puts no rules of its own.
	 */
	private String sysext;
	private String sysext2;
	private String sysext3;
	private String sysext4;
	private String sysext5;
	
	/**
	 * Held as a String, unlike columnlength, which is an Integer; the class does not relate the
	 * two, so both can be set with different values.
	 */
	private String length;
	private String defaultvalue;
	private String tenantId;
	/**
	 * Boxed, so null stays distinct from zero when it is never set.
	 */
	private Integer precise;
	/**
	 * Boxed Boolean with a Boolean setter, so unlike the display flags it can be set back to null.
	 */
	private Boolean list;
	private Boolean deleted;

	
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCode() {
		return this.code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * The bean property name follows the getter and setter, so it is descripsion as spelled here.
	 */
	public String getDescripsion() {
		return this.descripsion;
	}

	public void setDescripsion(String descripsion) {
		this.descripsion = descripsion;
	}

	public String getType() {
		return this.type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getSqltype() {
		return this.sqltype;
	}

	public void setSqltype(String sqltype) {
		this.sqltype = sqltype;
	}

	public String getColumncode() {
		return this.columncode;
	}

	public void setColumncode(String columncode) {
		this.columncode = columncode;
	}

	public Integer getColumnlength() {
		return this.columnlength;
	}

	public void setColumnlength(Integer columnlength) {
		this.columnlength = columnlength;
	}
	
	public String getTableid() {
		return this.tableid;
	}

	public void setTableid(String tableid) {
		this.tableid = tableid;
	}

	public String getPkAttribute() {
		return this.pkAttribute;
	}

	public void setPkAttribute(String pkAttribute) {
		this.pkAttribute = pkAttribute;
	}

	public String getPkBo() {
		return pkBo;
	}

	public void setPkBo(String pkBo) {
		this.pkBo = pkBo;
	}

	public String getPkSubBo() {
		return pkSubBo;
	}

	public void setPkSubBo(String pkSubBo) {
		this.pkSubBo = pkSubBo;
	}

	public String getPkMetadata() {
		return this.pkMetadata;
	}

	public void setPkMetadata(String pkMetadata) {
		this.pkMetadata = pkMetadata;
	}

	public String getPkMetadataAttr() {
		return this.pkMetadataAttr;
	}

	public void setPkMetadataAttr(String pkMetadataAttr) {
		this.pkMetadataAttr = pkMetadataAttr;
	}

	/**
	 * Returns null when setRequired was never called, even though the setter itself can only store
	 * true or false.
	 */
	public Boolean isRequired() {
		return this.required;
	}

	/**
	 * Takes a primitive, so the argument autoboxes and this setter can never store null; the same
	 * holds for setHidden, setVisible, setReadonly, setVisibleongrid and setVisibleoncard.
	 */
	public void setRequired(boolean required) {
		this.required = required;
	}

	public Boolean isHidden() {
		return this.hidden;
	}

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	public Boolean isVisible() {
		return this.visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public Boolean isReadonly() {
		return this.readonly;
	}

	public void setReadonly(boolean readonly) {
		this.readonly = readonly;
	}

	public Boolean isVisibleongrid() {
		return this.visibleongrid;
	}

	public void setVisibleongrid(boolean visibleongrid) {
		this.visibleongrid = visibleongrid;
	}

	public Boolean isVisibleoncard() {
		return this.visibleoncard;
	}

	public void setVisibleoncard(boolean visibleoncard) {
		this.visibleoncard = visibleoncard;
	}
	
	/**
	 * Boxed, so an unset order is null rather than zero, and callers sorting by it must handle
	 * null.
	 */
	public Integer getOrderid() {
		return this.orderid;
	}

	public void setOrderid(Integer orderid) {
		this.orderid = orderid;
	}
	
	public String getSysext() {
		return sysext;
	}

	public void setSysext(String sysext) {
		this.sysext = sysext;
	}

	public String getSysext2() {
		return sysext2;
	}

	public void setSysext2(String sysext2) {
		this.sysext2 = sysext2;
	}

	public String getSysext3() {
		return sysext3;
	}

	public void setSysext3(String sysext3) {
		this.sysext3 = sysext3;
	}

	public String getSysext4() {
		return sysext4;
	}

	public void setSysext4(String sysext4) {
		this.sysext4 = sysext4;
	}

	public String getSysext5() {
		return sysext5;
	}

	public void setSysext5(String sysext5) {
		this.sysext5 = sysext5;
	}

	public String getLength() {
		return length;
	}

	public void setLength(String length) {
		this.length = length;
	}

	public String getDefaultvalue() {
		return defaultvalue;
	}

	public void setDefaultvalue(String defaultvalue) {
		this.defaultvalue = defaultvalue;
	}

	public String getTenantId() {
		return tenantId;
	}

	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}

	public Integer getPrecise() {
		return precise;
	}

	public void setPrecise(Integer precise) {
		this.precise = precise;
	}

	/**
	 * Returns the raw Boolean, which may be null because setList accepts null.
	 */
	public Boolean isList() {
		return list;
	}

	public void setList(Boolean list) {
		this.list = list;
	}
	
	/**
	 * Also null until set, and setDeleted(null) stores null again.
	 */
	public Boolean isDeleted() {
		return deleted;
	}

	public void setDeleted(Boolean deleted) {
		this.deleted = deleted;
	}
}
