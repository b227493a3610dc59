/*
 * Suspending pass-through that hands the list to ContentRepository.fetchTrendingByModule and
 * returns its result.
 */
package app.sync

import app.api.ContentRepository

object ListPersistCoroutine {
    suspend fun run(list: ArrayList<Any?>) = ContentRepository.fetchTrendingByModule(list)
}
