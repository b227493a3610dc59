package app.api;

import F6.j_2;
import q.CoroutineLock;

/**
 * Holds flow and value slots, a label and a result tied to a CoroutineLock. o stores the value it
 * receives, sets the sign bit of label and calls lock on that CoroutineLock with null and this.
 */
public final class SuspendContinuationM0 extends d6.c_2 {
    public j_2 flow;
    public int label;
    public final CoroutineLock lock;
    public Object result;
    public Object value;

    public SuspendContinuationM0(CoroutineLock coroutineLock, d6.c_2 continuation2) {
        super(continuation2);
        this.lock = coroutineLock;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.lock.lock(null, this);
    }
}
