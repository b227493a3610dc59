/*
 * Immutable title-and-url pair; both values go through m6.j_2.e in the constructor, and copy
 * builds a new link from either the given strings or the source link's own values.
 */
package app.api;

public final class ProfileLink {
    public final String title;
    public final String url;

    public ProfileLink(String title, String url) {
        m6.j_2.e(title, "title");
        m6.j_2.e(url, "url");
        this.title = title;
        this.url = url;
    }

    // Copy with defaults: bit 1 keeps the title, bit 2 keeps the url of the given link.
    public static ProfileLink copy(ProfileLink link, String title, String url, int mask) {
        // Worked cases: mask 1 with url "b" keeps link.title and takes "b"; mask 3 reproduces link
        // whatever strings are passed; mask 0 uses both arguments as given.
        if ((mask & 1) != 0) {
            title = link.title;
        }
        if ((mask & 2) != 0) {
            url = link.url;
        }
        m6.j_2.e(title, "title");
        m6.j_2.e(url, "url");
        return new ProfileLink(title, url);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileLink)) {
            return false;
        }
        ProfileLink other = (ProfileLink) obj;
        if (!m6.j_2.a(this.title, other.title)) {
            return false;
        }
        if (!m6.j_2.a(this.url, other.url)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Title counts 31 times and url once: title "a" with url "b" gives 97*31 + 98 = 3105,
        // while swapping them gives 3135.
        return this.url.hashCode() + (this.title.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ProfileLink(title=");
        sb.append(this.title);
        sb.append(", url=");
        return b1.a_2.n(sb, this.url, ")");
    }
}
