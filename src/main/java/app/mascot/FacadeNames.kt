package app.mascot

import androidx.compose.ui.graphics.Color

// The UI kit's other names: the same facade seen under several names. Java reaches the
// inherited static members through each of them.

class BrutalButtons private constructor() : MascotShareHelpers() {
    companion object {
        /** Here parseColor answers null for an unreadable colour (these callers fall back). */
        @JvmStatic @JvmName("parseColor") fun parseColor(hex: String?): Color? = parseHexOrNull(hex)

        /**
         * PanelLambda 0 and 1 (their restart lambdas; no file calls them): [text] in [color]. Their bodies are in no
         * file; both show what the caller hands in.
         */
        @JvmStatic @JvmName("SplitTitle") @androidx.compose.runtime.Composable
        fun SplitTitle(text: String, color: Color, modifier: androidx.compose.ui.Modifier) =
            androidx.compose.material3.Text(text, modifier, color)

        @JvmStatic @JvmName("showProgressLabel") @androidx.compose.runtime.Composable
        fun showProgressLabel(text: String, color: Color, modifier: androidx.compose.ui.Modifier) =
            androidx.compose.material3.Text(text, modifier, color)

        // ContentComposable 0/1 (this call's restart): showTitle with a box-scoped fallback, as a static of
        // BrutalButtons only (MascotShareHelpers' own showTitle callers pass null there).
        @JvmStatic @JvmName("showTitle") @androidx.compose.runtime.Composable
        fun showTitleBoxed(url: String?, modifier: androidx.compose.ui.Modifier, contentScale: androidx.compose.ui.layout.ContentScale? = null,
                fallback: (@androidx.compose.runtime.Composable androidx.compose.foundation.layout.BoxScope.() -> Unit)? = null) =
            MascotShareHelpers.RemoteImage(url, modifier, contentScale, fallback?.let { content -> @androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Box { content() } } })

        /**
         * The radius of the mascot's blob outline at [angle] (InterpolateLambda, for WaveOutline's clip
         * and PulseRingDrawer's ring; the math is in no file): the ellipse of radii [radiusX], [radiusY], swelling
         * in three lobes that turn with [phase], [depth] of the radius deep, flattening as [settle] goes to 1 (the
         * callers' fade: the same value that stills WaveOutline's ripple).
         */
        @JvmStatic @JvmName("computeCornerRadius")
        fun computeCornerRadius(radiusX: Double, radiusY: Double, phase: Double, angle: Double, depth: Double, settle: Double): Double {
            val x = radiusY * kotlin.math.cos(angle)
            val y = radiusX * kotlin.math.sin(angle)
            val ellipse = if (x == 0.0 && y == 0.0) 0.0 else radiusX * radiusY / kotlin.math.sqrt(x * x + y * y)
            return ellipse * (1.0 + depth * (1.0 - settle) * kotlin.math.sin(3.0 * angle + phase))
        }
    }
}
class Widgets private constructor() : MascotShareHelpers() {
    companion object {
        /** Here parseColor answers null for an unreadable colour (these callers fall back). */
        @JvmStatic @JvmName("parseColor") fun parseColor(hex: String?): Color? = parseHexOrNull(hex)
    }
}
class UiComponents private constructor() : MascotShareHelpers()
class UiHelpers private constructor() : MascotShareHelpers() {
    companion object {
        /** Here parseColor answers null for an unreadable colour (these callers fall back). */
        @JvmStatic @JvmName("parseColor") fun parseColor(hex: String?): Color? = parseHexOrNull(hex)
    }
}
class BrutalComponents private constructor() : MascotShareHelpers()

/** The button styles, as the Kotlin screens name them. */
typealias ButtonVariant = ButtonStyle

/** The kit as HomeScreenKt names it (borders, text shadow, test tags, icons). */
class Components private constructor() : MascotShareHelpers()
/** The kit as BitmapLoader2 names it for its text fields. */
class TextInput private constructor() : MascotShareHelpers()
