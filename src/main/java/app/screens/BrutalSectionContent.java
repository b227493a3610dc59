/*
 * Fills a ContentCollector with a section of three entries when invoked. The first two are
 * DownloadSettingsSwitch items built from the same DownloadSettings with indexes 0 and 1. The
 * third is a DownloadLimitsRow built from the three numbers stored at construction. The
 * constructor only stores its arguments.
 */
package app.screens;

import app.modul0.lib.DownloadSettings;
import app.modul0.lib.store.LibraryStore;
import app.mascot.ContentCollector;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BrutalSectionContent implements Function1 {
    public final DownloadSettings settings;
    public final double limit;
    public final double threshold;
    public final double ratio;

    public BrutalSectionContent(DownloadSettings settings, double limit, double threshold, double ratio) {
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.settings = settings;
        this.limit = limit;
        this.threshold = threshold;
        this.ratio = ratio;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentCollector contentCollector = (ContentCollector) obj;
        // The receiver is checked before use, so a null argument throws here, before any entry is
        // added.
        Intrinsics.checkNotNullParameter(contentCollector, "$this$BrutalSection");
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        DownloadSettings settings = this.settings;
        DownloadSettingsSwitch dynamicDisable = new DownloadSettingsSwitch(settings, 0);
        // Entries reach the collector in call order: the switch with index 0 comes first, the one
        // with index 1 second, and the limits row last.
        contentCollector.addContent(new Y.a_2(286253684, dynamicDisable, true));
        DownloadSettingsSwitch limitText = new DownloadSettingsSwitch(settings, 1);
        contentCollector.addContent(new Y.a_2(1915788445, limitText, true));
        DownloadLimitsRow limitsRow = new DownloadLimitsRow(this.limit, this.threshold, this.ratio);
        contentCollector.addContent(new Y.a_2(-1427347012, limitsRow, true));
        return Unit.INSTANCE;
    }
}
