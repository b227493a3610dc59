@file:JvmName("ResultComposables")

package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.mascot.AppFonts
import app.modul0.lib.MediaItem
import app.modul0.ui.AppColors
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
 * A module test's result card (ResultPageContent kind 1, SeasonScreenContent 11: the search API test), in
 * no file; written from its caller.
 */

/**
 * [title] over the titles of the [items] the test answered (one a line), or [summary] when it answered none.
 * [changed] and [defaults] are the Java caller's (no parameter has a default).
 */
fun showTitleSummary(items: List<*>, title: String?, summary: String, composer: Composer, changed: Int, defaults: Int) =
    runComposable(composer, changed) { TitleSummary(items, title, summary) }

@Composable
private fun TitleSummary(items: List<*>, title: String?, summary: String) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        if (title != null) Text(title, color = AppColors.textColor(), style = AppFonts.text(14.sp, true))
        if (items.isEmpty()) {
            Text(summary, color = AppColors.mutedText, style = AppFonts.text(13.sp, false))
        } else {
            for (item in items) {
                Text(if (item is MediaItem) item.title else item.toString(), color = AppColors.textColor(),
                    style = AppFonts.text(13.sp, false))
            }
        }
    }
}
