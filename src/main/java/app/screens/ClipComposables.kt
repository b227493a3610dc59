/*
 * Compose screens for a vertical short-clip feed and the profile pages around it. FlexScreen
 * provides a screen stack and renders FlexContent. FlexContent loads clips for the selected tab
 * and hashtag through the LibraryStore singleton, mixes in extra clips, module suggestions and
 * banners, and hands the list to ClipFeed. ClipList pages clips vertically through ClipPage, which
 * drives a player from its active, paused, muted and seeking state and loads streams for the
 * current page and its neighbours. ProfileContent assembles a user's profile from local store data
 * and network loads, and showComments runs a clip's comment thread. Several entry points only
 * forward to ActionBar.
 */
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
import app.mascot.AppFonts
import app.mascot.LoadingIndicator
import app.mascot.LocalScreenStack as LocalAppStyle
import app.mascot.ProvideScreenStack
import app.mascot.ScreenStack
import app.mascot.SymbolIcon
import app.mascot.uiTag
import app.modul0.lib.store.ModuleSuggestion
import app.api.Prefs
import app.api.StringResources as Strings
import app.modul0.lib.Clip
import app.modul0.lib.store.LibraryStore
import app.modul0.ui.AppColors
import app.modul0.lib.store.LibraryStore as ContentFilter
import app.sync.FeedChrome
import app.sync.NavigationTab
import app.sync.PlaybackController
import java.util.ArrayList
import java.util.Locale
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import app.api.TextUtils2
import app.mascot.ActionButton
import app.mascot.ButtonStyle
import app.mascot.SymbolIcon as ClickableItem
import app.mascot.LocalScreenStack
import app.mascot.MascotShareHelpers
import app.mascot.ReportContent
import app.mascot.ReportOverlay
import app.mascot.ScreenHeader
import app.screens.ClipTextStyles as TextStyles
import app.mascot.brutalBorder
import app.mascot.brutalShadow
import app.mascot.brutalTextShadow
import app.modul0.ui.AppColors as AppStyles
import com.google.zxing.EncodeHintType
import qr.QrEncoder
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import app.modul0.lib.Episode
import app.modul0.lib.MediaItem
import app.modul0.lib.Profile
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
import app.mascot.KeyedIcon
import app.mascot.MascotShareHelpers.Companion.MediaItemView as MediaImage
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import app.screens.ClipAvatars.Avatar
import app.screens.ClipDetails
import app.mascot.SymbolIcon as PixelIcon
import app.screens.ScaffoldLayout
import app.mascot.pixelClip
import app.mascot.pixelShadow
import app.mascot.pressable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.input.pointer.pointerInput
import app.mascot.ResponsiveScreen.LocalScreenSize
import app.mascot.WindowSizeClass
import androidx.compose.foundation.layout.fillMaxHeight
import app.api.FeatureFlags
import app.api.HistoryPost
import app.api.PublicProfile
import app.api.StoryGroup
import app.mascot.ScreenHeader as AppTopBar
import app.components.LocalLayoutInfo
import app.components.LocalNavigator
import app.components.MenuIconButton
import app.components.RefreshBox
import app.components.screenHeightDp
import app.components.screenWidthDp
import app.features.ClipsFeature
import app.screens.toHistoryPost
import app.modul0.lib.Avatar
import kotlinx.coroutines.launch
import androidx.activity.compose.BackHandler
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.zIndex
import app.mascot.MascotShareHelpers.Companion.RemoteImage as EmptyStateView
import app.mascot.MascotShareHelpers.Companion.KeyedIcon
import app.sync.prepareStore
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.text.font.FontWeight
import app.api.ClipComment as CommunityComment
import app.mascot.AppTextField
import app.screens.ClipAvatars as AvatarComposables
import app.screens.ClipMentions as MentionHelper
import app.mascot.applyDefaultInkBorder
import app.mascot.avoidInkBorder
import app.modul0.player.ClipDraft

// The feed items, ClipFeed and the banners are in FlexFeed.kt; the clip page parts (ClipContainer, dialogs, mentions) in FlexClipPage.kt.
object ClipComposables {

// Composer-level parts that Java restart lambdas call here but that live in the ActionBar facade (ActionBar.kt, the
// same R8-merged file): the framed clip preview, the follow lists, the supporters, the like heart.
@JvmStatic
fun FramedContent(framing: app.modul0.lib.Framing, modifier: Modifier, content: androidx.compose.runtime.internal.ComposableLambdaImpl, composer: androidx.compose.runtime.ComposerImpl, changed: Int) =
    ActionBar.FramedContent(framing, modifier, content, composer, changed)

/**
 * Forwards unchanged, in the same argument order, to ActionBar.FollowListSection.
 */
@JvmStatic
fun FollowListSection(label: String, kind: String, count: String, composer: androidx.compose.runtime.ComposerImpl, changed: Int) =
    ActionBar.FollowListSection(label, kind, count, composer, changed)

/**
 * Forwards to ActionBar.SupportersSection; the changed flags come first here, ahead of the
 * composer and the label, and are passed on in that order.
 */
@JvmStatic
fun SupportersSection(changed: Int, composer: androidx.compose.runtime.ComposerImpl, label: String) =
    ActionBar.SupportersSection(changed, composer, label)

/**
 * Forwards the time value, composer and flags unchanged to ActionBar.LikeHeartAnimation.
 */
@JvmStatic
fun LikeHeartAnimation(time: Long, composer: androidx.compose.runtime.ComposerImpl, changed: Int) =
    ActionBar.LikeHeartAnimation(time, composer, changed)

val flexHelper = NavigationTab.entries

/**
 * Single screen stack held at object level, so it outlives recompositions of the feed; screens
 * pushed from the feed (stack.push in FlexContent) land on this instance, and FlexContent's active
 * check reads its emptiness.
 */
val flexScreenStack = ScreenStack()

// When true, the tab bar slides to the side
val flexTabsShifted = mutableStateOf(false)

/**
 * Provides flexScreenStack so that LocalAppStyle.current inside FlexContent, an alias of
 * LocalScreenStack, resolves to that stack rather than to an outer one.
 */
@Composable
fun FlexScreen() {
    ProvideScreenStack(flexScreenStack) {
        FlexContent()
    }
}

// ══════════════ Haupt-Feed-Inhalt ══════════════

@Composable
@JvmStatic
fun FlexContent() {
    // All feed data flows through the LibraryStore object; clips, suggestions and followed authors
    // below are local state that the effects refill from it.
    val store = LibraryStore
    val playback = PlaybackController.INSTANCE
    val stack = LocalAppStyle.current

    // Starts muted if the saved preference is true or the settings ask the feed to start muted; a
    // missing preference counts as false. Because the value is remembered, later preference
    // changes do not reach an already composed feed; only the onMute callback changes it.
    var isMuted by remember {
        mutableStateOf((Prefs.getBoolean("filmTokMuted") ?: false) || store.settings().filmTokStartsMuted)
    }
    // Tab keys are the strings the tab row below uses: "following", "forYou" and "recent";
    // "forYou" is the only one that gets the mixing logic.
    var selectedTab by remember { mutableStateOf("forYou") }
    var clips by remember { mutableStateOf<List<Clip>>(emptyList()) }
    var hashtagFilter by remember { mutableStateOf<String?>(null) }
    // Null means the followed authors are not loaded yet; the following tab shows a loading
    // indicator while this is null and the feed is empty, and an empty-subscriptions card once it
    // is a list.
    var followedAuthors by remember { mutableStateOf<List<String>?>(null) }
    // Module suggestions for the current tab, refreshed whenever the tab or the subscriptions
    // change; filtered before display in visibleSuggestions.
    var suggestions by remember { mutableStateOf<List<ModuleSuggestion>>(emptyList()) }

    // True only when the FILMTOK tab is selected, nothing is targeted for playback or the player
    // is expanded, no media is current, and no screen is pushed on the stack. ClipFeed and the
    // notice popup receive it, so clips play and notices appear only while the feed is actually in
    // front.
    val isFilmtokActive = PlaybackController.getSelectedTab() == NavigationTab.FILMTOK
            && (PlaybackController.getTarget() == null || PlaybackController.isPlayerExpanded())
            && PlaybackController.getCurrentMedia() == null
            && stack.screens.isEmpty()

    // The installed module ids serve as an effect key, so installing or removing a module reloads
    // the clip list.
    val moduleIds = store.installedModules().map { it.id }
    // Any change of tab, hashtag, installed modules or followed authors reloads the clips and
    // replaces the whole list; a new key set cancels a load still in progress.
    LaunchedEffect(selectedTab, hashtagFilter, moduleIds, followedAuthors) {
        clips = store.loadClips(selectedTab, hashtagFilter, followedAuthors)
    }
    // Runs once when the feed enters composition; the extra clips it loads are read through
    // SuggestedClips.clips when the For You list is built.
    LaunchedEffect(Unit) {
        SuggestedClips.load()
    }
    // Also runs once per entry; the banner list only gates whether banner slots are inserted every
    // twelve clips.
    LaunchedEffect(Unit) {
        FeedBanners.load()
    }
    // Keyed on the user id, so signing in as someone else refreshes the profile.
    LaunchedEffect(store.currentUserId()) {
        store.refreshProfile()
    }
    // Suggestions reload on tab change or when subscriptions change, since the following tab
    // depends on them.
    LaunchedEffect(selectedTab, store.subscriptions()) {
        suggestions = store.loadSuggestions(selectedTab)
    }
    // A separate effect with the same keys fills followedAuthors; its change then retriggers the
    // clip load above.
    LaunchedEffect(selectedTab, store.subscriptions()) {
        followedAuthors = store.loadFollowedAuthors()
    }

    // Reload the feed when the number of saved clips changes
    val savedCount = store.savedClips().size
    // Initialised to the current count, so the effect below does nothing on first composition and
    // only reloads after a later change in the number of saved clips.
    var lastSavedCount by remember { mutableIntStateOf(savedCount) }
    // When the saved count moves (e.g. 4 to 5 after saving a clip), the stored count is updated
    // first and then the clips are reloaded with the current tab and filters.
    LaunchedEffect(savedCount) {
        if (savedCount != lastSavedCount) {
            lastSavedCount = savedCount
            clips = store.loadClips(selectedTab, hashtagFilter, followedAuthors)
        }
    }

    Box(Modifier.fillMaxSize().background(Color.Black)) {
        // Drops suggestions for hidden modules and for modules the user already owns, and drops
        // all suggestions while a hashtag filter is active.
        val visibleSuggestions = suggestions.filter {
            !ContentFilter.isHidden(it.module.id) && hashtagFilter == null &&
                    !store.ownedModules().containsKey(it.module.id)
        }
        // For You interleaves content into the clip list. With 12 clips (indices 0–11), a
        // suggestion follows indices 2, 5, 8 and 11, an extra clip follows 3, 7 and 11, and a
        // banner with index 0 follows 11; after index 11 the order is clip, extra, suggestion,
        // banner.
        val feedItems: List<FeedItem> = if (selectedTab == "forYou") {
            val result = ArrayList<FeedItem>()
            // Queues are consumed from the front, so suggestions and extra clips appear in their
            // original order and each appears at most once.
            val suggestionQueue = ArrayDeque(visibleSuggestions)
            // Ids of clips already in the feed; extra clips with these ids are skipped so no clip
            // appears twice, and under a hashtag filter every extra clip is left out.
            val shownIds = clips.mapNotNull { it.clipId }.toSet()
            val extraQueue = ArrayDeque(
                SuggestedClips.clips.value.filter { clip -> clip.clipId !in shownIds && hashtagFilter == null }
            )
            // Mix extra clips, module suggestions and banners into the clip list
            clips.forEachIndexed { index, clip ->
                result.add(ClipFeedItem(clip))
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
                // Banner slots are numbered by index / 12, so the slot after index 23 carries 1;
                // none are added while the banner list is empty.
                if (index % 12 == 11 && FeedBanners.banners.value.isNotEmpty()) {
                    result.add(BannerFeedItem(index / 12))
                }
            }
            // With fewer than four clips the every-fourth rule never fires, so all extra clips are
            // appended; with no clips at all the feed then consists of extras followed by
            // suggestions.
            if (clips.size < 4) {
                for (clip in extraQueue) {
                    result.add(ClipFeedItem(clip))
                }
            }
            // Suggestions left in the queue are appended at the end; leftover extra clips are only
            // appended in the short-list case above.
            result + suggestionQueue.map { ModuleFeedItem(it) }
        } else {
            (clips.map { ClipFeedItem(it) } + visibleSuggestions.map { ModuleFeedItem(it) })
                .sortedWith(compareByDescending { it.sortKey })
        }

        // Checks run in order: the intro overlay wins, then the age gate, then the empty states,
        // and only otherwise the feed itself.
        if (store.isFlexIntroShown()) {
            // The intro overlay below covers the feed
        } else if (!store.isOldEnoughForFlex()) {
            // Shown to users the store does not consider old enough; the card offers a button that
            // leads to the films instead.
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                MascotShareHelpers.emptyStateOnCard(
                    "lock.fill", "Flex arrive \u00e0 tes 13 ans",
                    "En attendant, tous les films sont l\u00e0 pour toi."
                ) {
                    BrowseFilmsButton()
                }
            }
        } else if (feedItems.isEmpty()) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // An empty following tab with followedAuthors still null means the load is
                // pending, so a spinner shows instead of the empty card.
                if (selectedTab == "following" && followedAuthors == null) {
                    LoadingIndicator()
                } else if (selectedTab == "following") {
                    MascotShareHelpers.emptyStateOnCard(
                        "person.badge.plus", "Aucun abonnement",
                        "Touche le nom de l'auteur d'un extrait pour voir son profil et t'y abonner : ses extraits arriveront ici."
                    )
                } else {
                    // Without installed modules the empty text comes from one translation key,
                    // otherwise from a key explaining how to make a clip.
                    val message = if (store.installedModules().isEmpty()) {
                        Strings.translate("flex.empty")
                    } else {
                        Strings.translate("flex.howToClip")
                    }
                    MascotShareHelpers.emptyStateOnCard("play.square.stack", "Aucun extrait pour l'instant", message) {
                        ClipTutorialButton()
                    }
                }
            }
        } else {
            // Callbacks: mute toggle, replacing an edited clip (every element equal to the old
            // clip is swapped for the updated one), pushing a screen on the stack, setting a
            // hashtag filter, and storing a like in the store.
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

        // Slides the tab row 190 dp to the left while flexTabsShifted is set, animating back to 0
        // when cleared.
        val tabsShift by animateDpAsState(
            if (flexTabsShifted.value) (-190).dp else 0.dp,
            label = "tabsShift"
        )
        // The tab row and hashtag chip exist only while FeedChrome reports the chrome visible.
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
                        // Tapping a tab sets selectedTab, which keys the clip, suggestion and
                        // followed-author effects above.
                        Column(
                            Modifier
                                .uiTag("flex.$key")
                                .clickable { selectedTab = key },
                            verticalArrangement = Arrangement.spacedBy(4.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The selected tab uses full text colour and the others 60 % alpha;
                            // the black shadow keeps labels readable over video.
                            Text(
                                label.uppercase(Locale.ROOT),
                                color = if (selectedTab == key) AppColors.text() else AppColors.text().copy(alpha = 0.6f),
                                style = AppFonts.display(21.sp).copy(
                                    shadow = Shadow(color = Color.Black.copy(alpha = 0.8f), blurRadius = 8f)
                                )
                            )
                            // A 28×4 dp bar under every tab, coloured with the accent only under
                            // the selected one and transparent otherwise, so the row does not
                            // shift.
                            Box(
                                Modifier
                                    .width(28.dp)
                                    .height(4.dp)
                                    .background(if (selectedTab == key) AppColors.accent() else Color.Transparent)
                            )
                        }
                    }
                }
                // Copied to a local val because the delegated state property cannot be smart-cast
                // after the null check.
                val tag = hashtagFilter
                if (tag != null) {
                    // Tapping the chip clears the filter, which reloads the clips and lets
                    // suggestions and extras back in.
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
            // A 1 dp box pinned to the top end acts only as an anchor for the notice popup.
            Box(
                Modifier
                    .align(Alignment.TopEnd)
                    .statusBarsPadding()
                    .padding(top = 4.dp, end = 12.dp)
                    .size(1.dp)
            ) {
                // The notice map is read only when the pending count is positive; otherwise an
                // empty map is passed.
                val notices = if (store.pendingNoticeCount() > 0) store.pendingNotices() else emptyMap()
                // The popup may only open while the feed is active and the intro is not covering
                // it; choosing a notice hands it to the playback controller.
                NoticePopup(notices, "flex", isFilmtokActive && !store.isFlexIntroShown()) {
                    playback.openNotice(it)
                }
            }
        }

        // The intro appears without animation and leaves by sliding down its full height over 320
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

    /**
     * Profile sharing screen: builds a link from the URL-encoded user id, renders it as a QR code,
     * and offers share and copy buttons; the header's back action pops the screen stack.
     */
    @Composable
    fun shareProfileContent(userID: String, name: String) {
        val screenStack = LocalScreenStack.current
        val context = LocalContext.current
        val link    = "https://profilo.example/p/${TextUtils2.urlEncode(userID)}"
        // QR code of the profile link, black on white; null if encoding fails
        val qrBitmap = remember(link) {
            try {
                val bmp = QrEncoder().encode(link, com.google.zxing.BarcodeFormat.QR_CODE, 0, 0, mapOf(Pair(EncodeHintType.MARGIN, 1))) // R8 made it static, dropping format and size
                val h = bmp.height; val w = bmp.width
                val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                // Every matrix cell becomes one opaque pixel, black when set and white otherwise;
                // the bitmap is scaled up by the Image inside the fixed 248 dp box.
                for (x in 0 until w) for (y in 0 until h) bitmap.setPixel(x, y, if (bmp.get(x, y)) 0xFF000000.toInt() else 0xFFFFFFFF.toInt())
                bitmap.asImageBitmap()
            } catch (e: Exception) { null }
        }
        // Set once the link is copied; remembered without a key, so the button keeps its copied
        // label until the screen leaves composition.
        var copied by remember { mutableStateOf(false) }
        val qrSize = 248.dp
        Column(modifier = Modifier.fillMaxSize().background(AppStyles.colors.background, RectangleShape)) {
            ScreenHeader("Partager le profil", { screenStack.pop() })
            Column(
                modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    "@$name".uppercase(Locale.ROOT),
                    color = AppStyles.ink,
                    textAlign = TextAlign.Center,
                    style = TextStyles.displayStyle(28.sp).copy(shadow = brutalTextShadow(2.0f, false)),
                )
                if (qrBitmap != null) {
                    // The box is 248 dp with 14 dp of padding, so the code itself fills the inner
                    // square inside the shadow and border.
                    Box(Modifier.size(qrSize).brutalShadow(5.dp).background(AppStyles.ink, RectangleShape).brutalBorder(3.dp).padding(14.dp)) {
                        Image(bitmap = qrBitmap, contentDescription = "QR code du profil", modifier = Modifier.fillMaxSize())
                    }
                    Text(
                        "Scannez ce code pour ouvrir le profil dans Profilo.",
                        color = AppStyles.colors.textMuted,
                        textAlign = TextAlign.Center,
                        style = TextStyles.mediumStyle(13.sp, FontWeight.Normal),
                    )
                }
                Text(link, color = AppStyles.colors.textMuted, textAlign = TextAlign.Center, style = TextStyles.monoStyle(12.sp, false))
                ActionButton("Partager le lien", style = ButtonStyle.ACCENT, onClick = { shareLink(context, name, link) })
                // The copy callback flips copied only after the clipboard has been set.
                ActionButton(if (copied) "Lien copié !" else "Copier le lien", style = ButtonStyle.MORE, onClick = { copyLink(context, link, onCopied = { copied = true }) })
            }
        }
    }

    /**
     * Puts the link on the system clipboard as plain text with a label, then calls onCopied.
     */
    private fun copyLink(context: Context, link: String, onCopied: () -> Unit){
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("Lien profil", link))
        onCopied()
    }

    /**
     * Ellipsis icon that opens a report overlay; the report and block callbacks are passed
     * straight to ReportContent, and both the overlay's own dismiss and the content's dismiss
     * close it.
     */
    @Composable
    @JvmStatic @JvmName("reportOrBlockMenu")
    fun reportOrBlockMenu(
        userId: String,
        name: String,
        tint: Color = AppStyles.iconColor,
        onReport: () -> Unit,
        onBlock: () -> Unit,
    ) {
        var reportOpen by remember { mutableStateOf(false) }
        Box {
            ClickableItem("ellipsis", "Signaler ou bloquer", Modifier.size(22.dp).clickable { reportOpen = true }, tint)
            ReportOverlay(reportOpen, onDismiss = { reportOpen = false }, modifier = Modifier.background(AppStyles.colors.surface, RectangleShape)) {
                ReportContent(userId, name, onReport, onBlock, onDismiss = { reportOpen = false })
            }
        }
    }

/**
 * Rating value next to a label; the row is clickable only when onClick is given.
 */
@Composable
@JvmStatic
fun showRatingLabel(rating: Double, label: String, onClick: (() -> Unit)? = null) {
    // The row is always given the clickable modifier but disabled when onClick is null. The rating
    // uses French formatting with one decimal, so 3.96 is shown as "4,0".
    Row(
        modifier = Modifier.clickable(enabled = onClick != null) { onClick?.invoke() },
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Rating number
        Text(
            text = "%.1f".format(Locale.FRANCE, rating),
            color = AppStyles.highlightColor(),
            style = TextStyles.sized(18.sp, true)
        )

        // Label
        Text(
            text = label,
            color = AppStyles.palette().mutedText,
            softWrap = false,
            maxLines = 1,
            style = TextStyles.weighted(12.sp, FontWeight.Normal)
        )
    }
}

/**
 * Teaser row for a clip: a badge, the watch button and, when the author's channel
 * is known to the store, the number of launches.
 */
@Composable
@JvmStatic
fun showClipTeaser(clip: Clip, onFollowClick: () -> Unit) {
    // A clip counts as opening at a specific scene only when openAt exceeds 1.0; a null or small
    // value such as 0.5 picks the generic watch label.
    val isSpecificScene = (clip.openAt ?: 0.0) > 1.0
    val label = if (isSpecificScene)
        StringResources.translate("flex.teaser.watch.scene")
    else
        StringResources.translate("flex.teaser.watch")

    // The badge is rotated by -2 degrees and drawn on yellow with a black border; the button after
    // it calls onFollowClick.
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
            icon = ChannelComposables.lambda8 as @Composable () -> Unit,
            onClick = onFollowClick
        )

        // Launch count
        val authorId = clip.authorId
        // The launch count shows only for a non-empty author id for which the store yields a
        // channel token, and only when the clip carries a launch count.
        if (authorId.length > 0 && AppRepository.channelToken(LibraryStore, authorId) != null) {
            val teaserLaunches = clip.teaserLaunches
            if (teaserLaunches != null) {
                // The count is truncated to an Int; exactly 1 uses the singular key and every
                // other value, 0 included, the plural key with n filled in.
                val launchCount = teaserLaunches.toInt()
                val launchLabel = if (launchCount == 1) {
                    StringResources.translate("flex.teaser.launches.one")
                } else {
                    StringResources.translate("flex.teaser.launches", "n" to launchCount)
                }
                Text(
                    text = launchLabel,
                    color = AppStyles.highlightColor(),
                    style = TextStyles.weighted(12.sp, FontWeight.Bold)
                )
            }
        }
    }
}

/**
 * Animated waiting bar.
 */
@Composable
@JvmStatic
fun showWaitingBar(modifier: Modifier) {
    // A gradient segment 40 % of the width sweeps from -0.4 to 1.0 of the width, so it enters from
    // off the left edge and leaves off the right; each pass takes 1100 ms and then restarts.
    val infiniteTransition = rememberInfiniteTransition(label = "waitingBar")

    val offsetX = infiniteTransition.animateFloat(
        initialValue = -0.4f,
        targetValue = 1.0f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1100,
                easing = FastOutSlowInEasing
            )
        ),
        label = "x"
    )

    // The bar is 2 dp tall and the stroke width is 2 dp converted to pixels through density.
    Canvas(modifier = modifier.height(2.dp)) {
        val width = size.width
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
@JvmStatic
fun showMediaItemCard(item: MediaItem?) {
    // A null item draws nothing at all, not even the dark overlay.
    if (item == null) return

    // The item's image is clipped and blurred by 8 dp, and a 55 % black layer on top keeps
    // overlaid text legible.
    Box(modifier = Modifier.fillMaxSize()) {
        // Banner image as background
        MediaImage(
            item,
            Modifier.fillMaxSize().graphicsLayer { clip = true }.blur(8.dp),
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
    // Start time in milliseconds, used for the durations reported to logFlexResult on success or
    // failure.
    val startTime = System.currentTimeMillis().toDouble()
    // The item count is read once before the loop; when startIndex is already at or past it, the
    // loop is skipped and a failure is logged straight away.
    val itemCount = itemsList.value.size
    var index = startIndex

    // Items are tried one at a time from startIndex; each resolveStream call suspends, and the
    // first non-null result ends the search.
    while (index < itemCount) {
        val item = itemsList.value[index]
        val streams = EpisodeResolver.resolveStream(
            store = store,
            item = item,
            episode = episode
        )
        if (streams != null) {
            // Records the index of the item that resolved, so the caller's scroll position matches
            // the playing item.
            scrollState.intValue = index

            // Persist to the playback cache for consistent re-plays
            val clipId = clip.clipId
            // The cache map is written and persisted while holding the cache instance's lock; the
            // entry is keyed by clip id and stores the current time next to the playback.
            synchronized(ClipPlaybackCache.INSTANCE) {
                (ClipPlaybackCache.cacheLazy.value as MutableMap<String, Pair<Double, ClipPlayback>>)[clipId] = System.currentTimeMillis().toDouble() to streams
                ClipPlaybackCache.persistClipPlaybacks()
            }

            // The success log carries the main item's title, the elapsed milliseconds and the
            // resolved stream.
            EpisodeResolver.logFlexResult(
                clip = clip,
                realTitle = mainItem?.title,
                durationMs = (System.currentTimeMillis() - startTime).toInt(),
                stream = streams,
                failed = false
            )
            // The stream is published after caching and logging, then the function returns without
            // touching loadingState.
            streamsState.value = streams
            return
        }
        index++
    }

    // No item resolved
    val duration = (System.currentTimeMillis() - startTime).toInt()
    // Reached only when no item from startIndex on resolved; the failure is logged with its
    // elapsed time and no stream.
    EpisodeResolver.logFlexResult(
        clip = clip,
        realTitle = mainItem?.title,
        durationMs = duration,
        stream = null,
        failed = true
    )

    // Clears the stream and sets loadingState to true.
    streamsState.value = null
    loadingState.value = true
}

/**
 * Returns the summary currently held by the state.
 */
fun readState(state: MutableState<ProfileSummary?>): ProfileSummary? {
    var result = state
    return result.value
}

/**
 * Loads a channel's profile and history one after the other. The author token is only requested
 * when logged in; each result is written to its state only when non-null, so a failed fetch keeps
 * what was shown before. The clip list is then emptied and the photo stories are loaded.
 */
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
    val authorId = if (isLoggedIn) {
        AppRepository.channelToken(store, channelId)
    } else null

    var refreshed = ContentRepository.fetchProfile(
        channelId,
        existingProfile?.id,
        authorId,
    )
    if (refreshed != null) {
        profileState.value = refreshed
    }
    var channelHistory = ApiClient2.getHistory(
        channelId,
        AppRepository.credentials(store)
    )
    if (channelHistory != null) {
        historyState.value = channelHistory
    }
    clipsState.value = emptyList()
    loadPhotoStories(store, photoClipsState)
}

/**
 * Build and filter the clip list based on selected filter and search term
 */
@JvmStatic
fun filterClips(
    filterState: MutableState<String>,
    subscribedClipsState: MutableState<List<Clip>?>,
    searchTermState: MutableState<String?>,
    filteredClipsState: MutableState<List<Clip>>,
) {
    // The following filter uses the subscribed clips, or an empty list while those are still null;
    // every other filter starts from the store's browsable clips.
    var clips = if (filterState.value == "following") {
        subscribedClipsState.value ?: emptyList()
    } else {
        LibraryStore.getBrowsableClips()
    }

    // Filter by search term
    val st = searchTermState.value
    // With a search term, only clips whose hashtag list contains the term as a whole element
    // remain; clips without hashtags are dropped.
    if (st != null) {
        clips = clips.filter { clip ->
            clip.hashtags?.contains(st) == true
        }
    }

    // Apply sorting based on filter
    val feed = if (filterState.value == "forYou") {
        // For You is ranked by the repository; other filters sort with ItemComparator(9). The
        // result replaces filteredClipsState.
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
    // Click modifier with no visual indication that fires a long-press haptic each time the
    // interaction becomes pressed; the effect is keyed on the pressed flag, so holding does not
    // repeat it.
    val haptic = LocalHapticFeedback.current
    val isPressed by interaction.collectIsPressedAsState()

    LaunchedEffect(isPressed) {
        if (isPressed) {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        }
    }

    return clickable(
        interactionSource = interaction,
        indication = null,
        enabled = enabled,
        onClick = onClick
    )
}

    @JvmField
    val placeholderHolder = NavigationTab.entries
    val clipsLocal = ScreenStack()

    /**
     * Shared observable flag that starts false; exposed as a plain static field.
     */
    @JvmField
    val falseState = mutableStateOf(false)

    // Plus petite taille 16:9 qui couvre `bw`, agrandie par `factor` (au moins 1).
    @JvmStatic @JvmName("fitSize")
    fun fitSize(bw: Size, factor: Double): Size {
        // A zero or negative width or height gives Size.Zero instead of a division result.
        if (bw.width <= 0f || bw.height <= 0f) return Size.Zero
        val ar = 16f / 9f
        // The height is whichever is larger: the height needed for 16:9 at the given width, or the
        // given height. For 1600×600 and factor 0.5, 1600/(16/9) = 900 beats 600 and the factor is
        // raised to 1, giving 1600×900; factor 2 gives 3200×1800.
        val base = maxOf(bw.width / ar, bw.height)
        val hh = base * maxOf(factor, 1.0).toFloat()
        return Size(ar * hh, hh)
    }

    /**
     * A 36 dp square chip with a shadow and clipped corners; the title is the icon key, drawn 18
     * dp in the accent colour, and the whole chip calls onClick.
     */
    @Composable
    @JvmStatic
    fun renderLabelAction(title: String, contentDescription: String?, onClick: () -> Unit) {
        Box(
            modifier = Modifier
                .padding(end = 6.dp)
                .size(36.dp)
                .pixelShadow(2.dp)
                .background(AppStyles.palette().chipBackground, RectangleShape)
                .pixelClip(2.5.dp)
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center,
        ) {
            PixelIcon(
                title,
                contentDescription,
                Modifier.size(18.dp),
                AppStyles.accent(),
            )
        }
    }

    /**
     * Caption block over a clip, at most 520 dp wide: author row, "with" mention, caption with
     * mentions, music line, hashtags and a chip for the linked media item, each shown only when
     * its data is present.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    @JvmStatic
    fun ClipCard(
        clip: Clip,
        item: MediaItem?,
        episode: Episode?,
        onTapItem: ((String) -> Unit)?,
        onVote: ((String) -> Unit)?,
        modifier: Modifier,
        onQuote: ((MediaItem) -> Unit)?,
    ) {
        val shadow = Shadow(color = Color.Black.copy(alpha = 0.8f), blurRadius = 6f)
        Column(
            modifier = modifier.widthIn(max = 520.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            val creator = clip.authorId
            // The author row is clickable only with a callback and a non-empty author id; the tap
            // passes the author id.
            val z = onTapItem != null && creator.isNotEmpty()
            Row(
                modifier = Modifier.clickable(
                    enabled = z,
                    onClick = { onTapItem?.invoke(clip.authorId) },
                ),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Avatar(clip.authorAvatar, 34.dp, Modifier.pixelClip(2.dp))
                // Official authors are shown by name alone, all others with an @ prefix.
                val displayName = if (clip.isOfficial) clip.authorName else "@" + clip.authorName
                Text(
                    text = displayName,
                    color = AppStyles.textColor(),
                    style = TextStyles.style(15.sp, FontWeight.Bold).copy(shadow = shadow),
                )
                val followed = LibraryStore.followedIds().contains(creator)
                // The subscribe label is plain text with no click of its own; a tap on it goes to
                // the row's onTapItem. It is hidden for the current user's own clips and for
                // authors already followed.
                if (onTapItem != null && creator.isNotEmpty()) {
                    val profile = LibraryStore.currentProfile()
                    // Pas de bouton d'abonnement pour soi-même ni pour un créateur déjà suivi.
                    if (creator != profile?.id && !followed) {
                        Text(
                            text = "S'ABONNER",
                            modifier = Modifier
                                .background(AppStyles.palette().chipBackground, RectangleShape)
                                .padding(horizontal = 6.dp, vertical = 2.dp),
                            color = AppStyles.accent(),
                            style = TextStyles.label(10.sp, true),
                        )
                    }
                }
            }
            // The mention tap passes the mentioned name, not an id, to onTapItem.
            val mention = clip.via
            if (mention != null) {
                Text(
                    text = "avec @" + mention.name,
                    modifier = Modifier.clickable(
                        enabled = onTapItem != null,
                        onClick = { onTapItem?.invoke(mention.name) },
                    ),
                    color = Color(0xFFFFD438),
                    style = TextStyles.style(13.sp, FontWeight.Bold).copy(shadow = shadow),
                )
            }
            if (clip.caption.isNotEmpty()) {
                // Caption mentions default to an empty list when the clip has none, and onTapItem
                // is handed on for taps on them.
                MentionText(
                    clip.caption,
                    clip.mentions ?: emptyList(),
                    TextStyles.style(14.sp, FontWeight.Normal).copy(shadow = shadow),
                    AppStyles.textColor(),
                    0,
                    0L,
                    onTapItem,
                )
            }
            val music = clip.music
            if (music != null) {
                val uriHandler = LocalUriHandler.current
                // Title and artist are joined with " · " after dropping nulls and blanks, and a
                // non-blank attribution is appended. A title "A", no artist and attribution "B"
                // give "♪ A · B".
                val song = listOfNotNull(music.title, music.artist)
                    .filter { !it.isBlank() }
                    .joinToString(" · ")
                val album = music.attribution.orEmpty()
                val str = "♪ " + song + (if (!album.isBlank()) " · $album" else "")
                val url = music.url
                // Le titre est souligné et cliquable seulement quand un lien existe.
                val style = TextStyles.style(12.sp, FontWeight.Bold).copy(
                    textDecoration = if (url != null) TextDecoration.Underline else null,
                    shadow = shadow,
                )
                Text(
                    text = str,
                    modifier = if (url != null) {
                        // With a URL the line is underlined and opens it through the URI handler;
                        // without one it is plain text.
                        Modifier.clickable { uriHandler.openUri(url) }
                    } else {
                        Modifier
                    },
                    color = AppStyles.textColor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = style,
                )
            }
            // Each hashtag is a separate text; a tap passes the tag to onVote and does nothing
            // when onVote is null.
            val tags = clip.hashtags as List<String>?
            if (!tags.isNullOrEmpty()) {
                FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    tags.forEach { tag ->
                        Text(
                            text = tag,
                            modifier = Modifier.clickable(enabled = onVote != null) { onVote?.invoke(tag) },
                            color = AppStyles.textColor(),
                            style = TextStyles.style(12.sp, FontWeight.Bold).copy(shadow = shadow),
                        )
                    }
                }
            }
            // Media chip: pressing it calls onQuote with the item. With an episode, " · É" plus
            // the episode number is appended before uppercasing.
            if (item != null) {
                Row(
                    modifier = Modifier
                        .pixelShadow(3.dp)
                        .background(AppStyles.itemBackground, RectangleShape)
                        .pixelClip(3.dp)
                        .pressable { onQuote?.invoke(item) }
                        .padding(horizontal = 12.dp, vertical = 7.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    PixelIcon("film", null, Modifier.size(14.dp), AppStyles.textColor())
                    var title = item.title
                    if (episode != null) {
                        title = "$title · É${episode.episodeNumber}"
                    }
                    Text(
                        text = title.uppercase(),
                        color = AppStyles.textColor(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyles.style(13.sp, FontWeight.Bold),
                    )
                }
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun ClipSheet(
        clip: Clip,
        onDismiss: () -> Unit,
    ) {
        // Skipping the partially expanded state makes the sheet open fully and close in one step.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
            containerColor = AppStyles.palette().sheetBackground,
        ) {
            ClipDetails(clip)
        }
    }

    /**
     * Vertical pager over the clips; the page count comes from the list size, and the pager itself
     * supplies each page's active and preload flags.
     */
    @Composable
    fun ClipList(
        clips: List<Clip>,
        muted: Boolean,
        onMute: (Boolean) -> Unit,
        onReact: (Clip, String) -> Unit,
        onTapBadge: ((Clip) -> Unit)? = null,
        onAuthorTyped: ((Clip) -> Unit)? = null,
        initialPage: Int,
        onAuthorLoaded: ((Clip) -> Unit)?,
        onQuoteCompteurCallback: ((Clip, Double) -> Unit)? = null,
    ) {
        // The page count lambda reads clips.size on each measure, so a changed list changes the
        // page count without recreating the state.
        val pagerState = rememberPagerState(initialPage = initialPage) { clips.size }
        // Emplacement unique conservé d'un clip affiché à l'autre.
        val holder = remember { arrayOfNulls<Pair<Clip, Long>>(1) }
        // currentPage can fall outside the list after it shrinks or when it is empty. The clip is
        // then null, and the tracker receives null.
        val clip = clips.getOrNull(pagerState.currentPage)
        val clipId = clip?.clipId
        // Keyed on the id, so the tracker runs once for each distinct clip shown, not on every
        // recomposition (a clip left before its 3 s is not counted). The same holder array is
        // passed each time, so a value stored for the previous clip is still there.
        LaunchedEffect(clipId) {
            FlexSeenTracker(clip, onQuoteCompteurCallback, holder)
        }
        LaunchedEffect(pagerState.currentPage) {
            pagerState.scrollToPage(pagerState.currentPage)
        }
        ScaffoldLayout {
            // Only the current page is active, while that page and its direct neighbours may load,
            // so at page 5 pages 4 and 6 preload. Reactions are sent as "like"; onTapBadge,
            // onAuthorTyped and onAuthorLoaded reach ClipPage as onOpenMedia, onShare and
            // onClipUpdated, in that order.
            VerticalPager(state = pagerState) { page ->
                ClipPage(
                    clips[page],
                    pagerState.currentPage == page,
                    muted,
                    onMute,
                    { clip -> onReact(clip, "like") },
                    onTapBadge,
                    onAuthorTyped,
                    onAuthorLoaded,
                    kotlin.math.abs(pagerState.currentPage - page) <= 1,
                )
            }
        }
    }

/**
 * One full-screen clip page: owns the player, its load sequence, the tap gestures and the edit,
 * details, profile and options overlays, and passes its state and setters to ClipContainer.
 */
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
    val clipId = clip.clipId
    // Every page state is remembered with the clip id as key, so when a pager slot receives a
    // different clip, pause, dialogs, edits and loaded data all reset.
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

    // Leaving the page clears the pause, so the clip plays again when the user scrolls back to it.
    LaunchedEffect(isActive) {
        if (!isActive) isPaused = false
    }

    var streamUrl by remember(clipId) { mutableStateOf<String?>(null) }
    var relatedClips by remember(clipId) { mutableStateOf<List<Clip>>(emptyList()) }
    var loadAttempt by remember(clipId) { mutableIntStateOf(0) }
    var loadedItem by remember(clipId) { mutableStateOf<MediaItem?>(null) }
    val scope = rememberCoroutineScope()
    // A media item loaded by this page takes precedence over the store lookup by media id; the
    // episode is looked up only when an item exists.
    val item: MediaItem? = loadedItem ?: LibraryStore.findMediaItem(clip.mediaId)
    val episode: Episode? = if (item != null) EpisodeResolver.findEpisode(clip, item) else null
    // Offsets of double taps, kept so ClipContainer can draw floating reactions at those points.
    val floatingReactions = remember(clipId) { mutableStateListOf<Offset>() }
    val context = LocalContext.current
    val haptic = LocalHapticFeedback.current
    val player = rememberClipPlayer()
    var isPlaying by remember(clipId) { mutableStateOf(false) }

    // The player runs only while the page is active, not paused and not seeking; any change to
    // these four keys, or the stream's arrival (handed to the player first: it plays only once it holds one), re-applies that state.
    LaunchedEffect(isActive, isPaused, isMuted, isSeeking, streamUrl) {
        player.setSource(streamUrl, clip)
        isPlaying = player.update(clip, isActive && !isPaused && !isSeeking, isMuted)
    }

    // Loads only while active or a direct neighbour. The steps run in order: media item (kept when
    // already known), stream URL, related clips; then seeking is cleared and loadAttempt
    // increases, which ClipContainer receives. Same keys on a later composition do not rerun it.
    LaunchedEffect(isActive, shouldLoad) {
        if (!isActive && !shouldLoad) return@LaunchedEffect
        loadedItem = item ?: store.loadMediaItem(clip.mediaId)
        streamUrl = store.loadStreamUrl(clip)
        relatedClips = store.loadRelatedClips(clip)
        isSeeking = false
        loadAttempt++
    }

    // The like count prefers the stored library copy of the clip over the incoming one.
    val isSaved = LibraryStore.isSaved(clip)
    val storedClip = LibraryStore.clipLibrary().clips.firstOrNull { it.clipId == clipId }
    val creatorId = clip.authorId
    // The reaction count comes from the stored copy of the clip first, then the clip itself.
    val reactionCount = storedClip?.likes
        ?: clip.likes
    val resolvedCreatorId = creatorId
        ?: LibraryStore.clipLibrary().clips.firstOrNull { it.clipId == clipId }?.authorId
    // Follower count: the counts the store has seen for this creator (a profile sheet loads them); 0 without.
    val followerCount = resolvedCreatorId?.let { LibraryStore.followerCounts[it] }
        ?: 0

    // Taps toggle pause; a double tap gives haptic feedback, records the tap offset and reacts.
    // The pointer input is keyed on the clip id, so gesture handling restarts with the captured
    // clip when the page's clip changes.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black, RectangleShape)
            .pointerInput(clipId) {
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
        // The container gets both the incoming clip and the displayed copy, all state values and
        // one setter per flag, so it can open the overlays this page hosts.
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

    // Closing either dialog also clears the pause; saving stores the returned copy in editedClip,
    // which displayedClip then shows.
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
        // The creator id falls back to the library copy of the clip; without any id the sheet is
        // not shown even though the flag stays set.
        val profileCreatorId = clip.authorId
            ?: LibraryStore.clipLibrary().clips.firstOrNull { it.clipId == clipId }?.authorId
        if (profileCreatorId != null) {
            // The trimmed author name is used, or a fixed fallback label when it is empty.
            val creatorName = clip.authorName.trim().toString().ifEmpty { "ce Flex" }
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
    // Options appear in a bottom sheet only outside the large-screen side-panel case covered by
    // the condition above.
    if (showOptionsSheet) {
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        ModalBottomSheet(
            onDismissRequest = { showOptions = false },
            sheetState = sheetState,
            containerColor = AppStyles.colors().sheetBackground,
        ) {
            // After a change in the options, the clip is looked up again in the store and kept as
            // the local edited copy.
            ClipOptionsSheet(
                clip = clip,
                onOpenMedia = onOpenMedia,
                onDismiss = { showOptions = false },
                onChange = { editedClip = LibraryStore.findClip(displayedClip) },
            )
        }
    }
}

/**
 * Profile screen of a user: top bar, header (in a side column on wide layouts) and the
 * tabbed feed / history / archives content, plus the viewers and dialogs opened from it.
 */

    @Composable
    @JvmStatic
    fun ProfileContent(
        userID: String,
        isOwner: Boolean = false,
        onEdit: (() -> Unit)? = null,
    ) {
        // Most states are remembered with userID as key and reset when another profile is shown;
        // mode, viewers, follow list and sheet flags are remembered without a key and survive such
        // a change.
        val navigator = LocalNavigator.current
        val scope = rememberCoroutineScope()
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
        val highlightsState = remember(userID) { mutableStateOf<List<app.api.StoryHighlight>?>(null) }
        val historyFilterState = remember(userID) { mutableStateOf("all") }
        val likedFilterState = remember(userID) { mutableStateOf("all") }
        var showOptions by remember { mutableStateOf(false) }
        var showStoryCreator by remember { mutableStateOf(false) }
        val showModulePromptState = remember { mutableStateOf(false) }
        var showOnboarding by remember { mutableStateOf(false) }
        val followRequestState = remember(userID) { mutableStateOf<Any?>(null) }
        val followRequestsState = remember(userID) { mutableStateOf(emptyList<Any>()) }
        val followRequestErrorState = remember(userID) { mutableStateOf<Any?>(null) }

        // Whether this is the user's own profile is decided by comparing the viewed id with the
        // store's current profile id; it drives archives, own clips, highlights and story
        // creation.
        val currentProfile = LibraryStore.getProfile()
        val isSelf = userID == currentProfile?.id
        val clipsEnabled = ClipsFeature.isEnabled()
        ClipsFeature.observe(LibraryStore)
        val canManage = isSelf && LibraryStore.isSignedIn()
        val sessionKey = LibraryStore.sessionKey()

        // Reloads story groups when the user or session changes; on the own profile the highlights
        // follow, and any failure there is swallowed by runCatching.
        LaunchedEffect(userID, sessionKey) {
            loadStoryGroups(loadingState, storyGroupsState, userID, isSelf)
            if (isSelf) runCatching { loadProfileList(highlightsState) }  // the own highlights, as the story editor loads them
        }
        // Loads the profile summary, history, clips and stories once per user id.
        LaunchedEffect(userID) {
            loadProfile(
                userID, currentProfile, isSelf, summaryState, loadingState, historyState,
                userClipsState, storyGroupsState,
            )
        }
        // Follow requests load per user id and self flag, with the owner flag passed along.
        LaunchedEffect(userID, isSelf) {
            loadFollowRequests(
                isSelf, isOwner, userID, followRequestState, followRequestsState, followRequestErrorState,
            )
        }

        // Name and avatar come from a locally known profile first, then from the fetched summary.
        val viewedProfile = LibraryStore.findProfile(userID)
        val hasLocalProfile = viewedProfile != null
        val username = viewedProfile?.name ?: summaryState.value?.profile?.name
        val avatar = viewedProfile?.avatar ?: summaryState.value?.profile?.avatar

        // Own clips synced from the server, only while they belong to this profile.
        val remoteClips: List<Clip>? = if (isSelf) {
            // Remote clips are used only when the synced pair belongs to this user id, so another
            // account's list is never shown here.
            LibraryStore.remoteClips.value?.takeIf { it.first == userID }?.second
        } else null

        // Own clips merge the server list with local clips of this user that are not archived and
        // whose remote id is not already on the server, then deduplicate by remote id or clip id
        // and sort newest first. A local clip without a remote id is always kept.
        val ownClips: List<Clip> = if (isSelf) {
            val synced = remoteClips ?: emptyList()
            // Local clips of this user that the server list does not already contain.
            val localOnly = LibraryStore.clipLibrary().clips.filter { clip ->
                clip.authorId == userID && clip.archived != true &&
                    !(clip.remoteId != null && synced.any { it.remoteId == clip.remoteId })
            }
            (synced + localOnly).distinctBy { it.remoteId ?: it.clipId }.sortedByDescending { it.createdAt }
        } else emptyList()
        // Pinned own clips are separated from the rest; flexClips of the own profile exclude them.
        val pinnedClips = ownClips.filter { it.pinned == true }
        val flexClips: List<Clip> = if (isSelf) {
            ownClips.filter { it.pinned != true }
        } else {
            // For other users the loaded clips are used, or the store's cached clips while the
            // loaded list is empty or still null; both are deduplicated the same way.
            val loaded = userClipsState.value ?: emptyList()
            (if (loaded.isEmpty()) LibraryStore.cachedClips(userID) else loaded).distinctBy { it.remoteId ?: it.clipId }
        }

        // Empty name, default Avatar and the current time are the last fallbacks for the public
        // profile built for posts.
        val displayName = username ?: summaryState.value?.profile?.name ?: ""
        val resolvedAvatar = avatar ?: summaryState.value?.profile?.avatar ?: Avatar()
        val createdAt = summaryState.value?.profile?.createdAt ?: System.currentTimeMillis().toDouble()
        val viewerProfile = PublicProfile(userID, displayName, resolvedAvatar, createdAt)

        // History entries are shown when the back end allows them: to their owner whatever the
        // visibility, to others as it allows. Null or disallowed history gives no posts.
        val entries = if (historyState.value?.allowed == true) {
            (historyState.value?.items as List<HistoryPost>?) ?: emptyList()
        } else emptyList()
        // Locally edited posts replace their fetched versions by post id before filtering.
        val posts = entries.map { toHistoryPost(it, viewerProfile) }
            .map { editedPostsState.value[it.id] ?: it }
        // Posts hidden in this session or whose item is hidden in the store are left out of every
        // tab.
        val shownPosts = posts.filter {
            it.id !in hiddenPostIdsState.value && !LibraryStore.hiddenItems().containsKey(it.item)
        }
        // The feed shows only active posts with media. Inactive rated posts with media become
        // archives, and only on the own profile (a film watched and not rated is in neither).
        val visiblePosts = shownPosts.filter { it.image != null && it.published }
        val feedItems = (emptyList<PostEvent>() + visiblePosts.map { PostEvent(it) })  // the grid (ReactionsGridContent) keys and draws ContentKey items: PostEvent, ClipEntry
            .sortedByDescending { it.post.watchedAt }
        // Archives exist only on the own profile and hold unpublished posts with an image and a
        // score.
        val archivedPosts = if (isSelf) {
            shownPosts.filter { it.image != null && !it.published && it.score != null }
        } else emptyList()

        // Remembered once, so the same translation function is passed to the grid on every
        // recomposition.
        val tr = remember { { key: String -> StringResources.translate(key) } }
        // Each tab is a key, an icon key and a label; the archives tab is added only on the own
        // profile.
        val tabs = listOf(
            Triple("feed", "m0:fil", "Fil"),
            Triple("history", "m0:historique", "Historique"),
        ) + (if (isSelf) listOf(Triple("archives", "archivebox", "Archiv\u00e9s")) else emptyList())
        val historyFilters = listOf(
            "all" to tr("profile.history.filter.all"),
            "films" to tr("profile.history.filter.films"),
            "videos" to tr("profile.history.filter.videos"),
        )
        // The clips filter for liked items exists only while the clips feature is enabled.
        val likedFilters = listOf(
            "all" to tr("profile.liked.filter.all"),
            "films" to tr("profile.liked.filter.films"),
        ) + (if (clipsEnabled) listOf("clips" to tr("profile.liked.filter.clips")) else emptyList())
        // Library items come from the local profile's list, keeping string entries and skipping
        // ids that no media item matches; without a local profile the list is empty.
        val libraryItems: List<MediaItem> = if (hasLocalProfile) {
            LibraryStore.findProfile(userID)?.library?.myList?.filterIsInstance<String>()
                ?.mapNotNull { LibraryStore.findMediaItem(it) } ?: emptyList()
        } else emptyList()

        // Items for the grid depend on the mode; an unknown mode falls back to the feed. Liked
        // clips show only with the clips feature on and the filter not set to films.
        val tabItems: List<Any> = when (modeState.value) {
            "archives" -> archivedPosts.map { PostEvent(it) }
            "shared" -> LibraryStore.sharedClips(userID).map { ClipEntry(it) }
            "flex" -> flexClips.map { ClipEntry(it) }
            "liked" -> if (likedFilterState.value == "films" || !clipsEnabled) {
                emptyList()
            } else {
                LibraryStore.likedClips(userID).map { ClipEntry(it) }
            }
            "history" -> shownPosts.filter { post ->
                when (historyFilterState.value) {
                    "films" -> post.kind != "youtube"
                    "videos" -> post.kind == "youtube"
                    else -> true
                }
            }.map { PostEvent(it) }
            else -> feedItems
        }

        val isFollowing = LibraryStore.followingIds().contains(userID)
        val storyGroup = storyGroupsState.value.firstOrNull { it.profile.id == userID }

        // An open post viewer replaces the whole profile: it is composed and the function returns
        // before anything else.
        val viewer = openViewerState.value
        if (viewer != null) {
            val (title, items, index) = viewer
            // The action handler is chosen by the viewer title: feed titles, the archives title,
            // or history for every other title.
            val onPostAction: (HistoryPost, () -> Unit) -> Unit = when (title) {
                "Fil", "Publications" -> remember { { post: HistoryPost, onDone: () -> Unit -> feedPostAction(post, onDone) } }
                "Archiv\u00e9s" -> remember { { post: HistoryPost, onDone: () -> Unit -> archivedPostAction(post, onDone) } }
                else -> remember { { post: HistoryPost, onDone: () -> Unit -> historyPostAction(post, onDone) } }
            }
            HistoryViewer(
                title,
                username ?: "",
                (items as List<Any>).map { (it as? PostEvent)?.post ?: it as HistoryPost },  // SelectTabAction opens the viewer with the grid's ContentKey items (PostEvent)
                index,
                { openViewerState.value = null },
                { id: String -> hiddenPostIdsState.value = hiddenPostIdsState.value + id },
                { post: HistoryPost -> editedPostsState.value = editedPostsState.value + (post.id to post) },
                onPostAction,
            )
            return
        }

        // The story viewer takes over in the same way; its callback relaunches a story-group
        // refresh in the screen scope.
        val storyIndex = openStoryIndexState.value
        if (storyIndex != null) {
            StoryViewer(storyGroupsState.value, storyIndex, { openStoryIndexState.value = null }) {
                scope.launch { refreshStoryGroups(userID, isSelf, storyGroupsState) }
            }
            return
        }

        // A single group opened from the header or stories row is shown alone, starting at its
        // first story.
        val openGroup = openStoryGroupState.value
        if (openGroup != null) {
            StoryViewer(listOf(openGroup), 0, { openStoryGroupState.value = null }) {}
            return
        }

        if (showOptions) {
            ProfileOptionsSheet(onDismiss = { showOptions = false })
        }
        // The onboarding dialog needs both the local flag and the feature flag.
        if (showOnboarding && FeatureFlags.onboardingEnabled()) {
            OnboardingDialog(OnboardingConfig(), onDismiss = { showOnboarding = false })
        }
        if (showStoryCreator) {
            // After a story is created, story groups and highlights are reloaded, the highlights
            // again under runCatching.
            StoryCreatorSheet({ showStoryCreator = false }) {
                scope.launch { refreshStoryGroups(userID, isSelf, storyGroupsState); runCatching { loadProfileList(highlightsState) } }
            }
        }

        // First module of the own profile that can publish a story.
        val moduleInstance = if (isSelf) {
            // The first module instance, not hidden, that has a story entry; only looked up on the
            // own profile.
            LibraryStore.moduleInstances().firstOrNull { !LibraryStore.isHidden(it) && storyEntryFor(it) != null }
        } else null
        // With such a module the user is first asked whether to use it; otherwise the story
        // creator opens directly.
        val onAddStory = {
            if (moduleInstance != null) {
                showModulePromptState.value = true
            } else {
                showStoryCreator = true
            }
        }
        if (showModulePromptState.value && moduleInstance != null) {
            // The three choices are: dismiss, create an own story (also switching to the feed
            // tab), or open the module's story.
            ModuleStoryPrompt(
                { showModulePromptState.value = false },
                {
                    showModulePromptState.value = false
                    showStoryCreator = true
                    modeState.value = "feed"
                },
                {
                    showModulePromptState.value = false
                    openModuleStory(moduleInstance)
                },
            )
        }

        Column(Modifier.fillMaxSize().background(AppStyles.backgroundColor())) {
            // Owners see a plain title and no back arrow; other viewers see the @name and go back
            // through onEdit when given, or the navigator otherwise.
            val title = if (!isOwner && username != null) "@$username" else "Profil"
            val onBack: (() -> Unit)? = if (isOwner) null else onEdit ?: { navigator.back() }
            val optionsAction: (@Composable () -> Unit)? = if (isOwner) {
                { MenuIconButton(onClick = { showOptions = true }) }
            } else null
            AppTopBar(title, onBack, optionsAction) {
                app.mascot.ScreenLambda2(isOwner, navigator.stack, userID, username).invoke(this, androidx.compose.runtime.currentComposer, 0)
            }
            // Header goes into its own side column on wide screens with a navigation rail.
            val wideLayout = LocalLayoutInfo.current.hasRail && screenWidthDp() > screenHeightDp()
            val header = @Composable {
                Column {  // the header, then the profile's stories and highlights (ProfileStoriesRow), which open in the viewer
                ProfileScreen2(
                    username, avatar, userID, isSelf, isOwner, navigator.stack, currentProfile, storyGroup,
                    openStoryGroupState, storyGroupsState, onAddStory, moduleInstance, canManage,
                    openStoryIndexState, showModulePromptState, modeState, summaryState, clipsEnabled,
                    ArrayList(flexClips), ArrayList(visiblePosts), isFollowing, scope, hasLocalProfile, showFollowListState,
                    followListModeState, loadingState,
                ).invoke(androidx.compose.runtime.currentComposer, 0)
                ProfileStoriesRow(viewerProfile, storyGroup, highlightsState.value) { openStoryGroupState.value = it }
                }
            }
            // On wide layouts the header scrolls in a 420 dp side column and the grid takes the
            // remaining width.
            Row(Modifier.fillMaxSize()) {
                if (wideLayout) {
                    Column(
                        Modifier.width(420.dp).fillMaxHeight().verticalScroll(rememberScrollState())
                            .padding(top = 20.dp, bottom = 40.dp)
                    ) {
                        header()
                    }
                }
                Box(Modifier.weight(1f).fillMaxHeight()) {
                    // Pull to refresh reloads the profile, history, clips and stories for the same
                    // user.
                    RefreshBox(onRefresh = {
                        refreshProfile(
                            userID, currentProfile, isSelf, summaryState, historyState, userClipsState,
                            storyGroupsState,
                        )
                    }) {
                        GridContent(
                            storyGroupsState, historyState, historyFilterState, likedFilterState, userClipsState,
                            editedPostsState, hiddenPostIdsState, openStoryIndexState, modeState, openViewerState,
                            androidx.compose.runtime.internal.ComposableLambdaImpl(-1190306578, false, header), username, ArrayList(tabs), ArrayList(likedFilters), historyFilters, libraryItems, tabItems, tr,
                            wideLayout, isSelf,
                        ).invoke(androidx.compose.runtime.currentComposer, 0)
                    }
                }
            }
        }
    }

/**
 * Prepares the store, then sets the photo list to empty.
 */
@JvmStatic
suspend fun <T> loadPhotoStories(store: LibraryStore, photos: MutableState<List<T>>) {
   prepareStore(store)
   photos.value = emptyList()
}

/**
 * Full-screen overlay of the given clips above other content, starting at startIndex; system back
 * and the chevron both call onClose.
 */
@Composable
fun showClips(clips: List<Clip>, startIndex: Int, onClose: () -> Unit, onItemClick: (Clip) -> Unit) {
   // Starts from the saved mute preference.
   var muted by remember { mutableStateOf(Prefs.getBoolean("filmTokMuted") ?: false) }
   BackHandler(onBack = onClose)
   Box(
      Modifier.fillMaxSize()
         .background(Color.Black, RectangleShape)
         .zIndex(10f)
   ) {
      // Reactions are ignored, and no badge or author callback is given; onItemClick is passed in
      // the onAuthorLoaded slot.
      ClipList(clips, muted, { muted = it }, { _, _ -> }, null, null, startIndex, onItemClick, null)
      KeyedIcon(
         "chevron.down",
         "Fermer",
         Modifier.statusBarsPadding()
            .padding(start = 12.dp, top = 6.dp)
            .size(44.dp)
            .padding(8.dp)
            .clickable(onClick = onClose),
         AppColors.iconTint
      )
   }
}

@Composable
fun showClipsDialog(clips: List<Clip>, startIndex: Int, onClose: () -> Unit) {
   // Any item callback also closes the overlay.
   showClips(clips, startIndex, onClose, { onClose() })
}

@Composable
@JvmStatic
fun showClipItem(clip: Clip, item: MediaItem, modifier: Modifier) {
   // Dark background clipped to the bounds, so the blurred card cannot spill out.
   Box(modifier.background(Color(0xFF1A1A1A), RectangleShape).clipToBounds()) {
      // Cover image when the clip has one, else the media item card.
      val coverUrl = clip.cover
      // With a cover URL the remote image is drawn and the media card is passed as its fallback
      // content; without one the card alone is shown.
      if (coverUrl != null) {
         EmptyStateView(coverUrl, Modifier.fillMaxSize()) {
            showMediaItemCard(item)
         }
      } else {
         showMediaItemCard(item)
      }
   }
}

    // Section commentaires du detail d'un clip.
    @Composable
    @JvmStatic
    fun showComments(
        clip: Clip,
        onAuthorClicked: (Profile) -> Unit,
        expanded: Boolean = false,
    ) {
        // Comment thread for a clip, addressed by its server id or, failing that, the server id of
        // the library copy with the same clip id.
        val store = LibraryStore
        val scope = rememberCoroutineScope()
        // Identifiant serveur du clip, sinon celui de la copie communautaire du meme clip
        val serverId = clip.remoteId
            ?: LibraryStore.clipLibrary().clips.firstOrNull { it.clipId == clip.clipId }?.remoteId

        // Null means not loaded yet and shows a spinner; an empty list shows the first-comment
        // text.
        var comments by remember { mutableStateOf<List<CommunityComment>?>(null) }
        var text by remember { mutableStateOf("") }
        var sending by remember { mutableStateOf(false) }
        var error by remember { mutableStateOf<String?>(null) }
        val listState = rememberLazyListState()

        // Without a server id the list becomes empty at once, but the sharing-in-progress text
        // still takes precedence in the display.
        LaunchedEffect(serverId) {
            comments = serverId?.let { LibraryStore.getClipComments(it) } ?: emptyList()
        }

        // Each change in the comment count is saved for the server id; nothing is saved while
        // comments are null.
        LaunchedEffect(comments?.size) {
            val size = comments?.size ?: return@LaunchedEffect
            if (serverId != null) store.saveClipComments(serverId, size)
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .then(if (expanded) Modifier.fillMaxHeight() else Modifier.heightIn(min = 320.dp))
                .navigationBarsPadding()
                .imePadding()
        ) {
            // The header text: null gives "COMMENTAIRE" after trimming, 1 gives "1 COMMENTAIRE", 3
            // gives "3 COMMENTAIRES".
            Text(
                text = "${comments?.size ?: ""} COMMENTAIRE${if ((comments?.size ?: 0) > 1) "S" else ""}".trim(),
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 6.dp),
                color = AppStyles.secondaryDescription,
                style = TextStyles.headlineStyle(24.sp)
            )

            // Fil : prend l'espace restant ; hauteur limitee hors mode etendu.
            Box(
                Modifier
                    .fillMaxWidth()
                    .weight(1f, fill = expanded)
                    .then(if (expanded) Modifier else Modifier.heightIn(max = 460.dp))
            ) {
                // Order matters: no server id first, then loading, then empty, then the list, so
                // the non-null assertion in the third case always holds.
                when {
                    serverId == null -> Text(
                        text = "Cet extrait est en cours de partage : les commentaires seront bientôt disponibles.",
                        style = TextStyles.textStyle(14.sp, FontWeight.Normal),
                        color = AppStyles.darkColor.tint,
                        modifier = Modifier.padding(20.dp)
                    )
                    comments == null -> Box(
                        modifier = Modifier.fillMaxWidth().padding(30.dp),
                        contentAlignment = Alignment.Center
                    ) { MascotShareHelpers.showSpinner() }
                    comments!!.isEmpty() -> Text(
                        text = "Aucun commentaire pour l'instant. Soyez le premier !",
                        style = TextStyles.textStyle(14.sp, FontWeight.Normal),
                        color = AppStyles.darkColor.tint,
                        modifier = Modifier.padding(20.dp)
                    )
                    else -> LazyColumn(
                        state = listState,
                        contentPadding = PaddingValues(horizontal = 20.dp, vertical = 8.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        items(comments.orEmpty()) { comment ->
                            MediaComposables.showCommentBubble(
                                comment,
                                serverId,
                                onAuthorClicked,
                                {
                                    // A comment is removed from the local list only after the
                                    // delete call returns; a failure leaves the list as it was and
                                    // shows the message.
                                    scope.launch {
                                        try {
                                            store.deleteClipComment(serverId, comment.id)
                                            comments = comments?.filterNot { it.id == comment.id }
                                        } catch (e: Exception) {
                                            error = e.message ?: "Suppression impossible"
                                        }
                                    }
                                }
                            ) {
                                // Errors raised inside a bubble are shown through the same error
                                // line.
                                error = it
                            }
                        }
                    }
                }
            }

            error?.let { message ->
                Text(
                    text = message,
                    modifier = Modifier.padding(horizontal = 20.dp),
                    color = AppStyles.errorColor,
                    style = TextStyles.textStyle(13.sp, FontWeight.Normal)
                )
            }

            // Champ de saisie : uniquement si le clip a un identifiant serveur.
            if (serverId != null) {
                // The mention query is taken from the current text; picking a suggestion replaces
                // that mention in the text with the chosen login.
                val mentionQuery = MentionHelper.extractMentionQuery(text)
                MentionHelper.UserSuggestions(
                    query = mentionQuery,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    onPick = { login -> text = MentionHelper.replaceMention(text, login) }
                )

                Row(
                    modifier = Modifier.fillMaxWidth()
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Bottom
                ) {
                    // The current user's avatar is shown only when a profile exists.
                    store.currentProfile()?.let { profile ->
                        AvatarComposables.AvatarCircle(profile.avatar, 34, Modifier.avoidInkBorder(2))
                    }
                    AppTextField(
                        value = text,
                        onValueChange = { newValue -> text = newValue },
                        placeholder = "Ajouter un commentaire…",
                        modifier = Modifier.weight(1f, fill = true),
                        singleLine = false
                    )
                    // Sending is enabled only for non-blank text while no send is running. The
                    // text is captured before launching and trimmed; on success the field clears,
                    // the comment is appended and the list scrolls to it, and sending is reset in
                    // every case.
                    Box(
                        modifier = Modifier
                            .height(44.dp)
                            .applyDefaultInkBorder(2)
                            .background(if (text.isNotBlank()) AppStyles.darkColor.accent else AppStyles.darkColor.muted, RectangleShape)
                            .avoidInkBorder(3).uiTag("clip.comment.send")  // for the start harness
                            .clickable(
                                enabled = text.isNotBlank() && !sending,
                                onClick = {
                                    val drtToSend = text
                                    sending = true
                                    error = null
                                    scope.launch {
                                        try {
                                            val posted = store.postClipComment(serverId, drtToSend.trim())
                                            text = ""
                                            comments = (comments ?: emptyList()) + posted
                                            listState.animateScrollToItem(comments!!.size - 1)
                                        } catch (e: Exception) {
                                            error = e.message ?: "Envoi impossible"
                                        } finally {
                                            sending = false
                                        }
                                    }
                                }
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // While sending, a small spinner replaces the paper-plane icon.
                        if (sending) {
                            MascotShareHelpers.showSpinner(18.dp, true)
                        } else {
                            MascotShareHelpers.KeyedIcon(
                                svgKey = "paperplane",
                                contentDescription = "Envoyer",
                                modifier = Modifier.height(20.dp),
                                tint = if (text.isNotBlank()) AppStyles.mainBrandColor else AppStyles.secondaryDescription
                            )
                        }
                    }
                }
            }
        }
    }

    @Composable
    @JvmStatic
    fun showCommentDialog(draft: ClipDraft, onClose: () -> Unit) {
        // Shows the story editor with the given draft, closing through onClose.
        StoryUiKt.storyEditorScreen(draft, onClose, androidx.compose.runtime.currentComposer as androidx.compose.runtime.ComposerImpl, 0)
    }

    // DelegatingContentLambda 5 (its restart; the body is in no file): a label with its hint under it.
    @JvmStatic @Composable
    fun clipLabel(label: String, hint: String?) = app.mascot.LabelWithHint(label, hint)
}
