package app.screens

/** Scrolls to just before the item at [page] unless that item is already fully visible. */
class PagePrefetcher(private val page: Int?, private val pager: x.t_2) {
    suspend fun run() {
        // A null page does nothing.
        val index = page ?: return
        val state = pager.layoutInfo
        if (state.visibleItemsInfo.any { it.index == index && it.offset >= 0 && it.offset + it.size <= pager.layoutInfo.viewportEndOffset }) return
        // maxOf clamps the target, so pages 0 and 1 both scroll to 0.
        pager.animateScrollToItem(maxOf(index - 1, 0))
    }
}
