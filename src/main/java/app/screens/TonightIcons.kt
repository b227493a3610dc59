package app.screens

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.mascot.MascotShareHelpers

/** The leading icons of the "Ce soir" buttons ("Surprends-moi", "Lancer"), in the button's ink. */
object TonightIcons {
    @JvmField val SPARKLE: @Composable () -> Unit = { MascotShareHelpers.icon("sparkles", null, Modifier.size(18.dp), MascotShareHelpers.Ink, false) }
    @JvmField val PLAY: @Composable () -> Unit = { MascotShareHelpers.icon("play.fill", null, Modifier.size(18.dp), MascotShareHelpers.Ink, false) }
}
