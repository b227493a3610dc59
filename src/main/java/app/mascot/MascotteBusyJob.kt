package app.mascot

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

class MascotteBusyJob(
    private val busyFlow: MutableState<Any?>,
    private val sessionPath: Function1<PointerInputScope, Unit>,
) {
    suspend operator fun invoke(scope: PointerInputScope) {
        // The scope, sessionPath and busyFlow are wrapped in a ProgressLambda, which is then
        // passed on.
        val animbetri = ProgressLambda(scope, sessionPath, busyFlow, 1)
        app.media.K.e(scope, null, animbetri, 7)
    }
}
