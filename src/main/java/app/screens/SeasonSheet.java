/*
 * Composes a sheet with an outer box whose click action is onCancel, holding a panel column. The
 * column shows the season title, a price line, a reward summary, a row of reward tiles, a note,
 * the coin balance, an optional message, and confirm and cancel buttons. The message and
 * confirming holders are read on each pass, and the confirm action is a SeasonPassConfirm kept in
 * a composer slot. Each a0() node and W(...) group opened here is closed by a matching composer.q
 * call in reverse order, so steps cannot be dropped or reordered on their own.
 */
package app.screens;

import java.util.ArrayList;
import java.util.Locale;

import app.modul0.ui.AppStyles;
import app.api.StringResources;
import app.mascot.ButtonStyle;
import app.mascot.MascotShareHelpers;
import app.mascot.TextStyles;

public final class SeasonSheet implements l6.e_2 {
    public final l6.a_2 onCancel;
    public final SeanceSeason state;
    public final SeasonPassInfo offer;
    public final int paidRewardCount;
    public final C6.c_2 scope;
    public final Q.X_2 message;
    public final Q.X_2 confirming;

    public SeasonSheet(l6.a_2 onCancel, SeanceSeason state, SeasonPassInfo offer, int paidRewardCount, C6.c_2 scope,
            Q.X_2 message, Q.X_2 confirming) {
        this.onCancel = onCancel;
        this.state = state;
        this.offer = offer;
        this.paidRewardCount = paidRewardCount;
        this.scope = scope;
        this.message = message;
        this.confirming = confirming;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        Q.p_2 composer = (Q.p_2) composerArg;
        // The skip test keeps only the low two bits of changedArg. For example, 6 & 3 is 2, so if
        // composer.D() is true the body is skipped and only composer.Q() runs. Values such as 0 or
        // 3 compose the whole sheet.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            c0.l_2 modifier = c0.l_2.t;
            c0.o_2 fullSize = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            long scrimColor = j0.v_2.c(0.6F, j0.v_2.b);
            d1.d_2 rectangle = j0.q_2.a;
            // onCancel is the click action of the outer box here, and it is also the action of the
            // cancel button at the end, so both paths call the same callback.
            c0.o_2 overlayModifier = w.c_2.j(androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.a_2.b(fullSize, scrimColor, rectangle), false, null, null,
                    this.onCancel, 7));
            z0.F_2 overlayPolicy = w.n_2.e(c0.b_2.A, false);
            // composer.P is read before a0(). It is compared with composer.M() after the setters
            // run, and p.a_2.m writes it when O is true or the stored value differs. The column,
            // row and tile nodes repeat this pattern.
            int overlayKey = composer.P;
            Q.i0_2 overlayLocals = composer.n();
            c0.o_2 overlayNodeModifier = c0.a_2.d(composer, overlayModifier);
            B0.i_2 nodeConstructor = B0.j_2.b;
            // a0() opens the outer node. O chooses between m(nodeConstructor) and j0(), and the
            // node is closed by the last q(true) of the method.
            composer.a0();
            if (composer.O) {
                composer.m(nodeConstructor);
            } else {
                composer.j0();
            }
            B0.h_2 setMeasurePolicy = B0.j_2.f;
            // The measure policy, the locals, the key and then the modifier are applied in this
            // order for every node in this method.
            Q.d_2.Z(composer, overlayPolicy, setMeasurePolicy);
            B0.h_2 setLocals = B0.j_2.e;
            Q.d_2.Z(composer, overlayLocals, setLocals);
            B0.h_2 setKeyHash = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), overlayKey)) {
                p.a_2.m(overlayKey, composer, overlayKey, setKeyHash);
            }
            B0.h_2 setModifier = B0.j_2.d;
            Q.d_2.Z(composer, overlayNodeModifier, setModifier);
            c0.o_2 fullWidth = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
            c0.o_2 panelModifier = MascotShareHelpers.bordered(
                    androidx.compose.foundation.a_2.b(fullWidth, AppStyles.colors().panel, rectangle), 3);
            // The panel's click action is kept in a slot. When M() returns the Q.l_2.a marker,
            // NoOpAction.INSTANCE is stored with g0 and reused on later passes. The panel
            // therefore gets its own action, while the box around it keeps onCancel.
            composer.W(-43166652);
            Object panelClick = composer.M();
            // The same marker is checked again for the confirm action slot further down.
            Object empty = Q.l_2.a;
            if (panelClick == empty) {
                panelClick = NoOpAction.INSTANCE;
                composer.g0(panelClick);
            }
            l6.a_2 panelAction = (l6.a_2) panelClick;
            composer.q(false);
            c0.o_2 contentModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.f(
                    panelModifier, false, null, null, panelAction, 6), 20);
            w.v_2 columnPolicy = w.t_2.a(w.i_2.g(12), c0.b_2.F, composer, 6);
            int columnKey = composer.P;
            Q.i0_2 columnLocals = composer.n();
            c0.o_2 columnNodeModifier = c0.a_2.d(composer, contentModifier);
            // The column node opened here is closed by the second-to-last q(true).
            composer.a0();
            if (composer.O) {
                composer.m(nodeConstructor);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, columnPolicy, setMeasurePolicy);
            Q.d_2.Z(composer, columnLocals, setLocals);
            if (composer.O || !m6.j_2.a(composer.M(), columnKey)) {
                p.a_2.m(columnKey, composer, columnKey, setKeyHash);
            }
            Q.d_2.Z(composer, columnNodeModifier, setModifier);
            X5.j_2[] titleArgs = new X5.j_2[1];
            SeanceSeason state = this.state;
            String seasonName = state.name;
            titleArgs[0] = new X5.j_2("saison", seasonName);
            // The title fills saison with state.name. It is upper-cased with Locale.ROOT, so the
            // case mapping does not depend on the device locale.
            String title = StringResources.str("season.sheet.title", titleArgs).toUpperCase(Locale.ROOT);
            K0.G_2 titleStyle = TextStyles.headlineStyle(h3.a_2.B(26));
            M.g1_2.b(title, null, AppStyles.textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 0, 0, 65530);
            SeasonPassInfo offer = this.offer;
            String euros = u6.p_2.T("", "\u2248 ");
            int length = euros.length();
            int price = offer.coins;
            String priceText;
            if (length > 0) {
                X5.j_2[] priceArgs = new X5.j_2[2];
                String priceCoins = CoinWallet.INSTANCE.formatCoins(price);
                priceArgs[0] = new X5.j_2("prix", priceCoins);
                priceArgs[1] = new X5.j_2("euros", euros);
                priceText = StringResources.str("season.sheet.price", priceArgs);
            } else {
                priceText = "\u00d8 ".concat(CoinWallet.INSTANCE.formatCoins(price));
            }
            K0.G_2 priceStyle = TextStyles.textStyle(h3.a_2.B(18), P0.y_2.C);
            long mascotZero = AppStyles.mascotColors().getMascotZero_0d7_KjU();
            // listArgs is allocated before the price line is drawn but only filled after it. It
            // holds the boxed paidRewardCount as objets and the formatted offer.paidCoins as
            // coins.
            X5.j_2[] listArgs = new X5.j_2[2];
            M.g1_2.b(priceText, null, mascotZero, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    priceStyle, composer, 0, 0, 65530);
            Integer paidCount = paidRewardCount;
            listArgs[0] = new X5.j_2("objets", paidCount);
            String paidCoins = CoinWallet.INSTANCE.formatCoins(offer.paidCoins);
            listArgs[1] = new X5.j_2("coins", paidCoins);
            String listText = StringResources.str("season.sheet.list", listArgs);
            K0.G_2 listStyle = TextStyles.textStyle(h3.a_2.B(14), P0.y_2.A);
            M.g1_2.b(listText, null, AppStyles.textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, listStyle, composer, 0, 0, 65530);
            c0.o_2 rowModifier = app.modul0.helpers.C0_2.k(androidx.compose.foundation.layout.c_2.f(modifier, 1.0F),
                    app.modul0.helpers.C0_2.s(composer));
            w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(6), c0.b_2.C, composer, 6);
            int rowKey = composer.P;
            Q.i0_2 rowLocals = composer.n();
            c0.o_2 rowNodeModifier = c0.a_2.d(composer, rowModifier);
            // The row node opened here is closed by the q(true) right after the loop.
            composer.a0();
            if (composer.O) {
                composer.m(nodeConstructor);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, rowPolicy, setMeasurePolicy);
            Q.d_2.Z(composer, rowLocals, setLocals);
            if (composer.O || !m6.j_2.a(composer.M(), rowKey)) {
                p.a_2.m(rowKey, composer, rowKey, setKeyHash);
            }
            Q.d_2.Z(composer, rowNodeModifier, setModifier);
            // This group wraps the whole loop and is closed by the q(false) after it. Each pass
            // opens its own group, whose q(false) runs even when reward is null, so the counts
            // stay matched for every entry.
            composer.W(-892027307);
            // One tile per paid reward that has an item.
            for (SeasonCase entry : (ArrayList<SeasonCase>) state.paidRewards) {
                SeanceReward reward = entry.reward;
                composer.W(-892026534);
                if (reward != null) {
                    c0.o_2 tileSize = androidx.compose.foundation.layout.c_2.m(modifier, 44);
                    c0.o_2 tileModifier = MascotShareHelpers.bordered(
                            androidx.compose.foundation.a_2.b(tileSize, AppStyles.colors().tile, rectangle), 2);
                    z0.F_2 tilePolicy = w.n_2.e(c0.b_2.x, false);
                    int tileKey = composer.P;
                    Q.i0_2 tileLocals = composer.n();
                    c0.o_2 tileNodeModifier = c0.a_2.d(composer, tileModifier);
                    B0.i_2 tileConstructor = B0.j_2.b;
                    // The tile node is opened and closed with q(true) only inside the null check,
                    // so an entry without a reward adds no tile.
                    composer.a0();
                    if (composer.O) {
                        composer.m(tileConstructor);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, tilePolicy, B0.j_2.f);
                    Q.d_2.Z(composer, tileLocals, B0.j_2.e);
                    B0.h_2 tileKeyHash = B0.j_2.g;
                    if (composer.O || !m6.j_2.a(composer.M(), tileKey)) {
                        p.a_2.m(tileKey, composer, tileKey, tileKeyHash);
                    }
                    Q.d_2.Z(composer, tileNodeModifier, B0.j_2.d);
                    // The reward is drawn at size 30 inside a tile of size 44; false, 0L, 48 and 8
                    // are passed as they stand.
                    RankPage.imageOrText(reward, androidx.compose.foundation.layout.c_2.m(modifier, 30), false, 0L, composer, 48, 8);
                    composer.q(true);
                }
                composer.q(false);
            }
            // The first call closes the loop group and the second closes the row node.
            composer.q(false);
            composer.q(true);
            String keepText = StringResources.str("season.sheet.keep");
            K0.G_2 keepStyle = TextStyles.textStyle(h3.a_2.B(12), P0.y_2.x);
            M.g1_2.b(keepText, null, AppStyles.colors().muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, keepStyle, composer, 0, 0, 65530);
            String balanceText = "Solde : \u00d8 ".concat(CoinWallet.INSTANCE.balanceText());
            K0.G_2 balanceStyle = TextStyles.buttonStyleOf(h3.a_2.B(12), true);
            M.g1_2.b(balanceText, null, AppStyles.colors().muted, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, balanceStyle, composer, 0, 0, 65530);
            Q.X_2 messageState = message;
            String messageText = (String) messageState.getValue();
            // The W/q pair around the message runs whether or not the message is null. Only the
            // text call depends on it.
            composer.W(-1709818284);
            if (messageText != null) {
                K0.G_2 messageStyle = TextStyles.textStyle(h3.a_2.B(13), P0.y_2.A);
                M.g1_2.b(messageText, null, AppStyles.textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, messageStyle, composer, 0, 0, 65530);
            }
            composer.q(false);
            Q.X_2 confirmingState = confirming;
            String confirmTitle = ((Boolean) confirmingState.getValue()).booleanValue() ? "\u2026"
                    : StringResources.str("season.sheet.confirm");
            ButtonStyle confirmStyle = ButtonStyle.ACCENT;
            boolean enabled = !(Boolean) confirmingState.getValue();
            composer.W(-1709811111);
            C6.c_2 scope = this.scope;
            // The single | makes both composer.i(scope) and composer.g(onCancel) run on every
            // pass, even when the first already reports a change.
            boolean scopeChanged = composer.i(scope);
            l6.a_2 onCancel = this.onCancel;
            boolean changed = scopeChanged | composer.g(onCancel);
            Object confirmClick = composer.M();
            // The confirm action is rebuilt only when the scope or the cancel callback changes.
            if (changed || confirmClick == empty) {
                // confirmingState and messageState are captured but are not part of the change
                // check. The kept action keeps using the holders it was built with.
                confirmClick = new SeasonPassConfirm(scope, confirmingState, messageState, onCancel);
                composer.g0(confirmClick);
            }
            l6.a_2 confirmAction = (l6.a_2) confirmClick;
            composer.q(false);
            MascotShareHelpers.ActionButton(confirmTitle, null, confirmStyle, false, false, null, enabled, confirmAction,
                    composer, 384, 58);
            // The cancel button calls onCancel directly with the MORE style, the same callback as
            // the outer box.
            MascotShareHelpers.ActionButton(StringResources.str("season.sheet.cancel"), null, ButtonStyle.MORE, true, false,
                    null, false, onCancel, composer, 3456, 114);
            composer.q(true);
            composer.q(true);
        }
        return X5.z_2.a;
    }
}
