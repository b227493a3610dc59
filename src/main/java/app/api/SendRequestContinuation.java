package app.api;

import b6.d_2;
import d6.c_2;

/**
 * Holds the state of a suspended sendRequest call. On resume, sendRequest is re-entered with four
 * null arguments and this object. An ApiException raised on re-entry propagates out of invokeSuspend.
 */
public final class SendRequestContinuation extends c_2 {
    public Object result;
    public int flags;
    public final ApiClient2 owner;

    public SendRequestContinuation(final ApiClient2 owner, d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object o(Object outcome) throws ApiException {
        this.result = outcome;
        // Marks the continuation as resumed before re-entering the suspended call.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.sendRequest(null, null, null, null, this);
    }
}
