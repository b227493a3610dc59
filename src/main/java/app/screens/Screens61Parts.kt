@file:JvmName("Screens61PartsKt")

package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.window.Dialog
import app.modul0.lib.ModuleInstance
import app.modul0.lib.store.LibraryStore

/**
 * ComposeSections.VotePanel (CreatorScreen; ModuleRowContent 1 is its restart): the « Publier dans l'annuaire »
 * dialog, whose body is the first commit's PublishDialogContent. [republish]: the module is in the directory already;
 * [isChannel]: a creator's channel, which may go out before its first video. [onPublish] publishes and answers the
 * error text or null. Publishing needs the rights box ticked, a signed-in account and a video (or a channel), and no
 * private access (privacy.containsPrivateAccess: a local server, a key), whose notice the dialog shows.
 */
@Composable
fun VotePanel(module: ModuleInstance, republish: Boolean, isChannel: Boolean, onDismiss: () -> Unit, onPublish: suspend () -> String?) {
    val scope = rememberCoroutineScope()
    val certified = remember { mutableStateOf(false) }
    val privateAccess = privacy.containsPrivateAccess(module)
    val disclaimer = remember { mutableStateOf(if (privateAccess) "Ce module contient un accès privé (adresse locale, mot de passe, clé) : il ne peut pas être publié." else null) }
    val publishing = remember { mutableStateOf(false) }
    val videos = LibraryStore.moduleItems(module.id)
    val loggedIn = LibraryStore.isSignedIn()
    val canPublish = certified.value && loggedIn && !publishing.value && (videos.isNotEmpty() || isChannel) && !privateAccess
    Dialog(onDismissRequest = onDismiss) {
        PublishDialogContent(republish, module, videos, isChannel, loggedIn, canPublish, scope as kotlinx.coroutines.internal.ContextScope,
            @Suppress("UNCHECKED_CAST") (onPublish as Any as (Any?) -> Any?), onDismiss, certified, disclaimer, publishing).invoke(currentComposer, 0)
    }
}
