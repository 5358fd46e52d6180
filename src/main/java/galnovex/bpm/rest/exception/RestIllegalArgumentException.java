/*
 * Subtype of RestException, so any catch of RestException or RuntimeException also catches it; it
 * adds no state.
 */
package galnovex.bpm.rest.exception;

/**
 * REST调用参数异常
 */
public class RestIllegalArgumentException extends RestException {

	private static final long serialVersionUID = 1L;

	public RestIllegalArgumentException(String message) {
		super(message);
	}

	public RestIllegalArgumentException(String message, Throwable cause) {
		super(message, cause);
	}
}
