package app.screens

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
