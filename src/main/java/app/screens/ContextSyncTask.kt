/*
 * Sends the ids of all reward catalog entries to ApiService.syncIds.
 */
package app.screens

import android.content.Context

suspend fun contextSyncTask(context: Context) {
    val catalog = CoinWallet.rewardCatalog
    val ids = catalog.map { entity: MascotAssetEntity -> entity.id }
    ApiService.syncIds(context, ids)
}
