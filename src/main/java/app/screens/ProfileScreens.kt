package app.screens

import android.content.Intent
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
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

/** SectionRenderer2 5's gifts section is ComposeSections.giftsReceivedSection. */
fun giftsReceivedSection(changed: Int, composer: androidx.compose.runtime.Composer) =
    ComposeSections.giftsReceivedSection(changed, composer)

/*
 * SectionRenderer2 3 and 4, two composables of the profile file (beside 5, the gifts) that
 * only their restart lambdas name and no file calls. The decompiler names these restart targets after
 * their bodies (ColorPickerUi.Divider, SectionRenderer2 6, is a 2 dp box): 4 is a gap (16 dp, the
 * profile rows' spacing [judgement]); nothing is known of 3's body, so it shows nothing.
 */
fun showManifestCard(changed: Int, composer: Composer) = Unit

@JvmName("Spacer")
fun profileSpacer(changed: Int, composer: Composer) = runComposable(composer, changed) { Spacer(Modifier.height(16.dp)) }
