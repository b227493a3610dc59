/*
 * Mapper over media items for one episode, chosen by kind. Kinds 0 and 1 return the first or
 * second part of sourceRetryPolicy for an item held inside a wrapper, cast to Comparable so the
 * result can serve as a sort key. The default kind builds a text label for a plain item.
 */
package app.modul0.player;

import app.modul0.lib.Episode;
import app.modul0.lib.MediaItem;

import java.util.List;

public final class TrackLabelMapper implements l6.c_2 {
    public final int kind;
    public final PlaybackSession session;
    public final Episode episode;

    public TrackLabelMapper(PlaybackSession playback_session, Episode episode, int i3) {
        this.kind = i3;
        this.session = playback_session;
        this.episode = episode;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.kind) {
            case 0:
                Y5.y_2 it = (Y5.y_2) obj;
                m6.j_2.e(it, "it");
                // The item is read from field b of the wrapper, and the wrapper's other contents
                // are not used.
                MediaItem mediaItem = (MediaItem) it.b;
                return (Comparable) PlaybackSession.sourceRetryPolicy(this.session, this.episode, mediaItem).t;
            case 1:
                Y5.y_2 it2 = (Y5.y_2) obj;
                m6.j_2.e(it2, "it");
                MediaItem mediaItem2 = (MediaItem) it2.b;
                return (Comparable) PlaybackSession.sourceRetryPolicy(this.session, this.episode, mediaItem2).u;
            default:
                MediaItem it3 = (MediaItem) obj;
                m6.j_2.e(it3, "it");
                Episode episode = this.episode;
                PlaybackSession playback_session = this.session;
                X5.j_2 pair2 = playback_session.resolveLanguages(episode, it3);
                List list = (List) pair2.t;
                boolean booleanValue = ((Boolean) pair2.u).booleanValue();
                // The label is describeSource, then the languages joined with commas in brackets,
                // with " vérifiée" added when resolveLanguages flags the item; e.g. a description
                // followed by " [fr,en vérifiée]".
                return playback_session.describeSource(it3) + " [" + Y5.l_2.P0(list, ",", null, null, null, 62) + (booleanValue ? " v\u00e9rifi\u00e9e" : "") + "]";
        }
    }
}
