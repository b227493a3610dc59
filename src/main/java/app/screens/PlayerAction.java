/*
 * Three player actions in one class, chosen by kind. Kind 0 returns the player's duration paired
 * with its seeking flag. Kind 1 switches between play and pause based on playingState. Every other
 * kind flips the mute flag and sends the new value to the player.
 */
package app.screens;

import app.mascot.WebPlayerState;

public final class PlayerAction implements l6.a_2 {
    public final int kind;
    public final WebPlayerState $player;

    public PlayerAction(WebPlayerState webPlayerState, int type) {
        this.kind = type;
        this.$player = webPlayerState;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                {
                    WebPlayerState webPlayerState = this.$player;
                    Double duration = webPlayerState.getDuration();
                    Boolean seeking = webPlayerState.isSeeking();
                    return new X5.j_2(duration, seeking);
                }
            case 1:
                {
                    WebPlayerState webPlayerState2 = this.$player;
                    // playingState's value is unboxed here, so it must hold a non-null Boolean; a
                    // true value pauses and a false value plays.
                    if (((Boolean) webPlayerState2.playingState.getValue()).booleanValue()) {
                        webPlayerState2.pause();
                    } else {
                        webPlayerState2.play();
                    }
                    return X5.z_2.a;
                }
            default:
                {
                    WebPlayerState webPlayerState3 = this.$player;
                    Q.f0_2 muted = webPlayerState3.muted;
                    // The flipped value is written to muted first and then sent with the command
                    // name "mute"; for example, muted true becomes false, and false is what gets
                    // sent.
                    boolean nowMuted = !((Boolean) muted.getValue()).booleanValue();
                    muted.setValue(nowMuted);
                    webPlayerState3.sendCommand(nowMuted, "mute");
                    return X5.z_2.a;
                }
        }
    }
}
