/*
 * Draws one of two panels from the same four state holders, chosen by the mode fixed in the
 * constructor. Mode 0 is a publish panel with a story row, an optional highlight picker and
 * publish and cancel buttons. Every other mode is a sticker panel with a close icon, an optional
 * status sticker, time and date buttons, link and place fields, an emoji grid and a GIF search
 * grid. All drawing happens in f, which takes the composer first and a change bit mask second.
 * Callback objects are built only when composer.M() returns the Q.l_2.a sentinel or a tracked
 * input is reported changed, then stored with composer.g0, and most of them are given onPublish
 * with their data.
 */
package app.screens;

import app.modul0.lib.store.LibraryStore;
import app.modul0.ui.AppStyles;
import app.modul0.player.ValueSupplier;
import app.images.ImageContent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import app.mascot.ActionTask2;
import app.mascot.ButtonStyle;
import app.mascot.MascotShareHelpers;
import app.mascot.NavigateAfterAction;
import app.mascot.TextStyles;
import app.mascot.UiComponentsKt;
import app.api.StoryHighlight;

// Режим 0 — лист публикации (PUBLIER), режим 1 — лист наклеек (AUTOCOLLANTS).
public final class PublishContent implements l6.e_2 {
    /**
     * Set once at construction: 0 comes from the constructor whose first parameter is l6.c_2, and
     * 1 from the one whose first parameter is l6.a_2. f treats 0 as the publish panel and any
     * other value as the sticker panel, so only these two values ever reach the switch.
     */
    public final int mode;
    /**
     * In mode 0 this goes straight to the "Annuler" button with no wrapper. In mode 1 it is
     * wrapped in NavigateAfterAction for the close icon and is also passed to LoadTask, so a
     * change to it rebuilds both of those handlers.
     */
    public final l6.a_2 onCancel;
    /**
     * Captured by the publish handler in mode 0, and by the sticker-load, time, date, link, place,
     * emoji and GIF handlers in mode 1. Each handler that captures it is rebuilt when composer.g
     * reports it changed, so replacing this callback never leaves a stale one inside a remembered
     * handler.
     */
    public final l6.c_2 onPublish;
    /**
     * Its value type depends on mode. Mode 0 casts it to Boolean to decide whether the highlight
     * section is drawn. Mode 1 casts it to String as the text of the link field. A holder of the
     * wrong type for the mode throws ClassCastException in f.
     */
    public final Q.X_2 featured;
    /**
     * Mode 0 reads it as the List of StoryHighlight shown as choices, and an empty list draws no
     * choice rows. Mode 1 reads it as the String text of the place field.
     */
    public final Q.X_2 choices;
    /**
     * Mode 0 reads it as the id String of the chosen highlight, where null means the "Nouvelle"
     * choice and also reveals the name field. Mode 1 reads it as the GIF search text.
     */
    public final Q.X_2 query;
    /**
     * Mode 0 reads it as the String name typed for a new highlight. Mode 1 reads it as the GIF
     * result List: null draws the loading indicator, an empty list draws "Aucun GIF.", and
     * anything else draws the grid.
     */
    public final Q.X_2 items;

    /**
     * Sticker-panel constructor. Apart from the mode, it differs from the publish constructor only
     * in taking the cancel callback first. That parameter order is what selects mode 1.
     */
    public PublishContent(l6.a_2 onCancel, l6.c_2 onPublish, Q.X_2 featured, Q.X_2 choices, Q.X_2 query, Q.X_2 items) {
        mode = 1;
        this.onCancel = onCancel;
        this.onPublish = onPublish;
        this.featured = featured;
        this.choices = choices;
        this.query = query;
        this.items = items;
    }

    /**
     * Publish-panel constructor (mode 0), taking the publish callback first. The four holders are
     * stored in the same order as in the sticker constructor, but f reads them as different types.
     * The caller must pass holders whose values match the mode-0 reading given on each field.
     */
    public PublishContent(l6.c_2 onPublish, l6.a_2 onCancel, Q.X_2 featured, Q.X_2 choices, Q.X_2 query, Q.X_2 items) {
        mode = 0;
        this.onPublish = onPublish;
        this.onCancel = onCancel;
        this.featured = featured;
        this.choices = choices;
        this.query = query;
        this.items = items;
    }

    /**
     * Draws the panel for the current mode and always returns X5.z_2.a. Both arguments are cast
     * without checks, to Q.p_2 and to Number, so any other types throw ClassCastException. The two
     * cases share no code: each builds its own outer column, layout rows and remembered callbacks
     * from scratch.
     */
    @Override
    public final Object f(Object object_composer, Object object_changed) {
        X5.z_2 unit = X5.z_2.a;
        // Every remembered-value check in this method compares composer.M() against this sentinel
        // by reference. A new callback or holder is created only when the two are the same object,
        // or when a change check is also true.
        Object empty = Q.l_2.a;
        // Case 0 is the publish panel. The default branch covers mode 1 and would equally catch
        // any other value.
        switch (this.mode) {
            case 0:
                {
                    Q.p_2 composer = (Q.p_2) object_composer;
                    // When the low two bits of the mask equal 2 and composer.D() returns true,
                    // only composer.Q() runs and nothing else in this case is emitted. A mask of 6
                    // (binary 110) has low bits 2 and takes this path if D() agrees. A mask of 7
                    // has low bits 3 and always draws.
                    if ((((Number) object_changed).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        c0.l_2 modifierRoot = c0.l_2.t;
                        c0.o_2 fullWidth = androidx.compose.foundation.layout.c_2.f(modifierRoot, 1.0F);
                        // The calls nest from the inside out. Full width is applied first, then
                        // the palette background with shape j0.q_2.a, then the default ink border
                        // with 3, and a_2.k with 20 last. Changing the nesting changes which
                        // wrapper encloses which.
                        c0.o_2 modifier_column = androidx.compose.foundation.layout.a_2.k(MascotShareHelpers.applyDefaultInkBorder(androidx.compose.foundation.a_2.b(fullWidth,
                                AppStyles.getPalette2().background, j0.q_2.a), 3), 20);
                        w.f_2 spacing = w.i_2.g(12);
                        c0.e_2 alignment_horizontal_column = c0.b_2.F;
                        w.v_2 measurePolicy = w.t_2.a(spacing, alignment_horizontal_column, composer, 6);
                        // Each layout node in this method repeats this sequence. It reads
                        // composer.P and composer.n(), materializes the modifier, and calls a0().
                        // It then branches on composer.O between m(nodeFactory) and j0(), and sets
                        // the measure policy, local map, key hash and modifier through Q.d_2.Z. A
                        // matching composer.q(true) comes after the node's children. When copying
                        // it for a new node, keep the steps together and in this order.
                        int keyHash = composer.P;
                        Q.i0_2 localMap = composer.n();
                        c0.o_2 materialized = c0.a_2.d(composer, modifier_column);
                        B0.i_2 nodeFactory = B0.j_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        B0.h_2 setMeasurePolicy = B0.j_2.f;
                        Q.d_2.Z(composer, measurePolicy, setMeasurePolicy);
                        B0.h_2 setLocalMap = B0.j_2.e;
                        Q.d_2.Z(composer, localMap, setLocalMap);
                        B0.h_2 setKeyHash = B0.j_2.g;
                        // The key-hash setter runs only when composer.O is true, or when m6.j_2.a
                        // returns false for composer.M() and keyHash. Otherwise that write is
                        // skipped.
                        if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                            p.a_2.m(keyHash, composer, keyHash, setKeyHash);
                        }
                        B0.h_2 setModifier = B0.j_2.d;
                        Q.d_2.Z(composer, materialized, setModifier);
                        K0.G_2 titleStyle = TextStyles.headlineStyle(h3.a_2.B(26));
                        M.g1_2.b("PUBLIER", null, j0.v_2.d, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, titleStyle, composer, 390, 0, 65530);
                        // The story callback has no change check. A new ValueSupplier(9) is made
                        // only when composer.M() returns the sentinel, and it is then stored with
                        // g0.
                        composer.W(1150699609);
                        Object rememberedStory = composer.M();
                        if (rememberedStory == empty) {
                            rememberedStory = new ValueSupplier(9);
                            composer.g0(rememberedStory);
                        }
                        l6.a_2 onStoryClick = (l6.a_2) rememberedStory;
                        composer.q(false);
                        // The story row is always passed true as its selected flag, whatever the
                        // states hold. Only its callback is remembered.
                        StoryEditorUi.selectableRow("Ma story (24 h)", true, onStoryClick, composer, 438);
                        Q.X_2 featuredState = this.featured;
                        boolean bSelected = (Boolean) featuredState.getValue();
                        composer.W(1150701222);
                        Object rememberedFeatured = composer.M();
                        if (rememberedFeatured == empty) {
                            // ClickAction(4, featuredState) holds the holder itself rather than
                            // its current Boolean. It has no change check, so it is built only on
                            // the sentinel path.
                            rememberedFeatured = new ClickAction(4, featuredState);
                            composer.g0(rememberedFeatured);
                        }
                        l6.a_2 onFeaturedClick = (l6.a_2) rememberedFeatured;
                        composer.q(false);
                        StoryEditorUi.selectableRow("Aussi \u00e0 la une", bSelected, onFeaturedClick, composer, 390);
                        // This W call comes before the featured check, and its matching q(false)
                        // comes after the check's closing brace. The group is therefore opened and
                        // closed on both the true and the false path. Moving either call inside
                        // the if would unbalance them whenever featured is false.
                        composer.W(1150702528);
                        boolean bSelected_2 = (Boolean) featuredState.getValue();
                        Q.T0_2 choicesState = this.choices;
                        Q.X_2 queryState = query;
                        Q.X_2 itemsState = items;
                        if (bSelected_2) {
                            // Выбор подборки «à la une» для истории.
                            c0.o_2 modifier_column_2 = androidx.compose.foundation.layout.a_2.o(modifierRoot, 22, 0.0F, 0.0F, 0.0F, 14);
                            w.v_2 measurePolicy_2 = w.t_2.a(w.i_2.g(8), alignment_horizontal_column, composer, 6);
                            int keyHash_2 = composer.P;
                            Q.i0_2 localMap_2 = composer.n();
                            c0.o_2 materialized_2 = c0.a_2.d(composer, modifier_column_2);
                            composer.a0();
                            if (composer.O) {
                                composer.m(nodeFactory);
                            } else {
                                composer.j0();
                            }
                            Q.d_2.Z(composer, measurePolicy_2, setMeasurePolicy);
                            Q.d_2.Z(composer, localMap_2, setLocalMap);
                            if (composer.O || !m6.j_2.a(composer.M(), keyHash_2)) {
                                p.a_2.m(keyHash_2, composer, keyHash_2, setKeyHash);
                            }
                            Q.d_2.Z(composer, materialized_2, setModifier);
                            composer.W(520324006);
                            // getValue() must hold a List of StoryHighlight, because the loop
                            // casts each element. Each highlight gets a row titled with its title.
                            // Its selected flag comes from m6.j_2.a on the query value and that
                            // highlight's id.
                            for (StoryHighlight highlight : (List<StoryHighlight>) choicesState.getValue()) {
                                String string = highlight.title;
                                boolean bSelected_3 = m6.j_2.a((String) queryState.getValue(), highlight.id);
                                composer.W(-1287379640);
                                // The row's handler is the app.screens ActionRunner built with the
                                // highlight, 16 and queryState. It is rebuilt when
                                // composer.i(highlight) reports a change, so a replaced highlight
                                // object gets a fresh handler. It is a different class from the
                                // app.mascot.ActionRunner used by the emoji and GIF cells in mode
                                // 1.
                                boolean changed_onClick = composer.i(highlight);
                                Object rememberedValue_highlight = composer.M();
                                if (changed_onClick || rememberedValue_highlight == empty) {
                                    rememberedValue_highlight = new ActionRunner(highlight, 16, queryState);
                                    composer.g0(rememberedValue_highlight);
                                }
                                l6.a_2 onHighlightClick = (l6.a_2) rememberedValue_highlight;
                                composer.q(false);
                                StoryEditorUi.selectableRow(string, bSelected_3, onHighlightClick, composer, 0);
                            }
                            composer.q(false);
                            // "Nouvelle" is shown selected exactly when the query is null. The
                            // name field below is drawn under the same condition, so a non-null
                            // query (an existing highlight) leaves the name field out of the tree.
                            boolean bSelected_4 = (String) queryState.getValue() == null;
                            composer.W(520328294);
                            Object rememberedValue_new = composer.M();
                            if (rememberedValue_new == empty) {
                                rememberedValue_new = new ClickAction(5, queryState);
                                composer.g0(rememberedValue_new);
                            }
                            l6.a_2 onNewClick = (l6.a_2) rememberedValue_new;
                            composer.q(false);
                            StoryEditorUi.selectableRow("Nouvelle", bSelected_4, onNewClick, composer, 390);
                            composer.W(520329446);
                            // Для новой подборки нужно её имя.
                            if ((String) queryState.getValue() == null) {
                                // The field shows itemsState as its text. ValueSetter(14,
                                // itemsState, false) is its change callback, created only on the
                                // sentinel path. If itemsState holds something other than a
                                // String, this cast throws.
                                String string = (String) itemsState.getValue();
                                composer.W(520330636);
                                Object rememberedValue_name = composer.M();
                                if (rememberedValue_name == empty) {
                                    rememberedValue_name = new ValueSetter(14, itemsState, false);
                                    composer.g0(rememberedValue_name);
                                }
                                l6.c_2 onNameChange = (l6.c_2) rememberedValue_name;
                                composer.q(false);
                                UiComponentsKt.AppTextField(string, onNameChange, "Nom (\u00c0 la une)", null, false, false, false, 0, composer, 432, 248);
                            }
                            composer.q(false);
                            composer.q(true);
                        }
                        composer.q(false);
                        ButtonStyle enumbuttonstyle = ButtonStyle.ACCENT;
                        composer.W(1150716900);
                        // The publish handler holds onPublish and all four holders, not their
                        // current values. It therefore needs rebuilding only when composer.g
                        // reports onPublish changed, and edits to the story flag, highlight choice
                        // or new name never force a new handler.
                        l6.c_2 field_action = this.onPublish;
                        boolean changed_action = composer.g(field_action);
                        Object rememberedValue_publish = composer.M();
                        if (changed_action || rememberedValue_publish == empty) {
                            rememberedValue_publish = new ActionTask2(field_action, featuredState, choicesState, queryState, itemsState, 22);
                            composer.g0(rememberedValue_publish);
                        }
                        l6.a_2 onPublishClick = (l6.a_2) rememberedValue_publish;
                        composer.q(false);
                        MascotShareHelpers.ActionButton("Publier", null, enumbuttonstyle, false, false, null, false, onPublishClick, composer, 390, 122);
                        MascotShareHelpers.ActionButton("Annuler", null, ButtonStyle.MORE, false, false, null, false, this.onCancel, composer, 390, 122);
                        composer.q(true);
                    }
                    return unit;
                }
            default:
                {
                    Q.p_2 composer = (Q.p_2) object_composer;
                    // The same skip test as in mode 0: low mask bits equal to 2 together with
                    // composer.D() true emit nothing but composer.Q().
                    if ((((Number) object_changed).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        c0.l_2 modifierRoot = c0.l_2.t;
                        c0.o_2 fullSize = androidx.compose.foundation.layout.c_2.d(modifierRoot, 1.0F);
                        long sheetBackground = AppStyles.getPalette2().sheetBackground;
                        d1.d_2 rectangle = j0.q_2.a;
                        // The outer column starts from full size and the palette's sheetBackground
                        // on the rectangle shape. It is wrapped by w.c_2.k and w.c_2.h, then by
                        // C0_2.B with C0_2.s(composer), and finally by a_2.k with 18.
                        c0.o_2 modifier_column = androidx.compose.foundation.layout.a_2.k(app.modul0.helpers.C0_2.B(w.c_2.h(w.c_2.k(androidx.compose.foundation.a_2.b(fullSize,
                                sheetBackground, rectangle))), app.modul0.helpers.C0_2.s(composer)), 18);
                        // gap feeds the outer column spacing and is reused for the status-sticker
                        // row further down. Changing it changes both.
                        float gap = 12;
                        w.v_2 columnPolicy = w.t_2.a(w.i_2.g(gap), c0.b_2.F, composer, 6);
                        int keyHash = composer.P;
                        Q.i0_2 localMap = composer.n();
                        c0.o_2 materialized = c0.a_2.d(composer, modifier_column);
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
                        Q.d_2.Z(composer, materialized, setModifier);
                        // Шапка: «AUTOCOLLANTS» + кнопка закрытия.
                        c0.f_2 centerVertically = c0.b_2.D;
                        // The header row spaces its children with w.i_2.a and aligns them by
                        // centerVertically. The title gets rowScope.a(1.0F, true), and the icon a
                        // fixed c_2.m(modifierRoot, 26).
                        w.f0_2 headerPolicy = w.e0_2.b(w.i_2.a, centerVertically, composer, 48);
                        int keyHash_2 = composer.P;
                        Q.i0_2 localMap_2 = composer.n();
                        c0.o_2 materialized_2 = c0.a_2.d(composer, modifierRoot);
                        composer.a0();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        Q.d_2.Z(composer, headerPolicy, setMeasurePolicy);
                        Q.d_2.Z(composer, localMap_2, setLocalMap);
                        if (composer.O || !m6.j_2.a(composer.M(), keyHash_2)) {
                            p.a_2.m(keyHash_2, composer, keyHash_2, setKeyHash);
                        }
                        Q.d_2.Z(composer, materialized_2, setModifier);
                        w.h0_2 rowScope = w.h0_2.a;
                        K0.G_2 titleStyle = TextStyles.headlineStyle(h3.a_2.B(24));
                        long textColor = j0.v_2.d;
                        M.g1_2.b("AUTOCOLLANTS", rowScope.a(1.0F, true), textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, titleStyle, composer, 390, 0, 65528);
                        c0.o_2 modifier_icon = androidx.compose.foundation.layout.c_2.m(modifierRoot, 26);
                        composer.W(1359877355);
                        l6.a_2 field_onclose = this.onCancel;
                        // NavigateAfterAction(onCancel, 24) is rebuilt when composer.g reports
                        // onCancel changed. It reaches the icon through a_2.f on the icon
                        // modifier, not through a separate button.
                        boolean changed_onClose = composer.g(field_onclose);
                        Object rememberedValue_close = composer.M();
                        if (changed_onClose || rememberedValue_close == empty) {
                            rememberedValue_close = new NavigateAfterAction(field_onclose, 24);
                            composer.g0(rememberedValue_close);
                        }
                        l6.a_2 onCloseClick = (l6.a_2) rememberedValue_close;
                        composer.q(false);
                        MascotShareHelpers.KeyedIcon("xmark", "Fermer", androidx.compose.foundation.a_2.f(modifier_icon, false, null, null, onCloseClick, 7),
                                textColor, false, composer, 3126, 16);
                        composer.q(true);
                        // The repository value is read on every pass. The whole status-sticker row
                        // is left out when config is null, or when m6.j_2.a is false for the
                        // "available" entry's c() value and "true". An entry of any type other
                        // than L6.E_2 is turned into null, so it behaves the same as a missing
                        // one.
                        composer.W(11698146);
                        L6.z_2 config = (L6.z_2) WrappedStatusRepository.INSTANCE.getStatusState().getValue(); // the wrapped status (its "year" also feeds the séance share link)
                        c0.g topStart = c0.b_2.t;
                        l6.c_2 field_action = this.onPublish;
                        if (config != null) {
                            Object availableEntry = config.get("available");
                            L6.E_2 availableValue;
                            if (availableEntry instanceof L6.E_2) {
                                availableValue = (L6.E_2) availableEntry;
                            } else {
                                availableValue = null;
                            }
                            if (m6.j_2.a(availableValue != null ? availableValue.c() : null, "true")) {
                                composer.W(11701895);
                                Object rememberedStatus = composer.M();
                                if (rememberedStatus == empty) {
                                    // statusState is created with Q.d_2.R(null, Q.Q_2.y), so it
                                    // starts out null. Within this method, LoadTask is the only
                                    // code given the holder.
                                    rememberedStatus = Q.d_2.R(null, Q.Q_2.y);
                                    composer.g0(rememberedStatus);
                                }
                                Q.X_2 statusState = (Q.X_2) rememberedStatus;
                                composer.q(false);
                                Object rememberedScope = composer.M();
                                // When composer.M() returns the sentinel, a holder is built from
                                // q.i_2.c(Q.d_2.A(composer), composer). Otherwise the returned
                                // value is cast to Q.w_2. In both cases its field t becomes the
                                // C6.c_2 scope handed to LoadTask.
                                C6.c_2 scope = ((Q.w_2) (rememberedScope == empty ? q.i_2.c(Q.d_2.A(composer), composer) : rememberedScope)).t;
                                w.f0_2 availablePolicy = w.e0_2.b(w.i_2.g(gap), centerVertically, composer, 54);
                                int keyHash_3 = composer.P;
                                Q.i0_2 localMap_3 = composer.n();
                                c0.o_2 materialized_3 = c0.a_2.d(composer, modifierRoot);
                                composer.a0();
                                if (composer.O) {
                                    composer.m(nodeFactory);
                                } else {
                                    composer.j0();
                                }
                                Q.d_2.Z(composer, availablePolicy, setMeasurePolicy);
                                Q.d_2.Z(composer, localMap_3, setLocalMap);
                                if (composer.O || !m6.j_2.a(composer.M(), keyHash_3)) {
                                    p.a_2.m(keyHash_3, composer, keyHash_3, setKeyHash);
                                }
                                Q.d_2.Z(composer, materialized_3, setModifier);
                                composer.W(1359897546);
                                // The three change checks are combined with non-short-circuit |,
                                // so all three always run. LoadTask is rebuilt when any of scope,
                                // onPublish or onCancel changes.
                                boolean changed_load = composer.i(scope) | composer.g(field_action) | composer.g(field_onclose);
                                Object rememberedValue_load = composer.M();
                                if (changed_load || rememberedValue_load == empty) {
                                    rememberedValue_load = new LoadTask(scope, statusState, field_action, field_onclose); // LoadTask 1: the séance sticker fetch
                                    composer.g0(rememberedValue_load);
                                }
                                l6.a_2 onLoadClick = (l6.a_2) rememberedValue_load;
                                composer.q(false);
                                // The load handler is attached to the box that wraps the sticker,
                                // so it is bound to the sticker's box rather than to a button.
                                c0.o_2 modifier_box = androidx.compose.foundation.a_2.f(modifierRoot, false, null, null, onLoadClick, 7);
                                z0.F_2 boxPolicy = w.n_2.e(topStart, false);
                                int keyHash_4 = composer.P;
                                Q.i0_2 localMap_4 = composer.n();
                                c0.o_2 materialized_4 = c0.a_2.d(composer, modifier_box);
                                composer.a0();
                                if (composer.O) {
                                    composer.m(nodeFactory);
                                } else {
                                    composer.j0();
                                }
                                Q.d_2.Z(composer, boxPolicy, setMeasurePolicy);
                                Q.d_2.Z(composer, localMap_4, setLocalMap);
                                if (composer.O || !m6.j_2.a(composer.M(), keyHash_4)) {
                                    p.a_2.m(keyHash_4, composer, keyHash_4, setKeyHash);
                                }
                                Q.d_2.Z(composer, materialized_4, setModifier);
                                ComposeSections.sessionSticker("", 0.9F, null, composer, 54, 4);
                                composer.q(true);
                                String statusText = (String) statusState.getValue();
                                composer.W(1359918127);
                                // The status text is drawn only when statusState holds a non-null
                                // String, beside the sticker with rowScope.a(1.0F, true) and a
                                // 12-size style. While the holder is null, the row holds the
                                // sticker alone.
                                if (statusText != null) {
                                    K0.G_2 statusStyle = TextStyles.textStyle(h3.a_2.B(12), P0.y_2.A);
                                    M.g1_2.b(statusText, rowScope.a(1.0F, true), textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                                            false, 0, 0, null, statusStyle, composer, 384, 0, 65528);
                                }
                                composer.q(false);
                                composer.q(true);
                            }
                        }
                        composer.q(false);
                        // Кнопки «Heure» / «Date».
                        float smallGap = 8;
                        w.f_2 smallSpacing = w.i_2.g(smallGap);
                        c0.f_2 top = c0.b_2.C;
                        // This button row uses spacing 8 with top alignment, unlike the centred
                        // link and place rows below.
                        w.f0_2 buttonsPolicy = w.e0_2.b(smallSpacing, top, composer, 6);
                        int keyHash_5 = composer.P;
                        Q.i0_2 localMap_5 = composer.n();
                        c0.o_2 materialized_5 = c0.a_2.d(composer, modifierRoot);
                        composer.a0();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        Q.d_2.Z(composer, buttonsPolicy, setMeasurePolicy);
                        Q.d_2.Z(composer, localMap_5, setLocalMap);
                        if (composer.O || !m6.j_2.a(composer.M(), keyHash_5)) {
                            p.a_2.m(keyHash_5, composer, keyHash_5, setKeyHash);
                        }
                        Q.d_2.Z(composer, materialized_5, setModifier);
                        ButtonStyle inverted = ButtonStyle.INVERTED;
                        composer.W(1359928359);
                        boolean changed_time = composer.g(field_action);
                        Object rememberedValue_time = composer.M();
                        if (changed_time || rememberedValue_time == empty) {
                            // "Heure" and "Date" differ only in TapAction's first argument, 6
                            // versus 7. Both are rebuilt when composer.g reports onPublish
                            // changed.
                            rememberedValue_time = new TapAction(6, field_action);
                            composer.g0(rememberedValue_time);
                        }
                        l6.a_2 onTimeClick = (l6.a_2) rememberedValue_time;
                        composer.q(false);
                        MascotShareHelpers.ActionButton("Heure", null, inverted, true, false, null, false, onTimeClick, composer, 28038, 98);
                        composer.W(1359936052);
                        boolean changed_date = composer.g(field_action);
                        Object rememberedValue_date = composer.M();
                        if (changed_date || rememberedValue_date == empty) {
                            rememberedValue_date = new TapAction(7, field_action);
                            composer.g0(rememberedValue_date);
                        }
                        l6.a_2 onDateClick = (l6.a_2) rememberedValue_date;
                        composer.q(false);
                        MascotShareHelpers.ActionButton("Date", null, inverted, true, false, null, false, onDateClick, composer, 28038, 98);
                        composer.q(true);
                        // Поле ссылки + кнопка «Lien».
                        composer.W(11759846);
                        // ensureLoaded runs on every pass that reaches this point, here and again
                        // before the place row. The library store is therefore asked twice per
                        // drawn frame.
                        LibraryStore.ensureLoaded();
                        w.f0_2 linkRowPolicy = w.e0_2.b(w.i_2.g(smallGap), centerVertically, composer, 54);
                        int keyHash_6 = composer.P;
                        Q.i0_2 localMap_6 = composer.n();
                        c0.o_2 materialized_6 = c0.a_2.d(composer, modifierRoot);
                        composer.a0();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        Q.d_2.Z(composer, linkRowPolicy, setMeasurePolicy);
                        Q.d_2.Z(composer, localMap_6, setLocalMap);
                        if (composer.O || !m6.j_2.a(composer.M(), keyHash_6)) {
                            p.a_2.m(keyHash_6, composer, keyHash_6, setKeyHash);
                        }
                        Q.d_2.Z(composer, materialized_6, setModifier);
                        // The field's box takes rowScope.a(1.0F, true), and the "Lien" button
                        // follows it in the same row.
                        c0.o_2 linkFieldModifier = rowScope.a(1.0F, true);
                        z0.F_2 linkBoxPolicy = w.n_2.e(topStart, false);
                        int keyHash_7 = composer.P;
                        Q.i0_2 localMap_7 = composer.n();
                        c0.o_2 materialized_7 = c0.a_2.d(composer, linkFieldModifier);
                        composer.a0();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        Q.d_2.Z(composer, linkBoxPolicy, setMeasurePolicy);
                        Q.d_2.Z(composer, localMap_7, setLocalMap);
                        if (composer.O || !m6.j_2.a(composer.M(), keyHash_7)) {
                            p.a_2.m(keyHash_7, composer, keyHash_7, setKeyHash);
                        }
                        Q.d_2.Z(composer, materialized_7, setModifier);
                        // In this panel the link text lives in the featured holder, which must
                        // hold a String here. ValueSetter(16, linkState, false) writes edits back
                        // to it and is built only on the sentinel path.
                        Q.X_2 linkState = this.featured;
                        String link = (String) linkState.getValue();
                        composer.W(1381375432);
                        Object rememberedValue_link = composer.M();
                        if (rememberedValue_link == empty) {
                            rememberedValue_link = new ValueSetter(16, linkState, false);
                            composer.g0(rememberedValue_link);
                        }
                        l6.c_2 onLinkChange = (l6.c_2) rememberedValue_link;
                        composer.q(false);
                        UiComponentsKt.AppTextField(link, onLinkChange, "https://\u2026 (lien cliquable)", null, false, false, false, 0, composer, 432,
                                248);
                        composer.q(true);
                        ButtonStyle more = ButtonStyle.MORE;
                        // linkValid is true only when StoryEditorUi.normalizeUrl returns non-null
                        // for the current text. It is passed as the button's seventh argument and
                        // is recomputed on every pass.
                        boolean linkValid = StoryEditorUi.normalizeUrl((String) linkState.getValue()) != null;
                        composer.W(1359957153);
                        boolean changed_linkAction = composer.g(field_action);
                        Object rememberedValue_linkAction = composer.M();
                        if (changed_linkAction || rememberedValue_linkAction == empty) {
                            // StyleSelectionAction(2, linkState, onPublish) holds the holder, not
                            // the text, so later edits need no rebuild. Only an onPublish change
                            // rebuilds it.
                            rememberedValue_linkAction = new StyleSelectionAction(2, linkState, field_action);
                            composer.g0(rememberedValue_linkAction);
                        }
                        l6.a_2 onLinkClick = (l6.a_2) rememberedValue_linkAction;
                        composer.q(false);
                        MascotShareHelpers.ActionButton("Lien", null, more, true, false, null, linkValid, onLinkClick, composer, 28038, 34);
                        composer.q(true);
                        composer.q(false);
                        // Поле места + кнопка «Lieu».
                        composer.W(11776914);
                        LibraryStore.ensureLoaded();
                        w.f0_2 placeRowPolicy = w.e0_2.b(w.i_2.g(smallGap), centerVertically, composer, 54);
                        int keyHash_8 = composer.P;
                        Q.i0_2 localMap_8 = composer.n();
                        c0.o_2 materialized_8 = c0.a_2.d(composer, modifierRoot);
                        composer.a0();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        Q.d_2.Z(composer, placeRowPolicy, setMeasurePolicy);
                        Q.d_2.Z(composer, localMap_8, setLocalMap);
                        if (composer.O || !m6.j_2.a(composer.M(), keyHash_8)) {
                            p.a_2.m(keyHash_8, composer, keyHash_8, setKeyHash);
                        }
                        Q.d_2.Z(composer, materialized_8, setModifier);
                        c0.o_2 placeFieldModifier = rowScope.a(1.0F, true);
                        z0.F_2 placeBoxPolicy = w.n_2.e(topStart, false);
                        int keyHash_9 = composer.P;
                        Q.i0_2 localMap_9 = composer.n();
                        c0.o_2 materialized_9 = c0.a_2.d(composer, placeFieldModifier);
                        composer.a0();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        Q.d_2.Z(composer, placeBoxPolicy, setMeasurePolicy);
                        Q.d_2.Z(composer, localMap_9, setLocalMap);
                        if (composer.O || !m6.j_2.a(composer.M(), keyHash_9)) {
                            p.a_2.m(keyHash_9, composer, keyHash_9, setKeyHash);
                        }
                        Q.d_2.Z(composer, materialized_9, setModifier);
                        // The place text lives in the choices holder, which must hold a String in
                        // this panel. ValueSetter(17, placeState, false) is its change callback.
                        Q.X_2 placeState = this.choices;
                        String place = (String) placeState.getValue();
                        composer.W(1381392553);
                        Object rememberedValue_place = composer.M();
                        if (rememberedValue_place == empty) {
                            rememberedValue_place = new ValueSetter(17, placeState, false);
                            composer.g0(rememberedValue_place);
                        }
                        l6.c_2 onPlaceChange = (l6.c_2) rememberedValue_place;
                        composer.q(false);
                        UiComponentsKt.AppTextField(place, onPlaceChange, "Un lieu (Paris, Cin\u00e9ma Le Grand Rex\u2026)", null, false, false,
                                false, 0, composer, 432, 248);
                        composer.q(true);
                        // placeValid is the negation of u6.p_2.L on the current place text. It
                        // goes to the "Lieu" button in the same position that linkValid takes for
                        // "Lien".
                        boolean placeValid = !u6.p_2.L((String) placeState.getValue());
                        composer.W(1359974438);
                        boolean changed_placeAction = composer.g(field_action);
                        Object rememberedValue_placeAction = composer.M();
                        if (changed_placeAction || rememberedValue_placeAction == empty) {
                            // StyleSelectionAction(3, placeState, onPublish) mirrors the link
                            // action with first argument 3, and is rebuilt only when onPublish
                            // changes.
                            rememberedValue_placeAction = new StyleSelectionAction(3, placeState, field_action);
                            composer.g0(rememberedValue_placeAction);
                        }
                        l6.a_2 onPlaceClick = (l6.a_2) rememberedValue_placeAction;
                        composer.q(false);
                        MascotShareHelpers.ActionButton("Lieu", null, more, true, false, null, placeValid, onPlaceClick, composer, 28038, 34);
                        P2.a_2.q(composer, true, false, 11793742);
                        // Эмодзи рядами по 8.
                        Iterator emojiRows = Y5.l_2.D0(StoryEditorUi.emojis, 8).iterator();
                        while (emojiRows.hasNext()) {
                            Iterable emojiRow = (List) emojiRows.next();
                            c0.o_2 emojiRowModifier = androidx.compose.foundation.layout.c_2.f(modifierRoot, 1.0F);
                            // Emoji rows fill the width and space their children with w.i_2.f.
                            // Each row builds its own node with fresh local copies of the factory
                            // and setters.
                            w.f0_2 emojiRowPolicy = w.e0_2.b(w.i_2.f, top, composer, 6);
                            int rowKeyHash = composer.P;
                            Q.i0_2 rowLocalMap = composer.n();
                            c0.o_2 rowMaterialized = c0.a_2.d(composer, emojiRowModifier);
                            B0.i_2 rowFactory = B0.j_2.b;
                            composer.a0();
                            if (composer.O) {
                                composer.m(rowFactory);
                            } else {
                                composer.j0();
                            }
                            Q.d_2.Z(composer, emojiRowPolicy, B0.j_2.f);
                            Q.d_2.Z(composer, rowLocalMap, B0.j_2.e);
                            B0.h_2 rowSetKeyHash = B0.j_2.g;
                            if (composer.O || !m6.j_2.a(composer.M(), rowKeyHash)) {
                                p.a_2.m(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                            }
                            Q.d_2.Z(composer, rowMaterialized, B0.j_2.d);
                            composer.W(1381407842);
                            for (String emoji : (Iterable<String>) emojiRow) {
                                long emojiSize = h3.a_2.B(30);
                                composer.W(1778288495);
                                // Each emoji has its own handler, app.mascot.ActionRunner(10,
                                // emoji, onPublish). It is rebuilt when either onPublish or that
                                // emoji string changes, so identical emojis in a new list keep
                                // their handlers. Each emoji is drawn as text at size
                                // h3.a_2.B(30), attached to its handler through a_2.f.
                                boolean changed_emoji = composer.g(field_action) | composer.g(emoji);
                                Object rememberedValue_emoji = composer.M();
                                if (changed_emoji || rememberedValue_emoji == empty) {
                                    rememberedValue_emoji = new app.mascot.ActionRunner(10, emoji, field_action);
                                    composer.g0(rememberedValue_emoji);
                                }
                                l6.a_2 onEmojiClick = (l6.a_2) rememberedValue_emoji;
                                composer.q(false);
                                M.g1_2.b(emoji, androidx.compose.foundation.a_2.f(modifierRoot, false, null, null, onEmojiClick, 7), 0L, emojiSize,
                                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                                        131060);
                            }
                            composer.q(false);
                            composer.q(true);
                        }
                        composer.q(false);
                        Q.X_2 queryState = query;
                        // The search field edits the query holder through ValueSetter(15,
                        // queryState, false). Nothing in this method fills items, so the list
                        // shown below is whatever the caller puts in that holder.
                        String search = (String) queryState.getValue();
                        composer.W(11804235);
                        Object rememberedValue_search = composer.M();
                        if (rememberedValue_search == empty) {
                            rememberedValue_search = new ValueSetter(15, queryState, false);
                            composer.g0(rememberedValue_search);
                        }
                        l6.c_2 onSearchChange = (l6.c_2) rememberedValue_search;
                        composer.q(false);
                        UiComponentsKt.AppTextField(search, onSearchChange, "Chercher des GIF", null, false, false, false, 0, composer, 432, 248);
                        // null — ещё грузится, пусто — ничего не найдено.
                        List gifs = (List) items.getValue();
                        // The three branches test null first, then isEmpty. Swapping the order
                        // would call isEmpty on null and throw NullPointerException while results
                        // are pending.
                        if (gifs == null) {
                            composer.W(11807238);
                            MascotShareHelpers.LoadingIndicator(0.0F, false, composer, 0, 3);
                            composer.q(false);
                        } else if (gifs.isEmpty()) {
                            composer.W(366072957);
                            K0.G_2 emptyStyle = TextStyles.textStyle(h3.a_2.B(13), P0.y_2.x);
                            M.g1_2.b("Aucun GIF.", null, AppStyles.getPalette2().muted, 0L, null, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, emptyStyle, composer, 6, 0, 65530);
                            composer.q(false);
                        } else {
                            // Сетка GIF по 4 в ряд; неполный ряд добивается распорками.
                            composer.W(366190850);
                            for (List gifRow : (ArrayList<List>) Y5.l_2.D0(gifs, 4)) {
                                w.f0_2 gifRowPolicy = w.e0_2.b(w.i_2.g(6), top, composer, 6);
                                int rowKeyHash = composer.P;
                                Q.i0_2 rowLocalMap = composer.n();
                                c0.o_2 rowMaterialized = c0.a_2.d(composer, modifierRoot);
                                B0.i_2 rowFactory = B0.j_2.b;
                                composer.a0();
                                if (composer.O) {
                                    composer.m(rowFactory);
                                } else {
                                    composer.j0();
                                }
                                Q.d_2.Z(composer, gifRowPolicy, B0.j_2.f);
                                Q.d_2.Z(composer, rowLocalMap, B0.j_2.e);
                                B0.h_2 rowSetKeyHash = B0.j_2.g;
                                if (composer.O || !m6.j_2.a(composer.M(), rowKeyHash)) {
                                    p.a_2.m(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                                }
                                Q.d_2.Z(composer, rowMaterialized, B0.j_2.d);
                                composer.W(1381425925);
                                for (String gif : (List<String>) gifRow) {
                                    // Each cell takes rowScope.a(1.0F, true), then a_2.c with 1.0F
                                    // and false, then the j0.v_2.b background on the rectangle
                                    // shape. Its click handler, app.mascot.ActionRunner(9, gif,
                                    // onPublish), is attached last through a_2.f.
                                    // ImageContent.show receives the gif string directly.
                                    c0.o_2 cellModifier = androidx.compose.foundation.layout.a_2.c(rowScope.a(1.0F, true), 1.0F,
                                            false);
                                    c0.o_2 cellBackground = androidx.compose.foundation.a_2.b(cellModifier, j0.v_2.b, rectangle);
                                    composer.W(1778308170);
                                    boolean changed_gif = composer.g(field_action) | composer.g(gif);
                                    Object rememberedValue_gif = composer.M();
                                    if (changed_gif || rememberedValue_gif == empty) {
                                        rememberedValue_gif = new app.mascot.ActionRunner(9, gif, field_action);
                                        composer.g0(rememberedValue_gif);
                                    }
                                    l6.a_2 onGifClick = (l6.a_2) rememberedValue_gif;
                                    composer.q(false);
                                    ImageContent.show(gif, null,
                                            androidx.compose.foundation.a_2.f(cellBackground, false, null, null, onGifClick, 7),
                                            z0.i_2.a, null, composer, 1572912, 4024);
                                }
                                composer.q(false);
                                composer.W(1381434892);
                                // A short last row gets one filler per missing cell, each with the
                                // same rowScope.a(1.0F, true) as a cell, so it has as many slots
                                // as a full row. For example, 10 GIFs give rows of 4, 4 and 2: the
                                // full rows add 4 − 4 = 0 fillers and the last adds 4 − 2 = 2. A
                                // row of 4 or more gives zero or a negative count, and then the
                                // loop does not run.
                                int missing = 4 - gifRow.size();
                                for (int i = 0; i < missing; i++) {
                                    w.n_2.a(rowScope.a(1.0F, true), composer, 0);
                                }
                                composer.q(false);
                                composer.q(true);
                            }
                            composer.q(false);
                        }
                        composer.q(true);
                    }
                    return unit;
                }
        }
    }
}
