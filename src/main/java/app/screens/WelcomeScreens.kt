@file:JvmName("WelcomeScreens")

package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.api.AuthProviders
import app.api.Prefs
import app.mascot.ActionDispatcher2
import app.mascot.ActionTask2
import app.mascot.AppTextField
import app.mascot.ButtonStyle
import app.mascot.GiftScreenLambda
import app.mascot.MascotShareHelpers
import app.modul0.lib.store.LibraryStore

/*
 * The welcome side's screens that only their restart lambdas name (app.mascot.SwitchLambda
 * 4-6): the terms' acceptance and the profile picker, built on the pieces no other file uses
 * (ActionDispatcher2 19, GiftScreenLambda 4, StateAction2 22); 7, the sign-in mark.
 * Java passes the change flags first.
 */

fun OnboardingScreen(changed: Int, composer: Composer) = runComposable(composer, changed) { Onboarding() }

fun showProfilePicker(changed: Int, composer: Composer) = runComposable(composer, changed) { ProfilePicker() }

fun ShowPreview(changed: Int, composer: Composer) = runComposable(composer, changed) { GoogleMark() }

/**
 * The welcome slides and the content rules (OnboardingContent) until the current terms version
 * (OnboardingContent.iconsLazy) is the one accepted on this device (« termsAcceptedVersion »,
 * ActionDispatcher2 19); the last step accepts it.
 */
@Composable
private fun Onboarding() {
    @Suppress("UNCHECKED_CAST")
    val pending = remember { (ActionDispatcher2(19, false) as () -> Any?)() as MutableState<Boolean> }
    if (!pending.value) return
    OnboardingDialog(OnboardingConfig()) {
        Prefs.put(OnboardingContent.iconsLazy.value, "termsAcceptedVersion")
        pending.value = false
    }
}

/**
 * The account's profiles (at most five), each its avatar and name (GiftScreenLambda 4: a tap picks
 * it), the tile that adds one, and « Modifier » / « Terminé », which the grid's editing mode needs
 * (its pencils; a tap then opens that profile's editor). The grid's sheet flag opens the editor of the
 * tapped profile while editing (ProfileEditor: ClickAction.profileToEdit), else the new profile's name (LibraryStore.addProfile).
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ProfilePicker() {
    if (LibraryStore.currentAccount == null) return SignIn()  // no account yet
    val editing = remember { mutableStateOf(false) }
    val sheet = remember { mutableStateOf(false) }
    Column(
        Modifier.fillMaxWidth().padding(24.dp).testTag("profile.picker"),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        FlowRow(horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            @Suppress("UNCHECKED_CAST")
            (GiftScreenLambda(LibraryStore.getProfiles(), editing, sheet) as (FlowRowScope, Composer, Int) -> Unit)(this, currentComposer, 0)
        }
        MascotShareHelpers.ActionButton(if (editing.value) "Terminé" else "Modifier", null, ButtonStyle.INVERTED, false, false, null, true) {
            editing.value = !editing.value
        }
    }
    if (!sheet.value) return
    val close = { sheet.value = false }
    val profile = app.mascot.ClickAction.profileToEdit.value
    if (editing.value && profile != null) titledDialog("Modifier", close) { ProfileEditor(profile, close) } else AddProfileDialog(close)
}

/**
 * The PROFILE tab without an account, where ChannelPage's « Me connecter » leads (ActionDispatcher 5): the
 * sign-in steps the first commit has and no file builds: the e-mail and password (StoryActionLambda 0: FieldSaveLambda,
 * a new account under [name] while « Créer un compte » is on) and « Continuer avec Google » (ActionTask2 2:
 * GoogleSignInTask). The labels are plain ones [judgement].
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun SignIn() {
    val email = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val name = remember { mutableStateOf("") }
    val creating = remember { mutableStateOf(false) }
    val done = remember { mutableStateOf(false) }
    val running = remember { mutableStateOf<Any?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    val provider = remember { mutableStateOf<String?>(null) }
    val job = remember { mutableStateOf<Any?>(null) }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // The methods the back end offers (loadSettings), a code by e-mail or SMS (StateAction3 0 / 1) sent by
    // SmsSendAction (ValueRefresher: its message, then "" once sent) and checked by SubmitAction 0 (SubmitCodeCoroutine)
    val providers = remember { mutableStateOf<AuthProviders?>(null) }
    val method = remember { mutableStateOf<String?>(null) }
    val phone = remember { mutableStateOf("") }
    val code = remember { mutableStateOf<String?>(null) }
    val notice = remember { mutableStateOf<String?>(null) }
    val sent = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(Unit) { runCatching { loadSettings(providers) } }
    Column(
        Modifier.fillMaxWidth().padding(24.dp).testTag("signin"),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        if (method.value != null) {
            val byEmail = method.value == "emailCode"
            if (byEmail) AppTextField(email.value, { email.value = it }, "E-mail") else AppTextField(phone.value, { phone.value = it }, "Téléphone")
            MascotShareHelpers.ActionButton(if (sent.value == null) "Recevoir le code" else "Renvoyer le code", Modifier.fillMaxWidth(), ButtonStyle.INVERTED, false, false, null, running.value == null) {
                (SmsSendAction(byEmail, email, phone, notice, sent, scope, running, error, 0) as () -> Any?)()
            }
            notice.value?.let { Text(it) }
            if (sent.value != null) AppTextField(code.value ?: "", { code.value = it }, "Code", Modifier.testTag("signin.code"))
            if (sent.value != null) MascotShareHelpers.ActionButton("Valider le code", Modifier.fillMaxWidth(), ButtonStyle.ACCENT, false, false, null, running.value == null) {
                (SubmitAction(code, byEmail, email, phone, scope, running, error) as () -> Any?)()
            }
            error.value?.let { SignInError(it) }
            MascotShareHelpers.ActionButton("Se connecter avec un mot de passe", Modifier.fillMaxWidth(), ButtonStyle.INVERTED, false, true, null, true) {
                method.value = null
                error.value = null
            }
            return@Column
        }
        if (providers.value?.emailCode == true) MascotShareHelpers.ActionButton("Recevoir un code par e-mail", Modifier.fillMaxWidth(), ButtonStyle.INVERTED, false, false, null, true) { (StateAction3(method, sent, 0) as () -> Any?)() }
        if (providers.value?.phone == true) MascotShareHelpers.ActionButton("Recevoir un code par SMS", Modifier.fillMaxWidth(), ButtonStyle.INVERTED, false, false, null, true) { (StateAction3(method, sent, 1) as () -> Any?)() }
        if (creating.value) AppTextField(name.value, { name.value = it }, "Nom")
        AppTextField(email.value, { email.value = it }, "E-mail")
        // The first commit's field, masked (its eye shows the password).
        app.mascot.UiComponentsKt.AppTextField(password.value, { v: String -> password.value = v }, "Mot de passe", null, true, false, false, 0, currentComposer as androidx.compose.runtime.ComposerImpl, 0, 0xE8)
        MascotShareHelpers.ActionButton(if (creating.value) "Créer mon compte" else "Se connecter", Modifier.fillMaxWidth(), ButtonStyle.ACCENT, false, false, null, running.value == null) {
            @Suppress("UNCHECKED_CAST")
            (StoryActionLambda(email, password, name, creating, done, scope, running, error) as () -> Any?)()
        }
        MascotShareHelpers.ActionButton(if (creating.value) "J'ai déjà un compte" else "Créer un compte", Modifier.fillMaxWidth(), ButtonStyle.INVERTED, false, true, null, true) {
            creating.value = !creating.value
        }
        MascotShareHelpers.ActionButton("Continuer avec Google", Modifier.fillMaxWidth(), ButtonStyle.INVERTED, false, false, { GoogleMark() }, provider.value == null) {
            @Suppress("UNCHECKED_CAST")
            (ActionTask2(scope, provider, error, context, job, 2) as () -> Any?)()
        }
        error.value?.let { SignInError(it) }
    }
}

/** An error line of the sign-in page, in the errors' red on the style's card colour (the page's own red would hide it). */
@Composable
private fun SignInError(message: String) {
    Text(message, color = app.modul0.ui.AppColors.errorColor, fontWeight = FontWeight.Bold,
        modifier = Modifier.fillMaxWidth().background(Color(app.modul0.ui.AppStyles.surface().toULong())).padding(10.dp))
}

/** A new profile's name; « Ajouter » adds it to the account (LibraryStore.addProfile) and closes. */
@Composable
private fun AddProfileDialog(onClose: () -> Unit) {
    val name = remember { mutableStateOf("") }
    titledDialog("Ajouter un profil", onClose) {
        AppTextField(name.value, { name.value = it }, "Nom")
        MascotShareHelpers.ActionButton("Ajouter", Modifier.fillMaxWidth(), ButtonStyle.ACCENT, false, false, null, name.value.isNotBlank()) {
            if (LibraryStore.addProfile(name.value, null) != null) onClose()
        }
    }
}

/**
 * The Google sign-in mark (PlaceholderContent 1, AtelierActions.primaryAction: the slot beside the
 * sign-in menu's envelope and phone icons, PlaceholderContent 2 and 3); no art for it is in the tree.
 */
@Composable
private fun GoogleMark() {
    Text("G", color = Color(0xFF4285F4), fontSize = 18.sp, fontWeight = FontWeight.Bold)
}
