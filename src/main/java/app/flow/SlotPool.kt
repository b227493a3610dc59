/*
 * Manages a pool of reusable subscriber slots, guarded by the pool's own monitor, with an optional
 * counter of how many slots are held. allocate finds or creates a slot and acquires it, and free
 * releases the slot and resumes any continuations the slot returns. Both methods adjust the
 * counter only after leaving the lock.
 */
package app.flow

import kotlinx.coroutines.channels.BufferOverflow
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

public abstract class SlotPool {
    var slots: Array<PoolSlot?>? = null
    var allocatedCount: Int = 0
    var nextIndex: Int = 0
    var counter: SubscriptionCounter? = null

    abstract fun newSlot(): PoolSlot
    abstract fun newSlotArray(): Array<PoolSlot?>

    fun allocate(): PoolSlot {
        val c: SubscriptionCounter?
        return synchronized(this) {
            val slots = this@SlotPool.slots
            val resolvedSlots = if (slots == null) {
                val s = newSlotArray()
                this@SlotPool.slots = s
                s
            } else if (allocatedCount >= slots.size) {
                val grown = slots.copyOf(slots.size * 2)
                this@SlotPool.slots = grown
                grown
            } else {
                slots
            }

            // Find first free slot
            var slot: PoolSlot
            // The scan starts at nextIndex, wraps around to 0 and creates missing slots on demand,
            // and it exits only when tryAcquire succeeds.
            var idx = nextIndex
            while (true) {
                slot = resolvedSlots[idx] ?: run {
                    val newSlot = newSlot()
                    resolvedSlots[idx] = newSlot
                    newSlot
                }
                if (++idx >= resolvedSlots.size) idx = 0
                if (slot.tryAcquire(this)) break
            }

            nextIndex = idx
            allocatedCount++
            c = counter
            slot
        }.also {
            c?.increment(1)
        }
    }

    fun free(slot: PoolSlot) {
        var continuations: Array<Continuation<Unit>?>
        var c: SubscriptionCounter?
        synchronized(this) {
            allocatedCount--
            c = counter
            if (allocatedCount == 0) {
                nextIndex = 0
            }
            continuations = slot.release(this)
        }
        // The continuations are resumed outside the lock, so the resumed coroutines do not run
        // while the monitor is held.
        for (cont in continuations) {
            cont?.resume(Unit)
        }
        c?.increment(-1)
    }

    val subscriptionCount: SubscriptionCounter
        get() = synchronized(this) {
            // The counter is created on first access and set to the current count, so later
            // increments start from the right number.
            counter ?: SubscriptionCounter(1, Int.MAX_VALUE, BufferOverflow.DROP_OLDEST).apply {
                set(allocatedCount)
                this@SlotPool.counter = this
            }
        }
}
