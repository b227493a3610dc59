/*
 * Implements l6.c_2.b as one of five reactions, chosen by the id given at construction. Target and
 * extra are cast to whatever that branch needs. The reactions update a GiftStageClock and schedule
 * ten PlayerTask steps, hand an edited VideoCredit to a callback, seek a PlaybackSession by ten
 * either way, forward a value to an F6.c_2, or remove a posted Runnable.
 */
package app.screens;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

public final class EventHandler implements l6.c_2 {
    public final int classId;
    public final Object target;
    public final Object extra;

    public EventHandler(Object target, int i, Object extra) {
        this.classId = i;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object b(Object obj) {
        X5.z_2 unit = X5.z_2.a;
        Object extra = this.extra;
        Object target = this.target;
        switch (this.classId) {
            case 0:
                // was CampaignsScreenKt.sentinel: R8's class-init read of the facade; the value is unused
                Q.X_2 state = (Q.X_2) target;
                GiftStageClock giftStageClock = (GiftStageClock) state.getValue();
                // Acts only on a started clock whose skipAt and frozen are both null. Otherwise
                // nothing happens, and the player is not touched either.
                if (giftStageClock != null && giftStageClock.started && giftStageClock.skipAt == null && giftStageClock.frozen == null) {
                    state.setValue(GiftStageClock.copy(giftStageClock, false, ((Q.a0_2) extra).k(), false, 29));
                    MediaPlayer giftAudioPlayer = ContentLoader.player;
                    if (giftAudioPlayer != null) {
                        Handler handler = new Handler(Looper.getMainLooper());
                        // When a player exists, posts PlayerTask steps 1 to 10 on the main looper
                        // at i * 25 ms, that is 25, 50, and so on up to 250 ms.
                        for (int i = 1; i < 11; i++) {
                            handler.postDelayed(new PlayerTask(giftAudioPlayer, i, 0), i * 25L);
                        }
                    }
                }
                return unit;
            case 1:
                String text = (String) obj;
                m6.j_2.e(text, "it");
                app.api.VideoCredit credit = app.api.VideoCredit.copy$default((app.api.VideoCredit) extra, null, text, null, null, 29);
                ((l6.c_2) target).b(credit);
                return unit;
            case 2:
                // Compares the value from i0.c_2.e with half of the upper 32 bits of extra's P().
                // If those bits hold 1080, half is 540, so a value of 300 seeks by -10 and 700
                // seeks by +10.
                double delta = i0.c_2.e(((i0.c_2) obj).a) < (int) (((v0.D_2) extra).P() >> 32) / 2 ? -10.0d : 10.0d;
                app.modul0.player.PlaybackSession session = (app.modul0.player.PlaybackSession) target;
                session.seekBy(delta);
                session.showEndedControls();
                return unit;
            case 3:
                Object owner = ((F6.b_2) extra).u;
                ((F6.c_2) target).f(owner);
                return unit;
            default:
                ((y6.d_2) target).v.removeCallbacks((Runnable) extra); // m3.a_2 = the posted Runnable
                return unit;
        }
    }
}
