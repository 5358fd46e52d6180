/*
 * Mutable bean for one bill-number rule header: a rule key, the bill it belongs to, the rule's
 * code and name, and a set of flag fields, all held as strings. It implements IBillCodeBaseVo,
 * which adds only constants. It is carried together with a list of BillCodeElementVo records in
 * BillCodeResourceParam, and those records have a pkBillcodebase field of the same name. No setter
 * checks its input, so a flag may hold any string or null, not only the Y/N or 0/1 values listed
 * beside the fields.
 */
package galnovex.bpm.rest.request.form;

/**
 * 单据号基本信息表的Entity类
 */
public class BillCodeBaseVo implements IBillCodeBaseVo {
	/**
	 * Rule primary key; BillCodeElementVo holds a field of the same name, marked as the main table
	 * key.
	 */
	private String pkBillcodebase; // 规则主键
	private String pkbillobj; // 单据id
	private String codemode; // 编码类型: 0-前编码; 1-后编码
	/**
	 * The digit count is stored as text, so whoever reads it must parse it and cope with null or
	 * non-numeric values.
	 */
	private String format; // 编码流水号位数
	private String isautofill; // 是否自动单据号: Y-自动单据号; N-手工输入
	private String isdefault; // 是否默认规则: Y-默认; N-非默认
	private String iseditable; // 流水号字段单独可编辑(只针对自动单据号): Y-可编辑; N-
								// 不可编辑
	private String isgetpk; // 是否获得单据主键: Y-是; N-不是
	private String islenvar; // 流水号是否变长: Y-是; N-不是
	private String isused; // 是否使用规则: Y-选择; N-非选择
	private String rulecode; // 编码规则编码
	private String rulename; // 编码规则
	/**
	 * renterid and sysid are plain strings with no link enforced between them; BillCodeQueryParam
	 * and BillCodeResourceParam carry similar sysId and tenantId values at request level.
	 */
	private String renterid;
	private String sysid;
	/**
	 * Kept as text and neither parsed nor checked here, so leading zeros are preserved exactly as
	 * set.
	 */
	private String startsn;

	public String getPkBillcodebase() {
		return pkBillcodebase;
	}

	public void setPkBillcodebase(String pkBillcodebase) {
		this.pkBillcodebase = pkBillcodebase;
	}

	public String getPkbillobj() {
		return pkbillobj;
	}

	public void setPkbillobj(String pkbillobj) {
		this.pkbillobj = pkbillobj;
	}

	
	public String getCodemode() {
		return codemode;
	}

	public void setCodemode(String codemode) {
		this.codemode = codemode;
	}

	public String getFormat() {
		return format;
	}

	public void setFormat(String format) {
		this.format = format;
	}

	public String getIsautofill() {
		return isautofill;
	}

	public void setIsautofill(String isautofill) {
		this.isautofill = isautofill;
	}

	
	public String getIsdefault() {
		return isdefault;
	}

	public void setIsdefault(String isdefault) {
			this.isdefault = isdefault;
	}

	public String getIseditable() {
		return iseditable;
	}

	public void setIseditable(String iseditable) {
		this.iseditable = iseditable;
	}

	public String getIsgetpk() {
		return isgetpk;
	}

	public void setIsgetpk(String isgetpk) {
		this.isgetpk = isgetpk;
	}

	public String getIslenvar() {
		return islenvar;
	}

	public void setIslenvar(String islenvar) {
		this.islenvar = islenvar;
	}

	public String getIsused() {
		return isused;
	}

	public void setIsused(String isused) {
		this.isused = isused;
	}

	public String getRulecode() {
		return rulecode;
	}

	public void setRulecode(String rulecode) {
		this.rulecode = rulecode;
	}

	public String getRulename() {
		return rulename;
	}

	public void setRulename(String rulename) {
		this.rulename = rulename;
	}

	public String getRenterid() {
		return renterid;
	}

	public void setRenterid(String renterid) {
		this.renterid = renterid;
	}
	public String getSysid() {
		return sysid;
	}

	public void setSysid(String sysid) {
		this.sysid = sysid;
	}

	public String getStartsn() {
		return startsn;
	}

	public void setStartsn(String startsn) {
		this.startsn = startsn;
	}

}
