package app.screens

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import app.mascot.ConfirmAction
import app.common.LoadingIndicator
import app.common.MessageDialog
import app.common.NativeVideoPlayer
import app.common.PlayerState
import app.common.VideoSurface
import app.common.appTextStyle
import app.modul0.lib.Clip
import app.modul0.lib.store.ClipStore
import app.modul0.ui.textColor
import app.navigation.Navigator

object ActionBar {

    @Composable
    fun VideoPreview(
        url: String,
        playerRequested: Boolean,
        volume: Double,
        rate: Double,
        actionAudioUnlocked: Boolean,
        isPlaying: Boolean,
        modifier: Modifier,
        alpha: Float,
        audioEnabled: Boolean = false,
        onEnded: () -> Unit = {},
        onReady: () -> Unit = {},
        onTap: () -> Unit,
    ) {
        // Exactly one of the two players exists, depending on playerRequested.
        val webPlayer = remember(url, playerRequested) {
            if (playerRequested) null else WebVideoPlayer(volume, rate, url)
        }
        val nativePlayer = remember(url, playerRequested) {
            if (!playerRequested) {
                null
            } else {
                NativeVideoPlayer().apply {
                    this.volume = volume
                    this.audioUnlocked = actionAudioUnlocked
                    lowerBound = 25.0
                    upperBound = 150.0
                }
            }
        }
        // Keyed on both players, so a url or playerRequested change releases the old instance
        // before the new one is used.
        DisposableEffect(webPlayer, nativePlayer) {
            onDispose {
                webPlayer?.release()
                nativePlayer?.release()
            }
        }
        // The constructors take the initial values; this pushes later changes to the live player.
        LaunchedEffect(volume, rate) {
            webPlayer?.applySettings(volume, rate)
            nativePlayer?.applySettings(volume, rate)
        }
        // Keyed on the native state too, so play/visibility settings are reapplied once the player
        // changes state.
        LaunchedEffect(actionAudioUnlocked, isPlaying, alpha, nativePlayer?.state) {
            webPlayer?.update(isPlaying, alpha, actionAudioUnlocked, onTap)
            nativePlayer?.update(isPlaying, alpha, actionAudioUnlocked, onTap)
        }
        val webPlaying: Boolean? = webPlayer?.playing?.value
        // The key is a snapshot of the playing flag; the body re-reads it so onTap runs only while
        // it is true.
        LaunchedEffect(webPlaying) {
            if (webPlayer?.playing?.value == true) onTap()
        }
        // Reassigned on every recomposition so the web player always holds the latest callback.
        webPlayer?.onReady = onReady
        // Web counts once its first frame is rendered; native counts only when READY and not
        // buffering, so a rebuffer turns this false again.
        val firstFrame = webPlayer != null && webPlayer.firstFrameRendered.value ||
            nativePlayer != null && nativePlayer.state == PlayerState.READY && !nativePlayer.isBuffering.value
        // Fires each time firstFrame becomes true, including after a rebuffer ends.
        LaunchedEffect(firstFrame) {
            if (firstFrame) onEnded()
        }
        // With audio enabled the whole preview stays transparent until the first frame, then fades
        // in over 150 ms; otherwise it sits on black.
        val firstFrameAlpha = animateFloatAsState(
            if (audioEnabled && !firstFrame) 0f else 1f,
            tween(150),
            label = "firstFrame",
        )
        // Runs once per native instance because it is keyed on the player itself.
        LaunchedEffect(nativePlayer) {
            nativePlayer?.start(volume, rate, actionAudioUnlocked, onReady)
        }
        Box(
            modifier.then(
                if (audioEnabled) Modifier.alpha(firstFrameAlpha.value) else Modifier.background(Color.Black)
            )
        ) {
            if (nativePlayer != null) {
                // Kept invisible until READY so no partial frame shows.
                VideoSurface(
                    url,
                    nativePlayer,
                    Modifier.fillMaxSize().alpha(if (nativePlayer.state == PlayerState.READY) 1f else 0f),
                    null,
                )
                // With audio enabled the box is already hidden, so the spinner would not be seen.
                if (!audioEnabled && (nativePlayer.state == PlayerState.SEARCHING || nativePlayer.isBuffering.value)) {
                    LoadingIndicator()
                }
            } else if (webPlayer != null) {
                AndroidView(
                    factory = { context -> webPlayer.createView(context) },
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
    }

    @Composable
    fun ClipResultContent(clipId: String) {
        val store = ClipStore
        val navigator = Navigator
        var clip by remember { mutableStateOf<Clip?>(null) }
        var error by remember { mutableStateOf<String?>(null) }
        val close: () -> Unit = { navigator.back() }
        LaunchedEffect(clipId) {
            try {
                clip = store.load(clipId)
            } catch (e: Exception) {
                // Falls back to toString() when the exception has no message, so the dialog never
                // shows an empty text.
                error = e.message ?: e.toString()
            }
        }
        val current = clip
        if (current != null) {
            ClipPlayer(listOf(current), 0, close, { close() })
        } else if (error != null) {
            MessageDialog(
                "Extrait Flex",
                error!!,
                listOf(ConfirmAction("OK", false, close)),
                onDismissRequest = close,
            )
        } else {
            // Back closes the screen even before the clip loads.
            BackHandler(onBack = close)
            // The high zIndex and the empty tap detector keep taps from reaching content
            // underneath while loading.
            Box(
                Modifier.fillMaxSize()
                    .background(Color.Black)
                    .zIndex(10f)
                    .pointerInput(Unit) { detectTapGestures { } }
            ) {
                LoadingIndicator()
            }
        }
    }

    @Composable
    fun LabeledActionButton(
        key1: String?,
        label: String,
        colors: String?,
        highlighted: Boolean = false,
        enabled: Boolean,
        action: () -> Unit,
    ) {
        // Shared by the clickable column and the icon, so pressing anywhere on the button drives
        // the icon's press feedback.
        val interactionSource = remember { MutableInteractionSource() }
        Column(
            actionClickable(Modifier.width(72.dp).heightIn(min = 54.dp), interactionSource, true, action),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ActionIcon(interactionSource) {
                ActionIconContent(key1, colors, highlighted)
            }
            Text(
                label,
                color = textColor(),
                maxLines = 1,
                style = appTextStyle(11.sp, FontWeight.SemiBold).copy(
                    shadow = Shadow(color = Color.Black.copy(alpha = 0.7f), blurRadius = 6f)
                ),
            )
        }
    }
}
