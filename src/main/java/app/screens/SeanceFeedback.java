/*
 * Runs one of two actions, chosen by which constructor built it. The list/map form removes the
 * option at position jface from the server at index count, writes the updated server back into the
 * list and reloads providers with it. The counter/context form skips its work when jface equals
 * count. Otherwise it bumps the counters for levels 1 to count and plays a spark sound and a short
 * vibration. It then always posts count times two, or null when jface equals count.
 */
package app.screens;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

import app.catalog.Server;
import app.mascot.MascotShareHelpers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SeanceFeedback
  implements l6.a_2 {
  public final int kind;
  public final int jface;
  public final int count;
  public final Object variable;
  public final Object targets;
  public final l6.c_2 post;

  /**
   * Counter form: variable is the per-level counter map and targets is the context used for sound
   * and vibration.
   */
  public SeanceFeedback(int jface, int count, a0.v_2 variable, Context targets, l6.c_2 post) {
    kind = 1;
    this.jface = jface;
    this.count = count;
    this.variable = variable;
    this.targets = targets;
    this.post = post;
  }

  /**
   * Option-removal form: variable is the server list and targets is the map handed on to
   * loadProviders.
   */
  public SeanceFeedback(int jface, int count, List variable, Map targets, l6.c_2 post) {
    kind = 0;
    this.jface = jface;
    this.variable = variable;
    this.count = count;
    this.post = post;
    this.targets = targets;
  }

  @Override
  public final Object a() {
    switch (kind) {
      case 0:
        {
          ArrayList sources = Y5.l_2.g1((List) this.variable);
          int count = this.count;
          Server source = (Server) sources.get(count);
          ArrayList kept = new ArrayList<>();
          Iterator iterator = source.serverOptions.iterator();
          int index = 0;
          while (iterator.hasNext()) {
            Object option = iterator.next();
            int next = index + 1;
            if (index < 0) {
              Y5.m_2.u0();
              throw null;
            }
            // Every option except the one at position jface is kept; if jface matches no position,
            // nothing is dropped.
            if (index != this.jface) {
              kept.add(option);
            }
            index = next;
          }
          sources.set(count,
              Server.copy$default(source, null, null, null, null, null, null, null, false, null, null, null, kept, 0,
              6143));
          ModuleScreens.loadProviders(sources, (Map) this.targets, this.post);
          return X5.z_2.a;
        }
      default:
        {
          int jface = this.jface;
          int count = this.count;
          // The pulse count doubles count: count 3 gives 6, while jface equal to count gives null
          // and skips everything up to the post.
          Integer pulses = jface == count ? null : Integer.valueOf(count * 2);
          if (pulses != null) {
            if (1 <= count) {
              int level = 1;
              while (true) {
                a0.v_2 hits = (a0.v_2) this.variable;
                Integer previous = (Integer) hits.get(Integer.valueOf(level));
                // Levels with no entry yet start from 0, so the first visit stores 1.
                hits.put(Integer.valueOf(level), (previous != null ? previous.intValue() : 0) + 1);
                if (level == count) {
                  break;
                }
                level++;
              }
            }
            Context context = (Context) this.targets;
            // Higher counts raise the first sound argument: count 3 gives 3 * 0.08 + 0.85 = 1.09.
            MascotShareHelpers.playSparkSound(context, count * 0.08F + 0.85F, 0.55F);
            Vibrator vibrator = MascotShareHelpers.getVibrator(context);
            if (vibrator != null && vibrator.hasVibrator()) {
              int length = count * 2;
              // Pauses and pulses alternate; each pulse is a little stronger than the one before.
              long[] timings = new long[length];
              for (int i = 0; i < length; i++) {
                // Count 2 gives timings [0, 12, 48, 12] and amplitudes [0, 70, 0, 95]: the first
                // pause is 0 and later ones are 48, with 12 for each pulse.
                timings[i] = i % 2 == 0 ? i == 0 ? 0L : 48L : 12L;
              }
              int[] amplitudes = new int[length];
              for (int i = 0; i < length; i++) {
                amplitudes[i] = i % 2 == 0 ? 0 : i / 2 * 25 + 70;
              }
              // A failure to start the vibration is caught and passed to X5.a_2.b, so the post
              // below still runs.
              try {
                vibrator.vibrate(VibrationEffect.createWaveform(timings, amplitudes, -1));
              } catch (Throwable e) {
                X5.a_2.b(e);
              }
            }
          }
          this.post.b(pulses);
          return X5.z_2.a;
        }
    }
  }
}
