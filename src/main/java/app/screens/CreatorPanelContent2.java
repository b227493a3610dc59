/*
 * Draws a story creator's media panel. It shows a row of tool tabs ("Son", "Texte", and "Teaser"
 * only when teaserEnabled is true), then one editor chosen by the string in $mediaType$delegate.
 * invoke reads the MutableState holders passed to the constructor and gives each control a
 * callback that is built once, cached through $composer, and handed those same holders. A null
 * media type shows only a hint. "son" shows either the chosen StoryMusic (cover, credits, two
 * volume sliders) or a film-sound choice with an add button. "texte" shows a text field, colour
 * swatches and a background chip, and any other value shows the teaser toggle.
 */
package app.screens;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.catalog.LibraryEditor;
import app.mascot.ButtonStyle;
import app.mascot.MascotShareHelpers;
import app.mascot.TextStyles;
import app.mascot.UiComponentsKt;
import app.mascot.ValueStateAction;
import app.modul0.lib.FlexLabel;
import app.modul0.lib.Framing;
import app.modul0.lib.StoryMusic;
import app.modul0.player.ClipDraft;
import app.modul0.ui.AppStyles;
import app.api.StringResources;

import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements Function3 so it can be called with three arguments: a receiver scope that is checked
 * for null, $composer, and an int of change flags. All other inputs come from the final fields
 * below, which are set once in the constructor and never reassigned.
 */
public final class CreatorPanelContent2 implements Function3 {
    /**
     * invoke checks this player with $composer.i. A different instance therefore causes both
     * cached PlaybackResumeLambda callbacks to be rebuilt instead of reused.
     */
    public final MusicPlayer childModifier;
    /**
     * Handed only to the teaser toggle's ScreenContentLambda. As with the player, a change
     * reported by $composer.i rebuilds that callback.
     */
    public final ClipDraft listener;
    /**
     * Only hides or shows the third tab. The editor's final else branch still runs for any
     * mediaType other than null, "son" or "texte", whatever this flag says.
     */
    public final boolean teaserEnabled;
    /**
     * Read as a String. null, "son" and "texte" pick their own editors, and every other value,
     * "teaser" included, falls through to the teaser editor.
     */
    public final MutableState $mediaType$delegate;
    /**
     * Holds the chosen StoryMusic or null. Together with $musicMuted$delegate it sets the Son
     * tab's second flag and picks which sound editor appears.
     */
    public final MutableState $music$delegate;
    /**
     * Read as a Boolean. The film-sound Oui/Non control shows its inverse, so false here selects
     * "Oui".
     */
    public final MutableState $musicMuted$delegate;
    /**
     * Holds a Framing whose label (a FlexLabel, possibly null) supplies the overlay text, its
     * colour string and its bg flag.
     */
    public final MutableState $framing$delegate;
    /**
     * Read as a Boolean. It drives the Teaser tab's second flag, the toggle row's checked state,
     * and whether the open-at choice is drawn.
     */
    public final MutableState $teaserOpen$delegate;
    public final MutableState $musicTarget$delegate;
    public final MutableState $filmVolume$delegate;
    public final MutableState $musicVolume$delegate;
    public final MutableState $teaserTitle$delegate;
    public final MutableState $teaserSubtitle$delegate;
    /**
     * Holds the selected open-at key, compared by the segmented control against "scene" and
     * "start".
     */
    public final MutableState $teaserOpenAt$delegate;

    /**
     * The second argument is stored as listener and the third as teaserEnabled, whatever the
     * parameter names say. childModifier is the MusicPlayer passed to both music-picking actions.
     */
    public CreatorPanelContent2(MusicPlayer childModifier, ClipDraft destStack$delegate, boolean showExitDialog, MutableState $mediaType$delegate, MutableState $music$delegate, MutableState $musicMuted$delegate, MutableState $framing$delegate, MutableState $teaserOpen$delegate, MutableState $musicTarget$delegate, MutableState $filmVolume$delegate, MutableState $musicVolume$delegate, MutableState $teaserTitle$delegate, MutableState $teaserSubtitle$delegate, MutableState $teaserOpenAt$delegate) {
        // The holders are stored as given, with no null checks. A null holder only fails later,
        // when invoke calls getValue on it.
        this.childModifier = childModifier;
        this.listener = destStack$delegate;
        this.teaserEnabled = showExitDialog;
        this.$mediaType$delegate = $mediaType$delegate;
        this.$music$delegate = $music$delegate;
        this.$musicMuted$delegate = $musicMuted$delegate;
        this.$framing$delegate = $framing$delegate;
        this.$teaserOpen$delegate = $teaserOpen$delegate;
        this.$musicTarget$delegate = $musicTarget$delegate;
        this.$filmVolume$delegate = $filmVolume$delegate;
        this.$musicVolume$delegate = $musicVolume$delegate;
        this.$teaserTitle$delegate = $teaserTitle$delegate;
        this.$teaserSubtitle$delegate = $teaserSubtitle$delegate;
        this.$teaserOpenAt$delegate = $teaserOpenAt$delegate;
    }

    /**
     * Emits the whole panel in one pass. Each $composer.W(...) opened below is closed by a later
     * q(false) or u() in the same block, and each node started with a0() is closed by q(true). Any
     * branch added or moved must keep both kinds of pair balanced.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        w.w_2 $this$Column = (w.w_2) obj;
        Q.p_2 $composer = (Q.p_2) obj2;
        // Only bits 0 and 4 of $changed are tested. The skip below happens only when the masked
        // value is 16 and D() returns true. For example, 16 & 17 = 16 can skip, while 17 & 17 = 17
        // and 0 & 17 = 0 always redraw.
        int $changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter($this$Column, "$this$CreatorPanelContent");
        // Nothing changed since the last composition: skip the group.
        if (($changed & 17) == 16 && $composer.D()) {
            $composer.Q();
            return Unit.INSTANCE;
        }
        Modifier.Companion modifier = Modifier.Companion;
        Modifier fullWidth = androidx.compose.foundation.layout.c_2.f(modifier, 1.0f);
        w.b_2 defaultArrangement = w.i_2.a;
        // One gap value reused in several places: the tab row, the music row, the colour row, and
        // the padding argument of the Fond chip.
        float spacing = 10;
        w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(spacing), c0.b_2.C, $composer, 6);
        // Starts the node sequence that every container in this method repeats. It captures
        // $composer.P, reads locals, builds the modifier, and calls a0(). Then it calls
        // m(constructor) when O is true or j0() otherwise, applies three Z setters, and makes the
        // hash-keyed p.a_2.m call.
        int hashCode = $composer.P;
        Q.i0_2 locals = $composer.n();
        Modifier materialized = c0.a_2.d($composer, fullWidth);
        B0.k_2.a.getClass();
        // The constructor and the four setters fetched from here on are reused by every nested
        // container below, so these reads must stay ahead of them.
        B0.i_2 constructor = B0.j_2.b;
        $composer.a0();
        if ($composer.O) {
            $composer.m(constructor);
        } else {
            $composer.j0();
        }
        B0.h_2 setMeasurePolicy = B0.j_2.f;
        Q.d_2.Z($composer, rowPolicy, setMeasurePolicy);
        B0.h_2 setLocalsProvider = B0.j_2.e;
        Q.d_2.Z($composer, locals, setLocalsProvider);
        B0.h_2 setOnApplyRemember = B0.j_2.g;
        // The hash is written only when O is true or the value returned by M() differs from it, so
        // an unchanged hash skips p.a_2.m.
        if ($composer.O || !Intrinsics.areEqual($composer.M(), Integer.valueOf(hashCode))) {
            p.a_2.m(hashCode, $composer, hashCode, setOnApplyRemember);
        }
        B0.h_2 setModifier = B0.j_2.d;
        Q.d_2.Z($composer, materialized, setModifier);
        w.h0_2 columnHelper = w.h0_2.a;
        // The Son tab gets two flags. The first is true only when mediaType equals "son". The
        // second is true when a StoryMusic is set or musicMuted is true, so no music with
        // musicMuted false gives false.
        boolean hasMusic = Intrinsics.areEqual((String) this.$mediaType$delegate.getValue(), "son");
        boolean hasFilm = (StoryMusic) this.$music$delegate.getValue() != null || ((Boolean) this.$musicMuted$delegate.getValue()).booleanValue();
        Modifier soundWeight = columnHelper.a(1.0f, true);
        $composer.W(1475010284);
        // M() returns the value stored in this slot. Only when that equals the marker Q.l_2.a is a
        // new StateAction2 built and stored with g0, so later passes hand toolTab the same
        // instance. The callback captures only a state holder, so no input has to be compared
        // before reuse.
        Object selectSound = $composer.M();
        Object companion = Q.l_2.a;
        if (selectSound == companion) {
            selectSound = new StateAction2(2, this.$mediaType$delegate);
            $composer.g0(selectSound);
        }
        $composer.q(false);
        StoryUiKt.toolTab("music.note", "Son", hasMusic, hasFilm, soundWeight, (Function0) selectSound, $composer, 196662);
        boolean hasText = Intrinsics.areEqual((String) this.$mediaType$delegate.getValue(), "texte");
        FlexLabel flexLabel = ((Framing) this.$framing$delegate.getValue()).label;
        // True only when a label exists and its text is non-null and non-empty. A null label, a
        // null text and "" all give false.
        boolean hasFilm2 = !((flexLabel != null ? flexLabel.text : null) == null || ((String) flexLabel.text).length() == 0);
        Modifier textWeight = columnHelper.a(1.0f, true);
        $composer.W(1475016189);
        Object selectText = $composer.M();
        if (selectText == companion) {
            // Unlike the Son and Teaser tabs, the Texte action is given the framing holder as well
            // as the media type holder.
            selectText = new StateAction3(this.$framing$delegate, this.$mediaType$delegate, 29);
            $composer.g0(selectText);
        }
        $composer.q(false);
        StoryUiKt.toolTab("textformat", "Texte", hasText, hasFilm2, textWeight, (Function0) selectText, $composer, 196662);
        // This W/q(false) pair wraps the teaserEnabled check from outside, so it stays balanced
        // whether or not the Teaser tab is drawn.
        $composer.W(1475023021);
        if (this.teaserEnabled) {
            boolean teaserSelected = Intrinsics.areEqual((String) this.$mediaType$delegate.getValue(), "teaser");
            // The Teaser tab's second flag comes straight from teaserOpen, not from any content
            // check.
            boolean hasFilm3 = ((Boolean) this.$teaserOpen$delegate.getValue()).booleanValue();
            Modifier teaserWeight = columnHelper.a(1.0f, true);
            $composer.W(1475025842);
            Object selectTeaser = $composer.M();
            if (selectTeaser == companion) {
                selectTeaser = new StateAction2(4, this.$mediaType$delegate);
                $composer.g0(selectTeaser);
            }
            $composer.q(false);
            StoryUiKt.toolTab("film", "Teaser", teaserSelected, hasFilm3, teaserWeight, (Function0) selectTeaser, $composer, 196662);
        }
        $composer.q(false);
        // Closes the tab row node started by a0() above. The editor that follows is emitted after
        // the row, not inside it.
        $composer.q(true);
        String mediaType = (String) this.$mediaType$delegate.getValue();
        // With no media type chosen, only a muted hint line is drawn, and no callbacks are
        // created.
        if (mediaType == null) {
            $composer.W(951468835);
            P0.q_2 fontFamily = TextStyles.fontFamily;
            K0.G_2 hintStyle = TextStyles.text(h3.a_2.B(13), P0.y_2.x);
            Q.f0_2 styleLocal = AppStyles.appStyleState;
            M.g1_2.b("Ajoute un son ou un texte, ou passe à la suite : tout est facultatif.", null, AppStyles.getPalette2().mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, $composer, 6, 0, 65530);
            $composer.q(false);
        } else {
            boolean isSound = mediaType.equals("son");
            c0.f_2 rowAlignment = c0.b_2.D;
            // This shape is shared by the cover background, the selection ring, each swatch fill
            // and outline, and the Fond chip.
            d1.d_2 shape = j0.q_2.a;
            if (isSound) {
                $composer.W(951712340);
                StoryMusic itMusic = (StoryMusic) this.$music$delegate.getValue();
                // With music chosen, a row holds the cover box, an info column and a remove icon.
                // The change link and both volume sliders come after that row closes.
                if (itMusic != null) {
                    $composer.W(951779362);
                    w.f0_2 rowPolicy2 = w.e0_2.b(w.i_2.g(spacing), rowAlignment, $composer, 54);
                    int hashCode2 = $composer.P;
                    Q.i0_2 locals2 = $composer.n();
                    Modifier materialized2 = c0.a_2.d($composer, modifier);
                    $composer.a0();
                    if ($composer.O) {
                        $composer.m(constructor);
                    } else {
                        $composer.j0();
                    }
                    Q.d_2.Z($composer, rowPolicy2, setMeasurePolicy);
                    Q.d_2.Z($composer, locals2, setLocalsProvider);
                    if ($composer.O || !Intrinsics.areEqual($composer.M(), Integer.valueOf(hashCode2))) {
                        p.a_2.m(hashCode2, $composer, hashCode2, setOnApplyRemember);
                    }
                    Q.d_2.Z($composer, materialized2, setModifier);
                    Modifier coverSize = androidx.compose.foundation.layout.c_2.m(modifier, 44);
                    Q.f0_2 styleLocal = AppStyles.appStyleState;
                    Modifier coverModifier = MascotShareHelpers.clipCorners(androidx.compose.foundation.a_2.b(coverSize, AppStyles.getAppStyle().getMascotZero_0d7_KjU(), shape), 2);
                    z0.F_2 coverPolicy = w.n_2.e(c0.b_2.x, false);
                    int hashCode3 = $composer.P;
                    Q.i0_2 locals3 = $composer.n();
                    Modifier materialized3 = c0.a_2.d($composer, coverModifier);
                    $composer.a0();
                    if ($composer.O) {
                        $composer.m(constructor);
                    } else {
                        $composer.j0();
                    }
                    Q.d_2.Z($composer, coverPolicy, setMeasurePolicy);
                    Q.d_2.Z($composer, locals3, setLocalsProvider);
                    if ($composer.O || !Intrinsics.areEqual($composer.M(), Integer.valueOf(hashCode3))) {
                        p.a_2.m(hashCode3, $composer, hashCode3, setOnApplyRemember);
                    }
                    Q.d_2.Z($composer, materialized3, setModifier);
                    // A non-null cover is passed to showTitle filling the 44-unit box. Otherwise a
                    // "music.note" icon is drawn there instead.
                    if (itMusic.cover != null) {
                        $composer.W(-604288885);
                        Modifier fillCover = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f);
                        MascotShareHelpers.showTitle(itMusic.cover, fillCover, null, null, $composer, 48, 12);
                        $composer.q(false);
                    } else {
                        $composer.W(-604287124);
                        int iconColorKey = 0; // was j0.v_2.i: R8's class-init read of Color ($r8$clinit), not in the library; the value is unused
                        MascotShareHelpers.KeyedIcon("music.note", null, null, j0.v_2.b, false, $composer, 3126, 20);
                        $composer.q(false);
                    }
                    // Closes the cover box, so the info column that follows is a sibling in the
                    // row, not a child of the cover.
                    $composer.q(true);
                    Modifier infoWeight = columnHelper.a(1.0f, true);
                    w.v_2 infoPolicy = w.t_2.a(w.i_2.c, c0.b_2.F, $composer, 0);
                    int hashCode4 = $composer.P;
                    Q.i0_2 locals4 = $composer.n();
                    Modifier materialized4 = c0.a_2.d($composer, infoWeight);
                    $composer.a0();
                    if ($composer.O) {
                        $composer.m(constructor);
                    } else {
                        $composer.j0();
                    }
                    Q.d_2.Z($composer, infoPolicy, setMeasurePolicy);
                    Q.d_2.Z($composer, locals4, setLocalsProvider);
                    if ($composer.O || !Intrinsics.areEqual($composer.M(), Integer.valueOf(hashCode4))) {
                        p.a_2.m(hashCode4, $composer, hashCode4, setOnApplyRemember);
                    }
                    Q.d_2.Z($composer, materialized4, setModifier);
                    P0.q_2 fontFamily = TextStyles.fontFamily;
                    long titleSize = h3.a_2.B(14);
                    P0.y_2 titleWeight = P0.y_2.A;
                    K0.G_2 titleStyle = TextStyles.text(titleSize, titleWeight);
                    int textColorKey = 0; // was j0.v_2.i: R8's class-init read of Color ($r8$clinit), not in the library; the value is unused
                    long textColor = j0.v_2.d;
                    M.g1_2.b(itMusic.title, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, $composer, 384, 3120, 55290);
                    // Built by plain concatenation: artist "Ana" and license "CC BY" give "Ana ·
                    // CC BY". A null part appears as the text null, as Java string concatenation
                    // does.
                    String credits = itMusic.artist + " · " + itMusic.license;
                    K0.G_2 creditsStyle = TextStyles.text(h3.a_2.B(11), P0.y_2.x);
                    M.g1_2.b(credits, null, AppStyles.getPalette2().mutedText, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, creditsStyle, $composer, 0, 3120, 55290);
                    // Closes the info column. The remove icon that follows sits at the row's end.
                    $composer.q(true);
                    Modifier removeSize = androidx.compose.foundation.layout.c_2.m(modifier, 36);
                    $composer.W(1475072395);
                    // The remove callback captures only the music holder, so it is cached once
                    // without any key check.
                    Object removeMusic = $composer.M();
                    if (removeMusic == companion) {
                        removeMusic = new StateAction2(3, this.$music$delegate);
                        $composer.g0(removeMusic);
                    }
                    $composer.q(false);
                    MascotShareHelpers.KeyedIcon("xmark", "Retirer la musique", androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.f(removeSize, false, null, null, (Function0) removeMusic, 7), 8), textColor, false, $composer, 3126, 16);
                    // Closes the music row. The change link and the sliders below are emitted into
                    // the outer column.
                    $composer.q(true);
                    K0.G_2 changeStyle = TextStyles.text(h3.a_2.B(13), titleWeight);
                    long accent = StoryUiKt.highlightColor;
                    $composer.W(30741443);
                    MusicPlayer playerHolder = this.childModifier;
                    // The callback is rebuilt when $composer.i reports the player changed or the
                    // slot still holds the marker. This call uses selector 1, while the add button
                    // below uses selector 2 with the same player and target holder.
                    boolean playerChanged = $composer.i(playerHolder);
                    Object changeMusic = $composer.M();
                    if (playerChanged || changeMusic == companion) {
                        changeMusic = new PlaybackResumeLambda(playerHolder, this.$musicTarget$delegate, 1);
                        $composer.g0(changeMusic);
                    }
                    $composer.q(false);
                    M.g1_2.b("Changer de musique", androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.f(modifier, false, null, null, (Function0) changeMusic, 7), 0.0f, 6, 1), accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, changeStyle, $composer, 390, 0, 65528);
                    Double filmVolume = itMusic.filmVolume;
                    // A missing film volume starts the slider at 0.3, while a missing music volume
                    // below starts at 1.0. For example, a StoryMusic with both volumes null shows
                    // film at 0.3 and music at 1.0.
                    double filmGain = filmVolume != null ? filmVolume.doubleValue() : 0.3d;
                    $composer.W(30748269);
                    // Uses | rather than ||, so $composer.g(itMusic) is still called when
                    // $composer.c(filmGain) returns true. The done-callback is rebuilt when either
                    // the gain or the music object changes, since it captures both.
                    boolean filmGainChanged = $composer.c(filmGain) | $composer.g(itMusic);
                    Object filmVolumeDone = $composer.M();
                    if (filmGainChanged || filmVolumeDone == companion) {
                        filmVolumeDone = new MusicVolumeAction(filmGain, itMusic, this.$filmVolume$delegate, this.$music$delegate, 0);
                        $composer.g0(filmVolumeDone);
                    }
                    Function0 onFilmVolumeDone = (Function0) filmVolumeDone;
                    $composer.q(false);
                    $composer.W(30754852);
                    // The change-callback captures only itMusic and the music holder, so it is
                    // keyed on itMusic alone. Selector 0 here and 1 for the music slider keep the
                    // two updaters apart.
                    boolean musicChanged = $composer.g(itMusic);
                    Object filmVolumeChange = $composer.M();
                    if (musicChanged || filmVolumeChange == companion) {
                        filmVolumeChange = new MusicUpdater(itMusic, this.$music$delegate, 0);
                        $composer.g0(filmVolumeChange);
                    }
                    Function1 onFilmVolumeChange = (Function1) filmVolumeChange;
                    $composer.q(false);
                    StoryUiKt.volumeSlider("Son du film", "film", filmGain, onFilmVolumeDone, onFilmVolumeChange, $composer, 54);
                    Double musicVolume = itMusic.volume;
                    double musicGain = musicVolume != null ? musicVolume.doubleValue() : 1.0d;
                    $composer.W(30760807);
                    // Same pairing as the film slider: both checks always run, and the callback
                    // captures the current musicGain and itMusic, so it must be rebuilt when
                    // either changes.
                    boolean musicGainChanged = $composer.c(musicGain) | $composer.g(itMusic);
                    Object musicVolumeDone = $composer.M();
                    if (musicGainChanged || musicVolumeDone == companion) {
                        musicVolumeDone = new MusicVolumeAction(musicGain, itMusic, this.$musicVolume$delegate, this.$music$delegate, 1);
                        $composer.g0(musicVolumeDone);
                    }
                    Function0 onMusicVolumeDone = (Function0) musicVolumeDone;
                    $composer.q(false);
                    $composer.W(30767200);
                    boolean musicChanged2 = $composer.g(itMusic);
                    Object musicVolumeChange = $composer.M();
                    if (musicChanged2 || musicVolumeChange == companion) {
                        musicVolumeChange = new MusicUpdater(itMusic, this.$music$delegate, 1);
                        $composer.g0(musicVolumeChange);
                    }
                    Function1 onMusicVolumeChange = (Function1) musicVolumeChange;
                    $composer.q(false);
                    StoryUiKt.volumeSlider("Musique", "music.note", musicGain, onMusicVolumeDone, onMusicVolumeChange, $composer, 54);
                    $composer.q(false);
                } else {
                    $composer.W(953867181);
                    w.f0_2 rowPolicy2 = w.e0_2.b(w.i_2.a, rowAlignment, $composer, 48);
                    int hashCode2 = $composer.P;
                    Q.i0_2 locals2 = $composer.n();
                    Modifier materialized2 = c0.a_2.d($composer, modifier);
                    $composer.a0();
                    if ($composer.O) {
                        $composer.m(constructor);
                    } else {
                        $composer.j0();
                    }
                    Q.d_2.Z($composer, rowPolicy2, setMeasurePolicy);
                    Q.d_2.Z($composer, locals2, setLocalsProvider);
                    if ($composer.O || !Intrinsics.areEqual($composer.M(), Integer.valueOf(hashCode2))) {
                        p.a_2.m(hashCode2, $composer, hashCode2, setOnApplyRemember);
                    }
                    Q.d_2.Z($composer, materialized2, setModifier);
                    P0.q_2 fontFamily = TextStyles.fontFamily;
                    K0.G_2 labelStyle = TextStyles.text(h3.a_2.B(13), P0.y_2.A);
                    int textColorKey = 0; // was j0.v_2.i: R8's class-init read of Color ($r8$clinit), not in the library; the value is unused
                    long textColor = j0.v_2.d;
                    M.g1_2.b("SON DU FILM", columnHelper.a(1.0f, true), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, $composer, 390, 0, 65528);
                    Modifier choiceWidth = androidx.compose.foundation.layout.c_2.q(modifier, 0.0f, 200, 1);
                    z0.F_2 choicePolicy = w.n_2.e(c0.b_2.t, false);
                    int hashCode3 = $composer.P;
                    Q.i0_2 locals3 = $composer.n();
                    Modifier materialized3 = c0.a_2.d($composer, choiceWidth);
                    $composer.a0();
                    if ($composer.O) {
                        $composer.m(constructor);
                    } else {
                        $composer.j0();
                    }
                    Q.d_2.Z($composer, choicePolicy, setMeasurePolicy);
                    Q.d_2.Z($composer, locals3, setLocalsProvider);
                    if ($composer.O || !Intrinsics.areEqual($composer.M(), Integer.valueOf(hashCode3))) {
                        p.a_2.m(hashCode3, $composer, hashCode3, setOnApplyRemember);
                    }
                    Q.d_2.Z($composer, materialized3, setModifier);
                    // The control shows the inverse of musicMuted: musicMuted false selects TRUE
                    // ("Oui"), and true selects "Non".
                    Boolean keepFilmSound = !((Boolean) this.$musicMuted$delegate.getValue()).booleanValue();
                    List options = ArraysKt.asList(new Pair[]{new Pair(Boolean.TRUE, "Oui"), new Pair(Boolean.FALSE, "Non")});
                    $composer.W(-604219445);
                    Object setKeepFilmSound = $composer.M();
                    if (setKeepFilmSound == companion) {
                        setKeepFilmSound = new StateSetter2(19, this.$musicMuted$delegate);
                        $composer.g0(setKeepFilmSound);
                    }
                    $composer.q(false);
                    UiComponentsKt.SegmentedControl(keepFilmSound, options, null, (Function1) setKeepFilmSound, $composer, 3120);
                    $composer.q(true);
                    // The first q(true) closes the choice box and this one closes the row, so the
                    // add button is emitted below the row rather than inside it.
                    $composer.q(true);
                    ButtonStyle buttonStyle = ButtonStyle.ACCENT;
                    $composer.W(30785507);
                    MusicPlayer playerHolder = this.childModifier;
                    boolean playerChanged = $composer.i(playerHolder);
                    Object addMusic = $composer.M();
                    if (playerChanged || addMusic == companion) {
                        addMusic = new PlaybackResumeLambda(playerHolder, this.$musicTarget$delegate, 2);
                        $composer.g0(addMusic);
                    }
                    $composer.q(false);
                    MascotShareHelpers.ActionButton("Ajouter une musique", null, buttonStyle, false, false, null, false, (Function0) addMusic, $composer, 390, 122);
                    $composer.q(false);
                }
                $composer.q(false);
            } else if (mediaType.equals("texte")) {
                $composer.W(954523575);
                FlexLabel flexLabel2 = ((Framing) this.$framing$delegate.getValue()).label;
                String text = flexLabel2 != null ? flexLabel2.text : null;
                // A missing label or a missing text both give the text field an empty string, so
                // the field never receives null.
                if (text == null) {
                    text = "";
                }
                String str = text;
                $composer.W(30791461);
                Object setText = $composer.M();
                if (setText == companion) {
                    setText = new StateSetter2(20, this.$framing$delegate);
                    $composer.g0(setText);
                }
                $composer.q(false);
                UiComponentsKt.TextInput(str, (Function1) setText, "Écris sur ta vidéo…", null, false, false, false, 0, $composer, 432, 248);
                // A row follows the text field, holding the "Couleur" label, one swatch per
                // palette entry, a weighted element, and the Fond chip.
                w.f0_2 rowPolicy2 = w.e0_2.b(w.i_2.g(spacing), rowAlignment, $composer, 54);
                int hashCode2 = $composer.P;
                Q.i0_2 locals2 = $composer.n();
                Modifier materialized2 = c0.a_2.d($composer, modifier);
                $composer.a0();
                if ($composer.O) {
                    $composer.m(constructor);
                } else {
                    $composer.j0();
                }
                Q.d_2.Z($composer, rowPolicy2, setMeasurePolicy);
                Q.d_2.Z($composer, locals2, setLocalsProvider);
                if ($composer.O || !Intrinsics.areEqual($composer.M(), Integer.valueOf(hashCode2))) {
                    p.a_2.m(hashCode2, $composer, hashCode2, setOnApplyRemember);
                }
                Q.d_2.Z($composer, materialized2, setModifier);
                P0.q_2 fontFamily = TextStyles.fontFamily;
                K0.G_2 colorLabelStyle = TextStyles.label(h3.a_2.B(12), true);
                int labelColorKey = 0; // was j0.v_2.i: R8's class-init read of Color ($r8$clinit), not in the library; the value is unused
                M.g1_2.b("Couleur", null, j0.v_2.d, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, colorLabelStyle, $composer, 390, 0, 65530);
                $composer.W(1475142866);
                FlexLabel.Companion.getClass();
                // Each swatch rereads the label's colour, using "#FFFFFF" when the label or colour
                // is null. Selection is an exact string match, so a stored "#ffffff" would not
                // select a "#FFFFFF" entry.
                for (String hex : (List<String>) FlexLabel.palette) {
                    FlexLabel flexLabel3 = ((Framing) this.$framing$delegate.getValue()).label;
                    String currentColor;
                    if (flexLabel3 == null || (currentColor = flexLabel3.color) == null) {
                        currentColor = "#FFFFFF";
                    }
                    boolean selected = currentColor.equals(hex);
                    Modifier swatchSize = androidx.compose.foundation.layout.c_2.m(modifier, 30);
                    Modifier selectionRing;
                    // The selected swatch gets a 3-unit ring in highlightColor and a value of 4
                    // instead of 0 in the following call. Every swatch also gets a 2-unit outline
                    // in j0.v_2.d.
                    if (selected) {
                        selectionRing = r.s_2.e(modifier, 3, StoryUiKt.highlightColor, shape);
                    } else {
                        selectionRing = modifier;
                    }
                    Modifier swatch = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.k(swatchSize.then(selectionRing), selected ? (float) 4 : 0), StoryUiKt.parseColor(hex), shape);
                    int outlineColorKey = 0; // was j0.v_2.i: R8's class-init read of Color ($r8$clinit), not in the library; the value is unused
                    Modifier outlinedSwatch = r.s_2.e(swatch, 2, j0.v_2.d, shape);
                    $composer.W(-604183458);
                    // Every loop iteration shares these group constants, so the callback is keyed
                    // on hex. Without that check, each swatch could reuse a callback built for a
                    // different colour.
                    boolean hexChanged = $composer.g(hex);
                    Object pickColor = $composer.M();
                    if (hexChanged || pickColor == companion) {
                        pickColor = new ValueStateAction(hex, this.$framing$delegate, 6);
                        $composer.g0(pickColor);
                    }
                    $composer.q(false);
                    Modifier clickableSwatch = androidx.compose.foundation.a_2.f(outlinedSwatch, false, null, null, (Function0) pickColor, 7);
                    $composer.W(-604179716);
                    boolean hexChanged2 = $composer.g(hex);
                    Object describeColor = $composer.M();
                    if (hexChanged2 || describeColor == companion) {
                        describeColor = new LibraryEditor(hex, 14);
                        $composer.g0(describeColor);
                    }
                    $composer.q(false);
                    w.n_2.a(I0.l_2.a(clickableSwatch, false, (Function1) describeColor), $composer, 0);
                }
                // Closes the group opened before the loop, after every palette entry has emitted
                // its swatch.
                $composer.q(false);
                // Given weight 1 from columnHelper and placed between the swatches and the Fond
                // chip.
                w.c_2.b($composer, columnHelper.a(1.0f, true));
                FlexLabel flexLabel4 = ((Framing) this.$framing$delegate.getValue()).label;
                // False when there is no label, so the chip then shows its off colours.
                boolean hasBackground = flexLabel4 != null && flexLabel4.bg;
                P0.q_2 backgroundFontFamily = TextStyles.fontFamily;
                K0.G_2 backgroundStyle = TextStyles.text(h3.a_2.B(13), P0.y_2.A);
                int backgroundColorKey = 0; // was j0.v_2.i: R8's class-init read of Color ($r8$clinit), not in the library; the value is unused
                // The two colours swap with hasBackground. On draws j0.v_2.b text on
                // highlightColor, and off draws j0.v_2.d text on j0.v_2.b.
                long backgroundTextColor = hasBackground ? j0.v_2.b : j0.v_2.d;
                long backgroundColor;
                if (hasBackground) {
                    backgroundColor = StoryUiKt.highlightColor;
                } else {
                    int plainColorKey = 0; // was j0.v_2.i: R8's class-init read of Color ($r8$clinit), not in the library; the value is unused
                    backgroundColor = j0.v_2.b;
                }
                Modifier backgroundChip = androidx.compose.foundation.a_2.b(modifier, backgroundColor, shape);
                $composer.W(1475174271);
                // FramingToggle is built with the current hasBackground value. Keying on it with
                // $composer.h rebuilds the toggle whenever the flag flips, so it never holds the
                // previous value.
                boolean backgroundChanged = $composer.h(hasBackground);
                Object toggleBackground = $composer.M();
                if (backgroundChanged || toggleBackground == companion) {
                    toggleBackground = new FramingToggle(0, this.$framing$delegate, hasBackground);
                    $composer.g0(toggleBackground);
                }
                $composer.q(false);
                M.g1_2.b("Fond", androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.f(backgroundChip, false, null, null, (Function0) toggleBackground, 7), spacing, 7), backgroundTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, backgroundStyle, $composer, 6, 0, 65528);
                // Closes the colour row. The placement hint is drawn below it, still inside the
                // texte branch.
                $composer.q(true);
                K0.G_2 hintStyle = TextStyles.body(h3.a_2.B(12));
                Q.f0_2 styleLocal = AppStyles.appStyleState;
                M.g1_2.b("Glisse le texte sur la vidéo pour le placer.", null, AppStyles.getHintColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, $composer, 6, 0, 65530);
                $composer.u();
            } else {
                $composer.W(956314290);
                Lazy strings = StringResources.strings;
                // Title and subtitle come from StringResources.getStringForAge by key, not from
                // literals like the other branches.
                String title = StringResources.getStringForAge("flex.teaser.make");
                boolean teaserOpen = ((Boolean) this.$teaserOpen$delegate.getValue()).booleanValue();
                String stringForAge = StringResources.getStringForAge("flex.teaser.make.sub");
                $composer.W(30852327);
                ClipDraft clipDraft = this.listener;
                // The toggle callback is rebuilt when $composer.i reports a different ClipDraft.
                // It also receives the teaserOpen, framing, title and subtitle holders.
                boolean changed = $composer.i(clipDraft);
                Object toggleTeaser = $composer.M();
                if (changed || toggleTeaser == companion) {
                    toggleTeaser = new ScreenContentLambda(clipDraft, this.$teaserOpen$delegate, this.$framing$delegate, this.$teaserTitle$delegate, this.$teaserSubtitle$delegate);
                    $composer.g0(toggleTeaser);
                }
                $composer.u();
                UiComponentsKt.ToggleRow(0, 0, $composer, title, stringForAge, (Function1) toggleTeaser, teaserOpen);
                // The open-at choice appears only while teaserOpen is true. Turning the toggle off
                // removes it on the next pass without touching the stored openAt value.
                if (((Boolean) this.$teaserOpen$delegate.getValue()).booleanValue()) {
                    String openAt = (String) this.$teaserOpenAt$delegate.getValue();
                    // Each option pairs a fixed key, "scene" or "start", with its localized label.
                    // The control matches the openAt value against these keys.
                    List openAtOptions = ArraysKt.asList(new Pair[]{TuplesKt.to("scene", StringResources.getStringForAge("flex.teaser.openAt.scene")), TuplesKt.to("start", StringResources.getStringForAge("flex.teaser.openAt.start"))});
                    $composer.W(30872913);
                    Object setOpenAt = $composer.M();
                    if (setOpenAt == companion) {
                        setOpenAt = new StateSetter2(21, this.$teaserOpenAt$delegate);
                        $composer.g0(setOpenAt);
                    }
                    $composer.u();
                    UiComponentsKt.SegmentedControl(openAt, openAtOptions, null, (Function1) setOpenAt, $composer, 3072);
                }
                $composer.u();
            }
        }
        // Returns Unit on every path, including the early skip at the top.
        return Unit.INSTANCE;
    }
}
