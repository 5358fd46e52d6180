/*
 * Plain request bean pairing a participant id with its ParticipantTypeEnum type; both start null
 * and each setter just replaces one field without any check.
 */
package galnovex.bpm.rest.request.repository;

import galnovex.bpm.rest.utils.RestEnumUtils;

public class ParticipantUseInProDefQueryParam {
	 private static final long serialVersionUID = 1L;
	 
	    private String id;
	    private RestEnumUtils.ParticipantTypeEnum type;
	    
	    public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public RestEnumUtils.ParticipantTypeEnum getType() {
			return type;
		}

		public void setType(RestEnumUtils.ParticipantTypeEnum type) {
			this.type = type;
		}
}
