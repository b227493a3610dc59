/*
 * Suspension frame for MediaAvailabilityCache.resolveAvailability, with three Deferred slots, a
 * key string and a cache slot beside result and label. invokeSuspend saves the resumed value, sets
 * the sign bit of label while its low bits stay as they were, and calls resolveAvailability(null,
 * null, this), returning its result.
 */
package app.api;

import app.modul0.lib.MediaAvailabilityCache;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.Deferred;

public final class ContinuationStateR extends ContinuationImpl {
    public Deferred deferredA1;
    public Deferred deferredA2;
    public Deferred deferredA3;
    public int label;
    public String key;
    public MediaAvailabilityCache cache;
    public Object result;
    public final MediaAvailabilityCache availabilityCache;

    public ContinuationStateR(MediaAvailabilityCache mediaAvailabilityCache, ContinuationImpl continuation) {
        super(continuation);
        this.availabilityCache = mediaAvailabilityCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.availabilityCache.resolveAvailability(null, null, this);
    }
}
