/*
 * ChoiceAction variant holding one UploadClipCoverState, which may not be null. Equality, hash and
 * text come from that track alone, so two Track actions are equal exactly when their tracks are
 * equal.
 */
package app.modul0.player;


import kotlin.jvm.internal.Intrinsics;

public final class Track extends ChoiceAction {
    public final UploadClipCoverState track;

    public Track(UploadClipCoverState uploadClipCoverState) {
        Intrinsics.checkNotNullParameter(uploadClipCoverState, "track");
        this.track = uploadClipCoverState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Track)) {
            return false;
        }
        Track track = (Track) obj;
        return Intrinsics.areEqual(this.track, track.track);
    }

    @Override
    public final int hashCode() {
        return this.track.hashCode();
    }

    @Override
    public final String toString() {
        return "Track(track=" + this.track + ")";
    }
}
