package app.screens

import android.content.Intent
import app.modul0.Modul0Application

/*
 * sectO15: the profile screens' share step, called as ProfileScreensKt.reportError (ProfileActions: a
 * post's « titre » par @nom line, its caption and the profile link) and ComposeSections.reportError
 * (PublishActions: a clip's message, title line and link): the text goes to the system share sheet.
 */

/** Hands [text] to the system share sheet (text/plain), from the application context. */
fun reportError(text: String) {
    val context = Modul0Application.instance ?: return
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** rest17: SectionRenderer2 5's gifts section is ComposeSections.giftsReceivedSection (plain16's GiftsReceived). */
fun giftsReceivedSection(changed: Int, composer: androidx.compose.runtime.Composer) =
    ComposeSections.giftsReceivedSection(changed, composer)
