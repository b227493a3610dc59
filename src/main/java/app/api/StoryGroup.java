/*
 * Pairs one PublicProfile with its list of stories. Equality needs both parts to match. The list
 * is stored as passed, with no copy taken.
 */
package app.api;

import java.util.List;

public final class StoryGroup {
    public final PublicProfile profile;
    public final List stories;

    public StoryGroup(PublicProfile profile, List stories) {
        this.profile = profile;
        this.stories = stories;
    }

    public final PublicProfile getProfile() {
        return this.profile;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof StoryGroup)) {
            return false;
        } else {
            StoryGroup other = (StoryGroup) o;
            if (!m6.j_2.a(this.profile, other.profile)) {
                return false;
            } else {
                return m6.j_2.a(this.stories, other.stories);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so hashCode throws NullPointerException if either is null.
        // The profile hash is multiplied by 31 before the stories hash is added.
        return this.stories.hashCode() + this.profile.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StoryGroup(profile=");
        sb.append(this.profile);
        sb.append(", stories=");
        sb.append(this.stories);
        sb.append(")");
        return sb.toString();
    }
}
