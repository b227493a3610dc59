/*
 * Immutable invitation record with an id, a kind string, an optional email, a role, optional
 * expiry and acceptance times and a revoked flag; equals and hashCode cover all seven fields.
 */
package app.api;

/**
 * Une invitation à un module.
 */
public final class ModuleInvite {

    public final String id;

    public final String kind;

    public final String email;

    public final app.api.MemberRole role;

    /**
     * Boxed Double so it can be null; hashCode counts null as 0 and equals compares it through
     * m6.j_2.a.
     */
    public final Double expiresAt;

    public final Double acceptedAt;

    /**
     * Plain boolean, so unlike the two times it always has a value.
     */
    public final boolean revoked;

    public ModuleInvite(String id, String kind, String email, app.api.MemberRole role, Double expiresAt, Double acceptedAt, boolean revoked) {
        this.id = id;
        this.kind = kind;
        this.email = email;
        this.role = role;
        this.expiresAt = expiresAt;
        this.acceptedAt = acceptedAt;
        this.revoked = revoked;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ModuleInvite)) {
            return false;
        }
        ModuleInvite other = (ModuleInvite) o;
        // role is compared by reference with ==, the strings and the two boxed times go through
        // m6.j_2.a, and revoked with ==.
        return m6.j_2.a(id, other.id)
                && m6.j_2.a(kind, other.kind)
                && m6.j_2.a(email, other.email)
                && role == other.role
                && m6.j_2.a(expiresAt, other.expiresAt)
                && m6.j_2.a(acceptedAt, other.acceptedAt)
                && revoked == other.revoked;
    }

    @Override
    public final int hashCode() {
        // Null guards cover email, expiresAt and acceptedAt only; id, kind and role are hashed
        // directly, so a null in those throws NullPointerException here.
        int result = id.hashCode();
        result = result * 31 + kind.hashCode();
        result = result * 31 + (email == null ? 0 : email.hashCode());
        result = result * 31 + role.hashCode();
        result = result * 31 + (expiresAt == null ? 0 : expiresAt.hashCode());
        result = result * 31 + (acceptedAt != null ? acceptedAt.hashCode() : 0);
        // Boolean.hashCode yields 1231 for true and 1237 for false, so a revoked flip changes the
        // hash by 6.
        result = result * 31 + Boolean.hashCode(revoked);
        return result;
    }

    @Override
    public final String toString() {
        return "ModuleInvite(id=" + id + ", kind=" + kind + ", email=" + email + ", role=" + role + ", expiresAt="
                + expiresAt + ", acceptedAt=" + acceptedAt + ", revoked=" + revoked + ")";
    }
}
