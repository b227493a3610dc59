/*
 * Stores the value given to o, then passes itself back into ModuleLoader.load on the held state.
 */
package app.screens;

public final class LoadContinuation extends d6.c_2 {
    public final ModuleLoader state;
    public Object result;
    public int flags;
    public ModuleLoader firstStep;
    public ModuleLoader secondStep;

    public LoadContinuation(ModuleLoader state, d6.c_2 continuation) {
        super(continuation);
        this.state = state;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit of flags and keeps the lower bits as
        // they were.
        this.flags |= Integer.MIN_VALUE;
        return state.load(this);
    }
}
