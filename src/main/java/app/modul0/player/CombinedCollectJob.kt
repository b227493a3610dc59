package app.modul0.player

import Q.b0_2
import androidx.compose.ui.input.pointer.PointerInputScope
import app.sync.UiCallback
import app.media.K

/**
 * Passes the pointer scope to K.h with two wrapped callbacks: a WorkItem over the first collector
 * and a UiCallback over the second, both given sharedFlow.
 */
internal suspend fun CombinedCollectJob(scope: PointerInputScope, firstCollector: (Any?) -> Unit, sharedFlow: b0_2, secondCollector: (Any?) -> Unit) {
    K.h(scope, WorkItem(firstCollector, 0, sharedFlow), UiCallback(secondCollector, 4, sharedFlow))
}
