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
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.ComposerImpl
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
import app.modul0.lib.ModuleManifest
import app.modul0.lib.store.LibraryStore
import app.modul0.ui.AppColors as AppStyles
import app.api.SkipTimesRepository
import app.mascot.ButtonStyle
import app.mascot.LocalScreenStack
import app.mascot.MascotShareHelpers
import app.mascot.ScreenStack
import app.mascot.AppFonts as TextStyles
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import app.modul0.lib.ModuleBlueprint
import app.modul0.lib.providers.ServerUtils
import app.catalog.ModuleCodec
import app.components.Toolbar
import app.catalog.parseSources
import app.mascot.hexColor as rgbColor
import app.mascot.uiTag as taggedAs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState
import app.api.ApiClient
import app.modul0.lib.ModuleInstance
import app.catalog.parseSources
import app.catalog.withSources
import app.mascot.AppTypography
import app.mascot.DebugLogger
import app.mascot.SymbolIcon
import android.content.Context
import android.net.Uri
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import app.api.ApiClient2
import app.api.ApiException
import app.api.Flag
import app.api.StringResources
import app.modul0.lib.MediaItem
import app.modul0.lib.ModulePoster
import app.catalog.CatalogSource
import app.screens.scaledSp
import app.components.LocalNavigator
import app.components.screenOf
import app.screens.ToggleMark
import app.screens.bodyStyle
import app.mascot.MascotShareHelpers.Companion.colorWithAlpha
import app.mascot.uiTag as described
import app.mascot.rowClickable as pressClickable
import app.screens.titleStyle
import app.screens.withCorners
import app.screens.withInset
import java.io.IOException
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.unit.Dp
import app.screens.ChoiceRow
import app.screens.FieldCard
import app.screens.FilterTextInput
import app.mascot.MascotShareHelpers.Companion.KeyedIcon
import app.mascot.ShareRequest
import app.mascot.ShareTargets
import app.screens.SwitchRow
import app.catalog.ConfigField as FilterField
import app.api.ScalarValue as FilterValue
import app.modul0.lib.MediaKind
import app.api.FeatureFlags
import app.api.SchoolModule
import app.catalog.parseSources
import app.mascot.LocalScreenStack as localAppStyle
import app.mascot.uiTag as rowTag
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.text.style.TextDecoration
import app.modul0.lib.DirectoryRow
import app.modul0.ui.AppColors.accentColor
import app.screens.titleColor
import app.mascot.BrutalAction
import app.mascot.ResponsiveScreen.LocalScreenSize
import androidx.compose.foundation.layout.BoxWithConstraints
import app.mascot.ReportReason
import app.mascot.WindowSizeClass as ScreenSize
import app.mascot.brutalBorder as hardBorder
import app.mascot.hardShadow
import app.screens.headlineStyle
import app.mascot.hexColor
import app.screens.labelStyle
import app.modul0.lib.MediaAvailabilityCache
import app.mascot.ConfirmDialog as AlertDialog
import app.mascot.ConfirmAction
import app.mascot.LocalScreenStack as LocalAppStyle
import app.components.Toolbar
import app.api.TextUtils2
import androidx.activity.compose.BackHandler
import app.catalog.StreamResolver
import app.catalog.parseSources as sourcesOf
import app.mascot.ConfirmDialog
import app.mascot.DialogAction
import app.sync.DirectoryCache
import kotlin.random.Random

// The expert edit form (EditModuleForm, EditModuleActions, publish) is in ModuleEditForm.kt (its publish dialog: VotePanel, Screens61Parts.kt); ModulePreview in DiscoverClassics.kt.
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
    @JvmStatic
    fun ModulesPage(onDiscover: () -> Unit) {
        val store = LibraryStore
        val actionsStack = LocalScreenStack.current
        val scope = rememberCoroutineScope() as kotlinx.coroutines.internal.ContextScope
        val hasCloud = LibraryStore.getCurrentAccount()?.cloudSession != null
        val currentProfile = LibraryStore.getCurrentProfileId()

        // The refresh runs again whenever a cloud session appears or disappears, or the current
        // profile changes. Otherwise it runs once each time this page enters composition.
        LaunchedEffect(hasCloud, currentProfile) {
            SkipTimesRepository.loadSkipTimes()
        }

        // Manifests authored by the current user count as creations rather than added modules.
        val isMine: (ModuleManifest) -> Boolean = { manifest -> store.isOwnManifest(manifest) }

        val addedInstances = LibraryStore.getInstances()
        val publishedInThisAccount = addedInstances.flatMap { listOfNotNull(it.id, it.publicId) }.toSet()  // moduleID: the directory id too (a published module's stored manifest)

        val onMySaved = LibraryStore.getInstances().filter { inst ->
            LibraryStore.isExcludedFromProfile(inst) == false
        }
        // Ties on the lowercased name fall back to instanceId, which keeps the order stable
        // between recompositions.
        val addedTitles = SkipTimesRepository.skipTimes.sortedWith(compareBy({ it.name.lowercase() }, { it.id }))
        // Used below to drop school instances that already appear through their entry.
        val addedTitleIds = addedTitles.map { it.moduleId }.toSet()
        // School modules already listed through their entry are not repeated as own instances.
        val ownInstances = onMySaved.filter { inst ->
            !LibraryStore.isImported(inst) &&
                (inst.iconSymbol != "graduationcap.fill" || !addedTitleIds.contains(inst.publicId))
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
        val publishIds = LibraryStore.getInstances().mapNotNull { it.publicId }.toSet()
        val createdIds = created.map { it.id }.toSet()
        // Published manifests of the user that are neither installed nor already listed.
        val publishedMissing = LibraryStore.getPublishedManifests().filter { manifest ->
            isMine(manifest) && manifest.id !in createdIds && (manifest.publicID ?: "") !in publishIds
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
            showCategoryHeader(StringResources.translate("modules.mine.creations"), onMySavedCount) {
                actionsStack.push(screenOf { Toolbar(StringResources.translate("modules.mine.creations")) { PageLayout(ArrayList(addedTitles), ArrayList(ownInstances), ArrayList(myManifests), 1).invoke(this, currentComposer as ComposerImpl, 0) } })
            }
            showAdaptiveContent(true) {
                app.mascot.ScreenLambda(addedTitles, ownInstances, ArrayList(myManifests), actionsStack, 8).invoke(currentComposer as ComposerImpl, 0)
            }
            showCategoryHeader(StringResources.translate("modules.added"), addedCount) {
                actionsStack.push(screenOf { addedModulesSection(onDiscover) })
            }
            if (addedCount == 0) {
                Row(
                    modifier = MascotShareHelpers.withBorder(
                        Modifier.padding(horizontal = 16.dp)
                            .fillMaxWidth()
                            .background(Color.Yellow.copy(alpha = 0.25f)),
                        2.dp
                    ).padding(12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = StringResources.translate("modules.none.hint"),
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
                    renderModuleSections(emptyList(), importedInstances, createdOthers, false, getLocalDensityValue(currentComposer as ComposerImpl))
                }
            }
            if (inviteList.isNotEmpty()) {
                showCategoryHeader("Invitations", inviteList.size, null)
                showAdaptiveContent {
                    app.mascot.ScreenLambda(inviteList, scope, actionsStack, activeModuleToEdit).invoke(currentComposer as ComposerImpl, 0)
                }
                Text(
                    text = StringResources.translate("invite.tap", "Touche une invitation pour la rejoindre."),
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
            // « Entrer un code », where an école's code page sends its pupils: the join page with no link (ActionDispatcher's last kind).
            app.mascot.UiComponentsKt.ActionRow("Entrer un code", null, false, null, remember(actionsStack) { app.mascot.ActionDispatcher(actionsStack, 29) },
                currentComposer as ComposerImpl, 0, 10)
        }
    }

    @Composable @JvmStatic
    fun FilePickerRow(
        values: CatalogSource,
        onPick: (Map<String, String>) -> Unit
    ) {
        val context = LocalContext.current
        // Despite the name, this holds the last read error. A successful read clears it.
        var pickedFileName = remember { mutableStateOf<String?>(null) }
        // GetContent hands back null when the picker is dismissed. In that case the state is left
        // unchanged.
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                try {
                    // The pack's data, file name and video count (importFileData), the map the source's fields take
                    // (the first commit passed the bare text, which the pack update casts to a Map).
                    onPick(importFileData(context, uri))
                    pickedFileName.value = null
                } catch (e: Exception) {
                    // The exception's string form is used when it carries no message, so the user
                    // always sees some text.
                    pickedFileName.value = e.message ?: e.toString()
                }
            }
        }

        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            val title = values.getField("fileName")
            // The summary is built from the stored form values, not the picked file. For example,
            // fileName "a.json" with count "12" gives "a.json · 12 vidéos", and an empty count
            // shows "?".
            val summary = if (title.isEmpty()) {
                "Aucun fichier choisi"
            } else {
                val subtitle = values.getField("count")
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
                    MascotShareHelpers.withCorners(Modifier, 2.dp).background(AppStyles.palette().surface),
                    2.dp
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

@Composable @JvmStatic @JvmName("showSharedModule")
fun ShowSharedModule(sharedCode: String, onClose: () -> Unit) {
    val scope = rememberCoroutineScope() as kotlinx.coroutines.internal.ContextScope
    // A code that fails to decode yields no blueprint
    val blueprint: ModuleBlueprint? = remember(sharedCode) {
        // Decoding runs again only when sharedCode changes.
        runCatching { ModuleCodec.parseBlueprint(ModuleCodec.unpack(sharedCode)) }.getOrNull()
    }
    // The share's preview (author, cover, posters), the instance once added, the adding flag and its error:
    // the states ModuleSection (through ModuleScreenContent2) reads and ScreenLambda4's add fills.
    val preview = remember(sharedCode) { mutableStateOf<app.api.SharePreview?>(null) }
    val added = remember(sharedCode) { mutableStateOf<ModuleInstance?>(null) }
    val isProcessing = remember(sharedCode) { mutableStateOf(false) }
    val errorMsg = remember(sharedCode) { mutableStateOf<String?>(null) }

    // The preview stays null until it is fetched, and it is fetched again when the shared code changes.
    LaunchedEffect(sharedCode) {
        preview.value = runCatching { app.api.ContentRepository.fetchSharePreview(sharedCode) }.getOrNull()
    }

    Toolbar(title = "Module partagé") {
        ModuleScreenContent2(blueprint, onClose, scope, sharedCode, preview, added, isProcessing, errorMsg, 1)
            .invoke(this, currentComposer as ComposerImpl, 0)
    }
}

/**
 * The search API of [manifest]'s module (ModuleManifestContent): its address ({query} marks the searched text), the
 * response format, « Tester l'API » on a title, and « Retirer l'API de ce module » once it has one. « Enregistrer »
 * keeps the address in the installed instance's "search" catalogue source (a new one at the end when it has none) and
 * in the manifest, as the Search tab and the module page read it.
 */
@Composable @JvmStatic @JvmName("showSearchApi")
fun ShowSearchApi(manifest: ModuleManifest) {
    val instance = LibraryStore.findInstanceForManifest(manifest)
    val config = instance?.configuration as Map<String, Any?>? ?: emptyMap()
    val sources = parseSources(config)
    val searchIndex = sources.indexOfFirst { it.kind == "search" }
    val stack = LocalScreenStack.current
    // Read on first composition only: a later change to the manifest does not reset what the user typed.
    val address = remember { mutableStateOf(sources.getOrNull(searchIndex)?.getField("url") ?: manifest.searchURLTemplate ?: "") }
    val results = remember { mutableStateOf<List<*>?>(null) }
    val format = remember { mutableStateOf(manifest.searchAPIFormat ?: "filmSpine") }
    val title = remember { mutableStateOf("") }
    val notice = remember { mutableStateOf<String?>(null) }

    Toolbar(title = "API de recherche", actions = {
        if (instance != null) app.mascot.ActionButton("Enregistrer", style = app.mascot.ButtonStyle.ACCENT, enabled = address.value.isNotBlank()) {
            val typed = address.value.trim()
            val updated = if (searchIndex >= 0) sources.mapIndexed { i, src -> if (i == searchIndex) src.withField("url", typed) else src }
            else sources + CatalogSource(mapOf("kind" to "search")).withField("url", typed)
            LibraryStore.saveInstance(instance.copy(configuration = withSources(updated, config)))
            saveSearchApi(manifest, format, typed)
            stack.popScreen()
        }
    }) {
        ModuleManifestContent(manifest, stack, address, results, format, title, notice, 1).invoke(this, currentComposer as ComposerImpl, 0)
    }
}

@Composable @JvmStatic @JvmName("showProviders")
fun ShowProviders(serverConfig: Map<String, Any?>, onServerConfigChange: (Map<String, Any?>) -> Unit) {
    // The open sections ("server-<index>", "catalog-<index>"), shared by every server and catalog row.
    val expandedIds = remember { mutableStateOf(emptySet<String>()) }
    // The module's servers and catalogue sources as its configuration holds them; each edit hands
    // onServerConfigChange a new configuration.
    val servers = ServerUtils.parseServers(serverConfig, true)
    val orderedSources = parseSources(serverConfig)
    Row(Modifier.fillMaxWidth()) {
        FlexScreens(servers, orderedSources, Modifier.fillMaxWidth(), onServerConfigChange, serverConfig, expandedIds)
            .invoke(this, currentComposer as ComposerImpl, 0)
    }
}

// Returns a copy with the items at index and index + offset swapped, or the list itself when the target is out of range
@JvmStatic
fun <T> moveItem(index: Int, offset: Int, list: List<T>): List<T> {
    val target = index + offset
    // A target below 0 or at or past size returns the same list instance. Index itself is not
    // checked, so it must be a valid index: moveItem(5, -4, [a, b, c]) gets target 1 and then
    // fails on moved[5].
    if (target !in list.indices) return list

    // Swaps in a copy so the caller's list is left unchanged. For example, moveItem(1, -1, [a, b,
    // c]) gives [b, a, c].
    val moved = list.toMutableList()
    val temp = moved[index]
    moved[index] = moved[target]
    moved[target] = temp
    return moved
}

@Composable @JvmStatic @JvmName("showOptionSelector")
fun OptionSelector(
    value: String,
    options: List<Pair<String, String>>,
    fontSize: Int = 20,
    optionTags: Map<String, String> = emptyMap(),
    onChange: (String) -> Unit
) {
    // Horizontal position and width of each option, measured after layout
    val tagBounds = remember { mutableStateMapOf<String, Pair<Float, Float>>() }
    val density = LocalDensity.current
    // Null until the selected option has been laid out once, so no bar is drawn on the first
    // frame.
    val selectedBounds = tagBounds[value]
    // Both animations start at 0f while no bounds are known, so the first time the selected option
    // is measured the bar slides and grows in from the left edge.
    val tagX by animateFloatAsState(selectedBounds?.first ?: 0f, tween(240, easing = FastOutSlowInEasing), label = "tagx")
    val tagW by animateFloatAsState(selectedBounds?.second ?: 0f, tween(240, easing = FastOutSlowInEasing), label = "tagw")

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
    ) {
        if (selectedBounds != null) {
            Box(
                modifier = Modifier
                    .offset(x = with(density) { tagX.toDp() } + 16.dp, y = (fontSize * 1.45f).dp)
                    .width(with(density) { tagW.toDp() })
                    .height(9.dp)
                    .graphicsLayer { rotationZ = -2f }
                    .background(AppStyles.accentColor(), RectangleShape)
                    .border(2.dp, Color.Black, RectangleShape)
            )
        }
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(22.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            options.forEach { (id, label) ->
                val isSelected = value == id
                val uppercase = label.uppercase()
                // A shadow with zero blur and a 4 by 4 offset draws a hard black copy behind each
                // label.
                val style = TextStyles.heading(fontSize.sp).copy(shadow = Shadow(Color.Black, Offset(4f, 4f), 0f))
                Text(
                    text = uppercase,
                    color = if (isSelected) Color.White else rgbColor(1f, 0xFFF0B3L),
                    maxLines = 1,
                    style = style,
                    modifier = (optionTags[id]?.let { Modifier.taggedAs(it) } ?: Modifier)
                        .onGloballyPositioned { coords -> tagBounds[id] = coords.positionInParent().x to coords.size.width.toFloat() }
                        .widthIn(min = 44.dp)
                        .clickable { onChange(id) }
                        .padding(bottom = 10.dp)
                        .semantics {
                            // Uses the original label, not the uppercased text, so accessibility
                            // services get the label as written.
                            contentDescription = label
                            selected = isSelected
                        }
                )
            }
        }
    }
}

@Composable
fun ShowPreview(content: @Composable () -> Unit) {
    ModulePreview(content)
}

    suspend fun publishModule(
        publishing: MutableState<Boolean>,
        creatorToken: String?,
        store: LibraryStore,
        selectedModuleInstance: MutableState<ModuleInstance>,
        moduleInstance: ModuleInstance,
    ): String? {
        setBooleanState(publishing, true)
        var config = selectedModuleInstance.value.configuration as Map<String, Any?>
        if (creatorToken != null) {
            val visibility = "public"
            // Met à jour l'URL et la visibilité de la source liée au canal publié.
            val creatorChannel = runCatching {
                ApiClient2.THREE.updateChannel(creatorToken, visibility, null)
            }.getOrNull()
            if (creatorChannel != null) {
                // Only sources whose "channel" field equals creatorToken get the new url and
                // visibility. Every other source passes through as it is.
                val withCatalog = parseSources(config)
                    .map { src ->
                        if (src.getField("channel") == creatorToken) {
                            src.withField("url", creatorChannel.catalogUrl)
                                .withField("visibility", creatorChannel.visibility)
                        } else {
                            src
                        }
                    }
                config = withSources(withCatalog, config)
            }
        }
        val trimmedName = selectedModuleInstance.value.name.trim()
        // A name that is blank after trimming falls back to moduleInstance.name.
        val updated = moduleInstance.copy(
            name = trimmedName.ifEmpty { moduleInstance.name },
            summary = selectedModuleInstance.value.summary,
            configuration = config,
        )
        store.saveInstance(updated)
        val imagesDirResponse = store.publishInstance(updated.id, true)
        // The instance is read back after publishInstance so the selection shows the stored
        // values. If the lookup returns null, the previous selection stays.
        val refreshed = store.findInstanceById(updated.id)
        if (refreshed != null) {
            selectedModuleInstance.value = refreshed
        }
        // Only a null result counts as published: the notification and the "P7" event happen only
        // then. Any non-null value is simply returned to the caller.
        if (imagesDirResponse == null) {
            LibraryStore.showModuleNotification(updated.name, "publié")
            DebugLogger.log("P7")
        }
        setBooleanState(publishing, false)
        return imagesDirResponse
    }

    fun clearModuleState(
        selectedModuleInstance: MutableState<ModuleInstance>,
        selectedModule: MutableState<String?>,
        config: Map<String, Any>,
    ) {
        // Only the configuration of the selection is replaced; its other fields are kept. The
        // selected module is then cleared.
        selectedModuleInstance.value = selectedModuleInstance.value.copy(configuration = config)
        selectedModule.value = null
    }

    @Composable
    fun renderModuleInstance(instance: ModuleInstance) = showVisibility(instance)

    /** How [instance] is shared (public, by link, private): the choice is stored at once (LibraryStore.setModuleVisibility). */
    @Composable
    @JvmStatic
    fun showVisibility(instance: ModuleInstance) {
        val options = listOf("public" to "Public", "unlisted" to "Avec le lien", "private" to "Privé")
        ChoiceRow("Visibilité", LibraryStore.getVisibility(instance), options) { value ->
            LibraryStore.setModuleVisibility(instance.id, value, value == "unlisted")
        }
    }

    @JvmStatic
    fun renderSection(section: CartridgeLook, composer: Q.p_2) =
        invokeComposable(composer, 0) { Box(Modifier.fillMaxWidth(), Alignment.Center) { ModuleCartridge(section, 160f) } }

    fun updateManifestInCommunity(
        item: ModuleManifest,
        visibility: MutableState<String>,
        availableAt: String?,
    ) {
        val currentCommunity = LibraryStore.communityData
        // Only the manifest whose id equals item.id is replaced. If no id matches, the same list
        // is cached and saved again.
        val updatedModules = (LibraryStore.communityData.publishedModules as List<ModuleManifest>).map { prev ->
            if (prev.id == item.id) {
                // A null availableAt clears visibility too. Otherwise visibility takes the current
                // value of the state.
                prev.withVisibility(if (availableAt == null) null else visibility.value)
            } else {
                prev
            }
        }
        val newCommunity = app.modul0.lib.store.CommunityData(updatedModules, currentCommunity.clips, currentCommunity.remoteCatalogs,
            currentCommunity.directory, currentCommunity.itemCategories, currentCommunity.discoveredItems)
        // The cache is set before saveCommunity is called.
        LibraryStore.communityCache.value = newCommunity
        LibraryStore.saveCommunity()
    }

    /** The "Réglages avancés" header: a chevron and the title; a press folds or unfolds section [id]. */
    @Composable
    fun renderAdvancedHeader(collapsedSections: MutableState<Set<String>>, id: String) {
        // A new set is assigned instead of mutating the old one, so the MutableState receives a different value.
        val toggle = remember(id) {
            {
                val current = collapsedSections.value
                collapsedSections.value = if (current.contains(id)) current - id else current + id
            }
        }
        Row(Modifier.clickable(onClick = toggle), Arrangement.spacedBy(6.dp), Alignment.CenterVertically) {
            // An id present in collapsedSections shows "chevron.up", otherwise "chevron.down".
            val chevron = if (collapsedSections.value.contains(id)) "chevron.up" else "chevron.down"
            val tint = AppStyles.palette.highlight.copy(alpha = 0.85f)
            SymbolIcon(chevron, null, Modifier.size(16.dp), tint)
            Text("Réglages avancés", color = tint, style = TextStyles.text(13.sp, FontWeight.Bold))
        }
    }

    /**
     * One row of an editable list: [icon] in its chip, the kit's text field for the item, and the up, down and
     * delete controls, which hand [onItemsChange] a reordered or shortened copy of [items].
     */
    @Composable
    fun renderReorderControls(
        icon: @Composable () -> Unit,
        value: String,
        placeholder: String,
        onValueChange: (String) -> Unit,
        items: List<Any?>,
        index: Int,
        onItemsChange: (List<Any?>) -> Unit,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Box(Modifier.size(28.dp).background(AppStyles.palette.chipBackground, RectangleShape), Alignment.Center) {
                icon()
            }
            app.mascot.UiComponentsKt.AppTextField(
                value, onValueChange, placeholder, Modifier.weight(1f), false, false, false, 0, currentComposer as ComposerImpl, 0, 240,
            )
            val highlight = AppStyles.palette.highlight
            // Moving up removes the item and reinserts it one slot earlier, on a copy, so items itself is left
            // untouched. With [a, b, c] and index 2 the result is [a, c, b]. At index 0 add(-1, …) would throw,
            // which is why the control is disabled there.
            val canMoveUp = index > 0
            SymbolIcon(
                "chevron.up", "Monter",
                Modifier.size(22.dp).clickable(enabled = canMoveUp) {
                    onItemsChange(items.toMutableList().apply { add(index - 1, removeAt(index)) })
                },
                if (canMoveUp) highlight else highlight.copy(alpha = 0.3f),
            )
            // For an empty list the last index is -1, so the down control gets the 0.3 tint. With [a, b, c] and
            // index 0 the result is [b, a, c].
            val canMoveDown = index < items.size - 1
            SymbolIcon(
                "chevron.down", "Descendre",
                Modifier.size(22.dp).clickable(enabled = canMoveDown) {
                    onItemsChange(items.toMutableList().apply { add(index + 1, removeAt(index)) })
                },
                if (canMoveDown) highlight else highlight.copy(alpha = 0.3f),
            )
            // Delete also works on a copy and hands the shortened list to onItemsChange.
            SymbolIcon(
                "trash", "Supprimer",
                Modifier.size(22.dp).clickable { onItemsChange(items.toMutableList().apply { removeAt(index) }) },
                highlight,
            )
        }
    }

    /** A labelled text field ([title] above, the kit's small field, masked when [isPassword]) with [hint] under it when there is one. */
    @Composable @JvmStatic @JvmName("SettingField")
    fun renderFilterOrRow(
        title: String,
        placeholder: String,
        value: String,
        isPassword: Boolean = false,
        hint: String? = null,
        onValueChange: (String) -> Unit,
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(title, color = AppStyles.palette.highlight.copy(alpha = 0.8f), style = TextStyles.text(12.sp, FontWeight.Bold))
            app.mascot.UiComponentsKt.AppTextField(
                value, onValueChange, placeholder, Modifier, isPassword, true, false, 0, currentComposer as ComposerImpl, 0, 200,
            )
            // The hint line is drawn only when there is a hint.
            if (hint != null) {
                Text(
                    hint, color = AppStyles.palette.secondaryText.copy(alpha = 0.85f),
                    style = TextStyles.text(11.sp, FontWeight.Normal),
                )
            }
        }
    }

    @JvmStatic
    fun loadProviders(
        servers: List<app.catalog.Server>,
        base: Map<String, Any>,
        onConfigChange: (Map<String, Any>) -> Unit,
    ) {
        // The configuration is built from servers on top of base, and only the result is handed to
        // onConfigChange.
        onConfigChange(
            ServerUtils.applyServers(servers, base) as Map<String, Any>,
        )
    }

    @JvmStatic
    fun getLocalDensityValue(composer: Q.p_2): Float {
        composer.W(-1491166095)
        val current = composer.l(defaultModuleState) as W0.e_2?
        val value = current?.t ?: 104f
        composer.q(false)
        return value
    }

@JvmField
var cachedText: String? = null

/**
 * Shares a module. Resolves an instance for it (stored instance by id, instance for this manifest, or one built
 * from the embedded or decoded blueprint), encodes it and publishes it with its metadata; when publishing gives
 * no code, a direct share link is used. Returns the code (null when nothing could be resolved) and the share text.
 */
@JvmStatic
suspend fun shareModule(manifest: ModuleManifest): Pair<String?, String> {
    // Tries the stored instance by id, then the one for this manifest, then a blueprint. A code
    // that fails to decode gives null here, so nothing is shared and the code stays null.
    val instance = LibraryStore.instanceById(manifest.id)
        ?: LibraryStore.instanceForManifest(manifest)
        ?: (manifest.blueprint ?: runCatching { ModuleCodec.parseBlueprint(ModuleCodec.unpack(manifest.blueprintText ?: "")) }.getOrNull())
            ?.let {
                // The install source is not shared.
                ModuleInstance("share", it.typeID, it.name, it.summary, it.iconSymbol, it.colorIndex, it.iconStyle,
                    it.configuration ?: emptyMap<String, Any>(), 0.0, null, null, null, manifest.publicID, null, null,
                    it.signature, null, null, null, null, null, null, null, null, null, null)
            }
    val code: String? = if (instance != null) {
        val enc = ModuleCodec.encode(instance)
        // Only the first three manifest posters are sent, each reduced to its title and image.
        var posters: List<Map<String, Any?>> = (manifest.posters as List<ModulePoster>).take(3).map { poster: ModulePoster ->
            mapOf("title" to poster.title, "image" to poster.image)
        }
        if (posters.isEmpty()) {
            // Falls back to the module's latest items that have an https image.
            posters = LibraryStore.videosOf(instance.id).sortedByDescending { it.addedAt }.take(3).mapNotNull { item: MediaItem ->
                (item.imageURL ?: item.backdropURL)
                    ?.takeIf { it.startsWith("https://") }
                    ?.let { mapOf("title" to item.title, "image" to it) }
            }
        }
        // The manifest's video count wins over counting stored videos, and its public id wins over
        // the instance's.
        val payload = mapOf(
            "name" to manifest.name,
            "summary" to manifest.summary,
            "color" to manifest.colorIndex,
            "icon" to manifest.iconSymbol,
            "posters" to posters,
            "videoCount" to (manifest.videoCount?.toInt() ?: LibraryStore.videosOf(instance.id).size),
            "publicID" to (manifest.publicID ?: instance.publicId),
        )
        // The code can still be null when publishing gives none and the encoded module is longer
        // than buildShareLink accepts.
        ApiClient2.publishShare(enc, payload) ?: buildShareLink(enc)
    } else {
        null
    }
    // Without a code, the text points to the general address instead of a module.
    val text = if (code != null) "Ajoute le module « ${manifest.name} » à Modul0 : $code"
    else "Découvre le module « ${manifest.name} » sur Modul0 : https://app.example"
    return code to text
}

/** Reads a module pack file. Returns its data, its display name and the number of videos it holds. */
@Throws(IOException::class, ApiException::class)
fun importFileData(context: Context, uri: Uri): Map<String, String> {
    val data = readUriText(context, uri)
    // A pack with no videos is rejected before the file name is looked up.
    val modules = ApiClient2.parseMediaList(data, "", false)
    if (modules.isEmpty()) throw ApiException("Ce fichier ne contient aucune vidéo.", null)
    // The name comes from the provider's display name, then the last path segment, then
    // "pack.json". The cursor is closed by use.
    val fileName = context.contentResolver.query(uri, arrayOf("_display_name"), null, null, null)
        ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
        ?: uri.lastPathSegment?.substringAfterLast('/') ?: "pack.json"
    // Every value is a string, so the video count is passed as text.
    return mapOf("data" to data, "fileName" to fileName, "count" to modules.size.toString())
}

/**
 * The first known manifest matching the reference id or the public id wins. A null id on the
 * instance never matches. With no match, this falls back to the manifest for the instance id, then to
 * the built-in module (MediaCatalog.lazyBuilder) whose id is the instance's official key.
 */
@JvmStatic
fun findManifest(instance: ModuleInstance): ModuleManifest? {
    val refId = instance.officialKey
    return LibraryStore.knownManifests().firstOrNull {
        (refId != null && it.officialKey == refId) ||
                (instance.publicId != null && it.publicID == instance.publicId)
    } ?: LibraryStore.manifestFor(instance.id)
        ?: (app.api.MediaCatalog.lazyBuilder.value as List<*>).filterIsInstance<ModuleManifest>().firstOrNull { it.id == refId }
}

/**
 * The code goes into the link's fragment. A 7000-character code still gets a link; at 7001
 * characters this returns null.
 */
fun buildShareLink(code: String): String? = if (code.length <= 7000) "https://app.example/m#$code" else null

fun describeModule(module: ModuleManifest): String {
    val block = LibraryStore.instanceForManifest(module)
    val blockId = block?.id
    // Videos come from the matching instance. Failing that, they come from the module id only when
    // the module is installed; otherwise the list is empty.
    val list = if (blockId != null) LibraryStore.videosOf(blockId)
    else if (LibraryStore.isInstalled(module)) LibraryStore.videosOf(module.id) else emptyList()
    // The title count with the score out of 10 when known (as the module cards show it); without a
    // score, the install count follows.
    val summary = ComposeSections.formatTitleCount(list, module.rating10)
    val quality = if (module.rating10 == null) StringResources.pluralize(module.downloadCount.toInt(), "ajout", "ajouts") else null
    // A null summary is dropped, so the result can be the quality part alone.
    return listOfNotNull(summary, quality).joinToString(" · ")
}

/**
 * The two flags are added after the defaults, so they override any default of the same name.
 */
fun buildSourceParams(sourceUrl: String, source: CatalogSource) =
    // The module's configuration with [source] as its one catalogue and TMDB off, as ModuleCodec.migrate builds it.
    withSources(listOf(source), mapOf("useTMDB" to Flag(false), "highlights" to Flag(false)))

@Composable
@JvmStatic
fun addedModulesSection(
    onBack: () -> Unit,
) {
    val navigator = LocalNavigator.current
    val manifest: (ModuleManifest) -> Boolean = remember(LibraryStore) { { LibraryStore.isInstalled(it) } }
    // Ids of all instances, including locked and unlisted ones, so their manifests are not offered
    // below.
    val repliedIDs = LibraryStore.instances().map { instanceId -> instanceId.id }.toSet()
    val instances = LibraryStore.instances()
        .filter { !LibraryStore.isLocked(it) && LibraryStore.isListed(it) }
        .sortedWith(compareBy { it.name })
    // Offered manifests have no instance with their id and are not installed.
    val repliedSoul = LibraryStore.availableManifests().filter { it.id !in repliedIDs && !manifest(it) }
    Toolbar(StringResources.translate("modules.added")) {
        app.mascot.ContentLambda(instances, ArrayList(repliedSoul), navigator.stack, onBack).invoke(this, currentComposer as ComposerImpl, 0)
    }
}

@Throws(IOException::class, ApiException::class)
fun readUriText(context: Context, uri: Uri): String {
    val stream = context.contentResolver.openInputStream(uri)
        ?: throw ApiException("Impossible de lire ce fichier.", null)
    // The whole file is read into memory and decoded as UTF-8.
    return stream.use { it.readBytes().toString(Charsets.UTF_8) }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
@JvmStatic
fun moduleCard(
    primaryIcon: CartridgeLook,
    title: String,
    subtitle: String,
    enabled: Boolean,
    detailIcon: String? = null,
    onPrimary: () -> Unit,
    onOpen: () -> Unit,
    onOpen2: (() -> Unit)? = null,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .withInset(4)
            .background(AppStyles.colors().surface, RectangleShape)
            .withCorners(3),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a long-press action the row tracks its pressed state itself and gives haptic feedback.
        val clickModifier = if (onOpen2 != null) {
            val interactionSource = remember { MutableInteractionSource() }
            val pressed by interactionSource.collectIsPressedAsState()
            val haptic = LocalHapticFeedback.current
            // Keyed on the callback so a new onOpen2 is not lost to a stale remembered lambda.
            val onLongClick: () -> Unit = remember(haptic, onOpen2) {
                {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    onOpen2()
                }
            }
            // The default indication is off and the pressed tint is drawn here instead. Built-in
            // haptics are off so a long press vibrates only once, from onLongClick.
            Modifier
                .background(if (pressed) colorWithAlpha(1f, 2500134L) else Color.Transparent, RectangleShape)
                .combinedClickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onLongClick = onLongClick,
                    onClick = onOpen,
                )
        } else {
            Modifier.pressClickable(onOpen)
        }
        // Weight leaves the toggle box its own width at the row's end.
        Row(
            modifier = Modifier
                .weight(1f)
                .then(clickModifier)
                .padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ModuleCartridge(primaryIcon, 56f)
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    color = Color.White,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = titleStyle(scaledSp(18)),
                )
                Text(
                    text = subtitle,
                    color = Color.White.copy(alpha = 0.7f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = bodyStyle(scaledSp(12), FontWeight.Medium),
                )
            }
        }
        // The toggle is a separate click target. Tapping it calls onPrimary, never onOpen.
        Box(
            modifier = (if (detailIcon != null) Modifier.described(detailIcon) else Modifier)
                .clickable(onClick = onPrimary)
                .padding(horizontal = 14.dp, vertical = 18.dp)
        ) {
            ToggleMark(enabled)
        }
    }
}

    /** Sélectionne le module [manifest] comme cible de partage. */
    fun reportModule(manifest: ModuleManifest) {
        // This replaces any previously selected target, as the film and profile shares do: the
        // module's name, its author under it, its first poster and the message sent with it.
        ShareTargets.setShareTarget(
            ShareRequest(
                "module", manifest.name, manifest.author, (manifest.posters.firstOrNull() as ModulePoster?)?.image, null,
                "Ajoute le module « ${manifest.name} » à Modul0", null, null, null, null, null, 4048,
            )
        )
    }

    val excludedIds: Set<String> = emptySet()

    /**
     * The sections' cell width (ScreenContent provides it); read without a provider, this yields null.
     */
    @JvmField
    val defaultModuleState = compositionLocalOf<androidx.compose.ui.unit.Dp?> { null }

    /** Colonne pleine largeur, éléments espacés de 24 dp. */
    @Composable
    fun wrapContent(content: @Composable ColumnScope.() -> Unit) {
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            content()
        }
    }

    /** Calcule le nombre de colonnes et leur largeur. */
    @JvmStatic
    fun computeGridSpan(totalWidth: Float, spacing: Float): Pair<Int, Dp> {
        val colTarget   = 150f  // largeur cible d'une colonne
        // There are always at least 3 columns. For example, totalWidth 1000 and spacing 10 give
        // 1010 / 160 = 6.31, so 6 columns.
        val cols = maxOf(3, ((totalWidth + spacing) / (colTarget + spacing)).toInt())
        // Each column is 3 narrower than an exact split. In the example, (1000 − 50) / 6 − 3 ≈
        // 155.3 dp.
        val colW = ((totalWidth - spacing * (cols - 1)) / cols - 3f).dp
        return cols to colW
    }

    /** Résumé d'une source : nom, nombre de titres par type et premiers titres. */
    @Composable
    fun SourceSummary(items: List<MediaItem>, sourceName: String, emptyText: String = "Aucun titre.") {
        // Only kinds with at least one item are listed, in MediaKind declaration order.
        val counts = MediaKind.entries.mapNotNull { kind ->
            items.count { it.kind == kind }.takeIf { it > 0 }?.let { "$it ${kind.label.lowercase()}" }
        }
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                KeyedIcon("checkmark.circle.fill", null, Modifier.size(16.dp), AppStyles.success)
                Text(sourceName, color = AppStyles.success, style = TextStyles.textStyle(14.sp, FontWeight.Bold))
            }
            if (items.isEmpty()) {
                Text(
                    emptyText, color = AppStyles.colors.textSecondary,
                    style = TextStyles.textStyle(12.sp, FontWeight.Normal)
                )
            } else {
                Text(
                    "${items.size} titre(s) : ${counts.joinToString(", ")}", color = AppStyles.colors.textSecondary,
                    style = TextStyles.textStyle(12.sp, FontWeight.Normal)
                )
                Text(
                    items.take(3).joinToString(", ") { it.title } + (if (items.size > 3) "\u2026" else ""),
                    color = AppStyles.colors.textSecondary, maxLines = 2,
                    style = TextStyles.textStyle(12.sp, FontWeight.Normal)
                )
            }
        }
    }

    /** Largeur d'une colonne d'affiches, bornée entre 72 et 170 dp. */
    @JvmStatic @JvmName("coerceCellWidth")
    fun posterColumnWidth(availableWidth: Dp): Dp {
        val width = availableWidth - 16.dp
        val cols = maxOf(3, (width / 165.dp).toInt()).toFloat()
        // The divisor is cols + 0.35, so columns never fill the whole width. For example, 400 dp
        // gives 384 dp, then 3 columns, then (384 − 45) / 3.35 ≈ 101 dp.
        return ((width - 15.dp * cols) / (cols + 0.35f)).coerceIn(72.dp, 170.dp)
    }

    /** Case à cocher avec libellé ; toute la ligne est cliquable. */
    @Composable @JvmStatic @JvmName("FilterCheckbox")
    fun CheckboxRow(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
        Row(
            Modifier.clickable { onChange(!checked) },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Box(
                Modifier.size(18.dp)
                    .background(if (checked) AppStyles.colors.accent else Color.Transparent, RectangleShape)
                    .border(2.dp, if (checked) AppStyles.onAccent else AppStyles.textPrimary, RectangleShape),
                contentAlignment = Alignment.Center
            ) {
                if (checked) KeyedIcon("checkmark", null, Modifier.size(12.dp), AppStyles.onAccent)
            }
            Text(label, color = AppStyles.textPrimary, style = TextStyles.textStyle(14.sp, FontWeight.Normal))
        }
    }

    /** Champ de filtre selon son type : interrupteur, liste de choix ou saisie. */
    @Composable @JvmStatic @JvmName("renderFilterItem")
    fun FilterFieldRow(
        field: FilterField,
        values: Map<String, FilterValue>,
        onChange: (Map<String, FilterValue>) -> Unit
    ) {
        val label = field.label + if (field.isRequired) " *" else ""
        // Branches go by the enum's declaration position, not by name, so reordering the type's
        // entries changes which control a field gets. Every position other than 4 and 5 falls to
        // the text input.
        when (field.kind.ordinal) {
            // booléen
            4 -> Column {
                // The stored value wins, then the field default, then false, whenever the earlier
                // step yields null.
                val checked = values[field.key]?.asBoolean() ?: field.defaultValue?.asBoolean() ?: false
                // The caller receives a new map with only this field replaced; values itself is
                // left as is.
                SwitchRow(label, null, { value -> onChange(values + (field.key to Flag(value))) }, checked)
                FieldDescription(field)
            }
            // choix dans une liste
            5 -> Column {
                val default = field.defaultValue
                // When a default exists, its string is used and the first option is ignored. With
                // no default, the first option's key is used, or "" when there are no options.
                val selected = values[field.key]?.asString()
                    ?: if (default != null) default.asString() else (field.options.firstOrNull() as Pair<*, *>?)?.first as String? ?: ""
                ChoiceRow(label, selected, field.options) { value ->
                    onChange(values + (field.key to app.api.TextValue(value)))
                }
                FieldDescription(field)
            }
            else -> FieldCard {
                FilterTextInput(label, values, field, onChange)
            }
        }
    }

    /** Description facultative affichée sous un champ de filtre. */
    @Composable
    fun FieldDescription(field: FilterField) {
        val description = field.help
        // An empty but non-null description still renders its padded line.
        if (description != null) {
            Text(
                description,
                Modifier.padding(start = 16.dp, end = 16.dp, bottom = 10.dp),
                color = AppStyles.colors.textSecondary.copy(alpha = 0.85f),
                style = TextStyles.textStyle(12.sp, FontWeight.Normal)
            )
        }
    }

/** Rend les sections « Mes modules ». */

    // Lignes des sections d'école, des modules installés puis des manifestes sans instance.
    @Composable
    @JvmStatic
    fun renderModuleSections(
        manifests: List<SchoolModule>,
        instances: List<ModuleInstance>,
        manifestsSansInstance: List<ModuleManifest>,
        cliniqueOuverte: Boolean,
        tailleTexte: Float,
    ) {
        val store = LibraryStore
        val nav = localAppStyle.current
        manifests.forEach { m ->
            // Le nombre d'éléments à valider n'est affiché qu'à qui peut gérer la section.
            val att = if (m.role?.canManage == true) m.toReview else 0
            // The role label is paired with false and the pending count with true. A missing role
            // or a zero count leaves that part out.
            val subParts = listOfNotNull(
                m.role?.label(m.isEcole())?.let { it to false },
                att.takeIf { it > 0 }?.let {
                    // Only a count of exactly 1 uses the singular key. The literal is the fallback
                    // text.
                    val key = if (it == 1) "modules.mine.toReview.one" else "modules.mine.toReview.many"
                    StringResources.getStringWithFallback(
                        key,
                        "{n} à valider",
                        "n" to it,
                    ) to true
                },
            )
            val m0 = CartridgeLook(m.name, 0, "graduationcap.fill", null, emptyList<Any>(), emptyList<Any>(), m.logoUrl,
                CartridgeKind.SCHOOL, subParts)
            // The film chip is empty while the clinic is open.
            val chip = if (cliniqueOuverte) "" else "${m.films} films"
            val onClick = remember(nav, m) { { ContentSlot2(nav, m, 2).a(); Unit } }
            ComposeSections.DetailCard(m0, chip, Modifier, tailleTexte, null, false, onClick, null, cliniqueOuverte, null, true,
                currentComposer as ComposerImpl, 0, 0, 0)
        }
        val context = LocalContext.current
        instances.forEach { inst ->
            val titres = store.videosOf(inst.id)
            val compte = titres.size
            val kind = inst.draft
            // Order matters. An open clinic blanks the line. A draft wins over an error, and an
            // error wins over refreshing.
            val sub = when {
                cliniqueOuverte -> ""
                kind == true -> {
                    // Brouillon : progression de l'envoi en cours vers la chaîne, sinon titres à publier.
                    val sourcePub = parseSources(inst.configuration as Map<String, Any?>).firstOrNull { it.kind == "uploads" }?.getField("channel") ?: ""
                    // The upload manifests kept on disk: an upload under way has neither failed nor completed.
                    val uploadCls = (app.api.UploadManifests.listManifests(context) as List<app.modul0.lib.UploadManifest>)
                        .firstOrNull { u -> u.channel == sourcePub && u.failed == null && !u.completed }
                    // Progress is the share of parts sent, truncated, e.g. 5 of 11 parts gives "Envoi 45 %".
                    val pct = uploadCls?.let { u -> if (u.partCount > 0) u.etags.size * 100 / u.partCount else 0 }
                    pct?.let { "Envoi $it %" }
                        ?: "$compte${if (compte > 1) " titres" else " titre"} · à publier"
                }
                // An error with no titles reads as an empty result. With titles, it reads as a
                // source problem.
                inst.lastError != null -> if (compte == 0) "0 vidéo trouvée" else "Source à vérifier"
                store.refreshingIds().contains(inst.id) -> "Actualisation…"
                else -> ComposeSections.formatTitleCount(titres, findManifest(inst)?.rating10)
            }
            val editionFilm = ComposeSections.findUploadsChannel(inst)
                ?.takeIf { FeatureFlags.canUploadAsCreator() }
            // Keyed by the instance id, so the sheet's open flag starts false again whenever this
            // call runs for a different id.
            val dialogue = remember(inst.id) { mutableStateOf(false) }
            if (dialogue.value && editionFilm != null) {
                // Closes the sheet before pushing, so it is not still open when the pushed screen
                // is popped.
                val edition = remember(dialogue, nav, editionFilm, inst) { {
                    dialogue.value = false
                    nav.push(app.components.StackItem(app.components.StackItem.Channel))
                } }
                val actions = listOf(BrutalAction("Publier une vidéo", null, false, edition))
                val fermer = remember(dialogue) { { dialogue.value = false } }
                app.mascot.ReportSheetKt.a(inst.name, actions, fermer, currentComposer as ComposerImpl, 0)
            }
            val m0 = ComposeSections.toModel(inst)
            val rowModifier = Modifier.rowTag("module.row.${inst.id}")
            // Draft and error take priority over visibility. Any visibility other than "public" or
            // "unlisted" shows as private.
            val status = when {
                kind == true -> DetailIcon.DRAFT
                inst.lastError != null -> DetailIcon.BROKEN
                else -> when (store.visibilityOf(inst)) {
                    "public" -> DetailIcon.PUBLISHED
                    "unlisted" -> DetailIcon.LINK
                    else -> DetailIcon.PRIVATE
                }
            }
            // Null when there is no publish target or publishing is off, so the row gets no edit
            // action.
            val onEdit = editionFilm?.let { remember(dialogue) { { dialogue.value = true } } }
            val onClick = remember(inst, nav) { { ModuleContentSlot(findManifest(inst), nav, inst, 0).invoke(); Unit } }
            ComposeSections.DetailCard(m0, sub, rowModifier, tailleTexte, status, inst.lastError != null, onClick, onEdit,
                cliniqueOuverte, null, true, currentComposer as ComposerImpl, 0, 0, 0)
        }
        manifestsSansInstance.forEach { mf ->
            val m0 = ComposeSections.toModel(mf)
            val sub = if (cliniqueOuverte) "" else describeModule(mf)
            // A null visibility counts as public. Any other value gets the link icon.
            val visibility = mf.visibility ?: "public"
            val icon = if (visibility == "public") DetailIcon.PUBLISHED else DetailIcon.LINK
            val onClick = remember(nav, mf) { { nav.push(ModuleDetailsContent(mf, 1)) } }
            ComposeSections.DetailCard(m0, sub, Modifier, tailleTexte, icon, false, onClick, null, cliniqueOuverte, null, true,
                currentComposer as ComposerImpl, 0, 0, 0)
        }
    }

    // Section « créations » : sections d'école disponibles, modules installés restants,
    // puis manifestes sans instance et manifestes partagés non encore installés.
    @Composable
    @JvmStatic
    fun renderCreations() {
        val store = LibraryStore
        val nav = localAppStyle.current
        val sectionsEcole = SkipTimesRepository.skipTimes.sortedWith(compareBy({ it.name.lowercase() }, { it.id }))
        val sectionModules = sectionsEcole.map { it.moduleId }.toSet()
        // Drops hidden and imported instances. It also drops school-icon instances whose module
        // is an available school section's, since that section already has its own row.
        val espionnesEntrees = store.getInstances()
            .filter { !store.isHidden(it.id) && !store.isImported(it) && (it.iconSymbol != "graduationcap.fill" || it.publicId !in sectionModules) }
        val departementsImportes = store.getInstances().map { it.id }.toSet()
        val publies = store.getInstances().mapNotNull { it.publicId }.toSet()
        // Own manifests without an instance of the same id, then own published ones not yet installed.
        val creeesEntrees = store.getManifests().filter { it.id !in departementsImportes && store.isOwnManifest(it) }
        val couverteSansInstance = creeesEntrees.map { it.id }.toSet()
        val creesAutres = store.getPublishedManifests()
            .filter { store.isOwnManifest(it) && it.id !in couverteSansInstance && (it.publicID ?: "") !in publies }
        // The section (ScreenLambda kind 8): these rows, then the create button.
        app.mascot.ScreenLambda(sectionsEcole, espionnesEntrees, ArrayList(creeesEntrees + creesAutres), nav, 8)
            .invoke(currentComposer as ComposerImpl, 0)
    }

    // Ligne d'un manifeste : un appui long ouvre la boîte de dialogue du manifeste.
    @Composable
    @JvmStatic
    fun renderManifestRow(m: ModuleManifest, tailleTexte: Float) {
        val nav = localAppStyle.current
        val showConfig = remember { mutableStateOf(false) }
        // A long press opens the module's ••• menu (showModuleMenu); its dismissal closes it.
        if (showConfig.value) {
            val fermer = remember { { showConfig.value = false } }
            showModuleMenu(m, fermer)
        }
        // A tap opens the module's details.
        val onClick = remember(nav, m) { { nav.push(ModuleDetailsContent(m, 1)) } }
        // A long press only sets the flag, and the menu above opens on the next composition.
        val onLongPress = remember { { showConfig.value = true } }
        ComposeSections.DetailCard(ComposeSections.toModel(m), "", Modifier, tailleTexte, null, false, onClick, onLongPress, true,
            null, true, currentComposer as ComposerImpl, 0, 0, 0)
    }

/** A directory row: title, an optional "Tout voir" link, then either the empty message or the item shelf. */
@Composable
@JvmStatic fun showModuleRow(
    moduleID: String,
    row: DirectoryRow,
    items: List<MediaItem>,
) {
    val navigator = LocalNavigator.current

    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Row(
            Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title only the width left over, so a long title ellipsizes
            // instead of pushing the link off the row.
            Text(
                row.title.uppercase(),
                modifier = Modifier.weight(1f),
                color = titleColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = headlineStyle(23.sp).copy(shadow = Shadow(Color.Black, Offset(4f, 4f), 0f))
            )

            // Uses the row's reported total when known, else the loaded items; the link only shows
            // above 3, so a row of 3 or fewer has none.
            val count = row.total ?: items.size
            if (count > 3) {
                Text(
                    "Tout voir",
                    style = labelStyle(14.sp, FontWeight.Bold).copy(textDecoration = TextDecoration.Underline),
                    color = hexColor(1f, 16773299L),
                    modifier = Modifier
                        .heightIn(min = 44.dp)
                        .clickable(onClick = { navigator.stack.push(app.mascot.SeasonScreenContent(row, items, moduleID)) })
                        .padding(start = 8.dp, top = 12.dp)
                )
            }
        }
        // The message needs both an empty list and a non-null emptyMessage; an empty row with no
        // message still gets the shelf, with no items.
        if (items.isEmpty() && row.emptyText != null) {
            Text(
                row.emptyText,
                style = labelStyle(14.sp, FontWeight.Bold),
                color = Color.Black,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .hardShadow(4.dp)
                    .background(hexColor(1f, 16773299L), RectangleShape)
                    .hardBorder(3.dp)
                    .padding(14.dp)
            )
        } else {
            // Remembered at this position, so the shelf keeps its scroll offset across
            // recompositions.
            val listState = rememberLazyListState()
            BoxWithConstraints(Modifier.fillMaxWidth()) {
                app.mascot.ContentLambda(listState, items, row, moduleID).invoke(this, currentComposer as ComposerImpl, 0)
            }
        }
    }
}

/**
 * A section header: the title, an item count badge and, when a handler is given
 * and there are items, a "Tout voir" link.
 */
@Composable
private fun showCategoryHeader(
    title: String,
    count: Int,
    onSeeAll: (() -> Unit)?,
) {
    Row(
        Modifier.padding(start = 16.dp, top = 10.dp, end = 16.dp).fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        Text(
            title.uppercase(),
            color = titleColor(),
            style = headlineStyle(22.sp).copy(shadow = Shadow(Color.Black, Offset(4f, 4f), 0f))
        )

        if (count > 0) {
            Text(
                "$count",
                modifier = Modifier
                    .background(accentColor(), RectangleShape)
                    .border(2.dp, Color.Black, RectangleShape)
                    .padding(horizontal = 5.dp),
                color = Color.Black,
                style = headlineStyle(13.sp)
            )
        }
        // The weighted spacer pushes the link to the row's right end, whatever the title width.
        Box(Modifier.weight(1f))
        // The link needs both a handler and at least one item; count 0 hides the badge and the
        // link together.
        if (onSeeAll != null && count > 0) {
            Text(
                "Tout voir",
                style = labelStyle(14.sp, FontWeight.Bold).copy(textDecoration = TextDecoration.Underline),
                color = hexColor(1f, 16773299L),
                modifier = Modifier
                    .heightIn(min = 40.dp)
                    .clickable(onClick = onSeeAll)
                    .padding(top = 10.dp)
            )
        }
    }
}

/** Compact screens show the content full width; larger ones inset it. */
@Composable
@JvmStatic fun showAdaptiveContent(
    centered: Boolean = false,
    content: @Composable () -> Unit
) {
    // The return keeps content from also being placed in the inset branch below.
    if (LocalScreenSize.current == ScreenSize.Compact) {
        Column(Modifier.fillMaxWidth()) { content() }
        return
    }
    Box(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)) {
        // centered only matters on larger screens; compact ones always fill the width.
        Column(Modifier.align(if (centered) Alignment.TopCenter else Alignment.TopStart)) { content() }
    }
}

/** The module ••• menu: brutalist Add/Remove + Share + Report. */
@Composable
@JvmStatic
fun showModuleMenu(
    module: ModuleManifest,
    onDismiss: () -> Unit
) {
    val context = androidx.compose.ui.platform.LocalContext.current
    val scope = rememberCoroutineScope()

    // Read during composition, so the menu offers either Retirer or Ajouter, never both.
    val isOwned = LibraryStore.isInstalled(module)
    val actions = buildList {
        // Uninstall runs directly on tap, while install and share are launched in the screen's
        // coroutine scope and so are tied to its lifetime.
        if (isOwned) add(
            BrutalAction("Retirer", "trash", true) {
                LibraryStore.findInstanceForManifest(module)?.let { LibraryStore.removeModuleInstance(it.id) }
            })
        else add(BrutalAction("Ajouter", "plus", false) { scope.launch { LibraryStore.installModule(module) } })
        add(
            BrutalAction("Partager", "square.and.arrow.up", false) {
                scope.launch {
                    val text = shareModule(module).second
                    val send = android.content.Intent(android.content.Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(android.content.Intent.EXTRA_TEXT, text)
                    context.startActivity(android.content.Intent.createChooser(send, module.name)
                        .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            })
    }
    val reasons = listOf(
        ReportReason("rights", "Je pense que c'est piraté", "c.circle", null, false, 24),
        ReportReason("shocking", "Contenu choquant", "exclamationmark.triangle", null, false, 24),
        ReportReason("scam", "Arnaque ou logiciel malveillant", "xmark.shield", null, false, 24),
        ReportReason("broken", "Il ne marche pas", "xmark.octagon", null, false, 24),
    )
    // The sheet's send (a suspend (reason, text) function): the module is reported (LibraryStore.reportModule).
    val send: suspend (ReportReason, String) -> Boolean = { _, _ -> LibraryStore.reportModule(module); true }
    // A module already reported offers no report step, only the actions.
    val reportable = !((LibraryStore.getLibrary().reportedModuleIDs as List<*>?)?.contains(module.id) ?: false)
    app.mascot.ReportSheetKt.d(module.name, actions, "Signaler ce module", reportable, if (reportable) reasons else emptyList(),
        send as Any as (Any?, Any?, Any?) -> Any?, onDismiss, currentComposer as ComposerImpl, 0, 0)
}

/** All of a module's items, minus hidden ones, filterable by tag and sortable. */
@Composable
fun showModuleCatalog(
    moduleID: String,
    name: String,
) {
    val selectedTag = remember { mutableStateOf<String?>(null) }
    val sortKey = remember { mutableStateOf("popular") }

    // Read so that hiding an item recomposes the catalog.
    MediaAvailabilityCache.changes.intValue
    val visible = LibraryStore.getModuleItems(moduleID).filter { !MediaAvailabilityCache.isMarkedUnavailable(it.id) }
    var refined: List<MediaItem> = LibraryStore.deduplicateItems(visible)

    // Tags ordered by how many items carry them.
    val counts = LinkedHashMap<String, Int>()
    // Counting runs before the tag filter, so the chip list keeps every tag even after one is
    // selected. LinkedHashMap keeps first-seen order and sortedByDescending is stable, so ties
    // stay in first-seen order: items tagged [a, b] and [b] give b=2, a=1, so tags = [b, a].
    for (item in refined) {
        for (tag in item.genres) {
            counts[tag] = (counts[tag] ?: 0) + 1
        }
    }
    val tags = counts.entries.sortedByDescending { it.value }.map { it.key }

    val tag = selectedTag.value
    // The list is narrowed only after the tag counts are taken, so the selected tag's count
    // reflects the unfiltered catalog.
    if (tag != null) {
        refined = refined.filter { it.genres.contains(tag) }
    }
    // Any key other than "recent" or "title" sorts by popularity, the same order as the "popular"
    // default.
    val sorted = when (sortKey.value) {
        "recent" -> refined.sortedByDescending { it.addedAt }
        "title" -> refined.sortedWith(remember { compareBy<MediaItem> { it.title } })
        else -> refined.sortedByDescending { it.popularity }
    }
    val sortOptions = listOf(
        "popular" to "Les plus populaires",
        "recent" to "Ajouts récents",
        "title" to "Titre (A-Z)",
    )
    val posterColumns = (LocalScreenSize.current as ScreenSize).gridColumns
    Toolbar(name) {
        ModuleCatalogGrid(posterColumns, sorted, tags, sortOptions, sortKey, selectedTag)
    }
}

// Cover, details and list screens for modules.
    @JvmField
    val actions = defaultScreenStack

    @Composable
    @JvmStatic
    fun showModuleCover(instance: ModuleInstance) {
        val context = LocalContext.current
        val coroutineScope = rememberCoroutineScope()
        // Keyed on instance.id, so switching to another instance resets the cover to that
        // manifest's cover, while the same id keeps an uploaded value across recompositions.
        var cover by remember(instance.id) { mutableStateOf(findManifest(instance)?.cover) }
        var uploading by remember { mutableStateOf(false) }
        var uploadError by remember { mutableStateOf<String?>(null) }

        // Sends the cover (JPEG bytes, or null to remove it) with the account's session; the new address
        // replaces the shown one, and a failure leaves its message under the cover.
        fun saveCover(bytes: ByteArray?) {
            uploading = true
            coroutineScope.launch {
                runCatching { ApiClient2.VARIANT_10.updateCover(instance, bytes, LibraryStore.getCurrentAccount()?.cloudSession, false) }
                    .onSuccess { cover = it; uploadError = null }
                    .onFailure { uploadError = it.message ?: it.toString() }
                uploading = false
            }
        }
        // The picked image is decoded and sent as JPEG, scaled down as BitmapCompressor does for artwork.
        val launcher = rememberLauncherForActivityResult(androidx.activity.result.contract.ActivityResultContracts.GetContent()) { picked ->
            if (picked != null) {
                val bytes = runCatching {
                    context.contentResolver.openInputStream(picked)?.use { android.graphics.BitmapFactory.decodeStream(it) }
                        ?.let { app.api.BitmapCompressor.compress(it) }
                }.getOrNull()
                if (bytes != null) saveCover(bytes) else uploadError = "Impossible de lire cette image."
            }
        }

        val titleText = StringResources.getStringForAge("modules.cover.title")
        val helper = StringResources.getStringForAge("modules.cover.help") + " " + StringResources.getStringForAge("modules.cover.format")

        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(titleText.uppercase(), color = titleColor(), style = headlineStyle(16.sp))
            cover?.let {
                MascotShareHelpers.RemoteImage(it, Modifier.fillMaxWidth().height(160.dp).hardBorder(2.dp))
            }
            // While sending, the pick label shows only an ellipsis (as ImagePickerButtons kind 1 draws it).
            Text(
                if (uploading) "…" else StringResources.getStringForAge("modules.cover.pick"),
                modifier = Modifier.clickable(enabled = !uploading) { launcher.launch("image/*") }.padding(vertical = 8.dp),
                color = AppStyles.accentColor(),
                style = TextStyles.of(14.sp, FontWeight.Bold),
            )
            if (cover != null) {
                Text(
                    StringResources.getStringForAge("modules.cover.remove"),
                    modifier = Modifier.clickable(enabled = !uploading) { saveCover(null) }.padding(vertical = 8.dp),
                    color = AppStyles.errorColor,
                    style = TextStyles.of(14.sp, FontWeight.Bold),
                )
            }
            uploadError?.let { Text(it, color = AppStyles.errorColor, style = TextStyles.of(13.sp, FontWeight.Normal)) }
            Text(helper, color = AppStyles.palette().textSecondary, style = TextStyles.of(12.sp, FontWeight.Normal))
        }
    }

    @Composable
    @JvmStatic
    fun showModuleDetails(manifest: ModuleManifest) {
        // The stored manifest is preferred, and the argument is used only when the store has no
        // entry with that id.
        val viewManifest = LibraryStore.findManifest(manifest.id) ?: manifest
        val stack = LocalAppStyle.current
        val scope = rememberCoroutineScope() as kotlinx.coroutines.internal.ContextScope
        val context = LocalContext.current

        // UI state; the states the page body (ModulePageContent2) reads and sets are handed to it as they are.
        val showReportState = remember { mutableStateOf(false) }
        var showReport by showReportState
        var reportThanks by remember { mutableStateOf(false) }
        val reportReason = remember { mutableStateOf<String?>(null) }
        val showOverflowMenu = remember { mutableStateOf(false) }
        val showShareSheet = remember { mutableStateOf(false) }
        val showRateSheet = remember { mutableStateOf(false) }
        val showDeleteState = remember { mutableStateOf(false) }
        var showDeleteConfirm by showDeleteState

        // The signed-in account owns this module.
        val isOwned = viewManifest.authorID != null &&
            viewManifest.authorID == LibraryStore.getCurrentAccountId()
        val isFavorite = (LibraryStore.getLibrary().reportedModuleIDs as List<*>?)?.contains(viewManifest.id) == true  // the « Tu as signalé ce module » notice

        // The profile's copy added from the listing has an id of its own when another profile's copy holds the listing's id.
        val foundInstance = LibraryStore.findInstanceById(viewManifest.id)?.takeIf { !LibraryStore.belongsToOtherProfile(it) }
            ?: LibraryStore.findInstanceForManifest(viewManifest)?.takeIf { LibraryStore.isImported(it) }
        // Lookup by id comes first, then by manifest. instanceId falls back to the manifest id
        // only while the manifest is pending; otherwise it stays null and items is empty.
        val ownInstance = foundInstance
            ?: LibraryStore.findInstanceForManifest(viewManifest)
        val instanceId = ownInstance?.id
            ?: viewManifest.id.takeIf { LibraryStore.isPending(viewManifest) }

        // Usable only when the instance is not hidden and either is made here (no publicId, not added) or is reported
        // available.
        val remoteInstance = ownInstance?.takeIf {
            !LibraryStore.isHidden(it.id) && (it.publicId == null && !LibraryStore.isImported(it) || LibraryStore.isModuleAvailable(it))
        }

        // The catalogue's host, or a fixed label when the address does not parse.
        val genresStr = viewManifest.catalogURL?.let {
            runCatching { android.net.Uri.parse(it).host }.getOrNull() ?: "Oui"
        }
        val itemWeight = LibraryStore.getModuleWeight(viewManifest)?.toInt()

        // A picked module file replaces this module's configuration (readUriText, then ModuleCodec); a file
        // that fails to read or decode leaves its message in reportReason.
        val pickLauncher = rememberLauncherForActivityResult(androidx.activity.result.contract.ActivityResultContracts.OpenDocument()) { result ->
            if (result != null) reportReason.value = runCatching {
                val instance = ModuleCodec.parseBlueprint(ModuleCodec.unpack(readUriText(context, result)))
                ownInstance?.let { LibraryStore.saveInstance(it.copy(configuration = instance.configuration ?: emptyMap<String, Any>())) }
                null
            }.getOrElse { it.message ?: it.toString() }
        }

        // Read so that an item marked unavailable recomposes the page.
        MediaAvailabilityCache.changes.intValue
        val items = instanceId
            ?.let { LibraryStore.getModuleItems(it) }
            ?.filter { !MediaAvailabilityCache.isMarkedUnavailable(it.id) }
            ?.let { LibraryStore.deduplicateItems(it) }
            ?: emptyList()

        // The catalogue count wins only when positive; a null, zero or negative videoCount falls
        // back to the filtered, deduplicated list size. Example: videoCount 0 with 5 loaded items gives 5.
        val total = viewManifest.videoCount?.toInt()?.takeIf { it > 0 } ?: items.size
        // The isNotEmpty check is needed because all() is true on an empty list, which would mark
        // a module with no items as films.
        val isFilms = items.isNotEmpty() && items.all { it.kind == MediaKind.FILM }

        // An owned instance takes its visibility from the store. Otherwise the module counts as
        // public unless it is hidden.
        val channelPublic = when {
            ownInstance != null -> LibraryStore.isVisible(ownInstance.id)
            else -> !LibraryStore.isHidden(viewManifest.id)
        }

        // Keyed on the resolved instance id, so the refresh reruns only when that id changes. With
        // no instance it does nothing.
        LaunchedEffect(ownInstance?.id) {
            ownInstance?.let { ModuleOperations.refreshModuleFixedProperties(it.id, false) }
        }

        val liveChannel = remoteInstance?.let { ComposeSections.findUploadsChannel(it) }?.getField("channel")
        // The result is ignored. If remoteInstance exists when the launcher returns, the module is
        // hibernated and this screen is popped.
        val hibernateLauncher = rememberLauncherForActivityResult(androidx.activity.result.contract.ActivityResultContracts.GetContent()) { _ ->
            if (remoteInstance != null) {
                ModuleOperations.hibernateModule(remoteInstance, liveChannel)
                stack.removeScreen()
            }
        }

        Toolbar(title = "") {
            ModulePageContent2(
                ComposeSections.toModel(viewManifest), remoteInstance, stack, liveChannel, viewManifest, foundInstance,
                channelPublic, ownInstance, items, hibernateLauncher, total, isFilms, scope, showRateSheet, context,
                instanceId, itemWeight, isOwned, pickLauncher, genresStr, isFavorite, showOverflowMenu, reportReason,
                showDeleteState, showShareSheet, showReportState,
            ).invoke(this, currentComposer as ComposerImpl, 0)
        }

        if (showReport) {
            val reasons = listOf(
                "Contenu ill\u00e9gal ou pirat\u00e9",
                "Contenu choquant",
                "Logiciel malveillant / arnaque",
                "Ne fonctionne pas",
            )
            AlertDialog(
                title = "Pourquoi tu signales ce module ?",
                message = null,
                actions = reasons.map { reason ->
                    ConfirmAction(reason, true) {
                        // Every reason leads to the thanks dialog, whose OK also pops this screen.
                        LibraryStore.reportModule(viewManifest)
                        reportThanks = true
                    }
                },
                onDismiss = { showReport = false },
            )
        }

        if (reportThanks) {
            AlertDialog(
                title = "Merci pour ton signalement",
                message = "Notre \u00e9quipe de mod\u00e9ration va examiner ce module.",
                actions = listOf(ConfirmAction("OK", false) { stack.removeScreen() }),
                onDismiss = { reportThanks = false },
            )
        }

        // The flag alone does not open the dialog; it also needs remoteInstance.
        if (showDeleteConfirm && remoteInstance != null) {
            val instance = remoteInstance
            // Any visibility other than "private", including an unknown one, is treated as public
            // and adds the extra action below.
            val isPublic = LibraryStore.getVisibility(instance) != "private"
            val title = "Supprimer \u00ab ${instance.name} \u00bb ?"
            val message = ComposeSections.buildUnpublishMessage(instance)
            val actions = buildList {
                if (isPublic) {
                    add(
                        ConfirmAction(StringResources.getStringForAge("module.delete.private"), false) {
                            scope.launch { LibraryStore.unlistModule(instance.id) }
                        },
                    )
                }
                add(
                    ConfirmAction(if (isPublic) "Supprimer pour tout le monde" else "Supprimer", true) {
                        if (isPublic) app.api.AppScope.launch { app.sync.DeleteModuleAction(instance, null)() }   // out of the directory too
                        LibraryStore.removeModuleLocally(instance.id)
                        stack.removeScreen()
                    },
                )
            }
            AlertDialog(
                title = title,
                message = message,
                actions = actions,
                onDismiss = { showDeleteConfirm = false },
            )
        }
    }

    @Composable
    @JvmStatic
    fun showModuleList(modules: List<ModuleManifest>) {
        BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
            SimilarTitlesContent(1, modules).invoke(this, currentComposer as ComposerImpl, 0)
        }
    }

    // champs masqués quand le module n'a aucun serveur (those StreamResolver.fields' help ties to a server)
    var exclude: Set<String> = setOf("highlights", "availabilityURL", "extraQuery", "autoNextServer", "captureSubtitles")
        private set


    @Composable
    @JvmStatic
    fun showModuleList(
        title: String,
        modules: List<ModuleManifest>,
        selectedCategory: String? = null,
        subtitle: String? = null
    ) {
        val row = if (selectedCategory != null && subtitle != null) {
            DirectoryCache.cache[selectedCategory]?.rows?.firstOrNull { it.key == subtitle }
        } else null
        // Keyed on the row's ids, so its details are fetched again each time they change; with no
        // matching row nothing is fetched.
        LaunchedEffect(row?.ids) {
            if (selectedCategory != null && subtitle != null) DirectoryCache.refreshRowDetails(selectedCategory, subtitle)
        }
        // The directory's manifests by id; if two share one, associateBy keeps the last.
        val byDirectoryId = (LibraryStore.communityData?.directory as List<ModuleManifest>? ?: emptyList()).associateBy { it.id }
        // ordre de l'annuaire, sauf s'il lui manque des modules de la liste reçue
        val shown = (row?.ids as List<String>?)?.let { ids ->
            ids.mapNotNull { byDirectoryId[it] }.takeIf { it.size >= modules.size }
        } ?: modules

        Toolbar(title = title) {
            showModuleList(shown)
        }
    }

    @Composable
    @JvmStatic
    fun editModule(
        instance: ModuleInstance?,
        extra: X5.p_2?,
        onDone: (() -> Unit)?
    ) {
        val screenStack = LocalScreenStack.current
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        // Not keyed on instance, so the first value is kept for the life of this composition. A
        // new module starts with an empty id and a random color from 0 to 7.
        val module = remember {
            mutableStateOf(
                // The configuration holds the defaults of the module's fields (StreamResolver.fields), as ModuleWizard
                // builds a new local module.
                instance ?: ModuleInstance(
                    "", "url-template", "Module", null, "slider.horizontal.3", Random.nextInt(0, 8), null,
                    StreamResolver.fields.mapNotNull { f -> f.defaultValue?.let { f.key to it } }.toMap(), System.currentTimeMillis() / 1000.0,
                    null, null, null, null, null, null, null, null, null, null, LibraryStore.currentProfileId, null, null, null,
                    "local", LibraryStore.currentProfileId, null,
                )
            )
        }
        val showAdvanced = remember { mutableStateOf(false) }
        val showImport = remember { mutableStateOf(false) }
        val busy = remember { mutableStateOf(false) }
        val showSettings = remember { mutableStateOf(false) }
        val showShare = remember { mutableStateOf(false) }
        val importError = remember { mutableStateOf<String?>(null) }
        val showDeleteConfirm = remember { mutableStateOf(false) }
        val publishMode = remember { mutableStateOf<String?>(null) }
        val showDecouvertConfirm = remember { mutableStateOf(false) }
        val unpublishError = remember { mutableStateOf<String?>(null) }
        val launcher = rememberLauncherForActivityResult(androidx.activity.result.contract.ActivityResultContracts.GetContent()) { result ->
            // A module file (its code, as shared modules are) replaces the form's configuration; a file that
            // fails to read or decode leaves its message in importError.
            if (result != null) importError.value = runCatching {
                val blueprint = ModuleCodec.parseBlueprint(ModuleCodec.unpack(readUriText(context, result).trim()))
                module.value = module.value.copy(configuration = blueprint.configuration ?: emptyMap<String, Any>())
                null
            }.getOrElse { it.message ?: it.toString() }
        }
        val savedId = remember { mutableStateOf<String?>(null) }
        // Once a new module has been saved, savedId stands in for the missing instance id so the
        // stored copy can be found.
        val id = instance?.id ?: savedId.value
        val existing = id?.let { LibraryStore.findInstance(it) }
        val sources = sourcesOf(module.value.configuration as Map<String, Any?>)
        val channel = sources
            .firstOrNull { it.kind == "uploads" && it.getField("channel").isNotEmpty() }
            ?.getField("channel")
        // Relinks whenever the first "uploads" source with a non-empty channel changes, including
        // when it becomes null.
        LaunchedEffect(channel) {
            linkChannel(instance, channel, savedId, busy, module)
        }
        val values = StreamResolver.valueList(module.value.configuration)
        // modifié par rapport à la version enregistrée ?
        val dirty = existing == null ||
            existing.name != module.value.name ||
            existing.summary != module.value.summary ||
            existing.iconSymbol != module.value.iconSymbol ||
            existing.colorIndex != module.value.colorIndex ||
            existing.iconStyle != module.value.iconStyle ||
            existing.configuration != module.value.configuration
        val servers = ServerUtils.parseServers(module.value.configuration, true)
        val noServers = servers.isEmpty()
        // "servers" and "catalogs" are always dropped from the form; keys in exclude are dropped
        // only when serversOf finds no server.
        val fields = StreamResolver.fields.filter { field ->
            field.key !in listOf("servers", "catalogs") && !(noServers && field.key in exclude)
        }

        // The settings editor takes over the whole screen. The early return skips the toolbar and
        // every dialog below, and back only closes the editor.
        if (showSettings.value) {
            BackHandler { showSettings.value = false }
            app.mascot.ModuleIconComposables.ModuleEditor(
                module.value.iconSymbol,
                module.value.colorIndex,
                module.value.iconStyle,
                { icon: Any?, color: Any?, image: Any? ->
                    module.value = module.value.copy(iconSymbol = icon as String?, colorIndex = color as Int, iconStyle = image as String?)
                    showSettings.value = false
                },
                { showSettings.value = false },
                currentComposer as ComposerImpl, 0,
            )
            return
        }

        Toolbar(
            title = if (existing == null) "Nouveau module" else "Modifier (mode expert)",
            actions = { EditModuleActions(values, dirty, existing, scope, busy, module) }
        ) {
            if (existing == null) EditModuleForm(
                existing, channel, values, fields, scope, launcher, context, showSettings, module, busy,
                publishMode, importError, showAdvanced, showShare, showDecouvertConfirm, unpublishError,
                showImport, showDeleteConfirm
            ) else {
                // A stored module: the expert page (SharePageContent) on the form's states; its « Brouillon » and
                // « Passer en « Tout le monde »… » both set the publish dialog's mode.
                val testing = remember { mutableStateOf(false) }
                val tested = remember { mutableStateOf<Any?>(null) }
                val exporter = rememberLauncherForActivityResult(androidx.activity.result.contract.ActivityResultContracts.CreateDocument("text/plain")) {
                    @Suppress("UNCHECKED_CAST") UriActions.ModuleExportAction(context, module as MutableState<Any?>).invoke(it)
                }
                SharePageContent(existing, channel, ArrayList<Any?>(servers + sources), ArrayList(fields), scope as kotlinx.coroutines.internal.ContextScope,
                    exporter, context, showSettings, module, publishMode, publishMode, tested, showAdvanced, testing, showDecouvertConfirm,
                    unpublishError, showShare, showImport, 1).invoke(this, currentComposer, 0)
                ModuleFileDialogs(existing, launcher, context, importError, showImport, showShare)
                importError.value?.let { Text(it, color = AppStyles.errorColor, style = TextStyles.of(13.sp, FontWeight.Normal)) }
            }
        }

        if (showDeleteConfirm.value) {
            val published = existing != null && LibraryStore.isPublished(existing) && LibraryStore.ownsListing(existing)
            // The "unpublish only" choice is offered only for a module that is stored and
            // published by this account.
            val unpublishOnly = if (published) {
                listOf(DialogAction("D\u00e9publier seulement", false) { scope.launch { unpublishError.value = LibraryStore.unlistModule(existing!!.id) } })
            } else emptyList()
            ConfirmDialog(
                "Supprimer \u00ab ${module.value.name} \u00bb ?",
                existing?.let { ComposeSections.buildUnpublishMessage(it) },
                unpublishOnly + DialogAction(if (published) "Supprimer pour tout le monde" else "Supprimer", true) {
                    if (published) app.api.AppScope.launch { app.sync.DeleteModuleAction(existing!!, null)() }
                    existing?.let { LibraryStore.removeModuleLocally(it.id) }
                    screenStack.popScreen()
                },
                onDismiss = { showDeleteConfirm.value = false }
            )
        }
        if (showDecouvertConfirm.value) {
            ConfirmDialog(
                "Retirer \u00ab ${module.value.name} \u00bb de D\u00e9couvrir ?",
                "Il quitte l'annuaire : plus personne ne pourra l'ajouter. Tu le gardes, et ceux qui l'ont d\u00e9j\u00e0 ajout\u00e9 aussi. Tu pourras le republier quand tu veux.",
                listOf(DialogAction("Retirer de D\u00e9couvrir", false) { existing?.let { scope.launch { unpublishError.value = LibraryStore.unlistModule(it.id) } } }),
                onDismiss = { showDecouvertConfirm.value = false }
            )
        }
        val mode = publishMode.value
        // Publishing needs a stored module; "draft" is the only mode value treated specially.
        if (mode != null && existing != null) {
            VotePanel(
                existing,
                LibraryStore.isPublished(existing),
                channel != null,
                { publishMode.value = null },
                { publish(mode, existing, busy, channel, module) }
            )
        }
    }

    @Composable
    @JvmStatic
    fun showModuleDetails2(manifest: ModuleManifest) {
        // The module's playback settings (PlaybackSettingsContent: Vidéo, Lecture, Langues, then « Module activé »).
        // SettingOptions.all (in no file) are LanguageDetector's languages, their id and label its code and name.
        val options = ArrayList(app.api.LanguageDetector.SUPPORTED_LANGUAGES.map { it.code to it.name })
        val settings = LibraryStore.settingsFor(manifest.id)
        Toolbar(title = manifest.name) {
            PlaybackSettingsContent(1, manifest, settings, options).invoke(this, currentComposer, 0)
        }
    }

    // The flag setter the jobs and Java callers use (setBusy is the same function under its other name).
    @JvmStatic fun setBooleanState(state: MutableState<Boolean>, value: Boolean) { state.value = value }
    @JvmStatic fun setBusy(state: MutableState<Boolean>, value: Boolean) = setBooleanState(state, value)
    // The forms the Java callers use: R8 put the changed flags first (renderCreations) and dropped them from
    // ItemHeader (renderReorderControls) and AdvancedToggle (renderAdvancedHeader).
    @JvmStatic fun renderCreations(changed: Int, composer: androidx.compose.runtime.Composer) =
        invokeComposable(composer, changed) { renderCreations() }
    @JvmStatic fun ItemHeader(icon: @Composable () -> Unit, value: String, placeholder: String, onValueChange: (String) -> Unit,
        items: List<Any?>, index: Int, onItemsChange: (List<Any?>) -> Unit, composer: androidx.compose.runtime.Composer) =
        invokeComposable(composer, 0) { renderReorderControls(icon, value, placeholder, onValueChange, items, index, onItemsChange) }
    @JvmStatic fun AdvancedToggle(collapsedSections: MutableState<Set<String>>, id: String, composer: androidx.compose.runtime.Composer) =
        invokeComposable(composer, 0) { renderAdvancedHeader(collapsedSections, id) }
    /**
     * The modules tab's screen stack (the Java callers read it as screenStack, stack, rootStack and
     * actionsScreenStack): the tab root below hosts it.
     */
    @JvmField val actionsScreenStack: ScreenStack = defaultScreenStack
    @JvmField val screenStack: ScreenStack = defaultScreenStack
    @JvmField val rootStack: ScreenStack = defaultScreenStack
    @JvmField val stack: ScreenStack = defaultScreenStack
    /**
     * The modules tab: the page on top of its stack, else the « Découvrir » / « Mes modules » choice with the
     * directory (Discover) or the user's modules (ModulesPage), as ScreenContentLambda kind 6 draws it. The choice is
     * DebugLogger.currentScreen, which « Découvrir des modules » (AppActionRunner 8) sets to "store" and the mascot reads;
     * the tab opens on « Mes modules » (judgement call).
     */
    @JvmStatic fun showModulesScreen(changed: Int, composer: androidx.compose.runtime.Composer) =
        invokeComposable(composer, changed) {
            app.components.NavigationHost(actionsScreenStack) { ModulesContent(app.mascot.DebugLogger.currentScreen) }
        }
    /** The tab's root page alone (ScreenDispatcher kind 18 restarts it): the toolbar over the choice. */
    @JvmStatic fun showModulesContent(changed: Int, composer: androidx.compose.runtime.Composer) =
        invokeComposable(composer, changed) {
            ModulesContent(app.mascot.DebugLogger.currentScreen)
        }
    @Composable
    private fun ModulesContent(choice: MutableState<String?>) {
        Toolbar(app.sync.NavigationTab.MODULES.label) {
            app.mascot.ScreenContentLambda(6, choice).invoke(this, currentComposer as ComposerImpl, 0)
        }
    }
    /** renderModuleInstance under its Java name (ModulePageContent2: an installed module's own settings). */
    @JvmStatic fun renderInstance(instance: ModuleInstance, composer: androidx.compose.runtime.Composer) =
        invokeComposable(composer, 0) { renderModuleInstance(instance) }
    /** A module setting's label with its hint under it (DelegatingContentLambda kind 6 restarts it). */
    @JvmStatic fun moduleLabel(label: String, hint: String?, composer: androidx.compose.runtime.Composer, changed: Int) =
        invokeComposable(composer, changed) {
            Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Text(label, color = AppStyles.textColor(), style = TextStyles.of(14.sp, FontWeight.Bold))
                if (!hint.isNullOrBlank()) {
                    Text(hint, color = AppStyles.colors.textSecondary, style = TextStyles.of(12.sp, FontWeight.Normal))
                }
            }
        }
    /** showModuleList(title, modules, category, subtitle) under the name CategoryFooter calls (« Tous les modules »). */
    @Composable @JvmStatic
    fun moduleSection(title: String, modules: List<ModuleManifest>, selectedCategory: String? = null, subtitle: String? = null) =
        showModuleList(title, modules, selectedCategory, subtitle)
    /** The playback kinds the server editor offers (FlexScreens' « Type de lecture »). */
    @JvmField val playbackTypes: List<Pair<String, String>> = streamKindOptions
    @JvmStatic fun Discover(changed: Int, composer: androidx.compose.runtime.Composer) =
        invokeComposable(composer, changed) { app.screens.Discover() }
    /** Runs a composable lambda on a composer handed in by Java (at run time it is a (Composer, Int) function). */
    private fun invokeComposable(composer: androidx.compose.runtime.Composer, changed: Int, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)
    }
    /** PublishDialogContent: the videos a published module shows, under [caption], as one row of posters. */
    @Composable @JvmStatic
    fun VideoPreviewList(videos: List<MediaItem>, caption: String, modifier: Modifier? = null) {
        Column(modifier ?: Modifier, verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(caption, color = AppStyles.colors.textSecondary, style = TextStyles.of(13.sp, FontWeight.Normal))
            androidx.compose.foundation.lazy.LazyRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                items(videos) { MascotShareHelpers.PosterImage(it, 56.dp) }
            }
        }
    }
    // end
}
