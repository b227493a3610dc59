package app.screens

import app.modul0.lib.ModuleManifest
import app.modul0.lib.store.LibraryStore
import app.sync.HomeSection
import app.sync.RowType

/** Which home sections the home list shows (HomeScreenKt.indexVisibleSections numbers them). */
object SectionFilters {
    /** A section shows when it has something to show: clips for a Flex row, titles for any other row. */
    @JvmStatic
    fun isVisible(section: HomeSection): Boolean =
        if (section.style == RowType.FLEX) section.clips.isNotEmpty() else section.items.isNotEmpty()
}

/** Which home rows may carry an ad card (HomeScreenKt.ContentRow, on even rows only). */
object RowAds {
    /** The poster and landscape shelves: not the continue-watching, ranked or Flex rows. */
    @JvmStatic
    fun isAdRow(section: HomeSection): Boolean =
        section.style == RowType.POSTER || section.style == RowType.LANDSCAPE
}

/** The modules the home draws from. */
object HomeModules {
    /**
     * The manifests of the modules added and visible to the current profile (HomeScreenKt.Content keeps the
     * Internet Archive ones for its shelves).
     */
    @JvmStatic
    fun unhiddenManifests(): ArrayList<ModuleManifest> = ArrayList(
        LibraryStore.getManifests().filter { manifest ->
            LibraryStore.findInstanceForManifest(manifest)?.let { LibraryStore.isVisible(it.id) } == true
        },
    )
}
