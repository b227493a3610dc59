package app.mascot;

/**
 * The app's text styles (TextStyles) under the name some screens call them by; Java reaches the
 * inherited static members through it.
 */
public final class AppTypography extends TextStyles {
    private AppTypography() {}
}
