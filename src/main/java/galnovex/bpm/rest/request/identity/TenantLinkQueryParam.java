/*
 * Declares no fields of its own beyond a serialVersionUID, so it carries only what PageParam
 * holds.
 */
package galnovex.bpm.rest.request.identity;

import galnovex.bpm.rest.request.PageParam;

public class TenantLinkQueryParam extends PageParam {

	private static final long serialVersionUID = 1L;

}
