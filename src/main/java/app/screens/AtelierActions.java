/*
 * Holds three shared Y.a_2 instances. Each is built once at class load from a fixed int, a
 * PlaceholderContent constant and false.
 */
package app.screens;

public abstract class AtelierActions {
    public static final Y.a_2 primaryAction = new Y.a_2(-1218496744, PlaceholderContent.EMPTY_LIST, false);
    public static final Y.a_2 secondaryAction = new Y.a_2(-1215671487, PlaceholderContent.ENVELOPE_ICON, false);
    public static final Y.a_2 tertiaryAction = new Y.a_2(122820768, PlaceholderContent.PHONE_ICON, false);
}
