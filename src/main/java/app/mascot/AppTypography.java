package app.mascot;

import K0.TextStyle;

/**
 * The app's text styles (TextStyles) under the name some screens call them by; Java reaches the
 * inherited static members through it.
 */
public final class AppTypography extends TextStyles {
    private AppTypography() {}

    /** Captions in the secondary (monospaced) family, bold when z (as TextStyles.caption(long, boolean)). */
    public static TextStyle captionStyle(long j, boolean z) { return secondary(j, z); }

    /** Section labels ("CATALOGUES"): the secondary family, regular weight. */
    public static TextStyle labelStyle(long j) { return secondary(j); }
}
