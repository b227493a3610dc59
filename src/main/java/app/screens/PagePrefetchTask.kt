/*
 * Scrolls a column so the item with the given id comes into view with a margin; an unknown id does
 * nothing.
 */
package app.screens

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.runtime.MutableIntState

internal suspend fun pagePrefetchTask(
    itemBounds: Map<String, Pair<Int, Int>>,
    itemId: String,
    margin: Int,
    scrollState: ScrollState,
    viewportHeight: MutableIntState,
) {
    // Défile juste assez pour que l'élément, marge comprise, soit entièrement visible.
        val (itemTop, itemH) = itemBounds[itemId] ?: return
        val above = itemTop - margin
        // The top edge is checked first, and the bottom edge only when the top is visible.
        val target = if (above < scrollState.value) {
            above
        } else {
            val below = itemTop + itemH + margin
            // E.g. top 900, height 200, margin 16, viewport 600, scroll 0: 1116 > 600, so the
            // target is 516.
            if (below > viewportHeight.intValue + scrollState.value) below - viewportHeight.intValue else null
        }
        if (target != null) {
            // animateScrollBy takes a delta, so the clamped target is turned into one.
            val clamped = target.coerceIn(0, scrollState.maxValue)
            scrollState.animateScrollBy((clamped - scrollState.value).toFloat(), tween())
        }
}
