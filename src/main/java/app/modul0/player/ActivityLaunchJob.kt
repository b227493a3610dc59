/*
 * Unless the view model reports floating mode active, runs a vertical-drag detector that keeps
 * handling gestures until the pointer scope is cancelled. Each move goes to an ItemRow built on
 * floatingState, and each drag's end invokes a PublishActions.
 */
package app.modul0.player

import Q.b0_2
import W0.b_2
import android.app.Activity
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import app.screens.PublishActions
import kotlinx.coroutines.internal.ContextScope
import kotlinx.coroutines.CoroutineScope

class ActivityLaunchJob(
    private val viewModel: ApplyAction,
    private val bounds: b_2,
    private val floatingState: b0_2,
    private val activity: Activity,
    private val scope: CoroutineScope
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(pointerScope: PointerInputScope) {
        if (viewModel.isFloatingActive()) {
            return
        }
        // The cast requires scope to be a ContextScope; any other CoroutineScope throws
        // ClassCastException here.
        val onStart = PublishActions(bounds, floatingState, activity, scope as ContextScope)
        val onEnd = ItemRow(floatingState, 0)
        pointerScope.detectVerticalDragGestures(onDragEnd = { onStart.invoke() }, onVerticalDrag = { change, amount -> onEnd.invoke(change, amount) })
    }
}
