/*
 * A no-argument callback that maps a caseIndex to one command on a captured PlaybackSession and
 * returns Unit. The commands cover tab choice through selectServer, release, play and pause
 * toggling, seeks of -10.0 and +10.0, a mute toggle across both players, clearing the
 * next-episode, no-source and error states, ending handling, and reaction deletion. Several
 * indices run the same code (7 and 11, 1 and 12, 5 and 16, 19 and 20, 24 and default), so callers
 * must pass the index of the action they want, because nothing else tells the actions apart.
 */
package app.modul0.player;

import app.mascot.WebPlayerState;

import app.screens.DeleteReactions;
import app.screens.ReactionStore;
import app.screens.WrappedStatusRepository;

import Q.f0_2;

import X5.Unit;

import app.panels.OffsetPacker;

import app.modul0.lib.Profile;
import app.modul0.lib.store.LibraryStore;

import x6.A_2;
import x6.j0_2;

import app.api.TextUtils2;

public final class PlayerAction implements l6.Function0 {
    public final int caseIndex;
    public final PlaybackSession viewModel;

    public PlayerAction(PlaybackSession playerController, int index) {
        this.caseIndex = index;
        this.viewModel = playerController;
    }

    @Override // l6.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        final PlaybackSession playerController = this.viewModel;
        switch (this.caseIndex) {
            case 0:
                // The stream error is cleared before the sources tab is selected.
                playerController.streamError.setValue(null);
                playerController.selectServer(DetailTab.SOURCES);
                return unit;
            case 1:
                playerController.release();
                return unit;
            case 2:
                playerController.nextEpisodeShownFlow.setValue(Boolean.FALSE);
                return unit;
            case 3:
                playerController.nextEpisodeShownFlow.setValue(Boolean.FALSE);
                // Unlike case 2, this also records a watch start after nextEpisodeShownFlow is set
                // to false.
                playerController.recordWatchStart();
                return unit;
            case 4:
                playerController.noSourceFlow.setValue(null);
                return unit;
            case 5:
                // Toggles between stopTracking and resume, then calls startWatchTimer in both
                // cases.
                if (playerController.isPlaying()) {
                    playerController.stopTracking();
                } else {
                    playerController.resume();
                }
                playerController.startWatchTimer();
                return unit;
            case 6:
                playerController.release();
                // Besides releasing, this clears the shared PlayerHolder.playerFlow, while cases 1
                // and 12 only release.
                PlayerHolder.playerFlow.setValue(null);
                return unit;
            case 7:
                playerController.selectServer(DetailTab.SOURCES);
                return unit;
            case 8:
                playerController.selectServer(DetailTab.EPISODES);
                return unit;
            case 9:
                playerController.selectServer(DetailTab.LANGUAGES);
                return unit;
            case 10:
                playerController.selectServer(DetailTab.QUALITY);
                return unit;
            case 11:
                playerController.selectServer(DetailTab.SOURCES);
                return unit;
            case 12:
                playerController.release();
                return unit;
            case 13:
                // A null watchJob is skipped; endingFlow and setEndingShown are updated in either
                // case.
                j0_2 cancellableJob = playerController.watchJob;
                if (cancellableJob != null) {
                    cancellableJob.c(null);
                }
                playerController.endingFlow.setValue(Boolean.TRUE);
                playerController.setEndingShown(false);
                return unit;
            case 14:
                // Muting sets skippingFlow to true and the exoPlayer volume to 0, and unmuting
                // sets them to false and 1; the web player's muted state and its "mute" command
                // change only when a URL is loaded.
                boolean wasMuted = playerController.isMuted();
                if (!wasMuted) {
                    playerController.skippingFlow.setValue(Boolean.TRUE);
                    playerController.exoPlayer.setVolume(0.0f);
                    if (playerController.isUrlLoaded()) {
                        WebPlayerState webPlayerState = playerController.mediaPlayer;
                        Boolean muted = Boolean.TRUE;
                        webPlayerState.muted.setValue(muted);
                        webPlayerState.sendCommand(muted, "mute");
                    }
                } else {
                    playerController.skippingFlow.setValue(Boolean.FALSE);
                    playerController.exoPlayer.setVolume(1.0f);
                    if (playerController.isUrlLoaded()) {
                        WebPlayerState webPlayerState2 = playerController.mediaPlayer;
                        Boolean muted2 = Boolean.FALSE;
                        webPlayerState2.muted.setValue(muted2);
                        webPlayerState2.sendCommand(muted2, "mute");
                    }
                }
                return unit;
            case 15:
                // Case 17 uses the same call with +10.0.
                playerController.seekBy(-10.0d);
                return unit;
            case 16:
                if (playerController.isPlaying()) {
                    playerController.stopTracking();
                } else {
                    playerController.resume();
                }
                playerController.startWatchTimer();
                return unit;
            case 17:
                playerController.seekBy(10.0d);
                return unit;
            case 18:
                WrappedStatusRepository wrappedStatusRepository = WrappedStatusRepository.INSTANCE;
                // Reactions are deleted only in preview mode and only when a current profile with
                // an id exists; the DeleteReactions task, keyed by this session's reaction key, is
                // handed to A_2.v with TextUtils2.config.
                if (wrappedStatusRepository.isPreviewMode()) {
                    f0_2 reactionsShown = ReactionStore.reactionsShown;
                    String reactionKey = ReactionStore.reactionKey(playerController);
                    LibraryStore libraryStore = LibraryStore.INSTANCE;
                    Profile currentProfile = LibraryStore.getCurrentProfile();
                    String profileId = currentProfile != null ? currentProfile.id : null;
                    if (profileId != null) {
                        // launch with the default context and start mode
                        A_2.v(TextUtils2.config, null, null, new DeleteReactions(profileId, reactionKey, null), 3);
                    }
                }
                return unit;
            case 19:
                playerController.restoreAfterSelection(null);
                return unit;
            case 20:
                playerController.restoreAfterSelection(null);
                return unit;
            case 21:
                playerController.recordWatchStart();
                return unit;
            case 22:
                // Only sets hasCreditsFlow to true; no index in this callback sets it back.
                playerController.hasCreditsFlow.setValue(Boolean.TRUE);
                return unit;
            case 23:
                playerController.endingFlow.setValue(Boolean.FALSE);
                // The ending flag is cleared before the ended controls are shown.
                playerController.showEndedControls();
                return unit;
            case 24:
                // Index 24 and every index above it delegate to OffsetPacker.showControls.
                OffsetPacker.showControls(playerController);
                return unit;
            default:
                OffsetPacker.showControls(playerController);
                return unit;
        }
    }
}
