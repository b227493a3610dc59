package app.screens

import androidx.compose.runtime.MutableState

/**
 * Charge un texte via [source] : s'il arrive, il va dans [resultState],
 * sinon [fallback] est appelé. [loadingState] repasse à false dans les deux cas.
 */
class FetchTextTask(
	private val source: suspend () -> String?, private val fallback: () -> Unit,
	private val loadingState: MutableState<Boolean>, private val resultState: MutableState<String?>,
	@Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
	override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
		val remoteLid = source()
		// Cleared before branching, so loading is already off when fallback runs. An exception
		// from source skips this line.
		loadingState.value = false
		when{
			remoteLid != null -> resultState.value = remoteLid
			else -> fallback()
		}
	}
}
