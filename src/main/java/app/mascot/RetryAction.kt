package app.mascot

import androidx.compose.runtime.MutableState
import app.screens.TonightRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** "Réessayer" on the "Ce soir" screen: loads the picks again for the chosen duration and mood. */
class RetryAction(
    private val scope: CoroutineScope,
    private val durationState: MutableState<String>,
    private val moodState: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch { TonightRepo.loadPicks(durationState.value, moodState.value) }
    }
}
