package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.mascot.MascotShareHelpers
import kotlinx.coroutines.CoroutineScope

/*
 * "Mes soutiens" (ActionBar.SupportersSection, opened from the creator's page bar by the gift action): the supports
 * the creator's audience sent, i.e. the received gifts (GET /v1/wallet/received, as LibraryStore.notifyGifts polls
 * them). The section keeps three states: the load's error, the gifts, and whether the load is over (null while
 * loading: a spinner shows).
 */

/** Loads the received gifts into [gifts] (loadGiftsTask), [error] cleared first, then marks the load [done]. */
class SupportersLoader(
    @Suppress("UNUSED_PARAMETER") label: String,
    private val error: MutableState<*>,
    private val gifts: MutableState<*>,
    private val done: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (error as MutableState<String?>).value = null
        (done as MutableState<Boolean?>).value = null
        loadGiftsTask(gifts as MutableState<List<ReceivedGift>>, error)
        (done as MutableState<Boolean?>).value = true
    }
}

/**
 * The section's body (the Screen's content column): a spinner while loading, the error if the load failed, the
 * notifications' gifts header when there is none, else one row per gift (sender, gift, video, the thanks sent).
 */
class SupportersContent(
    private val error: MutableState<*>,
    private val done: MutableState<*>,
    private val gifts: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) =
        runComposable(composer, changed) { Body() }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Body() {
        val failure = error.value as String?
        val list = (gifts.value as List<ReceivedGift>?).orEmpty()
        when {
            done.value == null -> MascotShareHelpers.LoadingIndicator()
            failure != null && list.isEmpty() ->
                MascotShareHelpers.CardHeader("exclamationmark.triangle", "Chargement impossible", failure)
            list.isEmpty() ->
                MascotShareHelpers.CardHeader("gift.fill", "Rien pour l'instant", "Les soutiens de ton public arrivent ici.")
            else -> Column(Modifier.fillMaxWidth()) {
                for (gift in list) GiftRow(gift)
            }
        }
    }

    @Composable
    private fun GiftRow(gift: ReceivedGift) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)) {
            Text(gift.fromName + " · " + gift.giftName, fontSize = 15.sp, fontWeight = FontWeight.Bold)
            val video = gift.videoTitle
            if (video != null) Text("pour « $video »", fontSize = 13.sp)
            if (gift.thanked) Text("Merci envoyé" + (gift.thanksMessage?.let { " : $it" } ?: ""), fontSize = 12.sp)
        }
    }
}
