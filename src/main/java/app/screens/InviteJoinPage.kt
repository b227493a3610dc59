package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.api.ApiClient2
import app.api.PendingInvite
import app.components.Toolbar
import app.mascot.ActionButton
import app.mascot.AppFonts
import app.mascot.AppTextField
import app.mascot.ButtonStyle
import app.mascot.LocalScreenStack
import app.mascot.MascotShareHelpers
import app.mascot.applyDefaultInkBorder
import app.modul0.ui.AppColors
import app.modul0.ui.AppStyles
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * The invitation code in [link]: what follows "/rejoindre/" up to the query ("https://app.example/rejoindre/AB12?src=qr"
 * gives "AB12"); a bare code is returned as it is.
 */
fun inviteCodeOf(link: String): String = link.substringAfter("/rejoindre/").substringBefore("?").trim().trimEnd('/')

/**
 * The page for joining an école with an invitation (ComposeSections.InviteJoinSection). MainActivity opens it on the
 * modules tab for a join link (modul0://ecole?rejoindre=CODE, which https://links.example/rejoindre/CODE becomes), with
 * the link https://app.example/rejoindre/CODE; the modules menu (ModuleMenuItems kind 15) opens it with none.
 *
 * A link's invitation is looked up first, as joinClassByCode does (a failed request shows nothing, a code that can no
 * longer be used says so): its card names the école and the role it gives. The field takes the code (filled from the
 * link); "Rejoindre" runs [JoinInviteAction], which joins, registers the école's module and replaces this page by the
 * module's page. While it runs the button shows "…" and stays off.
 *
 * This is FlexScreens' join page (kind 3: the card, field title, hint, field, error, button) with the states and the
 * coroutine scope its host keeps, drawn with the Kotlin kit while FlexScreens is out of the build.
 */
@Composable
fun InviteJoinPage(link: String?) {
    val stack = LocalScreenStack.current
    val scope = rememberCoroutineScope()
    val invite = remember { mutableStateOf<PendingInvite?>(null) }
    val code = remember(link) { mutableStateOf(link?.let(::inviteCodeOf).orEmpty()) }
    val error = remember { mutableStateOf<String?>(null) }
    val joining = remember { mutableStateOf(false) }
    LaunchedEffect(link) {
        val linkCode = link?.let(::inviteCodeOf)
        if (!linkCode.isNullOrEmpty()) {
            runCatching { ApiClient2.FOUR.joinSchool(linkCode) }.onSuccess { (found, usable, _) ->
                if (usable) invite.value = found
                else error.value = ComposeSections.resolveLocalizedString(
                    "invite.error.codeExpired", "Ce code a expiré. Demande-en un nouveau à ton école.")
            }
        }
    }
    val neon = Color(AppStyles.getNeonAccent().toULong())
    Toolbar(ComposeSections.resolveLocalizedString("invite.join.button", "Rejoindre")) {
        Column(Modifier.fillMaxWidth().padding(6.dp).testTag("invite.join"), verticalArrangement = Arrangement.spacedBy(18.dp)) {
            invite.value?.let { InviteCard(it) }
            Text(
                ComposeSections.resolveLocalizedString("invite.join.field", "Entre ton code"),
                color = neon,
                style = AppFonts.display(30.sp).copy(shadow = MascotShareHelpers.textShadow(2f, false)),
            )
            Text(
                "Le code (ex. LUMI-7K4Q) ou le lien que ton école t'a donné.",
                color = AppColors.colors.secondaryText,
                style = AppFonts.text(14.sp, FontWeight.Medium),
            )
            AppTextField(code.value, { code.value = it; error.value = null }, "LUMI-7K4Q")
            error.value?.let {
                Text(it, color = Color(AppStyles.orange.toULong()), style = AppFonts.text(13.sp, FontWeight.SemiBold))
            }
            ActionButton(
                if (joining.value) "…" else ComposeSections.resolveLocalizedString("invite.join.button", "Rejoindre"),
                style = ButtonStyle.ACCENT,
                enabled = code.value.isNotBlank() && !joining.value,
            ) {
                joining.value = true
                scope.launch { JoinInviteAction(stack, code, error, joining)() }
            }
        }
    }
}

/** The invitation's card: the école's logo, "{école} t'invite" and the role it gives. */
@Composable
private fun InviteCard(invite: PendingInvite) {
    Row(
        MascotShareHelpers.applyHardShadow(Modifier.fillMaxWidth(), 5.dp)
            .background(Color(AppStyles.getSurface().toULong()), RectangleShape)
            .applyDefaultInkBorder(3)
            .padding(14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        MascotShareHelpers.RemoteImage(invite.logoURL, Modifier.size(56.dp).clip(CircleShape))
        Column(Modifier.weight(1f)) {
            Text(
                ComposeSections.resolveLocalizedString("invite.received.title", "{module} t'invite", "module" to invite.schoolName)
                    .uppercase(Locale.ROOT),
                color = Color.Black,
                style = AppFonts.label(21.sp),
            )
            Text(
                ComposeSections.resolveLocalizedString("invite.received.text", "Tu rejoins l'équipe comme {role}.",
                    "role" to invite.role.label(true).lowercase(Locale.ROOT)),
                color = Color.Black.copy(alpha = 0.75f),
                style = AppFonts.text(13.sp, FontWeight.Medium),
            )
        }
    }
}
