package app.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The confirm button of the season pass sheet (SeasonSheet): buys the pass with coins ([Seance.submitPass]) and
 * shows its answer, or the error, in [message]; [confirming] holds while the request runs. As RankPage's
 * showSeasonList does, the sheet stays open on the answer; [onClose] is the sheet's cancel, left to its button.
 */
class SeasonPassConfirm(
    private val scope: CoroutineScope,
    private val confirming: MutableState<Boolean>,
    private val message: MutableState<String?>,
    @Suppress("unused") private val onClose: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        confirming.value = true
        scope.launch {
            message.value = try { Seance.submitPass() } catch (e: Exception) { e.message }
            confirming.value = false
        }
    }
}
