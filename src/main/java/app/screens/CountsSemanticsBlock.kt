package app.screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * sectO15: the semantics of the reaction chips' row (ReceivedGiftsContent, case 1 of the merged lambda): the
 * row reads out each reaction key with its count (« clé 3 »), as the chips show them.
 */
class CountsSemanticsBlock(@Suppress("UNUSED_PARAMETER") kind: Int, private val counts: Map<*, *>) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = counts.entries.joinToString(", ") { (key, count) -> "$key ${count ?: 0}" }
    }
}
