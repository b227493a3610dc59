package app.screens

import androidx.compose.runtime.withFrameNanos
import app.mascot.LongConsumerLambda

// Kiekviename kadre kviečia tą pačią kadro funkciją.
suspend fun flowObserverLoop(
    flow: Q.d0_2
) {
    while (true) {
        // A new callback wraps flow each frame, and the loop ends only on cancellation.
        val onFrame = LongConsumerLambda(flow, 2)
        withFrameNanos(onFrame)
    }
}
