package app.mascot;

/**
 * The shared composables (UiComponentsKt) under the name some screens call them by; Java reaches
 * the inherited static members through it.
 */
public final class Locals extends UiComponentsKt {
    private Locals() {}
}
