package app.screens

import androidx.compose.runtime.withFrameNanos
import app.mascot.LongConsumerLambda

private suspend fun sourceCollector(source: Any) {
    // rappelle le lambda à chaque frame, sans fin
    while (true) {
        // The loop ends only through cancellation, which withFrameNanos throws.
        withFrameNanos(LongConsumerLambda(source, 3))
    }
}
