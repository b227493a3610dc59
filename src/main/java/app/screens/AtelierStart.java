/*
 * Immutable value holding a tab, a trial string and two flags. Equality compares all four fields,
 * the hash is built from all four, and toString prints them in declaration order. Instances never
 * change after construction.
 */
package app.screens;

public final class AtelierStart {
    public final String tab;
    public final String trial;
    public final boolean ticket;
    public final boolean refuse;

    /**
     * Short form: tab is null and both flags are false, and bit 2 of i drops the trial. So i = 2
     * or 3 leaves trial null, while i = 0 or 1 keeps it.
     */
    public AtelierStart(String trial, int i) {
        this(null, (i & 2) != 0 ? null : trial, false, false);
    }

    public AtelierStart(String tab, String trial, boolean ticket, boolean refuse) {
        this.tab = tab;
        this.trial = trial;
        this.ticket = ticket;
        this.refuse = refuse;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AtelierStart)) {
            return false;
        }
        AtelierStart atelierStart = (AtelierStart) obj;
        String str = atelierStart.tab;
        if (!m6.j_2.a(this.tab, str)) {
            return false;
        }
        if (!m6.j_2.a(this.trial, atelierStart.trial)) {
            return false;
        }
        if (this.ticket != atelierStart.ticket) {
            return false;
        }
        return this.refuse == atelierStart.refuse;
    }

    public final int hashCode() {
        String str = this.tab;
        // Null strings hash as 0, so two instances with null tab and trial can differ in hash only
        // through the two flags.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.trial;
        int d = p.a_2.d((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31, 31, this.ticket);
        return Boolean.hashCode(this.refuse) + d;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AtelierStart(tab=");
        sb.append(this.tab);
        sb.append(", trial=");
        sb.append(this.trial);
        sb.append(", ticket=");
        sb.append(this.ticket);
        sb.append(", refuse=");
        return p.a_2.i(sb, this.refuse, ")");
    }
}
