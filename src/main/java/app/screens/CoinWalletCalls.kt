package app.screens

import androidx.compose.runtime.MutableState
import kotlinx.serialization.json.JsonObject

/*
 * The wallet members Kotlin callers reach under their other names: the call with its defaults filled in, the
 * welcome coins just granted, the owned Atelier articles.
 */

/** [CoinWallet.requestApi] with the defaults of its optional parts (GET, no body, no extra header). */
suspend fun CoinWallet.requestWithDefaults(
    endpoint: String,
    method: String = "GET",
    body: Any? = null,
    headers: Map<String, String> = emptyMap(),
): JsonObject = requestApi(endpoint, method, body, headers)

/** The welcome coins just granted by [CoinWallet.claimWelcomeCoins], `null` once shown or when none were. */
val CoinWallet.coinsFlow: MutableState<Int?> get() = welcomeBonus

/** The owned Atelier articles, as a state to write the new set to. */
val CoinWallet.ownedItemsState: MutableState<Set<String>> get() = ownedItems

/** The keys of the owned Atelier articles now. */
fun CoinWallet.ownedItemIds(): Set<String> = ownedItems.value
