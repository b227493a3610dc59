/*
 * Loads works, creators and film and creator counts for a profile from the wallet API and writes
 * them into Compose states, doing nothing unless logged in and enabled. A failed request or a
 * non-object response leaves both lists empty and the counts at 0 to 0. Counts come from the
 * response's count object, with missing fields read as 0.
 */
package app.screens

import L6.z_2
import androidx.compose.runtime.MutableState
import app.api.TextUtils2

class ProfileWorksLoader(private val loggedIn: Boolean, private val enabled: Boolean, private val profile: String, private val worksState: MutableState<List<z_2>>, private val creatorsState: MutableState<List<z_2>>, private val countState: MutableState<Pair<Int, Int>?>) {
    suspend fun run() {
        if (!loggedIn || !enabled) return
        val data = runCatching { CoinWallet.requestApi("/v1/wallet/supported?profile=${TextUtils2.urlEncode(profile)}") as? z_2 }.getOrNull()
        val works = data?.let { TextUtils2.getObjectList(it, "works") }.orEmpty()
        worksState.value = works
        creatorsState.value = data?.let { TextUtils2.getObjectList(it, "creators") }.orEmpty()
        val count = data?.let { TextUtils2.getObject(it, "count") }
        countState.value = if (count != null) {
            val films = TextUtils2.getInteger(count, "films") ?: 0
            val creators = TextUtils2.getInteger(count, "creators") ?: 0
            films to creators
        } else {
            // Without server counts, derive them from the loaded works
            val list = worksState.value
            // Works without a creator id are skipped, so three works by two distinct creators give
            // 3 to 2.
            val creatorIds = list.mapNotNull { TextUtils2.getObject(it, "creator")?.let { creator -> TextUtils2.getStringValue(creator, "id") } }
            list.size to creatorIds.distinct().size
        }
    }
}
