/*
 * Pushes the current volume and play state to whichever players are present: the HLS player's
 * inner player, and a web player whose status is READY. f copies the instance through k and runs o
 * once. o also calls onUnavailable when the web player reports UNAVAILABLE.
 */
package app.screens;

import app.mascot.SearchStatus;
import app.mascot.WebPlayerState;

public final class VolumeUpdater extends d6.i_2 implements l6.e_2 {
    public final float volume;
    public final WebPlayerState controller;
    public final boolean audible;
    public final HlsPlayer player;
    public final boolean playing;
    public final l6.a_2 onUnavailable;

    public VolumeUpdater(HlsPlayer hlsPlayer, WebPlayerState webPlayerState, boolean z, float volume, boolean z2, l6.a_2 onUnavailable, b6.d_2 continuation) {
        super(2, continuation);
        this.player = hlsPlayer;
        this.controller = webPlayerState;
        this.audible = z;
        this.volume = volume;
        this.playing = z2;
        this.onUnavailable = onUnavailable;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        x6.y_2 coroutineScope = (x6.y_2) obj;
        VolumeUpdater volumeUpdater = (VolumeUpdater) k((b6.d_2) obj2, coroutineScope);
        X5.z_2 unit = X5.z_2.a;
        volumeUpdater.o(unit);
        return unit;
    }

    @Override
    public final b6.d_2 k(b6.d_2 continuation, Object obj) {
        return new VolumeUpdater(this.player, this.controller, this.audible, this.volume, this.playing, this.onUnavailable, continuation);
    }

    @Override
    public final Object o(Object obj) {
        X5.a_2.e(obj);
        float f = this.volume;
        boolean z = this.playing;
        boolean z2 = this.audible;
        HlsPlayer hlsPlayer = this.player;
        if (hlsPlayer != null) {
            J1.F_2 mediaPlayer = hlsPlayer.player;
            if (mediaPlayer != null) {
                // Volume is 0 when audible is true or playing is false, and the stored volume
                // otherwise. For example, audible false, playing true and volume 0.7 gives 0.7.
                mediaPlayer.V0((z2 || !z) ? 0.0f : f);
                mediaPlayer.T0(z);
            }
        }
        WebPlayerState webPlayerState = this.controller;
        if (webPlayerState != null && webPlayerState.getStatus() == SearchStatus.READY) {
            // The web player is muted when audible is true or volume is exactly 0. The muted state
            // holder is updated before the mute command is sent.
            Boolean mute = Boolean.valueOf(z2 || f == 0.0f);
            webPlayerState.muted.setValue(mute);
            webPlayerState.sendCommand(mute, "mute");
            if (z) {
                webPlayerState.play();
            } else {
                webPlayerState.pause();
            }
        }
        // Status is read again here, so a null controller skips the callback, and a READY one does
        // not trigger it.
        if ((webPlayerState != null ? webPlayerState.getStatus() : null) == SearchStatus.UNAVAILABLE) {
            this.onUnavailable.a();
        }
        return X5.z_2.a;
    }
}
