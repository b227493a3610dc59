package app.ui.overlay

import androidx.compose.runtime.withFrameMillis

/**
 * Attend une frame, puis relaie chaque déclenchement de [host] à [viewHolder].
 */
internal class OverlayAttachJob(
    private val host: OverlayState,
    private val viewHolder: OverlayViewHolder,
) {
    suspend fun run() {
        // Collection starts one frame later. A null trigger relays nothing and ends the job at
        // once.
        withFrameMillis { }
        host.trigger?.collect { viewHolder.onTrigger() }
    }
}
