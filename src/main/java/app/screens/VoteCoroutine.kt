package app.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** A vote for a prize nominee (ViewAction 11, signed in only): [PrizeVoteSubmitter] posts it. */
class VoteCoroutine(
    private val prize: app.api.PublicPrize,
    private val nominee: app.api.PrizeNominee,
    private val voted: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = PrizeVoteSubmitter(prize, nominee, voted).submit()
}
