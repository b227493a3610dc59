package app.screens

/**
 * Refreshes against the shared LibraryStore singleton, not a passed-in store.
 */
suspend fun StoreRefreshAction(store: app.sync.CategoryRefresher) { store.refresh(app.modul0.lib.store.LibraryStore) }
