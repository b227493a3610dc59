/*
 * Builds the content of a module or clip screen in one of three modes that nest into each other.
 * Mode 1 wraps a mode-0 copy of itself, carrying the same fields, and hands it to
 * UiComponentsKt.BrutalList. Mode 0 draws a FormSection: a blank one when no ModuleBlueprint is
 * set, otherwise one whose body is a ModuleSection built from the stored states and callbacks. The
 * second constructor fixes mode 2, where d lays out an optional clip teaser above a ClipCard
 * inside a node it builds itself. Fields are typed Object and cast back per mode, so what a field
 * holds depends on which constructor filled it.
 */
package app.screens;

import app.modul0.lib.Clip;
import app.modul0.lib.Episode;
import app.modul0.lib.MediaItem;
import app.modul0.lib.ModuleBlueprint;
import app.modul0.lib.store.LibraryStore;
import app.mascot.UiComponentsKt;
import app.sync.PlaybackController;

public final class ModuleScreenContent2 implements l6.f_2 {
    public final Object clip;
    public final Object mediaItem;
    public final int mode;
    public final Object episode;
    public final Q.X_2 visibleState;
    public final Object onClose;
    public final Object onToggle;
    public final Object onRemove;
    public final Object onPlay;

    /**
     * Used for modes 0 and 1. Here clip holds a ModuleBlueprint that may be null, onPlay holds a
     * C6.c_2 scope, episode holds a String, and onClose, onToggle and onRemove hold Q.X_2 states.
     */
    public ModuleScreenContent2(ModuleBlueprint clip, l6.a_2 mediaItem, C6.c_2 onPlay, String episode, Q.X_2 visibleState, Q.X_2 onClose, Q.X_2 onToggle, Q.X_2 onRemove, int mode) {
        this.mode = mode;
        LibraryStore store = LibraryStore.INSTANCE;
        this.clip = clip;
        this.mediaItem = mediaItem;
        this.onPlay = onPlay;
        this.episode = episode;
        this.visibleState = visibleState;
        this.onClose = onClose;
        this.onToggle = onToggle;
        this.onRemove = onRemove;
    }

    /**
     * Always yields mode 2. The Clip passed as onClose, not clip, is the one later shown in the
     * ClipCard; clip drives only the teaser check.
     */
    public ModuleScreenContent2(Clip clip, MediaItem mediaItem, Q.X_2 state, l6.c_2 onPlay, Episode episode, Clip onClose, l6.c_2 onToggle, l6.c_2 onRemove) {
        this.mode = 2;
        PlaybackController controller = PlaybackController.INSTANCE;
        this.clip = clip;
        this.mediaItem = mediaItem;
        this.visibleState = state;
        this.onPlay = onPlay;
        this.episode = episode;
        this.onClose = onClose;
        this.onToggle = onToggle;
        this.onRemove = onRemove;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        Object composerEmpty = Q.l_2.a;
        X5.z_2 unit = X5.z_2.a;
        Object onRemove = this.onRemove;
        Object onToggle = this.onToggle;
        Object onClose = this.onClose;
        Object episode = this.episode;
        Object onPlay = this.onPlay;
        Object mediaItem = this.mediaItem;
        Object clip = this.clip;
        switch (this.mode) {
            case 0: {
                w.w_2 columnScope = (w.w_2) obj;
                Q.p_2 composer = (Q.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                m6.j_2.e(columnScope, "$this$BrutalList");
                // The body is skipped, with composer.Q() called instead, only when obj3 & 17 is
                // exactly 16 and composer.D() is true. For example, 18 & 17 is 16, while 17 & 17
                // is 17, which always draws.
                if ((intValue & 17) != 16 || !composer.D()) {
                    ModuleBlueprint moduleBlueprint = (ModuleBlueprint) clip;
                    // With no blueprint, the section gets a ModuleCallbacks(20) that has no change
                    // check. Once stored, it is reused for as long as the slot does not hold the
                    // sentinel.
                    if (moduleBlueprint == null) {
                        composer.W(-1432732798);
                        composer.W(-1016047534);
                        Object rememberedValue = composer.M();
                        if (rememberedValue == composerEmpty) {
                            rememberedValue = new ModuleCallbacks(20);
                            composer.g0(rememberedValue);
                        }
                        l6.c_2 callback = (l6.c_2) rememberedValue;
                        composer.q(false);
                        UiComponentsKt.FormSection(3072, 7, composer, null, null, callback, false);
                        composer.q(false);
                    } else {
                        composer.W(-1432359062);
                        composer.W(-1016032316);
                        // The checks are joined with | rather than ||, so every one is called each
                        // time, even after an earlier one reports a change. A change in the
                        // blueprint, mediaItem, scope, LibraryStore or text rebuilds the
                        // ModuleSection.
                        boolean changed = composer.i(moduleBlueprint) | composer.g((l6.a_2) mediaItem);
                        C6.c_2 scope = (C6.c_2) onPlay;
                        boolean changed2 = changed | composer.i(scope) | composer.i(LibraryStore.INSTANCE);
                        String text = (String) episode;
                        boolean z = changed2 | composer.g(text);
                        Object rememberedValue2 = composer.M();
                        if (z || rememberedValue2 == composerEmpty) {
                            // visibleState and the three Q.X_2 states are passed in but are not
                            // part of the check above, so a new state object alone does not
                            // replace the stored ModuleSection.
                            rememberedValue2 = new ModuleSection((ModuleBlueprint) clip, this.visibleState, (Q.X_2) onClose, (l6.a_2) mediaItem, scope, text, (Q.X_2) onToggle, (Q.X_2) onRemove);
                            composer.g0(rememberedValue2);
                        }
                        l6.c_2 sectionContent = (l6.c_2) rememberedValue2;
                        composer.q(false);
                        UiComponentsKt.FormSection(48, 5, composer, null, "Il arrive dans « Mes modules › Ajoutés ». Tu peux l’éteindre ou le retirer à tout moment.", sectionContent, false);
                        composer.q(false);
                    }
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 1: {
                w.w_2 columnScope2 = (w.w_2) obj;
                Q.p_2 composer2 = (Q.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                m6.j_2.e(columnScope2, "$this$Page");
                if ((intValue2 & 17) != 16 || !composer2.D()) {
                    C6.c_2 scope2 = (C6.c_2) onPlay;
                    LibraryStore store = LibraryStore.INSTANCE;
                    String text2 = (String) episode;
                    Q.X_2 toggleState = (Q.X_2) onToggle;
                    Q.X_2 removeState = (Q.X_2) onRemove;
                    // Mode 1 draws nothing itself. It re-packs its own fields into a mode-0
                    // instance, passed through Y.b_2.b, as the list content.
                    UiComponentsKt.BrutalList(Y.b_2.b(-2110079233, new ModuleScreenContent2((ModuleBlueprint) clip, (l6.a_2) mediaItem, scope2, text2, this.visibleState, (Q.X_2) onClose, toggleState, removeState, 0), composer2), composer2, 6);
                } else {
                    composer2.Q();
                }
                return unit;
            }
        }
        // Any mode other than 0 and 1 reaches this code, including the 2 fixed by the second
        // constructor.
        c0.o_2 modifier2 = (c0.o_2) obj;
        Q.p_2 composer3 = (Q.p_2) obj2;
        int intValue3 = ((Number) obj3).intValue();
        m6.j_2.e(modifier2, "modifier");
        // If bits 1–2 of obj3 are empty, 4 or 2 is added depending on composer3.g(modifier2), and
        // the result is then masked with 0x13. For example, obj3 = 16 with g false gives 18, which
        // skips the body when D() is true; obj3 = 0 gives 2 and draws.
        if ((((intValue3 & 6) == 0 ? intValue3 | (composer3.g(modifier2) ? 4 : 2) : intValue3) & 0x13) != 18 || !composer3.D()) {
            w.b_2 arrangement = w.i_2.a;
            w.v_2 measurePolicy = w.t_2.a(w.i_2.g(10), c0.b_2.F, composer3, 6);
            int compoundKeyHash = composer3.P;
            Q.i0_2 currentCompositionLocalMap = composer3.n();
            c0.o_2 materialize = c0.a_2.d(composer3, modifier2);
            B0.k_2.a.getClass();
            B0.i_2 nodeConstructor = B0.j_2.b;
            composer3.a0();
            if (composer3.O) {
                composer3.m(nodeConstructor);
            } else {
                composer3.j0();
            }
            Q.d_2.Z(composer3, measurePolicy, B0.j_2.f);
            Q.d_2.Z(composer3, currentCompositionLocalMap, B0.j_2.e);
            B0.h_2 setCompoundKeyHash = B0.j_2.g;
            // The compound key hash is written again only when O is set or the stored value
            // differs from the boxed hash read above, so an unchanged hash is not written twice.
            if (composer3.O || !m6.j_2.a(composer3.M(), Integer.valueOf(compoundKeyHash))) {
                p.a_2.m(compoundKeyHash, composer3, compoundKeyHash, setCompoundKeyHash);
            }
            Q.d_2.Z(composer3, materialize, B0.j_2.d);
            // Every W call in this method is followed by a q(false) on the same path. This
            // includes the one here, which is closed even when the teaser branch is skipped; the
            // final q(true) comes after all of them.
            composer3.W(1901604697);
            Clip teaserClip = (Clip) clip;
            boolean isTeaser = teaserClip.isTeaser;
            PlaybackController playbackController = PlaybackController.INSTANCE;
            MediaItem item = (MediaItem) mediaItem;
            l6.c_2 playCallback = (l6.c_2) onPlay;
            Episode currentEpisode = (Episode) episode;
            // The teaser is shown only for a teaser clip that has a MediaItem. A null item skips
            // it even when isTeaser is true.
            if (isTeaser && item != null) {
                composer3.W(1901606371);
                Q.X_2 state = this.visibleState;
                // PlaybackAction is rebuilt when any of its inputs, or the PlaybackController,
                // reports a change. It captures the teaser clip, visibleState, item, episode and
                // play callback.
                boolean z2 = composer3.g(state) | composer3.i(teaserClip) | composer3.g(playCallback) | composer3.i(playbackController) | composer3.i(item) | composer3.g(currentEpisode);
                Object rememberedValue3 = composer3.M();
                if (z2 || rememberedValue3 == composerEmpty) {
                    rememberedValue3 = new PlaybackAction(teaserClip, state, item, currentEpisode, playCallback);
                    composer3.g0(rememberedValue3);
                }
                l6.a_2 teaserAction = (l6.a_2) rememberedValue3;
                composer3.q(false);
                Clip.Companion companion = Clip.Companion;
                ClipComposables.showClipTeaser(teaserClip, teaserAction, composer3, 8);
            }
            composer3.q(false);
            c0.o_2 fraction = androidx.compose.foundation.layout.c_2.f(c0.l_2.t, 1.0F);
            composer3.W(1901617832);
            // ItemCallback wraps only the play callback, so it is rebuilt only when that callback
            // or the PlaybackController reports a change.
            boolean changed2 = composer3.g(playCallback) | composer3.i(playbackController);
            Object rememberedValue4 = composer3.M();
            if (changed2 || rememberedValue4 == composerEmpty) {
                rememberedValue4 = new ItemCallback(playCallback);
                composer3.g0(rememberedValue4);
            }
            l6.c_2 itemCallback = (l6.c_2) rememberedValue4;
            composer3.q(false);
            Clip.Companion companion = Clip.Companion;
            MediaItem.Companion mediaCompanion = MediaItem.Companion;
            // The card receives the Clip stored in onClose, together with the onToggle and
            // onRemove callbacks, which the second constructor fills with l6.c_2 values.
            ClipComposables.ClipCard((Clip) onClose, item, currentEpisode, (l6.c_2) onToggle, (l6.c_2) onRemove, fraction, itemCallback, composer3, 196680);
            composer3.q(true);
        } else {
            composer3.Q();
        }
        return unit;
    }
}
