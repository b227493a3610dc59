package app.screens

/** Scrolls to just before the item at [page] unless that item is already fully visible. */
class PagePrefetcher(private val page: Int?, private val pager: x.t_2) {
    suspend fun run() {
        // A null page does nothing.
        val index = page ?: return
        val state = pager.g()
        if (state.j.any { it.a_3 == index && it.m >= 0 && it.m + it.n <= pager.g().l }) return
        // maxOf clamps the target, so pages 0 and 1 both scroll to 0.
        pager.e.z(z.j_2(maxOf(index - 1, 0), (pager.f.value as x.l_2).h, pager.e, 0, 100, null))
    }
}
