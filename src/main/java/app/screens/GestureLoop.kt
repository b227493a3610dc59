/*
 * Replays a gesture entry's animation every 3.4 seconds until the coroutine is cancelled.
 */
package app.screens

import app.screens.AtelierEntry as CatalogEntry
import androidx.compose.runtime.MutableState
import app.mascot.MascotRenderer
import kotlinx.coroutines.delay

suspend fun GestureLoop(player: MascotRenderer, gestureState: MutableState<CatalogEntry?>) {
    val entry = gestureState.value ?: return
    // Entries in any other slot return at once.
    if (entry.slot != "gesture") return
    delay(300)
    while (true) {
        // Entries without an act still wait each cycle.
        entry.act?.let { player.playAnimation(it) }
        delay(3400)
    }
}
