/*
 * Holds eight static Y.a_2 values. Each is built once at class initialisation from an integer
 * literal, a constant from PlaceholderContent or ScreenLambda2, and false, so every reader shares
 * the same instances.
 */
package app.screens;

public abstract class MotionSpecs {

   public static final Y.a_2 openSpec = new Y.a_2(1269881606, PlaceholderContent.DEFAULT_SLOT, false);
   public static final Y.a_2 closeSpec = new Y.a_2(485214497, ScreenLambda2.FIND_PROFILES, false);
   public static final Y.a_2 pressSpec = new Y.a_2(1408446744, ScreenLambda2.SEARCHING, false);
   public static final Y.a_2 releaseSpec = new Y.a_2(1577698329, ScreenLambda2.SEARCH_FAILED, false);
   public static final Y.a_2 hoverSpec = new Y.a_2(110548472, ScreenLambda2.SEARCH_CATALOGUE_EMPTY, false);
   public static final Y.a_2 focusSpec = new Y.a_2(1617249176, ScreenLambda2.SUGGESTIONS_TITLE, false);
   public static final Y.a_2 dragSpec = new Y.a_2(1146722398, ScreenLambda2.LIST_SPINNER, false);
   public static final Y.a_2 settleSpec = new Y.a_2(984719842, PlaceholderContent.NO_DOWNLOADS, false);
}
