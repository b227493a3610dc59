package app.screens

// The key of LazyListScope.items(items: List<T>, key = { item -> ... }): the list asks by index, the caller's key
// answers by item. ListItemSpan's sibling for keys (R8 merged the two kinds of index wrappers with others, e.g.
// C0.c0_2); the comment lists of ScreenContentLambda (kinds 2 and 7) build it over the comments left once blocked
// authors are dropped, keyed by the comment id.
class ListItemKey(
    private val key: (Any?) -> Any,
    private val items: List<*>,
) : (Int) -> Any {
    // An index outside the list throws IndexOutOfBoundsException from List.get.
    override fun invoke(index: Int): Any = key(items[index])
}
