/*
 * Clears a non-null hint state after 3.8 seconds; an already-null state returns at once without
 * waiting.
 */
package app.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun ClearHintAfterDelay(
    initialChapter: MutableState<Any?>,
) {
    val recentChapters = initialChapter
    if (recentChapters.value != null) {
        delay(3800)
        recentChapters.value = null
    }
    return
}
