package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The restart lambdas' names for screens drawn in ScreenComponentsUi.kt, under their shrunk
 * signatures (changed flags first), and the story viewer's step (ComposeSections.advanceToNextPage).
 */
public final class ScreenComponents {
    private ScreenComponents() {
    }

    public static void PrizeContent(int changed, Composer composer) {
        ScreenComponentsUiKt.PrizeContent(composer, 0);
    }

    public static void partnersScreen(int changed, Composer composer) {
        ScreenComponentsUiKt.PartnersScreen(composer, 0);
    }

    public static void weeklyReleasesSection(int changed, Composer composer) {
        ScreenComponentsUiKt.WeeklyReleasesSection(composer, 0);
    }

    public static void NotificationPrompt(int changed, Composer composer) {
        ScreenComponentsUiKt.NotificationPrompt(composer, 0);
    }

    /** SwitchLambda 20, next to the root shell (21): the shell's navigation rail on wide screens (RootShell.kt). */
    public static void NavigationRail(int changed, Composer composer) {
        RootShellKt.NavigationRail(composer, 0);
    }

    public static void advanceToNextPage(List groups, Function0<Unit> onDone, MutableIntState groupIndex, MutableIntState storyIndex) {
        ComposeSections.advanceToNextPage(groups, onDone, groupIndex, storyIndex);
    }
}
