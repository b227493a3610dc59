package app.screens

import android.content.Context
import androidx.compose.runtime.MutableState

/**
 * The « Offrir » of a dear gift's confirmation (OfferButton): sends [gift] as [ContextSetup] does, with the captured
 * values, then closes the confirmation ([confirm]).
 */
internal class OfferClickHandler(
    private val gift: GiftItem,
    private val video: String,
    private val creator: String?,
    private val title: String?,
    private val seconds: Int,
    private val context: Context,
    private val error: MutableState<String?>,
    private val sent: MutableState<Boolean>,
    private val picking: MutableState<Boolean>,
    private val confirming: MutableState<Boolean>,
    private val lacking: MutableState<Boolean>,
    private val shopping: MutableState<Boolean>,
    private val thanking: MutableState<Boolean>,
    private val confirm: MutableState<GiftItem?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() =
        ContextSetup(gift, video, creator, title, seconds, context, error, sent, picking, confirming, lacking, shopping, thanking, confirm)
}
