/*
 * Fills a ContentCollector section. `b` always adds one StoryPager built from every captured
 * field. It then adds a PageContent entry for the primary text and one for the subtitle, each only
 * when its state holds a non-null string. The entries go in that order, each under its own fixed
 * integer key, and the states are read at the moment `b` runs.
 */
package app.screens;

import app.mascot.ContentCollector;
import app.mascot.PageContent;

public final class BrutalSectionBuilder implements l6.c_2 {
    public final L6.z_2 $pageSource;
    public final boolean $showHeader;
    public final Q.X_2 $subtitleState;
    public final Q.X_2 $tertiaryState;
    public final C0.p0_2 $theme;
    public final Q.X_2 $titleState;
    public final boolean isActive;
    public final C6.c_2 pageLoader;
    public final Q.X_2 $primaryTextState;
    public final Q.X_2 $secondaryState;

    public BrutalSectionBuilder(L6.z_2 pageSource, boolean isActive, C6.c_2 pageLoader,
            boolean showHeader, C0.p0_2 theme, Q.X_2 mutableState, Q.X_2 mutableState2, Q.X_2 mutableState3, Q.X_2 mutableState4, Q.X_2 mutableState5) {
        this.$pageSource = pageSource;
        this.pageLoader = pageLoader;
        this.$secondaryState = mutableState4;
        this.$tertiaryState = mutableState5;
        this.isActive = isActive;
        this.$showHeader = showHeader;
        this.$theme = theme;
        this.$titleState = mutableState;
        this.$subtitleState = mutableState2;
        this.$primaryTextState = mutableState3;
    }

    @Override
    public final Object b(Object obj) {
        ContentCollector BrutalSection = (ContentCollector) obj;
        m6.j_2.e(BrutalSection, "$this$BrutalSection");
        // The pager receives the same title, subtitle, primary, secondary and tertiary states, so
        // it shares them with the optional entries added below.
        BrutalSection.addContent(new Y.a_2(310871907, new StoryPager(
            this.$pageSource, this.isActive, this.pageLoader,
            this.$showHeader, this.$theme, this.$titleState, this.$subtitleState,
            this.$primaryTextState, this.$secondaryState, this.$tertiaryState), true));
        String str = (String) this.$primaryTextState.getValue();
        // A null primary text adds nothing; with both strings null the section holds only the
        // pager.
        if (str != null) {
            BrutalSection.addContent(new Y.a_2(-1225446745, new PageContent(str, false, 6), true));
        }
        String str2 = (String) this.$subtitleState.getValue();
        if (str2 != null) {
            BrutalSection.addContent(new Y.a_2(310023262, new PageContent(str2, false, 7), true));
        }
        return X5.z_2.a;
    }
}
