/*
 * Unchecked exception that carries a message and an optional integer code; getMessage returns the
 * message field stored by the two-argument constructor, which the one-argument form calls with a
 * null code.
 */
package app.api;

public final class ApiException extends RuntimeException {
    public final String message;
    public final Integer code;

    @Override
    public final String getMessage() {
        return this.message;
    }

    public ApiException(String message) {
        this(message, (Integer) null);
    }

    public ApiException(String message, Integer code) {
        super(message);
        m6.j_2.e(message, "message");
        this.message = message;
        this.code = code;
    }
}
