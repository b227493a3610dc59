package app.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** Ajoute [delta] à la valeur animée, bornée par 40. */
suspend fun adjustVolume(volume: Animatable<Float, AnimationVector1D>, delta: Float) {
    // snapTo sets the value at once, without animating from the current one.
    volume.snapTo(u4.G_2.e(volume.value + delta, 40f))
}
