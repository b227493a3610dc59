package app.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.screens.creatorChannelPage
import app.screens.creatorRequestPage

/**
 * A page pushed onto a screen stack (ScreenStack holds its pages as composable Function2 of the
 * composer and the changed flags, as StackTop draws them): [page] drawn as that function.
 */
class StackItem(private val page: @Composable () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (page as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    companion object {
        /** The creator's channels ("Ma chaîne de vidéos"). */
        val Channel: @Composable () -> Unit = { creatorChannelPage() }

        /** The request to publish films as a creator ("Publier mes films"). */
        val Publish: @Composable () -> Unit = { creatorRequestPage() }
    }
}
