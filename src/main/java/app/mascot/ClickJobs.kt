package app.mascot

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Coroutines launched by click handlers (ActionTask2, ViewAction); each runs a first-commit task
// body.

/**
 * Sending a report (ActionTask2 0, ViewAction 0): hands the reason and its message to the sheet's
 * submit action, then shows "thanks" or "failed".
 */
class ResultMessageJob(
    private val submit: suspend (ReportReason, String) -> Boolean,
    private val reason: ReportReason,
    private val message: String,
    private val status: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ResultMessageJob(reason, message, status, submit)
}

/** The share sheet's QR tile (ViewAction 2): resolves the link to show, then opens the QR page. */
class ShareQrCoroutine(
    private val request: ShareRequest,
    private val links: MutableState<String>,
    private val shown: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SetTrueAfterJob(request, links, shown)
}

/** ViewAction 1: busy is already set; runs [block], then [FlagResetJob] clears busy whatever happens. */
class BusyActionCoroutine(
    private val busy: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val block: suspend () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = FlagResetJob(busy, block)
}
