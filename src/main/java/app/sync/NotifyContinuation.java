/*
 * Carries state for re-entering the static AppRepository.sendNotification. o saves the incoming
 * value in result, sets label's top bit and calls that method with null and itself.
 */
package app.sync;

import app.modul0.lib.store.LibraryStore;

import b6.d_2;
import d6.c_2;

public final class NotifyContinuation extends c_2 {
    public LibraryStore L$0;
    public String L$1;
    public Object result;
    public int label;

    public NotifyContinuation(d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AppRepository.sendNotification(null, this);
    }
}
