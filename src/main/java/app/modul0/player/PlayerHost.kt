package app.modul0.player

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.geometry.Offset
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import app.api.MediaUtils2
import app.modul0.lib.store.LibraryStore
import app.mascot.GiftScreenLambda
import app.mascot.HomeScreenLambda
import app.mascot.MascotShareHelpers
import app.screens.ClipComposables
import app.screens.ChapterRenderer
import app.screens.ReactionStore
import app.screens.ReactionsLoader
import app.screens.StoryComponents
import app.screens.showSupportSheet
import app.sync.PlaybackController
import features.PlayerWindow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import playerui.videoSurface

/**
 * The shell's player (over the tabs): what PlaybackController's target asks to play (openMedia, after the ad or the
 * offer prompt) becomes the PlaybackSession published in PlayerHolder.playerFlow; a cleared target tears it down
 * (ReleasePlayerCoroutine). The session is drawn as the player window (HomeScreenLambda's player overlay: full
 * screen or the mini panel), with the skip and next prompts over the full player (PlayerOverlay kind 0) and,
 * once a title has ended, Zéro's générique (StoryComponents.MediaItemDialog). In a picture-in-picture window
 * (PlayerHolder.controlsVisibleFlow, set by MainActivity) only the video shows.
 */
@Composable
fun PlayerHost() {
    val context = LocalContext.current
    val target = PlaybackController.getTarget()
    LaunchedEffect(target) {
        @Suppress("UNCHECKED_CAST")
        launch(block = ReleasePlayerCoroutine(target, null) as suspend CoroutineScope.() -> Unit)
        if (target != null) {
            PlayerHolder.getPlayer()?.release()
            PlayerHolder.playerFlow.value = PlaybackSession(context, target.media, target.episode, target.startAt)
        }
    }
    val session = PlayerHolder.getPlayer() ?: return
    LaunchedEffect(session, session.currentEpisodeFlow.value) {
        // The reactions of the title (or episode) playing: the replay, the moments and the peaks.
        launch { EpisodeInfoJob(session, session.currentEpisodeFlow.value)(this) } // its skip segments (« Passer l'intro »)
        val key = ReactionStore.reactionKey(session)
        ReactionStore.currentItemId.value = key
        ReactionsLoader.load(key)
    }
    if (PlayerHolder.controlsVisibleFlow.value as Boolean) {
        videoSurface(session, Modifier.fillMaxSize().background(Color.Black))
        return
    }
    BoxWithConstraints(Modifier.fillMaxSize()) { HomeScreenLambda(context, session).invoke(this, currentComposer, 0) }
    // From the player: the panel under the full player's controls (GiftScreenLambda 15, built by no file): « Soutenir »
    // sets [support] (the support sheet of a creator's video, below), « Crée ton clip » a [draft] of the passage playing, which opens the Flex editor.
    val support = remember(session) { mutableStateOf(false) }
    val draft = remember(session) { mutableStateOf<ClipDraft?>(null) }
    if (!PlayerWindow.isMini()) {
        BoxWithConstraints(Modifier.fillMaxSize()) { PlayerOverlay(session, 0).invoke(this, currentComposer, 0) }
        Box(Modifier.fillMaxSize().padding(bottom = 96.dp), contentAlignment = Alignment.BottomCenter) {
            AnimatedVisibility(session.isControlsVisible() && session.genericVisit.value == null) { GiftScreenLambda(session, support, draft, 15).invoke(this, currentComposer, 0) }
        }
        session.streamError.value?.let { app.panels.ErrorCard(session, it) }
        // The panel the controls opened (PlayerAction 8-11: episodes, languages, quality, sources); back closes it.
        val tab = session.getSelectedServer()
        if (tab != null) Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.85f)).testTag("player.panel")) {
            androidx.activity.compose.BackHandler { session.restoreAfterSelection(null) }
            app.panels.DetailTabContent(session, tab)
        }
        // A long press on the video (with a known duration, see ReactionStore.canReact): the ring of reactions there.
        val point = session.reactionPoint.value as Offset?
        if (point != null) {
            ChapterRenderer.ReactionsSheet(session, point.packedValue, { session.reactionPoint.value = null }, currentComposer as ComposerImpl, 0)
        }
        draft.value?.let { ClipComposables.showCommentDialog(it) { draft.value = null } }  // over the player: the Flex editor (ScreenAction 1)
    }
    // « Soutenir » closes the générique and opens the support sheet of the creator's video over the player.
    val supported = remember(session) { mutableStateOf<Pair<String, String>?>(null) }
    LaunchedEffect(support.value) {
        if (support.value) MediaUtils2.extractMediaId(session.getSourceUrl())?.let { supported.value = it to LibraryStore.instanceById(session.mediaItem.moduleID)?.name.orEmpty() }
        support.value = false
    }
    val visit = session.genericVisit.value
    if (visit != null) {
        androidx.activity.compose.BackHandler { PlayerAction(session, 4).invoke() }  // back closes the générique before it reduces the player
        StoryComponents.MediaItemDialog(visit, session.mediaItem, { video: Any? -> supported.value = (video as String) to visit.creatorName.orEmpty() },
            PlayerAction(session, 4), currentComposer as ComposerImpl, 0)
    }
    val (video, creator) = supported.value ?: return
    androidx.activity.compose.BackHandler { supported.value = null }  // back closes the sheet before it reduces the player
    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.6f)), contentAlignment = Alignment.BottomCenter) {
        Box(Modifier.fillMaxWidth().background(MascotShareHelpers.Paper)) {
            showSupportSheet(session.mediaItem.title ?: video, null, null, creator, session.mediaItem, null) { supported.value = null; session.resume() }
        }
    }
}
