package app.sync

import app.modul0.lib.store.LibraryStore

/** Makes sure [store] has read its saved state (accounts, module instances) before a screen loads from it. */
fun prepareStore(store: LibraryStore) = store.ensureLoaded()
