package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.api.PendingInvite
import app.mascot.LocalScreenStack
import app.mascot.ScreenHeader

/**
 * Joining an école with an invitation code (ComposeSections.InviteJoinSection): the deep link
 * modul0://ecole?rejoindre=CODE opens it with the join link https://app.example/rejoindre/CODE
 * (StoryScreenContent2 kind 9), the modules menu (ModuleMenuItems kind 15) with none.
 * The page is the first commit's FlexScreens kind 3 (the invitation's card, « Entre ton code », the
 * field, its error, « Rejoindre »: ActionTask2 kind 10, which sets the busy flag and runs
 * [JoinInviteAction]); the link's invitation is looked up once by its code ([joinClassByCode]: the card, or
 * « Ce code a expiré » for one no longer valid). The code field starts with the link's code.
 */
@Composable
fun InviteJoinSection(link: String? = null) {
    val nav = LocalScreenStack.current
    val scope = rememberCoroutineScope()
    val invite = remember(link) { mutableStateOf<PendingInvite?>(null) }
    val code = remember(link) { mutableStateOf(inviteCode(link)) }
    val error = remember { mutableStateOf<String?>(null) }
    val busy = remember { mutableStateOf(false) }
    // The link's code, as the field holds it: joinClassByCode reads « …/rejoindre/CODE?… » but not a whole
    // « https://host/rejoindre/CODE » (its replace leaves « hostCODE » after the last slash).
    LaunchedEffect(link) { if (link != null) joinClassByCode(code.value, invite, error) }
    Column(Modifier.fillMaxSize().testTag("screen.invite")) {
        ScreenHeader("Rejoindre une école", onBack = { nav.popScreen() })
        FlexScreens(scope, nav, invite, code, error, busy, 3).invoke(this, currentComposer as ComposerImpl, 0)
    }
}

/** The code of a join link (« …/rejoindre/CODE?src=qr » gives CODE); a bare code as it is; "" for none. */
internal fun inviteCode(link: String?): String {
    val text = link?.trim() ?: return ""
    return if ("/rejoindre/" in text) text.substringAfter("/rejoindre/").substringBefore("?").trimEnd('/') else text
}
