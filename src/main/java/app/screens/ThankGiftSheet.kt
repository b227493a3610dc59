@file:JvmName("GiftsKt")
@file:JvmMultifileClass

package app.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * The thank-you sheet for a received [gift] (the notifications screen opens it on an unthanked gift; DispatchAction
 * kind 19 is its restart under the name ComposeSections.handleCloseAndSent): over the page, the "thank" card of
 * GiftThankContent (variant 1 wraps it in the mascot's page) with its suggestions, message field and send button
 * (ActionRunner3 -> GiftThanksSender: POST /v1/wallet/thank), then the sent line. A tap on the scrim calls
 * [onDismiss]; [onThanked] gets the message the server kept.
 */
@Composable
fun ThankGiftSheet(gift: ReceivedGift, onDismiss: () -> Unit, onThanked: (String) -> Unit) {
    val scope = rememberCoroutineScope()
    val message = remember(gift.id) { mutableStateOf("") }
    val error = remember(gift.id) { mutableStateOf<String?>(null) }
    val sending = remember(gift.id) { mutableStateOf(false) }
    val sent = remember(gift.id) { mutableStateOf(false) }
    // The mascot box's horizontal offset, at rest (what moves it is not in the tree).
    val offsetX = remember { Animatable(0f) }
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        val content = remember(gift, onDismiss, onThanked) {
            // The card takes the composition's scope as the ContextScope it is at run time (R8 narrowed the type).
            GiftThankContent(onDismiss, gift, narrowed(scope), onThanked, offsetX, sent, message, error, sending, 1)
        }
        content.invoke(currentComposer, 0)
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> narrowed(value: Any?): T = value as T
