/*
 * Forwards every drag event on the pointer scope to one ProgressLambda, built from the session
 * path, busy state and 1.
 */
package app.mascot

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

class MascotteBusyJob(
    private val busyFlow: MutableState<Any?>,
    private val sessionPath: Function1<PointerInputScope, Unit>,
) {
    suspend operator fun invoke(scope: PointerInputScope) {
        val animbetri = ProgressLambda(scope, sessionPath, busyFlow, 1)
        // detectDragGestures keeps suspending for the scope's lifetime, handling one drag after
        // another.
        scope.detectDragGestures { change, offset -> animbetri.invoke(change, offset) }
    }
}
