package app.lists

/**
 * R8's merged `key` lambda of a lazy list's `itemsIndexed(list, key = ...)` (ShelfRow's home-section row, keyed by
 * CaseDispatcher kind 9: the item's id): the index and the list item at that index, handed to [key]. The kind is
 * only R8's number for the call site.
 */
class KeyedListLambda(
    private val key: Function2<*, *, *>,
    @Suppress("unused") private val kind: Int,
    private val items: List<*>,
) : (Int) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any? = (key as (Any?, Any?) -> Any?)(index, items[index])
}
