@file:JvmName("HomeHeader")

package app.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.mascot.MascotShareHelpers
import app.modul0.ui.AppColors as AppStyles

/**
 * One of the home header's icon buttons (downloads, search): the symbol [icon] in the content colour, centred in
 * a 48 dp touch target that [label] describes to accessibility services.
 */
@Composable
fun HeaderIconButton(icon: String, label: String, onClick: () -> Unit) {
    Box(
        Modifier.size(48.dp).clickable(onClick = onClick).semantics { contentDescription = label },
        contentAlignment = Alignment.Center,
    ) {
        MascotShareHelpers.SymbolIcon(icon, null, Modifier.size(24.dp), AppStyles.contentColor())
    }
}
