/*
 * Immutable value that holds an id, a label, a sub text and a minute count, with equality, hash
 * and string form built from all four fields. Two instances with the same id but different minutes
 * are therefore not equal.
 */
package app.screens;

public final class CeSoirDuration {

    public final String id;

    public final String label;

    public final String sub;

    public final int minutes;

    /**
     * The minute count comes first in the parameter list, but the three strings are stored in
     * order as id, label and sub.
     */
    public CeSoirDuration(int i, String str, String str2, String str3) {
        this.id = str;
        this.label = str2;
        this.sub = str3;
        this.minutes = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CeSoirDuration)) {
            return false;
        }
        CeSoirDuration ceSoirDuration = (CeSoirDuration) obj;
        // The fields are compared in the order id, label, sub, minutes, and the first mismatch
        // returns false; a null id in this instance throws here.
        if (!this.id.equals(ceSoirDuration.id)) {
            return false;
        }
        if (!this.label.equals(ceSoirDuration.label)) {
            return false;
        }
        if (!this.sub.equals(ceSoirDuration.sub)) {
            return false;
        }
        return this.minutes == ceSoirDuration.minutes;
    }

    @Override
    public final int hashCode() {
        // Mixes minutes with the hashes of id, label and sub, so equal instances get equal hashes;
        // a null id throws, as it does in equals.
        return Integer.hashCode(this.minutes) + P2.a_2.a(P2.a_2.a(this.id.hashCode() * 31, 31, this.label), 31, this.sub);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CeSoirDuration(id=");
        sb.append(this.id);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", sub=");
        sb.append(this.sub);
        sb.append(", minutes=");
        return H5.d_2.h(sb, this.minutes, ")");
    }
}
