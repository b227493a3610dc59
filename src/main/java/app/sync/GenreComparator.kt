package app.sync

/**
 * The order of the home screen's genre rows (HomeRowsBuilder, through SortComparator2 kind 0): the genres the profile
 * likes most first ([scores], the library's genre affinity; a genre without a score counts 0), then in the order of
 * the app's categories ([order]); genres the categories do not list come last. [kind] is the one order there is (0).
 */
class GenreComparator(private val scores: Map<*, *>, private val kind: Int, private val order: List<*>) : (Any?, Any?) -> Int {
    override fun invoke(a: Any?, b: Any?): Int {
        val byScore = score(b).compareTo(score(a))
        if (byScore != 0) return byScore
        return rank(a).compareTo(rank(b))
    }

    private fun score(genre: Any?): Double = (scores[genre] as? Number)?.toDouble() ?: 0.0

    private fun rank(genre: Any?): Int = order.indexOf(genre).let { if (it < 0) Int.MAX_VALUE else it }
}
