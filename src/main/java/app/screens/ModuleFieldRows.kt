package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.Alignment
import app.mascot.PickerRowBody
import app.mascot.SwitchRowBody
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.api.NumberNode
import app.api.ScalarValue
import app.api.TextValue
import app.catalog.ConfigField
import app.catalog.FieldKind
import app.mascot.AppFonts
import app.mascot.AppTextField
import app.mascot.MascotShareHelpers
import app.modul0.ui.AppColors

/*
 * The rows a module's configuration fields (ConfigField) are edited in on the module screens: the kit's
 * switch and choice rows (UiComponentsKt's SwitchRow and PickerRow, on their Kotlin bodies), and the card
 * holding a text field.
 */

/** A pressable row with [title] over [subtitle] and the switch showing [checked]; a press calls [onChange] with the other value. */
@Composable
fun SwitchRow(title: String, subtitle: String?, onChange: (Boolean) -> Unit, checked: Boolean) =
    ListRow(Modifier.clickable { onChange(!checked) }) { SwitchRowBody(title, subtitle, checked) }

/** A row with [title] and the label of [selected] among [options] (value to label pairs), which opens the list; picking one calls [onChange]. */
@Composable
fun ChoiceRow(title: String, selected: String, options: List<*>, onChange: (String) -> Unit) {
    val expanded = remember { mutableStateOf(false) }
    ListRow(Modifier) { PickerRowBody(title, expanded, options, selected) { onChange(it.toString()) } }
}

/** The kit's list row (UiComponentsKt.ListRow): full width, at least 50 dp high, its content in a centred row. */
@Composable
private fun ListRow(modifier: Modifier, content: @Composable RowScope.() -> Unit) =
    Row(
        modifier.fillMaxWidth().heightIn(min = 50.dp).padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        content = content,
    )

/** A framed card on the surface colour, its content in a column. */
@Composable
fun FieldCard(content: @Composable ColumnScope.() -> Unit) {
    Column(
        MascotShareHelpers.withBorder(
            Modifier.fillMaxWidth().background(AppColors.palette().surface, RectangleShape), 2.dp
        ).padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        content = content,
    )
}

/**
 * The text field of [field] ([label] above it): shows the value stored in [values], else the field's
 * default, and hands [onChange] a copy of [values] with this field's new value (a number for a number
 * field that reads as one, text otherwise). Multi-line fields wrap.
 */
@Composable
fun FilterTextInput(
    label: String,
    values: Map<String, ScalarValue>,
    field: ConfigField,
    onChange: (Map<String, ScalarValue>) -> Unit,
) {
    val current = values[field.key]?.asString() ?: field.defaultValue?.asString() ?: ""
    Text(label, color = AppColors.textPrimary, style = AppFonts.text(14.sp, FontWeight.Bold))
    AppTextField(
        value = current,
        onValueChange = { text ->
            val number = if (field.kind == FieldKind.NUMBER) text.trim().toDoubleOrNull() else null
            onChange(values + (field.key to (number?.let { NumberNode(it) } ?: TextValue(text))))
        },
        placeholder = field.placeholder ?: "",
        singleLine = field.kind != FieldKind.MULTILINE,
    )
}
