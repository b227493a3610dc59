package app.screens

import app.sync.HomeSection

/**
 * The per-index lambdas that `items(list, key = ..., contentType = ...)` hands to a lazy list or
 * grid: given an index, it looks the entry up in the list and maps it.
 *
 * Kinds 1 to 7 are key providers: `key(items[index])` (ShelfRow 1, ModuleGridBuilder 2,
 * StoreFeedContent 3/4/5, comment lists 6/7). Kind 0 is the content type of a home row: every
 * entry of the section shares the section's row style.
 */
class LazyItemsProvider private constructor(
    private val kind: Int,
    private val items: List<*>,
    private val key: ((Any?) -> Any?)?,
    private val section: Any?,
) : (Int) -> Any? {

    constructor(key: (Any?) -> Any?, kind: Int, items: List<*>) : this(kind, items, key, null)

    constructor(key: (Any?) -> Any?, items: List<*>, kind: Int) : this(kind, items, key, null)

    constructor(items: List<*>, kind: Int, section: Any?) : this(kind, items, null, section)

    override fun invoke(index: Int): Any? {
        val entry = items[index]
        return when (kind) {
            0 -> (section as HomeSection).style
            else -> key!!.invoke(entry)
        }
    }
}
