package app.mascot

import androidx.compose.runtime.MutableState
import app.modul0.lib.MediaItem
import app.modul0.lib.MetadataEnricher
import kotlinx.coroutines.CoroutineScope

/**
 * The logo of the poster Zéro holds ([PaintCache.drawDensityBox]'s details panel, keyed on the item's id): when
 * the cached metadata had no logo, the item's TMDb match is fetched and its logo URL shown (the title stays
 * when there is none).
 */
class MetadataLoadEffect(
    @JvmField val item: MediaItem,
    @JvmField val logoState: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (logoState.value != null) return
        val logo = MetadataEnricher.fetchMetadata(item)?.logoURL ?: return
        logoState.value = logo
    }
}
