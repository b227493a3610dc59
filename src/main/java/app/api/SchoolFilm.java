/*
 * Immutable record of one school film with 27 fields for text, status, timing, media addresses and
 * counts. toProgramme derives a rescheduled copy. equals, hashCode and toString each walk every
 * field in declaration order. A field added to the constructor must also go into toProgramme and
 * into all three of those methods, so that equal films keep hashing alike.
 */
package app.api;

import java.util.List;

public final class SchoolFilm {
    public final String id;
    public final String title;
    public final String summary;
    /**
     * toProgramme sets this to "programme"; no other value is produced in this class.
     */
    public final String status;
    public final boolean featured;
    public final int version;
    public final String replaces;
    public final Double publishAt;
    public final Double publishedAt;
    public final double createdAt;
    public final String author;
    public final String authorID;
    public final boolean viaLink;
    public final String filterStatus;
    public final List filterReasons;
    public final String posterURL;
    public final String previewURL;
    public final int noteCount;
    public final Double autoPublishAt;
    public final String format;
    public final String event;
    public final String call;
    public final double duration;
    /**
     * Its hashCode is part of the film's hash, and it counts as 0 when null.
     */
    public final X5.j_2 school;
    public final List notes;
    /**
     * views and hours are nullable and count as 0 in hashCode when missing.
     */
    public final Integer views;
    public final Double hours;

    /**
     * Stores each argument as given, with no checks or copies, so lists passed in stay shared with
     * the caller.
     */
    public SchoolFilm(String id, String title, String summary, String status, boolean featured, int version, String replaces, Double publishAt, Double publishedAt, double createdAt, String author, String authorID, boolean viaLink, String filterStatus, List filterReasons, String posterURL, String previewURL, int noteCount, Double autoPublishAt, String format, String event, String call, double duration, X5.j_2 school, List notes, Integer views, Double hours) {
        this.id = id;
        this.title = title;
        this.summary = summary;
        this.status = status;
        this.featured = featured;
        this.version = version;
        this.replaces = replaces;
        this.publishAt = publishAt;
        this.publishedAt = publishedAt;
        this.createdAt = createdAt;
        this.author = author;
        this.authorID = authorID;
        this.viaLink = viaLink;
        this.filterStatus = filterStatus;
        this.filterReasons = filterReasons;
        this.posterURL = posterURL;
        this.previewURL = previewURL;
        this.noteCount = noteCount;
        this.autoPublishAt = autoPublishAt;
        this.format = format;
        this.event = event;
        this.call = call;
        this.duration = duration;
        this.school = school;
        this.notes = notes;
        this.views = views;
        this.hours = hours;
    }

    // Copy with the "programme" status and the given publish time.
    public static SchoolFilm toProgramme(SchoolFilm film, Double publishAt) {
        // Every other field passes through by reference, so the copy shares filterReasons, notes
        // and school with the source, and version is not changed. The fourth argument is the
        // status slot and the eighth is publishAt, the only other replaced value. A null publishAt
        // leaves the copy with none, while publishedAt and autoPublishAt stay as they were.
        return new SchoolFilm(film.id, film.title, film.summary, "programme", film.featured, film.version, film.replaces, publishAt, film.publishedAt, film.createdAt, film.author, film.authorID, film.viaLink, film.filterStatus, film.filterReasons, film.posterURL, film.previewURL, film.noteCount, film.autoPublishAt, film.format, film.event, film.call, film.duration, film.school, film.notes, film.views, film.hours);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance returns true at once; null or any non-SchoolFilm fails the instanceof
        // test and gives false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SchoolFilm)) {
            return false;
        }
        SchoolFilm schoolFilm = (SchoolFilm) obj;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==;
        // createdAt and duration are compared this way.
        return m6.j_2.a(this.id, schoolFilm.id) && m6.j_2.a(this.title, schoolFilm.title) && m6.j_2.a(this.summary, schoolFilm.summary) && m6.j_2.a(this.status, schoolFilm.status) && this.featured == schoolFilm.featured && this.version == schoolFilm.version && m6.j_2.a(this.replaces, schoolFilm.replaces) && m6.j_2.a(this.publishAt, schoolFilm.publishAt) && m6.j_2.a(this.publishedAt, schoolFilm.publishedAt) && Double.compare(this.createdAt, schoolFilm.createdAt) == 0 && m6.j_2.a(this.author, schoolFilm.author) && m6.j_2.a(this.authorID, schoolFilm.authorID) && this.viaLink == schoolFilm.viaLink && m6.j_2.a(this.filterStatus, schoolFilm.filterStatus) && m6.j_2.a(this.filterReasons, schoolFilm.filterReasons) && m6.j_2.a(this.posterURL, schoolFilm.posterURL) && m6.j_2.a(this.previewURL, schoolFilm.previewURL) && this.noteCount == schoolFilm.noteCount && m6.j_2.a(this.autoPublishAt, schoolFilm.autoPublishAt) && m6.j_2.a(this.format, schoolFilm.format) && m6.j_2.a(this.event, schoolFilm.event) && m6.j_2.a(this.call, schoolFilm.call) && Double.compare(this.duration, schoolFilm.duration) == 0 && m6.j_2.a(this.school, schoolFilm.school) && m6.j_2.a(this.notes, schoolFilm.notes) && m6.j_2.a(this.views, schoolFilm.views) && m6.j_2.a(this.hours, schoolFilm.hours);
    }

    @Override
    public final int hashCode() {
        // id.hashCode() is called with no null check, so a null id throws NullPointerException.
        // The fold starts from id, then takes title, summary, status and featured.
        int hash = p.a_2.d(P2.a_2.a(P2.a_2.a(P2.a_2.a(this.id.hashCode() * 31, 31, this.title), 31, this.summary), 31, this.status), 31, this.featured);
        hash = q.i_2.b(this.version, hash, 31);
        // Each nullable field adds 0 when null, and the sum is multiplied by 31 before the next
        // field.
        hash = (hash + (this.replaces == null ? 0 : this.replaces.hashCode())) * 31;
        hash = (hash + (this.publishAt == null ? 0 : this.publishAt.hashCode())) * 31;
        hash = (hash + (this.publishedAt == null ? 0 : this.publishedAt.hashCode())) * 31;
        hash = P2.a_2.a(b1.a_2.f(this.createdAt, hash, 31), 31, this.author);
        hash = p.a_2.d((hash + (this.authorID == null ? 0 : this.authorID.hashCode())) * 31, 31, this.viaLink);
        // authorID and filterStatus, like the other nullable strings, count as 0 when null.
        hash = b1.a_2.h((hash + (this.filterStatus == null ? 0 : this.filterStatus.hashCode())) * 31, 31, this.filterReasons);
        hash = (hash + (this.posterURL == null ? 0 : this.posterURL.hashCode())) * 31;
        hash = (hash + (this.previewURL == null ? 0 : this.previewURL.hashCode())) * 31;
        hash = q.i_2.b(this.noteCount, hash, 31);
        hash = (hash + (this.autoPublishAt == null ? 0 : this.autoPublishAt.hashCode())) * 31;
        hash = (hash + (this.format == null ? 0 : this.format.hashCode())) * 31;
        hash = (hash + (this.event == null ? 0 : this.event.hashCode())) * 31;
        hash = (hash + (this.call == null ? 0 : this.call.hashCode())) * 31;
        // duration joins the hash through its double value, after call and before school.
        hash = b1.a_2.f(this.duration, hash, 31);
        hash = b1.a_2.h((hash + (this.school == null ? 0 : this.school.hashCode())) * 31, 31, this.notes);
        hash = (hash + (this.views == null ? 0 : this.views.hashCode())) * 31;
        // hours is added last, with no trailing multiplication.
        return hash + (this.hours == null ? 0 : this.hours.hashCode());
    }

    @Override
    public final String toString() {
        // Prints all 27 fields in declaration order; null fields print as "null", and lists and
        // school print through their own toString.
        StringBuilder sb = new StringBuilder("SchoolFilm(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", summary=");
        sb.append(this.summary);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", featured=");
        sb.append(this.featured);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", replaces=");
        sb.append(this.replaces);
        sb.append(", publishAt=");
        sb.append(this.publishAt);
        sb.append(", publishedAt=");
        sb.append(this.publishedAt);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", author=");
        sb.append(this.author);
        sb.append(", authorID=");
        sb.append(this.authorID);
        sb.append(", viaLink=");
        sb.append(this.viaLink);
        sb.append(", filterStatus=");
        sb.append(this.filterStatus);
        sb.append(", filterReasons=");
        sb.append(this.filterReasons);
        sb.append(", posterURL=");
        sb.append(this.posterURL);
        sb.append(", previewURL=");
        sb.append(this.previewURL);
        sb.append(", noteCount=");
        sb.append(this.noteCount);
        sb.append(", autoPublishAt=");
        sb.append(this.autoPublishAt);
        sb.append(", format=");
        sb.append(this.format);
        sb.append(", event=");
        sb.append(this.event);
        sb.append(", call=");
        sb.append(this.call);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", school=");
        sb.append(this.school);
        sb.append(", notes=");
        sb.append(this.notes);
        sb.append(", views=");
        sb.append(this.views);
        sb.append(", hours=");
        sb.append(this.hours);
        sb.append(")");
        return sb.toString();
    }
}
