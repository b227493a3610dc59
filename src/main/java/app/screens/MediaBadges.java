package app.screens;

import androidx.compose.runtime.Composer;

/** The label on a poster of the module page's contents (ModulePagePartsKt.MediaBadge), as ModulePageContent2 calls it. */
public final class MediaBadges {
    private MediaBadges() {
    }

    public static void Badge(int changed, Composer composer, String label) {
        ModulePagePartsKt.MediaBadge(label, composer, 0);
    }
}
