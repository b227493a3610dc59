package app.screens

import androidx.compose.runtime.MutableState
import app.api.HistoryPost

/**
 * The history list's menu action on a post (CommentItemLambda kind 2, HistoryPostRow's onMenu), built like its
 * sibling [SelectionSyncLambda]: the event's post joins the selection, then the post goes to both callbacks in turn.
 */
class PostFilterCallback(
    private val filter: (HistoryPost) -> Any?,
    private val event: PostEvent,
    private val extra: (HistoryPost) -> Any?,
    private val selection: MutableState<Set<HistoryPost>>,
) : (HistoryPost) -> Unit {
    override fun invoke(post: HistoryPost) {
        selection.value = selection.value + event.post
        filter(post)
        extra(post)
    }
}
