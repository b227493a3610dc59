/*
 * Passes the item at the list's first visible index to transform whenever that index changes;
 * out-of-range indexes and null items are skipped.
 */
package app.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow

internal suspend fun ListCollectionJob(source: LazyListState, items: List<Any?>, transform: (Any?) -> Unit) {
    snapshotFlow { source.firstVisibleItemIndex }.collect { index -> items.getOrNull(index)?.let(transform) }
}
