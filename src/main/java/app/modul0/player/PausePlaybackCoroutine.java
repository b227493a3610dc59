/*
 * Coroutine body that clears the session's ending-shown flag by calling setEndingShown(false). f
 * creates a new instance tied to the given continuation through k and invokes o right away.
 */
package app.modul0.player;

public final class PausePlaybackCoroutine extends d6.i_2 implements l6.e_2 {
    public final PlaybackSession session;

    public PausePlaybackCoroutine(PlaybackSession playback_session, b6.d_2 continuation) {
        super(2, continuation);
        this.session = playback_session;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        x6.y_2 coroutineScope = (x6.y_2) obj;
        PausePlaybackCoroutine pause_playback_coroutine = (PausePlaybackCoroutine) k((b6.d_2) obj2, coroutineScope);
        X5.z_2 unit = X5.z_2.a;
        pause_playback_coroutine.o(unit);
        return unit;
    }

    @Override
    public final b6.d_2 k(b6.d_2 continuation, Object obj) {
        // Each launch gets its own instance that keeps the same captured session.
        return new PausePlaybackCoroutine(this.session, continuation);
    }

    @Override
    public final Object o(Object obj) {
        X5.a_2.e(obj);
        this.session.setEndingShown(false);
        return X5.z_2.a;
    }
}
