/*
 * Wraps a Clip as a page value whose equality and hash code depend only on that clip, so two pages
 * built from equal clips compare equal.
 */
package app.screens;

import app.modul0.lib.Clip;

public final class ClipPage extends Measure {
    public final Clip clip;

    static {
        Clip.Companion companion = Clip.Companion;
    }

    public ClipPage(Clip clip) {
        super();
        m6.j_2.e(clip, "clip");
        this.clip = clip;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also returns false for null.
        if (!(obj instanceof ClipPage)) {
            return false;
        }
        ClipPage clipPage = (ClipPage) obj;
        // Clips are compared through m6.j_2.a, which keeps equals consistent with hashCode below.
        return m6.j_2.a(this.clip, clipPage.clip);
    }

    @Override
    public final int hashCode() {
        return this.clip.hashCode();
    }

    @Override
    public final String toString() {
        return "ClipPage(clip=" + this.clip + ")";
    }
}
