package app.mascot;

/**
 * The shared composables (UiComponentsKt) under the name IbanFormContent calls them by (textField, card); Java
 * reaches the inherited static members through it.
 */
public final class AppFields extends UiComponentsKt {
    private AppFields() {}
}
