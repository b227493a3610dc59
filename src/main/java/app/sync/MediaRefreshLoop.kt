/*
 * Runs a loop every 1.6 seconds that moves each clip's shown item list for a url toward its
 * pending target list a few items per tick. It bumps state.scroll after any change and stops once
 * no clip has pending entries.
 */
package app.sync

import app.modul0.lib.MediaItem
import kotlinx.coroutines.delay

class MediaRefreshLoop(private val state: RefreshState) {
    // Gradually merges pending rows into the displayed order until nothing is pending.
    suspend fun invokeSuspend() {
        delay(1600)
        while (true) {
            var delayedTick = false
            for (clip in state.orders.values) {
                // Iterates a copy, so pending.remove below does not change the map being looped
                // over.
                val entriesToProcess = clip.pending.toMap()
                for ((url, rows) in entriesToProcess) {
                    val shownItems = clip.ordered[url] ?: emptyList<MediaItem>()
                    val pendingIds = (rows.map { it.id }).toSet()
                    val availableIds = shownItems.map { it.id }.toSet()
                    val newItems = rows.filter { !availableIds.contains(it.id) }.toMutableList()
                    // Slots holding items absent from the target; those below index 7 are handled
                    // apart from the tail.
                    val removableSlots = shownItems.indices.filter { i -> !pendingIds.contains(shownItems[i].id) }
                    val protectedSlots = removableSlots.filter { i -> i < 7 }.toMutableList()
                    val tailSlots = removableSlots.filter { i -> i >= 7 }.toMutableList()

                    var replaceBudget = 8
                    val afterFront = shownItems.toMutableList()
                    if (newItems.isNotEmpty() && protectedSlots.isNotEmpty()) {
                        // At most one front slot is replaced per tick, and this replacement does
                        // not use the budget.
                        afterFront[protectedSlots.removeAt(0)] = newItems.removeAt(0)
                    }

                    while (newItems.isNotEmpty() && tailSlots.isNotEmpty() && replaceBudget > 0) {
                        afterFront[tailSlots.removeAt(0)] = newItems.removeAt(0)
                        replaceBudget--
                    }
                    // The budget of 8 is shared between tail replacements and appends; appends
                    // stop at the target's length.
                    while (newItems.isNotEmpty() && afterFront.size < rows.size && replaceBudget > 0) {
                        afterFront.add(newItems.removeAt(0))
                        replaceBudget--
                    }

                    var afterRemoval = afterFront
                    if (newItems.isEmpty()) {
                        val leavingSet = tailSlots.toSet()
                        val oldestProtected = protectedSlots.firstOrNull()
                        // This runs only once every new item is placed: all leftover tail slots
                        // drop, but only the first leftover front slot. Example: leftover front
                        // slots 2 and 4 plus tail slot 9 remove 2 and 9 and keep 4 for the next
                        // tick.
                        afterRemoval = afterFront.filterIndexed { i, _ ->
                            !leavingSet.contains(i) && (oldestProtected == null || i != oldestProtected)
                        }.toMutableList()
                    }

                    clip.ordered[url] = afterRemoval
                    if (RefreshState.isSameOrder(afterRemoval, rows)) {
                        clip.pending.remove(url)
                    }
                    delayedTick = true
                }
            }
            if (delayedTick) state.scroll.value++
            if (state.orders.values.all { it.pending.isEmpty() }) break
            delay(1600)
        }
    }
}
