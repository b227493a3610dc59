package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.modul0.lib.MediaItem
import app.modul0.lib.ModuleManifest
import app.modul0.ui.AppStyles
import components.ChoiceRow
import components.FieldCard
import components.FilterTextInput
import components.KeyedIcon
import app.mascot.ShareRequest
import app.mascot.ShareTargets
import components.SwitchRow
import app.mascot.TextStyles
import filters.FilterField
import model.FilterValue
import app.modul0.lib.MediaKind

object ModuleScreens {
    /** Sélectionne le module [manifest] comme cible de partage. */
    fun reportModule(manifest: ModuleManifest) {
        // This replaces any previously selected target. A blank title gives a null label rather
        // than an empty one.
        ShareTargets.selectedTarget = ShareRequest(
            kind = "module", id = manifest.id, label = manifest.title.ifBlank { null },
            posterUrl = manifest.posters.firstOrNull()?.image,
            description = "Module « ${manifest.id} » pour Modul0",
            onRun = { ctx -> ModuleRunner.report(ctx, manifest.id) },
            onRunFor = { ctx, item -> ModuleRunner.report(ctx, item) })
    }

    val excludedIds: Set<String> = emptySet()

    /**
     * Read without a provider, this yields a state holding an empty map.
     */
    val defaultModuleState = compositionLocalOf { mutableStateOf(mapOf<String, Any?>()) }

    /** Colonne pleine largeur, éléments espacés de 24 dp. */
    @Composable
    fun wrapContent(content: @Composable ColumnScope.() -> Unit) {
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            content()
        }
    }

    /** Calcule le nombre de colonnes et leur largeur. */
    fun computeGridSpan(totalWidth: Float, spacing: Float): Pair<Int, Dp> {
        val colTarget   = 150f  // largeur cible d'une colonne
        // There are always at least 3 columns. For example, totalWidth 1000 and spacing 10 give
        // 1010 / 160 = 6.31, so 6 columns.
        val cols = maxOf(3, ((totalWidth + spacing) / (colTarget + spacing)).toInt())
        // Each column is 3 narrower than an exact split. In the example, (1000 − 50) / 6 − 3 ≈
        // 155.3 dp.
        val colW = ((totalWidth - spacing * (cols - 1)) / cols - 3f).dp
        return cols to colW
    }

    /** Résumé d'une source : nom, nombre de titres par type et premiers titres. */
    @Composable
    fun SourceSummary(items: List<MediaItem>, sourceName: String, emptyText: String = "Aucun titre.") {
        // Only kinds with at least one item are listed, in MediaKind declaration order.
        val counts = MediaKind.entries.mapNotNull { kind ->
            items.count { it.kind == kind }.takeIf { it > 0 }?.let { "$it ${kind.label.lowercase()}" }
        }
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                KeyedIcon("checkmark.circle.fill", null, Modifier.size(16.dp), AppStyles.success)
                Text(sourceName, color = AppStyles.success, style = TextStyles.textStyle(14.sp, FontWeight.Bold))
            }
            if (items.isEmpty()) {
                Text(
                    emptyText, color = AppStyles.colors.textSecondary,
                    style = TextStyles.textStyle(12.sp, FontWeight.Normal)
                )
            } else {
                Text(
                    "${items.size} titre(s) : ${counts.joinToString(", ")}", color = AppStyles.colors.textSecondary,
                    style = TextStyles.textStyle(12.sp, FontWeight.Normal)
                )
                Text(
                    items.take(3).joinToString(", ") { it.title } + (if (items.size > 3) "\u2026" else ""),
                    color = AppStyles.colors.textSecondary, maxLines = 2,
                    style = TextStyles.textStyle(12.sp, FontWeight.Normal)
                )
            }
        }
    }

    /** Largeur d'une colonne d'affiches, bornée entre 72 et 170 dp. */
    fun posterColumnWidth(availableWidth: Dp): Dp {
        val width = availableWidth - 16.dp
        val cols = maxOf(3, (width / 165.dp).toInt()).toFloat()
        // The divisor is cols + 0.35, so columns never fill the whole width. For example, 400 dp
        // gives 384 dp, then 3 columns, then (384 − 45) / 3.35 ≈ 101 dp.
        return ((width - 15.dp * cols) / (cols + 0.35f)).coerceIn(72.dp, 170.dp)
    }

    /** Case à cocher avec libellé ; toute la ligne est cliquable. */
    @Composable
    fun CheckboxRow(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
        Row(
            Modifier.clickable { onChange(!checked) },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Box(
                Modifier.size(18.dp)
                    .background(if (checked) AppStyles.colors.accent else Color.Transparent, RectangleShape)
                    .border(2.dp, if (checked) AppStyles.onAccent else AppStyles.textPrimary, RectangleShape),
                contentAlignment = Alignment.Center
            ) {
                if (checked) KeyedIcon("checkmark", null, Modifier.size(12.dp), AppStyles.onAccent)
            }
            Text(label, color = AppStyles.textPrimary, style = TextStyles.textStyle(14.sp, FontWeight.Normal))
        }
    }

    /** Champ de filtre selon son type : interrupteur, liste de choix ou saisie. */
    @Composable
    fun FilterFieldRow(
        field: FilterField,
        values: Map<String, FilterValue>,
        onChange: (Map<String, FilterValue>) -> Unit
    ) {
        val label = field.label + if (field.required) " *" else ""
        // Branches go by the enum's declaration position, not by name, so reordering the type's
        // entries changes which control a field gets. Every position other than 4 and 5 falls to
        // the text input.
        when (field.type.ordinal) {
            // booléen
            4 -> Column {
                // The stored value wins, then the field default, then false, whenever the earlier
                // step yields null.
                val checked = values[field.id]?.asBoolean() ?: field.defaultValue?.asBoolean() ?: false
                // The caller receives a new map with only this field replaced; values itself is
                // left as is.
                SwitchRow(label, null, { value -> onChange(values + (field.id to FilterValue.Bool(value))) }, checked)
                FieldDescription(field)
            }
            // choix dans une liste
            5 -> Column {
                val default = field.defaultValue
                // When a default exists, its string is used and the first option is ignored. With
                // no default, the first option's key is used, or "" when there are no options.
                val selected = values[field.id]?.asString()
                    ?: if (default != null) default.asString() else field.options.firstOrNull()?.first ?: ""
                ChoiceRow(label, selected, field.options) { value ->
                    onChange(values + (field.id to FilterValue.Choice(value)))
                }
                FieldDescription(field)
            }
            else -> FieldCard {
                FilterTextInput(label, values, field, onChange)
            }
        }
    }

    /** Description facultative affichée sous un champ de filtre. */
    @Composable
    fun FieldDescription(field: FilterField) {
        val description = field.description
        // An empty but non-null description still renders its padded line.
        if (description != null) {
            Text(
                description,
                Modifier.padding(start = 16.dp, end = 16.dp, bottom = 10.dp),
                color = AppStyles.colors.textSecondary.copy(alpha = 0.85f),
                style = TextStyles.textStyle(12.sp, FontWeight.Normal)
            )
        }
    }
}
