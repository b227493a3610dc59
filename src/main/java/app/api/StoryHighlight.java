/*
 * Named group of stories with an id, a title, an optional cover and the story list. equals and
 * hashCode cover all four fields, and only cover may be null without making either method throw.
 */
package app.api;

import java.util.ArrayList;

public final class StoryHighlight {
    public final String id;
    public final String title;
    public final String cover;
    /**
     * Raw ArrayList kept as passed, with no copy taken. Changes made by the caller alter equals
     * and hashCode.
     */
    public final ArrayList stories;

    public StoryHighlight(String id, String title, String cover, ArrayList stories) {
        this.id = id;
        this.title = title;
        this.cover = cover;
        this.stories = stories;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof StoryHighlight)) {
            return false;
        } else {
            StoryHighlight other = (StoryHighlight) o;
            // id, title and stories are compared by calling equals on this object's value, so each
            // must be non-null.
            if (!this.id.equals(other.id)) {
                return false;
            } else if (!this.title.equals(other.title)) {
                return false;
            } else if (!m6.j_2.a(this.cover, other.cover)) {
                return false;
            } else {
                return this.stories.equals(other.stories);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = P2.a_2.a(this.id.hashCode() * 31, 31, this.title);
        String cover = this.cover;
        int coverHash;
        // A missing cover adds 0. For example, two highlights that differ only in a null versus a
        // non-null cover usually hash differently, and equals still tells them apart.
        if (cover == null) {
            coverHash = 0;
        } else {
            coverHash = cover.hashCode();
        }

        // The result is ((idHash*31 + titlePart) + coverHash)*31 + storiesHash, so stories is the
        // only term with no multiplier.
        return this.stories.hashCode() + (result + coverHash) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StoryHighlight(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", cover=");
        sb.append(this.cover);
        sb.append(", stories=");
        sb.append(this.stories);
        sb.append(")");
        return sb.toString();
    }
}
