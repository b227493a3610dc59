/*
 * Runs the source on each item as async tasks in the given scope, at most concurrency at a time,
 * returning results in item order.
 */
package app.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlin.math.max

class BatchFetchCoroutine(
    private val concurrency: Int,
    private val items: List<Any>,
    private val source: suspend (Any) -> Any,
) : suspend (CoroutineScope) -> List<Any> {
    override suspend fun invoke(scope: CoroutineScope): List<Any> {
        // Values below 1 become 1, so tasks then run one at a time.
        val semaphore = Semaphore(max(concurrency, 1))
        val jobs = items.map { item ->
            with(scope) {
                async { semaphore.withPermit { source(item) } }
            }
        }
        return jobs.awaitAll()
    }
}
