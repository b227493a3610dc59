/*
 * One-argument callback whose action depends on kind. Kind 0 describes a MediaItem, kind 1 builds
 * a player view bound to the session's player, and kind 2 rebinds an existing view. Kinds 3 and
 * default toggle the controls, and kind 4 seeks back 10 and shows the controls.
 */
package app.modul0.player;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.modul0.lib.MediaItem;

public final class PlayerViewLambda implements l6.c_2 {
    public final int kind;
    public final PlaybackSession session;

    public PlayerViewLambda(PlaybackSession playback_session, int i3) {
        this.kind = i3;
        this.session = playback_session;
    }

    @Override
    public final Object b(Object obj) {
        X5.z_2 unit = X5.z_2.a;
        switch (this.kind) {
            case 0:
                MediaItem it = (MediaItem) obj;
                m6.j_2.e(it, "it");
                return this.session.describeSource(it);
            case 1:
                Context it2 = (Context) obj;
                m6.j_2.e(it2, "context");
                N2.F_2 playerView = new N2.F_2(it2);
                // The view fills its parent (-1 for both sizes) and has its built-in controller
                // turned off. It uses resize mode 0 and an opaque black shutter (-16777216 is
                // 0xFF000000).
                playerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                playerView.setUseController(false);
                playerView.setResizeMode(0);
                playerView.setShutterBackgroundColor(-16777216);
                View subtitleView = playerView.getSubtitleView();
                if (subtitleView != null) {
                    // The view's own subtitle view is hidden, as 8 is View.GONE, whenever it
                    // exists.
                    subtitleView.setVisibility(8);
                }
                playerView.setPlayer(this.session.exoPlayer);
                return playerView;
            case 2:
                N2.F_2 it3 = (N2.F_2) obj;
                m6.j_2.e(it3, "view");
                B1.n0_2 player = it3.getPlayer();
                J1.F_2 exoPlayer = this.session.exoPlayer;
                // Rebinding is skipped when the view already holds this session's player, so a
                // repeat call with the same session changes nothing.
                if (player != exoPlayer) {
                    it3.setPlayer(exoPlayer);
                }
                return unit;
            case 3:
                i0.c_2 it4 = (i0.c_2) obj;
                PlaybackSession playback_session = this.session;
                // Cases 3 and default behave the same way: hidden controls are shown, and
                // otherwise setEndingShown(false) runs.
                if (!playback_session.isControlsVisible()) {
                    playback_session.showEndedControls();
                } else {
                    playback_session.setEndingShown(false);
                }
                return unit;
            case 4:
                i0.c_2 it5 = (i0.c_2) obj;
                PlaybackSession playback_session2 = this.session;
                // The negative offset moves playback backwards, and the controls are then shown
                // whether or not they were already visible.
                playback_session2.seekBy(-10.0d);
                playback_session2.showEndedControls();
                return unit;
            default:
                i0.c_2 it6 = (i0.c_2) obj;
                PlaybackSession playback_session3 = this.session;
                if (!playback_session3.isControlsVisible()) {
                    playback_session3.showEndedControls();
                } else {
                    playback_session3.setEndingShown(false);
                }
                return unit;
        }
    }
}
