/*
 * Suspension frame for MediaAvailabilityCache.filterAvailable holding a list slot beside result
 * and label. invokeSuspend records the resumed value and ORs Integer.MIN_VALUE into label, so only
 * the top bit changes, then calls filterAvailable(null, null, this) and returns that call's
 * result.
 */
package app.api;

import app.modul0.lib.MediaAvailabilityCache;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStateS extends ContinuationImpl {
    public Object result;
    public List list;
    public int label;
    public final MediaAvailabilityCache availabilityCache;

    public ContinuationStateS(MediaAvailabilityCache mediaAvailabilityCache, ContinuationImpl continuation) {
        super(continuation);
        this.availabilityCache = mediaAvailabilityCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.availabilityCache.filterAvailable(null, null, this);
    }
}
