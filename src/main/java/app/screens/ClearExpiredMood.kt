package app.screens

import app.screens.AtelierEntry as CatalogEntry
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Clears the transient mood after 2.6s, unless it is already the selected
// mood or has been replaced by a newer one in the meantime.
private suspend fun ClearExpiredMood(
    currentMood: MutableState<Pair<CatalogEntry, Long>?>,
    lastMood: MutableState<CatalogEntry?>
) {
    val snapshot = currentMood.value ?: return
    if (lastMood.value?.entryId == snapshot.first.entryId) return
    delay(2_600)
    // Compares only the Long, so a replacement carrying the same Long is still cleared.
    if (currentMood.value?.second == snapshot.second) {
        currentMood.value = null
    }
}
