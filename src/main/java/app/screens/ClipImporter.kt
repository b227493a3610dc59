/*
 * Installs tap handling on a pointer input scope: a double tap runs a ScreenActionLambda built
 * from the context, settings list, haptics, clip, block and logger scope, and a single tap runs a
 * StateSetter2 on loadedState.
 */
package app.screens

import android.content.Context
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.mascot.ScreenActionLambda
import app.modul0.lib.Clip
import kotlinx.coroutines.CoroutineScope

class ClipImporter(
    private val context: Context,
    private val settings: androidx.compose.runtime.snapshots.SnapshotStateList<Any?>,
    private val preferences: androidx.compose.ui.hapticfeedback.HapticFeedback,
    private val clip: Clip,
    private val block: (Any?) -> Any?,
    private val logger: CoroutineScope,
    private val loadedState: MutableState<Any?>,
) {
    suspend fun run(scope: PointerInputScope) {
        // detectTapGestures keeps listening until its coroutine is cancelled, so run does not
        // return while gestures are watched.
        scope.detectTapGestures(
            onDoubleTap = ScreenActionLambda(context, settings, preferences, clip, block, logger as kotlinx.coroutines.internal.ContextScope) as (androidx.compose.ui.geometry.Offset) -> Unit,
            onTap = StateSetter2(11, loadedState) as (androidx.compose.ui.geometry.Offset) -> Unit,
        )
    }
}
