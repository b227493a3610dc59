// Stand-in (not the real library): media3-exoplayer-hls 1.4.1 is not on Maven Central. Plays the URI as a progressive stream.
package androidx.media3.exoplayer.hls;

import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.source.MediaPeriod;

/** Holds the fields the app reads (callback, wrappers, pending count, track groups); no HLS parsing. */
public class HlsMediaPeriod {
    public MediaPeriod.Callback callback;
    public HlsSampleStreamWrapper[] wrappers = new HlsSampleStreamWrapper[0];
    public int pendingCount;
    public TrackGroup[] trackGroups = new TrackGroup[0];
}
