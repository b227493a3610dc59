/*
 * Claims one atelier item through a reward link. If the account owns it afterwards, the code
 * records ownership, applies the item to the mascot look and plays feedback. Otherwise it shows
 * the best available explanation.
 */
package app.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.api.StringResources
import app.mascot.LibraryBook
import app.mascot.MascotLook
import app.sync.PlaybackController

/**
 * Réclame l'objet de [note]. S'il appartient ensuite au compte, il rejoint les
 * objets possédés, s'applique à l'apparence et est annoncé ; sinon un message
 * explique pourquoi.
 */
suspend fun claimTurn(
    note: AtelierEntry,
    store: LibraryBook,
    animated: Boolean,
    rawLink: String,
    looking: MutableState<MascotLook>,
    scroll: MutableIntState,
    setting: MutableState<Setting?>,
) {
    val result = runCatching { Seance.claimRewards(listOf(rawLink), false) }
    val claim = result.getOrNull()
    // The item counts as received if it was already owned or the claim lists its id, so a failed
    // claim for an owned item still goes ahead.
    val received = note.entryId in CoinWallet.getOwnedItems() ||
        (claim != null && claim.items.any { it.first == note.entryId })
    if (!received) {
        // The message is the first claim line, then the exception message, then the pending text.
        PlaybackController.showMessage(
            claim?.lines?.firstOrNull()
                ?: result.exceptionOrNull()?.message
                ?: StringResources.getStringForAge("atelier.pending"),
        )
        return
    }
    CoinWallet.ownedItemsState.value = CoinWallet.getOwnedItems() + note.entryId
    PlaybackController.showMessage(
        StringResources.getStringForAge("atelier.taken", "objet" to note.name, "origine" to (note.origin ?: ""))
            .trimEnd(' ', '.') + ".",
    )
    // The look from before the item is applied is kept so that a follow-up setting can be offered
    // when findNextItem returns something.
    val before = looking.value
    looking.value = AvatarCatalog.applyItem(note, looking.value)
    scroll.intValue = scroll.intValue + 1
    store.haptics.perform("medium")
    if (!animated) store.playAnimation("jump")
    AvatarCatalog.findNextItem(note, before, looking.value)?.let {
        setting.value = Setting(it.retiredName, before)
    }
}
