/*
 * Runs three steps in order: the stamp value eases to 0 over 420 ms, a sound plays, then the spark
 * value rises to 1 through keyframes.
 */
package app.screens

import app.mascot.SoundPlayer
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween

suspend fun stampAnimation(stampAnimation: Animatable<Float, AnimationVector1D>, sparkAnimation: Animatable<Float, AnimationVector1D>, theme: SoundPlayer, info: SeanceNews) {
    stampAnimation.animateTo(0f, tween(420, easing = FastOutSlowInEasing))
    // Any failure to play the sound is swallowed so the spark still runs; kinds other than stamp,
    // ticket or vintage get the other sound.
    runCatching { theme.play(if (info.kind == "stamp" || info.kind == "ticket" || info.kind == "vintage") "tampon" else "mascotte_etincelles") }
    sparkAnimation.animateTo(1f, keyframes { durationMillis = 320; 0.9f at 110; 1.05f at 220 })
}
