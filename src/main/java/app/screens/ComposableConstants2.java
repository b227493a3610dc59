/*
 * Builds one static Y.a_2 at class load around SlotContent.WELCOME_COINS_ROW.
 */
package app.screens;

public abstract class ComposableConstants2 {
    public static final Y.a_2 composable;

    static {
        SlotContent slot = SlotContent.WELCOME_COINS_ROW;
        composable = new Y.a_2(-1436410264, slot, false);
    }
}
