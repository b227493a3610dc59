package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.mascot.AppFonts
import app.modul0.ui.AppColors

/**
 * A form field under its label (ComposeSections.LabeledContent): the new-call page's « Nom de l'appel »,
 * « Règlement », « Date limite », the new channel's « Nom de la chaîne », the series summary; [content]
 * is the field itself (a text field, the date button).
 */
@Composable
fun LabeledContent(label: String, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(label, color = AppColors.mutedText, style = AppFonts.text(13.sp, true))
        content()
    }
}
