package app.screens

import androidx.compose.runtime.MutableState
import app.api.SchoolModule
import app.mascot.ScreenStack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * « Ouvrir l'appel » on the new-call page of an école (CampaignScreen kind 0, the body of
 * ComposeSections.CallCreator): marks the page busy, clears the last error and opens the call with
 * [SubmitReviewTask] (name, rules, deadline and jury of the form), which pops the page on success,
 * puts the error under the form otherwise, and clears the busy flag either way.
 */
class FetchBlocksState(
    private val scope: CoroutineScope,
    private val busy: MutableState<Boolean>,
    private val school: SchoolModule,
    private val screens: ScreenStack,
    private val callName: MutableState<String>,
    private val rules: MutableState<String>,
    private val deadline: MutableState<Double?>,
    private val jury: MutableState<Set<String>>,
    private val error: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        busy.value = true
        error.value = null
        scope.launch { SubmitReviewTask(school, screens, callName, rules, deadline, jury, error, busy).run() }
    }
}
