package app.screens

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.sync.ActionDispatcher2
import kotlin.jvm.internal.Ref

/** Détecte les glissements : début, fin, annulation et déplacement ont chacun leur gestionnaire. */
internal suspend fun MapPinSelection(
    rangeMinState: MutableState<Double>,
    rangeMaxState: MutableState<Double>,
    rangeStartState: MutableState<*>,
    rangeEndState: MutableState<*>,
    centerLat: Double,
    centerLng: Double,
    scope: PointerInputScope,
) {
    // Start and drag handlers share this holder, and it is seeded with the current min and max
    // before any drag begins.
    val drag = Ref.ObjectRef<Pair<Double, Double>>()
    drag.element = Pair(rangeMinState.value, rangeMaxState.value)
    scope.detectDragGestures(
        onDragStart = ActionDispatcher2(drag, rangeMinState, rangeMaxState, 14),
        onDragEnd = StateAction3(rangeStartState, rangeEndState, 27),
        onDragCancel = StateAction3(rangeStartState, rangeEndState, 28),
        onDrag = ScrubHandler(drag, centerLat, centerLng, rangeStartState),
    )
}
