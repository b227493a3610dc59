package app.api;

import app.modul0.lib.Episode;
import app.modul0.lib.MediaItem;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the cache, episode, media, malId and SkipTimeApi slots plus a label and result for
 * SkipTimeApi.fetchAniSkip. o stores the incoming value, sets the top bit of label and calls
 * fetchAniSkip on SkipTimeApi.INSTANCE with two nulls, 0 and this.
 */
public final class SuspendContinuationJ4 extends d6.c_2 {
    public ConcurrentHashMap cache;
    public Episode episode;
    public MediaItem media;
    public Integer malId;
    public int label;
    public Object result;
    public SkipTimeApi skipTimeApi;

    public SuspendContinuationJ4(b6.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit, leaving the lower 31 bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        SkipTimeApi api = SkipTimeApi.INSTANCE;
        return api.fetchAniSkip(null, null, 0, this);
    }
}
