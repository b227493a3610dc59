package app.mascot

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.modul0.lib.MediaItem

/**
 * The publish form's media card while its image loads or when it fails: the item's own artwork,
 * filling the card (as the card draws it when it has no image address).
 */
class MediaFallbackLambda(
    private val item: MediaItem,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    private val body: @Composable () -> Unit = {
        MascotShareHelpers.MediaArtwork(item, Modifier.fillMaxSize(), false)
    }

    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}
