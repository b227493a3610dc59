package app.screens;

import androidx.compose.runtime.Composer;
import app.sync.NavigationTab;

/**
 * Screen sections called from Java under their shrunk signatures (R8 put the changed flags of
 * parameterless composables first). The composables themselves are Kotlin (RootShell.kt).
 */
public final class ComposeSections {
    /** Set by MainActivity when a debug launch route opens the atelier. */
    public static boolean debugMode;

    private ComposeSections() {
    }

    /** The root shell: the selected tab's screen stack over the tab bar. */
    public static void ScreenContent(int changed, Composer composer) {
        RootShellKt.RootShell(composer, changed);
    }

    /** The first screen of a tab. */
    public static void drawScreen(NavigationTab tab, Composer composer, int changed) {
        RootShellKt.TabRoot(tab, composer, changed);
    }

    /** A tab's screen, whose show() brings the tab back to its first screen. */
    public static TabScreen tabScreen(NavigationTab tab) {
        return TabScreen.of(tab);
    }
}
