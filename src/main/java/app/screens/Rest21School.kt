@file:JvmName("Rest21SchoolKt")

package app.screens

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.api.ApiClient2
import app.api.SchoolModule
import app.api.VideoDetails
import app.components.Toolbar
import androidx.compose.ui.platform.LocalContext

/*
 * The école page opened by its id (FundingSectionLambda 2/7, AcceptInvite, PageContent 10/11, whose
 * restart is ComposeDispatcher 10/11). Its body is FilmContent kind 2 (header, submit card, tab chips, tabs,
 * footer), which no file built: this page holds the states that body reads and loads the école.
 */

/** ComposeSections.ModuleScreen(changed, composer, id) in the callers' (Java) order. */
fun ModuleScreen(changed: Int, composer: Composer, id: String) = runComposable(composer, changed) { SchoolPage(id) }

/**
 * The école [id]: loaded by GET /v1/ecoles/{id} (a failure's message shows as « Module introuvable »), on the
 * « films » tab first. The page's state holds the école: the settings tab and the review queue put the saved
 * or reloaded école back into it. A video picked from the submit card opens the upload form locked to the école (its
 * space), whose onConfirm is the first commit's PublishCallback: the film goes to the école ("ecole:<id>"), sent out at
 * once by a manager or waiting for review.
 */
@Composable
fun SchoolPage(id: String) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val school = remember(id) { mutableStateOf<SchoolModule?>(null) }
    val error = remember(id) { mutableStateOf<String?>(null) }
    val tab = remember(id) { mutableStateOf("films") }
    val picked = remember(id) { mutableStateOf<Uri?>(null) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri -> picked.value = uri }
    // Loaded again when the account's copy of the école counts other members (a member removed: DeleteMember).
    LaunchedEffect(id, app.api.SkipTimesRepository.skipTimes.firstOrNull { it.id == id }?.members) {
        runCatching { ApiClient2.getEcole(id) }
            .onSuccess { school.value = it }
            .onFailure { error.value = it.message }
    }
    val current = school.value
    val uri = picked.value
    if (uri != null && current != null) {
        BitmapLoader2.publishFlow(
            ComposeSections.text("call.submit", "Déposer mon film"), "Envoyer", uri,
            VideoDetails(null, null, null, null, 0, 0, null, null, null, null, null, null, 10239),
            null, null, emptyList<Any>(), emptyList<Any>(), current.id, PublishCallback(context, uri, current.id, current, picked),
            { picked.value = null }, currentComposer as ComposerImpl, 0, 0, 0x30,
        )
        return
    }
    val body = remember(school.value, launcher, scope) { FilmContent(school.value, error, launcher, tab, scope as kotlinx.coroutines.internal.ContextScope, id, school) }
    Toolbar(school.value?.name ?: "") {
        body.invoke(this, currentComposer, 0)
    }
}
