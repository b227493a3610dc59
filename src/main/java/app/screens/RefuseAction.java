/*
 * Wraps a zero-argument action that, each time it is invoked, runs
 * AtelierActions.launchRigidAction with the renderer, coroutine scope, index state and two mutable
 * states captured at construction, then returns z_2.a. The super call passes the name "refuse" and
 * a signature string listing those five parameter types.
 */
package app.screens;

import app.mascot.MascotRenderer;
import l6.a_2;
import m6.h_2;
import m6.i_2;
import Q.X_2;
import Q.c0_2;
import X5.z_2;
import x6.y_2;

public final class RefuseAction extends h_2 implements a_2 {
    public final MascotRenderer engine;
    public final X_2 pendingItems;
    public final y_2 scope;
    public final c0_2 selectedIndex;
    public final X_2 statusText;

    /**
     * All five arguments are stored unchanged and forwarded in the same order on every invocation.
     */
    public RefuseAction(MascotRenderer mascotRenderer, y_2 coroutineScope, c0_2 intState, X_2 mutableState, X_2 mutableState2) {
        super(0, i_2.class, "refuse", "AtelierPlace$refuse(Lapp/modul0/ui/MascotEngine;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.engine = mascotRenderer;
        this.scope = coroutineScope;
        this.selectedIndex = intState;
        this.pendingItems = mutableState;
        this.statusText = mutableState2;
    }

    @Override
    public final Object a() {
        AtelierActions.launchRigidAction(this.engine, this.scope, this.selectedIndex, this.pendingItems, this.statusText);
        return z_2.a;
    }
}
