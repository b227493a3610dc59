package app.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * An adult's own monthly limit picked in the école's limits card (FilmContent kind 3, ComposeSections.limitChoices):
 * [busy] on, the last error and notice cleared, then the amount (null = no limit) is PUT for profile [name] by
 * WalletLimitsSaver, as the parent's choice (LoginSubmitAction) does, without a parent profile or password.
 */
class SetLimitAction(
    private val scope: CoroutineScope,
    private val busy: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val notice: MutableState<String?>,
    private val limits: MutableState<kotlinx.serialization.json.JsonObject?>,
    private val parentOpen: MutableState<Boolean>,
    private val name: String,
) : (Int?) -> Unit {
    override fun invoke(amount: Int?) {
        busy.value = true
        error.value = null
        notice.value = null
        scope.launch { WalletLimitsSaver(name, amount, null, null, limits, notice, parentOpen, error, busy).save() }
    }
}
