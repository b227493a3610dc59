package app.mascot

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import app.modul0.ui.AppStyles

/**
 * The app's built-in styles. AppStyles keeps the chosen one (preference "appStyle", by [name]);
 * a custom style (app.modul0.ui.CustomStyle) names one of them as its base and overrides its
 * colours. Each style has its own launcher icon, an activity-alias named [launcherAlias] that
 * MainActivity enables while the others are disabled.
 */
enum class AppStyle(
    val label: String,
    val summary: String,
    background: Long,
    surface: Long,
    titles: Long,
    accent: Long,
    header: Long,
    secondary: Long,
    zero: Long,
    glows: Boolean,
) {
    Classic(
        "Classique", "Rouge cinéma, titres jaunes.",
        0xFFD81B1B, 0xFF181818, 0xFFFFD438, 0xFFFFD438, 0xFFFFFFFF, 0xFFFFF0B3, 0xFFFFD438, false,
    ),
    Neon(
        "Néon", "Fond noir, couleurs lumineuses.",
        0xFF0A0A0A, 0xFF161616, 0xFFFFFFFF, 0xFFFFD438, 0xFFFFFFFF, 0xFFB8B8B8, 0xFFFFD438, true,
    ),
    Pastel(
        "Pastel", "Lavande et rose, tons doux.",
        0xFF7A5FB0, 0xFF201C36, 0xFFFFE3EC, 0xFFFF8FAB, 0xFFFFFFFF, 0xFFE8E0FA, 0xFFFF8FAB, false,
    );

    /** The colours of this style, laid out as CustomStyle.toPalette lays out a custom style's. */
    val palette: ThemePalette = paletteOf(
        Color(background), Color(surface), Color(titles), Color(accent), Color(header), Color(secondary),
        Color(zero), glows,
    )

    /** Zéro's colour in this style, the one a custom style based on it starts from. */
    @get:JvmName("getBuiltInZero_0d7_KjU")
    val builtInZero: Color = Color(zero)

    /**
     * Zéro's colour as shown while this style is in force: the selected custom style's (it is based
     * on this style) when there is one.
     */
    @get:JvmName("getMascotZero_0d7_KjU")
    val mascotZero: Color
        get() = if (AppStyles.getAppStyle() == this) Color(AppStyles.getMascotZero().toULong()) else builtInZero

    /** The three colours the style picker shows for this style. */
    val swatches: List<Color>
        get() = listOf(palette.background, palette.surface, palette.accent).map { Color(it.toULong()) }

    /** Component name of this style's launcher activity-alias. */
    val launcherAlias: String
        get() = "app.modul0.Launcher$name"
}

private fun Color.packed(): Long = value.toLong()

/** The palette of a style: same slots and derivations as CustomStyle.toPalette. */
private fun paletteOf(
    background: Color, surface: Color, titles: Color, accent: Color, header: Color, secondary: Color, zero: Color,
    glows: Boolean,
): ThemePalette = ThemePalette(
    background.packed(),
    surface.packed(),
    lerp(surface, Color.White, 0.12f).packed(),
    lerp(surface, Color.White, 0.2f).packed(),
    background.packed(),
    background.copy(alpha = 0.75f).packed(),
    (if (glows) accent else Color.Black).packed(),
    secondary.packed(),
    titles.packed(),
    header.packed(),
    accent.packed(),
    titles.packed(),
    accent.packed(),
    Color.Black.packed(),
    glows,
    zero.packed(),
)
