@file:JvmName("ContextMenuContent")

package animation

import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * ContextMenuPopup's column content (foundation's ContextMenuUi_androidKt$ContextMenuPopup$2$1, a lambda class with no
 * source name, which R8 merged into ContentLambda's D.M0_2): the menu scope that [block] fills, drawn in [colors].
 */
fun columnContent(block: (ContextMenuScope) -> Unit, colors: ContextMenuColors): @Composable ColumnScope.() -> Unit = {
    val scope = remember { ContextMenuScope() }
    scope.clear()
    block(scope)
    scope.Content(colors)
}
