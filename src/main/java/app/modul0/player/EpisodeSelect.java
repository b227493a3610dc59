/*
 * A no-argument callback that hands its captured episode to the session's recordProgress and
 * returns Unit; both switch branches run the same call, so the case index does not change the
 * result.
 */
package app.modul0.player;

import X5.Unit;

import app.modul0.lib.Episode;

public final class EpisodeSelect implements l6.Function0 {
    public final int caseIndex;
    public final Episode episode;
    public final PlaybackSession viewModel;

    public EpisodeSelect(PlaybackSession playerController, Episode episode, int index) {
        this.caseIndex = index;
        this.viewModel = playerController;
        this.episode = episode;
    }

    @Override // l6.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.viewModel.recordProgress(this.episode);
                return Unit.INSTANCE;
            default:
                this.viewModel.recordProgress(this.episode);
                return Unit.INSTANCE;
        }
    }
}
