package app.screens

/**
 * Refreshes against the shared LibraryStore singleton, not a passed-in store.
 * (the effect block MediaItemContent2 launches, `new StoreRefreshAction(refresher, null)`: state + completion.)
 */
class StoreRefreshAction(
    private val store: app.sync.CategoryRefresher,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) { store.refresh(app.modul0.lib.store.LibraryStore) }
}
