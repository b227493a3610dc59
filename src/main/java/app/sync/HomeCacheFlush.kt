package app.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Shows the fresh items a home row has been holding back: for each registry of [cache], every section's pending
 * list becomes the one shown, then the tracker is bumped so the home plan is recomposed and takes them. Started
 * by the home plan (ActionDispatcher kind 0) when a row's ids changed; the [completion] is the Java caller's
 * continuation slot and is not used.
 */
class HomeCacheFlush(
    private val cache: HomePlanCache,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // The registries are read and written by the plan during composition: the flush runs on the main thread.
        withContext(Dispatchers.Main) {
            for (registry in cache.registries.values) {
                @Suppress("UNCHECKED_CAST")
                val pending = registry.byName as MutableMap<Any?, Any?>
                @Suppress("UNCHECKED_CAST")
                val shown = registry.byId as MutableMap<Any?, Any?>
                shown.putAll(pending)
                pending.clear()
            }
            cache.tracker.intValue += 1
        }
    }
}
