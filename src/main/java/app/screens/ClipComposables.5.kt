package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import app.modul0.lib.Clip
import app.modul0.lib.Episode
import app.modul0.lib.MediaItem
import app.modul0.lib.store.LibraryStore
import app.modul0.ui.AppStyles
import app.reminder.LocalScreenSize
import app.mascot.WindowSizeClass
import app.sync.EpisodeResolver

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ClipPage(
    clip: Clip,
    isActive: Boolean,
    isMuted: Boolean,
    onMute: (Boolean) -> Unit,
    onReact: (Clip) -> Unit,
    onOpenMedia: ((Clip) -> Unit)?,
    onShare: ((Clip) -> Unit)?,
    onClipUpdated: ((Clip) -> Unit)?,
    shouldLoad: Boolean,
) {
    val store = LibraryStore
    val clipId = clip.id
    // Keying every remembered value on clipId resets this state whenever the page is reused for a
    // different clip, so pause, dialogs and edits never carry over.
    var isPaused by remember(clipId) { mutableStateOf(false) }
    var isSeeking by remember(clipId) { mutableStateOf(false) }
    var showOptions by remember(clipId) { mutableStateOf(false) }
    var showCreatorProfile by remember(clipId) { mutableStateOf(false) }
    var selectedPage by remember(clipId) { mutableStateOf(0) }
    var showEditDialog by remember(clipId) { mutableStateOf(false) }
    var showDetailsDialog by remember(clipId) { mutableStateOf(false) }
    var editedClip by remember(clipId) { mutableStateOf<Clip?>(null) }
    // A locally edited copy takes precedence over the incoming clip
    val displayedClip = editedClip ?: clip

    // Leaving the page clears the pause, so the clip plays again when the user comes back to it.
    LaunchedEffect(isActive) {
        if (!isActive) isPaused = false
    }

    var streamUrl by remember(clipId) { mutableStateOf<String?>(null) }
    var relatedClips by remember(clipId) { mutableStateOf<List<Clip>>(emptyList()) }
    var loadAttempt by remember(clipId) { mutableIntStateOf(0) }
    var loadedItem by remember(clipId) { mutableStateOf<MediaItem?>(null) }
    val scope = rememberCoroutineScope()
    // A freshly loaded item takes precedence over the store lookup; until a load finishes the
    // cached entry, or null, is used.
    val item: MediaItem? = loadedItem ?: LibraryStore.findMediaItem(clip.mediaId)
    val episode: Episode? = if (item != null) EpisodeResolver.resolve(clip, item) else null
    val floatingReactions = remember(clipId) { mutableStateListOf<Offset>() }
    val context = LocalContext.current
    val haptic = LocalHapticFeedback.current
    val player = rememberClipPlayer()
    var isPlaying by remember(clipId) { mutableStateOf(false) }

    // The player runs only while the page is active, not paused and not seeking; any change to
    // these four keys re-applies that state.
    LaunchedEffect(isActive, isPaused, isMuted, isSeeking) {
        isPlaying = player.update(clip, isActive && !isPaused && !isSeeking, isMuted)
    }

    // Work runs only for the active page or one flagged to preload; it reruns whenever either flag
    // changes.
    LaunchedEffect(isActive, shouldLoad) {
        if (!isActive && !shouldLoad) return@LaunchedEffect
        // An item already known is reused, so only the stream URL and related clips are always
        // refetched.
        loadedItem = item ?: store.loadMediaItem(clip.mediaId)
        streamUrl = store.loadStreamUrl(clip)
        relatedClips = store.loadRelatedClips(clip)
        // Seeking is cleared after a reload because the player may have restarted.
        isSeeking = false
        // This counts finished loads, giving children a value that changes on every reload.
        loadAttempt++
    }

    val isSaved = LibraryStore.isSaved(clip)
    val storedClip = LibraryStore.getLibrary().clips.firstOrNull { it.id == clipId }
    val creatorId = clip.creatorId
    // The reaction count comes from the stored copy of the clip first, then the creator entry,
    // then the clip itself.
    val reactionCount = storedClip?.reactionCount
        ?: (LibraryStore.getCreators().firstOrNull { it.id == creatorId }?.reactionCount ?: clip.reactionCount)
    val resolvedCreatorId = creatorId
        ?: LibraryStore.getLibrary().clips.firstOrNull { it.id == clipId }?.creatorId
    // Follower count order: the live counts map, then the creator list, then the clip; with none
    // of these it is 0.
    val followerCount = resolvedCreatorId?.let { LibraryStore.followerCounts[it] }
        ?: LibraryStore.getCreators().firstOrNull { it.id == resolvedCreatorId }?.followerCount
        ?: clip.followerCount
        ?: 0

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black, RectangleShape)
            .pointerInput(clipId) {
                // A single tap toggles pause. A double tap gives haptic feedback, adds a floating
                // reaction at the tap position and reports the reaction.
                detectTapGestures(
                    onTap = { isPaused = !isPaused },
                    onDoubleTap = { offset ->
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        floatingReactions.add(offset)
                        onReact(clip)
                    },
                )
            },
        contentAlignment = Alignment.Center,
    ) {
        ClipContainer(
            clip = clip,
            displayedClip = displayedClip,
            item = item,
            episode = episode,
            isActive = isActive,
            isMuted = isMuted,
            isPaused = isPaused,
            isPlaying = isPlaying,
            isSeeking = isSeeking,
            isSaved = isSaved,
            player = player,
            scope = scope,
            context = context,
            floatingReactions = floatingReactions,
            streamUrl = streamUrl,
            relatedClips = relatedClips,
            loadAttempt = loadAttempt,
            selectedPage = selectedPage,
            reactionCount = reactionCount,
            followerCount = followerCount,
            creatorId = resolvedCreatorId,
            onSeekingChange = { isSeeking = it },
            onPausedChange = { isPaused = it },
            onSelectedPageChange = { selectedPage = it },
            onShowOptions = { showOptions = true },
            onShowCreatorProfile = { showCreatorProfile = true },
            onShowEditDialog = { showEditDialog = true },
            onShowDetailsDialog = { showDetailsDialog = true },
            onMute = onMute,
            onReact = onReact,
            onOpenMedia = onOpenMedia,
            onShare = onShare,
            onClipUpdated = onClipUpdated,
        )
    }

    // Closing either dialog resumes playback. A saved edit is kept in editedClip, so the page
    // shows it without waiting for the caller.
    if (showEditDialog) {
        EditClipDialog(
            clip = displayedClip,
            onDismiss = {
                showEditDialog = false
                isPaused = false
            },
            onSaved = { editedClip = it },
            onClipUpdated = { onClipUpdated?.invoke(it) },
        )
    }
    if (showDetailsDialog) {
        ClipDetailsDialog(
            clip = displayedClip,
            onDismiss = {
                showDetailsDialog = false
                isPaused = false
            },
            onSaved = { editedClip = it },
        )
    }
    if (showCreatorProfile) {
        val profileCreatorId = clip.creatorId
            ?: LibraryStore.getLibrary().clips.firstOrNull { it.id == clipId }?.creatorId
        // The profile sheet is shown only when a creator id can be resolved from the clip or from
        // its stored copy.
        if (profileCreatorId != null) {
            // A blank creator name falls back to a fixed label.
            val creatorName = clip.creatorName.trim().toString().ifEmpty { "ce Flex" }
            CreatorProfileSheet(
                creatorId = profileCreatorId,
                creatorName = creatorName,
                onDismiss = {
                    showCreatorProfile = false
                    isPaused = false
                },
            )
        }
    }

    // On large screens with the side panel enabled the options are shown there instead of a sheet
    val showOptionsSheet = showOptions &&
        (LocalScreenSize.current != WindowSizeClass.Large || !LibraryStore.isSidePanelEnabled())
    if (showOptionsSheet) {
        // The sheet skips the half-open state and opens fully.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        ModalBottomSheet(
            onDismissRequest = { showOptions = false },
            sheetState = sheetState,
            containerColor = AppStyles.colors().sheetBackground,
        ) {
            ClipOptionsSheet(
                clip = clip,
                onOpenMedia = onOpenMedia,
                onDismiss = { showOptions = false },
            )
        }
    }
}
