/*
 * Immutable snapshot of a public profile with its counters, follow flag, bio, links, badge and
 * supporter count; equals checks all ten fields in declaration order, primitives with == and the
 * rest through m6.j_2.a, and hashCode and toString walk the same fields.
 */
package app.api;

import java.util.List;

public final class ProfileSummary {
    public final PublicProfile profile;
    public final int followers;
    public final int following;
    public final int clips;
    public final int likes;
    public final boolean followed;
    public final String bio;
    public final List links;
    public final String badge;
    /**
     * supporters is a boxed Integer, so null stays distinct from 0 in equals and adds 0 to the
     * hash.
     */
    public final Integer supporters;

    public ProfileSummary(PublicProfile profile, int followers, int following, int clips, int likes, boolean followed, String bio, List links, String badge, Integer supporters) {
        this.profile = profile;
        this.followers = followers;
        this.following = following;
        this.clips = clips;
        this.likes = likes;
        this.followed = followed;
        this.bio = bio;
        this.links = links;
        this.badge = badge;
        this.supporters = supporters;
    }

    public final PublicProfile getProfile() {
        return this.profile;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileSummary)) {
            return false;
        }
        ProfileSummary other = (ProfileSummary) obj;
        if (!m6.j_2.a(this.profile, other.profile)) {
            return false;
        }
        if (this.followers != other.followers) {
            return false;
        }
        if (this.following != other.following) {
            return false;
        }
        if (this.clips != other.clips) {
            return false;
        }
        if (this.likes != other.likes) {
            return false;
        }
        if (this.followed != other.followed) {
            return false;
        }
        if (!m6.j_2.a(this.bio, other.bio)) {
            return false;
        }
        if (!m6.j_2.a(this.links, other.links)) {
            return false;
        }
        if (!m6.j_2.a(this.badge, other.badge)) {
            return false;
        }
        if (!m6.j_2.a(this.supporters, other.supporters)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // profile.hashCode() is called directly, so a null profile throws here even though the
        // constructor takes one.
        int hash = q.i_2.b(this.likes, q.i_2.b(this.clips, q.i_2.b(this.following, q.i_2.b(this.followers, this.profile.hashCode() * 31, 31), 31), 31), 31);
        int withLinks = b1.a_2.h(P2.a_2.a(p.a_2.d(hash, 31, this.followed), 31, this.bio), 31, this.links);
        // badge and supporters add 0 when null, so with both null the result is withLinks times
        // 31: 5 becomes 155, with int overflow wrapping silently.
        int withBadge = (withLinks + (this.badge == null ? 0 : this.badge.hashCode())) * 31;
        return withBadge + (this.supporters != null ? this.supporters.hashCode() : 0);
    }

    public final String toString() {
        // Every field is printed in declaration order; StringBuilder writes the text null for null
        // bio, links, badge or supporters.
        StringBuilder sb = new StringBuilder("ProfileSummary(profile=");
        sb.append(this.profile);
        sb.append(", followers=");
        sb.append(this.followers);
        sb.append(", following=");
        sb.append(this.following);
        sb.append(", clips=");
        sb.append(this.clips);
        sb.append(", likes=");
        sb.append(this.likes);
        sb.append(", followed=");
        sb.append(this.followed);
        sb.append(", bio=");
        sb.append(this.bio);
        sb.append(", links=");
        sb.append(this.links);
        sb.append(", badge=");
        sb.append(this.badge);
        sb.append(", supporters=");
        sb.append(this.supporters);
        sb.append(")");
        return sb.toString();
    }
}
