package app.modul0.player

import Q.X_2
import android.content.Context
import android.view.Window
import androidx.compose.ui.input.pointer.PointerInputScope
import app.mascot.ProgressLambda
import app.screens.ScreenContentLambda
import app.modul0.ui.IndicatorAction
import m6.s_2
import androidx.compose.foundation.gestures.detectVerticalDragGestures

/** Pointer input handler that runs the player's drag gestures. */
class WindowInitJob(
    private val viewModel: ApplyAction,
    private val window: Window,
    private val context: Context,
    private val indicator: X_2
) : suspend (PointerInputScope) -> Unit {

    /**
     * Fresh handlers and a fresh drag state are built on each invocation, so nothing carries over
     * when pointer input restarts.
     */
    override suspend fun invoke(scope: PointerInputScope) {
        // Shared by the drag start and drag handlers
        val dragState = s_2()
        val onDrag = ScreenContentLambda(dragState, viewModel, window, context, indicator)
        // End and cancel get separate IndicatorAction instances that differ only in their integer
        // argument.
        val onDragEnd = IndicatorAction(22, indicator)
        val onDragCancel = IndicatorAction(23, indicator)
        val onDragStart = ProgressLambda(dragState, scope, viewModel, 2)
        // DragAdjustAction = ScreenContentLambda kind 9 (the drag's start: (Offset)), DragStartAction = ProgressLambda's
        // default kind (each vertical move: (change, amount)); f0_2.d(scope, G_2(...)) = detectVerticalDragGestures.
        scope.detectVerticalDragGestures(onDragStart = { onDrag.invoke(it) }, onDragEnd = onDragEnd, onDragCancel = onDragCancel,
            onVerticalDrag = { change, amount -> onDragStart.invoke(change, amount) })
    }
}
