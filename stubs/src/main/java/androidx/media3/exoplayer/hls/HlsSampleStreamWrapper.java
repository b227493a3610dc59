// Stand-in (not the real library): media3-exoplayer-hls 1.4.1 is not on Maven Central. Plays the URI as a progressive stream.
package androidx.media3.exoplayer.hls;

import androidx.media3.common.TrackGroup;

/** One rendition group of an HLS period: its track groups only. */
public class HlsSampleStreamWrapper {
    public TrackGroup[] trackGroups = new TrackGroup[0];
}
