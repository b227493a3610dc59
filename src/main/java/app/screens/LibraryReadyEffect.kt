package app.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The home list's effect (keyed on its [listState]): shows the header while the list is near the top or
 * scrolled back up, hides it when scrolled down ([observeStateCollector]).
 */
class LibraryReadyEffect(
    private val listState: LazyListState,
    private val headerVisible: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        observeStateCollector(listState, headerVisible as MutableState<Any>)
}
