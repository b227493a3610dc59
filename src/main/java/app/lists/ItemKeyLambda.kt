package app.lists

/**
 * R8's merged `key` lambdas of the lazy lists' and grids' `items(list, key = ...)` (ScreenContentBuilder's video grid,
 * ScreenContentLambda's comments): the list item at the index, handed to [key]. Every kind does the same; the kind is
 * only R8's number for the call site.
 */
class ItemKeyLambda(
    private val key: Function1<*, *>,
    @Suppress("unused") private val kind: Int,
    private val items: List<*>,
) : (Int) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any? = (key as (Any?) -> Any?)(items[index])
}
