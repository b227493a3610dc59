package app.flow

import kotlin.coroutines.Continuation

/**
 * One reusable slot of a [SlotPool]: taken by a collector with [tryAcquire], given back with [release], which
 * hands over the continuations to resume once the pool's lock is released.
 */
abstract class PoolSlot {
    abstract fun tryAcquire(pool: SlotPool): Boolean

    abstract fun release(pool: SlotPool): Array<Continuation<Unit>?>
}
