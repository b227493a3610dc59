/*
 * Runs a film-claim step as a no-argument callback. invoke reads the month's record count from
 * CoinWallet and passes it, with the host, renderer, states, listener, flag and context, into a
 * new ClaimFilmsAction. That action is handed to x6.A_2.v together with the scope, and every
 * branch of the switch performs this same sequence.
 */
package app.screens;

import android.content.Context;

public final class StoryLaunchAction implements l6.Function0 {
    public final int mode;
    public final AtelierEntry host;
    public final x6.CoroutineScope scope;
    public final app.mascot.MascotRenderer service;
    public final Q.X_2 stateA;
    public final Q.X_2 stateB;
    public final Q.c0_2 listener;
    public final Q.X_2 stateC;
    public final boolean isEnabled;
    public final Context context;
    public final Q.X_2 stateD;
    public final Q.X_2 stateE;
    public final Q.X_2 stateF;
    public final Q.X_2 stateG;

    /**
     * Stores every argument unchanged; the last argument, i, becomes mode.
     */
    public StoryLaunchAction(AtelierEntry host, x6.CoroutineScope scope, app.mascot.MascotRenderer service, Q.X_2 stateA, Q.X_2 stateB, Q.c0_2 listener,
            Q.X_2 stateC, boolean isEnabled, Context context, Q.X_2 stateD, Q.X_2 stateE, Q.X_2 stateF,
            Q.X_2 stateG, int i) {
        this.mode = i;
        this.host = host;
        this.scope = scope;
        this.service = service;
        this.stateA = stateA;
        this.stateB = stateB;
        this.listener = listener;
        this.stateC = stateC;
        this.isEnabled = isEnabled;
        this.context = context;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
    }

    @Override
    public final Object invoke() {
        X5.Unit unit = X5.Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                {
                    q.v_2 spec = AtelierCoachHelper.spec;
                    // The count is taken on each invocation, not at construction, so repeated
                    // invocations each pass the count current at that moment.
                    int count = CoinWallet.INSTANCE.countRecordsThisMonth();
                    // The argument order and the trailing null must match ClaimFilmsAction's
                    // constructor. The same scope is passed here as the first argument and again
                    // inside the action.
                    x6.A_2.v(this.scope, null, null,
                            new ClaimFilmsAction(this.host, count, this.service, this.stateA, this.stateB, this.listener, this.stateC, this.isEnabled, this.context,
                                    this.scope, this.stateD, this.stateE, this.stateF, this.stateG, null), 3);
                    return unit;
                }
            default:
                {
                    q.v_2 spec = AtelierCoachHelper.spec;
                    int count = CoinWallet.INSTANCE.countRecordsThisMonth();
                    x6.A_2.v(this.scope, null, null,
                            new ClaimFilmsAction(this.host, count, this.service, this.stateA, this.stateB, this.listener, this.stateC, this.isEnabled, this.context,
                                    this.scope, this.stateD, this.stateE, this.stateF, this.stateG, null), 3);
                    return unit;
                }
        }
    }
}
