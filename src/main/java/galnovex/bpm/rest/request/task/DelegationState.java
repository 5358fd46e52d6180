package galnovex.bpm.rest.request.task;

/**
 * Class name: DelegationState 
 * 
 * Description:代理状态--代办和已经处理的
 * 
 */
public enum DelegationState {

	  /**
	   * Ordinals follow declaration order; reordering changes any ordinal that was stored or
	   * compared.
	   */
	  PENDING,
	  RESOLVED;

}
