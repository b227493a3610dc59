package features

import androidx.compose.runtime.MutableState
import app.sync.PlaybackController

/**
 * The player window as the home's player overlay (HomeScreenLambda) names it: the app-wide player state lives in
 * PlaybackController; the window is mini while PlaybackController.playerExpanded is set (the back and the drag down
 * set it after 350 ms: PublishActions 9/10, DelayedHideJob; a new title clears it), and the mini panel is docked at the top
 * when the user dragged it there ("miniPlayerAtTop", saved by MiniPlayerVisibilityJob).
 */
object PlayerWindow {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val dockedTop: MutableState<Boolean> = PlaybackController.miniPlayerAtTop as MutableState<Boolean>

    @JvmStatic
    fun isMini(): Boolean = PlaybackController.isPlayerExpanded()
}
