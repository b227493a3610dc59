/*
 * Takes the track filter held by the given object, which must be a DatabaseService, and applies it
 * to the owner's track catalog.
 */
package app.modul0.player

import kotlinx.coroutines.CoroutineScope

class ApplyFilterJob(
    private val owner: PlayerController,
    private val filter: Any,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p0: CoroutineScope) {
        val repository = (filter as DatabaseService).trackFilter
        owner.trackCatalog.setFilter(repository)
    }
}
