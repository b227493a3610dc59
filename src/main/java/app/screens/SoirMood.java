/*
 * Immutable value that holds a mood's id, display label and list of genre strings, with equality
 * and hashing over all three fields.
 */
package app.screens;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SoirMood {
    public final String id;
    public final String label;
    public final List<String> genres;

    public SoirMood(String id, String label, List genres) {
        this.id = id;
        this.label = label;
        this.genres = genres;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SoirMood)) return false;
        SoirMood that = (SoirMood) other;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.label, that.label)) return false;
        return Intrinsics.areEqual(this.genres, that.genres);
    }

    public String toString() {
        // The text uses the name CeSoirMood rather than the class name.
        return "CeSoirMood(id=" + this.id + ", label=" + this.label + ", genres=" + this.genres + ")";
    }

    public int hashCode() {
        // This dereferences id and genres, so a null in either throws here, even though equals
        // accepts nulls.
        return this.genres.hashCode() + util.ComposerHelper.combine(this.id.hashCode() * 31, 31, this.label);
    }
}
