/*
 * A composable slot that draws one of five pieces of UI around a single callback, chosen by
 * variant. Variant 0 draws a framed 44-unit box that carries onClick, with an xmark icon inside.
 * Variants 1, 2 and 3 call showPlusBadgeDialog, addedModulesSection and a "Voir mes modules"
 * ActionRow. Any other value draws the GiftCard for reward catalog entry 10. Every branch first
 * tests the low two bits of the changed flags and may skip drawing, and every branch returns the
 * unit value.
 */
package app.screens;

import app.modul0.ui.AppStyles;
import app.mascot.MascotShareHelpers;
import app.mascot.NavigateAfterAction;
import app.mascot.UiComponentsKt;

public final class ModuleContentSlot2 implements l6.e_2 {

    public final int variant;

    public final l6.a_2 onClick;

    public ModuleContentSlot2(l6.a_2 onClick, int variant) {
        super();
        this.variant = variant;
        this.onClick = onClick;
    }

    @Override
    public Object f(Object composerArg, Object changedArg) {
        Object empty = Q.l_2.a;
        l6.a_2 onClick = this.onClick;
        X5.z_2 unit = X5.z_2.a;
        // Variants 0 to 3 each select a fixed layout. Any other value, not only 4, falls to the
        // gift card.
        switch (this.variant) {
            case 0: {
                Q.p_2 composer = (Q.p_2) composerArg;
                // Skip when the parent reported no changes and the composer allows skipping
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    c0.l_2 modifierBase = c0.l_2.t;
                    c0.o_2 sized = androidx.compose.foundation.layout.c_2.m(modifierBase, 44);
                    long background = j0.q_2.d(4280295456L);
                    d1.d_2 shape = j0.q_2.a;
                    // The modifiers are nested in order: the 44-unit base first, then the
                    // background with its shape, then r.s_2.e with width 2 and a second colour,
                    // and outermost the call that receives onClick. The icon's 14-unit modifier is
                    // built separately from modifierBase.
                    c0.o_2 clickable = androidx.compose.foundation.a_2.f(r.s_2.e(androidx.compose.foundation.a_2.b(sized,
                            background, shape), 2, j0.q_2.d(4282664004L), shape), false, null, null, this.onClick, 7);
                    composer.W(-833613936);
                    Object remembered = composer.M();
                    // UiCallbacks(13) is built only when composer.M() returns the same instance
                    // held in empty. It is then stored with g0, so later passes reuse the same
                    // object.
                    if (remembered == empty) {
                        remembered = new UiCallbacks(13);
                        composer.g0(remembered);
                    }

                    l6.c_2 semantics = (l6.c_2) remembered;
                    composer.q(false);
                    c0.o_2 withSemantics = I0.l_2.a(clickable, false, semantics);
                    z0.F_2 measurePolicy = w.n_2.e(c0.b_2.x, false);
                    int compositeKey = composer.P;
                    Q.i0_2 locals = composer.n();
                    c0.o_2 materialized = c0.a_2.d(composer, withSemantics);
                    B0.i_2 nodeFactory = B0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }

                    Q.d_2.Z(composer, measurePolicy, B0.j_2.f);
                    Q.d_2.Z(composer, locals, B0.j_2.e);
                    B0.h_2 keySetter = B0.j_2.g;
                    // The composite key is written through keySetter only when composer.O is true
                    // or the value from composer.M() differs from compositeKey. An unchanged pass
                    // therefore skips that write.
                    if (composer.O || !m6.j_2.a(composer.M(), compositeKey)) {
                        p.a_2.m(compositeKey, composer, compositeKey, keySetter);
                    }

                    Q.d_2.Z(composer, materialized, B0.j_2.d);
                    Q.f0_2 palette = AppStyles.paletteState;
                    long accent = AppStyles.getNeonAccent();
                    MascotShareHelpers.KeyedIcon("xmark", null, androidx.compose.foundation.layout.c_2.m(modifierBase, 14),
                            accent, false, composer, 438, 16);
                    composer.q(true);
                }
                return unit;
            }
            case 1: {
                Q.p_2 composer = (Q.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    ComposeSections.showPlusBadgeDialog(onClick, composer, 0);
                }
                return unit;
            }
            case 2: {
                Q.p_2 composer = (Q.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    ModuleScreens.addedModulesSection(onClick, composer, 0);
                }
                return unit;
            }
            case 3: {
                Q.p_2 composer = (Q.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    composer.W(66402142);
                    boolean clickChanged = composer.g(onClick);
                    Object remembered = composer.M();
                    // The NavigateAfterAction wrapper is rebuilt when composer.g(onClick) returns
                    // true or nothing is cached. A new onClick instance therefore replaces the old
                    // wrapper instead of staying stale.
                    if (clickChanged || remembered == empty) {
                        remembered = new NavigateAfterAction(onClick, 14);
                        composer.g0(remembered);
                    }

                    l6.a_2 action = (l6.a_2) remembered;
                    composer.q(false);
                    // The title and icon name are fixed. The row's action is the cached wrapper,
                    // not onClick itself.
                    UiComponentsKt.ActionRow(
                            "Voir mes modules",
                            "square.grid.2x2.fill",
                            false,
                            null,
                            action,
                            composer,
                            54,
                            12
                    );
                }
                return unit;
            }
            default: {
                Q.p_2 composer = (Q.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Casts entry 10 of rewardCatalog to GiftItem. The list needs at least 11
                    // entries and that entry must be a GiftItem, or the get or the cast throws.
                    CampaignsScreenKt.GiftCard((GiftItem) CoinWallet.rewardCatalog.get(10), onClick, composer, 48);
                }
                return unit;
            }
        }
    }
}
