package app.screens

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.catalog.ConfigField
import app.mascot.AppFonts
import app.mascot.ContentCollector
import app.mascot.EditorContentLambda
import app.mascot.UiComponentsKt
import app.modul0.lib.ModuleInstance
import app.modul0.ui.AppColors

/*
 * The sections of the expert page (SharePageContent) whose bodies R8 merged into other classes: each adds its rows
 * to the section's ContentCollector.
 */

@Suppress("UNCHECKED_CAST")
private fun ContentCollector.row(content: @Composable () -> Unit) = addContent(content as Function2<*, *, *>)

/**
 * Kind 9, « Présentation » ([first]: the icon editor shown, [second]: the module): its icon and colour, name and
 * description. Kind 10, « Sources » ([first]: the module, [second]: the configuration test's result, cleared by an edit).
 */
class LaunchClipState(private val first: MutableState<*>, private val second: MutableState<*>, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        val collector = arg as ContentCollector
        if (kind == 9) {
            val iconEditor = first as MutableState<Boolean>
            val module = second as MutableState<ModuleInstance>
            collector.row {
                Row(Modifier.clickable { iconEditor.value = true }, Arrangement.spacedBy(12.dp), Alignment.CenterVertically) {
                    ModuleCartridge(ComposeSections.toModel(module.value), 56f)
                    Text("Icône et couleur", color = AppColors.textPrimary, style = AppFonts.text(14.sp, FontWeight.Bold))
                }
            }
            collector.row { ModuleScreens.renderFilterOrRow("Nom", "Nom du module", module.value.name) { module.value = module.value.copy(name = it) } }
            collector.row {
                ModuleScreens.renderFilterOrRow("Description", "Ce que propose le module", module.value.summary ?: "") {
                    module.value = module.value.copy(summary = it.ifEmpty { null })
                }
            }
        } else {
            val module = first as MutableState<ModuleInstance>
            val tested = second as MutableState<Any?>
            collector.row {
                ModuleScreens.ShowProviders(module.value.configuration as Map<String, Any?>? ?: emptyMap()) {
                    module.value = module.value.copy(configuration = it)
                    tested.value = null
                }
            }
        }
    }
}

/** The advanced fields: the « Réglages avancés » row, then, unfolded ([shown]), each field as the Options section draws it. */
class AdvancedOptionsSection(
    private val fields: ArrayList<*>,
    private val shown: MutableState<*>,
    private val module: MutableState<*>,
    private val tested: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        val collector = arg as ContentCollector
        collector.addContent(EditorContentLambda(25, shown as MutableState<Any?>))
        if (shown.value == true) for (field in fields) {
            collector.addContent(ScreenContent(field as ConfigField, module as MutableState<Any?>, tested as MutableState<Any?>, 1))
        }
    }
}

/**
 * « Partager le module »: the module's link (ActionRunner 6: ModuleInstallTask's share code in the share sheet, as the
 * first commit's section sends it) and its code ([code]: the share dialog), its file written through [launcher] (UriActions.ModuleExportAction) and a
 * module file read back ([file]: the import dialog). The code leaves the secret fields out (ModuleCodec.encode).
 */
class ShareModuleContent(
    private val scope: kotlinx.coroutines.internal.ContextScope,
    private val module: MutableState<*>,
    private val launcher: ManagedActivityResultLauncher<String, *>,
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val code: MutableState<*>,
    private val file: MutableState<*>,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        val collector = arg as ContentCollector
        val instance = module.value as ModuleInstance
        collector.row {
            UiComponentsKt.ActionRow("Partager le lien", "link", false, null, ActionRunner(scope, 6, module) as () -> Unit,
                currentComposer as ComposerImpl, 0, 8)
        }
        collector.row {
            UiComponentsKt.ActionRow("Partager le code", "doc.on.doc", false, null, { (code as MutableState<Boolean>).value = true },
                currentComposer as ComposerImpl, 0, 8)
        }
        collector.row {
            UiComponentsKt.ActionRow("Exporter dans un fichier", "square.and.arrow.up", false, null, { launcher.launch(instance.name + ".txt") },
                currentComposer as ComposerImpl, 0, 8)
        }
        collector.row {
            UiComponentsKt.ActionRow("Importer un module", "square.and.arrow.down", false, null, { (file as MutableState<Boolean>).value = true },
                currentComposer as ComposerImpl, 0, 8)
        }
    }
}

/** « Brouillon »: « Publier » opens the publish dialog in its draft form ([draft]), once the module's videos are online. */
fun draftSection(collector: ContentCollector, uploading: Boolean, draft: MutableState<*>) {
    collector.row {
        UiComponentsKt.ActionRow("Publier", null, !uploading, null, {
            @Suppress("UNCHECKED_CAST") if (!uploading) (draft as MutableState<String?>).value = "draft"
        }, currentComposer as ComposerImpl, 0, 8)
    }
}
