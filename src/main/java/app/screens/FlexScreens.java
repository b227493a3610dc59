/*
 * Builds five Compose screen bodies behind the single three-argument method d: a search field, a
 * channel editor page, a sheet for leaving a Flex you were tagged in, an invite join page, and an
 * editor for a module's servers and catalog sources. A constructor fixes kind, and d switches on
 * it to pick the body, either a private render method or an inline block. The six other fields are
 * untyped slots whose meaning depends on kind, and each branch casts them to the types it expects.
 * Callbacks are built once and passed to composer.g0. They are rebuilt only when the inputs they
 * capture report a change, or when composer.M() returns the Q.l_2.a marker.
 */
package app.screens;

import app.actions.KeyboardCallback;
import app.api.PendingInvite;
import app.catalog.CatalogKind;
import app.catalog.CatalogSource;
import app.catalog.Server;
import app.catalog.SourceField;
import app.catalog.SourcesKt;
import app.mascot.ServerOptionAction;
import app.mascot.ButtonStyle;
import app.mascot.MascotShareHelpers;
import app.mascot.KitComposablesKt;
import app.mascot.ActionTask2;
import app.mascot.ScreenStack;
import app.mascot.EditorContentLambda;
import app.mascot.StateSetter;
import app.mascot.TextStyles;
import app.mascot.UiComponentsKt;
import app.modul0.lib.Clip;
import app.modul0.lib.providers.ServerOption;
import app.modul0.ui.AppStyles;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * All fields are final, so an instance renders one kind of body for its whole life. To show
 * another layout, build another instance rather than mutating this one.
 */
public final class FlexScreens implements l6.f_2 {
    /**
     * The dedicated constructors set 1, 2 and 4. Values 0 and 3 can only come through the
     * seven-argument constructor. In d, any value other than 0 to 3 (including 4) reaches the
     * default branch, which is the server and catalog editor.
     */
    public final int kind;
    /**
     * Holds the search query text for kind 0 and the icon value for kind 1. For kind 2 it is the
     * leaving flag, for kind 3 the pending invite or null, and for the default branch the set of
     * expanded section keys.
     */
    public final Q.X_2 primaryState;
    /**
     * Holds the focus manager (cast to h0.g) for kind 0 and a Q.c0_2 read through k() for kind 1.
     * For kind 2 it is the Clip, for kind 3 the coroutine scope, and for the default branch the
     * servers list.
     */
    public final Object subject;
    /**
     * Holds the search scope string (compared with "users") for kind 0 and the image value for
     * kind 1. For kind 2 it is the leave error message, for kind 3 the typed code, and for the
     * default branch the modifier applied to each server or catalog column.
     */
    public final Object secondaryState;
    /**
     * Holds the key looked up in SearchScreens.searchHints for kind 0 and the flag flipped by the
     * icon button for kind 1. For kind 2 it is onManageChange, for kind 3 the join error, and for
     * the default branch onChange.
     */
    public final Object tertiaryState;
    /**
     * Holds the submitted query state for kind 0 and the channel name state for kind 1. For kind 2
     * it is onClose, for kind 3 the joining flag, and for the default branch the config map passed
     * to every updater.
     */
    public final Object callbackState;
    /**
     * Holds the h0.n_2 passed to the focus modifier for kind 0 and the one-sentence description
     * state for kind 1. For kind 2 it is the coroutine scope, for kind 3 the ScreenStack, and for
     * the default branch the catalogs list.
     */
    public final Object extraParam;

    /**
     * Kind 1 constructor. Here subject is a Q.c0_2, not a Q.X_2, because the kind 1 branch reads
     * it with k() instead of getValue().
     */
    public FlexScreens(Q.X_2 primaryState, Q.c0_2 subject, Q.X_2 secondaryState, Q.X_2 tertiaryState, Q.X_2 callbackState, Q.X_2 extraParam) {
        this.kind = 1;
        this.primaryState = primaryState;
        this.subject = subject;
        this.secondaryState = secondaryState;
        this.tertiaryState = tertiaryState;
        this.callbackState = callbackState;
        this.extraParam = extraParam;
    }

    /**
     * Kind 2 constructor. The order of the arguments differs from the field order: the clip goes
     * to subject, the scope to extraParam, and the two callbacks to tertiaryState and
     * callbackState. renderTagSheet reads them back from exactly those slots.
     */
    public FlexScreens(Clip clip, C6.c_2 coroutineScope, l6.c_2 onManageChange, l6.a_2 onClose, Q.X_2 primaryState, Q.X_2 secondaryState) {
        this.kind = 2;
        this.subject = clip;
        this.extraParam = coroutineScope;
        this.tertiaryState = onManageChange;
        this.callbackState = onClose;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    /**
     * Takes kind as an argument and stores every value without checks. d relies on it for kinds 0
     * and 3. Passing objects that do not match what the chosen branch casts them to fails with a
     * ClassCastException only when d runs.
     */
    public FlexScreens(Object subject, Object extraParam, Q.X_2 primaryState, Q.X_2 secondaryState, Q.X_2 tertiaryState, Q.X_2 callbackState, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.extraParam = extraParam;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.tertiaryState = tertiaryState;
        this.callbackState = callbackState;
    }

    /**
     * Kind 4 constructor. Since d has no case 4, these instances render through the default
     * branch, which casts subject and extraParam to List, callbackState to Map and primaryState to
     * a set-valued state.
     */
    public FlexScreens(List servers, List catalogs, c0.o_2 itemModifier, l6.c_2 onChange, Map config, Q.X_2 expandedSections) {
        this.kind = 4;
        this.subject = servers;
        this.extraParam = catalogs;
        this.secondaryState = itemModifier;
        this.tertiaryState = onChange;
        this.callbackState = config;
        this.primaryState = expandedSections;
    }

    /**
     * Draws a bordered row with a magnifier icon and a weighted box. The box layers the
     * placeholder text under the text field, and a clear button is added while the query is
     * non-empty. Typing goes through StateSetter into primaryState. The keyboard action and the
     * clear button both also touch callbackState, the submitted query.
     */
    private final Object renderSearchField(Object obj, Object obj2, Object obj3) {
        x.c_2 itemScope = (x.c_2) obj;
        Q.p_2 composer = (Q.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        m6.j_2.e(itemScope, "$this$item");
        // Only bits 0x11 of changed are tested. For example, changed = 16 gives 16, and if
        // composer.D() is also true the whole body is replaced by composer.Q(). changed = 17 gives
        // 17 and changed = 0 gives 0, so both draw everything.
        if ((changed & 0x11) == 16 && composer.D()) {
            composer.Q();
        } else {
            c0.l_2 modifier = c0.l_2.t;
            // The testTag "search.field" is the handle for locating this row. The values 16, 1.0
            // and 50 then wrap it before the shadow and border are added.
            c0.o_2 fieldModifier = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.m(MascotShareHelpers.testTag(modifier,
                    "search.field"), 16, 0.0F, 2), 1.0F), 50);
            // One value feeds both applyHardShadow and applyDefaultInkBorder, so the shadow offset
            // and the border width change together.
            float border = 3;
            c0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.m(MascotShareHelpers.applyDefaultInkBorder(androidx.compose.foundation.a_2.b(MascotShareHelpers.applyHardShadow(fieldModifier,
                    border), j0.v_2.b, j0.q_2.a), border), 14, 0.0F, 2);
            c0.f_2 centerVertically = c0.b_2.D;
            w.b_2 arrangement = w.i_2.a;
            w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(10), centerVertically, composer, 54);
            // composer.P is read before the node is opened. It is only written back below when the
            // composer is inserting or holds a different value.
            int keyHash = composer.P;
            Q.i0_2 localMap = composer.n();
            c0.o_2 rowMaterialized = c0.a_2.d(composer, rowModifier);
            B0.k_2.a.getClass();
            B0.i_2 nodeFactory = B0.j_2.b;
            // On composer.O a fresh node comes from nodeFactory, otherwise composer.j0() is
            // called. Every node in this class follows the same sequence: measure policy, local
            // map, key hash, then modifier.
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            B0.h_2 setMeasurePolicy = B0.j_2.f;
            Q.d_2.Z(composer, rowPolicy, setMeasurePolicy);
            B0.h_2 setLocalMap = B0.j_2.e;
            Q.d_2.Z(composer, localMap, setLocalMap);
            B0.h_2 setKeyHash = B0.j_2.g;
            // Skipping the write when composer.M() already equals keyHash avoids redoing work on
            // recomposition. The inserting case always writes.
            if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                p.a_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            B0.h_2 setModifier = B0.j_2.d;
            Q.d_2.Z(composer, rowMaterialized, setModifier);
            w.h0_2 rowScope = w.h0_2.a;
            Q.f0_2 colors = AppStyles.localColors;
            long iconTint = AppStyles.getNeonAccent();
            float iconSize = 20;
            // No content description is given for the magnifier because it only decorates the
            // field. The clear icon further down does get one.
            MascotShareHelpers.KeyedIcon("magnifyingglass", null, androidx.compose.foundation.layout.c_2.m(modifier, iconSize), iconTint, false, composer, 438, 16);
            c0.o_2 boxModifier = rowScope.a(1.0F, true);
            z0.F_2 boxPolicy = w.n_2.e(c0.b_2.t, false);
            int boxKeyHash = composer.P;
            Q.i0_2 boxLocalMap = composer.n();
            c0.o_2 boxMaterialized = c0.a_2.d(composer, boxModifier);
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, boxPolicy, setMeasurePolicy);
            Q.d_2.Z(composer, boxLocalMap, setLocalMap);
            if (composer.O || !m6.j_2.a(composer.M(), boxKeyHash)) {
                p.a_2.m(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            Q.d_2.Z(composer, boxMaterialized, setModifier);
            // Each composer.W(key) in this method is closed by a matching composer.q(false) in the
            // same branch. Keep that pairing when adding or removing conditional content.
            composer.W(258584796);
            Object placeholders = SearchScreens.searchHints;
            Q.X_2 searchQuery = primaryState;
            // The placeholder is emitted only while the query text has length 0. It is drawn in
            // the box before the text field, so once typing starts it disappears on the next pass.
            if (((String) searchQuery.getValue()).length() == 0) {
                String placeholder;
                // The "users" scope gets a fixed profile-name hint. Any other scope looks up its
                // hint in searchHints by tertiaryState's value, and a missing key yields "" rather
                // than null.
                if (m6.j_2.a((String) ((Q.X_2) secondaryState).getValue(), "users")) {
                    placeholder = "Nom d'un profil Modul0";
                } else {
                    placeholder = (String) ((Map) SearchScreens.searchHints).get((String) ((Q.X_2) tertiaryState).getValue());
                    if (placeholder == null) {
                        placeholder = "";
                    }
                }
                P0.q_2 fontFamily = TextStyles.smallStyle;
                K0.G_2 placeholderStyle = TextStyles.textStyle(h3.a_2.B(17), P0.y_2.x);
                M.g1_2.b(placeholder, null, MascotShareHelpers.colorWithAlpha(1.0F, 9211020L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                        null, placeholderStyle, composer, 0, 3072, 57338);
            }
            composer.q(false);
            String query = (String) searchQuery.getValue();
            P0.q_2 fontFamily = TextStyles.smallStyle;
            K0.G_2 inputStyle = K0.G_2.a(TextStyles.textStyle(h3.a_2.B(17), P0.y_2.x), AppStyles.getNeonAccent(), 0L, null, null, 0L, null,
                    null, 0, 0L, null, null, 16777214);
            j0.X_2 cursorBrush = new j0.X_2(AppStyles.getDisplayPalette().cursor);
            // These options are constructed directly from literals on every pass. They are not
            // kept between passes the way the callbacks are.
            D.m0_2 keyboardOptions = new D.m0_2(Boolean.FALSE, 0, 3, 117);
            composer.W(258603612);
            h0.g focusManager = (h0.g) subject;
            boolean focusChanged = composer.i(focusManager);
            Object searchAction = composer.M();
            Object empty = Q.l_2.a;
            Q.X_2 submittedQuery = (Q.X_2) callbackState;
            Q.X_2 queryState;
            // A new KeyboardCallback is built and passed to composer.g0 only when
            // composer.i(focusManager) is true or composer.M() returned the Q.l_2.a marker.
            // Otherwise the object from composer.M() is used unchanged.
            if (!focusChanged && searchAction != empty) {
                queryState = searchQuery;
            } else {
                // The embedded assignment sets queryState to searchQuery on this path. The else
                // path sets it explicitly, so queryState equals primaryState after either path.
                searchAction = new KeyboardCallback(focusManager, queryState = searchQuery, submittedQuery, 9);
                composer.g0(searchAction);
            }
            l6.c_2 onSearch = (l6.c_2) searchAction;
            composer.q(false);
            D.l0_2 keyboardActions = new D.l0_2(47, onSearch);
            // The field's modifier combines full width with the extraParam object through the
            // focus helper. That lets the KeyboardCallback, which holds the focus manager, act on
            // this field.
            c0.o_2 inputModifier = androidx.compose.ui.focus.a_2.a(androidx.compose.foundation.layout.c_2.f(modifier, 1.0F), (h0.n_2) extraParam);
            composer.W(258592830);
            Object queryChange = composer.M();
            // StateSetter 21 is built only when composer.M() returns the marker, with no change
            // check. It therefore keeps the state holder it captured on the first pass.
            if (queryChange == empty) {
                queryChange = new StateSetter(21, queryState);
                composer.g0(queryChange);
            }
            l6.c_2 onQueryChange = (l6.c_2) queryChange;
            composer.q(false);
            D.n_2.a(query, onQueryChange, inputModifier, false, false, inputStyle, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, cursorBrush, null, composer, 100663344,
                    0, 48664);
            // The clear button is emitted only while the text read back for queryState is
            // non-empty. For example, "ab" shows it and "" hides it.
            if (((String) P2.a_2.h(composer, true, -1743583772, queryState)).length() > 0) {
                c0.o_2 clearSize = androidx.compose.foundation.layout.c_2.m(modifier, 44);
                composer.W(-1743582133);
                Object clearAction = composer.M();
                if (clearAction == empty) {
                    // StateAction3 with tag 5 captures both the live query and the submitted
                    // query. It is built once, under the same rule as the query setter.
                    clearAction = new StateAction3(queryState, submittedQuery, 5);
                    composer.g0(clearAction);
                }
                l6.a_2 onClear = (l6.a_2) clearAction;
                composer.q(false);
                // The clickable wrapper uses value 44 while the icon inside uses iconSize 20, so
                // the tap target and the glyph are sized independently.
                c0.o_2 clearModifier = androidx.compose.foundation.a_2.f(clearSize, false, null, null, onClear, 7);
                z0.F_2 clearPolicy = w.n_2.e(c0.b_2.x, false);
                int clearKeyHash = composer.P;
                Q.i0_2 clearLocalMap = composer.n();
                c0.o_2 clearMaterialized = c0.a_2.d(composer, clearModifier);
                composer.a0();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.j0();
                }
                Q.d_2.Z(composer, clearPolicy, setMeasurePolicy);
                Q.d_2.Z(composer, clearLocalMap, setLocalMap);
                if (composer.O || !m6.j_2.a(composer.M(), clearKeyHash)) {
                    p.a_2.m(clearKeyHash, composer, clearKeyHash, setKeyHash);
                }
                Q.d_2.Z(composer, clearMaterialized, setModifier);
                long clearTint = AppStyles.getNeonAccent();
                // This icon carries "Effacer" as its content description, unlike the magnifier.
                MascotShareHelpers.KeyedIcon("xmark.circle.fill", "Effacer", androidx.compose.foundation.layout.c_2.m(modifier, iconSize), clearTint, false,
                        composer, 438, 16);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
        }
        // Every path returns X5.z_2.a, the same value d returns from its inline branches.
        return X5.z_2.a;
    }

    /**
     * Fills a bottom sheet with a title, a message naming the clip's author, a clickable "remove
     * me" row and an optional error line. The row's DispatchTask is handed the isLeaving and
     * leaveError holders, and this method reads both back to show a spinner and the message.
     */
    private final Object renderTagSheet(Object obj, Object obj2, Object obj3) {
        w.w_2 columnScope = (w.w_2) obj;
        Q.p_2 composer = (Q.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        m6.j_2.e(columnScope, "$this$ModalBottomSheet");
        if ((changed & 0x11) == 16 && composer.D()) {
            composer.Q();
        } else {
            c0.l_2 modifier = c0.l_2.t;
            c0.o_2 fillWidth = w.c_2.j(androidx.compose.foundation.layout.c_2.f(modifier, 1.0F));
            float horizontalPadding = 16;
            // The value 16 is passed for both horizontal sides and 24 for the bottom, so the sheet
            // content clears the screen edges and the bottom.
            c0.o_2 sheetModifier = androidx.compose.foundation.layout.a_2.o(fillWidth, horizontalPadding, 0.0F, horizontalPadding, 24, 2);
            w.b_2 arrangement = w.i_2.a;
            float spacing = 14;
            w.v_2 columnPolicy = w.t_2.a(w.i_2.g(spacing), c0.b_2.F, composer, 6);
            int keyHash = composer.P;
            Q.i0_2 localMap = composer.n();
            c0.o_2 columnMaterialized = c0.a_2.d(composer, sheetModifier);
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
            B0.h_2 setLocalMap = B0.j_2.e;
            Q.d_2.Z(composer, localMap, setLocalMap);
            B0.h_2 setKeyHash = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                p.a_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            B0.h_2 setModifier = B0.j_2.d;
            Q.d_2.Z(composer, columnMaterialized, setModifier);
            P0.q_2 fontFamily = TextStyles.smallStyle;
            K0.G_2 titleStyle = TextStyles.titleStyle(h3.a_2.B(26));
            Q.f0_2 colors = AppStyles.localColors;
            M.g1_2.b("TU ES IDENTIFI\u00c9(E)", null, AppStyles.getNeonAccent(), 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, titleStyle, composer, 6, 0, 65530);
            Clip clip = (Clip) subject;
            // Built as "@" followed by clip.authorName and the fixed sentence. For example, author
            // "nina" produces "@nina t'a identifié(e) dans ce Flex…".
            String message = b1.a_2.n(new StringBuilder("@"), clip.authorName,
                    " t'a identifi\u00e9(e) dans ce Flex. Il est montr\u00e9 \u00e0 tes abonn\u00e9s avec ton nom.");
            long bodySize = h3.a_2.B(14);
            P0.y_2 regular = P0.y_2.x;
            K0.G_2 bodyStyle = TextStyles.textStyle(bodySize, regular);
            M.g1_2.b(message, null, AppStyles.getDisplayPalette().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    bodyStyle, composer, 0, 0, 65530);
            c0.o_2 buttonSize = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.f(modifier, 1.0F), 48);
            composer.W(416539418);
            C6.c_2 coroutineScope = (C6.c_2) extraParam;
            // The check uses composer.i for the scope and the clip and composer.g for the two
            // callbacks. All four results are OR-ed without short-circuit, so every check runs on
            // every pass.
            boolean scopeChanged = composer.i(coroutineScope) | composer.i(clip);
            l6.c_2 onManageChange = (l6.c_2) tertiaryState;
            boolean manageChanged = scopeChanged | composer.g(onManageChange);
            l6.a_2 onClose = (l6.a_2) callbackState;
            boolean invalid = manageChanged | composer.g(onClose);
            Object leaveAction = composer.M();
            Q.X_2 isLeaving = primaryState;
            Q.X_2 leaveError = (Q.X_2) secondaryState;
            // DispatchTask with tag 3 is rebuilt when any of the four checked inputs changed or
            // nothing usable is stored. isLeaving and leaveError come from this instance's fields
            // and are not part of that check.
            if (invalid || leaveAction == Q.l_2.a) {
                DispatchTask task = new DispatchTask(coroutineScope, isLeaving, leaveError, clip, onManageChange, onClose, 3);
                composer.g0(task);
                leaveAction = task;
            }
            l6.a_2 leave = (l6.a_2) leaveAction;
            composer.q(false);
            // The whole row, icon plus label, is the click target because clickableHighlight wraps
            // the row's modifier rather than a single child.
            c0.o_2 leaveModifier = UiComponentsKt.clickableHighlight(buttonSize, leave, composer);
            c0.f_2 centerVertically = c0.b_2.D;
            w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(spacing), centerVertically, composer, 54);
            int rowKeyHash = composer.P;
            Q.i0_2 rowLocalMap = composer.n();
            c0.o_2 rowMaterialized = c0.a_2.d(composer, leaveModifier);
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, rowPolicy, setMeasurePolicy);
            Q.d_2.Z(composer, rowLocalMap, setLocalMap);
            if (composer.O || !m6.j_2.a(composer.M(), rowKeyHash)) {
                p.a_2.m(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Q.d_2.Z(composer, rowMaterialized, setModifier);
            // The flag is unboxed directly, so the state must never hold null here. While it is
            // true a 20-size spinner takes the icon's place, and the label stays visible.
            if ((Boolean) isLeaving.getValue()) {
                // The two branches open different group keys and share the q(false) that follows.
                // Keep one close for whichever branch ran.
                composer.W(226228634);
                MascotShareHelpers.Spinner(20, false, composer, 6, 2);
            } else {
                composer.W(-1576824275);
                long orange = AppStyles.orange;
                MascotShareHelpers.KeyedIcon("person.crop.circle.badge.xmark", null, androidx.compose.foundation.layout.c_2.m(modifier, 20), orange,
                        false, composer, 438, 16);
            }
            composer.q(false);
            K0.G_2 leaveStyle = TextStyles.textStyle(h3.a_2.B(16), P0.y_2.A);
            long orange = AppStyles.orange;
            M.g1_2.b("Me retirer de ce Flex", null, orange, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    leaveStyle, composer, 6, 0, 65530);
            composer.q(true);
            // A null error draws nothing. Any non-null string, even an empty one, is drawn in
            // orange at size 13 under the row.
            String error = (String) leaveError.getValue();
            composer.W(416568721);
            if (error != null) {
                M.g1_2.b(error, null, orange, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyles.textStyle(h3.a_2.B(13), regular), composer, 0, 0, 65530);
            }
            composer.q(false);
            composer.q(true);
        }
        return X5.z_2.a;
    }

    /**
     * Renders the join page column: an invite card when one is pending, a title, a hint, the code
     * input, an error line and the join button. The code input clears or sets joinError through
     * EditCallbacks. The button's ActionTask2 receives the scope, the joining flag, the screen
     * stack, the code and the error, and the button's label and enabled state are read back from
     * those holders.
     */
    private final Object renderJoinPage(Object obj, Object obj2, Object obj3) {
        w.w_2 columnScope = (w.w_2) obj;
        Q.p_2 composer = (Q.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        m6.j_2.e(columnScope, "$this$Page");
        if ((changed & 0x11) == 16 && composer.D()) {
            composer.Q();
        } else {
            c0.l_2 modifier = c0.l_2.t;
            c0.o_2 pagePadding = androidx.compose.foundation.layout.a_2.k(modifier, 20);
            w.b_2 arrangement = w.i_2.a;
            w.f_2 spacing = w.i_2.g(16);
            c0.e_2 start = c0.b_2.F;
            w.v_2 columnPolicy = w.t_2.a(spacing, start, composer, 6);
            int keyHash = composer.P;
            Q.i0_2 localMap = composer.n();
            c0.o_2 columnMaterialized = c0.a_2.d(composer, pagePadding);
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
            B0.h_2 setLocalMap = B0.j_2.e;
            Q.d_2.Z(composer, localMap, setLocalMap);
            B0.h_2 setKeyHash = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                p.a_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            B0.h_2 setModifier = B0.j_2.d;
            Q.d_2.Z(composer, columnMaterialized, setModifier);
            // When no invite is pending the card is left out entirely. The title, hint, field and
            // button still render.
            PendingInvite invite = (PendingInvite) primaryState.getValue();
            composer.W(1809275705);
            if (invite != null) {
                c0.o_2 cardShadow = MascotShareHelpers.applyHardShadow(androidx.compose.foundation.layout.c_2.f(modifier, 1.0F), 5);
                Q.f0_2 colors = AppStyles.localColors;
                c0.o_2 cardModifier = androidx.compose.foundation.layout.a_2.k(MascotShareHelpers.applyDefaultInkBorder(androidx.compose.foundation.a_2.b(cardShadow,
                        AppStyles.getSurface(), j0.q_2.a), 3), 14);
                c0.f_2 centerVertically = c0.b_2.D;
                w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(12), centerVertically, composer, 54);
                int rowKeyHash = composer.P;
                Q.i0_2 rowLocalMap = composer.n();
                c0.o_2 rowMaterialized = c0.a_2.d(composer, cardModifier);
                composer.a0();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.j0();
                }
                Q.d_2.Z(composer, rowPolicy, setMeasurePolicy);
                Q.d_2.Z(composer, rowLocalMap, setLocalMap);
                if (composer.O || !m6.j_2.a(composer.M(), rowKeyHash)) {
                    p.a_2.m(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                Q.d_2.Z(composer, rowMaterialized, setModifier);
                w.h0_2 rowScope = w.h0_2.a;
                String moduleName = invite.schoolName;
                // The school name is passed both as the avatar's name and, below, as the {module}
                // value in the title.
                ComposeSections.Avatar(invite.logoURL, moduleName, 56, composer, 384);
                c0.o_2 textModifier = rowScope.a(1.0F, true);
                w.v_2 textPolicy = w.t_2.a(w.i_2.c, start, composer, 0);
                int textKeyHash = composer.P;
                Q.i0_2 textLocalMap = composer.n();
                c0.o_2 textMaterialized = c0.a_2.d(composer, textModifier);
                composer.a0();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.j0();
                }
                Q.d_2.Z(composer, textPolicy, setMeasurePolicy);
                Q.d_2.Z(composer, textLocalMap, setLocalMap);
                if (composer.O || !m6.j_2.a(composer.M(), textKeyHash)) {
                    p.a_2.m(textKeyHash, composer, textKeyHash, setKeyHash);
                }
                Q.d_2.Z(composer, textMaterialized, setModifier);
                // The localized text under "invite.received.title" or its fallback gets {module}
                // replaced. For example, schoolName "Arts" gives "Arts t'invite", uppercased to
                // "ARTS T'INVITE".
                String title = ComposeSections.resolveLocalizedString("invite.received.title", "{module} t'invite", new X5.j_2("module", moduleName));
                // The one-slot array is allocated here but filled only after the title is drawn,
                // once the role text has been computed.
                X5.j_2[] roleArgs = new X5.j_2[1];
                // Locale.ROOT makes the case changes independent of the device locale. Under a
                // Turkish locale, for example, "i" would otherwise uppercase to a dotted capital.
                Locale locale = Locale.ROOT;
                String upperTitle = title.toUpperCase(locale);
                m6.j_2.d(upperTitle, "toUpperCase(...)");
                P0.q_2 fontFamily = TextStyles.smallStyle;
                K0.G_2 captionStyle = TextStyles.captionTextStyle(h3.a_2.B(21));
                long textColor = j0.v_2.b;
                M.g1_2.b(upperTitle, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 384, 0,
                        65530);
                // label(true) is lowercased so it fits mid-sentence. A label "Professeur" becomes
                // "professeur" in "Tu rejoins l'équipe comme professeur."
                String role = invite.role.label(true).toLowerCase(locale);
                m6.j_2.d(role, "toLowerCase(...)");
                roleArgs[0] = new X5.j_2("role", role);
                String text = ComposeSections.resolveLocalizedString("invite.received.text", "Tu rejoins l'\u00e9quipe comme {role}.", roleArgs);
                K0.G_2 textStyle = TextStyles.textStyle(h3.a_2.B(13), P0.y_2.x);
                M.g1_2.b(text, null, j0.v_2.c(0.75F, textColor), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        textStyle, composer, 384, 0, 65530);
                composer.q(true);
                composer.q(true);
            }
            composer.q(false);
            String fieldTitle = ComposeSections.resolveLocalizedString("invite.join.field", "Entre ton code");
            P0.q_2 fontFamily = TextStyles.smallStyle;
            // The 30-size title style is copied with a 2.0 text shadow. Only the fields passed to
            // K0.G_2.a differ from the base style.
            K0.G_2 fieldTitleStyle = K0.G_2.a(TextStyles.titleStyle(h3.a_2.B(30)), 0L, 0L, null, null, 0L, null, MascotShareHelpers.textShadow(2.0F, false), 0, 0L,
                    null, null, 16769023);
            Q.f0_2 colors = AppStyles.localColors;
            M.g1_2.b(fieldTitle, null, AppStyles.getNeonAccent(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, fieldTitleStyle,
                    composer, 0, 0, 65530);
            K0.G_2 hintStyle = TextStyles.textStyle(h3.a_2.B(14), P0.y_2.x);
            M.g1_2.b("Le code (ex. LUMI-7K4Q) ou le lien que ton \u00e9cole t'a donn\u00e9.", null,
                    AppStyles.getDisplayPalette().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 6,
                    0, 65530);
            Q.X_2 code = (Q.X_2) secondaryState;
            String codeValue = (String) code.getValue();
            composer.W(1809310918);
            Object codeChange = composer.M();
            Object empty = Q.l_2.a;
            Q.X_2 joinError = (Q.X_2) tertiaryState;
            // EditCallbacks with tag 5 captures both the code holder and the error holder. It is
            // built only when composer.M() returns the marker.
            if (codeChange == empty) {
                codeChange = new EditCallbacks(code, joinError, 5);
                composer.g0(codeChange);
            }
            l6.c_2 onCodeChange = (l6.c_2) codeChange;
            composer.q(false);
            // "LUMI-7K4Q" is the same sample code quoted in the hint above, shown as the empty
            // field's placeholder.
            UiComponentsKt.InputField(codeValue, onCodeChange, "LUMI-7K4Q", null, false, false, false, 0, composer, 432, 248);
            String errorText = (String) joinError.getValue();
            composer.W(1809312928);
            if (errorText != null) {
                K0.G_2 errorStyle = TextStyles.textStyle(h3.a_2.B(13), P0.y_2.A);
                M.g1_2.b(errorText, null, AppStyles.orange, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, errorStyle, composer, 0, 0, 65530);
            }
            composer.q(false);
            Q.X_2 joining = (Q.X_2) callbackState;
            // While joining is true the label collapses to an ellipsis. Otherwise it is the
            // localized "Rejoindre".
            String buttonLabel = ((Boolean) joining.getValue()).booleanValue() ? "\u2026" : ComposeSections.resolveLocalizedString("invite.join.button", "Rejoindre");
            ButtonStyle buttonStyle = ButtonStyle.ACCENT;
            // The button is enabled only when u6.p_2.L returns false for the code and joining is
            // false. For example, while a join is running the button is disabled whatever the code
            // says.
            boolean enabled = !u6.p_2.L((String) code.getValue()) && !(Boolean) joining.getValue();
            composer.W(1809320912);
            C6.c_2 coroutineScope = (C6.c_2) subject;
            boolean scopeChanged = composer.i(coroutineScope);
            ScreenStack screens = (ScreenStack) extraParam;
            boolean invalid = scopeChanged | composer.g(screens);
            Object joinAction = composer.M();
            // ActionTask2 with tag 10 is rebuilt only when the scope or the screen stack reports a
            // change, or nothing usable is stored. joining, code and joinError are captured but
            // not checked.
            if (invalid || joinAction == empty) {
                ActionTask2 action = new ActionTask2(coroutineScope, joining, screens, code, joinError, 10);
                composer.g0(action);
                joinAction = action;
            }
            l6.a_2 onJoin = (l6.a_2) joinAction;
            composer.q(false);
            MascotShareHelpers.ActionButton(buttonLabel, null, buttonStyle, false, false, null, enabled, onJoin, composer, 384, 58);
            composer.q(true);
        }
        return X5.z_2.a;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        X5.z_2 unit = X5.z_2.a;
        Q.X_2 primary = primaryState;
        Object callback = callbackState;
        Object tertiary = tertiaryState;
        Object secondary = secondaryState;
        Object empty = Q.l_2.a;
        Object subjectValue = subject;
        // Cases 0, 2 and 3 delegate to the render methods above. Case 1 and the default branch
        // draw inline and use the locals captured just before the switch.
        switch (this.kind) {
            case 0:
                return renderSearchField(obj, obj2, obj3);
            case 1:
                {
                    // Channel editor page: an icon button showing the icon value, color index and
                    // image, followed by labelled editors for the channel name and the one-line
                    // description.
                    Q.T0_2 iconState = primary;
                    w.w_2 columnScope = (w.w_2) obj;
                    Q.p_2 composer = (Q.p_2) obj2;
                    int changed = ((Number) obj3).intValue();
                    m6.j_2.e(columnScope, "$this$Page");
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        c0.o_2 pagePadding = androidx.compose.foundation.layout.a_2.k(c0.l_2.t, 22);
                        w.b_2 arrangement = w.i_2.a;
                        w.v_2 columnPolicy = w.t_2.a(w.i_2.g(18), c0.b_2.F, composer, 6);
                        int keyHash = composer.P;
                        Q.i0_2 localMap = composer.n();
                        c0.o_2 columnMaterialized = c0.a_2.d(composer, pagePadding);
                        B0.k_2.a.getClass();
                        B0.i_2 nodeFactory = B0.j_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        Q.d_2.Z(composer, columnPolicy, B0.j_2.f);
                        Q.d_2.Z(composer, localMap, B0.j_2.e);
                        B0.h_2 setKeyHash = B0.j_2.g;
                        if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                            p.a_2.m(keyHash, composer, keyHash, setKeyHash);
                        }
                        Q.d_2.Z(composer, columnMaterialized, B0.j_2.d);
                        String iconValue = (String) iconState.getValue();
                        // The color index is read through k() on the Q.c0_2 held in subject, not
                        // through getValue() as the other slots are.
                        int colorIndex = ((Q.c0_2) subjectValue).k();
                        String imageValue = (String) ((Q.X_2) secondary).getValue();
                        composer.W(631316470);
                        Object openAction = composer.M();
                        if (openAction == empty) {
                            // FlagSetter with tag 2 captures tertiaryState and becomes the icon
                            // button's click handler. It is built once, with no change check.
                            openAction = new FlagSetter(2, (Q.X_2) tertiary);
                            composer.g0(openAction);
                        }
                        l6.a_2 onOpenPicker = (l6.a_2) openAction;
                        composer.q(false);
                        // The argument order differs from the field order: colorIndex, 27648,
                        // composer, iconValue, imageValue, then the click handler.
                        ComposeSections.EditIconButton(colorIndex, 27648, composer, iconValue, imageValue, onOpenPicker);
                        // Each label wraps an EditorContentLambda, tag 5 bound to callbackState
                        // for the name and tag 6 bound to extraParam for the sentence, under its
                        // own Y.b_2.b key.
                        ComposeSections.LabeledContent("Nom de la cha\u00eene", Y.b_2.b(759470086, new EditorContentLambda(5, (Q.X_2) callback), composer), composer, 54);
                        ComposeSections.LabeledContent("En une phrase", Y.b_2.b(-526953603, new EditorContentLambda(6, (Q.X_2) extraParam), composer), composer, 54);
                        composer.q(true);
                    }
                    return unit;
                }
            case 2:
                return renderTagSheet(obj, obj2, obj3);
            case 3:
                return renderJoinPage(obj, obj2, obj3);
            default:
                {
                    // Server and catalog editor. For each server it draws a header, address
                    // patterns, languages, option chips and a collapsible advanced section. For
                    // each catalog source it draws a header, a description, kind-specific rows and
                    // basic then advanced fields. An "add source" button with its menu comes last.
                    // Edits go through updater objects that receive servers or catalogs, the
                    // index, config and onChange.
                    w.g0_2 rowScope = (w.g0_2) obj;
                    Q.p_2 composer = (Q.p_2) obj2;
                    int changed = ((Number) obj3).intValue();
                    m6.j_2.e(rowScope, "$this$BrutalRow");
                    // The condition is the inverse of the other branches' skip test. The body runs
                    // unless the bits equal 16 and composer.D() is true, and the skip path reaches
                    // composer.Q() only at the end.
                    if ((changed & 0x11) != 16 || !composer.D()) {
                        c0.l_2 modifier = c0.l_2.t;
                        c0.o_2 fillWidth = androidx.compose.foundation.layout.c_2.g(modifier);
                        w.f_2 spacing = w.i_2.g(12);
                        c0.e_2 start = c0.b_2.F;
                        w.v_2 columnPolicy = w.t_2.a(spacing, start, composer, 6);
                        // This branch gets the key hash, local map and node factory through
                        // Q.d_2.H, composer.z and P2.a_2.e instead of reading composer.P and
                        // composer.n directly. The node sequence is otherwise the same.
                        int keyHash = Q.d_2.H(composer);
                        Q.i0_2 localMap = composer.z();
                        c0.o_2 columnMaterialized = c0.a_2.d(composer, fillWidth);
                        B0.i_2 nodeFactory = P2.a_2.e(B0.k_2.a, composer);
                        if (composer.C()) {
                            composer.m(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        B0.h_2 setKeyHash = P2.a_2.b(composer, columnPolicy, composer, localMap);
                        if (composer.C() || !m6.j_2.a(composer.M(), keyHash)) {
                            p.a_2.m(keyHash, composer, keyHash, setKeyHash);
                        }
                        Q.d_2.Z(composer, columnMaterialized, B0.j_2.d());
                        composer.W(1771012155);
                        List servers = (List) subjectValue;
                        // An empty server list gets no header and no rows. The catalog section and
                        // the add button are still drawn.
                        if (!servers.isEmpty()) {
                            P0.q_2 fontFamily = TextStyles.smallStyle;
                            long headerSize = h3.a_2.B(14);
                            P0.y_2 weight = P0.y_2.u;
                            K0.G_2 headerStyle = TextStyles.textStyle(headerSize, W4.e_2.q());
                            M.g1_2.b("Lecteurs par mod\u00e8le d'adresse", null, AppStyles.getNeonAccent(), 0L, null, null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 6, 0, 65530);
                        }
                        composer.u();
                        composer.W(1771021784);
                        Iterator serverIterator = servers.iterator();
                        int serverIndex = 0;
                        l6.c_2 onChange;
                        Map config;
                        c0.o_2 itemModifier;
                        c0.f_2 centerVertically;
                        while (true) {
                            // hasNext is read before the locals are assigned, and the break comes
                            // after. centerVertically, itemModifier, onChange and config therefore
                            // hold values even when the list is empty, and the catalog loop and
                            // the menu below use them.
                            boolean hasNext = serverIterator.hasNext();
                            centerVertically = c0.b_2.D;
                            itemModifier = (c0.o_2) secondary;
                            onChange = (l6.c_2) tertiary;
                            config = (Map) callback;
                            if (!hasNext) {
                                break;
                            }
                            Object nextServer = serverIterator.next();
                            int nextServerIndex = serverIndex + 1;
                            // serverIndex starts at 0 and only grows by one per item, so this
                            // branch is reached only if the int overflows. It calls Y5.m_2.u0(),
                            // and if that returns, throw null raises a NullPointerException.
                            if (serverIndex < 0) {
                                Y5.m_2.u0();
                                throw null;
                            }
                            Server server = (Server) nextServer;
                            // Keys look like "server-0" or "server-1". Catalogs use "catalog-"
                            // keys in the same expanded set, so expanding server 0 does not expand
                            // catalog 0.
                            String sectionKey = b1.a_2.i("server-", serverIndex);
                            w.v_2 serverPolicy = w.t_2.a(w.i_2.g(10), start, composer, 6);
                            int serverKeyHash = Q.d_2.H(composer);
                            Q.i0_2 serverLocalMap = composer.z();
                            c0.o_2 serverMaterialized = c0.a_2.d(composer, itemModifier);
                            B0.i_2 serverFactory = P2.a_2.e(B0.k_2.a, composer);
                            if (composer.C()) {
                                composer.m(serverFactory);
                            } else {
                                composer.j0();
                            }
                            B0.h_2 serverSetKeyHash = P2.a_2.b(composer, serverPolicy, composer, serverLocalMap);
                            if (composer.C() || !m6.j_2.a(composer.M(), serverKeyHash)) {
                                p.a_2.m(serverKeyHash, composer, serverKeyHash, serverSetKeyHash);
                            }
                            Q.d_2.Z(composer, serverMaterialized, B0.j_2.d());
                            // The badge content is wrapped under a fixed Y.b_2.b key and receives
                            // the zero-based index.
                            Y.a_2 badge = Y.b_2.b(998824998, new IndexBadge(serverIndex), composer);
                            String serverName = server.name;
                            String summary = server.summary(serverIndex);
                            composer.W(1336593988);
                            // Every per-server field updater is checked against onChange, config,
                            // the servers list and serverIndex. A change to any of them rebuilds
                            // it, so an updater never writes to a stale index or list.
                            boolean nameInvalid = composer.g(onChange) | composer.i(config) | composer.i(servers) | composer.e(serverIndex);
                            Object nameUpdate = composer.M();
                            if (nameInvalid || nameUpdate == empty) {
                                // The second argument picks the field. 0 is the name, 1 the video
                                // pattern, 2 the episode pattern, 3 the audio languages, 4 the
                                // base URL, 5 the playback type, 6 frame loading, 7 subtitles, 8
                                // extra parameters, 9 the video check URL and 10 the episode check
                                // URL. These numbers must stay in step with ItemFieldUpdater.
                                nameUpdate = new ItemFieldUpdater(serverIndex, 0, servers, config, onChange);
                                composer.g0(nameUpdate);
                            }
                            l6.c_2 onNameChange = (l6.c_2) nameUpdate;
                            composer.u();
                            composer.W(1336595974);
                            boolean listInvalid = composer.g(onChange) | composer.i(config);
                            Object listUpdate = composer.M();
                            if (listInvalid || listUpdate == empty) {
                                // SectionsCallback takes no index, so only onChange and config are
                                // checked. Its last argument is 0 here and 1 for the catalog
                                // header further down.
                                listUpdate = new SectionsCallback(onChange, config, 0);
                                composer.g0(listUpdate);
                            }
                            m6.h_2 onServersChange = (m6.h_2) listUpdate;
                            composer.u();
                            // ItemHeader receives both the per-item rename callback and the whole
                            // list with its index, alongside the list-level callback.
                            ModuleScreens.ItemHeader(badge, serverName, summary, onNameChange, servers, serverIndex, (l6.c_2) onServersChange, composer);
                            String videoPattern = server.videoPattern;
                            composer.W(1336599205);
                            boolean videoInvalid = composer.g(onChange) | composer.i(config) | composer.i(servers) | composer.e(serverIndex);
                            Object videoUpdate = composer.M();
                            if (videoInvalid || videoUpdate == empty) {
                                videoUpdate = new ItemFieldUpdater(serverIndex, 1, servers, config, onChange);
                                composer.g0(videoUpdate);
                            }
                            l6.c_2 onVideoChange = (l6.c_2) videoUpdate;
                            composer.u();
                            // The placeholder shows the pattern syntax, with {base} standing for
                            // the base URL edited in the advanced section and {id} for the title.
                            ModuleScreens.SettingField("Adresse des vid\u00e9os", "{base}/video/{id}", videoPattern, false, null, onVideoChange, composer, 54, 24);
                            String episodePattern = server.episodePattern;
                            composer.W(1336604038);
                            boolean episodeInvalid = composer.g(onChange) | composer.i(config) | composer.i(servers) | composer.e(serverIndex);
                            Object episodeUpdate = composer.M();
                            if (episodeInvalid || episodeUpdate == empty) {
                                episodeUpdate = new ItemFieldUpdater(serverIndex, 2, servers, config, onChange);
                                composer.g0(episodeUpdate);
                            }
                            l6.c_2 onEpisodeChange = (l6.c_2) episodeUpdate;
                            composer.u();
                            ModuleScreens.SettingField("Adresse des \u00e9pisodes", "{base}/show/{id}/{season}/{episode}", episodePattern, false, null,
                                    onEpisodeChange, composer, 54, 24);
                            String audioLanguages = server.audioLanguages;
                            composer.W(1336612777);
                            boolean languagesInvalid = composer.g(onChange) | composer.i(config) | composer.i(servers) | composer.e(serverIndex);
                            Object languagesUpdate = composer.M();
                            if (languagesInvalid || languagesUpdate == empty) {
                                languagesUpdate = new ItemFieldUpdater(serverIndex, 3, servers, config, onChange);
                                composer.g0(languagesUpdate);
                            }
                            l6.c_2 onLanguagesChange = (l6.c_2) languagesUpdate;
                            composer.u();
                            // Unlike the two address fields, this one passes a help sentence,
                            // which is why its flag argument differs.
                            ModuleScreens.SettingField("Langue(s) audio de ce serveur", "fr, en", audioLanguages, false,
                                    "Le lecteur propose ces langues et choisit le serveur qui a celle que tu veux. Vide : langues du module.",
                                    onLanguagesChange, composer, 24630, 8);
                            composer.W(1336615528);
                            List options = server.options;
                            // The chip row is drawn only when the server has options. The editable
                            // option list inside the advanced section is drawn whenever that
                            // section is open, even with no options.
                            if (!options.isEmpty()) {
                                w.F_2.a(null, w.i_2.g(14), w.i_2.g(8), 0, 0, null,
                                        Y.b_2.b(1582405132, new SeriesSummaryLambda(server, onChange, config, servers, serverIndex), composer), composer, 1573296, 57);
                            }
                            composer.u();
                            // The toggle and the check below both use sectionKey against primary.
                            // Opening one server's advanced section therefore leaves the others
                            // closed.
                            ModuleScreens.AdvancedToggle(primary, sectionKey, composer);
                            composer.W(1336637070);
                            if (((Set) primary.getValue()).contains(sectionKey)) {
                                String baseUrl = server.baseUrl;
                                composer.W(1336637924);
                                boolean baseUrlInvalid = composer.g(onChange) | composer.i(config) | composer.i(servers) | composer.e(serverIndex);
                                Object baseUrlUpdate = composer.M();
                                if (baseUrlInvalid || baseUrlUpdate == empty) {
                                    baseUrlUpdate = new ItemFieldUpdater(serverIndex, 4, servers, config, onChange);
                                    composer.g0(baseUrlUpdate);
                                }
                                l6.c_2 onBaseUrlChange = (l6.c_2) baseUrlUpdate;
                                composer.u();
                                ModuleScreens.SettingField("URL de base ({base})", "https://lecteur.exemple.com", baseUrl, false, null, onBaseUrlChange, composer,
                                        54, 24);
                                String playbackType = server.playbackType;
                                List playbackTypes = ModuleScreens.playbackTypes;
                                composer.W(1336641924);
                                boolean playbackInvalid = composer.g(onChange) | composer.i(config) | composer.i(servers) | composer.e(serverIndex);
                                Object playbackUpdate = composer.M();
                                if (playbackInvalid || playbackUpdate == empty) {
                                    playbackUpdate = new ItemFieldUpdater(serverIndex, 5, servers, config, onChange);
                                    composer.g0(playbackUpdate);
                                }
                                l6.c_2 onPlaybackChange = (l6.c_2) playbackUpdate;
                                composer.u();
                                UiComponentsKt.Picker("Type de lecture", playbackType, playbackTypes, onPlaybackChange, composer, 6);
                                // inFrame is true only when loadMode equals "frame". Any other
                                // mode shows the box unchecked, and the updater with field 6
                                // handles toggling.
                                boolean inFrame = m6.j_2.a(server.loadMode, "frame");
                                composer.W(1336647744);
                                boolean frameInvalid = composer.g(onChange) | composer.i(config) | composer.i(servers) | composer.e(serverIndex);
                                Object frameUpdate = composer.M();
                                if (frameInvalid || frameUpdate == empty) {
                                    frameUpdate = new ItemFieldUpdater(serverIndex, 6, servers, config, onChange);
                                    composer.g0(frameUpdate);
                                }
                                l6.c_2 onFrameChange = (l6.c_2) frameUpdate;
                                composer.u();
                                UiComponentsKt.CheckRow(6, 4, composer,
                                        "Charger dans un cadre (pour les lecteurs qui refusent de s'ouvrir seuls)",
                                        null, onFrameChange, inFrame);
                                boolean showSubtitles = server.showSubtitles;
                                composer.W(1336652934);
                                boolean subtitlesInvalid = composer.g(onChange) | composer.i(config) | composer.i(servers) | composer.e(serverIndex);
                                Object subtitlesUpdate = composer.M();
                                if (subtitlesInvalid || subtitlesUpdate == empty) {
                                    subtitlesUpdate = new ItemFieldUpdater(serverIndex, 7, servers, config, onChange);
                                    composer.g0(subtitlesUpdate);
                                }
                                l6.c_2 onSubtitlesChange = (l6.c_2) subtitlesUpdate;
                                composer.u();
                                UiComponentsKt.CheckRow(6, 4, composer, "Afficher les sous-titres en fran\u00e7ais", null, onSubtitlesChange, showSubtitles);
                                // The value 6 is shared by the options column spacing and the "add
                                // option" row spacing.
                                float smallSpacing = 6;
                                w.v_2 optionsPolicy = w.t_2.a(w.i_2.g(smallSpacing), start, composer, 6);
                                int optionsKeyHash = Q.d_2.H(composer);
                                Q.i0_2 optionsLocalMap = composer.z();
                                c0.o_2 optionsMaterialized = c0.a_2.d(composer, modifier);
                                B0.i_2 optionsFactory = B0.j_2.a();
                                composer.a0();
                                if (composer.C()) {
                                    composer.m(optionsFactory);
                                } else {
                                    composer.j0();
                                }
                                B0.h_2 optionsSetKeyHash = P2.a_2.b(composer, optionsPolicy, composer, optionsLocalMap);
                                if (composer.C() || !m6.j_2.a(composer.M(), optionsKeyHash)) {
                                    p.a_2.m(optionsKeyHash, composer, optionsKeyHash, optionsSetKeyHash);
                                }
                                Q.d_2.Z(composer, optionsMaterialized, B0.j_2.d());
                                P0.q_2 fontFamily = TextStyles.smallStyle;
                                long labelSize = h3.a_2.B(12);
                                P0.y_2 weight = P0.y_2.u;
                                K0.G_2 labelStyle = TextStyles.textStyle(labelSize, W4.e_2.q());
                                M.g1_2.b("Options \u00e0 cocher (nom \u2192 param\u00e8tre ajout\u00e9 \u00e0 l'adresse)",
                                        null, j0.v_2.c(0.8F, AppStyles.getNeonAccent()), 0L, null, null, null, 0L, null,
                                        null, 0L, 0, false, 0, 0, null, labelStyle, composer, 6, 0, 65530);
                                composer.W(838761322);
                                Iterator optionIterator = options.iterator();
                                int optionIndex = 0;
                                // Each option gets a row with a name input, a parameter input and
                                // a trash icon. The same overflow guard as the server loop
                                // protects optionIndex.
                                while (optionIterator.hasNext()) {
                                    Object nextOption = optionIterator.next();
                                    int nextOptionIndex = optionIndex + 1;
                                    if (optionIndex < 0) {
                                        Y5.m_2.u0();
                                        throw null;
                                    }
                                    ServerOption option = (ServerOption) nextOption;
                                    w.f0_2 optionRowPolicy = w.e0_2.b(w.i_2.g(8), centerVertically, composer, 54);
                                    int optionKeyHash = Q.d_2.H(composer);
                                    Q.i0_2 optionLocalMap = composer.z();
                                    c0.o_2 optionMaterialized = c0.a_2.d(composer, modifier);
                                    B0.i_2 optionFactory = P2.a_2.e(B0.k_2.a, composer);
                                    if (composer.C()) {
                                        composer.m(optionFactory);
                                    } else {
                                        composer.j0();
                                    }
                                    B0.h_2 optionSetKeyHash = P2.a_2.c(composer, optionRowPolicy, composer, optionLocalMap);
                                    if (composer.C() || !m6.j_2.a(composer.M(), optionKeyHash)) {
                                        p.a_2.m(optionKeyHash, composer, optionKeyHash, optionSetKeyHash);
                                    }
                                    Q.d_2.Z(composer, optionMaterialized, B0.j_2.d());
                                    w.h0_2 optionRowScope = w.h0_2.a;
                                    String optionName = option.label;
                                    composer.W(1658505672);
                                    // Option updaters are also checked against optionIndex and the
                                    // option object. Editing option 1 never reuses a callback
                                    // built for option 0.
                                    boolean optionNameInvalid = composer.g(onChange) | composer.i(config) | composer.i(servers) | composer.e(serverIndex) | composer.e(optionIndex) | composer.g(option);
                                    Object optionNameUpdate = composer.M();
                                    if (optionNameInvalid || optionNameUpdate == empty) {
                                        // The last argument selects the field: 0 here for the
                                        // label, 1 below for the parameter.
                                        optionNameUpdate = new ServerOptionUpdater(optionIndex, option, servers, serverIndex, onChange, config, 0);
                                        composer.g0(optionNameUpdate);
                                    }
                                    l6.c_2 onOptionNameChange = (l6.c_2) optionNameUpdate;
                                    composer.u();
                                    UiComponentsKt.InputField(optionName, onOptionNameChange, "Nom", w.g0_2.b(optionRowScope, 1.0F), false, false, false, 0, composer, 384, 240);
                                    String optionParam = option.param;
                                    composer.W(1658510280);
                                    boolean optionParamInvalid = composer.g(onChange) | composer.i(config) | composer.i(servers) | composer.e(serverIndex) | composer.e(optionIndex) | composer.g(option);
                                    Object optionParamUpdate = composer.M();
                                    if (optionParamInvalid || optionParamUpdate == empty) {
                                        optionParamUpdate = new ServerOptionUpdater(optionIndex, option, servers, serverIndex, onChange, config, 1);
                                        composer.g0(optionParamUpdate);
                                    }
                                    l6.c_2 onOptionParamChange = (l6.c_2) optionParamUpdate;
                                    composer.u();
                                    // The parameter input passes true where the name input passes
                                    // false, and its flag value differs to match.
                                    UiComponentsKt.InputField(optionParam, onOptionParamChange, "autoplay=1", w.g0_2.b(optionRowScope, 1.0F), false, true, false, 0, composer,
                                            196992, 208);
                                    long trashTint = AppStyles.getNeonAccent();
                                    c0.o_2 trashSize = androidx.compose.foundation.layout.c_2.m(modifier, 22);
                                    composer.W(1658518251);
                                    boolean removeInvalid = composer.g(onChange) | composer.i(config) | composer.i(servers) | composer.e(serverIndex) | composer.e(optionIndex);
                                    Object removeAction = composer.M();
                                    if (removeInvalid || removeAction == empty) {
                                        // The trash icon's click handler, built with optionIndex
                                        // and serverIndex. It is not checked against the option
                                        // object, unlike the two input updaters.
                                        removeAction = new SeanceFeedback(optionIndex, serverIndex, servers, config, onChange);
                                        composer.g0(removeAction);
                                    }
                                    l6.a_2 onRemove = (l6.a_2) removeAction;
                                    composer.u();
                                    MascotShareHelpers.KeyedIcon("trash", "Supprimer l'option",
                                            androidx.compose.foundation.a_2.f(trashSize, false, null, null, onRemove, 7), trashTint,
                                            false, composer, 54, 16);
                                    // Closes the option row opened at the top of this iteration,
                                    // before optionIndex advances.
                                    composer.t();
                                    optionIndex = nextOptionIndex;
                                }
                                composer.u();
                                composer.W(838793448);
                                boolean addInvalid = composer.g(onChange) | composer.i(config) | composer.i(servers) | composer.e(serverIndex);
                                Object addAction = composer.M();
                                if (addInvalid || addAction == empty) {
                                    // ServerOptionAction works on the whole server, so it is
                                    // checked against serverIndex but not against any option
                                    // index.
                                    addAction = new ServerOptionAction(servers, serverIndex, onChange, config);
                                    composer.g0(addAction);
                                }
                                l6.a_2 onAddOption = (l6.a_2) addAction;
                                composer.u();
                                c0.o_2 addModifier = androidx.compose.foundation.a_2.f(modifier, false, null, null, onAddOption, 7);
                                w.f0_2 addPolicy = w.e0_2.b(w.i_2.g(smallSpacing), centerVertically, composer, 54);
                                int addKeyHash = Q.d_2.H(composer);
                                Q.i0_2 addLocalMap = composer.z();
                                c0.o_2 addMaterialized = c0.a_2.d(composer, addModifier);
                                B0.i_2 addFactory = P2.a_2.e(B0.k_2.a, composer);
                                if (composer.C()) {
                                    composer.m(addFactory);
                                } else {
                                    composer.j0();
                                }
                                B0.h_2 addSetKeyHash = P2.a_2.c(composer, addPolicy, composer, addLocalMap);
                                if (composer.C() || !m6.j_2.a(composer.M(), addKeyHash)) {
                                    p.a_2.m(addKeyHash, composer, addKeyHash, addSetKeyHash);
                                }
                                Q.d_2.Z(composer, addMaterialized, B0.j_2.d());
                                long plusTint = AppStyles.getNeonAccent();
                                MascotShareHelpers.KeyedIcon("plus", null, androidx.compose.foundation.layout.c_2.m(modifier, 14), plusTint, false, composer,
                                        438, 16);
                                P0.q_2 addFontFamily = TextStyles.smallStyle;
                                long addSize = h3.a_2.B(13);
                                P0.y_2 addWeight = P0.y_2.u;
                                K0.G_2 addStyle = TextStyles.textStyle(addSize, W4.e_2.q());
                                M.g1_2.b("Ajouter une option", null, AppStyles.getNeonAccent(), 0L, null, null, null, 0L,
                                        null, null, 0L, 0, false, 0, 0, null, addStyle, composer, 6, 0, 65530);
                                // The first close ends the "add option" row. The second ends the
                                // options column, so the extra-parameter fields below sit directly
                                // in the server column.
                                composer.t();
                                composer.t();
                                String extraParams = server.extraParams;
                                composer.W(1336715333);
                                boolean extraInvalid = composer.g(onChange) | composer.i(config) | composer.i(servers) | composer.e(serverIndex);
                                Object extraUpdate = composer.M();
                                if (extraInvalid || extraUpdate == empty) {
                                    extraUpdate = new ItemFieldUpdater(serverIndex, 8, servers, config, onChange);
                                    composer.g0(extraUpdate);
                                }
                                l6.c_2 onExtraChange = (l6.c_2) extraUpdate;
                                composer.u();
                                // The placeholder shows the {lang} and {start} placeholders
                                // accepted in the extra parameters string.
                                ModuleScreens.SettingField("Autres param\u00e8tres", "lang={lang}&t={start}", extraParams, false, null, onExtraChange, composer, 54,
                                        24);
                                String videoCheckUrl = server.videoCheckUrl;
                                composer.W(1336727562);
                                boolean videoCheckInvalid = composer.g(onChange) | composer.i(config) | composer.i(servers) | composer.e(serverIndex);
                                Object videoCheckUpdate = composer.M();
                                if (videoCheckInvalid || videoCheckUpdate == empty) {
                                    videoCheckUpdate = new ItemFieldUpdater(serverIndex, 9, servers, config, onChange);
                                    composer.g0(videoCheckUpdate);
                                }
                                l6.c_2 onVideoCheckChange = (l6.c_2) videoCheckUpdate;
                                composer.u();
                                // The help text lists what counts as absent (a 404, {"available":
                                // false}, or a total of 0). It also states that without this URL
                                // the playback page itself is checked.
                                ModuleScreens.SettingField("V\u00e9rification des vid\u00e9os", "https://api.exemple.com/video/{id}", videoCheckUrl,
                                        false,
                                        "API qui dit si le serveur a le titre (404, {\"available\": false} ou total 0 = absent). Sinon, la page de lecture est v\u00e9rifi\u00e9e.",
                                        onVideoCheckChange, composer, 24630, 8);
                                String episodeCheckUrl = server.episodeCheckUrl;
                                composer.W(1336733675);
                                boolean episodeCheckInvalid = composer.g(onChange) | composer.i(config) | composer.i(servers) | composer.e(serverIndex);
                                Object episodeCheckUpdate = composer.M();
                                if (episodeCheckInvalid || episodeCheckUpdate == empty) {
                                    episodeCheckUpdate = new ItemFieldUpdater(serverIndex, 10, servers, config, onChange);
                                    composer.g0(episodeCheckUpdate);
                                }
                                l6.c_2 onEpisodeCheckChange = (l6.c_2) episodeCheckUpdate;
                                composer.u();
                                ModuleScreens.SettingField("V\u00e9rification des \u00e9pisodes",
                                        "https://api.exemple.com/show/{id}?s={season}&e={episode}", episodeCheckUrl, false, null,
                                        onEpisodeCheckChange, composer, 54, 24);
                            }
                            // Closes the advanced group, then the server column, before
                            // serverIndex advances.
                            composer.u();
                            composer.t();
                            serverIndex = nextServerIndex;
                        }
                        composer.u();
                        composer.W(1771175060);
                        // The catalogs list comes from extraParam and is cast to Collection,
                        // Iterable and List as each call needs.
                        Object catalogs = extraParam;
                        if (!((Collection) catalogs).isEmpty()) {
                            P0.q_2 fontFamily = TextStyles.smallStyle;
                            long headerSize = h3.a_2.B(14);
                            P0.y_2 weight = P0.y_2.u;
                            K0.G_2 headerStyle = TextStyles.textStyle(headerSize, W4.e_2.q());
                            M.g1_2.b("Catalogues et cha\u00eenes", null, AppStyles.getNeonAccent(), 0L, null, null, null,
                                    0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 6, 0, 65530);
                        }
                        composer.u();
                        composer.W(1771181312);
                        Iterator catalogIterator = ((Iterable) catalogs).iterator();
                        int catalogIndex = 0;
                        while (catalogIterator.hasNext()) {
                            Object nextCatalog = catalogIterator.next();
                            int nextCatalogIndex = catalogIndex + 1;
                            if (catalogIndex < 0) {
                                Y5.m_2.u0();
                                throw null;
                            }
                            CatalogSource catalog = (CatalogSource) nextCatalog;
                            // An unknown kind string yields null. That leaves no description, no
                            // file row and no advanced toggle, and fields falls back to Y5.u_2.t.
                            CatalogKind catalogKind = SourcesKt.findSourceType(catalog.getKind());
                            String sectionKey = b1.a_2.i("catalog-", catalogIndex);
                            List fields;
                            if (catalogKind == null || (fields = catalogKind.fields) == null) {
                                fields = Y5.u_2.t;
                            }
                            w.v_2 catalogPolicy = w.t_2.a(w.i_2.g(10), start, composer, 6);
                            int catalogKeyHash = Q.d_2.H(composer);
                            Q.i0_2 catalogLocalMap = composer.z();
                            c0.o_2 catalogMaterialized = c0.a_2.d(composer, itemModifier);
                            B0.i_2 catalogFactory = P2.a_2.e(B0.k_2.a, composer);
                            if (composer.C()) {
                                composer.m(catalogFactory);
                            } else {
                                composer.j0();
                            }
                            B0.h_2 catalogSetKeyHash = P2.a_2.b(composer, catalogPolicy, composer, catalogLocalMap);
                            if (composer.C() || !m6.j_2.a(composer.M(), catalogKeyHash)) {
                                p.a_2.m(catalogKeyHash, composer, catalogKeyHash, catalogSetKeyHash);
                            }
                            Q.d_2.Z(composer, catalogMaterialized, B0.j_2.d());
                            // CategoryFooter with tag 12 receives the kind, which may be null, and
                            // becomes the header's icon.
                            Y.a_2 catalogIcon = Y.b_2.b(589819336, new CategoryFooter(12, catalogKind), composer);
                            String catalogName = catalog.getName();
                            String catalogTitle = SourcesKt.sourceTitle(catalog, catalogIndex);
                            composer.W(1336760653);
                            boolean catalogInvalid = composer.g(onChange) | composer.i(config) | composer.i(catalogs) | composer.e(catalogIndex) | composer.i(catalog);
                            Object catalogUpdate = composer.M();
                            if (catalogInvalid || catalogUpdate == empty) {
                                // ListItemUpdater2 modes in this branch: 0 renames, 1 is the
                                // uploads channel section, 2 is the file picker row. Each is
                                // checked against the list, index and catalog object.
                                catalogUpdate = new ListItemUpdater2((List) catalogs, catalogIndex, catalog, onChange, config, 0);
                                composer.g0(catalogUpdate);
                            }
                            l6.c_2 onCatalogNameChange = (l6.c_2) catalogUpdate;
                            composer.u();
                            composer.W(1336761959);
                            boolean catalogListInvalid = composer.g(onChange) | composer.i(config);
                            Object catalogListUpdate = composer.M();
                            if (catalogListInvalid || catalogListUpdate == empty) {
                                catalogListUpdate = new SectionsCallback(onChange, config, 1);
                                composer.g0(catalogListUpdate);
                            }
                            m6.h_2 onCatalogsChange = (m6.h_2) catalogListUpdate;
                            composer.u();
                            ModuleScreens.ItemHeader(catalogIcon, catalogName, catalogTitle, onCatalogNameChange, (List) catalogs, catalogIndex, (l6.c_2) onCatalogsChange, composer);
                            String description;
                            if (catalogKind != null) {
                                description = catalogKind.summary;
                            } else {
                                description = null;
                            }
                            composer.W(1336763729);
                            if (description != null) {
                                P0.q_2 fontFamily = TextStyles.smallStyle;
                                K0.G_2 descriptionStyle = TextStyles.regularStyle(h3.a_2.B(12));
                                M.g1_2.b(description, null, j0.v_2.c(0.85F, AppStyles.getHeaderColor()), 0L, null, null, null, 0L,
                                        null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65530);
                            }
                            composer.u();
                            composer.W(1336767407);
                            // Only sources whose kind string is "uploads" get the channel section,
                            // and this check does not depend on the kind lookup succeeding.
                            if (m6.j_2.a(catalog.getKind(), "uploads")) {
                                composer.W(1336769896);
                                boolean uploadsInvalid = composer.g(onChange) | composer.i(config) | composer.i(catalogs) | composer.e(catalogIndex) | composer.i(catalog);
                                Object uploadsUpdate = composer.M();
                                if (uploadsInvalid || uploadsUpdate == empty) {
                                    uploadsUpdate = new ListItemUpdater2((List) catalogs, catalogIndex, catalog, onChange, config, 1);
                                    composer.g0(uploadsUpdate);
                                }
                                l6.c_2 onUploadsChange = (l6.c_2) uploadsUpdate;
                                composer.u();
                                VideoUploadScreens.ChannelSection(catalog, onUploadsChange, composer, 8);
                            }
                            composer.u();
                            composer.W(1336774978);
                            // The file picker row needs both a known kind and its isFile flag set.
                            if (catalogKind != null && catalogKind.isFile) {
                                composer.W(1336777188);
                                boolean settingsInvalid = composer.g(onChange) | composer.i(config) | composer.i(catalogs) | composer.e(catalogIndex) | composer.i(catalog);
                                Object settingsUpdate = composer.M();
                                if (settingsInvalid || settingsUpdate == empty) {
                                    settingsUpdate = new ListItemUpdater2((List) catalogs, catalogIndex, catalog, onChange, config, 2);
                                    composer.g0(settingsUpdate);
                                }
                                l6.c_2 onSettingsChange = (l6.c_2) settingsUpdate;
                                composer.u();
                                ModuleScreens.FilePickerRow(catalog, onSettingsChange, composer, 8);
                            }
                            composer.u();
                            composer.W(1336783074);
                            // Basic fields keep their declared order. A list [url,
                            // token(advanced), region] yields [url, region].
                            ArrayList basicFields = new ArrayList<>();
                            Iterator basicIterator = fields.iterator();
                            while (basicIterator.hasNext()) {
                                Object element = basicIterator.next();
                                if (!((SourceField) element).advanced) {
                                    basicFields.add(element);
                                }
                            }
                            for (SourceField field : (ArrayList<SourceField>) basicFields) {
                                String label = field.label;
                                String hint = field.hint;
                                String value = catalog.getField(field.key);
                                // A field counts as secret only when its type is exactly "secret".
                                // That boolean is passed through to SettingField.
                                boolean secret = m6.j_2.a(field.type, "secret");
                                composer.W(838882799);
                                boolean fieldInvalid = composer.g(onChange) | composer.i(config) | composer.i(catalogs) | composer.e(catalogIndex) | composer.i(catalog) | composer.g(field);
                                Object fieldUpdate = composer.M();
                                if (fieldInvalid || fieldUpdate == empty) {
                                    // ListItemUpdater's last argument is 1 for basic fields and 0
                                    // for advanced ones. Each updater is also checked against the
                                    // field object, so reordered fields rebuild their callbacks.
                                    fieldUpdate = new ListItemUpdater(field, (List) catalogs, catalogIndex, catalog, onChange, config, 1);
                                    composer.g0(fieldUpdate);
                                }
                                l6.c_2 onFieldChange = (l6.c_2) fieldUpdate;
                                composer.u();
                                ModuleScreens.SettingField(label, hint, value, secret, field.help, onFieldChange, composer, 0, 0);
                            }
                            composer.u();
                            composer.W(1336788106);
                            // The toggle only appears when at least one field is advanced.
                            advancedToggle: {
                                if (!fields.isEmpty()) {
                                    Iterator advancedIterator = fields.iterator();
                                    // The loop stops at the first advanced field and draws the
                                    // toggle. For [url, token(advanced)] it stops on token. If no
                                    // field is advanced, the break skips the toggle.
                                    do {
                                        if (!advancedIterator.hasNext()) {
                                            break advancedToggle;
                                        }
                                    } while (!((SourceField) advancedIterator.next()).advanced);
                                    ModuleScreens.AdvancedToggle(primary, sectionKey, composer);
                                }
                            }
                            composer.u();
                            composer.W(1336790553);
                            // The advanced fields are drawn only while the set contains this
                            // catalog's key. If it holds "catalog-2" but that source has no
                            // advanced fields, the filtered list is empty and nothing is drawn.
                            if (((Set) primary.getValue()).contains(sectionKey)) {
                                ArrayList advancedFields = new ArrayList<>();
                                Iterator advancedIterator = fields.iterator();
                                while (advancedIterator.hasNext()) {
                                    Object element = advancedIterator.next();
                                    if (((SourceField) element).advanced) {
                                        advancedFields.add(element);
                                    }
                                }
                                for (SourceField field : (ArrayList<SourceField>) advancedFields) {
                                    String label = field.label;
                                    String hint = field.hint;
                                    String value = catalog.getField(field.key);
                                    boolean secret = m6.j_2.a(field.type, "secret");
                                    composer.W(838891983);
                                    boolean fieldInvalid = composer.g(onChange) | composer.i(config) | composer.i(catalogs) | composer.e(catalogIndex) | composer.i(catalog) | composer.g(field);
                                    Object fieldUpdate = composer.M();
                                    if (fieldInvalid || fieldUpdate == empty) {
                                        fieldUpdate = new ListItemUpdater(field, (List) catalogs, catalogIndex, catalog, onChange, config, 0);
                                        composer.g0(fieldUpdate);
                                    }
                                    l6.c_2 onFieldChange = (l6.c_2) fieldUpdate;
                                    composer.u();
                                    ModuleScreens.SettingField(label, hint, value, secret, field.help, onFieldChange, composer, 0, 0);
                                }
                            }
                            composer.u();
                            // Closes the catalog column before catalogIndex advances, matching the
                            // open at the start of the iteration.
                            composer.t();
                            catalogIndex = nextCatalogIndex;
                        }
                        // The menu flag is created once with false and kept across passes. Both
                        // StateAction instances below capture this same flag.
                        Object menuState = P2.a_2.f(1771235931, composer);
                        if (menuState == empty) {
                            menuState = Q.d_2.S(Boolean.FALSE);
                            composer.g0(menuState);
                        }
                        Q.X_2 menuOpen = (Q.X_2) menuState;
                        composer.u();
                        // The button and its dropdown share this box, so the menu is placed
                        // relative to the button.
                        z0.F_2 boxPolicy = w.n_2.e(c0.b_2.t, false);
                        int boxKeyHash = Q.d_2.H(composer);
                        Q.i0_2 boxLocalMap = composer.z();
                        c0.o_2 boxMaterialized = c0.a_2.d(composer, modifier);
                        B0.i_2 boxFactory = P2.a_2.e(B0.k_2.a, composer);
                        if (composer.C()) {
                            composer.m(boxFactory);
                        } else {
                            composer.j0();
                        }
                        B0.h_2 boxSetKeyHash = P2.a_2.d(composer, boxPolicy, composer, boxLocalMap);
                        if (composer.C() || !m6.j_2.a(composer.M(), boxKeyHash)) {
                            p.a_2.m(boxKeyHash, composer, boxKeyHash, boxSetKeyHash);
                        }
                        Q.d_2.Z(composer, boxMaterialized, B0.j_2.d());
                        float border = 2;
                        c0.o_2 shadowed = MascotShareHelpers.applyHardShadow(modifier, border);
                        // The value 2 is passed to both the shadow and the border, and the primary
                        // color fills the button.
                        c0.o_2 buttonModifier = MascotShareHelpers.applyDefaultInkBorder(androidx.compose.foundation.a_2.c(AppStyles.getPrimary(), shadowed), border);
                        composer.W(836461607);
                        Object openMenu = composer.M();
                        if (openMenu == empty) {
                            // The button uses StateAction with 15, and the dropdown's dismiss
                            // uses 16 on the same flag.
                            openMenu = new StateAction(15, menuOpen);
                            composer.g0(openMenu);
                        }
                        l6.a_2 onOpenMenu = (l6.a_2) openMenu;
                        composer.u();
                        c0.o_2 clickableButton = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.f(buttonModifier,
                                false, null, null, onOpenMenu, 7), 14, 8);
                        w.f0_2 buttonPolicy = w.e0_2.b(w.i_2.g(6), centerVertically, composer, 54);
                        int buttonKeyHash = Q.d_2.H(composer);
                        Q.i0_2 buttonLocalMap = composer.z();
                        c0.o_2 buttonMaterialized = c0.a_2.d(composer, clickableButton);
                        B0.i_2 buttonFactory = B0.j_2.a();
                        composer.a0();
                        if (composer.C()) {
                            composer.m(buttonFactory);
                        } else {
                            composer.j0();
                        }
                        B0.h_2 buttonSetKeyHash = P2.a_2.c(composer, buttonPolicy, composer, buttonLocalMap);
                        if (composer.C() || !m6.j_2.a(composer.M(), buttonKeyHash)) {
                            p.a_2.m(buttonKeyHash, composer, buttonKeyHash, buttonSetKeyHash);
                        }
                        Q.d_2.Z(composer, buttonMaterialized, B0.j_2.d());
                        long plusTint = AppStyles.getOnPrimary();
                        MascotShareHelpers.KeyedIcon("plus", null, androidx.compose.foundation.layout.c_2.m(modifier, 16), plusTint, false, composer, 438, 16);
                        P0.q_2 fontFamily = TextStyles.smallStyle;
                        long labelSize = h3.a_2.B(14);
                        P0.y_2 weight = P0.y_2.u;
                        K0.G_2 labelStyle = TextStyles.textStyle(labelSize, W4.e_2.q());
                        int unspecifiedColor = 0; // was j0.v_2.i: R8's class-init read of Color ($r8$clinit), not in the library; the value is unused
                        // The flag value 390 differs from the 6 used on other labels because the
                        // color here comes from d1.z_2.h().
                        M.g1_2.b("Ajouter une source\u2026", null, d1.z_2.h(), 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, labelStyle, composer, 390, 0, 65530);
                        composer.t();
                        // The flag is read after the button is closed, and its value is passed
                        // straight to ReportOverlay as its shown state.
                        boolean expanded = (Boolean) menuOpen.getValue();
                        composer.W(836477224);
                        Object closeMenu = composer.M();
                        if (closeMenu == empty) {
                            closeMenu = new StateAction(16, menuOpen);
                            composer.g0(closeMenu);
                        }
                        l6.a_2 onDismissMenu = (l6.a_2) closeMenu;
                        composer.u();
                        // The menu content gets onChange, config, both lists and the menuOpen
                        // flag, which lets a chosen entry update the module and close the menu.
                        KitComposablesKt.ReportOverlay(expanded, onDismissMenu, androidx.compose.foundation.a_2.c(AppStyles.getMenuBackground(), modifier),
                                Y.b_2.b(184632577, new app.mascot.ModuleScreenContent(onChange, config, servers, (List) catalogs, menuOpen), composer), composer, 3120, 0);
                        // The two closes end the button box and then the outer column opened at
                        // the start of this branch.
                        composer.t();
                        composer.t();
                        return unit;
                    }
                    // Reached only when the bits equal 16 and composer.D() is true. Nothing is
                    // emitted and the same unit value is returned.
                    composer.Q();
                    return unit;
                }
        }
    }
}
