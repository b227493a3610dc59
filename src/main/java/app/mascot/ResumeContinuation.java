/*
 * Stores the value it is resumed with, sets the sign bit of flags, then calls owner.process with
 * itself and returns that result; cache and cachedOwner hold state between those calls.
 */
package app.mascot;

import java.util.Map;

/** Continuation that resumes Category.process after a suspension. */
public final class ResumeContinuation extends d6.c_2 {

    // Coroutine state kept across suspension points.
    public int flags;
    public Map cache;
    public Category cachedOwner;
    public Object result;
    public final Category owner;

    public ResumeContinuation(Category owner, d6.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return owner.process(this);
    }
}
