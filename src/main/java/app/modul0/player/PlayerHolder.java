/*
 * Holds, for the whole process, the active PlaybackSession and a flag for whether the controls are
 * visible. getPlayer returns null when no session is set.
 */
package app.modul0.player;

public abstract class PlayerHolder {
    public static final Q.f0_2 playerFlow = Q.d_2.R(null, Q.Q_2.y);
    public static final Q.f0_2 controlsVisibleFlow = Q.d_2.R(Boolean.FALSE, Q.Q_2.y);

    public static PlaybackSession getPlayer() {
        return (PlaybackSession) playerFlow.getValue();
    }
}
