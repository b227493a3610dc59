/*
 * Runs transform on every item concurrently in a child scope and returns results in input order;
 * the first failure cancels the rest.
 */
package app.api

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun <T, R> parallelMap(
    items: List<T>,
    transform: suspend (T) -> R,
): List<R> =
    coroutineScope {
        items.map { item -> async { transform(item) } }.awaitAll()
    }
