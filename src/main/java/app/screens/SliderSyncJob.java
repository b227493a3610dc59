/*
 * Pushes a playback position and a duration to an HlsPlayer and a WebPlayerState, either of which
 * may be null.
 */
package app.screens;

import app.mascot.SearchStatus;
import app.mascot.WebPlayerState;

public final class SliderSyncJob extends d6.i_2 implements l6.e_2 {
    public final HlsPlayer $slider;
    public final WebPlayerState $sheetState;
    public final double $currentTime;
    public final double $duration;

    public SliderSyncJob(HlsPlayer slider, WebPlayerState sheetState, double currentTime, double duration, b6.d_2 completion) {
        super(2, completion);
        this.$slider = slider;
        this.$sheetState = sheetState;
        this.$currentTime = currentTime;
        this.$duration = duration;
    }

    @Override
    public final b6.d_2 k(b6.d_2 completion, Object value) {
        double currentTime = this.$currentTime;
        double duration = this.$duration;
        return new SliderSyncJob(this.$slider, this.$sheetState, currentTime, duration, completion);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        x6.y_2 scope = (x6.y_2) obj;
        // f builds a fresh job with the same four captured values through k and runs o
        // immediately.
        SliderSyncJob sliderSyncJob = (SliderSyncJob) k((b6.d_2) obj2, scope);
        X5.z_2 unit = X5.z_2.a;
        sliderSyncJob.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object obj) {
        X5.a_2.e(obj);
        double d = this.$currentTime;
        HlsPlayer hlsPlayer = this.$slider;
        if (hlsPlayer != null) {
            // start and length are each followed by prepare(), then seekToPosition is called; a
            // currentTime of 12.5 and a duration of 30 set start 12.5 and length 30.
            hlsPlayer.start = d;
            hlsPlayer.prepare();
            hlsPlayer.length = this.$duration;
            hlsPlayer.prepare();
            HlsPlayer.seekToPosition(hlsPlayer);
        }
        WebPlayerState webPlayerState = this.$sheetState;
        if (webPlayerState != null) {
            // The web player seeks only when its status is READY, but startPosition is recorded in
            // every case.
            if (webPlayerState.getStatus() == SearchStatus.READY) {
                webPlayerState.seekTo(d);
            }
            webPlayerState.startPosition = new Double(d);
        }
        return X5.z_2.a;
    }
}
