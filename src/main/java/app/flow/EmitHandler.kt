package app.flow

import kotlinx.coroutines.flow.FlowCollector

/** A source that emits its values into the collector it is handed. */
fun interface EmitHandler {
    suspend fun handle(collector: FlowCollector<Any?>)
}
