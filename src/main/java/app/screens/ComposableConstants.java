package app.screens;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * The first entry of the post menu ScreenLambda2 (app.mascot) draws, before the description entry:
 * « Ajouter à ma story » (ModuleMenuItems 27, a menu label no other singleton holds) [judgement].
 */
public abstract class ComposableConstants {
    public static final ComposableLambdaImpl footerLambda = new ComposableLambdaImpl(-1093270745, false, ModuleMenuItems.ADD_TO_STORY_ITEM);
}
