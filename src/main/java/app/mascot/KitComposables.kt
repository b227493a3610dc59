package app.mascot

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import app.components.LabelButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.modul0.ui.AppColors
import app.modul0.ui.AppStyles
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/*
 * The UI kit's composables (MascotShareHelpers) as the Kotlin screens call them, top-level.
 */

/** A symbol icon; [filled] picks the symbol's filled variant. */
@Composable
fun SymbolIcon(
    name: String,
    contentDescription: String?,
    modifier: Modifier? = null,
    tint: Color = MascotShareHelpers.Ink,
    filled: Boolean = false,
) = MascotShareHelpers.SymbolIcon(name, contentDescription, modifier, tint, filled)

/** The app's button (MascotShareHelpers.ActionButton). */
@Composable
fun ActionButton(
    label: String,
    modifier: Modifier? = null,
    style: ButtonStyle? = ButtonStyle.ACCENT,
    fillWidth: Boolean = false,
    outlined: Boolean = false,
    icon: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    onClick: () -> Unit,
) = MascotShareHelpers.ActionButton(label, if (fillWidth) (modifier ?: Modifier).fillMaxWidth() else modifier, style, false, outlined, icon, enabled, onClick)

/** An ink border [width] dp wide (MascotShareHelpers.applyDefaultInkBorder). */
fun Modifier.applyDefaultInkBorder(width: Int): Modifier = MascotShareHelpers.applyDefaultInkBorder(this, width.dp)

/** The same ink border, as the comment row draws it over the send button's fill. */
fun Modifier.avoidInkBorder(width: Int): Modifier = MascotShareHelpers.applyDefaultInkBorder(this, width.dp)

/**
 * The screen header (UiComponentsKt.ScreenHeader): on the surface colour below the status bar, 52 dp
 * high, a 48 dp leading box holding the back chevron when [onBack] is set (else [leading]), then the
 * uppercased title in the neon accent with a hard text shadow, centred in the remaining width, then the
 * [actions] at the end.
 */
@Composable
fun ScreenHeader(
    title: String,
    onBack: (() -> Unit)? = null,
    leading: (@Composable () -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
) {
    val neon = Color(AppStyles.getNeonAccent().toULong())
    Row(
        Modifier.fillMaxWidth().background(AppColors.colors.surface, RectangleShape).statusBarsPadding()
            .height(52.dp).padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.width(48.dp)) {
            if (onBack != null) SymbolIcon("chevron.left", "Retour", Modifier.size(32.dp).clickable(onClick = onBack), neon)
            else leading?.invoke()
        }
        Text(
            title.uppercase(),
            Modifier.weight(1f),
            color = neon,
            style = AppFonts.display(24.sp).copy(shadow = MascotShareHelpers.createBorderStroke(2f, false)),
            textAlign = TextAlign.Center,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Row(Modifier.widthIn(min = 48.dp), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically, content = actions)
    }
}

/**
 * The kit's text field (UiComponentsKt.AppTextField): neon text on a dark fill with a 3 dp ink
 * border; focused, it lifts by 1 dp over a hard shadow and the border and cursor take the accent.
 */
@Composable
fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    modifier: Modifier = Modifier,
    singleLine: Boolean = true,
) {
    var focused by remember { mutableStateOf(false) }
    val passwordVisible = remember { mutableStateOf(false) }
    val textStyle = AppFonts.text(16.sp).copy(color = Color(AppStyles.getNeonAccent().toULong()))
    val lift = if (focused) (-1).dp else 0.dp
    var field = modifier.fillMaxWidth().onFocusChanged { focused = it.isFocused }.offset(lift, lift)
    field = MascotShareHelpers.applyHardShadow(field, if (focused) 2.dp else 0.dp)
        .background(Color(if (focused) 0xFF454545 else 0xFF333333), RectangleShape)
    field = MascotShareHelpers.applyInkBorder(field, 3.dp, if (focused) AppColors.colors.accent else Color.Black)
    BasicTextField(
        value,
        onValueChange,
        field,
        textStyle = textStyle,
        singleLine = singleLine,
        cursorBrush = SolidColor(AppColors.colors.accent),
        decorationBox = { inner ->
            TextFieldDecorationBody(false, value, textStyle, singleLine, placeholder, passwordVisible, inner)
        },
    )
}

/** A dialog's action: [label], red when [destructive], running [action]. */
typealias DialogAction = ConfirmAction

/** A confirmation dialog: [title], [message], one button per action, then "Annuler" (LabelButton). */
@Composable
fun ConfirmDialog(title: String, message: String?, actions: List<ConfirmAction>, onDismiss: () -> Unit) =
    LabelButton(title, message, actions, onDismiss)

/** A message dialog: the same dialog, dismissed through [onDismissRequest]. */
@Composable
fun MessageDialog(title: String, message: String?, actions: List<ConfirmAction>, onDismissRequest: () -> Unit) =
    LabelButton(title, message, actions, onDismissRequest)

/** The empty-state card: [icon], [title], [message], then the optional [action] below. */
@Composable
fun EmptyState(icon: String, title: String, message: String?, action: (@Composable () -> Unit)? = null) =
    MascotShareHelpers.emptyState(icon, title, message, action)

/** The kit's spinner. */
@Composable
fun LoadingIndicator(size: Dp = 22.dp, light: Boolean = false) = MascotShareHelpers.LoadingIndicator(size, light)

/**
 * The app's text styles for the Kotlin screens, on TextStyles' font families: display titles,
 * small labels, body text and the monospaced captions.
 */
object AppFonts {
    /** Display titles (TextStyles.large). */
    @JvmStatic @JvmName("display")
    fun display(size: TextUnit): TextStyle = TextStyle(fontFamily = TextStyles.largeStyle, fontSize = size)

    // The Java screens' names (ScreenLambda, SelectorContent).
    /** TextStyles' default family, read by the Java screens before they build a style. */
    @JvmField val fontFamily: androidx.compose.ui.text.font.FontListFontFamily = TextStyles.fontFamily

    /** Body text in [weight] ([text]), under the name the Java screens call. */
    @JvmStatic @JvmName("style")
    fun style(size: TextUnit, weight: FontWeight): TextStyle = text(size, weight)

    /** Small labels (TextStyles.caption). */
    fun label(size: TextUnit): TextStyle =
        TextStyle(fontFamily = TextStyles.captionStyle, fontSize = size, lineHeight = size * 0.98f)

    /** Body text in [weight] (TextStyles.primary). */
    fun text(size: TextUnit, weight: FontWeight = FontWeight.Normal): TextStyle =
        TextStyle(fontFamily = TextStyles.primaryStyle, fontSize = size, fontWeight = weight, lineHeight = size * 1.3f)

    /** Body text, bold when [bold]. */
    fun text(size: TextUnit, bold: Boolean): TextStyle = text(size, if (bold) FontWeight.Bold else FontWeight.Normal)

    /** Monospaced captions, bold when [bold] (TextStyles.secondary). */
    fun mono(size: TextUnit, bold: Boolean = false): TextStyle =
        TextStyle(fontFamily = TextStyles.secondaryStyle, fontSize = size, fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal)
}

/** The report-or-block menu that drops down from its anchor while [open] (Material's DropdownMenu). */
@Composable
fun ReportOverlay(open: Boolean, onDismiss: () -> Unit, modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) =
    DropdownMenu(expanded = open, onDismissRequest = onDismiss, modifier = modifier, content = content)

/**
 * The items of that menu for the user [userId] shown as [name]: report, then block, each closing
 * the menu through [onDismiss] before it runs.
 */
@Composable
fun ReportContent(userId: String, name: String, onReport: () -> Unit, onBlock: () -> Unit, onDismiss: () -> Unit) {
    DropdownMenuItem(
        text = { Text("Signaler $name", color = AppColors.textColor(), style = AppFonts.text(14.sp)) },
        onClick = { onDismiss(); onReport() },
        leadingIcon = { SymbolIcon("flag", null, Modifier.size(18.dp), AppColors.textColor()) },
    )
    DropdownMenuItem(
        text = { Text("Bloquer $name", color = AppColors.errorColor, style = AppFonts.text(14.sp)) },
        onClick = { onDismiss(); onBlock() },
        leadingIcon = { SymbolIcon("hand.raised", null, Modifier.size(18.dp), AppColors.errorColor) },
    )
}

/** The "Réessayer" button under an error (the accent ActionButton). */
@Composable
fun RetryButton(onClick: () -> Unit) = ActionButton("Réessayer", style = ButtonStyle.ACCENT, onClick = onClick)

/**
 * A labelled button with a leading [icon] (the follow and play buttons): the ActionButton in [style],
 * 36 dp high when [compact].
 */
@Composable
fun KeyedIcon(label: String, style: ButtonStyle, compact: Boolean = false, icon: (@Composable () -> Unit)?, onClick: () -> Unit) =
    ActionButton(label, if (compact) Modifier.height(36.dp) else Modifier, style, icon = icon, onClick = onClick)
