// Stand-in (not the real SDK): user-messaging-platform is not on Maven Central. Consent is obtainable at once, no form shown.
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) { this.errorCode = errorCode; this.message = message; }

    public int getErrorCode() { return errorCode; }
    public String getMessage() { return message; }
}
