/*
 * Pointer input handler that waits for taps and forwards each tap position to a ScreenLambda
 * callback built with argument 19.
 */
package app.modul0.player

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import app.screens.ScreenLambda

class FetchSourcesJob : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(p0: PointerInputScope) {
        p0.detectTapGestures(onTap = ScreenLambda(19) as (androidx.compose.ui.geometry.Offset) -> Unit)
    }
}
