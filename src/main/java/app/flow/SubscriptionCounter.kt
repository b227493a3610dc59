package app.flow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The number of slots in use in a [SlotPool], as a flow of counts: each change is emitted, the latest one replayed
 * to new collectors.
 */
class SubscriptionCounter(replay: Int, bufferCapacity: Int, overflow: BufferOverflow) {
    private val counts = MutableSharedFlow<Int>(replay, bufferCapacity - replay, overflow)
    private var count = 0

    fun set(value: Int) = synchronized(this) {
        count = value
        counts.tryEmit(value)
    }

    fun increment(delta: Int) = synchronized(this) {
        count += delta
        counts.tryEmit(count)
    }
}
