/*
 * Immutable record of a nominee's video, title, poster URL and school, compared field by field
 * through m6.j_2.a, with hash and toString built over the same four fields in declaration order.
 */
package app.api;

public final class PrizeNominee {
    public final String video;
    public final String title;
    public final String posterUrl;
    public final String school;

    public PrizeNominee(String video, String title, String posterUrl, String school) {
        this.video = video;
        this.title = title;
        this.posterUrl = posterUrl;
        this.school = school;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrizeNominee)) {
            return false;
        }
        PrizeNominee other = (PrizeNominee) obj;
        String otherVideo = other.video;
        if (!m6.j_2.a(this.video, otherVideo)) {
            return false;
        }
        if (!m6.j_2.a(this.title, other.title)) {
            return false;
        }
        if (!m6.j_2.a(this.posterUrl, other.posterUrl)) {
            return false;
        }
        if (!m6.j_2.a(this.school, other.school)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // video is hashed directly, so a null video throws here; posterUrl and school below add 0
        // when null instead.
        int hash = P2.a_2.a(this.video.hashCode() * 31, 31, this.title);
        String poster = this.posterUrl;
        // With posterUrl and school both null, the last two steps reduce to the partial hash times
        // 31, so 10 becomes 310.
        int withPoster = (hash + (poster == null ? 0 : poster.hashCode())) * 31;
        String schoolName = this.school;
        return withPoster + (schoolName != null ? schoolName.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PrizeNominee(video=");
        sb.append(this.video);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", posterURL=");
        sb.append(this.posterUrl);
        sb.append(", school=");
        return b1.a_2.n(sb, this.school, ")");
    }
}
