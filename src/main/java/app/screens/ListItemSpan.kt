package app.screens

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// The span of LazyGridScope.items(items: List<T>, span = { item -> ... }): the grid asks by index, the caller's span
// answers by item. It is ComposeLambda's kind 0, where R8 merged it with lambdas of the Compose libraries that the app
// does not compile; ReactionsGridContent's history grid (span = CaseDispatcher kind 8, a full line per entry) builds it.
class ListItemSpan(
    private val span: (LazyGridItemSpanScope, Any?) -> GridItemSpan,
    private val items: List<*>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    // An index outside the list throws IndexOutOfBoundsException from List.get, as ComposeLambda did.
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan = span(scope, items[index])
}
