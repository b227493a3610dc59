package app.screens

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.jvm.internal.Ref

/**
 * Détecte les glissements : début, fin, annulation et déplacement ont chacun leur gestionnaire. Each drag starts
 * from the pair (rangeMinState, rangeMaxState) as it is then; ScrubHandler moves the pending pair in
 * [rangeStartState], StateAction3 (27 at the end, 28 on cancel) hands it on.
 */
internal class MapPinSelection(
    private val rangeMinState: MutableState<Double>,
    private val rangeMaxState: MutableState<Double>,
    private val rangeStartState: MutableState<*>,
    private val rangeEndState: MutableState<*>,
    private val dragScale: Double,
    private val max: Double,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: PointerInputScope) {
        val drag = Ref.ObjectRef<Pair<Double, Double>>()
        drag.element = Pair(rangeMinState.value, rangeMaxState.value)
        scope.detectHorizontalDragGestures(
            onDragStart = { drag.element = Pair(rangeMinState.value, rangeMaxState.value) },
            onDragEnd = StateAction3(rangeStartState, rangeEndState, 27) as () -> Unit,
            onDragCancel = StateAction3(rangeStartState, rangeEndState, 28) as () -> Unit,
            onHorizontalDrag = ScrubHandler(drag, dragScale, max, rangeStartState) as (PointerInputChange, Float) -> Unit,
        )
    }
}
