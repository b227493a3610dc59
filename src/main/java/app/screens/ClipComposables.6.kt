package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.api.FeatureFlags
import app.api.HistoryPost
import app.api.ProfileSummary
import app.api.PublicHistory
import app.api.PublicProfile
import app.api.StoryGroup
import app.components.AppTopBar
import app.components.LocalLayoutInfo
import app.components.LocalNavigator
import app.components.MenuIconButton
import app.components.ProfileTopBarActions
import app.components.RefreshBox
import app.components.screenHeightDp
import app.components.screenWidthDp
import app.features.ClipsFeature
import app.mapping.toHistoryPost
import app.modul0.lib.Avatar
import app.modul0.lib.Clip
import app.modul0.lib.MediaItem
import app.modul0.lib.store.LibraryStore
import app.modul0.ui.AppStyles
import kotlinx.coroutines.launch

/**
 * Profile screen of a user: top bar, header (in a side column on wide layouts) and the
 * tabbed feed / history / archives content, plus the viewers and dialogs opened from it.
 */
object ClipComposables {

    @Composable
    fun ProfileContent(
        userID: String,
        isOwner: Boolean = false,
        onEdit: (() -> Unit)? = null,
    ) {
        val navigator = LocalNavigator.current
        val scope = rememberCoroutineScope()
        // Not keyed by userID, so the selected tab carries over when the screen switches to
        // another profile. The userID-keyed states below start fresh on such a switch.
        val modeState = remember { mutableStateOf("feed") }
        val summaryState = remember(userID) { mutableStateOf<ProfileSummary?>(null) }
        val loadingState = remember(userID) { mutableStateOf(false) }
        val userClipsState = remember(userID) { mutableStateOf<List<Clip>?>(null) }
        val showFollowListState = remember { mutableStateOf(false) }
        val followListModeState = remember { mutableStateOf<String?>(null) }
        val historyState = remember(userID) { mutableStateOf<PublicHistory?>(null) }
        val hiddenPostIdsState = remember(userID) { mutableStateOf(emptySet<String>()) }
        val editedPostsState = remember(userID) { mutableStateOf(emptyMap<String, HistoryPost>()) }
        // Open post viewer: title, posts, start index.
        val openViewerState = remember { mutableStateOf<Triple<String, List<HistoryPost>, Int>?>(null) }
        val storyGroupsState = remember(userID) { mutableStateOf(emptyList<StoryGroup>()) }
        val openStoryIndexState = remember { mutableStateOf<Int?>(null) }
        val openStoryGroupState = remember(userID) { mutableStateOf<StoryGroup?>(null) }
        val historyFilterState = remember(userID) { mutableStateOf("all") }
        val likedFilterState = remember(userID) { mutableStateOf("all") }
        var showOptions by remember { mutableStateOf(false) }
        var showStoryCreator by remember { mutableStateOf(false) }
        val showModulePromptState = remember { mutableStateOf(false) }
        var showOnboarding by remember { mutableStateOf(false) }
        val followRequestState = remember(userID) { mutableStateOf<Any?>(null) }
        val followRequestsState = remember(userID) { mutableStateOf(emptyList<Any>()) }
        val followRequestErrorState = remember(userID) { mutableStateOf<Any?>(null) }

        val currentProfile = LibraryStore.getProfile()
        val isSelf = userID == currentProfile?.id
        val clipsEnabled = ClipsFeature.isEnabled()
        ClipsFeature.observe(LibraryStore)
        val canManage = isSelf && LibraryStore.isSignedIn()
        val sessionKey = LibraryStore.sessionKey()

        // Also keyed by sessionKey, so story groups reload when the session changes even if the
        // profile stays the same.
        LaunchedEffect(userID, sessionKey) {
            loadStoryGroups(loadingState, storyGroupsState, userID, isSelf)
        }
        // Restarts only when userID changes. A change of currentProfile or isSelf alone does not
        // reload.
        LaunchedEffect(userID) {
            loadProfile(
                userID, currentProfile, isSelf, summaryState, loadingState, historyState,
                userClipsState, storyGroupsState,
            )
        }
        LaunchedEffect(userID, isSelf) {
            loadFollowRequests(
                isSelf, isOwner, userID, followRequestState, followRequestsState, followRequestErrorState,
            )
        }

        val viewedProfile = LibraryStore.findProfile(userID)
        val hasLocalProfile = viewedProfile != null
        val username = viewedProfile?.username ?: summaryState.value?.profile?.username
        val avatar = viewedProfile?.avatar ?: summaryState.value?.profile?.avatar

        // Own clips synced from the server, only while they belong to this profile.
        val remoteClips: List<Clip>? = if (isSelf) {
            // The synced list is tagged with the user it was loaded for. A list left over from
            // another user yields null here and is treated as empty.
            LibraryStore.remoteClips.value?.takeIf { it.first == userID }?.second
        } else null

        val ownClips: List<Clip> = if (isSelf) {
            val synced = remoteClips ?: emptyList()
            // Local clips of this user that the server list does not already contain.
            val localOnly = LibraryStore.clipLibrary().clips.filter { clip ->
                clip.ownerId == userID && !clip.isDeleted &&
                    !(clip.remoteId != null && synced.any { it.remoteId == clip.remoteId })
            }
            (synced + localOnly).distinctBy { it.remoteId ?: it.id }.sortedByDescending { it.createdAt }
        } else emptyList()
        // pinned is nullable. Null counts as unpinned, so such clips go to flexClips.
        val pinnedClips = ownClips.filter { it.pinned == true }
        val flexClips: List<Clip> = if (isSelf) {
            ownClips.filter { it.pinned != true }
        } else {
            val loaded = userClipsState.value ?: emptyList()
            (if (loaded.isEmpty()) LibraryStore.cachedClips(userID) else loaded).distinctBy { it.remoteId ?: it.id }
        }

        val displayName = username ?: summaryState.value?.profile?.username ?: ""
        val resolvedAvatar = avatar ?: summaryState.value?.profile?.avatar ?: Avatar()
        // Without a loaded createdAt, the current time in milliseconds (as Double) is used.
        val createdAt = summaryState.value?.profile?.createdAt ?: System.currentTimeMillis().toDouble()
        val viewerProfile = PublicProfile(userID, displayName, resolvedAvatar, createdAt)

        // History entries are shown only when the history is known to be public. Null or private
        // history gives no posts.
        val entries = if (historyState.value?.isPublic == true) {
            historyState.value?.entries ?: emptyList()
        } else emptyList()
        val posts = entries.map { toHistoryPost(it, viewerProfile) }
            .map { editedPostsState.value[it.id] ?: it }
        val shownPosts = posts.filter {
            // A post is hidden either by its own id (hidden in the viewer) or by the id of its
            // media item (hidden in the store).
            it.id !in hiddenPostIdsState.value && !LibraryStore.hiddenItems().containsKey(it.item.id)
        }
        // The feed shows only active posts with media. Inactive posts with media become archives,
        // and only on the own profile.
        val visiblePosts = shownPosts.filter { it.mediaUrl != null && it.isActive }
        val feedItems = (emptyList<PostFeedItem>() + visiblePosts.map { PostFeedItem(it) })
            .sortedByDescending { it.timestamp }
        val archivedPosts = if (isSelf) {
            shownPosts.filter { it.mediaUrl != null && !it.isActive }
        } else emptyList()

        val tr = remember { { key: String -> translate(key) } }
        val tabs = listOf(
            Triple("feed", "m0:fil", "Fil"),
            Triple("history", "m0:historique", "Historique"),
        ) + (if (isSelf) listOf(Triple("archives", "archivebox", "Archiv\u00e9s")) else emptyList())
        val historyFilters = listOf(
            "all" to tr("profile.history.filter.all"),
            "films" to tr("profile.history.filter.films"),
            "videos" to tr("profile.history.filter.videos"),
        )
        val likedFilters = listOf(
            "all" to tr("profile.liked.filter.all"),
            "films" to tr("profile.liked.filter.films"),
        ) + (if (clipsEnabled) listOf("clips" to tr("profile.liked.filter.clips")) else emptyList())
        val libraryItems: List<MediaItem> = if (hasLocalProfile) {
            LibraryStore.findProfile(userID)?.library?.itemIds
                ?.mapNotNull { LibraryStore.findMediaItem(it) } ?: emptyList()
        } else emptyList()

        // Any mode not matched below falls back to the feed items.
        val tabItems: List<Any> = when (modeState.value) {
            "archives" -> archivedPosts.map { PostFeedItem(it) }
            "shared" -> LibraryStore.sharedClips(userID).map { ClipFeedItem(it) }
            "flex" -> flexClips.map { ClipFeedItem(it) }
            "liked" -> if (likedFilterState.value == "films" || !clipsEnabled) {
                // The "films" liked filter, or clips being disabled, gives an empty list; liked
                // clips are listed only otherwise.
                emptyList()
            } else {
                LibraryStore.likedClips(userID).map { ClipFeedItem(it) }
            }
            "history" -> shownPosts.filter { post ->
                when (historyFilterState.value) {
                    "films" -> post.source != "youtube"
                    "videos" -> post.source == "youtube"
                    else -> true
                }
            }.map { PostFeedItem(it) }
            else -> feedItems
        }

        val isFollowing = LibraryStore.followingIds().contains(userID)
        val storyGroup = storyGroupsState.value.firstOrNull { it.owner.id == userID }

        val viewer = openViewerState.value
        if (viewer != null) {
            val (title, items, index) = viewer
            // The post action depends on the viewer title, so titles set when opening the viewer
            // must match these strings exactly. Each branch has its own remember, so the lambda is
            // kept per branch.
            val onPostAction: (HistoryPost) -> Unit = when (title) {
                "Fil", "Publications" -> remember { { post: HistoryPost -> feedPostAction(post) } }
                "Archiv\u00e9s" -> remember { { post: HistoryPost -> archivedPostAction(post) } }
                else -> remember { { post: HistoryPost -> historyPostAction(post) } }
            }
            HistoryViewer(
                title,
                username ?: "",
                items,
                index,
                { openViewerState.value = null },
                { id: String -> hiddenPostIdsState.value = hiddenPostIdsState.value + id },
                { post: HistoryPost -> editedPostsState.value = editedPostsState.value + (post.id to post) },
                onPostAction,
            )
            // An open post viewer replaces the whole screen. It is checked before the story
            // viewers, so it wins when several are set.
            return
        }

        val storyIndex = openStoryIndexState.value
        if (storyIndex != null) {
            StoryViewer(storyGroupsState.value, storyIndex, { openStoryIndexState.value = null }) {
                // Story groups are reloaded through this callback, so changes made in the viewer
                // show up in the list.
                scope.launch { refreshStoryGroups(userID, isSelf, storyGroupsState) }
            }
            return
        }

        val openGroup = openStoryGroupState.value
        if (openGroup != null) {
            // A single group opened from the header is shown alone from its first item, with
            // nothing reloaded afterwards.
            StoryViewer(listOf(openGroup), 0, { openStoryGroupState.value = null }) {}
            return
        }

        if (showOptions) {
            ProfileOptionsSheet(onDismiss = { showOptions = false })
        }
        // The dialog needs both the local flag and the feature flag.
        if (showOnboarding && FeatureFlags.onboardingEnabled()) {
            OnboardingDialog(OnboardingConfig(), onDismiss = { showOnboarding = false })
        }
        if (showStoryCreator) {
            StoryCreatorSheet({ showStoryCreator = false }) {
                scope.launch { refreshStoryGroups(userID, isSelf, storyGroupsState) }
            }
        }

        // First module of the own profile that can publish a story.
        val moduleInstance = if (isSelf) {
            // Only on the own profile. Hidden modules and modules without a story entry are
            // skipped.
            LibraryStore.moduleInstances().firstOrNull { !LibraryStore.isHidden(it) && storyEntryFor(it) != null }
        } else null
        val onAddStory = {
            if (moduleInstance != null) {
                showModulePromptState.value = true
            } else {
                showStoryCreator = true
            }
        }
        // Checks moduleInstance again because it can become null on recomposition while the prompt
        // flag is still set.
        if (showModulePromptState.value && moduleInstance != null) {
            ModuleStoryPrompt(
                { showModulePromptState.value = false },
                {
                    showModulePromptState.value = false
                    showStoryCreator = true
                    // Choosing the built-in creator also switches back to the feed tab.
                    modeState.value = "feed"
                },
                {
                    showModulePromptState.value = false
                    openModuleStory(moduleInstance)
                },
            )
        }

        Column(Modifier.fillMaxSize().background(AppStyles.backgroundColor())) {
            val title = if (!isOwner && username != null) "@$username" else "Profil"
            // The owner view has no back action. Elsewhere onEdit, when given, takes the place of
            // navigator.back().
            val onBack: (() -> Unit)? = if (isOwner) null else onEdit ?: { navigator.back() }
            val optionsAction: (@Composable () -> Unit)? = if (isOwner) {
                { MenuIconButton(onClick = { showOptions = true }) }
            } else null
            AppTopBar(title, onBack, optionsAction) {
                ProfileTopBarActions(isOwner, navigator, userID, username)
            }
            // Header goes into its own side column on wide screens with a navigation rail.
            val wideLayout = LocalLayoutInfo.current.hasRail && screenWidthDp() > screenHeightDp()
            val header = @Composable {
                ProfileHeader(
                    username, avatar, userID, isSelf, isOwner, navigator, currentProfile, storyGroup,
                    openStoryGroupState, storyGroupsState, onAddStory, moduleInstance, canManage,
                    openStoryIndexState, showModulePromptState, modeState, summaryState, clipsEnabled,
                    flexClips, visiblePosts, isFollowing, scope, hasLocalProfile, showFollowListState,
                    followListModeState, loadingState,
                )
            }
            Row(Modifier.fillMaxSize()) {
                if (wideLayout) {
                    Column(
                        Modifier.width(420.dp).fillMaxHeight().verticalScroll(rememberScrollState())
                            .padding(top = 20.dp, bottom = 40.dp)
                    ) {
                        // The same header lambda is also passed to ProfileTabsContent together
                        // with wideLayout.
                        header()
                    }
                }
                // weight(1f) gives the content all width left after the 420 dp header column, or
                // the full width when there is no column.
                Box(Modifier.weight(1f).fillMaxHeight()) {
                    RefreshBox(onRefresh = {
                        refreshProfile(
                            userID, currentProfile, isSelf, summaryState, historyState, userClipsState,
                            storyGroupsState,
                        )
                    }) {
                        ProfileTabsContent(
                            storyGroupsState, historyState, historyFilterState, likedFilterState, userClipsState,
                            editedPostsState, hiddenPostIdsState, openStoryIndexState, modeState, openViewerState,
                            header, username, tabs, likedFilters, historyFilters, libraryItems, tabItems, tr,
                            wideLayout, isSelf,
                        )
                    }
                }
            }
        }
    }
}
