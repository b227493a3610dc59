package app.modul0.player

import Q.b0_2
import W0.b_2
import android.app.Activity
import androidx.compose.ui.input.pointer.PointerInputScope
import app.modul0.ui.FloatingDragHandler
import kotlinx.coroutines.CoroutineScope
import app.media.K

class ActivityLaunchJob(
    private val viewModel: ApplyAction,
    private val bounds: b_2,
    private val floatingState: b0_2,
    private val activity: Activity,
    private val scope: CoroutineScope
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(pointerScope: PointerInputScope) {
        // While floating mode is active, no drag handling is installed and the block returns at
        // once.
        if (viewModel.isFloatingActive()) {
            return
        }
        val onStart = FloatingDragHandler(bounds, floatingState, activity, scope)
        val onEnd = FloatingStateAction(floatingState, 0)
        K.h(pointerScope, onStart, onEnd)
    }
}
