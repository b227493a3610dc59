package app.display

import android.content.Context
import android.provider.Settings
import android.view.Window
import app.modul0.player.PlaybackSession

/**
 * The player's brightness gesture (ScreenContentLambda kind 9, the vertical drag's start): where the drag begins.
 * ProgressLambda then moves this fraction (0.01..1) and writes it into [PlaybackSession.sourceChoiceFlow], which
 * ScreenBrightnessUpdater applies to the window.
 */
object DefaultProgressBarUI {
    /**
     * The brightness the screen shows now, 0.01..1: the one an earlier drag set for this session, else the
     * window's own (when it has one: -1 means "follow the system"), else the system setting (0..255).
     */
    @JvmStatic
    fun readBrightness(session: PlaybackSession, window: Window?, context: Context): Float {
        val current = session.sourceChoiceFlow.value
            ?: window?.attributes?.screenBrightness?.takeIf { it >= 0f }
            ?: try {
                Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS) / 255f
            } catch (e: Settings.SettingNotFoundException) {
                0.5f
            }
        return current.coerceIn(0.01f, 1f)
    }
}
