package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.mascot.AppFonts
import app.mascot.LocalScreenStack
import app.mascot.MascotShareHelpers
import app.modul0.ui.AppStyles
import java.util.Locale

/**
 * A page of the settings screens, laid out as the kit's Screen (UiComponentsKt): its header, then
 * [content] in a column that scrolls, at most [maxWidth] wide and centred. The header, as the
 * kit's ScreenHeader draws it: on the header background under the status bar, 52 high, the back
 * chevron (shown while the screen stack holds a page, which it pops), the uppercase [title] in
 * the neon accent, centred, and the trailing [actions].
 */
@Composable
fun Toolbar(
    title: String,
    maxWidth: Dp = 900.dp,
    actions: (@Composable RowScope.() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    val stack = LocalScreenStack.current
    val accent = Color(AppStyles.getNeonAccent().toULong())
    Column(Modifier.fillMaxSize()) {
        Row(
            Modifier.fillMaxWidth().background(Color(AppStyles.getPalette().headerBackground.toULong()), RectangleShape)
                .statusBarsPadding().height(52.dp).padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(Modifier.width(48.dp)) {
                if (stack.screens.isNotEmpty()) {
                    MascotShareHelpers.KeyedIcon("chevron.left", "Retour",
                        Modifier.size(32.dp).clickable { stack.popScreen() }, accent)
                }
            }
            MascotShareHelpers.drawLabelledBox(
                title.uppercase(Locale.ROOT),
                AppFonts.display(24.sp).copy(shadow = MascotShareHelpers.textShadow(2f, false)),
                accent,
                Modifier.weight(1f),
                textAlign = TextAlign.Center,
            )
            Row(Modifier.widthIn(min = 48.dp), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
                actions?.invoke(this)
            }
        }
        Box(Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState()), contentAlignment = Alignment.TopCenter) {
            Column(Modifier.widthIn(max = maxWidth).fillMaxWidth().padding(16.dp), content = content)
        }
    }
}
