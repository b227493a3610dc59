/*
 * Builds the settings, account and profile screens as composables. Several of them read their data
 * from LibraryStore or Preferences and wrap a content helper inside a Toolbar. Dialog and sheet
 * visibility is kept in remembered MutableState flags that are handed down to those helpers.
 * settingsNavigation runs settingsScreen inside NavigationHost on the shared accountStateHolder
 * stack, and rows push StackItems onto the stack taken from LocalScreenStack. The birth-date gate
 * feeds three dateWheel pickers into day, month and year state, checks the date and calls
 * LibraryStore.certifyBirthDate. A suspending name check posts to the profiles API and turns a 409
 * answer into a message.
 */
@file:JvmName("SettingsScreens")

package app.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.mascot.MascotShareHelpers.Companion.AppButton
import app.mascot.AppFonts
import app.mascot.ButtonStyle
import app.mascot.ConfirmAction
import app.components.LabelButton
import app.mascot.LocalScreenStack
import app.mascot.MascotShareHelpers.Companion.PosterItemCard as MediaThumbnail
import app.components.NavigationHost
import app.mascot.MascotShareHelpers.Companion.RemoteImage
import app.mascot.ScreenStack
import app.components.SettingsCard
import app.components.StackItem
import app.mascot.SymbolIcon
import app.components.Toolbar
import app.mascot.hardShadow
import app.mascot.pressable
import app.mascot.rowClickable
import app.mascot.textShadow
import app.mascot.thickBorder
import app.api.ApiException
import app.api.CreatorStatus
import app.api.Prefs as Preferences
import app.api.getInteger as intOrNull
import app.api.getObject as objectOrNull
import app.api.getStringValue as stringOrNull
import app.modul0.lib.Avatar
import app.modul0.lib.MediaItem
import app.modul0.lib.store.LibraryStore
import app.modul0.ui.AppStyles
import kotlinx.serialization.json.JsonObject
import java.util.Calendar
import kotlin.math.abs

/**
 * Created once at file level, so every composition of settingsNavigation hands the same stack
 * object to NavigationHost.
 */
@JvmField internal val accountStateHolder = ScreenStack()

/**
 * AccountDefaults is only constructed the first time value is read, and that single instance is
 * reused afterwards.
 */
@JvmField internal val lazyDefault = lazy { AccountDefaults() }

/**
 * The email, password and error state live here and reach accountContent as MutableState, so that
 * content edits them in place. showDelete is also handed to it. While the flag is true, the
 * confirmation LabelButton is composed after the Toolbar. Confirming calls
 * LibraryStore.deleteAccount, and cancelling only lowers the flag.
 */
@Composable
internal fun deleteAccountSection() {
    val email = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }
    val showDelete = remember { mutableStateOf(false) }
    val context = LocalContext.current
    Toolbar("Compte", maxWidth = 680.dp) {
        accountContent(context, email, password, error, showDelete)
    }
    if (showDelete.value) {
        LabelButton(
            title = "Supprimer définitivement ton compte ?",
            description = "Ton profil, ta liste et ton historique seront effacés.",
            actions = listOf(ConfirmAction("Supprimer", true) { LibraryStore.deleteAccount() }),
            onCancel = { showDelete.value = false }
        )
    }
}

/**
 * Shows the birth-date gate over a full-screen palette background, and a successful certification
 * calls onClose if one was given. The close icon is composed after the gate, so it is drawn above
 * it. It only exists when onClose is non-null, and it is pushed below the status bar in the
 * top-end corner.
 */
@Composable
internal fun profileHeader(onClose: (() -> Unit)?) {
    // The palette stores colours as numbers that are turned into ULong and passed to Color's
    // packed-value constructor.
    Box(modifier = Modifier.fillMaxSize().background(Color(AppStyles.palette().background.toULong()), RectangleShape)) {
        birthDateSection("ton profil", onCertified = { onClose?.invoke() })
        if (onClose != null) {
            SymbolIcon(
                "xmark",
                "Fermer",
                Modifier.align(Alignment.TopEnd).statusBarsPadding().padding(16.dp).size(28.dp)
                    .clickable(onClick = { onClose() }),
                Color.White
            )
        }
    }
}

/**
 * Whether the overlay is visible is read from LibraryStore on each composition, and that one value
 * drives both the blur and the overlay's visibility.
 */
@Composable
internal fun profileSection(divided: Boolean, content: @Composable () -> Unit) {
    val overlayVisible = LibraryStore.isOverlayVisible()
    Box(modifier = Modifier.fillMaxSize()) {
        // The content is blurred while the overlay is shown on top of it
        Box(modifier = Modifier.fillMaxSize().then(if (overlayVisible) Modifier.blur(12.dp) else Modifier)) {
            content()
        }
        // The overlay appears at once but leaves by sliding down over 320 ms. The offset lambda
        // returns the full height, so the overlay slides completely off the bottom edge.
        AnimatedVisibility(
            visible = overlayVisible,
            enter = EnterTransition.None,
            exit = slideOutVertically(animationSpec = tween(320, easing = FastOutSlowInEasing)) { it }
        ) {
            profileOverlay()
        }
    }
}

@Composable
internal fun privacySettings() {
    val library = LibraryStore.current()
    Toolbar("Confidentialité et sécurité") {
        privacyContent(library.privacy, library.security)
    }
}

/**
 * title is inserted into the prompt sentence. Once minor is set, the wheels and the confirm button
 * are replaced by a message and a button that calls LibraryStore.showAllMovies. Nothing in this
 * composable sets minor back to false.
 */
@Composable
internal fun birthDateSection(title: String, onCertified: () -> Unit = {}) {
    var day by remember { mutableStateOf<Int?>(null) }
    var month by remember { mutableStateOf<Int?>(null) }
    var year by remember { mutableStateOf<Int?>(null) }
    var minor by remember { mutableStateOf(false) }
    // Read once and kept for the section's lifetime. The year wheel spans currentYear - 3 down to
    // currentYear - 102, which is 100 years, newest first.
    val currentYear = remember { Calendar.getInstance().get(Calendar.YEAR) }
    // Noon of the chosen day, or null while the date is incomplete or the day doesn't exist in that month
    val selectedDate = run {
        val d = day ?: return@run null
        val m = month ?: return@run null
        val y = year ?: return@run null
        // Calendar months are zero-based, hence m - 1. For example, month 2 of 2023 gives maxDay
        // 28, so a chosen day of 30 makes selectedDate null.
        val maxDay = Calendar.getInstance().apply { clear(); set(y, m - 1, 1) }.getActualMaximum(Calendar.DAY_OF_MONTH)
        // clear() drops the current time's fields, so the instant is exactly 12:00:00.000 of that
        // day in the default time zone.
        if (d > maxDay) null else Calendar.getInstance().apply { clear(); set(y, m - 1, d, 12, 0, 0) }
    }
    // Only a complete, existing date that lies before the current instant enables the button. The
    // == true maps a null date to false.
    val certified = selectedDate?.timeInMillis?.let { it < System.currentTimeMillis() } == true
    Box(
        modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.8f), RectangleShape)
            .clickable(enabled = false, onClick = {}),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.widthIn(max = 440.dp).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text("0", color = Color(0xFFFFD438), style = AppFonts.display(56.sp).copy(shadow = textShadow(3f, false)))
            Text(if (minor) "C'est noté. Tous les films sont là pour toi." else "Dis-moi ta date de naissance et je t'ouvre $title.",
                modifier = Modifier.hardShadow(5.dp).background(Color(0xFFFFF0B3), RectangleShape)
                    .thickBorder(3.dp, Color.Black).padding(horizontal = 16.dp, vertical = 12.dp),
                color = Color.Black, textAlign = TextAlign.Center, style = AppFonts.text(17.sp, FontWeight.SemiBold))
            if (minor) {
                AppButton("Voir les films", style = ButtonStyle.ACCENT, onClick = { LibraryStore.showAllMovies() })
            } else {
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    // Each wheel writes its value into the matching state through onSelected. Any
                    // change recomposes this section and recomputes selectedDate.
                    dateWheel("Jour", (1..31).toList(), { it.toString() }, Modifier.weight(1f), { day = it })
                    dateWheel("Mois", (1..12).toList(), { it.toString().padStart(2, '0') }, Modifier.weight(1.3f), { month = it })
                    // The newest year comes first. Because the wheel reports its first value
                    // without any scrolling, the year starts as currentYear - 3.
                    dateWheel("Année", ((currentYear - 3) downTo (currentYear - 102)).toList(), { it.toString() }, Modifier.weight(1.2f), { year = it })
                }
                Text("C'EST MON ÂGE",
                    modifier = Modifier.fillMaxWidth().then(if (certified) Modifier.hardShadow(4.dp) else Modifier)
                        .background(if (certified) Color(0xFFFFD438) else Color(0xFF8C8C8C), RectangleShape)
                        .thickBorder(3.dp, Color.Black)
                        .pressable(enabled = certified, onClick = {
                            val d = day
                            val m = month
                            val y = year
                            if (d != null && m != null && y != null) {
                                // certifyBirthDate returns a Boolean. True hands control back to
                                // the caller through onCertified. False sets minor, which swaps
                                // the wheels for the message and the movies button.
                                if (LibraryStore.certifyBirthDate(d, m, y)) onCertified() else minor = true
                            }
                        })
                        .padding(vertical = 13.dp),
                    color = if (certified) Color.Black else Color(0xFF3A3A3A),
                    textAlign = TextAlign.Center, style = AppFonts.display(22.sp))
                Text("Tu ne pourras pas le changer toi-même ensuite.", color = Color.White.copy(alpha = 0.75f),
                    style = AppFonts.text(12.sp, FontWeight.Medium))
            }
        }
    }
}

/**
 * The wheel is a snapping LazyColumn that is three rows tall, with one item height of padding
 * above and below. Scroll index 0 therefore places the first value in the middle row, and each
 * snap moves the next value into it. The index of the first visible item is reported as the
 * selection.
 */
@Composable
internal fun dateWheel(title: String, values: List<Int>, format: (Int) -> String, modifier: Modifier, onSelected: (Int) -> Unit) {
    val listState = rememberLazyListState()
    val itemHeight = 40.dp
    // snapshotFlow emits the starting index 0 as well as later changes, so each wheel reports its
    // first value as soon as the effect runs, before any scroll. With that, day starts at 1, month
    // at 1 and year at currentYear - 3. getOrNull skips any index past the end of values.
    LaunchedEffect(listState) {
        snapshotFlow { listState.firstVisibleItemIndex }.collect { index -> values.getOrNull(index)?.let(onSelected) }
    }
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(title.uppercase(), color = Color(0xFFFFF0B3), style = AppFonts.mono(10.sp, true))
        // Three rows are visible; the highlighted middle one holds the selected value
        Box(modifier = Modifier.fillMaxWidth().height(itemHeight * 3).background(Color.White, RectangleShape).thickBorder(3.dp, Color.Black)) {
            // The highlight band is composed before the list, so the numbers are drawn over it.
            Box(modifier = Modifier.align(Alignment.Center).fillMaxWidth().height(itemHeight).background(Color(0xFFFFF0B3), RectangleShape))
            LazyColumn(
                modifier = Modifier.fillMaxSize().semantics { contentDescription = title },
                state = listState,
                contentPadding = PaddingValues(vertical = itemHeight),
                flingBehavior = rememberSnapFlingBehavior(listState)
            ) {
                items(values) { value ->
                    Box(modifier = Modifier.fillMaxWidth().height(itemHeight), contentAlignment = Alignment.Center) {
                        Text(format(value), color = Color.Black)
                    }
                }
            }
        }
    }
}

@Composable
internal fun blockedUsers() {
    // Blocked profiles are listed in ascending order of their map keys.
    val profiles = LibraryStore.blockedProfiles().entries.sortedBy { it.key }
    Toolbar("Utilisateurs bloqués") {
        blockedUsersList(profiles)
    }
}

/**
 * The creator status is fetched once, when the card first enters composition. Until it arrives, or
 * if it comes back null, the publish row is shown. An approved creator gets the channel row
 * instead.
 */
@Composable
internal fun publishCard() {
    val navigator = LocalScreenStack.current
    val creatorStatus = remember { mutableStateOf<CreatorStatus?>(null) }
    LaunchedEffect(Unit) {
        creatorStatus.value = fetchCreatorStatus()
    }
    val status = creatorStatus.value
    if (status != null && status.approved) {
        settingsRow("Ma chaîne de vidéos", "video.badge.plus", onClick = { navigator.push(StackItem(StackItem.Channel)) })
    } else {
        // The request status strings map to a short detail label. Any other status, or no request
        // at all, shows no detail.
        val detail = when (creatorStatus.value?.request?.status) {
            "nouvelle" -> "En attente"
            "refusee" -> "Réponse reçue"
            else -> null
        }
        settingsRow("Publier mes films", "film.stack", detail = detail, onClick = { navigator.push(StackItem(StackItem.Publish)) })
    }
}

@Composable @JvmName("actionCard")
internal fun settingsRow(title: String, icon: String, badge: Int = 0, detail: String? = null, onClick: () -> Unit) {
    SettingsCard(Modifier.rowClickable(onClick)) {
        settingsRowContent(badge, title, detail, icon)
    }
}

@Composable
internal fun playbackSettings() {
    val library = LibraryStore.current()
    // Both toggles are read once per composition lifetime. A missing stored value counts as on,
    // just like true: != false and ?: true both turn null into true.
    val socialNotifications = remember { mutableStateOf(Preferences.getBoolean("socialNotifications") != false) }
    val playCredits = remember { mutableStateOf(Preferences.getBoolean("settings.generique") ?: true) }
    // The notification permission is refreshed once, when the screen first enters composition.
    LaunchedEffect(Unit) {
        refreshNotificationPermission()
    }
    Toolbar("Lecture et notifications", maxWidth = 680.dp) {
        playbackContent(library.playback, playCredits, socialNotifications)
    }
}

@Composable
internal fun editProfile(initialBio: String = "", initialLinks: List<app.api.ProfileLink> = emptyList()) {
    val navigator = LocalScreenStack.current
    val scope = rememberCoroutineScope()
    val avatar = remember { mutableStateOf(LibraryStore.currentProfile()?.avatar ?: Avatar()) }
    val name = remember { mutableStateOf(LibraryStore.currentProfile()?.name ?: "") }
    val bio = remember { mutableStateOf(initialBio) }
    val links = remember { mutableStateOf(initialLinks) }
    val error = remember { mutableStateOf<String?>(null) }
    // LoadProfileTask runs once and writes into the same bio and links state that the editor
    // fields display.
    LaunchedEffect(Unit) {
        LoadProfileTask(bio, links as androidx.compose.runtime.MutableState<List<String>>).run()  // its links are ProfileLinks
    }
    // The action slot receives the navigator, the coroutine scope and every edited state, so it
    // works on the values as currently edited.
    Toolbar(
        "Modifier le profil",
        actions = { FilmContent(navigator, scope as kotlinx.coroutines.internal.ContextScope, name, error, links, avatar, bio).invoke(this, currentComposer, 0) }  // « Enregistrer »
    ) {
        app.mascot.ModuleScreenContent(name, bio, links, error, avatar).invoke(this, currentComposer, 0)  // name, bio, links, avatar
    }
}

@Composable
internal fun settingsNavigation() {
    NavigationHost(accountStateHolder) { settingsScreen() }
}

@Composable
internal fun settingsScreen() {
    // The about, contact and report flags are each passed into settingsContent, and each dialog's
    // dismiss callback only lowers its own flag.
    val showAbout = remember { mutableStateOf(false) }
    if (showAbout.value) {
        aboutDialog(onDismiss = { showAbout.value = false })
    }
    val navigator = LocalScreenStack.current
    val library = LibraryStore.current()
    // The value is remembered without keys. It is read per profile id and falls back to "public"
    // when there is no profile or nothing is stored. Switching profiles while this screen stays
    // composed does not read it again.
    val historyVisibility = remember {
        val profile = LibraryStore.currentProfile()
        val visibility = if (profile != null) {
            Preferences.getString("historyVisibility." + profile.id) ?: "public"
        } else {
            "public"
        }
        mutableStateOf(visibility)
    }
    val showContact = remember { mutableStateOf(false) }
    if (showContact.value) {
        contactDialog(onDismiss = { showContact.value = false })
    }
    val showReport = remember { mutableStateOf(false) }
    if (showReport.value) {
        // A new ReportRequest is constructed on every recomposition while the sheet is shown.
        reportSheet(ReportRequest(), onDismiss = { showReport.value = false })
    }
    Toolbar("Paramètres", maxWidth = 680.dp) {
        settingsContent(navigator, library, showContact, showReport, historyVisibility, showAbout)
    }
}

@Composable @JvmName("mediaItemList")
internal fun mediaShelf(title: String, items: ArrayList<MediaItem>) {
    // An empty list draws nothing, not even the section title.
    if (items.isEmpty()) return
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title.uppercase(), color = Color(AppStyles.palette().sectionTitle.toULong()),
            style = AppFonts.label(11.sp).copy(shadow = textShadow(1.5f, false)))
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()).padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            for (item in items) {
                // Each 90 dp thumbnail is wrapped in its own pressable box that opens that item.
                Box(modifier = Modifier.pressable(onClick = { openMediaItem(item) })) {
                    MediaThumbnail(item, 90.dp)
                }
            }
        }
    }
}

@Composable
internal fun workCard(work: JsonObject) {
    val video = work.stringOrNull("video")
    val gifts = work.intOrNull("gifts") ?: 0
    Box(
        modifier = Modifier.fillMaxWidth().aspectRatio(0.75f)
            .background(Color(AppStyles.palette().surface.toULong()), RectangleShape)
            .pressable(onClick = { playVideo(video) })
    ) {
        RemoteImage(work.stringOrNull("poster"), Modifier.fillMaxSize())
        // The gradient stays transparent over the top half and darkens toward the bottom, where
        // the title and subtitle sit.
        Box(modifier = Modifier.fillMaxSize().background(
            Brush.verticalGradient(0.5f to Color.Transparent, 1f to Color.Black.copy(alpha = 0.85f))
        ))
        Column(modifier = Modifier.align(Alignment.BottomStart).padding(6.dp)) {
            Text((work.stringOrNull("title") ?: "").uppercase(), color = Color.White, maxLines = 2,
                style = AppFonts.display(13.sp))
            val creator = work.objectOrNull("creator")
            Text(
                listOfNotNull(creator?.stringOrNull("name"), if (gifts == 1) "1 cadeau" else "$gifts cadeaux").joinToString(" · "),
                color = Color.White.copy(alpha = 0.85f), maxLines = 1, style = AppFonts.mono(9.sp, true)
            )
        }
    }
}

@Composable
internal fun tasteProfile() {
    // Tastes are shown from the highest score to the lowest.
    val tastes = LibraryStore.current().tasteScores.entries.sortedByDescending { it.value }
    // maxScore is the largest absolute score, but never below 1.0. Scores of 3.5 and -5.0 give
    // 5.0, scores within ±0.4 give 1.0, and an empty map also gives 1.0.
    val maxScore = maxOf(tastes.maxOfOrNull { abs(it.value) } ?: 1.0, 1.0)
    // The first commit's page: ListPageContent kind 1 (the rows of BrutalSectionContent2, then « Réinitialiser mes goûts »).
    Toolbar("Mes goûts") {
        ListPageContent(tastes, maxScore, 1).invoke(this, currentComposer, 0)
    }
}

@Composable
internal fun translationLanguages() {
    Toolbar("Langues de traduction") {
        translationLanguagesList()
    }
}

@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@Composable
internal fun versionFooter() {
    val context = LocalContext.current
    // The label is built once. If the package info lookup throws, only "Modul0" is shown, without
    // a version name or code.
    val versionLabel = remember {
        val info = runCatching { context.packageManager.getPackageInfo(context.packageName, 0) }.getOrNull()
        info?.let { "Modul0 ${it.versionName} (${it.longVersionCode})" } ?: "Modul0"
    }
    val tapCount = remember { mutableStateOf(0) }
    val lastTap = remember { mutableStateOf(0L) }
    Text(versionLabel,
        modifier = Modifier.fillMaxWidth()
            .combinedClickable(onLongClick = { showBuildDetails() }, onClick = { registerVersionTap(lastTap, tapCount) })
            .padding(vertical = 10.dp),
        color = Color(AppStyles.palette().secondaryText.toULong()).copy(alpha = 0.7f),
        textAlign = TextAlign.Center, style = AppFonts.mono(11.sp, false))
}

/**
 * Returns an error message only when the name is taken. Null is returned when there is no cloud
 * session, when the request succeeds, and on any other failure.
 */
internal suspend fun checkNameAvailability(name: String, currentName: String?): String? {
    if (LibraryStore.currentAccount()?.cloudSession == null) return null
    try {
        // profile is only sent when currentName is non-null, so a brand-new name is checked
        // without it.
        val body = buildMap {
            put("name", name)
            if (currentName != null) put("profile", currentName)
        }
        CoinWallet.requestApi("/v1/auth/profiles/check-name", "POST", body)
    } catch (error: ApiException) {
        // 409: the name is already used by another profile of this account
        if (error.status == 409) {
            // An empty server detail falls back to the local sentence. An ApiException with any
            // other status leaves the try and reaches the final return null.
            return error.detail.ifEmpty { "Ce prénom est déjà pris sur ce compte." }
        }
    } catch (error: Exception) {
        return null
    }
    return null
}
