package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.api.StringResources
import app.mascot.MascotShareHelpers
import app.mascot.TextStyles
import app.modul0.ui.AppColors
import units.Units

/*
 * The visibility label and the « Créer un module » card (ComposeSections.visibilityLabel and CreateModuleButton
 * call these from the Java module screens).
 */

/** The label of a module visibility, as the visibility choice names them (ModuleScreens.showVisibility). */
fun visibilityText(visibility: String?): String = when (visibility) {
    "public" -> "Public"
    "unlisted" -> "Avec le lien"
    else -> "Privé"
}

/**
 * The « Créer un module » card of the modules grid, [width] wide (a cartridge's size): a plus over the label;
 * [highlighted] fills it with the accent colour (judgement call: the Java callers only pass the flag, true in the
 * tag grid, defaulted elsewhere).
 */
@Composable
fun CreateModuleCard(width: Float, modifier: Modifier?, highlighted: Boolean, onClick: () -> Unit) {
    Column(
        (modifier ?: Modifier)
            .width(width.dp)
            .height((width * 1.0f).dp)
            .background(if (highlighted) AppColors.accent() else Color.White, RectangleShape)
            .border(2.dp, Color.Black, RectangleShape)
            .clickable(onClick = onClick)
            .padding(8.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        MascotShareHelpers.SymbolIcon("plus", null, Modifier.size((width * 0.3f).dp), Color.Black)
        Text(
            StringResources.translate("modules.create", "Créer un module"),
            modifier = Modifier.padding(top = 6.dp),
            color = Color.Black,
            style = TextStyles.style(Units.sp(13), FontWeight.Bold),
        )
    }
}
