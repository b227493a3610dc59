/*
 * Plays the intro and asks whether the user already knows Zéro; IntroScreen hands its composer to
 * runComposable, which draws Intro. Every frame is derived from one clock, the seconds since
 * Intro's first frame, which both canvases, the title's layer and the answer buttons read. A first
 * tap stores that time in a FadeState for the burst painter. Either answer sets a flag that takes
 * the whole intro, and its clock, out of composition.
 */
package app.screens

import android.graphics.Typeface
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.mascot.ButtonStyle
import app.mascot.DebugLogger
import app.mascot.MascotShareHelpers
import app.mascot.ScaledAnimationAction
import app.modul0.ui.AppStyles

/**
 * Zéro's intro (IntroAnimation2.IntroScreen, restarted by ComposableRelay 14): the burst (IntroDrawer 1) under
 * the title (IntroDrawer 0, faded out by ScaledAnimationAction 3), then the two answers, eased in one after the
 * other (WaveMath.staggeredEase). « Je connais » says Zéro's line X.connu; « Je ne connais pas » runs [onUnknown]
 * (the start's StartupLoader 17: the tutorial T0). A tap before the answers skips the burst (FadeState).
 */
fun IntroScreen(onUnknown: () -> Any?, composer: Composer, changed: Int) = runComposable(composer, changed) { Intro(onUnknown) }

@Composable
private fun Intro(onUnknown: () -> Any?) {
    // Remembered, so once an answer is tapped the early return below keeps the intro off screen on
    // every later recomposition.
    val answered = remember { mutableStateOf(false) }
    if (answered.value) return
    // The first frame's nanosecond time is the origin, so a frame 1.5e9 ns later gives 1.5; the
    // loop stops only when produceState leaves composition.
    val time by produceState(0.0) {
        val start = withFrameNanos { it }
        while (true) withFrameNanos { value = (it - start) / 1e9 }
    }
    val fade = remember { mutableStateOf<FadeState?>(null) }
    val shapes = remember { WaveMath.shapeFor("intro") }
    val palette = WaveMath.palette()
    // Colours come from the current AppStyles, in Theme's order: glow, text, shadow, accent (the
    // palette's mascotZero), accent glow, spark glow, the spark pair and tagline.
    val theme = Theme(
        AppStyles.accentColor(), AppStyles.contentColor(), AppStyles.ink(), AppStyles.getPalette().mascotZero,
        AppStyles.accentColor(), AppStyles.accentColor(),
        Color(AppStyles.accentColor().toULong()) to Color(AppStyles.contentColor().toULong()), AppStyles.secondaryText(),
    )
    Box(
        Modifier.fillMaxSize().background(Color(AppStyles.background().toULong())).testTag("intro")
            .clickable(remember { MutableInteractionSource() }, null) { if (fade.value == null) fade.value = FadeState(time) },
    ) {
        @Suppress("UNCHECKED_CAST")
        Canvas(Modifier.fillMaxSize()) { (IntroDrawer(time, shapes, palette, fade, 1) as (DrawScope) -> Unit)(this) }
        // The title sits on its own graphics layer, so ScaledAnimationAction changes only that
        // layer and not the burst canvas beneath it.
        @Suppress("UNCHECKED_CAST")
        Canvas(Modifier.fillMaxSize().graphicsLayer(ScaledAnimationAction(time, 3) as androidx.compose.ui.graphics.GraphicsLayerScope.() -> Unit)) {
            (IntroDrawer(time, theme, Typeface.DEFAULT_BOLD, Typeface.DEFAULT, 0) as (DrawScope) -> Unit)(this)
        }
        Column(Modifier.align(Alignment.Center).padding(24.dp), Arrangement.spacedBy(12.dp), Alignment.CenterHorizontally) {
            // Before 1.9 s the column stays empty, so a tap in that time reaches only the skip
            // handler.
            if (time >= 1.9) {
                MascotShareHelpers.ActionButton("Je connais", Modifier.fillMaxWidth().alpha(WaveMath.staggeredEase(time, 0).toFloat()).testTag("intro.connu"), ButtonStyle.ACCENT) {
                    answered.value = true
                    // The step is set before save runs, so the saved progress holds X.connu.
                    DebugLogger.setStep("X.connu")
                    DebugLogger.save()
                }
                MascotShareHelpers.ActionButton("Je ne connais pas", Modifier.fillMaxWidth().alpha(WaveMath.staggeredEase(time, 1).toFloat()).testTag("intro.connu.non"), ButtonStyle.ACCENT) {
                    answered.value = true
                    onUnknown()
                }
            }
        }
    }
}
