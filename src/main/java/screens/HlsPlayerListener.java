/*
 * Reacts to player callbacks by updating the shared HlsPlayer state. n0 marks the player ready, x0
 * sets the playing flag when an error is reported, and y0 triggers a single seek.
 */
package screens;

import app.screens.HlsPlayer;

public final class HlsPlayerListener implements B1.l0_2 {
    public final HlsPlayer player;

    public HlsPlayerListener(HlsPlayer player) {
        this.player = player;
    }

    @Override
    public final void n0() {
        this.player.ready.setValue(Boolean.TRUE);
    }

    @Override
    public final void x0(B1.g0_2 error) {
        m6.j_2.e(error, "error");
        this.player.playing.setValue(Boolean.TRUE);
    }

    @Override
    public final void y0(int i) {
        // state 3: the player is ready; react only the first time
        if (i == 3) {
            HlsPlayer player = this.player;
            if (player.finished) {
                return;
            }
            // The flag is set before seeking, so later reports of state 3 return early and the
            // seek runs only once per player.
            player.finished = true;
            HlsPlayer.seekToPosition(player);
        }
    }
}
