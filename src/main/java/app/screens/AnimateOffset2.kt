/*
 * Scrolls a ScrollableState by a distance built from a Dp offset and a panel width, over 380 ms
 * with the emphasized easing. The AnimateOffset2 class wraps that call as a suspend lambda on a
 * CoroutineScope and ignores the scope.
 */
package app.screens

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

private suspend fun animateOffset2(scrollState: ScrollableState, panelWidth: Int, density: Density, offset: Dp) {
    // The offset is tripled, converted to pixels, then multiplied by panelWidth; for example 10.dp
    // at density 2 gives 60 px, and a width of 4 scrolls 240 px.
    val toValue = with(density) { (offset * 3).toPx() } * panelWidth
    val animSpec = tween<Float>(durationMillis = 380, easing = DialogComposables.emphasized)
    scrollState.animateScrollBy(toValue, animSpec)
}

/**
 * ScopeLaunch's job: [animateOffset2] on [scrollState], [offset] being the Dp's value (R8 passes it unboxed);
 * R8's completion is unused.
 */
class AnimateOffset2(
    private val offset: Float,
    private val panelWidth: Int,
    private val density: Density,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val scrollState: ScrollableState,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Rebuilds the Dp from its raw float before scrolling.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = animateOffset2(scrollState, panelWidth, density, Dp(offset))
}
