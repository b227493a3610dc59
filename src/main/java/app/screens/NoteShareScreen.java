/*
 * Builds the screen for sharing a rating note on a media item. It shows a header row with a close
 * icon, the item title, a star line, an optional image pager, a grid of images the user taps to
 * set their order, a row of filter thumbnails, a note text input, an optional message line, a
 * publish button and a "later" link. The holder fields selectedFilter, noteText, subtitle and
 * isPublishing are read with getValue() while drawing and are handed to the action objects
 * (LabelAction, ValueSetter, GoalCreateAction, PagerItemContent). Every layout block repeats one
 * call sequence on the composer, and the W(key) calls are paired with later q(false) calls, so
 * adding or removing UI means keeping those calls matched.
 */
package app.screens;

import app.mascot.ButtonStyle;
import app.mascot.LabelAction;
import app.mascot.MascotShareHelpers;
import app.mascot.NavigateAfterAction;
import app.mascot.TextStyles;
import app.mascot.UiComponentsKt;
import app.modul0.lib.Episode;
import app.modul0.lib.MediaItem;
import app.modul0.lib.store.LibraryStore;
import app.modul0.ui.AppStyles;
import app.sync.StoryApi;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * The whole screen is produced by f. The constructor only stores the references it is given, with
 * no copying and no null checks.
 */
public final class NoteShareScreen implements l6.e_2 {
    public final MediaItem mediaItem;
    public final Episode episode;
    /**
     * Only passed to ShareRatingComposables.starsText to build the star line under the title.
     */
    public final int position;
    /**
     * Holds the user's tap order. indexOf gives each grid image's zero-based place, or a negative
     * value when it is not chosen. Its first element previews the filters, and i().c feeds the
     * pager.
     */
    public final a0.s_2 orderedImages;
    /**
     * Source of the grid and the fallback for the pager and the filter preview. When it is empty,
     * a loading indicator is shown and the grid has no rows.
     */
    public final a0.s_2 availableImages;
    /**
     * Only handed to GoalCreateAction, and it is one of the keys that decide when that action is
     * rebuilt.
     */
    public final C6.c_2 noteStore;
    public final l6.a_2 onDone;
    /**
     * Used by three actions: the close icon (tag 17), the "later" link (tag 18) and
     * GoalCreateAction.
     */
    public final l6.a_2 onClose;
    /**
     * Its value is compared with each filter key to highlight the current choice. It is shared
     * with LabelAction, PagerItemContent and GoalCreateAction.
     */
    public final Q.X_2 selectedFilter;
    public final Q.X_2 noteText;
    /**
     * When its value is non-null, it is drawn in the error color above the publish button.
     */
    public final Q.X_2 subtitle;
    /**
     * While its value is true, the button label switches and the button receives false as its
     * seventh argument.
     */
    public final Q.X_2 isPublishing;

    public NoteShareScreen(MediaItem mediaItem, Episode episode, int position, a0.s_2 orderedImages, a0.s_2 availableImages, C6.c_2 noteStore, l6.a_2 onDone, l6.a_2 onClose, Q.X_2 selectedFilter, Q.X_2 noteText, Q.X_2 subtitle, Q.X_2 isPublishing) {
        this.mediaItem = mediaItem;
        this.episode = episode;
        this.position = position;
        this.orderedImages = orderedImages;
        this.availableImages = availableImages;
        this.noteStore = noteStore;
        this.onDone = onDone;
        this.onClose = onClose;
        this.selectedFilter = selectedFilter;
        this.noteText = noteText;
        this.subtitle = subtitle;
        this.isPublishing = isPublishing;
    }

    /**
     * Takes the composer as obj and an int flag word as obj2, and returns X5.z_2.a on both the
     * early-exit path and the full path.
     */
    @Override
    public final Object f(Object obj, Object obj2) {
        Q.p_2 composer = (Q.p_2) obj;
        // Skip when the composer reports nothing changed
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            // With obj2 = 6, 6 & 3 is 2, so the early return happens only if composer.D() is also
            // true. With obj2 = 3 or 0, the code always falls through and builds the whole screen.
            composer.Q();
            return X5.z_2.a;
        }
        c0.l_2 modifierCompanion = c0.l_2.t;
        c0.o_2 modifierC0 = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);
        long background = AppStyles.colors().background;
        // This one shape is reused for the column background, the pager, the grid cells, the
        // badges and the filter thumbnail borders.
        d1.d_2 shape = j0.q_2.a;
        // The modifier chain is built from the inside out: first the background with the shared
        // shape, then the w.c_2.k and C0_2.B wrappers, and last a_2.k with 20.
        c0.o_2 modifierK = androidx.compose.foundation.layout.a_2.k(app.modul0.helpers.C0_2.B(w.c_2.k(androidx.compose.foundation.a_2.b(modifierC0, background, shape)), app.modul0.helpers.C0_2.s(composer)), 20);
        w.v_2 measurePolicyA = w.t_2.a(w.i_2.g(14), c0.b_2.F, composer, 6);
        // Starts the node-emitting sequence reused for every layout below. It reads composer.P,
        // takes composer.n(), resolves the modifier, then calls m(factory) when composer.O is true
        // and j0() otherwise. After that it sets the measure policy, the local map and the
        // modifier through Q.d_2.Z.
        int i9 = composer.P;
        Q.i0_2 compositionLocalMapN = composer.n();
        c0.o_2 modifierD2 = c0.a_2.d(composer, modifierK);
        B0.i_2 composeNodeFactory = B0.j_2.b;
        composer.a0();
        if (composer.O) {
            composer.m(composeNodeFactory);
        } else {
            composer.j0();
        }
        B0.h_2 setMeasurePolicy = B0.j_2.f;
        Q.d_2.Z(composer, measurePolicyA, setMeasurePolicy);
        B0.h_2 setLocalMap = B0.j_2.e;
        Q.d_2.Z(composer, compositionLocalMapN, setLocalMap);
        B0.h_2 composeNodeSetter = B0.j_2.g;
        // p.a_2.m runs for i9 only when composer.O is true or when the value from composer.M() is
        // not equal to i9 under m6.j_2.a.
        if (composer.O || !m6.j_2.a(composer.M(), Integer.valueOf(i9))) {
            p.a_2.m(i9, composer, i9, composeNodeSetter);
        }
        B0.h_2 setModifier = B0.j_2.d;
        Q.d_2.Z(composer, modifierD2, setModifier);
        w.f0_2 rowMeasurePolicy = w.e0_2.b(w.i_2.a, c0.b_2.D, composer, 48);
        int i10 = composer.P;
        Q.i0_2 compositionLocalMapN2 = composer.n();
        c0.o_2 modifierD3 = c0.a_2.d(composer, modifierCompanion);
        composer.a0();
        if (composer.O) {
            composer.m(composeNodeFactory);
        } else {
            composer.j0();
        }
        Q.d_2.Z(composer, rowMeasurePolicy, setMeasurePolicy);
        Q.d_2.Z(composer, compositionLocalMapN2, setLocalMap);
        if (composer.O || !m6.j_2.a(composer.M(), Integer.valueOf(i10))) {
            p.a_2.m(i10, composer, i10, composeNodeSetter);
        }
        Q.d_2.Z(composer, modifierD3, setModifier);
        w.h0_2 rowScope = w.h0_2.a;
        K0.G_2 headerStyle = TextStyles.labelStyle(h3.a_2.B(13), true);
        long headerColor = AppStyles.colors().textSecondary;
        // The label receives rowScope.a(1.0f, true), so it and the 24-size close icon share the
        // header row.
        M.g1_2.b("PARTAGER MA NOTE", rowScope.a(1.0f, true), headerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 6, 0, 65528);
        long j10 = AppStyles.textPrimary();
        c0.o_2 modifierM = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 24);
        composer.W(1692923735);
        boolean closeChanged = composer.g(this.onClose);
        Object objM2 = composer.M();
        Object emptyValue = Q.l_2.a;
        // The close action is rebuilt only when onClose changed or the value from composer.M() is
        // the marker Q.l_2.a. Otherwise the stored instance is reused.
        if (closeChanged || objM2 == emptyValue) {
            objM2 = new NavigateAfterAction(this.onClose, 17);
            composer.g0(objM2);
        }
        composer.q(false);
        MascotShareHelpers.KeyedIcon("xmark", "Fermer", androidx.compose.foundation.a_2.f(modifierM, false, null, null, (l6.a_2) objM2, 7), j10, false, composer, 54, 16);
        // Ends the header row opened by the a0() call before the second measure policy.
        composer.q(true);
        String strBuildItemTitle = StoryApi.buildItemTitle(this.episode, this.mediaItem).toUpperCase(Locale.ROOT);
        M.g1_2.b(strBuildItemTitle, null, AppStyles.textPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, TextStyles.headlineStyle(h3.a_2.B(26)), composer, 0, 3072, 57338);
        String stars = ShareRatingComposables.starsText(this.position);
        K0.G_2 starsStyle = TextStyles.textStyle(h3.a_2.B(22), P0.y_2.x);
        M.g1_2.b(stars, null, AppStyles.ratingColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, starsStyle, composer, 0, 0, 65530);
        // The pager shows the ordered images. If that list is empty, it falls back to
        // Y5.l_2.b1(availableImages, 1). If both lists are empty, no pager is emitted at all.
        List<String> listC = this.orderedImages.i().c;
        if (listC.isEmpty()) {
            listC = Y5.l_2.b1(this.availableImages, 1);
        }
        composer.W(-1046331698);
        // The W(-1046331698) group wraps this condition, so the q(false) after the block runs
        // whether or not the pager is drawn.
        if (!listC.isEmpty()) {
            composer.W(-1046329703);
            boolean listChanged = composer.i(listC);
            Object objM3 = composer.M();
            // Uses composer.i(listC) as the key, so a new ListSize(3, listC) is built whenever the
            // list changes. It is then passed to A.X_2.b together with 0.
            if (listChanged || objM3 == emptyValue) {
                objM3 = new ListSize(3, listC);
                composer.g0(objM3);
            }
            composer.q(false);
            A.e_2 pagerState = A.X_2.b(0, (l6.a_2) objM3, composer, 0, 3);
            c0.o_2 pagerModifier = MascotShareHelpers.clipRounded(androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0f), 0.0f, 420, 1), 0.8f, false), 3);
            // Each page is drawn by PagerItemContent, which receives listC and the selectedFilter
            // holder.
            X6.d_2.b(pagerState, androidx.compose.foundation.a_2.b(pagerModifier, j0.v_2.b, shape), null, null, 0, 0.0f, null, null, false, false, null, null, null, Y.b_2.b(1196611311, new PagerItemContent(listC, 2, this.selectedFilter), composer), composer, 0, 3072);
        }
        composer.q(false);
        K0.G_2 imagesStyle = TextStyles.labelStyle(h3.a_2.B(11), true);
        M.g1_2.b("IMAGES \u00b7 touche-les dans l'ordre voulu", null, AppStyles.colors().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, imagesStyle, composer, 6, 0, 65530);
        composer.W(-1046316210);
        // Only the loading indicator depends on this check. The label above it is always shown,
        // and the loop below simply yields no rows.
        if (this.availableImages.isEmpty()) {
            MascotShareHelpers.LoadingIndicator(0.0f, false, composer, 0, 3);
        }
        composer.q(false);
        composer.W(-1046312818);
        c0.f_2 rowAlignment = c0.b_2.C;
        // Images are laid out in rows of four
        Iterator it = Y5.l_2.D0(this.availableImages, 4).iterator();
        while (it.hasNext()) {
            List list = (List) it.next();
            // Opens one horizontal row per chunk, using the same node sequence as the outer
            // layouts.
            w.f0_2 rowMeasurePolicy2 = w.e0_2.b(w.i_2.g(6), rowAlignment, composer, 6);
            int i11 = composer.P;
            Q.i0_2 compositionLocalMapN3 = composer.n();
            c0.o_2 modifierD4 = c0.a_2.d(composer, modifierCompanion);
            B0.i_2 composeNodeFactory2 = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(composeNodeFactory2);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, rowMeasurePolicy2, B0.j_2.f);
            Q.d_2.Z(composer, compositionLocalMapN3, B0.j_2.e);
            B0.h_2 composeNodeSetter2 = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), Integer.valueOf(i11))) {
                p.a_2.m(i11, composer, i11, composeNodeSetter2);
            }
            Q.d_2.Z(composer, modifierD4, B0.j_2.d);
            composer.W(-593943917);
            for (String str : (List<String>) list) {
                // A single lookup drives the border color, the badge color and the badge number.
                // For example, with orderedImages = [b, a], image a gets index 1 and a "2" badge,
                // while an unlisted image c gets -1, border j0.v_2.g and no number.
                int iIndexOf = this.orderedImages.indexOf(str);
                c0.o_2 modifierC03 = androidx.compose.foundation.layout.a_2.c(rowScope.a(1.0f, true), 1.0f, false);
                long black = j0.v_2.b;
                c0.o_2 modifierC04 = androidx.compose.foundation.a_2.b(modifierC03, black, shape);
                float borderWidth = 3;
                long j;
                if (iIndexOf >= 0) {
                    j = AppStyles.mascotColors().getMascotZero_0d7_KjU();
                } else {
                    j = j0.v_2.g;
                }
                c0.o_2 modifierE = r.s_2.e(modifierC04, borderWidth, j, shape);
                composer.W(-890609223);
                // The non-short-circuit | makes both composer.e and composer.g run on every pass.
                // Changing it to || would skip the second call whenever the first returns true,
                // which alters the call sequence. The tap action is rebuilt when either the index
                // or the URL changes.
                boolean zE = composer.e(iIndexOf) | composer.g(str);
                Object objM4 = composer.M();
                if (zE || objM4 == emptyValue) {
                    // The tap handler receives the holder, this image's current index and its URL,
                    // so it can work out whether the tap adds or removes the image.
                    objM4 = new MultiActionLambda(this.orderedImages, iIndexOf, str, 4);
                    composer.g0(objM4);
                }
                composer.q(false);
                c0.o_2 modifierClickable = androidx.compose.foundation.a_2.f(modifierE, false, null, null, (l6.a_2) objM4, 7);
                z0.F_2 measurePolicyE = w.n_2.e(c0.b_2.t, false);
                int i12 = composer.P;
                Q.i0_2 compositionLocalMapN4 = composer.n();
                c0.o_2 modifierD5 = c0.a_2.d(composer, modifierClickable);
                B0.i_2 composeNodeFactory3 = B0.j_2.b;
                composer.a0();
                if (composer.O) {
                    composer.m(composeNodeFactory3);
                } else {
                    composer.j0();
                }
                B0.h_2 setMeasurePolicy3 = B0.j_2.f;
                Q.d_2.Z(composer, measurePolicyE, setMeasurePolicy3);
                B0.h_2 setLocalMap3 = B0.j_2.e;
                Q.d_2.Z(composer, compositionLocalMapN4, setLocalMap3);
                B0.h_2 composeNodeSetter3 = B0.j_2.g;
                if (composer.O || !m6.j_2.a(composer.M(), Integer.valueOf(i12))) {
                    p.a_2.m(i12, composer, i12, composeNodeSetter3);
                }
                B0.h_2 setModifier3 = B0.j_2.d;
                Q.d_2.Z(composer, modifierD5, setModifier3);
                androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                // The image fills its box. The badge is placed over it with boxScope.a(...,
                // c0.b_2.v), offset by 4 and sized 22.
                MascotShareHelpers.RemoteImage(str, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), null, null, composer, 48, 12);
                c0.o_2 badgeModifier = androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.a_2.k(boxScope.a(modifierCompanion, c0.b_2.v), 4), 22);
                // A chosen image's badge uses the mascot color. Other badges use j0.v_2.c(0.35f,
                // textPrimary).
                c0.o_2 modifierBadge = MascotShareHelpers.clipRounded(androidx.compose.foundation.a_2.b(badgeModifier, iIndexOf >= 0 ? AppStyles.mascotColors().getMascotZero_0d7_KjU() : j0.v_2.c(0.35f, AppStyles.textPrimary()), shape), (float) 1.5);
                z0.F_2 measurePolicyE2 = w.n_2.e(c0.b_2.x, false);
                int i13 = composer.P;
                Q.i0_2 compositionLocalMapN5 = composer.n();
                c0.o_2 modifierD6 = c0.a_2.d(composer, modifierBadge);
                composer.a0();
                if (composer.O) {
                    composer.m(composeNodeFactory3);
                } else {
                    composer.j0();
                }
                Q.d_2.Z(composer, measurePolicyE2, setMeasurePolicy3);
                Q.d_2.Z(composer, compositionLocalMapN5, setLocalMap3);
                if (composer.O || !m6.j_2.a(composer.M(), Integer.valueOf(i13))) {
                    p.a_2.m(i13, composer, i13, composeNodeSetter3);
                }
                Q.d_2.Z(composer, modifierD6, setModifier3);
                composer.W(-1759165367);
                // Selected images show their position in the chosen order
                if (iIndexOf >= 0) {
                    // Converts the zero-based index to the one-based number shown, so index 0
                    // shows "1".
                    String string2 = String.valueOf(iIndexOf + 1);
                    M.g1_2.b(string2, null, black, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.labelStyle(h3.a_2.B(12), true), composer, 384, 0, 65530);
                }
                P2.a_2.r(composer, false, true, true);
            }
            composer.q(false);
            composer.W(-593913126);
            // Pad the last row with empty cells
            int size = 4 - list.size();
            for (int i14 = 0; i14 < size; i14++) {
                w.n_2.a(rowScope.a(1.0f, true), composer, 0);
            }
            composer.q(false);
            // Closes the current grid row before the next chunk opens its own.
            composer.q(true);
        }
        composer.q(false);
        K0.G_2 filterHeaderStyle = TextStyles.labelStyle(h3.a_2.B(11), true);
        M.g1_2.b("FILTRE", null, AppStyles.colors().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, filterHeaderStyle, composer, 6, 0, 65530);
        c0.o_2 modifierScroll = app.modul0.helpers.C0_2.k(modifierCompanion, app.modul0.helpers.C0_2.s(composer));
        w.f0_2 rowMeasurePolicy3 = w.e0_2.b(w.i_2.g(10), rowAlignment, composer, 6);
        int i15 = composer.P;
        Q.i0_2 compositionLocalMapN6 = composer.n();
        c0.o_2 modifierD7 = c0.a_2.d(composer, modifierScroll);
        B0.i_2 composeNodeFactory4 = B0.j_2.b;
        composer.a0();
        if (composer.O) {
            composer.m(composeNodeFactory4);
        } else {
            composer.j0();
        }
        Q.d_2.Z(composer, rowMeasurePolicy3, B0.j_2.f);
        Q.d_2.Z(composer, compositionLocalMapN6, B0.j_2.e);
        B0.h_2 composeNodeSetter4 = B0.j_2.g;
        if (composer.O || !m6.j_2.a(composer.M(), Integer.valueOf(i15))) {
            p.a_2.m(i15, composer, i15, composeNodeSetter4);
        }
        Q.d_2.Z(composer, modifierD7, B0.j_2.d);
        composer.W(1693000341);
        // Each pair holds a filter key in t, which is passed to FilteredImage and compared with
        // selectedFilter, and a display label in u.
        for (X5.j_2 pair : (List<X5.j_2>) ShareRatingComposables.filterOptions) {
            String str2 = (String) pair.t;
            String str3 = (String) pair.u;
            composer.W(-593900488);
            boolean filterChanged = composer.g(str2);
            Object objM5 = composer.M();
            if (filterChanged || objM5 == emptyValue) {
                // The selection action is keyed only on the filter key str2, not on the
                // selectedFilter value, so it is not rebuilt when the selection changes.
                objM5 = new LabelAction(str2, this.selectedFilter, 11);
                composer.g0(objM5);
            }
            composer.q(false);
            c0.o_2 modifierF = androidx.compose.foundation.a_2.f(modifierCompanion, false, null, null, (l6.a_2) objM5, 7);
            w.v_2 measurePolicyA2 = w.t_2.a(w.i_2.g(4), c0.b_2.G, composer, 54);
            int i16 = composer.P;
            Q.i0_2 compositionLocalMapN7 = composer.n();
            c0.o_2 modifierD8 = c0.a_2.d(composer, modifierF);
            B0.i_2 composeNodeFactory5 = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(composeNodeFactory5);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, measurePolicyA2, B0.j_2.f);
            Q.d_2.Z(composer, compositionLocalMapN7, B0.j_2.e);
            B0.h_2 composeNodeSetter5 = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), Integer.valueOf(i16))) {
                p.a_2.m(i16, composer, i16, composeNodeSetter5);
            }
            Q.d_2.Z(composer, modifierD8, B0.j_2.d);
            // Preview the filter on the first ordered image, else the first available one
            String str4 = (String) Y5.l_2.K0(this.orderedImages);
            // If the fallback also yields null, null is passed to FilteredImage as the preview
            // image.
            if (str4 == null) {
                str4 = (String) Y5.l_2.K0(this.availableImages);
            }
            c0.o_2 modifierThumb = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 64);
            float thumbBorderWidth = 3;
            long thumbBorderColor;
            // The same comparison is done again for the label color. A selected filter gets a
            // mascot-colored border and a primary label, and the others get a black border and a
            // secondary label.
            if (m6.j_2.a((String) this.selectedFilter.getValue(), str2)) {
                thumbBorderColor = AppStyles.mascotColors().getMascotZero_0d7_KjU();
            } else {
                thumbBorderColor = j0.v_2.b;
            }
            ShareRatingComposables.FilteredImage(str4, str2, r.s_2.e(modifierThumb, thumbBorderWidth, thumbBorderColor, shape), composer, 0);
            K0.G_2 filterLabelStyle = TextStyles.textStyle(h3.a_2.B(11), P0.y_2.A);
            long filterLabelColor;
            if (m6.j_2.a((String) this.selectedFilter.getValue(), str2)) {
                filterLabelColor = AppStyles.textPrimary();
            } else {
                filterLabelColor = AppStyles.colors().textSecondary;
            }
            M.g1_2.b(str3, null, filterLabelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, filterLabelStyle, composer, 0, 0, 65530);
            // Closes this filter's column. The q(true) after the loop then closes the filter row.
            composer.q(true);
        }
        composer.q(false);
        composer.q(true);
        K0.G_2 textHeaderStyle = TextStyles.labelStyle(h3.a_2.B(11), true);
        M.g1_2.b("TEXTE", null, AppStyles.colors().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textHeaderStyle, composer, 6, 0, 65530);
        String str5 = (String) this.noteText.getValue();
        composer.W(-1046244890);
        Object objM7 = composer.M();
        // The setter is created only when the slot holds the empty marker. There is no key, so the
        // first instance is kept across later passes.
        if (objM7 == emptyValue) {
            objM7 = new ValueSetter(5, this.noteText, false);
            composer.g0(objM7);
        }
        composer.q(false);
        UiComponentsKt.TextInput(str5, (l6.c_2) objM7, "Ce que tu en as pensé… #animation #courtmetrage", null, false, false, false, 0, composer, 1573296, 184);
        String str6 = (String) this.subtitle.getValue();
        composer.W(-1046240978);
        // A null value emits nothing. The W/q(false) pair still runs, so the group structure stays
        // the same either way.
        if (str6 != null) {
            K0.G_2 subtitleStyle = TextStyles.textStyle(h3.a_2.B(13), P0.y_2.x);
            M.g1_2.b(str6, null, AppStyles.colors().error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65530);
        }
        composer.q(false);
        String str7 = ((Boolean) this.isPublishing.getValue()).booleanValue() ? "Publication…" : "Publier sur mon feed";
        ButtonStyle buttonStyle = ButtonStyle.ACCENT;
        boolean z9 = !((Boolean) this.isPublishing.getValue()).booleanValue();
        composer.W(-1046234281);
        // The action is keyed on the store, the library singleton, the item, the episode and both
        // callbacks. The holders isPublishing, subtitle, orderedImages, noteText and
        // selectedFilter are not keys, so changes to their values do not rebuild the action.
        boolean zI = composer.i(this.noteStore) | composer.i(LibraryStore.INSTANCE) | composer.i(this.mediaItem) | composer.g(this.episode) | composer.g(this.onDone) | composer.g(this.onClose);
        Object objM8 = composer.M();
        if (zI || objM8 == emptyValue) {
            // GoalCreateAction receives the holder objects themselves rather than their current
            // values.
            objM8 = new GoalCreateAction(this.noteStore, this.isPublishing, this.subtitle, this.mediaItem, this.episode, this.orderedImages, this.onDone, this.onClose, this.noteText, this.selectedFilter);
            composer.g0(objM8);
        }
        composer.q(false);
        // z9 is true only while isPublishing holds false, and it is passed together with
        // ButtonStyle.ACCENT.
        MascotShareHelpers.ActionButton(str7, null, buttonStyle, false, false, null, z9, (l6.a_2) objM8, composer, 384, 58);
        K0.G_2 textStyleA = TextStyles.textStyle(h3.a_2.B(13), P0.y_2.A);
        long j12 = AppStyles.colors().textSecondary;
        c0.o_2 modifierF2 = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0f);
        composer.W(-1046213064);
        boolean laterChanged = composer.g(this.onClose);
        Object objM9 = composer.M();
        // Built the same way as the close icon's action, with the same onClose but tag 18 instead
        // of 17.
        if (laterChanged || objM9 == emptyValue) {
            objM9 = new NavigateAfterAction(this.onClose, 18);
            composer.g0(objM9);
        }
        composer.q(false);
        // The text becomes clickable through a_2.f with the cached action, and a_2.k with 8 is
        // applied around it.
        M.g1_2.b("Plus tard (ma note reste privée)", androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.f(modifierF2, false, null, null, (l6.a_2) objM9, 7), 8), j12, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleA, composer, 6, 0, 65528);
        // Closes the outer column opened at the start of f, after which the method returns
        // X5.z_2.a.
        composer.q(true);
        return X5.z_2.a;
    }
}
