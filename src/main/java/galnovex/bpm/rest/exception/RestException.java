/*
 * Unchecked exception type, so callers need not declare it; the two-argument form keeps the
 * underlying cause.
 */
package galnovex.bpm.rest.exception;

/**
 * REST调用异常
 */
public class RestException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public RestException(String message) {
		super(message);
	}

	public RestException(String message, Throwable cause) {
		super(message, cause);
	}
}
