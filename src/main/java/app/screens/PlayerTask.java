/*
 * Runnable whose kind selects one action on target with the int arg. The actions are a volume fade
 * step on a MediaPlayer, passing arg to an IntConsumer, reacting to a focus-change code, removing
 * arg from a collection, completing a registered result, or calling p on a handler. The first
 * constructor always uses kind 4 and ignores options. The second takes kind from its third
 * argument, and any kind other than 0 to 4 falls to the default branch.
 */
package app.screens;

import android.media.MediaPlayer;

import java.util.function.IntConsumer;

public final class PlayerTask implements Runnable {
    public final int arg, kind;
    public final Object target;

    public PlayerTask(e.l_2 registry, int i, d1.z_2 options) {
        this.kind = 4;
        this.target = registry;
        this.arg = i;
    }

    public PlayerTask(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.arg = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // One step of a ten-step fade-out; the player is released on the last step
                int i = this.arg;
                MediaPlayer mediaPlayer = ContentLoader.player;
                MediaPlayer mediaPlayer2 = (MediaPlayer) this.target;
                // A step only acts while ContentLoader.player still holds this exact player, so
                // steps posted for a player that was already replaced or cleared do nothing.
                if (mediaPlayer == mediaPlayer2) {
                    try {
                        // Volume falls linearly from 0.9: step 0 gives 0.9, step 5 gives 0.45 and
                        // step 10 gives 0.
                        float f = 0.9f * (1 - (i / 10.0f));
                        mediaPlayer2.setVolume(f, f);
                        if (i == 10) {
                            mediaPlayer2.stop();
                            mediaPlayer2.release();
                            ContentLoader.player = null;
                            break;
                        } else {
                            break;
                        }
                    } catch (Throwable th) {
                        X5.a_2.b(th);
                        break;
                    }
                }
                break;
            case 1:
                ((IntConsumer) this.target).accept(this.arg);
                break;
            case 2:
                J1.b_2 focusListener = (J1.b_2) this.target;
                J1.c_2 focusManager = focusListener.b;
                focusManager.getClass();
                int i2 = this.arg;
                // Codes -3 and -2 share this path. -2 always calls Z0 with 0 and 1 and then c(3).
                // -3 does the same only when the stored attributes have a equal to 1, otherwise it
                // just calls c(4). A null client skips Z0 but c is still called.
                if (i2 == -3 || i2 == -2) {
                    B1.g audioAttributes = (B1.g) focusManager.g;
                    if (i2 == -2 || (audioAttributes != null && audioAttributes.a == 1)) {
                        J1.C_2 client = (J1.C_2) focusManager.f;
                        if (client != null) {
                            J1.F_2 player = client.t;
                            player.Z0(0, 1, player.Z());
                        }
                        focusManager.c(3);
                    } else {
                        focusManager.c(4);
                    }
                } else if (i2 != -1) {
                    if (i2 != 1) {
                        P2.a_2.o(i2, "Unknown focus change type: ", "AudioFocusManager");
                    } else {
                        focusManager.c(2);
                        J1.C_2 client2 = (J1.C_2) focusManager.f;
                        if (client2 != null) {
                            J1.F_2 player2 = client2.t;
                            player2.Z0(1, 1, player2.Z());
                        }
                    }
                } else {
                    J1.C_2 client3 = (J1.C_2) focusManager.f;
                    if (client3 != null) {
                        J1.F_2 player3 = client3.t;
                        player3.Z0(-1, 2, player3.Z());
                    }
                    focusManager.a();
                    focusManager.c(1);
                }
                break;
            case 3:
                ((K2.P_2) this.target).k.remove(Integer.valueOf(this.arg));
                break;
            case 4:
                e.l_2 registry = (e.l_2) this.target;
                m6.j_2.e(registry, "this$0");
                Boolean bool = Boolean.TRUE;
                // With no name stored for arg nothing happens. Without a registration or its
                // callback, the name is removed from g and TRUE is stored in f. Otherwise TRUE is
                // delivered only if the name was still present in d, so a second run for the same
                // name delivers nothing.
                String str = (String) registry.a.get(this.arg);
                if (str != null) {
                    h.b_2 registration = (h.b_2) registry.e.get(str);
                    if ((registration != null ? registration.a : null) == null) {
                        registry.g.remove(str);
                        registry.f.put(str, bool);
                    } else {
                        C3.l_2 callback = registration.a;
                        if (registry.d.remove(str)) {
                            callback.onActivityResult(bool);
                        }
                    }
                }
                break;
            default:
                t3.s_2 handler = (t3.s_2) this.target;
                handler.p(this.arg);
                break;
        }
    }
}
