@file:JvmName("ScreenActions")
package app.mascot

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.api.FeatureFlags
import app.screens.LambdaHolder
import app.screens.ModuleContentSlot2
import app.screens.setStep

/**
 * A source of the module wizard picked by its [kind] alone (ViewAction 22; ActionRunner3 5 is the same click on a
 * source card): « Mon école » opens the école page, « Mes vidéos » the upload page (the creator request while
 * uploads are closed, its back popping [stack]); any other kind becomes the wizard's [source] and it moves to step 2.
 */
fun openScreen(stack: ScreenStack, kind: String, step: MutableIntState, source: MutableState<String?>) {
    DebugLogger.log("module.source")
    when {
        kind == "school" -> stack.pushScreen(LambdaHolder.menuItem16)
        kind == "uploads" && FeatureFlags.uploadsEnabled.value -> stack.pushScreen(ModuleContentSlot2({ stack.popScreen() }, 1))
        kind == "uploads" -> stack.pushScreen(LambdaHolder.menuItem17)
        else -> {
            source.value = kind
            setStep(step, 2)
        }
    }
}
