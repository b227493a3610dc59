@file:JvmName("PlayerViews")

package playerui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.ui.PlayerView
import app.common.VideoSurface
import app.mascot.MascotShareHelpers
import app.modul0.player.DetailTab
import app.modul0.player.PlaybackSession
import app.modul0.player.PlayerAction
import app.panels.title
import app.modul0.player.PlayerHolder
import app.modul0.player.PlayerViewLambda
import app.sync.PlaybackController

/*
 * The player overlay's pieces (HomeScreenLambda's default kind draws them in a box that is either the
 * floating mini panel or the full screen): the video surface, the mini panel's controls and the full
 * screen's controls. They work on what the PlaybackSession holds; their actions are those the player's
 * own action class (app.modul0.player.PlayerAction) runs: play/pause (kind 5/16), close (kind 6),
 * back/forward 10 s (kinds 15/17).
 */

/**
 * The ExoPlayer's PlayerView (PlayerViewLambda kind 1 builds it bound to the session's player, kind 2 rebinds
 * it on update). Its gestures are ResolveSourceJob's: a tap shows or hides the controls, a double tap goes back
 * 10 s (kind 4), a long press keeps the point for the reactions ring (VideoCallback 2).
 */
@Composable
fun videoSurface(player: PlaybackSession, modifier: Modifier) {
    val build = remember(player) { PlayerViewLambda(player, 1) }
    val rebind = remember(player) { PlayerViewLambda(player, 2) }
    Box(
        // A tap shows or hides the controls, a double tap goes back 10 s, a long press opens the reactions ring there.
        modifier.pointerInput(player) { app.modul0.player.ResolveSourceJob(this, player, player.reactionPoint) },
    ) {
        val page = player.browseUrl.value
        if (page != null) {
            // A source that plays in a web page (PlaybackStartJob): the page, started again for each page started.
            key(player.reloadCounter.intValue) { VideoSurface(page, player.mediaPlayer, Modifier.fillMaxSize(), null) }
        } else {
            AndroidView(
                factory = { context -> build.invoke(context) as PlayerView },
                modifier = Modifier.fillMaxSize(),
                update = { view -> rebind.invoke(view) },
            )
        }
        // The subtitle line: the stream's cues (PlayerEventListener; PlayerViewLambda 1 hides the view's own), else the chosen subtitle track's
        // (translated into the language picked in the languages panel: the stream's line once its translation is in)
        val cue = player.activeLanguageFlow.value
        val target = player.translatedLanguageFlow.value
        val translated = androidx.compose.runtime.produceState<String?>(null, cue, target) {
            value = if (cue == null || target == null) null else runCatching { app.api.Translator.translateText(cue, player.pendingLanguageFlow.value?.code ?: "auto", target) }.getOrNull()
        }
        ((if (target != null && cue != null) translated.value else cue) ?: player.trackCatalog.cue.value)?.let { line ->
            Text(line, Modifier.align(Alignment.BottomCenter).padding(bottom = 40.dp).background(Color.Black.copy(alpha = 0.5f)).padding(horizontal = 8.dp, vertical = 2.dp),
                color = Color.White, fontSize = 16.sp, textAlign = androidx.compose.ui.text.style.TextAlign.Center)
        }
    }
}

/**
 * The mini panel's controls over the panel (the surface takes its left 170 dp): the title, play/pause and
 * close. A tap opens the full player. A vertical drag moves the panel: [onDragOffset] gets the offset
 * dragged so far (px), [onDragEnd] the final offset, where the panel then settles (top or bottom).
 */
@Composable
fun miniControls(player: PlaybackSession, onDragOffset: (Float) -> Any?, onDragEnd: (Float) -> Any?) {
    val dragged = remember { mutableFloatStateOf(0f) }
    val playing = player.transportFlow.value
    val title = (player.currentItemFlow.value ?: player.mediaItem).title
    Box(
        Modifier
            .fillMaxSize()
            .pointerInput(player) {
                detectVerticalDragGestures(
                    onDragStart = { dragged.floatValue = 0f },
                    onDragEnd = { onDragEnd(dragged.floatValue) },
                    onDragCancel = { onDragEnd(dragged.floatValue) },
                    onVerticalDrag = { change, amount ->
                        change.consume()
                        dragged.floatValue += amount
                        onDragOffset(dragged.floatValue)
                    },
                )
            }
            .clickable { PlaybackController.setPlayerExpanded(false) }, // the flag is the mini mode (PublishActions 9/10 set it)
    ) {
        Row(Modifier.fillMaxSize().padding(end = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Spacer(Modifier.width(176.dp))
            Column(Modifier.weight(1f)) {
                Text(title, color = Color.White, fontSize = 14.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
                player.currentEpisodeFlow.value?.let { episode ->
                    Text(episode.title ?: "", color = Color.White.copy(alpha = 0.7f), fontSize = 12.sp, maxLines = 1,
                        overflow = TextOverflow.Ellipsis)
                }
            }
            ControlIcon(if (playing) "pause.fill" else "play.fill", if (playing) "Pause" else "Lecture", 22) {
                togglePlayback(player)
            }
            ControlIcon("xmark", "Fermer", 18) { close(player) }
        }
    }
}

/**
 * The full player's controls, shown while the session's controls are visible (a tap on the surface shows
 * them, they hide after a while of playback): a top bar (reduce to the mini panel, title, close), the
 * transport row (back 10 s, play/pause, forward 10 s) and the position bar with its times.
 */
@Composable
fun fullControls(player: PlaybackSession) {
    if (!player.isControlsVisible()) return
    val playing = player.transportFlow.value
    val duration = player.durationFlow.doubleValue
    val position = player.positionFlow.doubleValue
    val seeking = remember(player) { mutableStateOf<Float?>(null) }
    val title = (player.currentItemFlow.value ?: player.mediaItem).title
    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.45f))) {
        Row(
            Modifier.fillMaxWidth().statusBarsPadding().padding(horizontal = 8.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ControlIcon("chevron.down", "R\u00e9duire", 24) { PlaybackController.setPlayerExpanded(true) }
            Text(title, Modifier.weight(1f).padding(horizontal = 8.dp), color = Color.White, fontSize = 16.sp,
                maxLines = 1, overflow = TextOverflow.Ellipsis)
            ControlIcon("xmark", "Fermer", 22) { close(player) }
        }
        // The player's panels (PlayerAction 8-11 select them; PlayerHost draws the one selected).
        Row(Modifier.fillMaxWidth().statusBarsPadding().padding(top = 56.dp), horizontalArrangement = Arrangement.Center) {
            for ((tab, kind) in listOf(DetailTab.EPISODES to 8, DetailTab.LANGUAGES to 9, DetailTab.QUALITY to 10, DetailTab.SOURCES to 11)) {
                if (tab == DetailTab.EPISODES && player.mediaItem.episodes.isEmpty()) continue
                Text(tab.title(), Modifier.clickable { PlayerAction(player, kind).invoke() }.padding(8.dp), color = Color.White, fontSize = 14.sp)
            }
        }
        Row(
            Modifier.align(Alignment.Center),
            horizontalArrangement = Arrangement.spacedBy(40.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ControlIcon("gobackward.10", "Reculer de 10 s", 34) { player.seekBy(-10.0) }
            ControlIcon(if (playing) "pause.fill" else "play.fill", if (playing) "Pause" else "Lecture", 48) {
                togglePlayback(player)
            }
            ControlIcon("goforward.10", "Avancer de 10 s", 34) { player.seekBy(10.0) }
        }
        if (duration > 0.0) {
            Column(Modifier.align(Alignment.BottomCenter).fillMaxWidth().navigationBarsPadding().padding(16.dp)) {
                if (app.screens.ReactionStore.isReactionsShown()) {
                    // The title's reactions along the timeline (their peaks), or the hint to long-press the video.
                    app.screens.ChapterRenderer.ReactionSummary(player, Modifier.fillMaxWidth(), androidx.compose.runtime.currentComposer as androidx.compose.runtime.ComposerImpl, 0)
                }
                Slider(
                    value = seeking.value ?: position.coerceIn(0.0, duration).toFloat(),
                    onValueChange = { seeking.value = it },
                    valueRange = 0f..duration.toFloat(),
                    onValueChangeFinished = {
                        seeking.value?.let { player.seekTo(it.toDouble()) }
                        seeking.value = null
                        player.startWatchTimer()
                    },
                )
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(clock(seeking.value?.toDouble() ?: position), color = Color.White, fontSize = 12.sp)
                    Text(clock(duration), color = Color.White, fontSize = 12.sp)
                }
            }
        }
    }
}

@Composable
private fun ControlIcon(symbol: String, label: String, size: Int, onClick: () -> Unit) {
    Box(Modifier.size((size + 16).dp).clickable(onClick = onClick), contentAlignment = Alignment.Center) {
        MascotShareHelpers.SymbolIcon(symbol, label, Modifier.size(size.dp), Color.White)
    }
}

/** PlayerAction kind 5: pause (saving where it stopped) or resume, then restart the controls' hide timer. */
private fun togglePlayback(player: PlaybackSession) {
    if (player.isPlaying()) player.stopTracking() else player.resume()
    player.startWatchTimer()
}

/** PlayerAction kind 6: the session is released, then the published player cleared. */
private fun close(player: PlaybackSession) {
    player.release()
    PlayerHolder.playerFlow.value = null
}

/** 75 s -> "1:15", 3725 s -> "1:02:05". */
private fun clock(seconds: Double): String {
    val total = seconds.toLong().coerceAtLeast(0L)
    val h = total / 3600
    val m = (total % 3600) / 60
    val s = total % 60
    return if (h > 0) "%d:%02d:%02d".format(h, m, s) else "%d:%02d".format(m, s)
}
