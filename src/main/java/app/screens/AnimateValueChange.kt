package app.screens

import androidx.compose.foundation.lazy.grid.LazyGridState

// Scrolls the grid to the item at [value], if one is set.
private suspend fun animateValueChange(value: Int?, gridState: LazyGridState) {
    if (value != null) {
        // Suspends until the scroll animation finishes or is cancelled.
        gridState.animateScrollToItem(value)
    }
}
