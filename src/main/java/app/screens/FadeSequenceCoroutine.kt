/*
 * Runs the two fades in order: fadeOut starts only after fadeIn has finished reaching 1.
 */
package app.screens

suspend fun fadeSequenceCoroutine(fadeIn: androidx.compose.animation.core.Animatable<Float, *>, fadeOut: androidx.compose.animation.core.Animatable<Float, *>) {
    fadeIn.animateTo(1f)
    fadeOut.animateTo(1f)
}
