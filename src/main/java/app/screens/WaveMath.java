/*
 * Computes the numbers for an animated shape: a palette from the app styles, a size and centre
 * from screen size, transform values for a time t, and per-key random shapes cached in a static
 * HashMap. shapeFor seeds a SeededRandom from a hash of the key and draws rays, two rings and
 * petals in a fixed order, and repeated calls with one key return the cached WaveLayout. frame
 * builds on frameAt and releaseProgress, and blobPath turns a list of radius factors into a closed
 * path.
 */
package app.screens;

import app.mascot.AppStyle;
import app.mascot.MascotShareHelpers;
import app.mascot.SeededRandom;
import app.modul0.ui.AppStyles;
import app.modul0.ui.CustomStyle;

import java.util.ArrayList;
import java.util.HashMap;

public final class WaveMath {
  public static final WaveMath INSTANCE = new WaveMath();
  public static final HashMap cache = new HashMap<>();

  /**
   * The self argument is ignored; value is limited to [0,1].
   */
  public static double clamp(WaveMath self, double value) {
    return Math.min(1.0, Math.max(0.0, value));
  }

  public static WavePalette palette() {
    long accent = AppStyles.accentColor();
    CustomStyle style = AppStyles.customStyle();
    // Dark custom styles (and the Neon style) use the accent colour instead of black
    boolean dark = style != null
        ? j0.q_2.B(MascotShareHelpers.parseColor(style.bg)) < 0.25F
        : AppStyles.styleKind() == AppStyle.Neon;
    long black;
    // The third colour is always j0.v_2.b; the fourth is accent when dark and j0.v_2.b otherwise.
    return new WavePalette(AppStyles.colors().primary, AppStyles.contentColor(), black = j0.v_2.b, dark ? accent : black, accent);
  }

  public static void drawHatched(l0.d_2 scope, j0.i_2 clip, float centerX, float centerY, float extent, float step, float strokeWidth, long color) {
    R0.a_2 context = scope.L();
    // The value saved from context.s() is handed to p.a_2.o in finally, which runs even if a draw
    // call throws.
    long saved = context.s();
    context.i().p();
    try {
      context.i().l(clip, 1);
      // Each line runs from (lineX-extent, centerY-extent) to (lineX+extent, centerY+extent), so
      // all lines are parallel diagonals. step must be positive or the loop never ends. Example:
      // extent 10, step 5 gives offsets -10, -5, 0, 5, 10.
      for (float offset = -extent; offset <= extent; offset += step) {
        float lineX = centerX + offset;
        l0.d_2.P(scope, color, o6.a_2.a(lineX - extent, centerY - extent), o6.a_2.a(lineX + extent, centerY + extent), strokeWidth, 0, null, 496);
      }
    } finally {
      p.a_2.o(context, saved);
    }
  }

  public static X5.p_2 layout(double width, double height) {
    // Size is the smallest of width-48, 0.56*height and 400, but never below 150, with the centre
    // at (width/2, 0.46*height). Example: width 400, height 800 gives min(352, 448, 400) = 352 and
    // centre (200, 368).
    return new X5.p_2(Math.max(150.0, Math.min(width - 48, Math.min(0.56 * height, 400.0))), width / 2, height * 0.46);
  }

  public static double lerp(double start, double end, double t) {
    return start + (end - start) * t;
  }

  public static final double staggeredEase(double t, int index) {
    // Item index starts 1.9 + 0.07*index and eases out cubically over 0.34. Example: index 2, t
    // 2.21 gives u 0.5 and result 0.875.
    double u = clamp(INSTANCE, (t - 1.9 - index * 0.07) / 0.34);
    return 1 - Math.pow(1 - u, 3);
  }

  public static WaveLayout shapeFor(String key) {
    HashMap cache = WaveMath.cache;
    Object cached = cache.get(key);
    if (cached == null) {
      SeededRandom random = new SeededRandom(0);
      // 64-bit FNV-1a hash of the key seeds the generator
      long hash = 1469598103934665603L;
      for (int i = 0; i < key.length(); i++) {
        hash = (hash ^ key.charAt(i)) * 1099511628211L;
      }
      // Only the low 32 bits of the hash become the seed. The draw order below fixes which random
      // value each field gets, so reordering the draws changes the shape for every key.
      random.seed = (int) hash;
      r6.e_2 rayRange = u4.G_2.q(0, 34);
      ArrayList rays = new ArrayList<>(Y5.n_2.v0(rayRange, 10));
      r6.f_2 rayIterator = (r6.f_2) rayRange.iterator();
      while (rayIterator.v) {
        int index = rayIterator.a();
        double two = 2;
        // Angle is index/34 of a full turn plus up to ±0.065 rad of jitter, then a value in [2,9)
        // and one in [0,0.3).
        rays.add(new X5.p_2(Double.valueOf((random.nextDouble() - 0.5) * 0.13 + index / 34.0 * 3.141592653589793 * two),
            Double.valueOf(random.nextDouble() * 7 + two), Double.valueOf(random.nextDouble() * 0.3)));
      }
      // Both rings are drawn after all rays, outer first, from the same random sequence.
      ArrayList outerRing = ring(random, 14, 0.16);
      ArrayList innerRing = ring(random, 11, 0.12);
      r6.e_2 petalRange = u4.G_2.q(0, 12);
      ArrayList petals = new ArrayList<>(Y5.n_2.v0(petalRange, 10));
      r6.f_2 petalIterator = (r6.f_2) petalRange.iterator();
      while (petalIterator.v) {
        int index = petalIterator.a();
        // Angle is index/12 of a turn ±0.175 rad, distance [0.66,1.16), size [12,32), phase
        // [0,6.28) and tilt ±2.5.
        double angle = (random.nextDouble() - 0.5) * 0.35 + index / 12.0 * 3.141592653589793 * 2;
        double distance = random.nextDouble() * 0.5 + 0.66;
        double size = random.nextDouble() * 20 + 12;
        double phase = random.nextDouble() * 6.28;
        double tilt = (random.nextDouble() - 0.5) * 5;
        // All three starts (0, [2.0,2.5) and [4.1,4.6)) are drawn before any of the lengths, each
        // of which falls in [0.7,1.2).
        Iterable starts = Y5.m_2.n0(new Double[]{0.0, random.nextDouble() * 0.5 + 2.0, random.nextDouble() * 0.5 + 4.1});
        ArrayList beats = new ArrayList<>(Y5.n_2.v0(starts, 10));
        for (Number number : (Iterable<Number>) starts) {
          Double start = number.doubleValue();
          Double length = random.nextDouble() * 0.5 + 0.7;
          beats.add(new X5.j_2(start, length));
        }
        // Example: index 4 passes 4%4 = 0 and false, because 4%3 is 1.
        petals.add(new WavePetal(angle, distance, size, phase, tilt, beats, index % 4, index % 3 != 1));
      }
      cached = new WaveLayout(rays, outerRing, innerRing, petals);
      cache.put(key, cached);
    }
    return (WaveLayout) cached;
  }

  public static final ArrayList ring(SeededRandom random, int count, double spread) {
    r6.e_2 range = u4.G_2.q(0, count * 2);
    ArrayList radii = new ArrayList<>(Y5.n_2.v0(range, 10));
    r6.f_2 iterator = (r6.f_2) range.iterator();
    while (iterator.v) {
      // Odd indices get (0.9 to 1.1)*0.64, that is [0.576,0.704), and even indices get 0.92 plus
      // up to spread.
      radii.add(Double.valueOf(iterator.a() % 2 == 1 ? (random.nextDouble() * 0.2 + 0.9) * 0.64 : random.nextDouble() * spread + 0.92));
    }
    return radii;
  }

  public static Double releaseProgress(double t, Double releasedAt) {
    Double progress;
    if (releasedAt != null) {
      double start = releasedAt.doubleValue();
      // Cubic ease-out over 0.22 after release; null means not released.
      double eased = clamp(INSTANCE, (t - start) / 0.22);
      progress = 1 - Math.pow(1 - eased, 3);
    } else {
      progress = null;
    }
    return progress;
  }

  public final EuclideanWave frame(double t, Double releasedAt) {
    Double smoothed = releaseProgress(t, releasedAt);
    if (smoothed != null) {
      double progress = smoothed.doubleValue();
      // Values start from frameAt at the release time and move to rest values (1 for spring,
      // scale, sx, sy and opacity; 0 for rot, dx and dy). Example: scale 2.0 at progress 0.5 gives
      // 1.5.
      EuclideanWave state = frameAt(releasedAt);
      double pop = state.spring + (1.0 - state.spring) * progress;
      double scale = state.scale + (1.0 - state.scale) * progress;
      double sx = state.sx + (1.0 - state.sx) * progress;
      double sy = state.sy + (1.0 - state.sy) * progress;
      double rot = state.rot + (0.0 - state.rot) * progress;
      double opacity = state.opacity + (1.0 - state.opacity) * progress;
      double dx = state.dx + (0.0 - state.dx) * progress;
      double dy = state.dy + (0.0 - state.dy) * progress;
      return new EuclideanWave(pop, scale, sx, sy, rot, opacity, dx, dy);
    }

    return frameAt(t);
  }

  public final EuclideanWave frameAt(double t) {
    // pop rises cubically to 1 at t=0.5, taking scale from 2.5 to 1 and rotation from -9 to 0.
    // Example: t 0.25 gives pop 0.125, scale 2.3125 and rot -7.875. Opacity reaches 1 at t=0.12.
    double popT = clamp(this, t / 0.5);
    double pop = popT * popT * popT;
    if (t < 0.5) {
      return new EuclideanWave(
          spring(t - 1.55, 0.62, 0.5), lerp(2.5, 1.0, pop), 1.0, 1.0, (1 - pop) * -9, clamp(this, t / 0.12), 0.0, 0.0);
    } else {
      // After 0.5, sx and sy wobble in opposite directions by up to 10%, decaying as exp(-9u). dx
      // and dy shake with amplitude 8*(1-u/0.28)^2 until u reaches 0.28, and are 0 after that.
      double u = t - 0.5;
      double decay = Math.exp(-9 * u);
      double osc = Math.cos(28 * u) * decay;
      double jitter = u < 0.28 ? 8 * Math.pow(1 - u / 0.28, 2) : 0.0;
      return new EuclideanWave(
          spring(t - 1.55, 0.62, 0.5),
          1.0,
          1 + 0.1 * osc,
          1 - 0.1 * osc,
          0.0,
          clamp(this, t / 0.12),
          Math.sin(95 * u) * jitter,
          Math.cos(77 * u) * jitter * 0.6);
    }
  }

  // Step response of an underdamped spring
  public static double spring(double t, double dampingRatio, double period) {
    // Returns 0 for t<=0, so spring(t-1.55, ...) stays 0 until t passes 1.55. dampingRatio must be
    // below 1, because sqrt(1-ratio^2) is otherwise zero or NaN.
    if (t <= 0) return 0.0;
    double omega = 6.283185307179586 / period;
    double omegaD = omega * Math.sqrt(1 - dampingRatio * dampingRatio);
    double envelope = Math.exp(-dampingRatio * omega * t);
    return 1 - envelope *
        (Math.cos(omegaD * t) + (dampingRatio * omega / omegaD) * Math.sin(omegaD * t));
  }

  public static j0.i_2 blobPath(float centerX, float centerY, double radius, ArrayList radii, double rotation) {
    j0.i_2 path = j0.q_2.i();
    int index = 0;
    for (Object item : radii) {
      double factor = ((Number) item).doubleValue();
      // Points sit at angle index/size of a full turn plus rotation, at radius*factor from the
      // centre. The first point goes to path.h and the rest to path.g, and path.d() runs after the
      // loop even when radii is empty.
      double angle = (double) index / radii.size() * 3.141592653589793 * 2 + rotation;
      float pointX = (float) (Math.cos(angle) * radius * factor + centerX);
      float pointY = (float) (Math.sin(angle) * radius * factor + centerY);
      if (index == 0) {
        path.h(pointX, pointY);
      } else {
        path.g(pointX, pointY);
      }
      index++;
    }
    path.d();
    return path;
  }
}
