package galnovex.bpm.rest.utils;

public class RestEnumUtils {

	/**
	 * 参与者类型
	 */
	public enum ParticipantTypeEnum {
		USER, ROLE, POST, ORG
	}
}
