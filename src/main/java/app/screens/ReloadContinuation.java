/*
 * Resumption state for Seance.reload: o() stores the delivered result, sets the top bit of state
 * and then calls owner.reload(false, this) again.
 */
package app.screens;

public final class ReloadContinuation extends d6.c_2 {

    public int state;
    public Object result;
    public boolean found;
    public final Seance owner;
    public String key;
    public Seance source;

    public ReloadContinuation(Seance seance, d6.c_2 continuation) {
        super(continuation);
        this.owner = seance;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.reload(false, this);
    }
}
