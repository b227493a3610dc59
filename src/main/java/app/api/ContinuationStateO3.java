/*
 * Suspension frame for LogoCache.logoUrl, with slots for a URL, a LogoCache and a Deferred beside
 * result and label. Resuming stores the value in result, sets label's sign bit and calls
 * logoUrl(null, this), returning its result.
 */
package app.api;

import app.modul0.lib.LogoCache;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.Deferred;

public final class ContinuationStateO3 extends ContinuationImpl {
    public String url;
    public int label;
    public LogoCache cache;
    public Deferred deferred;
    public Object result;
    public final LogoCache logoCache;

    public ContinuationStateO3(LogoCache logoCache, ContinuationImpl continuation) {
        super(continuation);
        this.logoCache = logoCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.logoCache.logoUrl(null, this);
    }
}
