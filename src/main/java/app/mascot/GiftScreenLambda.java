/*
 * Renders a set of Jetpack Compose content blocks from one lambda class: d() reads the kind field
 * and either builds the block inline (kinds 0 to 7) or forwards to a private helper (kinds 8 to
 * 15), and any other kind value reaches a branch that picks an image-state slot. The constructors
 * set the three untyped fields subject, state and extra once, and each branch casts them to the
 * types it needs, so an instance built for the wrong kind fails with a ClassCastException when it
 * is composed. Some blocks build on others: kind 10 creates a kind 9 instance for its sort menu,
 * and kind 12 draws its buttons through the static actionRow. Click handlers are kept between
 * calls and rebuilt only when their keyed inputs change.
 */
package app.mascot;

import app.screens.ClipComposables;
import app.screens.SeasonSheetAction;
import app.screens.StateSetterAction;
import app.screens.CoinWallet;
import app.screens.StateAction2;
import app.screens.ModuleScreens;
import app.screens.GiftItem;
import app.screens.ReceivedGift;
import app.screens.ColorInputHandler;
import app.screens.NotificationsKt;
import app.screens.CampaignsScreenKt;
import app.screens.FeedEntry;
import app.screens.AtelierCoachHelper;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.modul0.lib.Avatar;
import app.modul0.lib.Clip;
import app.modul0.lib.Profile;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import app.api.StringResources;

/**
 * Composable content blocks for the gift, profile, publishing and sharing screens; {@code kind} selects the block.
 */
public final class GiftScreenLambda implements l6.f_2 {
    /**
     * Chooses the branch of d(): 0 to 7 are handled inline, 8 to 15 go to the private helpers, and
     * every other value reaches the image-state branch. It is final and only the constructors set
     * it, so one instance always renders the same block.
     */
    public final int kind;
    /**
     * Main input of the block; its type depends on kind. Examples are the Clip for kind 8, the
     * list of profiles for kind 4, the list of key/label pairs for kind 9, the ScreenStack for
     * kind 11, the PlaybackSession for kind 15, and the slot used for G3.h_2 states in the default
     * branch.
     */
    public final Object subject;
    /**
     * Usually a Q.X_2 state holder that the block reads or hands to its click handlers. Kinds 1,
     * 5, 7, 13 and 14 use it as plain data instead (icon name, photo option triple, tag list,
     * GiftItem, current text). Kind 10 keeps the selected sort key here, while the kind 9 menu it
     * creates keeps the expanded flag here.
     */
    public final Object state;
    /**
     * Secondary input: a callback, a second state or extra data, depending on kind. Kinds 1, 7 and
     * 8 and the default branch test it for null, so null is accepted there and changes what is
     * drawn: no value text, a disabled tag, a null callback, or the fallback image content.
     */
    public final Object extra;

    /**
     * Stores the arguments in the declared order. Because state and extra are typed Q.X_2 here, a
     * call whose second and third arguments are both Q.X_2 resolves to this overload, not the
     * others. Kind 10 depends on this to build its kind 9 menu with the expanded flag as state and
     * the selected key as extra.
     */
    public GiftScreenLambda(Object subject, Q.X_2 state, Q.X_2 extra, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.state = state;
        this.extra = extra;
    }

    /**
     * Takes extra before state: the second argument goes into extra and the third, which must be a
     * Q.X_2, goes into state. Swapping the two arguments at a call site swaps the fields, and the
     * branch for that kind then casts the wrong one.
     */
    public GiftScreenLambda(Object subject, Object extra, Q.X_2 state, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.extra = extra;
        this.state = state;
    }

    /**
     * Fully untyped overload whose first argument becomes state, not subject. It is the only
     * overload that fits when state is plain data such as a String, a List or a GiftItem.
     */
    public GiftScreenLambda(Object state, Object subject, Object extra, int kind) {
        this.kind = kind;
        this.state = state;
        this.subject = subject;
        this.extra = extra;
    }

    /**
     * Builds a kind 4 profile grid. profiles becomes subject, editing becomes state (read as a
     * Boolean to show the pencil overlay and passed to each ClickAction), and adding becomes
     * extra, which both the per-profile ClickAction and the add tile's StateAction2 receive.
     */
    public GiftScreenLambda(List profiles, Q.X_2 editing, Q.X_2 adding) {
        kind = 4;
        app.modul0.lib.store.LibraryStore store = app.modul0.lib.store.LibraryStore.INSTANCE;
        subject = profiles;
        this.state = editing;
        this.extra = adding;
    }

    /** Clickable row with an icon and a label. */
    public static final void actionRow(String icon, String label, l6.a_2 onClick, Q.p_2 composer, int flags) {
        // The row attaches onClick to its outer modifier, spaces its children by 6 and centres
        // them vertically. The 16-size icon and the label both take AppStyles.colors().accent, so
        // the whole row follows the accent color. Only flags >> 3 & 0xe is passed on, and only to
        // the label text call, so callers' flag values change nothing else.
        composer.W(-1256230936);
        c0.l_2 companion;
        c0.l_2 modifier = companion = c0.l_2.t;
        c0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.f(companion, false, null,
                null, onClick, 7), 0.0F, 4, 1);
        c0.f_2 centerVertically = c0.b_2.D;
        w.b_2 arrangement = w.i_2.a;
        w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(6), centerVertically, composer, 54);
        // From here to the last Q.d_2.Z call is the node-emission sequence repeated for every row,
        // box and column in this file. It reads the key hash and the locals, then runs
        // composer.m(constructor) when composer.O is set and composer.j0() otherwise, and then
        // applies the policy, the locals, the key hash and the materialized modifier in that
        // order. Only the policy and the modifier differ from one copy to the next.
        int keyHash = composer.P;
        Q.i0_2 locals = composer.n();
        c0.o_2 materialized = c0.a_2.d(composer, rowModifier);
        B0.k_2.a.getClass();
        B0.i_2 constructor = B0.j_2.b;
        composer.a0();
        if (composer.O) {
            composer.m(constructor);
        } else {
            composer.j0();
        }
        Q.d_2.Z(composer, rowPolicy, B0.j_2.f);
        Q.d_2.Z(composer, locals, B0.j_2.e);
        B0.h_2 setKeyHash = B0.j_2.g;
        // The key-hash setter runs only when composer.O is set or the value read back does not
        // equal keyHash, so an unchanged hash is not written again.
        if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
            p.a_2.m(keyHash, composer, keyHash, setKeyHash);
        }
        Q.d_2.Z(composer, materialized, B0.j_2.d);
        Q.f0_2 localColors = app.modul0.ui.AppStyles.localColors;
        long accent = app.modul0.ui.AppStyles.colors().accent;
        UiHelpers.symbolIcon(icon, null, androidx.compose.foundation.layout.c_2.m(modifier, 16), accent, false, composer, 438,
                16);
        P0.q_2 family = TextStyles.family;
        K0.G_2 style = TextStyles.body(h3.a_2.B(13), P0.y_2.A);
        M.g1_2.b(label, null, app.modul0.ui.AppStyles.colors().accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, style, composer, flags >> 3 & 0xe, 0, 65530);
        composer.q(true);
        composer.q(false);
    }

    private final Object clipSheetContent(Object receiver, Object composerArg, Object changedArg) {
        w.w_2 scope = (w.w_2) receiver;
        Q.p_2 composer = (Q.p_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        m6.j_2.e(scope, "$this$ModalBottomSheet");
        // When the changed-flags test holds and composer.D() is true, composer.Q() is called and
        // none of the content below is emitted. Most branches in this file start with this same
        // guard; kinds 3, 6 and 15 have none.
        if ((intValue & 0x11) == 16 && composer.D()) {
            composer.Q();
        } else {
            composer.W(-1632623927);
            l6.c_2 onPick = (l6.c_2) this.extra;
            l6.c_2 callback;
            if (onPick == null) {
                callback = null;
            } else {
                composer.W(664537720);
                Q.X_2 sheetState = (Q.X_2) this.state;
                boolean changed = composer.g(sheetState) | composer.g(onPick);
                Object remembered = composer.M();
                if (changed || remembered == Q.l_2.a) {
                    remembered = new ColorInputHandler(0, sheetState, onPick);
                    composer.g0(remembered);
                }
                callback = (l6.c_2) remembered;
                composer.q(false);
            }
            composer.q(false);
            Clip.Companion companion = Clip.Companion;
            // subject is cast to Clip here, so a kind 8 instance built with any other subject
            // fails at this line. The callback chosen above, null or the stored ColorInputHandler,
            // is passed to showComments together with false and the values 8 and 4.
            ClipComposables.showComments((Clip) subject, callback, false, composer, 8, 4);
        }
        return X5.z_2.a;
    }

    /**
     * Kind 10 list header. subject is the list of titles, state holds the selected sort key, and
     * extra holds the sort options as pairs whose first element is the key and second the label.
     * The row shows the title count on the left, weighted to fill the width, and a bordered sort
     * button on the right. The button shows the label of the selected option, and tapping it
     * toggles a local expanded flag that opens a menu built from a kind 9 instance.
     */
    private final Object titleListHeader(Object receiver, Object composerArg, Object changedArg) {
        y.m_2 itemScope = (y.m_2) receiver;
        Q.p_2 composer = (Q.p_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        m6.j_2.e(itemScope, "$this$item");
        if ((intValue & 0x11) == 16 && composer.D()) {
            composer.Q();
        } else {
            c0.f_2 centerVertically = c0.b_2.D;
            c0.l_2 modifier = c0.l_2.t;
            w.b_2 arrangement = w.i_2.a;
            w.f0_2 rowPolicy = w.e0_2.b(w.i_2.a, centerVertically, composer, 48);
            int keyHash = composer.P;
            Q.i0_2 locals = composer.n();
            c0.o_2 materialized = c0.a_2.d(composer, modifier);
            B0.k_2.a.getClass();
            B0.i_2 constructor = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            B0.h_2 setPolicy = B0.j_2.f;
            Q.d_2.Z(composer, rowPolicy, setPolicy);
            B0.h_2 setLocals = B0.j_2.e;
            Q.d_2.Z(composer, locals, setLocals);
            B0.h_2 setKeyHash = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                p.a_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            B0.h_2 setModifier = B0.j_2.d;
            Q.d_2.Z(composer, materialized, setModifier);
            w.h0_2 rowScope = w.h0_2.a;
            List titles = (List) subject;
            // French count label, plural only above one: 0 titles give "0 titre", 1 gives "1
            // titre" and 3 give "3 titres". The size is read twice, so a list changed in between
            // could mix counts.
            String count = titles.size() + " titre" + (titles.size() > 1 ? "s" : "");
            P0.q_2 family = TextStyles.family;
            K0.G_2 countStyle = TextStyles.body(h3.a_2.B(14), P0.y_2.x);
            Q.f0_2 localColors = app.modul0.ui.AppStyles.localColors;
            long textColor = app.modul0.ui.AppStyles.colors().text;
            M.g1_2.b(count, rowScope.a(1.0F, true), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    countStyle, composer, 0, 0, 65528);
            composer.W(-876632731);
            Object remembered = composer.M();
            Object empty = Q.l_2.a;
            // The expanded flag is created once with FALSE and has no key, so the same holder is
            // kept on later calls and is shared by the toggle handler, the dismiss handler and the
            // menu instance below.
            if (remembered == empty) {
                remembered = Q.d_2.R(Boolean.FALSE, Q.Q_2.y);
                composer.g0(remembered);
            }
            Q.X_2 expanded = (Q.X_2) remembered;
            composer.q(false);
            z0.F_2 boxPolicy = w.n_2.e(c0.b_2.t, false);
            int boxKeyHash = composer.P;
            Q.i0_2 boxLocals = composer.n();
            c0.o_2 boxModifier = c0.a_2.d(composer, modifier);
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, boxPolicy, setPolicy);
            Q.d_2.Z(composer, boxLocals, setLocals);
            if (composer.O || !m6.j_2.a(composer.M(), boxKeyHash)) {
                p.a_2.m(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            Q.d_2.Z(composer, boxModifier, setModifier);
            long black = j0.v_2.b;
            d1.d_2 rectangle = j0.q_2.a;
            c0.o_2 bordered = UiHelpers.blackBorder(androidx.compose.foundation.a_2.b(modifier, black, rectangle), 2);
            composer.W(1498251505);
            Object toggle = composer.M();
            // The toggle handler, a StateAction2 with id 29 over the expanded flag, is stored once
            // and never rebuilt. It stays valid because expanded is the same stored holder on
            // every call.
            if (toggle == empty) {
                toggle = new StateAction2(29, expanded);
                composer.g0(toggle);
            }
            l6.a_2 onToggle = (l6.a_2) toggle;
            composer.q(false);
            c0.o_2 clickable = androidx.compose.foundation.a_2.f(bordered, false, null, null, onToggle, 7);
            float spacing = 6;
            c0.o_2 padded = androidx.compose.foundation.layout.a_2.l(clickable, 10, spacing);
            w.f0_2 buttonPolicy = w.e0_2.b(w.i_2.g(spacing), centerVertically, composer, 54);
            int buttonKeyHash = composer.P;
            Q.i0_2 buttonLocals = composer.n();
            c0.o_2 buttonModifier = c0.a_2.d(composer, padded);
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, buttonPolicy, setPolicy);
            Q.d_2.Z(composer, buttonLocals, setLocals);
            if (composer.O || !m6.j_2.a(composer.M(), buttonKeyHash)) {
                p.a_2.m(buttonKeyHash, composer, buttonKeyHash, setKeyHash);
            }
            Q.d_2.Z(composer, buttonModifier, setModifier);
            long ink = app.modul0.ui.AppStyles.ink();
            UiHelpers.symbolIcon("arrow.up.arrow.down", null, androidx.compose.foundation.layout.c_2.m(modifier, 14), ink, false,
                    composer, 438, 16);
            Iterable options = (List) this.extra;
            // The selected key must appear among the option keys. An empty options list or a key
            // not in it ends in NoSuchElementException, and with duplicate keys the first match
            // wins. For example, with options ("date", "Date") and ("title", "Titre") and a state
            // value matching "title", the loop stops on the second pair and the button shows
            // "Titre".
            Iterator iterator = options.iterator();
            X5.j_2 option;
            Object optionKey;
            Q.X_2 selected;
            // Finds the option whose key matches the current sort selection.
            do {
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                option = (X5.j_2) iterator.next();
                optionKey = option.t;
                // R8 class-init read of the ModuleScreens facade (value unused): ScreenModel model = ModuleScreens.model;
                selected = (Q.X_2) this.state;
            } while (!m6.j_2.a(optionKey, (String) selected.getValue()));
            String optionLabel = (String) option.u;
            P0.q_2 labelFamily = TextStyles.family;
            K0.G_2 labelStyle = TextStyles.label(h3.a_2.B(12), true);
            Q.f0_2 labelColors = app.modul0.ui.AppStyles.localColors;
            long labelColor = app.modul0.ui.AppStyles.ink();
            Q.p_2 current;
            Q.p_2 menuComposer = current = composer;
            M.g1_2.b(optionLabel, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                    current, 0, 0, 65530);
            menuComposer.q(true);
            // Whether the menu is open is read from expanded at this point. The dismiss handler, a
            // SeasonSheetAction with id 0 over the same flag, is stored once and not rebuilt, like
            // the toggle handler.
            boolean booleanValue = (Boolean) expanded.getValue();
            menuComposer.W(1498269650);
            Object dismiss = menuComposer.M();
            Q.X_2 expandedState;
            if (dismiss == empty) {
                dismiss = new SeasonSheetAction(0, expandedState = expanded);
                menuComposer.g0(dismiss);
            } else {
                expandedState = expanded;
            }
            l6.a_2 onDismiss = (l6.a_2) dismiss;
            menuComposer.q(false);
            // The menu content is a kind 9 instance built with options as subject, the expanded
            // flag as state and the selected-key state as extra. In this way each menu item's
            // StateSetterLambda receives both holders, and the roles of state and extra are the
            // reverse of those in this kind 10 instance.
            ReportSheetKt.c(booleanValue, onDismiss, androidx.compose.foundation.a_2.b(modifier,
                    app.modul0.ui.AppStyles.colors().surface, rectangle),
                    Y.b_2.b(2010588306, new GiftScreenLambda(options, expandedState, selected, 9), menuComposer), menuComposer,
                    3120, 0);
            menuComposer.q(true);
            menuComposer.q(true);
        }
        return X5.z_2.a;
    }

    /**
     * Kind 9 menu body: one menu entry for each option pair in subject, labelled by a PageContent
     * built from the pair's label. Each entry's click handler is a StateSetterLambda with id 4
     * that captures the option key, state (the expanded flag) and extra (the selected-key state).
     * It is rebuilt when composer.g reports that the key changed, but not when either holder alone
     * changes.
     */
    private final Object sortMenuItems(Object receiver, Object composerArg, Object changedArg) {
        w.w_2 scope = (w.w_2) receiver;
        Q.p_2 composer = (Q.p_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        m6.j_2.e(scope, "$this$BrutalMenuPanel");
        if ((intValue & 0x11) == 16 && composer.D()) {
            composer.Q();
        } else {
            for (X5.j_2 option : (List<X5.j_2>) subject) {
                String key = (String) option.t;
                String label = (String) option.u;
                Y.a_2 text = Y.b_2.b(286398249, new PageContent(label, false, 23), composer);
                composer.W(-668901435);
                boolean changed = composer.g(key);
                Object remembered = composer.M();
                if (changed || remembered == Q.l_2.a) {
                    remembered = new StateSetterLambda(key, (Q.X_2) this.state, (Q.X_2) extra, 4);
                    composer.g0(remembered);
                }
                l6.a_2 onClick = (l6.a_2) remembered;
                composer.q(false);
                M.b_2.a(text, onClick, null, null, null, false, null, null, null, composer, 6, 508);
            }
        }
        return X5.z_2.a;
    }

    /**
     * Kind 11 tappable row. subject is the ScreenStack from which the ActionDispatcher with id 27
     * is built, extra is an ArrayList of FeedEntry items to count, and state holds a Set of gift
     * ids to leave out of the count. The row contains a 54-size mascot badge, the localized title
     * filling the remaining width, an optional accent count badge and a chevron. The handler is
     * rebuilt only when composer.g reports that the ScreenStack changed.
     */
    private final Object giftsReceivedRow(Object receiver, Object composerArg, Object changedArg) {
        x.c_2 itemScope = (x.c_2) receiver;
        Q.p_2 composer = (Q.p_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        m6.j_2.e(itemScope, "$this$item");
        if ((intValue & 0x11) == 16 && composer.D()) {
            composer.Q();
        } else {
            c0.l_2 modifier = c0.l_2.t;
            c0.o_2 fillWidth = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
            composer.W(660510978);
            ScreenStack model = (ScreenStack) subject;
            boolean changed = composer.g(model);
            Object remembered = composer.M();
            if (changed || remembered == Q.l_2.a) {
                remembered = new ActionDispatcher(model, 27);
                composer.g0(remembered);
            }
            l6.a_2 onClick = (l6.a_2) remembered;
            composer.q(false);
            c0.o_2 clickable = UiHelpers.pressable(fillWidth, false, null, onClick, composer, 3);
            float horizontal = 16;
            c0.o_2 padded = androidx.compose.foundation.layout.a_2.l(clickable, horizontal, 10);
            c0.f_2 centerVertically = c0.b_2.D;
            w.b_2 arrangement = w.i_2.a;
            w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(14), centerVertically, composer, 54);
            int keyHash = composer.P;
            Q.i0_2 locals = composer.n();
            c0.o_2 materialized = c0.a_2.d(composer, padded);
            B0.k_2.a.getClass();
            B0.i_2 constructor = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            B0.h_2 setPolicy = B0.j_2.f;
            Q.d_2.Z(composer, rowPolicy, setPolicy);
            B0.h_2 setLocals = B0.j_2.e;
            Q.d_2.Z(composer, locals, setLocals);
            B0.h_2 setKeyHash = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                p.a_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            B0.h_2 setModifier = B0.j_2.d;
            Q.d_2.Z(composer, materialized, setModifier);
            w.h0_2 rowScope = w.h0_2.a;
            c0.o_2 badgeSize = androidx.compose.foundation.layout.c_2.m(modifier, 54);
            Q.f0_2 localColors = app.modul0.ui.AppStyles.localColors;
            long mascotZero_0d7_KjU = app.modul0.ui.AppStyles.brand().getMascotZero_0d7_KjU();
            d1.d_2 rectangle = j0.q_2.a;
            c0.o_2 badge = UiHelpers.blackBorder(androidx.compose.foundation.a_2.b(badgeSize, mascotZero_0d7_KjU, rectangle), 2);
            z0.F_2 boxPolicy = w.n_2.e(c0.b_2.x, false);
            int boxKeyHash = composer.P;
            Q.i0_2 boxLocals = composer.n();
            c0.o_2 boxModifier = c0.a_2.d(composer, badge);
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, boxPolicy, setPolicy);
            Q.d_2.Z(composer, boxLocals, setLocals);
            if (composer.O || !m6.j_2.a(composer.M(), boxKeyHash)) {
                p.a_2.m(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            Q.d_2.Z(composer, boxModifier, setModifier);
            UiHelpers.mascot("remercier", null, null, app.modul0.ui.AppStyles.paper(), false, false, 0L, 28, composer, 12582966, 116);
            composer.q(true);
            X5.o_2 table = StringResources.strings;
            String title = StringResources.get("gifts.received.title");
            P0.q_2 family = TextStyles.family;
            K0.G_2 titleStyle = TextStyles.body(h3.a_2.B(15), P0.y_2.A);
            long ink = app.modul0.ui.AppStyles.ink();
            M.g1_2.b(title, rowScope.a(1.0F, true), ink, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 0, 0, 65528);
            // extra must be an ArrayList whose elements are FeedEntry; any other List type fails
            // on this cast, even an empty one. An empty list leads straight to a count of zero
            // without reading state.
            ArrayList entries = (ArrayList) this.extra;
            // Counts received gifts that are neither thanked nor already marked as seen.
            int unthanked;
            if (entries.isEmpty()) {
                unthanked = 0;
            } else {
                unthanked = 0;
                for (FeedEntry entry : (ArrayList<FeedEntry>) entries) {
                    if (entry.kind.equals("gifts")) {
                        ReceivedGift gift = entry.gift;
                        if (gift != null && !gift.thanked) {
                            // Dead class-init read dropped: int pending = NotificationsKt.pending;
                            // Only entries that pass all four tests add to the count: type
                            // "gifts", a non-null gift, not thanked, and an id absent from the set
                            // in state. For example, three gift entries where one is thanked and
                            // one id is already in the set count as 1.
                            if (!((Set) ((Q.X_2) state).getValue()).contains(gift.id) && ++unthanked < 0) {
                                // The increment can only turn negative after passing
                                // Integer.MAX_VALUE. That branch calls Y5.m_2.t0() and then throw
                                // null, which raises a NullPointerException.
                                Y5.m_2.t0();
                                throw null;
                            }
                        }
                    }
                }
            }
            composer.W(526609082);
            // The count badge is emitted only for a positive count, so a row with nothing pending
            // shows no number. For example, 2 pending gifts draw "2" in the paper color on an
            // accent background padded by 7 and 1.
            if (unthanked > 0) {
                String countText = String.valueOf(unthanked);
                P0.q_2 countFamily = TextStyles.family;
                K0.G_2 countStyle = TextStyles.label(h3.a_2.B(11), true);
                Q.f0_2 countColors = app.modul0.ui.AppStyles.localColors;
                long paper = app.modul0.ui.AppStyles.paper();
                M.g1_2.b(countText,
                        androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(modifier,
                        app.modul0.ui.AppStyles.colors().accent, rectangle), 7, 1), paper, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, countStyle, composer, 0, 0, 65528);
            }
            composer.q(false);
            Q.f0_2 chevronColors = app.modul0.ui.AppStyles.localColors;
            long chevronColor = app.modul0.ui.AppStyles.ink();
            UiHelpers.symbolIcon("chevron.right", null, androidx.compose.foundation.layout.c_2.m(modifier, horizontal),
                    chevronColor, false, composer, 438, 16);
            composer.q(true);
        }
        return X5.z_2.a;
    }

    /**
     * Kind 12 action list for the campaign in subject. Sharing is always offered, while sending
     * and closing appear only while campaign.closed is false. The share handler is an
     * ActionDispatcher3 with id 11, the send handler a StateSetterAction with id 0 over state, and
     * the close handler one with id 1 over extra. Each is rebuilt when composer.i reports that the
     * campaign changed, but not when its state holder alone changes.
     */
    private final Object campaignActions(Object receiver, Object composerArg, Object changedArg) {
        w.M_2 flowScope = (w.M_2) receiver;
        Q.p_2 composer = (Q.p_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        m6.j_2.e(flowScope, "$this$FlowRow");
        if ((intValue & 0x11) == 16 && composer.D()) {
            composer.Q();
        } else {
            composer.W(268357459);
            app.screens.Campaign campaign = (app.screens.Campaign) subject;
            boolean changed = composer.i(campaign);
            Object remembered = composer.M();
            Object empty = Q.l_2.a;
            if (changed || remembered == empty) {
                remembered = new app.sync.ActionDispatcher3(11, campaign);
                composer.g0(remembered);
            }
            l6.a_2 onShare = (l6.a_2) remembered;
            composer.q(false);
            // The share and send labels are fixed French text, and the close label comes from
            // StringResources under "campaigns.close". The share and send rows pass flags 54 and
            // the close row passes 6; inside actionRow these values only reach the label call.
            actionRow("square.and.arrow.up", "Partager le lien", onShare, composer, 54);
            if (!campaign.closed) {
                composer.W(268367279);
                boolean changedSend = composer.i(campaign);
                Object send = composer.M();
                if (changedSend || send == empty) {
                    send = new StateSetterAction(campaign, (Q.X_2) state, 0);
                    composer.g0(send);
                }
                l6.a_2 onSend = (l6.a_2) send;
                composer.q(false);
                actionRow("envelope.fill", "Envoyer aux familles", onSend, composer, 54);
                X5.o_2 table = StringResources.strings;
                String closeLabel = StringResources.get("campaigns.close");
                composer.W(268370990);
                boolean changedClose = composer.i(campaign);
                Object close = composer.M();
                if (changedClose || close == empty) {
                    close = new StateSetterAction(campaign, (Q.X_2) extra, 1);
                    composer.g0(close);
                }
                l6.a_2 onClose = (l6.a_2) close;
                composer.q(false);
                actionRow("lock.fill", closeLabel, onClose, composer, 6);
            }
        }
        return X5.z_2.a;
    }

    /**
     * Kind 13 product sheet for one gift. state is the GiftItem, subject is the name placed
     * between the guillemets of the title, and extra is the lead-in text of the first bullet. The
     * image key is "gift_" plus the gift id, so an id "bear" uses "gift_bear". The description is
     * looked up in CampaignsScreenKt.getDescriptions() by the same id; an id missing from that map
     * gives null from Map.get, and that null is passed on to ProductHeader.
     */
    private final Object giftProductSheet(Object receiver, Object composerArg, Object changedArg) {
        w.w_2 scope = (w.w_2) receiver;
        Q.p_2 composer = (Q.p_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        m6.j_2.e(scope, "$this$ProductSheetFrame");
        if ((((intValue & 6) == 0 ? intValue | (composer.g(scope) ? 4 : 2) : intValue) & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            GiftItem gift = (GiftItem) this.state;
            String giftId = gift.id;
            String imageKey = "gift_".concat(giftId);
            c0.o_2 imageSize = androidx.compose.foundation.layout.c_2.m(c0.l_2.t, 150);
            c0.e_2 centerHorizontally = c0.b_2.G;
            CampaignsScreenKt.giftImage(3072, 16, composer, imageSize.j(new HorizontalAlignElement(centerHorizontally)), giftId,
                    imageKey, null, true);
            String title = b1.a_2.n(new StringBuilder("Cadeau pour \u00ab "), (String) subject, " \u00bb");
            String description = (String) ((Map) CampaignsScreenKt.getDescriptions()).get(giftId);
            AtelierCoachHelper.ProductHeader(title, gift.name, description, composer, 0);
            CoinWallet wallet = CoinWallet.INSTANCE;
            double price = gift.coins;
            // The reward rate is 0.006 when the Friday offer (CoinWallet.fridayDiscount) holds true, otherwise 0.004. For a
            // price of 500 the formatted amount comes from 3.0 or 2.0 respectively.
            double rate = ((Boolean) CoinWallet.INSTANCE.getFridayDiscount().getValue()).booleanValue() ? 0.006 : 0.004;
            String[] lines = new String[3];
            String amount = CoinWallet.INSTANCE.formatEuros(rate * price);
            // The first bullet joins extra, a space, the formatted amount and a full stop. The
            // other two bullets are fixed text, and all three go to BulletList in this order.
            lines[0] = (String) extra + " " + amount + ".";
            lines[1] = "Ton nom d\u00e9file dans le g\u00e9n\u00e9rique des soutiens.";
            lines[2] = "Un cadeau offert ne se reprend pas.";
            AtelierCoachHelper.BulletList(Y5.m_2.n0(lines), composer, 0);
        }
        return X5.z_2.a;
    }

    /**
     * Kind 14 decoration for a text field. The receiver is the inner field content, state is the
     * current text, subject is the placeholder and extra is the field's base style. Both share one
     * box: the placeholder is emitted first, and innerTextField.f is called afterwards in every
     * case, so the field is present whether or not the hint shows.
     */
    private final Object placeholderDecoration(Object receiver, Object composerArg, Object changedArg) {
        l6.e_2 innerTextField = (l6.e_2) receiver;
        Q.p_2 composer = (Q.p_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        m6.j_2.e(innerTextField, "inner");
        int changed = (intValue & 6) == 0 ? intValue | (composer.i(innerTextField) ? 4 : 2) : intValue;
        if ((changed & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            c0.l_2 modifier = c0.l_2.t;
            z0.F_2 boxPolicy = w.n_2.e(c0.b_2.t, false);
            int keyHash = composer.P;
            Q.i0_2 locals = composer.n();
            c0.o_2 materialized = c0.a_2.d(composer, modifier);
            B0.k_2.a.getClass();
            B0.i_2 constructor = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, boxPolicy, B0.j_2.f);
            Q.d_2.Z(composer, locals, B0.j_2.e);
            B0.h_2 setKeyHash = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                p.a_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            Q.d_2.Z(composer, materialized, B0.j_2.d);
            composer.W(-1688716558);
            // Placeholder is shown only while the field is empty.
            if (((String) state).length() == 0) {
                // The hint keeps every attribute of the extra style except the color, which is
                // replaced by the rgbColor value with alpha 1.0. state must be a non-null String;
                // a null text fails on length().
                long hintColor = UiHelpers.rgbColor(1.0F, 9211020L);
                K0.G_2 hintStyle = K0.G_2.a((K0.G_2) extra, hintColor, 0L, null, null, 0L, null, null, 0, 0L, null, null,
                        16777214);
                String placeholder = (String) subject;
                Q.p_2 current;
                composer = current = composer;
                M.g1_2.b(placeholder, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle,
                        current, 0, 0, 65534);
            }
            composer.q(false);
            // Only the low flag bits, changed & 0xe, are forwarded to the inner field, so the
            // parent's other bits do not reach it.
            innerTextField.f(composer, changed & 0xe);
            composer.q(true);
        }
        return X5.z_2.a;
    }

    /**
     * Kind 15 content inside an AnimatedVisibility scope, with the PlaybackSession in subject. Two
     * PlaybackLauncher handlers are built, id 2 over state and id 3 over extra, and each is
     * rebuilt only when composer.i reports that the session changed. Both go to
     * OffsetPacker.PlaybackSessionActions. This branch has no skip path: the changed flags are
     * read and ignored, so the stored handlers are checked on every call.
     */
    private final Object animatedPanel(Object receiver, Object composerArg, Object changedArg) {
        p.u_2 scope = (p.u_2) receiver;
        Q.p_2 composer = (Q.p_2) composerArg;
        ((Number) changedArg).intValue();
        m6.j_2.e(scope, "$this$AnimatedVisibility");
        composer.W(1040588117);
        app.modul0.player.PlaybackSession model = (app.modul0.player.PlaybackSession) subject;
        boolean changed = composer.i(model);
        Object remembered = composer.M();
        Object empty = Q.l_2.a;
        if (changed || remembered == empty) {
            remembered = new app.modul0.player.PlaybackLauncher(model, (Q.X_2) state, 2);
            composer.g0(remembered);
        }
        l6.a_2 onPrimary = (l6.a_2) remembered;
        composer.q(false);
        composer.W(1040591097);
        boolean changedSecondary = composer.i(model);
        Object secondary = composer.M();
        if (changedSecondary || secondary == empty) {
            secondary = new app.modul0.player.PlaybackLauncher(model, (Q.X_2) extra, 3);
            composer.g0(secondary);
        }
        l6.a_2 onSecondary = (l6.a_2) secondary;
        composer.q(false);
        app.panels.OffsetPacker.PlaybackSessionActions(model, onPrimary, onSecondary, composer, 8);
        return X5.z_2.a;
    }

    /**
     * Single entry point, called with the scope receiver, the composer and the changed flags. The
     * fields are copied to locals once; the inline branches read those copies and return unit,
     * while kinds 8 to 15 pass the raw arguments straight to their helper, which reads the fields
     * itself.
     */
    @Override
    public final Object d(Object receiver, Object composerArg, Object changedArg) {
        c0.l_2 modifier = c0.l_2.t;
        Object empty = Q.l_2.a;
        X5.z_2 unit = X5.z_2.a;
        Object subject = this.subject;
        Object extra = this.extra;
        Object state = this.state;
        switch (this.kind) {
            case 0:
                {
                    w.M_2 flowScope = (w.M_2) receiver;
                    Q.p_2 composer = (Q.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    m6.j_2.e(flowScope, "$this$FlowRow");
                    if ((intValue & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        // Kind 0 avatar picker. state holds the list of AvatarImage choices,
                        // subject the Avatar being edited, and extra the selection callback. An
                        // image counts as selected when avatar.imageURL matches its url; that
                        // raises its border width from 2 to 3 and switches the border color from
                        // j0.v_2.b to j0.v_2.d. With two images where only the second url matches,
                        // only that cell gets the thick border.
                        for (app.api.AvatarImage gif : (List<app.api.AvatarImage>) ((Q.X_2) state).getValue()) {
                            Avatar avatar = (Avatar) subject;
                            boolean selected = m6.j_2.a(avatar.imageURL, gif.url);
                            c0.o_2 cell = androidx.compose.foundation.layout.c_2.m(modifier, 68);
                            float borderWidth = selected ? (float) 3 : 2;
                            long borderColor = selected ? j0.v_2.d : j0.v_2.b;
                            d1.d_2 rectangle = j0.q_2.a;
                            c0.o_2 bordered = r.s_2.e(cell, borderWidth, borderColor, rectangle);
                            composer.W(-1518882100);
                            l6.c_2 onSelect = (l6.c_2) extra;
                            // The ActionTask with id 0 is rebuilt when composer.g reports a change
                            // for the callback, the image, the constant "gifs" or the avatar. A
                            // new avatar value therefore refreshes the handler of every cell, not
                            // just the tapped one.
                            boolean changed = composer.g(onSelect) | composer.g(gif) | composer.g("gifs") | composer.g(avatar);
                            Object remembered = composer.M();
                            if (changed || remembered == empty) {
                                remembered = new ActionTask(onSelect, gif, avatar, 0);
                                composer.g0(remembered);
                            }
                            l6.a_2 onClick = (l6.a_2) remembered;
                            composer.q(false);
                            c0.o_2 clickable = androidx.compose.foundation.a_2.f(bordered, false, null, null, onClick, 7);
                            z0.F_2 boxPolicy = w.n_2.e(c0.b_2.x, false);
                            int keyHash = composer.P;
                            Q.i0_2 locals = composer.n();
                            c0.o_2 materialized = c0.a_2.d(composer, clickable);
                            B0.k_2.a.getClass();
                            B0.i_2 constructor = B0.j_2.b;
                            composer.a0();
                            if (composer.O) {
                                composer.m(constructor);
                            } else {
                                composer.j0();
                            }
                            Q.d_2.Z(composer, boxPolicy, B0.j_2.f);
                            Q.d_2.Z(composer, locals, B0.j_2.e);
                            B0.h_2 setKeyHash = B0.j_2.g;
                            if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                                p.a_2.m(keyHash, composer, keyHash, setKeyHash);
                            }
                            Q.d_2.Z(composer, materialized, B0.j_2.d);
                            composer.W(618537456);
                            z0.J crop = z0.i_2.a;
                            // Inside each 68-size cell the image fills the box with an inset of 2,
                            // over an rgbColor background, using the crop value z0.i_2.a. gif.url
                            // and gif.title are handed to G3.r_2.b.
                            c0.o_2 imageModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.d(modifier,
                                    1.0F), 2), UiHelpers.rgbColor(1.0F, 1118481L), rectangle);
                            G3.r_2.b(gif.url, gif.title, imageModifier, crop, null, composer, 1572864, 4024);
                            composer.q(false);
                            composer.q(true);
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    w.g0_2 rowScope = (w.g0_2) receiver;
                    Q.p_2 composer = (Q.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    m6.j_2.e(rowScope, "$this$BrutalRow");
                    if ((((6 & intValue) == 0 ? intValue | (composer.g(rowScope) ? 4 : 2) : intValue) & 0x13) == 18
                            && composer.D()) {
                        composer.Q();
                    } else {
                        composer.W(586117255);
                        // A null icon name in state drops the leading icon, and a null extra
                        // further down drops the value text. The title in subject is always drawn
                        // and takes all remaining width through rowScope.a(1.0F, true), so the
                        // value and the muted chevron stay at the end.
                        if ((String) state != null) {
                            Q.f0_2 iconColors = app.modul0.ui.AppStyles.localColors;
                            long iconColor = app.modul0.ui.AppStyles.colors().text;
                            c0.o_2 iconSize = androidx.compose.foundation.layout.c_2.m(modifier, 20);
                            UiHelpers.symbolIcon((String) state, null, iconSize, iconColor, false, composer, 432, 16);
                        }
                        composer.q(false);
                        P0.q_2 family = TextStyles.family;
                        long titleSize = h3.a_2.B(16);
                        P0.y_2 weight = P0.y_2.x;
                        K0.G_2 titleStyle = TextStyles.body(titleSize, weight);
                        Q.f0_2 localColors = app.modul0.ui.AppStyles.localColors;
                        long ink = app.modul0.ui.AppStyles.ink();
                        c0.o_2 weighted = rowScope.a(1.0F, true);
                        M.g1_2.b((String) subject, weighted, ink, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, titleStyle, composer, 0, 0, 65528);
                        composer.W(586123912);
                        if ((String) extra != null) {
                            K0.G_2 valueStyle = TextStyles.body(h3.a_2.B(14), weight);
                            long valueColor = app.modul0.ui.AppStyles.colors().text;
                            M.g1_2.b((String) extra, null, valueColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1,
                                    0, null, valueStyle, composer, 0, 3072, 57338);
                        }
                        composer.q(false);
                        long muted = app.modul0.ui.AppStyles.muted;
                        UiHelpers.symbolIcon("chevron.right", null, androidx.compose.foundation.layout.c_2.m(modifier, 18),
                                muted, false, composer, 438, 16);
                    }
                    return unit;
                }
            case 2:
                {
                    w.M_2 flowScope = (w.M_2) receiver;
                    Q.p_2 composer = (Q.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    m6.j_2.e(flowScope, "$this$FlowRow");
                    if ((intValue & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        // Kind 2 color palette: one 34-size swatch for each entry in
                        // ModuleIconComposables.PRESET_COLORS, filled with the parsed color. The
                        // swatch equal to subject, the current color, gets a width 3 accent border
                        // and all others a width 2 border in j0.v_2.b. If subject equals the
                        // second preset, only the second swatch is highlighted; if it matches no
                        // preset, none is.
                        for (String color : (List<String>) ModuleIconComposables.PRESET_COLORS) {
                            c0.o_2 swatchSize = androidx.compose.foundation.layout.c_2.m(modifier, 34);
                            u6.m_2 hexPattern = ModuleIconStyle.HEX_COLOR_REGEX;
                            j0.v_2 parsed = UiHelpers.parseColor(color);
                            m6.j_2.b(parsed);
                            d1.d_2 rectangle = j0.q_2.a;
                            c0.o_2 filled = androidx.compose.foundation.a_2.b(swatchSize, parsed.a, rectangle);
                            String current = (String) subject;
                            float borderWidth = current.equals(color) ? 3 : 2;
                            long borderColor;
                            if (current.equals(color)) {
                                Q.f0_2 localColors = app.modul0.ui.AppStyles.localColors;
                                borderColor = app.modul0.ui.AppStyles.colors().accent;
                            } else {
                                borderColor = j0.v_2.b;
                            }
                            c0.o_2 bordered = UiHelpers.border(filled, borderWidth, borderColor);
                            composer.W(1117314182);
                            String target = (String) extra;
                            // The ColorSwatchAction captures the swatch color, the target in extra
                            // and the holder in state. It is rebuilt when composer.g reports that
                            // the target or the color changed, but not when the holder alone is
                            // replaced.
                            boolean changed = composer.g(target) | composer.g(color);
                            Object remembered = composer.M();
                            if (changed || remembered == empty) {
                                Q.X_2 colorState = (Q.X_2) state;
                                remembered = new ColorSwatchAction(color, target, colorState);
                                composer.g0(remembered);
                            }
                            l6.a_2 onClick = (l6.a_2) remembered;
                            composer.q(false);
                            w.n_2.a(androidx.compose.foundation.a_2.f(bordered, false, null, null, onClick, 7), composer, 0);
                        }
                    }
                    return unit;
                }
            case 3:
                {
                    p.u_2 scope = (p.u_2) receiver;
                    Q.p_2 composer = (Q.p_2) composerArg;
                    ((Number) changedArg).intValue();
                    m6.j_2.e(scope, "$this$AnimatedVisibility");
                    composer.W(-307176107);
                    Object remembered = composer.M();
                    // Kind 3 notice banner inside an AnimatedVisibility scope. state holds the
                    // current PendingEntry or null, and subject and extra are only passed to the
                    // undo action. There is no skip branch, so the notice copy below is updated on
                    // every call.
                    Q.T0_2 noticeState = (Q.X_2) state;
                    if (remembered == empty) {
                        q.v_2 initialSpec = AtelierCoachHelper.defaultState;
                        // The local copy is seeded only on the first call, from the value the
                        // state holds at that time, which may be null.
                        remembered = Q.d_2.R((PendingEntry) noticeState.getValue(), Q.Q_2.y);
                        composer.g0(remembered);
                    }
                    // Keeps the last notice so it stays visible while the exit animation runs.
                    Q.X_2 lastNotice = (Q.X_2) remembered;
                    composer.q(false);
                    q.v_2 spec = AtelierCoachHelper.defaultState;
                    PendingEntry value = (PendingEntry) noticeState.getValue();
                    // A null value never clears lastNotice. After notice A the banner keeps
                    // showing A when the state turns null, and a later notice B replaces it. The
                    // banner is empty only while no non-null notice has yet been read.
                    if (value != null) {
                        lastNotice.setValue(value);
                    }
                    PendingEntry shown = (PendingEntry) lastNotice.getValue();
                    if (shown != null) {
                        c0.l_2 companion = c0.l_2.t;
                        float shadow = 4;
                        c0.o_2 shadowed = UiHelpers.hardShadow(companion, shadow);
                        Q.f0_2 localColors = app.modul0.ui.AppStyles.localColors;
                        c0.o_2 padded = androidx.compose.foundation.layout.a_2.l(UiHelpers.blackBorder(androidx.compose.foundation.a_2.b(shadowed,
                                app.modul0.ui.AppStyles.ink(), j0.q_2.a), 3), 14, 10);
                        composer.W(1435785912);
                        Object semantics = composer.M();
                        if (semantics == empty) {
                            semantics = new app.screens.UiCallbacks(11);
                            composer.g0(semantics);
                        }
                        l6.c_2 semanticsBlock = (l6.c_2) semantics;
                        composer.q(false);
                        c0.o_2 withSemantics = I0.l_2.a(padded, false, semanticsBlock);
                        c0.f_2 centerVertically = c0.b_2.D;
                        w.f0_2 rowPolicy = w.e0_2.b(w.i_2.a, centerVertically, composer, 48);
                        int keyHash = composer.P;
                        Q.i0_2 locals = composer.n();
                        c0.o_2 materialized = c0.a_2.d(composer, withSemantics);
                        B0.k_2.a.getClass();
                        B0.i_2 constructor = B0.j_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.j0();
                        }
                        Q.d_2.Z(composer, rowPolicy, B0.j_2.f);
                        Q.d_2.Z(composer, locals, B0.j_2.e);
                        B0.h_2 setKeyHash = B0.j_2.g;
                        if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                            p.a_2.m(keyHash, composer, keyHash, setKeyHash);
                        }
                        Q.d_2.Z(composer, materialized, B0.j_2.d);
                        P0.q_2 family = TextStyles.family;
                        K0.G_2 messageStyle = TextStyles.body(h3.a_2.B(14), P0.y_2.A);
                        long black = j0.v_2.b;
                        // The weight test compares the constant 1.0 and so cannot throw here. The
                        // resulting LayoutWeightElement, with the weight from u4.G_2.e, lets the
                        // message take the width that the undo link leaves.
                        if (!(1.0F > 0.0)) {
                            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                        }
                        float weight = u4.G_2.e(1.0F, Float.MAX_VALUE);
                        LayoutWeightElement element = new LayoutWeightElement(weight, false);
                        M.g1_2.b(shown.message, element, black, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, messageStyle, composer, 384, 0, 65528);
                        composer.W(-313223898);
                        // The "Annuler" link appears only when the notice carries something to put back.
                        if (shown.target != null) {
                            K0.G_2 undoStyle = TextStyles.label(h3.a_2.B(13), true);
                            V0.h_2 underline = V0.h_2.c;
                            c0.o_2 undoPadding = androidx.compose.foundation.layout.a_2.o(companion, 12, 0.0F, 0.0F, 0.0F, 14);
                            composer.W(-313217124);
                            // The undo action is keyed only on the shown notice. It captures
                            // subject as the target state, the notice state and extra as the
                            // undo counter (a MutableIntState), and a change to those alone does not rebuild it.
                            boolean changed = composer.i(shown);
                            Object undo = composer.M();
                            if (changed || undo == empty) {
                                Q.X_2 subjectState = (Q.X_2) subject;
                                Q.c0_2 coroutineScope = (Q.c0_2) extra;
                                ViewAction action = new ViewAction((Object) shown, (Object) subjectState, (Object) noticeState,
                                        (Object) coroutineScope, 4);
                                composer.g0(action);
                                undo = action;
                            }
                            l6.a_2 onUndo = (l6.a_2) undo;
                            composer.q(false);
                            // The undo link is underlined with V0.h_2.c, and its clickable area is
                            // wrapped in a padding equal to the shadow value 4. The message text
                            // is drawn in black on the ink-colored banner background.
                            M.g1_2.b("Annuler",
                                    androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.f(undoPadding,
                                    false, null, null, onUndo, 7), shadow), black, 0L, null, null, null, 0L, underline, null,
                                    0L, 0, false, 0, 0, null, undoStyle, composer, 100663686, 0, 65272);
                        }
                        composer.q(false);
                        composer.q(true);
                    }
                    return unit;
                }
            case 4:
                {
                    w.M_2 flowScope = (w.M_2) receiver;
                    Q.p_2 composer = (Q.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    m6.j_2.e(flowScope, "$this$FlowRow");
                    // Kind 4 profile grid, with the skip test inverted: the content runs when the
                    // flags test fails or composer.D() is false, and the composer.Q() after this
                    // block handles the remaining case.
                    if ((intValue & 0x11) != 16 || !composer.D()) {
                        composer.W(552202310);
                        Iterator iterator = ((Iterable) subject).iterator();
                        c0.g center;
                        c0.e_2 centerHorizontally;
                        Q.X_2 addState;
                        // center, centerHorizontally and addState are reassigned before the
                        // hasNext check on every pass, including the last one. They therefore hold
                        // values after the loop even for an empty profile list, where only the add
                        // tile is drawn and still needs them.
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            center = c0.b_2.x;
                            centerHorizontally = c0.b_2.G;
                            addState = (Q.X_2) extra;
                            if (!hasNext) {
                                break;
                            }
                            Profile profile = (Profile) iterator.next();
                            c0.o_2 cellWidth = androidx.compose.foundation.layout.c_2.p(modifier, 120);
                            composer.W(-1073823040);
                            // ClickAction is keyed on the profile and on LibraryStore.INSTANCE.
                            // editing and addState are captured too, but a new holder for either
                            // does not rebuild it.
                            boolean changed = composer.i(profile) | composer.i(app.modul0.lib.store.LibraryStore.INSTANCE);
                            Object remembered = composer.M();
                            Q.X_2 editing = (Q.X_2) state;
                            if (changed || remembered == empty) {
                                remembered = new ClickAction(profile, editing, addState);
                                composer.g0(remembered);
                            }
                            l6.a_2 onClick = (l6.a_2) remembered;
                            composer.q(false);
                            c0.o_2 pressable = UiHelpers.pressable(cellWidth, false, null, onClick, composer, 3);
                            w.b_2 arrangement = w.i_2.a;
                            w.v_2 columnPolicy = w.t_2.a(w.i_2.g(12), centerHorizontally, composer, 54);
                            int keyHash = composer.P;
                            Q.i0_2 locals = composer.n();
                            c0.o_2 materialized = c0.a_2.d(composer, pressable);
                            B0.k_2.a.getClass();
                            B0.i_2 constructor = B0.j_2.b;
                            composer.a0();
                            if (composer.O) {
                                composer.m(constructor);
                            } else {
                                composer.j0();
                            }
                            B0.h_2 setPolicy = B0.j_2.f;
                            Q.d_2.Z(composer, columnPolicy, setPolicy);
                            B0.h_2 setLocals = B0.j_2.e;
                            Q.d_2.Z(composer, locals, setLocals);
                            B0.h_2 setKeyHash = B0.j_2.g;
                            if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                                p.a_2.m(keyHash, composer, keyHash, setKeyHash);
                            }
                            B0.h_2 setModifier = B0.j_2.d;
                            Q.d_2.Z(composer, materialized, setModifier);
                            float frame = 3;
                            c0.o_2 framed = UiHelpers.blackBorder(UiHelpers.hardShadow(modifier, frame), frame);
                            z0.F_2 boxPolicy = w.n_2.e(center, false);
                            int boxKeyHash = composer.P;
                            Q.i0_2 boxLocals = composer.n();
                            c0.o_2 boxModifier = c0.a_2.d(composer, framed);
                            composer.a0();
                            if (composer.O) {
                                composer.m(constructor);
                            } else {
                                composer.j0();
                            }
                            Q.d_2.Z(composer, boxPolicy, setPolicy);
                            Q.d_2.Z(composer, boxLocals, setLocals);
                            if (composer.O || !m6.j_2.a(composer.M(), boxKeyHash)) {
                                p.a_2.m(boxKeyHash, composer, boxKeyHash, setKeyHash);
                            }
                            Q.d_2.Z(composer, boxModifier, setModifier);
                            // Each avatar is copied with "rounded" and drawn at 110, the same size
                            // used for the editing overlay square.
                            Avatar avatar = Avatar.copy(profile.avatar, "rounded", null, null, null, 251);
                            float avatarSize;
                            float overlaySize = avatarSize = 110;
                            AvatarComposables.AvatarCircle(avatar, avatarSize, null, composer, 48, 4);
                            composer.W(290994960);
                            // While the editing flag is true, a square of j0.v_2.b at alpha 0.55
                            // with a 30-size pencil icon is drawn over the avatar inside the same
                            // box. When the flag is false, nothing but the avatar is emitted.
                            if ((Boolean) editing.getValue()) {
                                c0.o_2 overlay = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.m(modifier,
                                        overlaySize), j0.v_2.c(0.55F, j0.v_2.b), j0.q_2.a);
                                z0.F_2 overlayPolicy = w.n_2.e(center, false);
                                int overlayKeyHash = composer.P;
                                Q.i0_2 overlayLocals = composer.n();
                                c0.o_2 overlayModifier = c0.a_2.d(composer, overlay);
                                composer.a0();
                                if (composer.O) {
                                    composer.m(constructor);
                                } else {
                                    composer.j0();
                                }
                                Q.d_2.Z(composer, overlayPolicy, setPolicy);
                                Q.d_2.Z(composer, overlayLocals, setLocals);
                                if (composer.O || !m6.j_2.a(composer.M(), overlayKeyHash)) {
                                    p.a_2.m(overlayKeyHash, composer, overlayKeyHash, setKeyHash);
                                }
                                Q.d_2.Z(composer, overlayModifier, setModifier);
                                Q.f0_2 pencilColors = app.modul0.ui.AppStyles.localColors;
                                long ink = app.modul0.ui.AppStyles.ink();
                                UiHelpers.symbolIcon("pencil", null, androidx.compose.foundation.layout.c_2.m(modifier, 30), ink,
                                        false, composer, 438, 16);
                                composer.q(true);
                            }
                            composer.q(false);
                            composer.q(true);
                            Locale locale = Locale.ROOT;
                            // Names are upper-cased with Locale.ROOT so the result does not depend
                            // on the device language; under a Turkish locale, for example, a
                            // lowercase i would otherwise become a dotted capital İ.
                            String name = profile.name.toUpperCase(locale);
                            m6.j_2.d(name, "toUpperCase(...)");
                            P0.q_2 family = TextStyles.family;
                            K0.G_2 nameStyle = TextStyles.label(h3.a_2.B(14), true);
                            Q.f0_2 nameColors = app.modul0.ui.AppStyles.localColors;
                            M.g1_2.b(name, null, app.modul0.ui.AppStyles.colors().text, 0L, null, null, null, 0L, null, null, 0L,
                                    0, false, 1, 0, null, nameStyle, composer, 0, 3072, 57338);
                            composer.q(true);
                        }
                        composer.q(false);
                        // Up to five profiles; below that an "add" tile is shown.
                        if (((List) subject).size() < 5) {
                            c0.o_2 cellWidth = androidx.compose.foundation.layout.c_2.p(modifier, 120);
                            composer.W(552238090);
                            Object remembered = composer.M();
                            // The add handler, a StateAction2 with id 22 over addState, is stored
                            // once without keys, like the draw block UiCallbacks with id 14 below.
                            // A new addState holder passed later would not reach the stored
                            // handler.
                            if (remembered == empty) {
                                remembered = new app.screens.StateAction2(22, addState);
                                composer.g0(remembered);
                            }
                            l6.a_2 onAdd = (l6.a_2) remembered;
                            composer.q(false);
                            c0.o_2 pressable = UiHelpers.pressable(cellWidth, false, null, onAdd, composer, 3);
                            w.b_2 arrangement = w.i_2.a;
                            w.v_2 columnPolicy = w.t_2.a(w.i_2.g(12), centerHorizontally, composer, 54);
                            int keyHash = composer.P;
                            Q.i0_2 locals = composer.n();
                            c0.o_2 materialized = c0.a_2.d(composer, pressable);
                            B0.k_2.a.getClass();
                            B0.i_2 constructor = B0.j_2.b;
                            composer.a0();
                            if (composer.O) {
                                composer.m(constructor);
                            } else {
                                composer.j0();
                            }
                            B0.h_2 setPolicy = B0.j_2.f;
                            Q.d_2.Z(composer, columnPolicy, setPolicy);
                            B0.h_2 setLocals = B0.j_2.e;
                            Q.d_2.Z(composer, locals, setLocals);
                            B0.h_2 setKeyHash = B0.j_2.g;
                            if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                                p.a_2.m(keyHash, composer, keyHash, setKeyHash);
                            }
                            B0.h_2 setModifier = B0.j_2.d;
                            Q.d_2.Z(composer, materialized, setModifier);
                            c0.o_2 tileSize = androidx.compose.foundation.layout.c_2.m(modifier, 110);
                            composer.W(-1073782387);
                            Object draw = composer.M();
                            if (draw == empty) {
                                draw = new app.screens.UiCallbacks(14);
                                composer.g0(draw);
                            }
                            l6.c_2 drawBlock = (l6.c_2) draw;
                            composer.q(false);
                            c0.o_2 tile = androidx.compose.ui.draw.a_2.a(tileSize, drawBlock);
                            z0.F_2 boxPolicy = w.n_2.e(center, false);
                            int boxKeyHash = composer.P;
                            Q.i0_2 boxLocals = composer.n();
                            c0.o_2 boxModifier = c0.a_2.d(composer, tile);
                            composer.a0();
                            if (composer.O) {
                                composer.m(constructor);
                            } else {
                                composer.j0();
                            }
                            Q.d_2.Z(composer, boxPolicy, setPolicy);
                            Q.d_2.Z(composer, boxLocals, setLocals);
                            if (composer.O || !m6.j_2.a(composer.M(), boxKeyHash)) {
                                p.a_2.m(boxKeyHash, composer, boxKeyHash, setKeyHash);
                            }
                            Q.d_2.Z(composer, boxModifier, setModifier);
                            Q.f0_2 localColors = app.modul0.ui.AppStyles.localColors;
                            long textColor = app.modul0.ui.AppStyles.colors().text;
                            UiHelpers.symbolIcon("plus", "Ajouter un profil", androidx.compose.foundation.layout.c_2.m(modifier, 44),
                                    textColor, false, composer, 438, 16);
                            composer.q(true);
                            P0.q_2 family = TextStyles.family;
                            K0.G_2 labelStyle = TextStyles.label(h3.a_2.B(11), true);
                            M.g1_2.b("AJOUTER UN PROFIL", null, app.modul0.ui.AppStyles.colors().text, 0L, null, null, null, 0L,
                                    null, null, 0L, 0, false, 1, 0, null, labelStyle, composer, 6, 3072, 57338);
                            composer.q(true);
                        }
                        return unit;
                    }
                    composer.Q();
                    return unit;
                }
            case 5:
                {
                    w.w_2 scope = (w.w_2) receiver;
                    Q.p_2 composer = (Q.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    m6.j_2.e(scope, "$this$ModalBottomSheet");
                    if ((intValue & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        c0.o_2 sheetModifier = w.c_2.j(androidx.compose.foundation.layout.c_2.f(modifier, 1.0F));
                        float horizontal = 16;
                        c0.o_2 padded = androidx.compose.foundation.layout.a_2.o(sheetModifier, horizontal, 0.0F, horizontal,
                                24, 2);
                        w.b_2 arrangement = w.i_2.a;
                        float gap = 14;
                        w.f_2 spacing = w.i_2.g(gap);
                        c0.e_2 start = c0.b_2.F;
                        w.v_2 columnPolicy = w.t_2.a(spacing, start, composer, 6);
                        int keyHash = composer.P;
                        Q.i0_2 locals = composer.n();
                        c0.o_2 materialized = c0.a_2.d(composer, padded);
                        B0.k_2.a.getClass();
                        B0.i_2 constructor = B0.j_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.j0();
                        }
                        B0.h_2 setPolicy = B0.j_2.f;
                        Q.d_2.Z(composer, columnPolicy, setPolicy);
                        B0.h_2 setLocals = B0.j_2.e;
                        Q.d_2.Z(composer, locals, setLocals);
                        B0.h_2 setKeyHash = B0.j_2.g;
                        if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                            p.a_2.m(keyHash, composer, keyHash, setKeyHash);
                        }
                        B0.h_2 setModifier = B0.j_2.d;
                        Q.d_2.Z(composer, materialized, setModifier);
                        P0.q_2 family = TextStyles.family;
                        K0.G_2 headingStyle = TextStyles.title(h3.a_2.B(26));
                        Q.f0_2 localColors = app.modul0.ui.AppStyles.localColors;
                        M.g1_2.b("PUBLIER", null, app.modul0.ui.AppStyles.ink(), 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, headingStyle, composer, 6, 0, 65530);
                        w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(12), c0.b_2.C, composer, 6);
                        int rowKeyHash = composer.P;
                        Q.i0_2 rowLocals = composer.n();
                        c0.o_2 rowModifier = c0.a_2.d(composer, modifier);
                        composer.a0();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.j0();
                        }
                        Q.d_2.Z(composer, rowPolicy, setPolicy);
                        Q.d_2.Z(composer, rowLocals, setLocals);
                        if (composer.O || !m6.j_2.a(composer.M(), rowKeyHash)) {
                            p.a_2.m(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        Q.d_2.Z(composer, rowModifier, setModifier);
                        w.h0_2 rowScope = w.h0_2.a;
                        composer.W(-77065372);
                        // The photo card's title, subtitle and icon name come from the triple in
                        // state (t, u and v), while the video card uses fixed text and the icon
                        // "video.badge.plus". The third element of each option is TRUE for photo
                        // and FALSE for video, and it selects the background, the icon and the
                        // branch taken by the click handler's flag.
                        X5.p_2[] options = new X5.p_2[2];
                        X5.p_2 photoOption = (X5.p_2) state;
                        Boolean photoFlag = Boolean.TRUE;
                        Object photoSubtitle = photoOption.u;
                        Object photoTitle = photoOption.t;
                        options[0] = new X5.p_2(photoTitle, photoSubtitle, photoFlag);
                        Boolean videoFlag = Boolean.FALSE;
                        options[1] = new X5.p_2("Vid\u00e9o", "Ton film, sur ta cha\u00eene.", videoFlag);
                        for (X5.p_2 option : (List<X5.p_2>) Y5.m_2.n0(options)) {
                            String title = (String) option.t;
                            String subtitle = (String) option.u;
                            boolean isPhoto = (Boolean) option.v;
                            c0.o_2 cardSize = androidx.compose.foundation.layout.c_2.j(rowScope.a(1.0F, true), 120, 0.0F, 2);
                            long black = j0.v_2.b;
                            c0.o_2 shadowed = UiHelpers.coloredShadow(cardSize, 4, black);
                            long background = isPhoto ? j0.q_2.d(4294956088L) : j0.v_2.d;
                            d1.d_2 rectangle = j0.q_2.a;
                            c0.o_2 card = r.s_2.e(androidx.compose.foundation.a_2.b(shadowed, background, rectangle), 3, black,
                                    rectangle);
                            composer.W(-1300279750);
                            boolean changedFlag = composer.h(isPhoto);
                            l6.a_2 onPhoto = (l6.a_2) subject;
                            boolean changedPhoto = changedFlag | composer.g(onPhoto);
                            l6.a_2 onVideo = (l6.a_2) extra;
                            boolean changed = changedPhoto | composer.g(onVideo);
                            Object remembered = composer.M();
                            // DeferredAction2 with id 1 receives both callbacks and the card's
                            // flag, so a single class serves both cards. It is rebuilt when
                            // composer.h reports that the flag changed or composer.g reports that
                            // either callback changed.
                            if (changed || remembered == empty) {
                                remembered = new DeferredAction2(1, onPhoto, onVideo, isPhoto);
                                composer.g0(remembered);
                            }
                            l6.a_2 onClick = (l6.a_2) remembered;
                            composer.q(false);
                            c0.o_2 cardPadded = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.f(card,
                                    false, null, null, onClick, 7), gap);
                            w.b_2 cardArrangement = w.i_2.a;
                            w.v_2 cardPolicy = w.t_2.a(w.i_2.g(8), start, composer, 6);
                            int cardKeyHash = composer.P;
                            Q.i0_2 cardLocals = composer.n();
                            c0.o_2 cardMaterialized = c0.a_2.d(composer, cardPadded);
                            B0.k_2.a.getClass();
                            B0.i_2 cardConstructor = B0.j_2.b;
                            composer.a0();
                            if (composer.O) {
                                composer.m(cardConstructor);
                            } else {
                                composer.j0();
                            }
                            Q.d_2.Z(composer, cardPolicy, B0.j_2.f);
                            Q.d_2.Z(composer, cardLocals, B0.j_2.e);
                            B0.h_2 cardSetKeyHash = B0.j_2.g;
                            if (composer.O || !m6.j_2.a(composer.M(), cardKeyHash)) {
                                p.a_2.m(cardKeyHash, composer, cardKeyHash, cardSetKeyHash);
                            }
                            Q.d_2.Z(composer, cardMaterialized, B0.j_2.d);
                            UiHelpers.symbolIcon(isPhoto ? (String) photoOption.v : "video.badge.plus", null,
                                    androidx.compose.foundation.layout.c_2.m(modifier, 26), black, false, composer, 3504, 16);
                            // Titles are upper-cased with Locale.ROOT before display, so "Vidéo"
                            // shows as "VIDÉO".
                            String upper = title.toUpperCase(Locale.ROOT);
                            m6.j_2.d(upper, "toUpperCase(...)");
                            P0.q_2 cardFamily = TextStyles.family;
                            M.g1_2.b(upper, null, black, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    TextStyles.title(h3.a_2.B(22)), composer, 384, 0, 65530);
                            M.g1_2.b(subtitle, null, black, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    TextStyles.body(h3.a_2.B(13), P0.y_2.A), composer, 384, 0, 65530);
                            composer.q(true);
                        }
                        P2.a_2.r(composer, false, true, true);
                    }
                    return unit;
                }
            case 6:
                {
                    p.u_2 scope = (p.u_2) receiver;
                    Q.p_2 composer = (Q.p_2) composerArg;
                    ((Number) changedArg).intValue();
                    m6.j_2.e(scope, "$this$AnimatedVisibility");
                    composer.W(506148298);
                    // Kind 6 content inside an AnimatedVisibility scope. subject is the Bitmap
                    // shown by PhotoSheets.sheet, extra is a callback and state is the holder
                    // named visible; all three are captured by an ActionTask with id 9. It is
                    // rebuilt when the bitmap or the callback changes, but not when the holder
                    // changes. Like kinds 3 and 15, this branch has no skip path.
                    android.graphics.Bitmap photoState = (android.graphics.Bitmap) subject;
                    boolean changedState = composer.i(photoState);
                    l6.a_2 onDone = (l6.a_2) extra;
                    boolean changed = changedState | composer.g(onDone);
                    Object remembered = composer.M();
                    if (changed || remembered == empty) {
                        Q.X_2 visible = (Q.X_2) state;
                        remembered = new ActionTask(photoState, onDone, visible, 9);
                        composer.g0(remembered);
                    }
                    l6.a_2 onClick = (l6.a_2) remembered;
                    composer.q(false);
                    PhotoSheets.sheet(photoState, onClick, composer, 0);
                    return unit;
                }
            case 7:
                {
                    w.M_2 flowScope = (w.M_2) receiver;
                    Q.p_2 composer = (Q.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    m6.j_2.e(flowScope, "$this$FlowRow");
                    if ((intValue & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        // Kind 7 tag list: state is the list of tags, and each tag is drawn as the
                        // text built by b1.a_2.j from "#" and the tag. subject supplies the j0.U_2
                        // placed into the copied body style, and extra is the tap callback.
                        for (String tag : (List<String>) state) {
                            String hashtag = b1.a_2.j("#", tag);
                            P0.q_2 family = TextStyles.family;
                            K0.G_2 tagStyle = K0.G_2.a(TextStyles.body(h3.a_2.B(14), P0.y_2.A), 0L, 0L, null, null, 0L, null,
                                    (j0.U_2) subject, 0, 0L, null, null, 16769023);
                            Q.f0_2 localColors = app.modul0.ui.AppStyles.localColors;
                            long ink = app.modul0.ui.AppStyles.ink();
                            c0.l_2 companion = c0.l_2.t;
                            l6.c_2 onTag = (l6.c_2) extra;
                            // A tag is tappable only when extra is non-null. The ActionRunner with
                            // id 3 is still built and stored when the callback is null, and it is
                            // passed with enabled set to false.
                            boolean enabled = onTag != null;
                            composer.W(1677368905);
                            boolean changed = composer.g(onTag) | composer.g(tag);
                            Object remembered = composer.M();
                            if (changed || remembered == empty) {
                                remembered = new ActionRunner(3, tag, onTag);
                                composer.g0(remembered);
                            }
                            l6.a_2 onClick = (l6.a_2) remembered;
                            composer.q(false);
                            M.g1_2.b(hashtag, androidx.compose.foundation.a_2.f(companion, enabled, null, null, onClick, 6), ink,
                                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, tagStyle, composer, 0, 0,
                                    65528);
                        }
                    }
                    return unit;
                }
            case 8:
                return clipSheetContent(receiver, composerArg, changedArg);
            case 9:
                return sortMenuItems(receiver, composerArg, changedArg);
            case 10:
                return titleListHeader(receiver, composerArg, changedArg);
            case 11:
                return giftsReceivedRow(receiver, composerArg, changedArg);
            case 12:
                return campaignActions(receiver, composerArg, changedArg);
            case 13:
                return giftProductSheet(receiver, composerArg, changedArg);
            case 14:
                return placeholderDecoration(receiver, composerArg, changedArg);
            case 15:
                return animatedPanel(receiver, composerArg, changedArg);
            // Any kind outside 0 to 15 renders the content of an image request. The painter's
            // current state picks a slot: state for G3.g, subject for G3.h_2 and extra for G3.f_2.
            // A non-null slot is called with the scope, the image state and intValue & 0xe plus
            // 0x40. A null slot or a G3.e_2 state falls back to G3.r_2.e, and any other state type
            // throws C6.x_2.
            default:
                {
                    G3.z_2 imageScope = (G3.z_2) receiver;
                    Q.p_2 composer = (Q.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    if ((intValue & 0xe) == 0) {
                        intValue |= composer.g(imageScope) ? 4 : 2;
                    }
                    if ((intValue & 0x5b) == 18 && composer.D()) {
                        composer.Q();
                    } else {
                        G3.i_2 imageState = (G3.i_2) imageScope.getPainter().J.getValue();
                        // Falls back to the default image content when no slot handles the current state.
                        int fallback;
                        if (imageState instanceof G3.g) {
                            composer.X(1739512213);
                            l6.g slot = (l6.g) state;
                            if (slot != null) {
                                slot.j(imageScope, imageState, composer, intValue & 0xe | 0x40);
                                fallback = 0;
                            } else {
                                fallback = 1;
                            }
                            composer.q(false);
                        } else if (imageState instanceof G3.h_2) {
                            composer.X(1739605461);
                            l6.g slot = (l6.g) subject;
                            if (slot != null) {
                                slot.j(imageScope, imageState, composer, intValue & 0xe | 0x40);
                                fallback = 0;
                            } else {
                                fallback = 1;
                            }
                            composer.q(false);
                        } else if (imageState instanceof G3.f_2) {
                            composer.X(1739696601);
                            l6.g slot = (l6.g) extra;
                            if (slot != null) {
                                slot.j(imageScope, imageState, composer, intValue & 0xe | 0x40);
                                fallback = 0;
                            } else {
                                fallback = 1;
                            }
                            composer.q(false);
                        } else {
                            if (!(imageState instanceof G3.e_2)) {
                                composer.X(-82435959);
                                composer.q(false);
                                throw new C6.x_2(0);
                            }
                            composer.X(1739782316);
                            composer.q(false);
                            fallback = 1;
                        }
                        // The default content is drawn only when fallback stayed 1, meaning no
                        // slot was called for this state. It gets only the receiver's flag bits,
                        // intValue & 0xe.
                        if (fallback != 0) {
                            G3.r_2.e(imageScope, null, null, null, null, null, 0.0F, null, false, composer, intValue & 0xe);
                        }
                    }
                    return unit;
                }
        }
    }
}
