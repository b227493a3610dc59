// Stand-in (not the real library): media3-exoplayer-hls 1.4.1 is not on Maven Central. Plays the URI as a progressive stream.
package androidx.media3.exoplayer.hls;

import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.TrackGroupArray;

/**
 * Holds the fields the app reads (callback, wrappers, pending count, track groups); no HLS parsing. The media
 * period work itself is left to subclasses: HlsMediaSource hands playback on to the progressive source.
 */
public abstract class HlsMediaPeriod implements MediaPeriod {
    public MediaPeriod.Callback callback;
    public HlsSampleStreamWrapper[] wrappers = new HlsSampleStreamWrapper[0];
    public int pendingCount;
    public TrackGroupArray trackGroups = TrackGroupArray.EMPTY;

    @Override
    public TrackGroupArray getTrackGroups() {
        return trackGroups;
    }
}
