/*
 * Builds one shared Y.a_2 from SlotContent.DEFAULT once, when the class is first loaded.
 */
package app.screens;

public abstract class ComposableDefaults {
    public static final Y.a_2 content;

    static {
        SlotContent slotContent = SlotContent.DEFAULT;
        content = new Y.a_2(-1457692359, slotContent, false);
    }
}
