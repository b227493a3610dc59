package app.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The home list's effect (keyed on its [listState]): shows the header while the list is near the top or
 * scrolled back up, hides it when scrolled down (as [observeStateCollector] does through FlowHandler's kind 2).
 */
class LibraryReadyEffect(
    private val listState: LazyListState,
    private val headerVisible: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val visible = headerVisible as MutableState<Boolean>
        var last = 0
        // The list position as one key (CounterValue kind 1: index * 10000 + offset).
        snapshotFlow(CounterValue(listState, 1) as () -> Any?).collect { value ->
            val position = (value as Number).toInt()
            val difference = position - last
            last = position
            // Near the top the header always shows; further down a step of more than 12 px hides it
            // (scrolling down) or shows it (scrolling up), smaller steps leave it.
            when {
                position <= 20 -> visible.value = true
                difference > 12 -> visible.value = false
                difference < -12 -> visible.value = true
            }
        }
    }
}
