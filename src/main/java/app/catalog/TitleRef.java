/*
 * Immutable reference to a title. The raw text and the media kind are required, while the ids,
 * title, year, poster, url, quality and languages are optional and may be null. The short
 * constructor fills the first four optional fields from its arguments, subject to the mask, and
 * always leaves poster, url, quality and languages null. copy builds a new instance with chosen
 * fields replaced, and equals, hashCode and toString cover all ten fields.
 */
package app.catalog;

import app.modul0.lib.MediaKind;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class TitleRef {

    public final String raw;
    public final MediaKind kind;
    public final String tmdb;
    public final String imdb;
    public final String title;
    public final Integer year;
    public final String poster;
    public final String url;
    public final String quality;
    public final List languages;

    /** Bits 4..0x20 of {@code mask} leave the matching optional argument unset. */
    public TitleRef(String raw, MediaKind kind, String tmdb,
                    String imdb, String title, Integer year, int mask) {
        // Bit 4 clears tmdb, 8 clears imdb, 0x10 clears title and 0x20 clears year. Example: mask
        // 0x14 keeps imdb and year but stores null for tmdb and title. Bits 1, 2 and any above
        // 0x20 are ignored.
        this(raw, kind, (mask & 4) != 0 ? null : tmdb, (mask & 8) != 0 ? null : imdb,
                (mask & 0x10) != 0 ? null : title, (mask & 0x20) != 0 ? null : year, null, null, null, null);
    }

    public TitleRef(String raw, MediaKind kind, String tmdb,
                     String imdb, String title, Integer year,
                     String poster, String url, String quality,
                     List languages) {
        // Only raw and kind are checked; a null for either throws before any field is assigned.
        Intrinsics.checkNotNullParameter(raw, "raw");
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.raw = raw;
        this.kind = kind;
        this.tmdb = tmdb;
        this.imdb = imdb;
        this.title = title;
        this.year = year;
        this.poster = poster;
        this.url = url;
        this.quality = quality;
        this.languages = languages;
    }

    /** Copy of {@code titleRef}; a set bit in {@code mask} keeps the existing value of that field. */
    public static TitleRef copy(TitleRef titleRef, String tmdb, String imdb, String title, Integer year,
            String poster, String url, String quality, ArrayList languages, int mask) {
        // Bit per field: 4 tmdb, 8 imdb, 0x10 title, 0x20 year, 0x40 poster, 0x80 url, 0x100
        // quality, 0x200 languages. Example: mask 0x3FC (4+8+16+32+64+128+256+512 = 1020) keeps
        // all eight fields, while mask 0 takes every argument, nulls included.
        String newTmdb = (mask & 4) != 0 ? titleRef.tmdb : tmdb;
        String newImdb = (mask & 8) != 0 ? titleRef.imdb : imdb;
        String newTitle = (mask & 0x10) != 0 ? titleRef.title : title;
        Integer newYear = (mask & 0x20) != 0 ? titleRef.year : year;
        String newPoster = (mask & 0x40) != 0 ? titleRef.poster : poster;
        String newUrl = (mask & 0x80) != 0 ? titleRef.url : url;
        String newQuality = (mask & 0x100) != 0 ? titleRef.quality : quality;
        // The languages argument is an ArrayList, but a kept value may be any List taken from the
        // source.
        List newLanguages = (mask & 0x200) != 0 ? titleRef.languages : languages;
        // raw and kind always come from the source instance, so copy can never change them.
        String raw = titleRef.raw;
        Intrinsics.checkNotNullParameter(raw, "raw");
        MediaKind kind = titleRef.kind;
        Intrinsics.checkNotNullParameter(kind, "kind");
        return new TitleRef(raw, kind, newTmdb, newImdb, newTitle, newYear, newPoster, newUrl, newQuality,
                newLanguages);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TitleRef)) {
            return false;
        }
        TitleRef other = (TitleRef) o;
        if (!Intrinsics.areEqual(raw, other.raw)) {
            return false;
        }
        // kind is compared with != rather than areEqual, so it matches only the same instance.
        if (kind != other.kind) {
            return false;
        }
        if (!Intrinsics.areEqual(tmdb, other.tmdb)) {
            return false;
        }
        if (!Intrinsics.areEqual(imdb, other.imdb)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(year, other.year)) {
            return false;
        }
        if (!Intrinsics.areEqual(poster, other.poster)) {
            return false;
        }
        if (!Intrinsics.areEqual(url, other.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(quality, other.quality)) {
            return false;
        }
        if (!Intrinsics.areEqual(languages, other.languages)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each optional field adds 0 when null, and the int arithmetic wraps on overflow. Example:
        // with every optional field null the result is (31*hash(raw) + hash(kind)) * 31^8, since
        // the running value is multiplied by 31 once after kind and once after each of the seven
        // optionals before languages.
        int i = raw.hashCode() * 31;
        int i1 = (kind.hashCode() + i) * 31;
        int i2 = 0;
        String tmdb = this.tmdb;
        int i3 = (i1 + (tmdb == null ? 0 : tmdb.hashCode())) * 31;
        String imdb = this.imdb;
        int i4 = (i3 + (imdb == null ? 0 : imdb.hashCode())) * 31;
        String title = this.title;
        int i5 = (i4 + (title == null ? 0 : title.hashCode())) * 31;
        Integer year = this.year;
        int i6 = (i5 + (year == null ? 0 : year.hashCode())) * 31;
        String poster = this.poster;
        int i7 = (i6 + (poster == null ? 0 : poster.hashCode())) * 31;
        String url = this.url;
        int i8 = (i7 + (url == null ? 0 : url.hashCode())) * 31;
        String quality = this.quality;
        int i10 = (i8 + (quality == null ? 0 : quality.hashCode())) * 31;
        List languages = this.languages;
        return i10 + (languages != null ? languages.hashCode() : i2);
    }

    @Override
    public final String toString() {
        // Plain concatenation, so null optional fields print as "null".
        return "TitleRef(raw=" + raw + ", kind=" + kind + ", tmdb=" + tmdb + ", imdb=" + imdb + ", title=" + title
                + ", year=" + year + ", poster=" + poster + ", url=" + url + ", quality=" + quality
                + ", languages=" + languages + ")";
    }
}
