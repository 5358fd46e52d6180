package galnovex.bpm.rest.request.form;

import java.util.List;

/**
 * Request bean for generating a bill number: it names a rule by ruleCode, can supply a starting
 * serial and a received serial, lists CodeFieldElm entries, and carries a flag for using a preset
 * serial.
 */
public class BillCodeGenerateParam {

	private String ruleCode;
	private String startSn;
	private List<CodeFieldElm> codeFieldElms;
	private String receiveSn;
	/**
	 * Stored as a string rather than a Boolean, so the spellings that count as true are decided by
	 * the consumer, not here.
	 */
	private String useReserveSn;// 是否使用该单据预制的流水号
	public String getRuleCode() {
		return ruleCode;
	}
	public void setRuleCode(String ruleCode) {
		this.ruleCode = ruleCode;
	}
	public String getStartSn() {
		return startSn;
	}
	public void setStartSn(String startSn) {
		this.startSn = startSn;
	}
	public List<CodeFieldElm> getCodeFieldElms() {
		return codeFieldElms;
	}
	public void setCodeFieldElms(List<CodeFieldElm> codeFieldElms) {
		this.codeFieldElms = codeFieldElms;
	}
	public String getReceiveSn() {
		return receiveSn;
	}
	public void setReceiveSn(String receiveSn) {
		this.receiveSn = receiveSn;
	}
	public String getUseReserveSn() {
		return useReserveSn;
	}
	public void setUseReserveSn(String useReserveSn) {
		this.useReserveSn = useReserveSn;
	}

}
