/*
 * Coroutine body that syncs a fullscreen flag with the registered player. When active, it records
 * whether the player is fullscreen and calls stopTracking if it is. When inactive and the flag is
 * set, it clears the flag and resumes the player.
 */
package app.modul0.player;

public final class SyncPlaybackCoroutine extends d6.i_2 implements l6.e_2 {
    public final boolean active;
    public final Q.X_2 fullscreenState;

    public SyncPlaybackCoroutine(boolean z8, Q.X_2 mutableState, b6.d_2 continuation) {
        super(2, continuation);
        this.active = z8;
        this.fullscreenState = mutableState;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        x6.y_2 coroutineScope = (x6.y_2) obj;
        SyncPlaybackCoroutine sync_playback_coroutine = (SyncPlaybackCoroutine) k((b6.d_2) obj2, coroutineScope);
        X5.z_2 unit = X5.z_2.a;
        sync_playback_coroutine.o(unit);
        return unit;
    }

    @Override
    public final b6.d_2 k(b6.d_2 continuation, Object obj) {
        return new SyncPlaybackCoroutine(this.active, this.fullscreenState, continuation);
    }

    @Override
    public final Object o(Object obj) {
        X5.a_2.e(obj);
        PlaybackSession p = PlayerHolder.getPlayer();
        X5.z_2 unit = X5.z_2.a;
        // Without a registered session neither branch runs, so the flag keeps its current value.
        if (p == null) {
            return unit;
        }
        boolean z8 = this.active;
        Q.X_2 mutableState = this.fullscreenState;
        if (z8) {
            mutableState.setValue(Boolean.valueOf(p.isFullscreen()));
            if (p.isFullscreen()) {
                p.stopTracking();
            }
        } else if (((Boolean) mutableState.getValue()).booleanValue()) {
            mutableState.setValue(Boolean.FALSE);
            p.resume();
        }
        return unit;
    }
}
