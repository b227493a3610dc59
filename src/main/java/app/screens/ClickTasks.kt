package app.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.UriHandler
import kotlinx.coroutines.CoroutineScope

/**
 * "Relier mon compte" on the payout row (ViewAction 8): fetches the Stripe onboarding address and
 * opens it; an error is shown in the row, and the busy flag is cleared either way.
 */
class ResultCoroutine(
    private val uriHandler: UriHandler,
    private val error: MutableState<String?>,
    private val busy: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = TextFetcher(uriHandler, error, busy).run()
}

/**
 * A month without ads paid in coins (ViewAction 16, as CampaignsScreen's button): busy is already
 * set and the error cleared; [buyAdFree] sets success, or the error and clears busy.
 */
class FormCoroutine(
    private val success: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val busy: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = buyAdFree(success, error, busy)
}

/**
 * ViewAction 3: busy is already set and the error cleared; runs [block] through
 * [runWithErrorReporting] (a failure's message in [error], busy cleared).
 */
class CallbackCoroutine(
    private val block: suspend () -> Unit,
    private val error: MutableState<String?>,
    private val busy: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runWithErrorReporting(block, error, busy)
}
