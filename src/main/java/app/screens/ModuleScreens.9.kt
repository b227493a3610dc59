package app.screens

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.catalog.StreamResolver
import app.catalog.sourcesOf
import app.mascot.ConfirmDialog
import app.mascot.DialogAction
import app.mascot.LocalScreenStack
import app.mascot.ModuleEditor
import app.mascot.ScreenStack
import app.mascot.Toolbar
import app.modul0.lib.ModuleInstance
import app.modul0.lib.ModuleManifest
import app.modul0.lib.providers.ServerUtils
import app.modul0.lib.store.LibraryStore
import app.options.SettingOptions
import app.sync.DirectoryCache
import kotlin.random.Random

object ModuleScreens {
    // champs masqués quand le module n'a aucun serveur
    lateinit var exclude: Set<String>
        private set

    val actions = ScreenStack()


    @Composable
    fun showModuleList(
        title: String,
        modules: List<ModuleManifest>,
        selectedCategory: String? = null,
        subtitle: String? = null
    ) {
        val row = if (selectedCategory != null && subtitle != null) {
            DirectoryCache.directories[selectedCategory]?.rows?.firstOrNull { it.id == subtitle }
        } else null
        // Keyed on the row's revision, so the refresh runs again each time the revision changes;
        // with no matching row it still runs once with a null key.
        LaunchedEffect(row?.revision) {
            refreshDirectoryRow(selectedCategory, subtitle, row)
        }
        // Manifests without a directoryId are left out; if two share one, associateBy keeps the
        // last.
        val byDirectoryId = LibraryStore.allManifests()
            .filter { it.directoryId != null }
            .associateBy { it.directoryId }
        // ordre de l'annuaire, sauf s'il lui manque des modules de la liste reçue
        val shown = row?.moduleIds?.let { ids ->
            ids.mapNotNull { byDirectoryId[it] }.takeIf { it.size >= modules.size }
        } ?: modules

        Toolbar(title = title) {
            ModuleListContent(selectedCategory, subtitle, shown)
        }
    }

    @Composable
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
                instance ?: ModuleInstance(
                    id = "",
                    type = "url-template",
                    name = "Module",
                    icon = "slider.horizontal.3",
                    color = Random.nextInt(0 until 8),
                    values = StreamResolver.defaultValues()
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
            importInto(context, module, result)
        }
        val savedId = remember { mutableStateOf<String?>(null) }
        // Once a new module has been saved, savedId stands in for the missing instance id so the
        // stored copy can be found.
        val id = instance?.id ?: savedId.value
        val existing = id?.let { LibraryStore.findInstance(it) }
        val channel = sourcesOf(module.value.values)
            .firstOrNull { it.type() == "uploads" && it.param("channel").isNotEmpty() }
            ?.param("channel")
        // Relinks whenever the first "uploads" source with a non-empty channel changes, including
        // when it becomes null.
        LaunchedEffect(channel) {
            linkChannel(instance, channel, savedId, busy, module)
        }
        val values = StreamResolver.valueList(module.value.values)
        // modifié par rapport à la version enregistrée ?
        val dirty = existing == null ||
            existing.name != module.value.name ||
            existing.description != module.value.description ||
            existing.icon != module.value.icon ||
            existing.color != module.value.color ||
            existing.image != module.value.image ||
            existing.values != module.value.values
        val noServers = ServerUtils.serversOf(module.value.values, true).isEmpty()
        // "servers" and "catalogs" are always dropped from the form; keys in exclude are dropped
        // only when serversOf finds no server.
        val fields = StreamResolver.fields.filter { field ->
            field.key !in listOf("servers", "catalogs") && !(noServers && field.key in exclude)
        }

        // The settings editor takes over the whole screen. The early return skips the toolbar and
        // every dialog below, and back only closes the editor.
        if (showSettings.value) {
            BackHandler { showSettings.value = false }
            ModuleEditor(
                module.value.icon,
                module.value.color,
                module.value.image,
                { icon, color, image ->
                    module.value = module.value.copy(icon = icon, color = color, image = image)
                    showSettings.value = false
                },
                { showSettings.value = false }
            )
            return
        }

        Toolbar(
            title = if (existing == null) "Nouveau module" else "Modifier (mode expert)",
            actions = { EditModuleActions(values, dirty, existing, scope, busy, module) }
        ) {
            EditModuleForm(
                existing, channel, values, fields, scope, launcher, context, showSettings, module, busy,
                publishMode, importError, showAdvanced, showShare, showDecouvertConfirm, unpublishError,
                showImport, showDeleteConfirm
            )
        }

        if (showDeleteConfirm.value) {
            val published = existing != null && LibraryStore.isPublished(existing)
            // The "unpublish only" choice is offered only for a module that is stored and
            // published.
            val unpublishOnly = if (published) {
                listOf(DialogAction("D\u00e9publier seulement", false) { unpublish(existing, scope, unpublishError) })
            } else emptyList()
            ConfirmDialog(
                "Supprimer \u00ab ${module.value.name} \u00bb ?",
                deleteMessage(existing),
                unpublishOnly + DialogAction(if (published) "Supprimer pour tout le monde" else "Supprimer", true) {
                    deleteModule(existing, screenStack)
                },
                onDismiss = { showDeleteConfirm.value = false }
            )
        }
        if (showDecouvertConfirm.value) {
            ConfirmDialog(
                "Retirer \u00ab ${module.value.name} \u00bb de D\u00e9couvrir ?",
                "Il quitte l'annuaire : plus personne ne pourra l'ajouter. Tu le gardes, et ceux qui l'ont d\u00e9j\u00e0 ajout\u00e9 aussi. Tu pourras le republier quand tu veux.",
                listOf(DialogAction("Retirer de D\u00e9couvrir", false) { removeFromDiscover(existing, scope, unpublishError) }),
                onDismiss = { showDecouvertConfirm.value = false }
            )
        }
        val mode = publishMode.value
        // Publishing needs a stored module; "draft" is the only mode value treated specially.
        if (mode != null && existing != null) {
            PublishDialog(
                existing,
                existing.published == true,
                mode == "draft",
                { publishMode.value = null },
                { publish(mode, existing, busy, channel, module) }
            )
        }
    }

    @Composable
    fun showModuleDetails2(manifest: ModuleManifest) {
        // Pairs each option id with its label for display.
        val options = SettingOptions.all.map { it.id to it.label }
        val settings = LibraryStore.settingsFor(manifest.id)
        Toolbar(title = manifest.name) {
            ModuleDetailsContent(manifest, settings, options)
        }
    }

}
