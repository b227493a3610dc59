/*
 * A one-argument callback bound to a PlaybackSession and a MutableState. Case 0 takes a video
 * string: when a media id exists it stops tracking and sets the state to true, and otherwise it
 * releases the session and passes the string to PlaybackController.setNotice. Every other index
 * casts the argument to i0.c_2 and stores it in the state only when ReactionStore.canReact allows
 * it for this session.
 */
package app.modul0.player;

import app.sync.PlaybackController;

import app.screens.ReactionStore;

import Q.MutableState;
import Q.f0_2;

import X5.Unit;

import m6.Intrinsics;

public final class VideoCallback implements l6.Function1 {
    public final int caseIndex;
    public final MutableState state;
    public final PlaybackSession viewModel;

    public VideoCallback(PlaybackSession playerController, MutableState mutableState, int index) {
        this.caseIndex = index;
        this.viewModel = playerController;
        this.state = mutableState;
    }

    @Override // l6.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        final MutableState mutableState = this.state;
        final PlaybackSession playerController = this.viewModel;
        switch (this.caseIndex) {
            case 0:
                String video = (String) obj;
                Intrinsics.e(video, "video");
                if (playerController.getMediaId() != null) {
                    playerController.stopTracking();
                    // The string is not used on this path; it matters only when there is no media
                    // id.
                    mutableState.setValue(Boolean.TRUE);
                } else {
                    playerController.release();
                    PlaybackController playbackController = PlaybackController.INSTANCE;
                    PlaybackController.setNotice(video);
                }
                return unit;
            case 1:
                i0.c_2 reaction = (i0.c_2) obj;
                f0_2 reactionsShown = ReactionStore.reactionsShown;
                if (ReactionStore.canReact(playerController)) {
                    // When reacting is not allowed, the state keeps its previous value.
                    mutableState.setValue(reaction);
                }
                return unit;
            default:
                i0.c_2 reaction2 = (i0.c_2) obj;
                f0_2 reactionsShown2 = ReactionStore.reactionsShown;
                if (ReactionStore.canReact(playerController)) {
                    mutableState.setValue(reaction2);
                }
                return unit;
        }
    }
}
