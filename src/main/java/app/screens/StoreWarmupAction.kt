package app.screens

import app.modul0.lib.store.LibraryStore

class StoreWarmupAction {
    /**
     * Holds no state; each call runs LibraryStore.notifyGifts once.
     */
    suspend operator fun invoke() {
        LibraryStore.notifyGifts()
    }
}
