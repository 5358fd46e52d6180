package galnovex.bpm.rest.request.form;

/**
 * 单据号生成规则元素的常量
 */
public interface IBillCodeElementVo {
	// 元素类型: 0-流水号
	public static final int TYPE_SN = 0;
	// 元素类型: 1-固定值
	public static final int TYPE_CONST = 1;
	// 元素类型: 2-动态取值
	public static final int TYPE_SYSTIME = 2;
	// 元素类型: 3-随机生成
	public static final int TYPE_RANDOM = 3;
	// 元素类型: 4-单据业务时间
	public static final int TYPE_BILLBUSITIMEATTR = 4;
	// 元素类型: 5-单据字符属性
	public static final int TYPE_BILLSTRINGATTR = 5;
	// 元素类型: 6-单据实体属性
	public static final int TYPE_BILLENTITYATTR = 6;

	// 流水号占位符
	public static final String SEQNUM_PLACEHOLDER = "##SN##";
	// 流水号生成方式：纯数字
	public static final String SN_GENETATOR_PUREDIGITAL = "0";
	// 流水号生成方式：字母+数字
	public static final String SN_GENETATOR_LETTERDIGITAL = "1";

	// 填充方式: 0-不填充
	public static final int FIllSTYLE_NOT = 0;
	// 填充方式: 1-左边填充
	public static final int FIllSTYLE_LEFT = 1;
	// 填充方式: 2-右边填充
	public static final int FIllSTYLE_RIGHT = 2;

	// sysdate
	public static final String SYSDATE = "^sysdate^";

	// 计算公式引用数值: 0-非引用
	public static final int REF_NOT = 0;
	// 计算公式引用数值: 1-引用年
	public static final int REF_YEAR = 1;
	// 计算公式引用数值: 2-引用月
	public static final int REF_MON = 2;
	// 计算公式引用数值: 3-引用日
	public static final int REF_DAY = 3;
	// 计算公式引用数值: 4-引用真实值
	public static final int REF_REALVALUE = 4;
	// 计算公式引用数值: 5-引用截取后的数值
	public static final int REF_CUTEDVALUE = 5;
	// 计算公式引用数值: 6-引用单据主键
	public static final int REF_ENTITYKEY = 6;

	// yy-年份后两位
	public static final String DATEFORMAT_YY = "yy";
	// yyyy-年份（四位）
	public static final String DATEFORMAT_YYYY = "yyyy";
	// 0101
	public static final String DATEFORMAT_YYMM = "yyMM";
	// 200101
	public static final String DATEFORMAT_YYYYMM = "yyyyMM";
	// 010101
	public static final String DATEFORMAT_YYMMDD = "yyMMdd";
	// 20010101
	public static final String DATEFORMAT_YYYYMMDD = "yyyyMMdd";

}
