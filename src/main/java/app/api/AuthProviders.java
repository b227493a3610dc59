/*
 * Immutable set of five flags saying which sign-in methods are enabled: email, email code, phone,
 * Google and Apple. The no-argument constructor enables only email. Equality compares all five
 * flags, and the hash combines them in declaration order.
 */
package app.api;

import p.CanvasRestorer;

public final class AuthProviders {
    public final boolean email;
    public final boolean emailCode;
    public final boolean phone;
    public final boolean google;
    public final boolean apple;

    /**
     * Default configuration: email on, every other method off.
     */
    public AuthProviders() {
        this(true, false, false, false, false);
    }

    public AuthProviders(boolean email, boolean emailCode, boolean phone, boolean google, boolean apple) {
        this.email = email;
        this.emailCode = emailCode;
        this.phone = phone;
        this.google = google;
        this.apple = apple;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthProviders)) {
            return false;
        }
        AuthProviders authProviders = (AuthProviders) other;
        // Flags are checked in declaration order, and the first mismatch returns false.
        if (this.email != authProviders.email) {
            return false;
        }
        if (this.emailCode != authProviders.emailCode) {
            return false;
        }
        if (this.phone != authProviders.phone) {
            return false;
        }
        if (this.google != authProviders.google) {
            return false;
        }
        return this.apple == authProviders.apple;
    }

    @Override
    public final int hashCode() {
        // Starts with email's Boolean hash times 31 and folds in emailCode, phone and google in
        // that order. It then adds apple's hash without a further multiply.
        return Boolean.hashCode(this.apple) + CanvasRestorer.combineHash(CanvasRestorer.combineHash(CanvasRestorer.combineHash(Boolean.hashCode(this.email) * 31, 31, this.emailCode), 31, this.phone), 31, this.google);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AuthProviders(email=");
        sb.append(this.email);
        sb.append(", emailCode=");
        sb.append(this.emailCode);
        sb.append(", phone=");
        sb.append(this.phone);
        sb.append(", google=");
        sb.append(this.google);
        sb.append(", apple=");
        return CanvasRestorer.appendLast(sb, this.apple, ")");
    }
}
