package app.screens

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

/** The curves of the screens' fades (skeleton fade-outs, content fade-ins). */
internal val standardEasing: Easing = FastOutSlowInEasing

/** A gentle ease-out, for the skeleton's first fade. */
internal val softEasing: Easing = CubicBezierEasing(0.25f, 0.1f, 0.25f, 1f)

/** The curve of the show/hide fades of overlays and hints. */
internal val transitionEasing: Easing = CubicBezierEasing(0.2f, 0f, 0f, 1f)

/** The gauge's shake (GaugeAnimator): a quick, even swing. */
internal val gaugeEasing: Easing = FastOutSlowInEasing
