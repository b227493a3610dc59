package app.mascot

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density

/**
 * The gestures of the live mascot's canvas ([PaintCache.drawDensityBox]'s pointer input): each gesture goes
 * through [MascotteLaunchJob] (touches poke and drag Zéro; a finger on a poster lifts it, drags it, drops it
 * on him or throws it away). The states are the screen's: details open (no new gesture then), the drop, the
 * dragged poster and where, whether it is over him (enlarged), the throw.
 */
class MascotGestures(
    @JvmField val renderer: MascotRenderer,
    @JvmField val density: Density,
    @JvmField val haptics: Haptics,
    @JvmField val audio: SoundManager,
    @JvmField val detailsState: MutableState<Boolean>,
    @JvmField val dropState: MutableState<TitledDuration?>,
    @JvmField val dragState: MutableState<Pair<String, Offset>?>,
    @JvmField val enlargedState: MutableState<Boolean>,
    @JvmField val exitState: MutableState<TitledDuration?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        MascotteLaunchJob(renderer, density, haptics, audio, detailsState, dropState, dragState, enlargedState, exitState)
            .invoke(scope)
    }
}
