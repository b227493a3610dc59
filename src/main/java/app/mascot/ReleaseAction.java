/*
 * Shuts down a mascot's audio when its single method a() runs. It releases the player's SoundPool,
 * stops the SoundManager's looping MediaPlayer, then releases the manager's SoundPool. Both kinds
 * run the same steps.
 */
package app.mascot;

/**
 * Libère les sons du [SoundPlayer] et arrête la boucle de son [SoundManager].
 */
public final class ReleaseAction implements Q.E_2 {
    public final int kind;
    public final SoundPlayer player;

    public ReleaseAction(SoundPlayer player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0: {
                SoundPlayer soundPlayer = this.player;
                soundPlayer.soundPool.release();
                SoundManager mascotteHandler = soundPlayer.mascotteHandler;
                // Once released, neither SoundPool should be used again. Any later play on these
                // objects would act on released pools.
                mascotteHandler.stopLoop();
                mascotteHandler.pool.release();
                return;
            }
            default: {
                SoundPlayer soundPlayer = this.player;
                soundPlayer.soundPool.release();
                SoundManager mascotteHandler = soundPlayer.mascotteHandler;
                mascotteHandler.stopLoop();
                mascotteHandler.pool.release();
                return;
            }
        }
    }
}
