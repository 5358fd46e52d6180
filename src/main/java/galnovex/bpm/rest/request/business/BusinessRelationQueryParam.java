/*
 * Adds no filters, so it carries only the offset, page size and sort inherited from PageParam.
 */
package galnovex.bpm.rest.request.business;

import galnovex.bpm.rest.request.PageParam;

public class BusinessRelationQueryParam extends PageParam {

	private static final long serialVersionUID = 1L;

}
