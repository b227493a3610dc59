/*
 * A click callback for a navigation tab. When reveal is true it first shows the tab's screen, and
 * then it always selects the tab through PlaybackController. Both kinds behave the same.
 */
package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.sync.NavigationTab;
import app.sync.PlaybackController;

public final class TabSelectClick implements Function0 {

    public final int kind;

    public final boolean reveal;

    public final NavigationTab tab;

    /**
     * Both branches store the same two fields, so the kind passed here does not change behaviour.
     */
    public TabSelectClick(boolean z6, NavigationTab navigationTab, int i7) {
        this.kind = i7;
        switch (i7) {
            case 1: {
                PlaybackController playbackController = PlaybackController.INSTANCE;
                this.reveal = z6;
                this.tab = navigationTab;
                return;
            }
            default: {
                PlaybackController playbackController = PlaybackController.INSTANCE;
                this.reveal = z6;
                this.tab = navigationTab;
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        NavigationTab navigationTab = this.tab;
        boolean z6 = this.reveal;
        switch (this.kind) {
            case 0:
                if (z6) {
                    // Showing the screen comes before selectTab, so the screen is already shown
                    // when the selection changes. With reveal false, only the selection happens.
                    ComposeSections.tabScreen(navigationTab).show();
                }
                PlaybackController playbackController = PlaybackController.INSTANCE;
                PlaybackController.selectTab(navigationTab);
                return unit;
            // Any kind other than 0 runs the same steps as kind 0.
            default:
                if (z6) {
                    ComposeSections.tabScreen(navigationTab).show();
                }
                PlaybackController playbackController2 = PlaybackController.INSTANCE;
                PlaybackController.selectTab(navigationTab);
                return unit;
        }
    }
}
