/*
 * Renders one of four composable bodies, chosen by kind, that share the same two state holders;
 * the first holds the ModuleInstance whose configuration is read. Kind 0 wraps a ShopSectionLambda
 * in a Card, kind 1 shows the instance's providers, kind 2 shows an offer card, and any other kind
 * shows two nested nodes holding an offer dialog. The dialog's body is a new kind 2 instance of
 * this class, so the offer card appears inside the dialog. The handlers given to children in kind
 * 1, kind 2 and the dialog branch are stored through composer.g0 on the first pass and read back
 * on later passes.
 */
package app.screens;

import app.compose.ComposerHelper;
import app.screens.AtelierCoachHelper;
import app.mascot.ContentLambda3;
import app.modul0.lib.ModuleInstance;

import java.util.Date;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class GiftRewardContent implements Function2 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own cases, and every other value falls
     * to the dialog branch.
     */
    public final int kind;
    public final Q.X_2 $instance$delegate;
    public final Q.X_2 $state$delegate;

    public GiftRewardContent(Q.X_2 instanceState, Q.X_2 state, int kind) {
        this.kind = kind;
        this.$instance$delegate = instanceState;
        this.$state$delegate = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Sentinel that the value from composer.M() is compared with, to decide whether a stored
        // handler must be created.
        Object empty = Q.l_2.a;
        Unit unit = Unit.INSTANCE;
        Q.X_2 state = this.$state$delegate;
        Q.X_2 instanceState = this.$instance$delegate;
        switch (this.kind) {
            case 0:
                {
                    Q.p_2 composer = (Q.p_2) obj;
                    // In every branch, when the low two bits of the second argument equal 2 and
                    // composer.D() returns true, only composer.Q() runs and nothing else is
                    // emitted.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        app.mascot.UiComponentsKt.Card(null,
                                Y.b_2.b(33035259, new ShopSectionLambda(instanceState, state, 3), composer), composer, 48, 1);
                    }
                    return unit;
                }
            case 1:
                {
                    Q.p_2 composer = (Q.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        // ScreenActions actions = FieldComposables.actions; (an unused class-init read)
                        Map values = ((ModuleInstance) instanceState.getValue()).configuration;
                        composer.W(1130458533);
                        Object updater = composer.M();
                        // A ModuleConfigurationHandler is built only while the slot still holds
                        // the sentinel, then stored, so the same change callback reaches
                        // showProviders on later passes.
                        if (updater == empty) {
                            updater = new ModuleConfigurationHandler(instanceState, state, 0);
                            composer.g0(updater);
                        }
                        m6.h_2 onChange = (m6.h_2) updater;
                        composer.q(false);
                        ModuleScreens.showProviders(values, (Function1) onChange, composer, 48);
                    }
                    return unit;
                }
            case 2:
                {
                    Q.p_2 composer = (Q.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        composer.W(1892577939);
                        Object job = composer.M();
                        // The buy job and the dismiss action are each created only when their slot
                        // holds the sentinel; the job captures both holders, the action only the
                        // instance holder.
                        if (job == empty) {
                            job = new ApiCallJob(instanceState, state, null, 1);
                            composer.g0(job);
                        }
                        Function1 onBuy = (Function1) job;
                        Object action = ComposerHelper.startGroupAndRemember(1892586493, composer, false);
                        if (action == empty) {
                            action = new InstanceAction(5, instanceState);
                            composer.g0(action);
                        }
                        Function0 onDismiss = (Function0) action;
                        composer.q(false);
                        // Passes 200 and two fixed French strings to the offer card, wired to the
                        // stored buy job and dismiss action.
                        ShopComposables.OfferCard(200, "Passer un mois sans pub", "Pay\u00e9 en 0 coins, sans abonnement.",
                                onBuy, onDismiss, composer, 200118);
                    }
                    return unit;
                }
            default:
                {
                    Q.p_2 composer = (Q.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        c0.l_2 modifier = c0.l_2.t;
                        // The outer node's modifier chain takes a colour built from 0.6 and
                        // j0.v_2.b with shape j0.q_2.a; this node stays open until the final two
                        // q(true) calls.
                        c0.o_2 scrimModifier = w.c_2.j(androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), j0.v_2.c(0.6F, j0.v_2.b),
                                j0.q_2.a));
                        z0.F_2 scrimPolicy = w.n_2.e(c0.b_2.A, false);
                        int scrimHash = composer.P;
                        Q.i0_2 scrimLocals = composer.n();
                        c0.o_2 scrimNodeModifier = c0.a_2.d(composer, scrimModifier);
                        B0.k_2.a.getClass();
                        B0.i_2 constructor = B0.j_2.b;
                        composer.a0();
                        // composer.O picks m(constructor) over j0(), and the hash is written when
                        // O is set or the stored value differs from composer.P; the inner node
                        // repeats this sequence.
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.j0();
                        }
                        B0.h_2 setMeasurePolicy = B0.j_2.f;
                        Q.d_2.Z(composer, scrimPolicy, setMeasurePolicy);
                        B0.h_2 setLocals = B0.j_2.e;
                        Q.d_2.Z(composer, scrimLocals, setLocals);
                        B0.h_2 setHash = B0.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.M(), scrimHash)) {
                            p.a_2.m(scrimHash, composer, scrimHash, setHash);
                        }
                        B0.h_2 setModifier = B0.j_2.d;
                        Q.d_2.Z(composer, scrimNodeModifier, setModifier);
                        // The inner node's modifier passes 1.0 and then 0.7 through two layout
                        // helpers, and it uses alignment c0.b_2.t instead of the outer node's
                        // c0.b_2.A.
                        c0.o_2 sheetModifier = androidx.compose.foundation.layout.c_2.b(
                                androidx.compose.foundation.layout.c_2.f(modifier, 1.0F), 0.7F);
                        z0.F_2 sheetPolicy = w.n_2.e(c0.b_2.t, false);
                        int sheetHash = composer.P;
                        Q.i0_2 sheetLocals = composer.n();
                        c0.o_2 sheetNodeModifier = c0.a_2.d(composer, sheetModifier);
                        composer.a0();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.j0();
                        }
                        Q.d_2.Z(composer, sheetPolicy, setMeasurePolicy);
                        Q.d_2.Z(composer, sheetLocals, setLocals);
                        if (composer.O || !Intrinsics.areEqual(composer.M(), sheetHash)) {
                            p.a_2.m(sheetHash, composer, sheetHash, setHash);
                        }
                        Q.d_2.Z(composer, sheetNodeModifier, setModifier);
                        // Taken as a double so it can be compared with the Double end time held by
                        // CoinWallet.
                        double now = System.currentTimeMillis();
                        CoinWallet store = CoinWallet.INSTANCE; // AdFreeStore = CoinWallet
                        // The stored end may be null; that case is treated as 0.0 below, so the
                        // current time wins the comparison.
                        Double until = (Double) store.getAdFreeUntil().getValue();
                        // 30 days added to the later of now and the current end
                        long end = (long) Math.max(now, until != null ? until.doubleValue() : 0.0) + 2592000000L;
                        // Worked example: with no stored end the date is now plus 30 days; with a
                        // stored end 10 days ahead it is 40 days ahead, so an existing period is
                        // extended, not restarted.
                        Date date = new Date(end);
                        composer.W(2119731166);
                        Object dismiss = composer.M();
                        if (dismiss == empty) {
                            // Dismiss action of kind 4, created only when the slot holds the
                            // sentinel; the kind 2 offer card inside the dialog uses kind 5.
                            dismiss = new InstanceAction(4, instanceState);
                            composer.g0(dismiss);
                        }
                        Function0 onDismiss = (Function0) dismiss;
                        composer.q(false);
                        // The dialog body is a kind 2 instance of this class with the same
                        // holders, and its other slot shows the computed date through
                        // ContentLambda3 with kind 14.
                        ShopComposables.OfferDialog(onDismiss,
                                Y.b_2.b(173646700, new GiftRewardContent(instanceState, state, 2), composer),
                                Y.b_2.b(664913597, new ContentLambda3(14, date), composer), composer, 438);
                        // These two q(true) calls close the inner node and then the outer node,
                        // the reverse of the order in which they were opened.
                        composer.q(true);
                        composer.q(true);
                    }
                    return unit;
                }
        }
    }
}
