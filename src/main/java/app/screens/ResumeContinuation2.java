/*
 * Resume hook for ModuleScreens.publishModule: o stores the resumed value in result, sets the sign
 * bit of state and calls publishModule again with null for its other five arguments and this
 * continuation last.
 */
package app.screens;

import app.modul0.lib.ModuleInstance;

public final class ResumeContinuation2 extends d6.c_2 {
    public Object callback;
    public ModuleInstance instance;
    public Q.X_2 viewState;
    public m6.v_2 scope;
    public Object symbol;
    public Object result;
    public int state;
    public Object amount;

    public ResumeContinuation2(b6.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return ModuleScreens.INSTANCE.publishModule(null, null, null, null, null, this);
    }
}
