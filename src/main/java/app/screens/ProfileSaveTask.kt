/*
 * Runs transform-gesture detection on the pointer input scope, using a FramingAdjuster built from
 * the three states as the gesture callback.
 */
package app.screens

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

/** Lyssnar på nyp-, panorerings- och rotationsgester. */
internal class ProfileSaveTask(
    private val sessionState: MutableState<String>,
    private val nameState: MutableState<String>,
    private val bioState: MutableState<String>
) {
    suspend fun run(scope: PointerInputScope) {
        // The false argument is panZoomLock; the call suspends for as long as detection runs.
        scope.detectTransformGestures(false, FramingAdjuster(sessionState, nameState, bioState) as (androidx.compose.ui.geometry.Offset, androidx.compose.ui.geometry.Offset, Float, Float) -> Unit)
    }
}
