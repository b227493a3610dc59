/*
 * Runs the transformer of a LatestTransform on one upstream value and emits the result into the
 * given collector.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector

class CollectWrapper(private val flow: LatestTransform, private val collector: FlowCollector<Any?>, private val value: Any?) {
    suspend operator fun invoke() {
        flow.transformer(collector, value)
    }
}
