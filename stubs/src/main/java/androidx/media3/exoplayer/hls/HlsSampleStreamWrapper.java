// Stand-in (not the real library): media3-exoplayer-hls 1.4.1 is not on Maven Central. Plays the URI as a progressive stream.
package androidx.media3.exoplayer.hls;

import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.source.TrackGroupArray;

/** One rendition group of an HLS period: its track groups, readable once it is prepared. */
public class HlsSampleStreamWrapper {
    public TrackGroupArray trackGroups = TrackGroupArray.EMPTY;
    private boolean prepared;

    /** Prepares the wrapper with the track groups of its rendition (the real one reads them from the playlist). */
    public void prepareWithMultivariantPlaylistInfo(TrackGroup[] groups, int primaryTrackGroupIndex, int... optionalTrackGroupsIndices) {
        trackGroups = new TrackGroupArray(groups);
        prepared = true;
    }

    /** Throws IllegalStateException until the wrapper is prepared. */
    public void assertIsPrepared() {
        if (!prepared) {
            throw new IllegalStateException();
        }
    }
}
