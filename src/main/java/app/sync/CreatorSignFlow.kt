/*
 * Builds a home row of the creator's credits that are found in the library, interleaved with the
 * given items, and sends it to the channel.
 */
package app.sync

import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.channels.Channel
import app.api.TmdbClient

class CreatorSignFlow(private val source: Channel<HomeRow2>, private val name: String, private val items: ArrayList<Any?>) {
    suspend operator fun invoke() {
        val rowId = "creator-$name"
        val title = "Sign\u00e9 $name"
        val credits = TmdbClient.fetchPersonCredits(name, "Cr\u00e9ateur")
        val row = HomeRow2(3, rowId, title, ArrayList(interleave(1, LibraryStore.findInLibrary(credits), items as List<app.modul0.lib.MediaItem>)))
        // send suspends until the channel accepts the row.
        source.send(row)
    }
}
