/*
 * Suspending lambda returning the resolver's isAvailable answer for one item, with null as second
 * argument.
 */
package app.catalog

import app.modul0.lib.MediaItem

internal class ItemRefreshContinuation(
    private val index: Int,
    private val repository: StreamResolver,
    private val item: MediaItem,
) : suspend () -> Boolean? {
    override suspend operator fun invoke(): Boolean? = repository.isAvailable(item, null)

}
