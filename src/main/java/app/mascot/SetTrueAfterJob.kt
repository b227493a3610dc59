package app.mascot

import androidx.compose.runtime.MutableState

/**
 * Runs resolveShareText for its effects, discards the result, then sets second to true.
 */
suspend fun SetTrueAfterJob(host: DrawerItem, first: MutableState<String>, second: MutableState<Boolean>) {
    MascotShareHelpers.resolveShareText(host, first)
    second.value = true
}
