/*
 * Request bean carrying a full bill-number rule, made of one BillCodeBaseVo header plus its list
 * of BillCodeElementVo elements, scoped to a system and tenant. The header and the list are both
 * stored by reference and not validated.
 */
package galnovex.bpm.rest.request.form;

import java.util.List;

public class BillCodeResourceParam {

	private String sysId;
	private String tenantId;
	private BillCodeBaseVo baseVO;
	private List<BillCodeElementVo> elems;
	public String getSysId() {
		return sysId;
	}
	public void setSysId(String sysId) {
		this.sysId = sysId;
	}
	public String getTenantId() {
		return tenantId;
	}
	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}
	public BillCodeBaseVo getBaseVO() {
		return baseVO;
	}
	public void setBaseVO(BillCodeBaseVo baseVO) {
		this.baseVO = baseVO;
	}
	public List<BillCodeElementVo> getElems() {
		return elems;
	}
	public void setElems(List<BillCodeElementVo> elems) {
		this.elems = elems;
	}
	
}
