package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The module page's description and banner (ModulePageParts.kt) in the argument order ModulePageContent2 calls them. */
public final class PageElements {
    private PageElements() {
    }

    public static void markdownText(int changed, int defaults, Composer composer, String text) {
        ModulePagePartsKt.MarkdownText(text, composer, 0);
    }

    public static void seededBanner(Modifier modifier, int seed, boolean tall, Object unused, Composer composer, int changed, int defaults) {
        ModulePagePartsKt.SeededBanner(modifier, seed, tall, composer, 0);
    }
}
