/*
 * Routes one stored text label to one of several screen functions through a two-argument callback.
 * The constructor fixes kind, label and changedBits. f casts its first argument to Q.p_2, picks
 * the target from kind, and passes it the label, that object and Q.d_2.d0 of the flags with bit 0
 * forced on. Cases 8 and 9 reach the same function, as do cases 10 and 11, and any kind outside 0
 * to 17 falls through to OffsetPacker.render.
 */
package app.mascot;

import app.panels.OffsetPacker;
import app.screens.ComposeSections;
import app.screens.ModuleWizardKt;
import app.screens.PublishScreens;
import app.screens.SearchScreens;
import app.screens.StoryUiKt;
import app.screens.TonightScreen;
import app.screens.ActionBar;
import app.screens.CampaignsScreenKt;
import app.screens.HomeScreenKt;

public final class ComposeDispatcher implements l6.e_2 {
    /**
     * Values 0 to 17 pick a named case; every other int, negatives included, takes the default
     * branch.
     */
    public final int kind;
    public final String label;
    /**
     * OR-ed with 1 before each call, so 6 becomes 7 while 7 or any other odd value passes
     * unchanged.
     */
    public final int changedBits;

    /**
     * The parameter order is changedBits, kind, label, which differs from the field order, so
     * callers must follow this signature.
     */
    public ComposeDispatcher(int changedBits, int kind, String label) {
        this.kind = kind;
        this.label = label;
        this.changedBits = changedBits;
    }

    @Override
    public final Object f(Object o, Object o1) {
        int kind = this.kind;
        Q.p_2 composer = (Q.p_2) o;
        ((Integer) o1).intValue();
        switch (kind) {
            case 0:
                // Each branch returns the same X5.z_2.a value right after its call, so no case
                // falls through into the next.
                MascotShareHelpers.showUpperCaseLabel(Q.d_2.d0(this.changedBits | 1), composer, this.label);
                return X5.z_2.a;
            case 1:
                SearchScreens.categoryScreen(
                    Q.d_2.d0(this.changedBits | 1),
                    composer,
                    this.label
                );
                return X5.z_2.a;
            case 2:
                TonightScreen.Caption(
                    Q.d_2.d0(this.changedBits | 1),
                    composer,
                    this.label
                );
                return X5.z_2.a;
            case 3:
                TonightScreen.SectionLabel(
                    Q.d_2.d0(this.changedBits | 1),
                    composer,
                    this.label
                );
                return X5.z_2.a;
            case 4:
                PublishScreens.sectionTitle(
                    Q.d_2.d0(this.changedBits | 1),
                    composer,
                    this.label
                );
                return X5.z_2.a;
            case 5:
                PublishScreens.captionText(
                    Q.d_2.d0(this.changedBits | 1),
                    composer,
                    this.label
                );
                return X5.z_2.a;
            case 6:
                PublishScreens.bodyText(
                    Q.d_2.d0(this.changedBits | 1),
                    composer,
                    this.label
                );
                return X5.z_2.a;
            case 7:
                ComposeSections.ShareCardButton(
                    Q.d_2.d0(this.changedBits | 1),
                    composer,
                    this.label
                );
                return X5.z_2.a;
            case 8:
                ComposeSections.showStats(
                    Q.d_2.d0(this.changedBits | 1),
                    composer,
                    this.label
                );
                return X5.z_2.a;
            case 9:
                // Identical to case 8: both kinds end in the same call with the same arguments.
                ComposeSections.showStats(
                    Q.d_2.d0(this.changedBits | 1),
                    composer,
                    this.label
                );
                return X5.z_2.a;
            case 10:
                app.screens.Rest21SchoolKt.ModuleScreen(
                    Q.d_2.d0(this.changedBits | 1),
                    composer,
                    this.label
                );
                return X5.z_2.a;
            case 11:
                // Same call as case 10, so kinds 10 and 11 behave identically.
                app.screens.Rest21SchoolKt.ModuleScreen(
                    Q.d_2.d0(this.changedBits | 1),
                    composer,
                    this.label
                );
                return X5.z_2.a;
            case 12:
                // Unlike the other branches, this target takes the label first and the flags last.
                ActionBar.ClipResultContent(
                    this.label,
                    composer,
                    Q.d_2.d0(this.changedBits | 1)
                );
                return X5.z_2.a;
            case 13:
                ActionBar.SupportersSection(
                    Q.d_2.d0(this.changedBits | 1),
                    composer,
                    this.label
                );
                return X5.z_2.a;
            case 14:
                StoryUiKt.sectionTitle(
                    Q.d_2.d0(this.changedBits | 1),
                    composer,
                    this.label
                );
                return X5.z_2.a;
            case 15:
                HomeScreenKt.ItemProgress(
                    Q.d_2.d0(this.changedBits | 1),
                    composer,
                    this.label
                );
                return X5.z_2.a;
            case 16:
                ModuleWizardKt.showLabel(
                    Q.d_2.d0(this.changedBits | 1),
                    composer,
                    this.label
                );
                return X5.z_2.a;
            case 17:
                CampaignsScreenKt.MascotCaption(
                    Q.d_2.d0(this.changedBits | 1),
                    composer,
                    this.label
                );
                return X5.z_2.a;
            default:
                // Reached for kind values not listed above, including 18 and upward and any
                // negative.
                OffsetPacker.render(
                    Q.d_2.d0(this.changedBits | 1),
                    composer,
                    this.label
                );
                return X5.z_2.a;
        }
    }
}
