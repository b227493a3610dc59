/*
 * Hands a collector to its EmitHandler so that the handler emits into it.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector

class EmitCollector(private val source: EmitHandler) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        source.handle(collector)
    }
}
