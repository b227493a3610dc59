/*
 * Describes one video as an immutable value holding its metadata, counters, flags and filter data,
 * with equality, hashing and text output over every field. The only derived value is posterUrl,
 * which joins the id with a version number taken from updatedAt. Six fields (series, season,
 * episode, year, releaseDate, filterStatus) are handled as possibly null in equals and hashCode.
 * The other reference fields are dereferenced directly there, so a null in any of them makes those
 * methods throw.
 */
package app.api;

import java.util.ArrayList;
import java.util.List;

public final class CreatorVideo {

    public final String id;

    public final String title;

    public final String summary;

    public final String kind;

    public final String series;

    /**
     * Nullable, like episode and year below; an absent value gives 0 in hashCode.
     */
    public final Integer season;

    public final Integer episode;

    public final Integer year;

    /**
     * Declared as Object although the constructor only takes a List, so equality follows the
     * list's own equals.
     */
    public final Object genres;

    /**
     * Compared with Double.compare in equals, not with ==.
     */
    public final double duration;

    public final long size;

    public final String status;

    public final int views;

    public final boolean hidden;

    public final ArrayList credits;

    public final String releaseDate;

    /**
     * Kept as a double; posterUrl keeps only its whole part, so 1234.9 gives version 1234.
     */
    public final double updatedAt;

    public final boolean hasPoster;

    public final String visibility;

    public final boolean hasBackdrop;

    public final String filterStatus;

    /**
     * Declared as Object but filled from a List, like genres.
     */
    public final Object filterReasons;

    public final String uhd;

    public CreatorVideo(String id, String title, String summary, String kind, String series, Integer season, Integer episode, Integer year, List genres, double duration, long size, String status, int views, boolean hidden, ArrayList credits, String releaseDate, double updatedAt, boolean hasPoster, String visibility, boolean hasBackdrop, String filterStatus, List filterReasons, String uhd) {
        this.id = id;
        this.title = title;
        this.summary = summary;
        this.kind = kind;
        this.series = series;
        this.season = season;
        this.episode = episode;
        this.year = year;
        this.genres = genres;
        this.duration = duration;
        this.size = size;
        this.status = status;
        this.views = views;
        this.hidden = hidden;
        this.credits = credits;
        this.releaseDate = releaseDate;
        this.updatedAt = updatedAt;
        this.hasPoster = hasPoster;
        this.visibility = visibility;
        this.hasBackdrop = hasBackdrop;
        this.filterStatus = filterStatus;
        this.filterReasons = filterReasons;
        this.uhd = uhd;
    }

    /**
     * Because the version is truncated, a change in updatedAt smaller than one whole unit can
     * leave the address unchanged.
     */
    public final String posterUrl() {
        // The update time doubles as a cache-busting version.
        long version = (long) this.updatedAt;
        return "https://api.example/v1/media/" + this.id + "/poster?v=" + version;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreatorVideo)) {
            return false;
        }
        CreatorVideo creatorVideo = (CreatorVideo) obj;
        // Checks every field in declaration order. Doubles go through Double.compare, so two NaN
        // durations count as equal while 0.0 and -0.0 differ. Only the six nullable fields go
        // through m6.j_2.a.
        if (!this.id.equals(creatorVideo.id) || !this.title.equals(creatorVideo.title) || !this.summary.equals(creatorVideo.summary) || !this.kind.equals(creatorVideo.kind) || !m6.j_2.a(this.series, creatorVideo.series) || !m6.j_2.a(this.season, creatorVideo.season) || !m6.j_2.a(this.episode, creatorVideo.episode) || !m6.j_2.a(this.year, creatorVideo.year) || !this.genres.equals(creatorVideo.genres) || Double.compare(this.duration, creatorVideo.duration) != 0 || this.size != creatorVideo.size || !this.status.equals(creatorVideo.status) || this.views != creatorVideo.views || this.hidden != creatorVideo.hidden || !this.credits.equals(creatorVideo.credits) || !m6.j_2.a(this.releaseDate, creatorVideo.releaseDate) || Double.compare(this.updatedAt, creatorVideo.updatedAt) != 0 || this.hasPoster != creatorVideo.hasPoster || !this.visibility.equals(creatorVideo.visibility) || this.hasBackdrop != creatorVideo.hasBackdrop || !m6.j_2.a(this.filterStatus, creatorVideo.filterStatus) || !this.filterReasons.equals(creatorVideo.filterReasons) || !this.uhd.equals(creatorVideo.uhd)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in the same order equals checks them, multiplying the running value by
        // 31 between steps. Each nullable field adds 0 when it is null.
        int a = P2.a_2.a(P2.a_2.a(P2.a_2.a(this.id.hashCode() * 31, 31, this.title), 31, this.summary), 31, this.kind);
        int hashCode = 0;
        String str = this.series;
        int hashCode2 = (a + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.season;
        int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        Integer episodeNumber = this.episode;
        int hashCode4 = (hashCode3 + (episodeNumber == null ? 0 : episodeNumber.hashCode())) * 31;
        Integer yearNumber = this.year;
        int hashCode5 = (hashCode4 + (yearNumber == null ? 0 : yearNumber.hashCode())) * 31;
        int hashCode6 = (this.genres.hashCode() + hashCode5) * 31;
        int a2 = P2.a_2.a(p.a_2.c(b1.a_2.f(this.duration, hashCode6, 31), 31, this.size), 31, this.status);
        int d = p.a_2.d(q.i_2.b(this.views, a2, 31), 31, this.hidden);
        int hashCode7 = (this.credits.hashCode() + d) * 31;
        String date = this.releaseDate;
        int hashCode8 = (hashCode7 + (date == null ? 0 : date.hashCode())) * 31;
        int d2 = p.a_2.d(P2.a_2.a(p.a_2.d(b1.a_2.f(this.updatedAt, hashCode8, 31), 31, this.hasPoster), 31, this.visibility), 31, this.hasBackdrop);
        String filter = this.filterStatus;
        // hashCode still holds 0 here, so a null filterStatus adds nothing before the multiply.
        int hashCode9 = (d2 + (filter != null ? filter.hashCode() : hashCode)) * 31;
        int hashCode10 = (this.filterReasons.hashCode() + hashCode9) * 31;
        return this.uhd.hashCode() + hashCode10;
    }

    public final String toString() {
        // Lists every field by name in declaration order; a null field prints as the text null.
        StringBuilder sb = new StringBuilder("CreatorVideo(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", summary=");
        sb.append(this.summary);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", series=");
        sb.append(this.series);
        sb.append(", season=");
        sb.append(this.season);
        sb.append(", episode=");
        sb.append(this.episode);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(", genres=");
        sb.append(this.genres);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", views=");
        sb.append(this.views);
        sb.append(", hidden=");
        sb.append(this.hidden);
        sb.append(", credits=");
        sb.append(this.credits);
        sb.append(", releaseDate=");
        sb.append(this.releaseDate);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", hasPoster=");
        sb.append(this.hasPoster);
        sb.append(", visibility=");
        sb.append(this.visibility);
        sb.append(", hasBackdrop=");
        sb.append(this.hasBackdrop);
        sb.append(", filterStatus=");
        sb.append(this.filterStatus);
        sb.append(", filterReasons=");
        sb.append(this.filterReasons);
        sb.append(", uhd=");
        return b1.a_2.n(sb, this.uhd, ")");
    }
}
