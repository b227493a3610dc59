/*
 * Draws one of two player overlays, picked by kind, from the state of a single PlaybackSession.
 * Kind 0 lays out a column with at most one action: a skip-intro or skip-recap button, a
 * next-episode prompt or a next-title prompt. Under its own conditions it adds a row of up to
 * three suggestion posters with a close icon, and every other kind draws a lock notice that reacts
 * to taps. Tap handlers are small objects (ActionRunner, EpisodeSelect, PlayerAction) stored
 * through the composer. They are rebuilt only when the change checks on their inputs are true or
 * the stored slot is Q.l_2.a, and otherwise reused.
 */
package app.modul0.player;

import app.api.MarkerKind;
import app.modul0.lib.MediaKind;
import app.api.SkipSegments;
import app.api.StringResources;
import app.mascot.ButtonStyle;
import app.mascot.MascotShareHelpers;
import app.mascot.TextStyles;
import app.modul0.lib.Episode;
import app.modul0.lib.MediaItem;
import app.modul0.ui.AppStyles;
import app.screens.ActionRunner;
import app.screens.GeneriqueVisit;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.panels.OffsetPacker;

/**
 * The kind is fixed at construction and final, so each instance always draws the same one of the
 * two layouts.
 */
public final class PlayerOverlay implements Function3 {
    public final int kind;
    /**
     * Both layouts read from this session and pass it into every handler and delayed task they
     * build.
     */
    public final PlaybackSession playerState;

    public PlayerOverlay(PlaybackSession playerController, int i2) {
        this.kind = i2;
        this.playerState = playerController;
    }

    /**
     * Called with a layout scope, the composer and an int of flag bits. The first argument must be
     * a w.s_2 for kind 0 and a p.u_2 for other kinds, or the cast throws.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Pair pair;
        c0.l_2 companion = c0.l_2.t;
        switch (this.kind) {
            case 0: {
                w.s_2 boxWithConstraintsScope = (w.s_2) obj;
                Q.p_2 composer = (Q.p_2) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
                // When the caller left the bits of mask 6 clear, they are filled from
                // composer.g(scope): 4 if it returns true, 2 otherwise.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= composer.g(boxWithConstraintsScope) ? 4 : 2;
                }
                // Example: flags 16 with g false become 18, and 18 & 19 is 18, so if composer.D()
                // is also true the body is skipped through composer.Q(). Flags 0 become 2 or 4,
                // never match 18 and always draw.
                if ((iIntValue & 19) == 18 && composer.D()) {
                    composer.Q();
                } else {
                    // Poster height is 32% of the scope's b() value, floored at 60: a b() of 150
                    // gives 48, which is raised to 60, while 300 gives 96.
                    float fMaxWidth = boxWithConstraintsScope.b() * 0.32f;
                    W0.e_2 posterHeight = new W0.e_2(fMaxWidth);
                    W0.e_2 minPosterHeight = new W0.e_2(60);
                    if (((Comparable) posterHeight).compareTo(minPosterHeight) < 0) {
                        posterHeight = minPosterHeight;
                    }
                    androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                    PlaybackSession playercontroller = this.playerState;
                    // The fourth spacing argument is 120 while isControlsVisible() is true and 30
                    // otherwise, so this modifier changes whenever that flag flips between passes.
                    c0.o_2 modifierPadding = androidx.compose.foundation.layout.a_2.o(boxScope.a(companion, c0.b_2.B), 0.0f, 0.0f, 24, playercontroller.isControlsVisible() ? 120 : 30, 3);
                    w.v_2 measurePolicyColumnPolicy = w.t_2.a(w.i_2.c, c0.b_2.H, composer, 48);
                    // The same order repeats for every nested layout below: read the key hash and
                    // local map, materialize the modifier, call a0(), take m(factory) or j0() by
                    // composer.O, then set policy, local map, key hash (only when O is true or the
                    // stored value differs) and modifier.
                    int iCompoundKeyHash = composer.P;
                    Q.i0_2 currentCompositionLocalMap = composer.n();
                    c0.o_2 modifierMaterialize = c0.a_2.d(composer, modifierPadding);
                    B0.k_2.a.getClass();
                    B0.i_2 composeNodeFactory = B0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.m(composeNodeFactory);
                    } else {
                        composer.j0();
                    }
                    B0.h_2 composeNodeSetter = B0.j_2.f;
                    Q.d_2.Z(composer, measurePolicyColumnPolicy, composeNodeSetter);
                    B0.h_2 composeNodeSetter2 = B0.j_2.e;
                    Q.d_2.Z(composer, currentCompositionLocalMap, composeNodeSetter2);
                    B0.h_2 composeNodeSetter3 = B0.j_2.g;
                    if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(iCompoundKeyHash))) {
                        p.a_2.m(iCompoundKeyHash, composer, iCompoundKeyHash, composeNodeSetter3);
                    }
                    B0.h_2 composeNodeSetter4 = B0.j_2.d;
                    Q.d_2.Z(composer, modifierMaterialize, composeNodeSetter4);
                    // Segments are read from skipSegmentsFlow once per pass, and a null value
                    // rules out the skip button.
                    SkipSegments segments = (SkipSegments) playercontroller.skipSegmentsFlow.getValue();
                    // The skip button needs a positive duration (written as not <= 0), no selected
                    // server, no error message and known segments. If any of these fails, pair
                    // stays null and a later branch may apply.
                    if (!(playercontroller.getDuration() <= 0.0d) && playercontroller.getSelectedServer() == null && playercontroller.getErrorMessage() == null && segments != null) {
                        // An intro target wins. The recap target is looked up only when there is
                        // none, and the recap label comes from StringResources rather than a
                        // literal.
                        Number introTarget = PlaybackSession.getSkipTarget(segments, playercontroller, MarkerKind.INTRO);
                        if (introTarget != null) {
                            pair = new Pair("Passer l'intro", Double.valueOf(introTarget.doubleValue()));
                        } else {
                            Number recapTarget = PlaybackSession.getSkipTarget(segments, playercontroller, MarkerKind.RECAP);
                            if (recapTarget != null) {
                                pair = new Pair(StringResources.getStringForAge("player.skipRecap"), Double.valueOf(recapTarget.doubleValue()));
                            } else {
                                pair = null;
                            }
                        }
                    } else {
                        pair = null;
                    }
                    // Both lookups run on every pass, even when the skip button wins and neither
                    // result is used.
                    Episode episodeFindNextEpisode = playercontroller.findNextEpisode();
                    MediaItem mediaItemFindFallbackItem = playercontroller.findFallbackItem();
                    // The three prompts are exclusive and tried in priority order: skip button,
                    // then next episode, then next title. When none applies, the last branch only
                    // calls composer.W and q(false).
                    if (pair != null) {
                        composer.W(333151664);
                        composer.W(333156934);
                        // The handler is rebuilt when the check on playercontroller or on pair is
                        // true, or when the object M() returned is Q.l_2.a; otherwise that
                        // returned object is used as the handler. Every handler below follows the
                        // same pattern.
                        boolean zChanged = composer.i(playercontroller) | composer.g(pair);
                        Object objRememberedValue = composer.M();
                        if (zChanged || objRememberedValue == Q.l_2.a) {
                            objRememberedValue = new ActionRunner(playercontroller, 28, pair);
                            composer.g0(objRememberedValue);
                        }
                        Function0 function0 = (Function0) objRememberedValue;
                        composer.q(false);
                        // The button label is the pair's first element, and ActionRunner with code
                        // 28 receives the whole pair, including its Double target.
                        MascotShareHelpers.ActionButton((String) pair.getFirst(), null, ButtonStyle.PLAY, false, false, ForwardEndIcons.forwardEndIcon, false, function0, composer, 221568, 74);
                        composer.q(false);
                    } else if (playercontroller.canSkipIntro() && episodeFindNextEpisode != null) {
                        composer.W(1738120208);
                        // Example: season 2, episode 5 and title "Retour" give "S2:É5 · Retour".
                        String str = "S" + episodeFindNextEpisode.season + ":É" + episodeFindNextEpisode.episodeNumber + " · " + episodeFindNextEpisode.title;
                        composer.W(333166587);
                        boolean zChanged2 = composer.i(playercontroller) | composer.g(episodeFindNextEpisode);
                        Object objRememberedValue2 = composer.M();
                        if (zChanged2 || objRememberedValue2 == Q.l_2.a) {
                            // EpisodeSelect holds this specific episode, so a different next
                            // episode makes the change check true and rebuilds it.
                            objRememberedValue2 = new EpisodeSelect(playercontroller, episodeFindNextEpisode, 1);
                            composer.g0(objRememberedValue2);
                        }
                        Function0 function02 = (Function0) objRememberedValue2;
                        composer.q(false);
                        OffsetPacker.showPrompt("Épisode suivant", str, function02, composer, 6);
                        composer.W(333172619);
                        boolean zChanged3 = composer.i(playercontroller);
                        Object objRememberedValue3 = composer.M();
                        if (zChanged3 || objRememberedValue3 == Q.l_2.a) {
                            // The stored function builds a fresh DelayedFlagSetter on each
                            // invocation and runs it with the given continuation, so separate runs
                            // never share one instance. It is rebuilt only on the session check,
                            // while the episode's episodeId goes to Q.d_2.f beside it.
                            objRememberedValue3 = new Function2() { public Object invoke(Object scope, Object completion) { return new DelayedFlagSetter(playercontroller).run((kotlin.coroutines.Continuation) completion); } }; // DelayedFlagSetter's launch form (its run)
                            composer.g0(objRememberedValue3);
                        }
                        Function2 function2 = (Function2) objRememberedValue3;
                        composer.q(false);
                        Q.d_2.f(composer, episodeFindNextEpisode.episodeId, function2);
                        composer.q(false);
                    } else if (playercontroller.canShowNextPrompt() && !playercontroller.shouldShowNextPrompt() && !((Boolean) playercontroller.hasCreditsFlow.getValue()).booleanValue() && mediaItemFindFallbackItem != null) {
                        composer.W(333180699);
                        // SERIES items get "Série suivante"; every other kind, not only FILM, gets
                        // "Film suivant".
                        String promptTitle = mediaItemFindFallbackItem.kind == MediaKind.SERIES ? "Série suivante" : "Film suivant";
                        composer.W(333183954);
                        boolean zChanged6 = composer.i(playercontroller);
                        Object objRememberedValue6 = composer.M();
                        if (zChanged6 || objRememberedValue6 == Q.l_2.a) {
                            objRememberedValue6 = new PlayerAction(playercontroller, 21);
                            composer.g0(objRememberedValue6);
                        }
                        Function0 function03 = (Function0) objRememberedValue6;
                        composer.q(false);
                        OffsetPacker.showPrompt(promptTitle, mediaItemFindFallbackItem.title, function03, composer, 0);
                        composer.q(false);
                    } else {
                        composer.W(1738805897);
                        composer.q(false);
                    }
                    composer.q(true);
                    // The flag is read once into a boxed Boolean for Q.d_2.f, next to a function
                    // that runs a new DelayedReveal on each call. That function is rebuilt only on
                    // the session check, not when the flag changes, and shouldShowNextPrompt() is
                    // called again for the suggestions test.
                    Boolean boolShouldShowNextPrompt = playercontroller.shouldShowNextPrompt();
                    composer.W(-1416549268);
                    boolean zChanged4 = composer.i(playercontroller);
                    Object objRememberedValue4 = composer.M();
                    if (zChanged4 || objRememberedValue4 == Q.l_2.a) {
                        objRememberedValue4 = new Function2() { public Object invoke(Object scope, Object completion) { return new DelayedReveal(playercontroller).run((kotlin.coroutines.Continuation) completion); } }; // DelayedReveal's launch form (its run)
                        composer.g0(objRememberedValue4);
                    }
                    Function2 function22 = (Function2) objRememberedValue4;
                    composer.q(false);
                    Q.d_2.f(composer, boolShouldShowNextPrompt, function22);
                    // The suggestions row needs shouldShowNextPrompt() true, canSkipIntro() false,
                    // controls hidden and noSourceFlow holding null; any one failing leaves the
                    // row out.
                    if (playercontroller.shouldShowNextPrompt() && !playercontroller.canSkipIntro() && !playercontroller.isControlsVisible() && ((GeneriqueVisit) playercontroller.noSourceFlow.getValue()) == null) {
                        c0.o_2 modifierAligned = boxScope.a(companion, c0.b_2.A);
                        float f3 = 14;
                        c0.o_2 modifierPadding3 = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.o(modifierAligned, 0.0f, 0.0f, 0.0f, f3, 7), j0.v_2.c(0.6f, j0.v_2.b), j0.q_2.a), f3, 10);
                        w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(12), c0.b_2.D, composer, 54);
                        int iCompoundKeyHash2 = composer.P;
                        Q.i0_2 currentCompositionLocalMap2 = composer.n();
                        c0.o_2 modifierMaterialize2 = c0.a_2.d(composer, modifierPadding3);
                        composer.a0();
                        if (composer.O) {
                            composer.m(composeNodeFactory);
                        } else {
                            composer.j0();
                        }
                        Q.d_2.Z(composer, rowPolicy, composeNodeSetter);
                        Q.d_2.Z(composer, currentCompositionLocalMap2, composeNodeSetter2);
                        if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(iCompoundKeyHash2))) {
                            p.a_2.m(iCompoundKeyHash2, composer, iCompoundKeyHash2, composeNodeSetter3);
                        }
                        Q.d_2.Z(composer, modifierMaterialize2, composeNodeSetter4);
                        M.g1_2.b("À voir\nensuite", null, j0.v_2.c(0.85f, AppStyles.getNeonAccent()), 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, TextStyles.textStyle(h3.a_2.B(15), P0.y_2.A), composer, 6, 3072, 57338);
                        composer.W(333219687);
                        // Films first, then the remaining items; at most three suggestions are shown.
                        Q.f0_2 suggestionsState = playercontroller.currentSourcesFlow;
                        ArrayList films = new ArrayList();
                        for (Object item : (List) suggestionsState.getValue()) {
                            if (((MediaItem) item).kind == MediaKind.FILM) {
                                films.add(item);
                            }
                        }
                        ArrayList others = new ArrayList();
                        for (Object item : (List) suggestionsState.getValue()) {
                            if (((MediaItem) item).kind != MediaKind.FILM) {
                                others.add(item);
                            }
                        }
                        for (MediaItem suggestion : (List<MediaItem>) CollectionsKt.take(CollectionsKt.plus(films, others), 3)) {
                            // Cards use the floored poster height and a width of height / 1.5, so
                            // a height of 60 gives 40 wide and 96 gives 64.
                            float height = posterHeight.t;
                            c0.o_2 modifierSized = t0.c_2.h(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.p(companion, height / 1.5f), height));
                            composer.W(-435942345);
                            // Each card's handler is checked against its own suggestion, and
                            // ActionRunner with code 29 receives that item. The card's pressable
                            // modifier therefore carries the item the card shows.
                            boolean zChangedItem = composer.i(playercontroller) | composer.i(suggestion);
                            Object objRememberedItem = composer.M();
                            if (zChangedItem || objRememberedItem == Q.l_2.a) {
                                objRememberedItem = new ActionRunner(playercontroller, 29, suggestion);
                                composer.g0(objRememberedItem);
                            }
                            Function0 onSelect = (Function0) objRememberedItem;
                            composer.q(false);
                            c0.o_2 modifierPressable = MascotShareHelpers.pressable(modifierSized, false, null, onSelect, composer, 3);
                            MascotShareHelpers.PosterCard(suggestion, modifierPressable, false, composer, 392, 0);
                        }
                        composer.q(false);
                        long closeTint = j0.v_2.c(0.8f, AppStyles.getNeonAccent());
                        c0.o_2 modifierPadding4 = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.m(companion, 34), 7);
                        composer.W(333231166);
                        boolean zChanged5 = composer.i(playercontroller);
                        Object objRememberedValue5 = composer.M();
                        if (zChanged5 || objRememberedValue5 == Q.l_2.a) {
                            objRememberedValue5 = new PlayerAction(playercontroller, 22);
                            composer.g0(objRememberedValue5);
                        }
                        Function0 onClose = (Function0) objRememberedValue5;
                        composer.q(false);
                        // The close icon's handler is PlayerAction code 22, built from the session
                        // alone, so it is rebuilt only when the session check is true.
                        MascotShareHelpers.KeyedIcon("xmark", "Fermer les suggestions", androidx.compose.foundation.a_2.f(modifierPadding4, false, null, null, onClose, 7), closeTint, false, composer, 54, 16);
                        composer.q(true);
                    }
                }
                return Unit.INSTANCE;
            }
            // Every kind other than 0 lands here. The flag argument is cast but not used, so this
            // branch never reaches the composer.D() skip.
            default: {
                p.u_2 animatedVisibilityScope = (p.u_2) obj;
                Q.p_2 composer2 = (Q.p_2) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                c0.o_2 modifierPadding5 = androidx.compose.foundation.layout.a_2.o(w.c_2.k(companion), 0.0f, 40, 0.0f, 0.0f, 13);
                composer2.W(715866356);
                boolean zChanged6 = composer2.i(this.playerState);
                Object objRememberedValue6 = composer2.M();
                if (zChanged6 || objRememberedValue6 == Q.l_2.a) {
                    objRememberedValue6 = new PlayerAction(this.playerState, 23);
                    composer2.g0(objRememberedValue6);
                }
                Function0 onUnlock = (Function0) objRememberedValue6;
                composer2.q(false);
                // onUnlock (PlayerAction code 23) sits on the column's own modifier, so the icon
                // box and both texts below share that one handler.
                c0.o_2 modifierClickable = androidx.compose.foundation.a_2.f(modifierPadding5, false, null, null, onUnlock, 7);
                w.v_2 verticalAlignment = w.t_2.a(w.i_2.g(8), c0.b_2.G, composer2, 54);
                int iCompoundKeyHash3 = composer2.P;
                Q.i0_2 currentCompositionLocalMap3 = composer2.n();
                c0.o_2 modifierMaterialize3 = c0.a_2.d(composer2, modifierClickable);
                B0.k_2.a.getClass();
                B0.i_2 composeNodeFactory2 = B0.j_2.b;
                composer2.a0();
                if (composer2.O) {
                    composer2.m(composeNodeFactory2);
                } else {
                    composer2.j0();
                }
                B0.h_2 composeNodeSetter5 = B0.j_2.f;
                Q.d_2.Z(composer2, verticalAlignment, composeNodeSetter5);
                B0.h_2 composeNodeSetter6 = B0.j_2.e;
                Q.d_2.Z(composer2, currentCompositionLocalMap3, composeNodeSetter6);
                B0.h_2 composeNodeSetter7 = B0.j_2.g;
                if (composer2.O || !Intrinsics.areEqual(composer2.M(), Integer.valueOf(iCompoundKeyHash3))) {
                    p.a_2.m(iCompoundKeyHash3, composer2, iCompoundKeyHash3, composeNodeSetter7);
                }
                B0.h_2 composeNodeSetter8 = B0.j_2.d;
                Q.d_2.Z(composer2, modifierMaterialize3, composeNodeSetter8);
                c0.o_2 modifierHeight = androidx.compose.foundation.layout.c_2.m(companion, 60);
                long jWithAlpha2 = j0.v_2.c(0.18f, AppStyles.getNeonAccent());
                d1.d_2 rectangleShape2 = j0.q_2.a;
                c0.o_2 modifierRoundedBackground = r.s_2.e(androidx.compose.foundation.a_2.b(modifierHeight, jWithAlpha2, rectangleShape2), 2, AppStyles.getNeonAccent(), rectangleShape2);
                z0.F_2 boxAlignment = w.n_2.e(c0.b_2.x, false);
                int iCompoundKeyHash4 = composer2.P;
                Q.i0_2 currentCompositionLocalMap4 = composer2.n();
                c0.o_2 modifierMaterialize4 = c0.a_2.d(composer2, modifierRoundedBackground);
                composer2.a0();
                if (composer2.O) {
                    composer2.m(composeNodeFactory2);
                } else {
                    composer2.j0();
                }
                Q.d_2.Z(composer2, boxAlignment, composeNodeSetter5);
                Q.d_2.Z(composer2, currentCompositionLocalMap4, composeNodeSetter6);
                if (composer2.O || !Intrinsics.areEqual(composer2.M(), Integer.valueOf(iCompoundKeyHash4))) {
                    p.a_2.m(iCompoundKeyHash4, composer2, iCompoundKeyHash4, composeNodeSetter7);
                }
                Q.d_2.Z(composer2, modifierMaterialize4, composeNodeSetter8);
                MascotShareHelpers.KeyedIcon("lock.fill", "Déverrouiller le lecteur", androidx.compose.foundation.layout.c_2.m(companion, 28), AppStyles.getNeonAccent(), false, composer2, 438, 16);
                composer2.q(true);
                M.g1_2.b("Écran verrouillé", null, AppStyles.getNeonAccent(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.textStyle(h3.a_2.B(14), P0.y_2.A), composer2, 6, 0, 65530);
                M.g1_2.b("Touche le cadenas pour déverrouiller", null, j0.v_2.c(0.75f, AppStyles.getNeonAccent()), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.textStyle(h3.a_2.B(12), P0.y_2.x), composer2, 6, 0, 65530);
                composer2.q(true);
                return Unit.INSTANCE;
            }
        }
    }
}
