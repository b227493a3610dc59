/*
 * Resume point for the suspending StoreHelpersKt.reloadStore, carrying its resumed value and a
 * state word.
 */
package app.sync;

import app.modul0.lib.store.LibraryStore;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Set;

public final class StoreContinuation3 extends ContinuationImpl {

    public LibraryStore store;
    /**
     * store and ids are only declared here; nothing in this class reads or writes them.
     */
    public Set ids;
    public Object result;
    public int state;

    public StoreContinuation3(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return StoreHelpersKt.reloadStore(null, null, false, this);
    }
}
