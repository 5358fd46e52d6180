package galnovex.bpm.rest.request.form;

/**
 * These constants are text labels, while codemode stores the digit 0 or 1.
 */
public interface IBillCodeBaseVo{
	//编码类型: 0-前编码
	public static final String STYLE_PRE = "前编码";
	//编码类型: 1-后编码
	public static final String STYLE_AFT = "后编码";

}
