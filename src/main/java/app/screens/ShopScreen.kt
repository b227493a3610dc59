@file:JvmMultifileClass
@file:JvmName("CampaignsScreenKt")

package app.screens

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * The shop ("boutique"), opened on [tab] ("coins", or the no-ads tab for any other value; "support"
 * when [defaults] bit 0 is set). Java passes the change flags and defaults first; [onClose] leaves it.
 */
fun subscriptionPurchaseFlow(changed: Int, defaults: Int, composer: Composer, tab: String?, onClose: () -> Unit) {
    // A composable lambda casts only as (Composer, Int) (arity 2): the 4-arity cast threw ClassCastException, the shop never opened
    val shopBody: @Composable () -> Unit = { Shop(if (defaults and 1 != 0) "support" else tab ?: "support", onClose) }
    @Suppress("UNCHECKED_CAST")
    (shopBody as (Composer, Int) -> Unit)(composer, 0)
}

/**
 * The shop screen: the selected tab and the pack picked for purchase, drawn by ShopScreenLambda in
 * its "shop" host. The app has no payment client, so a picked pack is never paid nor credited: it
 * only says so until dismissed.
 */
@Composable
private fun Shop(tab: String, onClose: () -> Unit) {
    val selectedTab = remember { mutableStateOf(tab) }
    val purchaseState = remember { mutableStateOf<Any?>(null) }
    LaunchedEffect(Unit) { CoinWallet.refreshWallet() }
    @Suppress("UNCHECKED_CAST")
    (ShopScreenLambda(onClose, selectedTab, purchaseState, 1) as (Composer, Int) -> Unit)(currentComposer, 0)
    val pending = purchaseState.value
    if (pending != null) {
        AlertDialog(
            onDismissRequest = { purchaseState.value = null },
            confirmButton = { TextButton(onClick = { purchaseState.value = null }) { Text("OK") } },
            text = { Text("Le paiement n’est pas disponible dans cette version de l’app.") },
        )
    }
}
