/*
 * Waits 2.6 seconds, then removes the bubble with this id from the shared reaction list. Once the
 * list is empty, it also resets the reaction count to zero.
 */
package app.screens

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class RemoveItemCoroutine(val id: Long, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(2600L)
        // An id that is not in the list leaves its contents unchanged.
        ReactionStore.reactions.value = (ReactionStore.reactions.value as List<BubbleData>).filter { it.id != id }
        // resynchronise le compteur si la liste est vidée
        if ((ReactionStore.reactions.value as List<*>).isEmpty()) ReactionStore.reactionCount.value = 0
    }
}
