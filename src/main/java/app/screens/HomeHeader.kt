@file:JvmName("HomeHeader")

package app.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.mascot.MascotShareHelpers
import app.mascot.ScreenStack
import app.modul0.ui.AppColors as AppStyles

/**
 * One of the home header's icon buttons (downloads, search): the symbol [icon] in [tint] (the text on the accent
 * there, as the logo), centred in a 48 dp touch target that [label] describes to accessibility services.
 */
@Composable @JvmName("HeaderIconButton")
fun HeaderIconButton(icon: String, label: String, onClick: () -> Unit, tint: Color) {
    Box(
        Modifier.size(48.dp).clickable(onClick = onClick).semantics { contentDescription = label },
        contentAlignment = Alignment.Center,
    ) {
        MascotShareHelpers.SymbolIcon(icon, null, Modifier.size(24.dp), tint)
    }
}

/**
 * The filter chips' menu button (HomeScreenKt.HomeContent): opens [expanded]'s menu of the home's two other pages,
 * every category ([categories]) and my list ([myList]), which it pushes on [stack].
 */
@Composable
fun FilterMenu(
    stack: ScreenStack,
    expanded: MutableState<Boolean>,
    categories: Function2<Composer, Int, Unit>,
    myList: Function2<Composer, Int, Unit>,
) {
    Box {
        HeaderIconButton("line.3.horizontal", "Plus de filtres", { expanded.value = true }, AppStyles.contentColor())
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            DropdownMenuItem(text = { Text("Toutes les catégories") }, onClick = {
                expanded.value = false
                stack.pushScreen(categories)
            })
            DropdownMenuItem(text = { Text("Ma liste") }, onClick = {
                expanded.value = false
                stack.pushScreen(myList)
            })
        }
    }
}
