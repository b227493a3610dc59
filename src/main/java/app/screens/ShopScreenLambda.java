/*
 * Draws the shop screen through a two-argument callback chosen by kind. The default kind wraps a
 * kind-0 instance of this class in MascotOverlay under the name shop. Kind 0 builds a full-size
 * column with a header row (title, coin balance, close button), a two-tab row and the content for
 * the selected tab. selectedTab holds the active tab id; it is read to style the tabs and is
 * written through the tab actions. purchaseState only reaches the coins content through a cached
 * setter.
 */
package app.screens;

import java.util.Iterator;

public final class ShopScreenLambda implements l6.e_2 {
    public final int kind;
    public final l6.a_2 onClose;
    /**
     * selectedTab is compared with the tab ids coins and noads. Its value decides the highlighted
     * tab and which content is drawn.
     */
    public final Q.X_2 selectedTab;
    public final Q.X_2 purchaseState;

    public ShopScreenLambda(l6.a_2 onClose, Q.X_2 selectedTab, Q.X_2 purchaseState, int kind) {
        this.kind = kind;
        this.onClose = onClose;
        this.selectedTab = selectedTab;
        this.purchaseState = purchaseState;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        X5.z_2 unit = X5.z_2.a;
        Q.X_2 selectedTab = this.selectedTab;
        Q.X_2 purchaseState = this.purchaseState;
        switch (this.kind) {
            case 0: {
                Q.p_2 composer = (Q.p_2) obj;
                // Drawing is skipped only when the low two bits of the second argument equal 2 and
                // composer.D() is true; in that case composer.Q() runs instead. For example, 6 & 3
                // = 2 with D() true skips, while 0 or 3 always draws.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    c0.l_2 companion = c0.l_2.t;
                    c0.o_2 fillSize = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
                    Q.f0_2 themeState = app.modul0.ui.AppStyles.themeState;
                    long screenBackground = app.modul0.ui.AppStyles.colors().background;
                    d1.d_2 rectangle = j0.q_2.a;
                    // The screen fills its parent at fraction 1.0 and is painted with the theme
                    // background colour in the shape from j0.q_2.a.
                    c0.o_2 screenModifier = w.c_2.j(w.c_2.k(androidx.compose.foundation.a_2.b(fillSize, screenBackground, rectangle)));
                    w.d_2 top = w.i_2.c;
                    c0.e_2 start = c0.b_2.F;
                    w.v_2 columnPolicy = w.t_2.a(top, start, composer, 0);
                    // Every node below repeats this sequence. It reads composer.P and composer.n()
                    // first, then calls a0(), then either m(nodeFactory) when composer.O is true
                    // or j0() otherwise. After that it writes the policy and locals, writes the
                    // hash only when needed, and writes the modifier last.
                    int columnHash = composer.P;
                    Q.i0_2 columnLocals = composer.n();
                    c0.o_2 columnNode = c0.a_2.d(composer, screenModifier);
                    B0.k_2.a.getClass();
                    B0.i_2 nodeFactory = B0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    B0.h_2 setMeasurePolicy = B0.j_2.f;
                    Q.d_2.Z(composer, columnPolicy, setMeasurePolicy);
                    B0.h_2 setLocals = B0.j_2.e;
                    Q.d_2.Z(composer, columnLocals, setLocals);
                    B0.h_2 setHash = B0.j_2.g;
                    // The hash setter runs only when composer.O is true or the stored slot differs
                    // from columnHash, so an unchanged hash causes no write.
                    if (composer.O || !m6.j_2.a(composer.M(), columnHash)) {
                        p.a_2.m(columnHash, composer, columnHash, setHash);
                    }
                    B0.h_2 setModifier = B0.j_2.d;
                    Q.d_2.Z(composer, columnNode, setModifier);

                    // Header: title, coin balance and close button
                    c0.o_2 headerWidth = androidx.compose.foundation.layout.c_2.f(companion, 1.0F);
                    // The value 20 is shared by the header, the tab bar and the content column, so
                    // changing it moves all three edges together.
                    float horizontalPadding = 20;
                    c0.o_2 headerPadded = androidx.compose.foundation.layout.a_2.m(headerWidth, horizontalPadding, 0.0F, 2);
                    float topPadding;
                    // topPadding and spacing share the value 14. topPadding offsets the header
                    // row, and spacing becomes the gap between items in the content column.
                    float spacing = topPadding = 14;
                    c0.o_2 headerModifier = androidx.compose.foundation.layout.a_2.o(headerPadded, 0.0F, topPadding, 0.0F, 0.0F, 13);
                    c0.f_2 centerVertically = c0.b_2.D;
                    w.b_2 startArrangement = w.i_2.a;
                    // The header arranges its children from the start and centres them vertically;
                    // the same pair is reused for the balance chip.
                    w.f0_2 headerPolicy = w.e0_2.b(startArrangement, centerVertically, composer, 48);
                    int headerHash = composer.P;
                    Q.i0_2 headerLocals = composer.n();
                    c0.o_2 headerNode = c0.a_2.d(composer, headerModifier);
                    composer.a0();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, headerPolicy, setMeasurePolicy);
                    Q.d_2.Z(composer, headerLocals, setLocals);
                    if (composer.O || !m6.j_2.a(composer.M(), headerHash)) {
                        p.a_2.m(headerHash, composer, headerHash, setHash);
                    }
                    Q.d_2.Z(composer, headerNode, setModifier);
                    w.h0_2 rowScope = w.h0_2.a;
                    P0.q_2 titleFont = app.mascot.TextStyles.smallStyle;
                    K0.G_2 titleStyle = K0.G_2.a(app.mascot.TextStyles.titleStyle(h3.a_2.B(32)), 0L, 0L, null, null, 0L, null,
                            app.mascot.MascotShareHelpers.letterSpacing(3.0F, false), 0, 0L, null, null, 16769023);
                    M.g1_2.b("BOUTIQUE", null, app.modul0.ui.AppStyles.primaryText(), 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, titleStyle, composer, 6, 0, 65530);
                    // From here the header holds, in order, a spacer of 10, the balance chip, a
                    // spacer built from rowScope.a and the close button.
                    w.c_2.b(composer, androidx.compose.foundation.layout.c_2.p(companion, 10));
                    c0.o_2 balanceModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(companion,
                            j0.v_2.b, rectangle), 7, 4);
                    w.f0_2 balancePolicy = w.e0_2.b(startArrangement, centerVertically, composer, 48);
                    int balanceHash = composer.P;
                    Q.i0_2 balanceLocals = composer.n();
                    c0.o_2 balanceNode = c0.a_2.d(composer, balanceModifier);
                    composer.a0();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, balancePolicy, setMeasurePolicy);
                    Q.d_2.Z(composer, balanceLocals, setLocals);
                    if (composer.O || !m6.j_2.a(composer.M(), balanceHash)) {
                        p.a_2.m(balanceHash, composer, balanceHash, setHash);
                    }
                    Q.d_2.Z(composer, balanceNode, setModifier);
                    app.mascot.UiKit.CoinIcon(15, 0L, null, false, composer, 3078, 6);
                    CoinWallet wallet = CoinWallet.INSTANCE;
                    // The balance text is read from CoinWallet on every recomposition and prefixed
                    // with a space so it sits apart from the coin icon drawn just before it.
                    String balanceText = " ".concat(CoinWallet.balanceText());
                    K0.G_2 balanceStyle = app.mascot.TextStyles.buttonStyleOf(h3.a_2.B(13), true);
                    M.g1_2.b(balanceText, null, app.modul0.ui.AppStyles.primaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, balanceStyle, composer, 0, 0, 65530);
                    // Closes the balance chip only; the header row stays open for the spacer and
                    // the close button.
                    composer.q(true);
                    // This spacer is the only item between the balance chip and the close button,
                    // so its size decides where the button sits in the row.
                    w.c_2.b(composer, rowScope.a(1.0F, true));
                    c0.o_2 closeBackground = androidx.compose.foundation.a_2.b(app.mascot.MascotShareHelpers.dropShadow(androidx.compose.foundation.layout.c_2.m(companion,
                            38), 2), app.modul0.ui.AppStyles.colors().surface, rectangle);
                    float outlineWidth = 3;
                    c0.o_2 closeOutlined = app.mascot.MascotShareHelpers.outline(closeBackground, outlineWidth);
                    l6.a_2 close;
                    // close and closeAction hold the same onClose. The first becomes the button's
                    // click action, and the second is handed to ShopContent further down.
                    l6.a_2 closeAction = close = this.onClose;
                    c0.o_2 closeModifier = androidx.compose.foundation.a_2.f(closeOutlined, false, null, null, close, 7);
                    c0.g center = c0.b_2.x;
                    z0.F_2 closePolicy = w.n_2.e(center, false);
                    int closeHash = composer.P;
                    Q.i0_2 closeLocals = composer.n();
                    c0.o_2 closeNode = c0.a_2.d(composer, closeModifier);
                    composer.a0();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, closePolicy, setMeasurePolicy);
                    Q.d_2.Z(composer, closeLocals, setLocals);
                    if (composer.O || !m6.j_2.a(composer.M(), closeHash)) {
                        p.a_2.m(closeHash, composer, closeHash, setHash);
                    }
                    Q.d_2.Z(composer, closeNode, setModifier);
                    long iconTint = app.modul0.ui.AppStyles.primaryText();
                    float iconSize = 18;
                    // The close icon is the xmark symbol with the French label Fermer. It is sized
                    // 18, and the same iconSize is reused in the content column's padding.
                    app.mascot.MascotShareHelpers.SymbolIcon("xmark", "Fermer", androidx.compose.foundation.layout.c_2.m(companion, iconSize), iconTint, false, composer,
                            438, 16);
                    // The two closings end the close button's box and then the header row, in that
                    // order; swapping them would misplace the following nodes.
                    composer.q(true);
                    composer.q(true);

                    // Tab bar
                    c0.o_2 tabsModifier = app.mascot.MascotShareHelpers.outline(androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.f(companion,
                            1.0F), horizontalPadding, 0.0F, 2), 0.0F, 12, 0.0F, 0.0F, 13), outlineWidth);
                    // The tab bar is full width, uses the same side padding as the header with 12
                    // added above, and gets the same outline width of 3 as the close button.
                    w.f0_2 tabsPolicy = w.e0_2.b(startArrangement, c0.b_2.C, composer, 0);
                    int tabsHash = composer.P;
                    Q.i0_2 tabsLocals = composer.n();
                    c0.o_2 tabsNode = c0.a_2.d(composer, tabsModifier);
                    composer.a0();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, tabsPolicy, setMeasurePolicy);
                    Q.d_2.Z(composer, tabsLocals, setLocals);
                    if (composer.O || !m6.j_2.a(composer.M(), tabsHash)) {
                        p.a_2.m(tabsHash, composer, tabsHash, setHash);
                    }
                    Q.d_2.Z(composer, tabsNode, setModifier);
                    // The fixed key given to W before the loop is matched by q(false) after the
                    // loop, and the loop adds one tab box per pair in between.
                    composer.W(881922763);
                    // The tabs are fixed id and label pairs: coins is shown as 0 COINS and noads
                    // as 0 PUBS. The ids must match the strings that selectedTab is compared with.
                    Iterator iterator = Y5.m_2.n0(new X5.j_2[]{new X5.j_2("coins", "0 COINS"),
                            new X5.j_2("noads", "0 PUBS")}).iterator();
                    Object empty; // Q.Q_2: R8 merged the Empty marker's class with others
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        // empty is read again on every pass, including the final one, so after the
                        // loop it still holds the marker that later cache checks compare against.
                        empty = Q.l_2.a;
                        if (!hasNext) {
                            break;
                        }
                        X5.j_2 tab = (X5.j_2) iterator.next();
                        String tabId = (String) tab.t;
                        String tabLabel = (String) tab.u;
                        c0.o_2 tabSize = androidx.compose.foundation.layout.c_2.h(rowScope.a(1.0F, true), 46);
                        // was ShopContent.state: R8's class-init read of the facade; the value is unused
                        long tabBackground;
                        // The selected tab gets the palette colour from getMascotZero_0d7_KjU and
                        // the others get the surface colour. For example, with selectedTab =
                        // noads, only the second tab is coloured.
                        if (m6.j_2.a((String) selectedTab.getValue(), tabId)) {
                            Q.f0_2 theme = app.modul0.ui.AppStyles.themeState;
                            tabBackground = app.modul0.ui.AppStyles.palette().getMascotZero_0d7_KjU();
                        } else {
                            Q.f0_2 theme = app.modul0.ui.AppStyles.themeState;
                            tabBackground = app.modul0.ui.AppStyles.colors().surface;
                        }
                        c0.o_2 tabBackgroundModifier = androidx.compose.foundation.a_2.b(tabSize, tabBackground, rectangle);
                        composer.W(1875082732);
                        // Each tab's click action is cached in the composer and rebuilt only when
                        // composer.g(tabId) is true or the slot still holds the empty marker. Each
                        // tab therefore keeps one LabelAction of kind 14, bound to its own id.
                        boolean tabChanged = composer.g(tabId);
                        Object cachedAction = composer.M();
                        if (tabChanged || cachedAction == empty) {
                            cachedAction = new app.mascot.LabelAction(tabId, selectedTab, 14);
                            composer.g0(cachedAction);
                        }
                        l6.a_2 onSelect = (l6.a_2) cachedAction;
                        composer.q(false);
                        c0.o_2 tabModifier = androidx.compose.foundation.a_2.f(tabBackgroundModifier, false, null, null, onSelect, 7);
                        z0.F_2 tabPolicy = w.n_2.e(center, false);
                        int tabHash = composer.P;
                        Q.i0_2 tabLocals = composer.n();
                        c0.o_2 tabNode = c0.a_2.d(composer, tabModifier);
                        B0.k_2.a.getClass();
                        B0.i_2 tabNodeFactory = B0.j_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.m(tabNodeFactory);
                        } else {
                            composer.j0();
                        }
                        Q.d_2.Z(composer, tabPolicy, B0.j_2.f);
                        Q.d_2.Z(composer, tabLocals, B0.j_2.e);
                        B0.h_2 setTabHash = B0.j_2.g;
                        if (composer.O || !m6.j_2.a(composer.M(), tabHash)) {
                            p.a_2.m(tabHash, composer, tabHash, setTabHash);
                        }
                        Q.d_2.Z(composer, tabNode, B0.j_2.d);
                        P0.q_2 tabFont = app.mascot.TextStyles.smallStyle;
                        K0.G_2 tabStyle = app.mascot.TextStyles.buttonStyleOf(h3.a_2.B(12), true);
                        long tabTextColor;
                        // The same comparison chooses the text colour: accent for the selected tab
                        // and primary for the others, so the background and the label always
                        // change together.
                        if (m6.j_2.a((String) selectedTab.getValue(), tabId)) {
                            Q.f0_2 theme = app.modul0.ui.AppStyles.themeState;
                            tabTextColor = app.modul0.ui.AppStyles.accentText();
                        } else {
                            Q.f0_2 theme = app.modul0.ui.AppStyles.themeState;
                            tabTextColor = app.modul0.ui.AppStyles.primaryText();
                        }
                        M.g1_2.b(tabLabel, null, tabTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, tabStyle,
                                composer, 0, 3072, 57338);
                        // Closes this tab's box before the next pass opens the next one.
                        composer.q(true);
                    }
                    composer.q(false);
                    composer.q(true);

                    // Content of the selected tab
                    // was ShopContent.state: R8's class-init read of the facade; the value is unused
                    String currentTab = (String) selectedTab.getValue();
                    composer.W(889547851);
                    // The content column is padded with the shared horizontal value, with iconSize
                    // and 24 as further paddings, and is wrapped by C0_2.B using C0_2.s(composer).
                    c0.o_2 contentModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.a_2.m(app.modul0.helpers.C0_2.B(w.w_2.a(companion),
                            app.modul0.helpers.C0_2.s(composer)), horizontalPadding, 0.0F, 2), 0.0F, iconSize, 0.0F, 24, 5);
                    w.b_2 contentArrangement = w.i_2.a;
                    // Content items are separated by spacing (14) and share the start alignment of
                    // the outer column.
                    w.v_2 contentPolicy = w.t_2.a(w.i_2.g(spacing), start, composer, 6);
                    int contentHash = composer.P;
                    Q.i0_2 contentLocals = composer.n();
                    c0.o_2 contentNode = c0.a_2.d(composer, contentModifier);
                    B0.k_2.a.getClass();
                    B0.i_2 contentNodeFactory = B0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.m(contentNodeFactory);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, contentPolicy, B0.j_2.f);
                    Q.d_2.Z(composer, contentLocals, B0.j_2.e);
                    B0.h_2 setContentHash = B0.j_2.g;
                    if (composer.O || !m6.j_2.a(composer.M(), contentHash)) {
                        p.a_2.m(contentHash, composer, contentHash, setContentHash);
                    }
                    Q.d_2.Z(composer, contentNode, B0.j_2.d);
                    // Only the coins id shows ShopContent. Any other value, noads or an unexpected
                    // id, falls to NoAdsScreen.
                    if (m6.j_2.a((String) selectedTab.getValue(), "coins")) {
                        composer.W(881945269);
                        composer.W(881945741);
                        // Both setters are created once and then cached, because the check looks
                        // only for the empty marker and never for changes in selectedTab or
                        // purchaseState. The state objects captured first are kept for good.
                        Object tabSetter = composer.M();
                        if (tabSetter == empty) {
                            tabSetter = new StateUpdateLambda(7, selectedTab);
                            composer.g0(tabSetter);
                        }
                        l6.c_2 onTabChange = (l6.c_2) tabSetter;
                        Object purchaseSetter = P2.a_2.g(881946582, composer, false);
                        if (purchaseSetter == empty) {
                            purchaseSetter = new StateUpdateLambda(8, purchaseState);
                            composer.g0(purchaseSetter);
                        }
                        l6.c_2 onPurchase = (l6.c_2) purchaseSetter;
                        composer.q(false);
                        // ShopContent receives the tab setter, the purchase setter and the same
                        // onClose used by the close button.
                        CampaignsScreenKt.ShopContent(onTabChange, onPurchase, closeAction, composer, 54);
                    } else {
                        composer.W(881948075);
                        CampaignsScreenKt.NoAdsScreen(0, composer);
                    }
                    composer.q(false);
                    P2.a_2.r(composer, true, false, true);
                    return unit;
                }
                // This is the skipped path: Q() runs instead of drawing, and the same unit is
                // returned.
                composer.Q();
                return unit;
            }
            // Any kind other than 0 lands here. It draws the overlay around a new kind-0 lambda
            // that gets the same three captured values, wrapped by Y.b_2.b with key 1411838537.
            default: {
                Q.p_2 composer = (Q.p_2) obj;
                // This uses the same skip test as kind 0: bits & 3 equal to 2 plus composer.D()
                // leads to Q(), and any other combination draws the overlay.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    app.mascot.CollectionScreen.MascotOverlay("shop", Y.b_2.b(1411838537, new ShopScreenLambda(this.onClose, selectedTab, purchaseState, 0), composer), composer, 54);
                }
                return unit;
            }
        }
    }
}
