/*
 * Bundles three separate coroutine bodies behind one run(first, second) entry point. The
 * constructor that is called fixes kind, and only the fields for that kind are non-null. run then
 * casts its untyped arguments to match.
 */
package app.screens

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import app.status.NeutralStatus
import app.status.Status
import kotlinx.coroutines.flow.FlowCollector

/** Tre sammanslagna uppgifter; [kind] väljer vilken som körs. */
internal class FlowCollectTask private constructor(
    private val kind: Int,
    private val holder: F.t_2?,
    private val target: app.media.X_2?,
    private val input: MutableState<Boolean>?
) {
    constructor() : this(KIND_COMBINE, null, null, null)

    constructor(holder: F.t_2, target: app.media.X_2) : this(KIND_FORWARD, holder, target, null)

    constructor(input: MutableState<Boolean>) : this(KIND_RELEASE, null, null, input)

    @Suppress("UNCHECKED_CAST")
    suspend fun run(first: Any?, second: Any?) {
        // The input constructor gives kind 0 and the holder/target constructor gives kind 1. The
        // no-argument constructor falls through to the else branch.
        when (kind) {
            // Vänta tills trycket släpps och nollställ sedan tillståndet
            KIND_RELEASE -> {
                (first as PressGestureScope).tryAwaitRelease()
                // Cleared once tryAwaitRelease returns, whether it reported a release or a
                // cancellation.
                input!!.value = false
            }
            KIND_FORWARD -> target!!.f(holder!!.t as M.Z0_2)
            // Skicka den första statusen som inte är neutral
            else -> {
                // For example, [Neutral, A, B] emits A, while an empty or all-neutral array emits
                // NeutralStatus.
                val statuses = second as Array<Status>
                (first as FlowCollector<Status>).emit(statuses.firstOrNull { it != NeutralStatus } ?: NeutralStatus)
            }
        }
    }

    private companion object {
        const val KIND_RELEASE = 0
        const val KIND_FORWARD = 1
        const val KIND_COMBINE = 2
    }
}
