package app.screens

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.forms.FormValues
import app.modul0.lib.ModuleManifest
import app.modul0.lib.store.LibraryStore
import app.modul0.ui.AppStyles
import app.reminder.I18n
import app.api.SkipTimesRepository
import app.mascot.ButtonStyle
import app.mascot.LocalScreenStack
import app.mascot.MascotShareHelpers
import app.mascot.ScreenStack
import app.mascot.TextStyles

object ModuleScreens {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var storedText: String

    val defaultScreenStack = ScreenStack()

    val LocalModuleHost = compositionLocalOf<Any?> { null }

    private val moduleIconChoices = listOf(
        "slider.horizontal.3", "film.stack", "tv", "play.rectangle.fill", "popcorn.fill",
        "globe", "server.rack", "curlybraces.square.fill", "sparkles.tv", "antenna.radiowaves.left.and.right"
    )

    // Configuration keys recognised in a module manifest.
    val manifestConfigKeys = setOf(
        "useTMDB", "highlights", "autoNextServer", "serverTimeout", "idListURL", "ids",
        "defaultKind", "maxItems", "availabilityURL", "accentColor", "extraQuery"
    )

    // Playback kinds with their display labels.
    val streamKindOptions = listOf(
        "auto" to "Automatique (détecté)",
        "web" to "Page web (lecteur embed)",
        "hls" to "Flux HLS (.m3u8)",
        "video" to "Fichier vidéo (.mp4…)"
    )

    private val collectionIconChoices = listOf(
        "film", "tv", "play.rectangle", "sparkles.tv", "popcorn", "theatermasks",
        "camera.aperture", "globe", "gamecontroller", "music.note.tv"
    )

    @Composable
    fun ModulesPage(onDiscover: () -> Unit) {
        val store = LibraryStore
        val actionsStack = LocalScreenStack.current
        val scope = rememberCoroutineScope()
        val hasCloud = LibraryStore.getCurrentAccount()?.cloudSession != null
        val currentProfile = LibraryStore.getCurrentProfileId()

        // The refresh runs again whenever a cloud session appears or disappears, or the current
        // profile changes. Otherwise it runs once each time this page enters composition.
        LaunchedEffect(hasCloud, currentProfile) {
            SkipTimesRepository.refresh()
        }

        // Manifests authored by the current user count as creations rather than added modules.
        val isMine: (ModuleManifest) -> Boolean = { manifest -> store.isOwnManifest(manifest) }

        val addedInstances = LibraryStore.getInstances()
        val publishedInThisAccount = addedInstances.map { it.moduleID }.toSet()

        val onMySaved = LibraryStore.getInstances().filter { inst ->
            LibraryStore.isExcludedFromProfile(inst) == false
        }
        // Ties on the lowercased name fall back to instanceId, which keeps the order stable
        // between recompositions.
        val addedTitles = SkipTimesRepository.getSkipTimes().filter { e ->
            LibraryStore.isVisibleToCurrentProfile(e.profileId)
        }.sortedWith(compareBy({ it.name.lowercase() }, { it.instanceId }))
        // Used below to drop school instances that already appear through their entry.
        val addedTitleIds = addedTitles.map { it.instanceId }.toSet()
        // School modules already listed through their entry are not repeated as own instances.
        val ownInstances = onMySaved.filter { inst ->
            !LibraryStore.isImported(inst) &&
                (inst.icon != "graduationcap.fill" || !addedTitleIds.contains(inst.instanceId))
        }.sortedBy { it.name.lowercase() }
        val importedInstances = onMySaved.filter { inst ->
            LibraryStore.isImported(inst)
        }.sortedBy { it.name.lowercase() }
        // Manifests whose id matches an instance's moduleID are already shown as instances, so
        // only the others count as creations.
        val created = LibraryStore.getManifests().filter { mo ->
            mo.id !in publishedInThisAccount
        }
        val createdMine = created.filter { isMine(it) }
        val createdOthers = created.filter { !isMine(it) }
        // Instances without a publishId are dropped here, so they never hide a published manifest
        // below.
        val publishIds = LibraryStore.getInstances().mapNotNull { it.publishId }.toSet()
        val createdIds = created.map { it.id }.toSet()
        // Published manifests of the user that are neither installed nor already listed.
        val publishedMissing = LibraryStore.getPublishedManifests().filter { manifest ->
            isMine(manifest) && manifest.id !in createdIds && (manifest.publishId ?: "") !in publishIds
        }
        val myManifests = createdMine + publishedMissing
        // This count decides between the added-modules grid and the empty hint with its discover
        // button. It must cover the same two lists that AddedGrid receives.
        val addedCount = importedInstances.size + createdOthers.size
        // The header count is the sum of the three lists that CreationsGrid receives. Keep the two
        // in step.
        val onMySavedCount = addedTitles.size + ownInstances.size + myManifests.size

        val inviteList = SkipTimesRepository.pendingSkipTimesFlow.value

        // Holds a message shown in the error colour under the invitations. InvitesGrid receives
        // it, and it is only visible while invitations exist.
        val activeModuleToEdit = remember { mutableStateOf<String?>(null) }

        Column(
            modifier = Modifier.fillMaxWidth().padding(top = 6.dp, bottom = 48.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            showCategoryHeader(I18n.t("modules.mine.creations"), onMySavedCount) {
                actionsStack.pushScreen(null)
            }
            showAdaptiveContent(true) {
                CreationsGrid(addedTitles, ownInstances, myManifests, actionsStack)
            }
            showCategoryHeader(I18n.t("modules.added"), addedCount) {
                actionsStack.openAddedModules(onDiscover)
            }
            if (addedCount == 0) {
                Row(
                    modifier = MascotShareHelpers.withBorder(
                        Modifier.padding(horizontal = 16.dp)
                            .fillMaxWidth()
                            .background(Color.Yellow.copy(alpha = 0.25f)),
                        2f
                    ).padding(12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = I18n.t("modules.none.hint"),
                        modifier = Modifier.weight(1f),
                        color = MascotShareHelpers.colorOf(1.0f, 16773299L),
                        style = TextStyles.of(13.sp, FontWeight.Normal)
                    )
                    MascotShareHelpers.LabelButton(
                        "Découvrir",
                        style = ButtonStyle.MORE,
                        compact = true,
                        outlined = false,
                        onClick = onDiscover
                    )
                }
            } else {
                showAdaptiveContent {
                    AddedGrid(importedInstances, createdOthers, actionsStack)
                }
            }
            if (inviteList.isNotEmpty()) {
                showCategoryHeader("Invitations", inviteList.size, null)
                showAdaptiveContent {
                    InvitesGrid(inviteList, scope, actionsStack, activeModuleToEdit)
                }
                Text(
                    text = I18n.t("invite.tap", "Touche une invitation pour la rejoindre."),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = AppStyles.palette().textSecondary,
                    style = TextStyles.of(12.sp, FontWeight.Normal)
                )
                activeModuleToEdit.value?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = AppStyles.errorColor,
                        style = TextStyles.of(13.sp, FontWeight.Bold)
                    )
                }
            }
        }
    }

    @Composable
    fun FilePickerRow(
        values: FormValues,
        onPick: (String) -> Unit
    ) {
        val context = LocalContext.current
        // Despite the name, this holds the last read error. A successful read clears it.
        var pickedFileName = remember { mutableStateOf<String?>(null) }
        // GetContent hands back null when the picker is dismissed. In that case the state is left
        // unchanged.
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                try {
                    // The whole file is read into memory and decoded as UTF-8. If openInputStream
                    // returns null, nothing is passed on and any earlier error stays shown.
                    val text = context.contentResolver.openInputStream(uri)?.use { it.readBytes().decodeToString() }
                    if (text != null) {
                        onPick(text)
                        pickedFileName.value = null
                    }
                } catch (e: Exception) {
                    // The exception's string form is used when it carries no message, so the user
                    // always sees some text.
                    pickedFileName.value = e.message ?: e.toString()
                }
            }
        }

        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            val title = values.getString("fileName")
            // The summary is built from the stored form values, not the picked file. For example,
            // fileName "a.json" with count "12" gives "a.json · 12 vidéos", and an empty count
            // shows "?".
            val summary = if (title.isEmpty()) {
                "Aucun fichier choisi"
            } else {
                val subtitle = values.getString("count")
                "$title · ${if (subtitle.isEmpty()) "?" else subtitle} vidéos"
            }
            Text(
                text = summary,
                color = AppStyles.palette().textSecondary,
                style = TextStyles.of(13.sp, FontWeight.Normal)
            )
            // The label changes once a file name is stored. The picker is filtered to the
            // application/json MIME type.
            Text(
                text = if (title.isEmpty()) "Choisir un fichier .json…" else "Remplacer le fichier…",
                modifier = MascotShareHelpers.withBorder(
                    MascotShareHelpers.withCorners(Modifier, 2f).background(AppStyles.palette().surface),
                    2f
                ).clickable { launcher.launch("application/json") }
                    .padding(horizontal = 14.dp, vertical = 8.dp),
                color = AppStyles.accentColor(),
                style = TextStyles.of(14.sp, FontWeight.Bold)
            )
            pickedFileName.value?.let {
                Text(
                    text = it,
                    color = AppStyles.errorColor,
                    style = TextStyles.of(13.sp, FontWeight.Normal)
                )
            }
        }
    }

}
