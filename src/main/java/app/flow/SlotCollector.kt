/*
 * Passes a producer scope to the ChannelSource's collectInto, which serves as the producer body
 * that SubscribeCollector launches.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package app.flow

import kotlinx.coroutines.channels.ProducerScope

class SlotCollector(private val flow: ChannelSource) {
    suspend operator fun invoke(scope: ProducerScope<Any?>) {
        flow.collectInto(scope)
    }
}
