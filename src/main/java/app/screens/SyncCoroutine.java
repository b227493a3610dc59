/*
 * Starts loading a member list on a stored scope each time it runs. f makes a fresh copy through k
 * bound to the given continuation and runs o on it. o hands a new LoadMemberList, holding
 * repository, state and loading, to x6.A_2.v with this.scope, then returns without waiting for it.
 */
package app.screens;

import app.api.SchoolModule;

public final class SyncCoroutine extends d6.i_2 implements l6.e_2 {
    public final Q.X_2 loading;
    public final SchoolModule repository;
    public final C6.c_2 scope;
    public final Q.X_2 state;

    public SyncCoroutine(C6.c_2 coroutineScope, SchoolModule schoolModule, Q.X_2 state, Q.X_2 loading, b6.d_2 continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.repository = schoolModule;
        this.state = state;
        this.loading = loading;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        x6.y_2 coroutineScope = (x6.y_2) obj;
        SyncCoroutine coroutine = (SyncCoroutine) k((b6.d_2) obj2, coroutineScope);
        X5.z_2 unit = X5.z_2.a;
        coroutine.o(unit);
        return unit;
    }

    @Override
    public final b6.d_2 k(b6.d_2 continuation, Object obj) {
        // k copies all four captured fields into a new instance, so each run gets its own
        // continuation while sharing the same state holders.
        return new SyncCoroutine(this.scope, this.repository, this.state, this.loading, continuation);
    }

    @Override
    public final Object o(Object obj) {
        X5.a_2.e(obj);
        x6.A_2.v(this.scope, null, null, new LoadMemberList(this.repository, this.state, this.loading, null), 3);
        return X5.z_2.a;
    }
}
