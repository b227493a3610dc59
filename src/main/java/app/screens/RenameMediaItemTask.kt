/*
 * Upper-cases the first character of the name with root locale rules, then passes the item, the
 * name and false to toggleGenreMembership.
 */
package app.screens

import app.modul0.lib.MediaItem
import app.modul0.lib.store.LibraryStore
import java.util.Locale

class RenameMediaItemTask(private val item: MediaItem, private val name: String) {
    suspend fun run() {
        var newName = name
        // An empty name is passed on unchanged, because substring(0, 1) would throw on it.
        if (newName.isNotEmpty()) {
            val first = newName.substring(0, 1).uppercase(Locale.ROOT)
            val rest = newName.substring(1)
            newName = "$first$rest"
        }
        LibraryStore.toggleGenreMembership(item, newName, false)
    }
}
