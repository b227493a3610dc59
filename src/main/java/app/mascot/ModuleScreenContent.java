/*
 * Draws six different Compose screen fragments from one class. Each constructor stores its
 * arguments in five shared untyped fields and fixes variant, and d casts those fields back and
 * draws the matching layout. Variant 0 is a labelled dropdown, 1 a deposit-link row with copy and
 * close buttons, 2 a two-entry menu, 3 a save text enabled only while a list state is non-null, 4
 * a catalogue menu, and 5 a profile form with name, bio, editable links, an error line and an
 * avatar. Every callback handed down is built inside a check on composer.M() and the listed
 * inputs, and menuItem draws each entry of the catalogue menu.
 */
package app.mascot;

import app.screens.ComposeSections;
import app.screens.FlagUpdater;
import app.screens.ListEntryEditor;
import app.screens.AtelierActions;
import app.screens.ProfileActions;
import app.screens.RemoveItemAction;
import app.screens.StateSetter;
import app.screens.StoryScreenContent2;
import app.screens.ValueSetter;

import android.content.Context;

import app.api.DepositLink;
import app.api.FeatureFlags;
import app.api.ProfileLink;
import app.api.SchoolModule;
import app.api.TextUtils2;

import app.catalog.CatalogKind;
import app.catalog.SourcesKt;

import app.modul0.lib.Avatar;
import app.modul0.lib.ModuleManifest;
import app.modul0.lib.store.LibraryStore;
import app.modul0.lib.providers.ServerUtils;
import app.modul0.ui.AppStyles;

import app.sync.ActionDispatcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Composable content shared by several screens; {@link #variant} selects which one is drawn.
 */
public final class ModuleScreenContent implements l6.f_2 {
    /**
     * Set once by the constructor that was called, 0 to 5, each constructor setting a different
     * value; d switches on it, and since no constructor sets any other number its default branch
     * is reached only by variant 5.
     */
    public final int variant;
    /**
     * Per variant: 0 holds the Boolean read as the dropdown's open flag, 1 is handed to the close
     * action, 2 is passed to both menu callbacks, 3 holds a value cast to List whose non-null
     * state enables the save text, 4 is passed to every menuItem, and 5 holds the String shown in
     * the "Pseudo" field.
     */
    public final Q.X_2 state;
    /**
     * Cast back in d as: 0 the title String, 1 the DepositLink, 2 the first menu label, 3 the
     * ModuleManifest, 4 the selection Map, 5 the state holding the bio String.
     */
    public final Object primary;
    /**
     * Cast back in d as: 0 the List of X5.j_2 options, 1 the Android Context given to the copy
     * action, 2 the first menu callback, 3 the ScreenStack, 4 the templates List, 5 the state
     * holding the List of ProfileLink.
     */
    public final Object secondary;
    /**
     * Cast back in d as: 0 the key looked up among the options, 1 the C6.c_2 given to the close
     * action, 2 the second menu callback, 3 a state given to the save action, 4 a key given to
     * each catalogue action, 5 a state whose String value is drawn as an error when non-null.
     */
    public final Object tertiary;
    /**
     * Cast back in d as: 0 the l6.c_2 given to the option list, 1 the SchoolModule, 2 the second
     * menu label, 3 a state given to the save action, 4 the l6.c_2 given to the catalogue and
     * template actions, 5 the state holding the Avatar.
     */
    public final Object extra;

    /**
     * Variant 5, the profile form. All five arguments must be Q.X_2 because the default branch
     * calls getValue on each and casts the results to String, String, List, String and Avatar in
     * that order (state, primary, secondary, tertiary, extra), so a wrong value type fails with a
     * ClassCastException while drawing.
     */
    public ModuleScreenContent(Q.X_2 state, Q.X_2 primary, Q.X_2 secondary, Q.X_2 tertiary, Q.X_2 extra) {
        variant = 5;
        this.state = state;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.extra = extra;
    }

    /**
     * Variant 3, the save text: manifest and stack decide when the save action is rebuilt,
     * tertiary and extra are passed into it, and state alone decides whether the text is enabled
     * and which colour it gets.
     */
    public ModuleScreenContent(ModuleManifest primary, ScreenStack secondary, Q.X_2 state, Q.X_2 tertiary, Q.X_2 extra) {
        variant = 3;
        this.primary = primary;
        this.secondary = secondary;
        this.state = state;
        this.tertiary = tertiary;
        this.extra = extra;
    }

    /**
     * Variant 0, the dropdown row: primary is the title, state the open flag, secondary the
     * options searched for the shown label, tertiary the key to look up and extra the callback
     * handed to the option list.
     */
    public ModuleScreenContent(String primary, Q.X_2 state, List secondary, Object tertiary, l6.c_2 extra) {
        variant = 0;
        this.primary = primary;
        this.state = state;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.extra = extra;
    }

    /**
     * Variant 2, the two-entry menu. Mind the argument order: the first label goes to primary
     * while its callback goes to secondary, and the second label goes to extra while its callback
     * goes to tertiary.
     */
    public ModuleScreenContent(l6.a_2 secondary, l6.a_2 tertiary, String primary, Q.X_2 state, String extra) {
        variant = 2;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.primary = primary;
        this.state = state;
        this.extra = extra;
    }

    /**
     * Variant 4, the catalogue menu: state is passed unchanged to every entry built through
     * menuItem, and tertiary is stored only to be handed to each catalogue's action.
     */
    public ModuleScreenContent(l6.c_2 extra, Map primary, List secondary, List tertiary, Q.X_2 state) {
        variant = 4;
        this.extra = extra;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.state = state;
    }

    /**
     * Variant 1, the deposit-link row: the Context and the C6.c_2 are not drawn, they are kept
     * only to build the copy and close actions.
     */
    public ModuleScreenContent(DepositLink primary, Context secondary, C6.c_2 tertiary, SchoolModule extra, Q.X_2 state) {
        variant = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.extra = extra;
        this.state = state;
    }

    /**
     * Draws one menu entry through M.b_2.a, with a text slot built by Y.b_2.b around
     * StoryScreenContent2 and the label, and a click built as FlagUpdater over onClick and
     * expanded. The FlagUpdater is rebuilt only when composer.g(onClick) reports true or
     * composer.M() returns Q.l_2.a, so a new label or a different expanded state alone does not
     * rebuild it. The changed argument is never read.
     */
    public static final void menuItem(Q.X_2 expanded, String label, l6.a_2 onClick, Q.p_2 composer, int changed) {
        composer.W(757210503);
        Y.a_2 text = Y.b_2.b(-1786150569, new StoryScreenContent2(label, 4), composer);
        composer.W(46124711);
        boolean changedClick = composer.g(onClick);
        Object remembered = composer.M();
        if (changedClick || remembered == Q.l_2.a) {
            remembered = new FlagUpdater(onClick, expanded, 4);
            composer.g0(remembered);
        }
        l6.a_2 click = (l6.a_2) remembered;
        composer.q(false);
        M.b_2.a(text, click, null, null, null, false, null, null, null, composer, 6, 508);
        composer.q(false);
    }

    /**
     * Called with a scope, a composer and the change bits boxed as a Number. Each branch casts the
     * scope to the row (w.g0_2) or column (w.w_2) type its layout expects, passes it with a label
     * to m6.j_2.e, and returns X5.z_2.a. A branch draws when its masked change bits differ from
     * the tested value or composer.D() is false; otherwise it only calls composer.Q().
     */
    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        c0.l_2 modifier = c0.l_2.t;
        Object tertiary = this.tertiary;
        Q.X_2 state = this.state;
        X5.z_2 unit = X5.z_2.a;
        Object extra = this.extra;
        Object secondary = this.secondary;
        Object primary = this.primary;
        // Every cached callback below is rebuilt whenever composer.M() returns this object,
        // whatever its change checks say.
        Object empty = Q.l_2.a;
        // Each constructor fixes one variant, so a given instance always runs the same branch.
        switch (this.variant) {
            case 0:
                {
                    w.g0_2 rowScope = (w.g0_2) scope;
                    Q.p_2 composer = (Q.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    m6.j_2.e(rowScope, "$this$BrutalRow");
                    // When changed & 6 is 0, 4 or 2 is ORed in depending on composer.g(rowScope).
                    // Worked cases: changed 0 with g false becomes 2, and 2 & 0x13 is 2, not 18,
                    // so the row is drawn; changed 18 stays 18 because 18 & 6 is 2, and 18 & 0x13
                    // is 18, so drawing then happens only if composer.D() is false.
                    if ((((changed & 6) == 0 ? changed | (composer.g(rowScope) ? 4 : 2) : changed) & 0x13) != 18 || !composer.D()) {
                        K0.G_2 titleStyle = AppTypography.style(h3.a_2.B(16), P0.y_2.x);
                        long textColor = AppStyles.textColor();
                        c0.o_2 titleModifier = rowScope.a(1.0F, true);
                        M.g1_2.b((String) primary, titleModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                titleStyle, composer, 0, 0, 65528);
                        // Opens the dropdown box. The same sequence is used for every box, row and
                        // column in this file: policy, locals, hash and modifier are read before
                        // composer.a0(), composer.m(constructor) or composer.j0() is chosen by
                        // composer.O, the setters are applied in the same order, and a later
                        // composer.q(true) closes the layout.
                        z0.F_2 boxPolicy = w.n_2.e(c0.b_2.t, false);
                        int boxHash = composer.P;
                        Q.i0_2 boxLocals = composer.n();
                        c0.o_2 boxModifier = c0.a_2.d(composer, modifier);
                        B0.i_2 constructor = B0.j_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.j0();
                        }
                        B0.h_2 setPolicy = B0.j_2.f;
                        Q.d_2.Z(composer, boxPolicy, setPolicy);
                        B0.h_2 setLocals = B0.j_2.e;
                        Q.d_2.Z(composer, boxLocals, setLocals);
                        B0.h_2 setHash = B0.j_2.g;
                        // The hash setter runs only when composer.O is true or the value from
                        // composer.M() differs from boxHash under m6.j_2.a.
                        if (composer.O || !m6.j_2.a(composer.M(), boxHash)) {
                            p.a_2.m(boxHash, composer, boxHash, setHash);
                        }
                        B0.h_2 setModifier = B0.j_2.d;
                        Q.d_2.Z(composer, boxModifier, setModifier);
                        long fillColor = j0.v_2.b;
                        d1.d_2 shape = j0.q_2.a;
                        // The box modifier stacks, from inside out, the fill j0.v_2.b in shape
                        // j0.q_2.a, a border of width 2, and then the toggle click, so the toggle
                        // is attached to the already bordered modifier.
                        c0.o_2 bordered = BrutalComponents.border(androidx.compose.foundation.a_2.b(modifier, fillColor, shape), 2);
                        composer.W(122537577);
                        Object toggleRemembered = composer.M();
                        Q.X_2 expanded = this.state;
                        // FlagAction(6, expanded) has no change check: it is built only when
                        // composer.M() returns Q.l_2.a, so a different expanded state passed later
                        // never rebuilds it.
                        if (toggleRemembered == empty) {
                            toggleRemembered = new FlagAction(6, expanded);
                            composer.g0(toggleRemembered);
                        }
                        l6.a_2 toggle = (l6.a_2) toggleRemembered;
                        composer.q(false);
                        c0.o_2 clickable = androidx.compose.foundation.a_2.f(bordered, false, null, null, toggle, 7);
                        // The same 6 goes to the padding call together with 10 and to the row's
                        // spacing between label and chevron.
                        float spacing = 6;
                        c0.o_2 padded = androidx.compose.foundation.layout.a_2.l(clickable, 10, spacing);
                        c0.f_2 centerVertically = c0.b_2.D;
                        w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(spacing), centerVertically, composer, 54);
                        int rowHash = composer.P;
                        Q.i0_2 rowLocals = composer.n();
                        c0.o_2 rowModifier = c0.a_2.d(composer, padded);
                        composer.a0();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.j0();
                        }
                        Q.d_2.Z(composer, rowPolicy, setPolicy);
                        Q.d_2.Z(composer, rowLocals, setLocals);
                        if (composer.O || !m6.j_2.a(composer.M(), rowHash)) {
                            p.a_2.m(rowHash, composer, rowHash, setHash);
                        }
                        Q.d_2.Z(composer, rowModifier, setModifier);
                        Iterable options = (List) secondary;
                        Iterator iterator = options.iterator();
                        Object selectedKey;
                        Object candidate;
                        Object match;
                        // Finds the first option whose .t matches tertiary under m6.j_2.a; the key
                        // is read again on each pass but never changes. With options (a, "Alpha")
                        // and (b, "Beta") and tertiary b, the loop stops on the second pair; with
                        // tertiary c, or with an empty list, match stays null.
                        do {
                            boolean hasNext = iterator.hasNext();
                            selectedKey = this.tertiary;
                            if (!hasNext) {
                                match = null;
                                break;
                            }
                            match = candidate = iterator.next();
                        } while (!m6.j_2.a(((X5.j_2) candidate).t, selectedKey));
                        X5.j_2 selected = (X5.j_2) match;
                        String selectedLabel;
                        // No match, or a match whose .u is null, shows an empty label instead of
                        // failing; a non-null .u must be a String or the cast throws.
                        if (selected == null || (selectedLabel = (String) selected.u) == null) {
                            selectedLabel = "";
                        }
                        K0.G_2 valueStyle = AppTypography.captionStyle(h3.a_2.B(13), true);
                        M.g1_2.b(selectedLabel, null, AppStyles.textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 1,
                                0, null, valueStyle, composer, 0, 3072, 57338);
                        long iconColor = AppStyles.textColor();
                        BrutalComponents.symbolIcon("chevron.up.chevron.down", null, androidx.compose.foundation.layout.c_2.m(modifier, 14), iconColor,
                                false, composer, 438, 16);
                        // Closes the row holding the label and chevron, so the menu that follows
                        // is emitted inside the outer box and not inside that row.
                        composer.q(true);
                        // The open flag must hold a non-null Boolean; a null would throw on
                        // unboxing.
                        boolean isExpanded = (Boolean) expanded.getValue();
                        composer.W(122554954);
                        Object dismissRemembered = composer.M();
                        if (dismissRemembered == empty) {
                            // The dismiss callback follows the same rule as the toggle:
                            // FlagAction(7, expanded) is built only when composer.M() returns
                            // Q.l_2.a.
                            dismissRemembered = new FlagAction(7, expanded);
                            composer.g0(dismissRemembered);
                        }
                        l6.a_2 dismiss = (l6.a_2) dismissRemembered;
                        composer.q(false);
                        c0.o_2 menuModifier = androidx.compose.foundation.a_2.b(modifier, AppStyles.colors().surface, shape);
                        l6.c_2 onSelect = (l6.c_2) extra;
                        // ContentLambda gets the same options list searched above, together with
                        // onSelect, the key and the open flag, so the label and the menu read from
                        // one list.
                        ReportSheetKt.c(isExpanded, dismiss, menuModifier,
                                Y.b_2.b(1859763122, new ContentLambda(options, onSelect, selectedKey, expanded, 0), composer), composer,
                                3120, 0);
                        // Closes the outer box opened for the dropdown.
                        composer.q(true);
                        return unit;
                    }
                    composer.Q();
                    return unit;
                }
            case 1:
                {
                    w.g0_2 rowScope = (w.g0_2) scope;
                    Q.p_2 composer = (Q.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    m6.j_2.e(rowScope, "$this$BrutalRow");
                    // Same change-bit rule as variant 0, written inverted: nothing is drawn only
                    // when the masked bits equal 18 and composer.D() is true.
                    if ((((6 & changed) == 0 ? changed | (composer.g(rowScope) ? 4 : 2) : changed) & 0x13) == 18 && composer.D()) {
                        composer.Q();
                    } else {
                        long accent = AppStyles.colors().accent;
                        BrutalComponents.styledIcon("lien", null, androidx.compose.foundation.layout.c_2.m(modifier, 20), accent, false, false, 0L,
                                0.0F, composer, 438, 240);
                        c0.o_2 columnModifier = rowScope.a(1.0F, true);
                        // This column holds the title and the details line; it is closed before
                        // the buttons, which sit beside it in the row.
                        w.v_2 columnPolicy = w.t_2.a(w.i_2.c, c0.b_2.F, composer, 0);
                        int columnHash = composer.P;
                        Q.i0_2 columnLocals = composer.n();
                        c0.o_2 materialized = c0.a_2.d(composer, columnModifier);
                        B0.i_2 constructor = B0.j_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.j0();
                        }
                        Q.d_2.Z(composer, columnPolicy, B0.j_2.f);
                        Q.d_2.Z(composer, columnLocals, B0.j_2.e);
                        B0.h_2 setHash = B0.j_2.g;
                        if (composer.O || !m6.j_2.a(composer.M(), columnHash)) {
                            p.a_2.m(columnHash, composer, columnHash, setHash);
                        }
                        Q.d_2.Z(composer, materialized, B0.j_2.d);
                        DepositLink link = (DepositLink) primary;
                        String title = link.label;
                        // When u6.p_2.L returns true for the label, the title is replaced by the
                        // localized "deposit.title" text with the module's name bound to {module};
                        // otherwise the link's own label is shown.
                        boolean blankTitle = u6.p_2.L(title);
                        SchoolModule module = (SchoolModule) extra;
                        if (blankTitle) {
                            X5.j_2[] args = new X5.j_2[1];
                            String moduleName = module.name;
                            args[0] = new X5.j_2("module", moduleName);
                            title = ComposeSections.localized("deposit.title", "Déposer un film pour {module}", args);
                        }
                        K0.G_2 titleStyle = AppTypography.style(h3.a_2.B(14), P0.y_2.A);
                        M.g1_2.b(title, null, AppStyles.textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 1,
                                0, null, titleStyle, composer, 0, 3072, 57338);
                        // The count text is built through H5.d_2.h from link.uses followed by "
                        // films".
                        String count = H5.d_2.h(new StringBuilder(), link.uses, " films");
                        Number expiry = link.expiresAt;
                        String validity;
                        // The validity text exists only when expiresAt is non-null; its double
                        // value goes to TextUtils2.formatDate and the result is bound to {date} in
                        // "deposit.until".
                        if (expiry != null) {
                            X5.j_2[] args = new X5.j_2[1];
                            String date = TextUtils2.formatDate(expiry.doubleValue());
                            args[0] = new X5.j_2("date", date);
                            validity = ComposeSections.localized("deposit.until", "Valable jusqu'au {date}.", args);
                        } else {
                            validity = null;
                        }
                        // Count and validity are joined with " · " through Y5.l_2.P0, and validity
                        // is null here whenever no expiry is set.
                        String details = Y5.l_2.P0(Y5.m_2.o0(new String[]{count, validity}), " · ", null, null, null, 62);
                        K0.G_2 detailsStyle = AppTypography.style(h3.a_2.B(11), P0.y_2.x);
                        M.g1_2.b(details, null, AppStyles.colors().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, detailsStyle, composer, 0, 0, 65530);
                        // Closes the text column; the buttons that follow are placed next to it in
                        // the row.
                        composer.q(true);
                        // This group is opened before the if and closed by the composer.q(false)
                        // after it, so the pair stays balanced whether or not the copy button is
                        // drawn.
                        composer.W(-1108680626);
                        // The copy button appears only when u6.p_2.L returns false for link.link.
                        if (!u6.p_2.L(link.link)) {
                            String copyLabel = ComposeSections.localized("deposit.copy", "Copier le lien");
                            float buttonSize = 38;
                            composer.W(-1108677216);
                            Context context = (Context) secondary;
                            // Either check reporting true, composer.i(context) or
                            // composer.g(link), or an empty slot rebuilds the ActionDispatcher
                            // with the current context and link.
                            boolean changedCopy = composer.i(context) | composer.g(link);
                            Object copyRemembered = composer.M();
                            if (changedCopy || copyRemembered == empty) {
                                copyRemembered = new ActionDispatcher(context, 18, link);
                                composer.g0(copyRemembered);
                            }
                            l6.a_2 onCopy = (l6.a_2) copyRemembered;
                            composer.q(false);
                            BrutalComponents.iconButton("doc.on.doc", copyLabel, buttonSize, false, onCopy, composer, 390, 8);
                        }
                        composer.q(false);
                        // The close button is drawn in every case, even when the copy button is
                        // not.
                        String closeLabel = ComposeSections.localized("deposit.close", "Fermer le lien");
                        float closeSize = 38;
                        composer.W(-1108670768);
                        C6.c_2 coroutineScope = (C6.c_2) tertiary;
                        // The close action is rebuilt when the coroutine scope, the module or the
                        // link is reported changed; the deposit state is read from this.state at
                        // build time and is not part of the check.
                        boolean changedClose = composer.i(coroutineScope) | composer.i(module) | composer.g(link);
                        Object closeRemembered = composer.M();
                        if (changedClose || closeRemembered == empty) {
                            Q.X_2 deposit = this.state;
                            closeRemembered = new ViewAction(coroutineScope, link, module, deposit, 14);
                            composer.g0(closeRemembered);
                        }
                        l6.a_2 onClose = (l6.a_2) closeRemembered;
                        composer.q(false);
                        BrutalComponents.iconButton("xmark", closeLabel, closeSize, false, onClose, composer, 390, 8);
                    }
                    return unit;
                }
            case 2:
                {
                    w.w_2 columnScope = (w.w_2) scope;
                    Q.p_2 composer = (Q.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    m6.j_2.e(columnScope, "$this$BrutalMenuPanel");
                    // Column-scope branches test changed & 0x11 against 16: changed 16 skips
                    // drawing when composer.D() is true, while 17 or 0 always draws.
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        String firstLabel = (String) primary;
                        Y.a_2 firstText = Y.b_2.b(-195255788, new PageContent(firstLabel, false, 16), composer);
                        composer.W(-815027649);
                        l6.a_2 firstAction = (l6.a_2) secondary;
                        boolean changedFirst = composer.g(firstAction);
                        Object firstRemembered = composer.M();
                        // The first FlagUpdater takes code 0 and the second code 1, both over the
                        // same state; each is rebuilt only when its own callback is reported
                        // changed.
                        if (changedFirst || firstRemembered == empty) {
                            firstRemembered = new FlagUpdater(firstAction, state, 0);
                            composer.g0(firstRemembered);
                        }
                        l6.a_2 onFirst = (l6.a_2) firstRemembered;
                        composer.q(false);
                        // The two entries pass AtelierActions.secondaryAction and
                        // AtelierActions.tertiaryAction in the same argument of M.b_2.a, so each
                        // entry gets a different fixed value there.
                        M.b_2.a(firstText, onFirst, null, AtelierActions.secondaryAction, null, false, null, null, null, composer, 3078, 500);
                        String secondLabel = (String) extra;
                        Y.a_2 secondText = Y.b_2.b(-279528579, new PageContent(secondLabel, false, 17), composer);
                        composer.W(-815016738);
                        l6.a_2 secondAction = (l6.a_2) tertiary;
                        boolean changedSecond = composer.g(secondAction);
                        Object secondRemembered = composer.M();
                        if (changedSecond || secondRemembered == empty) {
                            secondRemembered = new FlagUpdater(secondAction, state, 1);
                            composer.g0(secondRemembered);
                        }
                        l6.a_2 onSecond = (l6.a_2) secondRemembered;
                        composer.q(false);
                        M.b_2.a(secondText, onSecond, null, AtelierActions.tertiaryAction, null, false, null, null, null, composer, 3078, 500);
                    }
                    return unit;
                }
            case 3:
                {
                    w.g0_2 rowScope = (w.g0_2) scope;
                    Q.p_2 composer = (Q.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    m6.j_2.e(rowScope, "$this$Page");
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        K0.G_2 saveStyle = AppTypography.style(h3.a_2.B(15), P0.y_2.A);
                        long saveColor;
                        // The state is read twice, once for the colour and once for enabled, with
                        // the same non-null test, so a null list gives the j0.v_2.c(0.4F, ...)
                        // colour and a disabled click together.
                        if ((List) state.getValue() != null) {
                            saveColor = AppStyles.textColor();
                        } else {
                            saveColor = j0.v_2.c(0.4F, AppStyles.textColor());
                        }
                        c0.l_2 base = c0.l_2.t;
                        boolean enabled = (List) state.getValue() != null;
                        composer.W(-626810925);
                        // The save action is rebuilt when LibraryStore.INSTANCE, the manifest or
                        // the stack is reported changed; tertiary and extra are read only when it
                        // is built.
                        boolean changedStore = composer.i(LibraryStore.INSTANCE);
                        ModuleManifest manifest = (ModuleManifest) primary;
                        boolean changedManifest = changedStore | composer.i(manifest);
                        ScreenStack stack = (ScreenStack) secondary;
                        boolean changedAny = changedManifest | composer.g(stack);
                        Object saveRemembered = composer.M();
                        if (changedAny || saveRemembered == empty) {
                            Q.X_2 extraState = (Q.X_2) extra;
                            Q.X_2 tertiaryState = (Q.X_2) tertiary;
                            saveRemembered = new ViewAction(stack, tertiaryState, manifest, extraState);
                            composer.g0(saveRemembered);
                        }
                        l6.a_2 onSave = (l6.a_2) saveRemembered;
                        composer.q(false);
                        // The fixed label "Enregistrer" carries the onSave click with the enabled
                        // flag computed above, so a null list leaves the text drawn but not
                        // clickable.
                        M.g1_2.b("Enregistrer",
                                androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.f(base, enabled, null,
                                null, onSave, 6), 6, 0.0F, 2), saveColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, saveStyle, composer, 6, 0, 65528);
                    }
                    return unit;
                }
            case 4:
                {
                    w.w_2 columnScope = (w.w_2) scope;
                    Q.p_2 composer = (Q.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    m6.j_2.e(columnScope, "$this$BrutalMenuPanel");
                    // Same column rule as variant 2: drawing is skipped only when changed & 0x11
                    // is 16 and composer.D() is true.
                    if ((changed & 0x11) != 16 || !composer.D()) {
                        K0.G_2 headerStyle = AppTypography.labelStyle(h3.a_2.B(10));
                        long headerColor = AppStyles.colors().sectionLabel;
                        M.g1_2.b("CATALOGUES", androidx.compose.foundation.layout.a_2.l(modifier, 12, 6), headerColor, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 54, 0, 65528);
                        composer.W(1336839385);
                        // The list is filtered again on every draw, so the uploads catalogue
                        // appears or disappears as the flag changes between draws.
                        Iterable kinds = SourcesKt.sourceTypes;
                        ArrayList visible = new ArrayList<>();
                        for (Object kind : kinds) {
                            // The uploads catalogue is only listed when its feature flag is on.
                            if (((CatalogKind) kind).kind.equals("uploads")) {
                                // Each kind's kind string must be non-null for equals, and the
                                // flag's value must be a non-null Boolean or unboxing throws.
                                if (!(Boolean) FeatureFlags.uploadsEnabled.getValue()) {
                                    continue;
                                }
                            }
                            visible.add(kind);
                        }
                        Iterator iterator = visible.iterator();
                        Map selection;
                        l6.c_2 onChange;
                        // selection and onChange are assigned before the hasNext test, so they
                        // hold their values after the loop even when no catalogue is visible; the
                        // template entry below depends on that.
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            selection = (Map) primary;
                            onChange = (l6.c_2) extra;
                            if (!hasNext) {
                                break;
                            }
                            CatalogKind kind = (CatalogKind) iterator.next();
                            String label = kind.label;
                            composer.W(838936723);
                            // Each catalogue's action is rebuilt when onChange, the selection map,
                            // the key or that catalogue is reported changed.
                            boolean changedChange = composer.g(onChange) | composer.i(selection);
                            Object key = this.tertiary;
                            boolean changedKind = changedChange | composer.i(key) | composer.i(kind);
                            Object kindRemembered = composer.M();
                            if (changedKind || kindRemembered == empty) {
                                kindRemembered = new ViewAction(key, kind, onChange, selection, 29);
                                composer.g0(kindRemembered);
                            }
                            l6.a_2 onPick = (l6.a_2) kindRemembered;
                            composer.q(false);
                            // All catalogue entries share the one state, so every FlagUpdater
                            // built in menuItem uses the same expanded flag.
                            menuItem(state, label, onPick, composer, 0);
                        }
                        composer.q(false);
                        composer.W(1336843509);
                        // Dead class-init read dropped: int providerCount = ServerUtils.providerCount;
                        composer.q(false);
                        M.E_2.a(null, 0.0F, AppStyles.colors().divider, composer, 0);
                        composer.W(1336860098);
                        boolean changedTemplate = composer.g(onChange) | composer.i(selection);
                        List templates = (List) secondary;
                        boolean changedTemplates = changedTemplate | composer.i(templates);
                        Object templateRemembered = composer.M();
                        // RequestState is rebuilt when onChange, the selection map or the
                        // templates list is reported changed; those three are its only inputs.
                        if (changedTemplates || templateRemembered == empty) {
                            templateRemembered = new RequestState(templates, selection, onChange);
                            composer.g0(templateRemembered);
                        }
                        l6.a_2 onTemplate = (l6.a_2) templateRemembered;
                        composer.q(false);
                        // changed is 6 here and 0 for the catalogue entries, which makes no
                        // difference because menuItem never reads it.
                        menuItem(state, "Lecteur par modèle d'adresse", onTemplate, composer, 6);
                        return unit;
                    }
                    composer.Q();
                    return unit;
                }
            default:
                {
                    w.w_2 columnScope = (w.w_2) scope;
                    Q.p_2 composer = (Q.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    m6.j_2.e(columnScope, "$this$Page");
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        c0.l_2 base = c0.l_2.t;
                        float gap = 24;
                        // 24 goes both to layout.a_2.k on the base modifier and to the spacing
                        // between the form's sections.
                        c0.o_2 padded = androidx.compose.foundation.layout.a_2.k(base, gap);
                        w.f_2 arrangement = w.i_2.g(gap);
                        c0.e_2 start = c0.b_2.F;
                        w.v_2 columnPolicy = w.t_2.a(arrangement, start, composer, 6);
                        int columnHash = composer.P;
                        Q.i0_2 columnLocals = composer.n();
                        c0.o_2 columnModifier = c0.a_2.d(composer, padded);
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
                        Q.d_2.Z(composer, columnLocals, setLocals);
                        B0.h_2 setHash = B0.j_2.g;
                        if (composer.O || !m6.j_2.a(composer.M(), columnHash)) {
                            p.a_2.m(columnHash, composer, columnHash, setHash);
                        }
                        B0.h_2 setModifier = B0.j_2.d;
                        Q.d_2.Z(composer, columnModifier, setModifier);
                        // The name state must hold a String; StateSetter(29, state) has no change
                        // check and is built only when composer.M() returns Q.l_2.a.
                        String name = (String) state.getValue();
                        composer.W(-564015552);
                        Object nameRemembered = composer.M();
                        if (nameRemembered == empty) {
                            nameRemembered = new StateSetter(29, state);
                            composer.g0(nameRemembered);
                        }
                        l6.c_2 onName = (l6.c_2) nameRemembered;
                        composer.q(false);
                        UiComponentsKt.AppTextField(name, onName, "Pseudo", null, false, false, false, 0, composer, 432, 248);
                        float smallGap = 8;
                        // Bio section: a column spaced 8 holding the "BIO" caption above the bio
                        // field.
                        w.v_2 bioPolicy = w.t_2.a(w.i_2.g(smallGap), start, composer, 6);
                        int bioHash = composer.P;
                        Q.i0_2 bioLocals = composer.n();
                        c0.o_2 bioModifier = c0.a_2.d(composer, base);
                        composer.a0();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.j0();
                        }
                        Q.d_2.Z(composer, bioPolicy, setPolicy);
                        Q.d_2.Z(composer, bioLocals, setLocals);
                        if (composer.O || !m6.j_2.a(composer.M(), bioHash)) {
                            p.a_2.m(bioHash, composer, bioHash, setHash);
                        }
                        Q.d_2.Z(composer, bioModifier, setModifier);
                        K0.G_2 bioStyle = AppTypography.captionStyle(h3.a_2.B(11), true);
                        M.g1_2.b("BIO", null, AppStyles.colors().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, bioStyle, composer, 6, 0, 65530);
                        Q.X_2 bioState = (Q.X_2) primary;
                        String bio = (String) bioState.getValue();
                        composer.W(1329483332);
                        Object bioRemembered = composer.M();
                        if (bioRemembered == empty) {
                            // ValueSetter gets code 0 here for the bio state and code 1 further
                            // down for the avatar state; both are built only when composer.M()
                            // returns Q.l_2.a.
                            bioRemembered = new ValueSetter(0, bioState, false);
                            composer.g0(bioRemembered);
                        }
                        l6.c_2 onBio = (l6.c_2) bioRemembered;
                        composer.q(false);
                        UiComponentsKt.AppTextField(bio, onBio, "Quelques mots sur toi", null, false, false, false, 0, composer, 1573296, 184);
                        // Closes the bio column, so the links column that follows is a sibling
                        // section in the outer column.
                        composer.q(true);
                        w.v_2 linksPolicy = w.t_2.a(w.i_2.g(smallGap), start, composer, 6);
                        int linksHash = composer.P;
                        Q.i0_2 linksLocals = composer.n();
                        c0.o_2 linksModifier = c0.a_2.d(composer, base);
                        composer.a0();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.j0();
                        }
                        Q.d_2.Z(composer, linksPolicy, setPolicy);
                        Q.d_2.Z(composer, linksLocals, setLocals);
                        if (composer.O || !m6.j_2.a(composer.M(), linksHash)) {
                            p.a_2.m(linksHash, composer, linksHash, setHash);
                        }
                        Q.d_2.Z(composer, linksModifier, setModifier);
                        K0.G_2 linksStyle = AppTypography.captionStyle(h3.a_2.B(11), true);
                        M.g1_2.b("LIENS", null, AppStyles.colors().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, linksStyle, composer, 6, 0, 65530);
                        composer.W(1329492964);
                        Q.X_2 linksState = (Q.X_2) secondary;
                        // The links state must hold a non-null List whose elements are
                        // ProfileLink; each element gets one row with a title field, a URL field
                        // and a remove text.
                        Iterator iterator = ((List) linksState.getValue()).iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // index starts at 0 and grows by one per element, so this branch can
                            // run only after it wraps past Integer.MAX_VALUE.
                            if (index < 0) {
                                Y5.m_2.u0();
                                throw null;
                            }
                            ProfileLink link = (ProfileLink) next;
                            c0.f_2 centerVertically = c0.b_2.D;
                            w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(smallGap), centerVertically, composer, 54);
                            int rowHash = composer.P;
                            Q.i0_2 rowLocals = composer.n();
                            c0.o_2 rowModifier = c0.a_2.d(composer, base);
                            B0.i_2 rowConstructor = B0.j_2.b;
                            composer.a0();
                            if (composer.O) {
                                composer.m(rowConstructor);
                            } else {
                                composer.j0();
                            }
                            B0.h_2 rowSetPolicy = B0.j_2.f;
                            Q.d_2.Z(composer, rowPolicy, rowSetPolicy);
                            B0.h_2 rowSetLocals = B0.j_2.e;
                            Q.d_2.Z(composer, rowLocals, rowSetLocals);
                            B0.h_2 rowSetHash = B0.j_2.g;
                            if (composer.O || !m6.j_2.a(composer.M(), rowHash)) {
                                p.a_2.m(rowHash, composer, rowHash, rowSetHash);
                            }
                            B0.h_2 rowSetModifier = B0.j_2.d;
                            Q.d_2.Z(composer, rowModifier, rowSetModifier);
                            // The fields column takes its modifier from w.h0_2.a.a(1.0F, true) and
                            // the remove text follows it in the same row.
                            c0.o_2 fieldsModifier = w.h0_2.a.a(1.0F, true);
                            w.v_2 fieldsPolicy = w.t_2.a(w.i_2.g(6), start, composer, 6);
                            int fieldsHash = composer.P;
                            Q.i0_2 fieldsLocals = composer.n();
                            c0.o_2 fieldsMaterialized = c0.a_2.d(composer, fieldsModifier);
                            composer.a0();
                            if (composer.O) {
                                composer.m(rowConstructor);
                            } else {
                                composer.j0();
                            }
                            Q.d_2.Z(composer, fieldsPolicy, rowSetPolicy);
                            Q.d_2.Z(composer, fieldsLocals, rowSetLocals);
                            if (composer.O || !m6.j_2.a(composer.M(), fieldsHash)) {
                                p.a_2.m(fieldsHash, composer, fieldsHash, rowSetHash);
                            }
                            Q.d_2.Z(composer, fieldsMaterialized, rowSetModifier);
                            String linkTitle = link.title;
                            composer.W(220273507);
                            // The title and URL editors are rebuilt when composer.e(index) or
                            // composer.g(link) reports true, and take codes 0 and 1 so each writes
                            // its own field of the entry at that index.
                            boolean changedTitle = composer.e(index) | composer.g(link);
                            Object titleRemembered = composer.M();
                            if (changedTitle || titleRemembered == empty) {
                                titleRemembered = new ListEntryEditor(linksState, index, link, 0);
                                composer.g0(titleRemembered);
                            }
                            l6.c_2 onTitle = (l6.c_2) titleRemembered;
                            composer.q(false);
                            UiComponentsKt.AppTextField(linkTitle, onTitle, "Titre (facultatif)", null, false, false, false, 0, composer, 384, 248);
                            composer.W(220278689);
                            boolean changedUrl = composer.e(index) | composer.g(link);
                            Object urlRemembered = composer.M();
                            if (changedUrl || urlRemembered == empty) {
                                urlRemembered = new ListEntryEditor(linksState, index, link, 1);
                                composer.g0(urlRemembered);
                            }
                            l6.c_2 onUrl = (l6.c_2) urlRemembered;
                            composer.q(false);
                            UiComponentsKt.AppTextField(link.url, onUrl, "https://…", null, false, false, false, 5, composer, 12583296, 120);
                            composer.q(true);
                            K0.G_2 removeStyle = AppTypography.style(h3.a_2.B(12), P0.y_2.x);
                            long removeColor = AppStyles.colors().secondaryText;
                            composer.W(859343586);
                            boolean changedIndex = composer.e(index);
                            Object removeRemembered = composer.M();
                            // The remove action depends only on the index: it is rebuilt when
                            // composer.e(index) reports true, not when the link at that index is
                            // replaced.
                            if (changedIndex || removeRemembered == empty) {
                                removeRemembered = new RemoveItemAction(linksState, index, 0);
                                composer.g0(removeRemembered);
                            }
                            l6.a_2 onRemove = (l6.a_2) removeRemembered;
                            composer.q(false);
                            M.g1_2.b("Retirer", androidx.compose.foundation.a_2.f(base, false, null, null, onRemove, 7), removeColor, 0L,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, removeStyle, composer, 6, 0, 65528);
                            // Closes this link's row; index then moves to the next element's
                            // position.
                            composer.q(true);
                            index = nextIndex;
                        }
                        // At most five links can be added.
                        if (((List) P2.a_2.h(composer, false, 1329522131, linksState)).size() < 5) {
                            // With four links the add button shows, with five or more it does not;
                            // the count comes from the List that P2.a_2.h returns for the links
                            // state.
                            ButtonStyle buttonStyle = ButtonStyle.MORE;
                            composer.W(1329525572);
                            Object addRemembered = composer.M();
                            if (addRemembered == empty) {
                                addRemembered = new ProfileActions(20, linksState);
                                composer.g0(addRemembered);
                            }
                            l6.a_2 onAdd = (l6.a_2) addRemembered;
                            composer.q(false);
                            BrutalComponents.button("Ajouter un lien", null, buttonStyle, true, false, null, false, onAdd, composer, 12610950, 98);
                        }
                        composer.q(false);
                        // Closes the links column opened after the bio section.
                        composer.q(true);
                        // The error line is drawn only when tertiary's value is a non-null String;
                        // the composer.W and composer.q(false) around it run in both cases.
                        String error = (String) ((Q.X_2) tertiary).getValue();
                        composer.W(-563963181);
                        if (error != null) {
                            K0.G_2 errorStyle = AppTypography.style(h3.a_2.B(13), P0.y_2.x);
                            M.g1_2.b(error, null, AppStyles.errorColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, errorStyle, composer, 0, 0, 65530);
                        }
                        composer.q(false);
                        Q.X_2 avatarState = (Q.X_2) extra;
                        Avatar avatar = (Avatar) avatarState.getValue();
                        composer.W(-563959970);
                        Object avatarRemembered = composer.M();
                        if (avatarRemembered == empty) {
                            avatarRemembered = new ValueSetter(1, avatarState, false);
                            composer.g0(avatarRemembered);
                        }
                        l6.c_2 onAvatar = (l6.c_2) avatarRemembered;
                        composer.q(false);
                        // The avatar editor gets the current Avatar and a ValueSetter over the
                        // same state, built only when composer.M() returns Q.l_2.a.
                        AvatarComposables.ProfileContent(avatar, onAvatar, composer, 48);
                        // Closes the outer form column opened at the start of this branch.
                        composer.q(true);
                    }
                    return unit;
                }
        }
    }
}
