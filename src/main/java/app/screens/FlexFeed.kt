package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import android.content.Context
import android.content.Intent
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.api.ContentRepository
import app.api.HistoryPost
import app.api.StringResources
import app.mascot.ActionButton
import app.mascot.AppFonts
import app.mascot.ButtonStyle
import app.mascot.MascotShareHelpers
import app.mascot.SymbolIcon
import app.mascot.uiTag
import app.modul0.lib.Ad
import app.modul0.lib.Clip
import app.modul0.lib.store.LibraryStore
import app.modul0.lib.store.ModuleSuggestion
import app.modul0.ui.AppColors
import app.sync.NavigationTab
import app.sync.PlaybackController
import kotlin.math.abs

/*
 * The Flex feed (ClipComposables.FlexContent): its items, the extra clips and banners mixed into it, the pager
 * showing them, and the small pieces around it (the intro, the notice popup, the empty states' buttons).
 */

/** An entry of the Flex feed or of a profile's tabs. */
sealed class FeedItem {
    /** Identity of the entry across reloads (the pager's page key). */
    abstract val key: String

    /** Order of the entry on the tabs sorted by date (newest first), in milliseconds since the epoch. */
    abstract val sortKey: Double
}

/** A clip. */
class ClipFeedItem(val clip: Clip) : FeedItem() {
    override val key: String get() = "clip:" + clip.clipId
    override val sortKey: Double get() = clip.createdAt
}

/** A module suggested for installing. */
class ModuleFeedItem(val suggestion: ModuleSuggestion) : FeedItem() {
    override val key: String get() = "module:" + suggestion.module.id

    // publishedAt is in seconds for the back end's manifests, in milliseconds for older local ones.
    override val sortKey: Double
        get() = suggestion.module.publishedAt.let { if (it < 1e11) it * 1000.0 else it }
}

/** The [index]-th banner slot (one after every 12 clips), showing a banner of [FeedBanners]. */
class BannerFeedItem(val index: Int) : FeedItem() {
    override val key: String get() = "banner:$index"
    override val sortKey: Double get() = 0.0
}

/** A post of a profile's history (what it watched and rated). */
class PostFeedItem(val post: HistoryPost) : FeedItem() {
    override val key: String get() = "post:" + post.id
    override val sortKey: Double get() = post.watchedAt
    val timestamp: Double get() = post.watchedAt
}

/** The teaser clips the back end puts forward, mixed into the "for you" feed after every fourth clip. */
object SuggestedClips {
    val clips = mutableStateOf<List<Clip>>(emptyList())

    /** Fetches the teasers again; on failure the previous ones stay. */
    suspend fun load() {
        val rows = runCatching { ContentRepository.fetchTeaserClips() }.getOrNull() ?: return
        clips.value = LibraryStore.toClips(rows, LibraryStore.mapClipsToMedia(rows)).filter { it.archived != true }
    }
}

/** The banners of the back end (its announcements), one shown after every 12 clips of the "for you" feed. */
object FeedBanners {
    val banners = mutableStateOf<List<Ad>>(emptyList())

    /** Fetches the banners again, heaviest first; on failure the previous ones stay. */
    suspend fun load() {
        val ads = runCatching { ContentRepository.fetchAds() }.getOrNull() ?: return
        banners.value = ads.sortedByDescending { it.weight ?: 0.0 }
    }
}

/** What a clip's card hands up to the feed: a tapped hashtag, an author or mention to open. */
class FeedActions(val onHashtag: (String) -> Unit, val onOpenProfile: (String) -> Unit)

/** The feed's actions for the clips shown under it (none outside a feed). */
val LocalFeedActions = staticCompositionLocalOf<FeedActions?> { null }

/**
 * The feed pager: one page per item, the clip of the current page playing while [isActive]; the pages next to it
 * load their clip ahead. A double tap likes a clip, a hashtag sets the filter ([onHashtag]), an author opens their
 * profile over the feed ([onOpenScreen]).
 */
@Composable
fun ClipFeed(
    items: List<FeedItem>,
    isActive: Boolean,
    isMuted: Boolean,
    onMute: (Boolean) -> Unit,
    onClipUpdated: (Clip, Clip) -> Unit,
    onOpenScreen: ((Composer, Int) -> Unit) -> Unit,
    onHashtag: (String?) -> Unit,
    onLike: (Clip, Boolean) -> Unit,
) {
    val pagerState = rememberPagerState { items.size }
    val context = LocalContext.current
    val actions = remember(onHashtag, onOpenScreen) {
        FeedActions(
            onHashtag = { onHashtag(it.removePrefix("#")) },
            onOpenProfile = { userId -> onOpenScreen(app.components.screenOf { ClipComposables.ProfileContent(userId) }) },
        )
    }
    CompositionLocalProvider(LocalFeedActions provides actions) {
        VerticalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            beyondViewportPageCount = 1,
            key = { page -> items.getOrNull(page)?.key ?: page },
        ) { page ->
            when (val item = items[page]) {
                is ClipFeedItem -> ClipComposables.ClipPage(
                    item.clip,
                    isActive && pagerState.currentPage == page,
                    isMuted,
                    onMute,
                    { clip -> onLike(clip, true) },
                    { clip -> LibraryStore.findMediaItem(clip.mediaId)?.let { PlaybackController.showMedia(it) } },
                    { clip -> shareLink(context, clip.caption.ifBlank { "Flex" }, clipLink(clip)) },
                    { updated -> onClipUpdated(item.clip, updated) },
                    abs(pagerState.currentPage - page) <= 1,
                )
                is ModuleFeedItem -> ModuleSuggestionCard(item.suggestion)
                is BannerFeedItem -> BannerCard(item.index)
                is PostFeedItem -> Unit
            }
        }
    }
}

/** Opens the system's share sheet on [link], titled [title]. */
fun shareLink(context: Context, title: String, link: String) {
    val send = Intent(Intent.ACTION_SEND).setType("text/plain")
        .putExtra(Intent.EXTRA_SUBJECT, title)
        .putExtra(Intent.EXTRA_TEXT, link)
    context.startActivity(Intent.createChooser(send, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** The link to a published clip (its local id until it is published). */
fun clipLink(clip: Clip): String = "https://profilo.example/c/" + app.api.TextUtils2.urlEncode(clip.remoteId ?: clip.clipId)

/** A suggested module, full page: its name, summary and tags, and a button installing it. */
@Composable
fun ModuleSuggestionCard(suggestion: ModuleSuggestion) {
    val manifest = suggestion.module
    var installed by remember(manifest.id) { mutableStateOf(LibraryStore.findInstanceForManifest(manifest) != null) }
    Box(Modifier.fillMaxSize().background(Color.Black), contentAlignment = Alignment.Center) {
        Column(
            Modifier.widthIn(max = 420.dp).padding(28.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text("MODULE SUGGÉRÉ", color = AppColors.accent(), style = AppFonts.label(12.sp))
            SymbolIcon(manifest.iconSymbol ?: "square.stack", null, Modifier.size(56.dp), AppColors.text())
            Text(manifest.name.uppercase(), color = AppColors.text(), textAlign = TextAlign.Center, style = AppFonts.display(28.sp))
            manifest.summary?.takeIf { it.isNotBlank() }?.let {
                Text(it, color = AppColors.text().copy(alpha = 0.75f), textAlign = TextAlign.Center, style = AppFonts.text(14.sp))
            }
            val tags = (manifest.tags as List<*>? ?: emptyList<Any>()).filterIsInstance<String>()
            if (tags.isNotEmpty()) {
                Text(tags.take(4).joinToString("  ") { "#$it" }, color = AppColors.text().copy(alpha = 0.6f), style = AppFonts.text(12.sp))
            }
            if (installed) {
                Text("Installé", color = AppColors.accent(), style = AppFonts.text(14.sp, true))
            } else {
                ActionButton("Ajouter le module", style = ButtonStyle.ACCENT, onClick = {
                    LibraryStore.installModule(manifest)
                    installed = true
                })
            }
        }
    }
}

/** The banner of slot [index] (the banners taking turns), full page; a tap opens its link. */
@Composable
fun BannerCard(index: Int) {
    val banners = FeedBanners.banners.value
    if (banners.isEmpty()) return
    val banner = banners[index % banners.size]
    val uriHandler = LocalUriHandler.current
    Box(
        Modifier.fillMaxSize().background(Color.Black)
            .clickable(enabled = banner.url != null) { banner.url?.let { uriHandler.openUri(it) } },
    ) {
        MascotShareHelpers.RemoteImage(banner.image, Modifier.fillMaxSize(), ContentScale.Crop)
        Column(
            Modifier.align(Alignment.BottomStart).fillMaxWidth().background(Color.Black.copy(alpha = 0.55f))
                .navigationBarsPadding().padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            Text(banner.title ?: "", color = AppColors.text(), style = AppFonts.display(24.sp))
            banner.subtitle?.let { Text(it, color = AppColors.text().copy(alpha = 0.8f), style = AppFonts.text(14.sp)) }
        }
    }
}

/** The button of the Flex age gate: back to the films (the home tab). */
@Composable
fun BrowseFilmsButton() =
    ActionButton("Voir les films", style = ButtonStyle.ACCENT, onClick = { PlaybackController.selectTab(NavigationTab.HOME) })

/** The button of the empty feed: how to cut a clip from a film (the player's clip tool), from the home tab. */
@Composable
fun ClipTutorialButton() {
    var open by remember { mutableStateOf(false) }
    ActionButton("Comment créer un extrait ?", style = ButtonStyle.MORE, onClick = { open = true })
    if (open) {
        app.mascot.MessageDialog(
            "Créer un extrait",
            StringResources.translate("flex.howToClip"),
            listOf(app.mascot.ConfirmAction("Voir les films", false) {
                open = false
                PlaybackController.selectTab(NavigationTab.HOME)
            }),
        ) { open = false }
    }
}

/**
 * The unread notices of the current profile, as a badge at the top end of [screen] ("flex" for the feed): the count
 * of each kind; a tap on a kind hands it to [onOpen]. Nothing while [enabled] is false or nothing is unread.
 */
@Composable
fun NoticePopup(notices: Map<String, Int>, screen: String, enabled: Boolean, onOpen: (String) -> Unit) {
    val unread = notices.filterValues { it > 0 }
    if (!enabled || unread.isEmpty()) return
    Column(
        Modifier.widthIn(min = 44.dp).background(AppColors.accent(), RectangleShape).padding(6.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.End,
    ) {
        for ((kind, count) in unread) {
            Row(
                Modifier.clickable { onOpen(kind) }.uiTag("$screen.notice.$kind"),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                SymbolIcon(noticeIcon(kind), kind, Modifier.size(14.dp), Color.Black)
                Text("$count", color = Color.Black, maxLines = 1, overflow = TextOverflow.Clip, style = AppFonts.text(12.sp, true))
            }
        }
    }
}

/** The symbol of a notice kind (the keys of LibraryStore.notificationCounts). */
private fun noticeIcon(kind: String): String = when (kind) {
    "likes" -> "heart.fill"
    "comments" -> "bubble.left.fill"
    "follows", "followers" -> "person.badge.plus"
    "mentions" -> "at"
    else -> "bell.fill"
}

/** The Flex intro, covering the feed until the viewer starts it (LibraryStore.dismissFlexIntro). */
@Composable
fun FlexIntro() {
    Box(Modifier.fillMaxSize().background(Color.Black).statusBarsPadding().navigationBarsPadding(), contentAlignment = Alignment.Center) {
        Column(
            Modifier.widthIn(max = 420.dp).padding(28.dp),
            verticalArrangement = Arrangement.spacedBy(18.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            SymbolIcon("play.square.stack.fill", null, Modifier.size(64.dp), AppColors.accent())
            Text("FLEX", color = AppColors.text(), style = AppFonts.display(44.sp))
            Text(
                "Des extraits de films coupés par ceux qui les regardent. Glisse vers le haut pour passer au suivant, touche deux fois pour aimer, touche le film pour le voir en entier.",
                color = AppColors.text().copy(alpha = 0.8f),
                textAlign = TextAlign.Center,
                style = AppFonts.text(15.sp),
            )
            Box(Modifier.height(8.dp))
            ActionButton("C'est parti", style = ButtonStyle.ACCENT, onClick = { LibraryStore.dismissFlexIntro() })
        }
    }
}

/** Opens the notifications screen over the Flex feed, on the notices of [kind]. */
fun PlaybackController.openNotice(kind: String) =
    ClipComposables.flexScreenStack.push { composer: Composer, _: Int -> NotificationsKt.NotificationsScreen(0, 0, composer as androidx.compose.runtime.ComposerImpl, kind) }
