package app.sync

import app.api.TMDBListing
import app.modul0.lib.MediaItem
import app.modul0.lib.MediaKind
import java.util.Calendar

/**
 * Whether the catalogue title [item], found under one of [listing]'s cleaned titles (LibraryMatcher's title index), is
 * that TMDB listing: the same kind (a "tv" listing is a series) and, when both years are known, years at most one
 * apart (a release date and a catalogue year often differ by one around the new year).
 */
fun AppRepository.matchesListing(item: MediaItem, listing: TMDBListing): Boolean {
    if ((listing.kind == "tv") != (item.kind == MediaKind.SERIES)) return false
    val listingYear = listing.releaseDate?.let { Calendar.getInstance().apply { timeInMillis = it.toLong() }.get(Calendar.YEAR) }
    return listingYear == null || item.year <= 0 || kotlin.math.abs(listingYear - item.year) <= 1
}
