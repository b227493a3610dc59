@file:JvmName("RestSectionsKt")

package app.screens

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.api.BitmapCompressor
import app.api.SchoolModule
import app.components.Toolbar
import app.mascot.ActionButton
import app.mascot.AppFonts
import app.mascot.AppTextField
import app.mascot.MascotShareHelpers
import app.modul0.ui.AppColors
import androidx.compose.runtime.LaunchedEffect
import app.api.StringResources
import app.modul0.lib.store.LibraryStore
import kotlinx.serialization.json.JsonObject
import java.util.Calendar

/*
 * Start-web pieces found nowhere else in the tree, each written from its callers and the
 * first-commit task it drives. ComposeSections forwards to them.
 */

private fun t(key: String, fallback: String): String = ComposeSections.text(key, fallback)

@Composable
private fun Label(text: String) = Text(text, color = AppColors.textColor(), style = AppFonts.text(14.sp, true))

@Composable
private fun Note(text: String) = Text(text, color = AppColors.mutedText, style = AppFonts.text(13.sp, false))

/**
 * The image at [uri] (an école logo or banner the user picked) as JPEG bytes, at most 1920 px on its longer
 * side (BitmapCompressor.compress); null when it cannot be read (SaveSchoolAction then skips the upload).
 */
fun compressImage(context: Context, uri: Uri): ByteArray? {
    val bitmap = try {
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        null
    } ?: return null
    return BitmapCompressor.compress(bitmap)
}

/** The current school year (« 2026-2027 »: a year starts in September), added to the école's "annee" list. */
private fun schoolYear(): String {
    val now = Calendar.getInstance()
    val start = if (now.get(Calendar.MONTH) >= Calendar.SEPTEMBER) now.get(Calendar.YEAR) else now.get(Calendar.YEAR) - 1
    return "$start-${start + 1}"
}

/**
 * The école creation page (ModuleMenuItems 16, LambdaHolder.menuItem16: the « école » source): name,
 * address, presentation, visibility and optional logo and banner, sent by RedeemRewardAction (the click
 * handler) through SaveSchoolAction (POST /v1/ecoles, then the images, then the module list). Step 5 is
 * SaveSchoolAction's « done »: the new école's header is shown. No step screens exist in the tree, so the
 * form is one page [judgement].
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SchoolSetupScreen() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val name = remember { mutableStateOf("") }
    val address = remember { mutableStateOf("") }
    val description = remember { mutableStateOf("") }
    val isPublic = remember { mutableStateOf(true) }
    val logo = remember { mutableStateOf<Uri?>(null) }
    val banner = remember { mutableStateOf<Uri?>(null) }
    val formData = remember { mutableStateOf<Map<String, List<String>>>(emptyMap()) }
    val school = remember { mutableStateOf<SchoolModule?>(null) }
    val step = remember { mutableStateOf(0) }
    val error = remember { mutableStateOf<String?>(null) }
    val loading = remember { mutableStateOf(false) }
    val pickLogo = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { if (it != null) logo.value = it }
    val pickBanner = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { if (it != null) banner.value = it }
    Toolbar(t("school.create", "Créer mon école")) {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            val created = school.value
            if (step.value == 5 && created != null) {
                SchoolHeader(created)
                return@Column
            }
            Label(t("school.name", "Nom"))
            AppTextField(name.value, { name.value = it }, t("school.name.placeholder", "École Lumière"))
            Label(t("school.address", "Adresse"))
            AppTextField(address.value, { address.value = it }, t("school.address", "Adresse"))
            Label(t("school.summary", "Présentation"))
            AppTextField(description.value, { description.value = it },
                "Atelier cinéma du collège, films d'animation et courts-métrages.", singleLine = false)
            Label(t("school.visibility", "Visibilité"))
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                MascotShareHelpers.tabChip(t("visibility.public", "Public"), isPublic.value) { isPublic.value = true }
                MascotShareHelpers.tabChip(t("visibility.private", "Privé"), !isPublic.value) { isPublic.value = false }
            }
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                MascotShareHelpers.tabChip(t("school.logo", "Logo") + if (logo.value != null) " ✓" else "", logo.value != null) {
                    pickLogo.launch("image/*")
                }
                MascotShareHelpers.tabChip(t("school.banner", "Bannière") + if (banner.value != null) " ✓" else "", banner.value != null) {
                    pickBanner.launch("image/*")
                }
            }
            error.value?.let { Text(it, color = AppColors.errorColor, style = AppFonts.text(13.sp, false)) }
            if (loading.value) Note("…")
            // RedeemRewardAction hands its fields on by position (SaveSchoolAction: year, form, name, address,
            // presentation, public, logo, context, banner, école, step, error, loading).
            val save = RedeemRewardAction(scope, loading, error, schoolYear(), formData, name, address, description,
                isPublic, logo, context, banner, school, step)
            ActionButton(t("school.create", "Créer mon école"), enabled = name.value.isNotBlank() && !loading.value) { save.invoke() }
        }
    }
}

/**
 * The monthly spending limit page (ModuleMenuItems 10, SlotContent: showLimitsScreen): the first commit's page body,
 * FilmContent kind 6 (renderLimits), on GET /v1/wallet/limits for the current profile (WalletLimitsLoader): the ceiling,
 * the amount spent, the reset date; when canEdit, the choices saved by SetLimitAction (WalletLimitsSaver, PUT
 * /v1/wallet/limits); a minor sees limits.minor.default and the parent button, whose choices a parent confirms with
 * the account's password (LoginSubmitAction: asProfile + password).
 */
@Composable
fun LimitsScreen() {
    val scope = rememberCoroutineScope() as kotlinx.coroutines.internal.ContextScope // the first commit's page takes that type
    val profile = LibraryStore.getCurrentProfile()?.id
    val limits = remember { mutableStateOf<JsonObject?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    val notice = remember { mutableStateOf<String?>(null) }
    val busy = remember { mutableStateOf(false) }
    val parentOpen = remember { mutableStateOf(false) }
    LaunchedEffect(profile) { WalletLimitsLoader(profile, limits, error) }
    val page = remember(profile) { FilmContent(scope, limits, error, busy, notice, parentOpen, profile) }
    @Suppress("UNCHECKED_CAST")
    Toolbar(t("limits.title", "Limites")) { (page as (Any?, Composer, Int) -> Unit)(this, currentComposer, 0) }
}
