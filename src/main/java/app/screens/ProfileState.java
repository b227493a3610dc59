/*
 * Wraps a StoryMentionProfile as a StickerAction with value semantics, so equality, hash and text
 * form all derive from that one profile.
 */
package app.screens;

import app.api.StoryMentionProfile;

public final class ProfileState extends StickerAction {

    public final StoryMentionProfile profile;

    public ProfileState(StoryMentionProfile storyMentionProfile) {
        this.profile = storyMentionProfile;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileState)) {
            return false;
        }
        ProfileState profileState = (ProfileState) obj;
        if (!m6.j_2.a(this.profile, profileState.profile)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null profile makes hashCode throw NullPointerException, since the field is
        // dereferenced directly.
        return this.profile.hashCode();
    }

    @Override
    public final String toString() {
        // The text form embeds the profile's own toString inside Profile(...).
        return "Profile(profile=" + this.profile + ")";
    }
}
