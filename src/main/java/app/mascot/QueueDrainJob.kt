package app.mascot

import kotlinx.coroutines.delay

suspend fun QueueDrainJob() {
    delay(1500L)
    // Only start the next queued step when no step is active
    if (DebugLogger.activeStepId() != null) return
    // Sends the oldest queued step, so queue order is send order.
    DebugLogger.sendPending(DebugLogger.pendingQueue.removeAt(0))
}
