package app.screens

import kotlinx.coroutines.delay

suspend fun expireEntryCoroutine(entries: MutableList<Pair<Int, Offer>>, entry: Pair<Int, Offer>) {
    // The entry stays 3.6 s; cancelling earlier leaves it in the list.
    delay(3600L)
    // Removes only the first pair equal to entry.
    entries.remove(entry)
}
