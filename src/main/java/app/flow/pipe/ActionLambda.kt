package app.flow.pipe

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.gestures.PressGestureScope
import app.api.ContentRepository
import app.mascot.ReportReason
import app.modul0.lib.MediaItem
import app.modul0.lib.store.LibraryStore
import app.modul0.helpers.mediaIdOf
import kotlinx.coroutines.flow.FlowCollector

/**
 * A suspend lambda whose kind selects the action. Each constructor decides which of owner and
 * context is filled.
 */
@Suppress("UNCHECKED_CAST")
class ActionLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val context: Any?,
) : suspend (Any?, Any?) -> Any? {

    constructor(refreshing: MutableState<Boolean>, selection: MutableState<*>) : this(1, refreshing, selection)

    constructor(item: MediaItem) : this(2, null, item)

    /** The Java form of the report's send (ShareRatingComposables): [completion] is not used. */
    constructor(item: MediaItem, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(2, null, item)

    constructor(transform: suspend (Any?) -> Any?) : this(0, null, transform)

    /**
     * Kinds 0 and 1 return Unit; the last kind sends the report (ContentRepository.reportFilm).
     */
    override suspend fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        // Emits the transformed value.
        0 -> {
            val flow = first as FlowCollector<Any?>
            val transform = context as suspend (Any?) -> Any?
            flow.emit(transform(second))
            Unit
        }
        // Marks the press until release; clears it again when nothing was selected.
        1 -> {
            val gesture = first as PressGestureScope
            val refreshing = owner as MutableState<Boolean>
            refreshing.value = true
            gesture.awaitRelease()
            // The refreshing flag stays set when a selection exists after release.
            if ((context as MutableState<*>).value == null) {
                refreshing.value = false
            }
            Unit
        }
        else -> {
            val reason = first as ReportReason
            val searchQuery = second as String
            val preview = context as MediaItem
            // When a server base exists, the id, title, module and video URL all come from it
            // instead of the preview.
            val normalizedPlayer = preview.serverBase?.toMediaItem() ?: preview
            // The report names the title, its module and the reason; the message is the text typed.
            ContentRepository.reportFilm(
                mediaIdOf(normalizedPlayer),
                normalizedPlayer.moduleID,
                null,
                normalizedPlayer.title,
                reason.code,
                searchQuery.ifBlank { null },
                LibraryStore.currentProfile()?.id,
            )
        }
    }
}
