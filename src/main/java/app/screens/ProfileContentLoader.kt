/*
 * Fetches the works and creators a profile supports and fills the list states and a (films,
 * creators) count pair. A failed request yields empty lists and a null count.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.TextUtils2

internal suspend fun ProfileContentLoader(profile: String, worksState: MutableState<List<Any?>>, creatorsState: MutableState<List<Any?>>, countsState: MutableState<Pair<Int, Int>?>) {
    val response = runCatching { CoinWallet.requestApi("/v1/wallet/supported?profile=" + TextUtils2.urlEncode(profile)) }.getOrNull()
    worksState.value = if (response != null) TextUtils2.getArray(response, "works") else emptyList()
    creatorsState.value = if (response != null) TextUtils2.getArray(response, "creators") else emptyList()
    val counts = if (response != null) TextUtils2.getObject(response, "count") else null
    // A missing count field becomes 0, e.g. {films: 3} gives (3, 0).
    countsState.value = if (counts != null) Pair(TextUtils2.getInteger(counts, "films") ?: 0, TextUtils2.getInteger(counts, "creators") ?: 0) else null
}
