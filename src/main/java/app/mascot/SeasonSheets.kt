@file:JvmName("SeasonSheetsKt")

package app.mascot

import androidx.compose.runtime.MutableState

/**
 * ProgressLambda kind 1 (MascotteBusyJob's drag, whose body is in no file): the pointer at [position] (a
 * packed Offset) across a bar [width] wide picks the fraction of the bar under it, 0 to 1; the fraction goes into
 * [selection] and to [onSelect]. A bar of no width picks nothing.
 */
fun handleTapSelect(onSelect: (Float) -> Unit, selection: MutableState<Float?>, position: Long, width: Float) {
    if (width <= 0f) return
    val x = Float.fromBits((position ushr 32).toInt())
    val fraction = (x / width).coerceIn(0f, 1f)
    selection.value = fraction
    onSelect(fraction)
}
