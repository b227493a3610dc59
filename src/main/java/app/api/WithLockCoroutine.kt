/*
 * Runs block on value while holding mutex, releasing it even when block throws.
 */
package app.api

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal suspend fun <T, R> withLockBlock(
    mutex: Mutex,
    block: suspend (T) -> R,
    value: T,
): R = mutex.withLock { block(value) }
