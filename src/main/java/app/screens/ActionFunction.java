/*
 * Routes a three-argument call to one of three behaviours picked by kind, and every branch returns
 * X5.z_2.a. Kind 0 replaces the ModuleInstance held in the target state with a copy built from its
 * current value and the string, int and string arguments, then sets the state in extra to false.
 * Kind 1 works on the lock in target and the waiter in extra. Any other kind forwards target,
 * extra and the third argument to C6.a_2.a.
 */
package app.screens;

import app.modul0.lib.ModuleInstance;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ActionFunction implements l6.f_2 {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ActionFunction(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final Object d(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0:
                String str = (String) p1;
                int intValue = (Integer) p2;
                String str2 = (String) p3;
                m6.j_2.e(str, "symbol");
                Q.X_2 mutableState = (Q.X_2) this.target;
                mutableState.setValue(ModuleInstance.copy((ModuleInstance) mutableState.getValue(), null, null, null, str, intValue, str2, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 67108751));
                ((Q.X_2) this.extra).setValue(Boolean.FALSE);
                return X5.z_2.a;
            case 1:
                Throwable th = (Throwable) p1;
                AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = F6.c_2.h;
                F6.b_2 waiter = (F6.b_2) this.extra;
                Object obj = waiter.u;
                F6.c_2 lock = (F6.c_2) this.target;
                // The updater writes the waiter's u into the lock before lock.f is called with
                // that same u, so f always runs after the store.
                atomicReferenceFieldUpdater.set(lock, obj);
                lock.f(waiter.u);
                return X5.z_2.a;
            default:
                Throwable th2 = (Throwable) p1;
                C6.a_2.a((l6.c_2) this.target, this.extra, (b6.i_2) p3);
                return X5.z_2.a;
        }
    }
}
