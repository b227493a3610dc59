@file:JvmName("VideoUploadScreens")

package app.screens

import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.api.ApiClient2
import app.api.CreatorSeries
import app.api.CreatorStatus
import app.api.CreatorVideo
import app.api.MediaUtils2
import app.api.TextUtils2
import app.api.VideoDetails
import app.catalog.CatalogSource
import app.catalog.parseSources
import app.catalog.withSources
import app.mascot.ButtonVariant
import app.mascot.MascotShareHelpers
import app.components.Toolbar as ScreenScaffold
import app.mascot.LocalScreenStack as localAppStyle
import app.mascot.AppFonts.text as textStyle
import app.modul0.lib.store.LibraryStore
import app.modul0.ui.AppColors as AppStyles
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia as PickVideo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.time.LocalDate

const val DEFAULT_VISIBILITY_INDEX = 0

private val videoVisibilityLabels = listOf(
    "private" to "Privée",
    "link" to "Par lien",
    "public" to "Publique"
)

/** Envoi et gestion des vidéos de la chaîne [channelID].
 *  [initialUri] : vidéo déjà choisie → son formulaire s'ouvre directement. */
@Composable
fun VideoUploadForm(channelID: String, name: String, series: String? = null, allowPublish: Boolean = false, onBack: (() -> Unit)? = null, initialUri: Uri? = null) {
    val ctx = LocalContext.current
    val appStyle = localAppStyle.current
    val scope = rememberCoroutineScope()
    val videos = remember { mutableStateOf<List<CreatorVideo>?>(null) }
    val savedSeries = remember { mutableStateOf<List<CreatorSeries>>(emptyList()) }    // séries créées
    val picked = remember { mutableStateOf(initialUri) } // vidéo choisie → ouvre le formulaire d'envoi
    val editing = remember { mutableStateOf<CreatorVideo?>(null) }
    val editingSeries = remember { mutableStateOf<CreatorSeries?>(null) }
    val error = remember { mutableStateOf<CreatorStatus?>(null) } // the creator status CreatorScreen reads (program: stats, earnings)
    val channel = remember { mutableStateOf("channel") }
    val catalogImporting = remember { mutableStateOf<String?>(null) }
    val catalogImportConfirm = remember { mutableStateOf<String?>(null) }
    val uploading = remember { mutableStateOf(false) }

    // This reruns when channelID changes, clearing the previous channel's error before reloading.
    LaunchedEffect(channelID) {
        error.value = null
        loadPage(scope, channelID, videos, savedSeries, catalogImporting, error) // the compiled effect: the videos, their reload after an upload, the status
    }

    // Séries des vidéos envoyées d'abord, puis séries créées : on dédoublonne, dans l'ordre, par nom.
    val seriesNames = ArrayList<String>()
    // Example: videos in series B, A, B, then saved series A, C, give ["B", "A", "C"]. Only videos
    // of kind "series" with a non-empty name count.
    for (v in videos.value ?: emptyList()) {
        val s = v.series
        if (v.kind == "series" && !s.isNullOrEmpty() && !seriesNames.contains(s)) {
            seriesNames.add(s)
        }
    }
    for (s in savedSeries.value) {
        if (!seriesNames.contains(s.name)) {
            seriesNames.add(s.name)
        }
    }

    // A name seen only on a video has no saved record, so it gets a placeholder with an empty
    // second field and null.
    fun detailsForSeries(seriesName: String): CreatorSeries {
        return savedSeries.value.firstOrNull { it.name == seriesName }
            ?: CreatorSeries(seriesName, "", null)
    }

    val allSeries = seriesNames.map { detailsForSeries(it) }

    val pickVideo = rememberLauncherForActivityResult(PickVideo()) { uri -> picked.value = uri }

    // Vidéo choisie → formulaire de publication.
    picked.value?.let { uri ->
        // The publish flow (BitmapLoader2): no cover or backdrop yet, an empty draft (mask: all defaults).
        BitmapLoader2.publishFlow(
            "Publier une vidéo", "Publier", uri,
            VideoDetails(null, null, null, null, 0, 0, null, null, null, null, null, null, 10239),
            null, null, allSeries, videos.value.orEmpty(), null,
            // The compiled form of this onConfirm (DetailsSaveAction): the upload job (BitmapCompressor), the series
            // cover, then for a public video the catalogue check, whose confirmation is the 15th state (CreatorScreen's).
            DetailsSaveAction(ctx, uri, channelID, scope as kotlinx.coroutines.internal.ContextScope, videos, savedSeries, catalogImporting, series, uploading, picked),
            { picked.value = null },
            currentComposer as ComposerImpl, 0, 0, 0x130,
        )
        // Only one screen is drawn per composition. A picked video takes precedence over editing a
        // video, which takes precedence over an open series.
        return
    }
    // Édition d'une vidéo déjà envoyée → le formulaire s'ouvre rempli, en mode modification.
    editing.value?.let { v ->
        val eSeries = v.series ?: ""
        // Season and episode default to 1, so the form never opens with them empty.
        val eSeason = v.season ?: 1
        val eEpisode = v.episode ?: 1
        val eYear = v.year?.toString() ?: ""
        val eGenres = (v.genres as List<*>?).orEmpty().joinToString(", ")
        // Date de sortie valide, sinon le 1er janvier de l'année, sinon aujourd'hui.
        val eDate = v.releaseDate.takeIf { Regex("[0-9]{4}-[0-9]{2}-[0-9]{2}") matches it.orEmpty() }
            ?: (if (v.year != null) "${v.year}-01-01" else LocalDate.now().toString())
        BitmapLoader2.publishFlow(
            "Modifier la vidéo", "Enregistrer", null,
            VideoDetails(v.title, v.summary, v.kind, eSeries, eSeason, eEpisode, eYear, eGenres, v.credits, eDate, v.visibility, null, 8192),
             if (v.hasPoster) v.posterUrl() else null, // couverture déjà envoyée affichée pour modification
            if (v.hasBackdrop) "https://media.example/v1/media/${v.id}/backdrop?v=${v.updatedAt.toLong()}" else null, // idem pour le backdrop
            allSeries,
            videos.value.orEmpty(), null,
            // The compiled form of this onConfirm (DetailsLoader): the details, the cover and backdrop, the series cover.
            DetailsLoader(scope as kotlinx.coroutines.internal.ContextScope, editing, v, series, channelID, catalogImporting, uploading, videos, savedSeries),
            { editing.value = null },
            currentComposer as ComposerImpl, 0, 0, 0x100,
        )
        // Returning here keeps the series screen and the list from drawing underneath the edit
        // form.
        return        // pas de nouvelle vidéo : c'est une modification
    }
    // Série sélectionnée → écran de la série, avec son nombre de vidéos.
    editingSeries.value?.let { s ->
        val count = videos.value.orEmpty().count { it.series == s.name }
        DetailsScreen(
            channelID,
            s,
            count,
            { editingSeries.value = null },
            { reloadVideos(scope, channelID, videos, savedSeries, catalogImporting) },
        )
        return
    }

    // Titre du bandeau : le nom transmis, ou « Ma chaîne » si une série est indiquée.
    val headerTitle = if (series == null) name else "Ma chaîne"

    ScreenScaffold(
        title = headerTitle,
        actions = { TopBarActions(onBack, appStyle, allowPublish) },
        content = {
            CreatorScreen(
                pickVideo, series, channelID, ctx, ArrayList(allSeries), channel, error, videos, editingSeries, editing,
                catalogImportConfirm, catalogImporting, scope as kotlinx.coroutines.internal.ContextScope, savedSeries, uploading,
            ).invoke(this, currentComposer, 0)
        },
    )
}

/** Publie le catalogue de l'outil [toolId] s'il a déjà une identité en ligne, sinon demande confirmation. */
@JvmName("checkChannelInstance")
fun requestCatalogPublish(
    scope: CoroutineScope,
    error: MutableState<String?>,
    confirm: MutableState<Boolean>,
    toolId: String?,
    title: String,
) {
    // A null or unknown toolId does nothing. An instance with a publicId is already published. One
    // with a cloudId publishes without asking. Otherwise the user is asked to confirm.
    if (toolId != null) {
        val instance = LibraryStore.findInstanceById(toolId)
        if (instance != null) {
            if (instance.publicId != null) {
                return
            }
            if (LibraryStore.ownsListing(instance)) {
                scope.launch { publishVideo(toolId, title, error, false) }
            } else {
                confirm.value = true
            }
        }
    }
}

/** Recharge les vidéos et les séries de la chaîne [channelID]. */
@JvmName("loadChannelAsync")
fun reloadVideos(
    scope: CoroutineScope,
    channelID: String,
    videos: MutableState<List<CreatorVideo>?>,
    savedSeries: MutableState<List<CreatorSeries>>,
    error: MutableState<String?>,
) {
    // Both requests run one after the other in a single coroutine. The series list is fetched even
    // when the video list fails, and a series failure changes nothing.
    scope.launch {
        ApiClient2.THREE.listVideos(channelID)
            .onSuccess { videos.value = it }
            .onFailure { error.value = it.message }
        ApiClient2.THREE.listSeries(channelID)
            .onSuccess { savedSeries.value = it }
    }
}

/** Envoie la couverture de la série si la vidéo est un épisode de série et qu'une image a été choisie. */
@JvmName("saveSeriesCover")
fun ChannelSectionAction(
    scope: CoroutineScope,
    creator: String,
    videos: MutableState<List<CreatorVideo>?>,
    savedSeries: MutableState<List<CreatorSeries>>,
    error: MutableState<String?>,
    details: VideoDetails,
    coverBitmap: Bitmap?,
) {
    // The name is trimmed, so a name made only of spaces counts as empty and no poster is sent.
    val seriesName = details.series.trim()
    // All three conditions are required. A movie, or a series episode with no image chosen, sends
    // nothing.
    if (details.kind == "series" && seriesName.isNotEmpty() && coverBitmap != null) {
        scope.launch {
            ApiClient2.THREE
                .uploadSeriesPoster(creator, seriesName, app.api.BitmapCompressor.compress(coverBitmap))
                .onSuccess { reloadVideos(scope, creator, videos, savedSeries, error) }
                .onFailure {
                    error.value = "Couverture de série non enregistrée."
                }
        }
    }
}

/** Chaîne de vidéos d'une source : connexion, autorisation, puis création ou gestion de la chaîne. */
@Composable
fun ChannelSection(
    source: CatalogSource,
    onChange: (CatalogSource) -> Unit,
) {
    val appStyle = localAppStyle.current
    val scope = rememberCoroutineScope()

    var channel by remember { mutableStateOf<CreatorStatus?>(null) }
    var ready by remember { mutableStateOf(false) }
    var creating by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }

    fun createAction(scope: CoroutineScope, source: CatalogSource, onChange: (CatalogSource) -> Unit): () -> Unit =
        {
        scope.launch {
            // creating is set inside the coroutine. It is cleared only by onDone, which also
            // decides between onChange and the error text.
            creating = true
            MascotShareHelpers.chooseSeriesChannel(
                source = source,
                currentApps = emptyList(),
                onDone = { updated, errorMessage ->
                    creating = false
                    if (updated != null) onChange(updated) else error = errorMessage
                },
            )
        }
    }

    LaunchedEffect(Unit) {
        ApiClient2.THREE.canCreateChannel()
            .onSuccess { channel = it }
        // ready is set even when the request fails. channel then stays null, and the approval
        // message below is shown.
        ready = true
    }
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        val account = LibraryStore.currentAccount()
        // Order matters: without a session nothing else is checked, and the spinner only shows
        // once signed in.
        when {
            account?.cloudSession == null -> Text(
                "Connecte-toi à ton compte en ligne pour envoyer tes vidéos.",
                color = AppStyles.mutedText,
                style = textStyle(13.sp, FontWeight.Normal),
            )
            !ready -> MascotShareHelpers.showSpinner()
            channel?.approved != true -> Text(
                "L'envoi de vidéos est réservé aux créateurs approuvés pour l'instant.",
                color = AppStyles.mutedText,
                style = textStyle(13.sp, FontWeight.Normal),
            )
            source.getField("channel").isEmpty() -> MascotShareHelpers.ButtonStyle(
                label = if (creating) "…" else "Créer ma chaîne de vidéos",
                variant = ButtonVariant.ACCENT,
                fullWidth = true,
                outlined = false,
                enabled = !creating,
                onClick = createAction(scope, source, onChange),
            )
            else -> {
                Text(
                    "Chaque vidéo est publique ou privée : tu le choisis en la publiant.",
                    color = AppStyles.colors().secondaryText,
                    style = textStyle(11.sp, FontWeight.Normal),
                )
                MascotShareHelpers.ButtonStyle(
                    label = "Gérer et envoyer mes vidéos",
                    variant = ButtonVariant.ACCENT,
                    fullWidth = true,
                    outlined = false,
                    onClick = { appStyle.pushScreen(CategoryFooter(2, source)) },
                )
                channel?.let {
                    // With no quota, the " sur …" suffix is left out and only the used space is
                    // shown.
                    val limit = it.quotaBytes?.let { quota -> " sur ${TextUtils2.formatBytes(quota)}" }.orEmpty()
                    Text(
                        "Espace utilisé : ${TextUtils2.formatBytes(it.usedBytes)}$limit",
                        color = AppStyles.colors().secondaryText,
                        style = textStyle(11.sp, FontWeight.Normal),
                    )
                }
            }
        }
        error?.let {
            Text(it, color = AppStyles.mutedText, style = textStyle(12.sp, FontWeight.Normal))
        }
    }
}

/** Met à jour la chaîne [title], attache son adresse aux sources de l'outil [toolId] puis publie l'outil.
 *  Retourne un message d'erreur, ou null. */
suspend fun publishVideo(
    toolId: String?,
    title: String,
    error: MutableState<String?>,
    loading: Boolean,
): String? {
    if (toolId == null) return null
    val i = LibraryStore.findInstanceById(toolId)
    if (i == null || i.publicId != null) return null
    return try {
        // Any exception from here on is caught below and turned into the returned message.
        val status = ApiClient2.THREE.updateChannel(title)
        // The instance is read again after the suspending call, since it may have changed
        // meanwhile. The first copy is used only if it has disappeared.
        val current = LibraryStore.findInstanceById(i.id) ?: i
        val cfg = current.configuration
        val list = parseSources(cfg as Map<String, Any?>).map {
            // Only sources whose channel field equals title get the catalog URL and become public.
            // Other sources are kept unchanged.
            if (it.getField("channel") == title) it.withField("url", status.catalogUrl).withField("visibility", "public")
            else it
        }
        val patched = current.copy(configuration = withSources(list, cfg as Map<String, Any?>))
        LibraryStore.saveInstance(patched)
        val pid = LibraryStore.publishInstance(patched.id, loading)
        // A non-null result from publishInstance is treated as an error message. The success
        // notification is sent only once the instance actually has a publicId.
        if (pid != null) error.value = pid
        else if (LibraryStore.findInstanceById(patched.id)?.publicId != null) LibraryStore.showModuleNotification(patched.name, "publié")
        pid
    } catch (e: Exception) {
        // Some exceptions have no message, so toString() keeps the error text from being null.
        val message = e.message ?: e.toString()
        error.value = message
        message
    }
}
