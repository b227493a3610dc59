/*
 * Runs an InviteAction built from a store, several state holders and a callback when invoked with
 * no arguments. The two constructors take the same types, differing only in whether the callback
 * or the city state comes fourth. That choice sets kind: 1 when the callback is fourth, 0 when
 * city is fourth. kind then decides which InviteAction constructor is called, and the new task
 * runs at once.
 */
package app.screens;

import app.api.SchoolModule;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final SchoolModule store;
    public final Q.X_2 nameState;
    public final Q.X_2 payoutTypeState;
    public final C6.c_2 callback;
    public final Q.X_2 cityState;
    public final Q.X_2 emailState;
    public final Q.X_2 phoneState;

    /**
     * The callback in fourth position selects this overload and kind 1.
     */
    public DeferredAction(SchoolModule store, Q.X_2 nameState, Q.X_2 payoutTypeState, C6.c_2 callback, Q.X_2 cityState, Q.X_2 emailState, Q.X_2 phoneState) {
        this.kind = 1;
        this.store = store;
        this.nameState = nameState;
        this.payoutTypeState = payoutTypeState;
        this.callback = callback;
        this.cityState = cityState;
        this.emailState = emailState;
        this.phoneState = phoneState;
    }

    /**
     * The city state in fourth position selects this overload and kind 0.
     */
    public DeferredAction(SchoolModule store, Q.X_2 nameState, Q.X_2 payoutTypeState, Q.X_2 cityState, C6.c_2 callback, Q.X_2 emailState, Q.X_2 phoneState) {
        this.kind = 0;
        this.store = store;
        this.nameState = nameState;
        this.payoutTypeState = payoutTypeState;
        this.cityState = cityState;
        this.callback = callback;
        this.emailState = emailState;
        this.phoneState = phoneState;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                SchoolModule userStore = this.store;
                Q.X_2 name = this.nameState;
                Q.X_2 payoutType = this.payoutTypeState;
                Q.X_2 city = this.cityState;
                // Kind 0 passes city before the callback, matching this branch's constructor
                // order. A new InviteAction is built on every invoke, so nothing carries over
                // between calls.
                InviteAction task = new InviteAction(userStore, name, payoutType, city, this.callback, this.emailState, this.phoneState);
                C6.c_2 scope = this.callback;
                task.invoke(); // InviteAction: openDomain(store, name, payoutType, city) in scope, busy email, error phone
                return Unit.INSTANCE;
            default:
                Q.X_2 mutableState = this.nameState;
                Q.X_2 mutableState2 = this.payoutTypeState;
                SchoolModule schoolModule = this.store;
                // Kind 1 passes the callback directly after payoutType, which selects the other
                // InviteAction constructor. City, email and phone then fill the remaining slots in
                // that order.
                InviteAction openTask = new InviteAction(schoolModule, mutableState, mutableState2, this.callback, this.cityState, this.emailState, this.phoneState);
                C6.c_2 coroutineScope = this.callback;
                Q.X_2 mutableState3 = this.emailState;
                Q.X_2 mutableState4 = this.phoneState;
                openTask.invoke(); // InviteAction: requestOpenCode(store, name, payoutType) in scope, busy city, error email
                return Unit.INSTANCE;
        }
    }
}
