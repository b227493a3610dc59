/*
 * Holds a pointer-event scope open forever, reading Main-pass events without consuming them.
 */
package app.mascot

import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun StartMainLoop(session: PointerInputScope) {
    session.awaitPointerEventScope { mainDispatcherLoop() }
}
