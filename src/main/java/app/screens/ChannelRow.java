/*
 * Renders one profile entry of a list for a given position, in one of three layouts chosen by
 * index. Cases 0 and 1 show SearchScreens.profileHeader at size 44 or 52. Any other index builds a
 * full-width row with an avatar, @name, an optional ABONNÉ label and a chevron. Each call reads
 * the PublicProfile at the position given as j's second argument from items. It wires a
 * ModuleDialogSetup built from viewModel and that profile as the action, and reuses the stored one
 * unless an input changed.
 */
package app.screens;

import app.api.PublicProfile;
import app.mascot.AvatarComposables;
import app.mascot.MascotShareHelpers;
import app.mascot.ScreenStack;
import app.mascot.TextStyles;
import app.mascot.UiComponentsKt;
import app.modul0.lib.store.LibraryStore;
import app.modul0.ui.AppStyles;

public final class ChannelRow extends m6.k_2 implements l6.g {
    /**
     * Index 0 and 1 pick the two header sizes and are passed on as the ModuleDialogSetup kind;
     * every other value builds the custom row, which always passes kind 2.
     */
    public final int index;
    /**
     * Raw list whose elements are cast to PublicProfile; a position outside the list throws
     * IndexOutOfBoundsException.
     */
    public final java.util.List items;
    public final ScreenStack viewModel;

    public ChannelRow(java.util.List items, ScreenStack viewModel, int index) {
        super(4);
        this.index = index;
        this.items = items;
        this.viewModel = viewModel;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        X5.z_2 unit = X5.z_2.a;
        Object emptyMarker = Q.l_2.a;
        ScreenStack screenStack = this.viewModel;
        java.util.List list = this.items;
        switch (this.index) {
            case 0:
                x.c_2 adKey = (x.c_2) obj;
                int intValue = ((Number) obj2).intValue();
                Q.p_2 composer = (Q.p_2) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // The low bits of the fourth argument are filled in when absent: 4 or 2 from
                // composer.g on the first argument, then 32 or 16 from composer.e on the position.
                // For example, starting from 0 with both checks false gives 2 | 16 = 18.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer.g(adKey) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.e(intValue) ? 32 : 16;
                }
                // Masked with 147, the value 18 stays 18, not 146, so the body runs. Only 146
                // (bits 128, 16 and 2 set, bit 1 clear) together with composer.D() returning true
                // takes the composer.Q() path instead.
                if ((intValue2 & 147) != 146 || !composer.D()) {
                    PublicProfile publicProfile = (PublicProfile) list.get(intValue);
                    composer.W(-1928045753);
                    composer.W(353447902);
                    // The non-short-circuit | makes both g calls run on every pass.
                    boolean changed = composer.g(screenStack) | composer.g(publicProfile);
                    Object remembered = composer.M();
                    // A new ModuleDialogSetup is built and handed to g0 only when an input changed
                    // or M() returns the Q.l_2.a marker; otherwise the object from the earlier
                    // pass is cast and reused.
                    if (changed || remembered == emptyMarker) {
                        remembered = new ModuleDialogSetup(screenStack, publicProfile, 0);
                        composer.g0(remembered);
                    }
                    l6.a_2 function0 = (l6.a_2) remembered;
                    composer.q(false);
                    // Apart from the kind given to ModuleDialogSetup, the header size is the only
                    // difference from case 1.
                    SearchScreens.profileHeader(publicProfile, 44.0f, function0, composer, 48);
                    composer.q(false);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 1:
                x.c_2 adKey2 = (x.c_2) obj;
                int intValue3 = ((Number) obj2).intValue();
                Q.p_2 composer2 = (Q.p_2) obj3;
                int intValue4 = ((Number) obj4).intValue();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer2.g(adKey2) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer2.e(intValue3) ? 32 : 16;
                }
                if ((intValue4 & 147) != 146 || !composer2.D()) {
                    PublicProfile publicProfile2 = (PublicProfile) list.get(intValue3);
                    composer2.W(-1931250905);
                    composer2.W(353344510);
                    boolean changed2 = composer2.g(screenStack) | composer2.g(publicProfile2);
                    Object remembered2 = composer2.M();
                    if (changed2 || remembered2 == emptyMarker) {
                        remembered2 = new ModuleDialogSetup(screenStack, publicProfile2, 1);
                        composer2.g0(remembered2);
                    }
                    l6.a_2 function02 = (l6.a_2) remembered2;
                    composer2.q(false);
                    SearchScreens.profileHeader(publicProfile2, 52.0f, function02, composer2, 48);
                    composer2.q(false);
                    break;
                } else {
                    composer2.Q();
                    break;
                }
            default:
                x.c_2 adKey3 = (x.c_2) obj;
                int intValue5 = ((Number) obj2).intValue();
                Q.p_2 composer3 = (Q.p_2) obj3;
                int intValue6 = ((Number) obj4).intValue();
                if ((intValue6 & 6) == 0) {
                    intValue6 |= composer3.g(adKey3) ? 4 : 2;
                }
                if ((intValue6 & 48) == 0) {
                    intValue6 |= composer3.e(intValue5) ? 32 : 16;
                }
                if ((intValue6 & 147) != 146 || !composer3.D()) {
                    PublicProfile publicProfile3 = (PublicProfile) list.get(intValue5);
                    composer3.W(783460025);
                    c0.l_2 modifierCompanion = c0.l_2.t;
                    c0.o_2 fillModifier = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0f);
                    composer3.W(-2052936570);
                    boolean changed3 = composer3.g(screenStack) | composer3.g(publicProfile3);
                    Object remembered3 = composer3.M();
                    if (changed3 || remembered3 == emptyMarker) {
                        remembered3 = new ModuleDialogSetup(screenStack, publicProfile3, 2);
                        composer3.g0(remembered3);
                    }
                    l6.a_2 function03 = (l6.a_2) remembered3;
                    composer3.q(false);
                    // The row's click action is the reused ModuleDialogSetup, wrapped by
                    // clickableHighlight around the full-width modifier.
                    c0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.m(UiComponentsKt.clickableHighlight(fillModifier, function03, composer3), 0.0f, 10, 1);
                    c0.f_2 alignment2 = c0.b_2.D;
                    w.f0_2 measurePolicy = w.e0_2.b(w.i_2.g(12), alignment2, composer3, 54);
                    int compositeKeyHash = composer3.P;
                    Q.i0_2 compositionLocalMap = composer3.n();
                    c0.o_2 materialized = c0.a_2.d(composer3, rowModifier);
                    B0.k_2.a.getClass();
                    B0.i_2 factory = B0.j_2.b;
                    composer3.a0();
                    // composer3.O decides between m(factory) and j0(); the same flag also forces
                    // the p.a_2.m call below.
                    if (composer3.O) {
                        composer3.m(factory);
                    } else {
                        composer3.j0();
                    }
                    Q.d_2.Z(composer3, measurePolicy, B0.j_2.f);
                    Q.d_2.Z(composer3, compositionLocalMap, B0.j_2.e);
                    B0.h_2 composeNodeSetter = B0.j_2.g;
                    // p.a_2.m also runs when M() differs from the compositeKeyHash read before the
                    // row was started.
                    if (composer3.O || !m6.j_2.a(composer3.M(), compositeKeyHash)) {
                        p.a_2.m(compositeKeyHash, composer3, compositeKeyHash, composeNodeSetter);
                    }
                    Q.d_2.Z(composer3, materialized, B0.j_2.d);
                    w.h0_2 columnHelper = w.h0_2.a;
                    AvatarComposables.AvatarCircle(publicProfile3.avatar, 44, MascotShareHelpers.applyDefaultInkBorder(modifierCompanion, 2), composer3, 48, 0);
                    long neonAccent = AppStyles.getNeonAccent();
                    M.g1_2.b("@" + publicProfile3.name, columnHelper.a(1.0f, true), neonAccent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.textStyle(h3.a_2.B(16), P0.y_2.A), composer3, 0, 0, 65528);
                    composer3.W(2023288240);
                    // Subscription state is read from LibraryStore on each pass, and ABONNÉ is
                    // drawn only for ids in subscriptions(). The W and q(false) around this check
                    // run whether or not the label appears.
                    if (LibraryStore.subscriptions().contains(publicProfile3.id)) {
                        M.g1_2.b("ABONNÉ", null, AppStyles.getPalette2().accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.buttonStyleOf(h3.a_2.B(10), true), composer3, 6, 0, 65530);
                    }
                    composer3.q(false);
                    MascotShareHelpers.KeyedIcon("chevron.right", null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 18), AppStyles.gray, false, composer3, 438, 16);
                    composer3.q(true);
                    composer3.q(false);
                    break;
                } else {
                    composer3.Q();
                    break;
                }
        }
        // Every branch, whether it renders or not, returns the same X5.z_2.a value.
        return unit;
    }
}
