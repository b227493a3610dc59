package app.modul0.ui

import androidx.compose.ui.graphics.Color
import app.mascot.ThemePalette

/**
 * AppStyles' colours as Compose [Color]s, for the Kotlin screens that draw with Compose's own API.
 *
 * AppStyles (Java) hands every colour out as a packed long, the form R8 left Compose's inline Color
 * in, and its Java callers and the Kotlin code written against R8's names take it that way. The
 * Kotlin screens read the same colours here, under the same names (some import this object as
 * `AppStyles`). Every read goes through AppStyles' current palette, so a screen recomposes when the
 * app style or the custom style changes.
 */
object AppColors {

    /** The current palette (AppStyles.getPalette: the custom style's, else the app style's). */
    val colors: Palette
        get() = Palette(AppStyles.getPalette())

    fun colors(): Palette = colors

    val palette: Palette
        get() = colors

    fun palette(): Palette = colors

    /** The palette as the comment sheet reads it (tint for its notices, accent and muted for its send button). */
    val darkColor: Palette
        get() = colors

    /* Text and icons on the background: the palette's header colour. */
    fun text(): Color = color(AppStyles.textColor())

    fun textColor(): Color = color(AppStyles.textColor())

    fun contentColor(): Color = color(AppStyles.contentColor())

    fun ink(): Color = color(AppStyles.ink())

    val ink: Color
        get() = ink()

    val textPrimary: Color
        get() = color(AppStyles.textPrimary())

    val iconColor: Color
        get() = color(AppStyles.iconTint())

    val iconTint: Color
        get() = color(AppStyles.iconTint())

    /* Secondary text: captions, hints, notices. */
    val mutedText: Color
        get() = color(AppStyles.secondaryText())

    val secondaryDescription: Color
        get() = color(AppStyles.secondaryText())

    /* The accent: selection, highlighted controls. */
    fun accent(): Color = color(AppStyles.accent())

    fun accentColor(): Color = color(AppStyles.accentColor())

    fun highlightColor(): Color = color(AppStyles.highlightColor())

    /** Content drawn on the accent (the surface colour), e.g. the icon of an enabled send button. */
    val onAccent: Color
        get() = color(AppStyles.onAccent())

    val mainBrandColor: Color
        get() = color(AppStyles.onAccent())

    /* The page, and the raised chips drawn on it. */
    fun backgroundColor(): Color = color(AppStyles.backgroundColor())

    val itemBackground: Color
        get() = color(AppStyles.getPalette().graphite)

    /* Fixed colours: errors and success, whatever the style. */
    val errorColor: Color
        get() = color(AppStyles.errorColor)

    val success: Color
        get() = color(AppStyles.success)

    /** A [ThemePalette]'s colours as [Color]s. */
    class Palette(private val palette: ThemePalette) {
        /* The accent (selection, cursors, indicators). */
        val accent: Color get() = color(palette.accent)
        val highlight: Color get() = color(palette.highlight)

        /* Secondary text (captions, hints, notices). */
        val secondaryText: Color get() = color(palette.secondary)
        val textSecondary: Color get() = color(palette.secondary)
        val textMuted: Color get() = color(palette.secondary)
        val mutedText: Color get() = color(palette.secondary)
        val tint: Color get() = color(palette.secondary)

        /* Text and icons on the background. */
        val iconTint: Color get() = color(palette.header)

        /* The page, and the cards and sheets on it. */
        val background: Color get() = color(palette.background)
        val surface: Color get() = color(palette.surface)
        val sheetBackground: Color get() = color(palette.surface)

        /** Raised chips, and the fill of a control that is not enabled. */
        val chipBackground: Color get() = color(palette.graphite)
        val muted: Color get() = color(palette.graphite)

        /** Section labels. */
        val sectionTitle: Color get() = color(palette.rowTitle)
    }
}

/** A colour packed as AppStyles and ThemePalette hand it out, as a [Color]. */
private fun color(packed: Long): Color = Color(packed.toULong())
