/*
 * Mutable bean for one element of a bill-number rule, tied to its rule through pkBillcodebase,
 * giving the element's kind, length, value or formula, position, padding and date format. Its
 * numeric codes are shorts whose listed meanings match the int constants in IBillCodeElementVo,
 * which this class implements. Nothing here checks that a stored code is one of those constants.
 */
package galnovex.bpm.rest.request.form;

public class BillCodeElementVo implements IBillCodeElementVo {
	
	private String pkBillcodeelem; // 规则元素主键
	private String pkBillcodebase; // 主表键
	/**
	 * Held as a short, so lengths above 32767 cannot be stored, and an unset length reads as 0.
	 */
	private short elemlenth; // 元素长度
	/**
	 * An unset field defaults to 0, so a fresh element reads as a serial-number element, since
	 * TYPE_SN is 0.
	 */
	private short elemtype; // 元素类型,0-流水号; 1-固定值; 2-动态取值
	private String elemvalue; // 元素值/计算公式
	/**
	 * Sort position within the rule; duplicates are not rejected here, so ties are left to whoever
	 * sorts the list.
	 */
	private short eorder; // 元素排序
	private String fillsign; // 填充符
	/**
	 * Defaults to 0, which matches FIllSTYLE_NOT, so an element with no padding style set reads as
	 * unpadded.
	 */
	private short fillstyle; // 填充方式: 0-不填充; 1-左边填充; 2-右边填充
	private short isrefer; // 计算公式引用数值: 0-非引用; 1-引用年; 2-引用月; 3-引用日期
							// 4-引用真实值; 5-引用截取后的数值; 6-引用单据主键字段
	private String dateDisplayFormat; // 系统日期显示模式, 如 yy-年份后两位, yyyy-年份（四位）

	public String getPkBillcodeelem() {
		return pkBillcodeelem;
	}

	public void setPkBillcodeelem(String pkBillcodeelem) {
		this.pkBillcodeelem = pkBillcodeelem;
	}

	public String getPkBillcodebase() {
		return pkBillcodebase;
	}

	public void setPkBillcodebase(String pkBillcodebase) {
		this.pkBillcodebase = pkBillcodebase;
	}

	public short getElemlenth() {
		return elemlenth;
	}

	public void setElemlenth(short elemlenth) {
		this.elemlenth = elemlenth;
	}

	public short getElemtype() {
		return elemtype;
	}

	public void setElemtype(short elemtype) {
		this.elemtype = elemtype;
	}

	public String getElemvalue() {
		return elemvalue;
	}

	public void setElemvalue(String elemvalue) {
		this.elemvalue = elemvalue;
	}

	public short getEorder() {
		return eorder;
	}

	public void setEorder(short eorder) {
		this.eorder = eorder;
	}

	public String getFillsign() {
		return fillsign;
	}

	public void setFillsign(String fillsign) {
		this.fillsign = fillsign;
	}

	public short getFillstyle() {
		return fillstyle;
	}

	public void setFillstyle(short fillstyle) {
		this.fillstyle = fillstyle;
	}

	public short getIsrefer() {
		return isrefer;
	}

	public void setIsrefer(short isrefer) {
		this.isrefer = isrefer;
	}

	public String getDateDisplayFormat() {
		return dateDisplayFormat;
	}

	public void setDateDisplayFormat(String dateDisplayFormat) {
		this.dateDisplayFormat = dateDisplayFormat;
	}
}
