/*
 * AppDestination subclass that wraps one MediaItem and acts as a value: equality, hash and text
 * form all come from the media field alone, with equality tested through m6.j_2.a.
 */
package app.api;

import app.modul0.helpers.AppDestination;
import app.modul0.lib.MediaItem;

public final class NewMediaEvent extends AppDestination {
    public final MediaItem media;

    public NewMediaEvent(MediaItem mediaItem) {
        this.media = mediaItem;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewMediaEvent)) {
            return false;
        }
        if (!m6.j_2.a(this.media, ((NewMediaEvent) obj).media)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The constructor accepts a null media, but this call then throws NullPointerException.
        return this.media.hashCode();
    }

    public final String toString() {
        return "NewMedia(media=" + this.media + ")";
    }
}
