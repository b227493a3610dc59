@file:JvmName("ShellOverlays")

package app.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.mascot.ActionDispatcher2
import app.mascot.ConfirmAction
import app.mascot.MessageDialog
import app.mascot.PageContent
import app.modul0.ui.AppStyles
import app.sync.PlaybackController

/*
 * The root shell's overlays that only their restart lambdas name (app.mascot.SwitchLambda 8, 15, 16
 * and 22, beside the shell's 20 and 21): each shows a PlaybackController state that the deep links and
 * actions set and no file drew, closed by the ActionDispatcher2 kinds no file built (13/22, 16, 17, 18,
 * 21). Java passes the change flags first. (22; 8, 15, 16)
 */

fun ProgressOverlay(changed: Int, composer: Composer) = runComposable(composer, changed) { MessageOverlay() }

fun ErrorMessage(changed: Int, composer: Composer) = runComposable(composer, changed) { LoadError() }

fun renderContent(changed: Int, composer: Composer) = runComposable(composer, changed) { LinkSheets() }

fun PlaceholderScreen(changed: Int, composer: Composer) = runComposable(composer, changed) { SettingsRoute() }

@Suppress("UNCHECKED_CAST")
private fun action(kind: Int) = ActionDispatcher2(kind, false) as () -> Unit

@Suppress("UNCHECKED_CAST")
@Composable
private fun Content(content: Any) = (content as (Composer, Int) -> Unit)(currentComposer, 0)

/**
 * [PlaybackController.overlayText] at the foot of the screen while it is set (ShowMessage/showOverlay;
 * DelayedStateReset clears it): the message chip ScreenTabs.creatorsHeading holds (ScreenLambda2 10,
 * its action chip runs ActionDispatcher2 6), the one content no file showed.
 */
@Composable
private fun MessageOverlay() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        AnimatedVisibility(PlaybackController.overlayText.value != null) {
            // Cast to ComposableLambda, not to a function type: Kotlin's arity check takes its first FunctionN (2).
            (ScreenTabs.creatorsHeading as androidx.compose.runtime.internal.ComposableLambda).invoke(this, currentComposer, 0)
        }
    }
}

/** A title's load failure (MediaFetchCoroutine stores its message with setSearchQuery): « OK » (22) or outside (13). */
@Composable
private fun LoadError() {
    val message = PlaybackController.searchQuery.value as String? ?: return
    MessageDialog(message, null, listOf(ConfirmAction("OK", false, remember { action(22) })), remember { action(13) })
}

/**
 * The pages the deep links open over the shell: a module link (selectedEpisode: PageContent 4, the
 * shared module), the creator link (ratingShown: ScreenTabs.EMPTY_STATE_H, the publishing space) and
 * a profile link (pendingFilter: PageContent 5, the profile); back closes them (16, 17, 18).
 */
@Composable
private fun LinkSheets() {
    val module = PlaybackController.selectedEpisode.value as String?
    if (module != null) Page(remember { action(16) }) { Content(remember(module) { PageContent(module, 4) }) }
    if (PlaybackController.ratingShown.value as Boolean) Page(remember { action(17) }) { Content(ScreenTabs.EMPTY_STATE_H) }
    val profile = PlaybackController.pendingFilter.value as String?
    if (profile != null) Page(remember { action(18) }) { Content(remember(profile) { PageContent(profile, 5) }) }
}

/** The settings page while the route is "settings" (ActionDispatcher2 10, « Indiquer ma date de naissance »); back clears it (21). */
@Composable
private fun SettingsRoute() {
    if (PlaybackController.screenRoute.value != "settings") return
    Page(remember { action(21) }) { settingsScreen() }
}

/** A full-screen page over the shell, on the app's background; [onClose] on back. */
@Composable
private fun Page(onClose: () -> Unit, content: @Composable () -> Unit) {
    Dialog(onClose, DialogProperties(usePlatformDefaultWidth = false)) {
        Box(Modifier.fillMaxSize().background(Color(AppStyles.getPalette().background.toULong()))) { content() }
    }
}
