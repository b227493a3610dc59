@file:JvmName("UiComponentsExtra")

package app.mascot

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.modul0.ui.AppStyles

/*
 * The composables of UiComponentsKt that have no counterpart among its Java ones; UiComponentsKt
 * hands its callers on to these.
 */

private fun color(packed: Long): Color = Color(packed.toULong())

/** A black ink border of [width] dp around [modifier], as the app's text fields and cards have. */
fun outlined(modifier: Modifier, width: Float): Modifier = modifier.border(width.dp, Color.Black, RectangleShape)

/** A choice chip: the accent when [selected], the surface otherwise, inked and square. */
@Composable
fun Chip(label: String, selected: Boolean = false, onClick: () -> Unit) {
    val palette = AppStyles.getPalette()
    Text(
        label,
        modifier = Modifier
            .background(color(if (selected) palette.accent else palette.surface), RectangleShape)
            .border(2.dp, Color.Black, RectangleShape)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        color = color(if (selected) palette.surface else palette.header),
        fontSize = 13.sp,
        fontWeight = FontWeight.Bold,
        maxLines = 1,
    )
}

/** The body of a page under its header: takes the rest of the height and scrolls vertically. */
@Composable
fun scrollContent(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    Column(modifier.fillMaxSize().verticalScroll(rememberScrollState()), content = content)
}
