/*
 * Immutable value for one episode: season and number, title, optional synopsis, running minutes
 * and optional still. Equality checks the fields in declaration order, hashing chains them with
 * factor 31 and counts a null still as 0, and toString prints every field.
 */
package app.catalog;

import composer.ComposerHelper;
import hashing.HashUtilsInt;
import kotlin.jvm.internal.Intrinsics;
import strings.StringBuilders;

public final class EpisodeEntry {
    public final int season;
    public final int number;
    public final String title;
    public final String synopsis;
    public final int minutes;
    public final String still;

    public EpisodeEntry(int season, int number, String title,
                 String synopsis, int minutes, String still) {
        // Only title is null-checked, so synopsis and still may be null. No range is enforced on
        // season, number or minutes, so zero or negative values are stored as given.
        Intrinsics.checkNotNullParameter(title, "title");
        this.season = season;
        this.number = number;
        this.title = title;
        this.synopsis = synopsis;
        this.minutes = minutes;
        this.still = still;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EpisodeEntry)) {
            return false;
        }
        EpisodeEntry other = (EpisodeEntry) o;
        if (season != other.season) {
            return false;
        }
        if (number != other.number) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(synopsis, other.synopsis)) {
            return false;
        }
        if (minutes != other.minutes) {
            return false;
        }
        if (!Intrinsics.areEqual(still, other.still)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from season's hash times 31 and folds in number, title, synopsis and minutes
        // through helpers given 31. It then adds still's hash, or 0 when still is null.
        int i = Integer.hashCode(this.season) * 31;
        int h = ComposerHelper.combineHash(ComposerHelper.combineHash(HashUtilsInt.combineHash(this.number, i, 31), 31, title), 31, synopsis);
        int m = HashUtilsInt.combineHash(minutes, h, 31);
        String still = this.still;
        return m + (still == null ? 0 : still.hashCode());
    }

    @Override
    public final String toString() {
        // The helper appends still, which may print as null, followed by the closing parenthesis.
        return StringBuilders.finish(new StringBuilder("EpisodeEntry(season=").append(season).append(", number=").append(number)
                .append(", title=").append(title).append(", synopsis=").append(synopsis).append(", minutes=").append(minutes)
                .append(", still="), still, ")");
    }
}
