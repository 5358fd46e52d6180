/*
 * Serializable holder for a token, a workflow-support flag, a bill number, a bill type id and a
 * reference code, all passed through unchecked accessors.
 */
package galnovex.bpm.rest.request.u8c.app;

import java.io.Serializable;

public class U8cDomainParam implements Serializable {

	private static final long serialVersionUID = 1L;

	private String token;
	private Boolean isSupportWorkflow;
	private String billNo;
	private String billTypeId;
	private String refCode;

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	/**
	 * The flag is a boxed Boolean with three states, so unboxing it into a boolean throws
	 * NullPointerException when it was never set.
	 */
	public Boolean getIsSupportWorkflow() {
		return isSupportWorkflow;
	}

	public void setIsSupportWorkflow(Boolean isSupportWorkflow) {
		this.isSupportWorkflow = isSupportWorkflow;
	}

	public String getBillNo() {
		return billNo;
	}

	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}

	public String getBillTypeId() {
		return billTypeId;
	}

	public void setBillTypeId(String billTypeId) {
		this.billTypeId = billTypeId;
	}

	public String getRefCode() {
		return refCode;
	}

	public void setRefCode(String refCode) {
		this.refCode = refCode;
	}
}
