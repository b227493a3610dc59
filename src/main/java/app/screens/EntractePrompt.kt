package app.screens

import android.provider.Settings
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.mascot.ActionDispatcher2
import app.mascot.ButtonStyle
import app.mascot.MascotShareHelpers
import app.mascot.applyDefaultInkBorder
import app.modul0.Modul0Application
import app.modul0.lib.store.LibraryStore
import app.modul0.ui.AppColors
import app.sync.ToggleActions
import kotlinx.coroutines.launch

/**
 * The « Entracte » offer before a playback (no file held this composable; its pieces are the
 * first commit's). Drawn over the root shell while AdPromptState.previewItems holds a prompt (requestPrompt, after
 * the ad before a creator's video): a month without ads paid in coins ([buyAdFree]; once bought the prompt closes as
 * "month" 1.5 s later, [monthTrigger]), « play » (ActionDispatcher2 27; back is 28, also "play"), « never »
 * (ActionDispatcher2 29), or, left alone, "auto" once the countdown of the summary's settings.autoplaySeconds has run
 * ([AutoplayStarter]; not while the month is bought, nor with animations off). Each outcome is sent to the back end
 * (AdPromptState.dismiss) and the playback goes on. The summary the prompt rests on (AdPromptState.reset: GET
 * /v1/offer/entracte) is loaded for each signed-in profile.
 */
@Composable
fun EntractePrompt() {
    val profileId = LibraryStore.getCurrentProfile()?.id
    val cloudId = LibraryStore.getAccount()?.cloudId
    LaunchedEffect(profileId, cloudId) { AdPromptState.reset() }
    val entry = AdPromptState.previewItems.value as StoryEntry? ?: return
    key(entry) { EntracteBody(entry) }
}

@Composable
private fun EntracteBody(entry: StoryEntry) {
    val reduced = remember {
        Settings.Global.getFloat(Modul0Application.instance.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) == 0f
    }
    val countdown = remember { Animatable(0f) }
    val buying = remember { mutableStateOf(false) }
    val bought = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    LaunchedEffect(Unit) { AutoplayStarter(reduced, countdown, buying, bought).run() }
    LaunchedEffect(bought.value) { if (bought.value) monthTrigger() }
    BackHandler { ActionDispatcher2(28).invoke() }
    @Suppress("UNCHECKED_CAST")
    val description = ToggleActions(reduced, 12) as SemanticsPropertyReceiver.() -> Unit
    Box(
        Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.6f)).pointerInput(Unit) { detectTapGestures { } }.testTag("entracte"),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            Modifier.padding(24.dp).fillMaxWidth().background(AppColors.palette().surface).applyDefaultInkBorder(2)
                .padding(16.dp).semantics(properties = description),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text("Entracte", color = AppColors.textColor(), fontSize = 20.sp, fontWeight = FontWeight.Black)
            if (entry.position > 0) Text("${entry.position} pubs vues", color = AppColors.textColor(), fontSize = 14.sp)
            Box(Modifier.fillMaxWidth().height(4.dp).background(AppColors.textColor().copy(alpha = 0.2f))) {
                Box(Modifier.fillMaxWidth(countdown.value).height(4.dp).background(AppColors.textColor()))
            }
            MascotShareHelpers.ActionButton("Un mois sans pub", Modifier.fillMaxWidth().testTag("entracte.month"), ButtonStyle.ACCENT, false, false, null, !buying.value) {
                error.value = null
                buying.value = true
                scope.launch { buyAdFree(bought, error, buying) }
            }
            error.value?.let { Text(it, color = Color(0xFFC62828), fontSize = 13.sp) }
            MascotShareHelpers.ActionButton("Regarder", Modifier.fillMaxWidth().testTag("entracte.play"), ButtonStyle.PLAY, false, false, null, true) {
                ActionDispatcher2(27).invoke()
            }
            MascotShareHelpers.ActionButton("Ne plus proposer", Modifier.fillMaxWidth().testTag("entracte.never"), ButtonStyle.MORE, false, false, null, true) {
                ActionDispatcher2(29).invoke()
            }
        }
    }
}
