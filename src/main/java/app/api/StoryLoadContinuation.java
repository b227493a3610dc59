package app.api;

/**
 * Resume state for MediaUrlResolver.resolveStreamUrl. The OR on label sets only its sign bit and
 * keeps the low bits.
 */
public final class StoryLoadContinuation extends d6.c_2 {

    public Object result;
    public int label;
    public final MediaUrlResolver owner;

    public StoryLoadContinuation(MediaUrlResolver owner, d6.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    // Marks the call as resumed and re-enters the suspended method.
    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveStreamUrl(null, this);
    }
}
