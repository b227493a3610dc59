/*
 * Runs TimelineMotionLoop for each pointer gesture, passing it the story element, the offsets and
 * the shared states so that each gesture can read and update them.
 */
package app.screens

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

class LayoutUpdater(
    private val config: StoryElement,
    private val queryState: a0.s_2,
    private val resultState: MutableState<Any?>,
    private val selectedState: MutableState<Any?>,
    private val startOffset: Float,
    private val endOffset: Float,
    private val expandedState: MutableState<Any?>,
    private val scrollState: MutableState<Any?>,
    private val trackingState: MutableState<Any?>,
) {
    suspend operator fun invoke(scope: PointerInputScope) {
        // awaitEachGesture restarts this block after every gesture ends. The casts on the state
        // and list arguments are not checked at runtime because of generic erasure; the cast to
        // SnapshotStateList is checked.
        scope.awaitEachGesture { TimelineMotionLoop(config, queryState as androidx.compose.runtime.snapshots.SnapshotStateList<StoryElement>, startOffset, endOffset, resultState as MutableState<Long?>, selectedState as MutableState<Boolean>, expandedState as MutableState<Boolean>, scrollState, trackingState as MutableState<StoryElement?>) }
    }
}
