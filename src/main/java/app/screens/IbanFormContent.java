/*
 * Builds a bank-account (IBAN) form and its wrapper, as a two-argument callback that the `kind`
 * field switches between. Kind 0 lays out a column with an account-holder field, an IBAN field and
 * a row holding a save button and a cancel text. Kind 1 only wraps a FilmContent in
 * AppFields.card, passing on the same scope, the three form states and the role, member and module
 * values. Both kinds share the holder, IBAN and submitting states, so whatever one kind writes,
 * the other reads. Each callback object for an input or button is built once and stored through
 * the composer, then reused on later calls.
 */
package app.screens;

import androidx.compose.runtime.MutableState;

import app.api.MemberRole;
import app.api.ModuleMember;
import app.api.SchoolModule;
import app.mascot.AppFields;
import app.mascot.ButtonStyle;
import app.mascot.TextStyles;
import app.mascot.UiComponents;
import app.modul0.ui.AppStyles;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Each instance is fixed to one branch by its constructor, and `invoke` always returns
 * Unit.INSTANCE.
 */
public final class IbanFormContent implements Function2 {
    /**
     * 0 when built from seven MutableState-style arguments, 1 when built from the typed
     * MemberRole, ModuleMember and SchoolModule values; `invoke` sends 0 to the form and every
     * other value to the card branch.
     */
    public final int kind;
    public final MutableState ibanState;
    public final C6.c_2 scope;
    public final MutableState submitState;
    public final MutableState titularState;
    /**
     * These three slots hold MutableState objects in kind 0 and model objects in kind 1, so the
     * casts in `invoke` are only valid for the matching kind.
     */
    public final Object roleValue;
    public final Object memberValue;
    public final Object moduleValue;

    public IbanFormContent(C6.c_2 scope, MutableState titularState, MutableState ibanState, MutableState submitState, MutableState roleValue, MutableState memberValue, MutableState moduleValue) {
        this.kind = 0;
        this.titularState = titularState;
        this.ibanState = ibanState;
        this.scope = scope;
        this.submitState = submitState;
        this.roleValue = roleValue;
        this.memberValue = memberValue;
        this.moduleValue = moduleValue;
    }

    public IbanFormContent(C6.c_2 scope, MutableState titularState, MutableState ibanState, MutableState submitState, MemberRole roleValue, ModuleMember memberValue, SchoolModule moduleValue) {
        this.kind = 1;
        this.roleValue = roleValue;
        this.memberValue = memberValue;
        this.moduleValue = moduleValue;
        this.scope = scope;
        this.titularState = titularState;
        this.ibanState = ibanState;
        this.submitState = submitState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object moduleValue = this.moduleValue;
        Object memberValue = this.memberValue;
        Object roleValue = this.roleValue;
        switch (this.kind) {
            case 0: {
                Q.p_2 composer = (Q.p_2) obj;
                // When the low two bits of the second argument equal 2 and composer.D() returns
                // true, the whole body is skipped and only composer.Q() runs, so no field or
                // button is emitted on that pass.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    c0.l_2 modifier = c0.l_2.t;
                    c0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.f(modifier, 1.0F), 16);
                    w.b_2 arrangement = w.i_2.a;
                    w.v_2 columnPolicy = w.t_2.a(w.i_2.g(10), c0.b_2.F, composer, 6);
                    int keyHash = composer.P;
                    Q.i0_2 localMap = composer.n();
                    c0.o_2 materialized = c0.a_2.d(composer, paddedModifier);
                    B0.k_2.a.getClass();
                    B0.i_2 nodeConstructor = B0.j_2.b;
                    // Node setup happens in a fixed order: open with a0(), then either
                    // m(nodeConstructor) when composer.O is set or j0() otherwise, then apply the
                    // policy, locals, key hash and materialized modifier through Q.d_2.Z.
                    composer.a0();
                    if (composer.O) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.j0();
                    }
                    B0.h_2 setPolicy = B0.j_2.f;
                    Q.d_2.Z(composer, columnPolicy, setPolicy);
                    B0.h_2 setLocals = B0.j_2.e;
                    Q.d_2.Z(composer, localMap, setLocals);
                    B0.h_2 setKeyHash = B0.j_2.g;
                    // The key hash is written only when composer.O is set or the value read back
                    // by M() differs from keyHash, so an unchanged node skips this write.
                    if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(keyHash))) {
                        p.a_2.m(keyHash, composer, keyHash, setKeyHash);
                    }
                    B0.h_2 setModifier = B0.j_2.d;
                    Q.d_2.Z(composer, materialized, setModifier);
                    MutableState titularState = this.titularState;
                    String titular = (String) titularState.getValue();
                    // Callback caching: M() reads the stored slot, and only when it equals the
                    // Q.l_2.a marker is a new TextChangeLambda created and stored with g0(). Later
                    // passes therefore reuse the same instance, which captures only the final
                    // titularState.
                    composer.W(-1147705512);
                    Object titularChange = composer.M();
                    Object empty = Q.l_2.a;
                    if (titularChange == empty) {
                        titularChange = new TextChangeLambda(5, titularState);
                        composer.g0(titularChange);
                    }
                    Function1 onTitularChange = (Function1) titularChange;
                    composer.q(false);
                    // The holder field shows the current state string and writes edits back
                    // through the cached TextChangeLambda kind 5.
                    AppFields.textField(titular, onTitularChange, "Titulaire du compte", null, false, false, false, 0, composer, 432, 248);
                    MutableState ibanState = this.ibanState;
                    String iban = (String) ibanState.getValue();
                    composer.W(-1147703080);
                    Object ibanChange = composer.M();
                    if (ibanChange == empty) {
                        // Same caching as the holder field, with TextChangeLambda kind 6 bound to
                        // the IBAN state instead.
                        ibanChange = new TextChangeLambda(6, ibanState);
                        composer.g0(ibanChange);
                    }
                    Function1 onIbanChange = (Function1) ibanChange;
                    composer.q(false);
                    AppFields.textField(iban, onIbanChange, "IBAN (FR76 \u2026)", null, false, false, false, 0, composer, 432, 248);
                    // The button row repeats the column's node sequence, with its own policy, key
                    // hash and a modifier built from the plain `modifier` rather than the padded
                    // one.
                    w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(12), c0.b_2.D, composer, 54);
                    int rowKeyHash = composer.P;
                    Q.i0_2 rowLocalMap = composer.n();
                    c0.o_2 rowModifier = c0.a_2.d(composer, modifier);
                    composer.a0();
                    if (composer.O) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, rowPolicy, setPolicy);
                    Q.d_2.Z(composer, rowLocalMap, setLocals);
                    if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(rowKeyHash))) {
                        p.a_2.m(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    Q.d_2.Z(composer, rowModifier, setModifier);
                    MutableState submitState = this.submitState;
                    // While the submitting flag is true the button shows "…" instead of
                    // "Enregistrer".
                    String label = ((Boolean) submitState.getValue()).booleanValue() ? "\u2026" : "Enregistrer";
                    ButtonStyle buttonStyle = ButtonStyle.ACCENT;
                    // Saving needs all three conditions. For example, holder "A" with IBAN "   "
                    // is disabled because the IBAN is blank, and both filled while submitting is
                    // true is also disabled.
                    boolean enabled = !((Boolean) submitState.getValue()).booleanValue() && !StringsKt.isBlank((String) titularState.getValue())
                            && !StringsKt.isBlank((String) ibanState.getValue());
                    composer.W(1415875481);
                    C6.c_2 scope = this.scope;
                    boolean scopeChanged = composer.i(scope);
                    Object submitAction = composer.M();
                    // memberValue is used here as the dialog state and is shared by the save
                    // action and the cancel action below.
                    MutableState dialogState = (MutableState) memberValue;
                    // Unlike the text callbacks, the save runner is rebuilt whenever
                    // composer.i(scope) reports a changed scope, because ActionRunner3 captures
                    // `scope` as well as the form, role, dialog and module states.
                    if (scopeChanged || submitAction == empty) {
                        MutableState moduleState = (MutableState) moduleValue;
                        MutableState roleState = (MutableState) roleValue;
                        submitAction = new ActionRunner3(scope, submitState, roleState, titularState, ibanState, dialogState, moduleState);
                        composer.g0(submitAction);
                    }
                    Function0 onSubmit = (Function0) submitAction;
                    composer.q(false);
                    UiComponents.button(label, null, buttonStyle, true, false, null, enabled, onSubmit, composer, 28032, 34);
                    P0.q_2 fontFamily = TextStyles.fontFamily;
                    K0.G_2 textStyle = TextStyles.textStyle(h3.a_2.B(14), P0.y_2.x);
                    Q.f0_2 localPalette = AppStyles.localPalette;
                    long color = AppStyles.getPalette2().secondaryText;
                    composer.W(1415891869);
                    Object dismissAction = composer.M();
                    if (dismissAction == empty) {
                        // The cancel handler is cached once; it captures only the dialog state.
                        dismissAction = new ClickAction(22, dialogState);
                        composer.g0(dismissAction);
                    }
                    Function0 onDismiss = (Function0) dismissAction;
                    composer.q(false);
                    // "Annuler" is plain text made clickable through
                    // androidx.compose.foundation.a_2.f with the dismiss handler, coloured with
                    // the palette's secondaryText.
                    M.g1_2.b("Annuler", androidx.compose.foundation.a_2.f(modifier, false, null, null, onDismiss, 7), color, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65528);
                    // These two q(true) calls match the two a0() blocks opened above, one for the
                    // button row and one for the column.
                    composer.q(true);
                    composer.q(true);
                }
                return unit;
            }
            default: {
                Q.p_2 composer = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    C6.c_2 scope = this.scope;
                    MutableState titularState = this.titularState;
                    MutableState ibanState = this.ibanState;
                    MutableState submitState = this.submitState;
                    MemberRole role = (MemberRole) roleValue;
                    ModuleMember member = (ModuleMember) memberValue;
                    SchoolModule module = (SchoolModule) moduleValue;
                    // The card content is a FilmContent holding the seven values stored by the
                    // typed constructor, so this branch draws none of the form itself.
                    AppFields.card(null, Y.b_2.b(1167018591, new FilmContent(scope, titularState, ibanState, submitState, role, member, module), composer), composer, 48, 1);
                }
                return unit;
            }
        }
    }
}
