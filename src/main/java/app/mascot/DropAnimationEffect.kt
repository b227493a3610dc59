package app.mascot

import androidx.compose.runtime.MutableState
import app.modul0.lib.MediaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * A poster dropped on Zéro ([PaintCache.drawDensityBox]'s effect, keyed on the drop event): the screen flies
 * the card into him for 520 ms from the drop (300 ms fade-in, then 220 ms of flight); then the item is his:
 * it becomes the selected item (shown inside the "0", which he grows into a portal), he throws sparks, its
 * details open a moment later, and the drop is over.
 */
class DropAnimationEffect(
    @JvmField val renderer: MascotRenderer,
    @JvmField val dropState: MutableState<TitledDuration?>,
    @JvmField val selectedItemState: MutableState<MediaItem?>,
    @JvmField val detailsState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val drop = dropState.value ?: return
        awaitAfterRelease(drop, FLIGHT_MS)
        detailsState.value = false
        selectedItemState.value = PaintCache.itemsById[drop.title] as MediaItem?
        renderer.selectedId = drop.title
        MascotRenderer.spawnSparks(renderer, 16)
        delay(DETAILS_DELAY_MS)
        if (selectedItemState.value != null) detailsState.value = true
        // Last: this effect is keyed on the drop, so clearing it ends the effect.
        dropState.value = null
    }

    private companion object {
        /** The screen's fade (300 ms) and flight (220 ms) of the dropped card. */
        const val FLIGHT_MS = 520L

        /** JUDGEMENT: how long he shows the poster before its details open. */
        const val DETAILS_DELAY_MS = 600L
    }
}
