package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.mascot.ActionButton
import app.mascot.AppFonts
import app.mascot.AppTextField
import app.mascot.LocalScreenStack
import app.mascot.ScreenHeader
import app.modul0.ui.AppColors
import kotlinx.coroutines.launch

/**
 * Joining an école with an invitation code (ComposeSections.InviteJoinSection): the deep link
 * modul0://ecole?rejoindre=CODE opens it with the join link https://app.example/rejoindre/CODE
 * (StoryScreenContent2 kind 9), the modules menu (ModuleMenuItems kind 15) with none. The code field
 * starts with the link's code; « Rejoindre » sets the busy flag and runs [JoinInviteAction] (as
 * ActionTask2 kind 10 does), which joins, welcomes and replaces this screen with the école's page,
 * or shows the error under the field.
 */
@Composable
fun InviteJoinSection(link: String? = null) {
    val nav = LocalScreenStack.current
    val scope = rememberCoroutineScope()
    val code = remember(link) { mutableStateOf(inviteCode(link)) }
    val error = remember { mutableStateOf<String?>(null) }
    val busy = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize()) {
        ScreenHeader("Rejoindre une école", onBack = { nav.popScreen() })
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(
                "Entre le code d'invitation que ton école t'a donné.",
                color = AppColors.textColor(),
                style = AppFonts.text(15.sp),
            )
            AppTextField(
                code.value,
                { code.value = it.trim(); error.value = null },
                "Code d'invitation",
                Modifier.testTag("invite.code"),
            )
            error.value?.let { Text(it, color = AppColors.errorColor, style = AppFonts.text(13.sp)) }
            ActionButton(
                if (busy.value) "Un instant…" else "Rejoindre",
                fillWidth = true,
                enabled = code.value.isNotBlank() && !busy.value,
            ) {
                busy.value = true
                scope.launch { JoinInviteAction(nav, code, error, busy)() }
            }
        }
    }
}

/** The code of a join link (« …/rejoindre/CODE?src=qr » gives CODE); a bare code as it is; "" for none. */
internal fun inviteCode(link: String?): String {
    val text = link?.trim() ?: return ""
    return if ("/rejoindre/" in text) text.substringAfter("/rejoindre/").substringBefore("?").trimEnd('/') else text
}
