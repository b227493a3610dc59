/*
 * Exposes one shared Y.a_2 built around ScreenLambda2.IMAGE_TINT with a fixed key.
 */
package app.screens;

public abstract class ContentHolder {
  public static final Y.a_2 contentLambda =
      new Y.a_2(544527134, ScreenLambda2.IMAGE_TINT, false);
}
