/*
 * Sticker action carrying a list of profiles, with value semantics: equality, hash and text all
 * come from that list alone.
 */
package app.screens;

import java.util.List;

public final class Mention extends StickerAction {
    public final List profiles;

    public Mention(List profiles) {
        super();
        m6.j_2.e(profiles, "profiles");
        this.profiles = profiles;
    }

    /**
     * Equality goes through m6.j_2.a on the profile lists. A non-Mention, including another
     * StickerAction, is never equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Mention)) {
            return false;
        }
        if (!m6.j_2.a(this.profiles, ((Mention) o).profiles)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.profiles.hashCode();
    }

    @Override
    public final String toString() {
        return "Mention(profiles=" + this.profiles + ")";
    }
}
