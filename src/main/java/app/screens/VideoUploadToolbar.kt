package app.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.mascot.MascotShareHelpers
import app.mascot.ScreenStack
import app.modul0.ui.AppStyles

/**
 * The trailing actions of the video manage screen's toolbar ([VideoUploadForm]). The toolbar's own chevron pops
 * [stack]; a form opened with an [onBack] (shown outside the screen stack) gets a « Fermer » cross that calls it.
 * [allowPublish] adds nothing here: a video is published from its own form (visibility « Publique », which
 * DetailsSaveAction follows with the channel check), and no caller of the form passes it (all give false).
 */
@Composable
fun TopBarActions(onBack: (() -> Unit)?, stack: ScreenStack, allowPublish: Boolean) {
    if (onBack == null) return
    val accent = Color(AppStyles.getNeonAccent().toULong())
    MascotShareHelpers.KeyedIcon("xmark", "Fermer", Modifier.size(32.dp).clickable { onBack() }, accent)
}
