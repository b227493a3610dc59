package app.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * ComposeSections.ModuleCard: the module row of ModuleCards.kt (ModuleDetailCard, as DetailCard draws it) under
 * its other shrunk name, where the caller may leave out the click (mascot ModuleScreenLambda's « Ajouter X à
 * tes modules ? » preview card): then the card does nothing when tapped.
 */
@Composable
fun ModuleCardWithoutClick(
    look: CartridgeLook,
    subtitle: String,
    modifier: Modifier?,
    size: Float,
    icon: DetailIcon?,
    broken: Boolean,
    onClick: (() -> Unit)?,
    onLongClick: (() -> Unit)?,
    selected: Boolean,
    content: (@Composable RowScope.() -> Unit)?,
    showActions: Boolean,
) = ModuleDetailCard(look, subtitle, modifier, size, icon, broken, onClick ?: {}, onLongClick, selected, content, showActions)
