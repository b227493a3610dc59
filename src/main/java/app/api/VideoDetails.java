/*
 * Immutable description of a video being submitted: text fields, series placement, genres,
 * credits, release date, visibility, and optional team, replacement, format, technique, event and
 * call values. copy$default and the masked constructor build instances from partial input. toMap
 * turns an instance into request parameters, renaming space to team, sending series data only for
 * the series kind and deriving a year from the release date. equals and hashCode cover all
 * eighteen fields.
 */
package app.api;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class VideoDetails {
    public final String call;
    /**
     * Holds VideoCredit objects, since toMap casts each element to VideoCredit.
     */
    public final List credits;
    public final int episode;
    public final String event;
    public final String format;
    public final String genres;
    public final String kind;
    public final String releaseDate;
    /**
     * Sent as replaces when non-null; the masked constructor sets it to null when bit 8192 is set.
     */
    public final String replaces;
    /**
     * toMap sends rightsAccepted only when true; false leaves the key out.
     */
    public final boolean rightsAccepted;
    public final int season;
    public final String series;
    /**
     * Sent by toMap under the key team.
     */
    public final String space;
    public final String summary;
    public final String technique;
    public final String title;
    public final String visibility;
    /**
     * Compared and hashed, but toMap never sends it; the year key there is derived from
     * releaseDate.
     */
    public final String year;

    /**
     * The nine values passed to m6.j_2.e with their names are the ones the rest of the class reads
     * without null guards; space, replaces, format, technique, event and call are optional, and
     * toMap and hashCode test each for null.
     */
    public VideoDetails(String title, String summary, String kind, String series, int season, int episode, String year, String genres, List credits, String releaseDate, String visibility, String space, boolean rightsAccepted, String replaces, String format, String technique, String event, String call) {
        m6.j_2.e(title, "title");
        m6.j_2.e(summary, "summary");
        m6.j_2.e(kind, "kind");
        m6.j_2.e(series, "series");
        m6.j_2.e(year, "year");
        m6.j_2.e(genres, "genres");
        m6.j_2.e(credits, "credits");
        m6.j_2.e(releaseDate, "releaseDate");
        m6.j_2.e(visibility, "visibility");
        this.title = title;
        this.summary = summary;
        this.kind = kind;
        this.series = series;
        this.season = season;
        this.episode = episode;
        this.year = year;
        this.genres = genres;
        this.credits = credits;
        this.releaseDate = releaseDate;
        this.visibility = visibility;
        this.space = space;
        this.rightsAccepted = rightsAccepted;
        this.replaces = replaces;
        this.format = format;
        this.technique = technique;
        this.event = event;
        this.call = call;
    }

    // Bits of mask select which values are taken from the source details; the year and the
    // replaces, format, technique, event and call values are always kept.
    public static VideoDetails copy$default(VideoDetails videoDetails, String title, String summary, String kind, String series, int season, int episode, String genres, ArrayList credits, String releaseDate, String visibility, String space, boolean rightsAccepted, int mask) {
        // For example mask 257 (1 + 256) keeps the source title and credits and takes every other
        // maskable value from the arguments; bit 64 is never tested, matching the year that is
        // always copied.
        String newTitle = (mask & 1) != 0 ? videoDetails.title : title;
        String newSummary = (mask & 2) != 0 ? videoDetails.summary : summary;
        String newKind = (mask & 4) != 0 ? videoDetails.kind : kind;
        String newSeries = (mask & 8) != 0 ? videoDetails.series : series;
        int newSeason = (mask & 16) != 0 ? videoDetails.season : season;
        int newEpisode = (mask & 32) != 0 ? videoDetails.episode : episode;
        String year = videoDetails.year;
        String newGenres = (mask & 128) != 0 ? videoDetails.genres : genres;
        List newCredits = (mask & 256) != 0 ? videoDetails.credits : credits;
        String newReleaseDate = (mask & 512) != 0 ? videoDetails.releaseDate : releaseDate;
        String newVisibility = (mask & 1024) != 0 ? videoDetails.visibility : visibility;
        String newSpace = (mask & 2048) != 0 ? videoDetails.space : space;
        boolean newRightsAccepted = (mask & 4096) != 0 ? videoDetails.rightsAccepted : rightsAccepted;
        String replaces = videoDetails.replaces;
        String format = videoDetails.format;
        String technique = videoDetails.technique;
        String event = videoDetails.event;
        String call = videoDetails.call;
        videoDetails.getClass();
        m6.j_2.e(newTitle, "title");
        m6.j_2.e(newSummary, "summary");
        m6.j_2.e(newKind, "kind");
        m6.j_2.e(newSeries, "series");
        m6.j_2.e(year, "year");
        m6.j_2.e(newGenres, "genres");
        m6.j_2.e(newCredits, "credits");
        m6.j_2.e(newReleaseDate, "releaseDate");
        m6.j_2.e(newVisibility, "visibility");
        return new VideoDetails(newTitle, newSummary, newKind, newSeries, newSeason, newEpisode, year, newGenres, newCredits, newReleaseDate, newVisibility, newSpace, newRightsAccepted, replaces, format, technique, event, call);
    }

    public final String getGenres() {
        return this.genres;
    }

    public final String getKind() {
        return this.kind;
    }

    public final String getSummary() {
        return this.summary;
    }

    /**
     * Always sends title, summary, kind, visibility, genres, credits and releaseDate; the other
     * keys appear only when their value is non-null or true, or, for series data, when kind is
     * series.
     */
    public final Z5.f_2 toMap() {
        Z5.f_2 jsonParams = new Z5.f_2();
        // Title and summary go through u6.p_2.l0 before being sent, as do the series name and each
        // credit name, while kind and visibility are sent as stored.
        jsonParams.put("title", u6.p_2.l0(this.title).toString());
        jsonParams.put("summary", u6.p_2.l0(this.summary).toString());
        String kind = this.kind;
        jsonParams.put("kind", kind);
        jsonParams.put("visibility", this.visibility);
        String space = this.space;
        // The team key appears only for a non-null space, so an empty string would still be sent.
        if (space != null) {
            jsonParams.put("team", space);
        }
        String format = this.format;
        if (format != null) {
            jsonParams.put("format", format);
        }
        String technique = this.technique;
        if (technique != null) {
            jsonParams.put("technique", technique);
        }
        String event = this.event;
        if (event != null) {
            jsonParams.put("event", event);
        }
        String call = this.call;
        if (call != null) {
            jsonParams.put("call", call);
        }
        if (this.rightsAccepted) {
            jsonParams.put("rightsAccepted", Boolean.TRUE);
        }
        String replaces = this.replaces;
        if (replaces != null) {
            jsonParams.put("replaces", replaces);
        }
        // Genres are stored comma-separated; send them trimmed, without empty entries.
        String[] separators = {","};
        Iterable parts = u6.p_2.Z(this.genres, separators, 0, 6);
        ArrayList trimmedParts = new ArrayList<>(Y5.n_2.v0(parts, 10));
        for (String part : (Iterable<String>) parts) {
            trimmedParts.add(u6.p_2.l0(part).toString());
        }
        ArrayList genreList = new ArrayList<>();
        for (Object genre : trimmedParts) {
            // Entries whose length is zero after the l0 call are dropped; if every entry is
            // dropped, genres is still sent, as an empty list.
            if (((String) genre).length() > 0) {
                genreList.add(genre);
            }
        }
        jsonParams.put("genres", genreList);
        // Credits whose name makes u6.p_2.L return true are left out entirely, so they are neither
        // sent nor counted.
        ArrayList namedCredits = new ArrayList<>();
        Iterator iterator = this.credits.iterator();
        while (iterator.hasNext()) {
            Object credit = iterator.next();
            if (!u6.p_2.L(((VideoCredit) credit).name)) {
                namedCredits.add(credit);
            }
        }
        ArrayList creditMaps = new ArrayList<>(Y5.n_2.v0(namedCredits, 10));
        for (VideoCredit videoCredit : (ArrayList<VideoCredit>) namedCredits) {
            // Each credit map carries role and name, plus person only when non-null; photoURL and
            // key are never sent.
            Z5.f_2 creditParams = new Z5.f_2();
            creditParams.put("role", videoCredit.role);
            creditParams.put("name", u6.p_2.l0(videoCredit.name).toString());
            String person = videoCredit.person;
            if (person != null) {
                creditParams.put("person", person);
            }
            // creditMaps keeps the order of credits after filtering.
            creditMaps.add(creditParams.b());
        }
        jsonParams.put("credits", creditMaps);
        // Series, season and episode are sent only when kind equals "series"; for other kinds even
        // a filled series name stays local.
        if (m6.j_2.a(kind, "series")) {
            jsonParams.put("series", u6.p_2.l0(this.series).toString());
            jsonParams.put("season", Integer.valueOf(this.season));
            jsonParams.put("episode", Integer.valueOf(this.episode));
        }
        String releaseDate = this.releaseDate;
        jsonParams.put("releaseDate", releaseDate);
        // The year is derived from releaseDate and 4 through u6.p_2.j0 and u6.w_2.x; when that
        // yields null, the year key is omitted.
        Number releaseYear = u6.w_2.x(u6.p_2.j0(releaseDate, 4));
        if (releaseYear != null) {
            jsonParams.put("year", Integer.valueOf(releaseYear.intValue()));
        }
        return jsonParams.b();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoDetails)) {
            return false;
        }
        VideoDetails videoDetails = (VideoDetails) other;
        // All eighteen fields are compared, including credits and all six optional values.
        if (m6.j_2.a(this.title, videoDetails.title) && m6.j_2.a(this.summary, videoDetails.summary) && m6.j_2.a(this.kind, videoDetails.kind) && m6.j_2.a(this.series, videoDetails.series) && this.season == videoDetails.season && this.episode == videoDetails.episode && m6.j_2.a(this.year, videoDetails.year) && m6.j_2.a(this.genres, videoDetails.genres) && m6.j_2.a(this.credits, videoDetails.credits) && m6.j_2.a(this.releaseDate, videoDetails.releaseDate) && m6.j_2.a(this.visibility, videoDetails.visibility) && m6.j_2.a(this.space, videoDetails.space) && this.rightsAccepted == videoDetails.rightsAccepted && m6.j_2.a(this.replaces, videoDetails.replaces) && m6.j_2.a(this.format, videoDetails.format) && m6.j_2.a(this.technique, videoDetails.technique) && m6.j_2.a(this.event, videoDetails.event) && m6.j_2.a(this.call, videoDetails.call)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // title is dereferenced directly; summary, kind and series follow through P2.a_2.a, and
        // season and episode are mixed in through q.i_2.b.
        int head = P2.a_2.a(P2.a_2.a(P2.a_2.a(this.title.hashCode() * 31, 31, this.summary), 31, this.kind), 31, this.series);
        int withSeason = q.i_2.b(this.season, head, 31);
        int middle = P2.a_2.a(P2.a_2.a(b1.a_2.h(P2.a_2.a(P2.a_2.a(q.i_2.b(this.episode, withSeason, 31), 31, this.year), 31, this.genres), 31, this.credits), 31, this.releaseDate), 31, this.visibility);
        String space = this.space;
        // space, replaces, format, technique, event and call each contribute 0 when null, with
        // rightsAccepted mixed in through p.a_2.d after space.
        int withRights = p.a_2.d((middle + (space == null ? 0 : space.hashCode())) * 31, 31, this.rightsAccepted);
        String replaces = this.replaces;
        int hashCode = (withRights + (replaces == null ? 0 : replaces.hashCode())) * 31;
        String format = this.format;
        int hashCode2 = (hashCode + (format == null ? 0 : format.hashCode())) * 31;
        String technique = this.technique;
        int hashCode3 = (hashCode2 + (technique == null ? 0 : technique.hashCode())) * 31;
        String event = this.event;
        int hashCode4 = (hashCode3 + (event == null ? 0 : event.hashCode())) * 31;
        String call = this.call;
        return hashCode4 + (call != null ? call.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists all eighteen fields in constructor order, ending with call and the closing
        // parenthesis passed to b1.a_2.n.
        StringBuilder sb = new StringBuilder("VideoDetails(title=");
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
        sb.append(", credits=");
        sb.append(this.credits);
        sb.append(", releaseDate=");
        sb.append(this.releaseDate);
        sb.append(", visibility=");
        sb.append(this.visibility);
        sb.append(", space=");
        sb.append(this.space);
        sb.append(", rightsAccepted=");
        sb.append(this.rightsAccepted);
        sb.append(", replaces=");
        sb.append(this.replaces);
        sb.append(", format=");
        sb.append(this.format);
        sb.append(", technique=");
        sb.append(this.technique);
        sb.append(", event=");
        sb.append(this.event);
        sb.append(", call=");
        return b1.a_2.n(sb, this.call, ")");
    }

    /**
     * Each set mask bit replaces its argument with a default: bit 1 title "", 2 summary "", 4 kind
     * "youtube", 8 series "", 16 season 1, 32 episode 1, 64 year "", 128 genres "", 256 credits
     * Y5.u_2.t, 512 releaseDate today's ISO date, 1024 visibility "public", 8192 replaces null.
     */
    public VideoDetails(String title, String summary, String kind, String series, int season, int episode, String year, String genres, ArrayList credits, String releaseDate, String visibility, String replaces, int mask) {
        // Space, format, technique, event and call are always null and rightsAccepted always
        // false; for mask 48, season and episode both become 1 whatever is passed, and
        // LocalDate.now fixes the default date from the system clock at construction.
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : summary, (mask & 4) != 0 ? "youtube" : kind, (mask & 8) != 0 ? "" : series, (mask & 16) != 0 ? 1 : season, (mask & 32) != 0 ? 1 : episode, (mask & 64) != 0 ? "" : year, (mask & 128) != 0 ? "" : genres, (mask & 256) != 0 ? Y5.u_2.t : credits, (mask & 512) != 0 ? LocalDate.now().toString() : releaseDate, (mask & 1024) != 0 ? "public" : visibility, null, false, (mask & 8192) != 0 ? null : replaces, null, null, null, null);
    }
}
