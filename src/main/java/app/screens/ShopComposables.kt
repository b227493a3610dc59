package app.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.mascot.ButtonStyle
import app.mascot.MascotShareHelpers
import kotlinx.coroutines.launch

/**
 * The ad-free month offer (GiftRewardContent 2 and its default kind): the offer card and the sheet it sits in.
 * CampaignsScreen's NoAds is the shop tab's plain version of the same purchase.
 */
object ShopComposables {
    /** [title] and [subtitle], a button paying [price] coins ([onBuy], run in the card's scope) and [onDismiss]. */
    @JvmStatic @Composable
    fun OfferCard(price: Int, title: String, subtitle: String, onBuy: suspend () -> Unit, onDismiss: () -> Unit) {
        val scope = rememberCoroutineScope()
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Text(title, color = MascotShareHelpers.Ink, fontSize = 18.sp, fontWeight = FontWeight.Black)
            Text(subtitle, color = MascotShareHelpers.Ink, fontSize = 14.sp)
            MascotShareHelpers.ActionButton("$price coins", Modifier.fillMaxWidth(), ButtonStyle.ACCENT) { scope.launch { onBuy() } }
            MascotShareHelpers.ActionButton("Fermer", Modifier.fillMaxWidth(), ButtonStyle.PLAIN, onClick = onDismiss)
        }
    }

    /** The offer sheet's body: [content], then [footer]; back closes it ([onDismiss]). */
    @JvmStatic @Composable
    fun OfferDialog(onDismiss: () -> Unit, content: @Composable () -> Unit, footer: @Composable () -> Unit) {
        Column(
            Modifier.fillMaxSize().background(MascotShareHelpers.Paper, RectangleShape)
                .border(2.dp, MascotShareHelpers.Ink, RectangleShape).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            content()
            footer()
        }
        BackHandler(onBack = onDismiss)
    }
}
