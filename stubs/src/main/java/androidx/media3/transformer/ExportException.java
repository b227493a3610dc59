// Stand-in (not the real library): media3-transformer 1.4.1 is not on Maven Central.
package androidx.media3.transformer;

/**
 * An export failure: cause plus error code, unspecified for unexpected runtime errors.
 */
public final class ExportException extends Exception {
    public static final int ERROR_CODE_UNSPECIFIED = 1000;
    public static final int ERROR_CODE_IO_UNSPECIFIED = 2000;

    public final int errorCode;

    public ExportException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public static ExportException createForAssetLoader(Throwable cause, int errorCode) {
        return new ExportException("Asset loader error", cause, errorCode);
    }

    public static ExportException createForUnexpected(RuntimeException cause) {
        return new ExportException("Unexpected runtime error", cause, ERROR_CODE_UNSPECIFIED);
    }
}
