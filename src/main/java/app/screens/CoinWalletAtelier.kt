package app.screens

import app.api.TextUtils2.encodeUriComponent as urlEncode
import app.api.boolean
import app.api.obj
import app.api.string
import app.api.stringList
import app.mascot.MascotLook
import app.mascot.MascotLookStore
import app.modul0.lib.store.LibraryStore

/**
 * Refreshes the Atelier's server side besides the owned articles (which [CoinWallet.refreshWallet]
 * already mirrors): Zéro's look as the wallet of the current profile keeps it
 * (GET /v1/wallet/look?profile=, the read side of [WalletLookRequest]'s PUT), saved on this device
 * without sending it back. Without a session or a profile nothing is asked; failures keep the saved
 * look, as the wallet keeps its last values.
 */
suspend fun CoinWallet.refreshAtelier() {
    if (LibraryStore.currentAccount?.cloudSession == null) return
    val profile = LibraryStore.currentProfile?.id ?: return
    val json = runCatching { requestApi("/v1/wallet/look?profile=" + urlEncode(profile)) }.getOrNull() ?: return
    val look = json.obj("look") ?: return
    val default = MascotLook()
    MascotLookStore.saveMascotLook(
        MascotLook(
            look.string("eyes") ?: default.eyes,
            look.string("mouth") ?: default.mouth,
            look.stringList("accessories").toSet(),
            look.string("color"),
            look.string("decor"),
            look.boolean("confetti") ?: false,
            look.string("gesture"),
        ),
        false,
    )
}
