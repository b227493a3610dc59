/*
 * Wraps a Clip as a ContentKey value. Two entries are equal and hash alike exactly when their
 * clips are equal, and toString shows the clip.
 */
package app.screens;

import app.modul0.lib.Clip;
import kotlin.jvm.internal.Intrinsics;

public final class ClipEntry extends ContentKey {
    public final Clip clip;

    static {
        // Reads Clip's companion so the Clip class is initialized.
        Clip.Companion companion = Clip.Companion;
    }

    /**
     * A null clip is rejected here, so equals and hashCode can use the clip without null checks.
     */
    public ClipEntry(Clip clip) {
        Intrinsics.checkNotNullParameter(clip, "clip");
        this.clip = clip;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ClipEntry) && Intrinsics.areEqual(this.clip, ((ClipEntry) obj).clip);
    }

    public final int hashCode() {
        return this.clip.hashCode();
    }

    public final String toString() {
        return "ClipEntry(clip=" + this.clip + ")";
    }
}
