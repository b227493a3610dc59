/*
 * Posts a profile event to the seance API; runCatching swallows any exception from the request or
 * from the follow-up steps.
 */
package app.screens

import app.api.Prefs
import app.api.TextUtils2

internal class SessionEventSender(
  private val profile: String,
  private val event: String,
  private val tag: String
) {
  suspend operator fun invoke() {
    runCatching {
      val body = mapOf("profile" to profile, "event" to event)
      val result = CoinWallet.requestApi("/v1/seance/event", "POST", body)
      if (event != "list.added") Prefs.put("1", tag)
      Seance.lastSyncTime = 0L
      // A non-empty news list in the reply triggers a reload.
      if (TextUtils2.getObjectList(result, "news").isNotEmpty()) Seance.reload(false)
    }
  }
}
