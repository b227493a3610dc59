@file:JvmName("AnimationSpecs")

package app.screens

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable

/**
 * `infiniteRepeatable(animation, repeatMode)` in the form the Java screens call it, R8 having unboxed the
 * [RepeatMode] argument to its ordinal + 1 ([repeatMode]: 1 Restart, 2 Reverse) and kept the `$default`
 * [mask] (bit 2: repeat mode defaulted, bit 4: start offset defaulted; the start offset is always defaulted here).
 */
fun <T> infiniteRepeatable(animation: DurationBasedAnimationSpec<T>, repeatMode: Int, mask: Int): InfiniteRepeatableSpec<T> =
    infiniteRepeatable(animation, if (mask and 2 != 0) RepeatMode.Restart else RepeatMode.entries[repeatMode - 1])
