package app.screens

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.api.HistoryPost
import app.api.PublicProfile
import app.api.Story
import app.api.StoryGroup
import app.mascot.ActionButton
import app.mascot.AppFonts
import app.mascot.AppTextField
import app.mascot.ButtonStyle
import app.mascot.MascotShareHelpers.Companion.RemoteImage
import app.mascot.ScreenHeader
import app.mascot.SymbolIcon
import app.modul0.lib.MediaItem
import app.modul0.lib.store.LibraryStore
import app.modul0.ui.AppColors
import app.sync.mediaKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * Pieces of a profile's screen (ClipComposables.ProfileContent).
 */

/** [post] of the history of [profile] as the profile screen shows it: with its author, the profile, when the back end left it out. */
fun toHistoryPost(post: HistoryPost, profile: PublicProfile): HistoryPost =
    if (post.profile != null) post
    else HistoryPost(post.id, post.item, post.title, post.image, post.year, post.kind, post.watchedAt, post.caption, post.likes,
        post.liked, post.comments, post.score, post.ratedAt, profile, post.mine, post.average, post.count, post.module,
        post.published, post.images, post.filter)

/**
 * Loads the story groups of profile [userId] ([refreshStoryGroups]), [loading] set meanwhile.
 */
suspend fun loadStoryGroups(
    loading: androidx.compose.runtime.MutableState<Boolean>,
    groups: androidx.compose.runtime.MutableState<List<app.api.StoryGroup>>,
    userId: String,
    isSelf: Boolean,
) {
    loading.value = true
    try {
        refreshStoryGroups(userId, isSelf, groups)
    } finally {
        loading.value = false
    }
}

/**
 * Fetches the stories of profile [userId] again: one group, under the profile (the viewer's own for [isSelf], else
 * the one of the group shown so far or of this device), none without stories; on failure the groups stay.
 */
suspend fun refreshStoryGroups(userId: String, isSelf: Boolean, groups: androidx.compose.runtime.MutableState<List<app.api.StoryGroup>>) {
    val stories = runCatching { app.api.ApiClient2.FIVE.loadStories(userId) }.getOrNull() ?: return
    val local = if (isSelf) app.modul0.lib.store.LibraryStore.currentProfile() else app.modul0.lib.store.LibraryStore.findProfile(userId)
    val owner = groups.value.firstOrNull { it.profile.id == userId }?.profile
        ?: PublicProfile(userId, local?.name ?: "", local?.avatar ?: app.modul0.lib.Avatar(), System.currentTimeMillis().toDouble())
    groups.value = if (stories.isEmpty()) emptyList() else listOf(app.api.StoryGroup(owner, stories))
}

/** Loads profile [userId]'s screen ([refreshProfile]), [loading] set meanwhile. */
suspend fun loadProfile(
    userId: String,
    currentProfile: app.modul0.lib.Profile?,
    isSelf: Boolean,
    summary: androidx.compose.runtime.MutableState<app.api.ProfileSummary?>,
    loading: androidx.compose.runtime.MutableState<Boolean>,
    history: androidx.compose.runtime.MutableState<app.api.PublicHistory?>,
    userClips: androidx.compose.runtime.MutableState<List<app.modul0.lib.Clip>?>,
    groups: androidx.compose.runtime.MutableState<List<app.api.StoryGroup>>,
) {
    loading.value = true
    try {
        refreshProfile(userId, currentProfile, isSelf, summary, history, userClips, groups)
    } finally {
        loading.value = false
    }
}

/**
 * Fetches what profile [userId]'s screen shows, as [currentProfile] sees it: its summary (its follower count kept in
 * LibraryStore.followerCounts), its public history, its clips (the viewer's own through the store) and its stories.
 * Each part that fails keeps what was shown.
 */
suspend fun refreshProfile(
    userId: String,
    currentProfile: app.modul0.lib.Profile?,
    isSelf: Boolean,
    summary: androidx.compose.runtime.MutableState<app.api.ProfileSummary?>,
    history: androidx.compose.runtime.MutableState<app.api.PublicHistory?>,
    userClips: androidx.compose.runtime.MutableState<List<app.modul0.lib.Clip>?>,
    groups: androidx.compose.runtime.MutableState<List<app.api.StoryGroup>>,
) {
    val store = app.modul0.lib.store.LibraryStore
    val token = currentProfile?.id?.let { app.sync.AppRepository.channelToken(store, it) }
    runCatching { app.api.ContentRepository.fetchProfile(userId, currentProfile?.id, token) }.getOrNull()?.let {
        summary.value = it
        store.followerCounts[userId] = it.followers
    }
    runCatching { app.api.ApiClient2.getHistory(userId, app.sync.AppRepository.credentials(store)) }.getOrNull()?.let { history.value = it }
    if (isSelf) {
        runCatching { store.refreshProfileClips() }
    } else {
        runCatching { app.api.ContentRepository.fetchClipsByAuthors(listOf(userId)) }.getOrNull()?.let { rows ->
            userClips.value = store.toClips(rows, store.mapClipsToMedia(rows)).filter { it.archived != true }
        }
    }
    refreshStoryGroups(userId, isSelf, groups)
}

// The profile screen's viewers and post actions (ClipComposables.ProfileContent).

/** [post] with its published state set to [published] (the rest kept). */
private fun withPublished(post: HistoryPost, published: Boolean): HistoryPost =
    HistoryPost(post.id, post.item, post.title, post.image, post.year, post.kind, post.watchedAt, post.caption, post.likes,
        post.liked, post.comments, post.score, post.ratedAt, post.profile, post.mine, post.average, post.count, post.module,
        published, post.images, post.filter)

/**
 * Makes the current profile's post [post] public ([publish], back on its feed) or archived on the back end
 * (ApiClient2.publishRating, as archiveNote does), in the background, and says so, then runs [onDone] on the main
 * thread; a failure shows its message only.
 */
private fun publishPost(post: HistoryPost, publish: Boolean, onDone: () -> Unit) {
    app.api.appScope.launch {
        try {
            val (profile, token) = app.sync.StoryApi.requireProfileCredentials(LibraryStore)
            app.api.ApiClient2.FIVE.publishRating(profile, token, post.item, publish)
            app.sync.PlaybackController.showMessage(if (publish) "Note remise sur ton fil" else "Note archivée")
            withContext(Dispatchers.Main) { onDone() }
        } catch (e: Exception) {
            app.sync.PlaybackController.showMessage(e.message ?: e.toString())
        }
    }
}

/** The action of a post in the feed viewer ("Fil"): it leaves the feed for the archives. */
fun feedPostAction(post: HistoryPost, onDone: () -> Unit) = publishPost(post, false, onDone)

/** The action of an archived post ("Archivés"): it goes back to the feed. */
fun archivedPostAction(post: HistoryPost, onDone: () -> Unit) = publishPost(post, true, onDone)

/** The action of a history entry: published to the feed, or taken back when it already is. */
fun historyPostAction(post: HistoryPost, onDone: () -> Unit) = publishPost(post, !post.published, onDone)

/** The label of the post action of viewer [title] for [post] (the same split as ProfileContent's actions). */
private fun postActionLabel(title: String, post: HistoryPost): String = when (title) {
    "Fil", "Publications" -> "Archiver"
    "Archivés" -> "Remettre sur mon profil"
    else -> if (post.published) "Retirer du fil" else "Publier sur mon fil"
}

/**
 * The posts [items] of [username] in full screen, one per page from [startIndex], under [title]. On the own profile
 * each post can be hidden from the viewer ([onHide], its id), its caption edited (saved as the rating's caption,
 * [onEdit] given the post as the server returns it) and the viewer's action run ([onPostAction]: archive, restore or
 * publish; once the back end accepts it, the page shows the new state through [onEdit]). [onClose] (or the back
 * button) leaves.
 */
@Composable
fun HistoryViewer(
    title: String,
    username: String,
    items: List<HistoryPost>,
    startIndex: Int,
    onClose: () -> Unit,
    onHide: (String) -> Unit,
    onEdit: (HistoryPost) -> Unit,
    onPostAction: (HistoryPost, () -> Unit) -> Unit,
) {
    BackHandler(onBack = onClose)
    val posts = remember(items) { mutableStateListOf<HistoryPost>().apply { addAll(items) } }
    val pager = rememberPagerState(initialPage = startIndex.coerceIn(0, (items.size - 1).coerceAtLeast(0))) { posts.size }
    val me = LibraryStore.currentProfile()
    val scope = rememberCoroutineScope()
    var editing by remember { mutableStateOf<HistoryPost?>(null) }
    Column(Modifier.fillMaxSize().background(Color.Black)) {
        ScreenHeader(title, onClose)
        if (posts.isEmpty()) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text("Rien à montrer", color = AppColors.text(), style = AppFonts.text(14.sp))
            }
            return@Column
        }
        HorizontalPager(state = pager, modifier = Modifier.weight(1f)) { page ->
            val post = posts[page]
            val mine = me != null && post.profile?.id == me.id
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)) {
                Text("@$username", color = AppColors.text().copy(alpha = 0.7f), style = AppFonts.mono(12.sp))
                RemoteImage(post.image, Modifier.fillMaxWidth().aspectRatio(2f / 3f), ContentScale.Crop)
                Text(post.title, color = AppColors.text(), style = AppFonts.display(22.sp))
                val facts = listOfNotNull(post.year?.toString(), post.score?.let { "$it/10" }, "${post.likes} j'aime",
                    "${post.comments} commentaires")
                Text(facts.joinToString(" · "), color = AppColors.text().copy(alpha = 0.75f), style = AppFonts.mono(12.sp))
                post.caption?.takeIf { it.isNotBlank() }?.let { Text(it, color = AppColors.text(), style = AppFonts.text(15.sp)) }
                if (mine) {
                    // A film watched and not rated yet is rated here, with the stars of Zéro's panel.
                    val watched = (LibraryStore.getLibrary().savedMedia as Map<String, MediaItem>?)?.values?.firstOrNull { mediaKey(it) == post.item || it.id == post.item }  // a watched film whose TMDB id was only looked up is keyed by its id
                    if (post.score == null && watched != null) ShareRatingComposables.RatingSection(watched, null, false, currentComposer as ComposerImpl, 0, 0)
                    ActionButton(postActionLabel(title, post), style = ButtonStyle.ACCENT, fillWidth = true, onClick = {
                        onPostAction(post) {
                            val updated = withPublished(post, if (title == "Fil" || title == "Publications") false
                                else if (title == "Archivés") true else !post.published)
                            val i = posts.indexOfFirst { it.id == post.id }
                            if (i >= 0) posts[i] = updated
                            onEdit(updated)
                        }
                    })
                    ActionButton("Modifier la légende", style = ButtonStyle.MORE, fillWidth = true, onClick = { editing = post })
                }
                ActionButton("Masquer", style = ButtonStyle.MORE, fillWidth = true, onClick = {
                    onHide(post.id)
                    posts.removeAt(page)
                    if (posts.isEmpty()) onClose()
                })
            }
        }
    }
    val post = editing
    if (post != null && me != null) {
        var caption by remember(post.id) { mutableStateOf(post.caption ?: "") }
        var error by remember(post.id) { mutableStateOf<String?>(null) }
        androidx.compose.ui.window.Dialog(onDismissRequest = { editing = null }) {
            Column(Modifier.fillMaxWidth().background(AppColors.colors().surface, RectangleShape).padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text("LÉGENDE", color = AppColors.text(), style = AppFonts.display(22.sp))
                AppTextField(value = caption, onValueChange = { caption = it }, placeholder = "Ta légende")
                error?.let { Text(it, color = AppColors.text(), style = AppFonts.text(13.sp)) }
                ActionButton("Enregistrer", style = ButtonStyle.ACCENT, fillWidth = true, onClick = {
                    scope.launch {
                        val note = mutableStateOf(post)  // the first commit's caption save (PUT /v1/posts/<id>); a rating's POST keeps no caption
                        val saved = runCatching { UpdateCaptionTask(note).run(caption); note.value }.getOrNull()
                        if (saved == null) {
                            error = "La légende n'a pas pu être enregistrée."
                        } else {
                            val shown = saved
                            val i = posts.indexOfFirst { it.id == post.id }
                            if (i >= 0) posts[i] = shown
                            onEdit(shown)
                            editing = null
                        }
                    }
                })
            }
        }
    }
}

/** How long one story stays on screen before the next, in milliseconds. */
private const val STORY_DURATION_MS = 5000L

/**
 * The stories of [groups] in full screen, from the first story of group [startIndex] on: one at a time, each for
 * five seconds with its progress bar, a tap on the right going on and on the left going back; past the last one (or
 * on the close button, or back) [onClose]. The owner may delete the story shown (StoryApi.deleteStory); [onChanged]
 * then reloads the groups.
 */
@Composable
fun StoryViewer(groups: List<StoryGroup>, startIndex: Int, onClose: () -> Unit, onChanged: () -> Unit) {
    BackHandler(onBack = onClose)
    val stories = remember(groups) {
        groups.flatMap { g -> g.stories.filterIsInstance<Story>().map { g.profile to it } }.toMutableStateList()
    }
    val first = remember(groups, startIndex) {
        groups.take(startIndex.coerceAtLeast(0)).sumOf { g -> g.stories.count { it is Story } }
    }
    var index by remember(groups) { mutableIntStateOf(first) }
    val progress = remember { Animatable(0f) }
    val scope = rememberCoroutineScope()
    val me = LibraryStore.currentProfile()
    if (index >= stories.size) {
        LaunchedEffect(Unit) { onClose() }
        return
    }
    val (owner, story) = stories[index]
    val context = androidx.compose.ui.platform.LocalContext.current
    val selectedSticker = remember { mutableStateOf<Any?>(null) }
    val pausedState = remember { mutableStateOf(false) }
    val externalOpen = remember { mutableStateOf(false) }
    val profileToOpen = remember { mutableStateOf<Any?>(null) }
    val stickerHandler = remember(context) { StoryActionHandler(context, selectedSticker, pausedState, externalOpen, profileToOpen) }
    // A mention's profile (StoryActionHandler sets its id) opens on the tab's stack, as the feed opens one
    val stack = app.mascot.LocalScreenStack.current
    (profileToOpen.value as? String)?.let { id -> LaunchedEffect(id) { onClose(); stack.push(app.components.StackItem { ClipComposables.ProfileContent(id) }) } }
    // The handler pauses the story while a link or a map is open outside (a press on the story plays it on).
    val paused = pausedState.value
    LaunchedEffect(index, paused) {
        if (paused) return@LaunchedEffect
        progress.animateTo(1f, tween(((1f - progress.value) * STORY_DURATION_MS).toInt(), easing = LinearEasing))
        progress.snapTo(0f)
        index++
    }
    Box(Modifier.fillMaxSize().background(Color.Black).pointerInput(index) {
        detectTapGestures(
            onPress = { pausedState.value = true; tryAwaitRelease(); pausedState.value = false },
            onTap = { offset ->
                scope.launch { progress.snapTo(0f) }
                if (offset.x < size.width / 3f) index = (index - 1).coerceAtLeast(0) else index++
            },
        )
    }) {
        // The story in its 9:16 frame, fitted into the screen; its link and place stickers sit on it where they were
        // placed (fractions of the frame) and open through the viewer's sticker handler (StoryActionHandler).
        androidx.compose.foundation.layout.BoxWithConstraints(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            val frameWidth = if (maxWidth / maxHeight < 9f / 16f) maxWidth else maxHeight * (9f / 16f)
            val frameHeight = frameWidth * (16f / 9f)
            Box(Modifier.size(frameWidth, frameHeight)) {
                RemoteImage(story.image, Modifier.fillMaxSize(), ContentScale.Crop)
                // A module's story (« Depuis un module ») has no picture: its module's name, which opens the published module's page (as the directory's).
                if (story.image == null && story.module != null) Column(Modifier.align(Alignment.Center).padding(24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    Text(story.title.ifBlank { story.module }, color = Color.White, style = AppFonts.text(24.sp, true))
                    Text("Voir le module", color = Color.Black, style = AppFonts.text(14.sp, true), modifier = Modifier.background(Color.White)
                        .clickable { scope.launch { runCatching { LibraryStore.publishedManifest(story.module) }.getOrNull()?.let { m -> onClose(); stack.push(app.components.StackItem { ModuleScreens.showModuleDetails(m) }) } } }.padding(horizontal = 12.dp, vertical = 8.dp))
                }
                for (s in story.stickers.filterIsInstance<app.api.StorySticker>().filter { it.type == "seance" && it.url.isNotEmpty() }) Box(Modifier.offset(frameWidth * s.x.toFloat(), frameHeight * s.y.toFloat())) { SessionSticker(s.url, frameWidth.value / 360f * (s.width.toFloat() / 0.5f).coerceIn(0.3f, 6f), null) } // the séance sticker, sized as the first commit's story overlay (ContentLambda) does
                for (sticker in story.stickers.filterIsInstance<app.api.StorySticker>() + story.hotspots.filterIsInstance<app.api.StorySticker>()) {
                    val action: StickerAction = when (sticker.type) {
                        "link" -> OpenUrlAction(sticker.url)
                        "place" -> Place(sticker.text, sticker.latitude, sticker.longitude)
                        "mention" -> Mention(sticker.profiles)  // a mention area opens its profile
                        else -> null
                    } ?: continue
                    Text(
                        if (sticker.type == "link") sticker.url else if (sticker.type == "mention") sticker.profiles.joinToString(" ") { "@" + (it as app.api.StoryMentionProfile).name } else sticker.text,
                        color = Color.Black,
                        style = AppFonts.text(13.sp, true),
                        maxLines = 1,
                        modifier = Modifier
                            .offset(frameWidth * sticker.x.toFloat(), frameHeight * sticker.y.toFloat())
                            .background(Color.White, RectangleShape)
                            .clickable { stickerHandler.invoke(action) }
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                    )
                }
            }
        }
        Column(Modifier.fillMaxWidth().statusBarsPadding().padding(horizontal = 12.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)) {
            val (from, count) = storyRun(stories.map { it.first.id }, index)
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                for (i in from until from + count) {
                    Box(Modifier.weight(1f).height(3.dp).background(Color.White.copy(alpha = 0.35f))) {
                        val fill = when {
                            i < index -> 1f
                            i == index -> progress.value
                            else -> 0f
                        }
                        Box(Modifier.fillMaxWidth(fill).height(3.dp).background(Color.White))
                    }
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                Text("@" + owner.name, color = Color.White, style = AppFonts.text(14.sp, true), modifier = Modifier.weight(1f))
                if (me != null && owner.id == me.id) {
                    SymbolIcon("trash", "Supprimer la story", Modifier.size(22.dp).clickable {
                        pausedState.value = true
                        scope.launch {
                            if (runCatching { app.sync.StoryApi.deleteStory(story) }.isSuccess) {
                                stories.removeAt(index)
                                progress.snapTo(0f)
                                onChanged()
                            }
                            pausedState.value = false
                        }
                    }, Color.White)
                }
                SymbolIcon("xmark", "Fermer", Modifier.size(22.dp).clickable(onClick = onClose), Color.White)
            }
        }
        Column(Modifier.align(Alignment.BottomStart).fillMaxWidth().navigationBarsPadding().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp)) {
            story.title?.takeIf { it.isNotBlank() }?.let { Text(it, color = Color.White, style = AppFonts.display(20.sp)) }
            story.caption?.takeIf { it.isNotBlank() }?.let { Text(it, color = Color.White, style = AppFonts.text(15.sp)) }
        }
    }
}

/** The run of consecutive stories of the same profile as story [index] in [owners]: (its first index, its length). */
private fun storyRun(owners: List<String>, index: Int): Pair<Int, Int> {
    var from = index
    while (from > 0 && owners[from - 1] == owners[index]) from--
    var to = index
    while (to + 1 < owners.size && owners[to + 1] == owners[index]) to++
    return from to (to - from + 1)
}

/** Whether the welcome onboarding applies: until the content rules have been accepted on this device. */
fun app.api.FeatureFlags.onboardingEnabled(): Boolean = app.api.Prefs.getString("termsAcceptedVersion") == null

/** Whether module [instance] is hidden (LibraryStore.isHidden of its id). */
fun LibraryStore.isHidden(instance: app.modul0.lib.ModuleInstance): Boolean = isHidden(instance.id)

/**
 * Where to make a new story from, when one of the profile's modules can give one: the app's own story maker
 * ([onBuiltIn]) or the module ([onModule]); [onDismiss] closes the choice.
 */
@Composable
fun ModuleStoryPrompt(onDismiss: () -> Unit, onBuiltIn: () -> Unit, onModule: () -> Unit) {
    androidx.compose.ui.window.Dialog(onDismissRequest = onDismiss) {
        Column(Modifier.fillMaxWidth().background(AppColors.colors().surface, RectangleShape).padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text("NOUVELLE STORY", color = AppColors.text(), style = AppFonts.display(22.sp))
            ActionButton("Créer une story", style = ButtonStyle.ACCENT, fillWidth = true, onClick = onBuiltIn)
            ActionButton("Depuis un module", style = ButtonStyle.MORE, fillWidth = true, onClick = onModule)
            androidx.compose.runtime.CompositionLocalProvider(androidx.compose.material3.LocalContentColor provides AppColors.text()) { ActionButton("Annuler", style = ButtonStyle.PLAIN, fillWidth = true, onClick = onDismiss) }
        }
    }
}

/**
 * Whether the large-screen side pane is on, beside the clip or the player, in place of a sheet: for adults only, as
 * the player's comments pane (PlayerLayout: Large size class and LibraryStore.isAdult()).
 */
fun LibraryStore.isSidePanelEnabled(): Boolean = isAdult()

/**
 * Loads the follow requests of profile [userId] on its owner's screen ([isSelf] and [isOwner]): the profiles asking
 * to follow it in [requests], the latest of them in [latest], the failure's message in [error] (cleared on success).
 * Other profiles' screens show none.
 */
suspend fun loadFollowRequests(
    isSelf: Boolean,
    isOwner: Boolean,
    userId: String,
    latest: androidx.compose.runtime.MutableState<Any?>,
    requests: androidx.compose.runtime.MutableState<List<Any>>,
    error: androidx.compose.runtime.MutableState<Any?>,
) {
    if (!isSelf || !isOwner) {
        latest.value = null
        requests.value = emptyList()
        return
    }
    try {
        val (profile, token) = app.sync.StoryApi.requireProfileCredentials(LibraryStore)
        val list = app.api.ContentRepository.fetchFollowRequests(profile, token)
        requests.value = list
        latest.value = list.firstOrNull()
        error.value = null
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        error.value = e.message ?: "Les demandes d'abonnement n'ont pas pu être chargées."
    }
}

/**
 * What a story made from module [instance] points at: its public id, when the module is published to everyone
 * (LibraryStore.getVisibility "public"); null for a private or unpublished module, which cannot be shown in a story.
 */
fun storyEntryFor(instance: app.modul0.lib.ModuleInstance): String? =
    instance.publicId?.takeIf { it.isNotEmpty() && LibraryStore.getVisibility(instance) == "public" }

/**
 * Publishes a story of the current profile pointing at module [instance] ([storyEntryFor]), in the background
 * (the app scope), as "Ajouter à ma story" on a module does; a failure is reported to DiagnosticsReporter.
 */
fun openModuleStory(instance: app.modul0.lib.ModuleInstance) {
    val entry = storyEntryFor(instance) ?: return
    app.api.appScope.launch {
        try {
            val (profile, token) = app.sync.StoryApi.requireProfileCredentials(LibraryStore)
            app.api.ContentRepository.publishModuleStory(profile, token, entry, instance.name)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            app.api.DiagnosticsReporter.report("other", "Story du module ${instance.name} : ${e.message}")
        }
    }
}
