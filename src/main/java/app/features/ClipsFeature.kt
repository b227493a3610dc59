package app.features

import androidx.compose.runtime.Composable
import app.modul0.lib.store.LibraryStore

/** Flex (the clips) for the current profile: open from 13 years old (LibraryStore.isOldEnoughForFlex). */
object ClipsFeature {
    fun isEnabled(): Boolean = LibraryStore.isOldEnoughForFlex()

    /** Reads the store's profile state in the composition, so the screen recomposes when the profile (its age) changes. */
    @Composable
    fun observe(store: LibraryStore) {
        store.countsFlow.value
    }
}
