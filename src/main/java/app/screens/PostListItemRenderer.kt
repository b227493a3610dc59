/*
 * Renders the grid cell at index as a rating card, passing ValueUpdater wrappers for the like and
 * share states and a HistoryLoader built from the tags, the item and the open state.
 */
package app.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.screens.ContentKey as ProfileEntry
import app.screens.PostEvent as Post

@Composable
fun LazyGridItemScope.PostListItemRenderer(posts: List<ProfileEntry>, index: Int, showOverlay: Boolean, onLike: MutableState<Any?>, onShare: MutableState<Any?>, tags: List<String>, onOpen: MutableState<Any?>) {
    // The index must be in range and the entry must be a PostEvent, or the lookup or cast fails.
    val item = posts[index]
    ratingCard((item as Post).post, showOverlay, ValueUpdater(0, onLike), ValueUpdater(1, onShare), HistoryLoader(tags, item, onOpen))
}
