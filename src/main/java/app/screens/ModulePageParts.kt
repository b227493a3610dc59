package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.mascot.AppFonts
import app.modul0.ui.AppColors

// The module page's pieces in no file (ModulePageContent2 calls them through PageElements and MediaBadges).

/** A module's description as its manifest writes it: **bold** and *italic* marks, the rest as plain text. */
@Composable
fun MarkdownText(text: String) {
    val styled = buildAnnotatedString {
        var rest = text
        while (rest.isNotEmpty()) {
            val mark = Regex("""\*\*(.+?)\*\*|\*(.+?)\*""").find(rest) ?: break
            append(rest.substring(0, mark.range.first))
            val bold = mark.groupValues[1].isNotEmpty()
            withStyle(if (bold) SpanStyle(fontWeight = FontWeight.Bold) else SpanStyle(fontStyle = FontStyle.Italic)) {
                append(if (bold) mark.groupValues[1] else mark.groupValues[2])
            }
            rest = rest.substring(mark.range.last + 1)
        }
        append(rest)
    }
    Text(styled, color = AppColors.textColor(), style = AppFonts.text(14.sp))
}

/**
 * The module page's banner between its contents and its description: a band in two colours drawn from [seed]
 * (the module id's hash), so each module keeps its own; [tall] gives it the page's full height.
 */
@Composable
fun SeededBanner(modifier: Modifier?, seed: Int, tall: Boolean) {
    val hue = (seed % 360).toFloat()
    Box(
        (modifier ?: Modifier).fillMaxWidth().height(if (tall) 72.dp else 36.dp)
            .background(Brush.horizontalGradient(listOf(Color.hsv(hue, 0.55f, 0.9f), Color.hsv((hue + 40f) % 360f, 0.7f, 0.6f)))),
    )
}

/** The label on an item's poster (its quality, « 4K »), nothing when [label] is null. */
@Composable
fun MediaBadge(label: String?) {
    if (label == null) return
    Box(Modifier.fillMaxWidth().padding(4.dp), contentAlignment = Alignment.TopEnd) {
        Text(label, color = Color.Black, style = AppFonts.label(10.sp),
            modifier = Modifier.background(AppColors.accentColor()).padding(horizontal = 4.dp, vertical = 1.dp))
    }
}
