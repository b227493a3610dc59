/*
 * Immutable value for one deposit link: id, label, link address, use count, optional expiresAt and
 * revoked flag. equals, hashCode and toString are built over the same six fields, so equal links
 * hash alike.
 */
package app.api;

public final class DepositLink {
    public final String id;
    public final String label;
    public final String link;
    public final int uses;
    /**
     * Nullable; a null value counts as 0 in hashCode.
     */
    public final Double expiresAt;
    public final boolean revoked;

    public DepositLink(String id, String label, String link, int uses, Double expiresAt, boolean revoked) {
        this.id = id;
        this.label = label;
        this.link = link;
        this.uses = uses;
        this.expiresAt = expiresAt;
        this.revoked = revoked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DepositLink)) {
            return false;
        }
        DepositLink depositLink = (DepositLink) obj;
        // Two links are equal only when all six fields match; uses and revoked compare as
        // primitives.
        return m6.j_2.a(this.id, depositLink.id) && m6.j_2.a(this.label, depositLink.label) && m6.j_2.a(this.link, depositLink.link) && this.uses == depositLink.uses && m6.j_2.a(this.expiresAt, depositLink.expiresAt) && this.revoked == depositLink.revoked;
    }

    @Override
    public final int hashCode() {
        // id.hashCode() is called with no null check, so a null id makes this throw
        // NullPointerException.
        int hash = q.i_2.b(this.uses, P2.a_2.a(P2.a_2.a(this.id.hashCode() * 31, 31, this.label), 31, this.link), 31);
        Double d = this.expiresAt;
        // revoked is added last, with no further multiplication by 31.
        return Boolean.hashCode(this.revoked) + ((hash + (d == null ? 0 : d.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DepositLink(id=");
        sb.append(this.id);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", uses=");
        sb.append(this.uses);
        sb.append(", expiresAt=");
        sb.append(this.expiresAt);
        sb.append(", revoked=");
        return p.a_2.i(sb, this.revoked, ")");
    }
}
