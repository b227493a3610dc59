package app.mascot

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.withFrameNanos

// Met à jour l'état à chaque image affichée
suspend fun RepeatUpdateLoop(store: MutableLongState) {
    while (true) {
        // Stores the frame time in nanoseconds until the coroutine is cancelled.
        withFrameNanos { frameTime -> store.longValue = frameTime }
    }
}
