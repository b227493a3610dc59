/*
 * Waits the given delay, then uploads the current account's cloud payload with a PUT if that
 * account has a cloud session. Nothing is sent when the payload's JSON text equals the last one
 * stored for that account. On success the reply's tutorials array goes to
 * DebugLogger.applyTutorials, the JSON is remembered, the account's cloudSyncedAt gets the upload
 * time, and accounts.json is scheduled for writing.
 */
package app.sync

import app.api.CacheStore
import app.modul0.helpers.sendApiRequest
import app.mascot.DebugLogger
import app.modul0.lib.store.LibraryStore
import app.modul0.lib.store.accountSerializer
import kotlinx.coroutines.delay
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

suspend fun AccountSyncCoroutine(delayMillis: Long) {
    delay(delayMillis)
    val account = LibraryStore.currentAccount ?: return
    val sess    = account.cloudSession ?: return
    val payload = LibraryStore.buildCloudPayload(account)
    val json    = payload.toString()
    // Identical JSON to the last successful upload means nothing changed, so no request or flag
    // change happens.
    if (LibraryStore.accountJsons[account.id] == json) return
    val now = System.currentTimeMillis().toDouble()
    // syncing is cleared before the request, so a true value seen afterwards was set during the
    // upload.
    LibraryStore.loading = true; LibraryStore.syncing = false
    var ok = false
    try {
        // A reply of any other shape fails the casts; the catch then treats that like a failed
        // request.
        val ledger = (sendApiRequest("/v1/auth/data", "PUT",
            mapOf("data" to payload, "updatedAt" to now), session = sess) as JsonObject)["tutorials"] as JsonArray
        DebugLogger.applyTutorials(ledger)
        ok = true
    } catch (_: Exception) {}
    LibraryStore.loading = false
    // The save time is stamped whether or not the upload worked.
    LibraryStore.lastSaveTime = System.currentTimeMillis()
    if (ok) {
        LibraryStore.accountJsons[account.id] = json
        LibraryStore.setAccounts(LibraryStore.accounts.map {
            if (it.id == account.id) it.copy(cloudSyncedAt = now) else it
        })
        CacheStore.scheduleWrite(accountSerializer, LibraryStore.accounts, "accounts.json")
    }
    // A failed upload, or a change made while uploading, schedules another save.
    if (LibraryStore.syncing || !ok) {
        LibraryStore.syncing = false
        LibraryStore.scheduleSave()
    }
}
