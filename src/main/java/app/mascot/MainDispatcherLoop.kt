package app.mascot

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

// Attend sans fin les événements de pointeur, sans les consommer
suspend fun AwaitPointerEventScope.mainDispatcherLoop() {
    // Never returns. It ends only when the pointer-input coroutine is cancelled.
    while (true) {
        awaitPointerEvent(PointerEventPass.Main)
    }
}
