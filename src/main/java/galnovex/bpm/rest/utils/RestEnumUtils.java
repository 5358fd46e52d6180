/*
 * Groups three plain enums for participant kinds, process model kinds and user-limit check kinds;
 * the constants hold no data.
 */
package galnovex.bpm.rest.utils;

public class RestEnumUtils {

	/**
	 * 参与者类型
	 */
	public enum ParticipantTypeEnum {
		USER, ROLE, POST, ORG
	}

	/**
	 * 流程模型类型
	 */
	public enum ModelTypeEnum {
		BPMN, FREEFLOW
	}

	/**
	 * 用户限制校验类型
	 */
	public enum UserLimitTypeEnum {
		approve, delegate, counterSign
	}
}
