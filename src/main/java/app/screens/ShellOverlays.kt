@file:JvmName("ShellOverlays")

package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.mascot.ActionDispatcher2
import app.mascot.ButtonStyle
import app.mascot.MascotShareHelpers
import app.sync.PlaybackController

/*
 * section30: the root shell's message overlay, which only its restart lambda names
 * (app.mascot.SwitchLambda 22, beside the shell's 20 and 21) and no file draws: the text
 * PlaybackController.showOverlay/showMessage sets, with its action when it has one. Java passes the
 * change flags first.
 */

fun ProgressOverlay(changed: Int, composer: Composer) {
    @Suppress("UNCHECKED_CAST")
    (overlayBody as (Composer, Int) -> Unit)(composer, changed)
}

private val overlayBody: @Composable () -> Unit = { MessageOverlay() }

/**
 * [PlaybackController.overlayText] at the foot of the screen until DelayedStateReset clears it; with
 * a subtitle, that label is the action button, which clears the message and runs the pending
 * callback (ActionDispatcher2 6).
 */
@Composable
private fun MessageOverlay() {
    val text = PlaybackController.overlayText.value as String? ?: return
    val action = PlaybackController.overlaySubtitle.value as String?
    @Suppress("UNCHECKED_CAST")
    val onAction = remember { ActionDispatcher2(6, false) as () -> Unit }
    Box(Modifier.fillMaxSize().navigationBarsPadding().padding(16.dp), contentAlignment = Alignment.BottomCenter) {
        Row(
            MascotShareHelpers.hardShadow(Modifier.fillMaxWidth(), 3.dp).background(MascotShareHelpers.Ink)
                .padding(horizontal = 14.dp, vertical = 10.dp).testTag("overlay.message"),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Column(Modifier.weight(1f)) {
                Text(text, color = MascotShareHelpers.Paper, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            }
            if (action != null) MascotShareHelpers.ActionButton(action, null, ButtonStyle.ACCENT, false, false, null, true, onAction)
        }
    }
}
