package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.api.ModuleItem
import app.mascot.AppFonts
import app.modul0.ui.AppColors

/**
 * A module entry's header (DispatchContent's default kind, beside SearchScreens.mediaCard and showSourceCard): its
 * title and [subtitle], then the trailing [content]; dimmed when not [enabled].
 */
@Composable
fun ItemHeader(item: ModuleItem, subtitle: String, enabled: Boolean, content: @Composable () -> Unit) {
    Row(
        Modifier.fillMaxWidth().alpha(if (enabled) 1f else 0.5f),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Column(Modifier.weight(1f)) {
            Text(item.title, color = AppColors.textColor(), style = AppFonts.text(15.sp, true))
            if (subtitle.isNotEmpty()) Text(subtitle, color = AppColors.mutedText, style = AppFonts.text(12.sp, false))
        }
        content()
    }
}
