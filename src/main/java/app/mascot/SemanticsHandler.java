/*
 * Single-argument callbacks grouped under one class, chosen by kind. Several kinds attach a fixed
 * or looked-up text to the received I0.k_2 through I0.u_2.d. Other kinds draw behind, log an
 * event, clear the playback sort order before running a callback, return a fresh EffectDisposer,
 * or record window bounds. Kinds 15 to 27 trigger a quick animation or a spark burst on the
 * MascotRenderer they receive. Every kind except 14 returns X5.z_2.a.
 */
package app.mascot;

import app.api.StringResources;
import app.screens.CoinWallet;

import app.sync.PlaybackController;

/** Lambdas à un argument (sémantique, dessin, réactions de la mascotte) ; {@code kind} choisit le traitement. */
public final class SemanticsHandler implements l6.c_2 {
        public final int kind;

        public SemanticsHandler(int kind) {
            this.kind = kind;
        }

        @Override
        public final Object b(Object arg) {
            // Kinds 0, 1, 2, 12 and 13 ignore their argument and return X5.z_2.a at once.
            switch (this.kind) {
                case 0:
                    return X5.z_2.a;
                case 1:
                    return X5.z_2.a;
                case 2:
                    return X5.z_2.a;
                case 3: {
                    I0.k_2 $this$semantics = (I0.k_2) arg;
                    // Kinds 3 and 8 both look up their text with the key settings.zeroHome. The
                    // other text kinds pass fixed strings.
                    I0.u_2.d($this$semantics, StringResources.getStringForAge("settings.zeroHome"));
                    return X5.z_2.a;
                }
                case 4:
                    // Kind 4 expects an l6.a_2 and hands it to invoke below.
                    this.invoke((l6.a_2) arg);
                    return X5.z_2.a;
                case 5: {
                    l0.d_2 $this$drawBehind = (l0.d_2) arg;
                    // Draws with color j0.v_2.b over the size from e(), with both corner values
                    // taken from F(4.0f). The remaining 0.0f, null and 120 are passed unchanged.
                    long color = j0.v_2.b;
                    l0.d_2.r(
                            $this$drawBehind,
                            color,
                            o6.a_2.a($this$drawBehind.F(4.0f), $this$drawBehind.F(4.0f)),
                            $this$drawBehind.e(),
                            0.0f,
                            null,
                            120);
                    return X5.z_2.a;
                }
                case 6: {
                    I0.k_2 $this$semantics = (I0.k_2) arg;
                    I0.u_2.d($this$semantics, "Refermer le portail");
                    return X5.z_2.a;
                }
                case 7: {
                    I0.k_2 $this$semantics = (I0.k_2) arg;
                    I0.u_2.d($this$semantics, "L'Atelier de 0");
                    return X5.z_2.a;
                }
                case 8: {
                    I0.k_2 $this$semantics = (I0.k_2) arg;
                    I0.u_2.d($this$semantics, StringResources.getStringForAge("settings.zeroHome"));
                    return X5.z_2.a;
                }
                case 9: {
                    I0.k_2 $this$semantics = (I0.k_2) arg;
                    I0.u_2.d($this$semantics, "Le z\u00e9ro de Modul0");
                    return X5.z_2.a;
                }
                case 10: {
                    String s = (String) arg;
                    // The received string is prefixed with "act.", so "jump" is logged as
                    // "act.jump".
                    DebugLogger.logEvent("act." + s);
                    return X5.z_2.a;
                }
                case 11: {
                    I0.k_2 $this$semantics = (I0.k_2) arg;
                    I0.u_2.d($this$semantics, "Fermer");
                    return X5.z_2.a;
                }
                case 12:
                    return X5.z_2.a;
                case 13:
                    return X5.z_2.a;
                case 14:
                    // A new EffectDisposer is created on each call. Running its a() calls
                    // VoicePlayer.release().
                    return new EffectDisposer();
                case 15: {
                    MascotRenderer m = (MascotRenderer) arg;
                    // Kinds 15 to 27 cast the argument to MascotRenderer. "jump" plays for 15, 17,
                    // 22, 23, 25 and 27, "wink" for 16 and 20, and "spin" for 21. Spark bursts are
                    // 40 for 18 and 26, and 30 for 19 and 24.
                    m.playQuickAnimation("jump");
                    return X5.z_2.a;
                }
                case 16: {
                    MascotRenderer m = (MascotRenderer) arg;
                    m.playQuickAnimation("wink");
                    return X5.z_2.a;
                }
                case 17: {
                    MascotRenderer m = (MascotRenderer) arg;
                    m.playQuickAnimation("jump");
                    return X5.z_2.a;
                }
                case 18: {
                    MascotRenderer m = (MascotRenderer) arg;
                    MascotRenderer.spawnSparksRandom(m, 40);
                    return X5.z_2.a;
                }
                case 19: {
                    MascotRenderer m = (MascotRenderer) arg;
                    MascotRenderer.spawnSparksRandom(m, 30);
                    return X5.z_2.a;
                }
                case 20: {
                    MascotRenderer m = (MascotRenderer) arg;
                    m.playQuickAnimation("wink");
                    return X5.z_2.a;
                }
                case 21: {
                    MascotRenderer m = (MascotRenderer) arg;
                    m.playQuickAnimation("spin");
                    return X5.z_2.a;
                }
                case 22: {
                    MascotRenderer m = (MascotRenderer) arg;
                    m.playQuickAnimation("jump");
                    return X5.z_2.a;
                }
                case 23: {
                    MascotRenderer m = (MascotRenderer) arg;
                    m.playQuickAnimation("jump");
                    return X5.z_2.a;
                }
                case 24: {
                    MascotRenderer m = (MascotRenderer) arg;
                    MascotRenderer.spawnSparksRandom(m, 30);
                    return X5.z_2.a;
                }
                case 25: {
                    MascotRenderer m = (MascotRenderer) arg;
                    m.playQuickAnimation("jump");
                    return X5.z_2.a;
                }
                case 26: {
                    MascotRenderer m = (MascotRenderer) arg;
                    MascotRenderer.spawnSparksRandom(m, 40);
                    return X5.z_2.a;
                }
                case 27: {
                    MascotRenderer m = (MascotRenderer) arg;
                    m.playQuickAnimation("jump");
                    return X5.z_2.a;
                }
                case 28: {
                    z0.p_2 it = (z0.p_2) arg;
                    // Stores the argument's window bounds in the static
                    // DefaultTextStyles.titleStyle, so each call overwrites the value left by the
                    // previous one.
                    DefaultTextStyles.titleStyle = androidx.compose.ui.layout.LayoutCoordinatesKt.boundsInWindow(it);
                    return X5.z_2.a;
                }
                default: {
                    I0.k_2 scope = (I0.k_2) arg;
                    // Any kind outside 0 to 28 lands here and builds its text by appending a fixed
                    // suffix to CoinWallet's balanceText().
                    I0.u_2.d(scope, CoinWallet.INSTANCE.balanceText().concat(" 0 coins, ouvrir la boutique"));
                    return X5.z_2.a;
                }
            }
        }

        /**
         * Sets PlaybackController.sortOrder to null before calling then.a(), so the callback
         * already sees the cleared value. then is dereferenced without a check, so it must not be
         * null.
         */
        private void invoke(l6.a_2 then) {
            PlaybackController.sortOrder.setValue(null);
            then.a();
        }
}
