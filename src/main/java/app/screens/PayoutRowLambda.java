/*
 * Builds a payout row for a Stripe account: two text lines followed by one action button. The
 * texts, color and button depend on the verified and pending flags and on fields read from the
 * account object, checked in that order: verified first, then pending, then neither. A verified
 * account gets a "Récupérer" button wired to ReloadAction. Any other account gets a linking button
 * wired to ViewAction. Both handlers are kept in the composer's slot and reused until their scope
 * checks fire.
 */
package app.screens;

import app.api.TextUtils2;
import app.mascot.ButtonStyle;
import app.mascot.MascotShareHelpers;
import app.mascot.TextStyles;
import app.mascot.ViewAction;
import app.modul0.ui.AppStyles;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PayoutRowLambda implements Function3 {
    public final L6.z_2 account;
    public final boolean verified;
    public final C6.c_2 scope;
    public final boolean pending;
    public final C0.p0_2 actionScope;
    public final Q.X_2 payoutLoading;
    public final Q.X_2 messageState;
    public final Q.X_2 accountState;
    public final Q.X_2 balanceState;
    public final Q.X_2 linkLoading;

    public PayoutRowLambda(L6.z_2 account, boolean verified, C6.c_2 scope, boolean pending, C0.p0_2 actionScope,
            Q.X_2 payoutLoading, Q.X_2 messageState, Q.X_2 accountState, Q.X_2 balanceState, Q.X_2 linkLoading) {
        this.account = account;
        this.verified = verified;
        this.scope = scope;
        this.pending = pending;
        this.actionScope = actionScope;
        this.payoutLoading = payoutLoading;
        this.messageState = messageState;
        this.accountState = accountState;
        this.balanceState = balanceState;
        this.linkLoading = linkLoading;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        w.g0_2 brutalRowScope = (w.g0_2) obj;
        Q.p_2 composer = (Q.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(brutalRowScope, "$this$BrutalRow");
        // When flags have no bits in mask 6, 4 or 2 is added from composer.g on the row scope,
        // then bits 19 are tested. Flags 16 with g false give 18, and 18 & 19 == 18 allows the
        // skip when composer.D() is true. Flags 0 give 2 and always build.
        if ((((intValue & 6) == 0 ? intValue | (composer.g(brutalRowScope) ? 4 : 2) : intValue) & 19) == 18 && composer.D()) {
            composer.Q();
        } else {
            c0.o_2 a = brutalRowScope.a(1.0f, true);
            w.b_2 arrangement = w.i_2.a;
            w.v_2 a2 = w.t_2.a(w.i_2.g(2), c0.b_2.F, composer, 6);
            int i = composer.P;
            Q.i0_2 currentCompositionLocalMap = composer.n();
            c0.o_2 d = c0.a_2.d(composer, a);
            B0.k_2.a.getClass();
            B0.i_2 composeNodeFactory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(composeNodeFactory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, a2, B0.j_2.f);
            Q.d_2.Z(composer, currentCompositionLocalMap, B0.j_2.e);
            B0.h_2 composeNodeSetter = B0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.M(), i)) {
                p.a_2.m(i, composer, i, composeNodeSetter);
            }
            Q.d_2.Z(composer, d, B0.j_2.d);
            // Verified takes precedence, so an account that is both verified and pending shows the
            // verified text.
            boolean z2 = this.pending;
            boolean z3 = this.verified;
            String str;
            if (z3) {
                str = "Compte Stripe vérifié ✓";
            } else if (z2) {
                str = "Vérification en cours";
            } else {
                str = "Reçois tes gains";
            }
            P0.q_2 fontFamily = TextStyles.smallStyle;
            K0.G_2 textStyle = TextStyles.textStyle(h3.a_2.B(15), P0.y_2.A);
            long color;
            if (z3) {
                color = AppStyles.successColor;
            } else {
                Q.f0_2 styleState = AppStyles.appStyleState;
                color = AppStyles.getHighlight();
            }
            M.g1_2.b(str, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
            L6.z_2 jsonObject = this.account;
            String obj5;
            // The detail line follows the same precedence. For a verified account it depends on
            // "payable" being exactly Boolean TRUE, so a missing or false field counts as not
            // payable.
            if (z3) {
                if (Intrinsics.areEqual(TextUtils2.getBoolean(jsonObject, "payable"), Boolean.TRUE)) {
                    obj5 = "Touche « Récupérer » : le virement part tout de suite vers ton compte bancaire.";
                } else {
                    // A missing "minimum" falls back to 20.0 before ComposeSections.formatEuro
                    // turns it into the displayed amount.
                    Double d2 = TextUtils2.getDouble(jsonObject, "minimum");
                    obj5 = "Tu pourras récupérer tes gains dès "
                            + ComposeSections.formatEuro(d2 != null ? d2.doubleValue() : 20.0) + ".";
                }
            } else if (z2) {
                obj5 = "Stripe attend encore des informations, ou les vérifie.";
            } else {
                obj5 = "Relie un compte Stripe en 5 minutes (pièce d'identité et IBAN).";
            }
            K0.G_2 textStyle2 = TextStyles.textStyle(h3.a_2.B(12), P0.y_2.x);
            Q.f0_2 styleState = AppStyles.appStyleState;
            M.g1_2.b(obj5, null, AppStyles.getPalette2().textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 65530);
            // q(true) pairs with the a0 call above. Both text lines are emitted between them, and
            // the buttons come after.
            composer.q(true);
            boolean areEqual = Intrinsics.areEqual(TextUtils2.getBoolean(jsonObject, "payable"), Boolean.TRUE);
            // This W call is closed by the q(false) after the verified block, and the verified
            // block's own W/q(false) pair nests inside it.
            composer.W(-1147815141);
            Object emptyMarker = Q.l_2.a;
            C6.c_2 coroutineScope = this.scope;
            if (z3) {
                Q.T0_2 loading = this.payoutLoading;
                String str3;
                // The label is "…" while a payout loads. Otherwise it is "Récupérer " plus the
                // formatted "balance" (0.0 when absent) if payable, or plain "Récupérer" if not.
                if ((Boolean) loading.getValue()) {
                    str3 = "…";
                } else if (areEqual) {
                    Double d3 = TextUtils2.getDouble(jsonObject, "balance");
                    str3 = "Récupérer ".concat(ComposeSections.formatEuro(d3 != null ? d3.doubleValue() : 0.0));
                } else {
                    str3 = "Récupérer";
                }
                ButtonStyle buttonStyle = ButtonStyle.ACCENT;
                // Enabled only when no payout is loading and the account is payable, so the button
                // is disabled whenever "…" shows.
                boolean enabled = !(Boolean) loading.getValue() && areEqual;
                composer.W(-1147807081);
                boolean changed = composer.i(coroutineScope);
                Object rememberedValue = composer.M();
                // ReloadAction is rebuilt only when composer.i(coroutineScope) returns true or M()
                // returns the Q.l_2.a marker. It receives the loading, message, account and
                // balance holders so that a payout can update them.
                if (changed || rememberedValue == emptyMarker) {
                    rememberedValue = new ReloadAction(coroutineScope, this.payoutLoading, this.messageState, this.accountState, this.balanceState, 0);
                    composer.g0(rememberedValue);
                }
                Function0 onClick = (Function0) rememberedValue;
                composer.q(false);
                MascotShareHelpers.ActionButton(str3, null, buttonStyle, true, false, null, enabled, onClick, composer, 28032, 34);
            }
            composer.q(false);
            // Unverified accounts, pending or not, get the linking button instead. Its label is
            // "…" while linkLoading is true, "Continuer" when pending, and "Relier mon compte"
            // otherwise.
            if (!z3) {
                Q.X_2 linking = this.linkLoading;
                String str4;
                if (((Boolean) linking.getValue()).booleanValue()) {
                    str4 = "…";
                } else if (z2) {
                    str4 = "Continuer";
                } else {
                    str4 = "Relier mon compte";
                }
                ButtonStyle buttonStyle2 = ButtonStyle.ACCENT;
                // Only an ongoing link disables this button; pending status does not.
                boolean z4 = !(Boolean) linking.getValue();
                composer.W(-1147780482);
                boolean changed2 = composer.i(coroutineScope);
                C0.p0_2 viewActionScope = this.actionScope;
                boolean changed3 = changed2 | composer.i(viewActionScope);
                Object rememberedValue2 = composer.M();
                // ViewAction is keyed on both the coroutine scope and actionScope, so a true check
                // on either one rebuilds it.
                if (changed3 || rememberedValue2 == emptyMarker) {
                    ViewAction viewAction = new ViewAction(coroutineScope, linking, this.messageState, viewActionScope, 8);
                    composer.g0(viewAction);
                    rememberedValue2 = viewAction;
                }
                Function0 onClick2 = (Function0) rememberedValue2;
                composer.q(false);
                MascotShareHelpers.ActionButton(str4, null, buttonStyle2, true, false, null, z4, onClick2, composer, 28032, 34);
            }
        }
        return Unit.INSTANCE;
    }
}
