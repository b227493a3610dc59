/*
 * Builds one MascotteInteractionJob from the renderer, density, haptics, sound and five shared
 * states, then runs it for every pointer gesture. The states map by position: A is the pause flag,
 * B the drop record, C the picked text and position, D the hover flag, E the spark record.
 */
package app.mascot

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density

/** Lance [MascotteInteractionJob] pour chaque geste sur la mascotte. */
class MascotteLaunchJob(
    private val view: MascotRenderer,
    private val scaler: Density,
    private val haptics: Haptics,
    private val analytics: SoundManager,
    private val stateFlowA: MutableState<Boolean>,
    private val stateFlowB: MutableState<TitledDuration?>,
    private val stateFlowC: MutableState<Pair<String, Offset>?>,
    private val stateFlowD: MutableState<Boolean>,
    private val stateFlowE: MutableState<TitledDuration?>,
) {
    suspend operator fun invoke(scope: PointerInputScope) {
        // One instance serves all gestures; its per-gesture values are locals, while the shared
        // states carry results across gestures.
        val state = MascotteInteractionJob(
            view = view,
            scaler = scaler,
            haptics = haptics,
            analytics = analytics,
            pausedFlow = stateFlowA,
            gestureFlow = stateFlowB,
            pickedFlow = stateFlowC,
            hoverFlow = stateFlowD,
            sparkFlow = stateFlowE,
        )
        // with(state) exposes the extension invoke, and awaitEachGesture restarts it once all
        // pointers lift, even after an early return.
        scope.awaitEachGesture { with(state) { invoke() } }
    }
}
