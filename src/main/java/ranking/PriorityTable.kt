package ranking

/**
 * Ranks values by a table of priorities (SortComparator2 variant 7 sorts the higher priority first).
 * A value the table does not list has priority 0.
 */
class PriorityTable(private val priorities: Map<Any?, Int>) {
    fun priorityOf(value: Any?): Int = priorities[value] ?: 0
}
