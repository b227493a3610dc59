/*
 * Saves the resumed value for AvatarImage's suspending function. On resume, o stores the result,
 * sets the top bit of stateBits, and re-enters body.invokeSuspend with this same object.
 */
package app.mascot;

import java.util.List;

public final class ResumeContinuation2 extends d6.c_2 {
    public final AvatarImage body;
    public int stateBits;
    public AvatarImage owner;
    public Object result;
    public List items;

    public ResumeContinuation2(AvatarImage bodyOf, d6.c_2 completion) {
        super(completion);
        this.body = bodyOf;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.body.invokeSuspend(this);
    }
}
