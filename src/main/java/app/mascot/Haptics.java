/*
 * Resolves the device vibrator once at construction, then plays short taps, a repeating waveform,
 * or cancels through it. Both play methods return silently when no vibrator was found or the
 * hardware reports none. Throwables raised by vibrator calls are passed to X5.a_2.b instead of
 * propagating.
 */
package app.mascot;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class Haptics {
   public final Vibrator vibrator;

   public Haptics(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      Vibrator resolved;
      // From API level 31 the default vibrator comes through VibratorManager; older levels request
      // the Vibrator service directly. Either path can leave the field null.
      if (Build.VERSION.SDK_INT >= 31) {
         VibratorManager manager = (VibratorManager)context.getSystemService(VibratorManager.class);
         resolved = manager != null ? manager.getDefaultVibrator() : null;
      } else {
         Object service = context.getSystemService(Vibrator.class);
         resolved = (Vibrator)service;
      }

      this.vibrator = resolved;
   }

   public final void playHaptic(String kind) {
      Intrinsics.checkNotNullParameter(kind, "kind");
      Vibrator v = this.vibrator;
      if (v != null && v.hasVibrator()) {
         // Duration in milliseconds and amplitude for each kind of tap.
         Pair effect;
         switch (kind) {
            case "select":
               effect = new Pair(8L, 50);
               break;
            case "soft":
               effect = new Pair(12L, 70);
               break;
            case "light":
               effect = new Pair(14L, 100);
               break;
            case "rigid":
               effect = new Pair(18L, 170);
               break;
            // Any unrecognised kind, including an empty string, falls back to a 24 ms pulse at
            // amplitude 140.
            default:
               effect = new Pair(24L, 140);
         }

         long duration = (Long)effect.component1();
         int amp = (Integer)effect.component2();

         try {
            v.vibrate(VibrationEffect.createOneShot(duration, amp));
         } catch (Throwable e) {
            X5.a_2.b(e);
         }

      }
   }

   public final void playPattern() {
      Vibrator v = this.vibrator;
      if (v != null && v.hasVibrator()) {
         // Sixteen steps of 200 ms each make a 3.2 second cycle.
         long[] family = new long[16];

         for(int i = 0; i < 16; ++i) {
            family[i] = 200L;
         }

         // Amplitudes swell and fade along a squared sine over the sixteen steps.
         int[] glyphs = new int[16];

         for(int i = 0; i < 16; ++i) {
            double amp = Math.sin((double)i / (double)16.0F * Math.PI);
            // Amplitude rises from 40 at step 0 to 105 at step 8, where the sine peaks. At step 4,
            // sin² is 0.5, so 40 + 32.5 truncates to 72.
            glyphs[i] = (int)(40.0 + 65.0 * Math.pow(amp, 2.0));
         }

         try {
            if (v.hasAmplitudeControl()) {
               // Repeat index 0 loops the whole waveform until cancelVibration stops it.
               v.vibrate(VibrationEffect.createWaveform(family, glyphs, 0));
            } else {
               // Without amplitude control, a fixed on/off pattern repeats instead.
               long[] throwables = new long[]{(long)0, (long)60, (long)40, (long)60, (long)40, (long)80, (long)2920};
               // These timings add up to 3200 ms, the same cycle as the amplitude waveform, and
               // index 0 repeats them from the start.
               v.vibrate(VibrationEffect.createWaveform(throwables, 0));
            }
         } catch (Throwable e) {
            X5.a_2.b(e);
         }

      }
   }

   public final void cancelVibration() {
      // Cancel is attempted whether or not the hardware reports a vibrator; only a null field is
      // skipped.
      try {
         Vibrator vibrator = this.vibrator;
         if (vibrator != null) {
            vibrator.cancel();
         }

      } catch (Throwable e) {
         X5.a_2.b(e);
      }
   }
}
