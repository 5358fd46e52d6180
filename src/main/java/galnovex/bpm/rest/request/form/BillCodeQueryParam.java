/*
 * Request bean selecting bill-number rules by rule code within a system and tenant; all three
 * strings are stored as given, and null means the value was not set.
 */
package galnovex.bpm.rest.request.form;

public class BillCodeQueryParam {
	
	private String sysId;
	private String rulecode; //规则编码
	private String tenantId;
	public String getSysId() {
		return sysId;
	}
	public void setSysId(String sysId) {
		this.sysId = sysId;
	}
	public String getRulecode() {
		return rulecode;
	}
	public void setRulecode(String rulecode) {
		this.rulecode = rulecode;
	}
	public String getTenantId() {
		return tenantId;
	}
	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}
}
