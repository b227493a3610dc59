/*
 * Renders the options sheet for one clip: a headline, a visibility section built by FilmContent,
 * then either the caption editor or a column of action rows, followed by an optional error line
 * and an upload hint. The constructor captures the coroutine scope, the clip, caption, subtitle,
 * pinned and archive state holders, the share link, the visibility and the pin counts, and d reads
 * them on each composition. actionRow draws one clickable icon-and-text row and is reused for the
 * copy, edit, pin, archive and delete actions. Every click callback is kept in the composer's
 * slots and rebuilt only when its keys change or its slot is empty.
 */
package app.screens;

import android.content.Context;

import app.mascot.ActionTask2;
import app.mascot.MascotShareHelpers;
import app.mascot.LaunchAction;
import app.mascot.TextStyles;
import app.mascot.UiComponentsKt;
import app.modul0.lib.Clip;
import app.modul0.lib.store.LibraryStore;
import app.modul0.ui.AppStyles;

public final class ClipOptionsSheet implements l6.f_2 {
    public final C6.c_2 $scope;
    /**
     * Holds the Clip whose archived and pinned flags choose the icons and labels of the pin and
     * archive rows.
     */
    public final Q.X_2 $clipState;
    public final l6.c_2 $onAction;
    public final String $shareLink;
    /**
     * Compared with "private": a private clip gets no copy-link row. It is also handed to
     * FilmContent.
     */
    public final String $visibility;
    /**
     * A non-null value disables the pin and archive rows. The exact value "caption" is passed to
     * the editor as true.
     */
    public final Q.X_2 $captionState;
    /**
     * A non-null value is drawn as an orange line below the actions or editor.
     */
    public final Q.X_2 $subtitleState;
    /**
     * Read as a Boolean that switches the sheet between the caption editor (true) and the action
     * rows (false). The edit row's callback and the editor's close callback are both built over
     * it.
     */
    public final Q.X_2 $pinnedState;
    public final Context $context;
    /**
     * Together with $maxPins, this forms the "current/max" badge on the pin row, with current
     * capped at max.
     */
    public final int $currentPins;
    public final int $maxPins;
    /**
     * Used only by the delete row's callback.
     */
    public final Q.X_2 $archiveState;

    public ClipOptionsSheet(C6.c_2 scope, Q.X_2 clipState, l6.c_2 onAction, String shareLink, String visibility, Q.X_2 captionState, Q.X_2 subtitleState, Q.X_2 pinnedState, Context context, int currentPins, int maxPins, Q.X_2 archiveState) {
        this.$scope = scope;
        this.$clipState = clipState;
        this.$onAction = onAction;
        this.$shareLink = shareLink;
        this.$visibility = visibility;
        this.$captionState = captionState;
        this.$subtitleState = subtitleState;
        this.$pinnedState = pinnedState;
        this.$context = context;
        this.$currentPins = currentPins;
        this.$maxPins = maxPins;
        this.$archiveState = archiveState;
    }

    // Bits set in defaults mark the trailing arguments that fall back to their default values.
    public static final void actionRow(int changed, int defaults, Q.p_2 composer, String icon, String title, String badge, l6.a_2 onClick, boolean destructive, boolean enabled) {
        composer.W(-816511389);
        // Bit 4 forces destructive to false, bit 8 forces enabled to true, and bit 0x10 drops the
        // badge. For example, d passes 28 (4|8|16) for the copy-link row, so that row ends up
        // enabled even though false is passed.
        boolean isDestructive = (defaults & 4) != 0 ? false : destructive;
        if ((defaults & 8) != 0) {
            enabled = true;
        }
        String trailing;
        if ((defaults & 0x10) != 0) {
            trailing = null;
        } else {
            trailing = badge;
        }
        c0.l_2 modifier = c0.l_2.t;
        c0.o_2 rowModifier = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.f(modifier, 1.0F), 48);
        composer.W(1499936285);
        // The click wrapper is rebuilt when the composer reports that enabled or onClick changed.
        // Otherwise the stored ModuleToggleAction, which captured enabled, is reused.
        boolean changedKey = composer.h(enabled) | ((changed & 0x70000 ^ 0x30000) > 131072 && composer.g(onClick) || (changed & 0x30000) == 131072);
        Object remembered = composer.M();
        if (changedKey || remembered == Q.l_2.a) {
            remembered = new ModuleToggleAction(onClick, enabled);
            composer.g0(remembered);
        }
        l6.a_2 clickAction = (l6.a_2) remembered;
        composer.q(false);
        c0.o_2 clickableModifier = UiComponentsKt.clickableHighlight(rowModifier, clickAction, composer);
        c0.f_2 verticalAlignment = c0.b_2.D;
        w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(14), verticalAlignment, composer, 54);
        int compoundKey = composer.P;
        Q.i0_2 localMap = composer.n();
        c0.o_2 materialized = c0.a_2.d(composer, clickableModifier);
        B0.k_2.a.getClass();
        B0.i_2 nodeFactory = B0.j_2.b;
        // Emits the row node. A new node is created through nodeFactory while composer.O is set;
        // otherwise the current node is reused. Then the policy, locals and modifier are applied,
        // and the compound key is written only when inserting or when the stored key differs.
        composer.a0();
        if (composer.O) {
            composer.m(nodeFactory);
        } else {
            composer.j0();
        }
        Q.d_2.Z(composer, rowPolicy, B0.j_2.f);
        Q.d_2.Z(composer, localMap, B0.j_2.e);
        B0.h_2 setCompoundKey = B0.j_2.g;
        if (composer.O || !m6.j_2.a(composer.M(), compoundKey)) {
            p.a_2.m(compoundKey, composer, compoundKey, setCompoundKey);
        }
        Q.d_2.Z(composer, materialized, B0.j_2.d);
        w.h0_2 rowScope = w.h0_2.a;
        long tint;
        // Destructive wins over enabled: a destructive row is orange even when disabled, an
        // enabled row uses the neon accent, and a disabled row is gray. The icon and the title
        // share this tint.
        if (isDestructive) {
            tint = AppStyles.orange;
        } else if (enabled) {
            tint = AppStyles.getNeonAccent();
        } else {
            tint = AppStyles.gray;
        }
        MascotShareHelpers.KeyedIcon(icon, null, androidx.compose.foundation.layout.c_2.m(modifier, 20), tint, false, composer, changed & 0xe | 0x1b0, 16);
        K0.G_2 titleStyle = TextStyles.textStyle(h3.a_2.B(16), P0.y_2.A);
        M.g1_2.b(title, rowScope.a(1.0F, true), tint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                changed >> 3 & 0xe, 0, 65528);
        composer.W(1574728438);
        // The badge is drawn only when a value survives the defaults check, and it uses the
        // palette's secondary text colour.
        if (trailing != null) {
            K0.G_2 badgeStyle = TextStyles.buttonStyleOf(h3.a_2.B(12), true);
            M.g1_2.b(trailing, null, AppStyles.getPalette().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    badgeStyle, composer, 0, 0, 65530);
        }
        P2.a_2.r(composer, false, true, false);
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        w.w_2 columnScope = (w.w_2) obj;
        Q.p_2 composer = (Q.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        m6.j_2.e(columnScope, "$this$ModalBottomSheet");
        // When the changed flags allow skipping and composer.D() agrees, nothing is drawn and
        // composer.Q() skips the content.
        if ((changed & 0x11) == 16 && composer.D()) {
            composer.Q();
        } else {
            c0.l_2 modifier = c0.l_2.t;
            c0.o_2 sheetModifier = w.c_2.j(app.modul0.helpers.C0_2.B(androidx.compose.foundation.layout.c_2.f(modifier, 1.0F), app.modul0.helpers.C0_2.s(composer)));
            float f = 16;
            c0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.o(sheetModifier, f, 0.0F, f, 24, 2);
            w.f_2 spacing = w.i_2.g(14);
            c0.e_2 startAlignment = c0.b_2.F;
            w.v_2 columnPolicy = w.t_2.a(spacing, startAlignment, composer, 6);
            int compoundKey = composer.P;
            Q.i0_2 localMap = composer.n();
            c0.o_2 materialized = c0.a_2.d(composer, paddedModifier);
            B0.k_2.a.getClass();
            B0.i_2 nodeFactory = B0.j_2.b;
            // This is the same node-emitting sequence as in actionRow, here for the sheet's
            // column. The four B0.j_2 actions are kept in locals because the action column below
            // reuses them.
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            B0.h_2 action = B0.j_2.f;
            Q.d_2.Z(composer, columnPolicy, action);
            B0.h_2 action2 = B0.j_2.e;
            Q.d_2.Z(composer, localMap, action2);
            B0.h_2 action3 = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), compoundKey)) {
                p.a_2.m(compoundKey, composer, compoundKey, action3);
            }
            B0.h_2 action4 = B0.j_2.d;
            Q.d_2.Z(composer, materialized, action4);
            K0.G_2 headlineStyle = TextStyles.headlineStyle(h3.a_2.B(26));
            M.g1_2.b("TON FLEX", null, AppStyles.getNeonAccent(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, headlineStyle, composer, 6, 0, 65530);
            K0.G_2 captionStyle = TextStyles.textStyle(h3.a_2.B(13), P0.y_2.A);
            M.g1_2.b("Qui peut voir", null, AppStyles.getPalette().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, captionStyle, composer, 6, 0, 65530);
            c0.o_2 modifierF = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
            String visibility = this.$visibility;
            C6.c_2 scope = this.$scope;
            LibraryStore store = LibraryStore.INSTANCE;
            Q.X_2 clipState = this.$clipState;
            String shareLink = this.$shareLink;
            l6.c_2 onAction = this.$onAction;
            Q.X_2 captionState = this.$captionState;
            Q.X_2 subtitleState = this.$subtitleState;
            // The visibility section is delegated to FilmContent, which gets the same scope,
            // states and onAction as the rows below.
            w.c_2.a(modifierF, null, false, Y.b_2.b(-1985959161, new FilmContent(visibility, shareLink, scope, clipState, onAction, captionState, subtitleState), composer), composer, 3078, 6);
            Q.X_2 pinnedState = this.$pinnedState;
            // A true value means edit mode: the caption editor replaces every action row.
            boolean editing = (Boolean) pinnedState.getValue();
            Object empty = Q.l_2.a;
            if (editing) {
                composer.W(269272175);
                Clip value = (Clip) clipState.getValue();
                // The editor's flag is true only when captionState holds exactly "caption".
                boolean captionFocused = m6.j_2.a((String) captionState.getValue(), "caption");
                composer.W(-129859215);
                // The close callback captures only pinnedState, so it is created once, when the
                // slot is empty, and never rebuilt.
                Object closeAction = composer.M();
                if (closeAction == empty) {
                    closeAction = new FlagSetter2(12, pinnedState);
                    composer.g0(closeAction);
                }
                l6.a_2 onClose = (l6.a_2) closeAction;
                composer.q(false);
                composer.W(-129858388);
                boolean scopeChanged = composer.i(scope);
                // The save callback is rebuilt whenever the scope, store, clip state or onAction
                // changes, so it never runs against an old scope or callback.
                boolean saveChanged = composer.i(store) | scopeChanged | composer.g(clipState) | composer.g(onAction);
                Object saveAction = composer.M();
                if (saveChanged || saveAction == empty) {
                    composer.g0(saveAction = new PlayerEventHandler(pinnedState, scope, captionState, subtitleState, onAction, clipState));
                }
                l6.e_2 onSave = (l6.e_2) saveAction;
                composer.q(false);
                FlexUi.editFlex(value, captionFocused, onClose, onSave, composer, 392);
                composer.q(false);
            } else {
                composer.W(-129850004);
                w.v_2 actionsPolicy = w.t_2.a(w.i_2.c, startAlignment, composer, 0);
                int actionsKey = composer.P;
                Q.i0_2 actionsLocalMap = composer.n();
                c0.o_2 actionsModifier = c0.a_2.d(composer, modifier);
                composer.a0();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.j0();
                }
                Q.d_2.Z(composer, actionsPolicy, action);
                Q.d_2.Z(composer, actionsLocalMap, action2);
                if (composer.O || !m6.j_2.a(composer.M(), actionsKey)) {
                    p.a_2.m(actionsKey, composer, actionsKey, action3);
                }
                Q.d_2.Z(composer, actionsModifier, action4);
                composer.W(2125845749);
                // The copy-link row appears only for a non-private clip that already has a share
                // link. Its callback is rebuilt when the context or the link changes.
                if (!visibility.equals("private") && shareLink != null) {
                    composer.W(2125848384);
                    Context context = this.$context;
                    boolean linkChanged = composer.i(context) | composer.g(shareLink);
                    Object copyAction = composer.M();
                    if (linkChanged || copyAction == empty) {
                        copyAction = new BackgroundTask(context, 1, shareLink);
                        composer.g0(copyAction);
                    }
                    l6.a_2 onCopy = (l6.a_2) copyAction;
                    composer.q(false);
                    // Defaults 28 make this row enabled and non-destructive, whatever the last two
                    // arguments say.
                    actionRow(54, 28, composer, "link", "Copier le lien", null, onCopy, false, false);
                }
                composer.q(false);
                // The edit row is enabled only once a share link exists, because defaults 20 leave
                // the enabled argument in force.
                boolean hasLink = shareLink != null;
                composer.W(2125852303);
                Object editAction = composer.M();
                if (editAction == empty) {
                    editAction = new FlagSetter2(13, pinnedState);
                    composer.g0(editAction);
                }
                l6.a_2 onEdit = (l6.a_2) editAction;
                composer.q(false);
                actionRow(196662, 20, composer, "pencil", "Modifier la légende", null, onEdit, false, hasLink);
                composer.W(2125854006);
                Boolean bool = ((Clip) clipState.getValue()).archived;
                Boolean bool2 = Boolean.TRUE;
                // Only an archived flag equal to TRUE hides the pin row, so null counts as not
                // archived.
                if (!m6.j_2.a(bool, bool2)) {
                    boolean pinned = m6.j_2.a(((Clip) clipState.getValue()).pinned, bool2);
                    String str2 = pinned ? "pin.slash" : "pin.fill";
                    String str3 = pinned ? "Désépingler" : "Épingler sur mon profil";
                    // Pin and archive both need a share link and an empty captionState.
                    boolean pinEnabled = shareLink != null && (String) captionState.getValue() == null;
                    String pinCount;
                    if (pinned) {
                        pinCount = null;
                    } else {
                        int current = this.$currentPins;
                        int max = this.$maxPins;
                        // The badge caps the current count at the maximum: 5 pinned with a maximum
                        // of 3 shows "3/3". A pinned clip shows no badge.
                        pinCount = Math.min(current, max) + "/" + max;
                    }
                    composer.W(2125865117);
                    // The pin callback also keys on pinned because LaunchAction captures it, so
                    // the callback is rebuilt when the clip's pinned flag flips.
                    boolean pinChanged = composer.h(pinned) | composer.i(scope) | composer.i(store) | composer.g(clipState) | composer.g(onAction);
                    Object pinAction = composer.M();
                    if (pinChanged || pinAction == empty) {
                        composer.g0(pinAction = new LaunchAction(pinned, scope, captionState, subtitleState, onAction, clipState));
                    }
                    l6.a_2 onPin = (l6.a_2) pinAction;
                    composer.q(false);
                    // Defaults 4 keep the pin row non-destructive, while the badge and the enabled
                    // flag come from the arguments.
                    actionRow(0, 4, composer, str2, str3, pinCount, onPin, false, pinEnabled);
                }
                composer.q(false);
                // The icon and label flip between restore and archive on the same archived test
                // that hides the pin row.
                String str4 = m6.j_2.a(((Clip) clipState.getValue()).archived, bool2) ? "tray.and.arrow.up" : "archivebox";
                String str5 = m6.j_2.a(((Clip) clipState.getValue()).archived, bool2) ? "Remettre sur mon profil" : "Archiver";
                boolean archiveEnabled = shareLink != null && (String) captionState.getValue() == null;
                composer.W(2125880156);
                boolean clipChanged = composer.g(clipState) | composer.i(scope);
                boolean archiveChanged = composer.i(store) | clipChanged | composer.g(onAction);
                Object archiveAction = composer.M();
                if (archiveChanged || archiveAction == empty) {
                    composer.g0(archiveAction = new ActionTask2(clipState, scope, captionState, subtitleState, onAction));
                }
                l6.a_2 onArchive = (l6.a_2) archiveAction;
                composer.q(false);
                actionRow(0, 20, composer, str4, str5, null, onArchive, false, archiveEnabled);
                composer.W(2125890133);
                // Like the close callback, the delete callback captures a single state holder and
                // is built only once.
                Object deleteAction = composer.M();
                if (deleteAction == empty) {
                    Q.X_2 archiveState = this.$archiveState;
                    deleteAction = new FlagSetter2(14, archiveState);
                    composer.g0(deleteAction);
                }
                l6.a_2 onDelete = (l6.a_2) deleteAction;
                composer.q(false);
                // Defaults 24 keep the destructive flag and force the row enabled, so delete stays
                // available even without a share link.
                actionRow(197046, 24, composer, "trash", "Supprimer", null, onDelete, true, false);
                composer.q(true);
                composer.q(false);
            }
            String str6 = (String) subtitleState.getValue();
            composer.W(-129774014);
            // subtitleState's message is drawn in orange below either branch.
            if (str6 != null) {
                K0.G_2 errorStyle = TextStyles.textStyle(h3.a_2.B(13), P0.y_2.x);
                M.g1_2.b(str6, null, AppStyles.orange, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, errorStyle, composer, 0, 0, 65530);
            }
            composer.q(false);
            composer.W(-129771342);
            // Without a share link, a hint says the clip is still being sent. This is the same
            // condition that hides the copy row and disables the edit, pin and archive rows.
            if (shareLink == null) {
                K0.G_2 hintStyle = TextStyles.textStyle(h3.a_2.B(13), P0.y_2.x);
                M.g1_2.b("Ce Flex est encore en train de partir : r\u00e9essaie dans un moment.", null,
                        AppStyles.getPalette().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle,
                        composer, 6, 0, 65530);
            }
            composer.q(false);
            composer.q(true);
        }
        return X5.z_2.a;
    }
}
