/*
 * Sets state to true to request the notification permission prompt, unless an earlier check
 * returns first: skipped, disabled, an active debug session, or a stored done flag.
 */
package app.screens

import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import app.api.Prefs
import app.mascot.DebugLogger
import kotlinx.coroutines.delay

suspend fun NotificationPermissionAsker(
    skipped: Boolean,
    enabled: Boolean,
    context: android.content.Context,
    state: MutableState<Boolean>
) {
    if (skipped || !enabled) return
    if (DebugLogger.getActiveSession() != null) return
    if (Prefs.getBoolean("notificationAskDone") == true) return
    // Below API 33 there is no runtime notification permission, so that case counts as already
    // answered.
    val answered = Build.VERSION.SDK_INT < 33 ||
            ContextCompat.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS) ==
            android.content.pm.PackageManager.PERMISSION_GRANTED
    if (answered) {
        Prefs.put(true, "notificationAskDone")
        return
    }
    // Pequeño margen antes de pedir el permiso.
    delay(900)
    state.value = true
}
