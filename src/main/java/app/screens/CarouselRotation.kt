/*
 * Moves a pager forward one page every five seconds, wrapping from the last page to the first, for
 * as long as the calling coroutine runs.
 */
package app.screens

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CarouselRotation(
    private val items: List<*>,
    private val index: PagerState,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        delay(5000)
        while (true) {
            // With one item or none, the loop only waits, which also keeps the modulo away from
            // zero.
            if (items.size > 1) {
                index.animateScrollToPage((index.currentPage + 1) % items.size)
            }
            delay(5000)
        }
    }
}
