/*
 * A no-argument callback bound to a PlaybackSession and a MutableState, whose caseIndex picks one
 * of four actions. Cases 0 and 1 clear the state, to false or to null, and resume playback, case 0
 * only when skipCreditsFlow is false; case 2 stops tracking, sets the state to true and logs a
 * support event. Any other index builds a ClipDraft from the chosen item, the episode, a source
 * URL and playback times and stores it in the state, or stores null when no source is available.
 */
package app.modul0.player;

import app.sync.AppRepository;

import app.mascot.DebugLogger;
import app.mascot.SearchStatus;
import app.mascot.WebPlayerState;

import Q.MutableState;
import Q.a0_2;

import X5.Unit;
import X5.j_2;

import app.modul0.lib.Episode;
import app.modul0.lib.MediaItem;
import app.modul0.lib.ServerBase;
import app.modul0.lib.store.LibraryStore;

public final class PlaybackLauncher implements l6.Function0 {
    public final int caseIndex;
    public final MutableState state;
    public final PlaybackSession viewModel;

    public PlaybackLauncher(PlaybackSession playerController, MutableState mutableState, int index) {
        this.caseIndex = index;
        this.viewModel = playerController;
        this.state = mutableState;
    }

    @Override // l6.Function0
    public final Object invoke() {
        MediaItem mediaItem;
        ServerBase serverBase;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        final PlaybackSession playerController = this.viewModel;
        switch (this.caseIndex) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                if (!((Boolean) playerController.skipCreditsFlow.getValue()).booleanValue()) {
                    playerController.resume();
                }
                return unit;
            case 1:
                mutableState.setValue(null);
                playerController.resume();
                return unit;
            case 2:
                playerController.stopTracking();
                mutableState.setValue(Boolean.TRUE);
                DebugLogger debugLogger = DebugLogger.INSTANCE;
                DebugLogger.logEvent("support.opened");
                return unit;
            default:
                MediaItem currentItem = playerController.getCurrentItem();
                MediaItem mediaItem2 = playerController.mediaItem;
                // Prefer the stored item behind the current item's server
                if (currentItem == null || (serverBase = currentItem.serverBase) == null || (mediaItem = LibraryStore.findMediaItem(serverBase.id)) == null) {
                    // If any link in the server lookup is null, this uses the current item, or the
                    // session's own mediaItem when there is no current item.
                    mediaItem = currentItem == null ? mediaItem2 : currentItem;
                }
                Episode episode = playerController.getCurrentEpisode();
                Episode matchedEpisode = AppRepository.findMatchingEpisode(episode, mediaItem);
                // When no match is found in the chosen item, the session's current episode is
                // kept, and that may itself be null.
                Episode episode2 = matchedEpisode == null ? playerController.getCurrentEpisode() : matchedEpisode;
                Episode current = playerController.getCurrentEpisode();
                // Fallback length in seconds from minutes clamped to at least 1: 24 minutes gives
                // 1440.0, and 0 minutes gives 60.0.
                double fallbackDuration = Math.max(current != null ? current.durationMinutes : mediaItem2.durationMinutes, 1) * 60.0d;
                j_2 pair = playerController.pendingSource;
                a0_2 positionState = playerController.positionFlow;
                a0_2 durationState = playerController.durationFlow;
                ClipDraft clipDraft;
                // A pending source wins, then a ready web player with a quality override, then the
                // plain source URL; each of these paths stops tracking before it builds the draft.
                if (pair != null) {
                    String pendingUrl = (String) pair.u;
                    playerController.stopTracking();
                    // Negative positions clamp to 0, and a duration that is not positive is
                    // replaced by the fallback.
                    clipDraft = new ClipDraft(mediaItem, episode2, pendingUrl, Math.max(positionState.k(), 0.0d), durationState.k() > 0.0d ? durationState.k() : fallbackDuration, true);
                } else {
                    String qualityOverride = playerController.getQualityOverride();
                    WebPlayerState webPlayerState;
                    if (playerController.isUrlLoaded() && (webPlayerState = playerController.mediaPlayer).getStatus() == SearchStatus.READY && qualityOverride != null) {
                        playerController.stopTracking();
                        clipDraft = new ClipDraft(mediaItem, episode2, qualityOverride, Math.max(webPlayerState.getDuration(), 0.0d), webPlayerState.getPosition() > 0.0d ? webPlayerState.getPosition() : fallbackDuration, true);
                    } else {
                        String sourceUrl = playerController.getSourceUrl();
                        if (sourceUrl != null) {
                            playerController.stopTracking();
                            // Only this path passes false as the last ClipDraft flag; the
                            // pending-source and web-player paths pass true.
                            clipDraft = new ClipDraft(mediaItem, episode2, sourceUrl, Math.max(positionState.k(), 0.0d), durationState.k() > 0.0d ? durationState.k() : fallbackDuration, false);
                        } else {
                            // With no source at all, null is stored and tracking is left running.
                            clipDraft = null;
                        }
                    }
                }
                mutableState.setValue(clipDraft);
                return unit;
        }
    }
}
