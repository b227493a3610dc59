package app.screens

import androidx.compose.ui.graphics.Color

/*
 * The data the intro's painters read (IntroDrawer: the title, kind 0, and the burst, kind 1; WaveMath builds
 * the burst's shapes and colours). Colours are packed Compose colours, as the Java painters take them.
 */

/** The burst's colours (WaveMath.palette). */
class WavePalette(
    @JvmField val fillColor: Long,
    @JvmField val rayColor: Long,
    @JvmField val outlineColor: Long,
    @JvmField val shadowColor: Long,
    @JvmField val secondaryFillColor: Long,
)

/**
 * The burst's shapes for one key (WaveMath.shapeFor): the rays (angle, width, extra length), the outer and
 * inner polygons' radii and the shards.
 */
class WaveLayout(
    @JvmField val rays: ArrayList<Triple<Double, Double, Double>>,
    @JvmField val outerPolygon: ArrayList<Double>,
    @JvmField val innerPolygon: ArrayList<Double>,
    @JvmField val rings: ArrayList<WavePetal>,
)

/** One shard of the burst: where it flies, its size and turn, its corners (angle, radius) and its colour. */
class WavePetal(
    @JvmField val angle: Double,
    @JvmField val distance: Double,
    @JvmField val size: Double,
    @JvmField val rotation: Double,
    @JvmField val spin: Double,
    @JvmField val points: List<Pair<Double, Double>>,
    @JvmField val colorIndex: Int,
    @JvmField val highlighted: Boolean,
)

/** The burst's pose at a time (WaveMath.frame): pop, scale, squash, rotation, opacity and shake. */
class EuclideanWave(
    @JvmField val spring: Double,
    @JvmField val scale: Double,
    @JvmField val sx: Double,
    @JvmField val sy: Double,
    @JvmField val rot: Double,
    @JvmField val opacity: Double,
    @JvmField val dx: Double,
    @JvmField val dy: Double,
)

/** The time the intro was skipped at, null while it plays on. */
class FadeState(@JvmField val skipAt: Double?)

/** The title's colours. */
class Theme(
    @JvmField val glowColor: Long,
    @JvmField val textColor: Long,
    @JvmField val shadowColor: Long,
    @JvmField val accentColor: Long,
    @JvmField val accentGlowColor: Long,
    @JvmField val sparkGlowColor: Long,
    @JvmField val sparkColors: Pair<Color, Color>,
    @JvmField val taglineColor: Long,
)
