/*
 * Collects a ChannelSource by running its collection in a producer coroutine and emitting
 * everything the producer's channel receives into the collector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.flow

import common.ChannelFlowHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.newCoroutineContext

class SubscribeCollector(private val collector: FlowCollector<Any?>, private val flow: ChannelSource) {
    operator suspend fun invoke(scope: CoroutineScope) {
        val bufferSize = flow.capacity
        // A capacity of -3 is handed to the producer channel as -2
        val capacity = if (bufferSize == -3) -2 else bufferSize
        // ATOMIC start means the producer cannot be cancelled before its body begins to execute.
        val start = CoroutineStart.ATOMIC
        val block: suspend ProducerScope<Any?>.() -> Unit = { SlotCollector(flow)(this) }
        val channel = ChannelFlowHelper.create(capacity, 4, flow.overflow)
        // The producer's context combines the scope's context with the flow's own context.
        val context = scope.newCoroutineContext(flow.context)
        val producer = ProducerCoroutine<Any?>(context, channel as kotlinx.coroutines.channels.Channel<Any?>)
        producer.start(start, producer, block)
        // emitAll drains the producer's channel into the collector until the channel is closed.
        collector.emitAll(producer)
    }
}
