@file:JvmMultifileClass
@file:JvmName("CampaignsScreenKt")

package app.screens

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.mascot.ButtonStyle
import app.mascot.MascotShareHelpers
import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject

/*
 * Gifts and the support of a video and its creator (« Soutenir »): the gift list of the support
 * sheet, the confirmation of a dear gift, and the call that sends one (POST /v1/wallet/support on the wallet).
 */

/**
 * Sends [gift] to the video [video] (its creator [creator] when known, [title] as the sender saw it; [seconds]: where
 * in the video it was sent): the wallet debits the gift's coins ("expected", as the Atelier's purchases send their
 * total) and the video counts the sender among its supporters. [error] is cleared first; a refusal throws (the
 * caller shows its message). Once sent, the wallet mirror takes the new balance, [sent] is set and the sheet's
 * open parts ([picking], [confirming], [lacking], [shopping], [thanking]) are closed.
 */
suspend fun sendGift(
    video: String,
    creator: String?,
    title: String?,
    seconds: Int,
    context: Context,
    error: MutableState<String?>,
    sent: MutableState<Boolean>,
    picking: MutableState<Boolean>,
    confirming: MutableState<Boolean>,
    lacking: MutableState<Boolean>,
    shopping: MutableState<Boolean>,
    thanking: MutableState<Boolean>,
    gift: GiftItem,
) {
    error.value = null
    val answer: JsonObject = CoinWallet.requestApi("/v1/wallet/support", "POST", mapOf(
        "video" to video,
        "creator" to creator,
        "title" to title,
        "gift" to gift.id,
        "expected" to gift.coins,
        "t" to seconds,
        "profile" to (LibraryStore.getCurrentProfile()?.id ?: ""),
    ))
    CoinWallet.applyWalletJson(answer)
    sent.value = true
    for (open in listOf(picking, confirming, lacking, shopping, thanking)) open.value = false
    app.mascot.DebugLogger.logEvent("gift.sent")
}

/**
 * The confirmation of a gift of [coins] coins: [title], the price, the [note] (the age rule), then « Offrir »
 * ([onConfirm], run in the composition's scope; a refusal shows its message here) and « Annuler » ([onDismiss]).
 */
@Composable
fun InsufficientCoinsContent(coins: Int, title: String, note: String, onConfirm: suspend () -> Unit, onDismiss: () -> Unit) {
    val scope = rememberCoroutineScope()
    val failure = remember { mutableStateOf<String?>(null) }
    Column(
        MascotShareHelpers.hardShadow(Modifier.fillMaxWidth(), 4.dp)
            .background(MascotShareHelpers.Paper, RectangleShape)
            .border(2.dp, MascotShareHelpers.Ink, RectangleShape)
            .padding(16.dp)
            .testTag("gift.confirm"),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Text(title, color = MascotShareHelpers.Ink, fontSize = 19.sp, fontWeight = FontWeight.Black)
        Text(CoinWallet.formatCoins(coins) + " coins", color = MascotShareHelpers.Ink, fontSize = 15.sp, fontWeight = FontWeight.Bold)
        Text(note, color = MascotShareHelpers.Ink, fontSize = 12.sp)
        failure.value?.let { Text(it, color = MascotShareHelpers.Ink, fontSize = 13.sp) }
        MascotShareHelpers.ActionButton("Offrir", Modifier.fillMaxWidth(), ButtonStyle.ACCENT, false, false, null, true) {
            scope.launch { failure.value = runCatching { onConfirm() }.exceptionOrNull()?.message }
        }
        MascotShareHelpers.ActionButton("Annuler", Modifier.fillMaxWidth(), ButtonStyle.PLAIN, false, false, null, true, onDismiss)
    }
}

/**
 * The gifts of the support sheet of [video] ([creator], [title]): one card per gift of [CoinWallet.rewardCatalog]; a
 * tap sends one under 500 coins at once (PageLoader), a dearer one asks first (OfferButton); its refusal shows above
 * the cards (the sheet over the player does not scroll), the supporters' line under them once sent.
 */
@Composable
fun GiftList(video: String, creator: String?, title: String?) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val confirm = remember { mutableStateOf<GiftItem?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    val sent = remember { mutableStateOf(false) }
    val picking = remember { mutableStateOf(true) }
    val open = remember { List(4) { mutableStateOf(false) } }
    Column(Modifier.fillMaxWidth().testTag("gift.list"), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        error.value?.let { Text(it, color = MascotShareHelpers.Ink, fontSize = 13.sp, modifier = Modifier.testTag("gift.error")) }
        if (picking.value) {
            for (gift in CoinWallet.rewardCatalog) {
                val send = PageLoader(gift, scope, confirm, video, creator, title, 0, context, error, sent, picking, open[0], open[1], open[2], open[3])
                GiftCard(gift) { send.invoke() }
            }
        }
        if (sent.value) Text("Ton nom défile dans le générique des soutiens.", color = MascotShareHelpers.Ink, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        // Once sent, the video's supporters: their count (FetchSupportersCount, the wallet refreshed first) and, over the player, their names
        val supporters = remember { mutableIntStateOf(0) }
        val player = app.modul0.player.PlayerHolder.getPlayer()
        LaunchedEffect(sent.value) { if (sent.value) { FetchSupportersCount(video, supporters).run(); player?.let { app.modul0.player.FetchSupportVideosJob(this, video, it) } } }
        if (sent.value && supporters.intValue > 0) Text("Soutiens (" + supporters.intValue + ") : " + player?.candidatesFlow?.value.orEmpty().joinToString(", "), color = MascotShareHelpers.Ink, fontSize = 13.sp, modifier = Modifier.testTag("gift.supporters"))
    }
    confirm.value?.let { gift ->
        Dialog(onDismissRequest = { confirm.value = null }) {
            @Suppress("UNCHECKED_CAST")
            (OfferButton(gift, video, creator, title, 0, context, error, sent, picking, open[0], open[1], open[2], open[3], confirm)
                as (androidx.compose.runtime.Composer, Int) -> Unit)(currentComposer, 0)
        }
    }
}
