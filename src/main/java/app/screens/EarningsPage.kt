package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.api.CreatorProgram
import app.api.TextUtils2
import app.mascot.AppFonts
import app.mascot.LoadingIndicator
import app.mascot.UiComponentsKt
import app.modul0.ui.AppColors
import kotlinx.serialization.json.JsonObject

/**
 * The creator space's « Revenus » tab (ComposeSections.payoutScreen, CreatorScreen's "earnings"): the programme's
 * figures of the month ([PayoutScreen]), then the first commit's earnings sections over the earnings JSON that
 * [loadEarnings] reads, loaded once per opening (DualStateSync): the Stripe card (BrutalSectionBuilder: « Relier mon
 * compte », « Récupérer <balance> »), the bank account (SectionBuilder3: the IBAN form, « Demander mon versement ») and
 * the months earned (app.catalog.ActionDispatcher 13). A spinner until the JSON is there, or its error.
 */
@Composable
fun EarningsPage(program: CreatorProgram?) {
    val earnings = remember { mutableStateOf<Any?>(null) }
    val loadError = remember { mutableStateOf<Any?>(null) }
    // The Stripe card: a withdrawal running, its error and its message, the onboarding link being fetched.
    val withdrawing = remember { mutableStateOf(false) }
    val stripeError = remember { mutableStateOf<String?>(null) }
    val withdrawn = remember { mutableStateOf<String?>(null) }
    val linking = remember { mutableStateOf(false) }
    // The bank account: the form open, its holder and IBAN, saving; a payout request running, its message, the error.
    val editing = remember { mutableStateOf(false) }
    val holder = remember { mutableStateOf("") }
    val iban = remember { mutableStateOf("") }
    val saving = remember { mutableStateOf(false) }
    val requesting = remember { mutableStateOf(false) }
    val requested = remember { mutableStateOf<String?>(null) }
    val bankError = remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope() as kotlinx.coroutines.internal.ContextScope // the first commit's sections take that type
    val uriHandler = LocalUriHandler.current
    LaunchedEffect(Unit, DualStateSync(earnings, loadError))
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        PayoutScreen(program)
        val json = earnings.value as JsonObject?
        if (json == null) {
            val error = loadError.value as String?
            if (error != null) Text(error, Modifier.padding(16.dp), color = AppColors.errorColor, style = AppFonts.text(13.sp, false))
            else LoadingIndicator()
        } else {
            val stripe = TextUtils2.getObject(json, "stripe")
            val verified = stripe != null && TextUtils2.getBoolean(stripe, "verified") == true
            val pending = stripe != null && TextUtils2.getBoolean(stripe, "pending") == true
            val composer = currentComposer as ComposerImpl
            // The Stripe card on the page's colour, which its title (the highlight: black outside Néon) and its text are written on
            val stripeRows = app.mascot.ContentCollector().also { BrutalSectionBuilder(json, verified, scope, pending, uriHandler, withdrawing, stripeError, withdrawn, earnings, linking).b(it) }
            Column(app.mascot.MascotShareHelpers.brutalBlock(0f, 6, app.modul0.ui.AppStyles.background(), Modifier.fillMaxWidth())) {
                UiComponentsKt.SectionRows(null, null, true, stripeRows.contents, composer, 0)
            }
            UiComponentsKt.BrutalSection(0, 2, composer, ComposeSections.text("creator.bank", "Compte bancaire"), null,
                SectionBuilder3(TextUtils2.getObject(json, "bank"), json, editing, scope, requesting, bankError, requested, earnings, holder, iban, saving), false)
            UiComponentsKt.BrutalSection(0, 2, composer, ComposeSections.text("creator.history", "Historique"), null,
                app.catalog.ActionDispatcher(13, json), false)
        }
    }
}
