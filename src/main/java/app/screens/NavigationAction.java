/*
 * Zero-argument callback that acts on a ScreenStack according to variant. Most variants push one
 * key from SectionSingletons. Variant 1 instead clears the stack, selects the home tab and starts
 * a ResetTagsJob on AppScope. The variant is fixed at construction and checked on every call.
 */
package app.screens;

import app.api.AppScope;
import app.sync.NavigationTab;
import app.sync.PlaybackController;
import app.mascot.ScreenStack;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0 {
    /**
     * The mapping is not by number: 0 pushes lambdaKey2, 2 to 5 push lambdaKey3 to lambdaKey6, 6
     * pushes lambdaKey15, 7 to 12 push the key with the same number, and any other value,
     * including negatives, pushes lambdaKey13.
     */
    public final int variant;
    public final ScreenStack presenter;

    public NavigationAction(ScreenStack presenter, int variant) {
        this.variant = variant;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ScreenStack screenStack = this.presenter;
        switch (this.variant) {
            case 0:
                screenStack.pushScreen(SectionSingletons.lambdaKey2);
                return unit;
            case 1: {
                // Back to the home tab with an empty stack
                screenStack.clearScreens();
                // The tab is selected only after the stack is emptied, and the job is launched
                // last, after both.
                PlaybackController controller = PlaybackController.INSTANCE;
                PlaybackController.selectTab(NavigationTab.HOME);
                // ResetTagsJob is created with 2 and a null continuation, then handed to x6.A_2.v
                // together with AppScope.INSTANCE, two nulls and 3.
                x6.A_2.v(AppScope.INSTANCE, null, null, new ResetTagsJob(2, null), 3);
                return unit;
            }
            case 2:
                screenStack.pushScreen(SectionSingletons.lambdaKey3);
                return unit;
            case 3:
                screenStack.pushScreen(SectionSingletons.lambdaKey4);
                return unit;
            case 4:
                screenStack.pushScreen(SectionSingletons.lambdaKey5);
                return unit;
            case 5:
                screenStack.pushScreen(SectionSingletons.lambdaKey6);
                return unit;
            case 6:
                screenStack.pushScreen(SectionSingletons.lambdaKey15);
                return unit;
            case 7:
                screenStack.pushScreen(SectionSingletons.lambdaKey7);
                return unit;
            case 8:
                screenStack.pushScreen(SectionSingletons.lambdaKey8);
                return unit;
            case 9:
                screenStack.pushScreen(SectionSingletons.lambdaKey9);
                return unit;
            case 10:
                screenStack.pushScreen(SectionSingletons.lambdaKey10);
                return unit;
            case 11:
                screenStack.pushScreen(SectionSingletons.lambdaKey11);
                return unit;
            case 12:
                screenStack.pushScreen(SectionSingletons.lambdaKey12);
                return unit;
            default:
                screenStack.pushScreen(SectionSingletons.lambdaKey13);
                return unit;
        }
    }
}
