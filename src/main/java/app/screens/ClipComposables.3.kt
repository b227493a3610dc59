package app.screens

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.modul0.lib.Clip
import app.modul0.lib.Episode
import app.modul0.lib.MediaItem
import app.modul0.lib.Profile
import app.modul0.lib.store.LibraryStore
import app.modul0.ui.AppStyles
import app.sync.AppRepository
import app.sync.ClipPlayback
import app.sync.ClipPlaybackCache
import app.sync.EpisodeResolver
import app.api.ContentRepository
import app.api.ApiClient2
import app.api.ProfileSummary
import app.api.PublicHistory
import app.api.MediaUtils
import app.api.StringResources
import app.mascot.TextStyles
import app.mascot.ButtonStyle
import mascot.KeyedIcon
import mascot.MediaImage

/**
 * Rating value next to a label; the row is clickable only when onClick is given.
 */
@Composable
fun showRatingLabel(rating: Double, label: String, onClick: (() -> Unit)? = null) {
    // When onClick is null the row is not clickable at all, rather than clickable with no action.
    Row(
        modifier = Modifier.clickable(enabled = onClick != null) { onClick?.invoke() },
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Rating number
        Text(
            text = MediaUtils.formatRating(rating),
            color = AppStyles.highlightColor(),
            style = TextStyles.sized(18.sp, true)
        )

        // Label
        Text(
            text = label,
            color = AppStyles.palette().mutedText,
            softWrap = false,
            maxLines = 1,
            style = TextStyles.weighted(12.sp, P0.y_2.x)
        )
    }
}

/**
 * Teaser row for a clip: a badge, the watch button and, when the author's channel
 * is known to the store, the number of launches.
 */
@Composable
fun showClipTeaser(clip: Clip, onFollowClick: () -> Unit) {
    // A null openAt counts as 0.0, so only a position strictly above 1.0 selects the scene
    // wording; values from 0 to 1 use the plain watch label.
    val isSpecificScene = (clip.openAt ?: 0.0) > 1.0
    val label = if (isSpecificScene)
        StringResources.translate("flex.teaser.watch.scene")
    else
        StringResources.translate("flex.teaser.watch")

    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Teaser badge
        Text(
            text = StringResources.translate("flex.teaser"),
            modifier = Modifier
                .graphicsLayer { rotationZ = -2f }
                .background(Color(0xFFFFD438), RectangleShape)
                .border(2.dp, Color.Black, RectangleShape)
                .padding(horizontal = 6.dp, vertical = 2.dp),
            color = Color.Black,
            style = TextStyles.sized(11.sp, true)
        )

        // Watch CTA button
        KeyedIcon(
            label = label,
            style = ButtonStyle.ACCENT,
            compact = false,
            icon = ChannelComposables.playIcon,
            onClick = onFollowClick
        )

        // Launch count
        val authorId = clip.authorId
        // The launch count shows only for a non-empty author id that the store can map to a
        // channel token; an empty id skips the lookup entirely.
        if (authorId.length > 0 && AppRepository.channelToken(LibraryStore, authorId) != null) {
            val teaserLaunches = clip.teaserLaunches
            if (teaserLaunches != null) {
                // Any fractional part is truncated, so 1.9 launches shows as 1.
                val launchCount = teaserLaunches.toInt()
                // Only exactly one launch uses the singular string; zero and every other count use
                // the plural form with n filled in.
                val launchLabel = if (launchCount == 1) {
                    StringResources.translate("flex.teaser.launches.one")
                } else {
                    StringResources.translate("flex.teaser.launches", "n" to launchCount)
                }
                Text(
                    text = launchLabel,
                    color = AppStyles.highlightColor(),
                    style = TextStyles.weighted(12.sp, P0.y_2.A)
                )
            }
        }
    }
}

/**
 * Animated waiting bar.
 */
@Composable
fun showWaitingBar(modifier: Modifier) {
    val infiniteTransition = rememberInfiniteTransition(label = "waitingBar")

    // The offset runs from -0.4 to 1.0 of the width while the line is 0.4 of the width long. With
    // a width of 100 px the line starts at -40..0, fully left of the bar, and ends at 100..140,
    // fully right of it, before the cycle restarts.
    val offsetX = infiniteTransition.animateFloat(
        initialValue = -0.4f,
        targetValue = 1.0f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1100,
                easing = q.A_2.c
            )
        ),
        label = "x"
    )

    Canvas(modifier = modifier.height(2.dp)) {
        val width = size.width
        // The fraction is read inside the draw block, so each frame moves the line without
        // recomposing.
        translate(left = width * offsetX.value) {
            drawLine(
                brush = Brush.linearGradient(
                    colors = listOf(
                        Color.Transparent,
                        Color(0xFFFF9800),
                        Color.Transparent
                    )
                ),
                start = Offset(0f, 0f),
                end = Offset(width * 0.4f, 0f),
                strokeWidth = 2f * density
            )
        }
    }
}

/**
 * Full-size backdrop of a media item with a dark overlay.
 */
@Composable
fun showMediaItemCard(item: MediaItem?) {
    // With no item, nothing is drawn, not even the dark overlay.
    if (item == null) return

    Box(modifier = Modifier.fillMaxSize()) {
        // Banner image as background
        MediaImage(
            item,
            r5.b_2.c(Modifier.fillMaxSize().graphicsLayer { clip = true }, 8),
            false
        )

        // Overlay for text readability
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.55f), RectangleShape)
        )
    }
}

/**
 * Resolves playback for a clip, trying the items from startIndex on until one resolves.
 */
suspend fun resolveClipStreams(
    store: LibraryStore,
    clip: Clip,
    mainItem: MediaItem?,
    itemsList: MutableState<List<MediaItem>>,
    scrollState: MutableIntState,
    streamsState: MutableState<ClipPlayback?>,
    loadingState: MutableState<Boolean>,
    startIndex: Int,
    episode: Episode?
) {
    val startTime = System.currentTimeMillis().toDouble()
    val itemCount = itemsList.value.size
    var index = startIndex

    // The count is taken once at the start. A startIndex at or past it skips the loop and goes
    // straight to the failure path.
    while (index < itemCount) {
        val item = itemsList.value[index]
        val streams = EpisodeResolver.resolveStream(
            store = store,
            item = item,
            episode = episode
        )
        if (streams != null) {
            // The scroll position is moved to the item that resolved, which may lie past
            // startIndex.
            scrollState.intValue = index

            // Persist to the playback cache for consistent re-plays
            val clipId = clip.clipId
            // Locking the shared cache keeps the entry write and the save together. A later
            // resolve for the same clip id replaces the entry and its millisecond timestamp.
            synchronized(ClipPlaybackCache) {
                ClipPlaybackCache.entries[clipId] = System.currentTimeMillis().toDouble() to streams
                ClipPlaybackCache.save()
            }

            EpisodeResolver.logFlexResult(
                clip = clip,
                mediaItemTitle = mainItem?.title,
                elapsedMs = (System.currentTimeMillis() - startTime).toInt(),
                resolved = streams,
                stopped = false
            )
            // The streams are published last, after the cache write and the log.
            streamsState.value = streams
            return
        }
        index++
    }

    // No item resolved
    val duration = (System.currentTimeMillis() - startTime).toInt()
    EpisodeResolver.logFlexResult(
        clip = clip,
        mediaItemTitle = mainItem?.title,
        elapsedMs = duration,
        resolved = null,
        stopped = true
    )

    // On failure the streams are cleared, so an earlier result is not kept.
    streamsState.value = null
    loadingState.value = true
}

fun readState(state: MutableState<ProfileSummary?>): ProfileSummary? {
    var result = state
    return result.value
}

suspend fun loadProfileData(
    channelId: String,
    existingProfile: Profile?,
    isLoggedIn: Boolean,
    store: LibraryStore,
    profileState: MutableState<ProfileSummary?>,
    historyState: MutableState<PublicHistory?>,
    clipsState: MutableState<List<Clip>>,
    photoClipsState: MutableState<List<Clip>>,
) {
    // A channel token is looked up only for a logged-in user; otherwise null is passed to the
    // profile fetch.
    val authorId = if (isLoggedIn) {
        AppRepository.channelToken(store, channelId)
    } else null

    var refreshed = ContentRepository.fetchProfile(
        channelId,
        existingProfile?.id,
        authorId,
    )
    // A null fetch result leaves the previous profile in place.
    if (refreshed != null) {
        profileState.value = refreshed
    }
    var channelHistory = ApiClient2.getHistory(
        channelId,
        AppRepository.credentials(store)
    )
    // A null history result leaves the previous history in place.
    if (channelHistory != null) {
        historyState.value = channelHistory
    }
    // The clip list is emptied on every load, before the photo stories are loaded.
    clipsState.value = emptyList()
    loadPhotoStories(store, photoClipsState)
}

/**
 * Build and filter the clip list based on selected filter and search term
 */
fun filterClips(
    filterState: MutableState<String>,
    subscribedClipsState: MutableState<List<Clip>?>,
    searchTermState: MutableState<String?>,
    filteredClipsState: MutableState<List<Clip>>,
) {
    // A null subscribed list is treated as empty.
    var clips = if (filterState.value == "following") {
        subscribedClipsState.value ?: emptyList()
    } else {
        LibraryStore.getBrowsableClips()
    }

    // Filter by search term
    val st = searchTermState.value
    // A null term means no filtering. With a term set, clips whose hashtags are null are dropped.
    if (st != null) {
        clips = clips.filter { clip ->
            clip.hashtags?.contains(st) == true
        }
    }

    // Apply sorting based on filter
    val feed = if (filterState.value == "forYou") {
        // Only "forYou" is ranked by the repository. Every other filter, "following" included, is
        // sorted with the comparator.
        AppRepository.rankForYou(clips)
    } else {
        var comparator = ItemComparator(9)
        clips.sortedWith(comparator)
    }

    filteredClipsState.value = feed
}

/**
 * Clickable without indication that gives haptic feedback while pressed.
 */
@Composable
fun Modifier.clickableWithInteraction(
    interaction: MutableInteractionSource,
    enabled: Boolean = true,
    onClick: () -> Unit
): Modifier {
    val haptic = LocalHapticFeedback.current
    val isPressed by interaction.collectIsPressedAsState()

    // Keyed on isPressed, so the effect restarts on each press change. Feedback fires on
    // press-down only, not on release.
    LaunchedEffect(isPressed) {
        if (isPressed) {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        }
    }

    // With no indication there is no ripple. Passing the same interaction source is what lets
    // isPressed track this element's presses.
    return clickable(
        interactionSource = interaction,
        indication = null,
        enabled = enabled,
        onClick = onClick
    )
}
