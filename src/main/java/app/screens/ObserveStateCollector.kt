/*
 * Collects snapshot updates derived from the source, which must be a LazyListState, into a
 * FlowHandler that holds a fresh counter and the output state.
 */
package app.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.flow.pipe.FlowHandler
import kotlin.jvm.internal.Ref.IntRef

suspend fun observeStateCollector(source: Any, output: MutableState<Any>) {
    val counter = IntRef()
    snapshotFlow(CounterValue(source as androidx.compose.foundation.lazy.LazyListState, 1)).collect(FlowHandler(counter, 2, output))
}
