package app.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/*
 * The launchable forms of ViewAction's jobs (the Java side builds them with a trailing completion and hands them
 * to launch). Each body is an existing suspend class of the same parameters; these only launch it.
 */

/** ViewAction 19 (once per click while not busy): claims the séance rewards ([SeanceLoadAction]). */
class RefreshCoroutine(
    private val moduleIds: List<String>,
    private val force: Boolean,
    private val result: MutableState<ClaimResult?>,
    private val error: MutableState<String?>,
    private val busy: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SeanceLoadAction(moduleIds, force, result, error, busy)()
}

/** ViewAction 20 (busy set, error cleared): buys the season pass, then [onDone] once it is owned ([SessionCheck]). */
class SubmitCoroutine(
    private val onDone: () -> Unit,
    private val error: MutableState<String?>,
    private val busy: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SessionCheck(onDone, error, busy)()
}
