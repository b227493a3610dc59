package app.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.AppFonts
import app.components.EmptyState
import app.components.LoadingIndicator
import app.components.LocalAppStyle
import app.components.ProvideScreenStack
import app.mascot.ScreenStack
import app.components.SymbolIcon
import app.components.uiTag
import app.data.ModuleSuggestion
import app.api.Prefs
import app.data.Strings
import app.modul0.lib.Clip
import app.modul0.lib.store.LibraryStore
import app.modul0.ui.AppColors
import app.sync.ContentFilter
import app.sync.FeedChrome
import app.sync.NavigationTab
import app.sync.PlaybackController
import java.util.ArrayList
import java.util.Locale

val flexHelper = r6.a_2()

val flexScreenStack = ScreenStack()

// When true, the tab bar slides to the side
val flexTabsShifted = mutableStateOf(false)

@Composable
fun FlexScreen() {
    ProvideScreenStack(flexScreenStack) {
        FlexContent()
    }
}

// ══════════════ Haupt-Feed-Inhalt ══════════════

@Composable
fun FlexContent() {
    val store = LibraryStore
    val playback = PlaybackController
    val stack = LocalAppStyle.current

    // Muted if either the saved preference or the playback setting says so; a missing preference
    // counts as not muted.
    var isMuted by remember {
        mutableStateOf((Prefs.getBoolean("filmTokMuted") ?: false) || store.settings().playback.muted)
    }
    var selectedTab by remember { mutableStateOf("forYou") }
    var clips by remember { mutableStateOf<List<Clip>>(emptyList()) }
    var hashtagFilter by remember { mutableStateOf<String?>(null) }
    var followedAuthors by remember { mutableStateOf<List<String>?>(null) }
    var suggestions by remember { mutableStateOf<List<ModuleSuggestion>>(emptyList()) }

    // The feed only counts as active on the FILMTOK tab with no pushed screen, no current media,
    // and either no player target or an expanded player.
    val isFilmtokActive = playback.navTab == NavigationTab.FILMTOK
            && (playback.target == null || playback.isPlayerExpanded)
            && playback.currentMedia == null
            && stack.screens.isEmpty()

    val moduleIds = store.installedModules().map { it.id }
    // Installed module ids are a key too, so installing or removing a module reloads the feed.
    LaunchedEffect(selectedTab, hashtagFilter, moduleIds, followedAuthors) {
        clips = store.loadClips(selectedTab, hashtagFilter, followedAuthors)
    }
    LaunchedEffect(Unit) {
        SuggestedClips.load()
    }
    LaunchedEffect(Unit) {
        FeedBanners.load()
    }
    LaunchedEffect(store.currentUserId()) {
        store.refreshProfile()
    }
    LaunchedEffect(selectedTab, store.subscriptions()) {
        suggestions = store.loadSuggestions(selectedTab)
    }
    LaunchedEffect(selectedTab, store.subscriptions()) {
        followedAuthors = store.loadFollowedAuthors()
    }

    // Reload the feed when the number of saved clips changes
    val savedCount = store.savedClips().size
    // Starts equal to the current count, so the first run of the effect below does not reload a
    // second time on top of the main load.
    var lastSavedCount by remember { mutableIntStateOf(savedCount) }
    LaunchedEffect(savedCount) {
        if (savedCount != lastSavedCount) {
            lastSavedCount = savedCount
            clips = store.loadClips(selectedTab, hashtagFilter, followedAuthors)
        }
    }

    Box(Modifier.fillMaxSize().background(Color.Black)) {
        // Suggestions are hidden during a hashtag filter, for hidden modules, and for modules the
        // user already owns.
        val visibleSuggestions = suggestions.filter {
            !ContentFilter.isHidden(it.module.id) && hashtagFilter == null &&
                    !store.ownedModules().containsKey(it.module.id)
        }
        val feedItems: List<FeedItem> = if (selectedTab == "forYou") {
            val result = ArrayList<FeedItem>()
            val suggestionQueue = ArrayDeque(visibleSuggestions)
            val shownIds = clips.mapNotNull { it.id }.toSet()
            // Extras skip clips already in the feed and disappear entirely while a hashtag filter
            // is set.
            val extraQueue = ArrayDeque(
                SuggestedClips.clips.value.filter { clip -> clip.id !in shownIds && hashtagFilter == null }
            )
            // Mix extra clips, module suggestions and banners into the clip list
            clips.forEachIndexed { index, clip ->
                result.add(ClipFeedItem(clip))
                // Extra, suggestion and banner slots are checked in this order, so at index 11 the
                // result holds clip, extra clip, suggestion, banner 0. For 12 clips with enough
                // material that adds 3 extras (after indices 3, 7, 11), 4 suggestions (after 2, 5,
                // 8, 11) and 1 banner, 20 items in all.
                if (index % 4 == 3) {
                    val extra = extraQueue.removeFirstOrNull()
                    if (extra != null) {
                        result.add(ClipFeedItem(extra))
                    }
                }
                if (index % 3 == 2) {
                    val suggestion = suggestionQueue.removeFirstOrNull()
                    if (suggestion != null) {
                        result.add(ModuleFeedItem(suggestion))
                    }
                }
                if (index % 12 == 11 && FeedBanners.banners.value.isNotEmpty()) {
                    // Banner index counts full groups of 12 clips: 0 after index 11, 1 after index
                    // 23.
                    result.add(BannerFeedItem(index / 12))
                }
            }
            // Below 4 clips no extra slot is ever reached, so all extras are appended. With 4 or
            // more clips, extras beyond the used slots are dropped, unlike leftover suggestions.
            if (clips.size < 4) {
                for (clip in extraQueue) {
                    result.add(ClipFeedItem(clip))
                }
            }
            // Unused suggestions always go to the end of the feed.
            result + suggestionQueue.map { ModuleFeedItem(it) }
        } else {
            (clips.map { ClipFeedItem(it) } + visibleSuggestions.map { ModuleFeedItem(it) })
                .sortedWith(compareByDescending { it.sortKey })
        }

        // Nothing is drawn here; the intro is shown by the AnimatedVisibility at the end of the
        // Box.
        if (store.isFlexIntroShown()) {
            // The intro overlay below covers the feed
        } else if (!store.isOldEnoughForFlex()) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                EmptyState(
                    "lock.fill", "Flex arrive \u00e0 tes 13 ans",
                    "En attendant, tous les films sont l\u00e0 pour toi."
                ) {
                    BrowseFilmsButton()
                }
            }
        } else if (feedItems.isEmpty()) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // A null author list means it has not loaded yet, as opposed to an empty list
                // meaning no subscriptions.
                if (selectedTab == "following" && followedAuthors == null) {
                    LoadingIndicator()
                } else if (selectedTab == "following") {
                    EmptyState(
                        "person.badge.plus", "Aucun abonnement",
                        "Touche le nom de l'auteur d'un extrait pour voir son profil et t'y abonner : ses extraits arriveront ici."
                    )
                } else {
                    val message = if (store.installedModules().isEmpty()) {
                        Strings.get("flex.empty")
                    } else {
                        Strings.get("flex.howToClip")
                    }
                    EmptyState("play.square.stack", "Aucun extrait pour l'instant", message) {
                        ClipTutorialButton()
                    }
                }
            }
        } else {
            ClipFeed(
                feedItems,
                isFilmtokActive,
                isMuted,
                { isMuted = it },
                { old: Clip, updated: Clip -> clips = clips.map { if (it == old) updated else it } },
                { stack.push(it) },
                { hashtagFilter = it },
                { clip: Clip, liked: Boolean -> store.setLiked(clip, liked) }
            )
        }

        // Slides the tab column 190dp to the left while flexTabsShifted is true.
        val tabsShift by animateDpAsState(
            if (flexTabsShifted.value) (-190).dp else 0.dp,
            label = "tabsShift"
        )
        if (FeedChrome.isVisible()) {
            Column(
                Modifier
                    .align(Alignment.TopCenter)
                    .offset(x = tabsShift)
                    .statusBarsPadding()
                    .padding(top = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(22.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    for ((key, label) in listOf(
                        "following" to "Abonnements",
                        "forYou" to "Pour toi",
                        "recent" to "R\u00e9cents"
                    )) {
                        Column(
                            Modifier
                                .uiTag("flex.$key")
                                .clickable { selectedTab = key },
                            verticalArrangement = Arrangement.spacedBy(4.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                label.uppercase(Locale.ROOT),
                                color = if (selectedTab == key) AppColors.text() else AppColors.text().copy(alpha = 0.6f),
                                style = AppFonts.display(21.sp).copy(
                                    shadow = Shadow(color = Color.Black.copy(alpha = 0.8f), blurRadius = 8f)
                                )
                            )
                            Box(
                                Modifier
                                    .width(28.dp)
                                    .height(4.dp)
                                    .background(if (selectedTab == key) AppColors.accent() else Color.Transparent)
                            )
                        }
                    }
                }
                // Copied to a local so the null check holds for the Text and icon below.
                val tag = hashtagFilter
                if (tag != null) {
                    Row(
                        Modifier
                            .background(AppColors.text())
                            .clickable { hashtagFilter = null }
                            .padding(horizontal = 12.dp, vertical = 5.dp),
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text("#$tag", color = Color.Black, style = AppFonts.text(13.sp, true))
                        SymbolIcon("xmark", "Retirer le filtre #$tag", Modifier.size(12.dp), Color.Black)
                    }
                }
            }
        }

        if (FeedChrome.isVisible()) {
            // A 1dp box anchors the notice popup at the top-end corner under the status bar.
            Box(
                Modifier
                    .align(Alignment.TopEnd)
                    .statusBarsPadding()
                    .padding(top = 4.dp, end = 12.dp)
                    .size(1.dp)
            ) {
                val notices = if (store.pendingNoticeCount() > 0) store.pendingNotices() else emptyMap()
                // Notices stay suppressed while the intro is shown or the feed is inactive.
                NoticePopup(notices, "flex", isFilmtokActive && !store.isFlexIntroShown()) {
                    playback.openNotice(it)
                }
            }
        }

        // The intro appears with no animation and leaves by sliding down its full height over 320
        // ms.
        AnimatedVisibility(
            visible = store.isFlexIntroShown(),
            enter = EnterTransition.None,
            exit = slideOutVertically(tween(320, easing = FastOutSlowInEasing)) { it }
        ) {
            FlexIntro()
        }
    }
}
