/*
 * Immutable pairing of a token string with a list of codes, compared and hashed by both values.
 */
package app.catalog;

import java.util.List;

public final class LanguageVariant {
    public final String token;
    public final List codes;

    public LanguageVariant(String token, List codes) {
        this.token = token;
        this.codes = codes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LanguageVariant)) {
            return false;
        }
        LanguageVariant other = (LanguageVariant) o;
        String token = other.token;
        if (!m6.j_2.a(this.token, token)) {
            return false;
        }
        if (!m6.j_2.a(codes, other.codes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both token and codes are dereferenced here, so hashing requires both to be non-null; the
        // result is the token's hash times 31 plus the list's hash, which for a List depends on
        // element order.
        int hash = token.hashCode() * 31;
        return codes.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "LanguageVariant(token=" + token + ", codes=" + codes + ")";
    }
}
