@file:JvmName("UiComponentsExtra")

package app.mascot

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.modul0.ui.AppStyles

/*
 * The composables of UiComponentsKt that have no counterpart among its Java ones; UiComponentsKt
 * hands its callers on to these.
 */

private fun color(packed: Long): Color = Color(packed.toULong())

/** A black ink border of [width] dp around [modifier], as the app's text fields and cards have. */
fun outlined(modifier: Modifier, width: Float): Modifier = modifier.border(width.dp, Color.Black, RectangleShape)

/** A choice chip: the accent when [selected], the surface otherwise, inked and square. */
@Composable
fun Chip(label: String, selected: Boolean = false, onClick: () -> Unit) {
    val palette = AppStyles.getPalette()
    Text(
        label,
        modifier = Modifier
            .background(color(if (selected) palette.accent else palette.surface), RectangleShape)
            .border(2.dp, Color.Black, RectangleShape)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        color = color(if (selected) palette.surface else palette.header),
        fontSize = 13.sp,
        fontWeight = FontWeight.Bold,
        maxLines = 1,
    )
}

/** The body of a page under its header: takes the rest of the height (its content, a lazy list, scrolls itself). */
@Composable
fun scrollContent(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    Column(modifier.fillMaxSize(), content = content)
}

/*
 * The bodies UiComponentsKt's rows, dialog and field draw inside their frames (the *Content and
 * decoration classes hand on to these).
 */

@Composable
private fun rowTitle(text: String, color: Color, modifier: Modifier = Modifier) =
    Text(text, modifier = modifier, color = color, fontSize = 16.sp, fontWeight = FontWeight.Bold)

@Composable
private fun rowDetail(text: String, modifier: Modifier = Modifier) =
    Text(text, modifier = modifier, color = color(AppStyles.getPalette().secondary), fontSize = 14.sp, maxLines = 1)

/** ValueRow: the label, then the value on the right in the secondary colour. */
@Composable
fun RowScope.ValueRowBody(label: String, value: String) {
    rowTitle(label, color(AppStyles.getPalette().header), Modifier.weight(1f))
    rowDetail(value)
}

/** ActionRow: the title (in the accent when highlighted), then the trailing content. */
@Composable
fun RowScope.ActionRowBody(icon: String?, highlighted: Boolean, title: String, trailing: @Composable RowScope.() -> Unit) {
    val palette = AppStyles.getPalette()
    rowTitle(title, color(if (highlighted) palette.accent else palette.header), Modifier.weight(1f))
    trailing()
}

/** NavigationRow: the title, the detail if any, and a chevron towards the page it opens. */
@Composable
fun RowScope.NavigationRowBody(icon: String?, title: String, detail: String?) {
    rowTitle(title, color(AppStyles.getPalette().header), Modifier.weight(1f))
    if (detail != null) rowDetail(detail)
    Text("›", color = color(AppStyles.getPalette().secondary), fontSize = 20.sp, fontWeight = FontWeight.Bold)
}

/** SwitchRow: the title over its subtitle, then the switch showing [checked]. */
@Composable
fun RowScope.SwitchRowBody(title: String, subtitle: String?, checked: Boolean) {
    Column(Modifier.weight(1f)) {
        rowTitle(title, color(AppStyles.getPalette().header))
        if (subtitle != null) Text(subtitle, color = color(AppStyles.getPalette().secondary), fontSize = 13.sp)
    }
    SwitchRowContent.toggleSwitch(checked, currentComposer)
}

/** ListDialog: the title, the message, then one button per action; a destructive one is red. */
@Composable
fun DialogBody(title: String, message: String?, items: List<*>, dismissible: Boolean, onDismiss: () -> Unit) {
    val palette = AppStyles.getPalette()
    Column(
        Modifier.background(color(palette.surface), RectangleShape).border(3.dp, Color.Black, RectangleShape)
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        rowTitle(title, color(palette.header))
        if (message != null) Text(message, color = color(palette.secondary), fontSize = 14.sp)
        for (item in items) {
            val action = item as ConfirmAction
            dialogButton(action.label, color(if (action.destructive) AppStyles.red else palette.accent)) {
                onDismiss()
                action.action.invoke()
            }
        }
        if (dismissible) dialogButton("Annuler", color(palette.secondary), onDismiss)
    }
}

@Composable
private fun dialogButton(label: String, color: Color, onClick: () -> Unit) =
    Text(
        label,
        modifier = Modifier.fillMaxWidth().border(2.dp, Color.Black, RectangleShape).clickable(onClick = onClick)
            .padding(vertical = 10.dp),
        color = color,
        fontSize = 15.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
    )

/** An option of PickerRow and SegmentedControl: a (value, label) pair, or a value shown as is. */
private fun optionValue(option: Any?): Any? = if (option is Pair<*, *>) option.first else option

private fun optionLabel(option: Any?): String = if (option is Pair<*, *>) option.second.toString() else option.toString()

/** PickerRow: the title, then the selected option's label, which opens the list of options. */
@Composable
fun RowScope.PickerRowBody(
    title: String, expanded: MutableState<Boolean>, options: List<*>, selected: Any?, onChange: (Any?) -> Unit,
) {
    val palette = AppStyles.getPalette()
    rowTitle(title, color(palette.header), Modifier.weight(1f))
    Box {
        val current = options.firstOrNull { optionValue(it) == selected }
        Text(
            (current?.let(::optionLabel) ?: selected?.toString() ?: "") + " ▾",
            modifier = Modifier.clickable { expanded.value = true },
            color = color(palette.accent),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            for (option in options) {
                DropdownMenuItem(
                    text = { Text(optionLabel(option)) },
                    onClick = {
                        expanded.value = false
                        onChange(optionValue(option))
                    },
                )
            }
        }
    }
}

/**
 * AppTextField's decoration: the placeholder while [value] is empty, the field itself, and for a
 * password the toggle that shows or masks it.
 */
@Composable
fun TextFieldDecorationBody(
    isPassword: Boolean, value: String, textStyle: TextStyle, singleLine: Boolean, placeholder: String,
    passwordVisible: MutableState<Boolean>, innerTextField: @Composable () -> Unit,
) {
    Row(Modifier.padding(horizontal = 14.dp, vertical = if (singleLine) 12.dp else 14.dp),
        verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.weight(1f)) {
            if (value.isEmpty()) {
                Text(placeholder, style = textStyle, color = color(AppStyles.getPalette().secondary), maxLines = 1)
            }
            innerTextField()
        }
        if (isPassword) {
            TextFieldDecoration.passwordToggle(passwordVisible.value, { passwordVisible.value = !passwordVisible.value },
                currentComposer)
        }
    }
}
