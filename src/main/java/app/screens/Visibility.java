/*
 * Holds one selectable option as four strings: value, which SelectorContent matches against the
 * selection, plus title, icon and detail, which that row displays.
 */
package app.screens;

public final class Visibility {

    public final String value;

    public final String title;

    public final String icon;

    public final String detail;

    public Visibility(String value, String title, String icon, String detail) {
        this.value = value;
        this.title = title;
        this.icon = icon;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Visibility)) {
            return false;
        }
        Visibility visibility = (Visibility) obj;
        // Two entries are equal only when all four strings match by m6.j_2.a, so the same value
        // with a different title counts as a different entry.
        if (!m6.j_2.a(this.value, visibility.value) || !m6.j_2.a(this.title, visibility.title) || !m6.j_2.a(this.icon, visibility.icon) || !m6.j_2.a(this.detail, visibility.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode is called directly on value and detail, so a null in either throws here.
        return this.detail.hashCode() + P2.a_2.a(P2.a_2.a(this.value.hashCode() * 31, 31, this.title), 31, this.icon);
    }

    @Override
    public final String toString() {
        return b1.a_2.n(new StringBuilder("Visibility(value=").append(this.value).append(", title=").append(this.title).append(", icon=")
                .append(this.icon).append(", detail="), this.detail, ")");
    }
}
