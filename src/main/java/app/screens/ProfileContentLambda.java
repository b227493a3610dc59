/*
 * One three-argument composable lambda class whose variant, set by the constructor chosen, selects
 * one of three bodies. The six shared fields hold different values in each variant. Variant 0
 * draws a profile's empty-state item: a French message picked from whose profile it is, whether
 * data has loaded and the selected tab, plus a rating button on one's own feed. Variant 1 draws a
 * row with a checkbox icon, a title and subtitle, color swatches and optional edit and delete
 * icons. Variant 2 draws one filter chip per series name, then a "Nouvelle série" chip.
 */
package app.screens;

import android.net.Uri;

import app.api.PublicHistory;
import app.api.VideoDetails;
import app.api.StringResources;
import app.mascot.ButtonStyle;
import app.mascot.MascotShareHelpers;
import app.mascot.NavigateAfterAction;
import app.mascot.ActionTask2;
import app.mascot.TextStyles;
import app.modul0.ui.AppStyles;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ProfileContentLambda implements l6.f_2 {

    /**
     * 0 is the empty-state item, 1 the checkable row and 2 the series chips. d sends every value
     * other than 0 and 1 to the chips body.
     */
    public final int variant;
    /**
     * In variant 0, true means the viewer's own profile. In variant 1 it is the checked state. In
     * variant 2 it marks that a new series is being created and sets the selected state of the
     * "Nouvelle série" chip.
     */
    public final boolean isSelf;
    /**
     * Variant 0 holds the string lookup used for own-profile tabs. Variant 1 holds the edit
     * callback; null hides the pencil icon. Variant 2 holds the Uri passed to each chip's action.
     */
    public final Object resources;
    /**
     * Variant 0 holds the profile name, which may be null. Variant 1 holds the row title. Variant
     * 2 holds the list of series names.
     */
    public final Serializable label;
    /**
     * Variant 0 holds the clips state. Variant 1 holds the delete callback; null hides the trash
     * icon. Variant 2 holds the new-series state.
     */
    public final Object stateA;
    /**
     * Variant 0 holds the history state. Variant 1 holds the subtitle text. Variant 2 holds the
     * state containing the current VideoDetails filter.
     */
    public final Object stateB;
    /**
     * Variant 0 holds the selected-tab state. Variant 1 holds the list of colors, one swatch each.
     * Variant 2 holds the clip list passed to each chip's action.
     */
    public final Object itemList;

    /**
     * Builds the empty-state item. A null name falls back to "Ce profil" in the text, or to an
     * empty pseudo in the formatted string.
     */
    public ProfileContentLambda(boolean isSelf, String name, l6.c_2 strings, Q.X_2 clipsState, Q.X_2 historyState, Q.X_2 tabState) {
        this.variant = 0;
        this.isSelf = isSelf;
        this.label = name;
        this.resources = strings;
        this.stateA = clipsState;
        this.stateB = historyState;
        this.itemList = tabState;
    }

    /**
     * Builds the checkable row. onEdit and onDelete may be null, and each null one hides its icon.
     */
    public ProfileContentLambda(boolean checked, l6.a_2 onEdit, l6.a_2 onDelete, String title, String subtitle, List colors) {
        this.variant = 1;
        this.isSelf = checked;
        this.resources = onEdit;
        this.stateA = onDelete;
        this.label = title;
        this.stateB = subtitle;
        this.itemList = colors;
    }

    /**
     * Builds the series chips. creating controls the selected state of the trailing chip.
     */
    public ProfileContentLambda(ArrayList seriesNames, boolean creating, Uri uri, List clips, Q.X_2 newSeriesState, Q.X_2 filterState) {
        this.variant = 2;
        this.label = seriesNames;
        this.isSelf = creating;
        this.resources = uri;
        this.itemList = clips;
        this.stateA = newSeriesState;
        this.stateB = filterState;
    }

    private X5.z_2 invoke$lambda$0(y.m_2 itemScope, Q.p_2 composer, int changed) {
        m6.j_2.e(itemScope, "$this$item");
        // When (changed & 17) == 16 and composer.D() returns true, only composer.Q() is called and
        // nothing is drawn.
        if ((changed & 17) == 16 && composer.D()) {
            composer.Q();
        } else {
            String name = (String) label;
            // Gives "Tu n'as" on one's own profile, "Ce profil n'a" for a nameless other profile,
            // or the name followed by " n'a". It is used only in the other-profile history
            // message.
            String subject = isSelf ? "Tu n'as" : (name == null ? "Ce profil" : name).concat(" n'a");
            Q.T0_2 clipsState = (Q.X_2) stateA;
            List list = (List) clipsState.getValue();
            Q.T0_2 historyState = (Q.X_2) stateB;
            Q.X_2 tabState = (Q.X_2) itemList;
            // Empty-state message depends on whose profile is shown and on the selected tab
            String message;
            // The checks run in a fixed order, so the first match wins. Loading comes first, when
            // both clips and history are null. Next come other-profile flex, archives for any
            // profile, other-profile history and any other tab on someone else's profile.
            // Own-profile history comes after that, then the looked-up texts. For example, another
            // profile with a null name on tab "feed", once loaded, gets "Ce profil n'a pas encore
            // publié de note."
            if (list == null && (PublicHistory) historyState.getValue() == null) {
                message = "Chargement…";
            } else if (!isSelf && m6.j_2.a((String) tabState.getValue(), "flex")) {
                X5.o_2 lazy = StringResources.strings;
                String pseudo = name == null ? "" : name;
                // The key is formatted with a single pseudo argument; a null name formats as an
                // empty pseudo.
                message = StringResources.format("profile.other.empty", new X5.j_2("pseudo", pseudo));
            } else if (m6.j_2.a((String) tabState.getValue(), "archives")) {
                message = "Tes notes archivées sont rangées ici. Toi seul les vois. Touche « … » sur une note de ton fil pour l'archiver.";
            } else if (!isSelf && m6.j_2.a((String) tabState.getValue(), "history")) {
                message = H5.d_2.e(subject, " encore rien regardé.");
            } else if (!isSelf) {
                message = (name != null ? name : "Ce profil").concat(" n'a pas encore publié de note.");
            } else if (m6.j_2.a((String) tabState.getValue(), "history")) {
                message = "Les films que tu regardes arrivent ici. Note-les sur 10 en un toucher.";
            } else {
                // Reached only for one's own profile. Tabs "flex", "liked" and "shared" read their
                // text from the lookup, and any other tab, such as "feed", gets the fixed
                // published-notes text.
                l6.c_2 strings = (l6.c_2) resources;
                message = m6.j_2.a((String) tabState.getValue(), "flex") ? (String) strings.b("profile.empty.flex")
                        : m6.j_2.a((String) tabState.getValue(), "history") ? (String) strings.b("profile.empty.history")
                        : m6.j_2.a((String) tabState.getValue(), "liked") ? (String) strings.b("profile.empty.liked")
                        : m6.j_2.a((String) tabState.getValue(), "shared") ? (String) strings.b("profile.empty.shared")
                        : "Tes notes publiées apparaîtront ici.";
            }
            // The column fills the width, has padding 24 and 28, and spaces its children by 14.
            c0.o_2 modifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.f(c0.l_2.t, 1.0f), 24, 28);
            w.v_2 measurePolicy = w.t_2.a(w.i_2.g(14), c0.b_2.G, composer, 54);
            int compositeKey = composer.P;
            Q.i0_2 localMap = composer.n();
            c0.o_2 materialized = c0.a_2.d(composer, modifier);
            B0.k_2.a.getClass();
            B0.i_2 nodeFactory = B0.j_2.b;
            composer.a0();
            // composer.O decides whether nodeFactory goes to composer.m or composer.j0 is called
            // instead. The measure policy, local map and modifier are then applied through
            // Q.d_2.Z. The composite key is applied only when O is set or the stored slot differs
            // from it.
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, measurePolicy, B0.j_2.f);
            Q.d_2.Z(composer, localMap, B0.j_2.e);
            B0.h_2 setCompositeKey = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), compositeKey)) {
                p.a_2.m(compositeKey, composer, compositeKey, setCompositeKey);
            }
            Q.d_2.Z(composer, materialized, B0.j_2.d);
            K0.G_2 textStyle = TextStyles.of(h3.a_2.B(14), P0.y_2.z);
            // Draws the message in the muted theme color with a 14-sized text style.
            M.g1_2.b(message, null, AppStyles.colors().muted, 0L, null, null, null, 0L, null, new V0.g(3), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65018);
            // Every W(key) here is followed by a matching q(false): the inner pair surrounds the
            // cached click action, and the outer pair surrounds the optional button.
            composer.W(-2057264668);
            // The button shows only on one's own profile, on tab "feed", and only once clips or
            // history have loaded, so never during "Chargement…".
            if (isSelf && m6.j_2.a((String) tabState.getValue(), "feed") && ((List) clipsState.getValue() != null || (PublicHistory) historyState.getValue() != null)) {
                ButtonStyle style = ButtonStyle.ACCENT;
                composer.W(-2057258529);
                Object cached = composer.M();
                // The action is created only when the slot reads back as Q.l_2.a, then stored with
                // g0. Later compositions reuse it because tabState is never compared.
                if (cached == Q.l_2.a) {
                    cached = new StateUpdateAction(21, tabState);
                    composer.g0(cached);
                }
                l6.a_2 onClick = (l6.a_2) cached;
                composer.q(false);
                MascotShareHelpers.BrutalButton("Noter un film vu", null, style, true, false, null, false, onClick, composer, 12610950, 98);
            }
            composer.q(false);
            // q(true) closes the column begun by composer.a0() above.
            composer.q(true);
        }
        return X5.z_2.a;
    }

    private X5.z_2 invoke$lambda$1(w.g0_2 rowScope, Q.p_2 composer, int changed) {
        m6.j_2.e(rowScope, "$this$BrutalRow");
        // If bits in 6 are unset, 4 or 2 is OR-ed in according to composer.g(rowScope). The result
        // is then masked with 19. For example, changed 16 with g false gives 18, and 18 & 19 = 18,
        // so the body is skipped when composer.D() returns true.
        if ((((changed & 6) == 0 ? changed | (composer.g(rowScope) ? 4 : 2) : changed) & 19) == 18 && composer.D()) {
            composer.Q();
            return X5.z_2.a;
        }
        // When checked, the filled checkbox is drawn in the accent color; otherwise a plain square
        // is drawn in the muted color.
        String icon = isSelf ? "checkmark.square.fill" : "square";
        long iconColor = isSelf ? AppStyles.colors().accent : AppStyles.colors().muted;
        c0.l_2 base = c0.l_2.t;
        MascotShareHelpers.KeyedIcon(icon, null, androidx.compose.foundation.layout.c_2.m(base, 24), iconColor, false, composer, 432, 16);
        c0.o_2 weighted = rowScope.a(1.0f, true);
        w.v_2 columnPolicy = w.t_2.a(w.i_2.g(3), c0.b_2.F, composer, 6);
        int compositeKey = composer.P;
        Q.i0_2 localMap = composer.n();
        c0.o_2 materialized = c0.a_2.d(composer, weighted);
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
        B0.h_2 setCompositeKey = B0.j_2.g;
        if (composer.O || !m6.j_2.a(composer.M(), compositeKey)) {
            p.a_2.m(compositeKey, composer, compositeKey, setCompositeKey);
        }
        B0.h_2 setModifier = B0.j_2.d;
        Q.d_2.Z(composer, materialized, setModifier);
        K0.G_2 titleStyle = TextStyles.of(h3.a_2.B(16), P0.y_2.A);
        long titleColor = AppStyles.neonAccent();
        // The title is drawn at size 16 in the neon accent and the subtitle at size 12 in the
        // muted color. Both casts require those fields to hold Strings.
        M.g1_2.b((String) label, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
        K0.G_2 subtitleStyle = TextStyles.of(h3.a_2.B(12), P0.y_2.x);
        long subtitleColor = AppStyles.colors().muted;
        M.g1_2.b((String) stateB, null, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65530);
        // Closes the text column before the swatch row opens. The row reuses the same nodeFactory
        // and setters.
        composer.q(true);
        c0.o_2 swatchRowModifier = MascotShareHelpers.brutalBorder(base, 2);
        w.f0_2 rowPolicy = w.e0_2.b(w.i_2.a, c0.b_2.C, composer, 0);
        int rowCompositeKey = composer.P;
        Q.i0_2 rowLocalMap = composer.n();
        c0.o_2 rowMaterialized = c0.a_2.d(composer, swatchRowModifier);
        composer.a0();
        if (composer.O) {
            composer.m(nodeFactory);
        } else {
            composer.j0();
        }
        Q.d_2.Z(composer, rowPolicy, setMeasurePolicy);
        Q.d_2.Z(composer, rowLocalMap, setLocalMap);
        if (composer.O || !m6.j_2.a(composer.M(), rowCompositeKey)) {
            p.a_2.m(rowCompositeKey, composer, rowCompositeKey, setCompositeKey);
        }
        Q.d_2.Z(composer, rowMaterialized, setModifier);
        composer.W(1994728764);
        // Draws one filled 12 by 28 box per color, using each j0.v_2's a value. An empty list
        // leaves the bordered row empty.
        Iterator iterator = ((List) itemList).iterator();
        while (iterator.hasNext()) {
            long colorValue = ((j0.v_2) iterator.next()).a;
            w.n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.n(base, 12, 28), colorValue, j0.q_2.a), composer, 0);
        }
        P2.a_2.q(composer, false, true, 966447319);
        l6.a_2 onEdit = (l6.a_2) resources;
        // The pencil icon is drawn only for a non-null callback. Its click wrapper is rebuilt when
        // composer.g(onEdit) returns true or the slot is empty.
        if (onEdit != null) {
            long editColor = AppStyles.neonAccent();
            c0.o_2 editModifier = androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.a_2.o(base, 8, 0.0f, 0.0f, 0.0f, 14), 20);
            composer.W(1994735672);
            boolean editChanged = composer.g(onEdit);
            Object cached = composer.M();
            if (editChanged || cached == Q.l_2.a) {
                cached = new NavigateAfterAction(onEdit, 26);
                composer.g0(cached);
            }
            l6.a_2 onEditClick = (l6.a_2) cached;
            composer.q(false);
            MascotShareHelpers.KeyedIcon("pencil", "Modifier", androidx.compose.foundation.a_2.f(editModifier, false, null, null, onEditClick, 7), editColor, false, composer, 54, 16);
        }
        composer.q(false);
        l6.a_2 onDelete = (l6.a_2) stateA;
        // The trash icon follows the same rule as the pencil icon, but its wrapper uses code 27
        // instead of 26.
        if (onDelete != null) {
            long deleteColor = AppStyles.neonAccent();
            c0.o_2 deleteModifier = androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.a_2.o(base, 6, 0.0f, 0.0f, 0.0f, 14), 20);
            composer.W(1994740568);
            boolean deleteChanged = composer.g(onDelete);
            Object cached = composer.M();
            if (deleteChanged || cached == Q.l_2.a) {
                cached = new NavigateAfterAction(onDelete, 27);
                composer.g0(cached);
            }
            l6.a_2 onDeleteClick = (l6.a_2) cached;
            composer.q(false);
            MascotShareHelpers.KeyedIcon("trash", "Supprimer", androidx.compose.foundation.a_2.f(deleteModifier, false, null, null, onDeleteClick, 7), deleteColor, false, composer, 54, 16);
        }
        return X5.z_2.a;
    }

    private X5.z_2 invoke$lambda$2(w.M_2 flowRowScope, Q.p_2 composer, int changed) {
        m6.j_2.e(flowRowScope, "$this$FlowRow");
        // The inverted form of the usual skip test. The chips are drawn unless (changed & 17) ==
        // 16 and composer.D() both hold.
        if ((changed & 17) != 16 || !composer.D()) {
            composer.W(1579111406);
            ArrayList seriesNames = (ArrayList) label;
            Iterator iterator = seriesNames.iterator();
            Q.X_2 newSeriesState;
            Q.X_2 filterState;
            // Both states are read on every pass, before the end test, so they are assigned even
            // when seriesNames is empty. The trailing chip needs them.
            while (true) {
                boolean hasNext = iterator.hasNext();
                newSeriesState = (Q.X_2) stateA;
                filterState = (Q.X_2) stateB;
                if (!hasNext) {
                    break;
                }
                String series = (String) iterator.next();
                // A chip is selected only while no new series is being created and the filter's
                // series equals this name. filterState must hold a non-null VideoDetails whenever
                // the list has entries.
                boolean selected = !((Boolean) newSeriesState.getValue()) && m6.j_2.a(((VideoDetails) filterState.getValue()).series, series);
                composer.W(-45187006);
                Uri uri = (Uri) resources;
                boolean uriChanged = composer.i(uri);
                List clips = (List) itemList;
                // The non-short-circuit | makes all three change checks run on every pass. The
                // ActionTask2 is rebuilt when any of them reports a change or the slot is empty.
                boolean invalid = uriChanged | composer.i(clips) | composer.g(series);
                Object cached = composer.M();
                if (invalid || cached == Q.l_2.a) {
                    cached = new ActionTask2(newSeriesState, filterState, uri, series, clips);
                    composer.g0(cached);
                }
                l6.a_2 onClick = (l6.a_2) cached;
                composer.q(false);
                ChipComposables.FilterChip(series, selected, null, false, onClick, composer, 0, 12);
            }
            composer.q(false);
            composer.W(1579117942);
            boolean listChanged = composer.i(seriesNames);
            Object cached = composer.M();
            // The trailing chip's action is rebuilt only when seriesNames changes. newSeriesState
            // and filterState are captured but not compared.
            if (listChanged || cached == Q.l_2.a) {
                cached = new StateUpdateAction2((Object) seriesNames, (Object) newSeriesState, (Object) filterState, 6);
                composer.g0(cached);
            }
            l6.a_2 onClick = (l6.a_2) cached;
            composer.q(false);
            ChipComposables.FilterChip("Nouvelle série", this.isSelf, "plus", false, onClick, composer, 390, 8);
            return X5.z_2.a;
        }
        composer.Q();
        return X5.z_2.a;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        // The variant picks the body. The third argument is read through Number, so any numeric
        // box works as the changed flags.
        switch (this.variant) {
            case 0:
                return invoke$lambda$0((y.m_2) obj, (Q.p_2) obj2, ((Number) obj3).intValue());
            case 1:
                return invoke$lambda$1((w.g0_2) obj, (Q.p_2) obj2, ((Number) obj3).intValue());
            default:
                return invoke$lambda$2((w.M_2) obj, (Q.p_2) obj2, ((Number) obj3).intValue());
        }
    }
}
