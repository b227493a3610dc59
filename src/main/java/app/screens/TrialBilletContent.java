/*
 * Composes a clip's video preview for a billet, working out whether it plays, how loud it is, and
 * which callbacks to attach. It plays only in trial mode while hidden holds false. The volume is 0
 * for a framing marked filmMuted, otherwise the story music volume, or 1.0 when that is unset. The
 * toggle, buy and open callbacks are each read back from the composer and rebuilt only when one of
 * their inputs changes. Everything then goes to ClipComposables.VideoPreview with the palette's
 * video and audio URLs.
 */
package app.screens;

import app.modul0.lib.Clip;
import app.modul0.lib.Framing;
import app.modul0.lib.MediaItem;
import app.modul0.lib.StoryMusic;
import app.modul0.lib.store.LibraryStore;
import app.sync.ClipPlayback;
import Q.Composer;
import Q.MutableState;
import Q.State;
import X5.Unit;
import c0.Modifier;
import l6.Function0;
import l6.Function2;
import m6.Intrinsics;

public final class TrialBilletContent implements Function2 {
    /**
     * Supplies url and audioURL, and url also keys the group opened with composer.U.
     */
    public final ClipPlayback palette;
    public final Clip clip;
    public final boolean trialMode;
    public final boolean enabled;
    public final MutableState onTap;
    public final MutableState onBuy;
    public final MusicPlayer dataSource;
    public final MutableState onOpen;
    public final C6.c_2 scope;
    public final MutableState selectedState;
    public final MediaItem mediaItem;
    public final Q.c0_2 modifier;
    public final MutableState flagState;
    public final MutableState hidden;

    public TrialBilletContent(ClipPlayback palette, Clip clip, boolean trialMode, boolean enabled, MutableState onTap,
            MutableState onBuy, MusicPlayer dataSource, MutableState onOpen, C6.c_2 scope,
            MutableState selectedState, MediaItem mediaItem, Q.c0_2 modifier, MutableState flagState,
            MutableState hidden) {
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.palette = palette;
        this.clip = clip;
        this.trialMode = trialMode;
        this.enabled = enabled;
        this.onTap = onTap;
        this.onBuy = onBuy;
        this.dataSource = dataSource;
        this.onOpen = onOpen;
        this.scope = scope;
        this.selectedState = selectedState;
        this.mediaItem = mediaItem;
        this.modifier = modifier;
        this.flagState = flagState;
        this.hidden = hidden;
    }

    @Override // l6.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the flags equal 2 and composer.D() returns true, only
        // composer.Q() runs and nothing is built.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            ClipPlayback palette = this.palette;
            // The extra composer.q(false) after VideoPreview matches this call, so the callback
            // groups in between must stay balanced.
            composer.U(-1975462527, palette.url);
            Clip clip = this.clip;
            double start = clip.start;
            boolean player;
            // For example, trialMode true with hidden true gives false, and trialMode false always
            // gives false.
            if (trialMode) {
                State hiddenState = hidden;
                r6.a_2 delegate = ClipComposables.placeholderHolder;
                if (!(Boolean) hiddenState.getValue()) {
                    player = true;
                } else {
                    player = false;
                }
            } else {
                player = false;
            }
            Modifier previewModifier = androidx.compose.foundation.layout.c_2.d(c0.l_2.t, 1.0f);
            r6.a_2 delegate = ClipComposables.placeholderHolder;
            Framing framing = clip.framing;
            boolean filmMuted;
            // Only an explicit TRUE in filmMuted mutes; a null framing or a null or false value
            // leaves the sound on.
            if (framing != null) {
                filmMuted = Intrinsics.a(framing.filmMuted, Boolean.TRUE);
            } else {
                filmMuted = false;
            }
            // A muted film plays silent, otherwise the story music volume applies (full volume when unset).
            float volume;
            if (filmMuted) {
                volume = 0.0f;
            } else {
                StoryMusic music = clip.music;
                Double musicVolume;
                double value;
                // A music volume of 0.4 gives 0.4f, while no music or a null volume gives 1.0f.
                if (music != null && (musicVolume = music.volume) != null) {
                    value = musicVolume;
                } else {
                    value = 1.0;
                }
                volume = (float) value;
            }
            composer.W(-1975454470);
            MutableState onTap = this.onTap;
            boolean tapChanged = composer.g(onTap);
            Object onToggleValue = composer.M();
            Object empty = Q.l_2.a;
            // The toggle depends only on onTap and uses ClipComposables5 with kind 18.
            if (tapChanged || onToggleValue == empty) {
                onToggleValue = new ClipComposables5(18, onTap);
                composer.g0(onToggleValue);
            }
            Function0 onToggle = (Function0) onToggleValue;
            composer.q(false);
            composer.W(-1975453426);
            MutableState onBuy = this.onBuy;
            boolean buyChanged = composer.g(onBuy);
            MusicPlayer dataSource = this.dataSource;
            // The buy callback is rebuilt when onBuy or dataSource changes; dataSource is checked
            // with composer.i while state holders use composer.g.
            boolean buyInputsChanged = buyChanged | composer.i(dataSource);
            Object onBuyValue = composer.M();
            if (buyInputsChanged || onBuyValue == empty) {
                onBuyValue = new Function0Impl(dataSource, onBuy, 0);
                composer.g0(onBuyValue);
            }
            Function0 onBuyAction = (Function0) onBuyValue;
            composer.q(false);
            composer.W(-1975452075);
            boolean openChanged = composer.g(onOpen) | composer.i(clip);
            C6.c_2 scope = this.scope;
            // The open action is rebuilt if any of eight inputs changes: onOpen, clip, scope,
            // selectedState, mediaItem, LibraryStore.INSTANCE, modifier or flagState. The
            // non-short-circuit | makes every check run.
            boolean openInputsChanged = openChanged | composer.i(scope) | composer.g(selectedState)
                    | composer.i(mediaItem) | composer.i(LibraryStore.INSTANCE) | composer.g(modifier);
            MutableState flagState = this.flagState;
            boolean allOpenInputsChanged = openInputsChanged | composer.g(flagState);
            Object onOpenValue = composer.M();
            if (allOpenInputsChanged || onOpenValue == empty) {
                MediaItem mediaItem = this.mediaItem;
                MutableState selectedState = this.selectedState;
                Clip claim = this.clip;
                MutableState onOpen = this.onOpen;
                Q.c0_2 modifier = this.modifier;
                // The clip, held in the local named claim, comes first; the argument order differs
                // from the field order.
                onOpenValue = new ActionRunner3(claim, scope, onOpen, mediaItem, selectedState, modifier, flagState);
                composer.g0(onOpenValue);
            }
            Function0 onOpenAction = (Function0) onOpenValue;
            composer.q(false);
            // start and clip.duration set the played range. The constant 102236160, the fixed true
            // and the trailing zeros are passed through unchanged.
            ClipComposables.VideoPreview(palette.url, palette.audioURL, start, clip.duration, player, enabled,
                    previewModifier, volume, true, onToggle, onBuyAction, onOpenAction, composer, 102236160, 0, 0);
            composer.q(false);
        }
        return Unit.a;
    }
}
