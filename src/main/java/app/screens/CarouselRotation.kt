package app.screens

import kotlinx.coroutines.delay

private class CarouselRotation(
    private val items: List<*>,
    private val index: ListState
) {
    suspend operator fun invoke() {
        delay(5000)
        while (true) {
            if (items.size > 1) {
                // Advances one slide, wrapping from last to first; a single item never scrolls.
                scrollToIndex(index, (index.currentIndex() + 1) % items.size)
            }
            delay(5000)
        }
    }
}
