package app.screens;

import androidx.compose.runtime.Composer;
import app.api.StringResources;
import app.sync.NavigationTab;
import kotlin.Pair;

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

    /**
     * The app text of key (StringResources: overrides, then the strings, else fallback), each
     * {name} replaced by its pair's value. The screens call it under the names below.
     */
    public static String localizedString(String key, String fallback, Pair... values) {
        return StringResources.getStringWithFallback(key, fallback, values);
    }

    public static String resolveLocalizedString(String key, String fallback, Pair... values) {
        return localizedString(key, fallback, values);
    }

    public static String localized(String key, String fallback, Pair... values) {
        return localizedString(key, fallback, values);
    }

    public static String text(String key, String fallback, Pair... values) {
        return localizedString(key, fallback, values);
    }

    public static String formatLocalizedString(String key, String fallback, Pair... values) {
        return localizedString(key, fallback, values);
    }

    public static String translate(String key, String fallback, Pair... values) {
        return localizedString(key, fallback, values);
    }

    public static String phrase(String key, String fallback, Pair... values) {
        return localizedString(key, fallback, values);
    }

    public static String localizedFormat(String key, String fallback, Pair... values) {
        return localizedString(key, fallback, values);
    }

    /** A tab's screen, whose show() brings the tab back to its first screen. */
    public static TabScreen tabScreen(NavigationTab tab) {
        return TabScreen.of(tab);
    }
}
