/*
 * Holds the state of a suspended PlaybackSession.resolveStream call. Its fields keep values across
 * suspension, and o stores the resumed value and calls resolveStream again with this object as the
 * continuation.
 */
package app.modul0.player;

import app.api.ApiException;
import app.api.ServerException;
import app.catalog.PlaybackOptions;
import app.modul0.lib.Episode;

public final class SuspendContinuation extends d6.c_2 {
    public Episode episode;
    public PlaybackOptions source;
    public m6.v_2 counter;
    public final PlaybackSession session;
    public Object rawResult;
    public Object mediaItem;
    public int flags;
    public Object tempResult;

    public SuspendContinuation(PlaybackSession playback_session, d6.c_2 continuation) {
        super(continuation);
        this.session = playback_session;
    }

    @Override
    public final Object o(Object obj) {
        this.rawResult = obj;
        // OR-ing in Integer.MIN_VALUE sets only the top bit and leaves the lower bits as they
        // were; e.g. flags 1 becomes 0x80000001.
        this.flags |= Integer.MIN_VALUE;
        return PlaybackSession.resolveStream(this.session, null, null, null, null, this);
    }
}
