package app.screens

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import android.net.Uri
import app.api.ApiClient2
import app.api.Flag
import app.api.ScalarValue
import app.api.TextValue
import app.catalog.ConfigField
import app.catalog.FieldKind
import app.catalog.ModuleCodec
import app.catalog.StreamResolver
import app.catalog.parseSources
import app.catalog.withSources
import app.mascot.ActionButton
import app.mascot.AppFonts
import app.mascot.ButtonStyle
import app.mascot.ConfirmAction
import app.mascot.ConfirmDialog
import app.mascot.LoadingIndicator
import app.mascot.LocalScreenStack
import app.mascot.SymbolIcon
import app.modul0.lib.ModuleInstance
import app.modul0.lib.store.LibraryStore
import app.modul0.ui.AppColors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The expert editor of a module (ModuleScreens.editModule): its toolbar actions, its form and the publish dialog.
 */

/** The module's configuration as the form's fields read it: its scalar values by key (servers and catalogues are edited apart). */
fun StreamResolver.Companion.valueList(configuration: Map<*, *>?): Map<String, ScalarValue> =
    configuration.orEmpty().entries.mapNotNull { (key, value) -> (value as? ScalarValue)?.let { key.toString() to it } }.toMap()

/** [module] under id [id] (a new module gets its id when first stored). */
private fun withId(module: ModuleInstance, id: String) = ModuleInstance(
    id, module.typeId, module.name, module.summary, module.iconSymbol, module.colorIndex, module.iconStyle, module.configuration,
    module.createdAt, module.lastRefresh, module.lastError, module.officialKey, module.publicId, module.publishToken, module.publishError,
    module.signature, module.directoryUpdatedAt, module.customized, module.draft, module.profileId, module.unlisted, module.rightsAcceptedAt,
    module.visibility, module.origin, module.addedBy, module.author,
)

/** Stores [module] (a new one under a fresh id) and returns the stored copy. */
internal fun store(module: ModuleInstance): ModuleInstance {
    val stored = if (module.id.isEmpty()) withId(module, LibraryStore.randomId()) else module
    LibraryStore.saveInstance(stored)
    return stored
}

/**
 * Links the module to the creator channel [channel] its "uploads" source names: the channel is read again and that
 * source gets the channel's catalogue address and visibility. A new module is stored then, so that the channel's
 * catalogue has a module to live in; [savedId] keeps its id.
 */
suspend fun linkChannel(
    instance: ModuleInstance?,
    channel: String?,
    savedId: MutableState<String?>,
    busy: MutableState<Boolean>,
    module: MutableState<ModuleInstance>,
) {
    if (channel == null) return
    busy.value = true
    try {
        val linked = runCatching { ApiClient2.THREE.updateChannel(channel) }.getOrNull() ?: return
        val config = module.value.configuration as Map<String, Any?>
        val sources = parseSources(config).map {
            if (it.getField("channel") == channel) it.withField("url", linked.catalogUrl).withField("visibility", linked.visibility) else it
        }
        module.value = module.value.copy(configuration = withSources(sources, config))
        if (instance == null) {
            val stored = store(module.value)
            module.value = stored
            savedId.value = stored.id
        }
    } finally {
        busy.value = false
    }
}

/** The editor's toolbar action: « Enregistrer » while the form differs from the stored module, has a name and its required fields. */
@Composable
fun EditModuleActions(
    values: Map<String, ScalarValue>,
    dirty: Boolean,
    existing: ModuleInstance?,
    scope: CoroutineScope,
    busy: MutableState<Boolean>,
    module: MutableState<ModuleInstance>,
) {
    val screenStack = LocalScreenStack.current
    val complete = module.value.name.isNotBlank() &&
        StreamResolver.fields.filter { it.isRequired }.all { values[it.key]?.asString()?.isNotBlank() == true }
    if (busy.value) {
        LoadingIndicator()
        return
    }
    ActionButton("Enregistrer", style = ButtonStyle.ACCENT, enabled = dirty && complete) {
        scope.launch {
            val stored = store(module.value.copy(name = module.value.name.trim()))
            // Saved, then reloaded (and an owner's published module published): the stored copy as the save left it.
            LibraryStore.updateInstance(stored.id, true)
            module.value = LibraryStore.findInstanceById(stored.id) ?: stored
            // A new module leaves the editor once stored; an existing one stays open.
            if (existing == null) {
                LibraryStore.showModuleNotification(stored.name, "ajouté")
                screenStack.popScreen()
            }
        }
    }
}

/** The editor's form: icon, name and description, servers and catalogues, the fields, then import, share, publish and delete. */
@Composable
fun EditModuleForm(
    existing: ModuleInstance?,
    channel: String?,
    values: Map<String, ScalarValue>,
    fields: List<ConfigField>,
    scope: CoroutineScope,
    launcher: ManagedActivityResultLauncher<String, Uri?>,
    context: Context,
    showSettings: MutableState<Boolean>,
    module: MutableState<ModuleInstance>,
    busy: MutableState<Boolean>,
    publishMode: MutableState<String?>,
    importError: MutableState<String?>,
    showAdvanced: MutableState<Boolean>,
    showShare: MutableState<Boolean>,
    showDecouvertConfirm: MutableState<Boolean>,
    unpublishError: MutableState<String?>,
    showImport: MutableState<Boolean>,
    showDeleteConfirm: MutableState<Boolean>,
) {
    val config = module.value.configuration as Map<String, Any?>? ?: emptyMap()
    fun setValues(newValues: Map<String, ScalarValue>) {
        module.value = module.value.copy(configuration = config + newValues)
    }
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(Modifier.clickable { showSettings.value = true }, Arrangement.spacedBy(12.dp), Alignment.CenterVertically) {
            ModuleCartridge(ComposeSections.toModel(module.value), 56f)
            Text("Icône et couleur", color = AppColors.textPrimary, style = AppFonts.text(14.sp, FontWeight.Bold))
        }
        ModuleScreens.renderFilterOrRow("Nom", "Nom du module", module.value.name) { module.value = module.value.copy(name = it) }
        ModuleScreens.renderFilterOrRow("Description", "Ce que propose le module", module.value.summary ?: "") {
            module.value = module.value.copy(summary = it.ifEmpty { null })
        }
        ModuleScreens.ShowProviders(config) { module.value = module.value.copy(configuration = it) }
        for (field in fields.filter { !it.advanced }) ConfigFieldRow(field, values, ::setValues)
        Row(Modifier.clickable { showAdvanced.value = !showAdvanced.value }, Arrangement.spacedBy(6.dp), Alignment.CenterVertically) {
            SymbolIcon(if (showAdvanced.value) "chevron.up" else "chevron.down", null, Modifier.padding(2.dp), AppColors.palette.highlight)
            Text("Réglages avancés", color = AppColors.palette.highlight, style = AppFonts.text(13.sp, FontWeight.Bold))
        }
        if (showAdvanced.value) for (field in fields.filter { it.advanced }) ConfigFieldRow(field, values, ::setValues)
        // « Tester la configuration », the expert page's section (SharePageContent: ScreenContentLambda 4, run by ActionTask2 17):
        // the form's module read without saving, then its first titles or the error; ActionTask2 17 starts it only while the
        // form holds a source (its servers and catalogue sources, as the expert page hands them).
        val testing = remember { mutableStateOf(false) }
        val tested = remember { mutableStateOf<Result<List<app.modul0.lib.MediaItem>>?>(null) }
        app.mascot.UiComponentsKt.ListSection(48, 5, currentComposer as androidx.compose.runtime.ComposerImpl, null,
            "Le test charge le catalogue sans enregistrer et affiche les URL de lecture des premiers titres.",
            ScreenContentLambda(ArrayList<Any?>(app.modul0.lib.providers.ServerUtils.parseServers(config, true) + parseSources(config)), scope, testing, module, tested, 4), false)

        ActionButton("Importer un module", style = ButtonStyle.PLAIN, fillWidth = true) { showImport.value = true }
        importError.value?.let { Text(it, color = AppColors.errorColor, style = AppFonts.text(12.sp, FontWeight.Normal)) }
        if (existing != null) {
            val published = LibraryStore.isPublished(existing)
            ActionButton("Partager le code", style = ButtonStyle.PLAIN, fillWidth = true) { showShare.value = true }
            // The module's code in a file the user creates (UriActions.ModuleExportAction writes it), which « Importer un module » reads.
            val exporter = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("text/plain")) {
                @Suppress("UNCHECKED_CAST") UriActions.ModuleExportAction(context, module as MutableState<Any?>).invoke(it)
            }
            ActionButton("Exporter dans un fichier", style = ButtonStyle.PLAIN, fillWidth = true) { exporter.launch(existing.name + ".txt") }
            // The directory is its publisher's: a module published by someone else (a public id without its publish
            // token, LibraryStore.ownsListing) has no directory actions, as the expert page's Annuaire section.
            if (!published || LibraryStore.ownsListing(existing)) {
                // A draft goes through the draft form of the publish dialog; a published module is published again (updated).
                ActionButton(if (published) "Mettre à jour dans Découvrir" else "Publier dans Découvrir", style = ButtonStyle.ACCENT,
                    fillWidth = true, enabled = !busy.value) {
                    publishMode.value = if (existing.draft == true) "draft" else "public"
                }
                if (published && LibraryStore.getVisibility(existing) == "public") {
                    ActionButton("Retirer de Découvrir", style = ButtonStyle.PLAIN, fillWidth = true) { showDecouvertConfirm.value = true }
                }
            }
            unpublishError.value?.let { Text(it, color = AppColors.errorColor, style = AppFonts.text(12.sp, FontWeight.Normal)) }
            ActionButton("Supprimer le module", style = ButtonStyle.PLAIN, fillWidth = true) { showDeleteConfirm.value = true }
        }
        if (busy.value) LoadingIndicator()
    }
    ModuleFileDialogs(existing, launcher, context, importError, showImport, showShare)
}

/** The import confirmation (the file picked through [launcher]) and the share dialog of the module's code. */
@Composable
fun ModuleFileDialogs(
    existing: ModuleInstance?,
    launcher: ManagedActivityResultLauncher<String, Uri?>,
    context: Context,
    importError: MutableState<String?>,
    showImport: MutableState<Boolean>,
    showShare: MutableState<Boolean>,
) {
    if (showImport.value) {
        ConfirmDialog(
            "Importer un module ?",
            "La configuration du fichier remplace celle du formulaire. Rien n'est enregistré avant « Enregistrer ».",
            listOf(ConfirmAction("Choisir un fichier", false) { importError.value = null; launcher.launch("*/*") }),
            onDismiss = { showImport.value = false },
        )
    }
    if (showShare.value && existing != null) {
        // The module's code (ModuleCodec.encode leaves the secret fields out), sent through the system share sheet.
        val code = remember(existing) { ModuleCodec.encode(existing) }
        ConfirmDialog(
            "Partager « ${existing.name} »",
            "Qui colle ce code dans Modul0 ajoute le module avec sa configuration.",
            listOf(ConfirmAction("Partager", false) {
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, code)
                context.startActivity(Intent.createChooser(send, existing.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }),
            onDismiss = { showShare.value = false },
        )
    }
}

/** One configuration field in its row: a switch, a choice list or a text field, handing [onChange] the new values. */
@Composable
private fun ConfigFieldRow(field: ConfigField, values: Map<String, ScalarValue>, onChange: (Map<String, ScalarValue>) -> Unit) {
    when (field.kind) {
        FieldKind.TOGGLE -> SwitchRow(field.label, field.help, { onChange(values + (field.key to Flag(it))) },
            values[field.key]?.asBoolean() ?: field.defaultValue?.asBoolean() ?: false)
        FieldKind.SELECT -> ChoiceRow(field.label, values[field.key]?.asString() ?: field.defaultValue?.asString() ?: "", field.options) {
            onChange(values + (field.key to TextValue(it)))
        }
        FieldKind.SERVERS, FieldKind.CATALOGS -> Unit
        else -> FieldCard {
            FilterTextInput(field.label, values, field, onChange)
            field.help?.let { Text(it, color = AppColors.palette.secondaryText, style = AppFonts.text(11.sp, FontWeight.Normal)) }
        }
    }
}

/**
 * Publishes [existing] with the form's [module] (publishModule: the channel source of [channel] made public, then
 * LibraryStore.publishInstance); [mode] is the visibility asked ("draft": the module's own). The error text, or null.
 */
suspend fun publish(
    mode: String,
    existing: ModuleInstance,
    busy: MutableState<Boolean>,
    channel: String?,
    module: MutableState<ModuleInstance>,
): String? {
    val error = ModuleScreens.publishModule(busy, channel, LibraryStore, module, existing)
    if (error == null && mode != "draft" && LibraryStore.getVisibility(module.value) != mode) {
        LibraryStore.setModuleVisibility(existing.id, mode, mode == "unlisted")
    }
    return error
}
