package app.screens

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

/** Détecte le glissement sur la zone ; ses rappels mettent à jour [looking] et [orientSemi]. */
suspend fun PointerInputScope.liveScope(looking: MutableState<Boolean>, orientSemi: MutableState<Float>) {
    // The first two callbacks both clear looking; the third adds each amount to orientSemi.
    detectHorizontalDragGestures(
        onDragStart = {},
        { looking.value = false },
        { looking.value = false },
        { _, amount -> orientSemi.value += amount },
    )
}
