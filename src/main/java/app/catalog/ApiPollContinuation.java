/*
 * Resume state for SourcesKt.fetchJson, holding just the delivered value and label; resuming
 * re-enters fetchJson with null for both leading arguments.
 */
package app.catalog;

import app.api.ApiException;

public final class ApiPollContinuation extends d6.c_2 {
    public Object result;
    public int label;

    @Override
    public final Object o(Object obj) throws ApiException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SourcesKt.fetchJson(null, null, this);
    }

    public ApiPollContinuation(b6.d_2 continuation) {
        super(continuation);
    }
}
