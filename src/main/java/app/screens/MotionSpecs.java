package app.screens;

/**
 * Each spec is built once when the class first loads and is then shared; every one passes false as
 * its last argument.
 */
public abstract class MotionSpecs {

   public static final Y.a_2 openSpec = new Y.a_2(1269881606, ProfileDetails.DEFAULT_SLOT, false);
   public static final Y.a_2 closeSpec = new Y.a_2(485214497, ProfileLink.findProfilesEmpty, false);
   public static final Y.a_2 pressSpec = new Y.a_2(1408446744, ProfileLink.searchingState, false);
   public static final Y.a_2 releaseSpec = new Y.a_2(1577698329, ProfileLink.searchUnavailable, false);
   public static final Y.a_2 hoverSpec = new Y.a_2(110548472, ProfileLink.videoCatalogueEmpty, false);
   public static final Y.a_2 focusSpec = new Y.a_2(1617249176, ProfileLink.suggestedSeriesHeader, false);
   public static final Y.a_2 dragSpec = new Y.a_2(1146722398, ProfileLink.spacer16, false);
   public static final Y.a_2 settleSpec = new Y.a_2(984719842, ProfileDetails.NO_DOWNLOADS, false);
}
