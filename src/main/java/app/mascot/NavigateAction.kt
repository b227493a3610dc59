package app.mascot

import app.components.screenOf
import app.modul0.lib.ModuleManifest
import app.screens.ModuleScreens

/**
 * The module page's « Tout voir » link: opens the catalogue of all the module's items (showModuleCatalog) for the
 * module instance [moduleId], titled with [manifest]'s name. [kind] is the lambda kind the page passes (23).
 */
class NavigateAction(
    private val stack: ScreenStack,
    private val moduleId: String,
    private val manifest: ModuleManifest,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        stack.pushScreen(screenOf { ModuleScreens.showModuleCatalog(moduleId, manifest.name) })
    }
}
