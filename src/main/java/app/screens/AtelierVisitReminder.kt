/*
 * Records every visit time and, when the previous visit is over three days old, posts a greeting
 * 1.4 seconds later if no user value is set.
 */
package app.screens

import app.api.Prefs
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class AtelierVisitReminder(
    private val userFlow: MutableState<Setting?>,
    private val messageFlow: MutableState<CatalogEntry?>,
) {
    suspend operator fun invoke() {
        val now = System.currentTimeMillis()
        val reminder = Prefs.getString("atelierVisit")?.toLongOrNull() ?: 0L
        // Saved before the check, so a first visit (stored value 0) never greets.
        Prefs.put(now.toString(), "atelierVisit")

        // Greet again only when the previous visit is more than three days old.
        if (reminder <= 0L || now - reminder <= 3 * 24 * 60 * 60 * 1000L) {
            return
        }
        delay(1400)
        if (userFlow.value == null) {
            messageFlow.value = CatalogEntry(content = "Tiens, revoilà mon styliste.")
        }
    }
}
