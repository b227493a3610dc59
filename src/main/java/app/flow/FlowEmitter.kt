/*
 * Wraps one collector as a callable that emits a single value into it.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector

class FlowEmitter(private val collector: FlowCollector<Any?>) {
    operator suspend fun invoke(value: Any?) {
        collector.emit(value)
    }
}
