package app.screens

import androidx.compose.runtime.snapshotFlow
import app.mascot.ActionDispatcher2
import kotlinx.coroutines.flow.first

/** Attend la première valeur du snapshotFlow qui satisfait le prédicat et la renvoie. */
internal suspend fun collectFlowTask(): Any? {
    val flow = snapshotFlow(ActionDispatcher2(25, false))
    // Suspends until a non-null value appears, so the result is never null.
    return flow.first { it != null }
}
