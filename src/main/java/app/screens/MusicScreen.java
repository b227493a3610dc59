/*
 * Draws a music picker sheet in one composable pass: a header with a close icon, a search field
 * with an OK button, quick tags, an optional remove link, a panel for the picked track with clip
 * controls, then one of a loading indicator, an error panel, a no-results panel with genre chips,
 * or the track list, and last a load-more button. Every input arrives through the constructor. The
 * Q.X_2 holders carry the state shared with the click actions built here: query text, picked
 * track, start offset, clip length, results and the expanded flag. Each pass reads these values
 * again. Callers enter through invoke, which unpacks the composer and change bits and runs Content
 * top to bottom; the order of composer calls inside Content has to stay as written.
 */
package app.screens;

import app.modul0.lib.StoryMusic;
import app.modul0.ui.AppStyles;
import app.mascot.ActionTask2;
import app.mascot.ButtonStyle;
import app.mascot.TextFields;
import app.mascot.TextStyles;
import app.mascot.UiComponents;
import helpers.Outlines;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import nodes.KeyHashes;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Keeps every value the sheet needs in final fields and draws them when called. Implementing
 * Function2 lets callers run it through invoke, passing the composer first and the change bits
 * second.
 */
public final class MusicScreen implements Function2 {
    /**
     * Track supplied from outside. When it is non-null, a remove link drawn in AppStyles.danger()
     * appears. It is also handed, together with onRemove and onReload, to the PublishActions link
     * in the error panel.
     */
    public final StoryMusic selectedMusic;
    public final Function0 onRemove;
    /**
     * Passed to ReloadAction for the load-more click. composer.i(navigator) decides whether that
     * action is rebuilt.
     */
    public final C6.c_2 navigator;
    /**
     * Wrapped in a NavigateAfterAction for the close icon. It is also passed to the error panel's
     * link action, so both the icon and the link lead to it.
     */
    public final Function0 onReload;
    public final Q.X_2 query;
    public final Q.X_2 typedText;
    public final Q.X_2 defaultQuery;
    /**
     * Holds the track picked in the list. When it is non-null, the picked-track panel is shown.
     * Its url decides which row gets the palette border. Row clicks replace it through
     * StateUpdateAction2.
     */
    public final Q.X_2 selectedMusicState;
    /**
     * Text of the confirm button at the bottom of the picked-track panel.
     */
    public final String actionLabel;
    /**
     * Passed to ActionTask2 for the confirm button and to PublishActions for the error link.
     * composer.i checks on it decide whether both actions are rebuilt.
     */
    public final MusicPlayer player;
    public final Function1 onPick;
    /**
     * Holds a clip length, not an absolute end time. The range text prints start plus this value
     * as the finishing second, and the start slider's top is maxSeconds minus this value.
     */
    public final Q.X_2 endSeconds;
    /**
     * Start offset in seconds. The slider writes it through a ValueSetter, the range text shows it
     * truncated to whole seconds, and row clicks and the confirm action also receive it.
     */
    public final Q.X_2 startSeconds;
    /**
     * Search results. Null shows the loading indicator. An empty list leads to the error panel or
     * the no-results panel, depending on loading. Otherwise the tracks are listed, and the list
     * size decides whether the load-more button appears.
     */
    public final Q.X_2 musics;
    /**
     * Read through StoryEditorUi.readBoolean only when the results are empty. It picks the error
     * panel over the genre suggestions.
     */
    public final Q.X_2 loading;
    /**
     * Text of the clickable link under the retry button in the error panel.
     */
    public final String emptyMessage;
    public final Q.X_2 retryCount;
    /**
     * While this is true, the load-more button shows an ellipsis and receives false in the slot
     * where the OK button receives hasQuery.
     */
    public final Q.X_2 expanded;
    /**
     * Never read by Content itself. It is only passed on to ReloadAction for the load-more click.
     */
    public final Q.X_2 pageIndex;

    /**
     * Stores all nineteen arguments as given, with no null checks. Nullable inputs such as
     * selectedMusic are therefore tested where Content reads them.
     */
    public MusicScreen(StoryMusic selectedMusic, Function0 onRemove, C6.c_2 navigator, Function0 onReload,
            Q.X_2 query, Q.X_2 typedText, Q.X_2 defaultQuery, Q.X_2 selectedMusicState, String actionLabel,
            MusicPlayer player, Function1 onPick, Q.X_2 endSeconds, Q.X_2 startSeconds, Q.X_2 musics,
            Q.X_2 loading, String emptyMessage, Q.X_2 retryCount, Q.X_2 expanded, Q.X_2 pageIndex) {
        this.selectedMusic = selectedMusic;
        this.onRemove = onRemove;
        this.navigator = navigator;
        this.onReload = onReload;
        this.query = query;
        this.typedText = typedText;
        this.defaultQuery = defaultQuery;
        this.selectedMusicState = selectedMusicState;
        this.actionLabel = actionLabel;
        this.player = player;
        this.onPick = onPick;
        this.endSeconds = endSeconds;
        this.startSeconds = startSeconds;
        this.musics = musics;
        this.loading = loading;
        this.emptyMessage = emptyMessage;
        this.retryCount = retryCount;
        this.expanded = expanded;
        this.pageIndex = pageIndex;
    }

    /**
     * Emits the whole sheet in one pass. Every composer.W call is later matched by composer.u, and
     * every layout block begun with the C()/m/j0 sequence is ended by composer.t, in nested order,
     * within each branch. Adding or removing a call on one side without its partner breaks that
     * pairing for everything after it.
     */
    public final void Content(int changed, Q.p_2 composer) {
        // When the low two bits of changed equal 2 and composer.D() is true, only composer.Q()
        // runs and nothing below is emitted. Any other combination draws the full sheet again.
        if ((changed & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            c0.l_2 base = c0.l_2.t;
            c0.o_2 fullSize = androidx.compose.foundation.layout.c_2.e(base);
            Q.f0_2 themeLocal = AppStyles.localColors;
            // The sheet modifier fills the available size, paints AppStyles.background(), passes
            // through w.c_2.k, w.c_2.h and the two C0_2 helpers (the second fed by
            // C0_2.s(composer)), and ends with padding of 18.
            c0.o_2 sheetModifier = androidx.compose.foundation.layout.a_2.k(app.modul0.helpers.C0_2.B(w.c_2.h(w.c_2.k(
                    androidx.compose.foundation.a_2.c(AppStyles.background(), fullSize))), app.modul0.helpers.C0_2.s(composer)), 18);
            w.b_2 arrangement = w.i_2.a;
            float spacing12 = 12;
            w.f_2 columnSpacing = w.i_2.g(spacing12);
            c0.e_2 start = c0.b_2.F;
            w.v_2 columnPolicy = w.t_2.a(columnSpacing, start, composer, 6);
            // Every layout block below repeats one sequence: read the group hash and locals, build
            // the modifier, call m(factory) if C() is true or j0() otherwise, apply the policy,
            // then call KeyHashes.update only when C() is true or composer.M() no longer equals
            // that hash. When the stored hash is unchanged, the update is skipped.
            int columnHash = Q.d_2.H(composer);
            Q.i0_2 columnLocals = composer.z();
            c0.o_2 columnModifier = c0.a_2.d(composer, sheetModifier);
            B0.i_2 columnFactory = Outlines.nodeFactory(B0.k_2.a, composer);
            if (composer.C()) {
                composer.m(columnFactory);
            } else {
                composer.j0();
            }
            B0.h_2 columnHashSetter = Outlines.applyColumn(composer, columnPolicy, composer, columnLocals);
            if (composer.C() || !Intrinsics.areEqual(composer.M(), columnHash)) {
                KeyHashes.update(columnHash, composer, columnHash, columnHashSetter);
            }
            Q.d_2.Z(composer, columnModifier, B0.j_2.d());

            // Header: title and close icon
            c0.f_2 centerVertically = c0.b_2.D;
            w.f0_2 headerPolicy = w.e0_2.b(w.i_2.a, centerVertically, composer, 48);
            int headerHash = Q.d_2.H(composer);
            Q.i0_2 headerLocals = composer.z();
            c0.o_2 headerModifier = c0.a_2.d(composer, base);
            B0.i_2 headerFactory = B0.j_2.a();
            composer.a0();
            if (composer.C()) {
                composer.m(headerFactory);
            } else {
                composer.j0();
            }
            B0.h_2 headerHashSetter = Outlines.applyRow(composer, headerPolicy, composer, headerLocals);
            if (composer.C() || !Intrinsics.areEqual(composer.M(), headerHash)) {
                KeyHashes.update(headerHash, composer, headerHash, headerHashSetter);
            }
            Q.d_2.Z(composer, headerModifier, B0.j_2.d());
            w.h0_2 rowScope = w.h0_2.a;
            P0.q_2 titleFont = TextStyles.fontFamily;
            K0.G_2 titleStyle = TextStyles.headline(h3.a_2.B(24));
            int titleColorStable = 0; // was j0.v_2.i: R8's class-init read of Color ($r8$clinit), not in the library; the value is unused
            long titleColor = d1.z_2.j();
            // The title gets weight 1 inside the row, so it takes the width left over while the
            // close icon keeps its fixed 26 size.
            M.g1_2.b("MUSIQUE", w.g0_2.b(rowScope, 1.0F), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, titleStyle, composer, 390, 0, 65528);
            long closeColor = d1.z_2.j();
            c0.o_2 closeSize = androidx.compose.foundation.layout.c_2.m(base, 26);
            composer.W(1031260208);
            // Caching rule used throughout: the object from composer.M() is reused unless it
            // equals the marker Q.l_2.a or a composer.g/i/d check on its inputs is true. Only then
            // is a new action built and passed to composer.g0. Here onReload is the only input
            // checked.
            Function0 onReload = this.onReload;
            boolean reloadChanged = composer.g(onReload);
            Object closeAction = composer.M();
            Object empty = Q.l_2.a;
            if (reloadChanged || closeAction == empty) {
                closeAction = new app.mascot.NavigateAfterAction(onReload, 22);
                composer.g0(closeAction);
            }
            Function0 onClose = (Function0) closeAction;
            composer.u();
            // The click handler is attached to closeSize, so the clickable area matches the
            // 26-size icon.
            UiComponents.SymbolIcon("xmark", "Fermer",
                    androidx.compose.foundation.a_2.f(closeSize, false, null, null, onClose, 7), closeColor, false,
                    composer, 3126, 16);
            composer.t();

            // Search field and submit button
            float spacing8 = 8;
            w.f0_2 searchPolicy = w.e0_2.b(w.i_2.g(spacing8), centerVertically, composer, 54);
            int searchHash = Q.d_2.H(composer);
            Q.i0_2 searchLocals = composer.z();
            c0.o_2 searchModifier = c0.a_2.d(composer, base);
            B0.i_2 searchFactory = B0.j_2.a();
            composer.a0();
            if (composer.C()) {
                composer.m(searchFactory);
            } else {
                composer.j0();
            }
            B0.h_2 searchHashSetter = Outlines.applyRow(composer, searchPolicy, composer, searchLocals);
            if (composer.C() || !Intrinsics.areEqual(composer.M(), searchHash)) {
                KeyHashes.update(searchHash, composer, searchHash, searchHashSetter);
            }
            Q.d_2.Z(composer, searchModifier, B0.j_2.d());
            // The field box gets weight 1 in the search row, so the OK button keeps its own width
            // beside it.
            c0.o_2 fieldWeight = w.g0_2.b(rowScope, 1.0F);
            z0.F_2 fieldPolicy = w.n_2.e(c0.b_2.t, false);
            int fieldHash = Q.d_2.H(composer);
            Q.i0_2 fieldLocals = composer.z();
            c0.o_2 fieldModifier = c0.a_2.d(composer, fieldWeight);
            B0.i_2 fieldFactory = B0.j_2.a();
            composer.a0();
            if (composer.C()) {
                composer.m(fieldFactory);
            } else {
                composer.j0();
            }
            B0.h_2 fieldHashSetter = Outlines.applyBox(composer, fieldPolicy, composer, fieldLocals);
            if (composer.C() || !Intrinsics.areEqual(composer.M(), fieldHash)) {
                KeyHashes.update(fieldHash, composer, fieldHash, fieldHashSetter);
            }
            Q.d_2.Z(composer, fieldModifier, B0.j_2.d());
            Q.X_2 query = this.query;
            String queryText = (String) query.getValue();
            composer.W(1332615950);
            // This setter is cached with no key, so only the empty marker triggers a new
            // ValueSetter. Later passes keep the first setter built over this.query.
            Object queryUpdate = composer.M();
            if (queryUpdate == empty) {
                queryUpdate = new ValueSetter(11, query, false);
                composer.g0(queryUpdate);
            }
            Function1 onQueryChange = (Function1) queryUpdate;
            composer.u();
            TextFields.AppTextField(queryText, onQueryChange, "Chercher une musique", null, false, false, false, 0,
                    composer, 432, 248);
            composer.t();
            ButtonStyle moreStyle = ButtonStyle.MORE;
            // Read from the same query state the field displays, so it is recomputed on every pass
            // from the current text.
            boolean hasQuery = !u6.p_2.L((String) query.getValue());
            composer.W(1031272305);
            Object submit = composer.M();
            Q.X_2 defaultQuery = this.defaultQuery;
            Q.X_2 typedText = this.typedText;
            if (submit == empty) {
                // PasswordChangeAction receives query, typedText and defaultQuery, with 3 as its
                // last argument. Like the field setter, it is cached without a key.
                submit = new PasswordChangeAction(query, typedText, defaultQuery, 3);
                composer.g0(submit);
            }
            Function0 onSubmit = (Function0) submit;
            composer.u();
            UiComponents.ActionButton("OK", null, moreStyle, true, false, null, hasQuery, onSubmit, composer, 12610950,
                    34);
            composer.t();

            // Quick tags; a tag is marked while nothing is typed and it matches the default query
            c0.o_2 tagsModifier = app.modul0.helpers.C0_2.k(base, app.modul0.helpers.C0_2.s(composer));
            float spacing6 = 6;
            w.f_2 tagSpacing = w.i_2.g(spacing6);
            c0.f_2 top = c0.b_2.C;
            w.f0_2 tagsPolicy = w.e0_2.b(tagSpacing, top, composer, 6);
            int tagsHash = Q.d_2.H(composer);
            Q.i0_2 tagsLocals = composer.z();
            c0.o_2 tagsMaterialized = c0.a_2.d(composer, tagsModifier);
            B0.i_2 tagsFactory = B0.j_2.a();
            composer.a0();
            if (composer.C()) {
                composer.m(tagsFactory);
            } else {
                composer.j0();
            }
            B0.h_2 tagsHashSetter = Outlines.applyRow(composer, tagsPolicy, composer, tagsLocals);
            if (composer.C() || !Intrinsics.areEqual(composer.M(), tagsHash)) {
                KeyHashes.update(tagsHash, composer, tagsHash, tagsHashSetter);
            }
            Q.d_2.Z(composer, tagsMaterialized, B0.j_2.d());
            composer.W(1031279370);
            // Each featured tag is a pair: a() gives the visible label and b() gives the query the
            // tag applies.
            for (X5.j_2 tag : (List<X5.j_2>) StoryEditorUi.getFeaturedTags()) {
                String label = (String) tag.a();
                String tagQuery = (String) tag.b();
                // Example: with typedText empty and defaultQuery equal to "chill", only the tag
                // whose query is "chill" is marked. Once typedText has any character, no tag is
                // marked, whatever the default query is.
                boolean selected = ((String) typedText.getValue()).length() == 0
                        && Intrinsics.areEqual((String) defaultQuery.getValue(), tagQuery);
                P0.q_2 tagFont = TextStyles.fontFamily;
                long tagSize = h3.a_2.B(13);
                P0.y_2 tagWeight = P0.y_2.u;
                K0.G_2 tagStyle = TextStyles.withWeight(tagSize, W4.e_2.q());
                int tagColorStable = 0; // was j0.v_2.i: R8's class-init read of Color ($r8$clinit), not in the library; the value is unused
                // A marked tag uses d1.z_2.h() for its text and border and the palette's
                // getMascotZero colour for its fill. An unmarked tag uses d1.z_2.j() and the fixed
                // fill value.
                long tagTextColor = selected ? d1.z_2.h() : d1.z_2.j();
                long tagBackground;
                if (selected) {
                    Q.f0_2 tagPalette = AppStyles.localColors;
                    tagBackground = AppStyles.palette().getMascotZero_0d7_KjU();
                } else {
                    tagBackground = j0.q_2.d(4279966491L);
                }
                c0.o_2 tagFill = androidx.compose.foundation.a_2.c(tagBackground, base);
                float tagBorderWidth = 2;
                long tagBorder;
                if (selected) {
                    int borderStable = 0; // was j0.v_2.i: R8's class-init read of Color ($r8$clinit), not in the library; the value is unused
                    tagBorder = d1.z_2.h();
                } else {
                    int borderStable = 0; // was j0.v_2.i: R8's class-init read of Color ($r8$clinit), not in the library; the value is unused
                    tagBorder = d1.z_2.j();
                }
                c0.o_2 tagOutlined = UiComponents.outlined(tagFill, tagBorderWidth, tagBorder);
                composer.W(1332641193);
                // Keyed on tagQuery, so each tag keeps its own SearchResetAction across passes.
                // The last argument is 1 here and 0 for the genre chips further down.
                boolean tagChanged = composer.g(tagQuery);
                Object pick = composer.M();
                if (tagChanged || pick == empty) {
                    pick = new SearchResetAction(tagQuery, query, typedText, defaultQuery, 1);
                    composer.g0(pick);
                }
                Function0 onTag = (Function0) pick;
                composer.u();
                M.g1_2.b(label,
                        androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.f(tagOutlined, false,
                        null, null, onTag, 7), 10, 5), tagTextColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, tagStyle, composer, 0, 0, 65528);
            }
            composer.u();
            composer.t();

            composer.W(1213765411);
            StoryMusic selectedMusic = this.selectedMusic;
            Function0 onRemove = this.onRemove;
            // The remove link exists only when an outside track was passed in. Its
            // NavigateAfterAction over onRemove is rebuilt only when composer.g(onRemove) is true.
            if (selectedMusic != null) {
                P0.q_2 removeFont = TextStyles.fontFamily;
                long removeSize = h3.a_2.B(13);
                P0.y_2 removeWeight = P0.y_2.u;
                K0.G_2 removeStyle = TextStyles.withWeight(removeSize, W4.e_2.q());
                Q.f0_2 removePalette = AppStyles.localColors;
                long removeColor = AppStyles.danger();
                composer.W(1213769936);
                boolean removeChanged = composer.g(onRemove);
                Object remove = composer.M();
                if (removeChanged || remove == empty) {
                    remove = new app.mascot.NavigateAfterAction(onRemove, 23);
                    composer.g0(remove);
                }
                Function0 onRemoveClick = (Function0) remove;
                composer.u();
                M.g1_2.b("Retirer la musique",
                        androidx.compose.foundation.a_2.f(base, false, null, null, onRemoveClick, 7), removeColor, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, removeStyle, composer, 6, 0,
                        65528);
            }
            composer.u();

            // Picked track: clip range, start slider and clip lengths
            Q.T0_2 pickedState = this.selectedMusicState;
            // The picked value is read once here. The same value is later one of the keys of the
            // confirm action, so picking another track rebuilds that action.
            StoryMusic picked = (StoryMusic) pickedState.getValue();
            composer.W(1213773219);
            Q.X_2 startSeconds = this.startSeconds;
            MusicPlayer player = this.player;
            if (picked != null) {
                c0.o_2 pickedWidth = androidx.compose.foundation.layout.c_2.g(base);
                Q.f0_2 pickedPalette = AppStyles.localColors;
                c0.o_2 pickedModifier = androidx.compose.foundation.layout.a_2.k(r.s_2.f(pickedWidth, 3,
                        AppStyles.palette().getMascotZero_0d7_KjU()), 10);
                w.b_2 pickedArrangement = w.i_2.a;
                w.v_2 pickedPolicy = w.t_2.a(w.i_2.g(spacing6), start, composer, 6);
                int pickedHash = Q.d_2.H(composer);
                Q.i0_2 pickedLocals = composer.z();
                c0.o_2 pickedMaterialized = c0.a_2.d(composer, pickedModifier);
                B0.i_2 pickedFactory = Outlines.nodeFactory(B0.k_2.a, composer);
                if (composer.C()) {
                    composer.m(pickedFactory);
                } else {
                    composer.j0();
                }
                B0.h_2 pickedHashSetter = Outlines.applyColumn(composer, pickedPolicy, composer, pickedLocals);
                if (composer.C() || !Intrinsics.areEqual(composer.M(), pickedHash)) {
                    KeyHashes.update(pickedHash, composer, pickedHash, pickedHashSetter);
                }
                Q.d_2.Z(composer, pickedMaterialized, B0.j_2.d());
                P0.q_2 pickedTitleFont = TextStyles.fontFamily;
                long pickedTitleSize = h3.a_2.B(15);
                P0.y_2 pickedTitleWeight = P0.y_2.u;
                K0.G_2 pickedTitleStyle = TextStyles.withWeight(pickedTitleSize, W4.e_2.q());
                int pickedColorStable = 0; // was j0.v_2.i: R8's class-init read of Color ($r8$clinit), not in the library; the value is unused
                long pickedTitleColor = d1.z_2.j();
                M.g1_2.b(picked.title, null, pickedTitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, pickedTitleStyle, composer, 384, 0, 65530);
                double duration = picked.duration;
                // A non-positive duration falls back to 60. Example: a duration of 0.0 gives 60,
                // and 184.5 gives 184.5.
                float trackLength = duration > 0.0 ? (float) duration : 60.0F;
                Q.X_2 endSeconds = this.endSeconds;
                // The upper bound is never below the current clip length. Example: a 12-second
                // track with a clip length of 15 gives maxSeconds 15.
                float maxSeconds = Math.max(trackLength, ((Number) endSeconds.getValue()).floatValue());
                int startWhole = (int) ((Number) startSeconds.getValue()).floatValue();
                float startValue = ((Number) startSeconds.getValue()).floatValue();
                // The end shown is start plus clip length, truncated. Example: a start of 7.8 and
                // a clip length of 15 give "Commence à 7 s · finit à 22 s", because (int)(15 +
                // 7.8) is 22.
                String rangeText = Outlines.joinRange(startWhole,
                        (int) (((Number) endSeconds.getValue()).floatValue() + startValue), "Commence \u00e0 ",
                        " s \u00b7 finit \u00e0 ", " s");
                K0.G_2 rangeStyle = TextStyles.regular(h3.a_2.B(12));
                M.g1_2.b(rangeText, null, AppStyles.muted(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, rangeStyle, composer, 0, 0, 65530);
                c0.o_2 barSize = androidx.compose.foundation.layout.c_2.h(
                        androidx.compose.foundation.layout.c_2.g(base), 36);
                c0.o_2 barBackground = androidx.compose.foundation.a_2.c(j0.q_2.d(4279966491L), barSize);
                float cornerRadius = 2;
                // The 36-high bar draws a RangeBar built from maxSeconds and both state holders,
                // passed through Y.b_2.b with a fixed key.
                w.c_2.a(UiComponents.rounded(barBackground, cornerRadius), null, false,
                        Y.b_2.b(-1945636459, new RangeBar(maxSeconds, startSeconds, endSeconds), composer), composer,
                        3072, 6);
                float sliderValue = ((Number) startSeconds.getValue()).floatValue();
                composer.W(1332683534);
                Object startUpdate = composer.M();
                if (startUpdate == empty) {
                    startUpdate = new ValueSetter(12, startSeconds, false);
                    composer.g0(startUpdate);
                }
                Function1 onStartChange = (Function1) startUpdate;
                composer.u();
                // Example: maxSeconds 60 with a clip length of 15 gives a slider top of 45. A
                // 12-second track with a clip length of 15 gives maxSeconds 15 and a difference of
                // 0, so the 0.1 floor keeps the range from collapsing to zero width.
                float sliderMax = Math.max(0.1F, maxSeconds - ((Number) endSeconds.getValue()).floatValue());
                // The slider runs from 0 to sliderMax, so any start it sets keeps start plus clip
                // length within maxSeconds, except for the 0.1 floor case.
                M.X0_2.b(sliderValue, onStartChange, null, false, new r6.b_2(0.0F, sliderMax), 0, null, null, null,
                        composer, 48, 492);
                w.f0_2 durationPolicy = w.e0_2.b(w.i_2.g(spacing8), top, composer, 6);
                int durationHash = Q.d_2.H(composer);
                Q.i0_2 durationLocals = composer.z();
                c0.o_2 durationMaterialized = c0.a_2.d(composer, base);
                B0.i_2 durationFactory = B0.j_2.a();
                composer.a0();
                if (composer.C()) {
                    composer.m(durationFactory);
                } else {
                    composer.j0();
                }
                B0.h_2 durationHashSetter = Outlines.applyRow(composer, durationPolicy, composer, durationLocals);
                if (composer.C() || !Intrinsics.areEqual(composer.M(), durationHash)) {
                    KeyHashes.update(durationHash, composer, durationHash, durationHashSetter);
                }
                Q.d_2.Z(composer, durationMaterialized, B0.j_2.d());
                composer.W(483503912);
                // Fixed clip lengths of 5, 10, 15 and 30 seconds. Each chip gets weight 1, so the
                // four share the row width equally.
                Iterator durations = Y5.m_2.n0(new Float[]{5.0F, 10.0F, 15.0F, 30.0F}).iterator();
                while (durations.hasNext()) {
                    float option = ((Number) durations.next()).floatValue();
                    // A choice counts as chosen when the clip length equals the option capped at
                    // maxSeconds. Example: with maxSeconds 12, the 15 and 30 options are both
                    // compared against 12, not against their own value.
                    boolean chosen = ((Number) endSeconds.getValue()).floatValue() == Math.min(option, maxSeconds);
                    String optionLabel = Outlines.joinSuffix(" s", (int) option);
                    P0.q_2 optionFont = TextStyles.fontFamily;
                    K0.G_2 optionStyle = TextStyles.emphasis(h3.a_2.B(12), true);
                    int optionColorStable = 0; // was j0.v_2.i: R8's class-init read of Color ($r8$clinit), not in the library; the value is unused
                    long optionTextColor = chosen ? d1.z_2.h() : d1.z_2.j();
                    c0.o_2 optionWeight = w.g0_2.b(rowScope, 1.0F);
                    long optionBackground;
                    if (chosen) {
                        Q.f0_2 optionPalette = AppStyles.localColors;
                        optionBackground = AppStyles.palette().getMascotZero_0d7_KjU();
                    } else {
                        optionBackground = j0.q_2.d(4279966491L);
                    }
                    c0.o_2 optionModifier = UiComponents.rounded(
                            androidx.compose.foundation.a_2.c(optionBackground, optionWeight), cornerRadius);
                    composer.W(1368806578);
                    // Uses | rather than ||, so both composer.d checks run on every pass. The
                    // SeanceSliderRange is rebuilt when either check is true, or when nothing was
                    // cached yet.
                    boolean optionChanged = composer.d(option) | composer.d(maxSeconds);
                    Object select = composer.M();
                    if (optionChanged || select == empty) {
                        select = new SeanceSliderRange(option, maxSeconds, endSeconds, startSeconds);
                        composer.g0(select);
                    }
                    Function0 onSelect = (Function0) select;
                    composer.u();
                    M.g1_2.b(optionLabel,
                            androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.f(optionModifier,
                            false, null, null, onSelect, 7), 0.0F, 9, 1), optionTextColor, 0L, null, null, null, 0L,
                            null, V0.g.a(3), 0L, 0, false, 0, 0, null, optionStyle, composer, 0, 0, 65016);
                }
                composer.u();
                composer.t();
                ButtonStyle accentStyle = ButtonStyle.ACCENT;
                composer.W(1332712988);
                // The three checks are combined with |, so each one runs every pass. A change to
                // player, onPick or the picked track builds a new ActionTask2, which also receives
                // startSeconds and endSeconds.
                boolean playerChanged = composer.i(player);
                Function1 onPick = this.onPick;
                boolean confirmChanged = playerChanged | composer.g(onPick) | composer.g(picked);
                Object confirm = composer.M();
                if (confirmChanged || confirm == empty) {
                    composer.g0(confirm = new ActionTask2(player, onPick, picked, startSeconds, endSeconds, 21));
                }
                Function0 onConfirm = (Function0) confirm;
                composer.u();
                UiComponents.ActionButton(actionLabel, null, accentStyle, true, false, null, false, onConfirm, composer,
                        3456, 114);
                composer.t();
            }
            composer.u();

            Q.X_2 musics = this.musics;
            List results = (List) musics.getValue();
            // Null is tested before isEmpty, so the results list is never dereferenced in the
            // loading case.
            if (results == null) {
                composer.W(1213840683);
                UiComponents.LoadingIndicator(0.0F, false, composer, 0, 3);
                composer.u();
            } else if (results.isEmpty() && StoryEditorUi.readBoolean(loading)) {
                composer.W(1213843183);
                c0.o_2 errorWidth = androidx.compose.foundation.layout.c_2.g(base);
                c0.o_2 errorBackground = androidx.compose.foundation.a_2.c(j0.q_2.d(4279769112L), errorWidth);
                int errorColorStable = 0; // was j0.v_2.i: R8's class-init read of Color ($r8$clinit), not in the library; the value is unused
                c0.o_2 errorModifier = androidx.compose.foundation.layout.a_2.k(
                        UiComponents.outlined(errorBackground, 2, d1.z_2.j()), spacing12);
                w.b_2 errorArrangement = w.i_2.a;
                w.v_2 errorPolicy = w.t_2.a(w.i_2.g(10), start, composer, 6);
                int errorHash = Q.d_2.H(composer);
                Q.i0_2 errorLocals = composer.z();
                c0.o_2 errorMaterialized = c0.a_2.d(composer, errorModifier);
                B0.i_2 errorFactory = Outlines.nodeFactory(B0.k_2.a, composer);
                if (composer.C()) {
                    composer.m(errorFactory);
                } else {
                    composer.j0();
                }
                B0.h_2 errorHashSetter = Outlines.applyColumn(composer, errorPolicy, composer, errorLocals);
                if (composer.C() || !Intrinsics.areEqual(composer.M(), errorHash)) {
                    KeyHashes.update(errorHash, composer, errorHash, errorHashSetter);
                }
                Q.d_2.Z(composer, errorMaterialized, B0.j_2.d());
                P0.q_2 errorFont = TextStyles.fontFamily;
                long errorSize = h3.a_2.B(15);
                P0.y_2 errorWeight = P0.y_2.u;
                K0.G_2 errorStyle = TextStyles.withWeight(errorSize, W4.e_2.q());
                M.g1_2.b("La musique ne charge pas pour l'instant.", null, d1.z_2.j(), 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, errorStyle, composer, 390, 0, 65530);
                ButtonStyle retryStyle = ButtonStyle.ACCENT;
                composer.W(1031386769);
                Object retry = composer.M();
                // This ClickAction over retryCount is cached without a key, so it is built once
                // and reused on every later pass.
                if (retry == empty) {
                    retry = new ClickAction(3, retryCount);
                    composer.g0(retry);
                }
                Function0 onRetry = (Function0) retry;
                composer.u();
                UiComponents.ActionButton("R\u00e9essayer", null, retryStyle, true, false, null, false, onRetry,
                        composer, 12610950, 98);
                K0.G_2 linkStyle = TextStyles.withWeight(h3.a_2.B(13), W4.e_2.q());
                Q.f0_2 linkPalette = AppStyles.localColors;
                long linkColor = AppStyles.muted();
                composer.W(1031392258);
                // The four checks are joined with |, so all of them run. Any true result rebuilds
                // the PublishActions link from player, selectedMusic, onRemove and onReload.
                boolean linkChanged = composer.i(player) | composer.g(selectedMusic) | composer.g(onRemove)
                        | composer.g(onReload);
                Object link = composer.M();
                if (linkChanged || link == empty) {
                    link = new PublishActions(player, selectedMusic, onRemove, onReload, 5);
                    composer.g0(link);
                }
                Function0 onLink = (Function0) link;
                composer.u();
                c0.o_2 linkModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.f(base,
                        false, null, null, onLink, 7), 0.0F, spacing6, 1);
                M.g1_2.b(emptyMessage, linkModifier, linkColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, linkStyle, composer, 0, 0, 65528);
                composer.t();
                composer.u();
            } else if (results.isEmpty()) {
                composer.W(1213866353);
                w.b_2 emptyArrangement = w.i_2.a;
                w.v_2 emptyPolicy = w.t_2.a(w.i_2.g(spacing8), start, composer, 6);
                int emptyHash = Q.d_2.H(composer);
                Q.i0_2 emptyLocals = composer.z();
                c0.o_2 emptyMaterialized = c0.a_2.d(composer, base);
                B0.i_2 emptyFactory = Outlines.nodeFactory(B0.k_2.a, composer);
                if (composer.C()) {
                    composer.m(emptyFactory);
                } else {
                    composer.j0();
                }
                B0.h_2 emptyHashSetter = Outlines.applyColumn(composer, emptyPolicy, composer, emptyLocals);
                if (composer.C() || !Intrinsics.areEqual(composer.M(), emptyHash)) {
                    KeyHashes.update(emptyHash, composer, emptyHash, emptyHashSetter);
                }
                Q.d_2.Z(composer, emptyMaterialized, B0.j_2.d());
                String typed = (String) typedText.getValue();
                // The typed text wins when it is non-empty, otherwise the default query is shown.
                // Example: typed "" and default "lofi" give "Rien pour « lofi » . Essaie un genre
                // :".
                String noResults = "Rien pour \u00ab " + (typed.length() == 0 ? (String) defaultQuery.getValue() : typed)
                        + " \u00bb. Essaie un genre :";
                P0.q_2 noResultsFont = TextStyles.fontFamily;
                K0.G_2 noResultsStyle = TextStyles.regular(h3.a_2.B(13));
                int noResultsColorStable = 0; // was j0.v_2.i: R8's class-init read of Color ($r8$clinit), not in the library; the value is unused
                M.g1_2.b(noResults, null, d1.z_2.j(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        noResultsStyle, composer, 384, 0, 65530);
                w.f0_2 genrePolicy = w.e0_2.b(w.i_2.g(spacing6), top, composer, 6);
                int genreHash = Q.d_2.H(composer);
                Q.i0_2 genreLocals = composer.z();
                c0.o_2 genreMaterialized = c0.a_2.d(composer, base);
                B0.i_2 genreFactory = B0.j_2.a();
                composer.a0();
                if (composer.C()) {
                    composer.m(genreFactory);
                } else {
                    composer.j0();
                }
                B0.h_2 genreHashSetter = Outlines.applyRow(composer, genrePolicy, composer, genreLocals);
                if (composer.C() || !Intrinsics.areEqual(composer.M(), genreHash)) {
                    KeyHashes.update(genreHash, composer, genreHash, genreHashSetter);
                }
                Q.d_2.Z(composer, genreMaterialized, B0.j_2.d());
                composer.W(1332755716);
                // Genre chips use the same pair layout as the quick tags, a() for the label and
                // b() for the query. Unlike the tags, they are never shown as marked.
                for (X5.j_2 genre : (List<X5.j_2>) StoryEditorUi.getMusicCategories()) {
                    String genreLabel = (String) genre.a();
                    String genreQuery = (String) genre.b();
                    P0.q_2 genreFont = TextStyles.fontFamily;
                    long genreSize = h3.a_2.B(13);
                    P0.y_2 genreWeight = P0.y_2.u;
                    K0.G_2 genreStyle = TextStyles.withWeight(genreSize, W4.e_2.q());
                    int genreColorStable = 0; // was j0.v_2.i: R8's class-init read of Color ($r8$clinit), not in the library; the value is unused
                    long genreColor = d1.z_2.j();
                    c0.o_2 genreModifier = UiComponents.outlined(
                            androidx.compose.foundation.a_2.c(j0.q_2.d(4279966491L), base), 2, d1.z_2.j());
                    composer.W(483577992);
                    boolean genreChanged = composer.g(genreQuery);
                    Object genrePick = composer.M();
                    if (genreChanged || genrePick == empty) {
                        // Keyed on genreQuery. It is the same action class as the quick tags but
                        // with 0 as its last argument.
                        genrePick = new SearchResetAction(genreQuery, query, typedText, defaultQuery, 0);
                        composer.g0(genrePick);
                    }
                    Function0 onGenre = (Function0) genrePick;
                    composer.u();
                    M.g1_2.b(genreLabel,
                            androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.f(genreModifier,
                            false, null, null, onGenre, 7), 10, 5), genreColor, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, genreStyle, composer, 384, 0, 65528);
                }
                composer.u();
                composer.t();
                composer.t();
                composer.u();
            } else {
                composer.W(-1024065349);
                Iterator items = results.iterator();
                int index = 0;
                while (items.hasNext()) {
                    Object item = items.next();
                    int nextIndex = index + 1;
                    // index starts at 0 and rises by one per track, so this branch can only be
                    // reached if the counter wraps past Integer.MAX_VALUE.
                    if (index < 0) {
                        Y5.m_2.u0();
                        throw null;
                    }
                    StoryMusic music = (StoryMusic) item;
                    // Heading above the first library track, and above the first other track when library tracks exist
                    String section;
                    // Example: for [library, library, other, other], index 0 gets the library
                    // heading, index 2 gets "Plus de musiques", and the other rows get none. For
                    // [other, other], the scan finds no library track, so no heading is shown at
                    // all.
                    sectionLabel: {
                        if (index == 0 && music.library) {
                            section = "Biblioth\u00e8que Nimbra";
                        } else {
                            noSection: {
                                // A non-library track opens the second section only when it comes
                                // first or directly follows a library track. The scan below then
                                // requires that at least one library track exists somewhere in the
                                // results.
                                if (!music.library && (index == 0 || ((StoryMusic) results.get(index - 1)).library)
                                        && !results.isEmpty()) {
                                    Iterator others = results.iterator();
                                    do {
                                        if (!others.hasNext()) {
                                            break noSection;
                                        }
                                    } while (!((StoryMusic) others.next()).library);
                                    section = "Plus de musiques";
                                    break sectionLabel;
                                }
                            }
                            section = null;
                        }
                    }
                    composer.W(1213903900);
                    if (section != null) {
                        // Locale.ROOT makes the upper-casing independent of the device language,
                        // so the accented heading converts the same way everywhere.
                        String sectionText = section.toUpperCase(Locale.ROOT);
                        P0.q_2 sectionFont = TextStyles.fontFamily;
                        K0.G_2 sectionStyle = TextStyles.headline(h3.a_2.B(18));
                        int sectionColorStable = 0; // was j0.v_2.i: R8's class-init read of Color ($r8$clinit), not in the library; the value is unused
                        long sectionColor = d1.z_2.j();
                        M.g1_2.b(sectionText, androidx.compose.foundation.layout.a_2.o(base, 0.0F, spacing6, 0.0F, 0.0F,
                                13), sectionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                sectionStyle, composer, 432, 0, 65528);
                    }
                    composer.u();
                    c0.o_2 rowWidth = androidx.compose.foundation.layout.c_2.g(base);
                    float borderWidth = 2;
                    // Read again for each row. Only urls are compared. When nothing is picked, the
                    // left side is null, so a row gets the palette border only if its own url is
                    // also null.
                    StoryMusic current = (StoryMusic) pickedState.getValue();
                    long borderColor;
                    if (Intrinsics.areEqual(current != null ? current.url : null, music.url)) {
                        Q.f0_2 borderPalette = AppStyles.localColors;
                        borderColor = AppStyles.palette().getMascotZero_0d7_KjU();
                    } else {
                        int borderStable = 0; // was j0.v_2.i: R8's class-init read of Color ($r8$clinit), not in the library; the value is unused
                        borderColor = d1.z_2.i();
                    }
                    c0.o_2 rowBorder = r.s_2.f(rowWidth, borderWidth, borderColor);
                    composer.W(1031444192);
                    // Keyed on the row's track, so each row keeps a StateUpdateAction2 tied to its
                    // own track. The action also receives pickedState and startSeconds.
                    boolean musicChanged = composer.g(music);
                    Object choose = composer.M();
                    if (musicChanged || choose == empty) {
                        choose = new StateUpdateAction2((Object) music, (Object) pickedState, (Object) startSeconds, 0);
                        composer.g0(choose);
                    }
                    Function0 onChoose = (Function0) choose;
                    composer.u();
                    c0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.a_2.f(rowBorder, false, null, null, onChoose, 7), spacing6);
                    w.b_2 rowArrangement = w.i_2.a;
                    w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(10), centerVertically, composer, 54);
                    int rowHash = Q.d_2.H(composer);
                    Q.i0_2 rowLocals = composer.z();
                    c0.o_2 rowMaterialized = c0.a_2.d(composer, rowModifier);
                    B0.i_2 rowFactory = Outlines.nodeFactory(B0.k_2.a, composer);
                    if (composer.C()) {
                        composer.m(rowFactory);
                    } else {
                        composer.j0();
                    }
                    B0.h_2 rowHashSetter = Outlines.applyRow(composer, rowPolicy, composer, rowLocals);
                    if (composer.C() || !Intrinsics.areEqual(composer.M(), rowHash)) {
                        KeyHashes.update(rowHash, composer, rowHash, rowHashSetter);
                    }
                    Q.d_2.Z(composer, rowMaterialized, B0.j_2.d());
                    c0.o_2 coverSize = androidx.compose.foundation.layout.c_2.m(base, 42);
                    c0.o_2 coverBackground = androidx.compose.foundation.a_2.c(j0.q_2.d(4280427042L), coverSize);
                    z0.F_2 coverPolicy = w.n_2.e(c0.b_2.x, false);
                    int coverHash = Q.d_2.H(composer);
                    Q.i0_2 coverLocals = composer.z();
                    c0.o_2 coverMaterialized = c0.a_2.d(composer, coverBackground);
                    B0.i_2 coverFactory = B0.j_2.a();
                    composer.a0();
                    if (composer.C()) {
                        composer.m(coverFactory);
                    } else {
                        composer.j0();
                    }
                    B0.h_2 coverHashSetter = Outlines.applyBox(composer, coverPolicy, composer, coverLocals);
                    if (composer.C() || !Intrinsics.areEqual(composer.M(), coverHash)) {
                        KeyHashes.update(coverHash, composer, coverHash, coverHashSetter);
                    }
                    Q.d_2.Z(composer, coverMaterialized, B0.j_2.d());
                    // A track with a cover shows it filling the 42-size box. A track without one
                    // shows the music.note symbol on the fixed background.
                    if (music.cover != null) {
                        composer.W(483616943);
                        c0.o_2 coverFill = androidx.compose.foundation.layout.c_2.e(base);
                        UiComponents.RemoteImage(music.cover, coverFill, null, null, composer, 48, 12);
                        composer.u();
                    } else {
                        composer.W(483618673);
                        int iconStable = 0; // was j0.v_2.i: R8's class-init read of Color ($r8$clinit), not in the library; the value is unused
                        UiComponents.SymbolIcon("music.note", null, null, d1.z_2.j(), false, composer, 3126, 20);
                        composer.u();
                    }
                    composer.t();
                    c0.o_2 textWeight = w.g0_2.b(rowScope, 1.0F);
                    w.v_2 textPolicy = w.t_2.a(w.i_2.c, start, composer, 0);
                    int textHash = Q.d_2.H(composer);
                    Q.i0_2 textLocals = composer.z();
                    c0.o_2 textMaterialized = c0.a_2.d(composer, textWeight);
                    B0.i_2 textFactory = B0.j_2.a();
                    composer.a0();
                    if (composer.C()) {
                        composer.m(textFactory);
                    } else {
                        composer.j0();
                    }
                    B0.h_2 textHashSetter = Outlines.applyColumn(composer, textPolicy, composer, textLocals);
                    if (composer.C() || !Intrinsics.areEqual(composer.M(), textHash)) {
                        KeyHashes.update(textHash, composer, textHash, textHashSetter);
                    }
                    Q.d_2.Z(composer, textMaterialized, B0.j_2.d());
                    w.f0_2 titleRowPolicy = w.e0_2.b(w.i_2.g(spacing6), centerVertically, composer, 54);
                    int titleRowHash = Q.d_2.H(composer);
                    Q.i0_2 titleRowLocals = composer.z();
                    c0.o_2 titleRowMaterialized = c0.a_2.d(composer, base);
                    B0.i_2 titleRowFactory = B0.j_2.a();
                    composer.a0();
                    if (composer.C()) {
                        composer.m(titleRowFactory);
                    } else {
                        composer.j0();
                    }
                    B0.h_2 titleRowHashSetter = Outlines.applyRow(composer, titleRowPolicy, composer, titleRowLocals);
                    if (composer.C() || !Intrinsics.areEqual(composer.M(), titleRowHash)) {
                        KeyHashes.update(titleRowHash, composer, titleRowHash, titleRowHashSetter);
                    }
                    Q.d_2.Z(composer, titleRowMaterialized, B0.j_2.d());
                    P0.q_2 musicTitleFont = TextStyles.fontFamily;
                    long musicTitleSize = h3.a_2.B(14);
                    P0.y_2 musicTitleWeight = P0.y_2.u;
                    K0.G_2 musicTitleStyle = TextStyles.withWeight(musicTitleSize, W4.e_2.q());
                    int musicTitleStable = 0; // was j0.v_2.i: R8's class-init read of Color ($r8$clinit), not in the library; the value is unused
                    long musicTitleColor = d1.z_2.j();
                    c0.o_2 titleWeight = rowScope.a(1.0F, false);
                    String title = music.title;
                    M.g1_2.b(title, titleWeight, musicTitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1,
                            0, null, musicTitleStyle, composer, 384, 3072, 57336);
                    composer.W(1368921185);
                    // Featured tracks get a small badge after the title, filled with the palette's
                    // getMascotZero colour.
                    if (music.getFeatured()) {
                        K0.G_2 badgeStyle = TextStyles.emphasis(h3.a_2.B(10), true);
                        long badgeColor = d1.z_2.h();
                        Q.f0_2 badgePalette = AppStyles.localColors;
                        M.g1_2.b("SONS NIMBRA",
                                androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.c(
                                AppStyles.palette().getMascotZero_0d7_KjU(), base), 4, 1), badgeColor, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle, composer, 390, 0, 65528);
                    }
                    composer.u();
                    composer.t();
                    String credit = music.getAttribution();
                    String subtitle;
                    // With an attribution, the subtitle comes from it through two u6.p_2.T calls:
                    // first with "Musique : ", then with the title followed by " · ". Without one,
                    // it joins artist and license around " · ".
                    if (credit != null) {
                        subtitle = u6.p_2.T(u6.p_2.T(credit, "Musique : "), music.title + " \u00b7 ");
                    } else {
                        // Example: artist A and license L give "A · L". Java concatenation prints
                        // "null" for either field if it is missing.
                        subtitle = music.artist + " \u00b7 " + music.license;
                    }
                    K0.G_2 subtitleStyle = TextStyles.regular(h3.a_2.B(11));
                    Q.f0_2 subtitlePalette = AppStyles.localColors;
                    M.g1_2.b(subtitle, null, AppStyles.muted(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                            null, subtitleStyle, composer, 0, 3072, 57338);
                    composer.t();
                    composer.t();
                    index = nextIndex;
                }
                composer.u();
            }

            // "Load more" button once at least 20 tracks are listed
            composer.W(1213962167);
            // The list is read again here because this check runs after whichever branch above was
            // taken.
            List loaded = (List) musics.getValue();
            // A null list counts as size 0, so no button is shown while results are loading.
            // Example: 19 tracks show no button, while 20 or more do.
            if ((loaded != null ? loaded.size() : 0) >= 20) {
                Q.X_2 expanded = this.expanded;
                // While expanded is true, the label switches to an ellipsis and canLoadMore
                // becomes false, so the button shows a waiting state until expanded is cleared.
                String moreLabel = ((Boolean) expanded.getValue()).booleanValue() ? "\u2026" : "Voir plus de musiques";
                ButtonStyle moreButton = ButtonStyle.MORE;
                boolean canLoadMore = !(Boolean) expanded.getValue();
                composer.W(1213967096);
                C6.c_2 navigator = this.navigator;
                boolean scopeChanged = composer.i(navigator);
                Object loadMore = composer.M();
                if (scopeChanged || loadMore == empty) {
                    // ReloadAction receives navigator, expanded, defaultQuery, pageIndex and
                    // musics. It is rebuilt only when composer.i(navigator) is true, or when
                    // nothing was cached yet.
                    loadMore = new ReloadAction(navigator, expanded, defaultQuery, pageIndex, musics, 2);
                    composer.g0(loadMore);
                }
                Function0 onLoadMore = (Function0) loadMore;
                composer.u();
                UiComponents.ActionButton(moreLabel, null, moreButton, true, false, null, canLoadMore, onLoadMore,
                        composer, 3456, 50);
            }
            composer.u();
            composer.t();
        }
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Q.p_2 composer = (Q.p_2) composerArg;
        Content(((Number) changedArg).intValue(), composer);
        return Unit.INSTANCE;
    }
}
