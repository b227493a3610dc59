/*
 * Immutable feed record of ten fields with value equality, hashing and a readable string form. The
 * constructor's last argument selects which optional fields fall back to defaults.
 */
package app.screens;

public final class FeedEntry {
    public final String id;
    public final String kind;
    public final double date;
    public final java.util.List people;
    public final String text;
    public final int count;
    public final String image;
    public final String link;
    public final ReceivedGift gift;
    public final String detail;

    /**
     * Bits of defaultsMask replace arguments with defaults: 32 sets count to 1, 64 sets image to
     * null, 256 sets gift to null and 512 sets detail to null. Other bits change nothing. For
     * example, a mask of 96 (32 + 64) keeps the given gift and detail but stores count 1 and no
     * image.
     */
    public FeedEntry(String id, String kind, double date, java.util.List people, String text, int count, String image, String link, ReceivedGift receivedGift, String detail, int defaultsMask) {
        int count2 = (defaultsMask & 32) != 0 ? 1 : count;
        String image2 = (defaultsMask & 64) != 0 ? null : image;
        ReceivedGift receivedGift2 = (defaultsMask & 256) != 0 ? null : receivedGift;
        String detail2 = (defaultsMask & 512) != 0 ? null : detail;
        m6.j_2.e(id, "id");
        m6.j_2.e(text, "text");
        m6.j_2.e(link, "link");
        this.id = id;
        this.kind = kind;
        this.date = date;
        this.people = people;
        this.text = text;
        this.count = count2;
        this.image = image2;
        this.link = link;
        this.gift = receivedGift2;
        this.detail = detail2;
    }

    /**
     * Compares all ten fields in declaration order and returns false at the first difference. The
     * identity check comes first, so the same object needs no field comparisons.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedEntry)) {
            return false;
        }
        FeedEntry feedEntry = (FeedEntry) obj;
        if (!m6.j_2.a(this.id, feedEntry.id)) {
            return false;
        }
        if (!m6.j_2.a(this.kind, feedEntry.kind)) {
            return false;
        }
        // Unlike ==, Double.compare treats two NaN dates as equal and treats 0.0 and -0.0 as
        // different.
        if (Double.compare(this.date, feedEntry.date) != 0) {
            return false;
        }
        if (!m6.j_2.a(this.people, feedEntry.people)) {
            return false;
        }
        if (!m6.j_2.a(this.text, feedEntry.text)) {
            return false;
        }
        if (this.count != feedEntry.count) {
            return false;
        }
        if (!m6.j_2.a(this.image, feedEntry.image)) {
            return false;
        }
        if (!m6.j_2.a(this.link, feedEntry.link)) {
            return false;
        }
        if (!m6.j_2.a(this.gift, feedEntry.gift)) {
            return false;
        }
        return m6.j_2.a(this.detail, feedEntry.detail);
    }

    /**
     * Folds the fields in the same order as equals, with a factor of 31 at each step. Image, gift
     * and detail contribute 0 when null, while id is dereferenced directly.
     */
    public final int hashCode() {
        int a = P2.a_2.a(this.id.hashCode() * 31, 31, this.kind);
        int a2 = P2.a_2.a(b1.a_2.h(b1.a_2.f(this.date, a, 31), 31, this.people), 31, this.text);
        int b = q.i_2.b(this.count, a2, 31);
        String str = this.image;
        int a3 = P2.a_2.a((b + (str == null ? 0 : str.hashCode())) * 31, 31, this.link);
        ReceivedGift receivedGift = this.gift;
        int hashCode = (a3 + (receivedGift == null ? 0 : receivedGift.hashCode())) * 31;
        String str2 = this.detail;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    /**
     * The text starts with "Entry(" rather than the class name and lists every field, including
     * null ones.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("Entry(id=");
        sb.append(this.id);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", people=");
        sb.append(this.people);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", gift=");
        sb.append(this.gift);
        sb.append(", detail=");
        return b1.a_2.n(sb, this.detail, ")");
    }
}
