package app.mascot

import androidx.compose.runtime.Composable

/**
 * The share sheet's tile icons and the poster's stand-in (ShareSheetContent passes them to
 * MascotShareHelpers.shareTile / remoteImage): the kit's symbols « story », « qr », « telecharger »
 * and « options », in paper on the tile's ink square; without a poster the card's dark box stays as it is.
 */
object ShareSheetSlots {
    @JvmField val storyIcon: @Composable () -> Unit = { MascotShareHelpers.SymbolIcon("story", null, tint = MascotShareHelpers.Paper) }
    @JvmField val qrIcon: @Composable () -> Unit = { MascotShareHelpers.SymbolIcon("qr", null, tint = MascotShareHelpers.Paper) }
    @JvmField val saveIcon: @Composable () -> Unit = { MascotShareHelpers.SymbolIcon("telecharger", null, tint = MascotShareHelpers.Paper) }
    @JvmField val moreIcon: @Composable () -> Unit = { MascotShareHelpers.SymbolIcon("options", null, tint = MascotShareHelpers.Paper) }
    @JvmField val imageFallback: @Composable () -> Unit = {}
}
