package app.components

import app.api.ArchiveSection
import app.library.loadShelf
import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** An archive shelf's retry button (HomeScreenKt.ShelfSection): reads the shelf's page again in [scope]. */
class ShelfRetryAction(
    private val scope: CoroutineScope,
    private val section: ArchiveSection,
    private val moduleID: String,
) : () -> Unit {
    override fun invoke() {
        scope.launch { LibraryStore.loadShelf(section, moduleID) }
    }
}
