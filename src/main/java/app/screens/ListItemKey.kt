package app.screens

// The key of LazyListScope.items(items, key = { item -> ... }) or itemsIndexed(items, key = { index, item -> ... }):
// the list asks by index, the caller's key answers by item (and index). ListItemSpan's sibling for keys (R8 merged the
// kinds of index wrappers with others, e.g. C0.c0_2); ScreenContentLambda's comment lists (kinds 2 and 7, keyed by
// the comment id) and ScrollSectionLambda's clip row (keyed by clip id) build it.
class ListItemKey private constructor(
    private val items: List<*>,
    private val key: (Int, Any?) -> Any,
) : (Int) -> Any {
    /** items(list, key = { item -> ... }) */
    constructor(key: (Any?) -> Any, items: List<*>) : this(items, { _, item -> key(item) })

    /** itemsIndexed(list, key = { index, item -> ... }) */
    constructor(key: (Int, Any?) -> Any, items: List<*>) : this(items, key)

    // An index outside the list throws IndexOutOfBoundsException from List.get.
    override fun invoke(index: Int): Any = key(index, items[index])
}
