/*
 * Checked exception carrying a message and an optional cause.
 */
package app.sync;

public final class ProfileException extends Exception {
    public ProfileException(String message) {
        super(message);
    }

    public ProfileException() {}

    /**
     * The int argument is ignored; only the message is kept.
     */
    public ProfileException(String message, int flags) {
        super(message);
    }

    public ProfileException(String message, Throwable cause) {
        super(message, cause);
    }
}
