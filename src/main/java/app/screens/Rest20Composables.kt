@file:JvmName("Rest20ComposablesKt")

package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.api.MediaUtils2
import app.mascot.AppFonts
import app.modul0.ui.AppColors

/*
 * Composable pieces of the start web whose bodies are in no file, written from their callers; each
 * class is the (Composer, Int) content the Java callers build, run through runComposable.
 */

/**
 * The downloads settings' storage row (BrutalSectionContent, third block): the space the downloads take
 * ([used] bytes) on the bar of the room they may take ([total] = used + free), and the free space ([free] bytes).
 */
class DownloadLimitsRow(private val used: Double, private val total: Double, private val free: Double) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer, changed) { DownloadLimits(used, total, free) }
}

@Composable
private fun DownloadLimits(used: Double, total: Double, free: Double) {
    Column(Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(MediaUtils2.formatSize(used.toLong()) + " utilisés", color = AppColors.textColor(), style = AppFonts.text(14.sp, true))
        Box(Modifier.fillMaxWidth().height(8.dp).background(AppColors.mutedText)) {
            Box(Modifier.fillMaxHeight().fillMaxWidth((used / total).toFloat().coerceIn(0f, 1f)).background(AppColors.accentColor()))
        }
        Text(MediaUtils2.formatSize(free.toLong()) + " libres", color = AppColors.mutedText, style = AppFonts.text(12.sp, false))
    }
}
