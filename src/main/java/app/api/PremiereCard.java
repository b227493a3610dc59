/*
 * Display data for a release card: title, poster, school, start time, date text, link and body
 * text. Equality and hashing cover every field in declaration order. The constructor passes only
 * link to m6.j_2.e, so every other field may arrive null.
 */
package app.api;

public final class PremiereCard {
    public final String title;
    public final String posterURL;
    public final String school;
    public final Double premiereAt;
    public final String dateText;
    public final String link;
    public final String text;

    /**
     * premiereAt is the first parameter but the fourth field, so positional calls must follow the
     * parameter order shown here.
     */
    public PremiereCard(Double premiereAt, String title, String posterURL, String school, String dateText, String link, String text) {
        m6.j_2.e(link, "link");
        this.title = title;
        this.posterURL = posterURL;
        this.school = school;
        this.premiereAt = premiereAt;
        this.dateText = dateText;
        this.link = link;
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PremiereCard)) {
            return false;
        } else {
            PremiereCard other = (PremiereCard) o;
            if (!m6.j_2.a(this.title, other.title)) {
                return false;
            } else if (!m6.j_2.a(this.posterURL, other.posterURL)) {
                return false;
            } else if (!m6.j_2.a(this.school, other.school)) {
                return false;
            } else if (!m6.j_2.a(this.premiereAt, other.premiereAt)) {
                return false;
            } else if (!m6.j_2.a(this.dateText, other.dateText)) {
                return false;
            } else if (!m6.j_2.a(this.link, other.link)) {
                return false;
            } else {
                return m6.j_2.a(this.text, other.text);
            }
        }
    }

    @Override
    public final int hashCode() {
        // title is dereferenced directly, so hashCode throws NullPointerException on a card built
        // with a null title.
        int result = this.title.hashCode() * 31;
        String posterURL = this.posterURL;
        result = (result + (posterURL == null ? 0 : posterURL.hashCode())) * 31;
        String school = this.school;
        result = (result + (school == null ? 0 : school.hashCode())) * 31;
        Double premiereAt = this.premiereAt;
        // A null premiereAt adds 0. dateText and then link are folded in after it, each one step
        // deeper than text.
        result = P2.a_2.a(P2.a_2.a((result + (premiereAt != null ? premiereAt.hashCode() : 0)) * 31, 31, this.dateText), 31, this.link);
        // text is also dereferenced directly and must be non-null for hashing.
        return this.text.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PremiereCard(title=");
        sb.append(this.title);
        sb.append(", posterURL=");
        sb.append(this.posterURL);
        sb.append(", school=");
        sb.append(this.school);
        sb.append(", premiereAt=");
        sb.append(this.premiereAt);
        sb.append(", dateText=");
        sb.append(this.dateText);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", text=");
        return b1.a_2.n(sb, this.text, ")");
    }
}
