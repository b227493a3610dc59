/*
 * Coroutine body that tears down the global player only when it was launched without a
 * PlaybackRequest. It then releases the registered session, if any, and clears
 * PlayerHolder.playerFlow. With a non-null request it returns without touching any state.
 */
package app.modul0.player;

import app.api.PlaybackRequest;

public final class ReleasePlayerCoroutine extends d6.i_2 implements l6.e_2 {
    public final PlaybackRequest request;

    public ReleasePlayerCoroutine(PlaybackRequest playback_request, b6.d_2 continuation) {
        super(2, continuation);
        this.request = playback_request;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        x6.y_2 coroutineScope = (x6.y_2) obj;
        ReleasePlayerCoroutine release_player_coroutine = (ReleasePlayerCoroutine) k((b6.d_2) obj2, coroutineScope);
        X5.z_2 unit = X5.z_2.a;
        release_player_coroutine.o(unit);
        return unit;
    }

    @Override
    public final b6.d_2 k(b6.d_2 continuation, Object obj) {
        return new ReleasePlayerCoroutine(this.request, continuation);
    }

    @Override
    public final Object o(Object obj) {
        X5.a_2.e(obj);
        if (this.request == null) {
            PlaybackSession p = PlayerHolder.getPlayer();
            if (p != null) {
                p.release();
            }
            // The flow is cleared even when no session was registered, so getPlayer returns null
            // afterwards.
            PlayerHolder.playerFlow.setValue(null);
        }
        return X5.z_2.a;
    }
}
