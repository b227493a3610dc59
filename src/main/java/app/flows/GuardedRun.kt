/*
 * Watches the state value as a snapshot flow, passes each emitted value to a ScopedFlowBlock
 * collector, and releases the store once collection ends.
 */
package app.flows

import androidx.compose.runtime.MutableState
import app.flow.ScopedFlowBlock
import app.input.InputCallback
import app.input.InputContext
import kotlinx.coroutines.CoroutineScope

internal class GuardedRun(
    private val store: FetchSharePreviewState,
    private val state: MutableState<Any?>,
    private val context: InputContext,
    private val action: ActionHandler,
    private val callback: InputCallback
) {
    suspend operator fun CoroutineScope.invoke() {
        try {
            val flow = androidx.compose.runtime.snapshotFlow { state.value }
            val collector = ScopedFlowBlock(store, context, action, callback, 1)
            flow.collect(collector)
        } finally {
            FetchSourcesState.release(store)
        }
    }
}
