/*
 * Immutable value holder for eight fields, seven strings and one boolean, with equals, hashCode
 * and toString written out by hand. The constructor takes its arguments in a different order from
 * the field declarations, so callers must pass mood, zero, line, stat, ask, rate, supportVideo and
 * creatorName in that order.
 */
package app.screens;

public final class GeneriqueVisit {
    public final String ask;
    public final String supportVideo;
    public final String creatorName;
    public final String line;
    public final String zero;
    public final boolean rate;
    public final String mood;
    public final String stat;

    public GeneriqueVisit(String mood, String zero, String line, String stat, String ask, boolean rate, String supportVideo, String creatorName) {
        this.mood = mood;
        this.zero = zero;
        this.line = line;
        this.stat = stat;
        this.ask = ask;
        this.rate = rate;
        this.supportVideo = supportVideo;
        this.creatorName = creatorName;
    }

    /**
     * Two instances are equal only when all eight fields match. Each string field goes through the
     * same m6.j_2.a helper and rate through a plain comparison, and the first mismatch returns
     * false.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeneriqueVisit)) {
            return false;
        }
        GeneriqueVisit other = (GeneriqueVisit) obj;
        if (!m6.j_2.a((Object) this.mood, (Object) other.mood)) {
            return false;
        }
        if (!m6.j_2.a((Object) this.zero, (Object) other.zero)) {
            return false;
        }
        if (!m6.j_2.a((Object) this.line, (Object) other.line)) {
            return false;
        }
        if (!m6.j_2.a((Object) this.stat, (Object) other.stat)) {
            return false;
        }
        if (!m6.j_2.a((Object) this.ask, (Object) other.ask)) {
            return false;
        }
        if (this.rate != other.rate) {
            return false;
        }
        if (!m6.j_2.a((Object) this.supportVideo, (Object) other.supportVideo)) {
            return false;
        }
        if (!m6.j_2.a((Object) this.creatorName, (Object) other.creatorName)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash folds the fields in constructor order with a multiplier of 31. mood is
        // dereferenced directly, so hashing needs a non-null mood. zero, stat, ask, supportVideo
        // and creatorName each add 0 when null.
        int hashCode = this.mood.hashCode() * 31;
        String str = this.zero;
        int mood3 = P2.a_2.a((hashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.line);
        String str2 = this.stat;
        int hashCode2 = (mood3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.ask;
        int d = p.a_2.d((hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31, 31, this.rate);
        String str4 = this.supportVideo;
        int hashCode3 = (d + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.creatorName;
        return hashCode3 + (str5 != null ? str5.hashCode() : 0);
    }

    public final String toString() {
        // Fields appear in constructor order, e.g. GeneriqueVisit(mood=a, zero=null, ...). The
        // closing parenthesis is handed to the helper together with creatorName.
        StringBuilder sb = new StringBuilder("GeneriqueVisit(mood=");
        sb.append(this.mood);
        sb.append(", zero=");
        sb.append(this.zero);
        sb.append(", line=");
        sb.append(this.line);
        sb.append(", stat=");
        sb.append(this.stat);
        sb.append(", ask=");
        sb.append(this.ask);
        sb.append(", rate=");
        sb.append(this.rate);
        sb.append(", supportVideo=");
        sb.append(this.supportVideo);
        sb.append(", creatorName=");
        return b1.a_2.n(sb, this.creatorName, ")");
    }
}
