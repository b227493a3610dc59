package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.mascot.AppFonts
import app.modul0.ui.AppColors

/**
 * The number badge at the head of a server's row in the module's server editor (FlexScreens, ModuleScreens.ItemHeader's
 * first slot): the server's place in the list counted from 1, as Server.titleFor names an unnamed one « Serveur n ».
 */
class IndexBadge(private val index: Int) : (Composer, Int) -> Unit {
    private val body: @Composable () -> Unit = { Badge(index + 1) }

    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}

@Composable
private fun Badge(number: Int) {
    Box(
        Modifier.size(28.dp).background(AppColors.accentColor(), RectangleShape).border(2.dp, Color.Black, RectangleShape),
        contentAlignment = Alignment.Center,
    ) {
        Text(number.toString(), color = Color.Black, style = AppFonts.text(13.sp, true))
    }
}
