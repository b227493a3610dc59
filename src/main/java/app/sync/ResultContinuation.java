/*
 * Holds state for StoreHelpersKt.fetchResult. On resume, o saves the value, sets label's top bit
 * and calls fetchResult with null and itself.
 */
package app.sync;

import app.modul0.lib.store.LibraryStore;

public final class ResultContinuation extends d6.c_2 {
    public LibraryStore store;
    public Object result;
    public int label;

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StoreHelpersKt.fetchResult(null, this);
    }

    public ResultContinuation(b6.d_2 completion) {
        super(completion);
    }
}
