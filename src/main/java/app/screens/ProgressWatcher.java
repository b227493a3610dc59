/*
 * Collector for values whose t is a playback position and u a done flag. Once the player reports
 * READY and the position reaches startPosition + seekOffset, or done is set, it seeks to
 * seekOffset, plays only if autoPlay, and calls onReady.
 */
package app.screens;

import app.mascot.SearchStatus;
import app.mascot.WebPlayerState;

public final class ProgressWatcher implements A6.h_2 {
    public final WebPlayerState player;
    public final double seekOffset;
    public final double startPosition;
    public final boolean autoPlay;
    public final l6.a_2 onReady;

    public ProgressWatcher(WebPlayerState player, double seekOffset, double startPosition, boolean autoPlay, l6.a_2 onReady) {
        this.player = player;
        this.seekOffset = seekOffset;
        this.startPosition = startPosition;
        this.autoPlay = autoPlay;
        this.onReady = onReady;
    }

    @Override
    public final Object h(Object value, b6.d_2 continuation) {
        X5.j_2 pair = (X5.j_2) value;
        double position = ((Number) pair.t).doubleValue();
        boolean done = (Boolean) pair.u;
        WebPlayerState webPlayerState = this.player;
        // Example: startPosition 2.0 and seekOffset 10.0 fire at position 12.0 or above. While the
        // status is not READY nothing happens, even when done is true. Each qualifying value fires
        // again.
        if (webPlayerState.getStatus() == SearchStatus.READY && (position >= this.startPosition + this.seekOffset || done)) {
            webPlayerState.seekTo(this.seekOffset);
            if (this.autoPlay) {
                webPlayerState.play();
            }
            this.onReady.a();
        }
        return X5.z_2.a;
    }
}
