package app.api

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * The coroutineScope block of [TextUtils2.mapParallel]: starts [transform] on every element of [list] at once in the
 * scope and returns the results in the list's order. One failure cancels the others and is rethrown.
 */
class ParallelMapBlock(
    private val list: List<Any?>,
    private val transform: suspend (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> List<Any?> {
    override suspend fun invoke(scope: CoroutineScope): List<Any?> =
        list.map { element -> scope.async { transform(element) } }.awaitAll()
}
