/*
 * Value holder pairing a name, an image name, a list of synonyms and a Function1 stored as
 * matches, with equality, hashing and a string form over all four fields.
 */
package app.sync;

import java.util.List;

import P2.ComposerHelper;
import b1.StringBuilders;
import l6.Function1;
import m6.Intrinsics;

public final class MoodCategory {
    public final Function1 matches;
    public final String name;
    public final List synonyms;
    public final String systemImage;

    /**
     * No null checks are made here, yet hashCode dereferences name and matches, so both must be
     * non-null for hashing.
     */
    public MoodCategory(String name, String systemImage, List synonyms, Function1 matches) {
        this.name = name;
        this.systemImage = systemImage;
        this.synonyms = synonyms;
        this.matches = matches;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoodCategory)) {
            return false;
        }
        MoodCategory moodCategory = (MoodCategory) obj;
        // Equality includes the matches function object, so two categories with identical text but
        // different function instances may compare unequal.
        if (Intrinsics.areEqual(this.name, moodCategory.name) && Intrinsics.areEqual(this.systemImage, moodCategory.systemImage) && Intrinsics.areEqual(this.synonyms, moodCategory.synonyms) && Intrinsics.areEqual(this.matches, moodCategory.matches)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.matches.hashCode() + StringBuilders.mixHash(ComposerHelper.mixHash(this.name.hashCode() * 31, 31, this.systemImage), 31, this.synonyms);
    }

    public final String toString() {
        return "MoodCategory(name=" + this.name + ", systemImage=" + this.systemImage + ", synonyms=" + this.synonyms + ", matches=" + this.matches + ")";
    }
}
