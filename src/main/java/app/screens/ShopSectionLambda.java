/*
 * Draws one of five sections selected by caseIndex, each given a receiver, the composer and an
 * integer of change bits. The two captured state holders mean something different per case: a
 * profile list for the Profils header, two strings for the chip row, a pair and a list for the
 * creators block, a ModuleInstance for the editing row, and the targets of the two FlagSetter
 * handlers in the footer. Handlers are built only when composer.M() returns the Q.l_2.a marker and
 * are then handed to composer.g0; otherwise the returned object is used as the handler.
 */
package app.screens;

import app.mascot.FlagAction;
import app.mascot.MascotShareHelpers;
import app.mascot.TextStyles;
import app.mascot.UiComponentsKt;
import app.modul0.lib.ModuleInstance;

import java.util.ArrayList;
import java.util.List;

public final class ShopSectionLambda implements l6.f_2 {
    public final int caseIndex;
    public final Q.X_2 profilesState;
    public final Q.X_2 selectedTabState;

    /**
     * Argument order is (profilesState, selectedTabState, caseIndex); any caseIndex other than 0
     * to 3 falls to the footer branch.
     */
    public ShopSectionLambda(Q.X_2 profilesState, Q.X_2 selectedTabState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.profilesState = profilesState;
        this.selectedTabState = selectedTabState;
    }

    @Override
    public final Object d(Object first, Object second, Object third) {
        // Compared by identity against composer.M() to decide when a handler must be created.
        Object emptyMarker = Q.l_2.a;
        X5.z_2 unit = X5.z_2.a;
        Q.X_2 selectedTabState = this.selectedTabState;
        Q.X_2 profilesState = this.profilesState;
        switch (this.caseIndex) {
            case 0:
                x.c_2 item = (x.c_2) first;
                Q.p_2 composer = (Q.p_2) second;
                int intValue = ((Number) third).intValue();
                m6.j_2.e(item, "$this$item");
                // Skip when nothing changed and the composer allows skipping
                if ((intValue & 17) == 16 && composer.D()) {
                    composer.Q();
                    break;
                } else {
                    // The row holds a box with the Profils section header and, after that box is
                    // closed, the optional see-more link.
                    c0.l_2 modifier = c0.l_2.t;
                    c0.o_2 fillWidth = androidx.compose.foundation.layout.c_2.f(modifier, 1.0f);
                    c0.f_2 verticalAlignment = c0.b_2.D;
                    w.f0_2 rowPolicy = w.e0_2.b(w.i_2.a, verticalAlignment, composer, 48);
                    int rowKey = composer.P;
                    Q.i0_2 rowLocals = composer.n();
                    c0.o_2 rowModifier = c0.a_2.d(composer, fillWidth);
                    B0.k_2.a.getClass();
                    B0.i_2 nodeFactory = B0.j_2.b;
                    // Node setup shared by every row, box and column here: a0 comes first,
                    // composer.O selects m(nodeFactory) when true and j0() otherwise, then policy,
                    // locals and modifier are set through Q.d_2.Z.
                    composer.a0();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    B0.h_2 setPolicy = B0.j_2.f;
                    Q.d_2.Z(composer, rowPolicy, setPolicy);
                    B0.h_2 setLocals = B0.j_2.e;
                    Q.d_2.Z(composer, rowLocals, setLocals);
                    B0.h_2 setKey = B0.j_2.g;
                    // The key setter runs only when composer.O is true or composer.M() differs
                    // from the rowKey read from composer.P before the node was set up.
                    if (composer.O || !m6.j_2.a(composer.M(), Integer.valueOf(rowKey))) {
                        p.a_2.m(rowKey, composer, rowKey, setKey);
                    }
                    B0.h_2 setModifier = B0.j_2.d;
                    Q.d_2.Z(composer, rowModifier, setModifier);
                    c0.o_2 weighted = w.h0_2.a.a(1.0f, true);
                    z0.F_2 boxPolicy = w.n_2.e(c0.b_2.t, false);
                    int boxKey = composer.P;
                    Q.i0_2 boxLocals = composer.n();
                    c0.o_2 boxModifier = c0.a_2.d(composer, weighted);
                    composer.a0();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, boxPolicy, setPolicy);
                    Q.d_2.Z(composer, boxLocals, setLocals);
                    if (composer.O || !m6.j_2.a(composer.M(), Integer.valueOf(boxKey))) {
                        p.a_2.m(boxKey, composer, boxKey, setKey);
                    }
                    Q.d_2.Z(composer, boxModifier, setModifier);
                    HomeScreenKt.sectionHeader(6, 6, composer, "Profils", null, null);
                    // Each a0 is matched by a later q(true) and each W by a q(false), nested in
                    // order; this q(true) matches the box's a0 and the final q(true) of the case
                    // matches the row, so keep the pairing when editing.
                    composer.q(true);
                    composer.W(-1743417890);
                    Object searchHints = SearchScreens.searchHints;
                    // The "see more" link only appears with more than two profiles
                    if (((List) profilesState.getValue()).size() > 2) {
                        // Three profiles show the link, while two or fewer skip it; the W call
                        // before the check and the q(false) after it run either way.
                        P0.q_2 fontFamily = TextStyles.smallStyle;
                        K0.G_2 textStyle = TextStyles.textStyle(h3.a_2.B(14), P0.y_2.A);
                        Q.f0_2 localColors = app.modul0.ui.AppStyles.localColors;
                        long color = app.modul0.ui.AppStyles.accentColor();
                        c0.o_2 sized = androidx.compose.foundation.layout.c_2.j(modifier, 44, 0.0f, 2);
                        composer.W(-1743411675);
                        Object remembered = composer.M();
                        // FlagAction(25, selectedTabState) is built only when composer.M() returns
                        // the marker and is then passed to g0; otherwise the object M returned is
                        // used as onClick.
                        if (remembered == emptyMarker) {
                            remembered = new FlagAction(25, selectedTabState);
                            composer.g0(remembered);
                        }
                        l6.a_2 onClick = (l6.a_2) remembered;
                        composer.q(false);
                        // Draws the Voir plus label in the accent colour with the style from
                        // TextStyles.textStyle; onClick goes to the clickable modifier around it.
                        M.g1_2.b("Voir plus \u203a", androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.f(sized, false, null, null, onClick, 7), 16, 12), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65528);
                    }
                    composer.q(false);
                    composer.q(true);
                    break;
                }
            case 1:
                x.c_2 item2 = (x.c_2) first;
                Q.p_2 composer2 = (Q.p_2) second;
                int intValue2 = ((Number) third).intValue();
                m6.j_2.e(item2, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.D()) {
                    composer2.Q();
                    break;
                } else {
                    // Chip order: first a chip whose key and label are both the value Y5.l_2.J0
                    // returns for categories, then the users chip labelled Profils, then one chip
                    // per category from G0(categories, 1), each using the category as key and
                    // label.
                    X5.j_2[] leadingChips = new X5.j_2[2];
                    List categories = app.modul0.lib.store.FilterTags.categories;
                    Object firstKey = Y5.l_2.J0(categories);
                    Object firstLabel = Y5.l_2.J0(categories);
                    leadingChips[0] = new X5.j_2(firstKey, firstLabel);
                    leadingChips[1] = new X5.j_2("users", "Profils");
                    List leading = Y5.m_2.n0(leadingChips);
                    Iterable rest = Y5.l_2.G0(categories, 1);
                    ArrayList restChips = new ArrayList<>(Y5.n_2.v0(rest, 10));
                    for (String category : (Iterable<String>) rest) {
                        restChips.add(new X5.j_2(category, category));
                    }
                    ArrayList chips = Y5.l_2.V0(leading, restChips);
                    Object searchHints2 = SearchScreens.searchHints;
                    // The users chip is selected whenever profilesState holds exactly "users";
                    // otherwise selectedTabState decides, e.g. "music" with "news" selects "news".
                    String selectedKey = m6.j_2.a((String) profilesState.getValue(), "users") ? "users" : (String) selectedTabState.getValue();
                    float horizontal = 16;
                    float vertical = 2;
                    w.a0_2 contentPadding = new w.a0_2(horizontal, vertical, horizontal, vertical);
                    composer2.W(353294161);
                    Object remembered2 = composer2.M();
                    if (remembered2 == emptyMarker) {
                        // EditCallbacks variant 2 receives both state holders and becomes
                        // showChipRow's onSelect, built under the same marker check as the other
                        // handlers.
                        remembered2 = new EditCallbacks(profilesState, selectedTabState, 2);
                        composer2.g0(remembered2);
                    }
                    l6.c_2 onSelect = (l6.c_2) remembered2;
                    composer2.q(false);
                    MascotShareHelpers.showChipRow(chips, selectedKey, null, contentPadding, null, null, onSelect, composer2, 1575936, 52);
                    break;
                }
            case 2:
                y.m_2 item3 = (y.m_2) first;
                Q.p_2 composer3 = (Q.p_2) second;
                int intValue3 = ((Number) third).intValue();
                m6.j_2.e(item3, "$this$item");
                if ((intValue3 & 17) == 16 && composer3.D()) {
                    composer3.Q();
                    break;
                } else {
                    // (unused class-init read of CreatorsState.reference, a class the tree lacks)
                    ComposeSections.renderCreators((X5.j_2) profilesState.getValue(), (List) selectedTabState.getValue(), composer3, 0);
                    break;
                }
            case 3:
                w.g0_2 BrutalRow = (w.g0_2) first;
                Q.p_2 composer4 = (Q.p_2) second;
                int intValue4 = ((Number) third).intValue();
                m6.j_2.e(BrutalRow, "$this$BrutalRow");
                // When bits 4 and 2 are both clear, 4 is added if composer4.g(BrutalRow) is true
                // and 2 otherwise.
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer4.g(BrutalRow) ? 4 : 2;
                }
                // With input 16, g true gives 20 and 20 & 19 = 16, so the row draws; g false gives
                // 18, which matches and may skip.
                if ((intValue4 & 19) == 18 && composer4.D()) {
                    composer4.Q();
                    break;
                } else {
                    c0.l_2 modifier3 = c0.l_2.t;
                    composer4.W(-1910943220);
                    Object remembered3 = composer4.M();
                    if (remembered3 == emptyMarker) {
                        // SeasonSheetAction variant 4 receives profilesState, not the module
                        // state, and becomes the icon box's click handler.
                        remembered3 = new SeasonSheetAction(4, profilesState);
                        composer4.g0(remembered3);
                    }
                    l6.a_2 onIconClick = (l6.a_2) remembered3;
                    composer4.q(false);
                    c0.o_2 clickable = androidx.compose.foundation.a_2.f(modifier3, false, null, null, onIconClick, 7);
                    z0.F_2 boxPolicy3 = w.n_2.e(c0.b_2.t, false);
                    int boxKey3 = composer4.P;
                    Q.i0_2 boxLocals3 = composer4.n();
                    c0.o_2 boxModifier3 = c0.a_2.d(composer4, clickable);
                    B0.k_2.a.getClass();
                    B0.i_2 nodeFactory3 = B0.j_2.b;
                    composer4.a0();
                    if (composer4.O) {
                        composer4.m(nodeFactory3);
                    } else {
                        composer4.j0();
                    }
                    B0.h_2 setPolicy3 = B0.j_2.f;
                    Q.d_2.Z(composer4, boxPolicy3, setPolicy3);
                    B0.h_2 setLocals3 = B0.j_2.e;
                    Q.d_2.Z(composer4, boxLocals3, setLocals3);
                    B0.h_2 setKey3 = B0.j_2.g;
                    if (composer4.O || !m6.j_2.a(composer4.M(), Integer.valueOf(boxKey3))) {
                        p.a_2.m(boxKey3, composer4, boxKey3, setKey3);
                    }
                    B0.h_2 setModifier3 = B0.j_2.d;
                    Q.d_2.Z(composer4, boxModifier3, setModifier3);
                    Object actions = ModuleScreens.actions;
                    // Icon symbol, colour index and style all come from the ModuleInstance held in
                    // selectedTabState, and each getValue call reads the state again.
                    MascotShareHelpers.SymbolIcon(((ModuleInstance) selectedTabState.getValue()).iconSymbol, ((ModuleInstance) selectedTabState.getValue()).colorIndex, 64, ((ModuleInstance) selectedTabState.getValue()).iconStyle, composer4, 384);
                    composer4.q(true);
                    // The icon box is closed by q(true) before this column is set up, so the icon
                    // and the column sit side by side inside the row.
                    c0.o_2 weighted3 = BrutalRow.a(1.0f, true);
                    w.b_2 arrangement = w.i_2.a;
                    w.v_2 columnPolicy = w.t_2.a(w.i_2.g(8), c0.b_2.F, composer4, 6);
                    int columnKey = composer4.P;
                    Q.i0_2 columnLocals = composer4.n();
                    c0.o_2 columnModifier = c0.a_2.d(composer4, weighted3);
                    composer4.a0();
                    if (composer4.O) {
                        composer4.m(nodeFactory3);
                    } else {
                        composer4.j0();
                    }
                    Q.d_2.Z(composer4, columnPolicy, setPolicy3);
                    Q.d_2.Z(composer4, columnLocals, setLocals3);
                    if (composer4.O || !m6.j_2.a(composer4.M(), Integer.valueOf(columnKey))) {
                        p.a_2.m(columnKey, composer4, columnKey, setKey3);
                    }
                    Q.d_2.Z(composer4, columnModifier, setModifier3);
                    // Name and summary fields show the current ModuleInstance values; StateSetter
                    // variants 7 and 8 on selectedTabState are their change handlers, each built
                    // once under its own W group.
                    String value = ((ModuleInstance) selectedTabState.getValue()).name;
                    composer4.W(-1818300430);
                    Object remembered4 = composer4.M();
                    if (remembered4 == emptyMarker) {
                        remembered4 = new StateSetter(7, selectedTabState);
                        composer4.g0(remembered4);
                    }
                    l6.c_2 onNameChange = (l6.c_2) remembered4;
                    composer4.q(false);
                    UiComponentsKt.AppTextField(value, onNameChange, "Nom", null, false, false, false, 0, composer4, 432, 248);
                    String value2 = ((ModuleInstance) selectedTabState.getValue()).summary;
                    composer4.W(-1818297323);
                    Object remembered5 = composer4.M();
                    if (remembered5 == emptyMarker) {
                        remembered5 = new StateSetter(8, selectedTabState);
                        composer4.g0(remembered5);
                    }
                    l6.c_2 onSummaryChange = (l6.c_2) remembered5;
                    composer4.q(false);
                    UiComponentsKt.AppTextField(value2, onSummaryChange, "Description (facultatif)", null, false, false, false, 0, composer4, 432, 248);
                    composer4.q(true);
                    break;
                }
            default:
                w.M_2 FlowRow = (w.M_2) first;
                Q.p_2 composer5 = (Q.p_2) second;
                int intValue5 = ((Number) third).intValue();
                m6.j_2.e(FlowRow, "$this$FlowRow");
                // Footer case: the receiver is the FlowRow scope, and the same 16 versus 17 skip
                // test applies.
                if ((intValue5 & 17) == 16 && composer5.D()) {
                    composer5.Q();
                    break;
                } else {
                    Object strings = app.api.StringResources.strings;
                    // Labels come from StringResources.getStringForAge with the shop.footer keys;
                    // the history link always shows, and its handler is FlagSetter variant 1 on
                    // profilesState.
                    String historyLabel = app.api.StringResources.getStringForAge("shop.footer.history");
                    composer5.W(-1720681165);
                    Object remembered6 = composer5.M();
                    if (remembered6 == emptyMarker) {
                        remembered6 = new FlagSetter(1, profilesState);
                        composer5.g0(remembered6);
                    }
                    l6.a_2 onHistory = (l6.a_2) remembered6;
                    composer5.q(false);
                    CampaignsScreenKt.ClickableLabel(historyLabel, onHistory, composer5, 48);
                    app.modul0.lib.store.LibraryStore libraryStore = app.modul0.lib.store.LibraryStore.INSTANCE;
                    // The limits link, handled by FlagSetter variant 2 on selectedTabState,
                    // appears only while LibraryStore.isUpdateAvailable() is true; otherwise the
                    // footer holds just the history link.
                    if (app.modul0.lib.store.LibraryStore.isUpdateAvailable()) {
                        String limitsLabel = app.api.StringResources.getStringForAge("shop.footer.limits");
                        composer5.W(-1720677582);
                        Object remembered7 = composer5.M();
                        if (remembered7 == emptyMarker) {
                            remembered7 = new FlagSetter(2, selectedTabState);
                            composer5.g0(remembered7);
                        }
                        l6.a_2 onLimits = (l6.a_2) remembered7;
                        composer5.q(false);
                        CampaignsScreenKt.ClickableLabel(limitsLabel, onLimits, composer5, 48);
                        break;
                    }
                }
                break;
        }
        return unit;
    }
}
