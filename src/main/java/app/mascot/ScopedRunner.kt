/*
 * Runs tap detection with an ActionDispatcher2, built from the receiver, block, state and 3, as
 * onTap.
 */
package app.mascot

import androidx.compose.foundation.gestures.detectTapGestures

private suspend inline fun v0.D_2.ScopedRunner(
    state: Q.X_2,
    noinline block: v0.D_2.() -> Unit,
) {
    detectTapGestures(onTap = ActionDispatcher2(this, block, state, 3) as (androidx.compose.ui.geometry.Offset) -> Unit)
}
