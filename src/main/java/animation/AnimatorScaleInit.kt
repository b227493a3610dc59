package animation

import android.view.View
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * If [drag] holds a [DurationScale], seeds it with the current animator scale
 * and keeps it updated from a child job. Then runs the work of [source] in its
 * own context. Afterwards the child job is cancelled and [observer] is removed
 * from [owner]'s lifecycle.
 */
private suspend inline fun CoroutineScope.AnimatorScaleInit(
    drag: m6.v_2,
    source: Q.u0_2,
    owner: LifecycleOwner,
    observer: androidx.lifecycle.LifecycleObserver,
    view: View,
) {
    // Declared outside the try so the finally block can cancel it, even when the work fails.
    var updateJob: Job? = null
    try {
        val animator = drag.t as DurationScale?
        if (animator != null) {
            val scale: StateFlow<Float> = AppConfig.scaleFlow(view.context.applicationContext)
            // Seeding with the current value means scaleState is correct before the work starts,
            // without waiting for the collector's first emission.
            val defaultScale = scale.value
            animator.scaleState
                .update(defaultScale)
            // A StateFlow collection never completes on its own, so this child job runs until it
            // is cancelled in finally.
            updateJob = launch {
                scale.collect { animator.scaleState.update(it) }
            }
        }

        source.runRecomposeAndApplyChanges() // R8 inlined it here through its lambda classes, which have no source name
    } finally {
        updateJob?.cancel()
        // Runs on every exit, including cancellation.
        owner.lifecycle.removeObserver(observer)
    }
}
