package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.mascot.MascotShareHelpers
import app.modul0.ui.AppStyles

/**
 * The filter chips of the profile's series row (ProfileContentLambda: one per series of the creator's videos, then
 * « Nouvelle série » with the "plus" symbol): the app's inked square chip (UiComponentsExtra.Chip) with an optional
 * symbol before the label. [flag]: no caller passes true and nothing tells what it switches [judgement: drawn the same].
 */
object ChipComposables {
    @JvmStatic
    @Composable
    fun FilterChip(label: String, selected: Boolean, icon: String? = null, flag: Boolean = false, onClick: () -> Unit) {
        val palette = AppStyles.getPalette()
        val ink = Color((if (selected) palette.surface else palette.header).toULong())
        Row(
            Modifier
                .background(Color((if (selected) palette.accent else palette.surface).toULong()), RectangleShape)
                .border(2.dp, Color.Black, RectangleShape)
                .clickable(onClick = onClick)
                .padding(horizontal = 12.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (icon != null) MascotShareHelpers.KeyedIcon(icon, null, Modifier.size(14.dp), ink)
            Text(label, color = ink, fontSize = 13.sp, fontWeight = FontWeight.Bold, maxLines = 1)
        }
    }
}
