package app.screens

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.modul0.lib.MediaAvailabilityCache
import app.modul0.lib.ModuleInstance
import app.modul0.lib.ModuleManifest
import app.modul0.lib.store.LibraryStore
import components.AlertDialog
import app.mascot.ConfirmAction
import components.FormSection
import components.LocalAppStyle
import app.mascot.ScreenStack
import components.Toolbar
import app.api.ApiClient2
import app.modul0.lib.MediaKind
import app.api.StringResources
import app.api.TextUtils2
import kotlinx.coroutines.launch

// Cover, details and list screens for modules.
object ModuleScreens {
    val actions = ScreenStack()

    @Composable
    fun showModuleCover(instance: ModuleInstance) {
        val context = LocalContext.current
        val coroutineScope = rememberCoroutineScope()
        val manifest = LibraryStore.getAllModules().firstOrNull { it.publicId == instance.publicId }
        // Keyed on instance.id, so switching to another instance resets the cover to that
        // manifest's coverUrl, while the same id keeps an uploaded value across recompositions.
        var cover by remember(instance.id) { mutableStateOf(manifest?.coverUrl) }
        var uploading by remember { mutableStateOf(false) }
        var uploadError by remember { mutableStateOf<String?>(null) }

        val launcher = rememberLauncherForActivityResult(androidx.activity.result.contract.ActivityResultContracts.GetContent()) { picked ->
            if (picked != null) {
                uploading = true
                coroutineScope.launch {
                    runCatching { ModuleOperations.saveModuleCover(context, instance, picked) }
                        .onSuccess { cover = it }
                        .onFailure { uploadError = it.message }
                    uploading = false
                }
            }
        }

        val titleText = StringResources.getStringForAge("modules.cover.title")
        val helper = StringResources.getStringForAge("modules.cover.help") + " " + StringResources.getStringForAge("modules.cover.format")

        FormSection(titleText, helper) {
            item {
                ModuleCover(
                    coverUrl = cover,
                    uploading = uploading,
                    uploadError = uploadError,
                    onEditCover = { launcher.launch("image/*") },
                    onRemoveCover = {
                        coroutineScope.launch {
                            // The cover is cleared only after the save returns.
                            ModuleOperations.saveModuleCover(context, instance, null)
                            cover = null
                        }
                    },
                )
            }
        }
    }

    @Composable
    fun showModuleDetails(manifest: ModuleManifest) {
        // The stored manifest is preferred, and the argument is used only when the store has no
        // entry with that id.
        val viewManifest = LibraryStore.findManifest(manifest.id) ?: manifest
        val stack = LocalAppStyle.current
        val scope = rememberCoroutineScope()
        val context = LocalContext.current

        // UI state
        var showReport by remember { mutableStateOf(false) }
        var reportThanks by remember { mutableStateOf(false) }
        var reportReason by remember { mutableStateOf<String?>(null) }
        var showOverflowMenu by remember { mutableStateOf(false) }
        var showShareSheet by remember { mutableStateOf(false) }
        var showRateSheet by remember { mutableStateOf(false) }
        var showDeleteConfirm by remember { mutableStateOf(false) }

        // The signed-in account owns this module.
        val isOwned = viewManifest.ownerId != null &&
            viewManifest.ownerId == LibraryStore.getCurrentAccountId()
        val isFavorite = viewManifest.id in LibraryStore.getLibrary().favorites

        val foundInstance = LibraryStore.findInstanceById(viewManifest.id)
        // Lookup by id comes first, then by manifest. instanceId falls back to the manifest id
        // only while the manifest is pending; otherwise it stays null and items is empty.
        val ownInstance = foundInstance
            ?: LibraryStore.findInstanceForManifest(viewManifest)
        val instanceId = ownInstance?.id
            ?: viewManifest.id.takeIf { LibraryStore.isPending(viewManifest) }

        // Usable only when the instance is not hidden, has no lock reason, and either has no
        // publicId or is reported available. Hibernation and the delete dialog depend on this
        // value.
        val remoteInstance = ownInstance?.takeIf {
            !LibraryStore.isHidden(it) &&
                it.lockReason == null &&
                (it.publicId == null || LibraryStore.isModuleAvailable(it))
        }

        val genresStr = viewManifest.sourceUrl?.let {
            // A null sourceUrl gives a null host. A URL that fails to build or parse gives the
            // fixed fallback label instead of throwing.
            runCatching { TextUtils2.getHost(ApiClient2.buildSearchUrl(it, "x")) }.getOrNull() ?: "Oui"
        }
        val itemWeight = LibraryStore.getModuleWeight(viewManifest)

        val pickLauncher = rememberLauncherForActivityResult(androidx.activity.result.contract.ActivityResultContracts.OpenDocument()) { result ->
            reportReason = ModuleOperations.applyPickedResult(context, viewManifest, result)
        }

        MediaAvailabilityCache.changes.observe()
        val items = instanceId
            ?.let { LibraryStore.getModuleItems(it) }
            ?.filter { !MediaAvailabilityCache.isMarkedUnavailable(it.id) }
            ?.let { LibraryStore.deduplicateItems(it) }
            ?.sortedBy { it.position }
            ?: emptyList()

        // Gallery order follows the manifest's poster order.
        val galleryPaths = viewManifest.posters.map { it.url }

        val moduleModel = ModuleModel(
            title = viewManifest.title,
            publisher = viewManifest.publisher,
            publisherHandle = viewManifest.publisherHandle,
            subtitle = viewManifest.subtitle,
            items = items.take(12),
            galleryPaths = galleryPaths,
        )

        // The catalogue count wins only when positive; a null, zero or negative itemCount falls
        // back to the filtered, deduplicated list size (not the 12 shown). Example: itemCount 0
        // with 5 loaded items gives 5.
        val total = viewManifest.itemCount?.toInt()?.takeIf { it > 0 } ?: items.size
        // The isNotEmpty check is needed because all() is true on an empty list, which would mark
        // a module with no items as films.
        val isFilms = items.isNotEmpty() && items.all { it.kind == MediaKind.FILM }

        // An owned instance takes its visibility from the store. Otherwise the module counts as
        // public unless its id is in hiddenModules.
        val channelPublic = when {
            ownInstance != null -> LibraryStore.isVisible(ownInstance.id)
            else -> viewManifest.id !in LibraryStore.getLibrary().hiddenModules
        }

        // Keyed on the resolved instance id, so the refresh reruns only when that id changes. With
        // no instance it does nothing.
        LaunchedEffect(ownInstance?.id) {
            ownInstance?.let { ModuleOperations.refreshModuleFixedProperties(it.id, false) }
        }

        val liveChannel = remoteInstance?.let(ComposeSections::findUploadsChannel)
        // The result is ignored. If remoteInstance exists when the launcher returns, the module is
        // hibernated and this screen is popped.
        val hibernateLauncher = rememberLauncherForActivityResult(androidx.activity.result.contract.ActivityResultContracts.GetContent()) { _ ->
            if (remoteInstance != null) {
                ModuleOperations.hibernateModule(remoteInstance, liveChannel)
                stack.removeScreen()
            }
        }

        Toolbar(title = "") {
            ModulePageContent(
                module = moduleModel,
                instance = remoteInstance,
                stack = stack,
                liveChannel = liveChannel,
                manifest = viewManifest,
                foundInstance = foundInstance,
                channelPublic = channelPublic,
                channel = ownInstance,
                availableItems = items,
                hibernateLauncher = hibernateLauncher,
                items = total,
                isFilms = isFilms,
                scope = scope,
                showRateSheet = showRateSheet,
                onShowRateSheetChange = { showRateSheet = it },
                context = context,
                availableChannel = instanceId,
                itemWeight = itemWeight,
                isOwned = isOwned,
                pickLauncher = pickLauncher,
                sourceHost = genresStr,
                isFavorite = isFavorite,
                showOverflowMenu = showOverflowMenu,
                onShowOverflowMenuChange = { showOverflowMenu = it },
                reportReason = reportReason,
                onDelete = { showDeleteConfirm = true },
                showShareSheet = showShareSheet,
                onShowShareSheetChange = { showShareSheet = it },
                onReport = { showReport = true },
            )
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
                            scope.launch { LibraryStore.removeLocationFrom(instance.id) }
                        },
                    )
                }
                add(
                    ConfirmAction(
                        label = if (isPublic) "Supprimer pour tout le monde" else "Supprimer",
                        destructive = true,
                        onClick = {
                            LibraryStore.removeModuleLocally(instance.id)
                            stack.removeScreen()
                        },
                    ),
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
    fun showModuleList(modules: List<ModuleManifest>) {
        Box(modifier = Modifier.fillMaxSize()) {
            SimilarTitlesContent(modules)
        }
    }
}
