/*
 * Creates ten shared Y.a_2 values once, when the class is initialized. Each one wraps a single
 * constant of PlaceholderContent or ScreenLambda2 together with a fixed integer and false. The
 * class is abstract and has no instance members, so these static fields are its only use.
 */
package app.screens;

public abstract class ChannelComposables {
public static final Y.a_2 lambda1;
public static final Y.a_2 lambda10;
public static final Y.a_2 lambda2;
public static final Y.a_2 lambda3;
public static final Y.a_2 lambda4;
public static final Y.a_2 lambda5;
public static final Y.a_2 lambda6;
public static final Y.a_2 lambda7;
public static final Y.a_2 lambda8;
public static final Y.a_2 lambda9;

/**
 * The ten integer arguments are all distinct. The assignments run from lambda1 to lambda10, which
 * is not the order in which the fields are declared above.
 */
static
{
    PlaceholderContent appTabBar = PlaceholderContent.FLEX_CONTENT;
    lambda1 = new Y.a_2(2029669732, appTabBar, false);

    ScreenLambda2 flexDemo = ScreenLambda2.FLEX_SECTION;
    lambda2 = new Y.a_2(-1218695141, flexDemo, false);

    PlaceholderContent aiAssist = PlaceholderContent.SETTINGS_SCREEN;
    lambda3 = new Y.a_2(-698232706, aiAssist, false);

    PlaceholderContent gifts = PlaceholderContent.GIFTS;
    lambda4 = new Y.a_2(17883497, gifts, false);

    PlaceholderContent assetU = PlaceholderContent.SEANCE_SCREEN;
    lambda5 = new Y.a_2(-87702480, assetU, false);

    PlaceholderContent flag = PlaceholderContent.FLAG;
    lambda6 = new Y.a_2(-871613263, flag, false);
    PlaceholderContent handRaised = PlaceholderContent.HAND_RAISED;
    lambda7 = new Y.a_2(-1719000358, handRaised, false);
    PlaceholderContent defaultPlay = PlaceholderContent.DEFAULT_PLAY;
    lambda8 = new Y.a_2(-510561153, defaultPlay, false);
    ScreenLambda2 spacer30 = ScreenLambda2.LIST_SPINNER_LARGE;
    lambda9 = new Y.a_2(-913982345, spacer30, false);
    ScreenLambda2 discoverCreatorsButton = ScreenLambda2.NO_SUPPORTED_FILMS;
    lambda10 = new Y.a_2(-1818064800, discoverCreatorsButton, false);
}

}
