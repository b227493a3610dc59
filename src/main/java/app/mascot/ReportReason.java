/*
 * Immutable value object for one report reason, with field-by-field equality. The constructor
 * reads two bits of defaultMask: bit 8 replaces the passed note with an empty string, and bit 16
 * forces needsText to false, so callers can leave those arguments out; the mask itself is not
 * stored. equals compares all five fields through m6.j_2.a, and hashCode folds the same five with
 * multiplier 31, so equal objects hash alike.
 */
package app.mascot;

/** A reportable reason with its display copy. */
public final class ReportReason {

    public final String code;
    public final String title;
    public final String icon;
    public final String note;
    public final boolean needsText;

    public ReportReason(String code, String title, String icon, String note, boolean needsText, int defaultMask) {
        if ((defaultMask & 8) != 0) {
            note = "";
        }
        // The note is checked after the mask may have replaced it, so the replaced value is the
        // one checked.
        m6.j_2.e(note, "note");
        if ((defaultMask & 16) != 0) {
            needsText = false;
        }
        this.code = code;
        this.title = title;
        this.icon = icon;
        this.note = note;
        this.needsText = needsText;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReportReason)) {
            return false;
        }
        ReportReason that = (ReportReason) other;
        if (!m6.j_2.a(code, that.code)) return false;
        if (!m6.j_2.a(title, that.title)) return false;
        if (!m6.j_2.a(icon, that.icon)) return false;
        if (!m6.j_2.a(note, that.note)) return false;
        return needsText == that.needsText;
    }

    @Override
    public final int hashCode() {
        int result = code.hashCode();
        result = (result * 31) + title.hashCode();
        result = (result * 31) + icon.hashCode();
        result = (result * 31) + note.hashCode();
        return (result * 31) + Boolean.hashCode(needsText);
    }

    @Override
    public final String toString() {
        return "ReportReason(code="
                + code
                + ", title="
                + title
                + ", icon="
                + icon
                + ", note="
                + note
                + ", needsText="
                + needsText
                + ")";
    }
}
