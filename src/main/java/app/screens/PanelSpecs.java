package app.screens;

/**
 * Holds two static Y.a_2 values, each built once from an integer literal, a PlaceholderContent
 * constant and false.
 */
public abstract class PanelSpecs {

    public static final Y.a_2 slideSpec = new Y.a_2(-262713969, PlaceholderContent.BADGE_ZERO, false);
    public static final Y.a_2 scaleSpec = new Y.a_2(-1340865418, PlaceholderContent.PLAY_ICON, false);
}
