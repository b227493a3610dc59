package app.screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.NotificationManagerCompat
import app.api.ApiClient2
import androidx.compose.ui.platform.testTag
import app.api.ContentRepository
import app.api.CreatorStatus
import app.api.CreatorVideo
import app.api.LanguageDetector
import app.api.MediaUtils2
import app.api.Prefs
import app.components.Toolbar
import app.mascot.AppFonts
import app.mascot.AppTextField
import app.mascot.ButtonStyle
import app.mascot.ConfirmAction
import app.mascot.LoadingIndicator
import app.mascot.MascotShareHelpers.Companion.AppButton
import app.mascot.MessageDialog
import app.mascot.ScreenStack
import app.mascot.SymbolIcon
import app.mascot.rowClickable
import app.mascot.thickBorder
import app.modul0.Modul0Application
import app.modul0.lib.Avatar
import app.modul0.lib.Library
import app.modul0.lib.MediaItem
import app.modul0.lib.Preferences
import app.modul0.lib.store.LibraryStore
import app.modul0.ui.AppColors
import app.sync.NavigationTab
import app.sync.PlaybackController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.text.Collator
import java.util.Locale

/*
 * The parts SettingsScreens.kt calls under names of its own: the bodies of its pages, its
 * dialogs, the creator pages it pushes (StackItem) and the store reads and actions it uses.
 */

// ---- store reads and actions ----

/** Every country as (ISO code, French name), sorted by name: the list behind accountDefaults. */
internal fun AccountDefaults(): List<Pair<String, String>> {
    val collator = Collator.getInstance(Locale.FRANCE)
    return Locale.getISOCountries().map { it to Locale("", it).getDisplayCountry(Locale.FRANCE) }
        .sortedWith { a, b -> collator.compare(a.second, b.second) }
}

/** The age gate covers the profile page while the current profile has no certified birth date. */
internal fun LibraryStore.isOverlayVisible(): Boolean = current().birthDate == null

/** Leaves the age gate for the films: the home tab. */
internal fun LibraryStore.showAllMovies() = PlaybackController.selectTab(NavigationTab.HOME)

/** Whether the profile may see adult content (null: never chosen). */
internal val Library.privacy: Boolean? get() = showsAdultContent

/** The certified birth date (seconds since 1970), null while not certified. */
internal val Library.security: Double? get() = birthDate

/** The profile's playback preferences (audio and subtitle languages, audio description…). */
internal val Library.playback: Preferences get() = preferences ?: Preferences()

/** A copy of the preferences with the given fields changed. */
private fun Preferences.edited(
    filmTokStartsMuted: Boolean = this.filmTokStartsMuted,
    notificationsEnabled: Boolean = this.notificationsEnabled,
    audioDescription: Boolean? = this.audioDescription,
) = Preferences(filmTokStartsMuted, notificationsEnabled, audioLanguage, subtitleLanguage, audioDescription)

/** The age gate shown over the profile page (profileSection): the birth-date question for "ton profil". */
@Composable
internal fun profileOverlay() = birthDateSection("ton profil")

/** Opens [item]'s page. */
internal fun openMediaItem(item: MediaItem) = PlaybackController.showMedia(item)

/** Plays a creator's video from its address; nothing without one. */
internal fun playVideo(video: String?) {
    if (video != null) PlaybackController.playVideo(video)
}

/**
 * Keeps the profile's notifications flag in step with the system: off when the app may not post
 * notifications (permission refused or notifications turned off).
 */
internal suspend fun refreshNotificationPermission() {
    val allowed = NotificationManagerCompat.from(Modul0Application.instance).areNotificationsEnabled()
    val prefs = LibraryStore.current().playback
    if (prefs.notificationsEnabled != allowed) {
        LibraryStore.updatePreferences {
            it.edited(notificationsEnabled = allowed)
        }
    }
}

/** The build ("date|version|code"), shown on a long press of the version line. */
internal fun showBuildDetails() {
    val app = Modul0Application.instance
    val info = runCatching { app.packageManager.getPackageInfo(app.packageName, 0) }.getOrNull()
    val code = if (info != null && Build.VERSION.SDK_INT >= 28) info.longVersionCode else 0L
    PlaybackController.showMessage("2026-11-10|" + (info?.versionName ?: "?") + "|" + code)
}

/**
 * Counts quick taps on the version line (under a second apart); the seventh turns the season
 * preview ("wrappedPreview") on or off and says which.
 */
internal fun registerVersionTap(lastTap: MutableState<Long>, tapCount: MutableState<Int>) {
    val now = System.currentTimeMillis()
    tapCount.value = if (now - lastTap.value < 1000) tapCount.value + 1 else 1
    lastTap.value = now
    if (tapCount.value >= 7) {
        tapCount.value = 0
        val wasOn = Prefs.getString("wrappedPreview") == "1"
        Prefs.put(if (wasOn) null else "1", "wrappedPreview")
        PlaybackController.showMessage(if (wasOn) "Ta séance en avance : éteinte" else "Ta séance en avance : allumée")
    }
}

// ---- rows and page bodies ----

/** A settings row: [icon], [title], the optional [detail], a [badge] count when above 0, the chevron. */
@Composable
internal fun RowScope.settingsRowContent(badge: Int, title: String, detail: String?, icon: String) {
    SymbolIcon(icon, null, Modifier.size(22.dp), AppColors.colors.accent)
    Text(title, Modifier.weight(1f), color = AppColors.textColor(), style = AppFonts.text(16.sp, FontWeight.SemiBold))
    if (detail != null) Text(detail, color = AppColors.colors.secondaryText, style = AppFonts.mono(11.sp))
    if (badge > 0) {
        Box(Modifier.size(22.dp).background(AppColors.errorColor, CircleShape), contentAlignment = Alignment.Center) {
            Text(if (badge > 99) "99+" else badge.toString(), color = Color.White, style = AppFonts.mono(10.sp, true))
        }
    }
    SymbolIcon("chevron.right", null, Modifier.size(16.dp), AppColors.colors.secondaryText)
}

@Composable
private fun sectionLabel(text: String) {
    Text(text.uppercase(), Modifier.padding(top = 18.dp, bottom = 6.dp), color = AppColors.colors.secondaryText,
        style = AppFonts.label(11.sp))
}

@Composable
private fun toggleRow(title: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().rowClickable { onChange(!checked) }.padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f), color = AppColors.textColor(), style = AppFonts.text(15.sp))
        Box(Modifier.size(44.dp, 24.dp).background(if (checked) AppColors.colors.accent else Color(0xFF8C8C8C), RectangleShape)
            .thickBorder(2.dp, Color.Black), contentAlignment = if (checked) Alignment.CenterEnd else Alignment.CenterStart) {
            Box(Modifier.padding(3.dp).size(16.dp).background(Color.White, RectangleShape))
        }
    }
}

/** The settings page: the profile, the pages, the history visibility, help and the version. */
@Composable
internal fun ColumnScope.settingsContent(
    navigator: ScreenStack,
    library: Library,
    showContact: MutableState<Boolean>,
    showReport: MutableState<Boolean>,
    historyVisibility: MutableState<String>,
    showAbout: MutableState<Boolean>,
) {
    fun open(page: @Composable () -> Unit) = navigator.push(app.components.StackItem(page))
    sectionLabel("Profil")
    settingsRow("Modifier le profil", "person.crop.circle", onClick = { open { editProfile() } })
    settingsRow("Changer de profil", "person.2.fill", onClick = { AppActionRunner(19).invoke() })  // ProfileScreen's second button
    publishCard()
    sectionLabel("Réglages")
    SettingsRows(navigator, 9).invoke(androidx.compose.runtime.currentComposer, 0)  // the first commit's « Style » row
    // The first commit's section SectionBuilder2 3 (as ProfileScreen places it): « Notifications » (SettingsRows 5), « Téléchargements »
    app.mascot.UiComponentsKt.BrutalSection(0, 7, androidx.compose.runtime.currentComposer as androidx.compose.runtime.ComposerImpl, null, null, SectionBuilder2(navigator, 3), false)
    SettingsRows(navigator, 16).invoke(androidx.compose.runtime.currentComposer, 0) // « limits.title » (SettingsRows' last card)
    settingsRow("Lecture et notifications", "play.rectangle", detail = if (library.playback.notificationsEnabled) null else "Notifications coupées",
        onClick = { open { playbackSettings() } })
    settingsRow("Compte", "person.badge.key", onClick = { open { deleteAccountSection() } })
    settingsRow("Confidentialité et sécurité", "lock.shield", onClick = { open { privacySettings() } })
    settingsRow("Utilisateurs bloqués", "hand.raised", badge = LibraryStore.blockedProfiles().size, onClick = { open { blockedUsers() } })
    settingsRow("Langues de traduction", "character.bubble", onClick = { open { translationLanguages() } })
    settingsRow("Mes goûts", "heart.text.square", onClick = { open { tasteProfile() } })
    SettingsRows(navigator, 15).invoke(androidx.compose.runtime.currentComposer, 0)  // the first commit's La Séance row
    SlotContent.SEANCE_ACTION_CARD.invoke(androidx.compose.runtime.currentComposer, 0)  // « Ta séance <year> »
    sectionLabel("Boutique")
    walletCards(navigator)
    sectionLabel("Qui voit mon historique")
    val profile = LibraryStore.currentProfile()
    // The first commit's options (pickerStateHolder 11: "hidden" « Personne », as ProfileVisibilityContent
    // reads it) and its setter, ValueSetter 3, which also sends the choice (RunStoreActionTask).
    listOf("public" to "Tout le monde", "followers" to "Mes abonnés", "hidden" to "Personne").forEach { (value, label) ->
        Row(Modifier.fillMaxWidth().rowClickable {
            ValueSetter(3, historyVisibility).invoke(value)
            if (profile != null) Prefs.put(value, "historyVisibility." + profile.id)
        }.padding(horizontal = 16.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(label, Modifier.weight(1f), color = AppColors.textColor(), style = AppFonts.text(15.sp))
            if (historyVisibility.value == value) SymbolIcon("checkmark", null, Modifier.size(18.dp), AppColors.colors.accent)
        }
    }
    // The first commit's section of Zéro (SectionBuilder2 4, as ProfileScreen places it): « Conseils de Zéro »,
    // « Voix de 0 » (with mood clips), « Revoir le tutoriel », « Se déconnecter ».
    app.mascot.UiComponentsKt.BrutalSection(0, 7, androidx.compose.runtime.currentComposer as androidx.compose.runtime.ComposerImpl, null, null, SectionBuilder2(navigator, 4), false)
    sectionLabel("Aide")
    settingsRow("Nous contacter", "envelope", onClick = { showContact.value = true })
    settingsRow("Signaler un problème", "exclamationmark.bubble", onClick = { showReport.value = true })
    settingsRow("À propos", "info.circle", onClick = { showAbout.value = true })
    Spacer(Modifier.height(12.dp))
    versionFooter()
}

/**
 * The wallet's cards (pickerStateHolder 9, 10, 12): « Mes 0 coins » with the balance opens the shop on its coins tab,
 * « Atelier de 0 » the atelier, the history card the wallet history.
 */
@Composable
private fun walletCards(navigator: ScreenStack) {
    val shop = remember { mutableStateOf(false) }
    val atelier = remember { mutableStateOf(false) }
    val history = remember { mutableStateOf(false) }
    EditorScreens(9, shop).invoke(androidx.compose.runtime.currentComposer, 0)
    EditorScreens(10, atelier).invoke(androidx.compose.runtime.currentComposer, 0)
    EditorScreens(12, history).invoke(androidx.compose.runtime.currentComposer, 0)
    if (shop.value) LaunchedEffect(Unit) {
        shop.value = false
        navigator.push(app.components.StackItem { subscriptionPurchaseFlow(0, 0, androidx.compose.runtime.currentComposer, "coins") { navigator.popScreen() } })
    }
    if (atelier.value) LaunchedEffect(Unit) {
        atelier.value = false
        navigator.push(app.components.StackItem { AtelierCoachHelper.ShowAvatarEditor(AtelierStart(null, 15)) { navigator.popScreen() } })
    }
    if (history.value) WalletHistorySheet { history.value = false }
}

/** The account page: its e-mail, the password change, then the delete button ([showDelete]). */
@Composable
internal fun ColumnScope.accountContent(
    context: Context,
    email: MutableState<String>,
    password: MutableState<String>,
    error: MutableState<String?>,
    showDelete: MutableState<Boolean>,
) {
    // The first commit's body of this page is SettingsContent mode 0 (the same context and four states): « Compte »
    // (e-mail, user name), « Changer de mot de passe » (with a password), « Publicité » (consent obtained: the « entracte »
    // offer switch), then « Supprimer mon compte » (showDelete).
    SettingsContent(context, email, password, error, showDelete, 0).invoke(this, androidx.compose.runtime.currentComposer, 0)
}

/** The playback page: the credits toggle, audio description, notifications. */
@Composable
internal fun ColumnScope.playbackContent(
    preferences: Preferences,
    playCredits: MutableState<Boolean>,
    socialNotifications: MutableState<Boolean>,
) {
    // The first commit's body of this page is SettingsPageContent kind 0 (the same three captures): the
    // credits toggle, « Accessibilité », « Notifications » (module news, social, « Nouveautés de Modul0 »), and
    // the history reset.
    SettingsPageContent(preferences, playCredits, socialNotifications, 0).invoke(this, androidx.compose.runtime.currentComposer, 0)
}

/** The privacy page: the certified age, adult content (adults only), the privacy policy. */
@Composable
internal fun ColumnScope.privacyContent(privacy: Boolean?, security: Double?) {
    val context = LocalContext.current
    sectionLabel("Âge")
    Text(if (security != null) "Ton âge est certifié." else "Ton âge n'est pas encore certifié.", Modifier.padding(horizontal = 16.dp),
        color = AppColors.textColor(), style = AppFonts.text(15.sp))
    if (LibraryStore.isAdult()) {
        toggleRow("Afficher les films pour adultes", privacy != false) { on ->
            LibraryStore.updateProfile({ lib ->
                Library(lib.progress, lib.episodeProgress, lib.myList, lib.likedMedia, lib.clipReactions, lib.sharedClipIDs, lib.clipViews,
                    lib.commentedClipIDs, lib.genreAffinity, lib.installedModuleIDs, lib.removedPreinstalledModuleIDs, lib.disabledModuleIDs,
                    lib.moduleSettings, lib.moduleRatings, lib.moduleScores, lib.reportedModuleIDs, lib.readNotificationIDs,
                    lib.downloadSettings, lib.preferences, lib.birthDate, lib.countryCode, on, lib.profileToken, lib.savedMedia,
                    lib.titleLanguages, lib.homeNotices, lib.hints, lib.sharedModuleIDs, lib.schoolModuleIDs)
            }, false)
        }
    }
    sectionLabel("Données")
    settingsRow("Politique de confidentialité", "doc.text", onClick = {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://docs.example/privacy")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    })
}

/** The blocked profiles, each with its unblock button. */
@Composable
internal fun ColumnScope.blockedUsersList(profiles: List<Map.Entry<String, Any?>>) {
    val scope = rememberCoroutineScope()
    if (profiles.isEmpty()) {
        Text("Tu n'as bloqué personne.", Modifier.padding(16.dp), color = AppColors.colors.secondaryText, style = AppFonts.text(15.sp))
        return
    }
    for ((id, _) in profiles) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(id, Modifier.weight(1f), color = AppColors.textColor(), style = AppFonts.text(15.sp))
            AppButton("Débloquer", style = ButtonStyle.PLAIN, onClick = {
                LibraryStore.updateProfile({ lib ->
                    with(LibraryStore) { lib.with(hints = (lib.hints as Map<*, *>? ?: emptyMap<Any, Any>()) - "blocked:$id") }
                }, false)
                val me = LibraryStore.currentProfile()?.id
                if (me != null) scope.launch {
                    runCatching { ContentRepository.setBlocked(me, id, false) }
                        .onFailure { PlaybackController.showMessage("Le déblocage a échoué.") }
                }
            })
        }
    }
}

/** How translation works: online, to the device's language. */
@Composable
internal fun ColumnScope.translationLanguagesList() {
    val language = LanguageDetector.getLanguageName(LanguageDetector.getDefaultLanguage()).lowercase(Locale.ROOT)
    Text("Les descriptions et les sous-titres sont traduits en ligne vers ta langue ($language), sans rien à télécharger. " +
        "Une connexion Internet est nécessaire.", Modifier.padding(16.dp), color = AppColors.textColor(), style = AppFonts.text(15.sp))
}

// ---- dialogs ----

/** What the problem report is about: the app itself unless an item is given. */
internal class ReportRequest(val item: String = "app", val title: String? = "Modul0")

/** The problem report: a reason, a message, sent to the moderation reports. */
@Composable
internal fun reportSheet(request: ReportRequest, onDismiss: () -> Unit) {
    val scope = app.api.TextUtils2.config  // the app's scope: the sheet closes at once, which would cancel its own scope's send
    val message = remember { mutableStateOf("") }
    val reasons = listOf("bug" to "Quelque chose ne marche pas", "content" to "Un contenu pose problème", "other" to "Autre chose")
    // The message is typed above the dialog's reasons, and goes with the one picked.
    androidx.compose.ui.window.Dialog(onDismissRequest = onDismiss) { Column {
    AppTextField(message.value, { message.value = it }, "Ton message", singleLine = false)
    app.mascot.DialogBody("Signaler un problème", "Dis-nous ce qui ne va pas. " + message.value.let { if (it.isEmpty()) "" else "« $it »" },
        reasons.map { (code, label) ->
            ConfirmAction(label, false) {
                scope.launch {
                    runCatching {
                        ContentRepository.reportFilm(request.item, null, null, request.title, code, message.value.ifBlank { null },
                            LibraryStore.currentProfile()?.id)
                    }.onSuccess { PlaybackController.showMessage("Merci, c'est envoyé.") }
                        .onFailure { PlaybackController.showMessage("L'envoi a échoué.") }
                }
                onDismiss()
            }
        }, true, onDismiss)
    } }
}

/** How to reach the editor: its address, and a button that writes to it. */
@Composable
internal fun contactDialog(onDismiss: () -> Unit) {
    val context = LocalContext.current
    MessageDialog("Nous contacter", "contact@editeur.example", listOf(ConfirmAction("Écrire un e-mail", false) {
        runCatching {
            context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:contact@editeur.example")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        onDismiss()
    }), onDismiss)
}

/** The app, its version and its editor. */
@Composable
internal fun aboutDialog(onDismiss: () -> Unit) {
    val context = LocalContext.current
    val version = remember { runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull() }
    MessageDialog("À propos", "Modul0 ${version ?: ""}\nÉdité par Exemplum Studio · contact@editeur.example", listOf(
        ConfirmAction("Politique de confidentialité", false) {
            runCatching {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://docs.example/privacy")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }), onDismiss)
}

// ---- creator pages (StackItem) ----

/** "Ma chaîne de vidéos": the creator's channels, each with its videos. */
@Composable
fun creatorChannelPage() {
    val status = remember { mutableStateOf<CreatorStatus?>(null) }
    val videos = remember { mutableStateOf<Map<String, List<CreatorVideo>>>(emptyMap()) }
    val loading = remember { mutableStateOf(true) }
    LaunchedEffect(Unit) {
        val s = fetchCreatorStatus()
        status.value = s
        val channels = (s?.channels as List<*>?).orEmpty().filterIsInstance<app.api.CreatorChannel>()
        videos.value = channels.associate { it.id to (ApiClient2.THREE.listVideos(it.id).getOrNull() ?: emptyList()) }
        loading.value = false
    }
    Toolbar("Ma chaîne de vidéos", maxWidth = 680.dp) {
        if (loading.value) {
            LoadingIndicator()
            return@Toolbar
        }
        val channels = (status.value?.channels as List<*>?).orEmpty().filterIsInstance<app.api.CreatorChannel>()
        if (channels.isEmpty()) {
            Text("Tu n'as pas encore de chaîne.", color = AppColors.colors.secondaryText, style = AppFonts.text(15.sp))
        }
        for (channel in channels) {
            sectionLabel(channel.name + if (channel.visibility == "public") "" else " · privée")
            val list = videos.value[channel.id].orEmpty()
            if (list.isEmpty()) Text("Aucune vidéo.", color = AppColors.colors.secondaryText, style = AppFonts.text(14.sp))
            for (video in list) {
                Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(video.title, Modifier.weight(1f), color = AppColors.textColor(), style = AppFonts.text(15.sp))
                    Text("${video.views} vues", color = AppColors.colors.secondaryText, style = AppFonts.mono(11.sp))
                }
            }
        }
    }
}

/** "Publier mes films": the state of the creator request, or the form that sends one. */
@Composable
fun creatorRequestPage() {
    val scope = rememberCoroutineScope()
    val status = remember { mutableStateOf<CreatorStatus?>(null) }
    val name = remember { mutableStateOf(LibraryStore.currentProfile()?.name ?: "") }
    val motivation = remember { mutableStateOf("") }
    val location = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }
    val sending = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) { status.value = fetchCreatorStatus() }
    Toolbar("Publier mes films", maxWidth = 680.dp) {
        val request = status.value?.request
        if (request != null && request.status != "refusee") {
            Text("Ta demande est envoyée : on te répond vite.", color = AppColors.textColor(), style = AppFonts.text(15.sp))
            return@Toolbar
        }
        if (request?.note != null) Text(request.note, color = AppColors.colors.secondaryText, style = AppFonts.text(14.sp))
        sectionLabel("Ton nom de créateur")
        AppTextField(name.value, { name.value = it }, "Nom")
        sectionLabel("Ce que tu veux publier")
        AppTextField(motivation.value, { motivation.value = it }, "Tes films, ton projet", singleLine = false)
        sectionLabel("Où tu es")
        AppTextField(location.value, { location.value = it }, "Ville")
        error.value?.let { Text(it, Modifier.padding(top = 6.dp), color = AppColors.errorColor, style = AppFonts.text(13.sp)) }
        Spacer(Modifier.height(12.dp))
        AppButton("Envoyer ma demande", enabled = !sending.value && name.value.isNotBlank() && motivation.value.isNotBlank(), onClick = {
            sending.value = true
            scope.launch {
                runCatching {
                    ApiClient2.THREE.createRequest(name.value.trim(), motivation.value.trim(), location.value.trim(), emptyList(), null, null, "")
                }.onSuccess { status.value = fetchCreatorStatus() }.onFailure { error.value = it.message ?: "L'envoi a échoué." }
                sending.value = false
            }
        })
    }
}
