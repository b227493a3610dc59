/*
 * Click handler whose behaviour depends on which constructor built it: mediaItem-first gives mode
 * 0, clip-first gives mode 1. Either mode sets loadingState to true. It may then start a
 * background coroutine keyed by the clip's remoteId. Finally it builds a PlaybackSaveAction
 * carrying the same mode value. The action goes to onDone when one is given; otherwise it runs at
 * once.
 */
package app.screens;

import app.api.TextUtils2;
import app.modul0.lib.Clip;
import app.modul0.lib.Episode;
import app.modul0.lib.MediaItem;
import core.Unit;
import functions.Function0;
import functions.Function1;
import launcher.CoroutineLauncher;
import runtime.MutableState;

// Clic sur un clip : active l'etat de chargement, puis passe l'action de lecture a onDone ou l'execute.
public final class PlaybackAction implements Function0 {
    /**
     * Only 0 or 1, and fixed by constructor argument order, not by any argument value. The switch
     * in invoke treats every value other than 0 as mode 1.
     */
    public final int mode;
    public final MediaItem mediaItem;
    public final Clip clip;
    public final MutableState loadingState;
    public final Episode episode;
    public final Function1 onDone;

    /**
     * Clip-first argument order selects mode 1, the default branch in invoke.
     */
    public PlaybackAction(Clip clip, MutableState loadingState, MediaItem mediaItem,
                          Episode episode, Function1 onDone) {
        this.mode = 1;
        this.clip = clip;
        this.loadingState = loadingState;
        this.mediaItem = mediaItem;
        this.episode = episode;
        this.onDone = onDone;
    }

    /**
     * MediaItem-first argument order selects mode 0. Apart from mode, both constructors store the
     * same five references.
     */
    public PlaybackAction(MediaItem mediaItem, Clip clip, MutableState loadingState,
                          Episode episode, Function1 onDone) {
        this.mode = 0;
        this.mediaItem = mediaItem;
        this.clip = clip;
        this.loadingState = loadingState;
        this.episode = episode;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                MediaItem mediaItem = this.mediaItem;
                // In mode 0 a null mediaItem makes the click a no-op: loadingState is left
                // untouched and nothing launches. invoke still returns Unit.
                if (mediaItem != null) {
                    Clip clip = this.clip;
                    MutableState loadingState = this.loadingState;
                    loadingState.setValue(Boolean.TRUE);
                    // Mode 0 launches WalletRefresher only for teaser clips that have a remoteId.
                    // Mode 1 launches ClipSyncTask for any clip with a remoteId.
                    if (clip.isTeaser) {
                        String remoteId = clip.remoteId;
                        if (remoteId != null) {
                            // The launch is not awaited, so the save action below is built and
                            // dispatched while the coroutine may still be running.
                            CoroutineLauncher.launch(TextUtils2.config, null, null, new WalletRefresher(remoteId, null), 3);
                        }
                    }
                    PlaybackSaveAction action = new PlaybackSaveAction(mediaItem, this.episode, this.clip, 0);
                    Function1 onDone = this.onDone;
                    // Supplying onDone hands the decision of when, or whether, to run the save
                    // action to the caller. Without it, the action runs synchronously here.
                    if (onDone != null) {
                        onDone.invoke(action);
                    } else {
                        action.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Mode 1 dereferences clip and loadingState with no null check. mediaItem may be
                // null and is passed on unchanged.
                Clip clip = this.clip;
                MutableState loadingState = this.loadingState;
                loadingState.setValue(Boolean.TRUE);
                String remoteId = clip.remoteId;
                if (remoteId != null) {
                    CoroutineLauncher.launch(TextUtils2.config, null, null, new ClipSyncTask(remoteId, null), 3);
                }
                // The final argument 1 matches this branch's mode, just as the mode 0 branch
                // passes 0.
                PlaybackSaveAction action = new PlaybackSaveAction(this.mediaItem, this.episode, clip, 1);
                Function1 onDone = this.onDone;
                if (onDone != null) {
                    onDone.invoke(action);
                } else {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
