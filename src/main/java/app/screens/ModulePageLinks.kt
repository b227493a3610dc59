package app.screens

import android.content.Context
import android.content.Intent
import app.mascot.ScreenStack
import app.modul0.lib.ModuleInstance
import app.modul0.lib.ModuleManifest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The module page's « Partager » button: builds the share text of [manifest] (shareModule: its published code, or
 * the general address) and offers it to the system share sheet, as the module menu's « Partager » does.
 * [kind] is the lambda kind the page passes (1).
 */
class ShareModuleAction(
    private val scope: CoroutineScope,
    private val context: Context,
    private val manifest: ModuleManifest,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            val text = ModuleScreens.shareModule(manifest).second
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            context.startActivity(Intent.createChooser(send, manifest.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}

/**
 * The publishing card's « Statistiques et revenus » link: opens the installed module's statistics page, the
 * content the module settings' « Statistiques et revenus » item opens (ModuleScreenContent kind 5).
 */
class OpenStatsAction(private val stack: ScreenStack, private val installed: ModuleInstance) : () -> Unit {
    override fun invoke() {
        stack.pushScreen(ModuleScreenContent(installed, 5, false))
    }
}
