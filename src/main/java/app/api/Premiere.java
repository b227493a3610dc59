/*
 * Describes an upcoming or recent release: an id and title, optional images, a start time, a
 * school and a video URL. isRecentlyReleased reports whether the start time falls in the last six
 * hours. equals and hashCode cover all seven fields.
 */
package app.api;

public final class Premiere {
    public final String id;
    public final String title;
    public final String imageURL;
    public final String backdropURL;
    /**
     * Compared against System.currentTimeMillis, so it is a timestamp in epoch milliseconds; null
     * means no start time is known.
     */
    public final Double premiereAt;
    public final String school;
    public final String videoURL;

    /**
     * premiereAt comes first among the parameters but fifth among the fields, so callers must not
     * pass arguments in field order.
     */
    public Premiere(Double premiereAt, String id, String title, String imageURL, String backdropURL, String school, String videoURL) {
        this.id = id;
        this.title = title;
        this.imageURL = imageURL;
        this.backdropURL = backdropURL;
        this.premiereAt = premiereAt;
        this.school = school;
        this.videoURL = videoURL;
    }

    /**
     * Returns false when premiereAt is null or lies in the future. For example, a start three
     * hours ago gives a difference of 1.08E7, below the limit, so the result is true. A start
     * exactly six hours ago fails the strict less-than test, so the result is false.
     */
    public final boolean isRecentlyReleased() {
        Double premiereAt = this.premiereAt;
        if (premiereAt != null) {
            double premiereMillis = premiereAt;
            Object clock = Clock.INSTANCE;
            // Already started, and no more than six hours ago
            if (premiereMillis <= System.currentTimeMillis() && System.currentTimeMillis() - premiereAt < 2.16E07) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Premiere)) {
            return false;
        } else {
            Premiere other = (Premiere) o;
            if (!m6.j_2.a(this.id, other.id)) {
                return false;
            } else if (!m6.j_2.a(this.title, other.title)) {
                return false;
            } else if (!m6.j_2.a(this.imageURL, other.imageURL)) {
                return false;
            } else if (!m6.j_2.a(this.backdropURL, other.backdropURL)) {
                return false;
            } else if (!m6.j_2.a(this.premiereAt, other.premiereAt)) {
                return false;
            } else if (!m6.j_2.a(this.school, other.school)) {
                return false;
            } else {
                return m6.j_2.a(this.videoURL, other.videoURL);
            }
        }
    }

    @Override
    public final int hashCode() {
        // id and title must be non-null. The optional fields that follow each add 0 when null.
        int result = P2.a_2.a(this.id.hashCode() * 31, 31, this.title);
        String imageURL = this.imageURL;
        result = (result + (imageURL == null ? 0 : imageURL.hashCode())) * 31;
        String backdropURL = this.backdropURL;
        result = (result + (backdropURL == null ? 0 : backdropURL.hashCode())) * 31;
        Double premiereAt = this.premiereAt;
        result = (result + (premiereAt == null ? 0 : premiereAt.hashCode())) * 31;
        String school = this.school;
        result = (result + (school == null ? 0 : school.hashCode())) * 31;
        String videoURL = this.videoURL;
        // videoURL is the final term and is added without another multiply by 31.
        return result + (videoURL != null ? videoURL.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Premiere(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", imageURL=");
        sb.append(this.imageURL);
        sb.append(", backdropURL=");
        sb.append(this.backdropURL);
        sb.append(", premiereAt=");
        sb.append(this.premiereAt);
        sb.append(", school=");
        sb.append(this.school);
        sb.append(", videoURL=");
        return b1.a_2.n(sb, this.videoURL, ")");
    }
}
