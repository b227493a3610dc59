package app.mascot

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** How long the report sheet's « Merci, on regarde ça. » step stays up before the sheet closes (judgement call). */
private const val THANKS_MILLIS = 1600L

/**
 * The report sheet's step effect (ReportSheetKt, keyed by the current step): the "thanks" step has no button
 * (FeedbackSheet shows no cancel link there), so once it is reached the sheet closes by itself after a moment.
 */
class ReportStepEffect(
    private val onDismiss: () -> Unit,
    private val step: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (step.value == "thanks") {
            delay(THANKS_MILLIS)
            if (step.value == "thanks") onDismiss()
        }
    }
}
